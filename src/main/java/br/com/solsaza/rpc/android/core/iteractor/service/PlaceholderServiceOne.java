/*
 * Empty class with no fields or methods beyond those of Object.
 */
package br.com.solsaza.rpc.android.core.iteractor.service;

public class PlaceholderServiceOne {
}
