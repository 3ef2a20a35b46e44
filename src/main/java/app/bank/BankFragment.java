/*
 * Bank selection step of the purchase flow. On view creation it inflates the layout, configures
 * the shared CompraLayout header and back button, then creates a BankController whose loadBanks
 * calls back into setupList to fill the list. If the purchase has no banks, loadBanks throws and a
 * dialog is shown instead; the analytics event is logged either way.
 */
package app.bank;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.exception.RecargaException;
import br.com.solsaza.rpc.android.core.view.BaseFragment;

import java.util.Objects;

import analytics.AnalyticsTracker;
import compra.CompraLayout;

/**
 * This class is the fragment of bank.
 */
public class BankFragment extends BaseFragment implements BankSelectionView {
    public static final int DEFAULT_VALUE = 0;
    /**
     * The application cast from the activity's context; it must be a BaseApplication.
     */
    private BaseApplication app;
    private RecyclerView bankList;
    private BankViews bankViews;
    /**
     * Receives this fragment as its view and the application, and reads the purchase from it.
     */
    private BankController bankController;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_compra_banco, container, false);

        this.app = (BaseApplication) this.getActivity().getApplicationContext();
        app.getAplicacao();
        app.getCompra();

        // Must be assigned before loadBanks, because loadBanks calls setupList synchronously and
        // setupList uses this field.
        this.bankList = view.findViewById(R.id.rv_banco);
        this.bankViews = new BankViews(view);

        // CompraLayout views are static and shared across purchase steps, so this step sets its
        // own header state every time it is created.
        CompraLayout.header.setVisibility(View.VISIBLE);
        CompraLayout.headerTitle.setText(getString(R.string.tela_compra_pagamento));
        CompraLayout.headerAction.setVisibility(View.GONE);
        CompraLayout.headerInfo.setVisibility(View.GONE);
        CompraLayout.backButton.setOnClickListener(RechargeClickListener.INSTANCE);

        try {
            this.bankController = new BankController(this, app);
            bankController.loadBanks();
        } catch (RecargaException exception) {
            getString(R.string.msg_ops);
            showMessageDialog("Falha ao carregar lista de bancos. Tente novamente!", getString(R.string.bt_ok_entendi), Boolean.TRUE, getActivity());
        }

        final FragmentActivity activity = getActivity();
        Objects.requireNonNull(this.bankViews);
        // Logged whether or not the banks loaded.
        AnalyticsTracker.adicionarEventoGoogle(app, activity, "SET_BANCO_TRANSF", null);

        return view;
    }

    /**
     * Setup the list.
     *
     * @param adapter Adapter.
     */
    public final void setupList(final BankAdapter adapter) {
        bankList.setLayoutManager(new LinearLayoutManager(1));
        // Lets the RecyclerView skip resizing itself when adapter contents change.
        bankList.setHasFixedSize(true);
        bankList.setAdapter(adapter);
    }
}
