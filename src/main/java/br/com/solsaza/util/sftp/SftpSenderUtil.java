package br.com.solsaza.util.sftp;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Factory that chooses a sender implementation by a SftpConsts key.
 */
public class SftpSenderUtil {
	private static final Map<String, Class<? extends SftpSender>> mapclazz = new HashMap<>();
	static {
		mapclazz.put(SftpConsts.JSCH_SENDER, SftpJschSender.class);
		mapclazz.put(SftpConsts.FTP_SENDER, FtpSender.class);
	}

	/**
	 * Envia arquivos via SFTP
	 * 
	 * @param config      Tipo de envio (ver SftpConsts), para determinar qual
	 *                    biblioteca vai utilizar pra enviar o SFTP:
	 *                    org.apache.commons.net.ftp.FTPClient ou a Jsch
	 * @param properties  Configurações adicionais de conexão (caso existam)
	 * @param usuario     Usuário e senha
	 * @param inputStream Arquivo que será enviado (Aberto como InputStream)
	 * @param destino     Caminho remoto onde o arquivo será enviado
	 * @param fileName    Nome do arquivo que será enviado
	 * @throws SshException   Erro na conexão SSH
	 * @throws SftpException Erro no envio do arquivo
	 */
	public static void sendSftp(String config, Properties properties, SftpUser usuario, InputStream inputStream, String destino,
			String fileName) throws SshException, SftpException {
		
		
		try {
			// An unknown key gives null from the map, so the resulting NullPointerException is
			// rethrown wrapped in SftpException.
			SftpSender sender = mapclazz.get(config).newInstance();
			sender.setUsuario(usuario);
			// The sender is used for a single upload and is never closed here.
			sender.sendData(properties, inputStream, destino, fileName);
		} catch ( Exception e) {
			throw new SftpException(e.getMessage(), e);
		}

	}

	/**
	 * Cria uma instancia de SftpSender
	 * 
	 * @param config  Tipo de envio (ver SftpConsts)
	 * @param usuario Usuário e senha
	 * @return SftpSender
	 * @throws SftpException
	 */
	public static SftpSender getInstance(String config, SftpUser usuario) throws SftpException {

		try {
			SftpSender sftpSender = mapclazz.get(config).newInstance();
			sftpSender.setUsuario(usuario);
			return sftpSender;
		} catch (Exception e) {
			throw new SftpException(e.getMessage(), e);
		}

	}

	/**
	 * Gera uma chave única para um objeto SftpSender especifico
	 * 
	 * @param config  Tipo de envio (ver SftpConsts)
	 * @param usuario Usuário e senha
	 * @return chave
	 */
	private static String getHashKey(String config, SftpUser usuario) {
		// Builds a key such as "FTP_SENDER;user@host:21"; the password is not part of it.
		return config + ";" + usuario.usuario;
	}

}
