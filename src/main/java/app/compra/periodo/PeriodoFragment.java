/*
 * Builds the period-choice screen of the purchase flow: it inflates the layout, reconfigures the
 * shared CompraLayout header and buttons, and hands control to a PeriodoPresenter. The presenter
 * calls back into setupList to attach the adapter, so the RecyclerView must be looked up before
 * the presenter runs. A RecargaException during loading, raised when no period options exist, is
 * shown as an alert and logged, and the inflated view is still returned.
 */
package app.compra.periodo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.exception.RecargaException;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.view.BaseFragment;

import compra.CompraLayout;

/**
 * Fragmento que apresenta tipos de período
 */

public class PeriodoFragment extends BaseFragment implements PeriodoView {
    private final String tag = getClass().getSimpleName();
    public static final int DEFAULT_POSITION = 0x0;
    private BaseApplication app;
    private PeriodoPresenter presenter;
    private RecyclerView recyclerView;

    public PeriodoFragment() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_compra_periodo, container, false);

        this.app = (BaseApplication) getActivity().getApplicationContext();
        app.getCompra();

        PeriodoFragment.this.recyclerView = (RecyclerView) root.findViewById(R.id.rv_periodo);

        AppCompatImageView iconInfo = (AppCompatImageView) root.findViewById(R.id.iv_periodo);
        AppCompatTextView textInfo = (AppCompatTextView) root.findViewById(R.id.tv_periodo);

        try {
            // CompraLayout fields are static and shared across purchase steps, so on each creation
            // this screen must hide the header and both action buttons and show the payment-method
            // button.
            CompraLayout.cabecalho.setVisibility(View.GONE);
            CompraLayout.titulo.setText(getString(R.string.label_tipo_recarga));
            CompraLayout.acaoPrimaria.setVisibility(View.GONE);
            CompraLayout.acaoSecundaria.setVisibility(View.GONE);
            CompraLayout.botaoFormaPagamento.setVisibility(View.VISIBLE);
            CompraLayout.botaoFormaPagamento.setOnClickListener(FormaPagamentoClickListener.INSTANCE);

            // The presenter is created only after recyclerView is assigned, because loadPeriodos
            // immediately calls setupList on this fragment.
            this.presenter = new PeriodoPresenter(PeriodoFragment.this, app, getActivity());
            this.presenter.loadPeriodos();

        } catch (RecargaException re) {
            showAlert("Falha ao carregar períodos!", getString(R.string.bt_ok_entendi), true, getActivity());
            RecargaLog.logging(tag, "onCreateView: Falha ao carregar periodos!", re);
        }
        return root;
    }

    /**
     * Called from PeriodoPresenter.loadPeriodos; it needs recyclerView, which is set in
     * onCreateView, so it must not run before that.
     */
    public final void setupList(PeriodoAdapter adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }
}
