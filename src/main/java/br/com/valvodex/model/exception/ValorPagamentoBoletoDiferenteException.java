/*
 * Reports a payment amount that differs from the boleto amount, with both amounts in the message
 * (a null prints as "null"); error 9999, status 2 and system 50 stay at their defaults.
 */
package br.com.valvodex.model.exception;

public class ValorPagamentoBoletoDiferenteException extends EcommerceMensagemException {

    private static final long serialVersionUID = 3964921800816769112L;

    public ValorPagamentoBoletoDiferenteException(Double valorBoleto, Double valorPago) {
        super("Valor de pagamento diferente do valor do boleto. Boleto: " + valorBoleto + " Pago:" + valorPago);
    }

}
