/*
 * MVP contract for the startup screen. The presenter's carregarDadosInicializacao loads
 * initialization data and may throw communication or signature exceptions. The View receives the
 * outcome through callbacks for failures, sign-on, routing to the next screen, and the
 * environment, terminal and version labels.
 */
package br.com.solsaza.rpc.android.core.view.inicializacao;

import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.vo.AplicacaoVO;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.exception.RecargaException;
import br.com.solsaza.rpc.android.core.view.basecontract.BaseContract;

public interface InicializacaoContract {

    interface View extends BaseContract.BaseView {

        void startSignonService(BaseApplication baseApplicationVO, AplicacaoVO aplicacaoVO);

        void falhaNaComunicacao();

        void falhaSignon();

        void redirectToHome(AplicacaoVO aplicacaoVO);

        void carregarTarjaAmbiente(boolean isHomologacao);

        void setTerminal(Long idTerminal);

        void setVersao(String versao);

        void carregarIntegracoes();

    }

    interface  Presenter extends BaseContract.BasePresenter<View> {

        /**
         * Callers must handle both checked exceptions; the activity shows a dialog for
         * RecargaException only in onCreate.
         */
        void carregarDadosInicializacao() throws RecargaException, GenerateSignatureException;

    }

}
