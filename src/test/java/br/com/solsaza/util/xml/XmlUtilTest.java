/*
 * Round-trips an annotated class through XmlUtil. The alias annotations rename the element and a
 * field, and codigo becomes an attribute. By default the XML is indented with two spaces and has
 * no declaration, while the charset overload adds a declaration and writes on one line. The second
 * test reads only the .xml files of a folder and parses a wrapper element into a collection
 * through an alias map.
 */
package br.com.solsaza.util.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

/** L15: XStream-annotated objects to and from XML with XmlUtil. */
public class XmlUtilTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@XStreamAlias("linha")
	public static class Linha {
		@XStreamAsAttribute
		String codigo;
		@XStreamAlias("descricao")
		String nome;
	}

	@Test
	public void objetoVaiEVoltaDoXml() throws Exception {
		Linha l = new Linha();
		l.codigo = "8012";
		// The accented text checks that non-ASCII characters survive in both directions.
		l.nome = "Metrô Butantã";
		String xml = XmlUtil.toXML(l);
		assertEquals("<linha codigo=\"8012\">\n  <descricao>Metrô Butantã</descricao>\n</linha>", xml);
		Linha volta = XmlUtil.parseXML(xml, Linha.class);
		assertEquals("8012", volta.codigo);
		assertEquals("Metrô Butantã", volta.nome);

		assertTrue(XmlUtil.toXML(l, "ISO-8859-1").startsWith("<?xml version=\"1.0\" encoding=\"ISO-8859-1\" ?><linha codigo=\"8012\">"));
	}

	@Test
	public void leTodosOsXmlDeUmDiretorio() throws Exception {
		Files.write(new File(tmp.getRoot(), "a.xml").toPath(), "<linha codigo=\"1\"/>".getBytes(StandardCharsets.UTF_8));
		Files.write(new File(tmp.getRoot(), "b.xml").toPath(), "<linha codigo=\"2\"/>".getBytes(StandardCharsets.UTF_8));
		// The .txt file is skipped because only .xml files are read, so two objects come back.
		Files.write(new File(tmp.getRoot(), "c.txt").toPath(), "x".getBytes(StandardCharsets.UTF_8));
		List<Linha> linhas = XmlUtil.parseXMLFiles(tmp.getRoot(), Linha.class);
		assertEquals(2, linhas.size());

		java.util.Collection<Linha> lista = XmlUtil.parseXMLCollection("<linhas><linha codigo=\"3\"/></linhas>", Linha.class,
				java.util.Collections.<String, Class>singletonMap("linhas", java.util.ArrayList.class));
		assertEquals("3", lista.iterator().next().codigo);
	}
}
