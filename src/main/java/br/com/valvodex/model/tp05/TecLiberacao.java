/*
 * Maps a row of tec_liberacao, read by the native query FIND_BY_ID_TERMINAL through the result
 * mapping of the same name. The two flag columns are stored as "S"/"N" text but read and written
 * as Booleans.
 */
package br.com.valvodex.model.tp05;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityResult;
import javax.persistence.Id;
import javax.persistence.SqlResultSetMapping;

@Entity
@SqlResultSetMapping(       
	    name="TecLiberacao", 
	    entities = @EntityResult(entityClass=TecLiberacao.class)) 
public class TecLiberacao implements Serializable{

	public static final String FIND_BY_ID_TERMINAL = "select ID_TEC_LIBERACAO, id_terminal, fl_aceite, fl_liberado from tec_liberacao where id_terminal=:idTerminal";
	private static final long serialVersionUID = -7747445606359678056L;

	@Id
	@Column(name="ID_TEC_LIBERACAO")
	private Integer id;
	
	@Column(name="ID_TERMINAL")
	private Integer idTerminal;
	
	@Column(name="FL_ACEITE")
	private String flagAceite;
	
	@Column(name="FL_LIBERADO")
	private String flagLiberado;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getIdTerminal() {
		return idTerminal;
	}

	public void setIdTerminal(Integer idTerminal) {
		this.idTerminal = idTerminal;
	}

	/**
	 * True only for "S" in either case; null or any other text reads as false.
	 */
	public Boolean getFlagAceite() {
		return "S".equalsIgnoreCase(flagAceite);
	}

	/**
	 * Stores "S" for true and "N" for false.
	 */
	public void setFlagAceite(Boolean flagAceite) {
		this.flagAceite = flagAceite?"S":"N";
	}

	public Boolean getFlagLiberado() {
		return "S".equalsIgnoreCase(flagLiberado);
	}

	public void setFlagLiberado(Boolean flagLiberado) {
		this.flagLiberado = flagLiberado?"S":"N";
	}
}
