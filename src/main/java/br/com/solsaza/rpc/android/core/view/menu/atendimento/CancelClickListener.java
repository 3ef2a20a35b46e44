/*
 * Click handler for the cancel button of the upload dialog.
 */
package br.com.solsaza.rpc.android.core.view.menu.atendimento;

import android.view.View;

import br.com.solsaza.rpc.android.core.utils.RecargaUtils;

public final class CancelClickListener implements View.OnClickListener {
    public final AtendimentoUploadFragment fragment;

    /**
     * Closes the dialog through the fragment manager's s0 while the host activity is valid, or by
     * the fragment's own dismiss, which logs instead of throwing, when it is not. This handler
     * clears nothing, including the bitmap the dialog stored on the atendimento.
     */
    @Override
    public final void onClick(View view) {
        AtendimentoUploadFragment atendimentoUploadFragment = fragment;
        if (RecargaUtils.isActivityValid(atendimentoUploadFragment.getActivity())) {
            atendimentoUploadFragment.getActivity().getSupportFragmentManager().popBackStack();
        } else {
            atendimentoUploadFragment.dismiss();
        }
    }

    public CancelClickListener(AtendimentoUploadFragment atendimentoUploadFragment) {
        this.fragment = atendimentoUploadFragment;
    }
}
