/*
 * Tests GenericDAOImpl against an in-memory H2 database in Oracle mode. Before each test the
 * database is recreated with two sequences, two tables and a USER_OBJECTS view that lists the
 * sequences. ClientePedido has no annotations, so its table, columns, key and sequence must come
 * from its names. Linha declares them through @Table, @Id, @SequenceGenerator and @Column. The
 * tests cover insert, update, find and remove, query by example, result maps, SQL with named
 * parameters, and the errors for an unknown table, a missing key value, extra key values and an
 * absent row.
 */
package br.com.solsaza.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.h2.jdbcx.JdbcDataSource;
import org.junit.Before;
import org.junit.Test;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;

public class GenericDAOImplTest {

	/** Sem anotacoes: tabela, colunas, chave e sequence sao descobertas pelos nomes. */
	public static class ClientePedido {
		/**
		 * Matches ID_CLIENTE_PEDIDO by name, with camel case turned into upper-case words joined
		 * by underscores; SQ_ID_CLIENTE_PEDIDO supplies its value on insert.
		 */
		private Long idClientePedido;
		private String nome;
		private BigDecimal valor;
		private Date dataCadastro;
		/**
		 * Marked transient, so the DAO leaves it out, and the instance read back has it null.
		 */
		private transient String rotulo;
	}

	@Table(name = "TB_LINHA")
	public static class Linha {
		@Id
		@SequenceGenerator(name = "linha", sequenceName = "SQ_LINHA")
		@Column(name = "CD_LINHA")
		private int codigo;
		@Column(name = "DS_LINHA")
		private String descricao;
	}

	/**
	 * No matching table exists, so listing this class fails with a message that names the class.
	 */
	public static class TabelaInexistente {
		private Long id;
	}

	private GenericDAO dao;

	@Before
	public void criaBanco() {
		JdbcDataSource ds = new JdbcDataSource();
		ds.setURL("jdbc:h2:mem:l2;MODE=Oracle;DB_CLOSE_DELAY=-1");
		JdbcTemplate jdbc = new JdbcTemplate(ds);
		jdbc.execute("DROP ALL OBJECTS");
		// Starts at 100 so the test can check the generated key: the first ClientePedido insert
		// must receive 100.
		jdbc.execute("CREATE SEQUENCE SQ_ID_CLIENTE_PEDIDO START WITH 100");
		jdbc.execute("CREATE TABLE CLIENTE_PEDIDO (ID_CLIENTE_PEDIDO NUMBER(10) PRIMARY KEY, NOME VARCHAR2(60), VALOR NUMBER(10,2), DATA_CADASTRO TIMESTAMP)");
		jdbc.execute("CREATE SEQUENCE SQ_LINHA START WITH 7");
		jdbc.execute("CREATE TABLE TB_LINHA (CD_LINHA NUMBER(5) PRIMARY KEY, DS_LINHA VARCHAR2(40))");
		// dicionario do Oracle que o DAO consulta para achar a sequence da chave
		jdbc.execute("CREATE VIEW USER_OBJECTS AS SELECT SEQUENCE_NAME OBJECT_NAME FROM INFORMATION_SCHEMA.SEQUENCES");
		dao = new GenericDAOImpl(ds);
	}

	@Test
	public void crudOnAPlainPojoFindsTableKeyAndSequenceByName() {
		ClientePedido p = new ClientePedido();
		p.nome = "Ana";
		p.valor = new BigDecimal("12.50");
		p.dataCadastro = new Date();
		dao.insert(p);
		// insert writes the sequence value back into the object's key field.
		assertEquals(Long.valueOf(100), p.idClientePedido);

		p.nome = "Ana Maria";
		// update matches the row by its key and returns the number of rows changed.
		assertEquals(1, dao.update(p));
		ClientePedido lido = dao.find(ClientePedido.class, 100L);
		assertEquals("Ana Maria", lido.nome);
		// compareTo is used rather than equals because BigDecimal.equals also compares scale,
		// which the NUMBER(10,2) column may not keep as written.
		assertEquals(0, new BigDecimal("12.50").compareTo(lido.valor));
		// The Date survives the TIMESTAMP round trip with its milliseconds, since Date equality
		// compares them.
		assertEquals(p.dataCadastro, lido.dataCadastro);
		assertNull(lido.rotulo);

		dao.remove(ClientePedido.class, 100L);
		// getResultList with only a class returns every row, and here there are none.
		assertTrue(dao.getResultList(ClientePedido.class).isEmpty());
	}

	@Test
	public void annotatedPojoQueriesByExampleMapAndNamedSql() {
		for (String d : new String[] { "Centro", "Bairro" }) {
			Linha l = new Linha();
			l.descricao = d;
			dao.insert(l);
		}
		Linha exemplo = new Linha();
		// The null descricao adds no condition, so the example selects code 8 only.
		exemplo.codigo = 8;
		assertEquals("Bairro", dao.getFirst(Linha.class, exemplo).descricao);
		assertEquals("Bairro", dao.getResultList(Linha.class, exemplo).get(0).descricao);

		// Builds a map keyed by each row's primary key value, converted to Integer.
		Map<Integer, Linha> porCodigo = dao.getResultMap(Integer.class, Linha.class);
		assertEquals("[7, 8]", porCodigo.keySet().toString());
		assertEquals("Centro", porCodigo.get(7).descricao);

		// The :cd placeholder in the SQL text is bound by name from this map.
		Map<String, Object> params = Collections.<String, Object>singletonMap("cd", 7);
		assertEquals(1, dao.execute("UPDATE TB_LINHA SET DS_LINHA = 'Sul' WHERE CD_LINHA = :cd", params));
		assertEquals("Sul", dao.getColumnValue(String.class, "SELECT DS_LINHA FROM TB_LINHA WHERE CD_LINHA = :cd", params));
		// A SQL string with no parameters still maps each row onto Linha through the column
		// annotations.
		List<Linha> lidas = dao.getResultList(Linha.class, "SELECT * FROM TB_LINHA ORDER BY CD_LINHA");
		assertEquals("Sul", lidas.get(0).descricao);
		dao.removeAll(Linha.class);
		assertTrue(dao.getResultList(Linha.class).isEmpty());
	}

	@Test
	public void refusesUnknownTablesBadKeysAndMissingRows() {
		try {
			dao.getResultList(TabelaInexistente.class);
			fail();
		} catch (RuntimeException e) {
			// endsWith accepts any prefix and checks only the class name and the closing words.
			assertTrue(e.getMessage(), e.getMessage().endsWith("TabelaInexistente\" does not exists"));
		}
		// Its key field is null, so update has no key value to match on and refuses.
		ClientePedido semChave = new ClientePedido();
		semChave.nome = "x";
		try {
			dao.update(semChave);
			fail();
		} catch (RuntimeException e) {
			assertEquals("The key fields of this POJO does not match with your MetaData", e.getMessage());
		}
		try {
			// The class has one key column, so two key values are rejected.
			dao.remove(ClientePedido.class, 1L, 2L);
			fail();
		} catch (RuntimeException e) {
			assertEquals("Invalid Key", e.getMessage());
		}
		try {
			// A missing key comes back as Spring's EmptyResultDataAccessException with actual size
			// 0, not as a null result.
			dao.find(ClientePedido.class, 999L);
			fail();
		} catch (EmptyResultDataAccessException e) {
			assertEquals(0, e.getActualSize());
		}
	}
}
