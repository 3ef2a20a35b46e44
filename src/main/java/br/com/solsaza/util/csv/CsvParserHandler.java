package br.com.solsaza.util.csv;

import java.util.Map;

public abstract class CsvParserHandler
{

	/**
	 * Set by CsvParser.addHandler, shared by all handlers of one parser.
	 */
	protected Map<String, Object> parserContext;

	/**
	 * Never called by CsvParser.
	 */
	public abstract void startData();

	/**
	 * Method called by CsvParser when a field data is finished to read. Return
	 * the readed data and contextData to this field to specified callback
	 */
	public abstract void endData(final String columnName, String value, final boolean stringData);

	/**
	 * Method called by CsvParser when a new line starts.
	 */
	public abstract void startLine();

	/**
	 * Method called by CsvParser when a line is finished.
	 */
	public abstract void endLine(String line);

	/**
	 * Method called by CsvParser when the whole file is processed.
	 */
	public abstract void endFile();

	/**
	 * Receives the header names with quotes removed and the raw header line.
	 */
	public abstract void endHeader(String[] headerLine, String line);

	public abstract void startHeader();

}
