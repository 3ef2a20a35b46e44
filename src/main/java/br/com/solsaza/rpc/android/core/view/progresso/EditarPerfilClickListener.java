/*
 * Click handler for button b (btn_editar_dados_pessoais_id): it keeps the progress activity and,
 * on each click, calls its openActivity to show EditarPerfilActivity.
 */
package br.com.solsaza.rpc.android.core.view.progresso;

import android.view.View;

import br.com.solsaza.rpc.android.core.view.perfil.EditarPerfilActivity;

public final class EditarPerfilClickListener implements View.OnClickListener {

    public final ProgressoCadastroActivity activity;

    public EditarPerfilClickListener(ProgressoCadastroActivity progressoCadastroActivity) {
        this.activity = progressoCadastroActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.openActivity(activity, EditarPerfilActivity.class, true, null);
    }
}
