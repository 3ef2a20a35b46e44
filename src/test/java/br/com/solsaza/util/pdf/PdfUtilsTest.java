/*
 * Builds small PDFs in memory with iText, runs them through PdfUtils to split, join and stamp
 * pages, and reads the results back with PdfReader. The texto helper gathers a page's content
 * stream together with its form XObjects; pages copied from another PDF are drawn through those,
 * and their text would otherwise be missed. The last test compiles a JasperReports layout with a
 * title and a detail band to a .jasper file and fills it through createPdfByJasper from a list of
 * beans.
 */
package br.com.solsaza.util.pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.lowagie.text.Document;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfWriter;
import com.lowagie.text.pdf.PRStream;
import com.lowagie.text.pdf.PdfDictionary;
import com.lowagie.text.pdf.PdfName;

import br.com.solsaza.util.PdfRendererException;
import net.sf.jasperreports.engine.JasperCompileManager;

/** L13: split, join, insert and page numbers with PdfUtils, and a tiny Jasper report to PDF. */
public class PdfUtilsTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private final PdfUtils pdf = new PdfUtils(PdfWriter.PDF_VERSION_1_4);
	/**
	 * Centred footer position used wherever page numbers are stamped.
	 */
	private final PageCordinates rodape = new PageCordinates(PdfContentByte.ALIGN_CENTER, 300, 20, 0);

	/** A PDF whose page i reads "<prefixo> i". */
	private static byte[] paginas(String prefixo, int n) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Document doc = new Document();
		PdfWriter.getInstance(doc, out);
		doc.open();
		for (int i = 1; i <= n; i++) {
			// In iText, newPage on a still empty page does nothing, so the first call adds no
			// blank page and the PDF has exactly n pages.
			doc.newPage();
			doc.add(new Paragraph(prefixo + " " + i));
		}
		doc.close();
		return out.toByteArray();
	}

	/** The page's content stream plus those of the pages imported into it as form XObjects, as Latin-1 text. */
	private static String texto(byte[] pdf, int pagina) throws Exception {
		PdfReader r = new PdfReader(pdf);
		// ISO-8859-1 maps each byte to one char, so accented text written in a single-byte font
		// encoding, such as "Página", can be searched as text.
		StringBuilder sb = new StringBuilder(new String(r.getPageContent(pagina), StandardCharsets.ISO_8859_1));
		PdfDictionary xobjs = r.getPageN(pagina).getAsDict(PdfName.RESOURCES).getAsDict(PdfName.XOBJECT);
		for (Object nome : xobjs == null ? Collections.emptySet() : xobjs.getKeys()) {
			PRStream form = (PRStream) PdfReader.getPdfObject(xobjs.get((PdfName) nome));
			sb.append(new String(PdfReader.getStreamBytes(form), StandardCharsets.ISO_8859_1));
		}
		return sb.toString();
	}

	private static byte[] bytes(InputStream in) throws Exception {
		return in.readAllBytes();
	}

	@Test
	public void separaPaginasComNumeracaoDoExtrato() throws Exception {
		// Pages 2 to 9 of a four-page PDF give pages 2 to 4, because an end past the last page
		// stops at it.
		byte[] parte = bytes(pdf.splitPDF(new ByteArrayInputStream(paginas("Fatura", 4)), 2, 9, rodape));
		assertEquals(3, new PdfReader(parte).getNumberOfPages());
		assertTrue(texto(parte, 1).contains("Fatura 2"));
		// Numbering counts the pages of the result, not of the source.
		assertTrue(texto(parte, 3), texto(parte, 3).contains("Página 3 de 3"));
	}

	@Test
	public void juntaInsereEValidaIndices() throws Exception {
		byte[] junto = bytes(pdf.joinPDF(Arrays.<InputStream>asList(new ByteArrayInputStream(paginas("A", 2)),
				new ByteArrayInputStream(paginas("B", 3))), rodape));
		assertEquals(5, new PdfReader(junto).getNumberOfPages());
		// Pages follow input order, so the second PDF starts at page 3, and numbering runs over
		// all five.
		assertTrue(texto(junto, 3).contains("B 1"));
		assertTrue(texto(junto, 5).contains("Página 5 de 5"));

		// This byte-array overload takes no footer, so no page number is drawn.
		byte[] semRodape = pdf.joinPDF(paginas("A", 1), paginas("B", 2));
		assertEquals(3, new PdfReader(semRodape).getNumberOfPages());
		assertTrue(!texto(semRodape, 1).contains("Página"));

		// the first page of the second PDF is stamped over page pageDestino - 1 of the first
		byte[] inserido = bytes(pdf.insertInputStream(rodape, 2, new ByteArrayInputStream(paginas("Base", 2)),
				new ByteArrayInputStream(paginas("Carimbo", 1))));
		// The base keeps its two pages, and only the first carries the stamp.
		assertEquals(2, new PdfReader(inserido).getNumberOfPages());
		assertTrue(texto(inserido, 1).contains("Carimbo 1"));
		assertTrue(!texto(inserido, 2).contains("Carimbo"));

		try {
			// Page indexes start at 1, and 0 is refused with PdfRendererException.
			pdf.splitPDF(new ByteArrayInputStream(paginas("X", 1)), 0, 1, null);
			fail();
		} catch (PdfRendererException e) {
			assertEquals("Valor de indice de pagina não pode ser 0", e.getMessage());
		}
	}

	/**
	 * Bean for the detail band, whose nome field is read through getNome.
	 */
	public static class Linha {
		private final String nome;

		public Linha(String nome) {
			this.nome = nome;
		}

		public String getNome() {
			return nome;
		}
	}

	@Test
	public void relatorioJasperViraPdf() throws Exception {
		File jrxml = tmp.newFile("linhas.jrxml");
		Files.write(jrxml.toPath(), ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
				+ "<jasperReport xmlns=\"http://jasperreports.sourceforge.net/jasperreports\" name=\"linhas\" pageWidth=\"595\""
				+ " pageHeight=\"842\" columnWidth=\"555\" leftMargin=\"20\" rightMargin=\"20\" topMargin=\"20\" bottomMargin=\"20\">"
				+ "<parameter name=\"TITULO\" class=\"java.lang.String\"/><field name=\"nome\" class=\"java.lang.String\"/>"
				+ "<title><band height=\"20\"><textField><reportElement x=\"0\" y=\"0\" width=\"555\" height=\"20\"/>"
				+ "<textFieldExpression><![CDATA[$P{TITULO}]]></textFieldExpression></textField></band></title>"
				+ "<detail><band height=\"20\"><textField><reportElement x=\"0\" y=\"0\" width=\"555\" height=\"20\"/>"
				+ "<textFieldExpression><![CDATA[$F{nome}]]></textFieldExpression></textField></band></detail>"
				+ "</jasperReport>").getBytes(StandardCharsets.UTF_8));
		File jasper = new File(tmp.getRoot(), "linhas.jasper");
		// The layout is compiled first because createPdfByJasper takes the URL of a compiled
		// report.
		JasperCompileManager.compileReportToFile(jrxml.getPath(), jasper.getPath());

		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Each bean fills $F{nome} for one detail row, and the map supplies $P{TITULO}.
		pdf.createPdfByJasper(jasper.toURI().toURL(), Arrays.asList(new Linha("Linha 8012"), new Linha("Linha 875")),
				new java.util.HashMap<String, Object>(Collections.singletonMap("TITULO", "Linhas ativas")), out);
		String pagina = texto(out.toByteArray(), 1);
		assertTrue(pagina, pagina.contains("Linhas ativas") && pagina.contains("Linha 8012") && pagina.contains("Linha 875"));

		try {
			// An empty list is an error rather than an empty PDF, and this overload takes no
			// parameter map.
			pdf.createPdfByJasper(jasper.toURI().toURL(), Collections.emptyList(), new ByteArrayOutputStream());
			fail();
		} catch (PdfRendererException e) {
			assertEquals("O relatório não retornou registros", e.getMessage());
		}
	}
}
