/*
 * Click handler whose target is held as a plain Object, because the action code casts it either to
 * an activity or to an adapter view holder. Code 0 runs HomeBilheteFormActivity's profile click, 1
 * sends an item click to a PaymentViewHolder, 2 runs NotificacaoActivity's action click, and other
 * values open EditarPerfilActivity from ProgressoCadastroActivity.
 */
package ui.listeners;

import android.view.View;

import br.com.solsaza.rpc.android.core.view.bilhetes.formulario.HomeBilheteFormActivity;
import br.com.solsaza.rpc.android.core.view.menu.notificacao.NotificacaoActivity;
import br.com.solsaza.rpc.android.core.view.nfc.NFCActivity;
import br.com.solsaza.rpc.android.core.view.perfil.EditarPerfilActivity;
import br.com.solsaza.rpc.android.core.view.progresso.ProgressoCadastroActivity;

import checkout.PaymentFormAdapter;

import java.util.Objects;

public final class ProfileClickListener implements View.OnClickListener {
    public final int action;
    public final Object clickable;

    @Override
    public final void onClick(View it) {
        switch (this.action) {
            case 0:
                HomeBilheteFormActivity.onProfileClick((HomeBilheteFormActivity) this.clickable);
                break;
            case 1:
                // Only this branch uses the clicked view, passing it on with the holder.
                PaymentFormAdapter.PaymentViewHolder.notifyItemClick((PaymentFormAdapter.PaymentViewHolder) this.clickable, it);
                break;
            case 2:
                NotificacaoActivity.onActionClick((NotificacaoActivity) this.clickable);
                break;
            default:
                NFCActivity progressoActivity = (ProgressoCadastroActivity) this.clickable;
                // A null target fails here with NullPointerException instead of inside
                // openActivity.
                Objects.requireNonNull(progressoActivity);
                progressoActivity.openActivity(progressoActivity, EditarPerfilActivity.class, true, null);
        }
    }

    public ProfileClickListener(Object clickable, int action) {
        this.action = action;

        this.clickable = clickable;
    }
}
