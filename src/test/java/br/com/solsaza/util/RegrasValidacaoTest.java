/*
 * Runs the singleton validators and converters of the util package against known inputs. The
 * inputs cover CPF, CNPJ and SP RG check digits, padding, accent removal, splitting, hex and
 * Base64 text, and the byte-order conversions of BinaryConverter, ByteConverter and MathUtil. Each
 * test only calls methods and compares results; the two singletons in fields are the only shared
 * state.
 */
package br.com.solsaza.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

/** L20: CPF/CNPJ/RG checks (RegrasValidacao) and the text and byte helpers (StringUtil, MathUtil, Base64, BinaryConverter, ByteConverter). */
public class RegrasValidacaoTest {

	private final RegrasValidacao regras = RegrasValidacao.getInstance();
	private final StringUtil str = StringUtil.getInstance();

	@Test
	public void validaCpfECnpjFormatadosOuNao() {
		// Punctuated and bare forms are both accepted. A wrong last digit or a ten-digit string
		// fails, and null gives false rather than an exception.
		assertTrue(regras.cpfIsValid("529.982.247-25"));
		assertTrue(regras.cpfIsValid("11144477735"));
		assertFalse(regras.cpfIsValid("529.982.247-24"));
		assertFalse(regras.cpfIsValid("5299822472"));
		assertFalse(regras.cpfIsValid(null));
		// For the nine base digits, the usual mod-11 weights yield 25. Weights 10 down to 2 sum to
		// 295, 295 mod 11 = 9 and 11 - 9 = 2. Weights 11 down to 2 over the ten digits sum to 347,
		// 347 mod 11 = 6 and 11 - 6 = 5. With only eight digits the result is an empty string.
		assertEquals("25", regras.getDigitosCpf("529982247"));
		assertEquals("", regras.getDigitosCpf("52998224"));

		assertTrue(regras.cnpjIsValid("11.222.333/0001-81"));
		assertFalse(regras.cnpjIsValid("11.222.333/0001-82"));
		// The combined check accepts both a bare 14-digit CNPJ and a punctuated CPF, and refuses a
		// 13-digit string.
		assertTrue(regras.cnpjCpfIsValid("11222333000181"));
		assertTrue(regras.cnpjCpfIsValid("529.982.247-25"));
		assertFalse(regras.cnpjCpfIsValid("1234567890123"));

		assertTrue(regras.rgIsValidSP("24.678.131-2"));
		assertFalse(regras.rgIsValidSP("24.678.131-4"));
	}

	@Test
	public void textoPreenchimentoAcentosEHexa() {
		assertEquals("00042", str.leftZero(42, 5));
		// The filler is prepended whole, so "ab" twice in front of "x" gives five characters for a
		// width of 4.
		assertEquals("ababx", str.leftStr("x", 4, "ab"));
		assertEquals("Acao Sao Jose cafe", str.removeAccent("Ação São José café"));
		assertTrue(str.isNumeric("123"));
		assertFalse(str.isNumeric("12a"));
		assertEquals(7, str.strToIntDef("sete", 7));
		assertArrayEquals(new String[] { "a", "b", "c" }, str.split("a;b;c", ";"));
		assertEquals("x-y-z", str.replaceStr("x y z", " ", "-"));
		// The parts 0, 5 and 20 come out as 520.
		assertEquals(520, str.versionToInteger("0.5.20"));

		byte[] dados = { 0x0a, (byte) 0xff, 0x00, 0x7f };
		assertEquals("0a:ff:00:7f", str.bufferToHexaString(dados, ":"));
		// hexaStrToBuffer reverses bufferToHexaString when given the same separator. The
		// one-argument form reads two hex digits per byte with no separator, and
		// MathUtil.bytesToHex writes upper case.
		assertArrayEquals(dados, str.hexaStrToBuffer("0a:ff:00:7f", ":"));
		assertArrayEquals(dados, str.hexaStrToBuffer("0aff007f"));
		assertEquals("0AFF007F", MathUtil.bytesToHex(dados));
	}

	@Test
	public void base64EOrdemDosBytes() throws Exception {
		byte[] texto = "Recarga de R$ 10,00 no cartão".getBytes(StandardCharsets.UTF_8);
		String b64 = java.util.Base64.getEncoder().encodeToString(texto);
		assertArrayEquals(b64.getBytes(StandardCharsets.US_ASCII), Base64.encode(texto, false));
		assertArrayEquals(texto, Base64.decode(b64.getBytes(StandardCharsets.US_ASCII)));
		// the String forms carry the Base64 bytes as a comma-separated list of decimal values
		assertTrue(Base64.encodeToString(texto).startsWith("85,109,86,"));
		assertArrayEquals(texto, Base64.decodeToBytes(Base64.encodeToString(texto)));
		assertEquals(b64, MathUtil.getInstance().byteEncodeToBase64(texto));
		assertArrayEquals(texto, MathUtil.getInstance().byteDecodeToBase64(b64));

		// BIG_ENDIAN writes the most significant byte first and LITTLE_ENDIAN last, so 0x0102 as a
		// four-byte int gives 0,0,1,2 and 2,1,0,0.
		BinaryConverter big = BinaryConverter.getInstance(BinaryConverter.ByteOrder.BIG_ENDIAN);
		BinaryConverter little = BinaryConverter.getInstance(BinaryConverter.ByteOrder.LITTLE_ENDIAN);
		assertArrayEquals(new byte[] { 0, 0, 1, 2 }, big.getIntBuffer(0x0102));
		assertArrayEquals(new byte[] { 2, 1, 0, 0 }, little.getIntBuffer(0x0102));
		// The same two 0xff bytes read as 65535 unsigned and -1 signed.
		assertEquals(65535, big.getUnsignedShort(new byte[] { (byte) 0xff, (byte) 0xff }, 0));
		assertEquals(-1, big.getShort(new byte[] { (byte) 0xff, (byte) 0xff }, 0));
		assertEquals(4294967295L, little.getUnsignedInt(new byte[] { -1, -1, -1, -1 }, 0));
		assertEquals("0a0b", big.bytesToHexStr(new byte[] { 10, 11 }));
		// The two-byte prefix holds the length 3 in binary. With the true flag, the four-byte
		// prefix is written as ASCII decimal digits, 0003.
		assertArrayEquals(new byte[] { 0, 3, 'a', 'b', 'c' }, big.addSizeToBuffer("abc".getBytes(StandardCharsets.US_ASCII), 2));
		assertArrayEquals("0003abc".getBytes(StandardCharsets.US_ASCII),
				big.addSizeToBuffer("abc".getBytes(StandardCharsets.US_ASCII), 4, true));
		// Reads two bytes from offset 1, here 3 then 0, which little-endian makes 3.
		assertEquals(3, BinaryConverter.getHeaderSizeFromBuffer(new byte[] { 9, 3, 0 }, 1, 2, BinaryConverter.ByteOrder.LITTLE_ENDIAN));
		try {
			// A header width of 3 is refused with an IOException.
			big.getHeaderBufferSize(3, 10);
			org.junit.Assert.fail();
		} catch (java.io.IOException e) {
			assertEquals("Tamanho do tamanho da mensagem inválido.", e.getMessage());
		}

		// values()[0] writes the least significant byte first, as the expected buffer shows:
		// 0x01020304 at offset 1 becomes 4,3,2,1, and the outer bytes stay 0.
		ByteConverter bc = new ByteConverter(ByteConverter.Endianness.values()[0]);
		byte[] buf = new byte[6];
		bc.writeInt(0x01020304, buf, 1);
		assertArrayEquals(new byte[] { 0, 4, 3, 2, 1, 0 }, buf);
		assertEquals(0x01020304L, bc.readLong(buf, 1));
		assertEquals(0x04030201, MathUtil.getInstance().invertIntEndian(0x01020304));
	}
}
