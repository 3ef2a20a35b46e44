/*
 * Runs AbstractIBMClient against two local servers: an S3-compatible proxy kept in memory and an
 * IAM token server. Each scenario subclasses Cenario and supplies executar. Cenario.run starts
 * both servers and points the SDK's global IAM endpoint at the token server. It then builds a
 * client from an IBMClientDTO aimed at the proxy and puts the endpoint back afterwards. One
 * scenario stores an object and reads it back; the other checks repeated bucket creation, an empty
 * listing and the error for a bucket that does not exist.
 */
package br.com.solsaza.ecommerce.ibm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import br.com.solsaza.ecommerce.dto.IBMClientDTO;
import br.com.solsaza.ecommerce.exception.ChatImageException;

import com.ibm.cloud.objectstorage.SDKGlobalConfiguration;

import java.net.URI;
import java.util.Base64;
import java.util.Collections;

import org.gaul.s3proxy.AuthenticationType;
import org.gaul.s3proxy.S3Proxy;
import org.jclouds.ContextBuilder;
import org.jclouds.blobstore.BlobStoreContext;
import org.junit.Test;

import stub.ibmiam.IamTokenServer;

/**
 * AbstractIBMClient against s3proxy (transient blobstore) and an IAM token stand-in.
 */
public class AbstractIBMClientTest {

	@Test
	public void guardaEBuscaImagemDoChat() throws Exception {
		new GuardaEBusca().run();
	}

	@Test
	public void falhasDoBucketViramChatImageException() throws Exception {
		new FalhaNoBucket().run();
	}

	/**
	 * run owns the setup and teardown of the servers and calls executar once with a client wired
	 * to them.
	 */
	public abstract static class Cenario implements Runnable {
		abstract void executar(AbstractIBMClient client) throws Exception;

		@Override
		public void run() {
			// IAM_ENDPOINT is a static field shared by the whole JVM, so its previous value is
			// kept here and restored in finally to leave other tests unaffected.
			String iamAnterior = SDKGlobalConfiguration.IAM_ENDPOINT;
			try (IamTokenServer iam = new IamTokenServer(Collections.singleton("api-key-teste"));
					BlobStoreContext blobs = ContextBuilder.newBuilder("transient").build(BlobStoreContext.class)) {
				SDKGlobalConfiguration.IAM_ENDPOINT = iam.endpoint();
				// Port 0 lets the system choose a free port, which getPort reports later;
				// AuthenticationType.NONE makes the proxy accept unsigned requests.
				S3Proxy s3 = S3Proxy.builder().blobStore(blobs.getBlobStore()).awsAuthentication(AuthenticationType.NONE, null, null)
						.endpoint(URI.create("http://127.0.0.1:0")).build();
				s3.start();
				try {
					// Polls every 10 ms until the proxy reports STARTED, so the client never
					// connects before the proxy is ready.
					while (!"STARTED".equals(s3.getState())) {
						Thread.sleep(10);
					}
					// The name pattern chat_%d_%d.jpg drives mountFileName, the api key is the one
					// the token server accepts, and the endpoint uses the proxy's real port.
					executar(new AbstractIBMClient(new IBMClientDTO("chat_%d_%d.jpg", 10000, "api-key-teste", "instancia-1",
							"http://127.0.0.1:" + s3.getPort(), "br-sao")));
				} finally {
					s3.stop();
				}
			} catch (RuntimeException e) {
				// Runtime exceptions pass through unchanged; checked ones from executar or the
				// servers are wrapped in IllegalStateException because Runnable.run cannot declare
				// them.
				throw e;
			} catch (Exception e) {
				throw new IllegalStateException(e);
			} finally {
				SDKGlobalConfiguration.IAM_ENDPOINT = iamAnterior;
			}
		}
	}

	public static class GuardaEBusca extends Cenario {
		@Override
		void executar(AbstractIBMClient client) throws Exception {
			client.verifyDailyBucket("chat-20261218");
			// With the pattern chat_%d_%d.jpg, mountFileName(321, 7L) fills in both numbers and
			// gives chat_321_7.jpg.
			String nome = client.mountFileName(321, 7L);
			client.saveInBucket("chat-20261218", nome, "FFD8FFE000104A46");
			assertEquals("chat_321_7.jpg", nome);
			// saveInBucket takes the content as a hex string and getBase64FromBucket returns the
			// stored bytes in Base64, so the expected value encodes the same eight bytes.
			assertEquals(Base64.getEncoder().encodeToString(new byte[] { (byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 0, 0x10, 0x4A, 0x46 }),
					client.getBase64FromBucket("chat-20261218", nome));
			assertTrue(client.getBucketNames().contains("chat-20261218"));
			assertEquals(Collections.singletonList(nome), client.getObjNamesInBucket("chat-20261218"));
		}
	}

	public static class FalhaNoBucket extends Cenario {
		@Override
		void executar(AbstractIBMClient client) throws Exception {
			client.verifyDailyBucket("chat-vazio");
			// A second verifyDailyBucket call for the same name must not fail.
			client.verifyDailyBucket("chat-vazio");
			assertEquals(Collections.emptyList(), client.getObjNamesInBucket("chat-vazio"));
			try {
				// Uploading to a bucket that was never created surfaces as ChatImageException
				// carrying DEFAULT_UPLOAD_MESSAGE.
				client.saveInBucket("sem-bucket", "x.jpg", "00");
				fail();
			} catch (ChatImageException e) {
				assertEquals(ChatImageException.DEFAULT_UPLOAD_MESSAGE, e.getMessage());
			}
		}
	}
}
