/*
 * Holds the payment-history screen's views: the history list, exit button, header and
 * text_pgm_limpo_id text. They are found once in the given root view and exposed as public fields.
 */
package br.com.solsaza.rpc.android.core.view.pagamento;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.solsaza.rpc.android.R;

class HistoricoPagamentoViews {
	public RecyclerView recyclerHistorico;
	public AppCompatTextView btnSair;
	public AppCompatTextView textHeader;
	public AppCompatTextView textPgmLimpo;
	
	
	HistoricoPagamentoViews(final View view) {
		recyclerHistorico = (RecyclerView) view.findViewById(R.id.recycler_historico_pagamento_id);
		btnSair = (AppCompatTextView) view.findViewById(R.id.btn_default_sair_id);
		textHeader = (AppCompatTextView) view.findViewById(R.id.text_header_default_id);
		textPgmLimpo = (AppCompatTextView) view.findViewById(R.id.text_pgm_limpo_id);
	}
}
