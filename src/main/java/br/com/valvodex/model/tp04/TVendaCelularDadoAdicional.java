/*
 * JPA entity for VENDA_CELULAR_DADO_ADICIONAL, keyed by the transaction item id. It holds
 * operator, network and branch codes, a phone number, three NSU strings, the receipt and message
 * text, amounts, validity periods and a timestamp. The class only stores and returns these values
 * through accessors. It does no checking and derives nothing from one field to another, so it is
 * up to the callers to keep the fields consistent.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name="VENDA_CELULAR_DADO_ADICIONAL")
public class TVendaCelularDadoAdicional implements Serializable {

	/**
	 * The key is the transaction item id itself, not a generated one, so each item has at most one
	 * row and the caller sets the id before persisting.
	 */
	@Id
	@Column(name = "ID_TRAITE_TRI")	
	private Long idTransacaoItem;
	
	@Column(name ="CD_OPERAD_CDA")
	private Integer codigoOperadora;
	
	@Column(name ="CD_REDEDA_CDA")
	private Integer codigoRede;
	
	@Column(name ="CD_FILIAL_CDA")
	private String codigoFilial;
	
	@Column(name ="DS_TELEFO_CDA")
	private String telefone;
	
	/**
	 * The NSU fields are kept as text, so leading zeros and non-digit characters are stored as
	 * given rather than turned into numbers.
	 */
	@Column(name ="DS_NSUTRA_CDA")
	private String nsuTransacao;

	@Column(name ="DS_NSUOPE_CDA")
	private String nsuOperadora;	
	
	@Column(name ="DS_RECIBO_CDA")
	private String recibo;
	
	@Column(name ="DS_MENVAL_CDA")
	private String mensagemValor;
	
	/**
	 * Amounts are mapped to Double wrappers, so a null column reads back as null rather than 0 and
	 * holds a floating-point value.
	 */
	@Column (name = "CD_BONVAL_CDA")
	private Double bonusValor;
	
	@Column (name = "CD_CUSTO_CDA")
	private Double custo;
	
	/**
	 * A whole number of days for the main credit; validadeDiasBonus holds a separate count for the
	 * bonus, and neither is derived from the other.
	 */
	@Column(name = "CD_VALIDA_CDA")
	private Integer validadeDias;

	@Column(name = "DS_NSUGWC_CDA")
	private String nsuGWCEL;

	@Column(name = "DS_DIGITO_CDA")
	private String digito;
	
	/**
	 * Mapped as TIMESTAMP, so the time of day survives alongside the date.
	 */
	@Column(name = "DT_OPERAD_CDA")
	@Temporal( TemporalType.TIMESTAMP)
	private Date dataOperadora; 	
	
	/**
	 * Stored next to bonusValor, not calculated from it; the entity keeps a percentage and an
	 * absolute bonus side by side and never checks one against the other.
	 */
	@Column(name = "CD_BONUS_PERCENTUAL_CDA")
	private Double bonusPercentual; 
	
	@Column(name = "CD_VALIDADE_BONUS_CDA")
	private Integer validadeDiasBonus;
	
	/**
	 * Free text with no constraint here; categoriaBonus below is a separate column and is set on
	 * its own.
	 */
	@Column(name = "DS_CATEGORIA_RECARGA_CDA")
	private String categoriaRecarga;
	
	@Column(name = "DS_CATEGORIA_BONUS_CDA")
	private String categoriaBonus;
	
	public Long getIdTransacaoItem() {
		return idTransacaoItem;
	}

	public void setIdTransacaoItem(Long idTransacaoItem) {
		this.idTransacaoItem = idTransacaoItem;
	}

	public Integer getCodigoOperadora() {
		return codigoOperadora;
	}

	public void setCodigoOperadora(Integer codigoOperadora) {
		this.codigoOperadora = codigoOperadora;
	}

	public Integer getCodigoRede() {
		return codigoRede;
	}

	public void setCodigoRede(Integer codigoRede) {
		this.codigoRede = codigoRede;
	}

	public String getCodigoFilial() {
		return codigoFilial;
	}

	public void setCodigoFilial(String codigoFilial) {
		this.codigoFilial = codigoFilial;
	}

	public String getTelefone() {
		return telefone;
	}

	public void setTelefone(String telefone) {
		this.telefone = telefone;
	}

	public String getNsuTransacao() {
		return nsuTransacao;
	}

	public void setNsuTransacao(String nsuTransacao) {
		this.nsuTransacao = nsuTransacao;
	}

	public String getNsuOperadora() {
		return nsuOperadora;
	}

	public void setNsuOperadora(String nsuOperadora) {
		this.nsuOperadora = nsuOperadora;
	}

	public String getRecibo() {
		return recibo;
	}

	public void setRecibo(String recibo) {
		this.recibo = recibo;
	}

	public String getMensagemValor() {
		return mensagemValor;
	}

	public void setMensagemValor(String mensagemValor) {
		this.mensagemValor = mensagemValor;
	}

	public Double getBonusValor() {
		return bonusValor;
	}

	public void setBonusValor(Double bonusValor) {
		this.bonusValor = bonusValor;
	}

	public Double getCusto() {
		return custo;
	}

	public void setCusto(Double custo) {
		this.custo = custo;
	}

	public Integer getValidadeDias() {
		return validadeDias;
	}

	public void setValidadeDias(Integer validadeDias) {
		this.validadeDias = validadeDias;
	}

	public String getNsuGWCEL() {
		return nsuGWCEL;
	}

	public void setNsuGWCEL(String nsuGWCEL) {
		this.nsuGWCEL = nsuGWCEL;
	}

	public String getDigito() {
		return digito;
	}

	public void setDigito(String digito) {
		this.digito = digito;
	}

	public Date getDataOperadora() {
		return dataOperadora;
	}

	public void setDataOperadora(Date dataOperadora) {
		this.dataOperadora = dataOperadora;
	}

	public Double getBonusPercentual() {
		return bonusPercentual;
	}

	public void setBonusPercentual(Double bonusPercentual) {
		this.bonusPercentual = bonusPercentual;
	}

	public Integer getValidadeDiasBonus() {
		return validadeDiasBonus;
	}

	public void setValidadeDiasBonus(Integer validadeDiasBonus) {
		this.validadeDiasBonus = validadeDiasBonus;
	}

	public String getCategoriaRecarga() {
		return categoriaRecarga;
	}

	public void setCategoriaRecarga(String categoriaRecarga) {
		this.categoriaRecarga = categoriaRecarga;
	}

	public String getCategoriaBonus() {
		return categoriaBonus;
	}

	public void setCategoriaBonus(String categoriaBonus) {
		this.categoriaBonus = categoriaBonus;
	}	

}
