/*
 * Declares an empty final class; EventStoreCleanupTask uses it only as a cast target.
 */
package app.compra;

public final class ResourceConstants {}
