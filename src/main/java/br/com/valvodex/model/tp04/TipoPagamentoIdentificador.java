package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * The persistent class for the TIPO_PAGTO_IDENTIFICADOR database table.
 * 
 */
@Entity
@IdClass(TipoPagamentoIdentificadorPK.class)
@NamedQueries({
		// Returns every identifier for a product; more than one row per product is possible since
		// the key is rede plus tipo, not the product.
		@NamedQuery(name = TipoPagamentoIdentificador.FindByProduto, query = "SELECT t FROM TipoPagamentoIdentificador"
				+ "  t WHERE t.idProduto = :idProduto") })
@Table(name = "TIPO_PAGTO_IDENTIFICADOR")
public class TipoPagamentoIdentificador implements Serializable {
	public static final String FindByProduto = "TipoPagamentoIdentificador.findByIdProduto";
	private static final long serialVersionUID = -1815975194205141553L;

	@Column(name = "FL_ATIVO_TPG")
	private String ativo;

	// Part of the composite key with codigoTipoPagamento; field names and types must match
	// TipoPagamentoIdentificadorPK for @IdClass to work.
	@Column(name = "CD_REDEAUT_TPG")
	@Id
	private Long codigoRedeAutorizadora;

	@Column(name = "CD_TIPOPAGTO_TPG")
	@Id
	private Long codigoTipoPagamento;

	// The movement ids below are Integer while idLojaMoedeiro is Long; keep types aligned with the
	// column when reusing them.
	@Column(name = "ID_LOJA_MOEDEIRO_TPG")
	private Long idLojaMoedeiro;

	@Column(name = "ID_MOV_LOJA_CRED_MOEDEIRO")
	private Integer idMovimentoLojaCreditoMoedeiro;

	@Column(name = "ID_MOV_LOJA_DEB_MOEDEIRO")
	private Integer idMovimentoLojaDebitoMoedeiro;

	@Column(name = "ID_MOV_PORTADOR_CRED_MOEDEIRO")
	private Integer idMovimentoPortadorCreditoMoedeiro;

	@Column(name = "ID_MOV_PORTADOR_DEB_MOEDEIRO")
	private Integer idMovimentoPortadorDebitoMoedeiro;

	// Integer here while the key fields are Long; the :idProduto parameter must be an Integer to
	// bind.
	@Column(name = "ID_INSSER_ISR")
	private Integer idProduto;
	
	@Column(name = "ID_TIPO_PAGTO")
	private Long idTipoPagto;
	
	@Column(name = "FL_MOV_PORTADOR_MOEDEIRO_TPG")
	private String portadorMovimentaMoedeiro;

	// True only for the exact value "S"; any other text, including lowercase, gives false. Throws
	// NullPointerException when the column is null.
	public boolean isPortadorMoviMoedeiro() {
		return portadorMovimentaMoedeiro.equals("S");
	}
	public Long getCodigoTipoPagamento() {
		return this.codigoTipoPagamento;
	}

	public void setCodigoTipoPagamento(Long codigoTipoPagamento) {
		this.codigoTipoPagamento = codigoTipoPagamento;
	}

	public Long getCodigoRedeAutorizadora() {
		return codigoRedeAutorizadora;
	}

	public void setCodigoRedeAutorizadora(Long codigoRedeAutorizadora) {
		this.codigoRedeAutorizadora = codigoRedeAutorizadora;
	}

	public Long getIdTipoPagto() {
		return idTipoPagto;
	}

	public void setIdTipoPagto(Long idTipoPagto) {
		this.idTipoPagto = idTipoPagto;
	}

	public String getAtivo() {
		return ativo;
	}

	public void setAtivo(String ativo) {
		this.ativo = ativo;
	}

	public String getPortadorMovimentaMoedeiro() {
		return portadorMovimentaMoedeiro;
	}

	public void setPortadorMovimentaMoedeiro(String portadorMovimentaMoedeiro) {
		this.portadorMovimentaMoedeiro = portadorMovimentaMoedeiro;
	}

	public Long getIdLojaMoedeiro() {
		return idLojaMoedeiro;
	}

	public void setIdLojaMoedeiro(Long idLojaMoedeiro) {
		this.idLojaMoedeiro = idLojaMoedeiro;
	}

	public Integer getIdMovimentoPortadorDebitoMoedeiro() {
		return idMovimentoPortadorDebitoMoedeiro;
	}

	public void setIdMovimentoPortadorDebitoMoedeiro(Integer idMovimentoPortadorDebitoMoedeiro) {
		this.idMovimentoPortadorDebitoMoedeiro = idMovimentoPortadorDebitoMoedeiro;
	}

	public Integer getIdMovimentoPortadorCreditoMoedeiro() {
		return idMovimentoPortadorCreditoMoedeiro;
	}

	public void setIdMovimentoPortadorCreditoMoedeiro(Integer idMovimentoPortadorCreditoMoedeiro) {
		this.idMovimentoPortadorCreditoMoedeiro = idMovimentoPortadorCreditoMoedeiro;
	}

	public Integer getIdMovimentoLojaCreditoMoedeiro() {
		return idMovimentoLojaCreditoMoedeiro;
	}

	public void setIdMovimentoLojaCreditoMoedeiro(Integer idMovimentoLojaCreditoMoedeiro) {
		this.idMovimentoLojaCreditoMoedeiro = idMovimentoLojaCreditoMoedeiro;
	}

	public Integer getIdMovimentoLojaDebitoMoedeiro() {
		return idMovimentoLojaDebitoMoedeiro;
	}

	public void setIdMovimentoLojaDebitoMoedeiro(Integer idMovimentoLojaDebitoMoedeiro) {
		this.idMovimentoLojaDebitoMoedeiro = idMovimentoLojaDebitoMoedeiro;
	}

	public Integer getIdProduto() {
		return idProduto;
	}

	public void setIdProduto(Integer idProduto) {
		this.idProduto = idProduto;
	}
	
 
}
