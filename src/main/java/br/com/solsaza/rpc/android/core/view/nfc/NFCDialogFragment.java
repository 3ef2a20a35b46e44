/*
 * Non-cancelable dialog that walks the user through NFC card reading: touch the card, wait, then
 * remove it, plus a read-test variant. newInstance stores a starting-step ordinal and a title
 * string id in the arguments. onCreateDialog inflates the layout and builds the AlertDialog, and
 * when the dialog first shows, the stored ordinal picks the initial step. Callers then move
 * between steps with updateStatusDialog, which changes the image, spinner, message and title, and
 * reports an event for every step except AGUARDE.
 */
package br.com.solsaza.rpc.android.core.view.nfc;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.eventos.ModeloPadraoEvento;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.view.R;

public class NFCDialogFragment extends DialogFragment {

    /**
     * Set in onActivityCreated and passed to every event report.
     */
    private BaseApplication mBaseApplication;
    private String  TAG = getClass().getSimpleName();
    /**
     * Steps are exchanged as ordinals, so the order of the constants matters. Reordering or
     * inserting constants changes which step an existing int selects. For example, 0 is ENCOSTAR,
     * 2 is AGUARDE and 6 is ENCOSTAR_VALIDACAO.
     */
    public enum TipoDialog { ENCOSTAR, ENCOSTAR_OU_DIGITAR, AGUARDE, DESENCOSTAR, TESTE_APROXIME, TESTE_RETIRE, ENCOSTAR_VALIDACAO }
    /**
     * Public so callers can reach the underlying dialog; it is created in onCreateDialog.
     */
    public AlertDialog alert;

    private AppCompatImageView  ivEnconsteDesencoste;
    private AppCompatTextView   tvMessage;
    private ProgressBar         progressBar;
    public  TipoDialog          tipo;

    /**
     * init is a TipoDialog ordinal and titulo is a string resource id; onCreateDialog reads both
     * back from the arguments.
     */
    public static NFCDialogFragment newInstance(final int init, final int titulo) {
        NFCDialogFragment alerta = new NFCDialogFragment();
        Bundle argumentos = new Bundle();
        argumentos.putInt("init", init);
        argumentos.putInt("titulo", titulo);
        alerta.setArguments(argumentos);
        return alerta;
    }

    public static NFCDialogFragment newInstance() {
        NFCDialogFragment alerta = new NFCDialogFragment();
        return alerta;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mBaseApplication = (BaseApplication) getActivity().getApplicationContext();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Exceptions from super.dismiss are only logged. One example is the IllegalStateException
     * raised when a fragment transaction is attempted after the host has saved its state.
     */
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
        try {
            int titulo = getArguments().getInt("titulo");
            getResources().getString(titulo);

            // Inflated with a null parent, so the layout params come from the dialog window.
            LayoutInflater inflater = getActivity().getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.custom_dialog_leitura, null);

            ivEnconsteDesencoste = dialogView.findViewById(R.id.iv_dialog_encoste_desencoste);
            tvMessage = dialogView.findViewById(R.id.tv_dialog_msg);
            progressBar = dialogView.findViewById(R.id.pb_wait_leitura);
            AppCompatButton btnFechar = dialogView.findViewById(R.id.btn_id);

            // Closes the AlertDialog directly rather than going through this fragment's dismiss
            // override.
            btnFechar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alert.dismiss();
                }
            });

            // setCancelable(false) stops Back presses and outside taps from closing the dialog.
            // Some steps later change this through the fragment's setCancelable.
            alert = new AlertDialog.Builder(getActivity())
                    .setView(dialogView)
                    .setCancelable(false)
                    .create();

            // Makes the window background transparent, so only the custom layout's own shape is
            // visible.
            alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // The initial step is applied only once the dialog shows, when its views and title are
            // ready. For example, init 1 gives ENCOSTAR_OU_DIGITAR. Any unmatched value, including
            // 2, falls to the else branch and gives AGUARDE.
            alert.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    int init = getArguments().getInt("init");
                    if (init == TipoDialog.ENCOSTAR.ordinal()) {
                        updateStatusDialog(TipoDialog.ENCOSTAR);
                    } else if (init == TipoDialog.ENCOSTAR_OU_DIGITAR.ordinal()) {
                        updateStatusDialog(TipoDialog.ENCOSTAR_OU_DIGITAR);
                    } else if (init == TipoDialog.ENCOSTAR_VALIDACAO.ordinal()) {
                        updateStatusDialog(TipoDialog.ENCOSTAR_VALIDACAO);
                    } else if (init == TipoDialog.DESENCOSTAR.ordinal()) {
                        updateStatusDialog(TipoDialog.DESENCOSTAR);
                    } else if (init == TipoDialog.TESTE_APROXIME.ordinal()) {
                        updateStatusDialog(TipoDialog.TESTE_APROXIME);
                    } else if (init == TipoDialog.TESTE_RETIRE.ordinal()) {
                        updateStatusDialog(TipoDialog.TESTE_RETIRE);
                    } else {
                        updateStatusDialog(TipoDialog.AGUARDE);
                    }
                }
            });

            return alert;

        } catch (Exception e) {
            RecargaLog.logging(TAG, e.getMessage(), e);
        }

        return null;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Must run after onCreateDialog, because it uses the views and alert created there.
     * ENCOSTAR_VALIDACAO and DESENCOSTAR make the dialog cancelable, and AGUARDE makes it
     * non-cancelable. The other steps keep whatever setting was in place before.
     */
    public void updateStatusDialog(final TipoDialog dialog) {

        switch (dialog) {

            case ENCOSTAR_VALIDACAO:
                ivEnconsteDesencoste.setImageResource(R.drawable.aproxime_cartao_nfc);
                progressBar.setVisibility(View.INVISIBLE);
                tvMessage.setText("Validação de Recarga");
                alert.setTitle("Validação de Recarga");
                setCancelable(true);
                eventoFireBase("TESTE_NFC_APROXIME");
                break;

            case ENCOSTAR:
                ivEnconsteDesencoste.setImageResource(R.drawable.aproxime_cartao_nfc);
                progressBar.setVisibility(View.INVISIBLE);
                tvMessage.setText("Encoste seu cartão no celular");
                eventoFireBase("TESTE_NFC_APROXIME");
                break;

            case ENCOSTAR_OU_DIGITAR:
                ivEnconsteDesencoste.setImageResource(R.drawable.aproxime_cartao_nfc);
                progressBar.setVisibility(View.INVISIBLE);
                tvMessage.setText("Encoste seu cartão no celular");
                eventoFireBase("TESTE_NFC_APROXIME");
                break;

            case TESTE_APROXIME:
                ivEnconsteDesencoste.setImageResource(R.drawable.aproxime_cartao_nfc);
                progressBar.setVisibility(View.INVISIBLE);
                tvMessage.setText("Aproxime seu cartão no aparelho");
                alert.setTitle("Teste de leitura NFC");
                eventoFireBase("TESTE_NFC_APROXIME");
                break;

            case TESTE_RETIRE:
                ivEnconsteDesencoste.setImageResource(R.drawable.remova_cartao_nfc);
                progressBar.setVisibility(View.INVISIBLE);
                tvMessage.setText(getString(R.string.msg_retire_cartao_teste_nfc));
                alert.setTitle("Teste de leitura NFC");
                eventoFireBase("TESTE_NFC_RETIRE");
                break;

            case DESENCOSTAR:
                ivEnconsteDesencoste.setImageResource(R.drawable.remova_cartao_nfc);
                ivEnconsteDesencoste.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.INVISIBLE);
                tvMessage.setText("Retire o cartão");
                alert.getButton(DialogInterface.BUTTON_NEGATIVE).setVisibility(View.INVISIBLE);
                alert.setTitle("Leitura Finalizada!");
                setCancelable(true);
                eventoFireBase("TESTE_NFC_RETIRE");
                break;

            case AGUARDE:
                ivEnconsteDesencoste.setVisibility(View.INVISIBLE);
                progressBar.setVisibility(View.VISIBLE);
                tvMessage.setText("Aguarde enquanto fazemos a leitura");
                alert.getButton(DialogInterface.BUTTON_NEGATIVE).setVisibility(View.INVISIBLE);
                setCancelable(false);
                break;
        }
    }

    /**
     * Forwards the event name to ModeloPadraoEvento, together with the application captured in
     * onActivityCreated and the host activity.
     */
    private void eventoFireBase(final String evento) {
        ModeloPadraoEvento.execute(mBaseApplication, getActivity(), evento, null);
    }

}
