/*
 * Before each test, starts a GreenMail server with SMTP and POP3 on free loopback ports and one
 * mailbox user; stops it after each test. The first test sends a message with an attachment
 * through MailSender, then fetches it by POP3 through MailReceiver into a temporary folder. The
 * second builds MailSender from a prepared Session to check HTML bodies with inline images and the
 * default sender. The third shows that a wrong POP3 password delivers nothing. The POP3 port
 * reaches MailReceiver through the mail.pop3.port system property, set before each receiver is
 * built and cleared in stop.
 */
package br.com.solsaza.net.mail;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import jakarta.mail.internet.MimeMessage;
import jakarta.mail.internet.MimeMultipart;

/** L9: SMTP send through MailSender and POP3 fetch through MailReceiver, against GreenMail. */
public class MailSenderReceiverTest {

	/**
	 * A new directory for each test, removed afterwards by the rule; it holds saved attachments
	 * and the image file.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private GreenMail greenMail;

	@Before
	public void start() {
		// Port 0 lets GreenMail bind free ports, which getSmtp().getPort() and getPop3().getPort()
		// report.
		greenMail = new GreenMail(new ServerSetup[] { new ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_SMTP),
				new ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_POP3) });
		greenMail.start();
		// The mailbox receives the SMTP deliveries, and its login and password are used for POP3.
		greenMail.setUser("joao@localhost", "joao", "senha");
	}

	@After
	public void stop() {
		greenMail.stop();
		System.clearProperty("mail.pop3.port");
	}

	@Test
	public void enviaPorSmtpERecebeAnexoPorPop3() throws Exception {
		// one MailSender per JVM: it takes Session.getDefaultInstance, which keeps the first host and port
		MailSender sender = new MailSender("127.0.0.1", greenMail.getSmtp().getPort(), "joao", "senha", false);
		sender.setFrom("sistema@localhost");
		sender.recipients.addTO("joao@localhost");
		sender.setSubject("Extrato");
		sender.setMessageText("Segue o extrato.");
		// The bytes include a zero and 0xff, so the check shows binary content survives encoding
		// both ways.
		sender.addAttachment(new byte[] { 0x25, 0x50, 0x44, 0x46, 0, (byte) 0xff }, "extrato.pdf", "application/pdf");
		sender.send();

		MimeMessage chegou = greenMail.getReceivedMessages()[0];
		assertEquals("Extrato", chegou.getSubject());
		// Two parts: the text and the attachment.
		assertEquals(2, ((MimeMultipart) chegou.getContent()).getCount());

		System.setProperty("mail.pop3.port", String.valueOf(greenMail.getPop3().getPort()));
		MailReceiver receiver = new MailReceiver("127.0.0.1", "joao", "senha", false);
		receiver.setAttachmentOutputDir(tmp.getRoot().getPath());
		final List<MailMessage> recebidas = new ArrayList<MailMessage>();
		receiver.addMailListener(coletor(recebidas));
		// receiveEmail hands each fetched message to the listener and writes attachments into the
		// output directory.
		receiver.receiveEmail();

		assertEquals(1, recebidas.size());
		assertEquals("Extrato", recebidas.get(0).getSubject());
		// The attachment is saved under its original name and must match byte for byte.
		File anexo = new File(tmp.getRoot(), "extrato.pdf");
		assertArrayEquals(new byte[] { 0x25, 0x50, 0x44, 0x46, 0, (byte) 0xff }, Files.readAllBytes(anexo.toPath()));
		assertTrue(receiver.isInitilized());
	}

	@Test
	public void corpoHtmlLevaImagemComContentIdEAnexoApagaImagens() throws Exception {
		File logo = tmp.newFile("logo.png");
		Files.write(logo.toPath(), new byte[] { (byte) 0x89, 'P', 'N', 'G' });
		java.util.Properties props = new java.util.Properties();
		props.setProperty("mail.smtp.host", "127.0.0.1");
		props.setProperty("mail.smtp.port", String.valueOf(greenMail.getSmtp().getPort()));
		props.setProperty("mail.from", "padrao@localhost");
		// This constructor takes a ready Session in place of host, port and credentials, and the
		// Session's mail.from gives the default sender.
		MailSender sender = new MailSender(javax.mail.Session.getInstance(props));
		sender.recipients.addTO("joao@localhost");
		sender.setSubject("Html");
		// A blank from address is not used; the message goes out with mail.from, as the assertion
		// below shows.
		sender.setFrom("  ");
		sender.setHtmlBody(true);
		sender.setMessageText("<img src=\"cid:logo\"/>");
		// addHtmlImage ties the file to Content-ID logo, which the cid:logo reference in the HTML
		// points to.
		sender.addHtmlImage("logo", logo.getPath());
		sender.send();

		MimeMessage html = greenMail.getReceivedMessages()[0];
		assertEquals("padrao@localhost", html.getFrom()[0].toString());
		MimeMultipart related = (MimeMultipart) html.getContent();
		// Inline images put the body in a multipart/related container, where the image is the
		// second part with Content-ID <logo>.
		assertTrue(related.getContentType().startsWith("multipart/related"));
		assertEquals("<logo>", related.getBodyPart(1).getHeader("Content-ID")[0]);

		// a file attachment drops the inline images registered before it
		sender.addAttachment(logo.getPath());
		sender.send();
		MimeMultipart comAnexo = (MimeMultipart) greenMail.getReceivedMessages()[1].getContent();
		assertEquals(2, comAnexo.getCount());
		// The attached part is named from the last segment of the file path.
		assertEquals("logo.png", comAnexo.getBodyPart(1).getFileName());
	}

	@Test
	public void senhaPop3ErradaNaoEntregaNada() {
		System.setProperty("mail.pop3.port", String.valueOf(greenMail.getPop3().getPort()));
		// A message is delivered first, so an empty result comes from the failed login, not from
		// an empty mailbox.
		com.icegreen.greenmail.util.GreenMailUtil.sendTextEmail("joao@localhost", "x@localhost", "s", "b",
				greenMail.getSmtp().getServerSetup());
		MailReceiver receiver = new MailReceiver("127.0.0.1", "joao", "errada", false);
		final List<MailMessage> recebidas = new ArrayList<MailMessage>();
		receiver.addMailListener(coletor(recebidas));
		// the failed login and the folder lookup are only logged
		receiver.receiveEmail();
		assertTrue(recebidas.isEmpty());
	}

	/**
	 * Ignores the connection callbacks and appends each received message to the given list.
	 */
	private static MailRecipientListener coletor(final List<MailMessage> recebidas) {
		return new MailRecipientListener() {
			public void onBeforeServerConnect() {
			}

			public void onAfterServerConnect() {
			}

			public void onReadInbox(int msgCount) {
			}

			public void onMailReceived(MailMessage mailMessage) {
				recebidas.add(mailMessage);
			}
		};
	}
}
