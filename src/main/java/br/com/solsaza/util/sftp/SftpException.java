/*
 * Checked exception the senders throw for transfer and FTP failures, usually wrapping the library
 * exception as its cause.
 */
package br.com.solsaza.util.sftp;

public class SftpException extends Exception {

	private static final long serialVersionUID = -3251616729061295205L;

	public SftpException() {

	}

	public SftpException(String message, Throwable cause) {
		super(message, cause);
	}

	public SftpException(String message) {
		super(message);
	}

	public SftpException(Throwable cause) {
		super(cause);
	}

}
