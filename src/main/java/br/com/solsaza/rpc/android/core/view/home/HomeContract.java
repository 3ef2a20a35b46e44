/*
 * Contract between the home screen and its presenter: View lists what the presenter may ask the
 * screen to show, Presenter adds loading the card list and deleting the chosen card, and
 * ObservableRequisicao holds success and failure hooks for deletion.
 */
package br.com.solsaza.rpc.android.core.view.home;

import android.content.Context;

import br.com.solsaza.rpc.android.core.data.vo.BilheteVO;
import br.com.solsaza.rpc.android.core.view.basecontract.BaseContract;

import java.util.List;

import javax.validation.constraints.NotNull;

public interface HomeContract {

    interface View extends BaseContract.BaseView {
        void editarBilhete(BilheteVO bilheteVO, int position, int positionCartaoPrincipal);
        void confirmarExclusao(@NotNull String numeroBilhete);
        void carregarCompra(BilheteVO bilheteVO);
        void apagadoComSucesso();
        void falhaAoTentarDeletarCartao();
        void falhaLoginInvalido(String mensagem);
        void exibirMensagemComprarCredito(boolean b);
        void exibirRecyclerView(boolean b);
        /**
         * Receives the adapter to attach; the presenter also calls it again after a deletion to
         * refresh the list.
         */
        void carregaDados(HomeAdapter homeAdapter);
    }
    interface Presenter extends BaseContract.BasePresenter<View> {
        void handlerExcluirCartao(Context context);
        void setDadosBilhetes(List<BilheteVO> listBilheteVOS);
    }
    interface ObservableRequisicao {
        void sucessoExcluir();
        void falhaExcluir();
    }
}
