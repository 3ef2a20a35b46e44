package br.com.solsaza.rpc.android.core.view.bilhetes.editar;

/**
 * Exceção responsável pelos itens da feature de bilhetes.
 */
public class BilheteException extends Exception {

  /**
   * Informa uma mensagem de contexto.
   * @param mensagem A mensagem refletindo o contexto.
   */
  public BilheteException(String mensagem) {
    // Carries only a message; it is checked, so callers have to declare or catch it.
    super(mensagem);
  }
}
