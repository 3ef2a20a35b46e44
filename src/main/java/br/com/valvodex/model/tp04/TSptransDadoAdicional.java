/*
 * Maps one row of SPT_DADO_ADICIONAL to a JPA entity holding extra data attached to a transaction
 * item. It carries card balances and values, quota, benefit, usage and trip-date fields in T1/T2
 * pairs, card identifiers and several NSU numbers. The provider reads and writes the fields
 * directly because @Id sits on a field, so the getters and setters serve only application code.
 * Rows are found either by primary key or through two named queries, one filtering on nsuRecarga
 * and one on codigoItem. Every attribute is a wrapper type or String, so any column may come back
 * as null.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@Table(name = "SPT_DADO_ADICIONAL")
@NamedQueries({
	// Both queries bind one named parameter and return whole entities. Neither nsuRecarga nor
	// codigoItem is declared unique here, so callers should expect zero, one or several results,
	// and getSingleResult throws when there are none or more than one.
	@NamedQuery(name = TSptransDadoAdicional.FIND_BY_NSU_RECARGA, query = "SELECT OBJECT(o) FROM TSptransDadoAdicional o WHERE o.nsuRecarga = :nsuRecarga"),
	@NamedQuery(name = TSptransDadoAdicional.FIND_BY_TRANSACAO_ITEM, query = "SELECT OBJECT(o) FROM TSptransDadoAdicional o WHERE o.codigoItem = :codigoItem")
})
public class TSptransDadoAdicional implements Serializable {
	
	// These constants are the registered query names that callers pass to createNamedQuery. Their
	// text does not follow the class name, and a named query name must be unique across the
	// persistence unit. Changing either string breaks any caller that spells the old name out
	// literally.
	public static final String FIND_BY_NSU_RECARGA = "RPCSptransDadoAdicional.findByNsuRecarga";
	public static final String FIND_BY_TRANSACAO_ITEM = "RPCSptransDadoAdicional.findByTransacaoItem";
	
	// No generator is declared, so the application must set codigoDadoAdicional before persist. A
	// null or repeated value fails when the row is persisted or flushed.
	@Id
	@Column(name = "ID_SPTDAAD_SDA")
	private Integer codigoDadoAdicional;
	
	// The item id is held as a plain number rather than a relationship, so no join, cascade or
	// existence check is done. FIND_BY_TRANSACAO_ITEM filters on this attribute.
	@Column(name = "ID_TRAITE_TRI")
	private Long codigoItem;
	
	
	// The monetary fields are nullable Double objects. Unboxing any of them into a primitive
	// double when its column is null throws NullPointerException.
	@Column(name = "VL_SALDOS_SDA")
	private Double saldoCartao;
	
	@Column(name = "VL_RESIDU_SDA")
	private Double valorResidual;
	
	@Column(name = "VL_DESCON_SDA")
	private Double valorDesconto;
	
	@Column(name = "VL_CARTAO_SDA")
	private Double valorCartao;
	
	@Column(name = "ID_TREDDI_TRD")
	private Integer idTipoRedeDistribuicao;
	
	@Column(name = "CD_TIPCAR_GSP")
	private Integer tipoCartao;
	
	// Each T1 attribute has a T2 counterpart mapped to its own column, from quota counts through
	// benefit type, first-trip and expiry dates, and usage type. Code that fills one slot leaves
	// the other untouched.
	@Column(name = "CD_QTD_COTA_T1")
	private Integer quantidadeCotaT1;
	
	@Column(name = "CD_QTD_COTA_T2")
	private Integer quantidadeCotaT2;
	
	@Column(name = "CD_COTA_UTILIZADA_T1")
	private Integer cotaUtilizadaT1;
	
	@Column(name = "CD_COTA_UTILIZADA_T2")
	private Integer cotaUtilizadaT2;
	
	@Column(name = "CD_TIPO_BENEFICIO_T1")
	private Integer tipoBeneficioT1;
	
	@Column(name = "CD_TIPO_BENEFICIO_T2")
	private Integer tipoBeneficioT2;
	
	@Column(name = "DT_PRIMEIRA_VIAGEM_T1")
	private Date dataPrimeiraViagemT1;
	
	@Column(name = "DT_PRIMEIRA_VIAGEM_T2")
	private Date dataPrimeiraViagemT2;
	
	@Column(name = "DT_VENCIMENTO_VIAGEM_T1")
	private Date dataVencimentoViagemT1;
	
	@Column(name = "DT_VENCIMENTO_VIAGEM_T2")
	private Date dataVencimentoViagemT2;
	
	@Column(name = "CD_TIPO_UTILIZACAO_T1")
	private Integer tipoUtilizacaoT1;
	
	@Column(name = "CD_TIPO_UTILIZACAO_T2")
	private Integer tipoUtilizacaoT2;
	
	@Column(name = "CD_CARTEIRA_RECARREGADA")
	private Integer carteiraRecarregada;
	
	@Column(name = "CD_RESPOS_SDA")
	private Integer codigoResposta;
	
	@Column(name = "VL_SALDO_COMUM")
	private Double saldoComum;
	
	@Column(name = "VL_SALDO_ESPECIAL")
	private Double saldoEspecial;
	
	@Column(name = "VL_SALDO_ESTUDANTE")
	private Double saldoEstudante;
	
	@Column(name = "CD_QTD_COTA_COMPRA")
	private Integer quantidadeCotaCompra;
	
	// Card identifiers are Strings, so leading zeros and non-digit characters survive a round trip
	// to the database.
	@Column(name = "CD_CODBAR_SDA")
	private String codigoBarra;
	
	@Column(name = "CD_NUMCAR_SDA")
	private String numeroCartao;
	
	// FIND_BY_NSU_RECARGA binds this field to :nsuRecarga. The parameter must be a Long to match
	// the field's type, or the provider may reject it.
	@Column(name = "CD_NSUREC_SDA")
	private Long nsuRecarga;
	
	@Column(name = "CD_TIPO_CARGA")
	private Integer codigoTipoCarga;
	
	@Column(name = "VL_ACRESCIMO_SDA")
	private Double valorAcrescimo;
	
	@Column(name = "ID_SPTRANS_WEB_INSUMO_SERVICO")
	private Integer idSptransWebInsumo;
	
	// The Java name nsuHm differs from its column CD_NSUSPT_SDA. JPQL must use nsuHm, while native
	// SQL must use the column name.
	@Column(name = "CD_NSUSPT_SDA")
	private Long nsuHm;
	
	// nsuRecarga, nsuHm and nsuPedidoSptrans map to distinct columns and are set independently of
	// one another.
	@Column(name = "CD_NSU_PEDIDO_SPTRANS")
	private Long nsuPedidoSptrans;

	public String getCodigoBarra() {
		return codigoBarra;
	}

	public void setCodigoBarra(String codigoBarra) {
		this.codigoBarra = codigoBarra;
	}

	public Integer getCodigoResposta() {
		return codigoResposta;
	}

	public void setCodigoResposta(Integer codigoResposta) {
		this.codigoResposta = codigoResposta;
	}

	public Long getNsuHm() {
		return nsuHm;
	}

	public void setNsuHm(Long nsuHm) {
		this.nsuHm = nsuHm;
	}

	public Long getNsuRecarga() {
		return nsuRecarga;
	}

	public void setNsuRecarga(Long nsuRecarga) {
		this.nsuRecarga = nsuRecarga;
	}

	public String getNumeroCartao() {
		return numeroCartao;
	}

	public void setNumeroCartao(String numeroCartao) {
		this.numeroCartao = numeroCartao;
	}

	public Integer getCodigoDadoAdicional() {
		return codigoDadoAdicional;
	}

	public void setCodigoDadoAdicional(Integer codigoDadoAdicional) {
		this.codigoDadoAdicional = codigoDadoAdicional;
	}

	public Long getCodigoItem() {
		return codigoItem;
	}

	public void setCodigoItem(Long codigoItem) {
		this.codigoItem = codigoItem;
	}

	public Double getSaldoCartao() {
		return saldoCartao;
	}

	public void setSaldoCartao(Double saldoCartao) {
		this.saldoCartao = saldoCartao;
	}

	public Double getValorResidual() {
		return valorResidual;
	}

	public void setValorResidual(Double valorResidual) {
		this.valorResidual = valorResidual;
	}

	public Double getValorDesconto() {
		return valorDesconto;
	}

	public void setValorDesconto(Double valorDesconto) {
		this.valorDesconto = valorDesconto;
	}

	public Double getValorCartao() {
		return valorCartao;
	}

	public void setValorCartao(Double valorCartao) {
		this.valorCartao = valorCartao;
	}

	public Integer getIdTipoRedeDistribuicao() {
		return idTipoRedeDistribuicao;
	}

	public void setIdTipoRedeDistribuicao(Integer idTipoRedeDistribuicao) {
		this.idTipoRedeDistribuicao = idTipoRedeDistribuicao;
	}

	public Integer getTipoCartao() {
		return tipoCartao;
	}

	public void setTipoCartao(Integer tipoCartao) {
		this.tipoCartao = tipoCartao;
	}

	public Integer getQuantidadeCotaT1() {
		return quantidadeCotaT1;
	}

	public void setQuantidadeCotaT1(Integer quantidadeCotaT1) {
		this.quantidadeCotaT1 = quantidadeCotaT1;
	}

	public Integer getQuantidadeCotaT2() {
		return quantidadeCotaT2;
	}

	public void setQuantidadeCotaT2(Integer quantidadeCotaT2) {
		this.quantidadeCotaT2 = quantidadeCotaT2;
	}

	public Integer getCotaUtilizadaT1() {
		return cotaUtilizadaT1;
	}

	public void setCotaUtilizadaT1(Integer cotaUtilizadaT1) {
		this.cotaUtilizadaT1 = cotaUtilizadaT1;
	}

	public Integer getCotaUtilizadaT2() {
		return cotaUtilizadaT2;
	}

	public void setCotaUtilizadaT2(Integer cotaUtilizadaT2) {
		this.cotaUtilizadaT2 = cotaUtilizadaT2;
	}

	public Integer getTipoBeneficioT1() {
		return tipoBeneficioT1;
	}

	public void setTipoBeneficioT1(Integer tipoBeneficioT1) {
		this.tipoBeneficioT1 = tipoBeneficioT1;
	}

	public Integer getTipoBeneficioT2() {
		return tipoBeneficioT2;
	}

	public void setTipoBeneficioT2(Integer tipoBeneficioT2) {
		this.tipoBeneficioT2 = tipoBeneficioT2;
	}

	// The date getters return the same mutable Date object the entity holds. Calling setTime on
	// the result changes the entity's state without going through a setter.
	public Date getDataPrimeiraViagemT1() {
		return dataPrimeiraViagemT1;
	}

	public void setDataPrimeiraViagemT1(Date dataPrimeiraViagemT1) {
		this.dataPrimeiraViagemT1 = dataPrimeiraViagemT1;
	}

	public Date getDataPrimeiraViagemT2() {
		return dataPrimeiraViagemT2;
	}

	public void setDataPrimeiraViagemT2(Date dataPrimeiraViagemT2) {
		this.dataPrimeiraViagemT2 = dataPrimeiraViagemT2;
	}

	public Date getDataVencimentoViagemT1() {
		return dataVencimentoViagemT1;
	}

	public void setDataVencimentoViagemT1(Date dataVencimentoViagemT1) {
		this.dataVencimentoViagemT1 = dataVencimentoViagemT1;
	}

	public Date getDataVencimentoViagemT2() {
		return dataVencimentoViagemT2;
	}

	public void setDataVencimentoViagemT2(Date dataVencimentoViagemT2) {
		this.dataVencimentoViagemT2 = dataVencimentoViagemT2;
	}

	public Integer getTipoUtilizacaoT1() {
		return tipoUtilizacaoT1;
	}

	public void setTipoUtilizacaoT1(Integer tipoUtilizacaoT1) {
		this.tipoUtilizacaoT1 = tipoUtilizacaoT1;
	}

	public Integer getTipoUtilizacaoT2() {
		return tipoUtilizacaoT2;
	}

	public void setTipoUtilizacaoT2(Integer tipoUtilizacaoT2) {
		this.tipoUtilizacaoT2 = tipoUtilizacaoT2;
	}

	public Integer getCarteiraRecarregada() {
		return carteiraRecarregada;
	}

	public void setCarteiraRecarregada(Integer carteiraRecarregada) {
		this.carteiraRecarregada = carteiraRecarregada;
	}

	public Double getSaldoComum() {
		return saldoComum;
	}

	public void setSaldoComum(Double saldoComum) {
		this.saldoComum = saldoComum;
	}

	public Double getSaldoEspecial() {
		return saldoEspecial;
	}

	public void setSaldoEspecial(Double saldoEspecial) {
		this.saldoEspecial = saldoEspecial;
	}

	public Double getSaldoEstudante() {
		return saldoEstudante;
	}

	public void setSaldoEstudante(Double saldoEstudante) {
		this.saldoEstudante = saldoEstudante;
	}

	public Integer getQuantidadeCotaCompra() {
		return quantidadeCotaCompra;
	}

	public void setQuantidadeCotaCompra(Integer quantidadeCotaCompra) {
		this.quantidadeCotaCompra = quantidadeCotaCompra;
	}

	public Integer getCodigoTipoCarga() {
		return codigoTipoCarga;
	}

	public void setCodigoTipoCarga(Integer codigoTipoCarga) {
		this.codigoTipoCarga = codigoTipoCarga;
	}

	public Double getValorAcrescimo() {
		return valorAcrescimo;
	}

	public void setValorAcrescimo(Double valorAcrescimo) {
		this.valorAcrescimo = valorAcrescimo;
	}

	public Integer getIdSptransWebInsumo() {
		return idSptransWebInsumo;
	}

	public void setIdSptransWebInsumo(Integer idSptransWebInsumo) {
		this.idSptransWebInsumo = idSptransWebInsumo;
	}

	// Like every setter here, this one stores the value unchecked. Null is accepted, and any range
	// or format check must be done by callers.
	public Long getNsuPedidoSptrans() {
		return nsuPedidoSptrans;
	}

	public void setNsuPedidoSptrans(Long nsuPedidoSptrans) {
		this.nsuPedidoSptrans = nsuPedidoSptrans;
	}
}
