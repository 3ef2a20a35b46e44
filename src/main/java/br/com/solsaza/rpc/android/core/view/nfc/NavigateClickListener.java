/*
 * Opens the given activity class from the NFC balance fragment.
 */
package br.com.solsaza.rpc.android.core.view.nfc;

import android.view.View;

public final class NavigateClickListener implements View.OnClickListener {

    public final SaldoNfcFragment fragment;
    public final Class targetClass;


    public NavigateClickListener(SaldoNfcFragment fragment, Class cls) {
        this.fragment = fragment;
        this.targetClass = cls;
    }

    @Override
    public final void onClick(View view) {
        SaldoNfcFragment fragment = this.fragment;
        // Clears the credit validation flag on the fragment's NFC data before opening the target,
        // passing true and no extras.
        fragment.nfcVo.setValidarCredito(false);
        fragment.openActivity(fragment.getActivity(), targetClass, true, null);
    }


}
