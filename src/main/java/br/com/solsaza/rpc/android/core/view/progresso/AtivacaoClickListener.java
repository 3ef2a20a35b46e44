/*
 * Click handler attached to button a (btn_verificar_email_id) on the progress screen. Each click
 * makes the stored activity open AtivacaoActivity through openActivity. dadosAtivado makes that
 * button invisible once neither activation type is stored.
 */
package br.com.solsaza.rpc.android.core.view.progresso;

import android.view.View;

import br.com.solsaza.rpc.android.core.view.ativacao.AtivacaoActivity;

public final class AtivacaoClickListener implements View.OnClickListener {

    public final ProgressoCadastroActivity activity;

    /**
     * Construtor para criação de um Listener de click.
     *
     * @param activity tela que abre a {@link AtivacaoActivity} ao receber o click.
     */
    public AtivacaoClickListener(ProgressoCadastroActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.openActivity(this.activity, AtivacaoActivity.class, true, null);
    }
}
