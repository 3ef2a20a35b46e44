package br.com.solsaza.util;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Place holder class for miscellaneous String functions that have no place in other classes.
 * This class follows the singleton design pattern to provide a single point for String utility functions.
 *
 */
public final class StringUtil implements Serializable {

    /**
     * Parallel tables: the accented character at index i in STRING_SPEC_CHARS is replaced by the
     * character at index i here, so both strings must keep the same length and order.
     */
    private static final transient String STRING_NORM_CHARS = "aeiouaeiouaeiouaocAEIOUAEIOUAEIOUAOCNn";
    private static final transient String STRING_SPEC_CHARS = "áéíóúàèìòùâêîôûãõçÁÉÍÓÚÀÈÌÒÙÂÊÎÔÛÃÕÇÑñ";

    private static final long serialVersionUID = -5381261769255192105L;
    private static final transient SecureRandom RANDOM = new SecureRandom();
    private static final Logger LOGGER = LoggerFactory.getLogger(StringUtil.class);

    /**
     * Created eagerly when the class loads, so getInstance needs no synchronization.
     */
    private static final StringUtil INSTANCE = new StringUtil();

    /**
     * Private constructor to enforce singleton.
     */
    private StringUtil() {
    }

    public static StringUtil getInstance() {
        return StringUtil.INSTANCE;
    }

    /**
     * Verifies if a stream contains a specific string in one of its lines.
     *
     * @param in stream.
     * @param str String to search.
     *
     * @return True if stream contains string, false if not.
     */
    public boolean streamHasString( final InputStream in, final String str) {
	    boolean retorno = false;
			    
        if ( in != null ) {
            try {
            	
                final InputStreamReader isr = new InputStreamReader( in);
                final BufferedReader br = new BufferedReader( isr);
                String linha;

                // Reads line by line and stops at the first line that contains str, so a match
                // that spans a line break is not found. The stream is left open for the caller.
                do {
                	linha = br.readLine();
                    if (linha != null) {
                        if (linha.indexOf(str)>-1) {
                        	retorno = true;
                        	break;
                        }
                    }
                }  while (linha != null);
                        
            } catch ( final IOException e ) {
            }
        }
        
        return retorno;
    }

    /**
     * Search for array of Strings between two Strings.
     *
     * @param baseStr Base string to search pattern.
     * @param startTok Token to signalize beginning.
     * @param endTok Token to signalize ending.
     * @return an Array of Strings found. Or an empty array if none.
     */
    public String[] between( final String baseStr, final String startTok, final String endTok ) {
        int startPos = 0;
        int actualIndex;
        final String[] retorno = new String[0];
        final List<String> list = new ArrayList<String>();

        // After a match, the search resumes just past its end token. It stops at the first start
        // token that has no end token after it.
        while ( (actualIndex = baseStr.indexOf( startTok, startPos )) > -1 ) {
            final int startBetween = actualIndex + startTok.length();
            final int endBetween = baseStr.indexOf( endTok, startBetween );
            if ( endBetween > 0 ) {
                final String actual = baseStr.substring( startBetween, endBetween );
                list.add( actual );
                startPos = endBetween + endTok.length();
            } else {
                break;
            }
        }

        if ( list.size() > 0 ) {
            final String[] res = new String[list.size()];
            list.toArray( (String[]) res );
            return res;
        } else {
            return retorno;
        }
    }

    /**
     * Restricts length of String based on maxLen parameter.
     *
     * If newStr is longer then size it returns maxLen characters
     * from newStr. Otherwise, it returns newStr.
     *
     * @param newStr New string.
     * @param maxLen Maximum length.
     * @return newStr for maxLen characters max.
     */
    public String maxLength( final String newStr, final int maxLen ) {
        // A null string or a non-positive maxLen returns newStr unchanged.
        if ( newStr != null && maxLen > 0 && newStr.length() > maxLen ) {
            return newStr.substring( 0, maxLen );
        }
        return newStr;
    }

    /**
     * Splits given String using space as token separator.
     *
     * @param baseStr String to split.
     * @return an Array of Strings.
     */
    public String[] split( final String baseStr ) {
        return split( baseStr, " " );
    }

    /**
     * Splits given String using given String as separator.
     *
     * @param baseStr String to split.
     * @param separator String used as a separator.
     * @return an Array of Strings.
     */
    public String[] split( final String baseStr, final String separator ) {
        if ( baseStr != null ) {
            String sep = separator;

            // A null or empty separator falls back to splitting on spaces.
            if ( separator == null || separator.equals( "" ) ) {
                sep = " ";
            }

            // StringTokenizer treats each character of sep as a delimiter and drops empty tokens:
            // "a,,b" with "," gives {"a", "b"}.
            final StringTokenizer st = new StringTokenizer( baseStr, sep );
            final List<String> list = new ArrayList<String>();
            while ( st.hasMoreTokens() ) {
                final String actual = st.nextToken();
                list.add( actual );
            }

            final String[] res = new String[list.size()];
            list.toArray( res );

            return res;
        } else {
            return null;
        }
    }

    /**
     * Replicates given String N times.
     *
     * @param str String to replicate.
     * @param nTimes int number of times to replicate.
     * @return String with str string duplicated N times.
     */
    public String replicate( final String str, final int nTimes ) {
        final StringBuilder sb = new StringBuilder();
        // Zero or negative nTimes gives an empty string.
        for ( int i = 0; i < nTimes; i++ ) {
            sb.append( str );
        }
        return sb.toString();
    }

    /**
     * Generates a random String of length characters long consisting of
     * characters between '0' and 'z'.
     *
     * If length is less or equal to zero then it returns an empty String instance.
     *
     * @param length size of the random string, must be greater than zero.
     * @return a random String.
     */
    public String randomAlphaNumeric( final int length ) {
        if(length > 0) {
            final StringBuilder builder = new StringBuilder();
            char nextChar;
            for ( int i = 0; i < length; i++ ) {
				final int nextInt = RANDOM.nextInt();
				// Math.abs(Integer.MIN_VALUE) is still negative, so that one value is mapped to
				// MAX_VALUE to keep calculatedInt in 0..MAX_VALUE.
				final int calculatedInt = nextInt == Integer.MIN_VALUE ? Integer.MAX_VALUE : Math.abs( nextInt );
				// The remainder is 0..122; 122 is 'z'.
				int nextPos = (calculatedInt) % 123;

                // Values 0..47 are shifted to 48..95, so every code point from 48 ('0') to 122
                // ('z') can appear, including the punctuation between the digit and letter ranges.
                // For example, 10 becomes 58, which is ':'.
                if ( nextPos < 48 ) {
                    nextPos += 48;
                }

                nextChar = (char) nextPos;

                builder.append( nextChar );
            }
            return builder.toString();
        }

        return "";
    }

    /**
     * Pads String with leftPad Strings.
     * <p>
     * If newStr is greater than size then returns maxLength( newStr, size ).
     * Otherwise it complements newStr with leftPad starting from the left.
     * </p>
     * <p>
     * If leftPad is null or blank then it uses " " as left pad String.
     * </p>
     * <p>
     * Returned string is not necessarily size characters long since some
     * times it is necessary to repeat leftPad portion in order to fill all
     * required positions. If leftPad is longer than needed the result
     * may be longer than size.
     * </p>
     *
     * @param newStr new String.
     * @param size int number of characters String return must have.
     * @param leftPad String to be replicated and placed on the left of newStr.
     *
     * @return String with newStr data with left pad of leftPad.
     */
    public String leftStr( String newStr, final int size, String leftPad ) {
        if ( newStr == null ) {
            newStr = "";
        }

        if ( leftPad == null || leftPad.equals( "" ) ) {
            leftPad = " ";
        }

        final StringBuilder sb = new StringBuilder();

        if ( size > 0 ) {
            sb.append( maxLength( newStr, size ) );

            // The whole leftPad is inserted each time, so a pad longer than one character can
            // overshoot size. Padding "x" to 4 with "ab" gives "ababx" (5 characters).
            while ( sb.length() < size ) {
                sb.insert( 0, leftPad );
            }
        }

        return sb.toString();
    }

    /**
     * Enclose String with quotes (\') signs.
     *
     * @param str String to be enclosed in quotes
     * @return String str parameter sorrounded by quotes (\'\').
     */
    public String quotedStr( final String str ) {

        return "'" + nullToStrDef( str, "") + "'";
    }

    /**
     * Enclose String with double quotes (\") signs.
     *
     * @param str String to be enclosed in double quotes
     * @return String str parameter sorrounded by double quotes (\"\").
     */
    public String doubleQuotedStr( final String str ) {

        return "\"" + nullToStrDef( str, "") + "\"";
    }

    /**
     * Verifies if the given str is null, if it is returns the default string,
     * in other case it returns the given string, example:
     * <br/><code>
     *  System.out.println(nullToStrDef("", "-"));  
     *  System.out.println(nullToStrDef(null, "-"));  
     * </code><br/>*
     * <p>
     * will print an empty line followed by:
     * <br/>
     * <code>  
     * <br/>-
     * </code>  
     * <p>
     *
     *
     * @param str String that will be checked.
     * @param Default String that will return if str is null.
     * 
     * @return str if not null, otherwise Default.
     */    
    public String nullToStrDef( String str, String Default ) {
    	if ( str != null )
    		return str;
    	return Default;
    }
    
    /**
     * Complements newStr string with rightPad Strings up to size characters.
     * <p>
     * If newStr is greater than size then returns maxLength( newStr, size ).
     * Otherwise it complements newStr with rightPad starting from the right.
     * </p>
     * <p>
     * If rightPad is null or blank then it uses " " as right pad String.
     * </p>
     * <p>
     * Returned string is not necessarily size characters long since some
     * times it is necessary to repeat rightPad portion in order to fill all
     * required positions. If rightPad is longer than needed the result
     * may be longer than len.
     * </p>
     *
     * @param newStr new String.
     * @param len int number of characters String return must have.
     * @param rightPad String to be replicated and placed on the right of newStr.
     *
     * @return String with newStr data with right pad of rightPad.
     */
    public String rightStr( String newStr, final int len, String rightPad ) {
        if ( newStr == null ) {
            newStr = "";
        }

        if ( rightPad == null || "".equals( rightPad ) ) {
            rightPad = " ";
        }

        final StringBuilder sb = new StringBuilder();
        if ( len > 0 ) {
            sb.append( maxLength( newStr, len ) );
            // The whole rightPad is appended each time, so a multi-character pad can make the
            // result longer than len.
            while ( sb.length() < len ) {
                sb.append( rightPad );
            }
        }
        return sb.toString();
    }

    /**
     * Complements int newInt with zeros up to len characters.
     * <p>
     * If newInt has more than len characters it is truncated.
     * </p>
     *
     * @param newInt new int.
     * @param len int number of characters String return must have.
     *
     * @return String with int value of newInt with right pad of zeros (0).
     */
    public String rightZero( int newInt, final int len ) {
        StringBuilder sb = new StringBuilder();
        if ( len > 0 ) {
            int realLen = len;

            // The minus sign uses one of the len positions: rightZero(-5, 3) gives "-" + "50".
            if ( newInt < 0 ) {
                sb.append( "-" );
                newInt = newInt * -1;
                realLen--;
            }
            sb.append( rightStr( String.valueOf( newInt ), realLen, "0" ) );
        }

        return sb.toString();
    }

    /**
     * Complements string newStr with zeros up to len characters.
     * <p>
     * If newStr has more than len characters it is truncated.
     * </p>
     *
     * @param newStr new String.
     * @param len int number of characters String return must have.
     *
     * @return String with newStr value with right pad of zeros (0).
     */
    public String rightZero( String newStr, final int len ) {
        if ( newStr == null ) {
            newStr = "";
        }
        String retorno = newStr;

        if ( len > 0 ) {
            retorno = rightStr( newStr, len, "0" );
        }

        return retorno;
    }

    /**
     * Complements int newInt with zeros up to len characters
     * adding zeros before newInt digits.
     * <p>
     * If newInt has more than len characters it is truncated.
     * </p>
     *
     * @param newInt new int.
     * @param len int number of characters String return must have.
     *
     * @return String with int value of newInt with left pad of zeros (0).
     */
    public String leftZero( int newInt, final int len ) {
        final StringBuilder sb = new StringBuilder();
        if ( len > 0 ) {
            int realLen = len;

            // The sign uses one of the len positions: leftZero(-5, 3) gives "-" + "05".
            if ( newInt < 0 ) {
                newInt *= -1;
                sb.append( "-" );
                realLen--;
            }

            sb.append( leftStr( String.valueOf( newInt ), realLen, "0" ) );
        }

        return sb.toString();
    }

    /**
     * Complements long newLong with zeros up to len characters.
     * <p>
     * If newInt has more than len characters it is truncated.
     * </p>
     *
     * @param newInt new long.
     * @param len int number of characters String return must have.
     *
     * @return String with long value of newInt with left pad of zeros (0).
     */
    public String leftZero( long newInt, final int len ) {
        final StringBuilder sb = new StringBuilder();
        if ( len > 0 ) {
            int realLen = len;

            // The sign uses one of the len positions, as in the int version.
            if ( newInt < 0 ) {
                sb.append( "-" );
                newInt = newInt * -1;
                realLen--;
            }

            sb.append( leftStr( String.valueOf( newInt ), realLen, "0" ) );
        }

        return sb.toString();
    }

    /**
     * Complements string newStr with zeros up to len characters
     * adding zeros before newStr characters.
     * <p>
     * If newStr has more than len characters it is truncated.
     * If len is not positive an empty String is returned.
     * </p>
     *
     * @param newStr new String.
     * @param len int number of characters String return must have.
     *
     * @return String with newStr value with left pad of zeros (0).
     */
    public String leftZero( final String newStr, final int len ) {
        String retorno = "";
        if ( len > 0 ) {
            if ( newStr == null ) {
                // A null string yields len zeros, for example "000" for len 3.
                retorno = replicate( "0", len );
            } else {
                retorno = leftStr( newStr, len, "0" );
            }
        }

        return retorno;
    }

    /**
     * Replaces all occurrences of oldStr in baseStr by repl.
     *
     * @param baseStr Base string to be changed.
     * @param oldStr Pattern for replacement.
     * @param repl new String to be inserted on baseStr.
     *
     * @return a new String if occurs.
     */
    public String replaceStr( String baseStr, String oldStr, String repl ) {
        StringBuilder sb = null;
        if ( baseStr == null ) {
            baseStr = "";
        }
        if ( oldStr == null ) {
            oldStr = "";
        }
        if ( repl == null ) {
            repl = "";
        }

        // an empty pattern would never advance the search
        if ( oldStr.isEmpty() ) {
            return baseStr;
        }

        sb = new StringBuilder();
        int oldIdx;
        final int oldLen = oldStr.length();

        // The search continues on the remainder after each replaced occurrence, so the replacement
        // text is never scanned again: replaceStr("aaa", "a", "aa") gives "aaaaaa".
        while ( ( oldIdx = baseStr.indexOf( oldStr ) ) != -1 ) {
            sb.append( baseStr.substring( 0, oldIdx ) );
            sb.append( repl );
            baseStr = baseStr.substring( oldIdx + oldLen );
        }

        sb.append( baseStr );

        return sb.toString();
    }

    /**
     * Verifies if String contains only numeric digits.
     *
     * If str is empty then it returns true.
     *
     * @param str String to verify.
     *
     * @return true if str contains only digits.
     */
    public boolean isNumeric( final String str ) {
        char c;

        for ( int x = 0; x < str.length(); x++ ) {
            c = str.charAt( x );

            // Character.isDigit accepts Unicode digits from other scripts too, not only '0'..'9'.
            if ( !Character.isDigit( c ) ) {
                return false;
            }
        }

        return true;
    }

    /**
     * Verifies if newStr is actually an integer number.
     *
     * @param newStr String to verify.
     *
     * @return true if newStr charactere sequence represents an integer value.
     */
    public boolean isInteger( final String newStr ) {
        if ( newStr == null || newStr.equals( "" ) ) {
            return false;
        }

        int start = 0;

        // A single leading '-' is allowed; every other character must be an ASCII digit.
        if ( newStr.charAt( 0 ) == '-' ) {
            start = 1;
        }

        char c;
        for ( int x = start; x < newStr.length(); x++ ) {
            c = newStr.charAt( x );

            if ( c < '0' || c > '9' ) {
                return false;
            }
        }

        return true;
    }

    /**
     * Converts String newStr to int, if newStr is null
     * or cant be converted, default value is returned.
     *
     *
     * @param newStr String to be converted.
     * @param retDefault default int value to be returned.
     *
     * @return int value of newStr or retDefault if cannot be converted.
     */
    public int strToIntDef( String newStr, final int retDefault ) {
        if ( newStr != null ) {
            // Surrounding whitespace is trimmed before the digit check, so " 42 " gives 42.
            newStr = newStr.trim();
        } else {
            newStr = "";
        }

        if ( newStr == null || "".equals( newStr ) ) {
            return retDefault;
        } else if ( isInteger( newStr ) ) {
            return Integer.parseInt( newStr );
        } else {
            return retDefault;
        }
    }

    /**
     * Converts String newStr to long number, if newStr is null
     * or cant be converted, default value is returned.
     *
     *
     * @param newStr String to be converted.
     * @param retDefault default long value to be returned.
     *
     * @return long number value of newStr or retDefault if cannot be converted.
     */
    public long strToLongDef( String newStr, final long retDefault ) {
        if ( newStr != null ) {
            newStr = newStr.trim();
        } else {
            newStr = "";
        }

        if ( newStr == null || "".equals( newStr ) ) {
            return retDefault;
        } else if ( isInteger( newStr ) ) {
            return Long.parseLong( newStr );
        } else {
            return retDefault;
        }
    }

    /**
     * Converts String newStr to double value, if newStr is null
     * or cant be converted, default value is returned.
     *
     *
     * @param newStr String to be converted.
     * @param retDefault default double value to be returned.
     *
     * @return double value of newStr or retDefault if cant be converted.
     */
    public double strToDoubleDef( final String newStr, final double retDefault ) {
        double retorno;

        try {
            retorno = Double.parseDouble( newStr );
        } catch ( final Exception e ) {
            retorno = retDefault;
        }

        return retorno;
    }

    /**
     * Replaces every sequence of spaces by a single space.
     *
     * @param newStr String to be changed, may be null.
     *
     * @return newStr without consecutive spaces.
     */
    public String multiSpacesToOne( String newStr ) {
        // The loop repeats because one replace pass does not fully collapse a run. Three spaces
        // become two, since matches do not overlap, and the next pass makes them one.
        boolean hasDouble = newStr != null && newStr.indexOf( "  " ) > -1;

        while ( hasDouble ) {
            hasDouble = newStr.indexOf( "  " ) > -1;
            newStr = newStr.replace( "  ", " " );
        }

        return newStr;
    }

    /**
     * Converts String newStr to a boolean value, according to String
     * returned by toLowerCase(); if newStr is null
     * default value is returned.
     *
     *
     * @param newStr String to be converted.
     * @param retDefault default boolean value to be returned.
     *
     * @return boolean value of newStr or retDefault if newStr is null.
     */
    public boolean strToBooleanDef( final String newStr, final boolean retDefault ) {
        boolean retorno;

        if ( newStr != null ) {
            final String myStr = newStr.toLowerCase();
            // Only the text "true" in any letter case gives true. Any other non-null text gives
            // false; retDefault is used for null only.
            retorno = myStr.equals( "true" );
        } else {
            retorno = retDefault;
        }

        return retorno;
    }

    /**
     * Reverts the String i.e. first character becomes last.
     *
     * @param newStr String to be reversed.
     *
     * @return String str reverted.
     */
    public String revertString( final String newStr ) {
        final StringBuilder sb = new StringBuilder();

        for ( int x = newStr.length() - 1; x >= 0; x-- ) {
            sb.append( newStr.charAt( x ) );
        }

        return sb.toString();
    }

    /**
     * Converts InputStream to a String value.
     *
     * @param str InputStream to be converted.
     * @return String with stream values.
     */
    public String streamToString( final InputStream str ) {

        final StringBuilder retorno = new StringBuilder();

        if ( str != null ) {
            try {
                final int len = 1024;
                final char[] buffer = new char[len];
                int result = 1;
                final InputStreamReader isr = new InputStreamReader( str );
                final BufferedReader br = new BufferedReader( isr );

                // read returns -1 at end of stream, which ends the loop. A read error is logged,
                // and the text gathered so far is returned.
                while ( result > 0 ) {
                    result = br.read( buffer );
                    if ( result > 0 ) {
                        retorno.append( new String( buffer, 0, result ) );
                    }
                }
            } catch ( final IOException e ) {
                LOGGER.error(e.getMessage(), e);
            }
        }

        return retorno.toString();
    }

    /**
     * Return a substring of the source with the start at the position specified.
     *
     * @param sourceStr String to get the substring.
     * @param startPos Where to start, 1-based.
     * @param endPos How many characters to return.
     * @return String with substring.
     */
    public String subString( final String sourceStr, final int startPos, final int endPos ) {
        // startPos is 1-based and endPos is a character count, not an end index:
        // subString("abcdef", 2, 3) gives "bcd".
        final int realPos = startPos - 1;

        return sourceStr.substring( realPos, endPos + realPos );
    }

    public String bufferToString( final byte[] buffer, final String separator ) {
        final StringBuilder sb = new StringBuilder();
        String sep = "";
        for ( final byte b : buffer ) {
            // Each byte is cast straight to char, so negative bytes become chars in the
            // 0xFF80..0xFFFF range. The separator goes between bytes only, not before the first.
            sb.append( sep ).append( (char) b );
            sep = separator;
        }
        return sb.toString();
    }

    public String bufferToString( final byte[] buffer ) {
        final StringBuilder sb = new StringBuilder();
        if ( buffer != null ) {
            for ( final byte b : buffer ) {
                // A zero byte ends the text, like a C-style terminator; bytes after it are
                // ignored.
                if ( b == 0 ) {
                    break;
                }
                sb.append( (char) b );
            }
        }
        return sb.toString();
    }

    public String bufferToHexaString( final byte[] buffer, final String delimiter ) {
        String retorno = "";

        if ( buffer != null ) {
            retorno = bufferToHexaString( buffer, buffer.length, delimiter );
        }

        return retorno;
    }

    public String bufferToHexaString( final byte[] buffer, final int length, final String delimiter ) {
        final StringBuilder retorno = new StringBuilder();
        if ( buffer != null ) {
            for ( int x = 0; x < length; x++ ) {
                // Adding 0x100 to the unsigned byte always yields three hex digits, and
                // substring(1) keeps the last two, so each byte gets a leading zero when needed.
                // For example, -35 gives 0xDD, then 0x1DD, then "dd"; 4 gives 0x104, then "04".
                retorno.append( Integer.toHexString( 0x0100 + ( buffer[x] & 0x00FF ) ).substring( 1 ) ).append( delimiter );
            }
        }

        if ( retorno.length() > 0 ) {
            // Each byte is followed by the delimiter, so the one after the last byte is cut off
            // here.
            retorno.delete( retorno.length() - delimiter.length(), retorno.length() );
        }
        return retorno.toString();
    }

    /**
     * Converts a buffer to hexa string value, extracting
     * length bytes starting on offset position.
     *
     * @param buffer byte[] to be converted.
     * @param offset starting position.
     * @param length how many bytes to include in conversion.
     * @param delimiter delimiter.
     * @return hexa value.
     */
    public String bufferToHexaString( final byte[] buffer, int offset, final int length, final String delimiter ) {
        final StringBuilder retorno = new StringBuilder();
        if ( buffer != null ) {
            // The loop stops at the end of the buffer even when offset plus length would go past
            // it, so the result may hold fewer than length bytes.
            for ( int x = 0; x < length && offset < buffer.length; x++, offset++ ) {
                // The same three-digit trick as above keeps two hex digits per byte.
                retorno.append( Integer.toHexString( 0x0100 + ( buffer[offset] & 0x00FF ) ).substring( 1 ) ).append( delimiter );
            }
        }

        if ( retorno.length() > 0 ) {
            // Drops the delimiter that follows the last byte.
            retorno.delete( retorno.length() - delimiter.length(), retorno.length() );
        }
        return retorno.toString();
    }

    public byte[] hexaStrToBuffer( final String hexaStr, final String delimiter ) {
        byte[] retorno = new byte[0];
        if ( hexaStr != null ) {
            if ( delimiter != null && delimiter.length() > 0 ) {
                // split uses StringTokenizer, so empty parts between repeated delimiters are
                // skipped instead of becoming zero bytes.
                final String[] parts = split( hexaStr, delimiter );
                retorno = new byte[parts.length];

                for ( int x = 0; x < parts.length; x++ ) {
                    // byteValue keeps only the low 8 bits, so "ff" becomes -1 and "80" becomes
                    // -128.
                    retorno[x] = Integer.valueOf( parts[x], 16 ).byteValue();
                }
            } else {
                // Without a delimiter, the input is read as consecutive two-digit pairs, so "0aff"
                // gives {10, -1}.
                retorno = new byte[hexaStr.length() / 2];
                int index = 0;

                for ( int x = 0; x < hexaStr.length(); ) {
                    retorno[index] = Integer.valueOf( hexaStr.substring( x, x + 2 ), 16 ).byteValue();
                    x = x + 2;
                    index++;
                }
            }
        }
        return retorno;
    }

    public byte[] hexaStrToBuffer( final String hexaStr ) {
        // An odd length cannot be split into two-digit pairs, so it is rejected up front, before
        // any parsing.
        if ( hexaStr == null || hexaStr.length() % 2 != 0 ) {
            throw new RuntimeException( "Invalid Argument" );
        }
        final ByteArrayOutputStream bos = new ByteArrayOutputStream();
        for ( int x = 0; x < hexaStr.length(); ) {
            bos.write( (byte) Integer.valueOf( hexaStr.substring( x, x + 2 ), 16 ).byteValue() );
            x = x + 2;
        }
        return bos.toByteArray();
    }

    /**
     * Removes non valid XML characters from a String.
     * According to XML 1.0 specification, valid characters are:
     *
     * Char ::= #x9 | #xA | #xD | [#x20-#xD7FF] | [#xE000-#xFFFD] | [#x10000-#x10FFFF]
     *
     * Any Unicode character, excluding the surrogate blocks, FFFE, and FFFF.
     *
     * Checks performed on each character.
     */
    public String stripNonValidXMLCharacters( final String newStr ) {
        final StringBuffer out = new StringBuffer();

        if ( newStr == null || "".equals( newStr ) ) {
            return "";
        }

        char current;

        for ( int i = 0; i < newStr.length(); i++ ) {
            current = newStr.charAt( i );
            if ( (current >= 0x20) && (current <= 0xD7FF) || (current >= 0xE000) && (current <= 0xFFFD) || (current >= 0x10000) && (current <= 0x10FFFF) || (current == 0x9) || (current == 0xA) || (current == 0xD) ) {
                out.append( current );
            }
        }

        return out.toString();
    }

    /**
     * Converts the string to pure ASCII format
     *
     *
     * @param newStr strign to be converted
     * @return a String without accent characteres
     */
    public String removeAccent( String newStr ) {
        final StringBuilder retorno = new StringBuilder();

        if ( newStr != null ) {
            for ( int x = 0; x < newStr.length(); x++ ) {
                char c = newStr.charAt( x );
                // Characters not in the accent table are copied unchanged.
                final int pos = STRING_SPEC_CHARS.indexOf( c );
                if ( pos > -1 ) {
                    c = STRING_NORM_CHARS.charAt( pos );
                }

                retorno.append( c );
            }
            newStr = retorno.toString();
        }
        return newStr;
    }

    /**
     * Converts the string to pure ASCII format.
     * Same as removeAccent.
     *
     * @param newStr string to be converted
     * @return a string without accets
     * @deprecated use removeAccent instead.
     */
    @Deprecated
    public String removeAccentOptimized( final String newStr ) {
        return removeAccent( newStr );
    }

    /**
     * Return the string with first character capitalized
     *
     * @return the string with first character capitalized
     */
    public String getCapitalizedString( String str ) {

        str = str.trim();

        return str.replaceFirst( str.charAt( 0 ) + "", (str.charAt( 0 ) + "").toUpperCase() );
    }

    /**
     * Verify if the string matches the expresion passed
     *
     * @param expr Expresion to compare
     * @param str String to be compared
     *
     * @return if match the string to compare
     */
    public Boolean isMatchString( final String expr, final String str ) {

        Boolean ret = false;

        final Pattern p = Pattern.compile( expr );
        final Matcher m = p.matcher( str );
        if ( m.find() ) {
            ret = true;
        }

        return ret;
    }

    /**
     * Extracts all the groups from the string
     *
     * @param expr Regular expression to evaluate
     * @param str String to evaluate
     *
     * @return String array with all the groups fro the string
     */
    public String[] getStringInGroups( final String expr, final String str ) {

        final Pattern p = Pattern.compile( expr );
        final Matcher m = p.matcher( str );
        final int groupcount = m.groupCount();
        final String[] ret = new String[groupcount];

        for ( int i = groupcount; i > 0; i-- ) {
            m.find();
            ret[i - 1] = m.group( i );
        }
        return ret;
    }

    /**
     * Extracts a group from the string
     *
     * @param expr Regular expression to evaluate
     * @param str String to evaluate
     * @param i Group number
     *
     * @return String with the group extracted from the string
     *
     */
    public String getStringInGroups( final String expr, final String str, final Integer i ) {

        String ret;

        final Pattern p = Pattern.compile( expr );
        final Matcher m = p.matcher( str );

        m.find();
        ret = m.group( i );

        return ret;
    }

    /**
     * Converts a version string (ex: 0.5.20) to a valid integer (ex: 520)
     */
    public int versionToInteger( final String version ) {
        final String[] vs = version.split( "\\." );
        final StringBuilder ret = new StringBuilder();

        // Each version component is left-padded to two digits, so "0.5.20" becomes "00" + "05" +
        // "20" = "000520", which parses to 520. A component longer than two characters is cut to
        // its first two by leftStr.
        ret.append(leftZero(vs[0], 2));
        
        if(vs.length > 1) {
        	ret.append(leftZero(vs[1], 2));
        }
        if(vs.length > 2) {
        	ret.append(leftZero(vs[2], 2));
        }

        // Missing minor or patch parts add no digits, so "1.2" gives "0102", which is 102, not
        // 10200.
        return Integer.parseInt(ret.toString());
    }

    public static void main( final String[] args ) {

    	byte[] b = {16, -35, 53, 103, -4, -50, 39, 64, 55, 111, -17, 4, 98, -25, -51, 112, 20, -11, 0, 0, 0, 0, 0, 0,
    			59, -59, 96, -73, 20, -36, -20, -117, 20, -11, 0, 0, 0, 0, 0, 0, 59, -59, 96, -73, 20, -36, -20, -117,
    			0, 0, 0, 0, 0, 0, 0, 0, -122, -83, -35, 51, -107, 39, 15, -29, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
    			0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 105, 49, 0, 0, 0, 0, 0, 0, 0, 0, -122, -83, -35, 51,
    			-107, 39, 15, -29, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
    			0, 0, 105, 49, 0, 0, 0, 0, 0, 0, 0, 0, 101, -96, 127, 49, 109, -19, 51, 84, 0, 0, 0, 0, -1, -1, -1, -1,
    			0, 0, 0, 0, 21, -22, 21, -22, 0, 0, 0, 0, -1, -1, -1, -1, 0, 0, 0, 0, 21, -22, 21, -22, 0, 0, 0, 0, 0,
    			0, 0, 0, 101, -96, 127, 49, 109, -19, 51, 84, 0, 0, 0, 0, -1, -1, -1, -1, 0, 0, 0, 0, 25, -26, 25, -26,
    			0, 0, 0, 0, -1, -1, -1, -1, 0, 0, 0, 0, 25, -26, 25, -26, 17, 33, 0, 0, -56, 0, 0, 64, 74, -55, 2, -98,
    			115, -49, 36, 70, -56, 0, 0, 0, 55, -1, -1, -1, -56, 0, 0, 0, 29, -30, 29, -30, -56, 0, 0, 0, 55, -1,
    			-1, -1, -56, 0, 0, 0, 29, -30, 29, -30, 17, -48, 0, 4, 87, 0, 2, -64, -69, 116, 85, -125, 98, -41, 47,
    			-105, 85, 64, 0, 0, -86, -65, -1, -1, 85, 64, 0, 0, 33, -34, 33, -34, 85, 64, 0, 0, -86, -65, -1, -1,
    			85, 64, 0, 0, 33, -34, 33, -34, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
    			0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
 
        final StringUtil su = StringUtil.getInstance();

        // Prints the first 384 bytes as two-digit hex pairs separated by spaces.
        System.out.println(su.bufferToHexaString(b, 384, " "));

        int intVersion = su.versionToInteger("0.5.20");
        System.out.println(intVersion);
    }
}
