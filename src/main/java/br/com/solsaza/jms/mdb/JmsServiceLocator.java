/*
 * Resolves JMS objects such as queues and connection factories by name, choosing the source from
 * system properties on each call. When enable.jms.server is off, lookups throw NamingException and
 * hasQueue returns false. When enable.local.jms.server is on, names are bean names in
 * JmsServerApp's context; otherwise they go to JNDI through JmsJnpServiceLocator.
 */
package br.com.solsaza.jms.mdb;

import br.com.solsaza.jms.JmsServerApp;

import javax.annotation.PostConstruct;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Component;

@Component
public class JmsServiceLocator {

    public static final String JNDI_QUEUE_RPC_MDB = "/queue/RPCManagerDriveMB";
    
    public static final String JNDI_QUEUE_JOB_TASK = "/queue/RPCJobTask";
    
    public static final String JNDI_QUEUE_PARCEIRO_MDB = "/queue/RPCParceiroDriveBeanMB";
    
    public static final String JNDI_QUEUE_SEGURO_MDB = "/queue/RPCCobrancaSeguroMB";
    
    public static final String JNDI_QUEUE_PROCESSA_COBRANCA_JUROS_GESTOR_LOJA = "/queue/RPCProcessaCobrancaJurosByGestorLoja";
    
    public static final String JNDI_QUEUE_PROCESSA_COBRANCA_JUROS = "/queue/RPCProcessaCobrancaJuros";
    
    public static final String CONNECTION_FACTORY = "/ConnectionFactoryExt";
    
    public static final String XA_CONNECTION_FACTORY = "/XAConnectionFactoryExt";
    
    private ApplicationContext context;
    
    @Autowired
	private JmsJnpServiceLocator jbossLocator;
    
    private InitialContext jndiContext;

	@PostConstruct
    public void init() throws NamingException {
        // This bean is created while that context refreshes, and internalJms is already assigned
        // by then, so the call returns the context being refreshed instead of building a second
        // one.
        context = JmsServerApp.getApplicationContext();
    }
    
	public <T> T lookup(String jndiName, Class<T> clazz) throws NamingException {
		if (JmsServerApp.isJmsServerEnable()) {
			if (JmsServerApp.isJmsServerLocalEnabled()) {
				return context.getBean(jndiName, clazz);
			} else {
				return jbossLocator.lookup(jndiName, clazz);
			}
		}
		throw new NamingException("Servido jms nao esta habilitado");
	}
	
    public Object lookup(String jndiName) throws NamingException {
    	if (JmsServerApp.isJmsServerEnable()) {
	    	if (JmsServerApp.isJmsServerLocalEnabled()) {
				return context.getBean(jndiName);
			} else {
				return jbossLocator.lookup(jndiName);
			}
    	}
    	throw new NamingException("Servido jms nao esta habilitado");
	}
    
    /**
     * Existence is tested by bean name locally, or by a JNDI lookup where a NamingException means
     * absent; other exceptions still propagate.
     */
    public boolean hasQueue(String destino) {
		if (JmsServerApp.isJmsServerEnable()) {
			if (JmsServerApp.isJmsServerLocalEnabled()) {
				return context.containsBean(destino);
			} else {
				try {
					jbossLocator.lookup(destino);
					return true;
				} catch (NamingException e) {
					return false;
				}
			}
		}
    	return false;
	}
}
