/*
 * Starts an embedded, in-memory ActiveMQ broker once for the class. It binds a connection factory
 * and a queue into the test JNDI context under the names JmsServiceLocator defines, and
 * JMSSenderHelper and JMSReceiverHelper find them by lookup. One test sends a bytes message with
 * typed properties and reads it back through the receiver's listener. The other checks the errors
 * for an unsupported property type, a null listener and an unbound JNDI name. Each helper is
 * closed in a finally block.
 */
package br.com.solsaza.jms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import br.com.solsaza.jms.mdb.JmsServiceLocator;
import br.com.solsaza.test.jndi.ContextoTeste;
import br.com.solsaza.util.ServiceLocatorException;

import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.jms.BytesMessage;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageFormatException;
import javax.naming.NamingException;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.broker.BrokerService;
import org.apache.activemq.command.ActiveMQQueue;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class JMSSenderHelperTest {

	/**
	 * Names come from JmsServiceLocator, so the bindings made in sobeBroker are the ones the
	 * helpers look up.
	 */
	private static final String FABRICA = JmsServiceLocator.CONNECTION_FACTORY;
	private static final String FILA = JmsServiceLocator.JNDI_QUEUE_JOB_TASK;
	/**
	 * Shared by every test in the class; started in sobeBroker and stopped in paraBroker.
	 */
	private static BrokerService broker;

	@BeforeClass
	public static void sobeBroker() throws Exception {
		broker = new BrokerService();
		broker.setBrokerName("l7");
		broker.setPersistent(false);
		// Without JMX, persistence or a shutdown hook, the broker keeps messages only in memory
		// and registers nothing outside the test.
		broker.setUseJmx(false);
		broker.setUseShutdownHook(false);
		broker.start();
		ContextoTeste.get().bind(FABRICA, new ActiveMQConnectionFactory("vm://l7?create=false"));
		ContextoTeste.get().bind(FILA, new ActiveMQQueue("RPCJobTask"));
	}

	@AfterClass
	public static void paraBroker() throws Exception {
		broker.stop();
	}

	@Test
	public void bytesAndTypedPropertiesReachTheReceiversListener() throws Exception {
		BlockingQueue<Message> recebidas = new LinkedBlockingQueue<Message>();
		// The listener appends each delivered message to recebidas, which the test then polls.
		JMSReceiverHelper receiver = new JMSReceiverHelper(FABRICA, FILA, recebidas::add);
		JMSSenderHelper sender = new JMSSenderHelper(FABRICA, FILA);
		try {
			HashMap<String, Object> props = new HashMap<String, Object>();
			props.put("cartao", "1001");
			props.put("tentativa", 2);
			props.put("valor", 10.5d);
			props.put("urgente", true);
			// MESSAGE_SIZE is given 99, but the message arrives with 7, the byte length of
			// recarga, so the sender sets that property from the body.
			props.put(JMSConsts.MESSAGE_SIZE, 99);
			sender.send(props, "recarga".getBytes(StandardCharsets.UTF_8));

			// Waits at most 10 seconds for the delivery.
			BytesMessage m = (BytesMessage) recebidas.poll(10, TimeUnit.SECONDS);
			assertEquals("1001", m.getStringProperty("cartao"));
			// Integer, Double and Boolean values keep their types as object properties and are not
			// turned into strings.
			assertEquals(Integer.valueOf(2), m.getObjectProperty("tentativa"));
			assertEquals(Double.valueOf(10.5), m.getObjectProperty("valor"));
			assertEquals(Boolean.TRUE, m.getObjectProperty("urgente"));
			assertEquals(7, m.getIntProperty(JMSConsts.MESSAGE_SIZE));
			// getBodyLength sizes the buffer so that one readBytes call reads the whole body.
			byte[] corpo = new byte[(int) m.getBodyLength()];
			m.readBytes(corpo);
			assertEquals("recarga", new String(corpo, StandardCharsets.UTF_8));
		} finally {
			sender.closeResources();
			receiver.closeResources();
		}
	}

	@Test
	public void refusesUnsupportedPropertiesMissingListenerAndUnknownNames() throws Exception {
		JMSSenderHelper sender = new JMSSenderHelper(FABRICA, FILA);
		try {
			HashMap<String, Object> props = new HashMap<String, Object>();
			// Date is not a JMS property type, so send refuses it with a MessageFormatException
			// whose message names the class.
			props.put("quando", new Date());
			sender.send(props, new byte[1]);
			fail();
		} catch (MessageFormatException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("java.util.Date"));
		} finally {
			sender.closeResources();
		}
		try {
			// A null listener is refused in the constructor, with the JMSException wrapped in
			// ServiceLocatorException.
			new JMSReceiverHelper(FABRICA, FILA, null);
			fail();
		} catch (ServiceLocatorException e) {
			assertEquals("Listener is null", e.getCause().getMessage());
			assertTrue(e.getCause() instanceof JMSException);
		}
		try {
			// An unbound JNDI name fails the lookup with NamingException, also wrapped in
			// ServiceLocatorException.
			new JMSSenderHelper(FABRICA, "/queue/NaoExiste");
			fail();
		} catch (ServiceLocatorException e) {
			assertTrue(e.getCause() instanceof NamingException);
		}
	}
}
