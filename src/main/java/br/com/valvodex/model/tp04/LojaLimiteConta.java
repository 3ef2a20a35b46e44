/*
 * JPA entity for LOJA_LIMITE_CONTA. It holds Double amounts (valorLimiteContaCorrente,
 * saldoPrePago, valorLimitePosPago, limitePosPagoUtilizado), an idTipoTaxaJuros, start and end
 * timestamps and an idUsuario. The loja and gestor appear only as bare Integer ids, with no mapped
 * relations. The class does no arithmetic on these values, which callers read and write through
 * plain accessors. It does not override equals or hashCode, so two instances are equal only when
 * they are the same object.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "LOJA_LIMITE_CONTA")
@NamedQueries(value = { 
		@NamedQuery(name = LojaLimiteConta.FIND_BY_GESTOR_LOJA, query = "SELECT OBJECT(o) FROM LojaLimiteConta o WHERE o.idLoja = :idLoja AND o.idGestor= :idGestor") })
public class LojaLimiteConta implements Serializable {
	
	// Callers pass this constant to createNamedQuery. The query filters on both idLoja and
	// idGestor, so both parameters must be bound, as Integer values to match the field types. It
	// returns every row that matches the pair.
	public static final String FIND_BY_GESTOR_LOJA = "LojaLimiteConta.findByGestorLoja";
	
	private static final long serialVersionUID = 3929738534417068367L;
	
	// Filled from SQ_ID_LOMICO_LLC at insert, one sequence value per row because allocationSize is
	// 1. The field is null before persist.
	@Column(name = "ID_LOMICO_LLC")
	@Id
	@SequenceGenerator(name = "SQ_ID_LOMICO_LLC", sequenceName = "SQ_ID_LOMICO_LLC", allocationSize = 1)
	@GeneratedValue(generator = "SQ_ID_LOMICO_LLC")
	private Integer idLojaLimiteConta;
	
	@Column(name = "ID_LOJALJ_LOJ")
	private Integer idLoja;
	
	@Column(name = "ID_GESTOR_GES")
	private Integer idGestor;
	
	// This and the other monetary fields are Double, so sums of them carry binary floating-point
	// rounding. For example, 0.1 + 0.2 gives 0.30000000000000004.
	@Column(name = "VL_ENLICO_LLC")
	private Double valorLimiteContaCorrente;
	
	@Column(name = "ID_LICOTA_LCT")
	private Integer idTipoTaxaJuros;
	
	// Both dates map to TIMESTAMP columns, so the time of day is kept as well as the date.
	@Column(name = "DT_INICIO_LLC")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataInicio;
	
	@Column(name = "DT_FINAL_LLC")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataFinal;
	
	// Held as a bare Integer id, like idLoja and idGestor.
	@Column(name = "ID_USUARI_USU")
	private Integer idUsuario;
	
	@Column(name = "VL_SALPRE_LLC")
	private Double saldoPrePago;
	
	@Column(name = "VL_LIMPOS_LLC")
	private Double valorLimitePosPago;
	
	@Column(name = "VL_UTIPOS_LLC")
	private Double limitePosPagoUtilizado;

	public Integer getIdLojaLimiteConta() {
		return idLojaLimiteConta;
	}

	public void setIdLojaLimiteConta(Integer idLojaLimiteConta) {
		this.idLojaLimiteConta = idLojaLimiteConta;
	}

	public Integer getIdLoja() {
		return idLoja;
	}

	public void setIdLoja(Integer idLoja) {
		this.idLoja = idLoja;
	}

	public Integer getIdGestor() {
		return idGestor;
	}

	public void setIdGestor(Integer idGestor) {
		this.idGestor = idGestor;
	}

	public Double getValorLimiteContaCorrente() {
		return valorLimiteContaCorrente;
	}

	public void setValorLimiteContaCorrente(Double valorLimiteContaCorrente) {
		this.valorLimiteContaCorrente = valorLimiteContaCorrente;
	}

	public Integer getIdTipoTaxaJuros() {
		return idTipoTaxaJuros;
	}

	public void setIdTipoTaxaJuros(Integer idTipoTaxaJuros) {
		this.idTipoTaxaJuros = idTipoTaxaJuros;
	}

	public Date getDataInicio() {
		return dataInicio;
	}

	public void setDataInicio(Date dataInicio) {
		this.dataInicio = dataInicio;
	}

	public Date getDataFinal() {
		return dataFinal;
	}

	public void setDataFinal(Date dataFinal) {
		this.dataFinal = dataFinal;
	}

	public Integer getIdUsuario() {
		return idUsuario;
	}

	public void setIdUsuario(Integer idUsuario) {
		this.idUsuario = idUsuario;
	}

	public Double getSaldoPrePago() {
		return saldoPrePago;
	}

	public void setSaldoPrePago(Double saldoPrePago) {
		this.saldoPrePago = saldoPrePago;
	}

	public Double getValorLimitePosPago() {
		return valorLimitePosPago;
	}

	public void setValorLimitePosPago(Double valorLimitePosPago) {
		this.valorLimitePosPago = valorLimitePosPago;
	}

	public Double getLimitePosPagoUtilizado() {
		return limitePosPagoUtilizado;
	}

	public void setLimitePosPagoUtilizado(Double limitePosPagoUtilizado) {
		this.limitePosPagoUtilizado = limitePosPagoUtilizado;
	}
	
}
