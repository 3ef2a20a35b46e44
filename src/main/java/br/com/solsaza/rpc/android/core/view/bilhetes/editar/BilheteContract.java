package br.com.solsaza.rpc.android.core.view.bilhetes.editar;

import android.content.Context;

import br.com.solsaza.rpc.android.core.data.vo.BilheteVO;
import br.com.solsaza.rpc.android.core.view.basecontract.BaseContract;

/**
 * Contrato localizado.
 */
public interface BilheteContract {

  /**
   * Callbacks the presenter uses to update the edit screen.
   */
  interface View extends BaseContract.BaseView {

    /**
     * Carregar dados na tela.
     *
     * @param apelido String
     */
    void carrregarDados(String apelido, String idCartao, int posicaoCarta, String codSeguranca);


    /**
     * Reiniciar o app.
     */
    void reiniciarApp();

    /**
     * Exibir alerta erro em atualizar os dados do cartão.
     */
    void falhaAtualizarCartao();

    /**
     * Exibir alerta erro em deletar o cartão.
     */
    void falhaAoTentarDeletarCartao();

    /**
     * Exibir alerta sucesso apagar cartão.
     */
    void sucessoDeletarCartao();

    /**
     * Informar que não pode apagar o cartão principal.
     */
    void naoPodeExcluirCartaoPrincipal(String idCartao);

    /**
     * Exibir dialog de confirmar apagar cartão.
     */
    void confirmarExcluirCartao(String idCartao);

    /**
     * Trocar o icone de favorito.
     */
    void trocarImageFavorito(Boolean principal);

    /**
     * Voltar para tela principal.
     */
    void voltarParaHome(BilheteVO bilheteVO);
  }

  /**
   * Actions the edit screen hands to its presenter.
   */
  interface Presenter extends BaseContract.BasePresenter<View> {
    /**
     * Salvar as informacoes atualizadas.
     * @param context Contexto.
     */
    void salvarAtualizacao(Context context, String idCartao, String apelido);

    /**
     * Torna o cartão principal.
     * @param context Context
     */
    void onClickTornarFavorito(Context context, String idCartao, String apelido);

    /**
     * Deleta um cartão.
     *
     * @param context Contexto.
     */
    void apagarCartao(Context context);

    /**
     * Chama a tela de confirmacao
     *
     * @param context Context
     */
    void handlerExcluirCartao(Context context);
  }
}
