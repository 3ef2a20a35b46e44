/*
 * Maps a PayStation terminal with establishment, operator, a value stored as hashOperador, and
 * client and integrator terminal codes. The numeric id comes from SQ_PAYSTATION_TERMINAL on
 * persist. Session and log entities refer to that id by value in their ID_PAYSTATION_TERMINAL
 * columns. There is no @Table, so PAYSTATION_TERMINAL names both the table and the JPQL entity.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;

@Entity(name = "PAYSTATION_TERMINAL")
public class PayStationTerminal implements Serializable {

	private static final long serialVersionUID = 1L;

	@Column(name = "CD_ESTABELECIMENTO")
	private String estabelecimento;

	/**
	 * Stored exactly as given. This class computes and checks nothing about the value.
	 */
	@Column(name = "HASH_OPERADOR")
	private String hashOperador;

	/**
	 * There is no setter, so the provider alone assigns the id. It is null before persist, so
	 * callers reading it for sessions or logs must persist the terminal first.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "Gen_ID_PAYSTATION_TERMINAL")
	@SequenceGenerator(name = "Gen_ID_PAYSTATION_TERMINAL", sequenceName = "SQ_PAYSTATION_TERMINAL", allocationSize = 1)
	@Column(name = "ID_PAYSTATION_TERMINAL")
	private Long idPayStationTerminal;

	@Column(name = "CD_OPERADOR")
	private String operador;

	/**
	 * The client-side and integrator-side terminal codes are separate columns, and nothing here
	 * relates them to each other.
	 */
	@Column(name = "CD_TERMINAL_CLIENTE")
	private String terminalCliente;

	@Column(name = "CD_TERMINAL_INTEGRADOR")
	private String terminalIntegrador;

	public Long getIdPayStationTerminal() {
		return idPayStationTerminal;
	}

	public String getTerminalCliente() {
		return terminalCliente;
	}

	public void setTerminalCliente(String terminalCliente) {
		this.terminalCliente = terminalCliente;
	}

	public String getTerminalIntegrador() {
		return terminalIntegrador;
	}

	public void setTerminalIntegrador(String terminalIntegrador) {
		this.terminalIntegrador = terminalIntegrador;
	}

	public String getEstabelecimento() {
		return estabelecimento;
	}

	public void setEstabelecimento(String estabelecimento) {
		this.estabelecimento = estabelecimento;
	}

	public String getOperador() {
		return operador;
	}

	public void setOperador(String operador) {
		this.operador = operador;
	}

	public String getHashOperador() {
		return hashOperador;
	}

	public void setHashOperador(String hashOperador) {
		this.hashOperador = hashOperador;
	}

}
