package br.com.solsaza.test;

/**
 * Marker interface for a integration test class, only used for creating the test suites.
 *
 */
public interface IntegrationTestSuite {

}
