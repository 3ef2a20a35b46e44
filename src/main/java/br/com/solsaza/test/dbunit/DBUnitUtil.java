/*
 * Converts between DBUnit flat XML datasets and lists of string maps, through the one shared
 * instance from getInstance. Reading runs a validating SAX parser that feeds a DBUnitHandler and
 * returns that handler's dataset. The class-loader and byte-array overloads only open a stream for
 * the stream overload. Writing turns each map into one element named by its TABLE entry, with
 * every other entry as an attribute, and the byte-returning overloads collect that output in
 * memory.
 */
package br.com.solsaza.test.dbunit;

import br.com.solsaza.test.datasource.DBUnitHandler;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;

public class DBUnitUtil {

	/**
	 * Created eagerly; with the private constructor this is the only instance.
	 */
	private static final DBUnitUtil INSTANCE = new DBUnitUtil();

	private DBUnitUtil() {

	}

	public List<Map<String, String>> getMapFromXML(final ClassLoader cl, final String resource)
			throws ParserConfigurationException, SAXException, IOException {
		// getResourceAsStream yields null for a missing resource, and SAXParser.parse rejects a
		// null stream with IllegalArgumentException.
		return getMapFromXML(cl.getResourceAsStream(resource));
	}

	public List<Map<String, String>> getMapFromXML(final byte[] data)
			throws ParserConfigurationException, SAXException, IOException {
		return getMapFromXML(new ByteArrayInputStream(data));
	}

	public List<Map<String, String>> getMapFromXML(final InputStream is)
			throws ParserConfigurationException, SAXException, IOException {
		final DBUnitHandler dbUnitHandler = new DBUnitHandler();
		final SAXParserFactory factory = SAXParserFactory.newInstance();
		factory.setValidating(true);
		// external general entities are not resolved; the DTD used for validation is still loaded
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);

		final SAXParser saxParser = factory.newSAXParser();

		saxParser.parse(is, dbUnitHandler);
		return dbUnitHandler.getDataset();
	}

	public byte[] getXMLContentFromMap(final String[][] data) {
		final ByteArrayOutputStream out = new ByteArrayOutputStream();
		loadXMLContentFromMap(data, out);
		return out.toByteArray();
	}

	/**
	 * Each two-element row becomes its own single-entry map, so {"TABLE","USER"} yields one empty
	 * USER element and pairs never share an element; every row is checked before anything is
	 * written.
	 */
	private void loadXMLContentFromMap(final String[][] data, final ByteArrayOutputStream out) {
		final List<Map<String, String>> dados = new ArrayList<>();
		for (int i = 0; i < data.length; i++) {
			if (data[i].length == 2) {
				final Map<String, String> map = new HashMap<>();
				final String[] value = data[i];
				map.put(value[0], value[1]);
				dados.add(map);
			} else {
				throw new RuntimeException("subarray size needs to be 2");
			}
		}
		loadXMLContentFromMap(dados, out);
	}

	public byte[] getXMLContentFromMap(final List<Map<String, String>> data) {
		final ByteArrayOutputStream out = new ByteArrayOutputStream();
		loadXMLContentFromMap(data, out);
		return out.toByteArray();
	}

	public void loadXMLContentFromMap(final List<Map<String, String>> data, final OutputStream os) {
		final PrintWriter out = new PrintWriter(os);
		out.print("<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>\n");
		out.print("<dataset>\n");
		for (final Map<String, String> map : data) {
			out.print("\t");
			out.print("<");
			out.print(map.get("TABLE"));
			// For a map {TABLE=USER, ID=1} the line is a tab followed by <USER ID="1"/>;
			// attributes follow the map's iteration order and values are printed as given.
			for (final Map.Entry<String, String> m : map.entrySet()) {
				if (!"TABLE".equals(m.getKey())) {
					out.print(" ");
					out.print(m.getKey());
					out.print("=");
					out.print("\"");
					out.print(m.getValue());
					out.print("\"");
				}

			}
			out.print("/>");
		}
		out.print("</dataset>\n");
		// PrintWriter buffers, so without this flush the byte-array callers would get incomplete
		// output; the writer is not closed, leaving the caller's stream open.
		out.flush();
	}

	public static DBUnitUtil getInstance() {
		return INSTANCE;
	}

}
