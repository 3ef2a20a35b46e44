/*
 * Maps MENSAGEM_AUTOMATICA: an automatic message with a description, a timestamp, a Long stored in
 * ID_TIPMEN_TMS and its list of per-terminal-type schedule rows. The list is the inverse side of
 * the mensagemAutomatica field of MensagemAutomaticaAgendamentoTipoTerminal and cascades every
 * operation to those rows. equals and hashCode depend only on the id.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "MENSAGEM_AUTOMATICA")
public class MensagemAutomatica implements Serializable {

	private static final long serialVersionUID = -5493144184425415795L;

	/**
	 * No generator is declared, so the caller must set idMensagemAutomatica before persisting.
	 */
	@Id
	@Column(name = "ID_MENSAU_MAU", nullable = false)
	private Long idMensagemAutomatica;

	@Column(name = "DS_MENSAU_MAU")
	private String descricao;

	@Column(name = "DT_HORAMA_MAU")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataHora;

	@Column(name = "ID_TIPMEN_TMS")
	private Long frequencia;

	/**
	 * Persist, merge, remove and refresh on the message also apply to each listed row. Because the
	 * child's join column is read-only, the message id stored for a child comes from its own
	 * embedded key, so that key must carry this message's id.
	 */
	@OneToMany(mappedBy = "mensagemAutomatica", cascade = CascadeType.ALL)
	private List<MensagemAutomaticaAgendamentoTipoTerminal> mensagemAutomaticaAgendamentoCollection;

	public Long getIdMensagemAutomatica() {
		return idMensagemAutomatica;
	}

	public void setIdMensagemAutomatica(Long idMensagemAutomatica) {
		this.idMensagemAutomatica = idMensagemAutomatica;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public List<MensagemAutomaticaAgendamentoTipoTerminal> getMensagemAutomaticaAgendamentoCollection() {
		return mensagemAutomaticaAgendamentoCollection;
	}

	public void setMensagemAutomaticaAgendamentoCollection(
			List<MensagemAutomaticaAgendamentoTipoTerminal> mensagemAutomaticaAgendamentoCollection) {
		this.mensagemAutomaticaAgendamentoCollection = mensagemAutomaticaAgendamentoCollection;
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

	/**
	 * The hash is the id's hashCode, or 0 while the id is null.
	 */
	@Override
	public int hashCode() {
		int hash = 0;
		hash += (idMensagemAutomatica != null ? idMensagemAutomatica
				.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are
		// not set
		if (!(object instanceof MensagemAutomatica)) {
			return false;
		}
		MensagemAutomatica other = (MensagemAutomatica) object;
		// The instanceof test rejects null and other types but accepts subclasses. Two messages
		// whose ids are both null compare equal; ids 7 and 7 compare equal, while 7 and 8 do not.
		if ((this.idMensagemAutomatica == null && other.idMensagemAutomatica != null)
				|| (this.idMensagemAutomatica != null && !this.idMensagemAutomatica
						.equals(other.idMensagemAutomatica))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "br.com.solsaza.rpc.domain.core.MensagemAutomatica[idMensagemAutomatica="
				+ idMensagemAutomatica + "]";
	}

}
