/*
 * Shows the transfer payment instructions for the current order and lets the user copy bank
 * details, open the bank or chat screens, and submit a cashier operation code. onCreate reads the
 * purchase and attendance data kept in BaseApplication, builds the TranferenciaHelper view holder
 * and the presenter, shows a bank-specific notice dialog, and wires the buttons. Taps and long
 * presses on the wired buttons go to onClick and onLongClick, which dispatch on the view id.
 * Sending the code goes from handlerBtnEnviarCodigo to the presenter, which answers through
 * updateCodigoOp or falhaComunicaoServidor.
 */
package br.com.solsaza.rpc.android.core.view.resumo.transferencia;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import br.com.solsaza.ecommerce.lojavirtual.dto.request.IncluiCodOperacaoRequest;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.enums.TipoBancoEnum;
import br.com.solsaza.rpc.android.core.data.vo.AtendimentoVO;
import br.com.solsaza.rpc.android.core.data.vo.CompraHistoricoVO;
import br.com.solsaza.rpc.android.core.data.vo.ResumoVO;
import br.com.solsaza.rpc.android.core.iteractor.repository.database.AtendimentoDaoImpl;
import br.com.solsaza.rpc.android.core.iteractor.service.AtendimentoService;
import br.com.solsaza.rpc.android.core.iteractor.service.PersistenceService;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.solsaza.rpc.android.core.view.BaseActivity;
import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.home.HomeActivity;
import br.com.solsaza.rpc.android.core.view.menu.atendimento.AtendimentoActivity;
import br.com.solsaza.rpc.android.core.view.pedido.PedidoActivity;
import br.com.solsaza.rpc.android.core.view.resumo.helper.StatusPedidoHelper;

public class StatusPedidoTransferenciaActivity extends BaseActivity
        implements View.OnLongClickListener, View.OnClickListener, ContractProcessando.View {

    /**
     * Application object holding the shared session state this screen reads and the terminal id
     * sent with the code.
     */
    private BaseApplication mBaseApplication;
    private AtendimentoVO mAtendimentoVO;
    private CompraHistoricoVO mCompraHistVO;
    private ResumoVO resumoVO;
    /**
     * View holder giving access to the widgets; it must exist before isBrancoDoBrasil and
     * carregarListeners run.
     */
    private TranferenciaHelper mViewHolder;
    private StatusPedidoHelper mStatusPedidoHelper;
    /**
     * Presenter that performs the code submission and calls back into this activity.
     */
    private ContractProcessando.Presenter mPresenterImpl;
    private AtendimentoService atendimentoService;
    private PersistenceService persistenceService;
    private AtendimentoDaoImpl atendimentoDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the view holder is built from the window's decor view
        // below.
        setContentView(R.layout.activity_status_pedido_transferencia);

        setAplicacaoActivity(this);
        mBaseApplication = ((BaseApplication) getApplicationContext());
        // Purchase data from the shared application state. Its bank id drives the notice text and
        // the bank button, and its order id goes into the code request.
        mCompraHistVO = mBaseApplication.getCompraHistoricoVO();
        mAtendimentoVO = mBaseApplication.getAtendimentoVO();
        mBaseApplication.barraNavegacao(getWindow());
        persistenceService = new PersistenceService();
        atendimentoService = new AtendimentoService(mBaseApplication);
        atendimentoDao = AtendimentoDaoImpl.getInstance(this);

        mViewHolder = new TranferenciaHelper(getWindow().getDecorView(), mBaseApplication);
        // The date row and its divider line start hidden on this screen.
        mViewHolder.mConstLayData.setVisibility(View.GONE);
        mViewHolder.mViewLineData.setVisibility(View.GONE);

        //inicializando os presenters
        mPresenterImpl = new PedidoTransferenciaPresenter(this);

        // setOnClickListener Chama o atendente
        mViewHolder.mBtnAtendente.setOnClickListener(v -> {
            openActivity(this, AtendimentoActivity.class, true, null);
        });

        // The lookup may return null for an unknown bank; isBrancoDoBrasil and the description
        // fallback both allow for that.
        TipoBancoEnum nomeBanco = TipoBancoEnum.getByIdBancoOrCodigoBanco(mCompraHistVO.getIdBanco());
        isBrancoDoBrasil(nomeBanco);
        String translate = nomeBanco != null ? nomeBanco.getDescricao() : "meu banco";
        // The Caixa bank id selects a dedicated message. Any other bank gets the generic message
        // filled with its description, or with the fallback text when no bank matched.
        String msgId = mCompraHistVO.getIdBanco().equals(TipoBancoEnum.CAIXA.getIdBanco())
                ? getString(R.string.msg_transferencia_caixa_pix, translate)
                : getString(R.string.msg_transferencia_pix, translate);

        // The notice dialog is only built while the activity is still valid. A failure to show it
        // is logged, and creation still goes on to wire the listeners.
        if (RecargaUtils.isActivityValid(this)) {
            try {
                AlertDialog alertGeneric = dialogDefaultBasic(this, br.com.solsaza.rpc.android.R.color.corApp,
                        getString(br.com.solsaza.rpc.android.R.string.label_ponto_certo_bilhete), msgId, null);
                if (!alertGeneric.isShowing()) {
                    alertGeneric.show();
                }
            } catch (Exception e) {
                RecargaLog.logging(this.getClass().getSimpleName(), "onCreate: Falha ao exibir dados!", e);
            }
        }

        carregarListeners();
    }

    /**
     * Reveals the extra bank message only when the resolved bank has id 1. A null bank is ignored,
     * and nothing here hides the message again.
     */
    private void isBrancoDoBrasil(TipoBancoEnum banco) {
        if (banco != null && banco.getIdBanco() == 1) {
            mViewHolder.mMessageBrancoBrasil2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Registers this activity as both the click and long-click listener on the listed buttons, so
     * their events arrive in onClick and onLongClick.
     */
    private void carregarListeners() {
        mViewHolder.mBtnComoValidarRecarga.setOnLongClickListener(this);
        mViewHolder.mBtnComoValidarRecarga.setOnClickListener(this);

        mViewHolder.mBtnAtendimentoOnLine.setOnLongClickListener(this);
        mViewHolder.mBtnAtendimentoOnLine.setOnClickListener(this);

        mViewHolder.mBtnEnviarCodigoCaixa.setOnClickListener(this);
        mViewHolder.mBtnEnviarCodigoCaixa.setOnLongClickListener(this);

        mViewHolder.mBtnIrParaBanco.setOnLongClickListener(this);
        mViewHolder.mBtnIrParaBanco.setOnClickListener(this);

        mViewHolder.mBtnTransferenciaVoltar.setOnClickListener(this);
        mViewHolder.mBtnTransferenciaVoltar.setOnLongClickListener(this);

        mViewHolder.mImageBtnInfoCaixa.setOnClickListener(this);
        mViewHolder.mImageBtnInfoCaixa.setOnLongClickListener(this);

        mViewHolder.mBtnCopiarAg.setOnClickListener(this);
        mViewHolder.mBtnCopiarAg.setOnLongClickListener(this);

        mViewHolder.mBtnCopiarConta.setOnClickListener(this);
        mViewHolder.mBtnCopiarConta.setOnLongClickListener(this);

        mViewHolder.mBtnCopiarCnpj.setOnClickListener(this);
        mViewHolder.mBtnCopiarCnpj.setOnLongClickListener(this);

        mViewHolder.mBtnCopiarValor.setOnClickListener(this);
        mViewHolder.mBtnCopiarValor.setOnLongClickListener(this);
    }

    /**
     * Back opens the order screen instead of the default behaviour, the same as handlerBtnVoltar.
     */
    @Override
    public void onBackPressed() {
        openActivity(this, PedidoActivity.class, true, null);
    }

    /**
     * A long press on a navigation button replays it as a normal click through performClick, which
     * reaches onClick; the copy buttons copy their field directly. Returning true consumes the
     * long press, so no extra click follows it.
     */
    @Override
    public boolean onLongClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.btn_atendimento_online_transf_id:
                mViewHolder.mBtnAtendimentoOnLine.performClick();
                break;
            case R.id.btn_como_validar_recarga_transferencia_id:
                mViewHolder.mBtnComoValidarRecarga.performClick();
                break;
            case R.id.btn_ir_para_caixa_id:
                mViewHolder.mBtnIrParaCaixa.performClick();
                break;
            case R.id.btn_ir_para_banco_id:
                mViewHolder.mBtnIrParaBanco.performClick();
                break;
            case R.id.btn_enviar_codigo_id:
                mViewHolder.mBtnEnviarCodigoCaixa.performClick();
                break;
            case R.id.btn_transferencia_voltar_id:
                mViewHolder.mBtnTransferenciaVoltar.performClick();
                break;
            case R.id.image_btn_info_caixa_id:
                mViewHolder.mImageBtnInfoCaixa.performClick();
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
                RecargaUtils.copyText(mBaseApplication, mViewHolder.mTvValorProduto.getText().toString());
                break;
        }//switch
        return true;
    }

    /**
     * Dispatches on the view id to the handler for each button; ids with no case do nothing.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.btn_atendimento_online_transf_id: {
                handlerChatOnLine();
                break;
            }
            case R.id.btn_como_validar_recarga_transferencia_id: {
                handlerBtnComoValidarRecarga();
                break;
            }
            case R.id.btn_ir_para_caixa_id: {
                handlerBtnIrParaCaixa();
                break;
            }
            case R.id.btn_ir_para_banco_id: {
                handlerBtnIrParaBanco();
                break;
            }
            case R.id.btn_enviar_codigo_id: {
                handlerBtnEnviarCodigo();
                break;
            }
            case R.id.btn_transferencia_voltar_id: {
                handlerBtnVoltar();
                break;
            }
            case R.id.image_btn_info_caixa_id: {
                handlerImageBtnInfoCaixa();
                break;
            }
            // The copy cases repeat those in onLongClick, so a tap and a long press copy the same
            // displayed text.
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
                RecargaUtils.copyText(mBaseApplication, mViewHolder.mTvValorProduto.getText().toString());
                break;
        }
    }

    /**
     * Builds the how-to-validate dialog from BaseActivity and shows it unless it is already
     * visible; any failure is only logged.
     */
    private void handlerBtnComoValidarRecarga() {
        try {
            AlertDialog alert = dialogComoValidarRecarga(this, null);
            if (!alert.isShowing()) {
                alert.show();
            }
        } catch (Exception e) {
            RecargaLog.logging(this.getClass().getSimpleName(), "ERRO: " + e.getMessage(), e);
        }
    }

    /**
     * Abre o atendimento online
     */
    private void handlerChatOnLine() {
        // Opens the same attendance screen as the attendant button wired in onCreate.
        try {
            openActivity(this, AtendimentoActivity.class, true, null);
        } catch (Exception e) {}
    }

    /**
     * Banco selecionado
     */
    private void handlerBtnIrParaBanco() {
        // Resolves the bank again from the purchase data. A known bank is handed to
        // startIntentBank; otherwise the user gets a dialog saying to open the bank directly.
        TipoBancoEnum bancoEnum = TipoBancoEnum.getByIdBancoOrCodigoBanco(mCompraHistVO.getIdBanco());
        if (bancoEnum != null) {
            startIntentBank(bancoEnum, false);
        } else {
            dialogException("Não foi possível ir para o Banco! Tente novamente ou acesse o banco diretamente pelo seu navegador!",
                    getString(R.string.bt_ok_entendi), false);
        }
    }

    /**
     * Ir para caixa
     */
    private void handlerBtnIrParaCaixa() {
        makeText(this, "Ir para caixa");
    }

    /**
     * Para enviar o código operação do caixa
     */
    private void handlerBtnEnviarCodigo() {
        // Nothing is sent unless the view holder accepts the typed code.
        if (mViewHolder.validaCodigoOperacaoCaixa()) {
            IncluiCodOperacaoRequest request = new IncluiCodOperacaoRequest();
            // The request combines the typed code, the order id from the shared purchase data and
            // the terminal id from the application.
            request.codigoOperacao = mViewHolder.getCodigoOperacaoCaixa();
            request.idPedido = mCompraHistVO.getIdPedido();
            request.codigoTerminal = mBaseApplication.getIdTerminal();
            // The reply comes back asynchronously through updateCodigoOp or
            // falhaComunicaoServidor.
            mPresenterImpl.setRequestDados(this, request);
        }
    }

    private void handlerBtnVoltar() {
        openActivity(this, PedidoActivity.class, true, null);
    }

    private void handlerImageBtnInfoCaixa() {
        // Assigns the dialog field inherited from BaseActivity; only the second button of this
        // popup has behaviour.
        alertGeneric = alertPopupInfoCaixa(this, new BaseActivity.OnClickListener() {
            @Override
            public void onClickBtnUmListener(View view) {

            }

            @Override
            public void onClickBtnDoisListener(View view) {
                try {
                    // The chat opens only for a logged-in user. The attendance state is flagged as
                    // in chat before the chat page loads in a web view.
                    if (mBaseApplication.getUsuarioVO().isUsuarioLogado()) {
                        mAtendimentoVO.setChatEmAtendimento(true);
                        String url = "https://www6.directtalk.com.br/chat31/?idd=YOUR_DIRECTTALK_ID";
                        carregarUrlWebView(url);
                    }
                } catch (Exception e) {
                    // On any failure the chat flag is cleared and the user is sent to the home
                    // screen.
                    mAtendimentoVO.setChatEmAtendimento(false);
                    openActivity(StatusPedidoTransferenciaActivity.this, HomeActivity.class, true, null);
                }
            }

            @Override
            public void onClickBtnTresListener(View view) {

            }
        });

        if (!alertGeneric.isShowing()) {
            alertGeneric.show();
        }
    }

    /**
     * Atualiza a UI
     * @param text
     */
    @Override
    public void updateUi(String text) {
        // The dialog is only shown while the activity is still valid, because this call can arrive
        // from the asynchronous request callback. The local dialog variable is separate from the
        // inherited field.
        if (RecargaUtils.isActivityValid(this)) {
            try {
                AlertDialog alertGeneric = dialogDefaultBasic(this, br.com.solsaza.rpc.android.R.color.blue,
                        getString(br.com.solsaza.rpc.android.R.string.label_ponto_certo_bilhete), text, null);
                if (!alertGeneric.isShowing()) {
                    alertGeneric.show();
                }

            } catch (Exception e) {
                RecargaLog.logging(this.getClass().getSimpleName(), "ERRO: ", e);
            }
        }
    }

    @Override
    public void falhaComunicaoServidor(String text) {
        // Uses the same dialog as updateUi. The presenter calls it for a null reply, for a
        // non-zero status with its message, and for a signature failure.
        if (RecargaUtils.isActivityValid(this)) {
            try {
                AlertDialog alertGeneric = dialogDefaultBasic(this, br.com.solsaza.rpc.android.R.color.blue,
                        getString(br.com.solsaza.rpc.android.R.string.label_ponto_certo_bilhete), text, null);
                if (!alertGeneric.isShowing()) {
                    alertGeneric.show();
                }
            } catch (Exception e) {
                RecargaLog.logging(this.getClass().getSimpleName(), "ERRO: ", e);
            }
        }
    }

    @Override
    public void updateCodigoOp(boolean text) {
        // true swaps the code-entry section for the attendant section, and false restores code
        // entry. The presenter calls this with true on status 0.
        if (text) {
            mViewHolder.mConstLayCodOperacao.setVisibility(View.GONE);
            mViewHolder.mConstLayAtendente.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.mConstLayAtendente.setVisibility(View.GONE);
            mViewHolder.mConstLayCodOperacao.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Delegates to BaseActivity; the presenter turns progress on and off around each request.
     */
    @Override
    public void showProgress(boolean exibirProgessView) {
        super.showProgress(exibirProgessView);
    }

}
