/*
 * Reads a text file line by line into the list this instance holds; each getLista call appends to
 * that same list and returns it. An IOException, such as a missing file, is caught and lines read
 * so far are kept.
 */
package br.com.solsaza.test.dbunit;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

public class LerLista {

	ArrayList<String> tabelas = null;

	public LerLista() {
		this.tabelas = new ArrayList<>();
	}

	public LerLista(final String path) {
		this.tabelas = new ArrayList<>();
		getLista(path);
	}

	public ArrayList<String> getLista(final String path) {
		try {
			final BufferedReader in = new BufferedReader(new FileReader(path));
			while (in.ready()) {
				final String tabela = in.readLine();
				this.tabelas.add(tabela);
			}
			in.close();
		} catch (final IOException e) {

		}
		return this.tabelas;
	}

	public ArrayList<String> getTabelas() {
		return this.tabelas;
	}

	public void setTabelas(final ArrayList<String> tabelas) {
		this.tabelas = tabelas;
	}
}
