package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Lob;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Classe para armazenar logs binarios das mensagens.
 */
@Entity
@Table(name = "LOG_BLOB_MSG")
public class LogBlobMsg implements Serializable {

	/**
	 * Fixed serialization id: changing it makes previously serialized instances of this class
	 * unreadable.
	 */
	private static final long serialVersionUID = 3956462911655605872L;

	/**
	 * Each buffer is mapped as a large object holding raw bytes. Any of them may be null when that
	 * stage produced nothing.
	 */
	@Lob
	@Column(name = "DS_BUFENT_BLO")
	private byte[] bufferEntrada;
	
	@Lob
	@Column(name = "DS_BUFSAI_BLO")
	private byte[] bufferSaida;
	
	@Lob
	@Column(name = "DS_BUFACK_BLO")
	private byte[] bufferAck;
	
	@Lob
	@Column(name = "DS_STACKT_BLO")
	private byte[] bufferStackTrace;
	
	@Lob
	@Column(name = "DS_SPTENV_BLO")
	private byte[] bufferEnvioParceiro;
	
	@Lob
	@Column(name = "DS_SPTRET_BLO")
	private byte[] bufferRetornoParceiro;
	
	@Lob
	@Column(name = "DS_SPTCON_BLO")
	private byte[] bufferConfirmacaoParceiro;
	
	@Lob
	@Column(name = "DS_SPTCONPAR_BLO")
	private byte[] bufferRetornoConfirmacaoParceiro;
	
	/**
	 * Only the date column here is not a byte buffer. It is stored with both date and time of day.
	 */
	@Column(name = "DT_BUFFER_MSG")
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date data;
	
	@Lob
	@Column(name = "DS_BUFINBOX_BLO")
	private byte[] bufferInbox;
	
	@Lob
	@Column(name = "DS_BUFPENDENCIAS_BLO")
	private byte[] bufferPendencias;
	
	/**
	 * The identity is the embedded composite key alone. None of the buffers or the date take part
	 * in equality or hashing.
	 */
	@EmbeddedId
	protected LogBlobMsgPK logBlobMsgPK;

	/*====================================================================
	 *   CONSTRUTORES
	 *====================================================================*/
	public LogBlobMsg() {
	}

	/**
	 * The key is kept as given, with no copy. Later changes to that key object show through this
	 * entity.
	 */
	public LogBlobMsg(LogBlobMsgPK logBlobMsgPK) {
		this.logBlobMsgPK = logBlobMsgPK;
	}

	/**
	 * Builds a new key from the three parts, in the same order the key constructor takes them.
	 */
	public LogBlobMsg(long codigoTerminal, long sequencialTerminal, long indice) {
		this.logBlobMsgPK = new LogBlobMsgPK(codigoTerminal,sequencialTerminal, indice);
	}

	/*====================================================================
	 *   PROPRIEDADES
	 *====================================================================*/
	/**
	 * @return the logBlobMsgPK
	 */
	public LogBlobMsgPK getLogBlobMsgPK() {
		return logBlobMsgPK;
	}

	/**
	 * @param logBlobMsgPK
	 *            the logBlobMsgPK to set
	 */
	public void setLogBlobMsgPK(LogBlobMsgPK logBlobMsgPK) {
		this.logBlobMsgPK = logBlobMsgPK;
	}

	/**
	 * @return the bufferEntrada
	 */
	public byte[] getBufferEntrada() {
		return bufferEntrada;
	}

	/**
	 * @param bufferEntrada
	 *            the bufferEntrada to set
	 */
	public void setBufferEntrada(byte[] bufferEntrada) {
		this.bufferEntrada = bufferEntrada;
	}

	/**
	 * @return the bufferSaida
	 */
	public byte[] getBufferSaida() {
		return bufferSaida;
	}

	/**
	 * @param bufferSaida
	 *            the bufferSaida to set
	 */
	public void setBufferSaida(byte[] bufferSaida) {
		this.bufferSaida = bufferSaida;
	}

	/**
	 * @return the bufferAck
	 */
	public byte[] getBufferAck() {
		return bufferAck;
	}

	/**
	 * @param bufferAck
	 *            the bufferAck to set
	 */
	public void setBufferAck(byte[] bufferAck) {
		this.bufferAck = bufferAck;
	}

	/**
	 * @return the bufferStackTrace
	 */
	public byte[] getBufferStackTrace() {
		return bufferStackTrace;
	}

	/**
	 * @param bufferStackTrace
	 *            the bufferStackTrace to set
	 */
	public void setBufferStackTrace(byte[] bufferStackTrace) {
		this.bufferStackTrace = bufferStackTrace;
	}

	/**
	 * @return the bufferEnvioParceiro
	 */
	public byte[] getBufferEnvioParceiro() {
		return bufferEnvioParceiro;
	}

	/**
	 * @param bufferEnvioParceiro
	 *            the bufferEnvioParceiro to set
	 */
	public void setBufferEnvioParceiro(byte[] bufferEnvioParceiro) {
		this.bufferEnvioParceiro = bufferEnvioParceiro;
	}

	/**
	 * @return the bufferRetornoParceiro
	 */
	public byte[] getBufferRetornoParceiro() {
		return bufferRetornoParceiro;
	}

	/**
	 * @param bufferRetornoParceiro
	 *            the bufferRetornoParceiro to set
	 */
	public void setBufferRetornoParceiro(byte[] bufferRetornoParceiro) {
		this.bufferRetornoParceiro = bufferRetornoParceiro;
	}

	/**
	 * @return the bufferConfirmacaoParceiro
	 */
	public byte[] getBufferConfirmacaoParceiro() {
		return bufferConfirmacaoParceiro;
	}

	/**
	 * @param bufferConfirmacaoParceiro
	 *            the bufferConfirmacaoParceiro to set
	 */
	public void setBufferConfirmacaoParceiro(byte[] bufferConfirmacaoParceiro) {
		this.bufferConfirmacaoParceiro = bufferConfirmacaoParceiro;
	}

	/**
	 * @return the data
	 */
	public Date getData() {
		return data;
	}

	/**
	 * @param data
	 *            the data to set
	 */
	public void setData(Date data) {
		this.data = data;
	}

	/**
	 * @return the bufferInbox
	 */
	public byte[] getBufferInbox() {
		return bufferInbox;
	}

	/**
	 * @param bufferInbox
	 *            the bufferInbox to set
	 */
	public void setBufferInbox(byte[] bufferInbox) {
		this.bufferInbox = bufferInbox;
	}

	/**
	 * @return the bufferPendencias
	 */
	public byte[] getBufferPendencias() {
		return bufferPendencias;
	}

	/**
	 * @param bufferPendencias
	 *            the bufferPendencias to set
	 */
	public void setBufferPendencias(byte[] bufferPendencias) {
		this.bufferPendencias = bufferPendencias;
	}

	/**
	 * @return the bufferRetornoConfirmacaoParceiro
	 */
	public byte[] getBufferRetornoConfirmacaoParceiro() {
		return bufferRetornoConfirmacaoParceiro;
	}

	/**
	 * @param bufferRetornoConfirmacaoParceiro
	 *            the bufferRetornoConfirmacaoParceiro to set
	 */
	public void setBufferRetornoConfirmacaoParceiro(
			byte[] bufferRetornoConfirmacaoParceiro) {
		this.bufferRetornoConfirmacaoParceiro = bufferRetornoConfirmacaoParceiro;
	}

	/*====================================================================
	 *   METODO-PADRAO
	 *====================================================================*/
	@Override
	public int hashCode() {
		// The hash depends only on the key, matching equals. An entity with a null key always
		// hashes to 0.
		int hash = 0;
		hash += (logBlobMsgPK != null ? logBlobMsgPK.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// Returns false for null, since instanceof is false for null. Subclasses can compare equal
		// to this class.
		if (!(object instanceof LogBlobMsg)) {
			return false;
		}
		LogBlobMsg other = (LogBlobMsg) object;
		// Two entities that both have a null key count as equal. A null key on this side with a
		// non-null key on the other does not.
		if ((this.logBlobMsgPK == null && other.logBlobMsgPK != null)
				|| (this.logBlobMsgPK != null && !this.logBlobMsgPK
						.equals(other.logBlobMsgPK))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// The text shows the key only, never the buffers, so large blobs are not printed.
		return "br.com.solsaza.scom.domain.core.LogBlobMsg[logBlobMsgPK="
				+ logBlobMsgPK + "]";
	}
}
