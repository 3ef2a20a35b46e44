/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package app.compra;

public final class NfcSettings {
}
