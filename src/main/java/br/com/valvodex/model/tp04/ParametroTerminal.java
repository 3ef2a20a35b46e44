/*
 * Maps one row of PARAMETRO_TERMINAL, a string value under a composite key plus a date column, and
 * declares a named query that returns a terminal's rows whose date is still null.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@NamedQueries(@NamedQuery(name = ParametroTerminal.FIND_BY_TERMINAL, query = "SELECT o from ParametroTerminal o WHERE o.primaryKey.idTerminal = :idTerminal and o.ultimaAtualizacao is null"))
@Table(name = "PARAMETRO_TERMINAL")
public class ParametroTerminal implements Serializable {
	/**
	 * Name to pass to createNamedQuery. The query binds :idTerminal to the key's idTerminal
	 * property and keeps only rows where ultimaAtualizacao is null, so a row drops out of the
	 * result once a date is stored in it.
	 */
	public static final String FIND_BY_TERMINAL = "ParametroTerminal.findByTerminal";
	private static final long serialVersionUID = 3514524255467861945L;
	/**
	 * Composite key. The named query navigates to primaryKey.idTerminal, so the key type must keep
	 * a persistent property with that name.
	 */
	@Id
	private ParametroTerminalPK primaryKey;
	/**
	 * TemporalType.DATE keeps only the day part. A null here is also the filter condition of
	 * FIND_BY_TERMINAL.
	 */
	@Column(name = "ULTIMA_ATUALIZACAO")
	@Temporal(TemporalType.DATE)
	private Date ultimaAtualizacao;
	@Column(name = "VALOR")
	private String valor;
	public ParametroTerminalPK getPrimaryKey() {
		return primaryKey;
	}
	public void setPrimaryKey(ParametroTerminalPK primaryKey) {
		this.primaryKey = primaryKey;
	}
	public Date getUltimaAtualizacao() {
		return ultimaAtualizacao;
	}
	public void setUltimaAtualizacao(Date ultimaAtualizacao) {
		this.ultimaAtualizacao = ultimaAtualizacao;
	}
	public String getValor() {
		return valor;
	}
	public void setValor(String valor) {
		this.valor = valor;
	}

}
