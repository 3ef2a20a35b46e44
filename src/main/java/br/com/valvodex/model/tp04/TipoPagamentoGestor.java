package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * This class represents the database table TIPO_PAGAMENTO_GESTOR. It defines
 * the table structure and keys.
 */
@Entity
@Table(name = "TIPO_PAGAMENTO_GESTOR")
public class TipoPagamentoGestor implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Join columns map each relation to the key column of the target table; the join column name
	 * here equals the target key name.
	 */
	@OneToOne
	@JoinColumn(name = "ID_LOJALJ_LOJ", referencedColumnName = "ID_LOJALJ_LOJ")
	private Loja comissionado;

	/**
	 * Only this relation and tipoPagamentoTaxaFaixa are declared optional; the other one-to-one
	 * links use the default, which also allows null.
	 */
	@OneToOne(optional = true)
	@JoinColumn(name = "ID_FLUFIN_FLF", referencedColumnName = "ID_FLUFIN_FLF")
	private FinanceiroFluxo financeiroFluxo;
	
	@OneToOne
	@JoinColumn(name = "ID_GESTOR_GES", referencedColumnName = "ID_GESTOR_GES")
	private Gestor gestor;

	/**
	 * Key from SQ_ID_TIPO_PAGTO_GESTOR with allocationSize 1; other tables store this value in
	 * ID_TIPO_PAGTO_GESTOR.
	 */
	@Column(name = "ID_TIPO_PAGTO_GESTOR")
	@GeneratedValue(generator = "TpgSeq")
	@Id
	@SequenceGenerator(allocationSize = 1, name = "TpgSeq", sequenceName = "SQ_ID_TIPO_PAGTO_GESTOR")
	private Long idTipoPagtoGestor;

	/**
	 * Both this and transacaoDebitoEmissor point at TipoLojaEnderecoMovto through different
	 * columns, ID_LANC_TAXA_DEB_LOJA and ID_LANC_TRANS_DEB_EMISSOR; keep them apart when changing
	 * either.
	 */
	@OneToOne
	@JoinColumn(name = "ID_LANC_TAXA_DEB_LOJA", referencedColumnName = "ID_TLEMVT_TLM")
	private TipoLojaEnderecoMovto taxaDebitoLoja;

	@OneToOne
	@JoinColumn(name = "ID_TIPO_PAGTO", referencedColumnName = "ID_TIPO_PAGTO")
	private TipoPagamento tipoPagamento;

	@OneToOne(optional = true)
	@JoinColumn(name = "ID_TIPATX_TPT", referencedColumnName = "ID_TIPATX_TPT")
	private TipoPagamentoTaxa tipoPagamentoTaxaFaixa;

	@OneToOne
	@JoinColumn(name = "ID_LANC_TRANS_DEB_EMISSOR", referencedColumnName = "ID_TLEMVT_TLM")
	private TipoLojaEnderecoMovto transacaoDebitoEmissor;

	public Long getIdTipoPagtoGestor() {
		return idTipoPagtoGestor;
	}

	public void setIdTipoPagtoGestor(Long idTipoPagtoGestor) {
		this.idTipoPagtoGestor = idTipoPagtoGestor;
	}

	 

	public Loja getComissionado() {
		return comissionado;
	}

	public void setComissionado(Loja comissionado) {
		this.comissionado = comissionado;
	}

	public TipoLojaEnderecoMovto getTaxaDebitoLoja() {
		return taxaDebitoLoja;
	}

	public void setTaxaDebitoLoja(TipoLojaEnderecoMovto taxaDebitoLoja) {
		this.taxaDebitoLoja = taxaDebitoLoja;
	}

	public TipoLojaEnderecoMovto getTransacaoDebitoEmissor() {
		return transacaoDebitoEmissor;
	}

	public void setTransacaoDebitoEmissor(TipoLojaEnderecoMovto transacaoDebitoEmissor) {
		this.transacaoDebitoEmissor = transacaoDebitoEmissor;
	}

	public FinanceiroFluxo getFinanceiroFluxo() {
		return financeiroFluxo;
	}

	public void setFinanceiroFluxo(FinanceiroFluxo financeiroFluxo) {
		this.financeiroFluxo = financeiroFluxo;
	}

	public TipoPagamentoTaxa getTipoPagamentoTaxaFaixa() {
		return tipoPagamentoTaxaFaixa;
	}

	public void setTipoPagamentoTaxaFaixa(TipoPagamentoTaxa tipoPagamentoTaxaFaixa) {
		this.tipoPagamentoTaxaFaixa = tipoPagamentoTaxaFaixa;
	}

	public Gestor getGestor() {
		return gestor;
	}

	public void setGestor(Gestor gestor) {
		this.gestor = gestor;
	}

	public TipoPagamento getTipoPagamento() {
		return tipoPagamento;
	}

	public void setTipoPagamento(TipoPagamento tipoPagamento) {
		this.tipoPagamento = tipoPagamento;
	}

	
}
