/*
 * JPA entity for ANTECIPACAO_REEMBOLSO_LOJA rows. Each row stores a timestamp, the manager and
 * user, the store and its address, two movement ids and four monetary amounts. All ids are Long
 * and kept as plain columns, not associations. The class only carries values: it has no named
 * queries, no generated key and no equals or hashCode, so instances compare by identity.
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
@Table(name="ANTECIPACAO_REEMBOLSO_LOJA")
public class AntecipacaoReembolsoLoja implements Serializable {
	
	/**
	 * No generator is declared, so the caller must assign this id before persisting.
	 */
	@Id
	@Column(name="ID_ANTREBLOJ_ARL")
	private Long idAntecipacaoReembolsoLoja;
	
	/**
	 * TIMESTAMP keeps the time of day as well as the date.
	 */
	@Column(name="DT_ANTREBLOJ_ARL")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataAntecipacaoLoja;
	
	@Column(name="ID_GESTOR_GES")
	private Long idGestor;
	
	@Column(name="ID_USUARI_USU")
	private Long idUsuario;
	
	/**
	 * Store and store address are separate columns; nothing here keeps them consistent with each
	 * other.
	 */
	@Column(name="ID_LOJALJ_LOJ")
	private Long idLoja;
	
	@Column(name="ID_LOJAEN_LEN")
	private Long idLojaEndereco;
	
	/**
	 * Ids of the two movements tied to this row, stored exactly as the caller sets them and
	 * nullable.
	 */
	@Column(name="ID_MOVTOSAQUE_LEM")
	private Long idMovimentoAntecipacaoSaque;
	
	@Column(name="ID_MOVTOTAXA_LEM")
	private Long idMovimentoTaxa;
	
	/**
	 * The four amounts are independent Doubles; none is derived from another here, so callers must
	 * keep the rate, requested value, current refund and current balance consistent.
	 */
	@Column(name="VL_TAXANTREB_ARL")
	private Double valorTaxa;
	
	@Column(name="VL_SOLANTREB_ARL")
	private Double valorSolicitado;
	
	@Column(name="VL_REEMBOLSOATUAL_ARL")
	private Double valorReembolsoAtual;
	
	@Column(name="VL_SALDOATUAL_ARL")
	private Double valorSaldoAtual;
	
	/**
	 * Public no-arg constructor required by JPA; all fields start null.
	 */
	public AntecipacaoReembolsoLoja() {
		
	}
	
	public Long getIdAntecipacaoReembolsoLoja() {
		return idAntecipacaoReembolsoLoja;
	}
	
	public void setIdAntecipacaoReembolsoLoja(Long idAntecipacaoReembolsoLoja) {
		this.idAntecipacaoReembolsoLoja = idAntecipacaoReembolsoLoja;
	}
	
	public Date getDataAntecipacaoLoja() {
		return dataAntecipacaoLoja;
	}
	
	public void setDataAntecipacaoLoja(Date dataAntecipacaoLoja) {
		this.dataAntecipacaoLoja = dataAntecipacaoLoja;
	}
	
	public Long getIdGestor() {
		return idGestor;
	}
	
	public void setIdGestor(Long idGestor) {
		this.idGestor = idGestor;
	}
	
	public Long getIdUsuario() {
		return idUsuario;
	}
	
	public void setIdUsuario(Long idUsuario) {
		this.idUsuario = idUsuario;
	}
	
	public Long getIdLojaEndereco() {
		return idLojaEndereco;
	}
	
	public void setIdLojaEndereco(Long idLojaEndereco) {
		this.idLojaEndereco = idLojaEndereco;
	}
	
	public Long getIdLoja() {
		return idLoja;
	}
	
	public void setIdLoja(Long idLoja) {
		this.idLoja = idLoja;
	}
	
	public Long getIdMovimentoAntecipacaoSaque() {
		return idMovimentoAntecipacaoSaque;
	}
	
	public void setIdMovimentoAntecipacaoSaque(Long idMovimentoAntecipacaoSaque) {
		this.idMovimentoAntecipacaoSaque = idMovimentoAntecipacaoSaque;
	}
	
	public Long getIdMovimentoTaxa() {
		return idMovimentoTaxa;
	}
	
	public void setIdMovimentoTaxa(Long idMovimentoTaxa) {
		this.idMovimentoTaxa = idMovimentoTaxa;
	}
	
	public Double getValorSolicitado() {
		return valorSolicitado;
	}
	
	public void setValorSolicitado(Double valorSolicitado) {
		this.valorSolicitado = valorSolicitado;
	}
	
	public Double getValorTaxa() {
		return valorTaxa;
	}
	
	public void setValorTaxa(Double valorTaxa) {
		this.valorTaxa = valorTaxa;
	}

	public void setValorSaldoAtual(Double valorSaldoAtual) {
		this.valorSaldoAtual = valorSaldoAtual;
	}

	public Double getValorSaldoAtual() {
		return valorSaldoAtual;
	}

	public void setValorReembolsoAtual(Double valorReembolsoAtual) {
		this.valorReembolsoAtual = valorReembolsoAtual;
	}

	public Double getValorReembolsoAtual() {
		return valorReembolsoAtual;
	}

	/**
	 * Fixed serialVersionUID keeps serialized instances readable across builds as long as the
	 * fields stay compatible.
	 */
	private static final long serialVersionUID = -6634126368794723877L;

}
