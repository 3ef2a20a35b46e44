/*
 * Marks a function that returned null, unlike no matching function.
 */
package br.com.solsaza.test.dbunit;

public class NullValue {

}
