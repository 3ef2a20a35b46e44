/*
 * JPA entity for table COMUNICADO_DESTINO, one target of a notice. A target is a scheduled store
 * address, optionally narrowed to a terminal type and switched by an active flag. It owns the
 * many-to-one foreign key back to Comunicado and exposes the send records kept in
 * ComunicadoTerminalEnviado. Rows of this type come back from Comunicado.FIND_BY_TERMINAL, which
 * matches on the store address, the terminal type and the flag. Equality and hashing rest only on
 * the id.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "COMUNICADO_DESTINO")
public class ComunicadoDestino implements Serializable {
	
	private static final long serialVersionUID = 1L;

	/**
	 * Holds the Comunicado entity itself, joined through column ID_COMUNICADO. This side owns the
	 * relation, so setting this field is what stores the link.
	 */
	private @ManyToOne @JoinColumn(name="ID_COMUNICADO") Comunicado idComunicado;
	
	/**
	 * Drawn one value at a time from SQ_ID_COMUNICADO_DESTINO, since allocationSize is 1.
	 */
	private @Id @SequenceGenerator(name="SEQUENCE_GENERATOR", sequenceName="SQ_ID_COMUNICADO_DESTINO", allocationSize=1) @GeneratedValue(strategy=GenerationType.SEQUENCE, generator="SEQUENCE_GENERATOR") @Column(name="ID_COMUNICADO_DESTINO") Long idComunicadoDestino;
	
	/**
	 * Compared by FIND_BY_TERMINAL with the terminal's current store-address link,
	 * LET.ID_LOJAEN_LEN.
	 */
	private @Column(name="ID_LOJA_ENDERECO_AGENDADO") Integer idLojaEnderecoAgendado;
	
	/**
	 * Left null, the destination applies to every terminal type in FIND_BY_TERMINAL. Otherwise it
	 * must equal the terminal's type.
	 */
	private @Column(name="ID_TIPO_TERMINAL") Integer idTipoTerminal;
	
	/**
	 * FIND_BY_TERMINAL returns the destination only while this is 'S'.
	 */
	private @Column(name="FLAG_ATIVO") String flagAtivo;
	
	private @OneToMany(mappedBy="pk.idComunicadoDestino") Set<ComunicadoTerminalEnviado> comunicadoTerminalEnviadoCollection;

	@SuppressWarnings("javadoc")
	public Long getIdComunicadoDestino() {
		return idComunicadoDestino;
	}
	@SuppressWarnings("javadoc")
	public void setIdComunicadoDestino(Long idComunicadoDestino) {
		this.idComunicadoDestino = idComunicadoDestino;
	}
	@SuppressWarnings("javadoc")
	public Integer getIdLojaEnderecoAgendado() {
		return idLojaEnderecoAgendado;
	}
	@SuppressWarnings("javadoc")
	public void setIdLojaEnderecoAgendado(Integer idLojaEnderecoAgendado) {
		this.idLojaEnderecoAgendado = idLojaEnderecoAgendado;
	}
	@SuppressWarnings("javadoc")
	public Integer getIdTipoTerminal() {
		return idTipoTerminal;
	}
	@SuppressWarnings("javadoc")
	public void setIdTipoTerminal(Integer idTipoTerminal) {
		this.idTipoTerminal = idTipoTerminal;
	}
	@SuppressWarnings("javadoc")
	public String getFlagAtivo() {
		return flagAtivo;
	}
	@SuppressWarnings("javadoc")
	public void setFlagAtivo(String flagAtivo) {
		this.flagAtivo = flagAtivo;
	}
	@SuppressWarnings("javadoc")
	public Comunicado getIdComunicado() {
		return idComunicado;
	}
	@SuppressWarnings("javadoc")
	public void setIdComunicado(Comunicado idComunicado) {
		this.idComunicado = idComunicado;
	}
	@SuppressWarnings("javadoc")
	public Set<ComunicadoTerminalEnviado> getComunicadoTerminalEnviadoCollection() {
		return comunicadoTerminalEnviadoCollection;
	}
	@SuppressWarnings("javadoc")
	public void setComunicadoTerminalEnviadoCollection(
			Set<ComunicadoTerminalEnviado> comunicadoTerminalEnviadoCollection) {
		this.comunicadoTerminalEnviadoCollection = comunicadoTerminalEnviadoCollection;
	}
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// A null id hashes to 31, so every unsaved destination gets the same hash.
		result = prime
				* result
				+ ((idComunicadoDestino == null) ? 0 : idComunicadoDestino
						.hashCode());
		return result;
	}
	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null)
			return false;
		if (getClass() != o.getClass())
			return false;
		ComunicadoDestino other = (ComunicadoDestino) o;
		// Two destinations that both have a null id compare equal.
		if (idComunicadoDestino == null) {
			if (other.idComunicadoDestino != null)
				return false;
		} else if (!idComunicadoDestino.equals(other.idComunicadoDestino))
			return false;
		return true;
	}
}
