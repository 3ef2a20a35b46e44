/*
 * Accepts only names that resolve to an existing directory inside dir.
 */
package br.com.solsaza.util.file;

import java.io.File;
import java.io.FilenameFilter;

public class OnlyDirsFilter implements FilenameFilter {

	@Override
	public boolean accept(File dir, String name) {
		return new File(dir, name).isDirectory();
	}
}
