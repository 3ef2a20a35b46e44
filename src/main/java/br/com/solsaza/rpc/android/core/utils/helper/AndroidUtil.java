package br.com.solsaza.rpc.android.core.utils.helper;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressWarnings("unused")
public final class AndroidUtil implements Serializable {

	private static final long serialVersionUID = -5381261769255192105L;
	// Constantes para remoção de acentuação de caracteres de palavras
	// (removeAccent)
	private static final transient String STRING_SPEC_CHARS = "áéíóúàèìòùâêîôûãõçÁÉÍÓÚÀÈÌÒÙÂÊÎÔÛÃÕÇ".intern();
	private static final transient String STRING_NORM_CHARS = "aeiouaeiouaeiouaocAEIOUAEIOUAEIOUAOC".intern();

	private static long lastSeed;

	private static final transient SecureRandom RANDOM = new SecureRandom();

	private static final AndroidUtil INSTANCE = new AndroidUtil();

	public static AndroidUtil getInstance() {
		return INSTANCE;
	}

	private AndroidUtil() {
	}

	public boolean streamHasString(InputStream stream, String str) {
		if (stream != null) {
			try {
				InputStreamReader reader = new InputStreamReader(stream);
				BufferedReader buffer = new BufferedReader(reader);

				String line;
				while ((line = buffer.readLine()) != null) {
					if (line.indexOf(str) != -1) {
						return true;
					}
				}
			} catch (IOException e) {
			}
		}
		return false;
	}

	/**
	 * Esta operação recupera num array de strings todos os valores
	 * encontrados entre os marcadores nMark e eMark. Ex:
	 * between("Processo [1] [2] [3]", "[", "]") ----------------
	 * output será: buffer[] = ["1","2","3"]
	 * 
	 * @param source
	 * @param nMark
	 * @param eMark
	 * @return
	 */
	public String[] between(String source, String nMark, String eMark) {
		String str;
		int ix1 = 0;
		int ix2 = 0;
		List<String> values = new ArrayList<String>();
		String[] buffer = new String[0];
		// The end-mark search starts at ix1 and not after the start mark, so when both marks are
		// equal the slice would begin past its end. The "> 0" test also stops the loop when no end
		// mark remains, and unclosed starts are ignored.
		while ((ix1 = source.indexOf(nMark, ix1)) > -1 && (ix2 = source.indexOf(eMark, ix1)) > 0) {
			str = source.substring(ix1 + nMark.length(), ix2);
			values.add(str);
			ix1 = ix2 + eMark.length();
			ix2 = 0;
		}

		if (values.size() > 0) {

			buffer = new String[values.size()];
			values.toArray(buffer);
		}

		return buffer;
	}

	/**
	 * Devolve uma String s de tamanho maximo len ou menor dependendo do campo s
	 * em uso.
	 * 
	 * @param s
	 * @param len
	 * @return
	 */
	public String maxLength(String s, int len) {

		if ((s != null) && (len > 0) && (s.length() > len)) {
			return s.substring(0, len);
		}
		return s;

	}

	/**
	 * Divide a string usando espaço como separador.
	 * 
	 * @param s
	 * @return
	 */
	public String[] split(String s) {
		return split(s, " ");
	}

	/**
	 * Repete determinada String pelo número informado.
	 * 
	 * @param pValue
	 * @param pRepeat
	 * @return
	 */
	public String replicate(String pValue, int pRepeat) {

		StringBuilder buffer = new StringBuilder();
		for (int i = 0; i < pRepeat; i++) {
			buffer.append(pValue);
		}

		return buffer.toString();
	}

	/**
	 * Gera uma string aleatória de determinado tamanho.
	 * 
	 * @param iSize
	 * @return
	 */
	public String randomAlphaNumeric(int iSize) {

		String sRet = "";
		if (iSize > 0) {
			StringBuilder buffer = new StringBuilder();
			for (int i = 0; i < iSize; i++) {
				int iResult = RANDOM.nextInt();
				// Maps each draw onto code points 0..122, and values below 48 are shifted up by
				// 48, so characters come from 48..122 and include the punctuation between '9'/'A'
				// and 'Z'/'a'. MIN_VALUE is special-cased because Math.abs would leave it
				// negative.
				iResult = (iResult == Integer.MIN_VALUE ? Integer.MAX_VALUE : Math.abs(iResult)) % 123;
				if (iResult < 48) {
					iResult += 48;
				}
				buffer.append((char)iResult);
			}

			sRet = buffer.toString();
		}

		return sRet;
	}

	/**
	 * Completa uma String atribuindo o caracter pChar a esquerda da string
	 * se necessário.
	 * 
	 * @param pValue
	 * @param pSize
	 * @param pChar
	 * @return
	 */
	public String leftStr(String pValue, int pSize, String pChar) {

		if (pValue == null) {
			pValue = "";
		}
		if (pChar == null || pChar.equals("")) {
			pChar = " ";
		}
		StringBuilder buffer = new StringBuilder();

		if (pSize > 0) {
			buffer.append(maxLength(pValue, pSize));
			while (buffer.length() < pSize) {
				// pChar is inserted whole, so a multi-character pad can overshoot pSize.
				buffer.insert(0, pChar);
			}
		}

		return buffer.toString();
	}

	public String quotedStr(String pValue) {
		return "'" + nullToStrDef(pValue, "") + "'";
	}

	public String doubleQuotedStr(String pValue) {
		return "\"" + nullToStrDef(pValue, "") + "\"";
	}

	/**
	 * Completa uma String atribuindo o caracter pChar a direita da
	 * string para que a mesma tenha o tamanho informado.
	 * 
	 * @param pValue
	 * @param pSize
	 * @param pChar
	 * @return
	 */
	public String rightStr(String pValue, int pSize, String pChar) {

		if (pValue == null) {
			pValue = "";
		}
		if (pChar == null || "".equals(pChar)) {
			pChar = " ";
		}
		StringBuilder buffer = new StringBuilder();

		if (pSize > 0) {
			buffer.append(maxLength(pValue, pSize));
			while (buffer.length() < pSize) {
				// pChar is appended whole, so a multi-character pad can overshoot pSize.
				buffer.append(pChar);
			}
		}

		return buffer.toString();
	}

	/**
	 * Caso seja necessário a operação irá colocar "0" no lado direito do
	 * número sendo que o tamanho da string retornada será o pSize.
	 * 
	 * @param pValue
	 * @param pSize
	 * @return
	 */
	public String rightZero(int pValue, int pSize) {

		StringBuilder buffer = new StringBuilder();
		if (pSize > 0) {

			if (pValue < 0) {
				buffer.append("-");
				// Negating Integer.MIN_VALUE leaves it negative. One width slot is kept for the
				// sign.
				pValue *= -1;
				pSize--;
			}
			buffer.append(rightStr(String.valueOf(pValue), pSize, "0"));
		}
		return buffer.toString();
	}

	/**
	 * Caso seja necessário a operação irá colocar "0" no lado direito do
	 * valor sendo que o tamanho da string retornada será o pSize.
	 * 
	 * @param pValue
	 * @param pSize
	 * @return
	 */
	public String rightZero(String pValue, int pSize) {

		if (pValue == null) {
			pValue = "";
		}
		String result = pValue;
		if (pSize > 0) {
			result = rightStr(pValue, pSize, "0");
		}
		return result;
	}

	/**
	 * Alinha um número a esquerda, caso seja necessário a operação irá colocar
	 * "0" no lado esquerdo para atingir o tamanho final solicitado por pSize.
	 * 
	 * @param pValue
	 * @param pSize
	 * @return
	 */
	public String leftZero(int pValue, int pSize) {
		StringBuilder buffer = new StringBuilder();
		if (pSize > 0) {
			if (pValue < 0) {
				// One width slot is kept for the minus sign. With MIN_VALUE the negation overflows
				// and the value stays negative.
				pValue *= -1;
				buffer.append("-");
				pSize--;
			}
			buffer.append(leftStr(String.valueOf(pValue), pSize, "0"));
		}
		return buffer.toString();
	}

	/**
	 * Alinha um número a esquerda, caso seja necessário a operação irá colocar
	 * "0" no lado esquerdo para atingir o tamanho final solicitado por pSize.
	 * 
	 * @param pValue
	 * @param pSize
	 * @return
	 */
	public String leftZero(long pValue, int pSize) {
		StringBuilder buffer = new StringBuilder();
		if (pSize > 0) {
			if (pValue < 0) {
				buffer.append("-");
				pValue *= -1;
				pSize--;
			}
			buffer.append(leftStr(String.valueOf(pValue), pSize, "0"));
		}
		return buffer.toString();
	}

	/**
	 * Alinha um número a esquerda, caso seja necessário a operação irá colocar
	 * "0" no lado esquerdo para atingir o tamanho final solicitado por pSize.
	 * 
	 * @param pValue
	 * @param pSize
	 * @return
	 */
	public String leftZero(String pValue, int pSize) {

		String result = "";
		if (pSize > 0) {
			if (pValue == null) {
				// A null value is padded entirely with zeros, to pSize characters.
				result = replicate("0", pSize);
			}
			else {
				result = leftStr(pValue, pSize, "0");
			}
		}
		return result;
	}

	/**
	 * Substitui todas as ocorrências de ori por dest.
	 * 
	 * @param pSource
	 * @param pOri
	 * @param pDest
	 * @return
	 */
	public String replaceStr(String pSource, String pOri, String pDest) {

		if (pSource == null) {
			pSource = "";
		}
		if (pOri == null) {
			pOri = "";
		}
		if (pDest == null) {
			pDest = "";
		}
		// Nada a substituir
		if (pOri.length() == 0) {
			return pSource;
		}

		int ix = -1;
		StringBuilder buffer = new StringBuilder();
		int tam = pOri.length();

		// Each pass rescans the trimmed remainder from its start, so replacements are never
		// scanned again. For example, "aaa" with "aa"->"b" gives "ba".
		while ((ix = pSource.indexOf(pOri)) != -1) {

			buffer.append(pSource.substring(0, ix));
			buffer.append(pDest);
			pSource = pSource.substring(ix + tam);
		}
		buffer.append(pSource);
		return buffer.toString();
	}

	/**
	 * Identifica se a string é toda numérica.
	 * 
	 * @param pStr
	 * @return boolean
	 */
	public boolean isNumeric(String pStr) {
		boolean ret = true;

		for (int i = 0; i < pStr.length(); i++) {
			if (!Character.isDigit(pStr.charAt(i))) {
				ret = false;
				break;
			}
		}
		return ret;
	}

	/**
	 * Identifica se o inteiro é toda numérica.
	 * 
	 * @param str
	 * @return boolean
	 */
	public boolean isInteger(String str) {

		boolean ret = true;

		if (str == null || str.equals("")) {
			ret = false;
		}
		else {
			char estr[] = str.toCharArray();
			int ix = 0;
			// A lone "-" passes, since no digit follows to test. Values longer than the int or
			// long range also pass here and then make the parse throw.
			if (estr[0] == '-') {
				ix = 1;
			}

			for (; ix < estr.length; ix++) {
				if (estr[ix] < '0' || estr[ix] > '9') {
					ret = false;
					break;
				}
			}
		}
		return ret;
	}

	/**
	 * Identifica se a string é do tipo inteiro se for, retorna o valor inteiro
	 * correspondente.
	 * 
	 * @param pValue
	 * @param pDefault
	 * @return int
	 */
	public int strToIntDef(String pValue, int pDefault) {

		int aux;
		if (pValue == null || "".equals(pValue)) {
			pValue = "";
		}
		else {
			pValue = pValue.trim();
		}

		if (isInteger(pValue)) {
			aux = Integer.parseInt(pValue);
		}
		else {
			aux = pDefault;
		}
		return aux;
	}

	/**
	 * Identifica se a string é do tipo inteiro se for, retorna o valor inteiro
	 * correspondente.
	 * 
	 * @param pValue
	 * @param pDefault
	 * @return long
	 */
	public long strToLongDef(String pValue, long pDefault) {

		if (pValue != null) {
			pValue = pValue.trim();
		}
		else {
			pValue = "";
		}

		long aux;
		if (isInteger(pValue)) {
			aux = Long.parseLong(pValue);
		}
		else {
			aux = pDefault;
		}
		return aux;
	}

	/**
	 * Converte um valor string para double.
	 * 
	 * @param pValue
	 * @param pDefault
	 * @return double
	 */
	public double strToDoubleDef(String pValue, double pDefault) {
		double value;
		try {
			value = Double.parseDouble(pValue);
		}
		catch (Exception e) {
			value = pDefault;
		}
		return value;
	}

	/**
	 * Converte uma cadeia de caracteres com "muitos (2 ou mais) espaços em branco em sequencia" para conter apenas um
	 * espaço separando os termos.
	 * 
	 * @param pValue
	 * @return String
	 */
	public String multiSpacesToOne(String pValue) {

		// Loops until no double space is left, because a single replace pass turns four spaces
		// into two. The flag is read before the replace, so the loop runs one extra pass that
		// changes nothing.
		boolean action = pValue != null && pValue.indexOf("  ") > -1;
		while (action) {
			action = pValue.indexOf("  ") > -1;
			pValue = pValue.replace("  ", " ");
		}

		return pValue;
	}

	/**
	 * Converte uma string para boolean.
	 * 
	 * @param pValue
	 * @param pDefault
	 * @return boolean
	 */
	public boolean strToBooleanDef(String pValue, boolean pDefault) {
		boolean ret;

		if (pValue != null) {
			// Any non-null value other than "true", ignoring case, gives false. pDefault applies
			// only to null.
			ret = pValue.toLowerCase().equals("true");
		}
		else {
			ret = pDefault;
		}
		return ret;
	}

	/**
	 * Invert a String completamente.
	 * 
	 * @param pValue
	 * @return String
	 */
	public String revertString(String pValue) {
		StringBuilder buffer = new StringBuilder();

		for (int i = pValue.length() - 1; i >= 0; i--) {
			buffer.append(pValue.charAt(i));
		}
		return buffer.toString();
	}

	/**
	 * Converte um stream em uma string.
	 * 
	 * @param pValue
	 * @return String
	 */
	public String streamToString(InputStream pValue) {
		StringBuilder buffer = new StringBuilder();

		if (pValue != null) {
			try {
				char buff[] = new char[1024];
				InputStreamReader reader = new InputStreamReader(pValue);
				BufferedReader bufferedReader = new BufferedReader(reader);
				int len = 1;

				while (len > 0) {
					len = bufferedReader.read(buff);
					if (len > 0) {
						buffer.append(new String(buff, 0, len));
					}
				}
			}
			catch (IOException e) {
			}
		}
		return buffer.toString();
	}

	/**
	 * Extrai todos os TOKENS contidos em uma String utilizando uma lista de
	 * caracteres tokens numa string tokens. Por exemplo se temos a string
	 * "exemplo,java, brasil" e a string tokens "," o método split devolverá
	 * um array de strings com exemplo, java e brasil.
	 * 
	 * @param s
	 * @param sepchars
	 * @return
	 */
	public String[] split(String s, String sepchars) {
		if (s != null) {
			if (sepchars == null || sepchars.equals("")) {
				sepchars = " ";
			}

			StringTokenizer tmp = new StringTokenizer(s, sepchars);

			ArrayList<String> elemlist = new ArrayList<String>();
			while (tmp.hasMoreTokens()) {
				elemlist.add(tmp.nextToken());
			}
			String[] resp = new String[elemlist.size()];
			elemlist.toArray(resp);
			return resp;
		}
		else {
			return null;
		}

	}

	/**
	 * Extrai uma substring a partir da posição ini (iniciando em 1) com
	 * tamanho tam.
	 * 
	 * @param pSource
	 * @param ini
	 * @param tam
	 * @return
	 */
	public String subString(String pSource, int ini, int tam) {
		return pSource.substring(ini - 1, ini - 1 + tam);
	}

	/**
	 * Este método retira acentos de palavras
	 * 
	 * @param s
	 * @return
	 */
	public String removeAccent(String s) {
		StringBuilder sb = new StringBuilder();
		int n;
		char ch;

		if (s == null) {
			return null;
		}
		else {
			for (int i = 0; i < s.length(); i++) {
				ch = s.charAt(i);
				n = STRING_SPEC_CHARS.indexOf(ch);
				if (n > -1) {
					ch = STRING_NORM_CHARS.charAt(n);
				}
				sb.append(ch);
			}
			return sb.toString();
		}
	}

	/**
	 * Este método retira acentos de palavras
	 * 
	 * @param s
	 * @return
	 */
	@Deprecated
	public String removeAccentOptimized(String s) {
		return removeAccent(s);
	}

	/**
	 * Converte um buffer de bytes em uma String, inserindo entre cada caracter
	 * uma string delimitadora.
	 * 
	 * @param buffer
	 * @param separator
	 * @return
	 */
	public String bufferToString(byte[] buffer, String separator) {
		StringBuilder strBuff = new StringBuilder();
		char ch;
		String sep = "";
		for (int i = 0; i < buffer.length; i++) {
			ch = (char)buffer[i];
			strBuff.append(sep).append(ch);
			sep = separator;
		}
		return strBuff.toString();
	}

	/**
	 * Converte um buffer de bytes em uma String.
	 * 
	 * @param buffer
	 * @return
	 */
	public String bufferToString(byte[] buffer) {
		StringBuilder strBuff = new StringBuilder();
		if (buffer != null) {
			for (int i = 0; i < buffer.length; i++) {
				// Stops at the first zero byte, as with a C string. Each byte is cast as a signed
				// value, so bytes of 0x80 and above map to 0xFF80..0xFFFF.
				if (buffer[i] == 0) {
					break;
				}
				strBuff.append((char)buffer[i]);
			}
		}
		return strBuff.toString();
	}

	/**
	 * Converte um buffer de bytes em uma String hexa.
	 * 
	 * @param buffer
	 * @param separator
	 * @return
	 */
	public String bufferToHexaString(byte[] buffer, String separator) {
		if (buffer != null) {
			return bufferToHexaString(buffer, buffer.length, separator);
		}
		return "";
	}

	/**
	 * Converte um buffer de bytes em uma String hexa.
	 * 
	 * @param buffer
	 * @param length
	 * @param separator
	 * @return
	 */
	public String bufferToHexaString(byte[] buffer, int length, String separator) {
		StringBuilder strBuff = new StringBuilder();
		if (buffer != null) {
			int c;
			String sep = "";
			// The loop is bound by length and not by the array size, so a length above
			// buffer.length throws.
			for (int i = 0; i < length; i++) {
				c = buffer[i];
				// Turns the signed byte into 0..255 so toHexString gives at most two digits, e.g.
				// -1 -> 255 -> "ff".
				if (c < 0) {
					c += 256;
				}
				strBuff.append(sep).append(leftStr(Integer.toHexString(c), 2, "0"));
				sep = separator;
			}
		}
		return strBuff.toString();
	}

	/**
	 * Converte um buffer de bytes em uma String hexa.
	 * 
	 * @param buffer
	 * @param idxIni
	 * @param length
	 * @param separator
	 * @return
	 */
	public String bufferToHexaString(byte[] buffer, int idxIni, int length, String separator) {
		StringBuilder strBuff = new StringBuilder();
		if (buffer != null) {
			int c;
			String sep = "";
			for (int i = 0; i < length; i++) {
				// Stops at the end of the array, so the result can hold fewer than length bytes
				// and no exception is thrown.
				if (idxIni < buffer.length) {
					c = buffer[idxIni++];
					if (c < 0) {
						c += 256;
					}
					strBuff.append(sep).append(leftStr(Integer.toHexString(c), 2, "0"));
					sep = separator;
				}
				else {
					break;
				}
			}
		}
		return strBuff.toString();
	}

	/**
	 * Converte um String Hexa em um byte[].
	 * 
	 * @param hexaStr
	 * @param separator
	 * @return
	 */
	public byte[] hexaStrToBuffer(String hexaStr, String separator) {
		byte[] buff;
		if (hexaStr != null) {
			if (separator != null && (separator.length() > 0)) {
				String[] arr = split(hexaStr, separator);
				buff = new byte[arr.length];

				for (int i = 0; i < arr.length; i++) {
					// byteValue keeps only the low 8 bits, so "ff" gives -1 and a longer token
					// keeps just its last byte.
					buff[i] = (new BigInteger(arr[i], 16)).byteValue();
				}
			}
			else {
				buff = new byte[hexaStr.length() / 2];
				String str;
				// This branch steps by 3, as if pairs were joined by one separator character, yet
				// it writes buff[i] with the string index and sizes the buffer at length/2. Change
				// the step, the index and the size together.
				for (int i = 0; i < hexaStr.length(); i += 3) {
					str = hexaStr.substring(i, i + 2);
					buff[i] = (new BigInteger(str, 16)).byteValue();
				}
			}
		}
		else {
			buff = new byte[0];
		}
		return buff;
	}

	/**
	 * Converte um String Hexa em um byte[].
	 * 
	 * @param hexaStr
	 * @return
	 */
	public byte[] hexaStrToBuffer(String hexaStr) {

		// Odd length or null is rejected before parsing so every chunk is exactly two hex digits.
		if ((hexaStr == null) || ((hexaStr.length() % 2) != 0)) {
			throw new RuntimeException("Invalid Argument");
		}

		ByteArrayOutputStream buff = new ByteArrayOutputStream();
		String str;
		for (int i = 0; i < hexaStr.length(); i += 2) {
			str = hexaStr.substring(i, i + 2);
			buff.write((new BigInteger(str, 16)).byteValue());
		}

		return buff.toByteArray();
	}

	/**
	 * Remove todos os caracteres special inválidos para xml.
	 * 
	 * @param pXmlValue
	 * @return String limpa
	 */
	public String stripNonValidXMLCharacters(String pXmlValue) {
		StringBuffer out = new StringBuffer(); // Used to hold the output.
		char current; // Used to reference the current character.

		if (pXmlValue == null || ("".equals(pXmlValue)))
			return ""; // vacancy test.
		for (int i = 0; i < pXmlValue.length(); i++) {
			current = pXmlValue.charAt(i); // NOTE: No IndexOutOfBoundsException
											// caught here; it should not happen.
			if ((current == 0x9) || (current == 0xA) || (current == 0xD) || ((current >= 0x20) && (current <= 0xD7FF))
					|| ((current >= 0xE000) && (current <= 0xFFFD)) || ((current >= 0x10000) && (current <= 0x10FFFF)))
				out.append(current);
		}
		return out.toString();
	}

	public int versionToInteger(String pString) {

		String[] bufferStr = pString.split("\\.");
		StringBuilder buffer = new StringBuilder();
		
		// Each part is padded to two digits, e.g. "1.2.3" -> "010203" -> 10203. A part longer than
		// two digits is cut by leftStr to its first two, and a missing part shortens the number,
		// so "1.2" gives 102.
		buffer.append(leftZero(bufferStr[0], 2));
		if (bufferStr.length > 1) {
			buffer.append(leftZero(bufferStr[1], 2));
		}
		if (bufferStr.length > 2) {
			buffer.append(leftZero(bufferStr[2], 2));
		}

		return Integer.parseInt(buffer.toString());
	}

	/**
	 * Retorna a String com a primeira letra em maiusculo
	 * 
	 * @param value
	 * @return String
	 */
	public String getCapitalizedString(String value) {
		String ret = value;

		// Remove os espaços iniciais e finais
		ret = ret.trim();
		// replaceFirst takes the first character as a regex, so a metacharacter such as '(' throws
		// or misbehaves. An empty string after trim throws at charAt.
		ret = ret.replaceFirst("" + ret.charAt(0), ("" + ret.charAt(0)).toUpperCase());

		return ret;
	}

	/**
	 * Retorna o resultado do match de uma string através de uma regEx
	 * 
	 * @param pPattern
	 * @param pValue
	 * @return Boolean
	 */
	public Boolean isMatchString(String pPattern, String pValue) {

		// Iniciar o padrão 'regulador'
		Pattern pregEx = Pattern.compile(pPattern);

		Matcher m = pregEx.matcher(pValue);

		return m.find();
	}

	/**
	 * Retorna o array de string dos grupos de uma string através de uma regEx
	 * 
	 * @param pPattern
	 * @param pValue
	 * @return String[]
	 */
	public String[] getStringInGroups(String pPattern, String pValue) {

		// Iniciar o padrão 'regulador'
		Pattern pregEx = Pattern.compile(pPattern);

		// Iniciar objeto para verificar os registros da Pattern
		Matcher m = pregEx.matcher(pValue);

		// Número de grupos encontardos
		int idx = m.groupCount();

		// Iniciar o vetor com o número de grupos encontrados
		String[] group = new String[idx];
		// The groups are filled from last to first, and find() advances to a new match on each
		// pass, so each group comes from a different match. When a find fails, group() throws.
		while (idx > 0) {
			// Executar o matcher das expressões regulares para capturar os
			// grupos neles
			m.find();
			group[idx - 1] = m.group(idx);
			idx--;
		}
		return group;
	}

	/**
	 * Retorna o grupo específico de uma string através de uma regEx
	 * 
	 * @param pPattern
	 * @param pValue
	 * @return String
	 */
	public String getStringInGroups(String pPattern, String pValue, Integer pPosition) {

		// Iniciar o padrão 'regulador'
		Pattern pregEx = Pattern.compile(pPattern);

		// Iniciar objeto para verificar os registros da Pattern
		Matcher m = pregEx.matcher(pValue);

		m.find();
		return m.group(pPosition);
	}
	
	/**
	 * Converte um double para string de inteiro.
	 * 
	 * @param value
	 * @return String
	 */
	public String doubleToIntString(double value) {
		String ret;
		
		// The 1e-8 offset counters binary error before truncation, e.g. 0.29*100 =
		// 28.999999999999996 -> 29. Negative values truncate toward zero.
		ret = ""+(int)(value*100+1e-8);
		
		return ret;
	}
	
	/**
	 * Converte um BigDecimal para inteiro.
	 * 
	 * @param value
	 * @return int
	 */
	public int bigDecimalToInt(java.math.BigDecimal value) {
		// Returns the unscaled digits, so the scale is dropped: 12.34 -> 1234, while 12.3 -> 123.
		return value.unscaledValue().intValue();
	}
	
	/**
	 * Converte um String para double. A String necessariamente deve ser um valor sem ponto. E o valor final dever ser dividido por 100.
	 * 
	 * @param value
	 * @return double
	 */
	public double stringIntToDouble(String value) {
		return Double.parseDouble(value) / 100.0;
	}
		
	public String hexaStrToString(String hexaStr) {

		if ((hexaStr == null) || ((hexaStr.length() % 2) != 0)) {
			throw new RuntimeException("Invalid Argument");
		}

		StringBuilder buff = new StringBuilder();
		String str;
		for (int i = 0; i < hexaStr.length(); i += 2) {
			str = hexaStr.substring(i, i + 2);
			// Each byte is cast straight to char through a signed byte, so values of 0x80 and
			// above become chars 0xFF80..0xFFFF and not Latin-1 characters.
			buff.append((char)((new BigInteger(str, 16)).byteValue()));
		}

		return buff.toString();
	}

    public String generateRandomNumber(int pSize) {
        String ret = null;
        Random rand = RANDOM;

        try {
            // Pauses for one millisecond before generating. The SecureRandom needs no seed from
            // this.
            Thread.sleep(1);
        }
        catch (InterruptedException e) {
        }

        StringBuilder value = new StringBuilder();
        // Retries until validaNumero accepts. With pSize 0 the empty string passes every check. A
        // large pSize cannot pass the rule that each digit appears at most twice, since only nine
        // digits exist, so above 18 the loop never ends.
        do {
            value.delete(0, value.length());
            for (int i = 0; i < pSize; i++) {
                // nextInt(9) yields 0..8 only, so the digit 9 never appears.
                value.append("" + rand.nextInt(9));
            }
            if (validaNumero(value.toString())) {
                ret = value.toString();
            }
        } while (ret == null);

        return ret;
    }

    /**
     * Função utilizada para identificar sequência de caracteres repetidos.
     * 
     * @param pValor
     * @param pQtdDigitos
     * @return
     */
    private boolean validaDigitosRepetidosEmSequencia(String pValor, int pQtdDigitos) {
        Pattern pattern;
        Matcher matcher;

        // The number is rejected when any digit occurs pQtdDigitos+1 or more times in a row, e.g.
        // with 2, "111" fails and "11" passes.
        pattern = Pattern.compile("[\\d]*([\\d])\\1{" + pQtdDigitos + ",}[\\d]*");
        matcher = pattern.matcher(pValor);

        return !matcher.matches();
    }

    /**
     * Função usada para verificar se existe um numeral repetido mais de uma
     * determinada quantidade de vezes
     * 
     * @param pValor
     * @param pMaxDigitosRepetidos
     * @return
     */
    private boolean validaQuantidadeDigitosTotaisRepetidos(String pValor, int pMaxDigitosRepetidos) {
        Integer num;
        Map<Integer, Integer> listagem = new HashMap<Integer, Integer>();
        for (int i = 0; i < pValor.length(); i++) {
            num = Integer.parseInt(pValor.substring(i, i + 1));
            Integer count = listagem.get(num);
            if (count == null) {
                count = 1;
            }
            else {
                count++;
            }
            listagem.put(num, count);

            if (count > pMaxDigitosRepetidos) {
                return false;
            }

        }
        return true;
    }

    /**
     * Procura por até uma determinada quantidade de dígitos em sequência.
     * 
     * @param pValor
     * @param pMaxDigitosEmSequencia
     * @return
     */
    private boolean validaSequenciaDigitos(String pValor, int pMaxDigitosEmSequencia) {
        Integer num;
        String sq = "";

        for (int i = 0; i < pValor.length(); i++) {
            num = Integer.parseInt(pValor.substring(i, i + 1));

            // Tracks the run of consecutive ascending digits, e.g. "123" becomes a run of 3. The
            // second loop does the same for descending runs. A run longer than the limit fails.
            if (sq.length() > 0 && num == Integer.parseInt(sq.substring(sq.length() - 1, sq.length())) + 1) {
                sq += num;
            }
            else {
                sq = "" + num;
            }

            if (sq.length() > pMaxDigitosEmSequencia) {
                return false;
            }
        }

        sq = "";
        for (int i = 0; i < pValor.length(); i++) {
            num = Integer.parseInt(pValor.substring(i, i + 1));

            if (sq.length() > 0 && num == Integer.parseInt(sq.substring(sq.length() - 1, sq.length())) - 1) {
                sq += num;
            }
            else {
                sq = "" + num;
            }

            if (sq.length() > pMaxDigitosEmSequencia) {
                return false;
            }
        }
        return true;

    }

    private boolean validaNumero(String pValor) {
        if (!validaDigitosRepetidosEmSequencia(pValor, 2)) { // 1 dígito
                                                             // repetido na
                                                             // sequencia
            return false;
        }

        if (!validaQuantidadeDigitosTotaisRepetidos(pValor, 2)) { // 1 dígito
                                                                  // repetido
                                                                  // mais de 2
                                                                  // vezes no
                                                                  // numero
            return false;
        }

        if (!validaSequenciaDigitos(pValor, 2)) { // dígitos de 1 a 1, sequencia
                                                  // crescente ou decrescente de
                                                  // 2 índices
            return false;
        }

        return true;
    }
    
	public int doubleToInt(double value) {
		return (int) (value * 100 + 1e-8);
	}

	public double intToDouble(int value) {
		return value / 100.0;
	}

	public String nullToStrDef(String value, String def) {
		return (value != null) ? value : def;
	}
}
