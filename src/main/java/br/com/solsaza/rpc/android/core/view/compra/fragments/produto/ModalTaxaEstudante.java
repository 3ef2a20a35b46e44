/*
 * Builds and shows a dialog from the popup_taxa_estudante layout, filling its fee text, optional
 * image, optional value and two buttons from the arguments. Empty or null strings fall back to the
 * layout's own labels or to resource defaults. Each button closes the dialog before calling its
 * optional listener. Callers use the static execute method and supply the two single-method
 * listener interfaces.
 */
package br.com.solsaza.rpc.android.core.view.compra.fragments.produto;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.components.btnbgblue.CustomBtnBgBlue;
import br.com.solsaza.rpc.android.core.view.components.btnradiusblue.CustomBtnRadiusBlue;

import javax.validation.constraints.NotNull;

import org.apache.commons.lang.StringUtils;

/**
 * <h1>ModalTaxaEstudante
 * <p>
 * Modal para exibição da taxa do estudante
 */
public final class ModalTaxaEstudante {

    private ModalTaxaEstudante() {/* DO NOTHING */}

    /**
     * Expects an Activity whose layout inflater and resources are usable. image is a drawable
     * resource id; null or 0 hides the image view. msgOk and msgCancel replace the button labels
     * only when they are non-empty. A null value hides the value text, while an empty value shows
     * blank text.
     */
    public static void execute(@NotNull final Activity activity, final Integer image, final String msgOk,
        final String msgCancel, final String msgTaxa, final String value, final OnClickListenerUm listenerOk,
        final OnClickListenerDois listenerCancel) {
        final AlertDialog mAlertDialog = new AlertDialog.Builder(activity).create();
        final View mAlertView = activity.getLayoutInflater().inflate(R.layout.popup_taxa_estudante, null);

        final CustomBtnBgBlue btnOk = mAlertView.findViewById(R.id.btn_ok_id);
        final CustomBtnRadiusBlue btnCancel = mAlertView.findViewById(R.id.btn_cancelar_id);
        if (StringUtils.isNotEmpty(msgOk)) {
            btnOk.setText(msgOk);
        }
        if (StringUtils.isNotEmpty(msgCancel)) {
            btnCancel.setText(msgCancel);
        }

        final AppCompatTextView textViewTaxa = mAlertView.findViewById(R.id.text_view_taxa_id);
        final AppCompatTextView textViewTitulo = mAlertView.findViewById(R.id.text_view_titulo_id);
        if (StringUtils.isNotEmpty(msgTaxa)) {
            textViewTaxa.setText(msgTaxa);
        } else {
            // The default fee message is a string resource parsed as HTML, so any markup in it is
            // rendered. A msgTaxa from the caller is set as plain text.
            textViewTaxa.setText(Html.fromHtml(activity.getString(R.string.msg_taxa_estudante)));
        }

        final AppCompatTextView textViewValue = mAlertView.findViewById(R.id.text_view_value_id);
        final AppCompatImageView appCompatImageView = mAlertView.findViewById(R.id.image_view_taxa_id);
        textViewTitulo.setText(activity.getString(br.com.solsaza.rpc.android.R.string.label_ponto_certo_bilhete));
        if (image != null && image != 0) {
            appCompatImageView.setImageDrawable(activity.getResources().getDrawable(image));
        } else {
            appCompatImageView.setVisibility(View.GONE);
        }

        if (value != null) {
            textViewValue.setText(value);
        } else {
            textViewValue.setVisibility(View.GONE);
        }

        btnOk.setOnClickListener(v -> {
            // Dismissing first closes the dialog even when no listener was given, and the listener
            // then runs after the dialog is closed.
            mAlertDialog.dismiss();
            if (listenerOk != null) {
                listenerOk.onClick(v);
            }
        });

        btnCancel.setOnClickListener(v -> {
            mAlertDialog.dismiss();
            if (listenerCancel != null) {
                listenerCancel.onClick(v);
            }
        });
        // A transparent window background lets the inflated layout's own background show instead
        // of the dialog's default window background.
        mAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mAlertDialog.setView(mAlertView);
        // Not cancelable: back press or an outside tap does not close it, so one of the two
        // buttons has to be used.
        mAlertDialog.setCancelable(false);
        if (!mAlertDialog.isShowing()) {
            mAlertDialog.show();
        }
    }

    /**
     * Called after the OK button has dismissed the dialog, with the clicked view.
     */
    public interface OnClickListenerUm {
        void onClick(final View view);
    }

    /**
     * Called after the cancel button has dismissed the dialog, with the clicked view.
     */
    public interface OnClickListenerDois {
        void onClick(final View view);
    }

}
