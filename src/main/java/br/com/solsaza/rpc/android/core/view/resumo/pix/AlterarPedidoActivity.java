/*
 * Screen for changing the PIX key (CPF or CNPJ) and/or the amount of an existing order. onCreate
 * reads the order from BaseApplication, fills the "current" labels and wires the buttons. On send,
 * validarAlteracoes checks which fields really changed and validates only those. It falls back to
 * the current values for the rest and calls enviaAlteracao. That method posts both values to
 * "/pedido/alterarPedido", and the callback shows the server result. The CPF/CNPJ toggle state
 * lives in isCPF and valorCpfCnpj, which the validators read.
 */
package br.com.solsaza.rpc.android.core.view.resumo.pix;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import br.com.solsaza.ecommerce.lojavirtual.dto.response.ResponseDetalhePedidoDTO;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.callback.CallbackTask;
import br.com.solsaza.rpc.android.core.data.callback.CallbackTaskAdapter;
import br.com.solsaza.rpc.android.core.data.enums.TipoServidorEnum;
import br.com.solsaza.rpc.android.core.data.vo.CompraHistoricoVO;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.exception.RecargaException;
import br.com.solsaza.rpc.android.core.iteractor.ws.client.RestClientWS;
import br.com.solsaza.rpc.android.core.utils.CpfCnpjMasks;
import br.com.solsaza.rpc.android.core.utils.IsNetworkAvailable;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.solsaza.rpc.android.core.utils.ValidarCNPJ;
import br.com.solsaza.rpc.android.core.utils.cpf.ValidarCpfHelper;
import br.com.solsaza.rpc.android.core.view.BaseActivity;
import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.home.HomeActivity;
import br.com.solsaza.rpc.android.core.view.pedido.PedidoActivity;
import br.com.solsaza.rpc.security.SecurityRPC;
import br.com.valvodex.model.tp05.dto.RequestAlteraPedidoEcommerceDTO;

import org.apache.commons.lang.StringUtils;

public class AlterarPedidoActivity extends BaseActivity {

    private static final String TAG = "AlterarPedidoActivity";

    private CompraHistoricoVO mCompraHistoricoVO;
    private AlterarPedidoHelper mViewHolder;
    private BaseApplication mBaseApplication;
    /**
     * Holds the CNPJ with ".", "/" and "-" removed, but only after removeFormatCpfCnpj has run;
     * the toggle buttons reset it to "".
     */
    private String valorCpfCnpj;
    private Long mIdUsuario = 0l;
    private String cpfCnpjAlteracao, valorAlteracao;
    private Integer mTipoEnvio = 0;
    /**
     * Starts true to match the initial CPF button styling set in onCreate.
     */
    private boolean isCPF = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alterar_pedido);


        mBaseApplication = (BaseApplication) getApplicationContext();

        this.mCompraHistoricoVO = mBaseApplication.getCompraHistoricoVO();

        mViewHolder = new AlterarPedidoHelper(getWindow().getDecorView(), this);

        if (RecargaUtils.isActivityValid(this)) {
            // Falls back to an empty order number in the header when the order id is null.
            mViewHolder.mTextHeader.setText(mBaseApplication.getString(br.com.solsaza.rpc.android.R.string.lbl_pedido_header, mCompraHistoricoVO.getIdPedido() != null ? mBaseApplication.getCompraHistoricoVO().getIdPedido().toString() : ""));
        }

        mViewHolder.mBtnSair.setOnClickListener(view -> onBackPressed());
        mViewHolder.mEditFieldCpfCnpj.addTextChangedListener(CpfCnpjMasks.insert(mViewHolder.mEditFieldCpfCnpj, mBaseApplication));
        // The 7-character "Atual :" prefix is stripped again with substring(7) in
        // validarAlteracoes, so this prefix and that offset must change together.
        mViewHolder.txtCpfCnpjAtual.setText("Atual :" + CpfCnpjMasks.mask(mCompraHistoricoVO.getChavePIX().toString()));
        mViewHolder.btCpf.setTextColor(getResources().getColor(br.com.solsaza.rpc.android.R.color.white));
        mViewHolder.btCpf.setBackground(getResources().getDrawable(R.drawable.bg_rect_blueface_corner));
        mViewHolder.btCnpj.setTextColor(getResources().getColor(br.com.solsaza.rpc.android.R.color.blue));
        mViewHolder.btCnpj.setBackground(getResources().getDrawable(R.drawable.bg_rect_white_brdblue));

        // Switching document type clears the field and swaps the filled/outlined styles, so a
        // half-typed CPF is never validated as a CNPJ.
        mViewHolder.btCpf.setOnClickListener(view -> {
            mViewHolder.mEditFieldCpfCnpj.setText("");
            mViewHolder.mEditFieldCpfCnpj.setHint(R.string.hint_cpf);

            mViewHolder.btCpf.setTextColor(getResources().getColor(br.com.solsaza.rpc.android.R.color.white));
            mViewHolder.btCpf.setBackground(getResources().getDrawable(R.drawable.bg_rect_blueface_corner));

            mViewHolder.btCnpj.setBackground(getResources().getDrawable(R.drawable.bg_rect_white_brdblue));
            mViewHolder.btCnpj.setTextColor(getResources().getColor(br.com.solsaza.rpc.android.R.color.blue));

            valorCpfCnpj = "";

            isCPF = true;
            mViewHolder.mEditFieldCpfCnpj.requestFocus();
        });

        mViewHolder.btCnpj.setOnClickListener(view -> {
            mViewHolder.mEditFieldCpfCnpj.setText("");
            mViewHolder.mEditFieldCpfCnpj.setHint(R.string.hint_cnpj);

            mViewHolder.btCnpj.setTextColor(getResources().getColor(br.com.solsaza.rpc.android.R.color.white));
            mViewHolder.btCnpj.setBackground(getResources().getDrawable(R.drawable.bg_rect_blueface_corner));

            mViewHolder.btCpf.setBackground(getResources().getDrawable(R.drawable.bg_rect_white_brdblue));
            mViewHolder.btCpf.setTextColor(getResources().getColor(br.com.solsaza.rpc.android.R.color.blue));

            valorCpfCnpj = "";

            isCPF = false;
            mViewHolder.mEditFieldCpfCnpj.requestFocus();
        });
        // The 6-character "Atual " prefix plus the next 3 characters of the masked value are
        // dropped by substring(9) later, which lines up with substring(3) on tvValor.
        mViewHolder.txtValorAtual.setText("Atual " + RecargaUtils.maskValores(mCompraHistoricoVO.getValorTotal().intValue(), true));

        mViewHolder.txtMaxMin.setText("Min: " + RecargaUtils.maskValores(mCompraHistoricoVO.getAlterValMin().intValue(), true) + " / Max: " + RecargaUtils.maskValores(mCompraHistoricoVO.getAlterValMax().intValue(), true));

        mViewHolder.mBtVoltar.setOnClickListener(view -> {
            setOnClickVoltarListener(view);
        });

        mViewHolder.mBtEnviarAlteracao.setOnClickListener(view -> {
            setOnClickEnviarListener(view);
        });

    }


    /**
     * The CPF is validated on the masked field text as typed. The CNPJ is validated only after
     * stripping its punctuation into valorCpfCnpj. On failure the error is shown on the field,
     * which is focused, and false is returned.
     */
    private boolean validaCpfCnpj() {

        if (isCPF && !ValidarCpfHelper.execute(mViewHolder.mEditFieldCpfCnpj.getText().toString())) {
            mViewHolder.mEditFieldCpfCnpj.setError(getString(R.string.cpf_error_invalid));
            mViewHolder.mEditFieldCpfCnpj.requestFocus();
            return false;
        }

        if (!isCPF) {
            removeFormatCpfCnpj();
            if (!ValidarCNPJ.isCNPJ(valorCpfCnpj)) {
                mViewHolder.mEditFieldCpfCnpj.setError(getString(br.com.solsaza.rpc.android.R.string.msg_cnpj_invalido));
                mViewHolder.mEditFieldCpfCnpj.requestFocus();
                return false;
            }
        }
        return true;
    }

    private void removeFormatCpfCnpj() {
        valorCpfCnpj = mViewHolder.mEditFieldCpfCnpj.getText().toString();
        valorCpfCnpj = valorCpfCnpj.replace(".", "");
        valorCpfCnpj = valorCpfCnpj.replace("/", "");
        valorCpfCnpj = valorCpfCnpj.replace("-", "");
    }

    /**
     * Rejects an amount above getAlterValMax or below getAlterValMin, both compared in the same
     * integer units as the unmasked field. For example, with min 1000 and max 50000, an entry
     * unmasking to 60000 gets the maximum message. The inner checks only pick which message to
     * show.
     */
    private boolean validaValor() {

        if ((Integer.parseInt(RecargaUtils.unmaskNumber(mViewHolder.tvValor.getText().toString())) > mCompraHistoricoVO.getAlterValMax().intValue()) || (Integer.parseInt(RecargaUtils.unmaskNumber(mViewHolder.tvValor.getText().toString())) < mCompraHistoricoVO.getAlterValMin().intValue())) {

            if (Integer.parseInt(RecargaUtils.unmaskNumber(mViewHolder.tvValor.getText().toString())) > mCompraHistoricoVO.getAlterValMax().intValue()) {
                mViewHolder.tvValor.setError("O valor máximo para comprar recarga com PIX é de R$ " + RecargaUtils.maskValores(mCompraHistoricoVO.getAlterValMax().intValue(), true));
            } else {
                if (Integer.parseInt(RecargaUtils.unmaskNumber(mViewHolder.tvValor.getText().toString())) < mCompraHistoricoVO.getAlterValMin().intValue()) {
                    mViewHolder.tvValor.setError("O valor mínimo para comprar recarga com PIX é de R$ " + RecargaUtils.maskValores(mCompraHistoricoVO.getAlterValMin().intValue(), true));
                }
            }
            mViewHolder.tvValor.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Without a network connection only a snackbar is shown and no validation or request happens.
     */
    private void setOnClickEnviarListener(View view) {
        if (!IsNetworkAvailable.execute(this)) {
            showSnackbarSemConexao(this, true);
            return;
        }

        validarAlteracoes();

    }

    /**
     * Both outputs are cleared first, so a validation failure never leaves stale values from an
     * earlier attempt.
     */
    private void validarAlteracoes() {
        cpfCnpjAlteracao = "";
        valorAlteracao = "";

        // "Atual :" prefixes the current CPF/CNPJ text
        boolean alteraCpfCnpj = mViewHolder.mEditFieldCpfCnpj.getText().toString().length() > 0 && !mViewHolder.mEditFieldCpfCnpj.getText().toString().equals(mViewHolder.txtCpfCnpjAtual.getText().toString().substring(7));
        // The CPF/CNPJ check runs before the amount check, and the first failure stops the whole
        // send.
        if (alteraCpfCnpj) {
            if (!validaCpfCnpj())
                return;
        }

        // The amount counts as changed when it is above zero and its text after the first 3
        // characters differs from the current label after its 9-character prefix.
        boolean alteraValor = Integer.parseInt(RecargaUtils.unmaskNumber(mViewHolder.tvValor.getText().toString())) > 0 && !mViewHolder.tvValor.getText().toString().substring(3).equals(mViewHolder.txtValorAtual.getText().toString().substring(9));
        if (alteraValor) {
            if (!validaValor())
                return;
        }
        // Sending is refused with an error dialog when neither field differs from the current
        // order.
        if (!alteraCpfCnpj && !alteraValor) {
            showDialogNFC(getString(br.com.solsaza.rpc.android.R.string.msg_erro_alteracao), true);
            return;
        }

        // The unchanged field falls back to the current value, so the request always carries both
        // the key and the amount.
        if(alteraCpfCnpj)
            cpfCnpjAlteracao = CpfCnpjMasks.unmask(mViewHolder.mEditFieldCpfCnpj.getText().toString());
        else
            cpfCnpjAlteracao = CpfCnpjMasks.unmask(mViewHolder.txtCpfCnpjAtual.getText().toString().substring(7));

        if(alteraValor)
            valorAlteracao = RecargaUtils.unmaskNumber(mViewHolder.tvValor.getText().toString().trim());
        else
            valorAlteracao = RecargaUtils.unmaskNumber(mViewHolder.txtValorAtual.getText().toString().substring(9));

        enviaAlteracao();
    }

    /**
     * The request identifies the terminal via SecurityRPC.gTC() and the app via mAplicacaoVO from
     * BaseActivity, and valorAlteracao must already be a plain integer string for parseInt.
     */
    private void enviaAlteracao() {

        RequestAlteraPedidoEcommerceDTO reqAltPed = new RequestAlteraPedidoEcommerceDTO();
        reqAltPed.codigoTerminal = (long) SecurityRPC.gTC();
        reqAltPed.idAplicacao = mAplicacaoVO.getTipoAplicacaoEnum().getIdAplicacao();
        reqAltPed.idPedido = mCompraHistoricoVO.getIdPedido();

        reqAltPed.cpfFavorecido = cpfCnpjAlteracao;
        reqAltPed.valor = Integer.parseInt(valorAlteracao);
        showProgress(true);


        RestClientWS ws = null;
        try {
            ws = new RestClientWS(mBaseApplication,
                    ResponseDetalhePedidoDTO.class,
                    reqAltPed,
                    "/pedido/alterarPedido",
                    TipoServidorEnum.MOBILE_SERVER, alterarPedidoRequestTask());
        } catch (GenerateSignatureException e) {
            e.printStackTrace();
        }
        // Runs on AsyncTask.SERIAL_EXECUTOR, so this request queues behind other tasks on that
        // executor instead of running in parallel.
        ws.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new RequestAlteraPedidoEcommerceDTO[0]);
    }


    /**
     * Builds the callback that turns the web-service outcome into a dialog.
     */
    protected CallbackTask<ResponseDetalhePedidoDTO> alterarPedidoRequestTask() {

        return new CallbackTaskAdapter<ResponseDetalhePedidoDTO>() {

            @Override
            public void onSuccess(ResponseDetalhePedidoDTO responseAlteraPedidoEcommerce) throws RecargaException, GenerateSignatureException {
                super.onSuccess(responseAlteraPedidoEcommerce);

                showProgress(false);

                if (responseAlteraPedidoEcommerce != null) {
                    // A non-zero statusTransacao means the server refused the change. Its
                    // descricaoErro is shown when present, else a generic failure text. Zero leads
                    // to the success dialog.
                    if (responseAlteraPedidoEcommerce.statusTransacao != 0) {
                        if (StringUtils.isNotEmpty(responseAlteraPedidoEcommerce.descricaoErro)) {
                            showDialogNFC(responseAlteraPedidoEcommerce.descricaoErro, true);
                        } else {
                            showDialogNFC(getString(R.string.msg_falha_execucao), true);
                        }

                    } else {
                        showDialog(getString(br.com.solsaza.rpc.android.R.string.msg_alteracao));
                    }
                } else {
                    // A null body on the success path is reported as the server being unavailable.
                    showDialogNFC(getString(br.com.solsaza.rpc.android.R.string.msg_comunicacao_com_servidor_nao_disponivel), true);
                }
            }

            @Override
            public void onError(Throwable errorStatus, ResponseDetalhePedidoDTO retWsValor) throws RecargaException {
                super.onError(errorStatus, retWsValor);

                if (retWsValor!=null && StringUtils.isNotEmpty(retWsValor.descricaoErro)) {
                    showDialogNFC(retWsValor.descricaoErro,true);
                }else
                    showDialogNFC(getString(R.string.msg_falha_execucao),true);

            }

            @Override
            public void onPostResponse() {
                // Closes the wait dialog after the response, whichever of the handlers ran.
                closeWaitDialog();
            }
        };
    }

    /*
     * Dialog de confirmação da operacao ao usuário
     * */
    protected void showDialog(String msg) {

        // Any open dialog is dismissed first so only this confirmation is visible.
        dismissAllDialog();

        dialogGenerico(this,
                null,
                null,
                null,
                Html.fromHtml(msg),
                null,
                null,
                null,
                null,
                getString(R.string.ok),
                null,
                null,
                new BaseActivity.OnClickListener() {
                    // Only the OK button leaves the screen, returning to PedidoActivity so the
                    // changed order can be seen; the other two only close the dialog.
                    @Override
                    public void onClickBtnUmListener(View v) {
                        dismissAllDialog();
                        openActivity(AlterarPedidoActivity.this, PedidoActivity.class, true, null);
                    }

                    @Override
                    public void onClickBtnDoisListener(View v) {
                        dismissAllDialog();
                    }

                    @Override
                    public void onClickBtnTresListener(View v) {
                        dismissAllDialog();
                    }

                }
                , true);
    }

    /**
     * Voltar goes to PedidoActivity, unlike the back key and the exit button, which both go to
     * HomeActivity.
     */
    public void setOnClickVoltarListener(View view) {
        openActivity(this, PedidoActivity.class, true, null);
    }

    @Override
    public void onBackPressed() {
        openActivity(this, HomeActivity.class, true, null);
    }

}
