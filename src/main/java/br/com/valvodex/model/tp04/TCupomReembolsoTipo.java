/*
 * JPA entity for table CUPOM_REEMBOLSO_TIPO, keyed by idCupomReembolsoTipo, with its other columns
 * held as boxed Integer or String values. Unlike the plain mappings next to it, it defines
 * identity by the key alone. Both equals and hashCode use only idCupomReembolsoTipo, so they agree
 * with each other in hash-based collections as long as the key does not change. toString gives a
 * one-line text form of most fields.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "CUPOM_REEMBOLSO_TIPO")
public class TCupomReembolsoTipo implements Serializable {

	/**
	 * Fixes the serialization version. Keep it unchanged while serialized instances must stay
	 * readable by builds that share this class.
	 */
	private static final long serialVersionUID = 6715504550954388077L;

	@Id
	@Column(name = "ID_CUPOM_REEMBOLSO_TIPO_CRT")
	private Integer idCupomReembolsoTipo;

	@Column(name = "DS_CUPOM_REEMBOLSO_TIPO_CRT")
	private String tipoCupomReembolso;

	@Column(name = "ID_LOJALJ_LOJ")
	private Integer idLoja;

	@Column(name = "ID_MOVCRE_TLM")
	private Integer idTipoMovimentoCredito;

	@Column(name = "CD_TIPOPAGTO_TPG")
	private Integer tipoPagamento;

	@Column(name = "CD_REDEAUT_TPG")
	private Integer redeAutorizadora;

	@Column(name = "CD_DIASVAL_CRT")
	private Integer diasDeValidade;
	
	@Column(name = "ID_GESTOR_GES")
	private Integer idGestor;

	/**
	 * Held as raw text; this class does no conversion or check on its value.
	 */
	@Column(name = "FL_CREPORTAD_CRT")
	private String creditaPortadorSaldo;
	
	public Integer getIdCupomReembolsoTipo() {
		return idCupomReembolsoTipo;
	}

	public void setIdCupomReembolsoTipo(Integer idCupomReembolsoTipo) {
		this.idCupomReembolsoTipo = idCupomReembolsoTipo;
	}

	public String getTipoCupomReembolso() {
		return tipoCupomReembolso;
	}

	public void setTipoCupomReembolso(String tipoCupomReembolso) {
		this.tipoCupomReembolso = tipoCupomReembolso;
	}

	public Integer getIdLoja() {
		return idLoja;
	}

	public void setIdLoja(Integer idLoja) {
		this.idLoja = idLoja;
	}

	public Integer getIdTipoMovimentoCredito() {
		return idTipoMovimentoCredito;
	}

	public void setIdTipoMovimentoCredito(Integer idTipoMovimentoCredito) {
		this.idTipoMovimentoCredito = idTipoMovimentoCredito;
	}

	public Integer getTipoPagamento() {
		return tipoPagamento;
	}

	public void setTipoPagamento(Integer tipoPagamento) {
		this.tipoPagamento = tipoPagamento;
	}

	public Integer getRedeAutorizadora() {
		return redeAutorizadora;
	}

	public void setRedeAutorizadora(Integer redeAutorizadora) {
		this.redeAutorizadora = redeAutorizadora;
	}

	public Integer getDiasDeValidade() {
		return diasDeValidade;
	}

	public void setDiasDeValidade(Integer diasDeValidade) {
		this.diasDeValidade = diasDeValidade;
	}

	public Integer getIdGestor() {
		return idGestor;
	}

	public void setIdGestor(Integer idGestor) {
		this.idGestor = idGestor;
	}

	public String getCreditaPortadorSaldo() {
		return creditaPortadorSaldo;
	}

	public void setCreditaPortadorSaldo(String creditaPortadorSaldo) {
		this.creditaPortadorSaldo = creditaPortadorSaldo;
	}

	/**
	 * The hash depends only on the key. For example, id 5 gives 31 * 1 + 5 = 36, and a null id
	 * gives 31. Changing the key of an instance already stored in a HashSet or HashMap leaves it
	 * in the wrong bucket.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((idCupomReembolsoTipo == null) ? 0 : idCupomReembolsoTipo.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Comparing runtime classes, rather than using instanceof, means only objects of exactly
		// the same class can be equal.
		if (getClass() != obj.getClass())
			return false;
		TCupomReembolsoTipo other = (TCupomReembolsoTipo) obj;
		// Two instances whose keys are both null count as equal, so all instances without a key
		// match each other.
		if (idCupomReembolsoTipo == null) {
			if (other.idCupomReembolsoTipo != null)
				return false;
		} else if (!idCupomReembolsoTipo.equals(other.idCupomReembolsoTipo))
			return false;
		return true;
	}

	@Override
	public String toString() {
		// Lists the key and the fields up to idGestor; creditaPortadorSaldo is not part of the
		// text.
		return "TCupomReembolsoTipo [idCupomReembolsoTipo=" + idCupomReembolsoTipo + ", tipoCupomReembolso="
				+ tipoCupomReembolso + ", idLoja=" + idLoja + ", idTipoMovimentoCredito=" + idTipoMovimentoCredito
				+ ", tipoPagamento=" + tipoPagamento + ", redeAutorizadora=" + redeAutorizadora + ", diasDeValidade="
				+ diasDeValidade + ", idGestor=" + idGestor + "]";
	}

}
