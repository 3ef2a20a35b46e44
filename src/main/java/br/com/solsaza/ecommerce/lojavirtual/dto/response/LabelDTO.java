/*
 * Immutable label and text pair, collected by DadosPedidosUsuarioInicializacaoDTO through
 * addLabel. Equality and hashing look only at label, so two entries with the same label but
 * different texto are equal.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.response;

import com.google.gson.Gson;

public class LabelDTO {
	
	private final String label;
	private final String texto;
	
	public LabelDTO(String label, String texto){
		
		this.label = label;
		this.texto = texto;
	}
	
	public String getLabel() {
		return label;
	}
	
	public String getTexto() {
		return texto;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// A null label contributes 0, so the hash is 31 * 1 + 0 = 31; equals also treats two null
		// labels as equal, which keeps the two methods consistent.
		result = prime * result + ((label == null) ? 0 : label.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		LabelDTO other = (LabelDTO) obj;
		if (label == null) {
			if (other.label != null)
				return false;
		} else if (!label.equals(other.label))
			return false;
		return true;
	}

	@Override
	public String toString() {
		return new Gson().toJson(this);
	}
}
