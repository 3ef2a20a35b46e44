/*
 * Plain holder for a state code, label, version bounds and enabled flag.
 */
package app.jdbc;

abstract class ConnectionSettings {
	short state;
	String label;
	int minVersion;
	int maxVersion;
	boolean enabled;
}
