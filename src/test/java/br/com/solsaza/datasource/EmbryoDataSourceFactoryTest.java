/*
 * Tests EmbryoDataSourceFactory, which builds a pooled or JNDI-backed EmbryoDataSource from a
 * properties file in the folder named by the DATASOURCES_PATH system property. Each test points
 * that property at a temporary folder and restores it afterwards, writing files there before
 * asking for a data source by file name. The tests cover the hikariCP provider, the default
 * provider and the jdbc provider that looks the source up in JNDI. They also cover the failures
 * from a missing file, an unbound JNDI name and an unset path property.
 */
package br.com.solsaza.datasource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import br.com.solsaza.test.jndi.ContextoTeste;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;

import javax.sql.DataSource;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class EmbryoDataSourceFactoryTest {

	@Rule
	public TemporaryFolder pasta = new TemporaryFolder();

	private String caminhoAnterior;

	@Before
	public void apontaPasta() {
		// Saved because the property is JVM-wide; restaura puts it back, or clears it if it was
		// unset.
		caminhoAnterior = System.getProperty(EmbryoDataSourceFactory.DATASOURCES_PATH);
		System.setProperty(EmbryoDataSourceFactory.DATASOURCES_PATH, pasta.getRoot().getAbsolutePath());
	}

	@After
	public void restaura() {
		if (caminhoAnterior == null) {
			System.clearProperty(EmbryoDataSourceFactory.DATASOURCES_PATH);
		} else {
			System.setProperty(EmbryoDataSourceFactory.DATASOURCES_PATH, caminhoAnterior);
		}
	}

	private void escreve(String nome, String... linhas) throws Exception {
		// Writes each argument as one UTF-8 line, which forms a properties file in the temporary
		// folder.
		Files.write(new File(pasta.getRoot(), nome).toPath(), Arrays.asList(linhas));
	}

	@Test
	public void hikariPoolByNameServesConnectionsAndCountsThem() throws Exception {
		escreve("rpcHikari.properties", "connectionProvider=hikariCP",
				"url=jdbc:h2:mem:l1hikari;MODE=Oracle;DB_CLOSE_DELAY=-1", "username=sa", "password=",
				"minConnectionSize=1", "maxConnectionSize=3");

		DataSource ds = EmbryoDataSourceFactory.getDataSource("rpcHikari.properties");
		try {
			// The same file name returns the same instance, so sources are cached by name.
			assertSame(ds, EmbryoDataSourceFactory.getDataSource("rpcHikari.properties"));
			try (Connection c = ds.getConnection(); ResultSet rs = c.createStatement().executeQuery("SELECT 7 FROM DUAL")) {
				assertTrue(rs.next());
				assertEquals(7, rs.getInt(1));
				StringBuilder sb = new StringBuilder();
				// Called while the connection is still open, so the usage count reads 1.
				EmbryoDataSourceFactory.printDataSourceConnections("rpcHikari.properties", sb);
				assertTrue(sb.toString(), sb.toString().contains("Quantidade total utilizada..: 1"));
			}
		} finally {
			((EmbryoDataSource) ds).close();
		}
	}

	@Test
	public void boneCpIsTheDefaultProviderAndJdbcLooksTheNameUpInJndi() throws Exception {
		// There is no connectionProvider line, so the factory's default provider is used.
		escreve("rpcBone.properties", "url=jdbc:h2:mem:l1bone;MODE=Oracle;DB_CLOSE_DELAY=-1", "username=sa",
				"password=", "minConnectionSize=1", "maxConnectionSize=2");
		EmbryoDataSource bone = (EmbryoDataSource) EmbryoDataSourceFactory.getDataSource("rpcBone.properties");
		try (Connection c = bone.getConnection()) {
			// The active count is 1 while c is open; the total can be higher because the pool may
			// hold more connections.
			assertEquals(1, bone.getActiveConnectionCount());
			assertTrue(bone.getTotalConnectionCount() >= 1);
		} finally {
			bone.close();
		}

		DataSource ligado = ContextoTeste.get().bindDataSource("java:/jdbc/l1DS", "l1jndi");
		// The jdbc provider reads only jndi.name and wraps the bound source instead of building a
		// pool.
		escreve("rpcJndi.properties", "connectionProvider=jdbc", "jndi.name=java:/jdbc/l1DS");
		EmbryoDataSource jndi = (EmbryoDataSource) EmbryoDataSourceFactory.getDataSource("rpcJndi.properties");
		assertSame(ligado, jndi.getDataSource());
		// This wrapped source has no pool count, and -1 is what it reports.
		assertEquals(-1, jndi.getActiveConnectionCount());
		try (Connection c = jndi.getConnection()) {
			assertTrue(c.isValid(1));
		}
	}

	@Test
	public void missingFileOrJndiNameGivesASourceThatFailsOnUse() throws Exception {
		escreve("semNome.properties", "connectionProvider=jdbc", "jndi.name=java:/jdbc/naoExiste");
		// Both a missing file and an unbound JNDI name still yield a DataSource; the failure
		// appears only at getConnection, as an SQLException with a fixed prefix.
		for (String nome : new String[] { "naoExiste.properties", "semNome.properties" }) {
			DataSource ds = EmbryoDataSourceFactory.getDataSource(nome);
			try {
				ds.getConnection();
				fail(nome);
			} catch (SQLException e) {
				assertTrue(e.getMessage(), e.getMessage().startsWith("Erro ao obter conexao com o banco - "));
			}
		}

		// With the path property cleared, a name not requested before fails at once, and no cached
		// source hides the missing property; the message names the property.
		System.clearProperty(EmbryoDataSourceFactory.DATASOURCES_PATH);
		try {
			EmbryoDataSourceFactory.getDataSource("outro.properties");
			fail();
		} catch (RuntimeException e) {
			assertTrue(e.getMessage(), e.getMessage().contains(EmbryoDataSourceFactory.DATASOURCES_PATH));
		}
	}
}
