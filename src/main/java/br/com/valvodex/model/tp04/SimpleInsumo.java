/*
 * Maps INSUMO_SERVICO as a read-only view of id and description, since both columns are excluded
 * from inserts and updates. It also exposes the inverse side of the many-to-many that Recibo owns
 * through insumoServicoCollection. FIND_ALL names a query that returns every row ordered by
 * description. With no equals or hashCode override, instances compare by identity.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.ManyToMany;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@NamedQueries({@NamedQuery(name = SimpleInsumo.FIND_ALL, query = "SELECT OBJECT(o) FROM SimpleInsumo o ORDER BY o.descricao")})
@Entity
@Table(name = "INSUMO_SERVICO")
public class SimpleInsumo implements Serializable {

	public static final String FIND_ALL = "simpleInsumo.findAll";

	/**
	 * Atributo serialVersionUID long
	 */
	private static final long serialVersionUID = 9136897809563354398L;

	@Column(name = "DS_DEMENU_ISR", insertable = false, updatable = false)
	private String descricao;

	@Column(name = "ID_INSSER_ISR", insertable = false, updatable = false)
	@Id
	private Integer idInsumoServico;

	// Inverse side: edits to this list alone are not written to the database, only changes on the
	// matching Recibo side are; it starts as an empty ArrayList, not null.
	@ManyToMany(mappedBy = "insumoServicoCollection")
	private List<Recibo> reciboCollection = new ArrayList<>();

	public Integer getIdInsumoServico() {
		return idInsumoServico;
	}

	public void setIdInsumoServico(Integer idInsumoServico) {
		this.idInsumoServico = idInsumoServico;
	}

	public List<Recibo> getReciboCollection() {
		return reciboCollection;
	}

	public void setReciboCollection(List<Recibo> reciboCollection) {
		this.reciboCollection = reciboCollection;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

}
