package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * Item line of a titulo with a type, a description and a value.
 */
@Entity
@Table(name = "TITULO_ITEM")
public class TituloItem implements Serializable {

	private static final long serialVersionUID = 445021359447593747L;

	@Column(name = "DS_TITITE_TII")
	private String descricao;

	@Id
	@GeneratedValue(generator = "InvSeq")
	@SequenceGenerator(name = "InvSeq", sequenceName = "SQ_ID_TITITE_TII", allocationSize = 1)
	@Column(name = "ID_TITITE_TII", nullable = false)
	private Long idTituloItem;

	/**
	 * Mapped as one-to-one, so each item points at a single type row through ID_TIITTP_TIP.
	 */
	@JoinColumn(name = "ID_TIITTP_TIP", referencedColumnName = "ID_TIITTP_TIP")
	@OneToOne
	private TituloItemTipo tituloItemTipo;

	@Column(name = "VL_TITITE_TII")
	private Double valor;

	@JoinColumn(name = "ID_TITULO_TIT", referencedColumnName = "ID_TITULO_TIT")
	@ManyToOne
	private Titulo titulo;
	
	/**
	 * @return the idTituloItem
	 */
	public Long getIdTituloItem() {
		return idTituloItem;
	}

	/**
	 * @param idTituloItem the idTituloItem to set
	 */
	public void setIdTituloItem(Long idTituloItem) {
		this.idTituloItem = idTituloItem;
	}

	/**
	 * @return the titulo
	 */
	public Titulo getTitulo() {
		return titulo;
	}

	/**
	 * @param titulo the titulo to set
	 */
	public void setTitulo(Titulo titulo) {
		this.titulo = titulo;
	}
	
	/**
	 * @return the idTitulo
	 */
	public Long getIdTitulo() {
		// The id helpers return null when no titulo is set instead of throwing, so callers must
		// handle null.
		if(titulo!=null){
			return titulo.getIdTitulo();
		}
		
		return null;
	}
	
	/**
	 * Delegates to the titulo; loading a lazy titulo here may need an open persistence context.
	 */
	public Integer getIdLojaEndereco() {
		if(titulo!=null){
			return titulo.getIdLojaEndereco();
		}
		
		return null;
	}
	
	public Integer getIdGestor() {
		if(titulo!=null){
			return titulo.getIdGestor();
		}
		
		return null;
	}

	/**
	 * @return the valor
	 */
	public Double getValor() {
		return valor;
	}

	/**
	 * @param valor the valor to set
	 */
	public void setValor(Double valor) {
		this.valor = valor;
	}

	/**
	 * @return the descricao
	 */
	public String getDescricao() {
		return descricao;
	}

	/**
	 * @param descricao the descricao to set
	 */
	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}


	/**
	 * @return the tituloItemTipo
	 */
	public TituloItemTipo getTituloItemTipo() {
		return tituloItemTipo;
	}

	/**
	 * @param tituloItemTipo the tituloItemTipo to set
	 */
	public void setTituloItemTipo(TituloItemTipo tituloItemTipo) {
		this.tituloItemTipo = tituloItemTipo;
	}

}
