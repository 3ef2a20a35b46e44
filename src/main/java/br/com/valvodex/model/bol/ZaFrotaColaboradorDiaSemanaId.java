/*
 * Composite key that pairs a day-of-week integer with a ZaFrotaColaboradorLoja row, stored in
 * columns VL_DIASEMANA and ID_ZA_FROTA_COLAB_LOJA. It is built through the public two-argument
 * constructor and read only through getters, so a key's values are fixed once it is created.
 * equals and hashCode both use the same two fields, so keys with the same day and an equal link
 * compare equal and hash alike.
 */
package br.com.valvodex.model.bol;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.validation.constraints.NotNull;

@Embeddable
public class ZaFrotaColaboradorDiaSemanaId implements Serializable {

	private static final long serialVersionUID = 1L;

	@Column(name = "VL_DIASEMANA", nullable = false)
	@NotNull
	private Integer diaSemana;

	@JoinColumn(name = "ID_ZA_FROTA_COLAB_LOJA", nullable = false)
	@ManyToOne
	@NotNull
	private ZaFrotaColaboradorLoja zaFrotaColaboradorLoja;

	/**
	 * Leaves both fields null; JPA needs a no-argument constructor to build the key when it reads
	 * a row.
	 */
	ZaFrotaColaboradorDiaSemanaId() {
		super();
	}

	public ZaFrotaColaboradorDiaSemanaId(@NotNull ZaFrotaColaboradorLoja zaFrotaColaboradorLoja, @NotNull Integer diaSemana) {
		super();
		this.diaSemana = diaSemana;
		this.zaFrotaColaboradorLoja = zaFrotaColaboradorLoja;
	}

	public ZaFrotaColaboradorLoja getZaFrotaColaboradorLoja() {
		return zaFrotaColaboradorLoja;
	}

	public Integer getDiaSemana() {
		return diaSemana;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Starting from 1, each field folds in as 31 * result + hash. For day 2 and a link hashing
		// to h: 31 * 1 + 2 = 33, then 31 * 33 + h = 1023 + h. A null field adds 0.
		result = prime * result + ((diaSemana == null) ? 0 : diaSemana.hashCode());
		result = prime * result + ((zaFrotaColaboradorLoja == null) ? 0 : zaFrotaColaboradorLoja.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Requires the exact same runtime class, so an instance of a subclass never equals this
		// key.
		if (getClass() != obj.getClass())
			return false;
		ZaFrotaColaboradorDiaSemanaId outro = (ZaFrotaColaboradorDiaSemanaId) obj;
		if (diaSemana == null) {
			if (outro.diaSemana != null)
				return false;
		} else if (!diaSemana.equals(outro.diaSemana))
			return false;
		// Link equality uses whatever ZaFrotaColaboradorLoja.equals decides, so two keys match
		// only when that class considers their links equal.
		if (zaFrotaColaboradorLoja == null) {
			if (outro.zaFrotaColaboradorLoja != null)
				return false;
		} else if (!zaFrotaColaboradorLoja.equals(outro.zaFrotaColaboradorLoja))
			return false;
		return true;
	}

}
