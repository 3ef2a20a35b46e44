/*
 * A task success listener that chooses the next screen. With useWebUrlTelefonia or
 * useWebUrlServDigit set, it opens a NavigatorFragment on a site link that carries the user's
 * session token. Otherwise it opens CompraActivity. The only constructor sets both flags to false,
 * so as built here every success opens CompraActivity.
 */
package br.com.solsaza.rpc.android.core.view.nfc;

import android.app.Activity;
import android.os.Bundle;

import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.view.compra.CompraActivity;
import br.com.solsaza.rpc.android.core.view.web.NavigatorFragment;

import com.google.android.gms.tasks.OnSuccessListener;

public final class LocationSettingsSuccessListener implements OnSuccessListener {

    public final SaldoNfcFragment fragment;

    /**
     * Both flags are final and fixed by the constructor, so they cannot change between
     * construction and onSuccess.
     */
    public final boolean useWebUrlTelefonia;
    public final boolean useWebUrlServDigit;
    public final Activity activity;

    public LocationSettingsSuccessListener(SaldoNfcFragment fragment, Activity activity) {
        this.fragment = fragment;
        this.useWebUrlTelefonia = false;
        this.useWebUrlServDigit = false;
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object data) {
        SaldoNfcFragment fragment = this.fragment;
        boolean useWebUrlTelefonia = this.useWebUrlTelefonia;
        boolean useWebUrlServDigit = this.useWebUrlServDigit;
        Activity activity = this.activity;

        // The telephony link is checked first, so it wins when both flags are set. When neither is
        // set, the final else opens CompraActivity from the constructor's activity, with true and
        // no extras.
        if (useWebUrlTelefonia) {
            try {
                Bundle bundle = new Bundle();
                // The link string resource takes the base address as a format argument, and the
                // session token is appended as a query parameter. Any failure while reading the
                // session data is logged, and no screen opens.
                bundle.putString("URL_SITE", fragment.getString(R.string.link_app_telefonia, "https://integracao.servicos.example:8473") + "?token="+fragment.appData.getSessao().getDadosUsuarioInicializacao().dadosUsuario.getToken());
                fragment.openFragment2(NavigatorFragment.newInstance(bundle),true);
            } catch (Exception e) {
                RecargaLog.logging(fragment.getClass().getSimpleName(), "ERROR", e);
            }
        } else if (useWebUrlServDigit) {
            try {
                Bundle bundle = new Bundle();
                bundle.putString("URL_SITE", fragment.getString(R.string.link_app_serv_digit, "https://integracao.servicos.example:8473") + "?token="+fragment.appData.getSessao().getDadosUsuarioInicializacao().dadosUsuario.getToken());
                fragment.openFragment2(NavigatorFragment.newInstance(bundle),true);
            } catch (Exception e) {
                RecargaLog.logging(fragment.getClass().getSimpleName(), "ERROR", e);
            }
        } else  fragment.openActivity(activity,CompraActivity.class,true, null);
    }

}
