/*
 * Empty abstract type with no members; FailingMarker extends it.
 */
package app.jdbc;

abstract class Marker2 {}
