/*
 * Dialog confirm handler that restarts the app flow: it opens InicializacaoActivity from the
 * activity held by the owning ConsultaCartaoCallback and finishes that activity.
 */
package br.com.solsaza.rpc.android.core.iteractor.service;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import br.com.solsaza.rpc.android.core.view.BaseActivity;
import br.com.solsaza.rpc.android.core.view.inicializacao.InicializacaoActivity;

class InicializacaoDialogListener implements BaseActivity.OnClickSimpleDialog {
    InicializacaoDialogListener(ProdataCardConsulta.ConsultaCartaoCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClickDialog(final View view, final DialogInterface dialog) {
        Intent intent = new Intent(owner.activity, InicializacaoActivity.class);
        owner.activity.startActivity(intent);
        // Finishing removes the card screen from the back stack.
        owner.activity.finish();
    }

    final ProdataCardConsulta.ConsultaCartaoCallback owner;


}
