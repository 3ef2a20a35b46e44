/*
 * Checks how encontrarTaxaPorFaixa picks a fee from a list of value ranges, what it returns when
 * no range matches, and how zerarValorTaxaPrimeiraCompra changes a range.
 */
package br.com.valvodex.model.tp05.dto;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class TaxaConvenienciaFaixaDTOTest {

	@Test
	public void taxaPelaFaixaDoValor() {
		// Each range is read as lower bound, upper bound, fee, with a null bound left open; both
		// ends are inclusive, since 1000 falls in the first range and 1001 in the second.
		List<TaxaConvenienciaFaixaDTO> faixas = Arrays.asList(new TaxaConvenienciaFaixaDTO(null, 1000, 100),
				new TaxaConvenienciaFaixaDTO(1001, 5000, 150), new TaxaConvenienciaFaixaDTO(8001, null, 300));
		assertEquals(100, TaxaConvenienciaFaixaDTO.encontrarTaxaPorFaixa(faixas, 1000));
		assertEquals(150, TaxaConvenienciaFaixaDTO.encontrarTaxaPorFaixa(faixas, 1001));
		assertEquals(300, TaxaConvenienciaFaixaDTO.encontrarTaxaPorFaixa(faixas, 20000));
		// 6000 lies in the gap between 5000 and 8001, so no range matches and the fee is 0; an
		// empty list also gives 0.
		assertEquals(0, TaxaConvenienciaFaixaDTO.encontrarTaxaPorFaixa(faixas, 6000));
		assertEquals(0, TaxaConvenienciaFaixaDTO.encontrarTaxaPorFaixa(Collections.emptyList(), 500));
		TaxaConvenienciaFaixaDTO primeiraCompra = faixas.get(1);
		// The list holds this same object, so zeroing its fee makes 2000, inside 1001 to 5000, now
		// give 0.
		primeiraCompra.zerarValorTaxaPrimeiraCompra();
		assertEquals(0, TaxaConvenienciaFaixaDTO.encontrarTaxaPorFaixa(faixas, 2000));
	}
}
