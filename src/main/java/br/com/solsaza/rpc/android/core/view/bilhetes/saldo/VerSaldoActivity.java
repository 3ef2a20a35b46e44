/*
 * Shows the balance of the card chosen elsewhere in the app, reading the card number and the
 * product list already held by the shared BaseApplication object instead of querying the card
 * here. onCreate pulls the shared state, builds the view holder, fills the screen through
 * initValoresLayout and wires the buttons. Filling the screen also sends a balance-query log to
 * the server through NFCService, and it records the card's position in the saved ticket list,
 * which the edit button later reads back. The recharge and bus-validation buttons hand the
 * selected ticket and a validation request to NFCService and to dialogs inherited from
 * BaseActivity.
 */
package br.com.solsaza.rpc.android.core.view.bilhetes.saldo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.solsaza.ecommerce.lojavirtual.dto.ValidarRecargaNFCNoOnibusRequest;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.callback.CallbackTask;
import br.com.solsaza.rpc.android.core.data.callback.CallbackTaskAdapter;
import br.com.solsaza.rpc.android.core.data.vo.AplicacaoVO;
import br.com.solsaza.rpc.android.core.data.vo.BilheteVO;
import br.com.solsaza.rpc.android.core.data.vo.CompraHistoricoVO;
import br.com.solsaza.rpc.android.core.data.vo.NfcVO;
import br.com.solsaza.rpc.android.core.data.vo.ResumoVO;
import br.com.solsaza.rpc.android.core.data.vo.SaldoCartaoVO;
import br.com.solsaza.rpc.android.core.data.vo.UsuarioVO;
import br.com.solsaza.rpc.android.core.domain.InfoCartao;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.exception.RecargaException;
import br.com.solsaza.rpc.android.core.interfaces.DialogListenerPermissao;
import br.com.solsaza.rpc.android.core.iteractor.service.NFCService;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.solsaza.rpc.android.core.view.BaseActivity;
import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.bilhetes.editar.BilheteActivity;
import br.com.solsaza.rpc.android.core.view.home.HomeActivity;
import br.com.solsaza.rpc.android.core.view.nfc.NFCActivity;
import br.com.solsaza.rpc.security.SecurityRPC;
import br.com.solsaza.scom.message.dto.sptrans.LogConsultaSaldoNFCRequest;
import br.com.solsaza.scom.message.dto.sptrans.LogConsultaSaldoNFCResponse;
import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Balance screen whose data all comes from the application object, so it assumes a card query has
 * already stored a product list and a selected card number there.
 */
public class VerSaldoActivity extends BaseActivity {

    private static final int REQUEST_CHECK_SETTINGS = 0x3;

    private int mFirstStartGps = 0;

    public AplicacaoVO mAplicacaoVO;

    private NfcVO mNfcVO;

    private CompraHistoricoVO mCompraHistVO;

    SaldoViewHolder saldoViewHolder;

    private UsuarioVO mUsuarioVO;

    private BilheteVO mBilheteVO;
    private ResumoVO mResumoVO;

    HomeActivity mHomeActivity;
    BaseApplication mBaseAplication;
    NFCActivity nfcActivity;

    private NFCService mNFCService;

    /**
     * Saved tickets of the logged-in user, rebuilt in onCreate; it is used to find whether the
     * shown card is registered and which ticket to edit or recharge.
     */
    private List<BilheteVO> mListBilheteVO = new ArrayList<>();

    private boolean isTelefonia = false;

    private final String TAG = this.getClass().getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ver_saldo);
        // The view holder is built only after setContentView, since its findViewById lookups
        // return null before a layout is set.
        saldoViewHolder = new SaldoViewHolder(this);

        mBaseAplication = (BaseApplication) getApplicationContext();
        mAplicacaoVO = mBaseAplication.getAplicacaoVO();
        mNfcVO = mBaseAplication.getNfcVO();
        mCompraHistVO = mBaseAplication.getCompraHistoricoVO();
        mHomeActivity = new HomeActivity();
        mBilheteVO = mBaseAplication.getBilheteVO();
        mUsuarioVO = mBaseAplication.getUsuarioVO();
        // Fails if the user has no initialization data, because the ticket list is read straight
        // from the logged-in user's card list.
        mListBilheteVO = mBilheteVO.parseListCartaoDTOtoListVO(mUsuarioVO.getDadosUsuarioInicializacao().listaCartoes);
        nfcActivity = new NFCActivity();

        mNFCService = new NFCService(mBaseAplication);

        // Must run after mListBilheteVO is filled, because isNumeroCadastrado inside it searches
        // that list and stores the selected position.
        initValoresLayout();
        verificaTipoaplicacao();

        saldoViewHolder.mRecarregar.setOnClickListener(view -> setOnClickCompraListener());

        // The same stored position is passed as both the main and the edit position; it was set by
        // isNumeroCadastrado, and the button is only visible when the card was found, so the index
        // points at a real ticket.
        saldoViewHolder.mEditar.setOnClickListener(view -> setOnClickEditarListener(view, mBaseAplication.getPosicaoCartaoSelecionado(), mBaseAplication.getPosicaoCartaoSelecionado()));

        saldoViewHolder.mVolta.setOnClickListener(view -> setOnClickVoltarListener(view));

        saldoViewHolder.mValidaOnibus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The positive choice in this dialog sends a validation request for the order held
                // in the purchase history; see getDialogValidarNoOnibus.
                dialogValidaRecarga(VerSaldoActivity.this, "Validar no ônibus", "Deseja realizar a validação dessa \n recarga na catraca do ônibus?", getDialogValidarNoOnibus());
            }
        });
    }

    /**
     * Fills the card number, up to two product blocks and the edit button from the stored query
     * response; it expects at least one product, since index 0 is read without a size check.
     */
    private void initValoresLayout() {

        // Sets the process-wide default locale to Brazilian Portuguese, so later locale-dependent
        // formatting in the app also uses it.
        Locale.setDefault(new Locale("pt", "BR"));

        SaldoCartaoVO saldoCartaoVO = new SaldoCartaoVO(mBaseApplication.getAplicacaoVO().getTipoAplicacaoEnum());

        saldoCartaoVO.setNumeroExternoCartao(mBaseAplication.getNumeroCartaoSaldoSelecionado());
        saldoCartaoVO.listaProdutos.addAll(mBaseAplication.getProdataConsultaDadosCartaoMobileResponseDTO().listaProdutos);

        // The log is sent before any view is touched, and a failure while sending is caught
        // inside, so the screen still fills.
        gerarLogConsultaSaldoProdata( saldoCartaoVO );

        saldoViewHolder.numeroCartao.setText(mBaseAplication.getNumeroCartaoSaldoSelecionado());

        // Product id 400 hides all first-block fields; any other id shows its date, description,
        // available recharge and balance, with amounts passed as ints to RecargaUtils.maskValores.
        if (mBaseAplication.getProdataConsultaDadosCartaoMobileResponseDTO().listaProdutos.get(0).id != 400) {

            // A date equal to this fixed string is shown as the label "Último Saldo" instead of
            // "Saldo em: " plus the date.
            if(mBaseAplication.getProdataConsultaDadosCartaoMobileResponseDTO().listaProdutos.get(0).dataSaldoCartao.equals("01/12/1999")) {
                saldoViewHolder.dataCartaoSaldo.setText("Último Saldo");
            } else {
                saldoViewHolder.dataCartaoSaldo.setText("Saldo em: "  + mBaseAplication.getProdataConsultaDadosCartaoMobileResponseDTO().listaProdutos.get(0).dataSaldoCartao);
            }
            saldoViewHolder.descricaoComum.setText(mBaseAplication.getProdataConsultaDadosCartaoMobileResponseDTO().listaProdutos.get(0).descricao);
            saldoViewHolder.descricaoSaldoDisponivel01.setText(mBaseAplication.getProdataConsultaDadosCartaoMobileResponseDTO().listaProdutos.get(0).descricao);
            saldoViewHolder.recargaDisponivel01.setText(RecargaUtils.maskValores(mBaseAplication.getProdataConsultaDadosCartaoMobileResponseDTO().listaProdutos.get(0).recargaDisponivelCartao.intValue(), true));
            saldoViewHolder.saldoComum.setText(RecargaUtils.maskValores(mBaseAplication.getProdataConsultaDadosCartaoMobileResponseDTO().listaProdutos.get(0).saldoCartao.intValue(), true));
        } else {
            saldoViewHolder.dataCartaoSaldo.setVisibility(View.GONE);
            saldoViewHolder.descricaoComum.setVisibility(View.GONE);
            saldoViewHolder.descricaoSaldoDisponivel01.setVisibility(View.GONE);
            saldoViewHolder.recargaDisponivel01.setVisibility(View.GONE);
            saldoViewHolder.saldoComum.setVisibility(View.GONE);
        }

        // The second-product blocks start hidden and are shown only when a second product exists
        // and its id is not 400.
        saldoViewHolder.mConstraintLayRecargaDisponivel.setVisibility(View.GONE);
        saldoViewHolder.mConstraintLayRecargaDisponivel02.setVisibility(View.GONE);
        saldoViewHolder.mConstraintlayEstududante.setVisibility(View.GONE);

        // The edit button only appears for cards saved in the user's list, because editing needs a
        // BilheteVO to send.
        if (isNumeroCadastrado()) {
            saldoViewHolder.mEditar.setVisibility(View.VISIBLE);
        } else {
            saldoViewHolder.mEditar.setVisibility(View.GONE);
        }

        if(mBaseAplication.getProdataConsultaDadosCartaoMobileResponseDTO().listaProdutos.size() > 1) {

            if(mBaseAplication.getProdataConsultaDadosCartaoMobileResponseDTO().listaProdutos.get(1).id != 400) {

                if (mBaseAplication.getProdataConsultaDadosCartaoMobileResponseDTO().listaProdutos.get(1).dataSaldoCartao.equals("01/12/1999")) {
                    saldoViewHolder.dataCartaoSaldo02.setText("Último Saldo");
                } else {
                    saldoViewHolder.dataCartaoSaldo02.setText("Saldo em: " + mBaseAplication.getProdataConsultaDadosCartaoMobileResponseDTO().listaProdutos.get(1).dataSaldoCartao);
                }

                saldoViewHolder.mConstraintLayRecargaDisponivel.setVisibility(View.VISIBLE);
                saldoViewHolder.mConstraintLayRecargaDisponivel02.setVisibility(View.VISIBLE);
                saldoViewHolder.mConstraintlayEstududante.setVisibility(View.VISIBLE);

                saldoViewHolder.descricaoSaldoDisponivel02.setText(mBaseAplication.getProdataConsultaDadosCartaoMobileResponseDTO().listaProdutos.get(1).descricao);
                saldoViewHolder.descricaoEstudante.setText(mBaseAplication.getProdataConsultaDadosCartaoMobileResponseDTO().listaProdutos.get(1).descricao);
                saldoViewHolder.recargaDisponivel02.setText(RecargaUtils.maskValores(mBaseAplication.getProdataConsultaDadosCartaoMobileResponseDTO().listaProdutos.get(1).recargaDisponivelCartao.intValue(), true));
                saldoViewHolder.saldoEstudante.setText(RecargaUtils.maskValores(mBaseAplication.getProdataConsultaDadosCartaoMobileResponseDTO().listaProdutos.get(1).saldoCartao.intValue(), true));
            }
        }

    }

    // Log de dados para o cartão na Prodata
    private void gerarLogConsultaSaldoProdata( SaldoCartaoVO saldoCartao ) {

        try {

            LogConsultaSaldoNFCRequest log = new LogConsultaSaldoNFCRequest();
            log.setCodigoTerminal( SecurityRPC.gTC() );
            log.idAplicacao = mAplicacaoVO.getTipoAplicacaoEnum().getIdAplicacao();
            // The timestamp uses day/month/year with 24-hour time in the pt-BR locale, for example
            // 05/03/2024 14:07:09.
            log.setData(new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("pt", "BR")).format(new Date()));
            log.setIdUsuario(mUsuarioVO.getUsuarioIdLogado());
            // With no card data, the number and all balances are sent as null; otherwise status 0
            // is sent with the card number.
            if (saldoCartao == null) {
                log.setNumeroCartao(null);
                log.setIdStatus(InfoCartao.getGenericError());
                log.setDescricaoStatus("Sucesso");
                log.setValorSaldoTransporte(null);
                log.setValorSaldoComum(null);
                log.setValorSaldoEstudante(null);
                log.setValorSaldoT1(null);
                log.setProdutoCartaoT1(null);
                log.setValorSaldoT2(null);
                log.setProdutoCartaoT2(null);
            } else {
                log.setDescricaoStatus("Sucesso");
                log.setNumeroCartao(String.valueOf(saldoCartao.getNumeroExternoCartao()));
                log.setIdStatus(0);

                log.setValorSaldoTransporte(null);
                log.setValorSaldoComum(null);
                log.setValorSaldoEstudante(null);
                // Each product id is sorted into one of three balances: 400 goes to transport,
                // 500, 505 and 520 go to common, 900 and 910 go to student; other ids are ignored,
                // and a later product with a matching id overwrites an earlier one.
                for (int i = 0; i < saldoCartao.listaProdutos.size(); i++) {
                    switch (saldoCartao.listaProdutos.get(i).id) {
                        case 400:
                            log.setValorSaldoTransporte(saldoCartao.listaProdutos.get(i).saldoCartao);
                            break;
                        case 500:
                        case 505:
                        case 520:
                            log.setValorSaldoComum(saldoCartao.listaProdutos.get(i).saldoCartao);
                            break;
                        case 900:
                        case 910:
                            log.setValorSaldoEstudante(saldoCartao.listaProdutos.get(i).saldoCartao);
                            break;
                    }
                }
                log.setValorSaldoT1(null);
                log.setProdutoCartaoT1(null);
                log.setValorSaldoT2(null);
                log.setProdutoCartaoT2(null);
            }

            // The request goes to the "/log/consultaSaldo" path; the result only reaches the
            // callback below, which logs it and closes dialogs.
            mNFCService.executeLogConsulta("/log/consultaSaldo", log, responseLogConsultaSaldoNFCTask());

        } catch (Exception e) {
            RecargaLog.logging(TAG, "[LogConsultaSaldoNFCRequest] Falha ao enviar dados para o servidor", e);
        }
    }

    /**
     * Callback for the balance log: success only writes a log line, while error and the
     * post-response step both close any open dialogs.
     */
    private CallbackTask<LogConsultaSaldoNFCResponse> responseLogConsultaSaldoNFCTask(){
        return new CallbackTaskAdapter<LogConsultaSaldoNFCResponse>(){

            @Override
            public void onPreExecute() {

            }

            @Override
            public void onSuccess(LogConsultaSaldoNFCResponse response) throws RecargaException, GenerateSignatureException {
                super.onSuccess(response);

                RecargaLog.logging(TAG, "Envio Consulta de Saldo registrada com sucesso!", null);

            }

            @Override
            public void onError(Throwable throwable, LogConsultaSaldoNFCResponse response) throws RecargaException {
                super.onError(throwable, response);
                dismissAllDialog();
                RecargaLog.logging(TAG, "Falha no registro do Envio de Consulta de Saldo!", throwable);
            }

            @Override
            public void onPostResponse() {
                dismissAllDialog();
            }
        };
    }

    /**
     * Opens the ticket editor with the ticket at posicao and both positions as extras, then
     * finishes this screen so back navigation does not return here.
     */
    public void setOnClickEditarListener(View view, int posicao, int posicaoEditar) {
        Intent it1verSaldo = new Intent(VerSaldoActivity.this, BilheteActivity.class);
        it1verSaldo.putExtra("br.com.solsaza.rpc.android.EXTRA_EDITAR_BILHETE", mListBilheteVO.get(posicao));
        it1verSaldo.putExtra("br.com.solsaza.rpc.android.EXTRA_POSITION_PRINCIPAL", posicao);
        it1verSaldo.putExtra("br.com.solsaza.rpc.android.EXTRA_POSITION_EDITAR", posicaoEditar);
        startActivity(it1verSaldo);
        finish();
    }

    /**
     * Picks the ticket to recharge: a new one named "Meu cartao" with type "0" and the shown
     * number, replaced by a saved ticket whose number matches exactly.
     */
    public void setOnClickCompraListener() {
        BilheteVO bilheteNaoCadastrado = new BilheteVO();
        bilheteNaoCadastrado.setApelido("Meu cartao");
        bilheteNaoCadastrado.setIdTipoCartao("0");
        bilheteNaoCadastrado.setNumeroCartao(mBaseAplication.getNumeroCartaoSaldoSelecionado());

        mBaseApplication.setBilheteVO(bilheteNaoCadastrado);

        // The loop does not stop at the first match, so if two saved tickets share the number, the
        // last one is the one used.
        for (BilheteVO bilheteCadastrado : mListBilheteVO) {
            if (bilheteCadastrado.getNumeroCartao().equals(mBaseAplication.getNumeroCartaoSaldoSelecionado())) {
                bilheteNaoCadastrado = bilheteCadastrado;
                mBaseApplication.setBilheteVO(bilheteCadastrado);
            }
        }

        // When the NFC service supports bus validation, the user is asked how to validate the
        // chosen ticket; otherwise the flow goes straight to the location request.
        if(mNFCService.isPossuiFuncaoValidarNoOnibus()) {
            dialogValidaNoCelular(bilheteNaoCadastrado, this);
        } else {
            requestLocation(this, null);
        }
    }

    public void verificaTipoaplicacao() {

        saldoViewHolder.titulo.setText(mBaseAplication.getAplicacaoVO().getTipoAplicacaoEnum().getDescricaoMenu());
    }

    /**
     * Returns to the home screen through the NFCActivity helper.
     */
    public void setOnClickVoltarListener(View view) {
        nfcActivity.openActivity(this, HomeActivity.class, true, null);
    }

    /**
     * Searches the saved tickets for the shown card number, ignoring case, and returns whether it
     * was found.
     */
    public Boolean isNumeroCadastrado() {
        int index = 0;
        Boolean isNumeroCadastrado = false;
        for (BilheteVO vo : mListBilheteVO) {
            index++;
            if (vo.getNumeroCartao().equalsIgnoreCase(mBaseAplication.getNumeroCartaoSaldoSelecionado())) {
                isNumeroCadastrado = true;
                break;
            }
        }

        // Stores the zero-based position of the match; with no match the counter ends at the list
        // size, so for three tickets the stored value is 2, and for an empty list it is -1.
        mBaseAplication.setPosicaoCartaoSelecionado(index - 1);
        mBaseAplication.getPosicaoCartaoSelecionado();

        return isNumeroCadastrado;
    }

    /**
     * Dialog listener that records the user's answer in the application object's validar-via-NFC
     * flag before any request is sent.
     */
    private DialogListenerPermissao getDialogValidarNoOnibus() {
        return new DialogListenerPermissao() {
            @Override
            public void onClickPositive(View v) throws GenerateSignatureException {

                mBaseApplication.setValidarViaNFC(true);

                ValidarRecargaNFCNoOnibusRequest request = new ValidarRecargaNFCNoOnibusRequest();
                request.idAplicacao = mBaseAplication.getAplicacaoVO().getTipoAplicacaoEnum().getIdAplicacao();
                request.codigoTerminal = mBaseAplication.getIdTerminal();
                // The order id comes from the purchase history held by the application object, so
                // this validates the order saved there, not one derived from the shown card.
                request.idPedido = mCompraHistVO.getIdPedido();

                mNFCService.validaRecargaNfcOnibus(request, responseLojaVirtualDTOCallbackTask());
            }

            @Override
            public void onClickNegative(View v) {
                mBaseApplication.setValidarViaNFC(false);
            }
        };
    }

    /**
     * Callback for the bus-validation request; both outcomes are left to the default
     * CallbackTaskAdapter handling.
     */
    private CallbackTask<ResponseLojaVirtualDTO> responseLojaVirtualDTOCallbackTask(){
        return new CallbackTaskAdapter<ResponseLojaVirtualDTO>(){

            @Override
            public void onSuccess(ResponseLojaVirtualDTO response) throws RecargaException, GenerateSignatureException {
                super.onSuccess(response);
            }

            @Override
            public void onError(Throwable throwable, ResponseLojaVirtualDTO response) throws RecargaException {
                super.onError(throwable, response);
            }
        };
    }

    /**
     * Holds the screen's views, looked up once in the constructor; only the fields assigned there
     * are usable, and the rest stay null.
     */
    private static class SaldoViewHolder {

        ConstraintLayout  mConstraintLayComprarCredito;
        ConstraintLayout  mConstraintLayRecargaDisponivel;
        ConstraintLayout mConstraintLayRecargaDisponivel02;
        ConstraintLayout mConstraintlayEstududante;
        TextView titulo;
        AppCompatButton mBtnHome01;
        AppCompatTextView mBtnAdicionaBilhete;
        AppCompatTextView mBtnTeste;
        AppCompatTextView mTextHeader;
        AppCompatButton mBtnHomeInferior01;
        AppCompatButton mBtnHome02;
        View vwLineBt12;
        View vwLineBt23;
        TextView dataCartaoSaldo;
        TextView dataCartaoSaldo02;
        TextView descricaoComum;
        TextView descricaoEstudante;
        TextView numeroCartao;
        TextView descricaoSaldoDisponivel01;
        TextView descricaoSaldoDisponivel02;
        TextView recargaDisponivel01;
        TextView recargaDisponivel02;
        TextView saldoComum;
        TextView saldoEstudante;
        Button mRecarregar;
        Button mEditar;
        Button mVolta;
        Button mValidaOnibus;

        /**
         * Takes the activity so the lookups run against its current layout; each field is paired
         * with the id of activity_ver_saldo it reads.
         */
        SaldoViewHolder(VerSaldoActivity activity) {
            mConstraintLayComprarCredito = activity.findViewById(R.id.constraintLayComprarCreditoId);
            mConstraintLayRecargaDisponivel = activity.findViewById(R.id.constraintLayout91);
            mConstraintLayRecargaDisponivel02 = activity.findViewById(R.id.constraintLayout89);
            mConstraintlayEstududante = activity.findViewById(R.id.constraintLayout95);
            mBtnAdicionaBilhete = activity.findViewById(R.id.btn_default_sair_id);
            mBtnTeste = activity.findViewById(R.id.btn_teste);
            mTextHeader = activity.findViewById(R.id.text_header_default_id);
            titulo = activity.findViewById(R.id.titulo_cartao_id);
            dataCartaoSaldo = activity.findViewById(R.id.data_saldo_cartao_id);
            dataCartaoSaldo02 = activity.findViewById(R.id.data_saldo_cartao02_id);
            descricaoComum = activity.findViewById(R.id.descricao_id_comum);
            descricaoEstudante = activity.findViewById(R.id.descricao_estudante_id);
            numeroCartao = activity.findViewById(R.id.numero_cartao_id);
            descricaoSaldoDisponivel01 = activity.findViewById(R.id.recarga_disponivel_01_id);
            descricaoSaldoDisponivel02 = activity.findViewById(R.id.recarga_disponivel_02_id);
            recargaDisponivel01 = activity.findViewById(R.id.valor_disponivel_01_id);
            recargaDisponivel02 = activity.findViewById(R.id.valor_disponivel_02_id);
            saldoComum = activity.findViewById(R.id.saldo_comum_id);
            saldoEstudante = activity.findViewById(R.id.saldo_estudante_id);
            mRecarregar = activity.findViewById(R.id.bt_recarregar_id);
            mEditar = activity.findViewById(R.id.bt_editar_id);
            mVolta = activity.findViewById(R.id.btn_voltar_id);
            mValidaOnibus = activity.findViewById(R.id.bt_validar_onibus_id);
        }
    }
}
