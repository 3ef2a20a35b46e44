/*
 * Declares an empty public class with no fields or methods.
 */
package br.com.solsaza.rpc.android.core.utils;

public class CpfCnpjMasksNew {}
