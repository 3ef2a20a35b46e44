/*
 * Empty holder whose constructor takes an item view and stores nothing.
 */
package br.com.solsaza.rpc.android.core.view.compra.fragments.forma_pagto;

import android.view.View;

public class ListaFormaPagtoViewHolder {

	ListaFormaPagtoViewHolder(View itemView) {
	}


}
