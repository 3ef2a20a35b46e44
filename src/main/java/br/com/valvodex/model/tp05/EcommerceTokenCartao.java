/*
 * Maps one row of ECOMMERCE_TOKEN_CARTAO: a stored card token as raw bytes, plus its brand, card
 * text, owner, application, validation id, attempt count and expiry. Yes/no columns are kept as
 * "S"/"N" strings and exposed as Boolean through the flag accessors, except flagValidado, which
 * stays a raw String. Expiry goes in as an "MM/yy" string, is stored as a timestamp at the end of
 * that month, and comes back out as "MM/yy", so the day and time are lost on the round trip.
 */
package br.com.valvodex.model.tp05;

import br.com.solsaza.util.date.DateTimeUtil;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "ECOMMERCE_TOKEN_CARTAO")
public class EcommerceTokenCartao implements Serializable {
	private static final long serialVersionUID = -7683741270002680776L;

	public @Column(name = "ds_bandeira")
	String bandeira;

	public @Column(name = "ds_cartao")
	String cartao;

	@Column(name = "dt_cadastro")
	@Temporal(TemporalType.TIMESTAMP)
	public Date dataCadastro;

	@Column(name = "dt_vencimento")
	@Temporal(TemporalType.TIMESTAMP)
	public Date dtVencimento;

	@Column(name = "fl_ativo")
	private String flagAtivo;

	@Column(name = "fl_credito")
	private String flagCredito;

	@Column(name = "fl_debito")
	private String flagDebito;

	@Column(name = "fl_validado")
	private String flagValidado;

	@Column(name = "CD_APLICACAO")
	public Integer idAplicacao;

	@Column(name = "id_ecommerce_hash_cartao")
	public Long idEcommerceHashCartao;

	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_ID_ECOMMERCE_TOKEN_CARTAO")
	@SequenceGenerator(name = "SEQ_ID_ECOMMERCE_TOKEN_CARTAO", sequenceName = "SQ_ID_ECOMMERCE_TOKEN_CARTAO", allocationSize = 1)
	public @Id @Column(name = "id_ecommerce_token_cartao") Long idEcommerceTokenCartao;

	public @Column(name = "id_ecommerce_usuario") Long idUsuario;

	@Column(name = "id_validacao")
	public String idValidacaoCartao;

	@Column(name = "qtd_tentativas")
	public Integer quantidadeTentativas;

	public @Column(name = "ds_token") byte[] token;

	public Long getIdUsuario() {
		return this.idUsuario;
	}

	public Long getIdEcommerceTokenCartao() {
		return this.idEcommerceTokenCartao;
	}

	public void setIdEcommerceTokenCartao(Long id) {
		this.idEcommerceTokenCartao = id;
	}

	public String getCartao() {
		return this.cartao;
	}

	public void setCartao(String cartao) {
		this.cartao = cartao;
	}

	public String getBandeira() {
		return this.bandeira;
	}

	public void setBandeira(String bandeira) {
		this.bandeira = bandeira;
	}

	public byte[] getToken() {
		return this.token;
	}

	public void setToken(byte[] token) {
		this.token = token;
	}

	public void setIdUsuario(Long idUsuario) {
		this.idUsuario = idUsuario;
	}

	/**
	 * Only "S" or "s" reads as true; null, "N" or any other stored text reads as false.
	 */
	public Boolean getFlagAtivo() {
		return "S".equalsIgnoreCase(this.flagAtivo);
	}

	/**
	 * Unboxes its argument, so a null Boolean throws NullPointerException; the other Boolean flag
	 * setters behave the same way.
	 */
	public void setFlagAtivo(Boolean ativo) {
		this.flagAtivo = (ativo.booleanValue() ? "S" : "N");
	}

	public Boolean getFlagDebito() {
		return "S".equalsIgnoreCase(this.flagDebito);
	}

	public void setFlagDebito(Boolean debito) {
		this.flagDebito = (debito.booleanValue() ? "S" : "N");
	}

	public Boolean getFlagCredito() {
		return "S".equalsIgnoreCase(this.flagCredito);
	}

	public void setFlagCredito(Boolean credito) {
		this.flagCredito = (credito.booleanValue() ? "S" : "N");
	}

	public Date getDataCadastro() {
		return this.dataCadastro;
	}

	public void setDataCadastro(Date dataCadastro) {
		this.dataCadastro = dataCadastro;
	}

	/**
	 * Stores the text as given, bypassing the Boolean overload; getFlagDebito later reads anything
	 * other than "S" (any case) as false.
	 */
	public void setFlagDebito(String flagDebito) {
		this.flagDebito = flagDebito;
	}

	/**
	 * Same raw-text path as setFlagDebito(String), with the same reading by getFlagCredito.
	 */
	public void setFlagCredito(String flagCredito) {
		this.flagCredito = flagCredito;
	}

	public Long getIdEcommerceHashCartao() {
		return this.idEcommerceHashCartao;
	}

	public void setIdEcommerceHashCartao(Long idEcommerceHashCartao) {
		this.idEcommerceHashCartao = idEcommerceHashCartao;
	}

	public String getFlagValidado() {
		return this.flagValidado;
	}

	public void setFlagValidado(String flagValidado) {
		this.flagValidado = flagValidado;
	}

	public String getIdValidacaoCartao() {
		return this.idValidacaoCartao;
	}

	public void setIdValidacaoCartao(String idValidacaoCartao) {
		this.idValidacaoCartao = idValidacaoCartao;
	}

	public Integer getQuantidadeTentativas() {
		return this.quantidadeTentativas;
	}

	public void setQuantidadeTentativas(Integer quantidadeTentativas) {
		this.quantidadeTentativas = quantidadeTentativas;
	}

	/**
	 * Returns the expiry formatted as "MM/yy", or null when unset, not the stored Date, so callers
	 * that need the day or time cannot get it here.
	 */
	public String getDtVencimento() {
		if (this.dtVencimento == null)
			return null;
		return DateTimeUtil.getInstance().formatDateTime("MM/yy", this.dtVencimento);
	}

	/**
	 * True only when an expiry is set and lies before the current instant; since the setter stores
	 * 23:59:59 on the month's last day, a card is not expired until that day ends.
	 */
	public boolean isVencido() {
		return (this.dtVencimento != null) && (this.dtVencimento.before(new Date()));
	}

	public void setDataVencimento(String data) {
		// Null, empty or blank input clears the expiry instead of failing.
		if ((data == null) || ("".equalsIgnoreCase(data.trim()))) {
			this.dtVencimento = null;
		} else {
			// The fixed time 23:59:59 is appended so the text fits the parse pattern and the
			// stored moment is the end of a day.
			Date d = DateTimeUtil.getInstance().getDateByString("MM/yy HH:mm:ss", data + " 23:59:59");
			// one month ahead, then one day back: last day of the given month
			DateTimeUtil.getInstance().dateAdd(2, d, 1);
			DateTimeUtil.getInstance().dateAdd(5, d, -1);
			this.dtVencimento = d;
		}
	}

	public Integer getIdAplicacao() {
		return this.idAplicacao;
	}

	public void setIdAplicacao(Integer idAplicacao) {
		this.idAplicacao = idAplicacao;
	}

	/**
	 * A token of 20 or more bytes counts as this kind; a null token throws NullPointerException.
	 */
	public boolean isCartaoTokenBraspag() {
		return getToken().length >= 20;
	}
}
