/*
 * Builds one process-wide Spring context for JMS on first use and wires listener beans to queues.
 * getApplicationContext creates it under AppLocker, registering this class, which scans the mdb
 * package, and JmsServerConfig when the local server flag is on. registerMessageListener uses the
 * JmsServiceLocator bean from that context to check the queue and resolve the XA connection
 * factory and destination, then registers a transacted DefaultMessageListenerContainer as a
 * singleton in the caller's context.
 */
package br.com.solsaza.jms;

import br.com.solsaza.jms.mdb.JmsServiceLocator;
import br.com.solsaza.lock.AppLocker;
import br.com.solsaza.util.ServiceLocatorException;

import java.util.Properties;

import javax.jms.ConnectionFactory;
import javax.jms.Destination;
import javax.jms.MessageListener;
import javax.naming.NamingException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.jms.listener.DefaultMessageListenerContainer;

@Configuration
@ComponentScan(basePackages="br.com.solsaza.jms.mdb")
public class JmsServerApp implements ApplicationContextAware {

    private static Logger loggerFactory = LoggerFactory.getLogger(JmsServerApp.class);
    /**
     * Shared by all static methods; getBean reads it without calling initialize, so it is null
     * until getApplicationContext has run.
     */
    private static AnnotationConfigApplicationContext internalJms;
    
    @Override
    public void setApplicationContext(ApplicationContext context) throws BeansException {
    	// Fetching EmbeddedJms forces that bean to be created as soon as this configuration is
    	// wired, when the context defines it.
    	if (context.containsBean("EmbeddedJms")) {
    		context.getBean("EmbeddedJms");
    	}
    	
    }

    private static void initialize() {
    	// The outer test skips the lock once the context exists; the inner test stops a thread
    	// that waited on the lock from building a second one.
    	if (internalJms == null) {
			AppLocker.lock();
			try {
				if (internalJms == null) {
					internalJms = new AnnotationConfigApplicationContext();
					internalJms.register(JmsServerApp.class);
					if (isJmsServerLocalEnabled()) {
						internalJms.register(JmsServerConfig.class);
					}
					internalJms.registerShutdownHook();
					if (!internalJms.isActive()) {
						internalJms.refresh();
					}
				}
			} finally {
				AppLocker.unlock();
			}
		}
    }

    public static <T> T getBean(Class<T> type) {
	        return internalJms.getBean(type);
    }

    public static ApplicationContext getApplicationContext() {
    	initialize();
    	return internalJms;
    }

    /**
     * Off unless enable.local.jms.server is set to true, ignoring case.
     */
    public static boolean isJmsServerLocalEnabled() {
        String enable = System.getProperty("enable.local.jms.server");
        boolean sEnable = ((enable == null) ? "false" : enable).equalsIgnoreCase("true");
        return sEnable;
    }
    
    /**
     * Unlike the local flag, this defaults to true when enable.jms.server is unset; any other
     * value turns it off.
     */
    public static boolean isJmsServerEnable() {
    	String enable = System.getProperty("enable.jms.server", "true");
    	boolean sEnable = ((enable == null) ? "false" : enable).equalsIgnoreCase("true");
    	return sEnable;
    }
    
    /**
     * Lowers only the first letter, e.g. OrderListener becomes orderListener, the fallback bean
     * name used below.
     */
    private static String primeiraLetraMinuscula(String simpleName) {
		if (simpleName.length() > 1) {
			return simpleName.substring(0, 1).toLowerCase() + simpleName.substring(1, simpleName.length()); 
		}
		return simpleName.toLowerCase();
	}
    /**
     * Does nothing when the locator reports no such queue or a container named SimpleName plus
     * BeanListener already exists, so repeat calls register once. context must be an
     * AnnotationConfigApplicationContext or the cast fails.
     */
    public static void registerMessageListener(ApplicationContext context, Class<? extends MessageListener> listener, String queueName) throws NamingException, ServiceLocatorException {
    	JmsServiceLocator locator = getApplicationContext().getBean(JmsServiceLocator.class);
    	if (locator.hasQueue(queueName)) {
			loggerFactory.info("Registrando o listener " + listener.getSimpleName() + " na fila " + queueName);
			ConfigurableListableBeanFactory factory = ((AnnotationConfigApplicationContext) context).getBeanFactory();
			if (!factory.containsBean(listener.getSimpleName() + "BeanListener")) {
				DefaultMessageListenerContainer container = new DefaultMessageListenerContainer();
				container.setBeanName(listener.getSimpleName() + "BeanListener");
				container.setConnectionFactory(locator.lookup(JmsServiceLocator.XA_CONNECTION_FACTORY, ConnectionFactory.class));
				container.setDestination(locator.lookup(queueName, Destination.class));
				// The listener bean is looked up by its exact simple name first, then with a
				// lowercased first letter.
				if (context.containsBean(listener.getSimpleName())) {
					container.setMessageListener(context.getBean(listener.getSimpleName(), MessageListener.class));
				} else {
					container.setMessageListener(context.getBean(primeiraLetraMinuscula(listener.getSimpleName()), MessageListener.class));
				}
				container.setSessionTransacted(true);
				Properties properties = System.getProperties();
				// A non-numeric jms.max.consumers or jms.min.consumers throws
				// NumberFormatException.
				if (properties.containsKey("jms.max.consumers")) {
					container.setMaxConcurrentConsumers(Integer.parseInt(properties.getProperty("jms.max.consumers")));
				}
				if (properties.containsKey("jms.min.consumers")) {
					container.setConcurrentConsumers(Integer.parseInt(properties.getProperty("jms.min.consumers")));
				}
				// Initialized by hand because registerSingleton adds an already built object
				// without running init callbacks.
				container.afterPropertiesSet();
				factory.registerSingleton(listener.getSimpleName() + "BeanListener", container);
			}
		}
    }
}
