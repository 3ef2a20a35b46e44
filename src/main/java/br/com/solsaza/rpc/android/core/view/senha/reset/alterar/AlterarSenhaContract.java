/*
 * Defines both sides of the password-change screen: the view gets one callback per outcome of the
 * name lookup and of the password change, and the presenter offers the two requests that lead to
 * them.
 */
package br.com.solsaza.rpc.android.core.view.senha.reset.alterar;

import android.content.Context;

import br.com.solsaza.ecommerce.lojavirtual.dto.response.UsuarioRecuperaNomeResponse;
import br.com.solsaza.rpc.android.core.data.vo.CadastroVO;
import br.com.solsaza.rpc.android.core.view.basecontract.BaseContract;

public interface AlterarSenhaContract {

    interface View extends BaseContract.BaseView{
        void falhaEnviarNovaSenha();
        void sucessoAlterarSenha();
        void tokenExpirado();
        void sucessoRecuperarNome(UsuarioRecuperaNomeResponse response);
        void falhaRecuperarNomeUsuario();
    }

    interface Presenter extends BaseContract.BasePresenter<AlterarSenhaContract.View> {
        /**
         * In AlterarSenhaPresenter this ends in exactly one of sucessoAlterarSenha, tokenExpirado
         * or falhaEnviarNovaSenha.
         */
        void setNovaSenha(CadastroVO dadosPreenchido, Context context, String tokenResetSenha);
        void buscarNomeUsuario(Context context, String tokenResetSenha);
    }
}
