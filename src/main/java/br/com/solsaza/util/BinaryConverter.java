/*
 * Reads and writes signed and unsigned integers of 1, 2, 4 or 8 bytes at an offset in a byte
 * array, in the byte order fixed at construction, and converts between bytes and lowercase hex or
 * two-byte characters. Each typed getter and putter first clamps its length to the bytes left
 * after the offset, then hands off to getNumber or putNumber, which do all the shifting. The
 * put*Buffer helpers and getHeaderBufferSize build the length prefix that addSizeToBuffer puts
 * before a message, and getHeaderSizeFromBuffer reads such a prefix back. Instances hold only the
 * byte order, so the two shared ones can be reused freely.
 */
package br.com.solsaza.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.math.BigInteger;
import java.util.Arrays;

public class BinaryConverter implements Serializable {

    private static final long serialVersionUID = 2849938506276834214L;

    public enum ByteOrder {

        LITTLE_ENDIAN,
        BIG_ENDIAN
    }

    private final ByteOrder byteOrder;
	private static final int LONG_SIZE = 8;
	private static final int INT_SIZE = 4;
	private static final int SHORT_SIZE = 2;
	private static final int BYTE_SIZE = 1;
	/**
	 * Shared instances handed out by getInstance, one per byte order.
	 */
	private static final BinaryConverter BIG_ENDIAN_CONVERTER = new BinaryConverter(ByteOrder.BIG_ENDIAN);
	private static final BinaryConverter LITTLE_ENDIAN_CONVERTER = new BinaryConverter(ByteOrder.LITTLE_ENDIAN);
	private static final char[] HEXTAB = {

	    '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
	};

	public BinaryConverter(ByteOrder byteOrder) {
	    super();
	    this.byteOrder = byteOrder;
	}

	/**
	 * Any value other than BIG_ENDIAN, null included, yields the little-endian instance.
	 */
	public static BinaryConverter getInstance(ByteOrder byteOrder) {
	    return (byteOrder == ByteOrder.BIG_ENDIAN) ? BIG_ENDIAN_CONVERTER : LITTLE_ENDIAN_CONVERTER;
	}

	/**
	 * Builds a long from size bytes starting at i, masking each byte to 0..255 so no sign bits
	 * leak in. Big-endian places the first byte highest; little-endian walks back from the last
	 * byte so the first byte ends lowest. Example, bytes 01 02 with size 2: big-endian gives
	 * 0x0102, little-endian 0x0201. Callers narrow the result with a cast to recover the signed
	 * value.
	 */
	protected final long getNumber(byte[] bytes, int i, int size) {
	    int end = i + size;
	    long l = 0;
	    if (byteOrder == ByteOrder.BIG_ENDIAN) {
		int k = (size - 1) << 3;
		while (i < end) {
		    l |= ((long) (bytes[i] & 0xff) << k);
		    k -= 8;
		    i++;
		}
	    } else {
		end--;
		while (end >= i) {
		    l <<= 8;
		    l |= bytes[end] & 0xff;
		    end--;
		}
	    }

	    return l;
	}

	/**
	 * Writes only the low size bytes of l, most significant first for big-endian or least
	 * significant first for little-endian; higher bytes of l are dropped.
	 */
	protected final void putNumber(byte b[], int i, long l, int size) {
	    int end = i + size;
	    if (byteOrder == ByteOrder.BIG_ENDIAN) {
		int k = (size - 1) << 3;
		while (i < end) {
		    b[i] = (byte) (l >> k);
		    k -= 8;
		    i++;
		}
	    } else {
		while (i < end) {
		    b[i] = (byte) (0xFFL & l);
		    l >>= 8;
		    i++;
		}
	    }
	}

	public byte getByte(byte[] b, int i) {
	    int len = BYTE_SIZE;
	    // When fewer bytes remain than the type needs, only those bytes are read, so a short tail
	    // gives a smaller value instead of an index error; a negative remainder makes getNumber
	    // read nothing and return 0.
	    if (b.length - i < BYTE_SIZE) {
		len = b.length - i;
	    }

	    return (byte) getNumber(b, i, len);
	}

	public short getUnsignedByte(byte[] b, int i) {
	    // No clamping here, so i must lie inside the array; the byte cast restores the sign and
	    // adding 256 maps 0xFF from -1 to 255.
	    short value = (byte) getNumber(b, i, BYTE_SIZE);
	    if (value < 0) {
		value += 256;
	    }

	    return value;
	}

	public short getShort(byte[] b, int i) {
	    int len = SHORT_SIZE;
	    if (b.length - i < SHORT_SIZE) {
		len = b.length - i;
	    }

	    return (short) getNumber(b, i, len);
	}

	public int getUnsignedShort(byte[] b, int i) {
	    int len = SHORT_SIZE;
	    if (b.length - i < SHORT_SIZE) {
		len = b.length - i;
	    }

	    // The short cast restores the sign, so 0xFFFF becomes -1 and then 65535; with a one-byte
	    // tail the value is already 0..255.
	    int value = (short) getNumber(b, i, len);
	    if (value < 0) {
		value += 65536;
	    }

	    return value;
	}

	public void putShort(short value, byte[] b, int i) {
	    int len = SHORT_SIZE;
	    if (b.length - i < SHORT_SIZE) {
		len = b.length - i;
	    }

	    putNumber(b, i, value, len);
	}

	public final int getInt(byte[] b, int i) {
	    int len = INT_SIZE;
	    if (b.length - i < INT_SIZE) {
		len = b.length - i;
	    }

	    return (int) getNumber(b, i, len);
	}

	public long getUnsignedInt(byte[] b, int i) {
	    int len = INT_SIZE;
	    if (b.length - i < INT_SIZE) {
		len = b.length - i;
	    }

	    int value = (int) getNumber(b, i, len);
	    if (value < 0) {
		// Adds 2^32 to a negative int, so 0xFFFFFFFF read as -1 becomes 4294967295.
		return 4294967296L + value;
	    }

	    return value;
	}

	public final void putInt(int value, byte[] b, int i) {
	    int len = INT_SIZE;
	    if (b.length - i < INT_SIZE) {
		len = b.length - i;
	    }

	    putNumber(b, i, value, len);
	}

	public final long getLong(byte[] b, int i) {
	    int len = LONG_SIZE;
	    if (b.length - i < LONG_SIZE) {
		len = b.length - i;
	    }

	    return getNumber(b, i, len);
	}

	public final BigInteger getUnsignedLong(byte[] b, int i) {
	    int len = LONG_SIZE;
	    if (b.length - i < LONG_SIZE) {
		len = b.length - i;
	    }

	    long value = getNumber(b, i, len);
	    // A negative long is shifted up by 2^64, so -1 becomes 18446744073709551615.
	    BigInteger bi = new BigInteger(String.valueOf(value));
	    if (value < 0) {
		bi = bi.add(new BigInteger("FFFFFFFFFFFFFFFF", 16).add(BigInteger.ONE));
	    }

	    return bi;
	}

	public final void putLong(long value, byte[] b, int i) {
	    int len = LONG_SIZE;
	    if (b.length - i < LONG_SIZE) {
		len = b.length - i;
	    }

	    putNumber(b, i, value, len);
	}

	public String bytesToHexStr(byte[] b) {
	    return bytesToHexStr(b, 0, b.length);
	}

	/**
	 * Writes two lowercase hex digits per byte, high nibble first, into a builder presized to len
	 * * 2; the & 0xF discards the sign bits that >> carries in from a negative byte.
	 */
	public String bytesToHexStr(byte[] b, int i, int len) {
	    int end;
	    int k;
	    StringBuilder sb = new StringBuilder();
	    sb.setLength(len << 1);
	    k = 0;
	    end = len + i;
	    while (i < end) {
		sb.setCharAt(k++, HEXTAB[(b[i] >> 4) & 0xF]);
		sb.setCharAt(k++, HEXTAB[b[i] & 0xF]);
		i++;
	    }

	    return sb.toString();
	}

	/**
	 * Decodes pairs of characters from hex at iIn into bout at iOut, limited by nDesired, by the
	 * whole pairs left in the string and by the room left in bout, and returns the number of bytes
	 * written. Example: "0aff" gives 10 and -1.
	 */
	public int hexStrToBytes(String hex, byte[] bout, int iIn, int iOut, int nDesired) {
	    int nAvailable = ((hex.length() - iIn) >> 1);
	    if (nAvailable < nDesired) {
		nDesired = nAvailable;
	    }

	    int room = bout.length - iOut;
	    if (nDesired > room) {
		nDesired = room;
	    }

	    int nOut = iOut;
	    byte hiNibble;
	    boolean isNumber;
	    for (int n = 0; n < nDesired; n++) {
		hiNibble = 0;
		isNumber = true;
		for (int m = 0; m < 2; m++) {
		    hiNibble <<= 4;
		    int i = hex.charAt(iIn++);
		    // Only digits and lowercase a to f are decoded; an uppercase letter counts as non-hex.
		    if (i >= 'a' && i <= 'f') {
			hiNibble |= (byte) (i - 'a' + 10);
		    } else if (i >= '0' && i <= '9') {
			hiNibble |= (byte) (i - '0');
		    } else {
			isNumber = false;
		    }
		}

		// pairs with a non-hex character are skipped
		if (isNumber) {
		    bout[nOut++] = hiNibble;
		}
	    }

	    return nOut - iOut;
	}

	/**
	 * Decodes high-byte-first two-byte characters whatever the instance byte order: num is rounded
	 * down to even, then limited to the bytes left after from, and each pair becomes one char as
	 * high << 8 | low.
	 */
	public String byteArrayToUnicodeStr(byte[] data, int from, int num) {
	    int loc = 0;
	    int chunkSize = num & ~1;
	    int ar = data.length - from;
	    if (ar < chunkSize) {
		chunkSize = ar;
	    }

	    StringBuilder sb = new StringBuilder();
	    sb.setLength(chunkSize >> 1);
	    int iLimit = from + chunkSize;
	    while (from < iLimit) {
		sb.setCharAt(loc++, (char) (data[from++] << 8 | data[from++] & 0xFF));
	    }

	    return sb.toString();
	}

	public byte[] getIntBuffer(int value) {
	    byte[] buffer = new byte[INT_SIZE];
	    putInt(value, buffer, 0);
	    return buffer;
	}

	public byte[] getLongBuffer(long value) {
	    byte[] buffer = new byte[LONG_SIZE];
	    putLong(value, buffer, 0);
	    return buffer;
	}

	public byte[] getShortBuffer(short value) {
	    byte[] buffer = new byte[SHORT_SIZE];
	    putShort(value, buffer, 0);
	    return buffer;
	}

	/**
	 * Builds a message-length prefix of maxSizeSize bytes in the instance byte order; 0 means no
	 * prefix and returns null, and any size other than 0, 1, 2 or 4 throws. Narrow prefixes keep
	 * only the low bytes, so 300 in one byte is stored as 44.
	 */
	public byte[] getHeaderBufferSize(int maxSizeSize, int msgSize) throws IOException {
	    byte[] buffer = new byte[maxSizeSize];

	    if (maxSizeSize == BYTE_SIZE) {
		buffer[0] = (byte) msgSize;
	    } else if (maxSizeSize == SHORT_SIZE) {
		putShort((short) msgSize, buffer, 0);
	    } else if (maxSizeSize == INT_SIZE) {
		putInt(msgSize, buffer, 0);
	    } else if (maxSizeSize == 0) {
		buffer = null;
	    } else {
		throw new IOException("Tamanho do tamanho da mensagem inválido.");
	    }

	    return buffer;
	}

	/**
	 * With maxSizeSize 0 the result is just a copy of the message.
	 */
	public byte[] addSizeToBuffer(byte[] msgBuffer, int maxSizeSize) throws IOException {
	    ByteArrayOutputStream bos = new ByteArrayOutputStream();
	    byte[] msgSizeBuffer = getHeaderBufferSize(maxSizeSize, msgBuffer.length);

	    if (msgSizeBuffer != null) {
		bos.write(msgSizeBuffer);
	    }

	    bos.write(msgBuffer);

	    return bos.toByteArray();
	}

	/**
	 * When justifiedRight is set, the length is written as ASCII decimal digits left-padded with
	 * '0' to maxSizeSize characters, so 42 bytes with width 4 gives "0042"; a number with more
	 * digits than the width is written unpadded and longer.
	 */
	public byte[] addSizeToBuffer(byte[] msgBuffer, int maxSizeSize, boolean justifiedRight) throws IOException {
	    ByteArrayOutputStream bos = new ByteArrayOutputStream();

	    if (!justifiedRight) {
		return addSizeToBuffer(msgBuffer, maxSizeSize);
	    }

	    String sizeString = String.valueOf(msgBuffer.length);
	    int len = sizeString.length();

	    for (int i = 0; i < maxSizeSize - len; i++) {
		bos.write('0');
	    }

	    bos.write(sizeString.getBytes());

	    bos.write(msgBuffer);

	    return bos.toByteArray();
	}

	public static int getHeaderSizeFromBuffer(byte[] buffer, int offset, int length, ByteOrder byteOrder) {
        // A length under 4 leaves getInt only that many bytes, so a big-endian two-byte prefix 00
        // 2A reads as 42.
        byte[] newBuffer = Arrays.copyOfRange(buffer, offset, length + offset);
        return getInstance(byteOrder).getInt(newBuffer, 0);
    }
}
