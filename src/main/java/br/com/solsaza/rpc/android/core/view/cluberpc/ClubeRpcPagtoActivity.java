/*
 * Shows the payment screen for a club membership plan. Plan options come from the user's startup
 * data in BaseApplication; the user picks a plan and pays by PIX, card or boleto, and each method
 * reveals its own section. On purchase, executaCompra validates the chosen method, writes the
 * payment method, product and price into the shared CompraVO, then opens ProcessaCompraActivity.
 * onCreate must bind every view before it attaches listeners. It also starts a server lookup of
 * stored cards, which can prefill the card number and hide the name and validity fields. Device
 * coordinates are fetched in parallel and stored on BaseApplication.
 */
package br.com.solsaza.rpc.android.core.view.cluberpc;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.app.ActivityCompat;

import br.com.solsaza.ecommerce.dto.UsuarioCartaoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.request.RequestFormasPagamentoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.ResponseFormasPagamentoDTO;
import br.com.solsaza.ecommerce.sptrans.dto.ProdutoCompletoDTO;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.callback.CallbackTask;
import br.com.solsaza.rpc.android.core.data.callback.CallbackTaskAdapter;
import br.com.solsaza.rpc.android.core.data.enums.FormaPagamentoCreditoEnum;
import br.com.solsaza.rpc.android.core.data.enums.FormaPagamentoEnum;
import br.com.solsaza.rpc.android.core.data.enums.TipoServidorEnum;
import br.com.solsaza.rpc.android.core.data.vo.CompraVO;
import br.com.solsaza.rpc.android.core.data.vo.FormaPagamentoVO;
import br.com.solsaza.rpc.android.core.eventos.ModeloPadraoEvento;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.exception.RecargaException;
import br.com.solsaza.rpc.android.core.iteractor.ws.client.RestClientWS;
import br.com.solsaza.rpc.android.core.utils.CpfCnpjMasks;
import br.com.solsaza.rpc.android.core.utils.IsNetworkAvailable;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.solsaza.rpc.android.core.utils.ValidarCNPJ;
import br.com.solsaza.rpc.android.core.utils.cpf.ValidarCpfHelper;
import br.com.solsaza.rpc.android.core.view.BaseActivity;
import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.components.btnbgblue.CustomBtnBgBlue;
import br.com.solsaza.rpc.android.core.view.components.customedittext.CustomEditText;
import br.com.solsaza.rpc.android.core.utils.Hidekeyboard;
import br.com.solsaza.rpc.android.core.view.compra.processacompra.ProcessaCompraActivity;
import br.com.valvodex.model.tp05.dto.ClubeRPCDTO;
import br.com.valvodex.model.tp05.dto.DadosPortadorLVDTO;

import com.github.rtoshiro.util.format.SimpleMaskFormatter;
import com.github.rtoshiro.util.format.text.MaskTextWatcher;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Detalhes do Plano do Clube
 */
public class ClubeRpcPagtoActivity extends BaseActivity {

    /**
     * Log tag used by every RecargaLog call in this activity; its text is not the class name.
     */
    private String TAG = "ClubeRpcActivity";

    CustomBtnBgBlue btCpf, btCnpj;

    CustomEditText txtNumeroCartao, tvCvv, txtNome, txtValidade;

    // texto anterior do número do cartão, usado pela máscara
    String txtNumeroCartaoAnt;

    // número do cartão já cadastrado
    String txtNumeroCartaoCad;

    /**
     * True while the card number field holds a card returned by the server. onSuccess sets it, the
     * first edit of the number clears it, and limpaDadosCartao checks it so the form is left
     * intact.
     */
    boolean cartaoCadastrado = false;

    // Botões Ação
    AppCompatButton mBtnComprar, mBtnVoltar;

    // BaseApplication - Shared
    public BaseApplication mBaseApplication;

    // Compra
    private CompraVO mCompraVO;

    // Ponteiro listener
    private TextWatcher myTextWatcher;

    // Recursos Geolocalização
    FusedLocationProviderClient mFusedLocationClient;

    // Clube RPC
    ClubeRPCDTO clubeRPC;

    // Radios
    AppCompatRadioButton mRadioBtnOpc1, mRadioBtnOpc2, mRadioBtnOpc3, mRadioBtnOpc4;
    AppCompatRadioButton mRadioBtnPix, mRadioBtnBoleto, mRadioBtnCartao;
    RadioGroup mRadioSelectTipoClube;
    TextView mRadioTxtPix, mRadioTxtBoleto, mRadioTxtCartao;
    TextView mTextOpc1, mTextOpc2, mTextOpc3, mTextOpc4;
    LinearLayout layPix, layCartao, layBoleto;
    /**
     * Holds the CPF/CNPJ with only its digits once removeFormatCpfCnpj has run; the CPF/CNPJ
     * toggle buttons reset it to empty.
     */
    public String valorCpfCnpj;
    EditText etCpfCnpj;
    /**
     * Chooses which validator validaCpfCnpj applies. It starts true, which matches the CPF button
     * styling set in onCreate.
     */
    public Boolean isCPF = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Controlar os dados da aplicação - CompraVO está dentro do BaseApplication
        mBaseApplication = (BaseApplication) getApplicationContext();
        // Shared purchase object held by the application, so the values executaCompra sets on it
        // outlive this activity.
        mCompraVO = mBaseApplication.getCompraVO();
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

        // Chama a geolocalização
        getLastLocation();

        if (!IsNetworkAvailable.execute(this)) {
            showSnackbarSemConexao(this, true);
        }

        // Source of the plan list (clubeSocio) that fills the option rows below and that
        // executaCompra indexes by the checked option.
        clubeRPC = mBaseApplication.getUsuarioVO().getDadosUsuarioInicializacao().dadosUsuario.clubeRPC;

        // Must come before the findViewById calls below, which would otherwise find no views.
        setContentView(R.layout.activity_clube_rpc_pagto);

        // Botões
        mBtnComprar = (AppCompatButton) findViewById(R.id.btn_comprar);
        mBtnVoltar = (AppCompatButton) findViewById(R.id.btn_voltar);

        // Radios
        mRadioSelectTipoClube = findViewById(R.id.radioGroupPlanos);

        mRadioBtnOpc1 = findViewById(R.id.rbClubeOpc1);
        mTextOpc1 = findViewById(R.id.txtClubeOpc1);

        mRadioBtnOpc2 = findViewById(R.id.rbClubeOpc2);
        mTextOpc2 = findViewById(R.id.txtClubeOpc2);

        mRadioBtnOpc3 = findViewById(R.id.rbClubeOpc3);
        mTextOpc3 = findViewById(R.id.txtClubeOpc3);

        mRadioBtnOpc4 = findViewById(R.id.rbClubeOpc4);
        mTextOpc4 = findViewById(R.id.txtClubeOpc4);

        // All four option rows start hidden, and the loop below shows only as many rows as there
        // are plan entries.
        mRadioBtnOpc1.setVisibility(View.GONE);
        mTextOpc1.setVisibility(View.GONE);

        mRadioBtnOpc2.setVisibility(View.GONE);
        mTextOpc2.setVisibility(View.GONE);

        mRadioBtnOpc3.setVisibility(View.GONE);
        mTextOpc3.setVisibility(View.GONE);

        mRadioBtnOpc4.setVisibility(View.GONE);
        mTextOpc4.setVisibility(View.GONE);

        // Index i maps to row i+1, and entries past the fourth have no row and are skipped. With
        // two plans, only rows 1 and 2 become visible, each with its description and "- " plus the
        // price from maskValores.
        for(int i=0; i<clubeRPC.clubeSocio.size(); i++){
            if(i == 0) {
                mRadioBtnOpc1.setVisibility(View.VISIBLE);
                mTextOpc1.setVisibility(View.VISIBLE);

                mRadioBtnOpc1.setText(clubeRPC.clubeSocio.get(i).descricaoSocio);
                mTextOpc1.setText("- " + RecargaUtils.maskValores(clubeRPC.clubeSocio.get(i).valorSocio.intValue(), true));
            }
            if(i == 1) {
                mRadioBtnOpc2.setVisibility(View.VISIBLE);
                mTextOpc2.setVisibility(View.VISIBLE);

                mRadioBtnOpc2.setText(clubeRPC.clubeSocio.get(i).descricaoSocio);
                mTextOpc2.setText("- " + RecargaUtils.maskValores(clubeRPC.clubeSocio.get(i).valorSocio.intValue(), true));
            }
            if(i == 2) {
                mRadioBtnOpc3.setVisibility(View.VISIBLE);
                mTextOpc3.setVisibility(View.VISIBLE);

                mRadioBtnOpc3.setText(clubeRPC.clubeSocio.get(i).descricaoSocio);
                mTextOpc3.setText("- " + RecargaUtils.maskValores(clubeRPC.clubeSocio.get(i).valorSocio.intValue(), true));
            }
            if(i == 3) {
                mRadioBtnOpc4.setVisibility(View.VISIBLE);
                mTextOpc4.setVisibility(View.VISIBLE);

                mRadioBtnOpc4.setText(clubeRPC.clubeSocio.get(i).descricaoSocio);
                mTextOpc4.setText("- " + RecargaUtils.maskValores(clubeRPC.clubeSocio.get(i).valorSocio.intValue(), true));
            }
        }

        mRadioBtnPix = findViewById(R.id.rbPix);
        mRadioTxtPix = findViewById(R.id.txtPix);

        mRadioBtnCartao = findViewById(R.id.rbCartao);
        mRadioTxtCartao = findViewById(R.id.txtCartao);

        mRadioBtnBoleto = findViewById(R.id.rbBoleto);
        mRadioTxtBoleto = findViewById(R.id.txtBoleto);

        layPix = findViewById(R.id.secaoPix);
        layCartao = findViewById(R.id.secaoCartao);
        layBoleto = findViewById(R.id.secaoBoleto);


        // The starting layout shows only the PIX section; clickRadioFormaPagto switches sections
        // later.
        layPix.setVisibility(View.VISIBLE);
        layCartao.setVisibility(View.GONE);
        layBoleto.setVisibility(View.GONE);

        // cpf-cnpj seção
        btCpf = findViewById(R.id.bt_cpf);
        btCnpj = findViewById(R.id.bt_cnpj);
        etCpfCnpj = findViewById(R.id.et_cpf_cnpj);

        // forms
        txtNumeroCartao = findViewById(R.id.tv_numero_cartao);
        txtNome = findViewById(R.id.tv_nome_cartao);
        txtValidade = findViewById(R.id.tv_validade_cartao);
        tvCvv = findViewById(R.id.tv_codigo_seguranca);

        // Each N stands for one digit, so typing 1228 shows 12/28. executaCompra later turns this
        // into 12/2028.
        SimpleMaskFormatter smf = new SimpleMaskFormatter("NN/NN");
        MaskTextWatcher mtw = new MaskTextWatcher(txtValidade, smf);
        txtValidade.addTextChangedListener(mtw);

        // Must run before the next line, because it creates myTextWatcher; adding the field
        // earlier would register null.
        setupTextWatcher();
        txtNumeroCartao.addTextChangedListener(myTextWatcher);

        // afterTextChanged compares lengths against this value, so it needs a non-null start.
        txtNumeroCartaoAnt = "";

        // Focus chain: number, then name, then CVV, then validity. The done action on validity
        // hides the keyboard.
        txtNumeroCartao.nextFocus(s -> {
            txtNome.requestFocus();
        });

        txtNome.nextFocus(s -> {
            tvCvv.requestFocus();
        });

        tvCvv.nextFocus(s -> {
            txtValidade.requestFocus();
        });

        txtValidade.getObserverActionDone(s -> {
            Hidekeyboard.execute(this, txtValidade);
        });

        carregarListeners();

        // Asynchronous; a stored card, if one is returned, fills the number field when the
        // response arrives.
        buscaFormasPagto();

        textWatcherCpfCnpj();

        // Initial toggle styling marks CPF as selected, in step with isCPF = true.
        btCpf.setTextColor(getResources().getColor(br.com.solsaza.rpc.android.R.color.white));
        btCpf.setBackground(getResources().getDrawable(R.drawable.bg_rect_blueface_corner));

        btCnpj.setTextColor(getResources().getColor(br.com.solsaza.rpc.android.R.color.blue));
        btCnpj.setBackground(getResources().getDrawable(R.drawable.bg_rect_white_brdblue));

        // Eventos
        eventoCampos(mBaseApplication, ClubeRpcPagtoActivity.this);

        // Clears the card fields unless cartaoCadastrado is already set.
        limpaDadosCartao();
    }

    /**
     * Builds the watcher that inserts a dot after every fourth digit of the card number and drops
     * the stored-card state on any edit.
     */
    private void setupTextWatcher(){
        myTextWatcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit while a stored card is shown means the user is typing a new card, so
                // the hidden name and validity fields come back and the flag drops.
                if(cartaoCadastrado){
                    cartaoCadastrado = false;
                    txtNome.setVisibility(View.VISIBLE);
                    txtValidade.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Detached before setText below; otherwise that setText would re-enter this
                // method. It is re-attached at the end.
                txtNumeroCartao.removeTextChangedListener(myTextWatcher);
                String textLocked = editable.toString();

                // Dots are added only while the text grows or keeps its length. Typing the fourth
                // digit turns "1234" into "1234.", and the same happens at 9 and 14 characters,
                // giving 1234.5678.9012.3456. Deleting back from "1234." to "1234" is shorter than
                // the previous text, so no dot is re-added and backspace works.
                if (textLocked.length() >= txtNumeroCartaoAnt.length()) {
                    if(textLocked.length() == 4) {
                        textLocked += ".";
                    }else if(textLocked.length() == 9) {
                        textLocked += ".";
                    }else if(textLocked.length() == 14) {
                        textLocked += ".";
                    }
                }

                // Remembered as the previous text for the next length comparison.
                txtNumeroCartaoAnt = textLocked;
                txtNumeroCartao.setText(textLocked);
                // setText moves the cursor, so it is put back at the end so typing continues.
                txtNumeroCartao.setSelection(textLocked.length());
                txtNumeroCartao.addTextChangedListener(myTextWatcher);
            }
        };
    }

    private void carregarListeners(){
        mBtnComprar.setOnClickListener(v -> executaCompra());

        // The back button returns to ClubeRpcActivity.
        mBtnVoltar.setOnClickListener(v -> openActivity(ClubeRpcPagtoActivity.this, ClubeRpcActivity.class, true, null));

        //Forma de pagamento
        mRadioBtnPix.setOnClickListener(v -> clickRadioFormaPagto());
        // Tapping a text label checks its radio button and then refreshes the sections, so it acts
        // like tapping the button itself. The same pattern repeats for card and boleto.
        mRadioTxtPix.setOnClickListener(v -> {
            mRadioBtnPix.setChecked(true);
            clickRadioFormaPagto();
        });
        mRadioBtnCartao.setOnClickListener(v -> clickRadioFormaPagto());
        mRadioTxtCartao.setOnClickListener(v -> {
            mRadioBtnCartao.setChecked(true);
            clickRadioFormaPagto();
        });
        mRadioBtnBoleto.setOnClickListener(v -> clickRadioFormaPagto());
        mRadioTxtBoleto.setOnClickListener(v -> {
            mRadioBtnBoleto.setChecked(true);
            clickRadioFormaPagto();
        });

        // Listeners comuns
        btCpf.setOnClickListener(v -> {
            etCpfCnpj.setText("");
            etCpfCnpj.setHint(R.string.hint_cpf);
            btCpf.setTextColor(getResources().getColor(br.com.solsaza.rpc.android.R.color.white));
            btCpf.setBackground(getResources().getDrawable(R.drawable.bg_rect_blueface_corner));
            btCnpj.setBackground(getResources().getDrawable(R.drawable.bg_rect_white_brdblue));
            btCnpj.setTextColor(getResources().getColor(br.com.solsaza.rpc.android.R.color.blue));
            valorCpfCnpj = "";
            isCPF = true;
        });

        btCnpj.setOnClickListener(v -> {
            etCpfCnpj.setText("");
            etCpfCnpj.setHint(R.string.hint_cnpj);
            btCnpj.setTextColor(getResources().getColor(br.com.solsaza.rpc.android.R.color.white));
            btCnpj.setBackground(getResources().getDrawable(R.drawable.bg_rect_blueface_corner));
            btCpf.setBackground(getResources().getDrawable(R.drawable.bg_rect_white_brdblue));
            btCpf.setTextColor(getResources().getColor(br.com.solsaza.rpc.android.R.color.blue));
            valorCpfCnpj = "";
            isCPF = false;
        });
    }


     /**
     * Função para a ação do Radio - Forma de Pagamento
     */
    private void clickRadioFormaPagto(){
        // Exactly one section is shown, matching the checked method; if none is checked, the
        // layout stays as it was.
        if(mRadioBtnPix.isChecked()){
            layPix.setVisibility(View.VISIBLE);
            layCartao.setVisibility(View.GONE);
            layBoleto.setVisibility(View.GONE);
        }else if(mRadioBtnCartao.isChecked()){
            layPix.setVisibility(View.GONE);
            layCartao.setVisibility(View.VISIBLE);
            layBoleto.setVisibility(View.GONE);
        }else if(mRadioBtnBoleto.isChecked()){
            layPix.setVisibility(View.GONE);
            layCartao.setVisibility(View.GONE);
            layBoleto.setVisibility(View.VISIBLE);
        }
    }

    private void textWatcherCpfCnpj() {
        valorCpfCnpj = etCpfCnpj.toString();
        etCpfCnpj.setText("");
        etCpfCnpj.clearFocus();
        // The mask watcher comes from CpfCnpjMasks. onResume later fills this field with the
        // user's CPF, and that text passes through the watcher.
        etCpfCnpj.addTextChangedListener(CpfCnpjMasks.insert(etCpfCnpj, mBaseApplication));
    }

    /**
     * Checks the card fields in order: number, name, CVV, validity. The first empty field gets an
     * error and focus, and the method returns false. Only emptiness is checked, not length or
     * format.
     */
    boolean validaFormPreenchido(){
        String txtNCartao = txtNumeroCartao.getText().toString().trim();
        String txtNomeCartao = txtNome.getText().toString().trim();
        String txtCvvCartao = tvCvv.getText().toString().trim();
        String txtValidadeCartao = txtValidade.getText().toString().trim();

        if(StringUtils.isEmpty(txtNCartao)){
            txtNumeroCartao.setError("Qual o número do cartão?");
            txtNumeroCartao.requestFocus();
            return false;
        }

        if(StringUtils.isEmpty(txtNomeCartao)){
            txtNome.setError("Qual o nome do cartão?");
            txtNome.requestFocus();
            return false;
        }

        if(StringUtils.isEmpty(txtCvvCartao)){
            tvCvv.setError("Qual é o cvv do cartão?");
            tvCvv.requestFocus();
            return false;
        }

        if(StringUtils.isEmpty(txtValidadeCartao)){
            txtValidade.setError("Qual a validade do cartão?");
            txtValidade.requestFocus();
            return false;
        }

        return true;
    }

    /**
     * Função: Registrando Clique nos campos para pagamento
     * @param application
     * @param mActivity
     */
    void eventoCampos(BaseApplication application, Activity mActivity){
        //Numero do cartao
        txtNumeroCartao.getCustomOnFocusChange(v -> {
            if(!v){
                ModeloPadraoEvento.execute(application, mActivity, "CARTAO_INPUT_NUMERO", null);
            }
        });

        //Nome no cartao
        txtNome.getCustomOnFocusChange(v -> {
            if(!v){
                ModeloPadraoEvento.execute(application, mActivity, "CARTAO_INPUT_NOME", null);
            }
        });

        //Validade do cartao
        txtValidade.getCustomOnFocusChange(v -> {
            if(!v){
                ModeloPadraoEvento.execute(application, mActivity, "CARTAO_INPUT_VALIDADE", null);
            }
        });

        //CVV_security
        tvCvv.getCustomOnFocusChange(v -> {
            if(!v){
                ModeloPadraoEvento.execute(application, mActivity, "DIG_COD_SEGURANCA", null);
            }
        });
    }

    private void limpaDadosCartao(){
        // A stored card loaded from the server must not be wiped.
        if(cartaoCadastrado){
            return;
        }
        limpaFormCartao();
    }

    private void limpaFormCartao(){
        if(txtNome != null && StringUtils.isNotEmpty(txtNome.toString())){
            txtNome.setText("");
        }
        if(txtValidade != null && StringUtils.isNotEmpty(txtValidade.toString())){
            txtValidade.setText("");
        }
        if(txtNumeroCartao != null && StringUtils.isNotEmpty(txtNumeroCartao.toString())){
            txtNumeroCartao.setText("");
            // Resets the previous-text tracker with the number, so the next digit typed is
            // measured against empty text.
            txtNumeroCartaoAnt = "";
        }
        if(tvCvv != null && StringUtils.isNotEmpty(tvCvv.toString())){
            tvCvv.setText("");
        }
    }

    /**
     * A CPF is validated on the raw field text. A CNPJ is validated on valorCpfCnpj after
     * removeFormatCpfCnpj strips it. Either failure sets an error, moves focus and returns false.
     */
    private Boolean validaCpfCnpj() {
        Boolean isValidado = false;

        if((isCPF) && !ValidarCpfHelper.execute(etCpfCnpj.getText().toString())){
            etCpfCnpj.setError(getString(R.string.cpf_error_invalid));
            etCpfCnpj.requestFocus();
            return isValidado;
        }

        if(!isCPF){
            // Needed before isCNPJ, which reads valorCpfCnpj rather than the field.
            removeFormatCpfCnpj();
            if(!ValidarCNPJ.isCNPJ(valorCpfCnpj)){
                etCpfCnpj.setError(getString(br.com.solsaza.rpc.android.R.string.msg_cnpj_invalido));
                etCpfCnpj.requestFocus();
                return isValidado;
            }
        }

        return true;
    }

    /**
     * Strips dots, slashes and hyphens, so "123.456.789-09" becomes "12345678909".
     */
    private void removeFormatCpfCnpj() {
        valorCpfCnpj = etCpfCnpj.getText().toString();
        valorCpfCnpj = valorCpfCnpj.replace(".", "");
        valorCpfCnpj = valorCpfCnpj.replace("/", "");
        valorCpfCnpj = valorCpfCnpj.replace("-", "");
    }

    /**
     * Builds a FormaPagamentoVO from the checked payment method with fixed ids and enum, validates
     * that method's input, then sets the product and price for the checked plan and opens the
     * processing screen.
     */
    private void executaCompra(){
        RecargaLog.logging(TAG, "executaCompra", null);

        FormaPagamentoVO formaPgtoSelecionado = new FormaPagamentoVO();

        if(mRadioBtnPix.isChecked()){
            if(!validaCpfCnpj()){
                return;
            }
            // Required for CPF, because validaCpfCnpj strips formatting only on the CNPJ path. The
            // digits-only value becomes the payee document.
            removeFormatCpfCnpj();
            mCompraVO.setCpfCnpjFavorecido(valorCpfCnpj);

            formaPgtoSelecionado.setIdFormaPagamento(14);
            formaPgtoSelecionado.setIdGrupoPagamento(8);
            formaPgtoSelecionado.setDescricaoForma("PIX");
            formaPgtoSelecionado.setFormaPagamentoEnum(FormaPagamentoEnum.FORMA_PAGTO_PIX);
        }else if(mRadioBtnCartao.isChecked()){
            if(!validaFormPreenchido()){
                return;
            }

            String numeroCartao = txtNumeroCartao.getText().toString().trim();
            String nomeCartao = txtNome.getText().toString().trim();
            String codSegurancaCvv = tvCvv.getText().toString().trim();
            String validadeCartao = txtValidade.getText().toString();

            // Removes the dots inserted by the watcher, so "1234.5678.9012.3456" becomes
            // "1234567890123456".
            numeroCartao = numeroCartao.replace(".", "");
            DadosPortadorLVDTO cartao = new DadosPortadorLVDTO();
            // Expands a two-digit year, so "12/28" becomes "12/2028".
            validadeCartao = validadeCartao.replace("/", "/20");

            cartao.setNumeroCartao(numeroCartao);
            cartao.nome = nomeCartao;
            cartao.validade = validadeCartao;
            cartao.codigoSeguranca = codSegurancaCvv;
            // "N" is sent as the card's save flag.
            cartao.salvaCartao = "N";

            mCompraVO.setSelectedCartao(cartao);

            formaPgtoSelecionado.setIdFormaPagamento(10);
            formaPgtoSelecionado.setIdGrupoPagamento(6);
            formaPgtoSelecionado.setDescricaoForma("Cartão Crédito");
            formaPgtoSelecionado.setFormaPagamentoEnum(FormaPagamentoEnum.FORMA_PAGTO_CARTAO_CREDITO);

        }else if(mRadioBtnBoleto.isChecked()){

            formaPgtoSelecionado.setIdFormaPagamento(3);
            formaPgtoSelecionado.setIdGrupoPagamento(3);
            formaPgtoSelecionado.setDescricaoForma("BOLETO");
            formaPgtoSelecionado.setFormaPagamentoEnum(FormaPagamentoEnum.FORMA_PAGTO_BOLETO_BANCARIO);
        }

        // Stored even when no payment radio is checked, in which case it is an empty
        // FormaPagamentoVO.
        mCompraVO.setSelectedFormaPagamento(formaPgtoSelecionado);

        try {
            ProdutoCompletoDTO dtoProduto = new ProdutoCompletoDTO();
            dtoProduto.descricao = "Clube RPC";
            dtoProduto.tipoUsuario = 1;

            // Defaults to 0, so when no plan option is checked the first plan entry is used.
            int clube = 0;
            if(mRadioBtnOpc1.isChecked()){
                clube = 0;
            } else if(mRadioBtnOpc2.isChecked()){
                clube = 1;
            } else if(mRadioBtnOpc3.isChecked()){
                clube = 2;
            } else if(mRadioBtnOpc4.isChecked()){
                clube = 3;
            }

            // The product id is the plan's tipoSocio parsed as an int; text that is not numeric
            // throws NumberFormatException, which the RecargaException catch does not cover.
            dtoProduto.id = Integer.parseInt(clubeRPC.clubeSocio.get(clube).tipoSocio);
            mCompraVO.setValorPedido(clubeRPC.clubeSocio.get(clube).valorSocio.toString(), true);
            mCompraVO.setProdutoCompletoDTO(dtoProduto);
            mCompraVO.setSelectedProduto(dtoProduto);
        } catch (RecargaException e) {
            // A RecargaException from the CompraVO setters is shown in a dialog.
            this.dialogException(e.getMessage(), this.getString(R.string.bt_ok_entendi), false);
        }

        // Runs whether or not the try block threw RecargaException.
        openActivity(ClubeRpcPagtoActivity.this, ProcessaCompraActivity.class, true, null);
    }

    /**
     * MÉTODOS ASYNCTASK E RETORNOS - INICIO
     */
    private void buscaFormasPagto() {
        // The request identifies the terminal, the application and the user whose stored cards are
        // fetched.
        RequestFormasPagamentoDTO buscaFormasPagamentoDTO = new RequestFormasPagamentoDTO();
        buscaFormasPagamentoDTO.codigoTerminal = mBaseApplication.getIdTerminal();
        buscaFormasPagamentoDTO.idAplicacao = mAplicacaoVO.getTipoAplicacaoEnum().getIdAplicacao();
        buscaFormasPagamentoDTO.idUsuario = mBaseApplication.getUsuarioVO().getDadosUsuarioInicializacao().dadosUsuario.getIdUsuario();

        try{
            TipoServidorEnum tipoServidor = TipoServidorEnum.MOBILE_SERVER;
            CallbackTask<ResponseFormasPagamentoDTO> callback = responseFormasPagamentoTask();
            // Queries "/formaPagamento/buscar" on the mobile server. SERIAL_EXECUTOR runs it after
            // any AsyncTask queued before it, one at a time, and the result goes to
            // responseFormasPagamentoTask.
            RestClientWS<ResponseFormasPagamentoDTO> call = new RestClientWS<>(ClubeRpcPagtoActivity.this, ResponseFormasPagamentoDTO.class, buscaFormasPagamentoDTO, "/formaPagamento/buscar", tipoServidor, callback);
            call.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new RequestFormasPagamentoDTO[0]);
        } catch (GenerateSignatureException e){
            // A signing failure is only logged, so no stored card is offered and the card form
            // stays empty.
            RecargaLog.logging(TAG, "GenerateSignatureException", e);
        }
    }

    private CallbackTask<ResponseFormasPagamentoDTO> responseFormasPagamentoTask() {
        return new CallbackTaskAdapter<ResponseFormasPagamentoDTO>() {

            @Override
            public void onPreExecute() {
            }

            @Override
            public void onProgress(Integer... progress) {
            }

            @Override
            public void onSuccess(ResponseFormasPagamentoDTO responseFormasPagamentoDTO) {
                // Only a non-null response with statusTransacao 0 is used; any other status is
                // ignored without feedback.
                if (responseFormasPagamentoDTO != null && responseFormasPagamentoDTO.statusTransacao.equals(0)) {
                    List<FormaPagamentoVO> listaFormaPagto = new ArrayList<>();
                    // Each stored card becomes a credit-card FormaPagamentoVO, with its icon
                    // looked up by brand and its number as the detail text.
                    for(UsuarioCartaoDTO item : responseFormasPagamentoDTO.cartoes) {
                        FormaPagamentoVO dadosCartoesVO = new FormaPagamentoVO();
                        dadosCartoesVO.setTokenId(item.tokenId);
                        dadosCartoesVO.setBandeira(item.bandeira);
                        dadosCartoesVO.setNumeroCartao(item.numeroCartao.trim());
                        dadosCartoesVO.setIdFormaPagamento(item.idFormaPagamento);
                        dadosCartoesVO.setFlagValidado(item.flagValidado);
                        dadosCartoesVO.setRedigitar(item.redigitar);
                        dadosCartoesVO.setDigitarCvv(item.digitarCvv);
                        dadosCartoesVO.setIdGrupoPagamento(FormaPagamentoEnum.FORMA_PAGTO_CARTAO_CREDITO.getIdGrupoPagamento());
                        dadosCartoesVO.setFormaPagamentoEnum(FormaPagamentoEnum.FORMA_PAGTO_CARTAO_CREDITO);
                        dadosCartoesVO.setIdIcone(FormaPagamentoCreditoEnum.getByBandeira(dadosCartoesVO.getBandeira()).getIdIcone());
                        dadosCartoesVO.setDetalheFormaPagamento(dadosCartoesVO.getNumeroCartao());
                        dadosCartoesVO.setDescricaoForma(dadosCartoesVO.getFormaPagamentoEnum().getDescricao());
                        listaFormaPagto.add(dadosCartoesVO);
                    }

                    // Only the first stored card is used; with three cards, only the first card's
                    // number fills the field.
                    if(listaFormaPagto.toArray().length > 0) {
                        txtNumeroCartao.setText(listaFormaPagto.get(0).getNumeroCartao());
                        txtNumeroCartaoCad = listaFormaPagto.get(0).getNumeroCartao();
                        txtNumeroCartaoAnt = listaFormaPagto.get(0).getNumeroCartao();
                        // Set after setText on purpose. The watcher's onTextChanged, fired by that
                        // setText, sees the flag still false and does not immediately undo the
                        // stored-card state.
                        cartaoCadastrado = true;
                        txtNome.setVisibility(View.GONE);
                        txtValidade.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Throwable e, ResponseFormasPagamentoDTO responseFormasPagamentoDTO) throws RecargaException {
                // Errors from the lookup are only logged.
                RecargaLog.logging(TAG, "GenerateSignatureException", e);
            }

            @Override
            public void onCancel(ResponseFormasPagamentoDTO responseFormasPagamentoDTO) {

            }

            @Override
            public void onPostResponse() {
            }

        };
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On every resume, the document field is refilled with the user's CPF, replacing anything
        // typed. isCPF and the toggle styling are left as they were.
        etCpfCnpj.setText(mBaseApplication.getUsuarioVO().getDadosUsuarioInicializacao().dadosUsuario.getCpf());
        etCpfCnpj.clearFocus();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
    /**
     * MÉTODOS ASYNCTASK E RETORNOS - FIM
     */

    /**
     * GEOLOCALIZAÇÃO - INICIO
     */
    private LocationCallback mLocationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            Location mLastlocation = locationResult.getLastLocation();
            setDadosLocation(mLastlocation.getLatitude(), mLastlocation.getLongitude());
        }
    };

    @SuppressLint("MissingPermission")

    private void getLastLocation() {
        try {
            if (checkPermissionLocation()) {
                if (isLocationEnabled()) {
                    mFusedLocationClient.getLastLocation().addOnCompleteListener(
                            new OnCompleteListener<Location>() {
                                @Override
                                public void onComplete(Task<Location> task) {
                                    // The cached last location can be null, for example when there
                                    // is no recent fix; a fresh single update is requested then.
                                    Location location = task.getResult();
                                    if (location == null) {
                                        requestNewLocationData();
                                    } else {
                                        setDadosLocation(location.getLatitude(), location.getLongitude());
                                    }
                                }
                            }
                    );
                } else {
                    startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                }
            } else {
                requestPermissionLocation();
            }
        } catch (Exception ex) {
            // Any exception from the checks or the location call is logged and the screen goes on
            // without coordinates.
            RecargaLog.logging(TAG, ex.getMessage(), ex);
        }
    }

    private boolean checkPermissionLocation() {
        // True only when both coarse and fine location are granted.
        return ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean isLocationEnabled() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Either the GPS or the network provider being on counts as enabled.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

    }

    @SuppressLint("MissingPermission")

    private void requestNewLocationData() {
        // Asks for a single high-accuracy update with no interval delay; setNumUpdates(1) ends the
        // request after the first result reaches mLocationCallback.
        LocationRequest mLocationRequest = new LocationRequest();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setInterval(0);
        mLocationRequest.setFastestInterval(0);
        mLocationRequest.setNumUpdates(1);
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.myLooper());
    }

    /**
     * Saves the coordinates on BaseApplication for later use. It returns false only when an
     * exception is caught, and true otherwise.
     */
    private boolean setDadosLocation(Double nLatitude, Double nLongitude) {
        try {
            if (nLatitude == null || nLongitude == null) {
                // Missing coordinates bring up the purchase failure dialog.
                this.dialogException(this.getString(R.string.msg_falha_compra), this.getString(R.string.bt_ok_entendi), true);
            }
            mBaseApplication.setLatitude(nLatitude);
            mBaseApplication.setLongitude(nLongitude);
            RecargaLog.logging(TAG, "########## LAT: " + nLatitude + " | LONG: " + nLongitude, null);
        } catch (Exception ex) {
            RecargaLog.logging(TAG, ex.getMessage(), ex);
            return false;
        }
        return true;
    }

    private void requestPermissionLocation() {
        // Asks for coarse and fine location together; 610 is the request code passed back with the
        // permission result.
        ActivityCompat.requestPermissions(ClubeRpcPagtoActivity.this, new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
        }, 610);
    }

    /**
     * GEOLOCALIZAÇÃO - FIM
     */
}
