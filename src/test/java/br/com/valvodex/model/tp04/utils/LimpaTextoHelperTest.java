/*
 * Checks that both LimpaTextoHelper classes cut card data out of message text in exactly the same
 * way, and that text without card data, empty text and null pass through unchanged.
 */
package br.com.valvodex.model.tp04.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Card data is cut out of logged messages; the copy in br.com.solsaza.ecommerce.helper must do the same.
 */
public class LimpaTextoHelperTest {

	/**
	 * The entrada cleaner removes the text from the colon after "dadosPortadorDTO" up to, but not
	 * including, that object's closing brace, which is why the expected text keeps the key
	 * followed by "},".
	 */
	private static final String ENTRADA = "{\"idPedido\":5,\"dadosPortadorDTO\":{\"numeroCartao\":\"4111111111111111\",\"codigoSeguranca\":\"123\"},\"valor\":100}";
	/**
	 * One string mixes an XML order and a JSON payment: the envio cleaner must empty the
	 * dados-portador element and cut the DebitCard and CreditCard objects by the same
	 * colon-to-brace rule as entrada.
	 */
	private static final String ENVIO = "<pedido><dados-portador><numero>4111111111111111</numero></dados-portador><valor>1</valor></pedido>"
			+ "{\"Payment\":{\"DebitCard\":{\"CardNumber\":\"5555666677778888\"},\"CreditCard\":{\"CardNumber\":\"4111111111111111\",\"SecurityCode\":\"123\"},\"Amount\":100}}";

	@Test
	public void limpaDadosDoCartao() {
		String entrada = "{\"idPedido\":5,\"dadosPortadorDTO\"},\"valor\":100}";
		String envio = "<pedido><dados-portador></dados-portador><valor>1</valor></pedido>{\"Payment\":{\"DebitCard\"},\"CreditCard\"},\"Amount\":100}}";
		assertEquals(entrada, LimpaTextoHelper.limpaMensagemEntrada(ENTRADA));
		assertEquals(envio, LimpaTextoHelper.limpaMensagemEnvio(ENVIO));
		// The helper class in the other package is held to the very same expected strings for both
		// methods.
		assertEquals(entrada, br.com.solsaza.ecommerce.helper.LimpaTextoHelper.limpaMensagemEntrada(ENTRADA));
		assertEquals(envio, br.com.solsaza.ecommerce.helper.LimpaTextoHelper.limpaMensagemEnvio(ENVIO));
	}

	@Test
	public void semDadosDeCartaoNadaMuda() {
		assertEquals("{\"valor\":100}", LimpaTextoHelper.limpaMensagemEntrada("{\"valor\":100}"));
		assertEquals("<valor>1</valor>", LimpaTextoHelper.limpaMensagemEnvio("<valor>1</valor>"));
		// Empty text stays empty, and null input gives null instead of throwing.
		assertEquals("", LimpaTextoHelper.limpaMensagemEnvio(""));
		assertEquals(null, LimpaTextoHelper.limpaMensagemEntrada(null));
	}
}
