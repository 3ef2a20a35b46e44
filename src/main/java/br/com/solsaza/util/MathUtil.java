/*
 * Number and byte helpers: a lazily created singleton offers decimal and integer splitting of
 * doubles, byte-order swaps for int and short values, fixed-width big-endian byte packing and
 * Base64 encoding and decoding. The static methods convert between byte arrays and uppercase hex
 * text. hexToByteArray builds on hexToByte, which builds on toDigit. main runs sample conversions
 * and prints their results to standard output.
 */
package br.com.solsaza.util;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.text.NumberFormat;
import java.util.Locale;

/**
 *
 * Contém métodos Matemáticos.
 *
 */
public final class MathUtil {

    /**
     * Padding for getDecimalPart, so a fraction with fewer digits than precisao is filled with
     * zeros up to that width.
     */
    private static String ZEROS = "0000000000000000000000000";

    /**
     * Created on the first getInstance call; the synchronized getter keeps two threads from
     * creating separate instances.
     */
    private static MathUtil instance;

    /**
     * Maps each value from 0 to 15 to its uppercase hex digit byte for bytesToHex.
     */
    private final static byte[] HEX_ARRAY = "0123456789ABCDEF".getBytes(StandardCharsets.ISO_8859_1);

    /**
     *
     *
     * Instanciado somente atraves do construtor privado.
     *
     */
    private MathUtil() {
    }

    public static final synchronized MathUtil getInstance() {
        if (instance == null) {
            instance = new MathUtil();
        }
        return instance;
    }

    /**
     *
     * Obtem a parte decimal de um numero do tipo double de forma exata sem o
     * calculo de Modulo.
     *
     * @param numero double
     * @param precisao quantidade de casas decimais
     * @return Parte decimal do numero (double - 999999.99999) sem a parte
     * inteira.
     *
     */
    public int getDecimalPart(final double numero, final int precisao) {
        // French formatting uses a comma as the decimal separator and a space for grouping, so the
        // only comma found is the decimal mark. The default format keeps at most three fraction
        // digits, so any positions after the third come from the ZEROS padding.
        final String valor = NumberFormat.getInstance(Locale.FRENCH).format(numero);
        final int indice = valor.indexOf(",");
        if (indice > 0) {
            // Example: 12.5 with precisao 2 formats as "12,5", which is padded to "5000…" and cut
            // to "50", returning 50. A negative number loses its sign. precisao 0 gives an empty
            // string, which parseInt rejects with NumberFormatException.
            return Integer.parseInt((valor.substring(indice + 1) + ZEROS).substring(0, precisao));
        }

        // Whole numbers format without a comma, so they return 0.
        return 0;

    }

    /**
     *
     * Obtem a parte inteira de um numero do tipo double de forma exata sem o
     * calculo de Modulo.
     *
     * @param numero double
     * @return Parte inteira do numero (double - 99999).
     *
     */
    public long getIntPart(final double numero) {
        // The cast truncates toward zero, so -2.7 gives -2, NaN gives 0 and values beyond the long
        // range are clamped to Long.MIN_VALUE or Long.MAX_VALUE.
        final long inteiro = (long) numero;
        return inteiro;

    }

    public int invertIntEndian(final int original) {

        // The bytes are laid out lowest first, and BigInteger reads them as big-endian two's
        // complement, so the byte order is reversed. For example, 0x01020304 becomes 0x04030201.
        final byte[] bSwapped = new byte[]{(byte) original,
            (byte) (original >> 8),
            (byte) (original >> 16),
            (byte) (original >> 24)};
        final BigInteger inteiro = new BigInteger(bSwapped);

        return inteiro.intValue();
    }

    public int invertIntEndian(final byte[] byteOriginal) {
        // BigInteger reads the array as big-endian and signed, and intValue keeps only the low 32
        // bits, so only the last four bytes matter. An empty array throws NumberFormatException.
        final BigInteger valorOriginal = new BigInteger(byteOriginal);
        final byte[] bSwapped = new byte[]{(byte) valorOriginal.intValue(),
            (byte) (valorOriginal.intValue() >> 8),
            (byte) (valorOriginal.intValue() >> 16),
            (byte) (valorOriginal.intValue() >> 24)};
        final BigInteger inteiro = new BigInteger(bSwapped);

        return inteiro.intValue();
    }

    /**
     *
     * Inverte a ordem dos bytes segundo o esquema Endian.
     *
     * @param inteiro
     * @return byte[] array de bytes com a ordem revertida
     *
     */
    public byte[] invertIntEndianByte(final int inteiro) {

        // Returns the int's bytes lowest first, which is the little-endian layout.
        final byte[] bSwapped = new byte[]{(byte) inteiro,
            (byte) (inteiro >> 8),
            (byte) (inteiro >> 16),
            (byte) (inteiro >> 24)};

        return bSwapped;
    }

    public byte[] getIntBytes(final int inteiro) {
        final byte[] array = new byte[4];
        // Highest byte first, which is big-endian order: 90 becomes {0, 0, 0, 90}.
        array[3] = (byte) inteiro;
        array[2] = (byte) (inteiro >> 8);
        array[1] = (byte) (inteiro >> 16);
        array[0] = (byte) (inteiro >> 24);
        return array;
    }

    public byte[] getLongBytes(final long inteiro) {
        // The array holds four bytes, so only the low 32 bits of the long are written, in
        // big-endian order.
        final byte[] array = new byte[4];
        array[3] = (byte) inteiro;
        array[2] = (byte) (inteiro >> 8);
        array[1] = (byte) (inteiro >> 16);
        array[0] = (byte) (inteiro >> 24);
        return array;
    }

    /**
     *
     * Inverte a ordem dos bytes segundo o esquema Endian.
     *
     * @param short1
     * @return byte[] array de bytes com a ordem revertida
     *
     */
    public byte[] invertShortEndianByte(final short short1) {

        // Lowest byte first: 0x1234 becomes {0x34, 0x12}.
        final byte[] bSwapped = new byte[]{(byte) short1,
            (byte) (short1 >> 8)
        };

        return bSwapped;
    }

    /**
     *
     * Inverte a ordem dos bytes segundo o esquema Endian.
     *
     * @param byteOriginal byte[] array de bytes com a ordem natural
     * @return byte[] array de bytes com a ordem revertida
     *
     */
    public byte[] invertIntEndianByte(final byte[] byteOriginal) {
        // Only the last four bytes of the input affect the result, as in invertIntEndian(byte[]),
        // and an empty array throws NumberFormatException.
        final BigInteger valorOriginal = new BigInteger(byteOriginal);
        final byte[] bSwapped = new byte[]{(byte) valorOriginal.intValue(),
            (byte) (valorOriginal.intValue() >> 8),
            (byte) (valorOriginal.intValue() >> 16),
            (byte) (valorOriginal.intValue() >> 24)};

        return bSwapped;
    }

    /**
     * Writes a <code>short</code> to the buffer, swapping the
     * byte ordering as it does so.
     *
     * @param buf The buffer.
     * @param offset the pointer to where to write the
     * <code>short</code>.
     * @param shortVal The value to write into the buffer
     */
    public static void writeSwappedShort(final byte[] buf, final int offset, final short shortVal) {
        // Writes the low byte at offset and the high byte after it; offset + 1 must lie inside
        // buf, or ArrayIndexOutOfBoundsException is thrown.
        buf[offset] = (byte) (shortVal & 0x00FF);
        buf[offset + 1] = (byte) ((shortVal >> 8) & 0x00FF);
    }

    /**
     * Codifica um array de bytes em uma String na Base 64.
     */
    public String byteEncodeToBase64(final byte[] byteArray) {
        String encoderString = new String();
        final java.util.Base64.Encoder en = java.util.Base64.getEncoder();
        // Uses the standard Base64 alphabet with '=' padding and no line breaks; the output is
        // ASCII, so turning it into a String keeps every character.
        byte[] encoded = en.encode(byteArray);
        encoderString = new String(encoded);
        return encoderString;
    }

    /**
     * Decodifica uma String na Base 64 para um array de bytes.
     */
    public byte[] byteDecodeToBase64(final String characters) {
        final java.util.Base64.Decoder dc = java.util.Base64.getDecoder();

        // The basic decoder throws IllegalArgumentException for characters outside the alphabet,
        // including line breaks.
        byte[] bytes = dc.decode(characters);
        return bytes;
    }

    public static String bytesToHex(final byte[] bytes) {
        final byte[] hexChars = new byte[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            // Masking with 0xFF turns a negative byte into 0..255. For example, byte -1 becomes
            // 255 and then "FF"; without the mask, v >>> 4 would go past the end of HEX_ARRAY.
            final int v = bytes[j] & 0xFF;
            hexChars[j * 2] = HEX_ARRAY[v >>> 4];
            hexChars[j * 2 + 1] = HEX_ARRAY[v & 0x0F];
        }
        return new String(hexChars, StandardCharsets.UTF_8);
    }

    public static String formatHex(final String hex) {
        String newHex = "";
        for (int i = 0; i < hex.length(); i = i + 2) {
            // Each pair becomes "0xAB, ", so the result ends with ", ", which main removes. An
            // odd-length input throws StringIndexOutOfBoundsException on its last pair.
            newHex += "0x" + hex.substring(i, i + 2) + ", ";
        }
        return newHex;
    }

    private static int toDigit(final char hexChar) {
        // Character.digit accepts both upper- and lowercase hex letters and returns -1 for
        // anything else.
        int digit = Character.digit(hexChar, 16);
        if (digit == -1) {
            throw new IllegalArgumentException("Invalid Hexadecimal Character: " + hexChar);
        }
        return digit;
    }

    public static byte hexToByte(final String hexString) {
        final int firstDigit = toDigit(hexString.charAt(0));
        final int secondDigit = toDigit(hexString.charAt(1));
        // Reads only the first two characters. For example, "7f" gives (7 << 4) + 15 = 127, and
        // "FF" gives 255, which the cast turns into -1.
        return (byte) ((firstDigit << 4) + secondDigit);
    }

    public static byte[] hexToByteArray(final String hexString) {
        final int len = hexString.length();

        // Odd lengths are rejected up front, so every pair taken in the loop below has two
        // characters.
        if (len % 2 == 1) {
            throw new IllegalArgumentException("Invalid hexadecimal String supplied.");
        }

        final byte[] bytes = new byte[len / 2];
        for (int i = 0; i < hexString.length(); i += 2) {
            bytes[i / 2] = hexToByte(hexString.substring(i, i + 2));
        }

        // Side effect: every decoded byte is printed to standard output as a signed number.
        for (int j = 0; j < bytes.length; j++) {
            System.out.print((int) bytes[j] + " ");
        }
        return bytes;
    }

    public static short swapShort(final short value) {
        final int b1 = value & 0xff;
        final int b2 = (value >> 8) & 0xff;

        // Swaps the two bytes: 0x1234 gives b1 0x34 and b2 0x12, so the result is 0x3412.
        return (short) (b1 << 8 | b2 << 0);
    }

    public static void main(final String[] args) {
        final MathUtil instance = MathUtil.getInstance();
        final byte[] b = instance.getLongBytes(90);
        System.out.println(new String(b));
        
        System.out.println(instance.byteEncodeToBase64(b));
        final byte[] decoded = instance.byteDecodeToBase64("AAAAAAAAAACYmcngfXppSw==");
        final byte[] b1 = instance.byteDecodeToBase64("AAAAAAAAAACYmcngfXppSw==");
        final byte[] secondEncode = instance.byteDecodeToBase64("AAAAAAAAAACYmcngfXppSw==");
        final byte[] thirdEncode = instance.byteDecodeToBase64("AAAAAAAAAACYmcngfXppSw==");
        final byte[] forthEncode = instance.byteDecodeToBase64("AAAAAAAAAACYmcngfXppSw==");
        // Four decodes of the same text, so forth holds four copies of those bytes back to back.
        final byte[] forth = new byte[b1.length + secondEncode.length + thirdEncode.length + forthEncode.length];

        System.arraycopy(b1, 0, forth, 0, b1.length);
        System.arraycopy(secondEncode, 0, forth, b1.length, secondEncode.length);
        System.arraycopy(thirdEncode, 0, forth, b1.length + secondEncode.length, thirdEncode.length);
        System.arraycopy(forthEncode, 0, forth, b1.length + secondEncode.length + thirdEncode.length, forthEncode.length);

        //transformar em Hex
        String hex = MathUtil.bytesToHex(decoded);
        System.out.println(hex);
        hex = MathUtil.formatHex(hex);
        hex = hex.substring(0, hex.length() - 2);
        System.out.println(hex);

        //convertendo de Hex para Float
        final byte[] bytes = MathUtil.hexToByteArray("22AE0001F4720040900784CCEC3A25F7");
        System.out.println(bytes);
        ByteBuffer.wrap(bytes).getInt();

        // getFloat reads only the first four bytes, in big-endian order.
        float l = ByteBuffer.wrap(bytes).getFloat();
        System.out.println(l);

        final int len = bytes.length;
        int n = 0;
        int i = 0;
        for (i = 0; i < len; ++i) {
            // Each shift pushes older bytes out of the 32-bit int, so after the loop n holds only
            // the last four bytes of the array.
            n = (n << 8) + (bytes[i] & 0xff);
        }

        l = Float.intBitsToFloat(n);
        System.out.println(l);

        // BigInteger.intValue also keeps only the low 32 bits, so this prints the same float as
        // the loop result above.
        float abd = Float.intBitsToFloat(new BigInteger(bytes).intValue());
        System.out.println(abd);

        instance.byteEncodeToBase64(bytes);
        new BigInteger("22AE0001F4720040900784CCEC3A25F7", 16).toByteArray();

        //inverte IntEndianByte
        byte[] inverted = instance.invertIntEndianByte(-1982838353);
        instance.byteEncodeToBase64(inverted);
        for (int j = 0; j < inverted.length; j++) {
            System.out.print((int) inverted[j] + " ");
        }

        final byte[] keyBytes = instance.byteDecodeToBase64("cACQAA==");
        hex = MathUtil.bytesToHex(keyBytes);
        hex = MathUtil.formatHex(hex);

        System.out.println(hex);
        final byte[] bytesEntry = instance.byteDecodeToBase64("cpF/UEswkh6w7A7ePaDRU+Tv7Py9hnlW7c35de3s7X6/");
        System.out.println(bytesEntry);

    }

}
