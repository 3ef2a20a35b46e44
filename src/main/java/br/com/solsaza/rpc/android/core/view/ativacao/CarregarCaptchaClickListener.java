/*
 * Reuses one click class for two screens. Kind 0 reloads the captcha on AtivacaoActivity, and any
 * other kind cancels an order change on AlterarPedidoActivity. The field holds the shared base
 * type, so the matching subclass must be passed or the cast fails.
 */
package br.com.solsaza.rpc.android.core.view.ativacao;

import android.view.View;

import br.com.solsaza.rpc.android.core.view.AtendimentoActivity;
import br.com.solsaza.rpc.android.core.view.resumo.pix.AlterarPedidoActivity;

public final class CarregarCaptchaClickListener implements View.OnClickListener {

    public final AtendimentoActivity activity;
    public final int kind;

    public CarregarCaptchaClickListener(AtendimentoActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: AtivacaoActivity.forwardLoadCaptcha((AtivacaoActivity) activity, view); break;
            default: AlterarPedidoActivity.onCancelarAlteracao((AlterarPedidoActivity) activity); break;
        }
    }

}
