/*
 * Pairs an immutable label with a text, and the label alone decides identity.
 */
package br.com.solsaza.rpc.android.core.data.vo;

import java.io.Serializable;

public class LabelVO implements Serializable {

	private final String label;
	private final String texto;

	public LabelVO(final String label, final String texto) {
		this.label = label;
		this.texto = texto;
	}

	public String getLabel() {
		return label;
	}

	public String getTexto() {
		return texto;
	}

	/**
	 * Equality and hash use only label, so LabelVO("a","x") equals LabelVO("a","y") and a HashSet
	 * keeps only the first one added; a null label equals only another null label.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((label == null) ? 0 : label.hashCode());
		return result;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Requires an exact class match, so a subclass instance never equals a LabelVO.
		if (getClass() != obj.getClass()) {
			return false;
		}
		final LabelVO other = (LabelVO) obj;
		if (label == null) {
			if (other.label != null) {
				return false;
			}
		} else if (!label.equals(other.label)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "LabelVO [label=" + label + ", texto=" + texto + "]";
	}
}
