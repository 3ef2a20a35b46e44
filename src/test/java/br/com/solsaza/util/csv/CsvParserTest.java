/*
 * Feeds CSV bytes through CsvParser and its handlers and checks what comes out.
 * CsvToDataBaseHandler inserts rows in batches into an H2 in-memory table, and the static parse
 * maps columns onto the annotated fields of Registro. CsvToMapHandler, CsvMapGroupHandler and
 * dividir collect, group and split rows. Before each test the recarga table is created through a
 * connection held in keep; the handlers get only the data source, and the final query reads back
 * through keep.
 */
package br.com.solsaza.util.csv;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.h2.jdbcx.JdbcDataSource;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** L14: CSV parsing, column mapping, the map/group handlers and CsvToDataBaseHandler batches into H2. */
public class CsvParserTest {

	private JdbcDataSource ds;
	private Connection keep;

	@Before
	public void banco() throws SQLException {
		ds = new JdbcDataSource();
		ds.setURL("jdbc:h2:mem:csv");
		// Held for the whole test so the in-memory database and its table still exist when the
		// handler asks the data source for connections.
		keep = ds.getConnection();
		try (Statement st = keep.createStatement()) {
			st.execute("create table recarga (cartao varchar(20) primary key, nome varchar(40), valor decimal(10,2))");
		}
	}

	@After
	public void fecha() throws SQLException {
		keep.close(); // the in-memory database goes with the last connection
	}

	private static byte[] csv(String s) {
		return s.getBytes(StandardCharsets.UTF_8);
	}

	@Test
	public void carregaCsvNoBancoEmLotes() throws Exception {
		CsvParser parser = new CsvParser();
		// Each #{...} placeholder names a CSV header column that every row fills in, and rows are
		// sent two per batch.
		parser.addHandler(new CsvToDataBaseHandler("insert into recarga (cartao, nome, valor) values (#{cartao}, #{nome}, #{valor})",
				"recargas", ds, 2));
		// Five rows in batches of 2 leave a last batch of one, which the count of 5 shows is
		// written too. The blank line adds no row, the quoted comma stays inside its field and the
		// spaces around the fourth row's name are trimmed. The values sum to 10.50 + 20 + 5.25 + 1
		// + 2 = 38.75.
		parser.parse(csv("cartao,nome,valor\n1001,\"Silva, Ana\",10.50\n1002,Bruno,20\n\n1003, Carla ,5.25\n1004,Davi,1\n1005,Eva,2\n"));

		try (Statement st = keep.createStatement();
				ResultSet rs = st.executeQuery("select count(*), sum(valor), max(case when cartao='1001' then nome end),"
						+ " max(case when cartao='1003' then nome end) from recarga")) {
			rs.next();
			assertEquals(5, rs.getInt(1));
			assertEquals(38.75, rs.getDouble(2), 0.001);
			assertEquals("Silva, Ana", rs.getString(3));
			assertEquals("Carla", rs.getString(4));
		}
	}

	@Test
	public void erroDeLoteSobeParaQuemParseia() {
		CsvParser parser = new CsvParser();
		// Both rows use key 1, so the second insert breaks the primary key. With a batch of 10,
		// both rows go out together and the failure reaches parse() as a RuntimeException.
		parser.addHandler(new CsvToDataBaseHandler("insert into recarga (cartao, nome) values (#{cartao}, #{nome})", "dup", ds, 10));
		try {
			parser.parse(csv("cartao,nome\n1,a\n1,b\n"));
			fail();
		} catch (RuntimeException e) {
			assertTrue(e.getCause() instanceof SQLException);
		}
	}

	public static class Registro {
		@CsvColumn(name = "id")
		Integer id;
		@CsvColumn(name = "nome")
		String nome;
		@CsvColumn(name = "valor")
		Double valor;
		@CsvColumn(name = "seq")
		Long seq;
		@CsvColumn(name = "tipo")
		Short tipo;
		@CsvColumn(name = "flag")
		Byte flag;
		@CsvColumn(name = "quando")
		Date quando;
		@CsvColumn(name = "dia")
		@CsvTimestamp(datePattern = "yyyy-MM-dd", defaultDateTime = 0)
		Date dia;
		int ignorado;
	}

	@Test
	public void mapeiaColunasPorAnotacao() throws Exception {
		// The quoted id header still matches, and the extra column has no field and is dropped.
		// Inside the quoted name a backslash escapes each quote. quando has no @CsvTimestamp and
		// is read as dd/MM/yyyy HH:mm:ss, while dia uses its own pattern.
		List<Registro> lista = CsvParser.parse(csv("\"id\",nome,valor,seq,tipo,flag,quando,dia,extra\n"
				+ "7,\"Diz \\\"oi\\\", tchau\",1.5,9000000000,3,1,25/12/2020 13:45:00,2021-01-31,x\n"), Registro.class);
		assertEquals(1, lista.size());
		Registro r = lista.get(0);
		assertEquals(Integer.valueOf(7), r.id);
		assertEquals("Diz \"oi\", tchau", r.nome);
		assertEquals(Double.valueOf(1.5), r.valor);
		assertEquals(Long.valueOf(9000000000L), r.seq);
		assertEquals(Short.valueOf((short) 3), r.tipo);
		assertEquals(Byte.valueOf((byte) 1), r.flag);
		assertEquals(new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").parse("25/12/2020 13:45:00"), r.quando);
		assertEquals(new SimpleDateFormat("yyyy-MM-dd").parse("2021-01-31"), r.dia);

		try {
			// Text that does not parse as an Integer raises CsvException carrying the
			// NumberFormatException message.
			CsvParser.parse(csv("id\nsete\n"), Registro.class);
			fail();
		} catch (CsvException e) {
			assertEquals("For input string: \"sete\"", e.getMessage());
		}
	}

	@Test
	public void agrupaMapeiaEDivide() {
		CsvParser parser = new CsvParser();
		CsvToMapHandler mapas = new CsvToMapHandler("");
		CsvMapGroupHandler grupos = new CsvMapGroupHandler("linha");
		parser.addHandler(mapas);
		// Both handlers receive every row of the same parse.
		parser.addHandler(grupos);
		parser.parse(csv("linha,valor\n875,1\n8012,2\n875,3\n"));

		List<Map<String, String>> linhas = mapas.getMapList();
		assertEquals(3, linhas.size());
		assertEquals("8012", linhas.get(1).get("linha"));
		assertEquals(2, grupos.getSize());
		// A group's CSV repeats the header, ends each line with CRLF and keeps that group's rows
		// in input order.
		assertEquals("linha,valor\r\n875,1\r\n875,3\r\n", new String(grupos.getCsvByMap("875"), StandardCharsets.UTF_8));
		// The group list is the quoted key header followed by each key once, in first-seen order.
		assertEquals("\"linha\"\r\n875\r\n8012\r\n", new String(grupos.getCsvGroupMap(), StandardCharsets.UTF_8));
		// remove hands back the group's CSV and drops the group, so a second remove gives null.
		assertEquals("linha,valor\r\n8012,2\r\n", new String(grupos.remove("8012"), StandardCharsets.UTF_8));
		assertNull(grupos.remove("8012"));

		// Splits into parts of two data rows, each starting with the header. Three rows give two
		// parts, the second holding only row 3.
		List<byte[]> partes = CsvParser.dividir(csv("h\n1\n2\n3\n"), 2, parser);
		assertEquals(2, partes.size());
		assertArrayEquals(csv("h\r\n3\r\n"), partes.get(1));
	}
}
