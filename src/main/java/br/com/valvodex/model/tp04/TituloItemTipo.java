/*
 * Maps TITULO_ITEM_TIPO, a lookup of item types keyed by an id that has no generator and so must
 * be set before persisting, and offers one named query that fetches a type by that id.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Table(name = "TITULO_ITEM_TIPO")
@Entity
@NamedQueries({
	// Binds :idTituloItemTipo as an Integer and filters on the primary key, so it yields at most
	// one row.
	@NamedQuery(name = TituloItemTipo.FIND_BY_ID, query = "SELECT r FROM TituloItemTipo  r WHERE r.idTituloItemTipo= :idTituloItemTipo ")
})
public class TituloItemTipo implements Serializable {

	private static final long serialVersionUID = -3172033943275780262L;

	public static final String FIND_BY_ID = "TituloItemTipo.findById";
	
	@Column(name = "DS_TIITTP_TIP")
	private String descricao;

	@Id
	@Column(name = "ID_TIITTP_TIP")
	private Integer idTituloItemTipo;
	
	/**
	 * @return the idTituloItemTipo
	 */
	public Integer getIdTituloItemTipo() {
		return idTituloItemTipo;
	}

	/**
	 * @param idTituloItemTipo the idTituloItemTipo to set
	 */
	public void setIdTituloItemTipo(Integer idTituloItemTipo) {
		this.idTituloItemTipo = idTituloItemTipo;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

}
