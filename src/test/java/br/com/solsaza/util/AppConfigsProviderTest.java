/*
 * Checks AppConfigsProvider's block-structured configuration and PropertiesReader's properties
 * access. One test writes a file, points the APP_CONF system property at it, and reads values as
 * text, int and boolean, with defaults for missing keys. It also reads a whole block as Properties
 * and uses a block as a template filled with parameters. Another test feeds streams that must fail
 * to parse, or that parse but fail when a bad line is read. The last test loads and reloads a
 * properties file and checks typed getters and defaults.
 */
package br.com.solsaza.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.ParseException;
import java.util.Properties;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** L16: named configuration blocks (AppConfigsProvider) and properties files (PropertiesReader). */
public class AppConfigsProviderTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Clears APP_CONF after each test, so a later provider does not look for this test's temporary
	 * file.
	 */
	@After
	public void limpa() {
		System.clearProperty(AppConfigsProvider.APP_CONF);
	}

	/**
	 * Block names may contain a dot, and keys keep their case. The second block is a template with
	 * {0} and {1} placeholders, and its doubled quotes come out as single quotes, as with
	 * java.text.MessageFormat.
	 */
	private static final String CONF = "servidor {\n  host = 127.0.0.1\n  PORTA=8080\n  debug = true\n}\n"
			+ "consulta.saldo {\n  select saldo from cartao where numero = {0} and tipo = ''{1}''\n}\n";

	@Test
	public void leBlocosDoArquivoApontadoPorAppConf() throws Exception {
		File conf = tmp.newFile("application.conf");
		Files.write(conf.toPath(), CONF.getBytes(StandardCharsets.UTF_8));
		System.setProperty(AppConfigsProvider.APP_CONF, conf.getPath());

		AppConfigsProvider app = new AppConfigsProvider();
		assertEquals("127.0.0.1", app.getConfigProperty("servidor", "host"));
		// Key lookup ignores case: porta finds PORTA and parses 8080.
		assertEquals(8080, app.getConfigPropertyAsInt("servidor", "porta"));
		assertTrue(app.getConfigPropertyAsBoolean("servidor", "debug", false));
		// timeout is absent from the block, so the default 30 is returned.
		assertEquals(30, app.getConfigPropertyAsInt("servidor", "timeout", 30));
		Properties p = app.getConfigAsProperties("servidor");
		// getConfigAsProperties keeps the key as written, PORTA.
		assertEquals("8080", p.getProperty("PORTA"));
		assertEquals("select saldo from cartao where numero = 123 and tipo = 'E'",
				app.getConfigWithParams("consulta.saldo", "123", "E").trim());
		// each call formats the stored template again
		assertEquals("select saldo from cartao where numero = 456 and tipo = 'V'",
				app.getConfigWithParams("consulta.saldo", "456", "V").trim());
		// An unknown block yields null rather than an exception.
		assertNull(app.getConfig("outro"));
	}

	@Test
	public void erroDeSintaxeDoArquivo() {
		try {
			// The block is never closed. The constructor wraps the ParseException, whose message
			// is Missing end brace, in a RuntimeException.
			new AppConfigsProvider(new ByteArrayInputStream("servidor {\n host = a\n porta = 1\n".getBytes(StandardCharsets.UTF_8)));
			fail();
		} catch (RuntimeException e) {
			assertTrue(e.getCause() instanceof ParseException);
			assertEquals("Missing end brace", e.getCause().getMessage());
		}
		try {
			// The block name contains a space. Offset 8 is that space, right after the eight
			// letters of servidor.
			new AppConfigsProvider(new ByteArrayInputStream("servidor 2 {\n a = b\n}\n".getBytes(StandardCharsets.UTF_8)));
			fail();
		} catch (RuntimeException e) {
			assertEquals(8, ((ParseException) e.getCause()).getErrorOffset());
		}
		// This parses without error; the line with two = signs fails only when a property of its
		// block is read.
		AppConfigsProvider app = new AppConfigsProvider(new ByteArrayInputStream("x {\n a = b = c\n}\n".getBytes(StandardCharsets.UTF_8)));
		try {
			app.getConfigProperty("x", "a");
			fail();
		} catch (RuntimeException e) {
			assertEquals("Invalid parameter line \" a = b = c\"", e.getMessage());
		}
	}

	@Test
	public void propertiesReaderComPadroes() throws Exception {
		File f = tmp.newFile("app.properties");
		// ativo has spaces around true, and vazio is empty.
		Files.write(f.toPath(), "nome=Ana\nativo= true \nqtd=12\nvazio=\ndata=2021-01-31\n".getBytes(StandardCharsets.UTF_8));
		PropertiesReader r = new PropertiesReader();
		r.load(f);
		assertEquals("Ana", r.getProperty("nome"));
		// getPropertyAsBoolean gives false for the padded value, while getPropertyDefAsBoolean
		// reads the same value as true.
		assertFalse(r.getPropertyAsBoolean("ativo"));
		assertTrue(r.getPropertyDefAsBoolean("ativo", false));
		assertEquals(12, r.getPropertyAsInt("qtd"));
		// The empty vazio falls back to the default 7.
		assertEquals(7, r.getPropertyDefAsInt("vazio", 7));
		assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").parse("2021-01-31"), r.getPropertyAsDate("data", "yyyy-MM-dd"));
		// reload replaces the earlier content, so nome is gone afterwards.
		r.reload(new ByteArrayInputStream("outro=1".getBytes(StandardCharsets.UTF_8)));
		assertFalse(r.hasProperty("nome"));
		// getPropertyDef returns the default x for the removed key.
		assertArrayEquals(new Object[] { "x" }, new Object[] { r.getPropertyDef("nome", "x") });
		try {
			// Without a default, reading a missing key as an int throws NumberFormatException.
			r.getPropertyAsInt("nome");
			fail();
		} catch (NumberFormatException e) {
			// missing value
		}
	}
}
