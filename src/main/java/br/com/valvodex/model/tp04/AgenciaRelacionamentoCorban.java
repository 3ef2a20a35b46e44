/*
 * Maps one row of table CB_AGENCIA_REL_CORBAN to a JPA entity describing an agency: its code and
 * check digit, name, address, CEP, CNPJ, manager name and phone split into DDD and number. Each
 * agency points to one EmpresaCorban through a foreign key. The primary key comes from a database
 * sequence. Other state is read and written only through plain getters and setters. Equality and
 * hashing compare the ten scalar columns, id included, and leave out the company link.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * The named query findAll selects every row of the table with no filter or ordering, so callers
 * get all agencies of all companies at once.
 */
@Entity
@NamedQuery(name = "AgenciaRelacionamentoCorban.findAll", query = "select o from AgenciaRelacionamentoCorban o")
@Table(name = "CB_AGENCIA_REL_CORBAN")
public class AgenciaRelacionamentoCorban implements Serializable {
	/**
	 * A fixed serial version lets serialized instances be read back as long as this value is left
	 * unchanged.
	 */
	private static final long serialVersionUID = -3196063911613706779L;

	/**
	 * CEP, CNPJ, DDD and phone are kept as String columns rather than numbers, so leading zeros
	 * and any formatting stored in the database come through unchanged.
	 */
	@Column(name = "NM_CEP_AGENCIA_CORBAN")
	private String			cepAgenciaCorban;

	@Column(name = "NR_CNPJ_AGENCIA_CORBAN")
	private String			cnpjAgenciaCorban;

	/**
	 * The numeric agency code and its check digit sit in separate columns; the digit is a String,
	 * so a non-numeric digit can be stored as well.
	 */
	@Column(name = "CD_AGENCIA_CORBAN")
	private Long			codigoAgenciaCorban;

	@Column(name = "CD_DIGITO_AGENCIA_CORBAN")
	private String			digitoAgenciaCorban;

	/**
	 * Many agencies can share one EmpresaCorban, joined on ID_EMPRESA_CORBAN on both sides; this
	 * link is not part of equals or hashCode.
	 */
	@JoinColumn(name = "ID_EMPRESA_CORBAN", referencedColumnName = "ID_EMPRESA_CORBAN")
	@ManyToOne
	private EmpresaCorban	empresaCorban;

	@Column(name = "DS_ENDERECO_AGENCIA_CORBAN")
	private String			enderecoAgenciaCorban;

	/**
	 * On insert the id is drawn from SQ_CB_ID_AGENCIA_CORBAN; allocationSize 1 makes each new row
	 * fetch the next sequence value instead of reserving a block in memory.
	 */
	@Id
	@SequenceGenerator(name = "InvSeq", sequenceName = "SQ_CB_ID_AGENCIA_CORBAN", allocationSize = 1)
	@GeneratedValue(generator = "InvSeq")

	@Column(name = "ID_AGENCIA_CORBAN", nullable = false)
	private Long			idAgenciaCorban;

	@Column(name = "NM_AGENCIA_CORBAN")
	private String			nomeAgenciaCorban;

	@Column(name = "NM_GERENTE_AGENCIA_CORBAN")
	private String			nomeGerenteAgenciaCorban;

	/**
	 * The area code (DDD) is stored apart from the phone number, so callers that need the full
	 * number must join the two fields themselves.
	 */
	@Column(name = "NR_DDD_TEL_AGENCIA_CORBAN")
	private String			numeroDDDTelAgenciaCorban;

	@Column(name = "NR_TEL_AGENCIA_CORBAN")
	private String			numeroTelAgenciaCorban;

	public Long getIdAgenciaCorban() {
		return idAgenciaCorban;
	}

	public void setIdAgenciaCorban(Long idAgenciaCorban) {
		this.idAgenciaCorban = idAgenciaCorban;
	}

	public Long getCodigoAgenciaCorban() {
		return codigoAgenciaCorban;
	}

	public void setCodigoAgenciaCorban(Long codigoAgenciaCorban) {
		this.codigoAgenciaCorban = codigoAgenciaCorban;
	}

	public String getDigitoAgenciaCorban() {
		return digitoAgenciaCorban;
	}

	public void setDigitoAgenciaCorban(String digitoAgenciaCorban) {
		this.digitoAgenciaCorban = digitoAgenciaCorban;
	}

	public String getEnderecoAgenciaCorban() {
		return enderecoAgenciaCorban;
	}

	public void setEnderecoAgenciaCorban(String enderecoAgenciaCorban) {
		this.enderecoAgenciaCorban = enderecoAgenciaCorban;
	}

	public EmpresaCorban getEmpresaCorban() {
		return empresaCorban;
	}

	public void setEmpresaCorban(EmpresaCorban empresaCorban) {
		this.empresaCorban = empresaCorban;
	}

	public String getNomeAgenciaCorban() {
		return nomeAgenciaCorban;
	}

	public void setNomeAgenciaCorban(String nomeAgenciaCorban) {
		this.nomeAgenciaCorban = nomeAgenciaCorban;
	}

	public String getCepAgenciaCorban() {
		return cepAgenciaCorban;
	}

	public void setCepAgenciaCorban(String cepAgenciaCorban) {
		this.cepAgenciaCorban = cepAgenciaCorban;
	}

	public String getNomeGerenteAgenciaCorban() {
		return nomeGerenteAgenciaCorban;
	}

	public void setNomeGerenteAgenciaCorban(String nomeGerenteAgenciaCorban) {
		this.nomeGerenteAgenciaCorban = nomeGerenteAgenciaCorban;
	}

	public String getCnpjAgenciaCorban() {
		return cnpjAgenciaCorban;
	}

	public void setCnpjAgenciaCorban(String cnpjAgenciaCorban) {
		this.cnpjAgenciaCorban = cnpjAgenciaCorban;
	}

	public String getNumeroDDDTelAgenciaCorban() {
		return numeroDDDTelAgenciaCorban;
	}

	public void setNumeroDDDTelAgenciaCorban(String numeroDDDTelAgenciaCorban) {
		this.numeroDDDTelAgenciaCorban = numeroDDDTelAgenciaCorban;
	}

	public String getNumeroTelAgenciaCorban() {
		return numeroTelAgenciaCorban;
	}

	public void setNumeroTelAgenciaCorban(String numeroTelAgenciaCorban) {
		this.numeroTelAgenciaCorban = numeroTelAgenciaCorban;
	}

	/**
	 * Folds the ten scalar fields into one int, in declaration order, by multiplying the running
	 * value by 31 and adding each field's hash, with 0 for null. For example, with only the CEP
	 * set and hashing to h, the result is 31^10 + 31^9·h. This uses the same fields as equals, so
	 * equal objects get equal hashes.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((cepAgenciaCorban == null) ? 0 : cepAgenciaCorban.hashCode());
		result = prime * result + ((cnpjAgenciaCorban == null) ? 0 : cnpjAgenciaCorban.hashCode());
		result = prime * result + ((codigoAgenciaCorban == null) ? 0 : codigoAgenciaCorban.hashCode());
		result = prime * result + ((digitoAgenciaCorban == null) ? 0 : digitoAgenciaCorban.hashCode());
		result = prime * result + ((enderecoAgenciaCorban == null) ? 0 : enderecoAgenciaCorban.hashCode());
		// Because the id takes part, a new instance hashes differently before and after the
		// sequence fills in its id on persist.
		result = prime * result + ((idAgenciaCorban == null) ? 0 : idAgenciaCorban.hashCode());
		result = prime * result + ((nomeAgenciaCorban == null) ? 0 : nomeAgenciaCorban.hashCode());
		result = prime * result + ((nomeGerenteAgenciaCorban == null) ? 0 : nomeGerenteAgenciaCorban.hashCode());
		result = prime * result + ((numeroDDDTelAgenciaCorban == null) ? 0 : numeroDDDTelAgenciaCorban.hashCode());
		result = prime * result + ((numeroTelAgenciaCorban == null) ? 0 : numeroTelAgenciaCorban.hashCode());
		return result;
	}

	/**
	 * Two agencies are equal when every one of the ten scalar fields is equal or null on both
	 * sides; the EmpresaCorban reference is not compared.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Comparing exact classes, rather than instanceof, means an instance of a subclass is
		// never equal to a plain AgenciaRelacionamentoCorban.
		if (getClass() != obj.getClass())
			return false;
		AgenciaRelacionamentoCorban other = (AgenciaRelacionamentoCorban) obj;
		if (cepAgenciaCorban == null) {
			if (other.cepAgenciaCorban != null)
				return false;
		} else if (!cepAgenciaCorban.equals(other.cepAgenciaCorban))
			return false;
		if (cnpjAgenciaCorban == null) {
			if (other.cnpjAgenciaCorban != null)
				return false;
		} else if (!cnpjAgenciaCorban.equals(other.cnpjAgenciaCorban))
			return false;
		if (codigoAgenciaCorban == null) {
			if (other.codigoAgenciaCorban != null)
				return false;
		} else if (!codigoAgenciaCorban.equals(other.codigoAgenciaCorban))
			return false;
		if (digitoAgenciaCorban == null) {
			if (other.digitoAgenciaCorban != null)
				return false;
		} else if (!digitoAgenciaCorban.equals(other.digitoAgenciaCorban))
			return false;
		if (enderecoAgenciaCorban == null) {
			if (other.enderecoAgenciaCorban != null)
				return false;
		} else if (!enderecoAgenciaCorban.equals(other.enderecoAgenciaCorban))
			return false;
		if (idAgenciaCorban == null) {
			if (other.idAgenciaCorban != null)
				return false;
		} else if (!idAgenciaCorban.equals(other.idAgenciaCorban))
			return false;
		if (nomeAgenciaCorban == null) {
			if (other.nomeAgenciaCorban != null)
				return false;
		} else if (!nomeAgenciaCorban.equals(other.nomeAgenciaCorban))
			return false;
		if (nomeGerenteAgenciaCorban == null) {
			if (other.nomeGerenteAgenciaCorban != null)
				return false;
		} else if (!nomeGerenteAgenciaCorban.equals(other.nomeGerenteAgenciaCorban))
			return false;
		if (numeroDDDTelAgenciaCorban == null) {
			if (other.numeroDDDTelAgenciaCorban != null)
				return false;
		} else if (!numeroDDDTelAgenciaCorban.equals(other.numeroDDDTelAgenciaCorban))
			return false;
		if (numeroTelAgenciaCorban == null) {
			if (other.numeroTelAgenciaCorban != null)
				return false;
		} else if (!numeroTelAgenciaCorban.equals(other.numeroTelAgenciaCorban))
			return false;
		return true;
	}

}
