/*
 * Reads CSV text as UTF-8 from a file path, File, byte array or URL and reports it as events to
 * the registered handlers, in the order they were added. internalParse fires startHeader and
 * endHeader for the first line. It then scans each later line char by char, firing endData per
 * field, endLine at each row end, startLine between rows, and endFile at the end. The static parse
 * helpers that take a Class attach a CsvAnnotationMapperHandler, whose onCreate collects the
 * mapped objects into the returned list. dividir works only on raw lines and splits the input into
 * chunks that each start with the header.
 */
package br.com.solsaza.util.csv;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CsvParser
{

	private final static char SCAPE_CHAR = Character.valueOf('\\');

	private final static char START_END_STRING = Character.valueOf('"');

	private final static char END_DATA = Character.valueOf(',');

	private final static char START_LINE = Character.valueOf('\n');

	private final static char END_LINE = Character.valueOf('\r');

	private Map<String, Object> parserContext = new HashMap<String, Object>();

	private boolean endLine;

	private ExecutorService service = Executors.newFixedThreadPool(10);

	List<CsvParserHandler> csvHandler = new ArrayList<CsvParserHandler>();

	public String name = "";

	public CsvParser()
	{
		super();
	}

	public CsvParser(String name, Map<String, Object> parserContext)
	{
		this.name = name;
		this.parserContext = parserContext;
	}

	public void addHandler(CsvParserHandler handler)
	{
		// Every handler receives the parser's own context map, not a copy. Entries put by one
		// handler are therefore visible to the others and to any caller who passed that map in.
		handler.parserContext = parserContext;
		handler.parserContext.put("parser_name", name);
		csvHandler.add(handler);

	}

	public void removeHandlers()
	{
		csvHandler.clear();
	}

	public void clearContext()
	{
		parserContext.clear();
	}

	public static <T> List<T> parse(String data, final Class<T> clazz)
	{
		final List<T> result = new ArrayList<T>();
		CsvParser parser = new CsvParser();
		parser.addHandler(new CsvAnnotationMapperHandler<T>(clazz)
		{
			public void onCreate(T obj)
			{
				result.add(obj);
			}
		});
		// data is passed to the instance parse(String), which opens it as a file path instead of
		// reading it as CSV text.
		parser.parse(data);
		return result;
	}

	/**
	 * Splits raw CSV bytes into chunks of registrosPorArquivo data lines, each chunk starting with
	 * the first line as its header, with lines rejoined using CRLF. For example, 5 data lines at 2
	 * per chunk give three chunks holding 2, 2 and 1 rows. A count of zero throws
	 * ArithmeticException at the modulo.
	 */
	public static List<byte[]> dividir(byte[] data, long registrosPorArquivo, CsvParser parser)
	{
		BufferedReader bf = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(data),
				Charset.forName("UTF-8")));
		List<byte[]> resultado = new ArrayList<byte[]>();
		StringBuilder builder = new StringBuilder();
		try
		{
			String line = bf.readLine() + "\r\n";
			char[] headerTela = line.toCharArray();
			builder.append(headerTela);
			long count = 0;
			while ((line = bf.readLine()) != null)
			{
				++count;
				builder.append(line + "\r\n");
				if (count % registrosPorArquivo == 0)
				{
					resultado.add(builder.toString().getBytes());
					builder.delete(0, builder.length());
					builder.append(headerTela);
				}
			}
			if (builder.length() > 1)
			{
				resultado.add(builder.toString().getBytes());
			}
			return resultado;
		}
		catch (IOException e)
		{
			throw new CsvException(e.getMessage(), e);
		}

	}

	public static <T> List<T> parse(byte[] data, final Class<T> clazz)
	{
		final List<T> result = new ArrayList<T>();
		CsvParser parser = new CsvParser();
		parser.addHandler(new CsvAnnotationMapperHandler<T>(clazz)
		{
			public void onCreate(T obj)
			{
				result.add(obj);
			}

		});
		parser.parse(data);
		return result;
	}

	public static void parse(byte[] data, Object obj)
	{
		CsvParser parser = new CsvParser();
		parser.addHandler(new CsvAnnotationMapperHandler<Object>(obj, (Class<Object>) obj.getClass())
		{

			@Override
			public void onCreate(Object obj)
			{
			}
		});
	}

	public static <T> List<T> parse(URL url, final  Class<T> clazz)
	{
		final List<T> result = new ArrayList<T>();
		CsvParser parser = new CsvParser();
		parser.addHandler(new CsvAnnotationMapperHandler<T>(clazz)
		{
			public void onCreate(T obj)
			{
				result.add(obj);
			}

		});
		parser.parse(url);
		return result;
	}

	/**
	 * Reads the csv file at the specified path
	 * 
	 * @param filePath
	 */
	public void parse(String filePath)
	{
		InputStream in = null;
		try
		{
			in = new FileInputStream(filePath);
			internalParse(in);

		}
		catch (FileNotFoundException e)
		{
			throw new CsvException(e.getMessage(), e);
		}
		catch (IOException e)
		{
			throw new CsvException(e.getMessage(), e);
		}
		finally
		{
			try
			{
				if (in != null)
				{
					in.close();
				}
			}
			catch (IOException e)
			{
			}
		}
	}

	public void parse(File file)
	{
		InputStream in = null;
		try
		{
			in = new FileInputStream(file);
			internalParse(in);

		}
		catch (FileNotFoundException e)
		{
			throw new CsvException(e.getMessage(), e);
		}
		catch (IOException e)
		{
			throw new CsvException(e.getMessage(), e);
		}
		finally
		{
			try
			{
				if (in != null)
				{
					in.close();
				}
			}
			catch (IOException e)
			{
			}
		}
	}

	/**
	 * This method prepare to read and parser specified csv to execute redirect
	 * data to defined methods to each data
	 * 
	 * @param data
	 */
	public void parse(byte[] data)
	{
		InputStream in = null;
		try
		{
			in = new ByteArrayInputStream(data);
			internalParse(in);
		}
		catch (FileNotFoundException e)
		{
			throw new CsvException(e.getMessage(), e);
		}
		catch (IOException e)
		{
			throw new CsvException(e.getMessage(), e);
		}
		finally
		{
			try
			{
				in.close();
			}
			catch (IOException e)
			{
			}
		}
	}

	public void parse(URL urls)
	{
		InputStream in = null;
		try
		{
			in = urls.openStream();
			internalParse(in);
		}
		catch (FileNotFoundException e)
		{
			throw new CsvException(e.getMessage(), e);
		}
		catch (IOException e)
		{
			throw new CsvException(e.getMessage(), e);
		}
		finally
		{
			try
			{
				if (in != null)
				{
					in.close();
				}
			}
			catch (IOException e)
			{
			}
		}
	}

	private long startFile;

	private long startLine;

	void internalParse(InputStream in) throws IOException
	{
		BufferedReader reader = new BufferedReader(new InputStreamReader(in, Charset.forName("UTF-8")));
		startFile = System.currentTimeMillis();
		fireStartHeader();
		String line = reader.readLine();
		// Every double quote is removed before splitting on commas, so header names cannot contain
		// a comma, and spaces around names are kept.
		String[] headerLine = line.replaceAll("\"", "").split(",");
		fireEndHeader(headerLine, line);
		Integer column = 0;
		endLine = false;
		// fireEndFile is reached only when at least one line follows the header.
		if ((line = reader.readLine()) != null)
		{

			fireStartLine();
			column = 0;
			do
			{
				boolean stringData = false;
				// Blank lines are skipped. In a do-while, continue jumps to the loop condition,
				// which reads the next line.
				if (line.trim().equalsIgnoreCase(""))
				{
					continue;
				}
				// Appending CRLF lets '\r' close the last field and the row, and '\n' then fires
				// startLine. Handlers therefore get one startLine before the first row and one
				// after every row, including the last.
				char[] lineBuffer = (line + "\r\n").toCharArray();
				String data = "";
				boolean isScapeChar = false;
				// Inside a quoted value
				boolean isString = false;

				for (int i = 0; i < lineBuffer.length; i++)
				{
					char currentChar = lineBuffer[i];
					// A backslash is dropped and marks the next character as escaped, so a quote
					// that follows it is kept as text instead of toggling quoting.
					if (SCAPE_CHAR == currentChar)
					{
						isScapeChar = true;
						continue;
					}
					// Quotes toggle isString and are not kept, and a field that opened a quote is
					// reported with stringData true. For example, with header x,y and the line
					// a,"b,c", the first call is endData(x, a, false). The comma inside the quotes
					// is kept, and '\r' gives endData(y, b,c, true) followed by endLine.
					if (START_END_STRING == currentChar && !isScapeChar)
					{
						isString = !isString;
						if (isString)
						{
							stringData = true;
						}
					}
					else if (!isString)
					{
						if (START_LINE == currentChar)
						{
							fireStartLine();
							column = 0;
							continue;
						}
						if (END_LINE == currentChar || END_DATA == currentChar)
						{
							Integer nextColumn = column + 1;
							// A row with more fields than the header makes headerLine[column]
							// throw ArrayIndexOutOfBoundsException.
							fireEndData(headerLine[column], data, stringData);
							if (END_LINE == lineBuffer[i])
							{
								fireEndLine(line);
							}
							data = "";
							column = nextColumn;
							stringData = false;
							continue;
						}
						data += lineBuffer[i];

					}
					else
					{
						data += lineBuffer[i];
					}
					isScapeChar = false;

				}
			}
			while ((line = reader.readLine()) != null);
			fireEndFile();
		}
	}

	private void fireEndData(final String columnName, String value, final boolean stringData)
	{
		for (CsvParserHandler handler : csvHandler)
		{
			// With trimData on, which is the default, leading and trailing whitespace is removed
			// from every value before the handlers see it.
			if(trimData)value = value.trim();
			handler.endData(columnName, value, stringData);
		}
	}

	private void fireEndLine(String line)
	{
		for (CsvParserHandler handler : csvHandler)
		{
			handler.endLine(line);
		}
	}

	private void fireStartLine()
	{
		for (CsvParserHandler handler : csvHandler)
		{
			handler.startLine();
		}
	}

	private void fireEndHeader(String[] headerLine, String line)
	{
		for (CsvParserHandler handler : csvHandler)
		{
			handler.endHeader(headerLine, line);
		}
	}

	private void fireStartHeader()
	{
		for (CsvParserHandler handler : csvHandler)
		{
			handler.startHeader();
		}
	}

	private void fireEndFile()
	{
		for (CsvParserHandler handler : csvHandler)
		{
			handler.endFile();
		}
		// Prints the milliseconds elapsed since internalParse began to standard output.
		System.out.println("Demorou " + (System.currentTimeMillis() - startFile) + " milesegundos para processar o arquivo");
	}
	private boolean trimData = true;
	public void setTrimData(boolean trimData) {
		this.trimData = trimData;
	}
}
