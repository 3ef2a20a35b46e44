/*
 * Generic contract for something that supplies an instance of T.
 */
package br.com.solsaza.lock;

interface Instaciable<T> {
	T getInstance();
}
