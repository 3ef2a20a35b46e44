/*
 * Maps a value of type F to a result of type T.
 */
package br.com.solsaza.util;

public interface Function<F, T> {

    T apply(F from);
}
