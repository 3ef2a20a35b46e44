/*
 * Maps TRV_VERSAO_LOJA_ENDERECO as a JPA link entity that ties a TrvVersao to a LojaEndereco, with
 * a key from the SQ_ID_VERLEN_TVE sequence. It owns the ID_VERSAO_TRV foreign key behind
 * TrvVersao's collection. The findList.findListEnderecoByVersao named query returns every link for
 * one version id. equals and hashCode combine the key with both associated objects.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@NamedQueries(@NamedQuery(name="findList.findListEnderecoByVersao", query="SELECT OBJECT(o) FROM TrvVersaoLojaEndereco o WHERE o.trvVersao.idVersao =:idVersao"))
@Table(name = "TRV_VERSAO_LOJA_ENDERECO")
public class TrvVersaoLojaEndereco implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * allocationSize 1 takes one sequence value per insert, and the key stays null until the row
	 * is persisted.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.SEQUENCE, generator="SEQ_ID_VER_LEN")
	@SequenceGenerator(name="SEQ_ID_VER_LEN", sequenceName ="SQ_ID_VERLEN_TVE", allocationSize=1)
	@Column(name = "ID_VERLEN_TVE", nullable = true)
	private Integer idVerlenTve;

	/**
	 * Owning side of TrvVersao's mappedBy list: this field, set through setIdVersaoTrv, is what
	 * writes ID_VERSAO_TRV.
	 */
	@ManyToOne
    @JoinColumn(name = "ID_VERSAO_TRV")
	private TrvVersao trvVersao;
	
	@ManyToOne
	@JoinColumn(name = "ID_LOJAEN_LEN")
	private LojaEndereco idLojaenLen;

	public Integer getIdVerlenTve() {
		return idVerlenTve;
	}

	public void setIdVerlenTve(Integer idVerlenTve) {
		this.idVerlenTve = idVerlenTve;
	}

	public TrvVersao getTrvVersaoTrv() {
		return trvVersao;
	}

	public void setIdVersaoTrv(TrvVersao trvVersao) {
		this.trvVersao = trvVersao;
	}

	public LojaEndereco getIdLojaenLen() {
		return idLojaenLen;
	}

	public void setIdLojaenLen(LojaEndereco idLojaenLen) {
		this.idLojaenLen = idLojaenLen;
	}

	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// The key is generated on persist and is part of the hash, so the hash of a new instance
		// changes at that point. It also changes whenever the scalar fields of the linked
		// TrvVersao change.
		result = prime * result + ((idLojaenLen == null) ? 0 : idLojaenLen.hashCode());
		result = prime * result + ((idVerlenTve == null) ? 0 : idVerlenTve.hashCode());
		result = prime * result + ((trvVersao == null) ? 0 : trvVersao.hashCode());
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
		TrvVersaoLojaEndereco other = (TrvVersaoLojaEndereco) obj;
		if (idLojaenLen == null) {
			if (other.idLojaenLen != null)
				return false;
		} else if (!idLojaenLen.equals(other.idLojaenLen))
			return false;
		if (idVerlenTve == null) {
			if (other.idVerlenTve != null)
				return false;
		} else if (!idVerlenTve.equals(other.idVerlenTve))
			return false;
		// TrvVersao.equals compares content fields, so links to two distinct versions with
		// identical fields count as the same version here.
		if (trvVersao == null) {
			if (other.trvVersao != null)
				return false;
		} else if (!trvVersao.equals(other.trvVersao))
			return false;
		return true;
	}


}
