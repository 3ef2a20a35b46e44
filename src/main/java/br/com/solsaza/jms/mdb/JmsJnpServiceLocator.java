/*
 * Opens one JNDI InitialContext and performs lookups through it. Each lookup first calls
 * initContext, which builds the context on first use. doJndiContext uses a JNP provider URL when
 * the jboss.jndi system property is true, and the default InitialContext environment otherwise.
 */
package br.com.solsaza.jms.mdb;

import java.text.MessageFormat;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class JmsJnpServiceLocator {

    private InitialContext context;

    private final AtomicBoolean initialize = new AtomicBoolean(false);

    private final Logger LOG = LoggerFactory.getLogger(JmsJnpServiceLocator.class);
    
    public void initContext() throws NamingException {
    	// The flag is set only after doJndiContext returns, so a NamingException leaves it false
    	// and the next lookup tries again.
    	if (!initialize.get()) {
    		synchronized (initialize) {
	    		context = doJndiContext();	
	    		initialize.set(true);
			}
    	}
    }
    
    public Object lookup(String jndiName) throws NamingException {
    	initContext();
		return context.lookup(jndiName);
	}
    
	public <T> T lookup(String jndiName, Class<T> clazz) throws NamingException {
		initContext();
		// The cast is unchecked, so a wrong type shows up as a ClassCastException where the caller
		// uses the result.
		return (T) context.lookup(jndiName);
	}
    
    private InitialContext doJndiContext() throws NamingException {
    	Properties props = new Properties();
    	String useJndi = System.getProperty("jboss.jndi", "false");
    	if (Boolean.parseBoolean(useJndi)) {
			props.put(Context.INITIAL_CONTEXT_FACTORY, "org.jnp.interfaces.NamingContextFactory");
			props.put("java.naming.factory.url.pkgs","org.jboss.naming:org.jnp.interfaces");
	    	String jndiUrl = System.getProperty("jms.host");
	    	if (jndiUrl == null) {
	    		jndiUrl = System.getProperty("hosts");
	    		if (jndiUrl == null) {
	    			jndiUrl = "localhost:1099";
	    		}
	    	}
			String[] hosts = jndiUrl.split(":");
			jndiUrl = MessageFormat.format("jnp://{0}:{1}", hosts[0], (hosts.length > 1 ? hosts[1] : "1099"));
			props.put(Context.PROVIDER_URL, jndiUrl);
			return new InitialContext(props);
		} else {
			return new InitialContext();
		}
	}
    
}
