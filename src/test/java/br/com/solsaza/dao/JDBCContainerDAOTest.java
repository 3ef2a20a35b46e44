/*
 * Tests JDBCContainerDAO, whose subclasses name a JNDI data source, together with the JDBCUtil
 * helpers. Before each test ContextoTeste binds an H2 Oracle-mode database under
 * DataSourceConsts.RPC_DATASOURCE, and the schema is reset with a RECARGA table and its sequence.
 * RecargaDAO writes rows with ids taken from the sequence and reads them back through loadData and
 * the column-value helpers. SemNome names an unbound JNDI entry to show that constructing the DAO
 * fails.
 */
package br.com.solsaza.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import br.com.solsaza.test.jndi.ContextoTeste;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.sql.DataSource;

import org.junit.Before;
import org.junit.Test;

public class JDBCContainerDAOTest {

	/** DAO de uso tipico: o container (aqui o InitialContextTeste) entrega o DataSource pelo nome. */
	static class RecargaDAO extends JDBCContainerDAO {
		RecargaDAO() throws DAOException {
			// The superclass constructor resolves getDataSourceName, so the JNDI lookup happens
			// while the object is built, as SemNome shows.
			super();
		}

		@Override
		public String getDataSourceName() {
			return DataSourceConsts.RPC_DATASOURCE;
		}

		int grava(String cartao, Double valor, Date quando) throws DAOException {
			// Takes the next value of SQ_RECARGA, which starts at 1, so the two inserts get ids 1
			// and 2.
			long id = getNextId("SQ_RECARGA");
			// Parameters are bound by position in array order; a null Double is accepted, unlike
			// an unsupported type such as BigDecimal.
			return executeSQL("INSERT INTO RECARGA (ID_RECARGA, NR_CARTAO, VALOR, DT_RECARGA) VALUES (?, ?, ?, ?)", new Object[] { id, cartao, valor, quando });
		}
	}

	static class SemNome extends JDBCContainerDAO {
		SemNome() throws DAOException {
			super();
		}

		@Override
		public String getDataSourceName() {
			return "java:/jdbc/naoExiste";
		}
	}

	private DataSource ds;

	@Before
	public void criaBanco() throws Exception {
		ds = ContextoTeste.get().bindDataSource(DataSourceConsts.RPC_DATASOURCE, "l5;MODE=Oracle");
		try (Connection c = ds.getConnection()) {
			JDBCUtil u = JDBCUtil.getInstance();
			u.executeSQL(c, "DROP ALL OBJECTS");
			u.executeSQL(c, "CREATE SEQUENCE SQ_RECARGA START WITH 1");
			u.executeSQL(c, "CREATE TABLE RECARGA (ID_RECARGA NUMBER(10) PRIMARY KEY, NR_CARTAO VARCHAR2(16), VALOR NUMBER(10,2), DT_RECARGA TIMESTAMP)");
		}
	}

	@Test
	public void containerDaoWritesAndReadsThroughItsJndiDataSource() throws Exception {
		RecargaDAO dao = new RecargaDAO();
		assertEquals(1, dao.grava("1001", 10.5, new Date()));
		assertEquals(1, dao.grava("1002", null, new Date()));
		// The count comes back as the string "2".
		assertEquals("2", dao.getColumnValueFromSQL("SELECT COUNT(*) FROM RECARGA WHERE DT_RECARGA IS NOT NULL"));

		final List<String> lidos = new ArrayList<String>();
		// The callback returns false, which stops reading after the first row, so only 1001 is
		// collected even though both ids match.
		dao.loadData("SELECT NR_CARTAO FROM RECARGA WHERE ID_RECARGA >= ? ORDER BY ID_RECARGA", new Object[] { 1 }, rs -> {
			lidos.add(rs.getString(1));
			return false;
		});
		assertEquals("[1001]", lidos.toString());
		// The NUMBER(10,2) value 10.5 is returned as the text "10.5".
		assertEquals("10.5", dao.getColumnValueFromSQL("SELECT VALOR FROM RECARGA WHERE ID_RECARGA = ?", new Object[] { 1 }));
		// The list keeps a null element for the SQL NULL stored in the second row.
		assertNull(dao.getColumnValuesFromSQL("SELECT VALOR FROM RECARGA WHERE ID_RECARGA = 2", false).get(0));
	}

	@Test
	public void jdbcUtilRefusesUnsupportedValuesAndRethrowsAsTheCallersType() throws Exception {
		JDBCUtil u = JDBCUtil.getInstance();
		try (Connection c = ds.getConnection()) {
			try {
				// BigDecimal is not among the parameter types JDBCUtil binds, so it throws
				// SQLException with this message.
				u.executeSQL(c, "INSERT INTO RECARGA (ID_RECARGA, VALOR) VALUES (?, ?)", new Object[] { 9, new BigDecimal("1.5") });
				fail();
			} catch (SQLException e) {
				assertEquals("Parameter java.math.BigDecimal not supported!", e.getMessage());
			}
			try {
				// The last argument is the exception type to throw; the database error for the
				// missing table is rethrown as IllegalStateException with a message that names the
				// table.
				u.executeSQL(c, "SELECT * FROM NAO_EXISTE", rs -> true, IllegalStateException.class);
				fail();
			} catch (IllegalStateException e) {
				assertTrue(e.getMessage(), e.getMessage().contains("NAO_EXISTE"));
			}
		}
		// The table is empty in this test, so the single-value lookup gives null.
		assertNull(u.getColumnValueFromSQL(ds, "SELECT NR_CARTAO FROM RECARGA", null));
		try {
			// The failed JNDI lookup is wrapped in DAOException with the NamingException as its
			// cause.
			new SemNome();
			fail();
		} catch (DAOException e) {
			assertTrue(e.getCause() instanceof javax.naming.NamingException);
		}
	}
}
