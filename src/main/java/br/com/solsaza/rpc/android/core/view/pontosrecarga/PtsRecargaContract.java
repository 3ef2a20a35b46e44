/*
 * Pairs the recharge points screen with its presenter: the view gets the parsed list, an empty
 * result or a failure message, and the presenter receives the request to send.
 */
package br.com.solsaza.rpc.android.core.view.pontosrecarga;

import android.content.Context;

import br.com.solsaza.mobileserver.atendimento.dto.AcaoRequest;
import br.com.solsaza.rpc.android.core.view.basecontract.BaseContract;

import java.util.List;

public interface PtsRecargaContract {
    interface View extends BaseContract.BaseView {
        void updateRecycler(List<InfoPtsRecarga> lista);
        void listaPtsRecargaVazio();
        void falhaConexaoServidor(String mensagem);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * Sends acaoRequest; the context is used to read error strings when the answer fails.
         */
        void setDadosRequest(Context context, AcaoRequest acaoRequest);
    }

}
