/*
 * Exercises FileUtil, ZipUtil, WildCardFileFilter and the two directory monitors on files inside a
 * JUnit TemporaryFolder that is removed after each test. The first test writes a small tree, then
 * copies, zips and unzips it and compares contents. The second covers the name and extension
 * helpers, the wildcard filter and the refusal of a zip entry that resolves outside the target
 * folder. The third starts FileSystemMonitor and DirectoryMonitor on their own threads and waits
 * until each reports the settled CSV file.
 */
package br.com.solsaza.util.file;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import br.com.solsaza.util.file.FileInfo.FileState;

/** L19: files, zip and the two directory monitors. */
public class FileUtilTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private final FileUtil files = FileUtil.getInstance();
	private final ZipUtil zip = ZipUtil.getInstance();

	private String caminho(String nome) {
		// Every path a test uses is built here, under the temporary root.
		return new File(tmp.getRoot(), nome).getPath();
	}

	@Test
	public void gravaCopiaCompactaEDescompactaUmaArvore() throws Exception {
		// saveToFile creates the missing origem and remessas folders on the way.
		files.saveToFile(caminho("origem/remessas/r1.txt"), "linha 1");
		// The true flag appends, so the next call adds to r2.txt instead of replacing it.
		files.saveToFile(caminho("origem/remessas/r2.txt"), "dois", true);
		files.saveToFile(caminho("origem/remessas/r2.txt"), "+mais", true);
		new File(caminho("copia")).mkdir();
		// copyTree copies the origem folder itself into copia, hence the copia/origem prefix.
		files.copyTree(caminho("origem"), caminho("copia"));
		assertEquals("dois+mais", files.readTextFrom(caminho("copia/origem/remessas/r2.txt")));

		zip.createZip(caminho("copia"), caminho("copia.zip"));
		zip.unzipFile(caminho("copia.zip"), caminho("saida"));
		// entries are named by the path given to createZip
		File r1 = new File(caminho("saida"), caminho("copia/origem/remessas/r1.txt"));
		// The raw bytes show the saved text ends with FileUtil.EOL.
		assertEquals("linha 1" + FileUtil.EOL, new String(Files.readAllBytes(r1.toPath()), StandardCharsets.UTF_8));

		byte[] texto = "recarga recarga recarga recarga".getBytes(StandardCharsets.UTF_8);
		assertArrayEquals(texto, zip.unzipBuffer(zip.zipBuffer(texto)));
		// compressAndGetContent returns a zip holding the single file under its bare name.
		try (ZipInputStream in = new ZipInputStream(new java.io.ByteArrayInputStream(zip.compressAndGetContent(r1.getPath())))) {
			ZipEntry e = in.getNextEntry();
			assertEquals("r1.txt", e.getName());
			assertEquals("linha 1" + FileUtil.EOL, new String(in.readAllBytes(), StandardCharsets.UTF_8));
		}

		// Moving into a directory keeps the file name.
		files.moveFile(r1.getPath(), caminho("copia"));
		assertFalse(r1.exists());
		assertTrue(new File(caminho("copia/r1.txt")).exists());
		// tail returns the last n characters: 2 plus the EOL length gives " 1" and the line end.
		assertEquals(" 1" + FileUtil.EOL, files.tail(caminho("copia/r1.txt"), 2 + FileUtil.EOL.length()));
		files.deleteTree(new File(caminho("copia")));
		assertFalse(new File(caminho("copia")).exists());
	}

	@Test
	public void nomesExtensoesFiltrosEZipForaDoDestino() throws Exception {
		assertEquals("r1.txt", files.extractFileName("remessas" + File.separator + "r1.txt"));
		// The extension starts after the first dot, so backup.tar.gz gives tar.gz, and a name with
		// no dot gives an empty string.
		assertEquals("tar.gz", files.extractFileExtension("backup.tar.gz"));
		assertEquals("", files.extractFileExtension("LEIAME"));
		WildCardFileFilter filtro = new WildCardFileFilter();
		// Patterns are split on ';'. * matches any run of characters and ? exactly one, so
		// REM001.txt fails REM??.txt and acsv lacks the dot that *.csv needs.
		filtro.addPattern("*.csv;REM??.txt");
		// A null directory is passed, and only the name decides these checks.
		assertTrue(filtro.accept(null, "a.csv"));
		assertTrue(filtro.accept(null, "REM01.txt"));
		assertFalse(filtro.accept(null, "REM001.txt"));
		assertFalse(filtro.accept(null, "acsv"));

		File malicioso = new File(caminho("mal.zip"));
		try (java.util.zip.ZipOutputStream out = new java.util.zip.ZipOutputStream(new java.io.FileOutputStream(malicioso))) {
			out.putNextEntry(new ZipEntry("../fora.txt"));
			out.write(1);
		}
		try {
			// The entry ../fora.txt would resolve outside destino, so unzipFile stops with an
			// IOException naming it.
			zip.unzipFile(malicioso.getPath(), caminho("destino"));
			org.junit.Assert.fail();
		} catch (java.io.IOException e) {
			assertEquals("Entry is outside of the target directory: ../fora.txt", e.getMessage());
		}
	}

	@Test
	public void monitoresAvisamArquivosQueParamDeCrescer() throws Exception {
		File dir = tmp.newFolder("entrada");
		File remessa = new File(dir, "r1.csv");
		Files.write(remessa.toPath(), "a;b".getBytes(StandardCharsets.UTF_8));
		// Dated a minute back so the file already looks settled to both monitors.
		remessa.setLastModified(System.currentTimeMillis() - 60000);
		// ignorar.tmp falls outside *.csv and must not be reported.
		Files.write(new File(dir, "ignorar.tmp").toPath(), "x".getBytes(StandardCharsets.UTF_8));

		final List<FileInfo> disponiveis = new CopyOnWriteArrayList<FileInfo>();
		FileSystemMonitor fsm = new FileSystemMonitor(dir.getPath(), "*.csv");
		// FileSystemMonitor gets an interval of 0 and DirectoryMonitor one of 1000 ms, and the
		// minute-old date satisfies both.
		fsm.setLastChangeInterval(0);
		fsm.addListener(disponiveis::add);

		final List<FileInfo> lote = new CopyOnWriteArrayList<FileInfo>();
		DirectoryMonitor dm = new DirectoryMonitor(dir.getPath(), "*.csv");
		dm.setLastChangeInterval(1000);
		// DirectoryMonitor hands its listener an array of FileInfo per check, while
		// FileSystemMonitor passes one FileInfo per call.
		dm.addListener(f -> lote.addAll(Arrays.asList(f)));

		fsm.start();
		dm.start();
		try {
			long fim = System.currentTimeMillis() + 15000;
			// Polls for up to 15 seconds until both lists hold something. The monitors call back
			// from their own threads, hence the CopyOnWriteArrayList.
			while ((disponiveis.isEmpty() || lote.isEmpty()) && System.currentTimeMillis() < fim) {
				Thread.sleep(100);
			}
		} finally {
			fsm.stop();
			dm.stop();
		}
		assertEquals("r1.csv", disponiveis.get(0).extractFileName());
		assertEquals(1, lote.size());
		assertEquals(remessa.getPath(), lote.get(0).getFileName());
		assertEquals(FileState.CHANGED, lote.get(0).getState());

		// a full refresh reports every matching file at once
		DirectoryMonitor completo = new DirectoryMonitor(dir.getPath(), "*.csv;*.tmp");
		// A plain list suffices here because checkFiles runs on the test thread.
		final List<FileInfo> todos = new ArrayList<FileInfo>();
		completo.addListener(f -> todos.addAll(Arrays.asList(f)));
		completo.checkFiles(false);
		assertEquals(2, todos.size());
	}
}
