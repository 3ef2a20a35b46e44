/*
 * Handles clicks whose action depends on actionId. Zero sends the payment fragment to the home
 * screen; any other value opens AtivacaoActivity from the progress activity.
 */
package checkout;

import android.view.View;

import br.com.solsaza.rpc.android.core.view.ativacao.AtivacaoActivity;
import br.com.solsaza.rpc.android.core.view.progresso.ProgressoCadastroActivity;

public final class ActionClickListener implements View.OnClickListener {

    public final int actionId;
    /**
     * Its type must match what actionId expects, or the cast in onClick throws ClassCastException.
     */
    public final Object target;

    public ActionClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    // 0: target is a PaymentFormFragment; otherwise a ProgressoCadastroActivity
    @Override
    public final void onClick(View view) {

        switch (actionId) {

            case 0: {
                // Goes through the static helper, which logs rather than throws when the fragment
                // has no activity.
                PaymentFormFragment.navigateToHome((PaymentFormFragment) target);
                break;
            }

            default: {
                ProgressoCadastroActivity activity = ((ProgressoCadastroActivity) target);
                activity.openActivity(activity, AtivacaoActivity.class, true, null);
            }
        }

    }

}
