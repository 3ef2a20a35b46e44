/*
 * A mutable bean that describes a user's token: ids, type, validity and active flags, and three
 * LocalDateTime stamps. The no-arg constructor leaves numbers at 0, flags false and dates null,
 * while the full constructor sets everything at once. Nothing here compares dataValidade with the
 * clock, so isValido holds only what was set.
 */
package br.com.solsaza.ecommerce.dto;

import java.time.LocalDateTime;

public class EcomerceUsuarioTokenValidoDTO {

	private long idEcomerceUsuario;

	private String tipoToken;

	/**
	 * The field is named isValido, but its accessors are isValido() and setValido, so bean tools
	 * see a property called valido, and isAtivo works the same way.
	 */
	private boolean isValido;

	private long idToken;

	/**
	 * These dates are local date-times with no zone or offset.
	 */
	private LocalDateTime dataCadastro;

	private LocalDateTime dataValidade;

	private LocalDateTime dataAtivacao;

	private boolean isAtivo;

	public EcomerceUsuarioTokenValidoDTO() {
	}

	public EcomerceUsuarioTokenValidoDTO(final long idEcomerceUsuario, final String tipoToken, final boolean isValido,
			final long idToken, final LocalDateTime dataCadastro, final LocalDateTime dataValidade,
			final LocalDateTime dataAtivacao, final boolean isAtivo) {
		super();
		this.idEcomerceUsuario = idEcomerceUsuario;
		this.tipoToken = tipoToken;
		this.isValido = isValido;
		this.idToken = idToken;
		this.dataCadastro = dataCadastro;
		this.dataValidade = dataValidade;
		this.dataAtivacao = dataAtivacao;
		this.isAtivo = isAtivo;
	}

	public long getIdEcomerceUsuario() {
		return idEcomerceUsuario;
	}

	public void setIdEcomerceUsuario(final long idEcomerceUsuario) {
		this.idEcomerceUsuario = idEcomerceUsuario;
	}

	public String getTipoToken() {
		return tipoToken;
	}

	public void setTipoToken(final String tipoToken) {
		this.tipoToken = tipoToken;
	}

	public boolean isValido() {
		return isValido;
	}

	public void setValido(final boolean isValido) {
		this.isValido = isValido;
	}

	public long getIdToken() {
		return idToken;
	}

	public void setIdToken(final long idToken) {
		this.idToken = idToken;
	}

	public LocalDateTime getDataCadastro() {
		return dataCadastro;
	}

	public void setDataCadastro(final LocalDateTime dataCadastro) {
		this.dataCadastro = dataCadastro;
	}

	public LocalDateTime getDataValidade() {
		return dataValidade;
	}

	public void setDataValidade(final LocalDateTime dataValidade) {
		this.dataValidade = dataValidade;
	}

	public LocalDateTime getDataAtivacao() {
		return dataAtivacao;
	}

	public void setDataAtivacao(final LocalDateTime dataAtivacao) {
		this.dataAtivacao = dataAtivacao;
	}

	public boolean isAtivo() {
		return isAtivo;
	}

	public void setAtivo(final boolean isAtivo) {
		this.isAtivo = isAtivo;
	}

	@Override
	public String toString() {
		// Written by hand, so a new field shows up only if it is added here, and LocalDateTime
		// values print in ISO-8601 form or as null.
		return "EcomerceUsuarioTokenValidoDTO [idEcomerceUsuario=" + idEcomerceUsuario + ", tipoToken=" + tipoToken
				+ ", isValido=" + isValido + ", idToken=" + idToken + ", dataCadastro=" + dataCadastro + ", dataValidade="
				+ dataValidade + ", dataAtivacao=" + dataAtivacao + ", isAtivo=" + isAtivo + "]";
	}

}
