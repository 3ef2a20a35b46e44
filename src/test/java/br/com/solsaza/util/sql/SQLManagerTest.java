/*
 * Writes a file of named blocks and checks lookup by name. Each block is a name and an opening
 * brace, then the statement, then a closing brace. Extra arguments fill {n} placeholders, while a
 * call without arguments returns the placeholder as written. An unknown name gives null. Malformed
 * input surfaces as a RuntimeException wrapping a ParseException.
 */
package br.com.solsaza.util.sql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.ParseException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** L16: named SQL statements read from a file by SQLManager. */
public class SQLManagerTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void leInstrucoesPorNomeESubstituiParametros() throws Exception {
		File sql = tmp.newFile("consultas.sql");
		// The names show that underscores, a dot and a single letter are all accepted.
		Files.write(sql.toPath(), ("LIST_TERMINAIS {\nselect * from terminal where id = {0}\n}\n"
				+ "conta.saldo {\nselect {0} from conta\n}\nX {\nselect 1\n}\n").getBytes(StandardCharsets.UTF_8));
		SQLManager manager = new SQLManager(sql.getPath());
		assertEquals("select * from terminal where id = {0}", manager.getStatement("LIST_TERMINAIS"));
		assertEquals("select * from terminal where id = 55", manager.getStatement("LIST_TERMINAIS", "55"));
		assertEquals("select saldo from conta", manager.getStatement("conta.saldo", "saldo"));
		assertEquals("select 1", manager.getStatement("X"));
		assertNull(manager.getStatement("OUTRA"));
	}

	@Test
	public void chaveSemFechamentoOuNomeInvalido() {
		try {
			// The block is never closed before the end of input.
			new SQLManager(new ByteArrayInputStream("AB {\nselect 1\n".getBytes(StandardCharsets.UTF_8)));
			fail();
		} catch (RuntimeException e) {
			assertTrue(e.getCause() instanceof ParseException);
		}
		try {
			new SQLManager(new ByteArrayInputStream("A-1 {\nselect 1\n}".getBytes(StandardCharsets.UTF_8)));
			fail();
		} catch (RuntimeException e) {
			// The hyphen in "A-1" sits at index 1, which is the offset reported for the invalid
			// name.
			assertEquals(1, ((ParseException) e.getCause()).getErrorOffset());
		}
	}
}
