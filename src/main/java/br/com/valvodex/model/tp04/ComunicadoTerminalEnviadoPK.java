/*
 * Embeddable composite key for ComunicadoTerminalEnviado, made of a terminal id and a destination
 * id. equals compares the two ids null-safely through Objects.equals, while hashCode unboxes them,
 * so both must be non-null before the key is hashed. For terminal 1 and destination 2, the hash is
 * (17*31+1)*31+2 = 16370.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class ComunicadoTerminalEnviadoPK implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private @Column(name="ID_TERMINAL_ATENDIDO") Long idTerminalAtendido;
	private @Column(name="ID_COMUNICADO_DESTINO") Long idComunicadoDestino;
	
	/**
	 * JPA needs a no-argument constructor to build the key when loading rows.
	 */
	public ComunicadoTerminalEnviadoPK() {
	}

	public ComunicadoTerminalEnviadoPK(Long idTerminalAtendido,
			Long idComunicadoDestino) {
		this.idTerminalAtendido = idTerminalAtendido;
		this.idComunicadoDestino = idComunicadoDestino;
	}

	@SuppressWarnings("javadoc")
	public Long getIdTerminalAtendido() {
		return idTerminalAtendido;
	}

	@SuppressWarnings("javadoc")
	public void setIdTerminalAtendido(long idTerminalAtendido) {
		this.idTerminalAtendido = idTerminalAtendido;
	}

	@SuppressWarnings("javadoc")
	public Long getIdComunicadoDestino() {
		return idComunicadoDestino;
	}

	@SuppressWarnings("javadoc")
	public void setIdComunicadoDestino(long idComunicadoDestino) {
		this.idComunicadoDestino = idComunicadoDestino;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		// instanceof also accepts subclasses of this key.
		if (!(o instanceof ComunicadoTerminalEnviadoPK)) {
			return false;
		}

		ComunicadoTerminalEnviadoPK pk = (ComunicadoTerminalEnviadoPK) o;
		return Objects.equals(idTerminalAtendido, pk.idTerminalAtendido) && Objects.equals(idComunicadoDestino, pk.idComunicadoDestino);
	}

	@Override
	public int hashCode() {
		int hashcode = 17;
		// XOR with the value shifted right 32 bits folds the high half of the long into the low
		// half before the cast to int. Unboxing a null id throws NullPointerException.
		hashcode = hashcode * 31 + (int) (idTerminalAtendido ^ (idTerminalAtendido >>> 32));
		hashcode = hashcode * 31 + (int) (idComunicadoDestino ^ (idComunicadoDestino >>> 32));
		return hashcode;
	}

}
