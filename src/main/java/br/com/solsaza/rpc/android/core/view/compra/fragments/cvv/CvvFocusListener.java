/*
 * Sends an INPUT_COD_SEGURANCA analytics event with the time spent in the security code input each
 * time that input loses focus, and gaining focus sends nothing. It reaches the application and the
 * activity through the holder's fragment, so the fragment must have run onCreateView first.
 */
package br.com.solsaza.rpc.android.core.view.compra.fragments.cvv;

import br.com.solsaza.rpc.android.core.view.components.customedittext.CustomEditText;

import app.shared.core.base.common.module.analytics.Analytics;

import java.util.HashMap;

public final class CvvFocusListener implements CustomEditText.FocusListener {
    public final CompraCartaoCvvFragment.CvvViewHolder viewHolder;

    @Override
    public final void onEvent(boolean hasFocus){
        CompraCartaoCvvFragment.CvvViewHolder viewHolder = this.viewHolder;
        if(!hasFocus) {
            String spent = viewHolder.cvvInput.getTimeSpent();
            HashMap params = new HashMap();
            params.put("DIG_COD_SEGURANCA", spent);
            Analytics.track(viewHolder.fragment.app, viewHolder.fragment.getActivity(), "INPUT_COD_SEGURANCA", params);
        }
    }

    public CvvFocusListener(CompraCartaoCvvFragment.CvvViewHolder viewHolder) {
        super();
        this.viewHolder = viewHolder;
    }
}
