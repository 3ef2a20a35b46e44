/*
 * Wraps the fragment's root view; the constructor keeps no references.
 */
package br.com.solsaza.rpc.android.core.view.compra.fragments.produto;

import android.view.View;

public class ListaProdutoViewHolder {

    ListaProdutoViewHolder(final View root) {
    }
}
