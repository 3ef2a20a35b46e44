/*
 * Maps a row of STATUS_LOJA, a store status with a description and an inactive flag. Int constants
 * name the numeric status ids.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="STATUS_LOJA")
public class AndroidStatusLoja implements Serializable{
	private static final long serialVersionUID = -886450802887217343L;
	
	public static final String FIND_BY_ID = "StatusLoja.findById";
	
	/**
	 * Each constant is an ID_STATUS_SLJ value, so it can be compared with getIdStatusLoja once
	 * that Integer is unboxed.
	 */
	public static final int STATUS_ANALISE_TECNICA = 7;
	
	public static final int STATUS_ANALISE_TECNICA_AGUARDANDO_DOCUMENTACAO = 21;
	
	public static final int STATUS_ANALISE_TECNICA_INADIMPLENTE = 19;
	
	public static final int STATUS_ANALISE_TECNICA_INADIMPLENTE_AGUARDANDO_DOCUMENTACAO = 20;
	
	public static final int STATUS_ATIVO = 1;
	
	public static final int STATUS_ATIVO_AGUARDANDO_DOCUMENTACAO = 16;
	
	public static final int STATUS_INADIMPLENTE = 11;

	public static final int STATUS_INADIMPLENTE_AGUARDANDO_DOCUMENTACAO = 18;

	
	public static final int STATUS_INATIVO = 2;
	
	
	@Column(name="ID_STATUS_SLJ")
	@Id
	private Integer idStatusLoja;
	
	@Column(name="DS_STATUS_SLJ")
	private String descricao;
	
	/**
	 * Single-character flag; an instance whose flag was never set holds the char default of zero.
	 */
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
