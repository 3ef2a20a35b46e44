/*
 * Tests JDBCQuery, which parses SQL with named parameters, binds values by name and maps result
 * rows to beans or maps. Each test uses a fresh H2 in-memory table. Linha maps columns to fields
 * through @ColumnMapping, with names in mixed case. The tests check insert and query, how
 * parameter names are parsed and repeated, a custom marker character, and the messages for bad
 * SQL, unknown names and unsupported values.
 */
package br.com.solsaza.dao;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

import org.h2.jdbcx.JdbcDataSource;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class JDBCQueryTest {

	public static class Linha {
		/**
		 * The lower-case cd_linha still fills from the CD_LINHA column, so column matching ignores
		 * case.
		 */
		@ColumnMapping(name = "cd_linha")
		private int codigo;
		@ColumnMapping(name = "NM_LINHA")
		private String nome;
		@ColumnMapping(name = "DT_INICIO")
		private Calendar inicio;

		public int getCodigo() { return codigo; }
		public void setCodigo(int codigo) { this.codigo = codigo; }
		public String getNome() { return nome; }
		public void setNome(String nome) { this.nome = nome; }
		public Calendar getInicio() { return inicio; }
		public void setInicio(Calendar inicio) { this.inicio = inicio; }
	}

	private Connection conn;

	@Before
	public void criaBanco() throws Exception {
		JdbcDataSource ds = new JdbcDataSource();
		// There is no DB_CLOSE_DELAY, so the in-memory database lives only while conn is open;
		// closing it in fecha drops the table, and the next test can create it again.
		ds.setURL("jdbc:h2:mem:l4");
		conn = ds.getConnection();
		try (Statement st = conn.createStatement()) {
			st.execute("CREATE TABLE LINHA (CD_LINHA NUMERIC(5) PRIMARY KEY, NM_LINHA VARCHAR(40), DT_INICIO TIMESTAMP)");
		}
	}

	@After
	public void fecha() throws Exception {
		conn.close();
	}

	@Test
	public void namedParametersInsertAndQueryRowsAsBeansAndMaps() throws Exception {
		JDBCQuery q = new JDBCQuery();
		q.setSQL("INSERT INTO LINHA (CD_LINHA, NM_LINHA, DT_INICIO) VALUES (:codigo, :nome, :inicio)");
		Calendar inicio = new GregorianCalendar(2024, Calendar.MARCH, 1, 6, 30);
		// The same parsed query is reused, and each setParamByName replaces the previous value
		// before the next executeSQL.
		for (int codigo : new int[] { 10, 20 }) {
			q.setParamByName("codigo", codigo);
			q.setParamByName("nome", "Linha " + codigo);
			q.setParamByName("inicio", inicio);
			assertEquals(1, q.executeSQL(conn));
		}

		q.setSQL("SELECT CD_LINHA, NM_LINHA, DT_INICIO FROM LINHA WHERE CD_LINHA >= :minimo ORDER BY CD_LINHA");
		// The upper-case MINIMO binds :minimo, so names are matched without regard to case.
		q.setParamByName("MINIMO", 10L);
		List<Linha> linhas = q.findAll(conn, Linha.class);
		assertEquals(2, linhas.size());
		assertEquals(20, linhas.get(1).getCodigo());
		assertEquals("Linha 20", linhas.get(1).getNome());
		// Milliseconds are compared because Calendar.equals also compares time zone and calendar
		// settings.
		assertEquals(inicio.getTimeInMillis(), linhas.get(0).getInicio().getTimeInMillis());

		// Only row 20 passes the filter, so findFirst returns its columns by upper-case name, with
		// NUMERIC as BigDecimal and TIMESTAMP as Timestamp.
		q.setParamByName("minimo", 15L);
		Map<String, Object> primeira = q.findFirst(conn);
		assertEquals(new BigDecimal("20"), primeira.get("CD_LINHA"));
		assertEquals(new Timestamp(inicio.getTimeInMillis()), primeira.get("DT_INICIO"));
		// findFirstColumn gives the first column of the first row as a string.
		assertEquals("20", q.findFirstColumn(conn));
	}

	@Test
	public void parsesNamesUpToSeparatorsAndBindsRepeatsAtEveryPosition() throws Exception {
		JDBCQuery q = new JDBCQuery();
		// :Id and :id are the same name, and a name ends at ')', a space, ',' or a newline, so
		// ":nome," and "\n:fim" parse as nome and fim.
		q.setSQL("SELECT NM_LINHA FROM LINHA WHERE (CD_LINHA = :Id OR CD_LINHA > :id) AND NM_LINHA LIKE :nome,\n:fim");
		q.setParamByName("ID", 7);
		q.setParamByName("nome", "L%");
		// Values are listed by position: both id places get 7, nome gets L%, and the unset fim
		// stays null.
		assertArrayEquals(new Object[] { 7, 7, "L%", null }, q.getStatementParams());

		// The second argument makes # the marker, so #cd is the parameter; no row has code 1, so
		// no rows change.
		q.setSQL("DELETE FROM LINHA WHERE CD_LINHA = #cd", '#');
		q.setParamByName("cd", 1);
		assertEquals(0, q.executeSQL(conn));

		// Each case pairs an input with its expected message: an empty statement, and a parameter
		// name that starts with a digit.
		String[][] erros = { { "", "Empty SQL statement" }, { "SELECT 1 FROM LINHA WHERE CD_LINHA = :1", "The first character of parameter name need be alphabetic" } };
		for (String[] caso : erros) {
			try {
				q.setSQL(caso[0]);
				fail(caso[0]);
			} catch (JDBCQueryException e) {
				assertEquals(caso[1], e.getMessage());
			}
		}
	}

	@Test
	public void refusesUnknownNamesAndUnsupportedValues() throws Exception {
		JDBCQuery q = new JDBCQuery();
		q.setSQL("SELECT * FROM LINHA WHERE NM_LINHA = :nome");
		// The cases are a name absent from the SQL, a type with no binding, and a bare null, which
		// has no type to bind.
		Object[][] casos = { { "outro", "x", "parameter outro not found" },
				{ "nome", new StringBuilder("x"), "Parameter java.lang.StringBuilder not supported!" },
				{ "nome", null, "Object parameter null is not supported!" } };
		for (Object[] caso : casos) {
			try {
				q.setParamByName((String) caso[0], caso[1]);
				fail(String.valueOf(caso[2]));
			} catch (JDBCQueryException e) {
				assertEquals(caso[2], e.getMessage());
			}
		}
		// The cast picks the String overload, which binds a SQL NULL; NM_LINHA = NULL matches no
		// row, so the result is null.
		q.setParamByName("nome", (String) null);
		assertNull(q.findFirstColumn(conn));
	}
}
