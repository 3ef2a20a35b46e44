/*
 * Collects the raw text of data rows into one buffer per distinct value of the headerGroup column,
 * keeping keys in first-seen order. Within a row, endData switches the current buffer when the
 * group column arrives, and endLine then appends the original line plus CRLF to that buffer. The
 * accessors rebuild CSV bytes by putting the stored header line first, encoded with the platform
 * default charset.
 */
package br.com.solsaza.util.csv;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CsvMapGroupHandler extends CsvParserHandler
{
	String header;

	StringBuilder current;

	Map<Object, StringBuilder> csvGroup = new HashMap<Object, StringBuilder>();

	final String headerGroup;

	List<String> keyOrder = new ArrayList<String>();

	public CsvMapGroupHandler(String headerGroup)
	{
		this.headerGroup = headerGroup;
	}

	@Override
	public void endFile()
	{

	}

	@Override
	public void endHeader(String[] columns, String csvFile)
	{
		this.header = csvFile + "\r\n";
	}

	@Override
	public void endLine(String line)
	{
		// endLine arrives after every endData of the row, so the row goes to its own group's
		// buffer even when the group column comes last. A row without that column goes to whatever
		// buffer is current at that point.
		current.append(line + "\r\n");
	}

	public List<String> getKeyList()
	{
		return keyOrder;
	}

	public String getHeader()
	{
		return header;
	}

	@Override
	public void endData(String columnName, String value, boolean stringData)
	{
		if (headerGroup.equals(columnName))
		{
			if (!csvGroup.containsKey(value))
			{
				current = new StringBuilder();
				keyOrder.add(value);
				csvGroup.put(value, current);
			}
			else
			{
				current = csvGroup.get(value);
			}
		}
	}

	@Override
	public void startData()
	{

	}

	@Override
	public void startHeader()
	{
		current = new StringBuilder();
	}

	@Override
	public void startLine()
	{

	}

	public byte[] remove(Object key)
	{
		StringBuilder sb = new StringBuilder();
		StringBuilder removed = csvGroup.remove(key);
		if (removed != null)
		{
			sb.append(this.header);
			sb.append(removed.toString());
		}
		// Returns the header followed by that group's rows, or null when the key is not present.
		return removed == null ? null : sb.toString().getBytes();
	}

	public byte[] getCsvByMap(Object key)
	{
		StringBuilder c = csvGroup.get(key);
		// An unknown key leaves c null and raises NullPointerException, whereas remove returns
		// null in that case.
		return (this.header + c.toString()).getBytes();
	}

	public byte[] getCsvGroupMap()
	{
		// Builds a one-column CSV: the group column name in quotes, then one unquoted key per
		// line.
		StringBuilder c = new StringBuilder("\"");
		c.append(headerGroup).append("\"\r\n");
		for (String key : this.keyOrder)
		{
			c.append(key).append("\r\n");
		}
		return c.toString().getBytes();
	}

	public byte[] getBuffer()
	{
		StringBuilder sb = new StringBuilder();
		sb.append(this.header);
		for (String key : this.keyOrder)
		{
			sb.append(csvGroup.get(key).toString());
		}
		return sb.toString().getBytes();
	}

	public int getSize()
	{
		return keyOrder.size();
	}

}
