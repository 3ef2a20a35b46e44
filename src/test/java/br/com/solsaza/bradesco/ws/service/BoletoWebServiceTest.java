/*
 * Tests BoletoWebService against a local RegistroBoletoServer stub reached over HTTPS. setUp
 * starts the stub with a merchant id and key, replaces the JVM-wide default SSL socket factory
 * with one from the stub's client SSL context, and points the service at the stub's URL with the
 * same credentials. tearDown restores the previous factory and closes the stub. The tests cover a
 * successful registration, a repeated registration that counts as success, and refusals raised as
 * BoletoServiceException.
 */
package br.com.solsaza.bradesco.ws.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import br.com.solsaza.bradesco.ws.dto.DadosBoletoBancario;
import br.com.solsaza.bradesco.ws.dto.DadosBoletoResposta;

import java.math.BigInteger;
import java.time.LocalDate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import stub.bradesco.RegistroBoletoServer;

public class BoletoWebServiceTest {

	private RegistroBoletoServer banco;
	private SSLSocketFactory anterior;
	private BoletoWebService service;

	@Before
	public void setUp() throws Exception {
		banco = new RegistroBoletoServer("8000", "chave-8000");
		// Saved so tearDown can put it back; the default factory is global to the JVM, so the
		// stub's factory would otherwise stay in force for later HTTPS code in the same run.
		anterior = HttpsURLConnection.getDefaultSSLSocketFactory();
		HttpsURLConnection.setDefaultSSLSocketFactory(banco.clientSslContext().getSocketFactory());
		service = new BoletoWebService();
		service.setMerchant_id("8000");
		service.setSecurityKey("chave-8000");
		service.setServer(banco.url());
	}

	@After
	public void tearDown() {
		HttpsURLConnection.setDefaultSSLSocketFactory(anterior);
		banco.close();
	}

	/**
	 * Builds a request with carteira "09", a document number taken from nossoNumero (10 gives
	 * "DOC-10"), valor as the title amount, issued today and due five days later.
	 */
	private static DadosBoletoBancario boleto(long nossoNumero, long valor) {
		DadosBoletoBancario dados = new DadosBoletoBancario();
		dados.carteira = "09";
		dados.nosso_numero = nossoNumero;
		dados.numero_documento = "DOC-" + nossoNumero;
		dados.valor_titulo = BigInteger.valueOf(valor);
		dados.data_emissao = LocalDate.now();
		dados.data_Vencimento = LocalDate.now().plusDays(5);
		return dados;
	}

	@Test
	public void registraBoleto() throws Exception {
		DadosBoletoResposta resposta = service.efetuaRegistroBoleto(boleto(4711L, 1500));
		assertEquals(Long.valueOf(4711L), resposta.nosso_numero);
		assertEquals("DOC-4711", resposta.numero_documento);
		assertNotNull(resposta.data_registro);
	}

	@Test
	public void boletoJaRegistradoContaComoSucesso() throws Exception {
		DadosBoletoResposta primeira = service.efetuaRegistroBoleto(boleto(10L, 990));
		DadosBoletoResposta repetida = service.efetuaRegistroBoleto(boleto(10L, 990));
		// Equal timestamps show that the repeat is answered with the first registration rather
		// than a new one.
		assertEquals(primeira.data_registro, repetida.data_registro);
	}

	@Test
	public void recusasViramBoletoServiceException() throws Exception {
		try {
			// A zero amount is refused with code 69 while the HTTP status is still 201, so the
			// service raises the exception from the reply's code, not from the status alone.
			service.efetuaRegistroBoleto(boleto(11L, 0));
			fail();
		} catch (BoletoServiceException e) {
			assertEquals(69, e.getCodigo());
			assertEquals(201, e.getStatusHttp());
		}
		// A key that differs from the stub's makes it answer 401; the test expects code -1 in that
		// exception.
		service.setSecurityKey("outra");
		try {
			service.efetuaRegistroBoleto(boleto(12L, 100));
			fail();
		} catch (BoletoServiceException e) {
			assertEquals(-1, e.getCodigo());
			assertEquals(401, e.getStatusHttp());
		}
	}
}
