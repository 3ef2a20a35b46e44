/*
 * Holds one attachment: either a File or a byte array, together with a name, a description, a MIME
 * type and an Integer telling which source applies. MailReceiver fills only the file name and the
 * File after saving a part to disk. The main method is a standalone loop that sends one HTML test
 * message per address read from a text file, using MailSender.
 */
package br.com.solsaza.net.mail;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * Classe que representa anexos de uma mensagem enviada.
 *
 */
public class MailAttachment {

	/**
	 * Values intended for dataSource; setDataSource accepts any Integer, including null, without
	 * checking it against these.
	 */
	public static final Integer FILE_DATA_SOURCE = 1;
	public static final Integer BYTE_ARRAY_DATA_SOURCE = 2;
	private File file;
	private String fileDescription;
	private String fileName;
	private Integer dataSource;
	private byte[] contentsArray;
	private String fileType;

	public File getFile() {
		return file;
	}

	public String getFileDescription() {
		return fileDescription;
	}

	public void setFile(File file) {
		this.file = file;
	}

	public void setFileDescription(String fileDescription) {
		this.fileDescription = fileDescription;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public Integer getDataSource() {
		return dataSource;
	}

	public void setDataSource(Integer dataSource) {
		this.dataSource = dataSource;
	}

	public byte[] getContentsArray() {
		return contentsArray;
	}

	public void setContentsArray(byte[] contentsArray) {
		this.contentsArray = contentsArray;
	}

	public String getFileType() {
		return fileType;
	}

	public void setFileType(String fileType) {
		this.fileType = fileType;
	}

	public static void main(String[] args) throws Exception {
		BufferedReader reader = null;
		String endereco = "";
		FileReader fileReader = new FileReader("c:/temp/mailing.txt");
		try {
			reader = new BufferedReader(fileReader);
			// Each line is trimmed and lower-cased and blank lines are skipped; every remaining
			// line gets its own MailSender, so each message carries exactly one TO address.
			while ((endereco = reader.readLine()) != null) {
				endereco = endereco.trim().toLowerCase();
				if (endereco.length() > 0) {
					MailSender emailSender = new MailSender("smtp.mail.example", 587, "usuario", "senha", false);
					emailSender.recipients.addTO(endereco);
					emailSender.setFrom("remetente@mail.example");
					emailSender.setReceiptOnRead(true);
					emailSender.setSubject("Teste de Envio de e-mail");
					emailSender.setHtmlBody(true);
					// The id "logo" becomes the Content-ID of the inline image, which the HTML
					// body below references as cid:logo.
					emailSender.addHtmlImage("logo", "c:/temp/logo.gif");
					StringBuffer messageBody = new StringBuffer();
					messageBody.append("<html>\n");
					messageBody.append("<body>\n");
					messageBody.append("<center>\n");
					messageBody.append("<p><img src=\"cid:logo\"/></p><br>\n");
					messageBody.append("<h3>Funcionou o envio do email ;)</h3><br>\n");
					messageBody.append("</center>\n");
					messageBody.append("</body>\n");
					messageBody.append("</html>\n");
					emailSender.setMessageText(messageBody.toString());
					emailSender.send();
				}
			}
		} catch (IOException io) {
		} finally {
			// Runs whether or not reading failed; an IOException from reading ends the loop
			// silently, but a MessagingException from send propagates out of main.
			if (reader != null) {
				reader.close();
			}
		}
	}
}
