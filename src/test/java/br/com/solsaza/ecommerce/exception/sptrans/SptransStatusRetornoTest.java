/*
 * Checks the enums for order generation, confirmation and cancellation. In each one, valueOf turns
 * an integer code into a constant, and the tests then ask that constant whether it is a success
 * and whether it can be reprocessed. A code such as 42 resolves to STATUS_DESCONHECIDO instead of
 * throwing.
 */
package br.com.solsaza.ecommerce.exception.sptrans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Which SPTrans return codes count as success and which may be sent again.
 */
public class SptransStatusRetornoTest {

	@Test
	public void gerarPedido() {
		assertTrue(SptransStatusRetornoGerarPedidoEnum.valueOf(0).sucesso());
		assertTrue(SptransStatusRetornoGerarPedidoEnum.valueOf(4).podeReprocessar());
		assertTrue(SptransStatusRetornoGerarPedidoEnum.valueOf(998).podeReprocessar());
		assertFalse(SptransStatusRetornoGerarPedidoEnum.valueOf(999).podeReprocessar());
		// Code 42 is not mapped in the order-generation enum, so valueOf gives back
		// STATUS_DESCONHECIDO.
		assertEquals(SptransStatusRetornoGerarPedidoEnum.STATUS_DESCONHECIDO, SptransStatusRetornoGerarPedidoEnum.valueOf(42));
	}

	@Test
	public void confirmarECancelarPedido() {
		assertTrue(SptransStatusRetornoConfirmarPedidoEnum.valueOf(3).sucesso());
		// Negative codes such as -13 are valid confirmation codes that may be resent, as is 999,
		// while 6 may not.
		assertTrue(SptransStatusRetornoConfirmarPedidoEnum.valueOf(-13).podeReprocessar());
		assertTrue(SptransStatusRetornoConfirmarPedidoEnum.valueOf(999).podeReprocessar());
		assertFalse(SptransStatusRetornoConfirmarPedidoEnum.valueOf(6).podeReprocessar());
		assertTrue(SptransStatusRetornoCancelarPedidoEnum.valueOf(3).sucesso());
		assertTrue(SptransStatusRetornoCancelarPedidoEnum.valueOf(998).podeReprocessar());
		assertFalse(SptransStatusRetornoCancelarPedidoEnum.valueOf(7).sucesso());
		// Code 7 resolves to STATUS_DESCONHECIDO in the cancellation enum, and that constant does
		// not count as success.
		assertEquals(SptransStatusRetornoCancelarPedidoEnum.STATUS_DESCONHECIDO, SptransStatusRetornoCancelarPedidoEnum.valueOf(7));
	}
}
