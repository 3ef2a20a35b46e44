/*
 * Turns the reply to the address save request into a popup on CadastroEnderecoActivity. Status 0
 * opens the success popup built by SaveSuccessDialogListener, and any other status shows the
 * server's error description through the activity's error dialog.
 */
package br.com.solsaza.rpc.android.core.view.cadastro.endereco;

import br.com.solsaza.ecommerce.lojavirtual.dto.EnderecoUsuarioResponse;
import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.view.PopupDialogHelper;
import callback.ResponseCallback;

final class EnderecoSaveCallback implements ResponseCallback {
    final CadastroEnderecoActivity activity;

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(Object obj) {
        EnderecoUsuarioResponse response = (EnderecoUsuarioResponse) obj;
        activity.showProgress(false);
        // Only status 0 counts as saved, and every other value, including unknown ones, falls to
        // the error branch.
        switch (response.statusTransacao) {
            case 0:
                PopupDialogHelper.createPopup(activity, R.layout.popup_taxa_estudante, true, new SaveSuccessDialogListener(activity)).show();
                return;
            default:
                activity.showErrorMessage(response.descricaoErro);
                return;
        }
    }

    @Override
    public void onError(Throwable e, Object obj) {
        EnderecoUsuarioResponse response = (EnderecoUsuarioResponse) obj;
        activity.showProgress(false);
    }

    @Override
    public void onNext(Object obj) {
        EnderecoUsuarioResponse response = (EnderecoUsuarioResponse) obj;
    }

    EnderecoSaveCallback(CadastroEnderecoActivity cadastroEnderecoActivity) {
        this.activity = cadastroEnderecoActivity;
    }
}
