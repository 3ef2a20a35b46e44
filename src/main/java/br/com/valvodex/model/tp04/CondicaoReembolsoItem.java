/*
 * JPA entity for rows of CONDICAO_REEMBOLSO_ITEM: service fee, special fee, grace value, advance
 * value and weekend/holiday flags for one service input. It has many-to-one links to
 * CondicaoReembolso, InsumoServico, TipoTaxaReembolso and CondicaoVencimento, and only the first
 * of these writes its foreign key column. Two native SQL strings are exposed as constants so
 * callers can run them with a gestor and a store address, plus an input group in the second.
 * Equality and hashing depend only on the numeric id.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "CONDICAO_REEMBOLSO_ITEM")
public class CondicaoReembolsoItem implements Serializable{
	
	private static final long serialVersionUID = 1L;
	public final static String FIND_CONDICAO_REEMBOLSO_ITEM_BY_ID = "CondicaoReembolsoItem.findById";
	
	/**
	 * Comma joins link each item to its service input, that input's address mapping, its fee type
	 * and its due-date condition. Only items whose ID_CONCOM_CRE equals 1 are kept. The NOT EXISTS
	 * drops any input that has an ENDERECO_CONDICAO_REEMBOLSO row for the same address that
	 * started before SYSDATE and has not ended. NVL turns a null end into SYSDATE + 1, so
	 * open-ended rows also count as in force. Both :idLojaEndereco occurrences take the same bound
	 * value.
	 */
	public static final String LISTA_CONDICAOREEMBOLSO_CONDICAOPADRAO_BY_ENDERECO_E_GESTOR = " SELECT CRI.*, INS.*, EIS.*, TTR.*, CDV.* " + 
			" FROM CONDICAO_REEMBOLSO_ITEM CRI, "+
			"\t       INSUMO_SERVICO          INS, "+
			"       ENDERECO_INSUMO_SERVICO EIS, "+
			"       TIPO_TAXA_REEMBOLSO     TTR, "+
			"       CONDICAO_VENCIMENTO     CDV "+
			" WHERE CRI.ID_INSSER_ISR = INS.ID_INSSER_ISR "+
			"   AND EIS.ID_INSSER_ISR = INS.ID_INSSER_ISR "+
			"   AND CRI.ID_CONCOM_CRE = 1 "+
			"   AND INS.ID_GESTOR_GES = :idGestor "+
			"   AND EIS.ID_LOJAEN_LEN = :idLojaEndereco "+
			"   AND TTR.ID_TIPTAX_TTX = CRI.ID_TIPTAX_TTX "+
			"   AND CDV.ID_CONVEN_CDV = CRI.ID_CONVEN_CDV " + 
			"   AND NOT EXISTS " +
			" (SELECT 'x' "+
			"       FROM ENDERECO_CONDICAO_REEMBOLSO ECR "+
			"       WHERE ECR.ID_LOJAEN_LEN = :idLojaEndereco "+
			"       \t   AND ECR.ID_INSSER_ISR = INS.ID_INSSER_ISR "+
			"       AND NVL(ECR.DT_FIMECR_ECR, SYSDATE + 1) > SYSDATE" +
			"\t   AND ECR.DT_INICIO_ECR < SYSDATE)";
	
	
	/**
	 * Same selection and exclusion as the query above, with one more join. INSUMO is joined
	 * without an alias and referenced by its full table name, which adds the filter on the input
	 * group parameter :idInsumoGrupo. The result columns still come only from the five aliased
	 * tables.
	 */
	public static final String LISTA_CONDICAOREEMBOLSO_CONDICAOPADRAO_BY_ENDERECO_E_GESTOR_E_PRODUTO = " SELECT CRI.*, INS.*, EIS.*, TTR.*, CDV.* " + 
			" FROM CONDICAO_REEMBOLSO_ITEM CRI, "+
			"\t   INSUMO_SERVICO          INS, "+
			"\t   INSUMO                  , "+
			"      ENDERECO_INSUMO_SERVICO EIS, "+
			"       TIPO_TAXA_REEMBOLSO     TTR, "+
			"       CONDICAO_VENCIMENTO     CDV "+
			" WHERE CRI.ID_INSSER_ISR = INS.ID_INSSER_ISR "+
			"   AND INSUMO.ID_INSUMO_INS = INS.ID_INSUMO_INS " +
			"   AND EIS.ID_INSSER_ISR = INS.ID_INSSER_ISR "+
			"   AND CRI.ID_CONCOM_CRE = 1 "+
			"   AND INSUMO.ID_INSGRP_IGR = :idInsumoGrupo "+
			"   AND INS.ID_GESTOR_GES = :idGestor "+
			"   AND EIS.ID_LOJAEN_LEN = :idLojaEndereco "+
			"   AND TTR.ID_TIPTAX_TTX = CRI.ID_TIPTAX_TTX "+
			"   AND CDV.ID_CONVEN_CDV = CRI.ID_CONVEN_CDV "+ 
			"   AND NOT EXISTS "+
			" (SELECT 'x' "+
			"       FROM ENDERECO_CONDICAO_REEMBOLSO ECR "+
			"       WHERE ECR.ID_LOJAEN_LEN = :idLojaEndereco "+
			"       \t   AND ECR.ID_INSSER_ISR = INS.ID_INSSER_ISR "+
			"       AND NVL(ECR.DT_FIMECR_ECR, SYSDATE + 1) > SYSDATE "+ 
			"\t   AND ECR.DT_INICIO_ECR < SYSDATE) ";
	
	/**
	 * A primitive long id defaults to 0 on a new instance, so unsaved items all share id 0 and
	 * compare equal in equals.
	 */
	@Id
	@Column(name = "ID_CONCMI_CRI")
	private long idCondicaoReembolsoItem;
	@Column(name = "VL_TAXASER_CCI")
	private Double valorTaxaServico;
	@Column(name = "VL_TAXESP_CRI")
	private Double valorTaxaEspecial;
	@Column(name = "CD_CARENC_CRI")
	private Long carencia;
	@Column(name = "VL_PERANT_CRI")
	private Double valorAntecipacao;
	@Column(name = "FL_CARDIASSEMANA_CRI")
	private String flagConsideraFinalSemana;
	@Column(name = "FL_CARFERIADO_CRI")
	private String flagConsideraFeriado;
	
	/**
	 * This is the only association here whose join column is insertable and updatable, so
	 * setCondicaoReembolso is the one link change that persists.
	 */
	@ManyToOne
	@JoinColumn(name = "ID_CONCOM_CRE")
	private CondicaoReembolso condicaoReembolso;
	
	/**
	 * insertable/updatable false means the provider reads ID_INSSER_ISR for this link but never
	 * writes it, so setInsumoServico does not change the stored column.
	 */
	@ManyToOne
	@JoinColumn(name = "ID_INSSER_ISR", referencedColumnName = "ID_INSSER_ISR", insertable = false, updatable = false)
	private InsumoServico insumoServico;
	
	/**
	 * Read-only join like the one above: changing tipoTaxa in memory leaves ID_TIPTAX_TTX
	 * untouched on flush.
	 */
	@ManyToOne
	@JoinColumn(name = "ID_TIPTAX_TTX", referencedColumnName = "ID_TIPTAX_TTX", insertable = false, updatable = false)
	private TipoTaxaReembolso tipoTaxa;
	
	/**
	 * Also read-only: setCondicaoVencimento does not alter ID_CONVEN_CDV in the database.
	 */
	@ManyToOne
	@JoinColumn(name = "ID_CONVEN_CDV", referencedColumnName = "ID_CONVEN_CDV", insertable = false, updatable = false)
	private CondicaoVencimento condicaoVencimento;


	public long getIdCondicaoReembolsoItem() {
		return idCondicaoReembolsoItem;
	}

	public void setIdCondicaoReembolsoItem(long idCondicaoReembolsoItem) {
		this.idCondicaoReembolsoItem = idCondicaoReembolsoItem;
	}

	public Double getValorTaxaServico() {
		return valorTaxaServico;
	}

	public void setValorTaxaServico(Double valorTaxaServico) {
		this.valorTaxaServico = valorTaxaServico;
	}

	public Double getValorTaxaEspecial() {
		return valorTaxaEspecial;
	}

	public void setValorTaxaEspecial(Double valorTaxaEspecial) {
		this.valorTaxaEspecial = valorTaxaEspecial;
	}

	public TipoTaxaReembolso getTipoTaxa() {
		return tipoTaxa;
	}

	public void setTipoTaxa(TipoTaxaReembolso tipoTaxa) {
		this.tipoTaxa = tipoTaxa;
	}

	public InsumoServico getInsumoServico() {
		return insumoServico;
	}

	public void setInsumoServico(InsumoServico insumoServico) {
		this.insumoServico = insumoServico;
	}

	public CondicaoVencimento getCondicaoVencimento() {
		return condicaoVencimento;
	}

	public void setCondicaoVencimento(CondicaoVencimento condicaoVencimento) {
		this.condicaoVencimento = condicaoVencimento;
	}

	public Long getCarencia() {
		return carencia;
	}

	public void setCarencia(Long carencia) {
		this.carencia = carencia;
	}

	public Double getValorAntecipacao() {
		return valorAntecipacao;
	}

	public void setValorAntecipacao(Double valorAntecipacao) {
		this.valorAntecipacao = valorAntecipacao;
	}

	public String getFlagConsideraFinalSemana() {
		return flagConsideraFinalSemana;
	}

	public void setFlagConsideraFinalSemana(String flagConsideraFinalSemana) {
		this.flagConsideraFinalSemana = flagConsideraFinalSemana;
	}

	public String getFlagConsideraFeriado() {
		return flagConsideraFeriado;
	}

	public void setFlagConsideraFeriado(String flagConsideraFeriado) {
		this.flagConsideraFeriado = flagConsideraFeriado;
	}

	public CondicaoReembolso getCondicaoReembolso() {
		return condicaoReembolso;
	}

	public void setCondicaoReembolso(CondicaoReembolso condicaoReembolso) {
		this.condicaoReembolso = condicaoReembolso;
	}

	
	/**
	 * Folds the 64-bit id into an int by XOR-ing its high and low halves, so the hash matches
	 * equals, which compares only the id. Example: id 5 gives 31 * 1 + 5 = 36.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ (int) (idCondicaoReembolsoItem ^ (idCondicaoReembolsoItem >>> 32));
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
		CondicaoReembolsoItem other = (CondicaoReembolsoItem) obj;
		if (idCondicaoReembolsoItem != other.idCondicaoReembolsoItem)
			return false;
		return true;
	}

}
