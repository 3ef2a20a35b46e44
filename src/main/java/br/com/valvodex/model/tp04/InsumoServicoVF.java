/*
 * Read-only JPA view of INSUMO_SERVICO that exposes only the id and the menu description; both
 * columns are excluded from inserts and updates, and FIND_ALL lists every row sorted by
 * description.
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
@NamedQueries( @NamedQuery( name = InsumoServicoVF.FIND_ALL, query = "SELECT OBJECT(o) FROM InsumoServicoVF o ORDER BY o.descricao" ) )
@Table(name="INSUMO_SERVICO")
public class InsumoServicoVF implements Serializable {

	private static final long serialVersionUID = 9136897809563354398L;

	public static final String FIND_ALL = "InsumoServicoVF.findAll";

	@Column(name="DS_DEMENU_ISR", insertable=false, updatable=false)
	private String descricao;

	/**
	 * Marked insertable=false and updatable=false, so values set through the setters change the
	 * object but are never written back to the table.
	 */
	@Column(insertable=false, name="ID_INSSER_ISR", updatable=false)
	@Id
	private Integer idInsumoServico;

	public Integer getIdInsumoServico() {
		return idInsumoServico;
	}

	public void setIdInsumoServico(Integer idInsumoServico) {
		this.idInsumoServico = idInsumoServico;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}



}
