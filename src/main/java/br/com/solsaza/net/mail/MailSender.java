/*
 * Builds a MIME message from configured fields and sends it over SMTP with JavaMail. Callers set
 * sender, subject, text, the HTML flag, inline images, attachments and the public recipients, then
 * call send, which runs initializeBodys to build a new MimeMessage and passes it to
 * Transport.send. Attachments, images and recipients persist across sends until cleared.
 */
package br.com.solsaza.net.mail;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.activation.FileDataSource;
import javax.mail.Authenticator;
import javax.mail.BodyPart;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.PasswordAuthentication;
import javax.mail.SendFailedException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.mail.util.ByteArrayDataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Classe que permite enviar uma mensagem por e-mail.
 */
public class MailSender {

	private static final Logger LOG = LoggerFactory.getLogger(MailSender.class);

	/**
	 * Attributes
	 */
	private String from;
	private String messageText;
	private boolean receiptOnRead;
	private boolean htmlBody;

	// Assunto
	private String subject;

	// Anexos
	private Map<String, AttachmentData> attachments;
	/**
	 * Maps an image id to a file path; initializeBodys sends each file with Content-ID <id>, so
	 * the HTML refers to it as cid:id.
	 */
	private Map<String, String> htmlImages;

	// Lista de recipients
	public final EmailRecipients recipients;

	private BodyPart messageBodyPart;
	private Multipart multipart;
	private Session mailSession;
	private Message message;
	private Date sentDate;

	public MailSender(String smtpHost, int smtpPort, String user, String password, boolean debug) {

		this.attachments = new HashMap<String, AttachmentData>();
		this.htmlImages = new HashMap<String, String>();
		this.recipients = new EmailRecipients();
		this.mailSession = getEmailSession(smtpHost, smtpPort, user, password, debug);
	}

	public MailSender(Session mailSession) {

		this.attachments = new HashMap<String, AttachmentData>();
		this.htmlImages = new HashMap<String, String>();
		this.recipients = new EmailRecipients();
		this.mailSession = mailSession;
	}

	public MailSender(String smtpHost, boolean debug) {
		this(smtpHost, 25, null, null, debug);
	}

	/**
	 * Only stored here; the value is written into the message when send builds it, and null leaves
	 * the sent date unset.
	 */
	public void setSentDate(Date sentDate) throws MessagingException {
		this.sentDate = sentDate;
	}

	/**
	 * Adds one body part per attachment with its data source and name; the map is a HashMap, so
	 * the order of attachments in the message is not fixed.
	 */
	private void prepareAttachments(Multipart mp) throws MessagingException {

		for (String key : this.attachments.keySet()) {
			AttachmentData attach = this.attachments.get(key);
			BodyPart bodyPart = new MimeBodyPart();
			DataSource dataSource = attach.getDataSource();

			bodyPart.setDataHandler(new DataHandler(dataSource));
			bodyPart.setFileName(attach.getName());
			mp.addBodyPart(bodyPart);
		}
	}

	public void setReceiptOnRead(boolean receiptOnRead) {
		this.receiptOnRead = receiptOnRead;
	}

	/**
	 * Builds the whole message: From, optional receipt headers, TO/BCC/CC, then the body multipart
	 * with attachments appended last. An HTML body with image "logo" and one attachment gives a
	 * related multipart of the HTML part, the image with Content-ID <logo>, then the attachment.
	 */
	protected void initializeBodys() throws AddressException,
			MessagingException {

		// - - M E M S A G E - -//
		this.message = new MimeMessage(mailSession);

		// getFrom may fall back to the session's mail.from; if both are absent no From header is
		// set.
		if (getFrom() != null) {
			this.message.setFrom(new InternetAddress(getFrom()));
		}

		// - - - - - - - -- - - - - - - - - -- - - - - - - - - - - - - - - - - -
		// ASSUNTO
		// - - - - - - - -- - - - - - - - - -- - - - - - - - - - - - - - - - - -
		this.message.setSubject(getSubject());
		this.message.setSentDate(this.sentDate);

		if (receiptOnRead) {
			this.message.setHeader("Read-Receipt-To", this.getFrom());
			this.message.setHeader("Disposition-Notification-To",
					this.getFrom());
		}

		// - - - - - - - -- - - - - - - - - -- - - - - - - - - - - - - - - -
		// RECIPIENT
		// - - - - - - - -- - - - - - - - - -- - - - - - - - - - - - - - - -
		InternetAddress[] recipientCC = this.recipients.getInternetAddressCC();
		InternetAddress[] recipientBCC = this.recipients.getInternetAddressBCC();
		InternetAddress[] recipientTO = this.recipients.getInternetAddressTO();

		this.message.addRecipients(Message.RecipientType.TO, recipientTO);
		this.message.addRecipients(Message.RecipientType.BCC, recipientBCC);
		this.message.addRecipients(Message.RecipientType.CC, recipientCC);

		// - - - - - - - -- - - - - - - - - -- - - - - - - - - - - - - - - -
		// B O D Y
		// - - - - - - - -- - - - - - - - - -- - - - - - - - - - - - - - - -
		this.messageBodyPart = new MimeBodyPart();
		this.multipart = new MimeMultipart("related");

		if (this.htmlBody) {
			this.multipart = new MimeMultipart("related");
			messageBodyPart.setContent(getMessageText(), "text/html");
			multipart.addBodyPart(messageBodyPart);

			for (String key : this.htmlImages.keySet()) {
				String fileName = this.htmlImages.get(key);
				FileDataSource fileDataSource = new FileDataSource(new File(fileName));
				MimeBodyPart mimeBodyPart = new MimeBodyPart();
				mimeBodyPart.setDataHandler(new DataHandler(fileDataSource));
				mimeBodyPart.setHeader("Content-ID", "<" + key + ">");
				multipart.addBodyPart(mimeBodyPart);
				// Content set inside this loop is replaced by the final setContent below, which
				// runs after attachments are added.
				this.message.setContent(multipart);
			}

		} else {

			this.multipart = new MimeMultipart();
			messageBodyPart.setText(this.getMessageText());

			this.multipart = new MimeMultipart();
			this.multipart.addBodyPart(messageBodyPart);
		}

		prepareAttachments(this.multipart);

		message.setContent(this.multipart);
	}

	/**
	 * Each exception is logged and rethrown unchanged; AddressException and SendFailedException
	 * extend MessagingException, so their catches must come first for the code to compile.
	 */
	public void send() throws AddressException, MessagingException {

		try {

			initializeBodys();

			Transport.send(message);

		} catch (AddressException a) {
			LOG.error(a.getMessage(), a);
			throw a;
		} catch (SendFailedException sfe) {
			LOG.error(sfe.getMessage(), sfe);
			throw sfe;
		} catch (MessagingException me) {
			LOG.error(me.getMessage(), me);
			throw me;
		}
	}

	/**
	 * Sets host and port, and turns on SMTP auth with an authenticator only when both user and
	 * password are non-empty; with either missing, the session connects without authentication.
	 */
	public Session getEmailSession(final String smtpHost, int port, final String user, final String password, boolean debug) {

		Session s;
		final Properties props = new Properties();

		props.setProperty("mail.smtp.host", smtpHost);
		props.setProperty("mail.smtp.port", port + "");
		props.setProperty("mail.debug", "false");

		Authenticator auth = null;

		if ((user == null) || ("".equals(user)) || (password == null) || ("".equals(password))) {
			auth = null;
		} else {
			props.setProperty("mail.smtp.auth", "true");

			auth = new Authenticator() {
				@Override
				protected PasswordAuthentication getPasswordAuthentication() {
					return new PasswordAuthentication(user, password);
				}
			};
		}

		// getDefaultInstance creates the JVM-wide default session on its first call and later
		// calls do not create a new one, so host, port and credentials passed by a later
		// MailSender do not take effect.
		s = Session.getDefaultInstance(props, auth);
		s.setDebug(debug);

		return s;
	}

	/**
	 * A blank from is treated as unset and replaced by the session's mail.from property, and the
	 * result is cached in the field; setFrom("  ") followed by getFrom returns that property or
	 * null.
	 */
	public String getFrom() {

		if (this.from != null && "".equals(this.from.trim())) {
			this.from = null;
		}

		if (this.from == null) {
			this.from = this.mailSession.getProperty("mail.from");
		}

		return this.from;
	}

	public void setFrom(String from) {
		this.from = from;
	}

	public void clearAttachments() {
		this.attachments.clear();
	}

	// - - S U B J E C T - - //
	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public void addHtmlImage(String id, String filename) {
		this.htmlImages.put(id, filename);
	}

	public void addAttachment(String fileName, String attachmentName) {

		// Discards every image added so far, so addHtmlImage must be called after file attachments
		// are added.
		this.htmlImages = new HashMap<String, String>();

		AttachmentData attachment = new AttachmentData();
		File file = new File(fileName);

		FileDataSource dataSource = new FileDataSource(file);
		attachment.setDataSource(dataSource);
		attachment.setName(attachmentName);

		// Keyed by the file path, so adding the same path again replaces the earlier entry.
		this.attachments.put(fileName, attachment);
	}
	
	public void addAttachment(byte[] data, String fileName, String fileType) {

		AttachmentData attachment = new AttachmentData();
		attachment.setName(fileName);
		attachment.setContentType(fileType);
		
		ByteArrayDataSource dataSource = new ByteArrayDataSource(data, fileType);
		attachment.setDataSource(dataSource);
		
		// Keyed by the attachment name, so a second attachment with the same name replaces the
		// first; unlike the file overload, this one keeps the images.
		this.attachments.put(fileName, attachment);
	}

	/**
	 * Uses the last path component as the attachment name, so "/tmp/r.pdf" is sent as "r.pdf".
	 */
	public void addAttachment(String fileName) {
		File f = new File(fileName);
		addAttachment(fileName, f.getName());
	}

	public String getMessageText() {
		return messageText;
	}

	public void setMessageText(String messageText) {
		this.messageText = messageText;
	}

	public boolean isHtmlBody() {
		return htmlBody;
	}

	public void setHtmlBody(boolean htmlBody) {
		this.htmlBody = htmlBody;
	}
}
