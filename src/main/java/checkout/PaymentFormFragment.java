/*
 * Shows the payment choice screen of the purchase flow. onCreateView inflates the list and
 * reconfigures the static CompraLayout header: the title, the hidden side buttons and the home
 * button. It then creates a PaymentFormPresenter with this fragment and asks it to load the forms.
 * setAdapter needs onCreateView to have run first, since recyclerView and app are assigned there.
 * requestPermission either asks for permissions or lets the presenter open the next screen.
 */
package checkout;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.AnalyticsTracker;
import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.vo.AplicacaoVO;
import br.com.solsaza.rpc.android.core.exception.RecargaException;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.solsaza.rpc.android.core.view.ativacao.AtivacaoActivity;
import br.com.solsaza.rpc.android.core.view.BaseFragment;
import br.com.solsaza.rpc.android.core.view.DialogActivity;
import br.com.solsaza.rpc.android.core.view.PermissionConstants;
import br.com.solsaza.rpc.android.core.view.compra.CompraActivity;
import br.com.solsaza.rpc.android.core.view.home.HomeActivity;
import br.com.solsaza.rpc.android.core.view.nfc.NFCActivity;

import compra.CompraLayout;

public class PaymentFormFragment extends BaseFragment implements	PaymentFormView {

    /**
     * Simple name of the runtime class, used as the log tag; navigateToHome reads it from the
     * fragment it is given.
     */
    private final String tag = getClass().getSimpleName();

    private RecyclerView recyclerView;

    private BaseApplication app;

    private PaymentFormPresenter presenter;

    /**
     * Static so ActionClickListener can call it with a fragment reference; if the fragment has no
     * activity, the resulting exception is only logged.
     */
    public static void navigateToHome(PaymentFormFragment pff) {
        try {

            pff.getActivity().startActivity(new Intent(pff.getActivity(), HomeActivity.class));

            // Finishing after the start removes this purchase activity, so pressing back from home
            // does not return to it.
            pff.getActivity().finish();

        } catch (Exception e) {
            RecargaLog.logging(pff.tag, e.getMessage(), e);
        }
    }

    public final void setAdapter(PaymentFormAdapter adapter) {

        // The layout manager uses the application context; fixed size means adapter content
        // changes do not resize the RecyclerView itself.
        recyclerView.setLayoutManager(new LinearLayoutManager(app));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

    }

    /**
     * Offers to complete registration or change payment. Does nothing if RecargaUtils rejects the
     * host activity; failures while building the dialog are logged, not thrown.
     */
    public final void showCompleteRegistrationDialog() {

    	AplicacaoVO aplicacao = app.getAplicacao();

        DialogActivity dialogActivity = (DialogActivity) getActivity();

        if (!RecargaUtils.isActivityValid(dialogActivity))
            return;

        try {

            dialogActivity.dialogGenerico(
                    aplicacao.getActivity(), null,
                    getString(R.string.msg_ops), null,
                    Html.fromHtml(getString(R.string.msg_complete_cadastro_cartao_credito)), null, null,
                    null, null, getString(R.string.lbl_completar_cadastro),
                    getString(R.string.lbl_mudar_pagamento), null,
                    new DialogActivity.AtendimentoDialogListener() {
                        @Override
                        public final void onOkUnderstood() {

                            try {

                                // Opens activation and closes the purchase screen; any failure
                                // here, such as a detached fragment, is swallowed.
                                getActivity().startActivity(new Intent(getActivity(), AtivacaoActivity.class));
                                getActivity().finish();

                            } catch (Exception ignored) {
                            }

                        }

                        @Override
                        public final void onTalkToAttendant() {

                            // Dismisses the dialog held in NFCActivity's static field, only when
                            // one exists and is showing.
                            Dialog alertGeneric = NFCActivity.alertGeneric;
                            if (alertGeneric != null)
                                if (alertGeneric.isShowing())
                                    NFCActivity.alertGeneric.dismiss();

                        }

                        @Override
                        public final void onFinishAttendance() {
                        }

                    }, false);

            // Logged only after dialogGenerico returns without throwing.
            AnalyticsTracker.logEvent(app, getActivity(), "COMPLETE_CADASTRO", null);

        } catch (Exception e) {
            RecargaLog.logging(tag, e.getMessage(), e);
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_compra_forma_pagto, container, false);

        try {

            // Kept for setAdapter and the dialogs, which read the application object later.
            app = (BaseApplication) getActivity().getApplicationContext();

            CompraActivity compraActivity = null;

            if (app.getAplicacao().getActivity() instanceof CompraActivity)
                compraActivity = (CompraActivity) app.getAplicacao().getActivity();

            // CompraLayout's views are static fields, so these settings persist until some other
            // caller changes them.
            CompraLayout.headerView.setVisibility(View.GONE);

            recyclerView = (RecyclerView) view.findViewById(R.id.recycler_forma_pagto);

            CompraLayout.titleView.setText("Pagamento");
            CompraLayout.leftButton.setVisibility(View.GONE);
            CompraLayout.rightButton.setVisibility(View.GONE);

            CompraLayout.homeButton.setVisibility(View.VISIBLE);
            // Action 0 makes ActionClickListener call navigateToHome with this fragment.
            CompraLayout.homeButton.setOnClickListener(new ActionClickListener(this, 0));

            AnalyticsTracker.logEvent(app, getActivity(), "SET_PAGAMENTO", null);

            presenter = new PaymentFormPresenter(this, app);
            // Loading runs after the header is set, so a RecargaException leaves the header
            // configured and shows the load-failure alert.
            presenter.loadPaymentForms();

        } catch (RecargaException e) {
            RecargaLog.logging(tag, "onCreateView: Falha ao carregar formas de pagamento!", e);
            String erro1 = getString(R.string.msg_ops);
            String erro2 = getString(R.string.falha_carregar_formas_pagto);
            showAlert(erro2, getString(R.string.bt_ok_entendi), false, getActivity());
        }

        // The inflated view is returned even on failure, so the screen still appears behind the
        // alert.
        return view;
    }

    /**
     * Logs the exception and shows its message as the alert text with a single acknowledge button.
     */
    public final void showErrorDialog(RecargaException e) {

        RecargaLog.logging(tag, e.getMessage(), e);

        showAlert(e.getMessage(), getString(R.string.bt_ok_entendi), false, getActivity());

    }

    /**
     * Only the first entry of PermissionConstants.PERMISSIONS is checked, but the whole array is
     * requested. If that permission is granted, the presenter moves on directly. Otherwise both
     * rationale branches make the same request with code 616, and the result arrives in the host
     * activity's permission callback.
     */
    public final void requestPermission() {

        Context context = this.getContext();
        String[] permissions = PermissionConstants.PERMISSIONS;

        if (ContextCompat.checkSelfPermission(context, permissions[0]) != PackageManager.PERMISSION_GRANTED) {

            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permissions[0]))
                ActivityCompat.requestPermissions(getActivity(), permissions, 616);
            else
                ActivityCompat.requestPermissions(getActivity(), permissions, 616);

        } else {

            presenter.openNextScreen();

        }

    }

}
