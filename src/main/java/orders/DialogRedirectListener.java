/*
 * Serves two roles through one untyped target: as a dialog confirm listener it takes the user from
 * the order list fragment to the home activity, and as a task continuation it passes the target
 * and the finished task to a Crashlytics helper and returns its result.
 */
package orders;

import android.content.DialogInterface;
import android.view.View;

import br.com.solsaza.rpc.android.core.view.DialogActivity;
import br.com.solsaza.rpc.android.core.view.home.HomeActivity;
import br.com.solsaza.rpc.android.core.view.pedido.lista.ListaPedidoFragment;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.Utils;

// Shared listener: as dialog listener the target is the fragment, as continuation it is a TaskCompletionSource.
public final class DialogRedirectListener implements DialogActivity.DialogConfirmListener, Continuation {
    /**
     * The runtime type must match the role in use, or the cast in then or onConfirm throws
     * ClassCastException.
     */
    public final Object target;

    public DialogRedirectListener(Object obj) {
        this.target = obj;
    }

    @Override
    public final Object then(Task task) {
        return Utils.a((TaskCompletionSource) this.target, task);
    }

    @Override
    public final void onConfirm(View view, DialogInterface dialogInterface) {
        ListaPedidoFragment listaPedidoFragment = (ListaPedidoFragment) this.target;
        // Launches from the fragment's own host activity, so confirming the empty-list dialog
        // leaves the order list for home.
        listaPedidoFragment.openActivity(listaPedidoFragment.getActivity(), HomeActivity.class, true, null);
    }
}
