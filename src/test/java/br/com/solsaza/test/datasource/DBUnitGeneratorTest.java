/*
 * Checks the test database helpers working together. A data source bound in the test naming
 * context under UAC_DATASOURCE must come back from a plain InitialContext lookup. DBUnitGenerator
 * then runs this class's script and imports its data, TestDAO queries the rows, a sequence is
 * moved past the existing ids, and a table is exported to XML. A second test uses
 * DBUnitGenerator's default database to import a CSV file found through this class. It also checks
 * that looking up an unbound JNDI name fails with that name in the message.
 */
package br.com.solsaza.test.datasource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import br.com.solsaza.dao.DataSourceConsts;
import br.com.solsaza.test.dao.TestDAO;
import br.com.solsaza.test.dto.SequenceInfo;
import br.com.solsaza.test.jndi.ContextoTeste;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DBUnitGeneratorTest {

	@Rule
	public TemporaryFolder pasta = new TemporaryFolder();

	@Test
	public void scriptDataSetAndTestDaoPrepareAndCheckAJndiDatabase() throws Exception {
		// Binding goes through ContextoTeste, so the plain InitialContext lookup that follows must
		// find the very object returned here.
		DataSource ds = ContextoTeste.get().bindDataSource(DataSourceConsts.UAC_DATASOURCE, "l22;MODE=Oracle");
		assertSame(ds, new InitialContext().lookup(DataSourceConsts.UAC_DATASOURCE));

		DBUnitGenerator gerador = new DBUnitGenerator(ds);
		// The script runs first and the data import second; both are located through this test
		// class.
		gerador.executerScript(DBUnitGeneratorTest.class);
		gerador.importData(DBUnitGeneratorTest.class);

		TestDAO dao = new TestDAO(ds);
		// Each row comes back as its column values joined by |, and ordering by DT_CADASTRO puts
		// id 2 before id 1.
		assertEquals(Arrays.asList("2|Bruno", "1|Ana"), dao.getResultFromSQL("SELECT ID_USUARIO, NOME FROM CA_USUARIO ORDER BY DT_CADASTRO"));
		// The parameter is passed as a string, and NOME is read from the returned map.
		assertEquals("Ana", dao.getSingleMapFromSQL("SELECT NOME FROM CA_USUARIO WHERE ID_USUARIO = ?", "1").get("NOME"));
		dao.updateSequences(new SequenceInfo("CA_USUARIO", "ID_USUARIO", "SQ_USUARIO"));
		// After updateSequences, the next value is 3, one past the highest ID_USUARIO, which is 2.
		assertEquals(3, dao.getNextValueFromSequence("SQ_USUARIO"));

		gerador.exportTable("CA_USUARIO", pasta.getRoot().getAbsolutePath());
		String xml = new String(Files.readAllBytes(new File(pasta.getRoot(), "CA_USUARIO.xml").toPath()), StandardCharsets.UTF_8);
		// The exported file is named after the table, and the check only requires the NOME
		// attribute of one imported row.
		assertTrue(xml, xml.contains("NOME=\"Bruno\""));
	}

	@Test
	public void defaultInMemoryDatabaseImportsCsvBesideTheTestAndUnknownNamesFail() throws Exception {
		DBUnitGenerator padrao = new DBUnitGenerator();
		padrao.importCsvFile("CA_LINHA", DBUnitGeneratorTest.class);
		assertTrue(padrao.getTables().contains("CA_LINHA"));
		// Index 1 is the second imported row.
		assertEquals("Bairro", padrao.createDataSet().getTable("CA_LINHA").getValue(1, "NM_LINHA"));
		try {
			// Reaching fail() would mean the lookup returned; it must instead raise a
			// NamingException that names the missing entry.
			ContextoTeste.get().lookup("java:/jdbc/naoExiste");
			fail();
		} catch (NamingException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("java:/jdbc/naoExiste"));
		}
	}
}
