/*
 * JPA entity describing an order phase by id, with its name, description and three maximum
 * processing time values. The constructor that takes EcomerceFasePedidoEnum copies only the id
 * from the enum and leaves every other field null.
 */
package br.com.valvodex.model.tp05;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity(name = "ecomerce_fase_pedido")
@Table(name = "ecomerce_fase_pedido")
public class EcomerceFasePedido {

	@Column(name = "DS_FASE")
	private String descfase;

	@Column(name = "NM_FASE")
	private String nomeFase;

	@Column(name = "VL_TEMPO_BOLETO_MIN")
	private Integer tempoMaximoProcessamentoBoleto;

	@Column(name = "VL_TEMPO_CARTAO_MIN")
	private Integer tempoMaximoProcessamentoCartao;

	/**
	 * This field maps the column VL_TEMPO_TRANS_BOLETO_MIN, despite its Pix-based name.
	 */
	@Column(name = "VL_TEMPO_TRANS_BOLETO_MIN")
	private Integer tempoMaximoProcessamentoTransferenciaPix;

	/**
	 * The id is assigned, not generated: it comes either from the enum constructor or from
	 * setIdFase.
	 */
	@Column(name = "ID_FASE")
	@Id
	private Integer idFase;

	/**
	 * Package-private no-argument constructor for JPA.
	 */
	EcomerceFasePedido() {
	}

	public EcomerceFasePedido(EcomerceFasePedidoEnum efpe) {
		this.idFase = efpe.getIdFase();
	}

	public Integer getIdFase() {
		return idFase;
	}

	public String getNomeFase() {
		return nomeFase;
	}

	public String getDescfase() {
		return descfase;
	}

	public Integer getTempoMaximoProcessamentoCartao() {
		return tempoMaximoProcessamentoCartao;
	}

	public Integer getTempoMaximoProcessamentoTransferenciaPix() {
		return tempoMaximoProcessamentoTransferenciaPix;
	}

	public void setIdFase(Integer idFase) {
		this.idFase = idFase;
	}

	public void setNomeFase(String nomeFase) {
		this.nomeFase = nomeFase;
	}

	public void setDescfase(String descfase) {
		this.descfase = descfase;
	}

	public void setTempoMaximoProcessamentoCartao(Integer tempoMaximoProcessamentoCartao) {
		this.tempoMaximoProcessamentoCartao = tempoMaximoProcessamentoCartao;
	}

	public void setTempoMaximoProcessamentoTransferenciaPix(Integer tempoMaximoProcessamentoTransferenciaPix) {
		this.tempoMaximoProcessamentoTransferenciaPix = tempoMaximoProcessamentoTransferenciaPix;
	}

	public Integer getTempoMaximoProcessamentoBoleto() {
		return tempoMaximoProcessamentoBoleto;
	}

	public void setTempoMaximoProcessamentoBoleto(Integer tempoMaximoProcessamentoBoleto) {
		this.tempoMaximoProcessamentoBoleto = tempoMaximoProcessamentoBoleto;
	}

}
