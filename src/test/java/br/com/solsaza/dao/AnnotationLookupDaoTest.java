/*
 * Tests AnnotationLookupDao, which fills objects from JPA-style annotations on classes it does not
 * know in advance, against an in-memory H2 database rebuilt before each test. Cartao refers to
 * Operadora through a many-to-one join column. The tests check loading by primary key and by
 * parameterised SQL, and the max-id lookup. They also check that the relation is filled only after
 * setPopulateManyToOne(true), that missing rows give null, and that a class without an @Id column
 * is refused.
 */
package br.com.solsaza.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.Connection;
import java.sql.Statement;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.h2.jdbcx.JdbcDataSource;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class AnnotationLookupDaoTest {

	@Table(name = "OPERADORA")
	public static class Operadora {
		@Id
		@Column(name = "ID_OPERADORA")
		private Integer id;
		@Column(name = "NM_OPERADORA")
		private String nome;
	}

	@Table(name = "CARTAO", schema = "PUBLIC")
	public static class Cartao {
		@Id
		@Column(name = "NR_CARTAO")
		private String numero;
		@Column(name = "SALDO")
		private Long saldo;
		@Column(name = "DT_EMISSAO")
		private Date emissao;
		@ManyToOne
		@JoinColumn(name = "ID_OPERADORA")
		private Operadora operadora;
	}

	private JdbcDataSource ds;
	private AnnotationLookupDao dao;

	@Before
	public void criaBanco() throws Exception {
		ds = new JdbcDataSource();
		// DB_CLOSE_DELAY=-1 keeps the named in-memory database alive between connections; DROP ALL
		// OBJECTS then empties it so every test starts from the same two tables.
		ds.setURL("jdbc:h2:mem:l3;DB_CLOSE_DELAY=-1");
		try (Connection c = ds.getConnection(); Statement st = c.createStatement()) {
			st.execute("DROP ALL OBJECTS");
			st.execute("CREATE TABLE OPERADORA (ID_OPERADORA INT PRIMARY KEY, NM_OPERADORA VARCHAR(40))");
			st.execute("CREATE TABLE CARTAO (NR_CARTAO VARCHAR(16) PRIMARY KEY, SALDO BIGINT, DT_EMISSAO DATE, ID_OPERADORA INT)");
			st.execute("INSERT INTO OPERADORA VALUES (1, 'SPTrans'), (2, 'EMTU')");
			// Card 1001 points to operator 2 and card 1002 to operator 1, so a loaded relation
			// shows whether the join column was followed correctly.
			st.execute("INSERT INTO CARTAO VALUES ('1001', 550, DATE '2024-03-01', 2), ('1002', 80, DATE '2024-04-10', 1)");
		}
		dao = new AnnotationLookupDao(ds);
	}

	@After
	public void fecha() throws Exception {
		dao.close();
	}

	@Test
	public void loadsAnnotatedObjectsWithTheirManyToOne() throws Exception {
		dao.setPopulateManyToOne(true);
		// The string "1001" is matched against the VARCHAR key NR_CARTAO, which the DAO finds
		// through @Id and @Column.
		Cartao c = dao.findSingleObject(Cartao.class, "1001");
		assertEquals(Long.valueOf(550), c.saldo);
		assertEquals("2024-03-01", c.emissao.toString());
		assertEquals("EMTU", c.operadora.nome);

		// Both balances, 550 and 80, are under 1000, so both cards come back ordered by number,
		// and the second one (1002) carries operator 1.
		List<Cartao> lista = dao.findListObject(null, "SELECT * FROM CARTAO WHERE SALDO < ? ORDER BY NR_CARTAO", Cartao.class, "1000");
		assertEquals(2, lista.size());
		assertEquals("SPTrans", lista.get(1).operadora.nome);
		// getMaxId returns the key as a string; for this VARCHAR key the maximum is by text order,
		// giving "1002".
		assertEquals("1002", dao.getMaxId("CARTAO", "NR_CARTAO"));
	}

	@Test
	public void manyToOneIsLeftEmptyUnlessAskedAndMissingRowsGiveNull() throws Exception {
		// Without setPopulateManyToOne(true) the relation field stays null even though
		// ID_OPERADORA holds 1.
		Cartao c = dao.findSingleObject(Cartao.class, "1002");
		assertNull(c.operadora);
		assertNull(dao.findSingleObject(Cartao.class, "9999"));
		// This overload fills a given instance from an arbitrary query rather than from a key
		// lookup.
		Operadora o = dao.findSingleObject(new Operadora(), "SELECT * FROM OPERADORA WHERE NM_OPERADORA = ?", "EMTU");
		assertEquals(Integer.valueOf(2), o.id);

		try {
			// String has no @Id field, so the DAO cannot build a key query and throws
			// DAOException.
			dao.findSingleObject(String.class, "x");
			fail();
		} catch (DAOException e) {
			assertEquals("Column from pk can't be found", e.getMessage());
		}
	}
}
