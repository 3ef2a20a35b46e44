/*
 * Serializable carrier for the ids, numbers and status of one terminal and its movement, filled
 * and read through plain accessors. Identity and ordering use different fields: equals and
 * hashCode look only at idTerminal, while compareTo orders by idKitMontado. A hash set therefore
 * dedupes by terminal, while a sorted collection orders by kit.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

public class DadosMovimentoTerminalDTO implements Comparable<Object>, Serializable {

	private static final long serialVersionUID = -199898411697982675L;

	private Integer idTerminal;

	private String numeroPDV;

	private Integer idEndereco;

	private Integer idSubRede;

	private Integer idRedeDistribuicao;

	private Integer idStatusTerminal;

	private String numeroSerieDigitado;

	private Integer idTipoTerminal;

	/**
	 * Holds the full type object alongside idTipoTerminal; the setters do not keep the two in
	 * step.
	 */
	private TipoTerminal tipoTerminal;

	private String numeroAtivo;

	private Integer idEstoqueLocal;

	private Integer idKitMontado;

	private Integer idNumeroOrdemServico;

	private Integer idNumeroDocumento;

	public Integer getIdTerminal() {
		return idTerminal;
	}

	public void setIdTerminal(Integer idTerminal) {
		this.idTerminal = idTerminal;
	}

	public String getNumeroPDV() {
		return numeroPDV;
	}

	public void setNumeroPDV(String numeroPDV) {
		this.numeroPDV = numeroPDV;
	}

	public Integer getIdEndereco() {
		return idEndereco;
	}

	public void setIdEndereco(Integer idEndereco) {
		this.idEndereco = idEndereco;
	}

	public Integer getIdSubRede() {
		return idSubRede;
	}

	public void setIdSubRede(Integer idSubRede) {
		this.idSubRede = idSubRede;
	}

	public Integer getIdRedeDistribuicao() {
		return idRedeDistribuicao;
	}

	public void setIdRedeDistribuicao(Integer idRedeDistribuicao) {
		this.idRedeDistribuicao = idRedeDistribuicao;
	}

	public Integer getIdStatusTerminal() {
		return idStatusTerminal;
	}

	public void setIdStatusTerminal(Integer idStatusTerminal) {
		this.idStatusTerminal = idStatusTerminal;
	}

	public void setNumeroSerieDigitado(String numeroSerieDigitado) {
		this.numeroSerieDigitado = numeroSerieDigitado;
	}

	public String getNumeroSerieDigitado() {
		return numeroSerieDigitado;
	}

	public void setIdTipoTerminal(Integer idTipoTerminal) {
		this.idTipoTerminal = idTipoTerminal;
	}

	public Integer getIdTipoTerminal() {
		return idTipoTerminal;
	}

	public void setTipoTerminal(TipoTerminal tipoTerminal) {
		this.tipoTerminal = tipoTerminal;
	}

	public TipoTerminal getTipoTerminal() {
		return tipoTerminal;
	}

	public void setNumeroAtivo(String numeroAtivo) {
		this.numeroAtivo = numeroAtivo;
	}

	public String getNumeroAtivo() {
		return numeroAtivo;
	}

	public void setIdEstoqueLocal(Integer idEstoqueLocal) {
		this.idEstoqueLocal = idEstoqueLocal;
	}

	public Integer getIdEstoqueLocal() {
		return idEstoqueLocal;
	}

	public void setIdKitMontado(Integer idKitMontado) {
		this.idKitMontado = idKitMontado;
	}

	public Integer getIdKitMontado() {
		return idKitMontado;
	}

	public void setIdNumeroOrdemServico(Integer idNumeroOrdemServico) {
		this.idNumeroOrdemServico = idNumeroOrdemServico;
	}

	public Integer getIdNumeroOrdemServico() {
		return idNumeroOrdemServico;
	}

	public void setIdNumeroDocumento(Integer idNumeroDocumento) {
		this.idNumeroDocumento = idNumeroDocumento;
	}

	public Integer getIdNumeroDocumento() {
		return idNumeroDocumento;
	}

	/**
	 * The result starts at -1 and changes only when both kit ids are non-null: equal ids give 0
	 * and a larger own id gives 1. For example, 5 against 3 gives 1, 3 against 5 gives -1, and 4
	 * against 4 gives 0; a null kit on either side leaves -1. The cast runs only after the own kit
	 * id is found non-null, so a non-DTO argument throws ClassCastException only in that case.
	 */
	public int compareTo(Object o) {
		int resultado = -1;
		if (idKitMontado != null) {
			DadosMovimentoTerminalDTO aux = (DadosMovimentoTerminalDTO) o;
			if (aux.idKitMontado != null) {
				if (idKitMontado.equals(aux.idKitMontado)) {
					resultado = 0;
				} else if (idKitMontado > aux.idKitMontado) {
					resultado = 1;
				}
			}
		}
		return resultado;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Only idTerminal feeds the hash, matching equals; a null id hashes to 31.
		result = prime * result + ((idTerminal == null) ? 0 : idTerminal.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		DadosMovimentoTerminalDTO other = (DadosMovimentoTerminalDTO) obj;
		if (idTerminal == null) {
			if (other.idTerminal != null)
				return false;
		} else if (!idTerminal.equals(other.idTerminal))
			return false;
		return true;
	}

}
