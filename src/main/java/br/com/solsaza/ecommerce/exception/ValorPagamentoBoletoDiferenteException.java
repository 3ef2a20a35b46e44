/*
 * Reports a boleto paid with an amount different from the one expected, putting both values into
 * the message. For example, 100.0 and 99.5 yield "Boleto: 100.0 Pago:99.5".
 */
package br.com.solsaza.ecommerce.exception;

import br.com.valvodex.model.exception.EcommerceMensagemException;

public class ValorPagamentoBoletoDiferenteException extends EcommerceMensagemException {

	private static final long serialVersionUID = 3964921800816769112L;

	public ValorPagamentoBoletoDiferenteException(Double valorBoleto, Double valorPago) {
		super("Valor de pagamento diferente do valor do boleto. Boleto: "+valorBoleto+" Pago:"+valorPago);
	}

}
