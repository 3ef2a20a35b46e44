/*
 * Sends one message over TCP, optionally framed by a 1, 2 or 4 byte length header in the chosen
 * byte order, and optionally waits for a reply. The three entry points share the same steps. They
 * build header plus payload in memory and write it in one call. They then poll available() every
 * 100 ms for up to timeoutEmSegundos seconds. Next they read a header and allocate the payload
 * array from its decoded length, or take whatever is available when there is no header. The
 * host/port variants open a fresh Socket per call, and every variant closes its streams and
 * connection in finally.
 */
package br.com.solsaza.net.tcp;

import br.com.solsaza.util.BinaryConverter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SocketClientHelper implements SocketClientHelperInterface {

	/**
	 * Created lazily on first getInstance; the helper keeps no per-call state, so calls don't
	 * affect one another.
	 */
	private static SocketClientHelper instance;
	private static final Logger logger = LoggerFactory.getLogger(SocketClientHelper.class.getName());

	private SocketClientHelper() {
	}

	public static SocketClientHelper getInstance() {
		if (instance == null) {
			instance = new SocketClientHelper();
		}
		return instance;
	}

	/**
	 * Turns a negative decoded length into an IOException naming the value, instead of letting the
	 * array allocation fail.
	 */
	private static int tamanhoMensagem(final int tamanho) throws IOException {
		if (tamanho < 0)
			throw new IOException("Tamanho da mensagem recebida inválido: " + tamanho);
		return tamanho;
	}

	@Override
	public byte[] enviaBufferNovo(final String host, final int porta, final byte[] buffer, final boolean aguardarResposta,
								  final int timeoutEmSegundos, final int headerSizeType, final BinaryConverter.ByteOrder byteOrder) throws UnknownHostException, IOException {
		final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		byte[] returnedBuffer = null;
		Socket socket = null;
		OutputStream outputStream = null;
		InputStream inputStream = null;
		byte[] sizeBuffer;
		try {
			final BinaryConverter binaryConverter = new BinaryConverter(byteOrder);
			socket = new Socket();
			// Read timeout is fixed at 10 s here, independent of timeoutEmSegundos, which only
			// drives the polling below.
			socket.setSoTimeout(10000);
			//TENTA CONECTAR NO ENDERECO E PORTA
			socket.connect(new InetSocketAddress(host, porta));
			outputStream = socket.getOutputStream();
			sizeBuffer = new byte[headerSizeType];
			if (headerSizeType == 1) {
				// The cast keeps the low 8 bits: a 300-byte payload is announced as 44 (300 -
				// 256).
				sizeBuffer[0] = (byte) buffer.length;
			} else if (headerSizeType == 2) {
				// The short cast wraps lengths above 65535: 70000 bytes are announced as 4464.
				binaryConverter.putShort((short) buffer.length, sizeBuffer, 0);
			} else if (headerSizeType == 4) {
				binaryConverter.putInt(buffer.length, sizeBuffer, 0);
			} else if (headerSizeType == 0) {
				// sem cabecalho de tamanho
			} else
				throw new IOException("Tamanho do tamanho da mensagem inválido.");
			if (headerSizeType > 0)
				byteArrayOutputStream.write(sizeBuffer);
			byteArrayOutputStream.write(buffer);
			// Header and payload are joined first so they leave in a single write.
			outputStream.write(byteArrayOutputStream.toByteArray());
			outputStream.flush();
			// Example: timeoutEmSegundos 3 gives 30 checks 100 ms apart, about 3 s; 0 checks once
			// with no sleep.
			final int numeroTentativasResposta = timeoutEmSegundos * 10;
			int contador = 0;
			//SE FOR NECESSARIO AGUARDAR RESPOSTA
			if (aguardarResposta) {
				inputStream = socket.getInputStream();
				while (true) {
					if (inputStream.available() > 0 || contador >= numeroTentativasResposta)
						break;
					contador++;
					try {
						// An interrupt is logged and polling continues; the interrupt flag is not
						// restored.
						Thread.sleep(100);
					} catch (final InterruptedException interruptedException) {
						logger.error(interruptedException.getMessage(), interruptedException);
					}
				}
				// Nothing available after polling means null is returned; finally still closes
				// everything. When aguardarResposta is false, returnedBuffer stays null too.
				if (inputStream.available() > 0) {
					if (headerSizeType == 0) {
						// Without a header the reply is sized to the bytes present at this moment.
						returnedBuffer = new byte[inputStream.available()];
					} else {
						sizeBuffer = new byte[headerSizeType];
						inputStream.read(sizeBuffer);
						// The header is decoded with getInt from offset 0 whatever its width.
						returnedBuffer = new byte[tamanhoMensagem(binaryConverter.getInt(sizeBuffer, 0))];
					}
					inputStream.read(returnedBuffer);
				} else
					return null;
			}
		} finally {
			byteArrayOutputStream.close();
			// Outputs are closed before inputs, and the socket itself last.
			for (final OutputStream os : new OutputStream[]{outputStream}) {
				if (os != null)
					os.close();
			}
			for (final InputStream is : new InputStream[]{inputStream}) {
				if (is != null)
					is.close();
			}
			if (socket != null)
				socket.close();
		}
		return returnedBuffer;
	}

	/**
	 * Same framing and polling as the single-reply variant. After the first reply it waits 1 s,
	 * then keeps reading header-plus-payload frames while bytes remain available, returning them
	 * in arrival order. It returns null when nothing arrives in time, and an empty list when no
	 * reply is awaited.
	 */
	@Override
	public List<byte[]> enviaBufferMultipleResponse(final String host, final int porta, final byte[] buffer,
													final boolean aguardarResposta, final int timeoutEmSegundos, final byte headerSizeType, final BinaryConverter.ByteOrder byteOrder)
			throws UnknownHostException, IOException {
		final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		InputStream inputStream = null;
		OutputStream outputStream = null;
		Socket socket = null;
		try {
			final List<byte[]> buffers = new ArrayList<byte[]>();
			final BinaryConverter binaryConverter = new BinaryConverter(byteOrder);
			socket = new Socket();
			socket.setSoTimeout(10000);
			//TENTA CONECTAR NO ENDERECO E PORTA
			socket.connect(new InetSocketAddress(host, porta));
			// The send buffer size is hinted to the payload length before writing.
			socket.setSendBufferSize(buffer.length);
			outputStream = socket.getOutputStream();
			byte[] sizeBuffer = new byte[headerSizeType];
			if (headerSizeType == 1) {
				sizeBuffer[0] = (byte) buffer.length;
			} else if (headerSizeType == 2) {
				binaryConverter.putShort((short) buffer.length, sizeBuffer, 0);
			} else if (headerSizeType == 4) {
				binaryConverter.putInt(buffer.length, sizeBuffer, 0);
			} else if (headerSizeType == 0) {
				// sem cabecalho de tamanho
			} else
				throw new IOException("Tamanho do tamanho da mensagem inválido.");
			if (headerSizeType > 0)
				byteArrayOutputStream.write(sizeBuffer);
			byteArrayOutputStream.write(buffer);
			outputStream.write(byteArrayOutputStream.toByteArray());
			outputStream.flush();
			final int numeroTentativasResposta = timeoutEmSegundos * 10;
			int contador = 0;
			//SE FOR NECESSARIO AGUARDAR RESPOSTA
			if (aguardarResposta) {
				inputStream = socket.getInputStream();
				while (true) {
					if (inputStream.available() > 0 || contador >= numeroTentativasResposta)
						break;
					contador++;
					try {
						Thread.sleep(100);
					} catch (final InterruptedException interruptedException) {
						logger.error(interruptedException.getMessage(), interruptedException);
					}
				}
				if (inputStream.available() > 0) {
					byte[] returnedBuffer = null;
					if (headerSizeType == 0) {
						returnedBuffer = new byte[inputStream.available()];
					} else {
						sizeBuffer = new byte[headerSizeType];
						inputStream.read(sizeBuffer);
						returnedBuffer = new byte[tamanhoMensagem(binaryConverter.getInt(sizeBuffer, 0))];
					}
					inputStream.read(returnedBuffer);
					buffers.add(returnedBuffer);
					try {
						Thread.sleep(1000);
					} catch (final InterruptedException e) {
						e.printStackTrace();
					}
					//capturando o restante das mensagens
					while (inputStream.available() > 0) {
						// Each further frame reuses the first header's array, so every message in
						// the batch is read with the same header width.
						inputStream.read(sizeBuffer);
						returnedBuffer = new byte[tamanhoMensagem(binaryConverter.getInt(sizeBuffer, 0))];
						inputStream.read(returnedBuffer);
						buffers.add(returnedBuffer);
					}
				} else
					return null;
			}
			return buffers;
		} finally {
			byteArrayOutputStream.close();
			for (final OutputStream os : new OutputStream[]{outputStream}) {
				if (os != null)
					os.close();
			}
			for (final InputStream is : new InputStream[]{inputStream}) {
				if (is != null)
					is.close();
			}
			if (socket != null)
				socket.close();
		}
	}

	/**
	 * Variant for an already connected SocketClient, with the same framing via write and flush.
	 * The client is closed in finally, so it cannot be reused after this call.
	 */
	@Override
	public byte[] enviaBufferNovo(SocketClient socketClient, final byte[] buffer, final boolean aguardarResposta,
								  final int timeoutEmSegundos, final int headerSizeType, final BinaryConverter.ByteOrder byteOrder)
			throws UnknownHostException, IOException {
		final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		byte[] returnedBuffer = null;
		byte[] sizeBuffer;
		try {
			// The value reaches setSoTimeout unchanged; SocketClientImpl applies it as
			// milliseconds, and ByteArraySocketClient ignores it.
			socketClient.setSoTimeout(timeoutEmSegundos);
			final BinaryConverter binaryConverter = new BinaryConverter(byteOrder);

			sizeBuffer = new byte[headerSizeType];
			if (headerSizeType == 1) {
				sizeBuffer[0] = (byte) buffer.length;
			} else if (headerSizeType == 2) {
				binaryConverter.putShort((short) buffer.length, sizeBuffer, 0);
			} else if (headerSizeType == 4) {
				binaryConverter.putInt(buffer.length, sizeBuffer, 0);
			} else if (headerSizeType == 0) {
				// sem cabecalho de tamanho
			} else
				throw new IOException("Tamanho do tamanho da mensagem inválido.");
			if (headerSizeType > 0)
				byteArrayOutputStream.write(sizeBuffer);
			byteArrayOutputStream.write(buffer);
			socketClient.write(byteArrayOutputStream.toByteArray());
			socketClient.flush();
			final int numeroTentativasResposta = timeoutEmSegundos * 10;
			int contador = 0;
			//SE FOR NECESSARIO AGUARDAR RESPOSTA
			if (aguardarResposta) {
				while (true) {
					if (socketClient.available() > 0 || contador >= numeroTentativasResposta)
						break;
					contador++;
					try {
						Thread.sleep(100);
					} catch (final InterruptedException interruptedException) {
						logger.error(interruptedException.getMessage(), interruptedException);
					}
				}
				if (socketClient.available() > 0) {
					if (headerSizeType == 0) {
						// With no header, the reply takes whatever the client reports as available
						// at this moment.
						returnedBuffer = new byte[socketClient.available()];
					} else {
						sizeBuffer = new byte[headerSizeType];
						socketClient.read(sizeBuffer);
						returnedBuffer = new byte[tamanhoMensagem(binaryConverter.getInt(sizeBuffer, 0))];
					}
					socketClient.read(returnedBuffer);
				} else
					return null;
			}
		} finally {
			byteArrayOutputStream.close();
			if (socketClient != null)
				socketClient.close();
		}
		return returnedBuffer;
	}

}
