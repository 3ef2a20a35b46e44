/*
 * Handles back and cancel clicks for several screens in one class, using kind to pick the action
 * and casting target to the type that action needs. Both fields are final, so an instance runs the
 * same action for its whole life.
 */
package br.com.solsaza.rpc.android.core.view;

import android.view.View;

import br.com.solsaza.rpc.android.core.view.cadastro.complementarcadastro.ComplementarCadastroActivity;
import br.com.solsaza.rpc.android.core.view.login.LoginActivity;
import br.com.solsaza.rpc.android.core.view.resumo.efetuado.StatusProcessandoPedidoActivity;

public final class BackNavigationClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: ((AtendimentoActivity.AtendimentoListener) target).onCancelar(); break;
            // For kind 1 the registration screen runs its own onBackPressed, so whatever back
            // behaviour that activity defines applies here as well.
            case 1: {
                ComplementarCadastroActivity activity = (ComplementarCadastroActivity) target;
                int unit = ComplementarCadastroActivity.DEFAULT_FLAG;
                activity.onBackPressed();
                break;
            }
            case 2: {
                LoginActivity activity = (LoginActivity) target;
                int anchor = LoginActivity.DEFAULT_CODE;
                // Kind 2 answers the login screen with the fixed string "NO"; any value above 2 or
                // below 0 falls through to the status activity.
                activity.onAnswer("NO");
                break;
            }
            default: ((StatusProcessandoPedidoActivity) target).onClick(view); break;
        }
    }

    public BackNavigationClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

}
