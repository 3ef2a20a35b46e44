/*
 * Shows the recharge points that a server action returns, with one button that opens the dialog
 * from dialogComoValidarRecarga and one that goes back. onCreate caches views in PtsRecargaHelper,
 * builds the request in getInfoLocal and hands it to a PtsRecargaPresenter. The presenter answers
 * through the PtsRecargaContract.View methods here: showProgress, then updateRecycler with the
 * parsed entries, listaPtsRecargaVazio, or falhaConexaoServidor with an error text. Going back, by
 * key or by button, opens PedidoActivity.
 */
package br.com.solsaza.rpc.android.core.view.pontosrecarga;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.solsaza.mobileserver.atendimento.dto.AcaoRequest;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.eventos.ModeloPadraoEvento;
import br.com.solsaza.rpc.android.core.exception.PersistenceException;
import br.com.solsaza.rpc.android.core.iteractor.service.PersistenceService;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.solsaza.rpc.android.core.view.BaseActivity;
import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.components.btnradiusblue.CustomBtnRadiusBlue;
import br.com.solsaza.rpc.android.core.view.pedido.PedidoActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PontosRecargaActivity extends BaseActivity implements PtsRecargaContract.View {

    private PtsRecargaContract.Presenter mPresenterImpl;

    private PtsRecargaHelper mViewHolder;
    private PontosRecargaAdapter mPontosRecargaAdapter;

    private RecyclerView mRecyclerView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pontos_recarga);
        carregarBarraMenuInferior();
        // The helper looks its views up with findViewById, so it must be built after
        // setContentView or its fields would be null.
        mViewHolder = new PtsRecargaHelper(this);
        mPresenterImpl = new PtsRecargaPresenter(this);
        // Starts the server request now; showProgress(true) runs at once, and the results arrive
        // later through updateRecycler or one of the other View callbacks.
        mPresenterImpl.setDadosRequest(this, getInfoLocal());
        mRecyclerView = findViewById(R.id.recycler_view_pts_recarga_id);
        // The adapter starts with an empty list and no click listener, so the recycler shows zero
        // rows until updateRecycler swaps in the parsed list.
        mPontosRecargaAdapter = new PontosRecargaAdapter(new ArrayList<>(), null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(mPontosRecargaAdapter);
        mViewHolder.mBtnValidarRecarga.setOnClickListener((v) -> handlerValidarRecarga(v));
        mViewHolder.mBtnVoltar.setOnClickListener((v) -> handlerVoltar(v));
        mViewHolder.mTextHeader.setText(getString(br.com.solsaza.rpc.android.R.string.label_pts_recarga));
        mViewHolder.mBtnSair.setVisibility(View.INVISIBLE);

        // A long press does the same as a click; returning true marks the long press as consumed.
        mViewHolder.mBtnValidarRecarga.setOnLongClickListener(view -> {
            handlerValidarRecarga(view);
            return true;
        });

        mViewHolder.mBtnVoltar.setOnLongClickListener(view -> {
            handlerVoltar(view);
            return true;
        });
    }

    /**
     * Builds the action request with an empty dados map, idResposta 0 and fixed action and process
     * codes. It reads the flow id from the FLUXO_ATENDIMENTO preference, and if that read throws,
     * the error is only logged and idFluxo keeps whatever value AcaoRequest gives it. The terminal
     * id comes from the application and the coordinates go in as dadosRequest.
     */
    private AcaoRequest getInfoLocal() {

        PersistenceService mPersistenceService = new PersistenceService();
        BaseApplication baseApplication = DependencyInject.getInstanceBaseApplication(PontosRecargaActivity.this);

        AcaoRequest acaoRequest = new AcaoRequest();
        acaoRequest.dados = new HashMap<>();
        acaoRequest.idResposta = 0L;
        try {
            acaoRequest.idFluxo = (Integer) mPersistenceService.getObjectPreference("FLUXO_ATENDIMENTO");
        } catch (PersistenceException e) {
            RecargaLog.logging(getClass().getSimpleName(), "ERRO: ", e);
        }
        acaoRequest.codigoAcao = 716L;
        acaoRequest.idProcesso = 8L;
        // The explicit int cast narrows whatever getIdTerminal returns to fit codigoTerminal.
        acaoRequest.codigoTerminal = (int) baseApplication.getIdTerminal();
        acaoRequest.dadosRequest = baseApplication.getCoordinates();
        return acaoRequest;
    }

    private void handlerVoltar(View view) {
        onBackPressed();
    }

    private void handlerValidarRecarga(View view) {
        try {
            // A new dialog is built on every press; any exception while building or showing it is
            // logged, so a press never ends the activity.
            AlertDialog dialog = dialogComoValidarRecarga(PontosRecargaActivity.this, null);
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            RecargaLog.logging(getClass().getSimpleName(), "ERRO: ", e);
        }
    }

    /**
     * Replaces the default back behaviour, so back opens PedidoActivity through openActivity
     * instead of just popping this screen; the back button reaches the same path.
     */
    @Override
    public void onBackPressed() {
        openActivity(PontosRecargaActivity.this, PedidoActivity.class, true, null);
    }

    @Override
    public void updateRecycler(List<InfoPtsRecarga> lista) {
        mPontosRecargaAdapter.setListInfoPts(lista);
    }

    /**
     * An empty result does nothing here, so the recycler keeps whatever list it showed before.
     */
    @Override
    public void listaPtsRecargaVazio() {

    }

    @Override
    public void falhaConexaoServidor(String mensagem) {
        AlertDialog dialog;
        // The error dialog is only built when RecargaUtils.isActivityValid accepts this activity;
        // otherwise the message is dropped silently.
        if (RecargaUtils.isActivityValid(PontosRecargaActivity.this)) {
            try {
                dialog = dialogDefaultBasic(PontosRecargaActivity.this,
                        br.com.solsaza.rpc.android.R.color.corApp,
                        getString(br.com.solsaza.rpc.android.R.string.label_ponto_certo_bilhete),
                        mensagem,
                        null);
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            } catch (Exception e) {
                RecargaLog.logging(PontosRecargaActivity.this.getClass().getSimpleName(), "ERROR", e);
            }
        }
    }

    @Override
    public void showProgress(boolean isVisible) {
        super.showProgress(isVisible);
    }

    /**
     * Holds the views of this screen that onCreate wires up: the two buttons, the header text and
     * the exit control that onCreate hides.
     */
    private static class PtsRecargaHelper {

        CustomBtnRadiusBlue mBtnValidarRecarga;

        AppCompatButton mBtnVoltar;

        AppCompatTextView mTextHeader;
        AppCompatTextView mBtnSair;

        PtsRecargaHelper(PontosRecargaActivity activity) {
            mBtnValidarRecarga = activity.findViewById(R.id.bt_como_validar_recarga_id);
            mBtnVoltar = activity.findViewById(R.id.btn_voltar_id);
            mTextHeader = activity.findViewById(R.id.text_header_default_id);
            mBtnSair = activity.findViewById(R.id.btn_default_sair_id);
        }

        void eventoOnCreate(BaseApplication baseApplication, Activity activity) {
            ModeloPadraoEvento.execute(baseApplication, activity, "PEDIDO_ENCONTRAR_PONTOS", null);
        }
    }
}
