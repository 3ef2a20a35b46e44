/*
 * Declares the contract between the edit-profile screen and its presenter. The presenter receives
 * the edited CadastroVO and a context through setDadosPerfil, and it reports loaded profile data,
 * success or each kind of failure back through the View callbacks.
 */
package br.com.solsaza.rpc.android.core.view.perfil;

import android.content.Context;

import br.com.solsaza.ecommerce.dto.DadosUsuarioDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.CriarUsuarioResponse;
import br.com.solsaza.rpc.android.core.data.vo.CadastroVO;
import br.com.solsaza.rpc.android.core.view.basecontract.BaseContract;

public interface EditarPerfilContract {
    interface View extends BaseContract.BaseView{
        void updateDadosPerfil(DadosUsuarioDTO dadosUsuarioDTO);
        void falhaAoTentarCarregarDados();
        void atualizadoComSucesso(CriarUsuarioResponse criarUsuarioResponse);
        void falhaAtualizarDados(String msg);
        void falhaComunicaoServidor(String msg);
        void falhaLoginInvalido(String msg);
    }

    interface Presenter extends BaseContract.BasePresenter<View>{
        void setDadosPerfil(CadastroVO cadastroVO, Context parentContext);
    }
}
