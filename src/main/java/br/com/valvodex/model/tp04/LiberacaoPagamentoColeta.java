/*
 * Maps a LIBERACAO_PAGTO_COLETA row that ties one collection id to one payment release id and
 * stores the amount worked out for it. Both links are bare Long columns, so the entity declares no
 * relationship and loads no other entity.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * The persistent class for the LIBERACAO_PAGTO_COLETA database table.
 * 
 */
@Entity
@Table(name="LIBERACAO_PAGTO_COLETA")
public class LiberacaoPagamentoColeta implements Serializable {
	
	private static final long serialVersionUID = -8373586490969553606L;
	
	/**
	 * With allocationSize 1, each insert draws one value from SQ_ID_LIPACO_LPC.
	 */
	@Id
	@Column(name="ID_LIPACO_LPC", nullable=false)
	@GeneratedValue(generator = "InvSeq")
	@SequenceGenerator(name = "InvSeq", sequenceName = "SQ_ID_LIPACO_LPC", allocationSize = 1)
	private Long idLiberacaoPagamentoColeta; 
	
	@Column(name = "ID_COLETA_GTV")
	private Long idColetaGTV;
	
	/**
	 * Holds the id of a LiberacaoPagamento row by value. Because no join is mapped, the caller
	 * must set it once that row has its id, and no cascade or check applies in the mapping.
	 */
	@Column(name = "ID_LIBERACAO_PAGAMENTO")
	private Long idLiberacaoPagamento;
	
	@Column(name = "VALOR_TOTAL_APURADO")
	private Double valorTotalApurado;

	public Long getIdLiberacaoPagamentoColeta() {
		return idLiberacaoPagamentoColeta;
	}

	public void setIdLiberacaoPagamentoColeta(Long idLiberacaoPagamentoColeta) {
		this.idLiberacaoPagamentoColeta = idLiberacaoPagamentoColeta;
	}

	public Long getIdColetaGTV() {
		return idColetaGTV;
	}

	public void setIdColetaGTV(Long idColetaGTV) {
		this.idColetaGTV = idColetaGTV;
	}

	public Long getIdLiberacaoPagamento() {
		return idLiberacaoPagamento;
	}

	public void setIdLiberacaoPagamento(Long idLiberacaoPagamento) {
		this.idLiberacaoPagamento = idLiberacaoPagamento;
	}

	public Double getValorTotalApurado() {
		return valorTotalApurado;
	}

	public void setValorTotalApurado(Double valorTotalApurado) {
		this.valorTotalApurado = valorTotalApurado;
	}
}
