/*
 * Plain holder for one received message's sent date, subject and saved attachments, filled by
 * MailReceiver before it is passed to each listener.
 */
package br.com.solsaza.net.mail;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MailMessage {
	private Date sendDate;
	private String subject;

	private List<MailAttachment> attachments = new ArrayList<MailAttachment>();

	public void addAttachment(MailAttachment att) {
		this.attachments.add(att);
	}

	public Date getSendDate() {
		return sendDate;
	}

	public String getSubject() {
		return subject;
	}

	public void setSendDate(Date sendDate) {
		this.sendDate = sendDate;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

}
