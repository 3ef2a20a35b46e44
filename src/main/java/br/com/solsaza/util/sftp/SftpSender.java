package br.com.solsaza.util.sftp;

import java.io.InputStream;
import java.util.List;
import java.util.Properties;

/**
 * Common contract for FTP and SFTP transfers; implementations get their credentials from
 * setUsuario before any other call.
 */
public interface SftpSender {
	
	/**
	 * Envia arquivo para um caminho remoto.
	 * 
	 * @param config       Configurações adicionais de conexão (caso existam)
	 * @param inputStream  Arquivo que será enviado (Aberto como InputStream)
	 * @param remotePath   Caminho remoto onde o arquivo será enviado
	 * @param nameFile     Nome do arquivo que será enviado
	 * @throws SshException   Erro na conexão SSH
	 * @throws SftpException Erro no envio do arquivo
	 */
	void sendData(Properties config, InputStream inputStream, String remotePath, String nameFile) throws SshException, SftpException;
	
	/**
	 * Envia arquivo para um caminho remoto.
	 * 
	 * @param config       Configurações adicionais de conexão (caso existam)
	 * @param data         Conteúdo a ser enviado
	 * @param remotePath   Caminho remoto onde o arquivo será enviado
	 * @param nameFile     Nome do arquivo que será enviado
	 * @throws SshException   Erro na conexão SSH
	 * @throws SftpException Erro no envio do arquivo
	 */
	void sendData(Properties config, String data, String remotePath, String nameFile) throws SshException, SftpException;
	
	/**
	 * Lista o conteúdo de um caminho remoto.
	 * 
	 * @param path    Caminho remoto
	 * @return   Lista de nomes
	 * @throws SftpException Erro ao obter a lista
	 */
	List<String> listDirectories(String path) throws SftpException;
	
	/**
	 * Lista o conteúdo de um caminho remoto.
	 * 
	 * @param path    Caminho remoto
	 * @param onlyDirectories Obter somente diretórios
	 * @return   Lista de nomes
	 * @throws SftpException Erro ao obter a lista
	 */
	List<String> listDirectories(String path, boolean onlyDirectories) throws SftpException;
	
	/**
	 * Fecha a conexão SFTP
	 * 
	 * @throws SftpException
	 */
	void close() throws SftpException;
	
	/**
	 * Define o usuário e senha para conexão SFTP
	 * 
	 * @param usuario Usuário e senha
	 * @throws SshException   Erro na conexão SSH
	 * @throws SftpException Erro no envio do arquivo
	 */
	void setUsuario(SftpUser usuario) throws SshException, SftpException;
	
	/**
	 * Realiza download de um arquivo
	 * 
	 * @param dir Diretório onde o arquivo está localizado
	 * @param fileName Nome do arquivo
	 * @return InputStream
	 * @throws SshException Erro ssh
	 * @throws SftpException Erro sftp
	 */
	InputStream downloadStream(String dir, String fileName) throws SshException, SftpException;
	
	/**
	 * Realiza download de um arquivo
	 * 
	 * @param dir Diretório onde o arquivo está localizado
	 * @param fileName Nome do arquivo
	 * @return byte[]
	 * @throws SshException Erro ssh
	 * @throws SftpException Erro sftp
	 */
	byte[] download(String dir, String fileName) throws SshException, SftpException;
	
	
	/**
	 * Deleta um arquivo específico
	 * 
	 * @param dir Diretório onde o arquivo está localizado
	 * @param fileName Nome do arquivo
	 * @throws SshException Erro ssh
	 * @throws SftpException Erro sftp
	 */
	void deleteFile(String dir, String fileName) throws SshException, SftpException ;

}
