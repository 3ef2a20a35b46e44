/*
 * Downloads every message in a POP3 INBOX, saves the attachments found in its MIME tree to a local
 * directory, flags it deleted and hands a MailMessage to each listener. receiveEmail drives the
 * order: initialize creates the Session and store once, connect logs in, the inbox opens
 * read-write, and readMessages calls getFiles recursively on each message. Messaging errors are
 * logged, not thrown out of receiveEmail; runtime exceptions escape it.
 */
package br.com.solsaza.net.mail;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.mail.Flags;
import javax.mail.Folder;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.NoSuchProviderException;
import javax.mail.Part;
import javax.mail.Session;
import javax.mail.Store;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MailReceiver {

	private final static Logger LOG = LoggerFactory
			.getLogger(MailReceiver.class.getName());

	private String attachmentOutputDir;
	private Folder inbox;
	/**
	 * Becomes true only once the POP3 store has been obtained; while it is false, each
	 * receiveEmail call builds a new Session and tries again.
	 */
	private boolean initilized;
	private Session mailSession;
	private Store pop3;
	private String pop3Server;
	private String pop3User;
	private String pop3Password;
	private boolean debug;

	private List<MailRecipientListener> listeners;

	public MailReceiver(String pop3Server, String pop3User,
			String pop3Password, boolean debug) {

		super();

		this.pop3Server = pop3Server;
		this.pop3User = pop3User;
		this.pop3Password = pop3Password;
		this.debug = debug;
		this.listeners = new ArrayList<MailRecipientListener>();
	}

	public void addMailListener(MailRecipientListener m) {
		this.listeners.add(m);
	}

	protected void connect() {
		try {
			pop3.connect(pop3Server, pop3User, pop3Password);
		} catch (MessagingException me) {
			LOG.error(me.getMessage(), me);
		}
	}

	protected void initialize() {

		if (!initilized) {
			Properties props = (Properties) System.getProperties().clone();
			mailSession = Session.getInstance(props);
			if (mailSession != null) {
				mailSession.setDebug(this.debug);

				try {
					this.pop3 = mailSession.getStore("pop3");
					this.initilized = true;
				} catch (NoSuchProviderException e) {
					this.initilized = false;
					LOG.error(e.getMessage(), e);
				}
			}
		}
	}

	private void readMessages(Message[] msgs) {

		for (int i = 0; i < msgs.length; i++) {
			Message msg = msgs[i];
			MailMessage m = new MailMessage();
			try {
				m.setSendDate(msg.getSentDate());
				m.setSubject(msg.getSubject());

				getFiles(msg, m);
				// The flag is set only after getFiles returns, so a message whose parts fail with
				// an exception is neither flagged nor passed to listeners.
				msg.setFlag(Flags.Flag.DELETED, true);

				notifyOnReceiveEmail(m);

			} catch (MessagingException me) {
				LOG.error(me.getMessage(), me);
			}
		}
	}

	public void receiveEmail() {

		initialize();

		this.connect();

		try {
			this.inbox = pop3.getFolder("INBOX");

			// READ_WRITE is required for setting the DELETED flag in readMessages.
			this.inbox.open(Folder.READ_WRITE);

			Message[] msgs = this.inbox.getMessages();

			readMessages(msgs);

		} catch (MessagingException me) {
			LOG.error(me.getMessage(), me);
		}
	}

	/**
	 * Walks the MIME tree depth-first: container multiparts and embedded messages recurse, and any
	 * other part with a usable file name is copied to the output directory and added to m. Copy
	 * failures are printed and only that part is skipped; other checked exceptions, such as an
	 * IOException from getContent, are logged and rewrapped as MessagingException keeping only the
	 * message text.
	 */
	private void getFiles(Part p, MailMessage m) throws MessagingException {

		try {
			if (p.isMimeType("multipart/mixed")
					|| p.isMimeType("multipart/related")
					|| p.isMimeType("multipart/signed")
					|| p.isMimeType("multipart/report")) {

				Multipart mp = (Multipart) p.getContent();
				for (int i = 0; i < mp.getCount(); i++) {
					getFiles(mp.getBodyPart(i), m);
				}
			} else if (p.isMimeType("multipart/alternative")) {

				// Parts of a multipart/alternative are never recursed into, so no file is saved
				// from them; the loop merely stops at the first text/html part.
				Multipart mp = (Multipart) p.getContent();
				for (int i = 0; i < mp.getCount(); i++) {
					if (mp.getBodyPart(i).isMimeType("text/html")) {
						break;
					}
				}

			} else if (p.isMimeType("message/rfc822")) {
				getFiles((Message) p.getContent(), m);

			} else {
				// Parts without a file name, such as plain body text, give null here and are not
				// saved.
				String filename = p.getFileName();

				if (filename != null) {
					filename = toLocalFileName(filename);
				}

				if (filename != null) {

					MailAttachment att = new MailAttachment();
					// With the default directory this joins ".." and two separators before the
					// name, for example "..//a.pdf" on Unix.
					String attachmentName = getAttachmentOutputDir()
							+ File.separatorChar + filename;
					att.setFileName(attachmentName);

					File someFile = new File(attachmentName);

					try {
						InputStream in = p.getInputStream();
						FileOutputStream out = new FileOutputStream(someFile);
						byte[] buffer = new byte[2048];
						int ret;

						while ((ret = in.read(buffer)) != -1) {
							out.write(buffer, 0, ret);
						}

						in.close();
						out.close();

						att.setFile(someFile);
						m.addAttachment(att);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		} catch (RuntimeException e) {
			LOG.error(e.getMessage(), e);
			throw e;
		} catch (Exception e) {
			LOG.error(e.getMessage(), e);
			throw new MessagingException(e.getMessage());
		}
	}

	/**
	 * Keeps only the text after the last '/' or '\', so ..\..\x.txt has idx 5 and yields "x.txt";
	 * an empty result, "." or ".." returns null, which makes getFiles skip the part.
	 */
	private static String toLocalFileName(String filename) {
		int idx = Math.max(filename.lastIndexOf('/'), filename.lastIndexOf('\\'));
		String name = filename.substring(idx + 1);
		if (name.length() == 0 || ".".equals(name) || "..".equals(name)) {
			return null;
		}
		return name;
	}

	public boolean isInitilized() {
		return initilized;
	}

	public String getPop3Password() {
		return pop3Password;
	}

	public String getPop3User() {
		return pop3User;
	}

	public void setPop3Password(String pop3Password) {
		this.pop3Password = pop3Password;
	}

	public void setPop3User(String pop3User) {
		this.pop3User = pop3User;
	}

	public String getPop3Server() {
		return pop3Server;
	}

	public void setPop3Server(String pop3Server) {
		this.pop3Server = pop3Server;
	}

	public String getAttachmentOutputDir() {
		if (attachmentOutputDir == null) {
			return ".." + File.separatorChar;
		} else {
			return attachmentOutputDir;
		}
	}

	public void setAttachmentOutputDir(String attachmentOutputDir) {
		this.attachmentOutputDir = attachmentOutputDir;
	}

	/**
	 * Listeners run in registration order on the reading thread; a runtime exception from one
	 * stops the rest and escapes readMessages.
	 */
	private void notifyOnReceiveEmail(MailMessage m) {
		for (Object obj : this.listeners) {
			if (obj instanceof MailRecipientListener) {
				((MailRecipientListener) obj).onMailReceived(m);
			}
		}
	}

}
