/*
 * Checked exception, an IOException, raised when a file is too large to load into one byte array.
 */
package br.com.solsaza.util.file;

import java.io.IOException;

public class OutOfRangeArrayException extends IOException {

	private static final long serialVersionUID = 3834032458953142325L;

	public OutOfRangeArrayException() {
		super();
	}

	public OutOfRangeArrayException(String message) {
		super(message);
	}

}
