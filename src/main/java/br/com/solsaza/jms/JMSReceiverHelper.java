/*
 * Connects a JNDI-named queue to a caller's MessageListener. The constructor looks up the factory
 * and queue, opens a non-transacted auto-acknowledge session, starts the connection and registers
 * this object as the receiver's listener. onMessage then forwards each message to the wrapped
 * listener until closeResources stops delivery and releases the receiver, session and connection.
 */
package br.com.solsaza.jms;

import br.com.solsaza.util.ServiceLocatorException;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueReceiver;
import javax.jms.QueueSession;
import javax.naming.InitialContext;

public class JMSReceiverHelper implements MessageListener {

	private MessageListener listener;
	private QueueConnection connection ;
	private QueueSession session;
	private QueueReceiver receiver;

	public JMSReceiverHelper(String queueFactoryName, String queueName, MessageListener listener) throws ServiceLocatorException, JMSException {
		try {
			InitialContext ic = new InitialContext();
			QueueConnectionFactory factory = (QueueConnectionFactory) ic.lookup(queueFactoryName);
			javax.jms.Queue queueDestination = (javax.jms.Queue) ic.lookup(queueName);

			// Both JNDI lookups run before this check, so a bad name fails first; any exception in
			// the try, this one included, is rethrown wrapped in ServiceLocatorException.
			if (listener == null)
				throw new JMSException("Listener is null");
			
			this.listener = listener;
			connection = factory.createQueueConnection();
			session = connection.createQueueSession(false, QueueSession.AUTO_ACKNOWLEDGE);
			connection.start();

			receiver = session.createReceiver (queueDestination);
			receiver.setMessageListener(this);
		} catch (Exception e) {
			throw new ServiceLocatorException(e);
		}
	}

	@Override
	public void onMessage(Message msg) {
		listener.onMessage(msg);
	}

	public void closeResources() {
		try {
			// Delivery is stopped first, then objects close in reverse order of creation; each
			// step has its own try so one failure still lets the later closes run.
			connection.stop();
		} catch (JMSException e) {
			e.printStackTrace();
		}
		try {
			receiver.close();
		} catch (JMSException e) {
			e.printStackTrace();
		}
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
