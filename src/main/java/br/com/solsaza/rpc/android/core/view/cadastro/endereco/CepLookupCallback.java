/*
 * Updates CadastroEnderecoActivity from the reply to the CEP lookup. Status 0 fills the address
 * fields, enables continue, disables search and stores the response's getNumero value for the key
 * listener to compare against. Any other status shows the error description and locks the fields
 * again.
 */
package br.com.solsaza.rpc.android.core.view.cadastro.endereco;

import br.com.solsaza.ecommerce.lojavirtual.dto.BuscarCepResponse;
import callback.ResponseCallback;

final class CepLookupCallback implements ResponseCallback {
    final CadastroEnderecoActivity activity;

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(Object obj) {
        BuscarCepResponse response = (BuscarCepResponse) obj;
        activity.showProgress(false);
        switch (response.statusTransacao) {
            case 0:
                activity.fillAddressFields(response);
                // false here enables continue and true below disables search, so the user moves on
                // to saving unless the CEP is changed.
                activity.applyContinueEnabled(false);
                activity.updateSearchButton(true);
                activity.setLastSearchedCep(response.getNumero());
                return;
            default:
                activity.showErrorMessage(response.descricaoErro);
                activity.resetFields();
                return;
        }
    }

    @Override
    public void onError(Throwable e, Object obj) {
        BuscarCepResponse response = (BuscarCepResponse) obj;
        System.out.println("teste " + e);
    }

    @Override
    public void onNext(Object obj) {
        BuscarCepResponse response = (BuscarCepResponse) obj;
        System.out.println("teste " + response);
        // Hides progress just as onSuccess does.
        activity.showProgress(false);
    }

    CepLookupCallback(CadastroEnderecoActivity cadastroEnderecoActivity) {
        this.activity = cadastroEnderecoActivity;
    }
}
