/*
 * Checked exception for SSH failures; SftpJschSender throws it wrapping JSchException raised while
 * opening the session or channel.
 */
package br.com.solsaza.util.sftp;

public class SshException extends Exception {

	private static final long serialVersionUID = -6946220258024246774L;

	public SshException() {

	}

	public SshException(String message, Throwable cause) {
		super(message, cause);
	}

	public SshException(String message) {
		super(message);
	}

	public SshException(Throwable cause) {
		super(cause);
	}

}
