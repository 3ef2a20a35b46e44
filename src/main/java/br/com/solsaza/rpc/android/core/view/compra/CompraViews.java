/*
 * Looks up the purchase screen's widgets from a CompraActivity and keeps most of them in static
 * fields, so the purchase fragments can reach them without holding this object. The constructor
 * also resets the screen. Order values and the title are blanked, and the continue, back and
 * how-to-validate buttons are hidden, so each fragment shows and wires only what its step needs.
 * Every construction overwrites the static fields, and they stay null until the first construction
 * runs.
 */
package br.com.solsaza.rpc.android.core.view.compra;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.solsaza.rpc.android.R;

public class CompraViews {

    public static AppCompatTextView trocarProdutoView;
    public static AppCompatButton continuarButton;
    public static AppCompatButton voltarButton;
    public static AppCompatButton comoValidarButton;
    public static AppCompatTextView tituloView;
    public static AppCompatTextView produtoPedidoIdView;
    public static AppCompatTextView valorProdutoView;
    public static AppCompatTextView valorTaxaView;
    public static AppCompatTextView valorTotalView;
    public static AppCompatTextView produtoFormaPagtoView;
    public static AppCompatImageView logoFormaPagtoImage;
    public static FrameLayout dadosFrame;
    public static ConstraintLayout resumoCompraLayout;
    public static AppCompatTextView cotaMensagemView;
    public static ConstraintLayout cotaMensagemLayout;
    /**
     * Unlike the fields above, these four belong to the instance and can only be reached through a
     * CompraViews object.
     */
    public AppCompatImageView logoCotaImage;
    public AppCompatTextView trocarFormaPagtoView;
    public AppCompatTextView sairView;
    public ConstraintLayout resumoPagamentoLayout;

    /**
     * Must run after the activity's content view is set, because every lookup here expects its id
     * to resolve. A missing id gives null, and the setText or setVisibility calls below then
     * throw.
     */
    public CompraViews(final CompraActivity activity) {

        dadosFrame = activity.findViewById(R.id.fragment_compra_dados);
        resumoCompraLayout = activity.findViewById(R.id.include_resumo_compra);
        logoFormaPagtoImage = activity.findViewById(R.id.image_logo_forma_pagto);
        produtoFormaPagtoView = activity.findViewById(R.id.tv_produto_forma_pagto);
        tituloView = activity.findViewById(R.id.tv_titulo_compra);
        produtoPedidoIdView = activity.findViewById(R.id.tv_produto_pedido_id);
        valorProdutoView = activity.findViewById(R.id.tv_valor_prod_pedido_id);
        valorTaxaView = activity.findViewById(R.id.tv_valor_taxa_pedido_id);
        valorTotalView = activity.findViewById(R.id.tv_valor_total_pedido_id);
        continuarButton = activity.findViewById(R.id.bt_compra_continuar);
        cotaMensagemView = activity.findViewById(R.id.tv_produto_cota_pagtoMensagem);
        cotaMensagemLayout = activity.findViewById(R.id.constraintLayoutCotaMensagem);
        resumoPagamentoLayout = activity.findViewById(R.id.resumoPagamento);
        logoCotaImage = activity.findViewById(R.id.image_logo_cota);

        valorProdutoView.setText("");
        valorTaxaView.setText("");
        produtoPedidoIdView.setText("");
        valorTotalView.setText("");

        tituloView.setText("");

        // Hidden at this point. CompraCartaoFragment makes it visible again and attaches its click
        // and long-click handlers for the card step.
        continuarButton.setVisibility(View.GONE);

        comoValidarButton = activity.findViewById(R.id.bt_compra_como_validar);
        comoValidarButton.setVisibility(View.GONE);
        // The listener receives both this instance and the activity, so it can use the
        // instance-only fields as well as the static ones.
        comoValidarButton.setOnClickListener(new ComoValidarClickListener(this, activity));

        ConstraintLayout headerCompra = activity.findViewById(R.id.header_compra);

        voltarButton = activity.findViewById(R.id.bt_compra_voltar);
        voltarButton.setVisibility(View.GONE);

        this.trocarFormaPagtoView = activity.findViewById(R.id.bt_trocar_forma_pagto);
        trocarProdutoView = activity.findViewById(R.id.bt_trocar_produto);
        this.sairView = activity.findViewById(R.id.bt_compra_sair);

    }
}
