/*
 * Sorts beans with PropertyComparator by naming a property that is read through its getter. Text
 * is compared without regard to accents, and a null value counts as the smallest. So a null comes
 * first when ascending and last when descending.
 */
package br.com.solsaza.web.comparator;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** L20: sorting beans by a property, ignoring accents, nulls first. */
public class PropertyComparatorTest {

	public static class Linha {
		private final String nome;
		private final Integer numero;

		public Linha(String nome, Integer numero) {
			this.nome = nome;
			this.numero = numero;
		}

		public String getNome() {
			return nome;
		}

		public Integer getNumero() {
			return numero;
		}
	}

	@Test
	public void ordenaPorPropriedade() {
		List<Linha> linhas = new ArrayList<Linha>(Arrays.asList(new Linha("Butantã", 3), new Linha("Água Branca", null),
				new Linha("Brás", 1)));
		// Plain String order would put the accented "Á" after "B". Ignoring accents, it sorts as
		// "A" and comes first.
		linhas.sort(new PropertyComparator<Linha>("nome"));
		assertEquals("Água Branca", linhas.get(0).getNome());
		assertEquals("Brás", linhas.get(1).getNome());
		// Descending by number gives 3, 1, then the null.
		linhas.sort(new PropertyComparator<Linha>("numero", PropertyComparator.ORDER_DESC));
		assertEquals(Integer.valueOf(3), linhas.get(0).getNumero());
		assertEquals(null, linhas.get(2).getNumero());
	}
}
