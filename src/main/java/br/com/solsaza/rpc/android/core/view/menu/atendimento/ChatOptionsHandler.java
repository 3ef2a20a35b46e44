/*
 * Handles the three choices of the support options dialog for AtendimentoActivity. Each choice
 * first dismisses the static NFCActivity.alertGeneric if it is showing. Cancel does nothing more.
 * Calling an attendant starts the live chat or sends a logged-out user to login. Finishing clears
 * the chat flag and returns to HomeActivity.
 */
package br.com.solsaza.rpc.android.core.view.menu.atendimento;

import android.app.Dialog;
import android.view.View;

import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.solsaza.rpc.android.core.view.DialogUtils;
import br.com.solsaza.rpc.android.core.view.home.HomeActivity;
import br.com.solsaza.rpc.android.core.view.login.LoginActivity;
import br.com.solsaza.rpc.android.core.view.nfc.NFCActivity;

class ChatOptionsHandler implements DialogUtils.AtendimentoClickListener {
    final AtendimentoActivity activity;

    ChatOptionsHandler(AtendimentoActivity atendimentoActivity) {
        this.activity = atendimentoActivity;
    }

    @Override
    public void onCancel(View view) {
        Dialog dialog = NFCActivity.alertGeneric;
        if (dialog != null && dialog.isShowing()) {
            NFCActivity.alertGeneric.dismiss();
        }
    }

    @Override
    public void onCallAttendant(View view) {
        Dialog dialog = NFCActivity.alertGeneric;
        if (dialog != null && dialog.isShowing()) {
            NFCActivity.alertGeneric.dismiss();
        }
        // The chat flag is set to true only for a logged-in user, just before the chat start link
        // is loaded into the web view; a logged-out user has the flag cleared and is sent to
        // LoginActivity.
        try {
            if (this.activity.app.getUsuario().isUsuarioLogado()) {
                this.activity.atendimento.setChatEmAtendimento(true);
                this.activity.carregarUrlWebView(RecargaUtils.getInstance().getLink(this.activity, R.string.link_chat_online_inicia));
            } else {
                this.activity.atendimento.setChatEmAtendimento(false);
                AtendimentoActivity atendimentoActivity = this.activity;
                atendimentoActivity.openActivity(atendimentoActivity, LoginActivity.class, true, null);
            }
        } catch (Exception e) {
            this.activity.atendimento.setChatEmAtendimento(false);
            RecargaLog.logging(this.activity.tag, e.getMessage(), e);
            AtendimentoActivity atendimentoActivity = this.activity;
            atendimentoActivity.openActivity(atendimentoActivity, HomeActivity.class, true, null);
        }
    }

    @Override
    public void onFinish(View view) {
        Dialog dialog = NFCActivity.alertGeneric;
        if (dialog != null && dialog.isShowing()) {
            NFCActivity.alertGeneric.dismiss();
        }
        this.activity.atendimento.setChatEmAtendimento(false);
        AtendimentoActivity atendimentoActivity = this.activity;
        atendimentoActivity.openActivity(atendimentoActivity, HomeActivity.class, true, null);
    }
}
