package br.com.solsaza.wrapper;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * Null-tolerant conversions of numbers and numeric strings to boxed wrappers; when
 * withNullException is false a null input yields null instead of throwing.
 */
public class NumberObjectConverter {

	/**
	 * Method to convert to double without null exception
	 * @param <T>
	 * @param d
	 * @param withNullException
	 * @return double object
	 */
	public static <T extends Number> Double getDouble(T d,boolean withNullException){
		// With the flag true a null d throws NullPointerException from doubleValue(); with it
		// false null is returned.
		if(withNullException)
			return d.doubleValue();
		else if(d!=null)
			return d.doubleValue();
		else
			return null;
	}

	/**
	 * Method to convert to float without null exception
	 * @param <T>
	 * @param i
	 * @param withNullException
	 * @return float object
	 */
	public static <T extends Number> Float getFloat(T i,boolean withNullException){
		if(withNullException)
			return i.floatValue();
		else if(i!=null)
			return i.floatValue();
		else
			return null;
	}

	/**
	 * Method to convert to integer without null exception
	 * @param <T>
	 * @param i
	 * @param withNullException
	 * @return integer object
	 */
	public static <T extends Number> Integer getInteger(T i,boolean withNullException){
		// intValue() truncates and may wrap, so a Long of 2^32 + 5 becomes 5 and 1.9 becomes 1.
		if(withNullException)
			return i.intValue();
		else if(i!=null)
			return i.intValue();
		else
			return null;
	}

	/**
	 * Method to convert to long without null exception
	 * @param <T>
	 * @param l
	 * @param withNullException
	 * @return long object
	 */
	public static <T extends Number> Long getLong(T l,boolean withNullException){
		if(withNullException)
			return l.longValue();
		else if(l!=null)
			return l.longValue();
		else
			return null;
	}


	/**
	 * Method to convert to double without null exception
	 * @param str
	 * @param withNullException
	 * @return double object
	 */
	public static Double getDoubleByString(String str,boolean withNullException){
		// The null check only covers null; an empty or malformed string still throws
		// NumberFormatException in either mode.
		if(withNullException)
			return Double.parseDouble(str);
		else if(str!=null)
			return Double.parseDouble(str);
		else
			return null;
	}


	/**
	 * Method to convert to float without null exception
	 * @param str
	 * @param withNullException
	 * @return float object
	 */
	public static Float getFloatByString(String str,boolean withNullException){
		if(withNullException)
			return Float.parseFloat(str);
		else if(str!=null)
			return Float.parseFloat(str);
		else
			return null;
	}

	/**
	 * Method to convert to integer without null exception
	 * @param str
	 * @param withNullException
	 * @return integer object
	 */
	public static Integer getIntegerByString(String str,boolean withNullException){
		if(withNullException)
			return Integer.parseInt(str);
		else if(str!=null)
			return Integer.parseInt(str);
		else
			return null;
	}


	/**
	 * Method to convert to long without null exception
	 * @param str
	 * @param withNullException
	 * @return long object
	 */
	public static Long getLongByString(String str,boolean withNullException){
		if(withNullException)
			return Long.parseLong(str);
		else if(str!=null)
			return Long.parseLong(str);
		else
			return null;
	}


	/**
	 *  Method to convert to {@link BigDecimal} without null exception
	 * @param str
	 * @param scale
	 * @param withNullException
	 * @return {@link BigDecimal} object
	 */
	public static  BigDecimal getBigDecimalByString(String str, int scale,boolean withNullException){
		// The digits are read as an unscaled integer, so "12345" with scale 2 gives 123.45; a
		// string containing a decimal point throws NumberFormatException.
		if(withNullException){
			BigInteger bigIntegerValue=new BigInteger(str);
			return new BigDecimal(bigIntegerValue,scale);
		}
		else if(str!=null){
			BigInteger bigIntegerValue=new BigInteger(str);
			return new BigDecimal(bigIntegerValue,scale);
		}
		else
			return null;
	
	}

	/**
	 * Prints 1 twice, once via the null-tolerant branch and once via the throwing branch.
	 */
	public static void main(String...args){
		Number i=1;
		System.out.println("sem null:"+NumberObjectConverter.getInteger(i, false));
		System.out.println(NumberObjectConverter.getInteger(i, true));
	}

}
