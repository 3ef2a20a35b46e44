/*
 * Reads the server context names from the ServerProperties and EcommerceProperties singletons and
 * checks the value each one loads, the two ecommerce contexts being distinct.
 */
package br.com.solsaza.mobileserver;

import static org.junit.Assert.assertEquals;

import br.com.solsaza.ecommerce.EcommerceProperties;

import org.junit.Test;

public class ServerPropertiesTest {

	@Test
	public void contextosDosServidoresVemDasPropriedades() {
		assertEquals("mobile-server-1", ServerProperties.getInstance().getMobileServerContext());
		assertEquals("ecommerce-1", ServerProperties.getInstance().getEcommerceContext());
		assertEquals("ecommerce1", EcommerceProperties.getInstance().getEcommerceContext());
	}
}
