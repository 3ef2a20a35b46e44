/*
 * Holds one shared test context backed by a static map and installs it as the JVM's initial
 * context through NamingManager, so new InitialContext() resolves to it once initializeContext has
 * run. bindDataSource binds H2 in-memory DataSources under a given name.
 */
package br.com.solsaza.test.jndi;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.spi.InitialContextFactory;
import javax.naming.spi.InitialContextFactoryBuilder;
import javax.naming.spi.NamingManager;
import javax.sql.DataSource;

import org.h2.jdbcx.JdbcDataSource;

/**
 * Classe para fazer mock do contexto inicial e inserir objetos como DataSource.
 */
public class InitialContextTeste extends InitialContextAdapter {

	/**
	 * Static, so entries outlive any one test and stay bound until the JVM ends.
	 */
	private static Map<String, Object> contextMap = new HashMap<String, Object>();
	private static InitialContextTeste testeCtx = new InitialContextTeste();

	private InitialContextTeste() {}

	public static InitialContextTeste initializeContext() throws NamingException {

        // NamingManager accepts a builder only once per JVM and throws IllegalStateException on a
        // second call, so this method can run just once.
        NamingManager.setInitialContextFactoryBuilder(new InitialContextFactoryBuilder() {

			@Override
			public InitialContextFactory createInitialContextFactory(Hashtable<?, ?> environment) throws NamingException {

				return new InitialContextFactory() {

					@Override
					public Context getInitialContext(Hashtable<?, ?> environment) throws NamingException {
						return testeCtx;
					}
				};
			}
		});

        return testeCtx;
	}

	public static InitialContextTeste getInicialContext() throws NamingException {
	 	return testeCtx;
	}

	@Override
	public void bind(String name, Object obj) throws NamingException {
		contextMap.put(name, obj);
	}

	@Override
	public Object lookup(String name) throws NamingException {

		// Testing containsKey rather than the result of get lets a name bound to null return null
		// instead of throwing.
		if (!contextMap.containsKey(name)) {
			throw new NamingException("Objeto com  o jndi " + name + "não encontrado");
		}

		return contextMap.get(name);
	}

	public DataSource bindDataSource(String name, String dbName) throws NamingException {

		if (!contextMap.containsKey(name)) {
			// For dbName testdb this gives jdbc:h2:mem:testdb;DB_CLOSE_DELAY=-1, which keeps the
			// in-memory database alive after its last connection closes.
			String url = "jdbc:h2:mem:" + dbName + ";DB_CLOSE_DELAY=-1";
			JdbcDataSource ds = new JdbcDataSource();
			ds.setUrl(url);
			this.bind(name, ds);
			return ds;
		} else {
			// A name already bound returns its object cast to DataSource, and dbName is not used.
			return (DataSource) contextMap.get(name);
		}
	}
}
