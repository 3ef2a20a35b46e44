/*
 * Uploads files over SFTP with JSch. Each InputStream upload opens its own password-authenticated
 * session and sftp channel from the user set by setUsuario, tries to create the destination
 * folder, writes the file with overwrite and tears both connections down again, so no connection
 * outlives a call and close has nothing to release.
 */
package br.com.solsaza.util.sftp;

import com.jcraft.jsch.ChannelSftp;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.Session;

import java.io.InputStream;
import java.util.List;
import java.util.Properties;

public class SftpJschSender implements SftpSender {
	private SftpUser usuario;

	/**
	 * Any other mkdir failure, such as a missing parent folder, is swallowed as well and only
	 * shows up when put fails.
	 */
	private void createFolder(String folderName, ChannelSftp sftpChannel) {

		try {
			sftpChannel.mkdir(folderName);
		} catch (com.jcraft.jsch.SftpException e) {
			// Ignoring exception, the folder may already exist.
		}
	}

	@Override
	public void sendData(Properties properties, InputStream inputStream, String destino, String fileName)
			throws SshException, SftpException {
		JSch jsch = new JSch();
		Session session = null;
		ChannelSftp sftpChannel = null;

		// usuario must already be set; its user@host[:port] string is split here, before the try,
		// with port 22 as the default.
		String[] host = this.usuario.usuario.split("\\@");
		String[] fileUrl = host[1].split(":");
		int port = 22;
		if (fileUrl.length > 1) {
			port = Integer.parseInt(fileUrl[1]);
		}

		String userName = host[0];
		String password = this.usuario.senha;

		try {

			session = jsch.getSession(userName, fileUrl[0], port);
			// Extra properties such as StrictHostKeyChecking override JSch settings for this
			// session only.
			if (properties != null) {
				session.setConfig(properties);
			}
			session.setPassword(password);

			session.connect();

			sftpChannel = (ChannelSftp) session.openChannel("sftp");
			sftpChannel.connect();
			createFolder(destino, sftpChannel);
			// OVERWRITE replaces any remote file with the same name.
			sftpChannel.put(inputStream, destino + "/" + fileName, ChannelSftp.OVERWRITE);

		} catch (NumberFormatException e) {
			throw new RuntimeException(e.getMessage(), e);
		} catch (JSchException e) {
			throw new SshException(e.getMessage(), e);
		} catch (com.jcraft.jsch.SftpException e) {
			throw new SftpException(e.getMessage(), e);
		} finally {
			// Runs on every path; each close step has its own guard so one failure does not skip
			// the rest.
			if (sftpChannel != null) {
				try {
					sftpChannel.exit();
				} catch (Exception e2) {
				}
			}
			if (sftpChannel != null) {
				try {
					sftpChannel.disconnect();
				} catch (Exception e2) {
				}
			}
			if (session != null) {
				try {
					session.disconnect();
				} catch (Exception e2) {
				}
			}
		}

	}
	
	@Override
	public void sendData(Properties config, String data, String destino, String fileName) throws SshException, SftpException {
		throw new RuntimeException("Nao implemetado");
		
	}

	@Override
	public List<String> listDirectories(String directory, boolean arquivos) throws SftpException {
		throw new RuntimeException("Nao implemetado");
	}

	@Override
	public void close() throws SftpException {
	}

	@Override
	public void setUsuario(SftpUser usuario) throws SshException, SftpException {
		this.usuario = usuario;

	}

	@Override
	public List<String> listDirectories(String directory) throws SftpException {

		return listDirectories(directory, false);
	}

	@Override
	public InputStream downloadStream(String dir, String nameFile) throws SshException, SftpException {
		throw new RuntimeException("Nao implemetado");
	}

	@Override
	public byte[] download(String dir, String nameFile) throws SshException, SftpException {
		throw new RuntimeException("Nao implemetado");
	}

	@Override
	public void deleteFile(String dir, String nameFile) throws SshException, SftpException {
		throw new RuntimeException("Nao implemetado");
	}

}
