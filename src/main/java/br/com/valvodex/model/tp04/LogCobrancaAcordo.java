/*
 * JPA entity for one incoming agreement file from a collection company: it records the input
 * file's name and time, an optional output file name and time, a status code and the company id,
 * and exposes the agreement lines read from that file as a list of item entities. The items own
 * the database link, so each item must point back to this header before it is saved for the list
 * to reload with it. Identity, in equals and hashCode, rests only on the generated id.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * The persistent class for the LOG_COBRANCA_ACORDO database table.
 */
@Entity
@Table(name = "LOG_COBRANCA_ACORDO")
public class LogCobrancaAcordo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The id comes from a database sequence with allocationSize 1, so every insert draws the next
	 * sequence value rather than a preallocated block; it stays null until the entity is
	 * persisted.
	 */
	@Id
	@SequenceGenerator(name="SQ_LOG_COBRANCA_ACORDO", sequenceName="SQ_ID_LOGCBA_LCA", allocationSize=1)
	@GeneratedValue(strategy=GenerationType.SEQUENCE, generator="SQ_LOG_COBRANCA_ACORDO")
	@Column(name = "ID_LOGCBA_LCA", nullable = false)
	private Long idLogCobrancaAcordo;

	@Column(name = "NM_ARQENT_LCA", nullable = false)
	private String nomeArquivoEntrada;

	@Column(name = "DT_ARQENT_LCA", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataArquivoEntrada;

	/**
	 * Holds one of the STATUS_ARQUIVO_* codes below (0, 1 or 2); the column is non-null, so it
	 * must be set before insert.
	 */
	@Column(name = "ID_STATUSL_LCA", nullable = false)
	private Long idStatus;

	@Column(name = "NM_ARQSAI_LCA")
	private String nomeArquivoSaida;

	@Column(name = "DT_ARQSAI_LCA")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataArquivoSaida;

	@Column(name = "ID_EMPCOB_ECB", nullable = false)
	private Long idEmpresaCobranca;
	
	/**
	 * mappedBy makes this the inverse side: the foreign key is written from each item's
	 * logCobrancaAcordo field, so adding an item here alone does not link it. EAGER loads all
	 * items together with the header.
	 */
	@OneToMany(mappedBy="logCobrancaAcordo", fetch = FetchType.EAGER)
	private List<LogCobrancaAcordoItem> itens = new ArrayList<LogCobrancaAcordoItem>();
	
	public static final long STATUS_ARQUIVO_CORROMPIDO = 0l;
	public static final long STATUS_ARQUIVO_AGUARDANDO_PROCESSAMENTO = 1l;
	public static final long STATUS_ARQUIVO_PROCESSADO = 2l;

	public Long getIdLogCobrancaAcordo() {
		return idLogCobrancaAcordo;
	}

	public void setIdLogCobrancaAcordo(Long idLogCobrancaAcordo) {
		this.idLogCobrancaAcordo = idLogCobrancaAcordo;
	}

	public String getNomeArquivoEntrada() {
		return nomeArquivoEntrada;
	}

	public void setNomeArquivoEntrada(String nomeArquivoEntrada) {
		this.nomeArquivoEntrada = nomeArquivoEntrada;
	}

	public Date getDataArquivoEntrada() {
		return dataArquivoEntrada;
	}

	public void setDataArquivoEntrada(Date dataArquivoEntrada) {
		this.dataArquivoEntrada = dataArquivoEntrada;
	}

	public Long getIdStatus() {
		return idStatus;
	}

	public void setIdStatus(Long idStatus) {
		this.idStatus = idStatus;
	}

	public String getNomeArquivoSaida() {
		return nomeArquivoSaida;
	}

	public void setNomeArquivoSaida(String nomeArquivoSaida) {
		this.nomeArquivoSaida = nomeArquivoSaida;
	}

	public Date getDataArquivoSaida() {
		return dataArquivoSaida;
	}

	public void setDataArquivoSaida(Date dataArquivoSaida) {
		this.dataArquivoSaida = dataArquivoSaida;
	}

	public Long getIdEmpresaCobranca() {
		return idEmpresaCobranca;
	}

	public void setIdEmpresaCobranca(Long idEmpresaCobranca) {
		this.idEmpresaCobranca = idEmpresaCobranca;
	}

	public List<LogCobrancaAcordoItem> getItens() {
		return itens;
	}

	public void setItens(List<LogCobrancaAcordoItem> itens) {
		this.itens = itens;
	}
	
	@Override
	public int hashCode() {
		// Depends only on the id, so the value changes when persisting assigns it: 31 while the id
		// is null, 36 once the id is 5 (31 * 1 + 5).
		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ ((idLogCobrancaAcordo == null) ? 0 : idLogCobrancaAcordo
						.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		LogCobrancaAcordo other = (LogCobrancaAcordo) obj;
		// Two instances whose ids are both null compare equal, so unsaved headers are not told
		// apart here.
		if (idLogCobrancaAcordo == null) {
			if (other.idLogCobrancaAcordo != null)
				return false;
		} else if (!idLogCobrancaAcordo.equals(other.idLogCobrancaAcordo))
			return false;
		return true;
	}

	@Override
	public String toString() {
		// Leaves out itens, which keeps an item's toString, which prints its header, from
		// recursing back through the list.
		return "LogCobrancaAcordo [idLogCobrancaAcordo="
				+ idLogCobrancaAcordo + ", nomeArquivoEntrada="
				+ nomeArquivoEntrada + ", dataArquivoEntrada="
				+ dataArquivoEntrada + ", idStatus=" + idStatus
				+ ", nomeArquivoSaida=" + nomeArquivoSaida
				+ ", dataArquivoSaida=" + dataArquivoSaida
				+ ", idEmpresaCobranca=" + idEmpresaCobranca + "]";
	}
}
