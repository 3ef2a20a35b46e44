/*
 * Embeddable composite key that pairs an Insumo with a NegocioEmpresa through the ID_INSUMO_INS
 * and ID_NEGEMP_NEM join columns and serves as the id of InsumoQuantidadeCompra. Both parts are
 * set only by a constructor, and equals and hashCode are built from the two references.
 */
package br.com.valvodex.model.bol;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.validation.constraints.NotNull;

@Embeddable
public class InsumoQuantidadeCompraId implements Serializable {

	private static final long serialVersionUID = 1999494074144091831L;

	@NotNull
	@JoinColumn(name = "ID_INSUMO_INS", nullable = false)
	@ManyToOne
	private Insumo insumo;

	@NotNull
	@JoinColumn(name = "ID_NEGEMP_NEM", nullable = false)
	@ManyToOne
	private NegocioEmpresa negocioEmpresa;

	public InsumoQuantidadeCompraId(Insumo pInsumo, NegocioEmpresa pNegocioEmpresa) {
		insumo = pInsumo;
		negocioEmpresa = pNegocioEmpresa;
	}

	InsumoQuantidadeCompraId() {
		// JPA
	}

	public Insumo getInsumo() {
		return insumo;
	}

	public NegocioEmpresa getNegocioEmpresa() {
		return negocioEmpresa;
	}

	@Override
	public boolean equals(Object object) {

		if (object != null && object instanceof InsumoQuantidadeCompraId) {

			InsumoQuantidadeCompraId id = (InsumoQuantidadeCompraId) object;

			// Calls equals on this key's own parts, so both must be non-null here. The other key's
			// parts may be null and simply compare unequal.
			boolean isInsumoEquals = getInsumo().equals(id.getInsumo());
			boolean isNegocioEquals = getNegocioEmpresa().equals(id.getNegocioEmpresa());

			if (isInsumoEquals && isNegocioEquals)
				return true;

		}

		return false;
	}

	@Override
	public int hashCode() {

		final int prime = 31;
		int hash = 1;
		// The result is 31 * (31 * 1 + insumoHash) + negocioHash, with 0 for a null part. For
		// example, hashes 2 and 3 give 31 * 33 + 3 = 1026.
		hash = prime * hash + (insumo == null ? 0 : insumo.hashCode());
		hash = prime * hash + (negocioEmpresa != null ? negocioEmpresa.hashCode() : 0);

		return hash;

	}

}
