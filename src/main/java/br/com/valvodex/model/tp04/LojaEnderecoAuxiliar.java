/*
 * JPA entity mapped to LOJA_ENDERECO_AUXILIAR that holds extra settings for one store address,
 * keyed by the same ID_LOJAEN_LEN as LojaEnderecoAndroid. A required one-to-one links each row to
 * that address, and the named JPQL query finds the row by idLojaEndereco. The portal and
 * e-commerce flags are read as booleans through integraPortal and integraEcommerce. Identity comes
 * from the key alone.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToOne;
import javax.persistence.Table;

/**
 * Classe que representa uma loja endereço auxiliar.
 */
@Entity
@Table(name = "LOJA_ENDERECO_AUXILIAR")
@NamedQueries({ @NamedQuery(name = LojaEnderecoAuxiliar.FIND_BY_ID_ENDERECO, query = "SELECT l FROM LojaEnderecoAuxiliar l WHERE l.idLojaEndereco = :idLojaEndereco") })
public class LojaEnderecoAuxiliar implements Serializable {

	// Name of the JPQL query that takes :idLojaEndereco and returns the auxiliary row for that
	// address.
	public static final String FIND_BY_ID_ENDERECO = "LojaEnderecoAuxiliar.findByIdLojaEndereco";

	private static final long serialVersionUID = 6244969882900834612L;

	// The key is not generated, so callers must set it to the id of the linked
	// LojaEnderecoAndroid, because both this field and the relation use ID_LOJAEN_LEN.
	@Id
	@Column(name = "ID_LOJAEN_LEN")
	private Integer idLojaEndereco;

	// optional=false marks the address as required, so each auxiliary row is expected to have a
	// matching LOJA_ENDERECO row.
	@JoinColumn(name = "ID_LOJAEN_LEN", referencedColumnName = "ID_LOJAEN_LEN")
	@OneToOne(optional = false)
	private LojaEnderecoAndroid lojaEndereco;

	@Column(name = "CD_IDERED_LEA")
	private String cdIderedLea;

	@Column(name = "CD_IDELOJ_LEA")
	private String cdIdelojLea;

	@Column(name = "DS_CRTRED_LEA")
	private String dsCrtredLea;

	@Column(name = "CD_INTEGR_LEA")
	private String cdIntegrLea;

	// Held as a single Character rather than a String, so the column value is one character or
	// null.
	@Column(name = "CD_GWCEL_LEA")
	private Character cdGwcelLea;

	@Column(name = "SN_MESTREL_LEA")
	private String senhaMestre;

	@Column(name = "CD_ESTABELECIMENTO_SITEF")
	private String codigoEstabelecimentoSitef;

	@Column(name = "FL_MULTI_CEDULA")
	private String flagMultiCedula;

	@Column(name = "NR_DIAS_ADD_VENC_BOLETO")
	private Integer nrDiasAddVencimentoBoleto;

	@Column(name = "CD_NUMPDV_CET")
	private String cdNumPDV;

	@Column(name = "FL_INTEGRA_ECOMMERCE")
	private String flagIntegraEcommerce;

	@Column(name = "FL_INTEGRA_PORTAL")
	private String flagIntegraPortal;

	public boolean integraPortal() {

		// True only for "S" in either case; null, "N" or any other value gives false, and
		// integraEcommerce below follows the same rule.
		return "S".equalsIgnoreCase(flagIntegraPortal);
	}

	public boolean integraEcommerce() {

		return "S".equalsIgnoreCase(flagIntegraEcommerce);
	}

	public String getCdIderedLea() {
		return cdIderedLea;
	}

	public void setCdIderedLea(String cdIderedLea) {
		this.cdIderedLea = cdIderedLea;
	}

	public String getCdIdelojLea() {
		return cdIdelojLea;
	}

	public void setCdIdelojLea(String cdIdelojLea) {
		this.cdIdelojLea = cdIdelojLea;
	}

	public String getDsCrtredLea() {
		return dsCrtredLea;
	}

	public void setDsCrtredLea(String dsCrtredLea) {
		this.dsCrtredLea = dsCrtredLea;
	}

	public String getCdIntegrLea() {
		return cdIntegrLea;
	}

	public void setCdIntegrLea(String cdIntegrLea) {
		this.cdIntegrLea = cdIntegrLea;
	}

	public Character getCdGwcelLea() {
		return cdGwcelLea;
	}

	public void setCdGwcelLea(Character cdGwcelLea) {
		this.cdGwcelLea = cdGwcelLea;
	}

	public LojaEnderecoAndroid getLojaEndereco() {
		return lojaEndereco;
	}

	public void setLojaEndereco(LojaEnderecoAndroid lojaEndereco) {
		this.lojaEndereco = lojaEndereco;
	}

	public LojaEnderecoAuxiliar() {

	}

	// Sets only the key through its setter, which is enough for equals, hashCode and lookups by
	// id.
	public LojaEnderecoAuxiliar(Integer idLojaEndereco) {

		this.setIdLojaEndereco(idLojaEndereco);

	}

	public void setIdLojaEndereco(Integer idLojaEndereco) {
		this.idLojaEndereco = idLojaEndereco;
	}

	public Integer getIdLojaEndereco() {
		return idLojaEndereco;
	}

	public void setSenhaMestre(String senhaMestre) {
		this.senhaMestre = senhaMestre;
	}

	public String getSenhaMestre() {
		return senhaMestre;
	}

	/**
	 * @return the codigoEstabelecimentoSitef
	 */
	public String getCodigoEstabelecimentoSitef() {
		return codigoEstabelecimentoSitef;
	}

	/**
	 * @param codigoEstabelecimentoSitef
	 *            the codigoEstabelecimentoSitef to set
	 */
	public void setCodigoEstabelecimentoSitef(String codigoEstabelecimentoSitef) {
		this.codigoEstabelecimentoSitef = codigoEstabelecimentoSitef;
	}

	/**
	 * @return the flagMultiCedula
	 */
	public String getFlagMultiCedula() {
		return flagMultiCedula;
	}

	/**
	 * @param flagMultiCedula
	 *            the flagMultiCedula to set
	 */
	public void setFlagMultiCedula(String flagMultiCedula) {
		this.flagMultiCedula = flagMultiCedula;
	}

	/**
	 * @return the nrDiasAddVencimentoBoleto
	 */
	public Integer getNrDiasAddVencimentoBoleto() {
		return nrDiasAddVencimentoBoleto;
	}

	public void setNrDiasAddVencimentoBoleto(Integer nrDiasAddVencimentoBoleto) {
		this.nrDiasAddVencimentoBoleto = nrDiasAddVencimentoBoleto;
	}

	public String getCdNumPDV() {
		return cdNumPDV;
	}

	public void setCdNumPDV(String cdNumPDV) {
		this.cdNumPDV = cdNumPDV;
	}

	/**
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Hashes only the key, matching equals; a null key gives 31, so every unsaved instance
		// without an id lands in the same bucket.
		int prime = 31;
		int result = 1;
		result = prime * result
				+ ((idLojaEndereco == null) ? 0 : idLojaEndereco.hashCode());
		return result;
	}

	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		LojaEnderecoAuxiliar other = (LojaEnderecoAuxiliar) obj;
		// Two instances with the same key are equal whatever their other fields hold, and two
		// instances with null keys are also equal.
		if (idLojaEndereco == null) {
			if (other.idLojaEndereco != null)
				return false;
		} else if (!idLojaEndereco.equals(other.idLojaEndereco))
			return false;
		return true;
	}

}
