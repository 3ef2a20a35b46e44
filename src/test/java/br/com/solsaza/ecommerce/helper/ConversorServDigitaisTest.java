/*
 * Checks two static lookups. ConversorServDigitais turns a product code into an insumo code, a
 * product type name and a plan identifier. PracaHelper.getPracaFromAplicacao turns an application
 * code into a number and falls back to 1.
 */
package br.com.solsaza.ecommerce.helper;

import static org.junit.Assert.assertEquals;

import br.com.solsaza.ecomerce.helper.PracaHelper;

import org.junit.Test;

public class ConversorServDigitaisTest {

	@Test
	public void produtoDigitalViraInsumoENome() {
		assertEquals(Integer.valueOf(2042), ConversorServDigitais.converterProdutoInsumoServico(815));
		assertEquals("Google Play", ConversorServDigitais.buscaTipoProduto(66));
		assertEquals("Tele Sena", ConversorServDigitais.buscaTipoProduto(841));
		assertEquals("68152CD745AB50001D43BFD6", ConversorServDigitais.buscaPlanoTelemedicina(843));
		// For code 1 the insumo conversion gives 0, yet the type lookup still returns a name.
		assertEquals(Integer.valueOf(0), ConversorServDigitais.converterProdutoInsumoServico(1));
		assertEquals("Recarga Celular", ConversorServDigitais.buscaTipoProduto(1));
	}

	@Test
	public void pracaDaAplicacao() {
		assertEquals(5, PracaHelper.getPracaFromAplicacao(16));
		assertEquals(8, PracaHelper.getPracaFromAplicacao(20));
		assertEquals(1, PracaHelper.getPracaFromAplicacao(12));
		// An unknown code such as 99 and a null code both give 1, the same value code 12 gives.
		assertEquals(1, PracaHelper.getPracaFromAplicacao(99));
		assertEquals(1, PracaHelper.getPracaFromAplicacao(null));
	}
}
