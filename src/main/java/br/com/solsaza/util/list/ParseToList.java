/*
 * Contract for grouping E items into keyed G groups, optionally merging into existing groups, and
 * searching items by key.
 */
package br.com.solsaza.util.list;

import java.util.List;

public interface ParseToList<G, E> {
	
	public List<G> parseList(List<E> list);
	
	public List<G> parseList(List<E> list, List<G> objects);
	
	public List<E> search(List<E> list, String key);
	
	public String keyProcess(E e);
	
	public String keyProcessGrouped(G g);
}
