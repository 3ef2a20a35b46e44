/*
 * Maps one row of SERASA_PEFIN_ITEM as a JPA entity whose key comes from a database sequence on
 * first persist. Each item points to one SerasaPefin through the ID_SERPEF_SPF foreign key and to
 * any number of SerasaPefinResposta rows through the SERASA_PEFIN_IT_RESP join table, which this
 * side owns. The other fields are plain columns for dates, user ids, codes, a flag and an amount,
 * read and written through getters and setters that do no checks. equals and hashCode rest on the
 * generated key alone, so an item's identity changes once it is persisted.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Bean entity para SERASA_PEFIN_ITEM
 */
@Entity
@Table(name = "SERASA_PEFIN_ITEM")
public class SerasaPefinItem implements Serializable {

	/**
	 * Named integer codes kept as public constants; no method of this class reads them.
	 */
	public static final int MOTIVO_BAIXA_PAGTO_DIVIDA = 1;

	public final static int MOTIVO_BAIXA_RENEGOCIACAO_DIVIDA_POR_ACORDO = 19;

	public final static int TIPO_OPERACAO_CONDICAO_ESPECIAL_INFORMACIONAL = 7;

	public static final int TIPO_OPERACAO_EXCLUSAO_ENVIO = 3;

	public final static int TIPO_OPERACAO_EXCLUSAO_INFORMACIONAL = 6;

	public final static int TIPO_OPERACAO_EXCLUSAO_RETORNO = 4;

	public static final int TIPO_OPERACAO_INCLUSAO_ENVIO = 1;

	public final static int TIPO_OPERACAO_INCLUSAO_INFORMACIONAL = 5;

	public static final int TIPO_OPERACAO_INCLUSAO_RETORNO = 2;

	/**
	 * Atributo serialVersionUID long
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Plain column on this table with the same name as the join table's inverse column; it is not
	 * tied to respostaSerasa, so setting one does not update the other.
	 */
	@Column(name = "ID_SEPERE_SPR")
	private Integer codigoRespostaSerasa;
	@Column(name = "DT_CADAST_SPI")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataCadastro;
	@Column(name = "DT_CANCEL_SPI")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataCancelamento;
	@Column(name = "DT_ENVIO_SPI")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataEnvio;
	@Column(name = "FL_VERIFI_SPI")
	private String flagAguardandoVerificacao;
	@Column(name = "ID_SEPEMO_SPM")
	private Integer idMotivoBaixa;
	/**
	 * Primitive int: a new item holds 0 until set, and a NULL in this column cannot be loaded into
	 * it.
	 */
	@Column(name = "ID_SEPEOP_SPO")
	private int idOperacao;
	@Column(name = "ID_SERARQ_SAQ")
	private Long idSerasaArquivo;
	/**
	 * Null until the provider assigns the next value of SQ_ID_SEPEIT_SPI on persist;
	 * allocationSize 1 means one sequence call per new item, with no preallocated block.
	 */
	@Id
	@SequenceGenerator(name = "SQ_SERASA_PEFIN_ITEM", sequenceName = "SQ_ID_SEPEIT_SPI", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_SERASA_PEFIN_ITEM")
	@Column(name = "ID_SEPEIT_SPI", nullable = false)
	private Long idSerasaPefinItem;
	/**
	 * Primitive long, so the registering user can never be null, unlike the wrapper-typed
	 * idUsuarioCancelamento.
	 */
	@Column(name = "ID_USUCAD_USU")
	private long idUsuarioCadastro;
	@Column(name = "ID_USUCAN_USU")
	private Long idUsuarioCancelamento;
	@Column(name = "VL_SEPEIT_SPI")
	private Double valorDivida;
	/**
	 * Owning side of the link: changing this list and then saving is what writes rows in
	 * SERASA_PEFIN_IT_RESP.
	 */
	@ManyToMany
	@JoinTable(name = "SERASA_PEFIN_IT_RESP", joinColumns = {@JoinColumn(name = "ID_SEPEIT_SPI")}, inverseJoinColumns = {@JoinColumn(name = "ID_SEPERE_SPR")})
	private List<SerasaPefinResposta> respostaSerasa;
	@JoinColumn(name = "ID_SERPEF_SPF")
	@ManyToOne
	private SerasaPefin serasaPefin;

	public Integer getCodigoRespostaSerasa() {
		return codigoRespostaSerasa;
	}

	public Date getDataCadastro() {
		return dataCadastro;
	}

	public Date getDataCancelamento() {
		return dataCancelamento;
	}

	public Date getDataEnvio() {
		return dataEnvio;
	}

	public String getFlagAguardandoVerificacao() {
		return flagAguardandoVerificacao;
	}

	public Integer getIdMotivoBaixa() {
		return idMotivoBaixa;
	}

	public int getIdOperacao() {
		return idOperacao;
	}

	public Long getIdSerasaArquivo() {
		return idSerasaArquivo;
	}

	public Long getIdSerasaPefinItem() {
		return idSerasaPefinItem;
	}

	public long getIdUsuarioCadastro() {
		return idUsuarioCadastro;
	}

	public Long getIdUsuarioCancelamento() {
		return idUsuarioCancelamento;
	}

	/**
	 * Returns the field itself, so callers edit the association directly; on an instance built
	 * with new it is null until a list is set.
	 */
	public List<SerasaPefinResposta> getRespostaSerasa() {
		return respostaSerasa;
	}

	public SerasaPefin getSerasaPefin() {
		return serasaPefin;
	}

	public Double getValorDivida() {
		return valorDivida;
	}

	public void setCodigoRespostaSerasa(Integer codigoRespostaSerasa) {
		this.codigoRespostaSerasa = codigoRespostaSerasa;
	}

	public void setDataCadastro(Date dataCadastro) {
		this.dataCadastro = dataCadastro;
	}

	public void setDataCancelamento(Date dataCancelamento) {
		this.dataCancelamento = dataCancelamento;
	}

	public void setDataEnvio(Date dataEnvio) {
		this.dataEnvio = dataEnvio;
	}

	public void setFlagAguardandoVerificacao(String flagAguardandoVerificacao) {
		this.flagAguardandoVerificacao = flagAguardandoVerificacao;
	}

	public void setIdMotivoBaixa(Integer idMotivoBaixa) {
		this.idMotivoBaixa = idMotivoBaixa;
	}

	public void setIdOperacao(int idOperacao) {
		this.idOperacao = idOperacao;
	}

	public void setIdSerasaArquivo(Long idSerasaArquivo) {
		this.idSerasaArquivo = idSerasaArquivo;
	}

	public void setIdSerasaPefinItem(Long idSerasaPefinItem) {
		this.idSerasaPefinItem = idSerasaPefinItem;
	}

	public void setIdUsuarioCadastro(long idUsuarioCadastro) {
		this.idUsuarioCadastro = idUsuarioCadastro;
	}

	public void setIdUsuarioCancelamento(Long idUsuarioCancelamento) {
		this.idUsuarioCancelamento = idUsuarioCancelamento;
	}

	public void setRespostaSerasa(List<SerasaPefinResposta> respostaSerasa) {
		this.respostaSerasa = respostaSerasa;
	}

	public void setSerasaPefin(SerasaPefin serasaPefin) {
		this.serasaPefin = serasaPefin;
	}

	public void setValorDivida(Double valorDivida) {
		this.valorDivida = valorDivida;
	}

	/**
	 * @return int
	 */
	@Override
	public int hashCode() {
		// Only the key counts: a null key gives 31*1+0 = 31, and key 5 gives 31+5 = 36. Saving a
		// new item changes its hash, so it should not sit in a hash set across its first persist.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((idSerasaPefinItem == null) ? 0 : idSerasaPefinItem.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Requires the exact same runtime class, so a subclass instance never equals an instance
		// of this class.
		if (getClass() != obj.getClass()) {
			return false;
		}
		final SerasaPefinItem other = (SerasaPefinItem) obj;
		// Two items with null keys count as equal, so several unsaved items collapse into one
		// entry in a set.
		if (idSerasaPefinItem == null) {
			if (other.idSerasaPefinItem != null) {
				return false;
			}
		} else if (!idSerasaPefinItem.equals(other.idSerasaPefinItem)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// Calls toString on the linked SerasaPefin and on every element of respostaSerasa, so
		// printing reads the association list.
		return "SerasaPefinItem [idSerasaPefinItem=" + idSerasaPefinItem + ", serasaPefin=" + serasaPefin + ", idOperacao=" + idOperacao + ", dataCadastro=" + dataCadastro + ", idUsuarioCadastro="
				+ idUsuarioCadastro + ", dataEnvio=" + dataEnvio + ", idMotivoBaixa=" + idMotivoBaixa + ", codigoRespostaSerasa=" + codigoRespostaSerasa + ", flagAguardandoVerificacao="
				+ flagAguardandoVerificacao + ", dataCancelamento=" + dataCancelamento + ", idUsuarioCancelamento=" + idUsuarioCancelamento + ", idSerasaArquivo=" + idSerasaArquivo
				+ ", respostaSerasa=" + respostaSerasa + ", valorDivida=" + valorDivida + "]";
	}
}
