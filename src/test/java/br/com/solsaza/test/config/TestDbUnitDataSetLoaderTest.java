/*
 * Loads carga.xml, located relative to this test class, through TestDbUnitDataSetLoader and checks
 * its CA_USUARIO table. NOME passes through unchanged. The other cells in the two rows come back
 * as a null, a literal, or Date values placed relative to the moment of loading.
 */
package br.com.solsaza.test.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Date;

import org.dbunit.dataset.IDataSet;
import org.dbunit.dataset.ITable;
import org.junit.Test;

public class TestDbUnitDataSetLoaderTest {

	@Test
	public void dataSetCellsWrittenAsFunctionsAreReplaced() throws Exception {
		IDataSet dataSet = new TestDbUnitDataSetLoader().loadDataSet(TestDbUnitDataSetLoaderTest.class, "carga.xml");
		ITable t = dataSet.getTable("CA_USUARIO");
		// Taken after loading, so dates computed during loading are slightly earlier; each check
		// allows at least a minute of difference.
		long agora = System.currentTimeMillis();

		assertEquals("ana", t.getValue(0, "NOME"));
		assertEquals("Bruno", t.getValue(1, "NOME"));
		// Row 0 yields a null SENHA, while row 1 keeps its literal value.
		assertNull(t.getValue(0, "SENHA"));
		assertEquals("segredo", t.getValue(1, "SENHA"));
		// Row 0's date must be within 60,000 ms (one minute) of now.
		assertTrue(Math.abs(((Date) t.getValue(0, "DT_CADASTRO")).getTime() - agora) < 60000);
		long ontem = ((Date) t.getValue(1, "DT_CADASTRO")).getTime();
		// Row 1's date must be about 86,400,000 ms (24 hours) before now, within 60,000 +
		// 3,600,000 ms, which is 61 minutes.
		assertTrue(Math.abs(agora - 86400000L - ontem) < 60000 + 3600000);
		assertNull(t.getValue(0, "DT_BLOQUEIO"));
		// Row 0's DT_BLOQUEIO is null, while row 1's must lie more than 3,600,000 ms (one hour)
		// after now.
		assertTrue(((Date) t.getValue(1, "DT_BLOQUEIO")).getTime() > agora + 3600000);
	}
}
