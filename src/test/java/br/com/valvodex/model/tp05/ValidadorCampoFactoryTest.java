/*
 * Gets validators from ValidadorCampoFactory, either by application or by payment-method group
 * number, and runs them on purchase DTOs. Each test either lets validation pass and checks what it
 * set on the DTO, or checks the exact message of the EcommerceMensagemException it throws. compra
 * gives a purchase that the tests alter one field at a time to reach one rule.
 */
package br.com.valvodex.model.tp05;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import br.com.valvodex.model.exception.EcommerceMensagemException;
import br.com.valvodex.model.tp04.Aplicacao.AplicacaoEnum;
import br.com.valvodex.model.tp05.dto.RequestCompraCelularDTO;
import br.com.valvodex.model.tp05.dto.RequestCompraPedidoEcommerceDTO;

import org.junit.Test;

public class ValidadorCampoFactoryTest {

	private static RequestCompraPedidoEcommerceDTO compra() {
		RequestCompraPedidoEcommerceDTO dto = new RequestCompraPedidoEcommerceDTO();
		dto.latitude = "-23.55";
		dto.longitude = "-46.63";
		dto.quantidade = 1;
		dto.valor = 2000;
		dto.idFormaPagamento = 3;
		dto.idAplicacao = 9;
		dto.salvarObjetoCompra = "N";
		return dto;
	}

	/**
	 * fail throws an AssertionError, which this catch does not take, so a validator that accepts
	 * the DTO fails the test; return null is there only for the compiler.
	 */
	private static String recusa(ValidadorCampo validador, RequestCompraPedidoEcommerceDTO dto) {
		try {
			validador.validar(dto);
			fail();
			return null;
		} catch (EcommerceMensagemException e) {
			return e.getMessage();
		}
	}

	@Test
	public void validaRecargaDeCelularEFixaOProduto() throws Exception {
		RequestCompraPedidoEcommerceDTO dto = compra();
		dto.ddd = "11";
		dto.celular = "987654321";
		dto.dadosCelular = new RequestCompraCelularDTO();
		dto.dadosCelular.codigoProduto = 4471;
		// Passing validation also copies dadosCelular.codigoProduto into idProduto, so 4471 is
		// read back as the product id.
		ValidadorCampoFactory.getValidadorPorAplicacao(AplicacaoEnum.CELULAR).validar(dto);
		assertEquals(Integer.valueOf(4471), dto.idProduto);
	}

	@Test
	public void regrasDaCompra() {
		RequestCompraPedidoEcommerceDTO semGps = compra();
		// A longitude of one space is refused like a missing one by the group 1 validator.
		semGps.longitude = " ";
		assertEquals("E obrigatoria a utilizacao do GPS para a realizacao de compra no aplicativo",
				recusa(ValidadorCampoFactory.getValidadorPorGrupoFormaPagamento(1), semGps));
		RequestCompraPedidoEcommerceDTO semValor = compra();
		// A valor of 0 counts as missing for ZONA_AZUL.
		semValor.valor = 0;
		assertEquals("O valor e obrigatorio", recusa(ValidadorCampoFactory.getValidadorPorAplicacao(AplicacaoEnum.ZONA_AZUL), semValor));

		RequestCompraPedidoEcommerceDTO celular = compra();
		// An eight-digit number, with no ddd set, gives the invalid-number message, while the
		// nine-digit one with ddd 11 above passes.
		celular.celular = "11999999";
		assertEquals("N\ufffdmero do celular digitado inv\ufffdlido", recusa(ValidadorCampoFactory.getValidadorPorAplicacao(AplicacaoEnum.CELULAR), celular));

		RequestCompraPedidoEcommerceDTO bilhete = compra();
		// "0" counts as a missing card number; once a real number is given, the next refusal is
		// for idProduto, which compra leaves unset, so the card number is checked before the
		// product.
		bilhete.numeroCartao = "0";
		assertEquals("O numero do cartao e obrigatorio", recusa(ValidadorCampoFactory.getValidadorPorAplicacao(AplicacaoEnum.BILHETE_UNICO), bilhete));
		bilhete.numeroCartao = "12345678";
		assertEquals("O id do produto e obrigatorio", recusa(ValidadorCampoFactory.getValidadorPorAplicacao(AplicacaoEnum.BILHETE_UNICO), bilhete));
	}

	@Test
	public void transferenciaSoConfereDadosBancarios() throws Exception {
		RequestCompraPedidoEcommerceDTO dto = new RequestCompraPedidoEcommerceDTO();
		dto.agencia = "0001";
		dto.conta = "12345-6";
		dto.idBanco = 341;
		dto.nomeFavorecido = " ";
		// Group 5 checks only bank data: this DTO has no GPS, valor or application, yet passes
		// once the payee name is not blank.
		ValidadorCampo transferencia = ValidadorCampoFactory.getValidadorPorGrupoFormaPagamento(5);
		assertEquals("O nome do cliente e obrigatoria nesta forma de pagamento", recusa(transferencia, dto));
		dto.nomeFavorecido = "Maria Silva";
		transferencia.validar(dto);
	}
}
