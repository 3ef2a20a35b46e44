/*
 * StatementApi implementation with no members; it is the type of BaseStatement.warnings.
 */
package app.jdbc;

class StatementStub implements driver.StatementApi {}
