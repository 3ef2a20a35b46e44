/*
 * Gives a base implementation of CallbackTask in which every callback does nothing, so a subclass
 * overrides only the steps it needs.
 */
package br.com.solsaza.rpc.android.core.data.callback;

import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.exception.RecargaException;

public class CallbackTaskAdapter<T extends Object> implements CallbackTask<T> {

    @Override
    public void onPreExecute() {

    }

    @Override
    public void onProgress(Integer... percent) {

    }

    /**
     * This override declares only RecargaException and GenerateSignatureException, so a subclass
     * override of onSuccess cannot throw ClassNotFoundException or PersistenceException, although
     * the interface allows them.
     */
    @Override
    public void onSuccess(T objeto) throws RecargaException, GenerateSignatureException {

    }

    @Override
    public void onCancel(T objeto) throws RecargaException {

    }

	@Override
	public void onError(Throwable objeto, T requestObject)
			throws RecargaException {

	}

    @Override
    public void onPostResponse() {

    }
}
