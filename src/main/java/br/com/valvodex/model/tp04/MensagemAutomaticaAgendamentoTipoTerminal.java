/*
 * Maps TIPO_TERMINAL_MENSAGEM, with one row per pair of terminal type and automatic message, keyed
 * by the embedded MensagemAutomaticaAgendamentoTipoTerminalPK. Each row has its own timestamp, a
 * Long in ID_TIPMEN_TMS and a version string. It links back to its MensagemAutomatica through a
 * read-only join on the message id that is also part of the key. The findAgendadas query lists the
 * rows for one terminal type, and equals and hashCode delegate to the key.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "TIPO_TERMINAL_MENSAGEM")
@NamedQueries({ @NamedQuery(name = "MensagemAutomaticaAgendamentoTipoTerminal.findAgendadas", query = MensagemAutomaticaAgendamentoTipoTerminal.NAMED_findAgendadas) })
public class MensagemAutomaticaAgendamentoTipoTerminal implements Serializable {

	private static final long serialVersionUID = 1269932953682860953L;

	@EmbeddedId
	protected MensagemAutomaticaAgendamentoTipoTerminalPK mensagemAutomaticaAgendamentoTipoTerminalPK;

	@Column(name = "DT_HORAMA_MAU")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataHora;

	@Column(name = "ID_TIPMEN_TMS")
	private Long frequencia;

	@Column(name = "DS_VERSAO_VER")
	private String versao;

	// This field is the owning side named by mappedBy in MensagemAutomatica, but its column is not
	// written from it; the stored message id comes from the key, so setMensagemAutomatica alone
	// does not relink a row.
	@JoinColumn(name = "ID_MENSAU_MAU", referencedColumnName = "ID_MENSAU_MAU", insertable = false, updatable = false)
	@ManyToOne
	private MensagemAutomatica mensagemAutomatica;

	// As a compile-time constant, this string can be used in the class annotation even though it
	// is declared further down.
	public static final String NAMED_findAgendadas = "SELECT a FROM MensagemAutomaticaAgendamentoTipoTerminal a WHERE a.mensagemAutomaticaAgendamentoTipoTerminalPK.tipoTerminal = :tipoTerminal";

	public MensagemAutomaticaAgendamentoTipoTerminal() {
	}

	public MensagemAutomaticaAgendamentoTipoTerminal(
			MensagemAutomaticaAgendamentoTipoTerminalPK mensagemAutomaticaAgendamentoTipoTerminalPK) {
		this.mensagemAutomaticaAgendamentoTipoTerminalPK = mensagemAutomaticaAgendamentoTipoTerminalPK;
	}

	// The arguments go in the same order as in the key constructor, terminal type first; both are
	// long, so swapping them still compiles and silently builds a different key.
	public MensagemAutomaticaAgendamentoTipoTerminal(long tipoTerminal,
			long idMensagemAutomatica) {
		this.mensagemAutomaticaAgendamentoTipoTerminalPK = new MensagemAutomaticaAgendamentoTipoTerminalPK(
				tipoTerminal, idMensagemAutomatica);
	}

	// The annotations sit on fields, so the provider uses field access and these differently named
	// accessors have no effect on the mapping.
	public MensagemAutomaticaAgendamentoTipoTerminalPK getMensagemAutomaticaAgendamentoPK() {
		return mensagemAutomaticaAgendamentoTipoTerminalPK;
	}

	public void setMensagemAutomaticaAgendamentoPK(
			MensagemAutomaticaAgendamentoTipoTerminalPK mensagemAutomaticaAgendamentoTipoTerminalPK) {
		this.mensagemAutomaticaAgendamentoTipoTerminalPK = mensagemAutomaticaAgendamentoTipoTerminalPK;
	}

	public Date getDataHora() {
		return dataHora;
	}

	public void setDataHora(Date dataHora) {
		this.dataHora = dataHora;
	}

	public Long getFrequencia() {
		return frequencia;
	}

	public void setFrequencia(Long frequencia) {
		this.frequencia = frequencia;
	}

	public String getVersao() {
		return versao;
	}

	public void setVersao(String versao) {
		this.versao = versao;
	}

	public MensagemAutomatica getMensagemAutomatica() {
		return mensagemAutomatica;
	}

	public void setMensagemAutomatica(MensagemAutomatica mensagemAutomatica) {
		this.mensagemAutomatica = mensagemAutomatica;
	}

	// The hash is the key's hashCode, or 0 while no key is set.
	@Override
	public int hashCode() {
		int hash = 0;
		hash += (mensagemAutomaticaAgendamentoTipoTerminalPK != null ? mensagemAutomaticaAgendamentoTipoTerminalPK
				.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are
		// not set
		if (!(object instanceof MensagemAutomaticaAgendamentoTipoTerminal)) {
			return false;
		}
		MensagemAutomaticaAgendamentoTipoTerminal other = (MensagemAutomaticaAgendamentoTipoTerminal) object;
		// Rows whose keys are both null compare equal; otherwise the outcome rests on the key's
		// equals, which checks both ids.
		if ((this.mensagemAutomaticaAgendamentoTipoTerminalPK == null && other.mensagemAutomaticaAgendamentoTipoTerminalPK != null)
				|| (this.mensagemAutomaticaAgendamentoTipoTerminalPK != null && !this.mensagemAutomaticaAgendamentoTipoTerminalPK
						.equals(other.mensagemAutomaticaAgendamentoTipoTerminalPK))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "br.com.solsaza.scom.domain.core.MensagemAutomaticaAgendamento[mensagemAutomaticaAgendamentoPK="
				+ mensagemAutomaticaAgendamentoTipoTerminalPK + "]";
	}

}
