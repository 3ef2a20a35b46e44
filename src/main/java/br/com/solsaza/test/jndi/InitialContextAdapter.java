/*
 * Implements javax.naming.Context with every method throwing a NamingException, so a subclass can
 * override just the operations it supports and leave the rest failing at once. InitialContextTeste
 * builds on it and overrides only the String forms of bind and lookup. Each operation comes as a
 * Name overload and a String overload, and here neither delegates to the other, so overriding one
 * form leaves its twin still throwing.
 */
package br.com.solsaza.test.jndi;

import java.util.Hashtable;

import javax.naming.Binding;
import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NameClassPair;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;

/**
 * Package-private, so only classes in this package can extend it; it has no fields and only the
 * default constructor.
 */
class InitialContextAdapter implements Context {

	/**
	 * Overriding lookup(String) does not cover this overload, so a caller passing a Name still
	 * gets a NamingException from InitialContextTeste.
	 */
	@Override
	public Object lookup(Name name) throws NamingException {
		throw new NamingException("Metodo ainda não implementado");
	}

	@Override
	public Object lookup(String name) throws NamingException {
		throw new NamingException("Metodo ainda não implementado");
	}

	/**
	 * Binding by Name throws even in InitialContextTeste, which handles only bind(String, Object).
	 */
	@Override
	public void bind(Name name, Object obj) throws NamingException {
		throw new NamingException("Metodo ainda não implementado");
	}

	@Override
	public void bind(String name, Object obj) throws NamingException {
		throw new NamingException("Metodo ainda não implementado");
	}

	/**
	 * rebind does not fall back to bind, so replacing an entry through rebind fails unless a
	 * subclass overrides it too.
	 */
	@Override
	public void rebind(Name name, Object obj) throws NamingException {
		throw new NamingException("Metodo ainda não implementado");
	}

	@Override
	public void rebind(String name, Object obj) throws NamingException {
		throw new NamingException("Metodo ainda não implementado");
	}

	@Override
	public void unbind(Name name) throws NamingException {
		throw new NamingException("Metodo ainda não implementado");
	}

	@Override
	public void unbind(String name) throws NamingException {
		throw new NamingException("Metodo ainda não implementado");
	}

	@Override
	public void rename(Name oldName, Name newName) throws NamingException {
		throw new NamingException("Metodo ainda não implementado");
	}

	@Override
	public void rename(String oldName, String newName) throws NamingException {
		throw new NamingException("Metodo ainda não implementado");
	}

	/**
	 * Listing throws, so code that enumerates the context's contents cannot run against this class
	 * or InitialContextTeste.
	 */
	@Override
	public NamingEnumeration<NameClassPair> list(Name name) throws NamingException {
		throw new NamingException("Metodo ainda não implementado");
	}

	@Override
	public NamingEnumeration<NameClassPair> list(String name) throws NamingException {
		throw new NamingException("Metodo ainda não implementado");
	}

	@Override
	public NamingEnumeration<Binding> listBindings(Name name) throws NamingException {
		throw new NamingException("Metodo ainda não implementado");
	}

	@Override
	public NamingEnumeration<Binding> listBindings(String name) throws NamingException {
		throw new NamingException("Metodo ainda não implementado");
	}

	@Override
	public void destroySubcontext(Name name) throws NamingException {
		throw new NamingException("Metodo ainda não implementado");
	}

	@Override
	public void destroySubcontext(String name) throws NamingException {
		throw new NamingException("Metodo ainda não implementado");
	}

	/**
	 * No subcontext can be created; InitialContextTeste keeps a name such as a/b as one plain map
	 * key instead.
	 */
	@Override
	public Context createSubcontext(Name name) throws NamingException {
		throw new NamingException("Metodo ainda não implementado");
	}

	@Override
	public Context createSubcontext(String name) throws NamingException {
		throw new NamingException("Metodo ainda não implementado");
	}

	@Override
	public Object lookupLink(Name name) throws NamingException {
		throw new NamingException("Metodo ainda não implementado");
	}

	@Override
	public Object lookupLink(String name) throws NamingException {
		throw new NamingException("Metodo ainda não implementado");
	}

	@Override
	public NameParser getNameParser(Name name) throws NamingException {
		throw new NamingException("Metodo ainda não implementado");
	}

	@Override
	public NameParser getNameParser(String name) throws NamingException {
		throw new NamingException("Metodo ainda não implementado");
	}

	@Override
	public Name composeName(Name name, Name prefix) throws NamingException {
		throw new NamingException("Metodo ainda não implementado");
	}

	@Override
	public String composeName(String name, String prefix) throws NamingException {
		throw new NamingException("Metodo ainda não implementado");
	}

	@Override
	public Object addToEnvironment(String propName, Object propVal) throws NamingException {
		throw new NamingException("Metodo ainda não implementado");
	}

	@Override
	public Object removeFromEnvironment(String propName) throws NamingException {
		throw new NamingException("Metodo ainda não implementado");
	}

	/**
	 * Environment queries throw as well, since the class keeps no environment properties.
	 */
	@Override
	public Hashtable<?, ?> getEnvironment() throws NamingException {
		throw new NamingException("Metodo ainda não implementado");
	}

	/**
	 * close throws too, so a caller that closes the context sees a NamingException unless a
	 * subclass overrides close.
	 */
	@Override
	public void close() throws NamingException {
		throw new NamingException("Metodo ainda não implementado");
	}

	@Override
	public String getNameInNamespace() throws NamingException {
		throw new NamingException("Metodo ainda não implementado");
	}

}
