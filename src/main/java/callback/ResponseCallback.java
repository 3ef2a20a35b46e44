/*
 * Callbacks for an operation's lifecycle: start, intermediate results, then success or error with
 * the response.
 */
package callback;

import br.com.solsaza.rpc.android.core.exception.RecargaException;

public interface ResponseCallback<T> {


    void onStart();

    void onError(Throwable throwable, T responseModel) throws RecargaException;

    void onSuccess(T responseModel) throws RecargaException;

    void onNext(T responseModel);
}
