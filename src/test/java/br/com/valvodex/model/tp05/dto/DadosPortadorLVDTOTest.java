/*
 * Round-trips card-holder data through getData and parseData of DadosPortadorLVDTO, and checks
 * that both EncriptaDecriptaDES classes give the same cipher, decrypt it back and share the same
 * fallbacks.
 */
package br.com.valvodex.model.tp05.dto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import br.com.valvodex.model.util.EncriptaDecriptaDES;

import org.junit.Test;

public class DadosPortadorLVDTOTest {

	@Test
	public void cifraEDecifraDadosDoPortador() {
		DadosPortadorLVDTO dados = new DadosPortadorLVDTO();
		dados.nome = "MARIA SILVA";
		// The number is given with spaces and a dash; numeroCartao returns digits only, as checked
		// below.
		dados.setNumeroCartao("4111 1111-1111 1111");
		dados.validade = "12/30";
		dados.codigoSeguranca = "123";

		String cifrado = dados.getData();
		// The cipher text must not show the plain card number or the holder's name.
		assertFalse(cifrado.contains("4111") || cifrado.contains("MARIA"));
		DadosPortadorLVDTO lido = DadosPortadorLVDTO.parseData(cifrado);
		assertEquals("4111111111111111", lido.numeroCartao());
		assertEquals("MARIA SILVA", lido.nome);
		assertEquals("12/30", lido.validade);
		assertEquals("123", lido.codigoSeguranca);
	}

	@Test
	public void desComChaveZeradaNasDuasCopias() {
		// DES/ECB/PKCS5 with the all-zero key, as computed by openssl
		assertEquals("9fdd935ccc0276c1", EncriptaDecriptaDES.encripta("texto"));
		// The class in the other helper package must give the very same hex and decrypt it back to
		// the plain text.
		assertEquals("9fdd935ccc0276c1", br.com.solsaza.ecommerce.helper.EncriptaDecriptaDES.encripta("texto"));
		assertEquals("texto", br.com.solsaza.ecommerce.helper.EncriptaDecriptaDES.decripta("9fdd935ccc0276c1"));
		// text that is not a cipher comes back as it was; null stays null
		assertEquals("abcd", EncriptaDecriptaDES.decripta("abcd"));
		assertEquals("abcd", br.com.solsaza.ecommerce.helper.EncriptaDecriptaDES.decripta("abcd"));
		assertNull(EncriptaDecriptaDES.encripta(null));
	}
}
