/*
 * Shows a confirmation dialog with a preview of an image chosen for a support request, letting the
 * user send it or cancel. The image path and a chat flag come from the arguments bundle, and the
 * decoded bitmap is stored on the application's shared support object as soon as the dialog is
 * built. Send reports the confirmation to the hosting AtendimentoActivity. Both buttons close the
 * dialog by popping the host's back stack when the host is valid, or by dismissing it otherwise.
 */
package br.com.solsaza.rpc.android.core.view.menu.atendimento;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.solsaza.rpc.android.core.utils.ScalingUtilities;
import br.com.solsaza.rpc.android.core.view.R;

import java.io.File;

public class AtendimentoUploadFragment extends DialogFragment {

    public AlertDialog alert;
    private AtendimentoActivity atendimentoActivity;
    private Bitmap bitmap;
    private BaseApplication mBaseApplication;
    private String TAG = getClass().getSimpleName();

    public static AtendimentoUploadFragment newInstance(Bundle arguments) {
        AtendimentoUploadFragment fragment = new AtendimentoUploadFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Without a host activity to notify, the confirmation is dropped and the dialog just closes;
     * otherwise the result is always reported as true, with the chat flag passed through.
     */
    private void onResultConfirmAtendimento(boolean imgChat) {
        if (atendimentoActivity == null) {
            dismiss();
            return;
        }
        atendimentoActivity.onResultConfirm(true, imgChat);
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
            RecargaLog.logging(TAG, "dismiss: ", e);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_confirmar, null);
        ImageView ivConfirm = (ImageView) view.findViewById(R.id.iv_confirm);
        Button btnEnviar = (Button) view.findViewById(R.id.bt_enviar_imagem);
        Button btnCancelar = (Button) view.findViewById(R.id.bt_cancela_imagem);
        String pathImage = getArguments().getString("PATH_IMAGE");
        final boolean imgChat = getArguments().getBoolean("IMG_CHAT");
        // Decoded with 200 by 200 as the size arguments and saved to the application object before
        // the user decides, so it stays there even when Cancel is pressed.
        bitmap = ScalingUtilities.decodeFile(new File(pathImage), 200, 200);

        mBaseApplication = (BaseApplication) getActivity().getApplicationContext();
        mBaseApplication.getAtendimentoVO().setImage(bitmap);

        if (RecargaUtils.isActivityValid(getActivity()) && getActivity() instanceof AtendimentoActivity) {
            atendimentoActivity = (AtendimentoActivity) getActivity();
        }

        ivConfirm.setImageBitmap(bitmap);

        btnEnviar.setOnClickListener(v -> {
            onResultConfirmAtendimento(imgChat);
            if (RecargaUtils.isActivityValid(getActivity())) {
                getActivity().getSupportFragmentManager().popBackStack();
            } else {
                dismiss();
            }
        });

        btnCancelar.setOnClickListener(v -> {
            if (RecargaUtils.isActivityValid(getActivity())) {
                getActivity().getSupportFragmentManager().popBackStack();
            } else {
                dismiss();
            }

        });
        // Not cancelable, so only the two buttons close it; a background of color 0 is fully
        // transparent, leaving only the inflated layout visible.
        alert = new AlertDialog.Builder(getActivity()).setView(view).setCancelable(false).create();
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        return alert;
    }
}
