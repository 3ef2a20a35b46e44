package br.com.solsaza.rpc.android.core.data.callback;

import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.exception.PersistenceException;
import br.com.solsaza.rpc.android.core.exception.RecargaException;

/**
 * Life-cycle hooks of a background task; onPostResponse runs after either onSuccess or onError.
 */
public interface CallbackTask<T> {

    /**
     * Executado antes do início do processamento do metodo doInBackground
     */
    public void onPreExecute();

    /**
     * Executado durante o processamento, informando o percentual de execução.
     * @param percent Parâmetros indicando o percentual de execução.
     */
    public void onProgress(Integer... percent);

    /**
     * Executa quando a tarefa conclui o processamento, com ele também o valor da resposta.
     * @param objeto T, o objeto respotasta
     * @throws RecargaException
     */
    public void onSuccess(T objeto) throws RecargaException, ClassNotFoundException, PersistenceException, GenerateSignatureException ;

    /**
     * Executa quando a tarefa foi cancelada.
     * @param objeto
     * @throws RecargaException
     */
    public void onCancel(T objeto) throws RecargaException;

    /**
     *  Executa quando a tarefa for finalizada por algum erro, com ele também o valor da resposta.
     * @param objeto
     * @param requestObject, o objeto com o erro da requisição
     * @throws RecargaException
     */
    public void onError(Throwable objeto,T requestObject) throws RecargaException;

    /**
     * Executado após a execução da tarefa (sucesso ou erro).
     */
    public void onPostResponse();
}
