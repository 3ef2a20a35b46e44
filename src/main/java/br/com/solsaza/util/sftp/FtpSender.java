/*
 * Implements the sender contract over plain FTP with Apache Commons Net, keeping one FTPClient
 * across calls. The upload, listing, download and delete operations each start with
 * configureFTPConnection, which reuses a connected client or builds one and logs in from the user
 * string stored by setUsuario, so setUsuario must come first. Client failures are wrapped in
 * SftpException, and close disconnects the shared client.
 */
package br.com.solsaza.util.sftp;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPFile;
import org.apache.commons.net.ftp.FTPReply;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FtpSender implements SftpSender {
	/**
	 * Shared by all calls; configureFTPConnection replaces it when it is absent, disconnected or
	 * holding a non-2xx reply, and a refused login sets it to null.
	 */
	private FTPClient ftpClient;
	private SftpUser usuario;

	Logger logger = LoggerFactory.getLogger(FtpSender.class);

	@Override
	public void sendData(Properties properties, InputStream inputStream, String destino, String fileName)
			throws SshException, SftpException {
		// If the client is still not connected after setup, the method returns without uploading
		// and without an error.
		configureFTPConnection(this.usuario);
		if (ftpClient.isConnected()) {
			try {

				// A destination that cannot be entered is created with one makeDirectory call and
				// then entered.
				if (!ftpClient.changeWorkingDirectory(destino)) {
					ftpClient.makeDirectory(destino);
					ftpClient.changeWorkingDirectory(destino);
				}

				// Passive mode has the client open the data connection, and binary type sends the
				// bytes unchanged; both are set before storeFile.
				ftpClient.enterLocalPassiveMode();
				ftpClient.setFileType(FTP.BINARY_FILE_TYPE);

				if (ftpClient.storeFile(destino + "/" + fileName, inputStream)) {

				} else {
					logger.error(
							"<uploadFiles>  Não foi possível enviar o arquivo " + fileName + " :resposta do servidor: "
									+ ftpClient.getReplyString());
					throw new SftpException("<uploadFiles>  Não foi possível enviar o arquivo " + fileName
							+ " :resposta do servidor: " + ftpClient.getReplyString());
				}
			} catch (Exception e) {
				// This catch also wraps the SftpException thrown just above, so the caller gets it
				// as the cause of a second SftpException with the same message.
				throw new SftpException(e.getMessage(), e);
			}
		}
	}

	@Override
	public void sendData(Properties properties, String data, String destino, String fileName)
			throws SshException, SftpException {
		configureFTPConnection(this.usuario);
		if (ftpClient.isConnected()) {
			try {

				if (!ftpClient.changeWorkingDirectory(destino)) {
					ftpClient.makeDirectory(destino);
					ftpClient.changeWorkingDirectory(destino);
				}

				ftpClient.enterLocalPassiveMode();
				ftpClient.setFileType(FTP.BINARY_FILE_TYPE);

				// getBytes uses the platform default charset, so the uploaded bytes depend on the
				// JVM encoding.
				InputStream inputStream = new ByteArrayInputStream(data.getBytes());
				if (ftpClient.storeFile(destino + "/" + fileName, inputStream)) {

				} else {
					throw new SftpException("<uploadFiles>  Não foi possível enviar o arquivo " + fileName
							+ " :resposta do servidor: " + ftpClient.getReplyString());
				}
			} catch (Exception e) {
				throw new SftpException(e.getMessage(), e);
			}
		}
	}

	@Override
	public List<String> listDirectories(String directory, boolean arquivos) throws SftpException {
		configureFTPConnection(this.usuario);
		List<String> listaArquivos = new ArrayList<>();

		try {
			// An unconnected client yields an empty list, not an error.
			if (ftpClient.isConnected()) {

				// Unlike sendData, a directory that cannot be entered is an error here rather than
				// being created.
				if (!ftpClient.changeWorkingDirectory(directory)) {
					logger.error(
							"<listDirectories>  Não foi possível acessar o diretorio " + directory + " :resposta do servidor: "
									+ ftpClient.getReplyString());
					throw new SftpException("<listDirectories>  Não foi possível acessar o diretorio " + directory
							+ " :resposta do servidor: " + ftpClient.getReplyString());
				}

				ftpClient.enterLocalPassiveMode();
				ftpClient.setFileType(FTP.BINARY_FILE_TYPE);

				for (FTPFile file : ftpClient.listFiles()) {
					// With arquivos true only directory entries are kept; otherwise every name is
					// returned. For a.txt and sub/, true gives [sub] and false gives [a.txt, sub].
					if (arquivos) {
						if (file.isDirectory()) {
							listaArquivos.add(file.getName());
						}
					} else {
						listaArquivos.add(file.getName());
					}
				}
			}

		} catch (IOException e) {
			throw new SftpException(e.getMessage(), e);
		}

		return listaArquivos;
	}

	private void configureFTPConnection(SftpUser usuario) throws SftpException {

		// A null or disconnected client is replaced before its reply code is read.
		if (ftpClient == null || !ftpClient.isConnected()) {
			this.ftpClient = new FTPClient();
		}

		// A last reply outside the 2xx completion range drops the client and starts over with a
		// new one.
		if (!FTPReply.isPositiveCompletion(this.ftpClient.getReplyCode())) {
			close();
			this.ftpClient = new FTPClient();
		}

		if (!this.ftpClient.isConnected()) {
			// The user string is parsed as user@host[:port]: "user@host:2121" gives user "user",
			// host "host" and port 2121; without ":port" the port stays 22. A string with no @
			// fails on host[1].
			String[] host = usuario.usuario.split("\\@");
			String[] usuarioAux = host[1].split(":");
			int porta = 22;

			// A non-numeric port makes parseInt throw NumberFormatException, which this method
			// does not catch.
			if (usuarioAux.length > 1)
				porta = Integer.parseInt(usuarioAux[1]);

			String userName = host[0];
			String password = usuario.senha;

			try {

				// The control encoding is set before connect so it applies to names sent on the
				// command channel.
				ftpClient.setControlEncoding("UTF-8");

				ftpClient.connect(usuarioAux[0], porta);

				// A refused login disconnects and nulls the client, so the next call builds a new
				// one.
				if (!ftpClient.login(userName, password)) {
					this.ftpClient.disconnect();
					this.ftpClient = null;
					logger.error("<configureFTPConnection>Servidor FTP negou login");
					throw new SftpException("<configureFTPConnection>Servidor FTP negou login");
				}

			} catch (SocketException e) {
				logger.error("<configureFTPConnection> Erro ao tentar conexao FTP:" + e.getMessage());
				throw new SftpException(e.getMessage(), e);
			} catch (IOException e) {
				logger.error("<configureFTPConnection> Erro ao tentar conexao FTP:" + e.getMessage());
				throw new SftpException(e.getMessage(), e);
			}

		}

	}

	@Override
	public InputStream downloadStream(String dir, String fileName) throws SshException, SftpException {
		configureFTPConnection(this.usuario);

		InputStream streamRetorno;
		try {
			ftpClient.enterLocalPassiveMode();

			logger.info("[downloadFTP] Mudando para o diretório " + dir);
			if (!ftpClient.changeWorkingDirectory(dir)) {

				throw new SftpException("[downloadFTP] Erro ao tentar acessar o diretório " + dir + "/" + fileName);
			}

			// download do arquivo
			logger.info("[downloadFTP] Baixando arquivo " + fileName);
			// The returned stream reads straight from the data connection, so the caller must
			// consume and close it.
			streamRetorno = ftpClient.retrieveFileStream(fileName);
		} catch (Exception e) {
			logger.error("[downloadFTP] Não foi possível encontrar arquivo de configuração do UpdateManager");
			throw new SftpException(e.getMessage(), e);
		}
		return streamRetorno;
	}

	@Override
	public byte[] download(String dir, String fileName) throws SshException, SftpException {
		ByteArrayOutputStream bOut = new ByteArrayOutputStream();

		InputStream inputStream = null;
		try {
			inputStream = downloadStream(dir, fileName);
			// Reads 4096-byte chunks until read returns -1, holding the whole file in memory.
			byte[] buffer = new byte[4096];
			int byteRead = -1;

			while ((byteRead = inputStream.read(buffer)) != -1) {
				bOut.write(buffer, 0, byteRead);
			}
		} catch (IOException e) {
			throw new SftpException(e.getMessage(), e);
		} finally {
			// Close errors are ignored so they cannot replace the bytes already read or an
			// exception thrown earlier.
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
				}
			}
		}

		return bOut.toByteArray();
	}

	@Override
	public void deleteFile(String dir, String fileName) throws SshException, SftpException {

		configureFTPConnection(this.usuario);

		try {
			ftpClient.enterLocalPassiveMode();
			// Neither a directory that cannot be entered nor a file that is missing raises an
			// error.
			if (ftpClient.changeWorkingDirectory(dir)) {
				ftpClient.deleteFile(fileName);
			}

		} catch (Exception e) {
			throw new SftpException(e.getMessage(), e);
		}

	}

	@Override
	public void close() throws SftpException {
		try {
			this.ftpClient.disconnect();
		} catch (IOException e) {
			throw new SftpException(e.getMessage(), e);
		}

	}

	@Override
	public void setUsuario(SftpUser usuario) throws SshException, SftpException {
		// Only stores the credentials; the connection is made by the next operation that needs it.
		this.usuario = usuario;
	}

	@Override
	public List<String> listDirectories(String directory) throws SftpException {
		// Lists every entry, directories and files alike.
		return listDirectories(directory, false);
	}

}
