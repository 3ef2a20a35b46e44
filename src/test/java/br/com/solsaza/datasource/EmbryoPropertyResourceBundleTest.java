/*
 * Builds an EmbryoPropertyResourceBundle from an in-memory properties text and checks that a
 * present key gives its parsed value, while a missing key, or an integer value that does not
 * parse, gives the supplied default.
 */
package br.com.solsaza.datasource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/** L16: typed lookups with defaults on EmbryoPropertyResourceBundle. */
public class EmbryoPropertyResourceBundleTest {

	@Test
	public void valoresTipadosComPadrao() throws Exception {
		// Each key covers one case: a plain string, a valid integer, an upper-case boolean, a
		// non-numeric integer and a boolean word other than true.
		EmbryoPropertyResourceBundle b = new EmbryoPropertyResourceBundle(new ByteArrayInputStream(
				"url=jdbc:h2:mem:x\nmaxConnectionSize=20\nlazyInit=TRUE\nparticoes=duas\nflag=sim\n".getBytes(StandardCharsets.UTF_8)));
		assertEquals("jdbc:h2:mem:x", b.getString("url", "padrao"));
		assertEquals("padrao", b.getString("username", "padrao"));
		assertEquals(Integer.valueOf(20), b.getInteger("maxConnectionSize", 5));
		assertEquals(Integer.valueOf(5), b.getInteger("particoes", 5));
		assertEquals(Integer.valueOf(5), b.getInteger("ausente", 5));
		assertEquals(Integer.valueOf(20), b.getInteger("maxConnectionSize"));
		// Upper-case TRUE is still read as true.
		assertTrue(b.getBoolean("lazyInit", false));
		// The default true is not used for flag=sim, which reads as false, so a boolean that does
		// not parse does not fall back the way a non-numeric integer does.
		assertFalse(b.getBoolean("flag", true));
		assertTrue(b.getBoolean("ausente", true));
	}
}
