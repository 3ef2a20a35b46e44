/*
 * Maps one phone number, an area code plus a number, to the TELEFONE table. It also defines a JPQL
 * query that finds the row for a given area code and number.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * JPQL refers to this type by the entity name TELEFONE_CREDENCIAMENTO, so the named query must use
 * that name, while rows live in table TELEFONE. The column lengths 2 and 8 only shape generated
 * DDL.
 */
@Entity(name = "TELEFONE_CREDENCIAMENTO")
@NamedQueries(value = { @NamedQuery(name = TelefoneCredenciado.FIND_BY_DDD_Numero, query = "SELECT T FROM TELEFONE_CREDENCIAMENTO T WHERE T.ddd = :ddd AND T.telefone = :numeroTelefone") })
@Table(name = "TELEFONE")
public class TelefoneCredenciado implements Serializable {
	
	private static final long serialVersionUID = -2585866317727384661L;
	
	// This is the key for the query above; it binds the parameters :ddd and :numeroTelefone.
	public static final String FIND_BY_DDD_Numero = "Telefone.FindByDDDandNumero";
	
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@SequenceGenerator(name = "generator", sequenceName = "SQ_ID_TELEFO_TEL")
	@Column(name = "ID_TELEFO_TEL")
	private Long idTelefone;
	
	@Column(name="CD_DDDTEL_TEL", length=2)
	private String ddd;
	
	@Column(name="NR_TELEFO_TEL", length=8)
	private String telefone;

	public Long getIdTelefone() {
		return idTelefone;
	}

	public void setIdTelefone(Long idTelefone) {
		this.idTelefone = idTelefone;
	}

	public String getDdd() {
		return ddd;
	}

	public void setDdd(String ddd) {
		this.ddd = ddd;
	}

	public String getTelefone() {
		return telefone;
	}

	public void setTelefone(String telefone) {
		this.telefone = telefone;
	}
}
