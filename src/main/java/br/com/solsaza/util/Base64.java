package br.com.solsaza.util;

import java.io.ByteArrayOutputStream;

/**
 * Base64 utilities
 */
public class Base64 {

	/**
	 * Standard Base64 alphabet.
	 */
	private static byte[] encodingTable = { 65, 66, 67, 68, 69, 70, 71, 72, 73,
			74, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84, 85, 86, 87, 88, 89, 90,
			97, 98, 99, 100, 101, 102, 103, 104, 105, 106, 107, 108, 109, 110,
			111, 112, 113, 114, 115, 116, 117, 118, 119, 120, 121, 122, 48, 49,
			50, 51, 52, 53, 54, 55, 56, 57, 43, 47 };

	/**
	 * Only ASCII inputs are indexed; chars outside the alphabet decode to 0.
	 */
	private static byte[] decodingTable = new byte[128];

	static {
		for (int i = 'A'; i <= 'Z'; i++) {
			decodingTable[i] = (byte) (i - 'A');
		}

		for (int i = 'a'; i <= 'z'; i++) {
			decodingTable[i] = (byte) (i - 'a' + 26);
		}

		for (int i = '0'; i <= '9'; i++) {
			decodingTable[i] = (byte) (i - '0' + 52);
		}

		decodingTable['+'] = 62;
		decodingTable['/'] = 63;
	}

	/**
	 * Encode the byte data as a series of Base64 encoded bytes, breaking lines
	 * after 64 bytes.
	 * 
	 * @param data
	 *            the bytes to encode
	 */
	public static byte[] encode(byte[] data) {
		return encode(data, true);
	}

	/**
	 * Encode the byte data as a series of Base64 encoded bytes.
	 * 
	 * @param data
	 *            the bytes to encode
	 */
	public static byte[] encode(byte[] data, boolean addLineSeparator) {
		byte[] bytes;
		// Output length is 4 per started 3-byte group, e.g. 5 bytes give 8 chars.
		if (data.length % 3 == 0) {
			bytes = new byte[(4 * data.length) / 3];
		} else {
			bytes = new byte[4 * ((data.length / 3) + 1)];
		}
		int dataLength = (data.length / 3) * 3;
		int i = 0, j = 0;
		int char1, char2, char3;

		for (i = 0, j = 0; i < dataLength; i += 3, j += 4) {
			char1 = data[i] & 0xff;
			char2 = data[i + 1] & 0xff;
			char3 = data[i + 2];

			bytes[j] = encodingTable[(char1 >>> 2) & 0x3f];
			bytes[j + 1] = encodingTable[((char1 << 4) | (char2 >>> 4)) & 0x3f];
			bytes[j + 2] = encodingTable[((char2 << 2) | (char3 & 0xff) >>> 6) & 0x3f];
			bytes[j + 3] = encodingTable[char3 & 0x3f];
		}

		switch (data.length % 3) {
		case 1: {
			char1 = data[data.length - 1] & 0xff;
			bytes[bytes.length - 4] = encodingTable[(char1 >>> 2) & 0x3f];
			bytes[bytes.length - 3] = encodingTable[(char1 << 4) & 0x3f];
			bytes[bytes.length - 2] = (byte) '=';
			bytes[bytes.length - 1] = (byte) '=';
			break;
		}
		case 2: {
			char1 = data[data.length - 2] & 0xff;
			char2 = data[data.length - 1] & 0xff;
			bytes[bytes.length - 4] = encodingTable[(char1 >>> 2) & 0x3f];
			bytes[bytes.length - 3] = encodingTable[((char1 << 4) | (char2 >>> 4)) & 0x3f];
			bytes[bytes.length - 2] = encodingTable[(char2 << 2) & 0x3f];
			bytes[bytes.length - 1] = (byte) '=';
			break;
		}
		default: {

		}

		}

		if (addLineSeparator) {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			for (int a = 0; a < bytes.length;) {
				// Uses strict less-than, so output of exactly 64 chars gets no newline and none is
				// ever added at the end.
				if (a + 64 < bytes.length) {
					baos.write(bytes, a, 64);
					baos.write((byte) '\n');
					a = a + 64;
				} else {
					baos.write(bytes, a, bytes.length - a);
					a = a + (bytes.length - a);
				}
			}
			bytes = baos.toByteArray();
		}

		return bytes;
	}

	/**
	 * Decode the base 64 encoded byte data, line break characters will be
	 * ignored.
	 * 
	 * @param data
	 *            the bytes representing the array to decode
	 */
	public static byte[] decode(byte[] data) {
		// Null or empty input returns null.
		if (data == null || data.length < 1) {
			return null;
		}
		byte[] bytes;
		byte b1, b2, b3, b4;

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		for (int i = 0; i < data.length; i++) {
			if (data[i] != '\n' && data[i] != '\r') {
				baos.write(data[i]);
			}
		}
		data = baos.toByteArray();

		// Padding is checked only in the last two chars, so the input must be whole 4-char groups
		// once line breaks are removed.
		if (data[data.length - 2] == '=') {
			bytes = new byte[(((data.length / 4) - 1) * 3) + 1];
		} else if (data[data.length - 1] == '=') {
			bytes = new byte[(((data.length / 4) - 1) * 3) + 2];
		} else {
			bytes = new byte[((data.length / 4) * 3)];
		}

		// The loop skips the final group; it is decoded below according to its padding.
		for (int i = 0, j = 0; i < (data.length - 4); i += 4, j += 3) {
			b1 = decodingTable[data[i]];
			b2 = decodingTable[data[i + 1]];
			b3 = decodingTable[data[i + 2]];
			b4 = decodingTable[data[i + 3]];

			bytes[j] = (byte) (b1 << 2 | (b2 >> 4));
			bytes[j + 1] = (byte) (b2 << 4 | (b3 >> 2));
			bytes[j + 2] = (byte) (b4 | (b3 << 6));
		}
		if (data[data.length - 2] == '=') {
			int i = data.length - 4;
			b1 = decodingTable[data[i]];
			b2 = decodingTable[data[i + 1]];

			bytes[bytes.length - 1] = (byte) (b1 << 2 | (b2 >> 4));
		} else if (data[data.length - 1] == '=') {
			int i = data.length - 4;
			b1 = decodingTable[data[i]];
			b2 = decodingTable[data[i + 1]];
			b3 = decodingTable[data[i + 2]];
			bytes[bytes.length - 2] = (byte) (b1 << 2 | (b2 >> 4));
			bytes[bytes.length - 1] = (byte) ((b3 >> 2) | (b2 << 4));
		} else {

			int i = data.length - 4;
			b1 = decodingTable[data[i]];
			b2 = decodingTable[data[i + 1]];
			b3 = decodingTable[data[i + 2]];
			b4 = decodingTable[data[i + 3]];
			bytes[bytes.length - 3] = (byte) (b1 << 2 | (b2 >> 4));
			bytes[bytes.length - 2] = (byte) (b2 << 4 | (b3 >> 2));
			bytes[bytes.length - 1] = (byte) (b4 | (b3 << 6));
		}
		return bytes;
	}

	/**
	 * Encode the String data as a comma separated list of Base64 encoded
	 * byte values.
	 * 
	 * @param data
	 *            the String to encode
	 */
	public static String encode(String data, boolean addLineSeparator) {
		StringBuilder sb = new StringBuilder();
		for (Byte b : Base64.encode(data.getBytes())) {
			sb.append(",").append(b);
		}
		return sb.toString().replaceFirst(",", "");
	}

	/**
	 * Encode the String data as a comma separated list of Base64 encoded
	 * byte values. Lines are broken after 64 bytes.
	 * 
	 * @param data
	 *            the String to encode
	 */
	public static String encode(String data) {
		return encode(data, true);
	}

	/**
	 * Decode a comma separated list of Base64 encoded byte values into a
	 * String.
	 * 
	 * @param data
	 *            the String to decode
	 */
	public static String decode(String data) {
		// Expects the decimal list made by encode(String) and decodes it with the platform
		// charset.
		String[] bytes = data.split(",");
		byte[] bite = new byte[(bytes.length)];
		for (int i = 0; i < bytes.length; i++) {
			bite[i] = Byte.parseByte(bytes[i]);
		}
		return new String(decode(bite));
	}

	public static String encodeToString(byte[] data) {
		StringBuilder sb = new StringBuilder();
		for (Byte b : Base64.encode(data)) {
			sb.append(",").append(b);
		}
		return sb.toString().replaceFirst(",", "");
	}

	public static byte[] decodeToBytes(String data) {
		String[] bytes = data.split(",");
		byte[] bite = new byte[(bytes.length)];
		for (int i = 0; i < bytes.length; i++) {
			bite[i] = Byte.parseByte(bytes[i]);
		}
		return decode(bite);
	}
}
