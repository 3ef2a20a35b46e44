package br.com.solsaza.rpc.android.core.exception;

public class SimCardException extends Exception {
	public SimCardException() {
		super();
	}

	public SimCardException(String message) {
		super(message);
	}
}
