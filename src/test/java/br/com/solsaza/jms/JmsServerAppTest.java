/*
 * Exercises the single application context of JmsServerApp and its JmsServiceLocator under the
 * enable.local.jms.server and enable.jms.server system properties. contextoJmsLocal creates that
 * context once, in local mode. After that the locator reads the properties at call time, so each
 * test sets them as it needs and limpa clears them after every test. One test registers a listener
 * container for a queue in a separate Spring context and sends a text message through it. The
 * other checks where queues are found in JNDI, local and disabled modes.
 */
package br.com.solsaza.jms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import br.com.solsaza.jms.mdb.JmsServiceLocator;
import br.com.solsaza.test.jndi.ContextoTeste;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.jms.ConnectionFactory;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.Queue;
import javax.jms.TextMessage;
import javax.naming.NamingException;

import org.apache.activemq.command.ActiveMQQueue;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.jms.core.JmsTemplate;
import org.springframework.jms.listener.DefaultMessageListenerContainer;

public class JmsServerAppTest {

	/**
	 * Static so the test can read what the Spring-created listener instance received.
	 */
	static final BlockingQueue<String> RECEBIDAS = new LinkedBlockingQueue<String>();

	/**
	 * Bean wired by registerMessageListener; it expects text messages and rethrows JMSException
	 * unchecked, because onMessage cannot throw it.
	 */
	public static class RecargaListener implements MessageListener {
		@Override
		public void onMessage(Message message) {
			try {
				RECEBIDAS.add(((TextMessage) message).getText());
			} catch (JMSException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	@BeforeClass
	public static void contextoJmsLocal() {
		// o contexto do JmsServerApp e unico na JVM: e criado aqui no modo local (broker do spring-jms-beans.xml)
		System.setProperty("enable.local.jms.server", "true");
		try {
			JmsServerApp.getApplicationContext();
		} finally {
			// Cleared in finally so the flag only affects creation of the context and does not
			// leak into tests that expect it unset.
			System.clearProperty("enable.local.jms.server");
		}
	}

	@After
	public void limpa() {
		System.clearProperty("enable.local.jms.server");
		System.clearProperty("enable.jms.server");
	}

	@Test
	public void registeredListenerConsumesTheLocalServersQueue() throws Exception {
		System.setProperty("enable.local.jms.server", "true");
		try (AnnotationConfigApplicationContext app = new AnnotationConfigApplicationContext()) {
			app.registerBean("recargaListener", RecargaListener.class);
			app.refresh();
			JmsServerApp.registerMessageListener(app, RecargaListener.class, JmsServiceLocator.JNDI_QUEUE_RPC_MDB);
			// Registering the same listener twice still leaves a single container, as the bean
			// count below confirms.
			JmsServerApp.registerMessageListener(app, RecargaListener.class, JmsServiceLocator.JNDI_QUEUE_RPC_MDB);
			// The container bean is named from the listener's simple class name plus BeanListener.
			DefaultMessageListenerContainer container = app.getBean("RecargaListenerBeanListener", DefaultMessageListenerContainer.class);
			// With a transacted session, a message is acknowledged only when onMessage returns
			// without an exception.
			assertTrue(container.isSessionTransacted());
			assertEquals(1, app.getBeansOfType(DefaultMessageListenerContainer.class).size());
			// The container begins consuming only after start.
			app.start();

			// The factory and queue come from the locator in JmsServerApp's context, so the
			// message goes to the queue the container listens on.
			JmsServiceLocator locator = JmsServerApp.getBean(JmsServiceLocator.class);
			ConnectionFactory cf = locator.lookup(JmsServiceLocator.CONNECTION_FACTORY, ConnectionFactory.class);
			Queue fila = locator.lookup(JmsServiceLocator.JNDI_QUEUE_RPC_MDB, Queue.class);
			new JmsTemplate(cf).convertAndSend(fila, "recarga 1001");
			assertEquals("recarga 1001", RECEBIDAS.poll(10, TimeUnit.SECONDS));
		}
	}

	@Test
	public void queuesComeFromJndiUnlessLocalAndNothingWhenDisabled() throws Exception {
		JmsServiceLocator locator = JmsServerApp.getBean(JmsServiceLocator.class);
		// With neither property set the locator checks JNDI: the queue bound here is found, and
		// JNDI_QUEUE_SEGURO_MDB, which is not bound, is not.
		ContextoTeste.get().bind("/queue/L8Jndi", new ActiveMQQueue("L8Jndi"));
		assertTrue(locator.hasQueue("/queue/L8Jndi"));
		assertFalse(locator.hasQueue(JmsServiceLocator.JNDI_QUEUE_SEGURO_MDB));

		try (AnnotationConfigApplicationContext app = new AnnotationConfigApplicationContext()) {
			app.registerBean("recargaListener", RecargaListener.class);
			app.refresh();
			// The queue is unavailable in this mode, so no container bean is registered for it.
			JmsServerApp.registerMessageListener(app, RecargaListener.class, JmsServiceLocator.JNDI_QUEUE_SEGURO_MDB);
			assertFalse(app.containsBean("RecargaListenerBeanListener"));
		}

		System.setProperty("enable.local.jms.server", "true");
		// In local mode the answer no longer comes from JNDI: the local queue is found and the
		// JNDI-bound one is not.
		assertTrue(locator.hasQueue(JmsServiceLocator.JNDI_QUEUE_SEGURO_MDB));
		assertFalse(locator.hasQueue("/queue/L8Jndi"));
		// enable.jms.server=false switches JMS off even with the local flag set, so no queue is
		// reported and lookup throws NamingException with this message.
		System.setProperty("enable.jms.server", "false");
		assertFalse(locator.hasQueue(JmsServiceLocator.JNDI_QUEUE_SEGURO_MDB));
		try {
			locator.lookup(JmsServiceLocator.CONNECTION_FACTORY);
			fail();
		} catch (NamingException e) {
			assertEquals("Servido jms nao esta habilitado", e.getMessage());
		}
	}
}
