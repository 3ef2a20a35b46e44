/*
 * Two-button confirmation dialog. The title and message passed to the constructor are shown in a
 * custom layout. Each button calls its matching listener method, if a listener was given, and then
 * closes the dialog.
 */
package br.com.solsaza.rpc.android.core.view.nfc;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import br.com.solsaza.rpc.android.core.view.R;

/**
 * Title, message and listener live only in fields set by the constructors, not in fragment
 * arguments.
 */
@SuppressLint("ValidFragment")
public class DialogDoisBotoes extends DialogFragment {

    private String                    titulo;
    private String                    mensagem;
    private String                    textoBotaoUm;
    private String                    textoBotaoDois;
    private DialogDoisBotoesListener  clickListener;

    /**
     * onClickBotaoUm is tied to the primary button and onClickBotaoDois to the secondary button.
     */
    public interface DialogDoisBotoesListener {
        void onClickBotaoDois(DialogFragment dialogFragment);
        void onClickBotaoUm(DialogFragment dialogFragment);
    }

    /*
     * Constructor
     * */
    public DialogDoisBotoes(String titulo, String mensagem) {
        // Without a listener, both buttons only dismiss the dialog.
        this(titulo, mensagem, null);
    }

    public DialogDoisBotoes(String titulo, String mensagem, DialogDoisBotoesListener listener) {
        this.titulo         = titulo;
        this.mensagem       = mensagem;
        this.clickListener  = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Builds a framework AlertDialog around the inflated layout. Inflating with a null parent
        // is acceptable because the dialog supplies its own container.
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        LayoutInflater inflater = requireActivity().getLayoutInflater();
        @SuppressLint("InflateParams")
        View view = inflater.inflate(R.layout.dialog_dois_botoes, null);
        builder.setView(view);

        AppCompatTextView tvTitulo   = view.findViewById(R.id.txt_titulo);
        AppCompatTextView tvMensagem = view.findViewById(R.id.txt_mensagem);

        tvTitulo.setText(titulo);
        tvMensagem.setText(mensagem);

        AppCompatButton btnBotaoUm  = view.findViewById(R.id.btn_primario);
        // The listener runs before dismiss, so it receives the fragment while the dialog is still
        // showing.
        btnBotaoUm.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onClickBotaoUm(DialogDoisBotoes.this);
            }
            dismiss();
        });

        AppCompatButton btnBotaoDois = view.findViewById(R.id.btn_secundario);
        btnBotaoDois.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onClickBotaoDois(DialogDoisBotoes.this);
            }
            dismiss();
        });

        return builder.create();
    }

}
