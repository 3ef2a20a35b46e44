package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Lançamento que possuem controle administrativo e de processamento
 *
 */
@Entity
@Table(name = "LANCAMENTO_CONTROLE_PROCESS")
@NamedQueries({ @NamedQuery(name = LancamentoControleProcess.FIND_BY_ID_TRANSACAO_ITEM, query = "SELECT LCP FROM LancamentoControleProcess LCP WHERE LCP.idTransacaoItem = :idTransacaoItem") })
public class LancamentoControleProcess implements Serializable {
	// This constant is the name of the named query declared above. Callers should use it instead
	// of the literal so the two cannot drift apart.
	public static final String FIND_BY_ID_TRANSACAO_ITEM = "LancamentoControleProcess.FindByIdTransacaoItem";

	private static final long serialVersionUID = 1L;

	/**
	 * Identificador do lançamento para gestor normal.
	 */
	@Column(name = "FL_AGENDA_LCP")
	private String agenda;

	/**
	 * Data do lançamento
	 */
	@Column(name = "DT_LENCPA_LCP")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataLancamento;

	/**
	 * Data de processamento do lançamento.
	 */
	@Column(name = "DT_PROCES_LCP")
	private Date dataProcessamento;

	/**
	 * Identificador da condição de reembolso do endereço.
	 */
	@Column(name = "ID_ENCORE_ECR")
	private Integer idEnderecoCondicaoReembolso;

	/**
	 * Identificador da condição de vencimento do endereço.
	 */
	@Column(name = "ID_ENCOVE_ECV")
	private Integer idEnderecoCondicaoVencimento;

	/**
	 * Identificador do gestor.
	 */
	@Column(name = "ID_GESTOR_GES")
	private Integer idGestor;

	/**
	 * Identificador do insumo de serviço.
	 */
	@Column(name = "ID_INSSER_ISR")
	private Integer idInsumoServico;

	/**
	 * Identificador do lançamento.
	 */
	@Column(name = "ID_LENCPA_LCP")
	@Id
	private long idLancamento;

	/**
	 * Identificador do endereço da loja.
	 */
	@Column(name = "ID_LOJAEN_LEN")
	private Integer idLojaEndereco;

	/**
	 * Identificador do endereço, tipo de endereço e movimento de loja, esse
	 * identificador é informado apenas para gestor normal.
	 */
	@Column(name = "ID_LEMVTO_LEM")
	private Long idLojaEnderecoMovimento;

	/**
	 * Identificador do tipo de lançamento para gestor normal
	 */
	@Column(name = "ID_TLEMVT_TLM")
	private Integer idTipoLojaEnderecoMovimento;

	/**
	 * Identificador do {@link TransacaoItem}
	 */
	@Column(name = "ID_TRAITE_TRI")
	private Long idTransacaoItem;

	/**
	 * Indica se o lançamento é pré-pago.
	 */
	@Column(name = "FL_PREPAG_LCP")
	private String prepago;

	/**
	 * Processado ou não o lançamento.
	 */
	@Column(name = "FL_PROCES_LAF")
	private String processado;

	/**
	 * Identificador do lançamento que corresponde a um reembolso.
	 */
	@Column(name = "FL_REEMBO_LCP")
	private String reembolso;

	/**
	 * Valor do lançamento financeiro
	 */
	@Column(name = "VL_LENCPA_LCP")
	private Double valorLancamento;

	public long getIdLancamento() {
		return idLancamento;
	}

	public void setIdLancamento(long idLancamento) {
		this.idLancamento = idLancamento;
	}

	public Date getDataLancamento() {
		return dataLancamento;
	}

	public void setDataLancamento(Date dataLancamento) {
		this.dataLancamento = dataLancamento;
	}

	public Double getValorLancamento() {
		return valorLancamento;
	}

	public void setValorLancamento(Double valorLancamento) {
		this.valorLancamento = valorLancamento;
	}

	public Long getIdTransacaoItem() {
		return idTransacaoItem;
	}

	public void setIdTransacaoItem(Long idTransacaoItem) {
		this.idTransacaoItem = idTransacaoItem;
	}

	public String getReembolso() {
		return reembolso;
	}

	public void setReembolso(String reembolso) {
		this.reembolso = reembolso;
	}

	public String getAgenda() {
		return agenda;
	}

	public void setAgenda(String agenda) {
		this.agenda = agenda;
	}

	public Integer getIdEnderecoCondicaoVencimento() {
		return idEnderecoCondicaoVencimento;
	}

	public void setIdEnderecoCondicaoVencimento(Integer idEnderecoCondicaoVencimento) {
		this.idEnderecoCondicaoVencimento = idEnderecoCondicaoVencimento;
	}

	public Integer getIdGestor() {
		return idGestor;
	}

	public void setIdGestor(Integer idGestor) {
		this.idGestor = idGestor;
	}

	public Integer getIdTipoLojaEnderecoMovimento() {
		return idTipoLojaEnderecoMovimento;
	}

	public void setIdTipoLojaEnderecoMovimento(Integer idTipoLojaEnderecoMovimento) {
		this.idTipoLojaEnderecoMovimento = idTipoLojaEnderecoMovimento;
	}

	public Integer getIdLojaEndereco() {
		return idLojaEndereco;
	}

	public void setIdLojaEndereco(Integer idLojaEndereco) {
		this.idLojaEndereco = idLojaEndereco;
	}

	public Long getIdLojaEnderecoMovimento() {
		return idLojaEnderecoMovimento;
	}

	public void setIdLojaEnderecoMovimento(Long idLojaEnderecoMovimento) {
		this.idLojaEnderecoMovimento = idLojaEnderecoMovimento;
	}

	public Integer getIdEnderecoCondicaoReembolso() {
		return idEnderecoCondicaoReembolso;
	}

	public void setIdEnderecoCondicaoReembolso(Integer idEnderecoCondicaoReembolso) {
		this.idEnderecoCondicaoReembolso = idEnderecoCondicaoReembolso;
	}

	public Integer getIdInsumoServico() {
		return idInsumoServico;
	}

	public void setIdInsumoServico(Integer idInsumoServico) {
		this.idInsumoServico = idInsumoServico;
	}

	public Date getDataProcessamento() {
		return dataProcessamento;
	}

	public void setDataProcessamento(Date dataProcessamento) {
		this.dataProcessamento = dataProcessamento;
	}

	/**
	 * Getter de processado to {@link LancamentoControleProcess}
	 */
	public String getFlProcesLaf() {
		// getFlProcesLaf/setFlProcesLaf read and write the processado field, which is mapped to
		// FL_PROCES_LAF.
		return processado;
	}

	/**
	 * Setter de processado to {@link LancamentoControleProcess}
	 */
	public void setFlProcesLaf(String processado) {
		this.processado = processado;
	}

	/**
	 * Getter de prepago to {@link LancamentoControleProcess}
	 * 
	 * @return prepago
	 */
	public String getProcessado() {
		// getProcessado/setProcessado read and write the prepago field, which is mapped to
		// FL_PREPAG_LCP, not the processado field.
		return prepago;
	}

	/**
	 * Setter de prepago to {@link LancamentoControleProcess}
	 */
	public void setProcessado(String prepago) {
		this.prepago = prepago;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Folds the 64-bit id into an int. For example, idLancamento 10 gives 31 + 10 = 41.
		result = prime * result + (int) (idLancamento ^ (idLancamento >>> 32));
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
		// Identity is the manually assigned idLancamento only. Two instances left with the default
		// id 0 are equal.
		LancamentoControleProcess other = (LancamentoControleProcess) obj;
		if (idLancamento != other.idLancamento)
			return false;
		return true;
	}
}
