package br.com.solsaza.rpc.android.core.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AlertDialog;

import java.util.Objects;

/**
 * Classe responsável por inflar Dialogs.
 */

public final class DialogInflate {

    /**
     * Only the most recently built dialog is kept. Each call to execute overwrites it, and the
     * reference outlives the activity.
     */
    private static AlertDialog mAlertDialog;

    /**
     * Cria uma arquitetura de dialog, baseado no layout passado por parâmetro.
     *
     * @param currentActivity {@link Activity} Referência da activity corrente.
     * @param layoutInflate   {@code int} inflate que será utilizado.
     * @return {@link AlertDialog}
     */

    public static AlertDialog execute(Activity currentActivity, @LayoutRes int layoutInflate, boolean cancelable, Inflate inflate) {

        final AlertDialog.Builder builder = new AlertDialog.Builder(Objects.requireNonNull(currentActivity));

        builder.setCancelable(cancelable);

        final View viewDialog = currentActivity.getLayoutInflater().inflate(layoutInflate, null);

        builder.setView(viewDialog);

        mAlertDialog = builder.create();
        // Transparent window background, so the layout's own shape is what shows.
        mAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        inflate.onCreate(viewDialog, mAlertDialog);

        return mAlertDialog;
    }


    public interface Inflate {
        void onCreate(View view, AlertDialog alertD);
    }
}
