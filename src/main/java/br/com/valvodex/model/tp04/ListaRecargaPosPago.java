/*
 * JPA entity for LISTA_RECARGA_POSPAGO, holding payment-side data for a card top-up: expected
 * payment date, contract, payment transaction, selling terminal and fee. Its key column has the
 * same name as the ListaRecarga key and is not generated, so the caller assigns it. No equals or
 * hashCode override exists, so instances compare by object identity.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Usada para guardar informacoes da recarga de cartao no caso de cliente de Credito
 * mapeando a idListaRecarga para o campo ID_LISTA_RECARGA
 *
 */
@Entity
@Table(name = "LISTA_RECARGA_POSPAGO")
public class ListaRecargaPosPago implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "DATA_PREVISAO_PAGAMENTO")
    private Date dataPrevisaoPagamento;

    @Column(name="ID_CONTRATO")
    private Long idContrato;
    
    /**
     * Primitive long with no generator. An instance whose id is never set keeps 0, and 0 is what
     * would be written as the key.
     */
    @Id
    @Column(name = "ID_LISTA_RECARGA")
    private long idListaRecarga;

	@Column(name = "ID_TRANSACAO_PAGAMENTO")
    private Long idTransacaoPagamento;

    /**
     * The primitive terminalDeVenda and valorTaxa start at 0 when unset, while the Long and Date
     * fields start null.
     */
    @Column(name = "TERMINAL_VENDA")
    private long terminalDeVenda;

    @Column(name = "VALOR_TAXA")
    private double valorTaxa;

	public long getIdListaRecarga() {
		return idListaRecarga;
	}

	public void setIdListaRecarga(long idListaRecarga) {
		this.idListaRecarga = idListaRecarga;
	}

	public double getValorTaxa() {
		return valorTaxa;
	}

	public void setValorTaxa(double valorTaxa) {
		this.valorTaxa = valorTaxa;
	}

	public long getTerminalDeVenda() {
		return terminalDeVenda;
	}

	public void setTerminalDeVenda(long terminalDeVenda) {
		this.terminalDeVenda = terminalDeVenda;
	}

	public Date getDataPrevisaoPagamento() {
		return dataPrevisaoPagamento;
	}

	public void setDataPrevisaoPagamento(Date dataPrevisaoPagamento) {
		this.dataPrevisaoPagamento = dataPrevisaoPagamento;
	}

	public Long getIdTransacaoPagamento() {
		return idTransacaoPagamento;
	}

	public void setIdTransacaoPagamento(Long idTransacaoPagamento) {
		this.idTransacaoPagamento = idTransacaoPagamento;
	}

	public Long getIdContrato() {
		return idContrato;
	}

	public void setIdContrato(Long idContrato) {
		this.idContrato = idContrato;
	}
	
	
	
}
