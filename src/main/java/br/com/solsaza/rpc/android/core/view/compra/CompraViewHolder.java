/*
 * Finds the purchase screen's views in CompraActivity once, at construction. It also clears the
 * order summary texts, hides the continue, back and how-to-validate buttons, and wires the
 * how-to-validate button to a dialog. Most fields are static, so every new holder overwrites them,
 * and they keep pointing at the views of the last activity that built a holder. The instance
 * fields belong to each holder. acertaTela is a separate step that makes the header taller on
 * newer platform levels.
 */
package br.com.solsaza.rpc.android.core.view.compra;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.view.R;

public class CompraViewHolder {

    /**
     * Static references are shared across all instances. A second CompraViewHolder replaces the
     * views stored by the first.
     */
    public static FrameLayout fragmenLayoutDados;
    public static ConstraintLayout includeResumoCompra;
    public static AppCompatImageView ivLogoFormaPagamento;
    public static AppCompatTextView tvProdutoFormaPagamento;
    public static AppCompatTextView tvTituloCompra;
    public static AppCompatTextView tvProdutoPedido;
    public static AppCompatTextView tvValorPedido;
    public static AppCompatTextView tvValorTaxaPedido;
    public static AppCompatTextView tvValorTotalPedido;
    public static AppCompatButton btVoltar;
    public static AppCompatButton btContinuar;
    public static AppCompatTextView tvMensagem;
    public static ConstraintLayout mMensagemCotaConstraint;
    /**
     * Per-instance references. These are read only through the holder object, not through the
     * class.
     */
    public ConstraintLayout mResumoConstraint;
    public ConstraintLayout mHeaderCompra;
    public AppCompatImageView ivLogoResumo;
    public static AppCompatButton btComoValidar;
    public AppCompatTextView btTrocarFormaPagto;
    public static AppCompatTextView btTrocarProduto;
    public AppCompatTextView btSair;


    /**
     * findViewById searches the activity's content view, so this must run after the activity has
     * set its layout.
     */
    public CompraViewHolder(final CompraActivity compraActivity){

        fragmenLayoutDados = compraActivity.findViewById(R.id.fragment_compra_dados);
        includeResumoCompra = compraActivity.findViewById(R.id.include_resumo_compra);
        ivLogoFormaPagamento = compraActivity.findViewById(R.id.image_logo_forma_pagto);
        tvProdutoFormaPagamento = compraActivity.findViewById(R.id.tv_produto_forma_pagto);
        tvTituloCompra = compraActivity.findViewById(R.id.tv_titulo_compra);
        tvProdutoPedido = compraActivity.findViewById(R.id.tv_produto_pedido_id);
        tvValorPedido = compraActivity.findViewById(R.id.tv_valor_prod_pedido_id);
        tvValorTaxaPedido = compraActivity.findViewById(R.id.tv_valor_taxa_pedido_id);
        tvValorTotalPedido = compraActivity.findViewById(R.id.tv_valor_total_pedido_id);
        btContinuar = compraActivity.findViewById(R.id.bt_compra_continuar);
        tvMensagem = compraActivity.findViewById(R.id.tv_produto_cota_pagtoMensagem);
        mMensagemCotaConstraint = compraActivity.findViewById(R.id.constraintLayoutCotaMensagem);
        mResumoConstraint = compraActivity.findViewById(R.id.resumoPagamento);
        ivLogoResumo = compraActivity.findViewById(R.id.image_logo_cota);

        // The summary texts start empty and stay that way until purchase data fills them.
        tvValorPedido.setText("");
        tvValorTaxaPedido.setText("");
        tvProdutoPedido.setText("");
        tvValorTotalPedido.setText("");
        tvTituloCompra.setText("");

        btContinuar.setVisibility(View.GONE);
        btComoValidar = compraActivity.findViewById(R.id.bt_compra_como_validar);
        btComoValidar.setVisibility(View.GONE);
        // Each click asks the activity to build the dialog and shows it only if it is not already
        // on screen. Errors are logged under the tag "CompraViewHolder", because this inside a
        // lambda still refers to the holder.
        btComoValidar.setOnClickListener(view -> {
            try {
                final AlertDialog dialogComoValidar = compraActivity.dialogComoValidarRecarga(compraActivity, null);
                if(!dialogComoValidar.isShowing())
                    dialogComoValidar.show();
            }
            catch (Exception e) {
                RecargaLog.logging(this.getClass().getSimpleName(), "ERROR", e);
            }
        });

        mHeaderCompra = compraActivity.findViewById(R.id.header_compra);
        btVoltar = compraActivity.findViewById(R.id.bt_compra_voltar);
        btVoltar.setVisibility(View.GONE);
        btTrocarFormaPagto = compraActivity.findViewById(R.id.bt_trocar_forma_pagto);
        btTrocarProduto = compraActivity.findViewById(R.id.bt_trocar_produto);
        btSair = compraActivity.findViewById(R.id.bt_compra_sair);
    }


    public void acertaTela(final Context context) {
        // Runs only on API level 36 or later. On older levels the header keeps its layout height.
        if (Build.VERSION.SDK_INT >= 36) {

            // The cast requires the header's parent to be a ConstraintLayout; otherwise a
            // ClassCastException is thrown.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mHeaderCompra.getLayoutParams();

            // Converter 70dp para pixels (px)
            final float DP_TO_INCREASE = 70;
            final float density = context.getResources().getDisplayMetrics().density;
            // Adding 0.5 before truncating rounds to the nearest pixel. For example, at density
            // 2.625, 70 × 2.625 = 183.75, plus 0.5 gives 184 px; at density 2.0 the result is 140
            // px. The value is added to the current height, so each call makes the header taller
            // again.
            int pixelsToIncrease = (int) (DP_TO_INCREASE * density + 0.5f);

            // Aumentar a altura atual do layout
            params.height += pixelsToIncrease;

            // Aplicar o novo LayoutParams de volta à View
            mHeaderCompra.setLayoutParams(params);
        }
    }

    public void tvValorPedido(){
    }
}
