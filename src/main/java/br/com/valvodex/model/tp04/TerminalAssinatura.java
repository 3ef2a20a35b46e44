/*
 * Holds a signature and a DLL seed as two binary LOB columns keyed by a terminal id. It has plain
 * accessors and no derived logic.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.Table;

/**
 * Assinatura geral do terminal.
 * Mantém a assinatura do terminal e a seed da DLL.
 */
@Entity
@Table(name = "TERMINAL_ASSINATURA")
public class TerminalAssinatura implements Serializable {
	
	private static final long serialVersionUID = 6066508040526423836L;

	/**
	 * This id is not generated. The caller must set it through the constructor or the setter
	 * before persisting.
	 */
	@Id
	@Column(name = "ID_TERMINAL", nullable = true)
	private Long idTerminalAssinatura;
	
	@Lob
	@Column(name = "BL_ASSINATURA")
	private byte[] assinatura;
	
	@Lob
	@Column(name = "BL_SEED_DLL")
	private byte[] seedDLL;
	
	
	public TerminalAssinatura() {}

	public TerminalAssinatura(Long idTerminal){
		this.idTerminalAssinatura = idTerminal;
	}
	

	public Long getIdTerminalAssinatura() {
		return idTerminalAssinatura;
	}

	public void setIdTerminalAssinatura(Long idTerminalAssinatura) {
		this.idTerminalAssinatura = idTerminalAssinatura;
	}


	/**
	 * Returns the stored array itself, so changes to it alter this entity's state.
	 */
	public byte[] getAssinatura() {
		return assinatura;
	}

	public void setAssinatura(byte[] assinatura) {
		this.assinatura = assinatura;
	}

	public byte[] getSeedDLL() {
		return seedDLL;
	}

	public void setSeedDLL(byte[] seedDLL) {
		this.seedDLL = seedDLL;
	}
}
