/*
 * Read-only JPA entity that is filled only through a native SQL query. The query returns the LOJA
 * columns plus SN_MESTREL_LEA for one loja reached through one terminal. Every column is marked
 * insertable and updatable false, so changes made through the setters are never written back. The
 * lojaConsulta result mapping maps the result columns onto the fields by their @Column names.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityResult;
import javax.persistence.Id;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.SqlResultSetMapping;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * The native query uses the lojaConsulta mapping, so each result row becomes a LojaConsulta
 * entity.
 */
@NamedNativeQueries({ @NamedNativeQuery(name = LojaConsulta.FIND_BY_LOJA_AND_TERMINAL, query = LojaConsulta.FIND_BY_LOJA_AND_TERMINAL_SQL, resultSetMapping = "lojaConsulta") })
@Entity
@SqlResultSetMapping(name = "lojaConsulta", entities = @EntityResult(entityClass = LojaConsulta.class))
public class LojaConsulta implements Serializable {

	public static final String FIND_BY_LOJA_AND_TERMINAL = "lojaConsulta.findConsultaByLojaTerminal";
	// Joins LOJA to its addresses, their terminals and the auxiliary address rows. It keeps only
	// terminal links whose DT_FINALS_LET is null and requires both :idTerminal and :idLoja. LOJ.*
	// must supply every LOJA column mapped below.
	public static final String FIND_BY_LOJA_AND_TERMINAL_SQL = "SELECT "
			+ "LOJ.*,AUX.SN_MESTREL_LEA "
			+ "FROM LOJA_ENDERECO LOJEN, LOJA LOJ, LOJA_ENDERECO_TERMINAL LOJTER,LOJA_ENDERECO_AUXILIAR AUX "
			+ "WHERE LOJ.ID_LOJALJ_LOJ = LOJEN.ID_LOJALJ_LOJ "
			+ "AND LOJTER.ID_LOJAEN_LEN = LOJEN.ID_LOJAEN_LEN "
			+ "AND AUX.ID_LOJAEN_LEN=LOJEN.ID_LOJAEN_LEN "
			+ "AND LOJTER.DT_FINALS_LET IS NULL "
			+ "AND LOJTER.ID_TERMIN_TER=:idTerminal "
			+ "AND LOJ.ID_LOJALJ_LOJ=:idLoja ";

	private static final long serialVersionUID = 2467226933136189331L;

	// Entity id taken from the result row; rows that share a loja share this value.
	@Column(name = "ID_LOJALJ_LOJ", insertable = false, updatable = false, nullable = false)
	@Id
	private Long idLoja;

	@Column(name = "NM_LOJALJ_LOJ", insertable = false, updatable = false, nullable = false)
	private String nome;

	@Column(name = "DT_CRIACA_LOJ", insertable = false, updatable = false, nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataCriacao;

	@Column(name = "FL_ATIVAL_LOJ", insertable = false, updatable = false, nullable = false)
	private Character flagAtiva;

	@Column(name = "NR_CNPCPF_LOJ", insertable = false, updatable = false, nullable = false)
	private String cnpjCpf;

	// This value comes from the auxiliary address table, not from LOJA.
	@Column(name = "SN_MESTREL_LEA", insertable = false, updatable = false, nullable = false)
	private String senha;

	public Long getIdLoja() {
		return idLoja;
	}

	public void setIdLoja(Long idLoja) {
		this.idLoja = idLoja;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public Date getDataCriacao() {
		return dataCriacao;
	}

	public void setDataCriacao(Date dataCriacao) {
		this.dataCriacao = dataCriacao;
	}

	public Character getFlagAtiva() {
		return flagAtiva;
	}

	public void setFlagAtiva(Character flagAtiva) {
		this.flagAtiva = flagAtiva;
	}

	public String getCnpjCpf() {
		return cnpjCpf;
	}

	public void setCnpjCpf(String cnpjCpf) {
		this.cnpjCpf = cnpjCpf;
	}

	public String getSenha() {
		return senha;
	}

	public void setSenha(String senha) {
		this.senha = senha;
	}

}
