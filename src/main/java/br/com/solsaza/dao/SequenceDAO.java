/*
 * Contract for drawing the next value of a named database sequence.
 */
package br.com.solsaza.dao;

public interface SequenceDAO {
	public long getNextValue(String sequenceName) throws SequenceException;
}
