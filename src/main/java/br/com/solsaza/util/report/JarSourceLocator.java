/*
 * Supplies JaCoCo's report with source text by searching the .jar files directly inside one
 * directory for the entry packageName/fileName and returning a reader over the first match, while
 * reporting a fixed tab width.
 */
package br.com.solsaza.util.report;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;

import org.jacoco.report.ISourceFileLocator;

public class JarSourceLocator implements ISourceFileLocator {

	private String encoding;
	private int tabWidth;
	private File diretorio;

	protected JarSourceLocator(File diretorio, String encoding, int tabWidth) {
		this.encoding = encoding;
		this.tabWidth = tabWidth;
		this.diretorio = diretorio;
	}

	/**
	 * Recupera source file (.java) de dentro do jar maven
	 */
	@Override
	public Reader getSourceFile(String packageName, String fileName) throws IOException {

		JarFile jarFile;
		InputStream res = null;

		// procura apenas .jar
		for (File file : diretorio.listFiles()) {
			// Any path containing ".jar" qualifies, and files are tried in the order listFiles
			// returns them.
			if (file.getPath().contains(".jar")) {

				jarFile = new JarFile(file);
				ZipEntry entry;
				// An empty package name means the default package, so the entry is looked up at
				// the jar root with no leading slash.
				if (packageName.length() > 0) {
					entry = jarFile.getEntry(packageName + "/" + fileName);
				} else {
					entry = jarFile.getEntry(fileName);
				}
				if (entry != null) {
					res = jarFile.getInputStream(entry);
					break;
				}
				res = null;
			}
		}

		// Returning null tells the report that no jar holds the file.
		if (res == null) {
			return null;
		}

		// With no encoding, the platform default charset decodes the source.
		if (encoding == null) {
			return new InputStreamReader(res);
		} else {
			return new InputStreamReader(res, encoding);
		}

	}

	@Override
	public int getTabWidth() {
		return tabWidth;
	}
}
