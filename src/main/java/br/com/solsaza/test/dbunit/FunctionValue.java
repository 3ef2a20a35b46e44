/*
 * Mutable holder whose single public field carries any object.
 */
package br.com.solsaza.test.dbunit;

public class FunctionValue {

	public Object value;

}
