/*
 * Maps CB_EMPRESA_TEF, one company record per row, each tied by a many-to-one key to an
 * ImportacaoCorban. Ids come from a database sequence, and the constant SQL_FIND_BY_IMPORTACAO
 * names the query that lists the rows of a single import. hashCode and equals use all six fields,
 * so any setter call can change an instance's equality and hash.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * The persistent class for the CB_EMPRESA_TEF database table.
 * 
 */
@Entity
@Table(name="CB_EMPRESA_TEF")
@NamedQueries({
    // findAll returns every row. The query after it navigates importacaoCorban.idImportacao, so
    // ImportacaoCorban must expose a property of that name, and the caller must bind
    // :idImportacao.
    @NamedQuery(name="EmpresaTef.findAll", query="select o from EmpresaTef o"),
    @NamedQuery(name=EmpresaTef.SQL_FIND_BY_IMPORTACAO, query="SELECT o FROM EmpresaTef o WHERE o.importacaoCorban.idImportacao = :idImportacao")
})
public class EmpresaTef implements Serializable {
	
	// Query
	public static final String SQL_FIND_BY_IMPORTACAO = "EmpresaTef.findByImportacao";

	private static final long serialVersionUID = -7735356374374751014L;

	// A separate numeric code, distinct from the generated idEmpresaTef key and declared without a
	// nullable constraint.
	@Column(name="CD_EMPRESA_TEF")
	private Long codigoEmpresaTef;

	@Column(name="DS_CONTATO_EMPRESA_TEF")
	private String contatoEmpresaTef;

	@Column(name="DS_EMAIL_EMPRESA_TEF")
	private String emailContatoEmpresaTef;

	// Assigned from SQ_CB_ID_EMPRESA_TEF at persist, and null before that; allocationSize is 1, so
	// one value is fetched per insert.
	@Column(name="ID_EMPRESA_TEF", nullable=false)
	@Id
	@SequenceGenerator(name="InvSeq", allocationSize=1, sequenceName="SQ_CB_ID_EMPRESA_TEF")
	@GeneratedValue(generator="InvSeq")
	private Long idEmpresaTef;

	// Foreign key ID_IMPORTACAO_IMP; many EmpresaTef rows may share one import, and this is the
	// link the findByImportacao query filters on.
	@JoinColumn(name="ID_IMPORTACAO_IMP", referencedColumnName="ID_IMPORTACAO_IMP")
	@ManyToOne
	private ImportacaoCorban importacaoCorban;

	@Column(name="NM_EMPRESA_TEF")
	private String nomeEmpresaTef;
	


	/**
	 * @return the idEmpresaTef
	 */
	public Long getIdEmpresaTef() {
		return idEmpresaTef;
	}

	/**
	 * @param idEmpresaTef the idEmpresaTef to set
	 */
	public void setIdEmpresaTef(Long idEmpresaTef) {
		this.idEmpresaTef = idEmpresaTef;
	}

	/**
	 * @return the codigoEmpresaTef
	 */
	public Long getCodigoEmpresaTef() {
		return codigoEmpresaTef;
	}

	/**
	 * @param codigoEmpresaTef the codigoEmpresaTef to set
	 */
	public void setCodigoEmpresaTef(Long codigoEmpresaTef) {
		this.codigoEmpresaTef = codigoEmpresaTef;
	}

	/**
	 * @return the contatoEmpresaTef
	 */
	public String getContatoEmpresaTef() {
		return contatoEmpresaTef;
	}

	/**
	 * @param contatoEmpresaTef the contatoEmpresaTef to set
	 */
	public void setContatoEmpresaTef(String contatoEmpresaTef) {
		this.contatoEmpresaTef = contatoEmpresaTef;
	}

	/**
	 * @return the emailContatoEmpresaTef
	 */
	public String getEmailContatoEmpresaTef() {
		return emailContatoEmpresaTef;
	}

	/**
	 * @param emailContatoEmpresaTef the emailContatoEmpresaTef to set
	 */
	public void setEmailContatoEmpresaTef(String emailContatoEmpresaTef) {
		this.emailContatoEmpresaTef = emailContatoEmpresaTef;
	}

	/**
	 * @return the importacaoCorban
	 */
	public ImportacaoCorban getImportacaoCorban() {
		return importacaoCorban;
	}

	/**
	 * @param importacaoCorban the importacaoCorban to set
	 */
	public void setImportacaoCorban(ImportacaoCorban importacaoCorban) {
		this.importacaoCorban = importacaoCorban;
	}

	/**
	 * @return the nomeEmpresaTef
	 */
	public String getNomeEmpresaTef() {
		return nomeEmpresaTef;
	}

	/**
	 * @param nomeEmpresaTef the nomeEmpresaTef to set
	 */
	public void setNomeEmpresaTef(String nomeEmpresaTef) {
		this.nomeEmpresaTef = nomeEmpresaTef;
	}

	// Combines codigo, contato, email, id, importacao and nome in that order with multiplier 31,
	// each null adding 0; with all fields null the result is 31^6 = 887503681. The call reaches
	// importacaoCorban.hashCode(), so the result also depends on that entity's own hash.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((codigoEmpresaTef == null) ? 0 : codigoEmpresaTef.hashCode());
		result = prime
				* result
				+ ((contatoEmpresaTef == null) ? 0 : contatoEmpresaTef
						.hashCode());
		result = prime
				* result
				+ ((emailContatoEmpresaTef == null) ? 0
						: emailContatoEmpresaTef.hashCode());
		result = prime * result
				+ ((idEmpresaTef == null) ? 0 : idEmpresaTef.hashCode());
		result = prime
				* result
				+ ((importacaoCorban == null) ? 0 : importacaoCorban.hashCode());
		result = prime * result
				+ ((nomeEmpresaTef == null) ? 0 : nomeEmpresaTef.hashCode());
		return result;
	}

	// Requires the same runtime class, then compares the six fields in hashCode order and returns
	// false at the first mismatch. A field null on both sides counts as equal, so two unsaved,
	// empty instances are equal.
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		EmpresaTef other = (EmpresaTef) obj;
		if (codigoEmpresaTef == null) {
			if (other.codigoEmpresaTef != null)
				return false;
		} else if (!codigoEmpresaTef.equals(other.codigoEmpresaTef))
			return false;
		if (contatoEmpresaTef == null) {
			if (other.contatoEmpresaTef != null)
				return false;
		} else if (!contatoEmpresaTef.equals(other.contatoEmpresaTef))
			return false;
		if (emailContatoEmpresaTef == null) {
			if (other.emailContatoEmpresaTef != null)
				return false;
		} else if (!emailContatoEmpresaTef
				.equals(other.emailContatoEmpresaTef))
			return false;
		if (idEmpresaTef == null) {
			if (other.idEmpresaTef != null)
				return false;
		} else if (!idEmpresaTef.equals(other.idEmpresaTef))
			return false;
		// Delegates to ImportacaoCorban.equals, so how imports compare decides this step.
		if (importacaoCorban == null) {
			if (other.importacaoCorban != null)
				return false;
		} else if (!importacaoCorban.equals(other.importacaoCorban))
			return false;
		if (nomeEmpresaTef == null) {
			if (other.nomeEmpresaTef != null)
				return false;
		} else if (!nomeEmpresaTef.equals(other.nomeEmpresaTef))
			return false;
		return true;
	}




}
