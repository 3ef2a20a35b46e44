/*
 * Test-local stand-in for the JBoss JNP naming client (org.jnp.interfaces.NamingContextFactory), the
 * factory that BalancerInvocationHandler names. Its contexts answer lookup(String) by asking the naming
 * server at the environment's provider URL, jnp://host:port: it sends the name (writeUTF) and reads back
 * one serialized object, the bound value or a NamingException. Any other Context call is unsupported.
 */
package org.jnp.interfaces;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Proxy;
import java.net.Socket;
import java.net.URI;
import java.util.Hashtable;

import javax.naming.CommunicationException;
import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.OperationNotSupportedException;
import javax.naming.spi.InitialContextFactory;

public class NamingContextFactory implements InitialContextFactory {

	@Override
	public Context getInitialContext(Hashtable<?, ?> environment) throws NamingException {
		final URI url = URI.create((String) environment.get(Context.PROVIDER_URL));
		return (Context) Proxy.newProxyInstance(Context.class.getClassLoader(), new Class<?>[] { Context.class },
				(proxy, method, args) -> {
					if (method.getName().equals("close")) {
						return null;
					}
					if (!method.getName().equals("lookup") || !(args[0] instanceof String)) {
						throw new OperationNotSupportedException(method.getName());
					}
					try (Socket s = new Socket(url.getHost(), url.getPort())) {
						ObjectOutputStream out = new ObjectOutputStream(s.getOutputStream());
						out.writeUTF((String) args[0]);
						out.flush();
						Object resposta = new ObjectInputStream(s.getInputStream()).readObject();
						if (resposta instanceof NamingException) {
							throw (NamingException) resposta;
						}
						return resposta;
					} catch (java.io.IOException e) {
						CommunicationException ce = new CommunicationException(url + ": " + e.getMessage());
						ce.setRootCause(e);
						throw ce;
					}
				});
	}
}
