/*
 * Shows the status screen for an order paid by boleto, reading every value from the
 * CompraHistoricoVO held by BaseApplication. onCreate fills the views through BoletoHelper and
 * then wires six buttons, whose long clicks are routed back into the same click handlers. When the
 * order has no digitable line yet, the "see barcode" button asks BoletoPresenter to generate one.
 * The presenter answers through the BoletoContract.View callbacks: setBoletoGerado on success or
 * falha on error. Sending the boleto by email also goes through the presenter, so mCompraHistVO is
 * the state shared by the screen and those callbacks.
 */
package br.com.solsaza.rpc.android.core.view.resumo.boleto;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import br.com.solsaza.ecommerce.lojavirtual.dto.request.RequestGeraBoletoPedidoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.ResponseGeraBoletoEcommerceDTO;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.vo.CompraHistoricoVO;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.solsaza.rpc.android.core.view.BaseActivity;
import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.home.HomeActivity;
import br.com.solsaza.rpc.android.core.view.menu.atendimento.AtendimentoActivity;
import br.com.solsaza.rpc.android.core.view.pedido.PedidoActivity;
import br.com.solsaza.rpc.android.core.view.resumo.helper.RenderStatus;
import br.com.solsaza.rpc.android.core.view.resumo.helper.StatusPedidoHelper;

import org.apache.commons.lang.StringUtils;

public class StatusPedidoBoletoActivity extends BaseActivity
        implements View.OnClickListener, View.OnLongClickListener, RenderStatus, BoletoContract.View {

    private BaseApplication mBaseApplication;
    private BoletoHelper mViewHolder;
    private StatusPedidoHelper mStatusPedidoHelper;
    private CompraHistoricoVO mCompraHistVO;

    private BoletoContract.Presenter mPresenterImpl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_pedido_boleto);
        mBaseApplication = (BaseApplication) getApplicationContext();
        mCompraHistVO = mBaseApplication.getCompraHistoricoVO();
        mBaseApplication.barraNavegacao(getWindow());
        // The helper is built from android.R.id.content after setContentView, so the views it
        // looks up already exist.
        mViewHolder = new BoletoHelper(findViewById(android.R.id.content));
        mStatusPedidoHelper = new StatusPedidoHelper(this);
        // The presenter gets this activity as its view and reports back through showProgress,
        // falha and setBoletoGerado.
        mPresenterImpl = new BoletoPresenter(this, mBaseApplication);
        mViewHolder.mConstLayData.setVisibility(View.VISIBLE);
        mViewHolder.mViewLineData.setVisibility(View.VISIBLE);
        mViewHolder.mTextHeader.setText(String.format("Pedido %s", mCompraHistVO.getIdPedido()));
        mViewHolder.mBtnSair.setOnClickListener(view -> this.openActivity(
                this,
                HomeActivity.class,
                true,
                null
        ));
        // The info message and the support text are joined, then parsed as HTML, so markup in
        // either one is rendered rather than shown as text.
        mViewHolder.mTextInfo.setText(Html.fromHtml(mCompraHistVO.getMsgInfo1() + getString(R.string.txt_atendimento)));
        updateUi();
        carregaListeners();
    }


    private void updateUi() {
        // isNotBlank treats null, empty and whitespace-only lines as missing. In those cases the
        // text is set to "", which is the zero-length state handlerVerCodigoBarras checks before
        // generating a boleto.
        if (StringUtils.isNotBlank(mCompraHistVO.getLinhaDigitavel())) {
            mViewHolder.mTextCodigoBarras.setText(mCompraHistVO.getLinhaDigitavel());
            // The analytics event is sent only when the order already has a digitable line.
            mViewHolder.eventoFireBase("PEDIDO_AGUARD_BOLETO_GE", mBaseApplication, this);
        } else {
            mViewHolder.mTextCodigoBarras.setText("");
        }

        // The layout's current text is used as the format pattern. For example, "Pedido %s" with
        // id 123 becomes "Pedido 123". The formatted result replaces the placeholder, and updateUi
        // is called only from onCreate.
        mViewHolder.mTvResumoPedido.setText(String.format(mViewHolder.mTvResumoPedido.getText().toString(), mCompraHistVO.getIdPedido()));
        mViewHolder.mTvProdutoPedido.setText(mCompraHistVO.getDescricaoProduto());
        mViewHolder.mTvNumero.setText(mCompraHistVO.getNumeroBilhete());
        // intValue drops any fractional part before maskValores formats the amount; the taxa and
        // total lines below do the same.
        mViewHolder.mTvValorProduto.setText(RecargaUtils.maskValores(mCompraHistVO.getValorPedido().intValue(), true));
        mViewHolder.mTvValorTaxa.setText(RecargaUtils.maskValores(mCompraHistVO.getValorTaxa().intValue(), true));
        mViewHolder.mTvValorTotal.setText(RecargaUtils.maskValores(mCompraHistVO.getValorTotal().intValue(), true));
        // The check is case-insensitive, so "Clube", "clube" and "CLUBE" all hide the description
        // and the validation button. The description text set below is still assigned but stays
        // hidden.
        if (mCompraHistVO.getDescricaoProduto().toUpperCase().contains("CLUBE")) {
            mViewHolder.mTvDescricao.setVisibility(View.GONE);
            mViewHolder.mBtnComoValidarRecarga.setVisibility(View.GONE);
        }
        mViewHolder.mTvDescricao.setText(mCompraHistVO.getApelidoBilhete());
        mViewHolder.mTvFormaValorPagto.setText(mCompraHistVO.getFormaPagamento().getDescricao());
        mViewHolder.mTvDataPedido.setText(mCompraHistVO.getDataPedido());
        // The cancellation-reason block is always hidden on this screen.
        mViewHolder.mClMotivoCancel.setVisibility(View.GONE);
    }

    /**
     * Each button uses this activity for both clicks and long clicks; the dispatch on view id
     * happens in onClick and onLongClick.
     */
    private void carregaListeners() {
        mViewHolder.mBtnBoletoVoltar.setOnClickListener( this );
        mViewHolder.mBtnBoletoVoltar.setOnLongClickListener( this );
        mViewHolder.mBtnComoValidarRecarga.setOnClickListener( this );
        mViewHolder.mBtnComoValidarRecarga.setOnLongClickListener( this );
        mViewHolder.mBtnChatOnLine.setOnClickListener( this );
        mViewHolder.mBtnChatOnLine.setOnLongClickListener( this );
        mViewHolder.mBtnEnviarPorEmail.setOnClickListener( this );
        mViewHolder.mBtnEnviarPorEmail.setOnLongClickListener( this );
        mViewHolder.mBtnVerCodigoBarras.setOnClickListener( this );
        mViewHolder.mBtnVerCodigoBarras.setOnLongClickListener( this );
        mViewHolder.mBtnCopiarCodigoBarra.setOnClickListener(this);
        mViewHolder.mBtnCopiarCodigoBarra.setOnLongClickListener(this);
    }


    /**
     * Back goes to the order list, the same target as the back button on the screen.
     */
    @Override
    public void onBackPressed() {
        openActivity(this, PedidoActivity.class, true, null);
    }

    /**
     * A long click on any of the six buttons just performs its normal click, so both gestures
     * behave alike. The method returns true for every view, so the long click is always consumed.
     */
    @Override
    public boolean onLongClick(View view) {
        switch (view.getId()) {
            case R.id.btn_atendimento_online_id:
                mViewHolder.mBtnChatOnLine.performClick();
                break;

            case R.id.btn_boleto_voltar_id:
                mViewHolder.mBtnBoletoVoltar.performClick();
                break;

            case R.id.btn_como_validar_recarga_id:
                mViewHolder.mBtnComoValidarRecarga.performClick();
                break;

            case R.id.btn_copiar_codigo_barra_id:
                mViewHolder.mBtnCopiarCodigoBarra.performClick();
                break;

            case R.id.btn_enviar_boleto_email_id:
                mViewHolder.mBtnEnviarPorEmail.performClick();
                break;

            case R.id.btn_ver_codigo_barras_id:
                mViewHolder.mBtnVerCodigoBarras.performClick();
                break;

        }

        return true;
    }

    @Override
    public void onClick(View view) {

        // Each id maps to one handler; a view with an id that is not listed is ignored.
        switch (view.getId()) {
            case R.id.btn_atendimento_online_id:
                handlerChatOnLine( view );
                break;

            case R.id.btn_boleto_voltar_id:
                handlerVoltar( view );
                break;

            case R.id.btn_como_validar_recarga_id:
                handlerComoValidarRecarga( view );
                break;

            case R.id.btn_copiar_codigo_barra_id:
                handlerCopiarCodigoBarra( view );
                break;

            case R.id.btn_enviar_boleto_email_id:
                handlerEnviarBoletoParaEmail( view );
                break;

            case R.id.btn_ver_codigo_barras_id:
                handlerVerCodigoBarras( view );
                break;
        }

    }


    /**
     * The barcode text is copied as both the clip label and its content, whatever it holds at that
     * moment, including an empty string.
     */
    private void handlerCopiarCodigoBarra( View view ){
        ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText(
                        mViewHolder.mTextCodigoBarras.getText(),
                        mViewHolder.mTextCodigoBarras.getText()));
        // The confirmation dialog is shown only while RecargaUtils.isActivityValid accepts this
        // activity; errors while building it are logged instead of thrown.
        if (RecargaUtils.isActivityValid(this)) {
            try {
                AlertDialog alert =  this.dialogDefaultBasic(
                        this,
                        br.com.solsaza.rpc.android.R.color.corApp,
                        null,
                        this.getString(br.com.solsaza.rpc.android.R.string.label_copiado_area_transf),
                        null);
                if( ! alert.isShowing() ){
                    alert.show();
                }
            } catch (Exception e) {
                RecargaLog.logging(this.getClass().getSimpleName(), "ERRO", e);
            }
        }

    }

    private void handlerEnviarBoletoParaEmail( View view ){
        RequestGeraBoletoPedidoDTO requestGeraBoleto = new RequestGeraBoletoPedidoDTO();
        // Only the order id is passed. A failure comes back through falha(false), which shows the
        // email message.
        mPresenterImpl.enviarBoletoPorEmail( mCompraHistVO.getIdPedido() );
    }

    private void handlerVerCodigoBarras( View view ){
        // Zero length means no line has been shown or generated yet. In that case the presenter
        // generates the boleto and setBoletoGerado later fills the text. Otherwise the barcode
        // container is shown and mConstraint is hidden.
        if( mViewHolder.mTextCodigoBarras.getText().length() == 0 ){
            mPresenterImpl.geraBoleto( mCompraHistVO.getIdPedido() );
        }else{
            mViewHolder.mConstraintLayout.setVisibility( View.VISIBLE );
            mViewHolder.mTextCodigoBarras.setVisibility( View.VISIBLE );
            mViewHolder.mConstraint.setVisibility( View.GONE );
        }

    }

    private void handlerComoValidarRecarga( View view ) {
        try {
            AlertDialog alerta = dialogComoValidarRecarga(this, null);
            // The isShowing check stops the same dialog instance from being shown twice.
            if( ! alerta.isShowing() ){
                alerta.show();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void handlerChatOnLine( View view ) {
        try {
            openActivity(this, AtendimentoActivity.class, true, null);
        }catch (Exception e){
        }
    }

    private void handlerVoltar( View view ) {
        this.openActivity(
                this,
                PedidoActivity.class,
                true,
                null);
    }

    @Override
    public void renderLayout(int largura, int altura) {

    }



    @Override
    public void showProgress(boolean mostrar) {
        // Progress display is handled entirely by BaseActivity.
        super.showProgress( mostrar );
    }

    @Override
    public void falha(boolean isGerarBoleto) {
        // The flag picks the message: true means generating the boleto failed, false means sending
        // the email failed.
        String mensagem = "";
        if( isGerarBoleto ){
            mensagem = "Falha ao gerar boleto";
        }else{
            mensagem = "Falha ao enviar email";
        }
        // As with the other dialogs, nothing is shown unless isActivityValid passes, and any
        // exception is logged.
        if ( RecargaUtils.isActivityValid(this)) {
            try {
                AlertDialog alerta = this.dialogDefaultBasic(
                        this,
                        br.com.solsaza.rpc.android.R.color.corApp,
                        "",
                        mensagem,
                        null);
                if (!alerta.isShowing()) {
                    alerta.show();
                }
            } catch (Exception e) {
                RecargaLog.logging(this.getClass().getSimpleName(), "ERRO", e);
            }
        }
    }

    @Override
    public void setBoletoGerado(ResponseGeraBoletoEcommerceDTO result) {
        // The new line is stored in both the TextView and mCompraHistVO. After that, the "see
        // barcode" button finds non-empty text and reveals the barcode instead of generating it
        // again.
        mViewHolder.mTextCodigoBarras.setText( result.linhaDigitavel );
        mCompraHistVO.setLinhaDigitavel( result.linhaDigitavel );
        // These are the same visibility changes as the non-empty branch of handlerVerCodigoBarras,
        // so the barcode is revealed right away.
        mViewHolder.mConstraintLayout.setVisibility( View.VISIBLE );
        mViewHolder.mTextCodigoBarras.setVisibility( View.VISIBLE );
        mViewHolder.mConstraint.setVisibility( View.GONE );
        if ( RecargaUtils.isActivityValid(this)) {
            try {
                // The popup title comes from a resource and its body from the order's msgPopup.
                AlertDialog alerta = this.dialogDefaultBasic(
                        this,
                        br.com.solsaza.rpc.android.R.color.corApp,
                        getString(br.com.solsaza.rpc.android.R.string.label_ponto_certo_bilhete),
                        mCompraHistVO.getMsgPopup(),
                        null);
                if (!alerta.isShowing()) {
                    alerta.show();
                }
            } catch (Exception e) {
                RecargaLog.logging("", "ERRO: ", e);
            }
        }
    }


}
