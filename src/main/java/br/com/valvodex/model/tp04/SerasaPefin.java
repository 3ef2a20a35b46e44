/*
 * Maps one row of SERASA_PEFIN. The row holds idGestorLoja, an int status,
 * idLancamentoControleJuros, start and end timestamps, idLojaEnderecoCorrespondencia and the id of
 * the item currently in progress. Eleven int constants name status values 1 to 11 for idStatus,
 * split between inclusion and exclusion stages; the class itself never changes or checks the
 * status. As in SerasaArquivo, equals and hashCode rest only on the generated id.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "SERASA_PEFIN")
public class SerasaPefin implements Serializable {

	private static final long serialVersionUID = 6477786006413114487L;

	/**
	 * These values are meant for idStatus, but nothing here enforces that idStatus holds one of
	 * them or follows any order of transitions; a new instance starts at 0, outside the range 1 to
	 * 11.
	 */
	public static final int STATUS_AGUARDANDO_ENVIO_INCLUSAO = 1;
	public static final int STATUS_INCLUSAO_ENVIADA_AGUARDANDO_RESPOSTA = 2;
	public static final int STATUS_INCLUSAO_OK = 3;
	public static final int STATUS_INCLUSAO_RECUSADA_AGUARDANDO_AVALIACAO = 4;
	public static final int STATUS_AGUARDANDO_ENVIO_EXCLUSAO = 5;
	public static final int STATUS_EXCLUSAO_ENVIADA_AGUARDANDO_RESPOSTA = 6;
	public static final int STATUS_EXCLUSAO_OK = 7;
	public static final int STATUS_EXCLUSAO_OK_NOTIFICADO_PELO_SERASA = 8;
	public static final int STATUS_EXCLUSAO_RECUSADA_AGUARDANDO_AVALIACAO = 9;
	public static final int STATUS_INCLUSAO_RECUSADA_ARQUIVO_REMESSA_INVALIDO = 10;
	public static final int STATUS_EXCLUSAO_RECUSADA_ARQUIVO_REMESSA_INVALIDO = 11;

	/**
	 * With allocationSize 1, one sequence value is taken per insert; until then the id is null,
	 * which equals and hashCode still accept as a key.
	 */
	@Id
	@Column(name="ID_SERPEF_SPF", nullable = false)
	@SequenceGenerator(name = "SQ_SERASA_PEFIN", sequenceName = "SQ_ID_SERPEF_SPF", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_SERASA_PEFIN")
	private Long idSerasaPefin;

	/**
	 * These ids are primitive long, so an unset one is written as 0 rather than null.
	 */
	@Column(name="ID_GESLOJ_GLO")
	private long idGestorLoja;

	@Column(name="ID_STSEPE_SSP")
	private int idStatus;

	@Column(name="ID_LACTO_CONTROLE_JUROS")
	private long idLancamentoControleJuros;

	@Column(name="DT_INICIO_SPF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataInicio;

	@Column(name="DT_TERMIN_SPF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataTermino;

	@Column(name="ID_LOJAEN_LEN")
	private long idLojaEnderecoCorrespondencia;

	/**
	 * Boxed Long, so unlike the other references it can be null when no item is in progress.
	 */
	@Column(name="ID_ITEATU_SPI")
	private Long idSerasaPefinItemEmAndamento;

	public Long getIdSerasaPefin() {
		return idSerasaPefin;
	}

	public void setIdSerasaPefin(Long idSerasaPefin) {
		this.idSerasaPefin = idSerasaPefin;
	}

	public long getIdGestorLoja() {
		return idGestorLoja;
	}

	public void setIdGestorLoja(long idGestorLoja) {
		this.idGestorLoja = idGestorLoja;
	}

	public int getIdStatus() {
		return idStatus;
	}

	public void setIdStatus(int idStatus) {
		this.idStatus = idStatus;
	}

	public long getIdLancamentoControleJuros() {
		return idLancamentoControleJuros;
	}

	public void setIdLancamentoControleJuros(long idLancamentoControleJuros) {
		this.idLancamentoControleJuros = idLancamentoControleJuros;
	}

	public Date getDataInicio() {
		return dataInicio;
	}

	public void setDataInicio(Date dataInicio) {
		this.dataInicio = dataInicio;
	}

	public Date getDataTermino() {
		return dataTermino;
	}

	public void setDataTermino(Date dataTermino) {
		this.dataTermino = dataTermino;
	}

	public long getIdLojaEnderecoCorrespondencia() {
		return idLojaEnderecoCorrespondencia;
	}

	public void setIdLojaEnderecoCorrespondencia(long idLojaEnderecoCorrespondencia) {
		this.idLojaEnderecoCorrespondencia = idLojaEnderecoCorrespondencia;
	}

	public Long getIdSerasaPefinItemEmAndamento() {
		return idSerasaPefinItemEmAndamento;
	}

	public void setIdSerasaPefinItemEmAndamento(Long idSerasaPefinItemEmAndamento) {
		this.idSerasaPefinItemEmAndamento = idSerasaPefinItemEmAndamento;
	}

	/**
	 * The hash comes from the id alone: a null id gives 31 and id 10 gives 31 + 10 = 41. The value
	 * therefore changes once persisting assigns the id, and a HashSet holding the unsaved instance
	 * would no longer find it.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((idSerasaPefin == null) ? 0 : idSerasaPefin.hashCode());
		return result;
	}

	/**
	 * Needs the same runtime class and equal ids; two unsaved instances, both with null ids, are
	 * equal to each other.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		SerasaPefin other = (SerasaPefin) obj;
		if (idSerasaPefin == null) {
			if (other.idSerasaPefin != null)
				return false;
		} else if (!idSerasaPefin.equals(other.idSerasaPefin))
			return false;
		return true;
	}

	/**
	 * Omits idSerasaPefinItemEmAndamento, so output from it does not show the in-progress item.
	 */
	@Override
	public String toString() {
		return "SerasaPefin [idSerasaPefin=" + idSerasaPefin + ", idGestorLoja=" + idGestorLoja + ", idStatus="
				+ idStatus + ", idLancamentoControleJuros=" + idLancamentoControleJuros + ", dataInicio=" + dataInicio
				+ ", dataTermino=" + dataTermino + ", idLojaEnderecoCorrespondencia=" + idLojaEnderecoCorrespondencia
				+ "]";
	}



}
