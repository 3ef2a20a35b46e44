package br.com.solsaza.net.mail;

import javax.activation.DataSource;

/**
 * Anexo de uma mensagem enviada pelo MailSender: o nome exibido e a origem do conteudo.
 */
public class AttachmentData {

	private DataSource dataSource;
	private String name;
	private String contentType;

	public DataSource getDataSource() {
		return dataSource;
	}

	public void setDataSource(DataSource dataSource) {
		this.dataSource = dataSource;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}
}
