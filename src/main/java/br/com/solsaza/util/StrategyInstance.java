package br.com.solsaza.util;

/**
 * Tells whether an instance runs locally or remotely.
 */
public enum StrategyInstance {
	/** Instância executa localmente */
	LOCAL,
	/** Instância executa remotamente */
	REMOTE;
}
