/*
 * JPA entity for table COMUNICADO_TERMINAL_ENVIADO, a record of a notice destination sent to a
 * terminal. Its composite key combines terminal and destination, so each pair holds at most one
 * row. The row keeps a sequence number, the send time and the confirmation time.
 * Comunicado.FIND_BY_TERMINAL stops returning a destination for a terminal once this row's
 * DATA_CONFIRMACAO is set. Equality is not overridden here, so instances compare by identity.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "COMUNICADO_TERMINAL_ENVIADO")
@NamedQueries({
	  // Reaches into the embedded key through CTE.pk to filter by terminal, and matches
	  // :sequencial on the same row.
	  @NamedQuery(name="ComunicadoTerminalEnviado.FindByTerminalESequencial", query="SELECT CTE FROM ComunicadoTerminalEnviado CTE WHERE CTE.pk.idTerminalAtendido = :idTerminalAtendido AND CTE.sequencial = :sequencial")
	})
public class ComunicadoTerminalEnviado implements Serializable {
	
	// Must match the name attribute of the named query above.
	public final static String FIND_BY_TERMINAL_E_SEQUENCIAL = "ComunicadoTerminalEnviado.FindByTerminalESequencial";
	
	private static final long serialVersionUID = 1L;

	private @EmbeddedId ComunicadoTerminalEnviadoPK pk;

	// With no @Column, this maps to a column named SEQUENCIAL by the default JPA naming.
	private Long sequencial;
	
	private @Column(name="DATA_ENVIO") @Temporal(TemporalType.TIMESTAMP) Date dataEnvio;
	
	// While this stays null, the destination is still offered to the terminal by
	// Comunicado.FIND_BY_TERMINAL.
	private @Column(name="DATA_CONFIRMACAO") @Temporal(TemporalType.TIMESTAMP) Date dataConfirmacao;

	@SuppressWarnings("javadoc")
	public ComunicadoTerminalEnviadoPK getPk() {
		return pk;
	}

	@SuppressWarnings("javadoc")
	public void setPk(ComunicadoTerminalEnviadoPK pk) {
		this.pk = pk;
	}

	@SuppressWarnings("javadoc")
	public Long getSequencial() {
		return sequencial;
	}

	@SuppressWarnings("javadoc")
	public void setSequencial(Long sequencial) {
		this.sequencial = sequencial;
	}

	@SuppressWarnings("javadoc")
	public Date getDataEnvio() {
		return dataEnvio;
	}

	@SuppressWarnings("javadoc")
	public void setDataEnvio(Date dataEnvio) {
		this.dataEnvio = dataEnvio;
	}

	@SuppressWarnings("javadoc")
	public Date getDataConfirmacao() {
		return dataConfirmacao;
	}

	@SuppressWarnings("javadoc")
	public void setDataConfirmacao(Date dataConfirmacao) {
		this.dataConfirmacao = dataConfirmacao;
	}
}
