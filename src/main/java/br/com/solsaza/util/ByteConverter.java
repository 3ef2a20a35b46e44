/*
 * Converts between byte arrays and primitive values in little-endian order. readLong assembles up
 * to 8 bytes from an offset into a long, and writeInt spreads an int over up to 4 bytes starting
 * at an offset. Both clamp to the bytes left in the array, so a short tail reads or writes fewer
 * bytes instead of running past the end. Neither method keeps state, so one instance can serve any
 * number of calls.
 */
package br.com.solsaza.util;

import java.io.Serializable;

/**
 * {@code ByteConverter}.
 * 
 * <p>
 * Classe utilitária para a conversão de elementos entre o formado array de bytes
 * ({@code byte[]}) e variáveis de tipos primitivos simples.
 * </p>
 * 
 */
public class ByteConverter implements Serializable
{

    private static final long serialVersionUID = 2849938506276834214L;

    public enum Endianness {
	LITTLE_ENDIAN, BIG_ENDIAN
    }

    public ByteConverter(Endianness endian)
    {
    }

    /**
     * Converte até 8 bytes do array, a partir da posição informada, em um valor {@code long}
     * no formato little-endian (o byte da posição inicial é o menos significativo).
     * 
     * @param absBuffer
     *            Array de bytes a ser convertido em um valor do tipo {@code long}.
     * @param absPosOffset
     *            Posição inicial para a leitura dos bytes.
     * @return o valor {@code long} lido. Se houver menos de 8 bytes disponíveis a partir da
     *         posição inicial, somente os bytes disponíveis são lidos.
     * 
     */
    public final long readLong(final byte[] absBuffer, final int absPosOffset)
    {

	// Limitar a leitura a 8 bytes ou ao restante do array.
	int lintEnd = ( absBuffer.length - absPosOffset ) < 8 ? absBuffer.length - absPosOffset : 8;

	long llngNum = 0;
	// lintEnd becomes an absolute exclusive end index; with the offset at or past the array length
	// it equals the length, the loop does not run and 0 is returned.
	lintEnd += absPosOffset;
	int lintInd = 0;
	int lintRes = 0;

	// Percorrer do último byte até a posição inicial, acumulando os bytes no valor de retorno.
	for ( lintInd = lintEnd - 1; lintInd >= absPosOffset; lintInd-- )
	{
	    // Walking from the highest index down leaves the first byte least significant: for {0x01,
	    // 0x02} at offset 0 the loop yields 0x02, then 0x0201 = 513.
	    llngNum = llngNum << 8;
	    // Masking with 0xFF stops sign extension, so a byte of -1 adds 255 instead of setting
	    // every upper bit.
	    lintRes = absBuffer[lintInd] & 0xFF;
	    llngNum = llngNum | lintRes;
	}

	// Retornar o resultado da conversão.
	return llngNum;
    }

    /**
     * Grava um valor {@code int} em até 4 bytes do array, a partir da posição informada, no
     * formato little-endian (o byte menos significativo na posição inicial).
     * 
     * @param absWriteInt
     *            Elemento do tipo {@code int} a ser convertido em bytes.
     * @param absBuffer
     *            Array de bytes onde deverá ser armazenado o valor {@code int}.
     * @param absPosOffset
     *            Posição inicial da escrita dos bytes. Se houver menos de 4 bytes disponíveis a
     *            partir dela, somente os bytes menos significativos são gravados.
     * 
     */
    public final void writeInt(final int absWriteInt, final byte[] absBuffer, final int absPosOffset)
    {

	// Number of bytes to write, at most 4; when the offset is at or past the end it is zero or
	// negative and nothing is written.
	int lintRes = ( absBuffer.length - absPosOffset ) < 4 ? absBuffer.length - absPosOffset : 4;

	// Gravar um byte por vez, do menos para o mais significativo.
	long llngCur = absWriteInt;
	for ( int lintInd = absPosOffset; lintInd < ( absPosOffset + lintRes ); lintInd++ )
	{
	    // Example: 0x01020304 at offset 0 writes 0x04, 0x03, 0x02, 0x01; with only two bytes left,
	    // just 0x04 and 0x03 are written.
	    final long llngAux = 0xFF & llngCur;
	    absBuffer[lintInd] = (byte)llngAux;
	    llngCur = llngCur >> 8;
	}
	
    }
}
