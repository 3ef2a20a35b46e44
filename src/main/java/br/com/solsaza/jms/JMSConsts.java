/*
 * Holds string keys for JMS message properties; MESSAGE_SIZE names the int property that
 * JMSSenderHelper.send sets to the payload length.
 */
package br.com.solsaza.jms;

public interface JMSConsts {

	public static final String FINISHED = "finished";
	public static final String RECEIVER_FACTORY = "receiverFactory";
	public static final String KEY_CLASS = "keyClass";
	public static final String MESSAGE_SIZE = "messageSize";
	public static final String MESSAGE_BUFFER = "messageBuffer";
	public static final String THREAD_ID = "threadID";
	public static final String RECEIVER_QUEUE = "receiverQueue";
	
}
