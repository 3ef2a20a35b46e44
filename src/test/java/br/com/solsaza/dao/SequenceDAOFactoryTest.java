/*
 * Tests SequenceDAOFactory, which hands out a SequenceDAO either by JNDI name or for a given
 * DataSource. One test binds an H2 Oracle-mode database under DataSourceConsts.DWH_DATASOURCE,
 * reads two values from a sequence and checks the caching. The other uses HSQLDB with Oracle
 * syntax and checks that errors arrive as SequenceException.
 */
package br.com.solsaza.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import br.com.solsaza.test.jndi.ContextoTeste;

import java.sql.Connection;
import java.sql.Statement;

import javax.naming.NamingException;
import javax.sql.DataSource;

import org.hsqldb.jdbc.JDBCDataSource;
import org.junit.Test;

public class SequenceDAOFactoryTest {

	/**
	 * Runs each statement in order on one connection and closes the statement and connection
	 * afterwards.
	 */
	private static void executa(DataSource ds, String... sqls) throws Exception {
		try (Connection c = ds.getConnection(); Statement st = c.createStatement()) {
			for (String sql : sqls) {
				st.execute(sql);
			}
		}
	}

	@Test
	public void nextValueOfAnOracleSequenceByJndiName() throws Exception {
		DataSource ds = ContextoTeste.get().bindDataSource(DataSourceConsts.DWH_DATASOURCE, "l6;MODE=Oracle");
		executa(ds, "DROP ALL OBJECTS", "CREATE SEQUENCE SQ_PEDIDO START WITH 41");

		SequenceDAO dao = SequenceDAOFactory.getSequenceDAO(DataSourceConsts.DWH_DATASOURCE);
		assertEquals(41, dao.getNextValue("SQ_PEDIDO"));
		assertEquals(42, dao.getNextValue("SQ_PEDIDO"));
		// Asking again by the same name returns the same instance, so the factory keeps one DAO
		// per name.
		assertSame(dao, SequenceDAOFactory.getSequenceDAO(DataSourceConsts.DWH_DATASOURCE));
	}

	@Test
	public void hsqldbGetsItsOwnSyntaxAndFailuresComeAsSequenceException() throws Exception {
		JDBCDataSource hsql = new JDBCDataSource();
		hsql.setURL("jdbc:hsqldb:mem:l6;sql.syntax_ora=true");
		hsql.setUser("SA");
		// DROP SCHEMA PUBLIC CASCADE resets the named HSQLDB in-memory database, which persists
		// within the JVM.
		executa(hsql, "DROP SCHEMA PUBLIC CASCADE", "CREATE SEQUENCE SQ_PEDIDO START WITH 5");
		SequenceDAO dao = SequenceDAOFactory.getSequenceDAO(hsql);
		assertEquals(5, dao.getNextValue("SQ_PEDIDO"));

		try {
			// An unknown sequence raises SequenceException with a message that names it.
			dao.getNextValue("SQ_NAO_EXISTE");
			fail();
		} catch (SequenceException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("SQ_NAO_EXISTE"));
		}
		try {
			// An unbound JNDI name fails inside the factory, with NamingException as the cause.
			SequenceDAOFactory.getSequenceDAO("java:/jdbc/naoExiste");
			fail();
		} catch (SequenceException e) {
			assertTrue(e.getCause() instanceof NamingException);
		}
	}
}
