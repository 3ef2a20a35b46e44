/*
 * Composite key of Turno: an integer identificador and a many-to-one link to ClienteNegocio
 * through ID_CLINEG_CNG. Only identificador has a setter, so the ClienteNegocio stays as set at
 * construction.
 */
package br.com.valvodex.model.bol;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.validation.constraints.NotNull;

@Embeddable
public class TurnoId implements Serializable {

	private static final long serialVersionUID = -1760628700963068436L;

	@Column(name = "ID_TURNOS_TUR", nullable = false)
	@NotNull
	private Integer identificador;
	
	@ManyToOne
	@JoinColumn(name = "ID_CLINEG_CNG", nullable = false)
	@NotNull
	private ClienteNegocio clienteNegocio;
	
	public TurnoId() {
		super();
	}

	public TurnoId(Integer identificador, ClienteNegocio clienteNegocio) {
		super();
		this.identificador = identificador;
		this.clienteNegocio = clienteNegocio;
	}
	
	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		} else if (object == null || !(object.getClass().equals(TurnoId.class))) {
			return false;
		} else {
			TurnoId chaveTurno = (TurnoId) object;
			if (chaveTurno.identificador.equals(this.identificador)) {
				if (chaveTurno.clienteNegocio.equals(this.clienteNegocio)) {
					return true;
				}
			}
	        return false;
	    }
	}
	
	@Override
	public int hashCode() {
		int hash = (identificador == null ? 0 : identificador.hashCode());
        int hash1 = (clienteNegocio == null ? 0 : clienteNegocio.hashCode());
		// Example: identificador 2 and a ClienteNegocio hash of 10 give 2*1212 + 10*125 + 125 =
		// 3799. Two null fields give 125.
		return (hash * 1212 + hash1 * 125 + 125);
	}

	public Integer getIdentificador() {
		return identificador;
	}

	public ClienteNegocio getClienteNegocio() {
		return clienteNegocio;
	}

	public void setIdentificador(Integer identificador) {
		this.identificador = identificador;
	}
	
}
