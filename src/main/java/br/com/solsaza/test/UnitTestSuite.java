package br.com.solsaza.test;

/**
 * Marker interface for a unit test class, only used for creating the test suites.
 *
 */
public interface UnitTestSuite {

}
