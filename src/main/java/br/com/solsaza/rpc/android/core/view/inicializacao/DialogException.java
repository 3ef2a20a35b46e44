/*
 * Builds and shows modal dialogs from inflated layouts, keeping the latest dialog of each kind in
 * a static field that the button handlers read to dismiss it. The short execute shows an error
 * dialog with one button, closing a still-open one first and logging instead of throwing on
 * failure. The long execute fills an information dialog whose icon, message, value, image and up
 * to three buttons appear only when their arguments are given, styling text through
 * configParamsTexto and forwarding taps to an OnClickListener.
 */
package br.com.solsaza.rpc.android.core.view.inicializacao;

import android.app.Activity;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import br.com.solsaza.rpc.android.core.utils.ConfiguraParamDialogGenerico;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.components.btnbgblue.CustomBtnBgBlue;
import br.com.solsaza.rpc.android.core.view.components.btnradiusblue.CustomBtnRadiusBlue;
import br.com.solsaza.rpc.android.core.view.components.btnradiuswhite.CustomBtnRadiusBlueBgWhite;

import org.apache.commons.lang.StringUtils;

public final class DialogException {
    public static void execute(final Activity activity, String title, String message, String labelButtons, final OnClickListenerUm listenerUm) {
        try {
            // Only one simple dialog is tracked, so a visible earlier one is closed before its
            // reference is overwritten below.
            if (mSimpleDialog != null && mSimpleDialog.isShowing()) {
                mSimpleDialog.dismiss();
            }
            final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            // Back and outside taps do nothing, so the button is the only way to close this
            // dialog.
            builder.setCancelable(false);
            final LayoutInflater layoutInflater = activity.getLayoutInflater();
            final View view = layoutInflater.inflate(R.layout.dialog_exception, null);
            TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
            TextView tvMessage = (TextView) view.findViewById(R.id.tv_message);
            // A null or empty title falls back to the label_ponto_certo_bilhete string; a null or
            // empty message keeps the layout's own text.
            if (StringUtils.isNotEmpty(title)) {
                tvTitle.setText(title);
            } else {
                tvTitle.setText(activity.getString(br.com.solsaza.rpc.android.R.string.label_ponto_certo_bilhete));
            }
            if (StringUtils.isNotEmpty(message)) {
                tvMessage.setText(message);
            }

            final CustomBtnBgBlue customBtn = (CustomBtnBgBlue) view.findViewById(R.id.bt_ok);
            customBtn.setText(labelButtons);
            // mSimpleDialog is read at tap time and is assigned before show, so it is set when the
            // button can be pressed; the dialog closes before the listener runs.
            customBtn.setOnClickListener((t) -> {
                mSimpleDialog.dismiss();
                if (listenerUm != null) {
                    listenerUm.onClick(customBtn);
                }
            });

            builder.setView(view);
            mSimpleDialog = builder.create();
            // A failure here is swallowed so the dialog still shows, just without the transparent
            // background.
            try {
                mSimpleDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            } catch (Exception e) {
            }
            mSimpleDialog.show();
        } catch (Exception e) {
            // Any other failure is logged, the dialog is not shown, and the caller gets no
            // exception.
            RecargaLog.logging("", "ERRO:", e);
        }
    }


    /**
     * Applies only the settings that are non-null, leaving layout defaults for the rest, and
     * returns the same view so callers can use it inside a conditional expression.
     */
    private static TextView configParamsTexto(TextView view, ConfiguraParamDialogGenerico textoCConfParamObj) {
        if (textoCConfParamObj.getTextStyle() != null) {
            view.setTypeface(Typeface.DEFAULT, textoCConfParamObj.getTextStyle().getStyle());
        }
        if (textoCConfParamObj.getTextSize() != null) {
            view.setTextSize(textoCConfParamObj.getTextSize().floatValue());
        }
        if (textoCConfParamObj.getAllCaps() != null) {
            view.setAllCaps(textoCConfParamObj.getAllCaps());
        }
        return view;
    }


    public interface OnClickListenerUm {
        void onClick(View v);
    }

    /**
     * This variant has no try/catch, so inflation or resource errors reach the caller, and its
     * title is always the fixed label string.
     */
    public static void execute(final Activity activity, Integer icone, String titulo, ConfiguraParamDialogGenerico tituloConfParam, Spanned textoC,
                               ConfiguraParamDialogGenerico textoCConfParam, Integer valorC, ConfiguraParamDialogGenerico valorCConfParam, Integer imagem,
                               String labelBtnUm, String labelBtnDois, String labelBtnTres, final OnClickListener listener, boolean cancelavel) {

        LayoutInflater inflater = activity.getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_information, null);
        TextView tvGenericTitle = (TextView) view.findViewById(R.id.tv_generic_title);
        tvGenericTitle.setText(activity.getString(br.com.solsaza.rpc.android.R.string.label_ponto_certo_bilhete));
        ImageView ivGenericIcon = view.findViewById(R.id.iv_generic_icon);
        // Each optional part follows one rule: a null argument hides its view with GONE so it
        // takes no space.
        if (icone != null) {
            ivGenericIcon.setImageDrawable(activity.getResources().getDrawable(icone));
        } else {
            ivGenericIcon.setVisibility(View.GONE);
        }

        TextView tvGenericMessage = view.findViewById(R.id.tv_generic_message);
        if (textoC != null) {
            tvGenericMessage = textoCConfParam != null ? configParamsTexto(tvGenericMessage, textoCConfParam) : tvGenericMessage;
            tvGenericMessage.setText(textoC);
        } else {
            tvGenericMessage.setVisibility(View.GONE);
        }

        TextView tvGenericValue = view.findViewById(R.id.tv_generic_value);
        if (valorC != null) {
            tvGenericValue = valorCConfParam != null ? configParamsTexto(tvGenericValue, valorCConfParam) : tvGenericValue;
            // The integer is shown through RecargaUtils.maskValores with its flag true, not as a
            // raw number.
            tvGenericValue.setText(RecargaUtils.maskValores(valorC, true));
        } else {
            tvGenericValue.setVisibility(View.GONE);
        }

        ImageView ivImagem = view.findViewById(R.id.iv_imagem);
        if (imagem != null) {
            ivImagem.setImageDrawable(activity.getResources().getDrawable(imagem));
        } else {
            ivImagem.setVisibility(View.GONE);
        }

        CustomBtnBgBlue btUm = view.findViewById(R.id.bt_um);
        // A button appears only with a non-empty label; a tap dismisses alertGeneric first, then
        // calls the matching listener method if a listener was given.
        if (StringUtils.isNotEmpty(labelBtnUm)) {
            btUm.setText(labelBtnUm);
            btUm.setOnClickListener(v -> {
                alertGeneric.dismiss();
                if (listener != null) {
                    listener.onClickBtnUmListener(v);
                }
            });
        } else {
            btUm.setVisibility(View.GONE);
        }

        CustomBtnRadiusBlue btDois = view.findViewById(R.id.bt_dois);
        if (StringUtils.isNotEmpty(labelBtnDois)) {
            btDois.setText(labelBtnDois);
            btDois.setOnClickListener(v -> {
                alertGeneric.dismiss();
                if (listener != null) {
                    listener.onClickBtnDoisListener(v);
                }
            });
        } else {
            btDois.setVisibility(View.GONE);
        }

        CustomBtnRadiusBlueBgWhite btTres = view.findViewById(R.id.bt_tres);
        if (StringUtils.isNotEmpty(labelBtnTres)) {
            btTres.setText(labelBtnTres);
            btTres.setOnClickListener(v -> {
                alertGeneric.dismiss();
                if (listener != null) {
                    listener.onClickBtnTresListener(v);
                }
            });
        } else {
            btTres.setVisibility(View.GONE);
        }

        // cancelavel decides whether Back and outside taps close the dialog; the buttons close it
        // either way.
        alertGeneric = new AlertDialog.Builder(activity)
                .setView(view)
                .setCancelable(cancelavel)
                .create();

        alertGeneric.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        alertGeneric.dismiss();
        alertGeneric.show();

    }

    public interface OnClickListener {
        void onClickBtnUmListener(View view);

        void onClickBtnDoisListener(View view);

        void onClickBtnTresListener(View view);
    }

    /**
     * Static, so these references are shared by every activity that calls in.
     */
    private static AlertDialog mSimpleDialog;
    private static AlertDialog alertGeneric;
}
