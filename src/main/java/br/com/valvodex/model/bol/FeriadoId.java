/*
 * Composite key made of day, month and a two-character state code, used as an embedded primary
 * key; equals and hashCode both read all three fields.
 */
package br.com.valvodex.model.bol;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

import org.hibernate.validator.constraints.Length;

@Embeddable
class FeriadoId implements Serializable {
	
	private static final long serialVersionUID = 4186798771445564314L;
	
	@Column(name = "VL_DIAFER_FER", nullable = false)
	private int dia;
	
	@Column(name = "VL_MESFER_FER", nullable = false)
	private int mes;
	
	@Column(name = "CD_ESTADO_FER", length = 2)
	@NotBlank
	@NotEmpty
	@Length(max = 2)
	private String estado;
	
	FeriadoId() {
	}
	
	FeriadoId(int dia, int mes, String estado) {
		this.dia = dia;
		this.mes = mes;
		this.estado = estado;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// The check uses getClass() rather than instanceof, so only exact FeriadoId instances
		// compare equal. The estado field on this side must be non-null before the comparison
		// below.
		if ((obj == null) || (obj.getClass().equals(FeriadoId.class) == false)) {
			return false;
		}
		FeriadoId chvObj = (FeriadoId) obj;
		//@formatter:off
		if (this.dia == chvObj.getDia() && 
			this.mes == chvObj.getMes() &&
			     estado.equals(chvObj.getEstado())) return true;
		//@formatter:on
		return false;
	}
	
	@Override
	public int hashCode() {
		// Example: dia 25 and mes 12 give 30300 + 1500 = 31800, before adding estado.hashCode() *
		// 125. A null estado throws here.
		return dia * 1212 + mes * 125 + estado.hashCode() * 125;
	}
	
	public int getDia() {
		return dia;
	}
	
	public int getMes() {
		return mes;
	}
	
	public String getEstado() {
		return estado;
	}
	
	@Override
	public String toString() {
		return dia + "/" + mes + " - " + estado;
	}
}
