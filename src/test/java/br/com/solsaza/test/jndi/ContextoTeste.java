package br.com.solsaza.test.jndi;

import javax.naming.NamingException;
import javax.naming.spi.NamingManager;

/**
 * Instala o InitialContextTeste uma unica vez por JVM: a plataforma aceita o builder so uma vez,
 * e todas as classes de teste rodam na mesma JVM.
 */
public final class ContextoTeste {

	private ContextoTeste() {
	}

	public static synchronized InitialContextTeste get() throws NamingException {
		if (!NamingManager.hasInitialContextFactoryBuilder()) {
			return InitialContextTeste.initializeContext();
		}
		return InitialContextTeste.getInicialContext();
	}
}
