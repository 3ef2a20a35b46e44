/*
 * Builds new PDF files by copying pages from existing ones: each PDF method binds a Document to a
 * PdfWriter set to the constructor's version, opens it, draws each imported page as a template on
 * a new page, and closes the document to finish the output. splitPDF copies a page range, joinPDF
 * concatenates files, and insertInputStream overlays the first page of a second PDF on one page;
 * when PageCordinates is given, split and stream-based join stamp "Página X de Y" at its position.
 * Overloads returning InputStream or byte[] run the same work into a memory buffer.
 * createPdfByJasper fills a compiled JasperReports report and exports it as PDF.
 */
package br.com.solsaza.util.pdf;

import br.com.solsaza.util.PdfRendererException;

import com.lowagie.text.Document;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfImportedPage;
import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfWriter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRExporter;
import net.sf.jasperreports.engine.JRExporterParameter;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;
import net.sf.jasperreports.engine.export.JRPdfExporter;

/**
 * 
 * PdfUtils class
 * 
 */
public class PdfUtils {

	/**
	 * Version written into every output PDF; each method applies it to its writer before opening
	 * the document.
	 */
	private PdfName pdfVersion;

	public PdfUtils(PdfName pdfVersion) {
		this.pdfVersion = pdfVersion;
	}

	/**
	 * 
	 * Separa partes especificas do PDF
	 * 
	 * @param inputStreamOrigem
	 * @param outputStreamDestino
	 * @param pageNumInit
	 * @param pageNumFim
	 * @param pageCordinates
	 * @throws PdfRendererException
	 */
	public void splitPDF(InputStream inputStreamOrigem, OutputStream outputStreamDestino, int pageNumInit, int pageNumFim,
			PageCordinates pageCordinates) throws PdfRendererException {

		// Closing this document in the finally block is what writes the finished PDF to the
		// stream.
		Document document = new Document();

		try {
			PdfWriter writer = PdfWriter.getInstance(document, outputStreamDestino);
			writer.setPdfVersion(this.pdfVersion);
			PdfReader copy = new PdfReader(inputStreamOrigem);
			// Helvetica in CP1252 without embedding, used only for the page-number text; CP1252
			// covers the accented letter in "Página".
			BaseFont baseFont = BaseFont.createFont(BaseFont.HELVETICA, BaseFont.CP1252, false);

			int qtdpag = copy.getNumberOfPages();

			// Page indexes are 1-based and zero is refused; the throw happens before
			// document.open, so the finally block leaves the caller's stream open, and the catch
			// below rewraps it with the same message.
			if (pageNumInit == 0)
				throw new PdfRendererException("Valor de indice de pagina não pode ser 0");

			if (pageNumFim == 0)
				throw new PdfRendererException("Valor de indice de pagina não pode ser 0");

			// A start past the end collapses to the end page, e.g. 7..3 copies only page 3.
			if (pageNumInit > pageNumFim)
				pageNumInit = pageNumFim;

			// The end is clamped to the page count, e.g. 2..99 on a 5-page file copies pages 2 to
			// 5.
			if (pageNumFim > qtdpag)
				pageNumFim = qtdpag;

			document.open();

			PdfContentByte cb = writer.getDirectContent();

			int pag = 1;
			// The "de N" total counts the extracted range, not the source file, so range 3..5 is
			// numbered 1 de 3 up to 3 de 3.
			int qtdPaticional = 0;
			if (pageCordinates != null)
				qtdPaticional = pageNumFim - pageNumInit + 1;

			PdfImportedPage valImportedPage;

			while (pageNumInit <= pageNumFim) {

				document.newPage();
				// The counter is advanced first, so pageNumInit - 1 is the page being copied now.
				pageNumInit++;
				valImportedPage = writer.getImportedPage(copy, pageNumInit - 1);
				// Each source page is drawn unscaled at the origin of the new page.
				cb.addTemplate(valImportedPage, 0, 0);

				if (pageCordinates != null) {
					cb.beginText();
					cb.setFontAndSize(baseFont, 9);
					// pag advances once per page, running from 1 to qtdPaticional; alignment,
					// position and rotation all come from pageCordinates.
					cb.showTextAligned(pageCordinates.getAlign(), "Página " + pag++ + " de " + qtdPaticional, pageCordinates.getX(),
							pageCordinates.getY(), pageCordinates.getRotate());
					cb.endText();
				}
			}
			outputStreamDestino.flush();

		} catch (Exception e) {
			// Every failure inside the try, validation errors included, leaves as a
			// PdfRendererException carrying the original as its cause.
			throw new PdfRendererException(e.getMessage(), e);
		} finally {
			// Only an opened document is closed; closing it finishes the PDF, and the caller's
			// stream is then closed as well, so the caller must not write to it again.
			if (document.isOpen()) {
				document.close();
				if (outputStreamDestino != null) {
					try {
						outputStreamDestino.close();
					} catch (IOException e) {
						throw new PdfRendererException(e.getMessage(), e);
					}
				}
			}
		}
	}

	/**
	 * 
	 * Junta uma lista de PDFs
	 * 
	 * @param listInputStream
	 * @param outputDestino
	 * @param pageCordinates
	 * @throws PdfRendererException
	 */
	public void joinPDF(List<InputStream> listInputStream, OutputStream outputDestino, PageCordinates pageCordinates)
			throws PdfRendererException {

		Document document = new Document();
		try {

			PdfWriter writer = PdfWriter.getInstance(document, outputDestino);
			writer.setPdfVersion(this.pdfVersion);

			// Total pages over all inputs, needed for "de N" before any page is drawn, which is
			// why every reader is opened before copying starts.
			int qtdpaginas = 0;

			PdfReader copy;

			BaseFont baseFont = BaseFont.createFont(BaseFont.HELVETICA, BaseFont.CP1252, false);
			document.open();

			PdfContentByte cb = writer.getDirectContent();
			PdfImportedPage valImportedPage;

			List<PdfReader> pdfReaderList = new ArrayList<PdfReader>();

			for (InputStream inputStream : listInputStream) {
				copy = new PdfReader(inputStream);
				pdfReaderList.add(copy);
				qtdpaginas += copy.getNumberOfPages();
			}

			// Numbering runs across all inputs: files of 2 and 3 pages are stamped Página 1 de 5
			// up to Página 5 de 5.
			int pagAtu = 1;

			for (PdfReader inputPdf : pdfReaderList) {
				int pagesNumber = inputPdf.getNumberOfPages();

				for (int i = 1; i <= pagesNumber; i++) {
					document.newPage();
					valImportedPage = writer.getImportedPage(inputPdf, i);
					cb.addTemplate(valImportedPage, 0, 0);

					if (pageCordinates != null) {
						cb.beginText();
						cb.setFontAndSize(baseFont, 9);
						cb.showTextAligned(pageCordinates.getAlign(), "Página " + pagAtu++ + " de " + qtdpaginas, pageCordinates.getX(),
								pageCordinates.getY(), 0);
						cb.endText();
					}
				}

			}
		} catch (Exception e) {
			// Same wrapping and closing rules as splitPDF: a failure before document.open leaves
			// outputDestino open.
			throw new PdfRendererException(e.getMessage(), e);
		} finally {
			if (document.isOpen()) {
				document.close();
				if (outputDestino != null) {
					try {
						outputDestino.close();
					} catch (IOException e) {
						throw new PdfRendererException(e.getMessage(), e);
					}
				}
			}
		}

	}

	/**
	 * 
	 * Separa partes especificas do PDF
	 * 
	 * @param inputStreamOrigem
	 * @param pageNumInit
	 * @param pageNumFim
	 * @param pageCordinates
	 * @return InputStream
	 * @throws PdfRendererException
	 */
	public InputStream splitPDF(InputStream inputStreamOrigem, int pageNumInit, int pageNumFim, PageCordinates pageCordinates)
			throws PdfRendererException {

		ByteArrayOutputStream out = new ByteArrayOutputStream();

		// splitPDF closes the document before returning, so the buffer already holds the complete
		// PDF; closing a ByteArrayOutputStream does not discard its bytes.
		this.splitPDF(inputStreamOrigem, out, pageNumInit, pageNumFim, pageCordinates);

		return new ByteArrayInputStream(out.toByteArray());
	}

	/**
	 * 
	 * Junta uma lista de PDFs
	 * 
	 * @param listInputStream
	 * @param pageCordinates
	 * @return InputStream
	 * @throws PdfRendererException
	 */
	public InputStream joinPDF(List<InputStream> listInputStream, PageCordinates pageCordinates) throws PdfRendererException {

		ByteArrayOutputStream out = new ByteArrayOutputStream();

		// Same buffering as the split overload: the bytes are complete once joinPDF returns.
		this.joinPDF(listInputStream, out, pageCordinates);

		return new ByteArrayInputStream(out.toByteArray());

	}

	/**
	 * 
	 * Insere uma pagina de um PDF em uma determinada pagina da pagina 1
	 * 
	 * @param pageCordinates
	 * @param pageDestino 
	 * @param inputStream1
	 * @param inputStream2 
	 * @return InputStream 
	 * @throws PdfRendererException 
	 */
	public InputStream insertInputStream(PageCordinates pageCordinates, Integer pageDestino, InputStream inputStream1,
			InputStream inputStream2) throws PdfRendererException {

		ByteArrayOutputStream out = new ByteArrayOutputStream();

		this.insertInputStream(pageCordinates, pageDestino, inputStream1, inputStream2, out);

		return new ByteArrayInputStream(out.toByteArray());
	}

	/**
	 * 
	 * Insere uma pagina de um PDF em uma determinada pagina da pagina 1
	 * 
	 * @param pageCordinates
	 * @param pageDestino 
	 * @param inputStream1
	 * @param inputStream2
	 * @param outputStream1 
	 * @throws PdfRendererException
	 */
	public void insertInputStream(PageCordinates pageCordinates, Integer pageDestino, InputStream inputStream1, InputStream inputStream2,
			OutputStream outputStream1) throws PdfRendererException {

		Document document = new Document();

		try {
			PdfWriter writer = PdfWriter.getInstance(document, outputStream1);
			writer.setPdfVersion(this.pdfVersion);
			document.open();

			PdfContentByte cb = writer.getDirectContent();

			// Both readers are created after open, so a failure reading either input still closes
			// the document and the output stream.
			PdfReader copy1 = new PdfReader(inputStream1);

			int p1 = copy1.getNumberOfPages();

			// cont is an Integer so equals can compare it with pageDestino; a null pageDestino
			// never matches.
			Integer cont = 1;

			PdfReader copy2 = new PdfReader(inputStream2);

			PdfImportedPage valImportedPage;

			while (cont <= p1) {
				document.newPage();
				cont++;

				valImportedPage = writer.getImportedPage(copy1, cont - 1);
				cb.addTemplate(valImportedPage, 0, 0);

				// cont was already advanced, so the match happens while source page cont - 1 is
				// being drawn: pageDestino 3 puts the overlay on page 2, and pageDestino 1 never
				// matches.
				if (cont.equals(pageDestino)) {
					valImportedPage = writer.getImportedPage(copy2, 1);
					// Page 1 of the second PDF is drawn over the current page, offset by x and y;
					// pageCordinates must be non-null whenever a page matches.
					cb.addTemplate(valImportedPage, pageCordinates.getX(), pageCordinates.getY());
				}
			}
		} catch (Exception e) {
			throw new PdfRendererException(e.getMessage(), e);
		} finally {
			if (document.isOpen()) {
				document.close();
				if (outputStream1 != null) {
					try {
						outputStream1.close();
					} catch (IOException e) {
						throw new PdfRendererException(e.getMessage(), e);
					}
				}
			}
		}

	}

	public InputStream splitPDF(URL url, int pageNumInit, int pageNumFim, PageCordinates pageCordinates) throws PdfRendererException {
		try {
			// Failures opening or reading the URL are wrapped like every other error.
			return this.splitPDF(url.openStream(), pageNumInit, pageNumFim, pageCordinates);
		} catch (IOException e) {
			throw new PdfRendererException(e.getMessage(), e);
		}
	}

	public InputStream splitPDF(String urlString, int pageNumInit, int pageNumFim, PageCordinates pageCordinates) throws PdfRendererException {
		try {
			// MalformedURLException is an IOException, so a badly formed address is wrapped too.
			return this.splitPDF(new URL(urlString), pageNumInit, pageNumFim, pageCordinates);
		} catch (IOException e) {
			throw new PdfRendererException(e.getMessage(), e);
		}
	}

	/**
	 * 
	 * Mescla arquivos pdf
	 * 
	 * @param files O conteúdo dos arquivos
	 * @return byte[]
	 * @throws PdfRendererException
	 */
	public byte[] joinPDF(byte[]... files) throws PdfRendererException {

		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Document document = new Document();
		try {
			PdfWriter writer = PdfWriter.getInstance(document, out);
			writer.setPdfVersion(this.pdfVersion);
			document.open();

			PdfContentByte cb = writer.getDirectContent();
			List<PdfReader> readers = new ArrayList<PdfReader>();

			// Every file is parsed before any page is copied, so an unreadable one fails first;
			// this overload draws no page numbers.
			for (byte[] file : files) {
				readers.add(new PdfReader(file));
			}

			for (PdfReader pdfReader : readers) {

				int n = pdfReader.getNumberOfPages();

				PdfImportedPage page;
				for (int i = 1; i <= n; i++) {
					document.newPage();
					page = writer.getImportedPage(pdfReader, i);
					cb.addTemplate(page, 0, 0);
					writer.flush();
				}
			}
			// The document is closed here so out holds the finished PDF before its bytes are
			// taken; the finally block then sees a closed document and does nothing.
			document.close();
			return out.toByteArray();
		} catch (Exception e) {
			throw new PdfRendererException(e.getMessage(), e);
		} finally {
			if (document.isOpen()) {
				document.close();
				try {
					out.close();
				} catch (IOException e) {
					throw new PdfRendererException(e.getMessage(), e);
				}
			}
		}

	}

	/**
	 * 
	 * Cria um pdf por meio do jasper
	 * 
	 * @param file
	 * @param beans
	 * @param relatorioParam
	 * @param outputStream
	 * @throws PdfRendererException
	 */
	public void createPdfByJasper(URL file, Object beans, Map<String, Object> relatorioParam, OutputStream outputStream)
			throws PdfRendererException {

		try {

			JRExporter exporter = new JRPdfExporter();
			JasperPrint print = null;

			// The stream must hold a compiled report, since it goes straight to JasperFillManager.
			InputStream inputStream = file.openStream();
			// The data source depends on beans: null fills from parameters only, a List becomes a
			// bean collection, a Connection lets the report run its own query, and any other
			// object becomes a one-row collection.
			if (beans == null) {
				print = JasperFillManager.fillReport(inputStream, relatorioParam);
			} else if (beans instanceof List<?>) {
				print = JasperFillManager.fillReport(inputStream, relatorioParam, new JRBeanCollectionDataSource((List<?>) beans));
			} else if (beans instanceof Connection) {
				print = JasperFillManager.fillReport(inputStream, relatorioParam, (Connection) beans);
			} else {
				List<Object> objects = new ArrayList<Object>();
				objects.add(beans);
				print = JasperFillManager.fillReport(inputStream, relatorioParam, new JRBeanCollectionDataSource(objects));
			}

			// An empty result raises PdfRendererException directly; the catches below handle only
			// JRException and IOException.
			if (!print.getPages().isEmpty()) {

				// Unlike the merge methods, the output stream is left open for the caller to
				// close.
				exporter.setParameter(JRExporterParameter.OUTPUT_STREAM, outputStream);
				exporter.setParameter(JRExporterParameter.JASPER_PRINT, print);
				exporter.setParameter(JRExporterParameter.CHARACTER_ENCODING, "ISO-8859-9");

				exporter.exportReport();
			} else {
				throw new PdfRendererException("O relatório não retornou registros");
			}

		} catch (JRException e) {
			throw new PdfRendererException(e.getMessage(), e);
		} catch (IOException e) {
			throw new PdfRendererException(e.getMessage(), e);
		}
	}

	public void createPdfByJasper(URL file, Object beans, OutputStream outputStream) throws PdfRendererException {
		// Convenience overload that passes an empty, mutable parameter map.
		this.createPdfByJasper(file, beans, new HashMap<String, Object>(), outputStream);
	}

	public static void main(String args[]) {
	}
}
