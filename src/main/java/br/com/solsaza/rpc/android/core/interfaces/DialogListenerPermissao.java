package br.com.solsaza.rpc.android.core.interfaces;

import android.view.View;

import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;

/**
 * Buttons of a two-choice dialog (permission or confirmation): positive and negative.
 */
public interface DialogListenerPermissao {

    void onClickPositive(View view) throws GenerateSignatureException;

    void onClickNegative(View view);
}
