/*
 * Maps a LIBERACAO_PAGAMENTO row that holds a sequence-generated id, a payment date, a store id, a
 * total value and a string processing flag. The class has only accessors, with no validation or
 * derived values.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * The persistent class for the LIBERACAO_PAGAMENTO database table.
 * 
 */
@Entity
@Table(name="LIBERACAO_PAGAMENTO")
public class LiberacaoPagamento implements Serializable {
	
	private static final long serialVersionUID = -4411765684130160385L;
	
	/**
	 * With allocationSize 1, each inserted row takes one value from SQ_ID_LIBERACAO_PAGAMENTO;
	 * LiberacaoPagamentoColeta refers to this id through its own numeric column.
	 */
	@Id
	@Column(name="ID_LIBERACAO_PAGAMENTO", nullable=false)
	@GeneratedValue(generator = "InvSeq")
	@SequenceGenerator(name = "InvSeq", sequenceName = "SQ_ID_LIBERACAO_PAGAMENTO", allocationSize = 1)
	private Long idLiberacaoPagamento;
	
	/**
	 * DATE keeps only the calendar day, so any time part set on the Date is not stored.
	 */
	@Column(name = "DATA_PAGAMENTO")
	@Temporal(TemporalType.DATE)
	private Date dataPagamento;
	
	@Column(name = "ID_LOJALJ_LOJ")
	private Long idLoja;
	
	@Column(name = "VALOR_TOTAL")
	private Double valorTotal;
	
	/**
	 * The flag is a free string, and nothing here limits the values it may take.
	 */
	@Column(name = "FL_PROCESSADO")
	private String processado;

	public Long getIdLiberacaoPagamento() {
		return idLiberacaoPagamento;
	}
	public void setIdLiberacaoPagamento(Long idLiberacaoPagamento) {
		this.idLiberacaoPagamento = idLiberacaoPagamento;
	}
	public Date getDataPagamento() {
		return dataPagamento;
	}
	public void setDataPagamento(Date dataPagamento) {
		this.dataPagamento = dataPagamento;
	}
	public Long getIdLoja() {
		return idLoja;
	}
	public void setIdLoja(Long idLoja) {
		this.idLoja = idLoja;
	}
	public Double getValorTotal() {
		return valorTotal;
	}
	public void setValorTotal(Double valorTotal) {
		this.valorTotal = valorTotal;
	}
	public String getProcessado() {
		return processado;
	}
	public void setProcessado(String processado) {
		this.processado = processado;
	}


}
