/*
 * Callback that maps a single element of type E to any object.
 */
package br.com.solsaza.util.list;

public interface TranformerListner<E> {
	public Object tranformerElement(E e);
}
