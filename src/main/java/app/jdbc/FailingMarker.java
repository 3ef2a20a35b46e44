/*
 * Marker2 subtype whose abort always fails: throw null raises NullPointerException.
 */
package app.jdbc;

final class FailingMarker extends Marker2 {
    final void abort() {
        throw null;
    }
}
