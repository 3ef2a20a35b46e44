/*
 * JPA entity for the STATUS_LOJA table, holding an Integer id, a description and a one-character
 * inactive flag. The FIND_BY_ID named query loads one row by id, and the int constants are ids of
 * particular rows. The class does not override equals or hashCode, so two instances are equal only
 * if they are the same object.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@NamedQueries({ @NamedQuery(name = StatusLoja.FIND_BY_ID, query = "Select distinct sl from  StatusLoja sl  where sl.idStatusLoja=:idStatusLoja")})
@Table(name = "STATUS_LOJA")
public class StatusLoja implements Serializable {

	private static final long serialVersionUID = -886450802887217343L;

	public static final String FIND_BY_ID = "StatusLoja.findById";
	
	// Comparing getIdStatusLoja() == STATUS_ATIVO unboxes the id, which throws
	// NullPointerException when the id is null.
	public static final int STATUS_ATIVO = 1;
	
	public static final int STATUS_INATIVO = 2;
	
	public static final int STATUS_ANALISE_TECNICA = 7;
	
	public static final int STATUS_INADIMPLENTE = 11;
	
	public static final int STATUS_COBRANCA_EXTERNA = 6;
	
	public static final int STATUS_ATIVO_AGUARDANDO_DOCUMENTACAO = 16;

	public static final int STATUS_INADIMPLENTE_AGUARDANDO_DOCUMENTACAO = 18;
	
	public static final int STATUS_ANALISE_TECNICA_INADIMPLENTE = 19;
	
	public static final int STATUS_ANALISE_TECNICA_INADIMPLENTE_AGUARDANDO_DOCUMENTACAO = 20;
	
	public static final int	STATUS_ANALISE_TECNICA_AGUARDANDO_DOCUMENTACAO = 21;
	
	
	@Id
	@Column(name = "ID_STATUS_SLJ")
	private Integer idStatusLoja;

	@Column(name = "DS_STATUS_SLJ")
	private String descricao;
	
	@Column(name = "FL_INATIV_SLJ")
	private char flagInativo;
	

	public Integer getIdStatusLoja() {
		return idStatusLoja;
	}

	public void setIdStatusLoja(Integer idStatusLoja) {
		this.idStatusLoja = idStatusLoja;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public char getFlagInativo() {
		return flagInativo;
	}

	public void setFlagInativo(char flagInativo) {
		this.flagInativo = flagInativo;
	}

	
	
}
