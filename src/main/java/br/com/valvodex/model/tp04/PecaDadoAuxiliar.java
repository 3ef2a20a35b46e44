/*
 * Maps a string value attached to one part for one parameter category, with a sequence-generated
 * id. As in Peca, identity depends only on the id, so equals and hashCode ignore the value and
 * both links.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "PECA_DADO_AUXILIAR")
public class PecaDadoAuxiliar implements Serializable {

	private static final long serialVersionUID = 4946983519307966833L;

	/**
	 * With allocationSize 1, the id is drawn from SQ_ID_PEDAAU_PDA one value per insert, and it
	 * stays null until persist.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_ID_PEDAAU_PDA")
	@SequenceGenerator(allocationSize = 1, sequenceName = "SQ_ID_PEDAAU_PDA", name = "SQ_ID_PEDAAU_PDA")
	@Column(name = "ID_PEDAAU_PDA", nullable = false)
	private Integer idPecaDadoAuxiliar;

	@Column(name = "VL_PEDAAU_PDA")
	private String valorParametroCategoria;

	@ManyToOne()
	@JoinColumn(name = "ID_PECAPE_PEC")
	private Peca peca;

	@ManyToOne()
	@JoinColumn(name = "ID_PACAPE_PCP")
	private PecaParametroCategoria categoria;

	/**
	 * No-argument constructor for the persistence provider; it is package-private, so code outside
	 * this package must use the three-argument constructor.
	 */
	PecaDadoAuxiliar() {

	}

	/**
	 * Sets the value and both links but not the id, which the sequence assigns on persist.
	 */
	public PecaDadoAuxiliar(String valorParametroCategoria, Peca peca, PecaParametroCategoria categoria) {
		this.valorParametroCategoria = valorParametroCategoria;
		this.peca = peca;
		this.categoria = categoria;
	}

	public Integer getIdPecaDadoAuxiliar() {
		return idPecaDadoAuxiliar;
	}

	public void setIdPecaDadoAuxiliar(Integer idPecaDadoAuxiliar) {
		this.idPecaDadoAuxiliar = idPecaDadoAuxiliar;
	}

	public String getValorParametroCategoria() {
		return valorParametroCategoria;
	}

	public void setValorParametroCategoria(String valorParametroCategoria) {
		this.valorParametroCategoria = valorParametroCategoria;
	}

	public PecaParametroCategoria getCategoria() {
		return categoria;
	}

	public void setCategoria(PecaParametroCategoria categoria) {
		this.categoria = categoria;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		hash += (idPecaDadoAuxiliar != null ? idPecaDadoAuxiliar.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof PecaDadoAuxiliar)) {
			return false;
		}
		PecaDadoAuxiliar other = (PecaDadoAuxiliar) object;
		// The rows are equal when both ids are null or both ids match, so two unsaved rows are
		// equal whatever their values.
		if ((this.idPecaDadoAuxiliar == null && other.idPecaDadoAuxiliar != null)
				|| (this.idPecaDadoAuxiliar != null && !this.idPecaDadoAuxiliar.equals(other.idPecaDadoAuxiliar))) {
			return false;
		}
		return true;
	}

	public void setPeca(Peca peca) {
		this.peca = peca;
	}

	public Peca getPeca() {
		return peca;
	}

}
