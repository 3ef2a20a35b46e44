/*
 * Sends byte-array payloads with typed message properties to a JNDI-named queue. The constructor
 * looks up the factory and queue and builds a non-transacted auto-acknowledge session and a
 * sender. send copies each map entry into a JMS property of matching type, adds the payload length
 * and body, and sends the message. closeResources closes the session and then the connection.
 */
package br.com.solsaza.jms;

import br.com.solsaza.util.ServiceLocatorException;

import java.util.HashMap;
import java.util.Map;

import javax.jms.BytesMessage;
import javax.jms.JMSException;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.naming.InitialContext;

public class JMSSenderHelper {

	private QueueConnection connection;
	private QueueSession session;	
	private QueueSender sender;
	

	public JMSSenderHelper(String factory, String queue) throws ServiceLocatorException, JMSException {
		try {
			InitialContext ic = new InitialContext();
			QueueConnectionFactory factoryInstance = (QueueConnectionFactory) ic.lookup(factory);
			javax.jms.Queue queueDestination = (javax.jms.Queue) ic.lookup(queue);
			connection = factoryInstance.createQueueConnection();
			session = connection.createQueueSession(false, QueueSession.AUTO_ACKNOWLEDGE);
			sender = session.createSender(queueDestination);
		} catch (Exception e) {
			throw new ServiceLocatorException(e);
		}
	}

	/**
	 * data must not be null, since its length is read; an empty map gives a message whose only
	 * custom property is messageSize.
	 */
	public void send(HashMap<String, Object> properties, byte[] data) throws JMSException {
		BytesMessage message = session.createBytesMessage();
		Class<?> classe;
		
		for (Map.Entry<String, Object> entry: properties.entrySet()) {
			String   key   = entry.getKey();
			Object   value = entry.getValue();
			// Each wrapper type is tested in turn and the first match picks the typed setter, e.g.
			// an Integer 5 goes to setIntProperty; any other type, null included, falls through to
			// setObjectProperty.
			classe = Boolean.class;
			if (classe.isInstance(value)) {
				message.setBooleanProperty(key, (boolean) value);
				continue;
			} 
			classe = Byte.class;
			if (classe.isInstance(value)) {
				message.setByteProperty(key, (byte) value);
				continue;
			}
			classe = Short.class;
			if (classe.isInstance(value)) {
				message.setShortProperty(key, (short) value);
				continue;
			}
			classe = Integer.class;
			if (classe.isInstance(value)) {
				message.setIntProperty(key, (int) value);
				continue;
			}
			classe = Long.class;
			if (classe.isInstance(value)) {
				message.setLongProperty(key, (long) value);
				continue;
			}
			classe = Double.class;
			if (classe.isInstance(value)) {
				message.setDoubleProperty(key, (double) value);
				continue;
			}
			classe = Float.class;
			if (classe.isInstance(value)) {
				message.setFloatProperty(key, (float) value);
				continue;
			}
			classe = String.class;
			if (classe.isInstance(value)) {
				message.setStringProperty(key, (String) value);
				continue;
			}
			message.setObjectProperty(key, value);
		}
		
		// Set after the loop, so this length replaces any messageSize entry that came in the map.
		message.setIntProperty(JMSConsts.MESSAGE_SIZE, data.length);
		message.writeBytes(data);
		
		sender.send(message);
	}

	/**
	 * Under JMS, closing the session also closes its sender; the two closes are tried separately
	 * so a failure on the session still lets the connection close.
	 */
	public void closeResources() {
		try {
			session.close();
		} catch (JMSException e) {
			e.printStackTrace();
		}
		try {
			connection.close();
		} catch (JMSException e) {
			e.printStackTrace();
		}
	}

}
