/*
 * Finds the views of the registered-payments screen from its root view and exposes them as public
 * fields. On API level 36 and above it also makes two header areas taller and moves a panel down,
 * each by 30 dp. A separate method records a screen event through ModeloPadraoEvento with a fixed
 * name and no parameters.
 */
package br.com.solsaza.rpc.android.core.view.pagamento;

import android.app.Activity;
import android.os.Build;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.eventos.ModeloPadraoEvento;
import br.com.solsaza.rpc.android.core.view.R;

import java.util.HashMap;

class PagamentoHelper {

    public RecyclerView mRecyclerView;
    public AppCompatTextView mBtnSair;
    public AppCompatTextView mTextListaVazia;
    public AppCompatTextView mTextHeader;

    PagamentoHelper(View view) {
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_historico_pagamento_id);
        mBtnSair = (AppCompatTextView) view.findViewById(R.id.btn_default_sair_id);
        mTextHeader = (AppCompatTextView) view.findViewById(R.id.text_header_default_id);
        mTextListaVazia = (AppCompatTextView) view.findViewById(R.id.text_pgm_limpo_id);

        // The 30 dp offset is converted to pixels with rounding: at density 2.0, 30 * 2.0 + 0.5 =
        // 60.5, which truncates to 60 px. Heights are increased in place, so this must run once
        // per inflated view. The layouts need fixed heights, because MATCH_PARENT and WRAP_CONTENT
        // are negative constants and adding to them gives wrong sizes.
        if (Build.VERSION.SDK_INT >= 36) {
            ConstraintLayout constraintLayoutMsgPadrao = view.findViewById(R.id.constraintLayout73);
            ConstraintLayout.LayoutParams layoutMsgPadrao = (ConstraintLayout.LayoutParams) constraintLayoutMsgPadrao.getLayoutParams();
            layoutMsgPadrao.height = layoutMsgPadrao.height + (int) (30 * view.getResources().getDisplayMetrics().density + 0.5f);
            constraintLayoutMsgPadrao.setLayoutParams(layoutMsgPadrao);

            ConstraintLayout constraintLayoutToolPadrao = view.findViewById(R.id.header_lista_pagamento_id);
            ConstraintLayout.LayoutParams layoutToolPadrao = (ConstraintLayout.LayoutParams) constraintLayoutToolPadrao.getLayoutParams();
            layoutToolPadrao.height = layoutToolPadrao.height + (int) (30 * view.getResources().getDisplayMetrics().density + 0.5f);
            constraintLayoutToolPadrao.setLayoutParams(layoutToolPadrao);

            // This panel's top margin grows by the same pixel amount instead of its height, which
            // shifts it down.
            ConstraintLayout layoutNotaPagamentos = view.findViewById(R.id.vw_panel_white_resumo_ped);
            ConstraintLayout.LayoutParams layoutNotaPed = (ConstraintLayout.LayoutParams) layoutNotaPagamentos.getLayoutParams();
            layoutNotaPed.topMargin = layoutNotaPed.topMargin + (int) (30 * view.getResources().getDisplayMetrics().density + 0.5f);
            layoutNotaPagamentos.setLayoutParams(layoutNotaPed);
        }
    }

    /**
     * Sends the event name "PAGAMENTOS_CADASTRADOS" with an empty parameter map.
     */
    public void eventosFireBase(BaseApplication baseApplication, Activity activity) {
        ModeloPadraoEvento.execute(baseApplication, activity, "PAGAMENTOS_CADASTRADOS", new HashMap<>());
    }
}
