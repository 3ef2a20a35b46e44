/*
 * Looks up the period image and text views in the fragment layout by id and keeps them in private
 * fields. The class has no other members that read or change them.
 */
package br.com.solsaza.rpc.android.core.view.compra.fragments.periodo;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import br.com.solsaza.rpc.android.core.view.R;

/**
 * ViewHolder
 * Para a tela {@link BaseFragment} E-Commerce - Compra de Créditos!
 */
public class ListaPeriodoViewHolder {

    private AppCompatTextView tvPeriodo;
    private AppCompatImageView ivPeriodo;

    ListaPeriodoViewHolder(View view) {
        ivPeriodo = view.findViewById(R.id.iv_periodo);
        tvPeriodo = view.findViewById(R.id.tv_periodo);
    }

}
