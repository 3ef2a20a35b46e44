/*
 * Value object whose equals and hashCode both depend on descricao and uf, each compared
 * null-safely, so instances behave correctly as keys in hash sets and maps.
 */
package br.com.solsaza.saude.facil.dto;

public class EstadoVo {
    public String descricao;
	public String uf;

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Example: with descricao null and uf "SP" ("SP".hashCode() is 2653), result becomes 31
		// here, then 31*31 + 2653 = 3614 on the next line.
		result = prime * result + ((descricao == null) ? 0 : descricao.hashCode());
		result = prime * result + ((uf == null) ? 0 : uf.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// getClass rather than instanceof, so a subclass instance never equals an EstadoVo.
		if (getClass() != obj.getClass())
			return false;
		EstadoVo other = (EstadoVo) obj;
		if (descricao == null) {
			if (other.descricao != null)
				return false;
		} else if (!descricao.equals(other.descricao))
			return false;
		if (uf == null) {
			if (other.uf != null)
				return false;
		} else if (!uf.equals(other.uf))
			return false;
		return true;
	}

}
