package br.com.solsaza.util.sftp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Properties;

import org.apache.ftpserver.DataConnectionConfigurationFactory;
import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.Authority;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;
import org.apache.sshd.server.SshServer;
import org.apache.sshd.common.file.virtualfs.VirtualFileSystemFactory;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.apache.sshd.sftp.server.SftpSubsystemFactory;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** L12: FTP and SFTP uploads through SftpSenderUtil against in-process Apache MINA FtpServer and SSHD. */
public class SftpSenderUtilTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private static final byte[] CONTEUDO = "remessa;001;10,00\n".getBytes(StandardCharsets.UTF_8);

	/**
	 * SftpUser is filled through its public fields. The login field packs user, host and port into
	 * one string.
	 */
	private static SftpUser usuario(String login, String senha) {
		SftpUser u = new SftpUser();
		u.usuario = login;
		u.senha = senha;
		return u;
	}

	/**
	 * The listener is registered as "default" so the test can later ask the factory for the bound
	 * port. The passive address keeps data connections on loopback too. WritePermission lets
	 * uploads, folder creation and deletes succeed, and the home directory makes remote "/" the
	 * given root.
	 */
	private FtpServer ftp(File raiz, FtpServerFactory fabrica) throws Exception {
		ListenerFactory listener = new ListenerFactory();
		listener.setServerAddress("127.0.0.1");
		listener.setPort(0);
		DataConnectionConfigurationFactory dados = new DataConnectionConfigurationFactory();
		dados.setPassiveAddress("127.0.0.1");
		listener.setDataConnectionConfiguration(dados.createDataConnectionConfiguration());
		fabrica.addListener("default", listener.createListener());
		BaseUser joao = new BaseUser();
		joao.setName("joao");
		joao.setPassword("senha");
		joao.setHomeDirectory(raiz.getPath());
		joao.setAuthorities(Collections.<Authority>singletonList(new WritePermission()));
		fabrica.getUserManager().save(joao);
		FtpServer server = fabrica.createServer();
		server.start();
		return server;
	}

	@Test
	public void enviaPorFtpListaBaixaEApaga() throws Exception {
		FtpServerFactory fabrica = new FtpServerFactory();
		FtpServer server = ftp(tmp.getRoot(), fabrica);
		try {
			// The port is read after start, because 0 only asks the system for any free port.
			String login = "joao@127.0.0.1:" + fabrica.getListener("default").getPort();
			// /entrada does not exist beforehand, yet the test expects the file there afterwards,
			// so the upload must create the remote folder. No properties are passed for FTP.
			SftpSenderUtil.sendSftp(SftpConsts.FTP_SENDER, null, usuario(login, "senha"), new ByteArrayInputStream(CONTEUDO),
					"/entrada", "remessa.txt");
			assertArrayEquals(CONTEUDO, Files.readAllBytes(new File(tmp.getRoot(), "entrada/remessa.txt").toPath()));

			SftpSender sender = SftpSenderUtil.getInstance(SftpConsts.FTP_SENDER, usuario(login, "senha"));
			// This sends a String payload into a nested folder that does not yet exist.
			sender.sendData(null, "texto", "/entrada/sub", "b.txt");
			// With true only folders are listed, so just "sub". Without the flag two entries come
			// back: the folder and remessa.txt.
			assertEquals(Collections.singletonList("sub"), sender.listDirectories("/entrada", true));
			assertEquals(2, sender.listDirectories("/entrada").size());
			assertArrayEquals(CONTEUDO, sender.download("/entrada", "remessa.txt"));
			sender.close();

			// A fresh instance is taken because the previous sender has been closed.
			sender = SftpSenderUtil.getInstance(SftpConsts.FTP_SENDER, usuario(login, "senha"));
			sender.deleteFile("/entrada", "remessa.txt");
			sender.close();
			assertFalse(new File(tmp.getRoot(), "entrada/remessa.txt").exists());

			try {
				// A wrong password must surface as an SftpException carrying the server's refusal
				// text.
				SftpSenderUtil.sendSftp(SftpConsts.FTP_SENDER, null, usuario(login, "errada"),
						new ByteArrayInputStream(CONTEUDO), "/entrada", "x.txt");
				fail();
			} catch (SftpException e) {
				assertTrue(e.getMessage(), e.getMessage().contains("Servidor FTP negou login"));
			}
		} finally {
			server.stop();
		}
	}

	@Test
	public void enviaPorSftpComJsch() throws Exception {
		// itext 2.1.7 brings bcprov-jdk14 138 ahead of bcprov-jdk18on on the class path; SSHD must not load that BC
		System.setProperty("org.apache.sshd.security.provider.BC.enabled", "false");
		File raiz = tmp.newFolder("sftp");
		SshServer sshd = SshServer.setUpDefaultServer();
		sshd.setHost("127.0.0.1");
		sshd.setPort(0);
		// The host key is generated on first use and stored in the temp folder.
		sshd.setKeyPairProvider(new SimpleGeneratorHostKeyProvider(new File(tmp.getRoot(), "hostkey.ser").toPath()));
		// Only one user and password pair is accepted, so the second upload below fails at login.
		sshd.setPasswordAuthenticator((u, p, s) -> "joao".equals(u) && "senha".equals(p));
		sshd.setSubsystemFactories(Collections.singletonList(new SftpSubsystemFactory()));
		// The virtual file system maps remote "/" to raiz, so /entrada lands inside the temp
		// folder.
		sshd.setFileSystemFactory(new VirtualFileSystemFactory(raiz.toPath()));
		sshd.start();
		try {
			Properties config = new Properties();
			// Strict host key checking is turned off because the client has never seen the freshly
			// generated host key.
			config.setProperty(SftpConsts.STRICT_HOST_KEY_CHECKING, "no");
			String login = "joao@127.0.0.1:" + sshd.getPort();
			SftpSenderUtil.sendSftp(SftpConsts.JSCH_SENDER, config, usuario(login, "senha"),
					new ByteArrayInputStream(CONTEUDO), "/entrada", "remessa.txt");
			assertArrayEquals(CONTEUDO, Files.readAllBytes(new File(raiz, "entrada/remessa.txt").toPath()));

			try {
				SftpSenderUtil.sendSftp(SftpConsts.JSCH_SENDER, config, usuario(login, "errada"),
						new ByteArrayInputStream(CONTEUDO), "/entrada", "x.txt");
				fail();
			} catch (SftpException e) {
				// the SshException from the failed login comes wrapped by sendSftp
				assertTrue(e.getCause() instanceof SshException);
			}
		} finally {
			// Passing true asks for an immediate stop rather than waiting for open sessions to
			// close.
			sshd.stop(true);
		}
		try {
			// For a sender name it does not know, getInstance is expected to throw an
			// SftpException whose cause is a NullPointerException.
			SftpSenderUtil.getInstance("SCP_SENDER", usuario("x@y", "z"));
			fail();
		} catch (SftpException e) {
			assertTrue(e.getCause() instanceof NullPointerException);
		}
	}
}
