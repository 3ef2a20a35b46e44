/*
 * Accepts names of regular files, either all of them or, when an extension is given, those ending
 * with it.
 */
package br.com.solsaza.util.file;

import java.io.File;
import java.io.FilenameFilter;

public class OnlyFileFilter implements FilenameFilter {

	private String ext;

	public OnlyFileFilter() {
		ext = "*";
	}

	public OnlyFileFilter(String ext) {
		this.ext = ext;
	}

	@Override
	public boolean accept(File dir, String name) {
		boolean ret = false;
		if (name.endsWith(this.ext) || this.ext.equals("*")) {
			ret = new File(dir, name).isFile();
		}
		return ret;
	}
}
