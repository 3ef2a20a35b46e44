/*
 * Non-cancelable, frameless dialog fragment that inflates the wait layout and sets an optional
 * text on it. The message is chosen at construction but resolved in onCreateView. A null message
 * selects msg_aguarde, which can only be read once the fragment is attached. The no-argument
 * constructor leaves the text unset, so the layout's own text stays.
 */
package br.com.solsaza.rpc.android.core.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import org.apache.commons.lang.StringUtils;

/**
 * Utilizado na exibicao de processamento de acesso
 * </br>
 *
 * @see DialogFragment
 */
public class WaitDialogFragment extends DialogFragment {

    private String mTextProgress;
    // recursos so podem ser lidos depois que a fragment estiver anexada
    private boolean mUsarMensagemPadrao;

    public WaitDialogFragment() {
    }

    /**
     * An empty string is kept as given and leaves the layout text unchanged, whereas null switches
     * to the default message.
     */
    public WaitDialogFragment(final String mensagem) {
        mTextProgress = mensagem;
        mUsarMensagemPadrao = mensagem == null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME with MyDialog drops the standard dialog frame. setCancelable(false) stops
        // Back and outside taps from closing it, so only code can dismiss it.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.MyDialog);
        setCancelable(false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_dialog_wait, container);

        final TextView textViewAguarde = view.findViewById(R.id.textView);

        // The default string is resolved here rather than in the constructor because getString
        // needs an attached context.
        if (mUsarMensagemPadrao) {
            mTextProgress = getString(br.com.solsaza.rpc.android.R.string.msg_aguarde);
        }

        if (StringUtils.isNotEmpty(mTextProgress)) {
            textViewAguarde.setText(mTextProgress);
        }
        return view;
    }
}
