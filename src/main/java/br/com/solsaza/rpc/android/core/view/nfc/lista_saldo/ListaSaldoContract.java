/*
 * Defines the MVP pair for the card balance list screen. The presenter loads balance details and
 * takes the list, and the view reacts to an empty list, a ready adapter or a load failure.
 */
package br.com.solsaza.rpc.android.core.view.nfc.lista_saldo;

import android.content.Context;

import br.com.solsaza.rpc.android.core.data.vo.SaldoCartaoSPTransVO;
import br.com.solsaza.rpc.android.core.view.basecontract.BaseContract;

import java.util.List;

public interface ListaSaldoContract {

    interface Presenter extends BaseContract.BasePresenter<ListaSaldoContract.View> {
        void getDetalhesSaldo(Context context);
        void setListaSaldos(List<SaldoCartaoSPTransVO> listSaldos);
    }

    interface View extends BaseContract.BaseView {
        void listaSaldoVazio();
        /**
         * The presenter builds the adapter, and the view only attaches it to its RecyclerView.
         */
        void carregarRecycler(ListaSaldoAdapter saldoAdapter);
        void falhaBuscarDetalhesSaldo();
    }

}
