package br.com.solsaza.rpc.android.core.view.cadastro.endereco;

import android.content.Context;

import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.view.cadastro.CadastroContract;

import javax.validation.constraints.NotNull;

/**
 * Keeps only the view passed to the constructor and drops the BaseApplication argument. Every
 * method body is empty except handelerCadastroEndereco, which only turns on the view's progress
 * indicator.
 */
public class CadastroEnderecoPresenter implements CadastroEnderecoContract.Presenter {

    private CadastroEnderecoContract.View mViewImpl;

    public CadastroEnderecoPresenter(CadastroEnderecoContract.View view, BaseApplication baseApplication) {
        this.mViewImpl = view;

    }

    @Override
    public void setView(CadastroContract.View view) {
    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public void handelerPesquisaCep(@NotNull String cep, @NotNull Context context) {
    }
    @Override
    public void handelerCadastroEndereco(@NotNull Context context){

        mViewImpl.showProgress(true);
    }
}
