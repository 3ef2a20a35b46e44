/*
 * Binds the widgets of the boleto payment screen from one root view and hides the receipt-download
 * and copy-PIN buttons. On Android API 36 or later it also enlarges two header containers and
 * moves the white summary panel down to match. All of this runs in the constructor, with the
 * layout adjustment last, after every field is bound. A separate method passes a named event on to
 * ModeloPadraoEvento.execute.
 */
package br.com.solsaza.rpc.android.core.view.resumo.boleto;

import android.app.Activity;
import android.os.Build;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.eventos.ModeloPadraoEvento;
import br.com.solsaza.rpc.android.core.view.R;

public class BoletoHelper {

    AppCompatTextView mTextStatusBoleto;
    ConstraintLayout mConstraint;
    ConstraintLayout mConstraintLayout;
    AppCompatTextView mTextInfo;
    AppCompatTextView mTextCodigoBarras;
    AppCompatButton mBtnVerCodigoBarras;
    AppCompatButton mBtnComoValidarRecarga;
    AppCompatButton mBtnChatOnLine;
    AppCompatButton mBtnCopiarCodigoBarra;
    AppCompatButton mBtnEnviarPorEmail;
    AppCompatButton mBtnBoletoVoltar;

    AppCompatTextView mTvProdutoPedido;
    AppCompatTextView mTvValorProduto;
    AppCompatTextView mTvNumero;
    AppCompatTextView mBtnResumoReciboDownload;
    AppCompatTextView mBtnCopiarPin;
    AppCompatTextView mTvDescricao;
    AppCompatTextView mTvStatusPedido;
    AppCompatTextView mTvLblTaxa;

    AppCompatTextView mTvValorTaxa;
    AppCompatTextView mTvValorTotal;
    AppCompatTextView mTvFormaValorPagto;
    AppCompatTextView mTvResumoPedido;
    AppCompatTextView mTvDataPedido;
    ConstraintLayout mConstLayData;
    View mViewLineData;
    AppCompatTextView mBtnSair;
    AppCompatTextView mTextHeader;
    ConstraintLayout mClMotivoCancel;
    AppCompatTextView mTvMotivoCancel;
    /**
     * This field and mPainelResumoPed are assigned only inside the API 36+ branch of
     * scaleMinHeightToSystemBars, so on older devices both stay null.
     */
    ConstraintLayout mHeaderPagamentoBoleto;
    ConstraintLayout mPainelResumoPed;

    /**
     * Package-private, so only classes in the boleto package can build it. Some lookups use
     * explicit casts and the rest rely on the generic return type, so a view of another class
     * under an ID fails with ClassCastException either way.
     */
    BoletoHelper(View view) {

        mTextStatusBoleto      = (AppCompatTextView) view.findViewById(R.id.tv_status_boleto_id);

        mConstraint         = (ConstraintLayout) view.findViewById(R.id.container_btn_cod_barras_id);

        mConstraintLayout   = (ConstraintLayout) view.findViewById(R.id.container_btn_copiar_cod_barras);

        mTextInfo              = (AppCompatTextView) view.findViewById(R.id.textView11);
        mTextCodigoBarras      = (AppCompatTextView) view.findViewById(R.id.text_codigo_barras_id);
        mBtnVerCodigoBarras    = (AppCompatButton) view.findViewById(R.id.btn_ver_codigo_barras_id);
        mBtnComoValidarRecarga = (AppCompatButton) view.findViewById(R.id.btn_como_validar_recarga_id);
        mBtnChatOnLine         = (AppCompatButton) view.findViewById(R.id.btn_atendimento_online_id);
        mBtnCopiarCodigoBarra  = (AppCompatButton) view.findViewById(R.id.btn_copiar_codigo_barra_id);
        mBtnEnviarPorEmail     = (AppCompatButton) view.findViewById(R.id.btn_enviar_boleto_email_id);
        mBtnBoletoVoltar       = (AppCompatButton) view.findViewById(R.id.btn_boleto_voltar_id);
        mTvProdutoPedido       =  view.findViewById( R.id.tv_produto_pedido_id);
        mTvValorProduto        =  view.findViewById( R.id.tv_valor_prod_pedido_id);
        mTvNumero              =  view.findViewById( R.id.tv_numero);
        mBtnResumoReciboDownload             =  view.findViewById( R.id.bt_resumo_recibo_download);
        // The download and copy-PIN buttons are hidden as soon as they are found. Both IDs must
        // exist in the view, since a null result would make these setVisibility calls throw
        // NullPointerException.
        mBtnResumoReciboDownload.setVisibility(View.GONE);
        mBtnCopiarPin                       =  view.findViewById( R.id.bt_copiar_pin);
        mBtnCopiarPin.setVisibility(View.GONE);
        mTvDescricao           =  view.findViewById( R.id.tv_descricao);
        mTvStatusPedido        =  view.findViewById( R.id.tv_status_pedido_id);
        mTvLblTaxa             =  view.findViewById( R.id.tv_lbl_taxa_ped);
        mTvValorTaxa           =  view.findViewById( R.id.tv_valor_taxa_pedido_id);
        mTvValorTotal          =  view.findViewById( R.id.tv_valor_total_pedido_id);
        mTvFormaValorPagto     =  view.findViewById( R.id.tv_valor_forma_pagto_pedido);
        mTvResumoPedido        =  view.findViewById( R.id.lbl_resumo_do_pedido);
        mTvDataPedido          =  view.findViewById( R.id.tv_data_pedido_id);
        mConstLayData          =  view.findViewById( R.id.cl_data_pedido);
        mViewLineData          =  view.findViewById( R.id.vw_line_7);
        mBtnSair               =  view.findViewById( R.id.btn_default_sair_id);
        mTextHeader            =  view.findViewById( R.id.text_header_default_id);
        mClMotivoCancel = view.findViewById( R.id.cl_motivo_cancel);
        mTvMotivoCancel = view.findViewById( R.id.tv_motivo_cancel);

        // Called after every lookup. It finds its three containers itself rather than reading the
        // fields above.
        scaleMinHeightToSystemBars(view);
    }

    public void eventoFireBase( String evento, BaseApplication baseApplication, Activity activity) {

        // The fourth argument is always null, so callers supply only the event name, the
        // application and the activity.
        ModeloPadraoEvento.execute( baseApplication, activity, evento, null );
    }

        // On API 36+ both headers grow by 30dp and the summary panel is pushed down by the same amount.
        private void scaleMinHeightToSystemBars(View view) {

            // Below API 36 nothing runs, and the sizes from the layout stay as they are.
            if (Build.VERSION.SDK_INT >= 36 ) {

                mHeaderPagamentoBoleto = (ConstraintLayout) view.findViewById(R.id.constraintLayout73);

                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mHeaderPagamentoBoleto.getLayoutParams();

                // params.height is treated as the current height in pixels, so the container needs
                // a fixed height. A wrap or match setting would be a negative constant here, not a
                // size.
                int altura = params.height;
                // Converts 30dp to pixels and rounds to nearest through the +0.5f before the int
                // cast. At density 2.0, 60 + 0.5 = 60.5 becomes 60; at density 2.75, 82.5 + 0.5 =
                // 83.0 becomes 83.
                int px = (int) (30 * view.getResources().getDisplayMetrics().density + 0.5f);
                params.height = altura + px;

                // Setting the params back makes the view request a new layout with the changed
                // height.
                mHeaderPagamentoBoleto.setLayoutParams(params);

                ConstraintLayout header = (ConstraintLayout) view.findViewById(R.id.header_pagamento_boleto_id);

                ConstraintLayout.LayoutParams params_header = (ConstraintLayout.LayoutParams) header.getLayoutParams();
                int altura_header = params_header.height;
                // This is the same 30dp conversion as px, so both headers grow by an equal amount.
                int px_header = (int) (30 * view.getResources().getDisplayMetrics().density + 0.5f);
                params_header.height = altura_header + px_header;
                header.setLayoutParams(params_header);

                // The shift goes into topMargin, so the panel keeps its own size. Reusing
                // px_header keeps its offset in step with the header growth.
                mPainelResumoPed = (ConstraintLayout) view.findViewById(R.id.vw_panel_white_resumo_ped);

                ConstraintLayout.LayoutParams params_pnl_branco = (ConstraintLayout.LayoutParams) mPainelResumoPed.getLayoutParams();
                int margen_top_pnl_branco_header = params_pnl_branco.topMargin + px_header;
                params_pnl_branco.topMargin = margen_top_pnl_branco_header;
                mPainelResumoPed.setLayoutParams(params_pnl_branco);
            }
        }
}
