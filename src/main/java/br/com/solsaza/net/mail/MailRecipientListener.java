/*
 * Callbacks for mailbox reading; MailReceiver calls onMailReceived once per processed message.
 */
package br.com.solsaza.net.mail;

public interface MailRecipientListener {
	void onBeforeServerConnect();

	void onAfterServerConnect();

	void onReadInbox(int msgCount);
	void onMailReceived(MailMessage mailMessage);
}
