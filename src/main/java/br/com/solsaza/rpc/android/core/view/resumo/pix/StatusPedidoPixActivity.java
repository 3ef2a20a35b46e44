/*
 * Shows the waiting screen for an order paid by Pix and polls the server until the order leaves
 * the awaiting-payment and paid states. onCreate fills the header and info text from the
 * CompraHistoricoVO held by BaseApplication, wires the buttons, then starts a background thread
 * that sends a detail request every ten seconds through DetalhesPedidoService. The callback built
 * by retornoConsultaDetalhe reads the first order detail. When that status is neither awaiting
 * payment nor paid, it sets finalizaThread, which ends the loop, and chamarActivity copies the
 * detail into the shared CompraHistoricoVO and opens StatusPedidoCancelOuValidActivity. onDestroy
 * also sets finalizaThread so polling stops when the screen goes away.
 */
package br.com.solsaza.rpc.android.core.view.resumo.pix;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import br.com.solsaza.ecommerce.dto.CartaoTransporteDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.DetalhePedidoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.PagamentoPixPedidoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.ProdutoTransporteDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.ResponseDetalhePedidoDTO;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.callback.CallbackTask;
import br.com.solsaza.rpc.android.core.data.dto.RequestConsultaPedidoEcommerceDTO;
import br.com.solsaza.rpc.android.core.data.enums.FormaPagamentoEnum;
import br.com.solsaza.rpc.android.core.data.enums.StatusPedidoEnum;
import br.com.solsaza.rpc.android.core.data.vo.CompraHistoricoVO;
import br.com.solsaza.rpc.android.core.data.vo.FormaPagamentoVO;
import br.com.solsaza.rpc.android.core.exception.RecargaException;
import br.com.solsaza.rpc.android.core.iteractor.service.DetalhesPedidoService;
import br.com.solsaza.rpc.android.core.utils.FormataData;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.solsaza.rpc.android.core.view.BaseActivity;
import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.home.HomeActivity;
import br.com.solsaza.rpc.android.core.view.menu.atendimento.AtendimentoActivity;
import br.com.solsaza.rpc.android.core.view.pedido.PedidoActivity;
import br.com.solsaza.rpc.android.core.view.pedido.lista.ListaPedidoFragment;
import br.com.solsaza.rpc.android.core.view.resumo.helper.RenderStatus;
import br.com.solsaza.rpc.android.core.view.resumo.transferencia.ContractProcessando;
import br.com.solsaza.rpc.android.core.view.resumo.validado.StatusPedidoCancelOuValidActivity;

import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Acts as the click and long-click listener for the view holder's buttons and implements the
 * ContractProcessando.View callbacks used to show dialogs and switch between the operation-code
 * and attendant blocks.
 */
public class StatusPedidoPixActivity extends BaseActivity implements View.OnLongClickListener, View.OnClickListener, ContractProcessando.View, RenderStatus {

  private BaseApplication mBaseApplication;
  /**
   * Order being shown; read from BaseApplication in onCreate and written back there by
   * chamarActivity before the next screen opens.
   */
  private CompraHistoricoVO mCompraHistVO;
  /**
   * Holds the views found in the window's decor view; it is built in onCreate, so no handler can
   * use it before then.
   */
  private PixHelper mViewHolder;
  private ListaPedidoFragment lst;
  /**
   * Loop guard for the polling thread, set by the response callback when the order reaches another
   * status and by onDestroy. The loop reads it only before each request, so stopping can take up
   * to one sleep interval.
   */
  private boolean finalizaThread = false;
  /**
   * One service instance is reused for every poll request.
   */
  private DetalhesPedidoService mDetalhesPedidoService = new DetalhesPedidoService();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_status_pedido_pix);
    setAplicacaoActivity(this);

    mBaseApplication = (BaseApplication) getApplicationContext();
    // Reads the order chosen on the previous screen from the application-wide state.
    mCompraHistVO = mBaseApplication.getCompraHistoricoVO();
    mBaseApplication.barraNavegacao(getWindow());
    mViewHolder = new PixHelper(getWindow().getDecorView(), mBaseApplication);
    // The date row and its divider line are hidden on this screen.
    mViewHolder.mConstLayData.setVisibility(View.GONE);
    mViewHolder.mViewLineData.setVisibility(View.GONE);

    mViewHolder.mBtnAtendente.setOnClickListener(view -> openActivity(this, AtendimentoActivity.class, true, null));
    mViewHolder.mBtnSair.setOnClickListener(view -> openActivity(this, HomeActivity.class, true, null));

    // The popup with the order's message is shown only while the activity is valid; a failure
    // building it is logged and onCreate carries on.
    if (RecargaUtils.isActivityValid(this)) {
      try {
        AlertDialog dialog = dialogDefaultBasic(StatusPedidoPixActivity.this, br.com.solsaza.rpc.android.R.color.corApp, getString(br.com.solsaza.rpc.android.R.string.label_ponto_certo_bilhete), mCompraHistVO.getMsgPopup(), null);
        if (!dialog.isShowing()) dialog.show();
      } catch (Exception e) {
        RecargaLog.logging(getClass().getSimpleName(), "onCreate: Falha ao exibir dados!", e);
      }
    }

    // Formats the order total through maskValores and inserts it into the header string resource,
    // which is then rendered as HTML.
    String mMensagem = mBaseApplication.getString(br.com.solsaza.rpc.android.R.string.msg_abra_app_ou_site_banco_pix, RecargaUtils.maskValores(mViewHolder.mCompraHistoricoVO.getValorTotal().intValue(), true));
    mViewHolder.mTextHeader.setText(Html.fromHtml(mMensagem));

    // Transport products whose upper-cased description contains CLUBE get no info message. Other
    // transport products get a bold notice that the top-up must be validated, then the two info
    // messages and the support text. Non-transport products get only the info messages and the
    // support text.
    if (mCompraHistVO.isProdutoTransporte()) {

      if (mCompraHistVO.getDescricaoProduto().toUpperCase().contains("CLUBE")) {
        mViewHolder.mMessageBrancoBrasil1.setVisibility(View.GONE);
      } else {
        mViewHolder.mMessageBrancoBrasil1.setText(Html.fromHtml("<font color=#093669 size='25'><b>É OBRIGATÓRIO a validação da RECARGA para utilização.</b></font><br><br>" +
            "" + "<font color=@color/texto_normal size='12'>" + mCompraHistVO.getMsgInfo1() + "<br>" + mCompraHistVO.getMsgInfo2() + getString(R.string.txt_atendimento) + "</font>"));
      }
    } else {
      mViewHolder.mMessageBrancoBrasil1.setText(Html.fromHtml(mCompraHistVO.getMsgInfo1() + "<br>" + mCompraHistVO.getMsgInfo2() + getString(R.string.txt_atendimento) + "</font>"));
    }

    // Listeners are wired before polling starts; the first request is sent from the new thread,
    // not from onCreate.
    carregarListeners();
    consultarStatusPedido();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Setting the flag lets the polling loop end at its next check instead of querying for a
    // screen that no longer exists.
    finalizaThread = true;
  }

  /**
   * Builds a fresh callback for each poll. Cancel and error only hide the progress indicator, so
   * the next cycle simply asks again. On success, a null response shows a communication dialog. A
   * statusTransacao of 0 means the query worked and the order status is checked. Any other value
   * shows the server's error description, or a generic failure text when that is empty.
   */
  private CallbackTask<ResponseDetalhePedidoDTO> retornoConsultaDetalhe(BaseActivity baseActivity) {

    return new CallbackTask<ResponseDetalhePedidoDTO>() {

      @Override
      public void onCancel(ResponseDetalhePedidoDTO operacao) throws RecargaException {
        showProgress(false);
      }

      @Override
      public void onError(Throwable throwable, ResponseDetalhePedidoDTO responseDetalhePedidoDTO) throws RecargaException {
        showProgress(false);
      }

      @Override
      public void onPreExecute() {
      }
      @Override
      public void onProgress(Integer... progress) {
      }

      @Override
      public void onSuccess(ResponseDetalhePedidoDTO operacao) {

        showProgress(false);

        if (operacao == null) {
          falhaComunicaoServidor(getResources().getString(br.com.solsaza.rpc.android.R.string.msg_comunicacao_com_servidor_nao_disponivel));
        } else if (operacao.statusTransacao == 0) {

          // Each successful reply switches the layout from the operation-code block to the
          // attendant block.
          updateCodigoOp(true);

          // Only the first entry of detalhes is checked; its numeric server id is mapped to
          // StatusPedidoEnum.
          StatusPedidoEnum statusPedidoEnum = StatusPedidoEnum.getByIdServer(operacao.detalhes.get(0).idStatusPedido);

          // While the order is awaiting payment or paid, nothing changes and the loop asks again
          // ten seconds later; any other status ends polling and leaves this screen.
          if (!statusPedidoEnum.isAguardandoPagamento() && !statusPedidoEnum.isPago()) {
            // The flag is set before navigating so the background loop does not send another
            // request for this order.
            finalizaThread = true;

            showProgress(false);
            chamarActivity(operacao.detalhes.get(0));
          }

        } else {
          String mensagem = StringUtils.isNotEmpty(operacao.descricaoErro) ? operacao.descricaoErro : getResources().getString(R.string.msg_falha_execucao);
          falhaLoginInvalido(mensagem);
        }
      }

      @Override
      public void onPostResponse() {
      }
    };
  }

  /**
   * Starts one background thread that repeats the detail query until finalizaThread is true. It
   * shows the progress message on the UI thread before the first query and hides it after the loop
   * ends.
   */
  private void consultarStatusPedido() {
    System.currentTimeMillis();

    Runnable runnable = () -> {
      runOnUiThread(() -> showProgress(true, "Estamos processando seu pagamento..."));
      while (!finalizaThread) {
        // A new request is built on each pass from the current order id, the application id from
        // mAplicacaoVO and the terminal id.
        RequestConsultaPedidoEcommerceDTO requestConsultarPedidoEcommerceDTO = new RequestConsultaPedidoEcommerceDTO();
        requestConsultarPedidoEcommerceDTO.idPedido = mCompraHistVO.getIdPedido();
        requestConsultarPedidoEcommerceDTO.idAplicacao = mAplicacaoVO.getTipoAplicacaoEnum().getIdAplicacao();
        requestConsultarPedidoEcommerceDTO.codigoTerminal = mBaseApplication.getIdTerminal();

        // An exception thrown while sending only hides the progress indicator; the loop keeps
        // going.
        try {
          mDetalhesPedidoService.requestConsultarDetalhe(requestConsultarPedidoEcommerceDTO, mBaseApplication.getApplicationContext(), retornoConsultaDetalhe(StatusPedidoPixActivity.this));
        } catch (Exception e) {
          e.getMessage();
          showProgress(false);
        }
        // An interrupt just cuts the wait short, and the loop then re-checks the flag.
        try {
          // consulta o pedido a cada 10 segundos
          Thread.sleep(10000);
        } catch (InterruptedException ex) {
        }
      }
      runOnUiThread(() -> showProgress(false));
    };

    // No reference to the thread is kept, so the flag is the only way to stop it.
    Thread thread = new Thread(runnable);
    thread.start();
  }

  /**
   * Copies the order detail into the shared CompraHistoricoVO, stores it back in BaseApplication
   * and opens StatusPedidoCancelOuValidActivity, finishing this one. It reads the payment as a Pix
   * payment and the product as a transport product. Any exception along the way, such as one from
   * those casts, is only logged, and no navigation happens.
   */
  public void chamarActivity(DetalhePedidoDTO detalhePedidoDTO) {

    try {

      // The payment enum is looked up by group id; it supplies the description set on the
      // FormaPagamentoVO below.
      FormaPagamentoEnum formaPagamentoEnum = FormaPagamentoEnum.getByIdGrupoPagamento(detalhePedidoDTO.pagamentoPedido.idGrupoPagamento);

      mCompraHistVO.setIdPedido(detalhePedidoDTO.idPedido);
      mCompraHistVO.setValorTaxa(detalhePedidoDTO.valorTaxa);
      mCompraHistVO.setDataPedido(FormataData.execute(detalhePedidoDTO.dataPedido));
      mCompraHistVO.setValorTotal(detalhePedidoDTO.valorTotal);
      mCompraHistVO.setValorPedido(detalhePedidoDTO.valorPedido);
      mCompraHistVO.setStatusPedido(StatusPedidoEnum.getByIdServer(detalhePedidoDTO.idStatusPedido));

      FormaPagamentoVO formaPagamentoVO = new FormaPagamentoVO();
      formaPagamentoVO.setIdFormaPagamento(detalhePedidoDTO.pagamentoPedido.idFormaPagamento);
      formaPagamentoVO.setIdGrupoPagamento(detalhePedidoDTO.pagamentoPedido.idGrupoPagamento);
      formaPagamentoVO.setDescricaoForma(formaPagamentoEnum.getDescricao());

      // The user's registered cards are searched for a nickname matching the ticket number.
      List<CartaoTransporteDTO> lstCartao = mBaseApplication.getUsuarioVO().getDadosUsuarioInicializacao().listaCartoes;

      PagamentoPixPedidoDTO dto = (PagamentoPixPedidoDTO) detalhePedidoDTO.pagamentoPedido;
      mCompraHistVO.setChavePIX(dto.chavePix);

      // Whether the order may be changed, and the minimum and maximum values for that, come from
      // the Pix payment part of the detail.
      mCompraHistVO.setAlterarPedido(detalhePedidoDTO.pagamentoPedido.alteraPedido);
      mCompraHistVO.setAlterValMin(((PagamentoPixPedidoDTO) detalhePedidoDTO.pagamentoPedido).valorMinimo);
      mCompraHistVO.setAlterValMax(((PagamentoPixPedidoDTO) detalhePedidoDTO.pagamentoPedido).valorMaximo);

      ProdutoTransporteDTO produtoTransporteDTO = (ProdutoTransporteDTO) detalhePedidoDTO.produto;
      // The product name becomes the description and its card number becomes the ticket number.
      mCompraHistVO.setTipoProduto("Transporte");
      mCompraHistVO.setDescricaoProduto(produtoTransporteDTO.nomeProduto);

      mCompraHistVO.setNumeroBilhete(produtoTransporteDTO.numeroCartao);

      // Takes the nickname of the first card whose number matches ignoring case and whose nickname
      // is not empty. A matching card with an empty nickname is passed over, and with no match the
      // previous nickname stays.
      for (CartaoTransporteDTO objeto : lstCartao) {
        if (StringUtils.isNotEmpty(objeto.numeroCartao) && objeto.numeroCartao.equalsIgnoreCase(produtoTransporteDTO.numeroCartao)) {
          if (StringUtils.isNotEmpty(objeto.apelido)) {
            mCompraHistVO.setApelidoBilhete(objeto.apelido);
            break;
          }
        }
      }

      // The cancel reason is copied only when present, so an empty one keeps the value already in
      // the object.
      if (StringUtils.isNotEmpty(detalhePedidoDTO.motivo)) {
        mCompraHistVO.setMotivoCancel(detalhePedidoDTO.motivo);
      }

      mBaseApplication.setCompraHistoricoVO(mCompraHistVO);

      Intent intent = new Intent(this, StatusPedidoCancelOuValidActivity.class);
      mIndiceFragAtual = -1;
      startActivity(intent);
      // Finishing means back from the next screen does not return to this one.
      finish();

    } catch (Exception e) {
      RecargaLog.logging(getClass().getSimpleName(), "ERRO: " + e.getMessage(), e);
    }
  }

  /**
   * Registers this activity as the handler for the view holder's buttons. mBtnAlterarPedido gets
   * only a click listener; the others get both click and long-click listeners.
   */
  private void carregarListeners() {
    mViewHolder.mBtnComoValidarRecarga.setOnLongClickListener(this);
    mViewHolder.mBtnComoValidarRecarga.setOnClickListener(this);

    mViewHolder.mBtnAlterarPedido.setOnClickListener(this);

    mViewHolder.mBtnAtendimentoOnline.setOnLongClickListener(this);
    mViewHolder.mBtnAtendimentoOnline.setOnClickListener(this);

    mViewHolder.mBtnEnviarCodigoCaixa.setOnClickListener(this);
    mViewHolder.mBtnEnviarCodigoCaixa.setOnLongClickListener(this);

    mViewHolder.mBtnTransferenciaVoltar.setOnClickListener(this);
    mViewHolder.mBtnTransferenciaVoltar.setOnLongClickListener(this);

    mViewHolder.mImageBtnInfoCaixa.setOnClickListener(this);
    mViewHolder.mImageBtnInfoCaixa.setOnLongClickListener(this);

    mViewHolder.mBtnCopiarCnpj.setOnClickListener(this);
    mViewHolder.mBtnCopiarCnpj.setOnLongClickListener(this);

    mViewHolder.mBtnCopiarChavePix.setOnClickListener(this);
    mViewHolder.mBtnCopiarChavePix.setOnLongClickListener(this);

    mViewHolder.mBtnCopiarValor.setOnClickListener(this);
    mViewHolder.mBtnCopiarValor.setOnLongClickListener(this);
  }

  @Override
  public void renderLayout(int primeiro, int segundo) {
  }

  @Override
  public void onBackPressed() {
    // Back opens PedidoActivity through openActivity instead of using the default back behaviour.
    openActivity(this, PedidoActivity.class, true, null);
  }

  @Override
  public boolean onLongClick(View v) {
    switch (v.getId()) {
      case R.id.btn_como_validar_recarga_transferencia_id:
        mViewHolder.mBtnComoValidarRecarga.performClick();
        break;
      case R.id.btn_copiar_agencia_id:
        RecargaUtils.copyText(mBaseApplication, mViewHolder.mTvNumAgecia.getText().toString());
        break;
      case R.id.btn_copiar_conta_id:
        RecargaUtils.copyText(mBaseApplication, mViewHolder.mTvNumConta.getText().toString());
        break;
      case R.id.btn_copiar_cnpj_id:
        RecargaUtils.copyText(mBaseApplication, mViewHolder.mTvNumDocTitular.getText().toString());
        break;
      case R.id.btn_copiar_valor_id:
        RecargaUtils.copyText(mBaseApplication, mViewHolder.mTvValorTotal.getText().toString());
        break;
      case R.id.btn_atendimento_online_pix_id:
        mViewHolder.mBtnAtendimentoOnline.performClick();
        break;
      case R.id.btn_enviar_codigo_id:
        mViewHolder.mBtnEnviarCodigoCaixa.performClick();
        break;
      case R.id.btn_ir_para_caixa_id:
        mViewHolder.mBtnIrParaCaixa.performClick();
        break;
      case R.id.btn_transferencia_voltar_id:
        mViewHolder.mBtnTransferenciaVoltar.performClick();
        break;
      case R.id.btn_ir_para_banco_id:
        mViewHolder.mBtnIrParaBanco.performClick();
        break;
      case R.id.image_btn_info_caixa_id:
        mViewHolder.mImageBtnInfoCaixa.performClick();
        break;
    }
    return true;
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.btn_copiar_chave_pix_id:
        RecargaUtils.copyText(mBaseApplication, mViewHolder.mChavePix.getText().toString());
        break;
      case R.id.btn_transferencia_voltar_id:
        handlerBtnVoltar();
        break;
      case R.id.btn_atendimento_online_pix_id:
        handlerChatOnLine();
        break;
      case R.id.btn_como_validar_recarga_transferencia_id:
        handlerBtnComoValidarRecarga();
        break;
      case R.id.btn_copiar_conta_id:
        RecargaUtils.copyText(mBaseApplication, mViewHolder.mTvNumConta.getText().toString());
        break;
      case R.id.btn_copiar_cnpj_id:
        RecargaUtils.copyText(mBaseApplication, mViewHolder.mTvNumDocTitular.getText().toString());
        break;
      case R.id.btn_copiar_agencia_id:
        RecargaUtils.copyText(mBaseApplication, mViewHolder.mTvNumAgecia.getText().toString());
        break;
      case R.id.btn_copiar_valor_id:
        RecargaUtils.copyText(mBaseApplication, mViewHolder.mTvValorTotal.getText().toString());
        break;
      case R.id.btn_alterar_pedido:
        openActivity(this, AlterarPedidoActivity.class, true, null);
        break;
    }
  }

  /**
   * An error while building the dialog is logged and the screen stays as it is.
   */
  private void handlerBtnComoValidarRecarga() {
    try {
      AlertDialog dialog = dialogComoValidarRecarga(this, null);
      if (!dialog.isShowing()) dialog.show();
    } catch (Exception e) {
      RecargaLog.logging(getClass().getSimpleName(), "ERRO: " + e.getMessage(), e);
    }
  }

  /**
   * Any exception while opening the chat screen is discarded.
   */
  private void handlerChatOnLine() {
    try {
      openActivity(this, AtendimentoActivity.class, true, null);
    } catch (Exception e) {
    }
  }

  private void handlerBtnVoltar() {

    openActivity(this, PedidoActivity.class, true, null);
  }

  @Override
  public void updateUi(String msg) {

    if (RecargaUtils.isActivityValid(StatusPedidoPixActivity.this)) {
      try {
        AlertDialog dialog = dialogDefaultBasic(StatusPedidoPixActivity.this, br.com.solsaza.rpc.android.R.color.blue, getString(br.com.solsaza.rpc.android.R.string.label_ponto_certo_bilhete), msg, null);
        if (!dialog.isShowing()) dialog.show();
      } catch (Exception e) {
        RecargaLog.logging(getClass().getSimpleName(), "ERRO: ", e);
      }
    }
  }

  @Override
  public void falhaComunicaoServidor(String message) {

    if (RecargaUtils.isActivityValid(StatusPedidoPixActivity.this)) {
      try {
        AlertDialog dialog = dialogDefaultBasic(StatusPedidoPixActivity.this, br.com.solsaza.rpc.android.R.color.blue, getString(br.com.solsaza.rpc.android.R.string.label_ponto_certo_bilhete), message, null);
        if (!dialog.isShowing()) {
          dialog.show();
        }
      } catch (Exception e) {
        RecargaLog.logging(getClass().getSimpleName(), "ERRO: ", e);
      }
    }
  }

  @Override
  public void updateCodigoOp(boolean isShow) {
    if (isShow) {
      mViewHolder.mConstLayCodOperacao.setVisibility(View.GONE);
      mViewHolder.mConstLayAtendente.setVisibility(View.VISIBLE);
    } else {
      mViewHolder.mConstLayAtendente.setVisibility(View.GONE);
      mViewHolder.mConstLayCodOperacao.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void showProgress(boolean isShow) {
    super.showProgress(isShow);
  }
}
