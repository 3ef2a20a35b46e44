/*
 * Declares the contract of the registration-progress screen: a view that shows user data and email
 * or SMS activation status, and a presenter that reads activation records from an AtivacaoDaoImpl.
 */
package br.com.solsaza.rpc.android.core.view.progresso;

import android.content.Context;

import br.com.solsaza.ecommerce.dto.DadosUsuarioDTO;
import br.com.solsaza.rpc.android.core.iteractor.repository.database.AtivacaoDaoImpl;
import br.com.solsaza.rpc.android.core.view.basecontract.BaseContract;

public interface ProgressoContract {

    interface View extends BaseContract.BaseView {

        void updateUi(DadosUsuarioDTO dadosUsuarioDTO);

        void dadosAtivado();

        void updateAtivarEmail(boolean verifica);

        void updateAtivarSms(boolean verifica);
    }

    interface Presenter extends BaseContract.BasePresenter<ProgressoContract.View> {

        void verificaExcecaoAtivacao(Context context,AtivacaoDaoImpl ativacaoDaoImpl);
    }
}
