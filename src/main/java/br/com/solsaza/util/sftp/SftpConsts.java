package br.com.solsaza.util.sftp;

/**
 * Keys used by SftpSenderUtil to choose the sender implementation.
 */
public class SftpConsts {
	/**
	 * Envio SFTP deve ser feito utilizando FTPClient
	 */
	public static final String FTP_SENDER = "FTP_SENDER";
	
	
	/**
	 * Envio SFTP deve ser feito utilizando Jsch
	 */
	public static final String JSCH_SENDER = "JSCH_SENDER";
	
	
	/**
	 * JSch session configuration key for host key verification, meant for the properties passed to
	 * sendData.
	 */
	public static final String STRICT_HOST_KEY_CHECKING = "StrictHostKeyChecking";

}
