/*
 * Wraps one Properties table with loaders and typed getters and setters. Constructors and load add
 * entries from a stream, file or path, and reload first clears the table so keys missing from the
 * new source disappear. The plain getters throw on missing or malformed values, except the boolean
 * one. The Def variants return the default for a missing or blank value and otherwise parse the
 * trimmed text.
 */
package br.com.solsaza.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;

public class PropertiesReader
{
	private final Properties props = new Properties();

	public PropertiesReader() throws IOException
	{

	}

	public PropertiesReader(InputStream inputStream) throws IOException
	{
		this.props.load(inputStream);
	}

	public void clear()
	{
		this.props.clear();
	}

	public PropertiesReader(ClassLoader loader, String fileName) throws IOException
	{
		// getResourceAsStream returns null for an absent resource, and Properties.load then throws
		// NullPointerException.
		this(loader.getResourceAsStream(fileName));
	}

	public PropertiesReader(String path) throws IOException
	{
		this(new File(path));
	}

	public PropertiesReader(File file) throws IOException
	{
		this(new FileInputStream(file));
	}

	public void load(File file) throws IOException
	{
		FileInputStream inputStream = new FileInputStream(file);
		try
		{
			this.props.load(inputStream);
		}
		finally
		{
			// The file stream opened here is closed even when parsing fails.
			inputStream.close();
		}
	}

	public void load(String path) throws IOException
	{
		this.load(new File(path));
	}

	public void load(InputStream inputStream) throws IOException
	{
		this.props.load(inputStream);
	}

	public void reload(InputStream inputStream) throws IOException
	{
		props.clear();
		this.load(inputStream);
	}

	public void reload(String path) throws IOException
	{
		props.clear();
		this.load(path);
	}

	public void reload(File file) throws IOException
	{
		props.clear();
		this.load(file);
	}

	public String getProperty(String key)
	{
		// Every setter in this class stores a String, so this cast holds for entries added through
		// it.
		return (String)this.props.get(key);
	}

	public boolean getPropertyAsBoolean(String key)
	{
		try
		{
			// Boolean.valueOf is true only for "true" in any letter case; a missing key gives
			// false.
			return Boolean.valueOf(this.props.getProperty(key));
		}
		catch (Throwable ex)
		{
			return false;
		}

	}

	public Date getPropertyAsDate(String propName, String formatDate) throws ParseException
	{
		DateFormat df = new SimpleDateFormat(formatDate);
		// A missing key passes null to parse, which throws instead of returning a date.
		return df.parse(props.getProperty(propName));
	}

	public byte getPropertyAsByte(String key)
	{
		// Missing or non-numeric text, or a number outside the byte range such as "200", throws
		// NumberFormatException; the short and int getters behave the same way within their own
		// ranges.
		return Byte.valueOf(this.props.getProperty(key));
	}

	public short getPropertyAsShort(String key)
	{
		return Short.valueOf(this.props.getProperty(key));
	}

	public char getPropertyAsChar(String key)
	{
		// Throws NullPointerException for a missing key and StringIndexOutOfBoundsException for an
		// empty value.
		return this.props.get(key).toString().charAt(0);
	}

	public int getPropertyAsInt(String key)
	{
		return Integer.valueOf(this.props.getProperty(key));
	}

	public String getPropertyDef(String key, String defaultValue)
	{
		if (this.props.getProperty(key) != null)
		{
			return this.props.getProperty(key);
		}
		else
		{
			return defaultValue;
		}
	}

	public boolean getPropertyDefAsBoolean(String key, boolean defaultValue)
	{
		try
		{
			// Example: " yes " is non-blank and gives false, while "   " or a missing key returns
			// defaultValue.
			if ((this.props.getProperty(key) != null) && !this.props.getProperty(key).trim().equals(""))
			{
				return Boolean.valueOf(this.props.getProperty(key).trim());
			}
			else
			{
				return defaultValue;
			}
		}
		catch (Throwable ex)
		{
			// ignora exceção
		}

		return defaultValue;
	}

	public Date getPropertyDefAsDate(String key, String formatDate, Date defaultValue) throws ParseException
	{
		if ((this.props.getProperty(key) != null) && !this.props.getProperty(key).trim().equals(""))
			return new SimpleDateFormat(formatDate).parse(this.props.getProperty(key).trim());
		else
			return defaultValue;
	}

	public byte getPropertyDefAsByte(String key, byte defaultValue)
	{
		if ((this.props.getProperty(key) != null) && !this.props.getProperty(key).trim().equals(""))
			return Byte.valueOf(this.props.getProperty(key).trim());
		else
			return defaultValue;
	}

	public short getPropertyDefAsShort(String key, short defaultValue)
	{
		if ((this.props.getProperty(key) != null) && !this.props.getProperty(key).trim().equals(""))
			return Short.valueOf(this.props.getProperty(key).trim());
		else
			return defaultValue;
	}

	public char getPropertyDefAsChar(String key, char defaultValue)
	{
		if ((this.props.getProperty(key) != null) && !this.props.getProperty(key).trim().equals(""))
			return this.props.getProperty(key).trim().charAt(0);
		else
			return defaultValue;
	}

	public int getPropertyDefAsInt(String key, int defaultValue)
	{
		// Example: " 42 " returns 42 and a blank value returns defaultValue, but "4x" still throws
		// NumberFormatException.
		if ((this.props.getProperty(key) != null) && !this.props.getProperty(key).trim().equals(""))
			return Integer.valueOf(this.props.getProperty(key).trim());
		else
			return defaultValue;
	}

	public void setProperty(String key, char value)
	{
		// Values are stored in string form, e.g. 'x' as "x" and true as "true", so the typed
		// getters can read them back.
		this.props.put(key, "" + value);
	}

	public void setProperty(String key, boolean value)
	{
		this.props.put(key, "" + value);
	}

	public void setProperty(String key, byte value)
	{
		this.props.put(key, "" + value);
	}

	public void setProperty(String key, short value)
	{
		this.props.put(key, "" + value);
	}

	public void setProperty(String key, String value)
	{
		this.props.put(key, value);
	}

	public boolean hasProperty(String key)
	{
		// True for a present key even when its value is empty.
		return this.props.containsKey(key);
	}
}
