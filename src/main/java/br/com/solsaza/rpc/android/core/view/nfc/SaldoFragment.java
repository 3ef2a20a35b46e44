/*
 * Shows the balance read from a transit card over NFC and starts the follow-up flows from that
 * screen. onCreateView inflates the layout, binds views and click listeners in carregarCampos,
 * fills them from saldoCartaoVO in processaDadosSaldo and records a screen event. The card data is
 * held only in a field set by newInstance and is not placed in the arguments Bundle. The
 * buy-credits button stores a BilheteVO in the application and, sometimes after asking where to
 * validate, goes through requestLocation. That method checks the location permission, then the
 * location settings, and finally opens CompraActivity. The validate button and every exit path
 * share the application's NfcVO through its validarCredito flag.
 */
package br.com.solsaza.rpc.android.core.view.nfc;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.vo.AplicacaoVO;
import br.com.solsaza.rpc.android.core.data.vo.BilheteVO;
import br.com.solsaza.rpc.android.core.data.vo.NfcVO;
import br.com.solsaza.rpc.android.core.data.vo.SaldoCartaoSPTransVO;
import br.com.solsaza.rpc.android.core.data.vo.SaldoCartaoVO;
import br.com.solsaza.rpc.android.core.eventos.ModeloPadraoEvento;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.interfaces.DialogListenerPermissao;
import br.com.solsaza.rpc.android.core.iteractor.service.NFCService;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.solsaza.rpc.android.core.view.BaseActivity;
import br.com.solsaza.rpc.android.core.view.BaseFragment;
import br.com.solsaza.rpc.android.core.view.DialogInflate;
import br.com.solsaza.rpc.android.core.view.GetPermissions;
import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.components.btnbgblue.CustomBtnBgBlue;
import br.com.solsaza.rpc.android.core.view.components.btnradiuswhite.CustomBtnRadiusBlueBgWhite;
import br.com.solsaza.rpc.android.core.view.compra.CompraActivity;
import br.com.solsaza.rpc.android.core.view.home.HomeActivity;
import br.com.solsaza.rpc.android.core.view.home.LigarGps;
import br.com.solsaza.rpc.android.core.view.web.NavigatorFragment;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.Task;

import java.util.Locale;

/**
 * Subclasses can replace the layout through getViewFragment and the header back destination
 * through getBackActivity; the binding, balance display and location flow stay shared.
 */
public class SaldoFragment extends BaseFragment {

    /**
     * Built from the runtime class, so a subclass logs under its own simple name.
     */
    private String TAG = getClass().getSimpleName();

    /**
     * Created anew each time carregarCampos runs; its capability checks decide whether the
     * validate button shows and which path the buy button takes.
     */
    protected NFCService mNfcService;

    /**
     * Comes in two shapes: with getInfoCartao() non-null the wallet fields are shown, otherwise
     * listaProdutos is used. A null value makes processaDadosSaldo fail into its error dialog and
     * makes the buy button throw.
     */
    protected SaldoCartaoVO saldoCartaoVO;

    protected AplicacaoVO mAplicacaoVO;

    private TextView tvNumeroCartao;

    private TextView tvTituloVt;

    private TextView tvValorVt;

    private TextView tvTituloComum;

    private TextView tvValorComum;

    private TextView tvTituloEstudante;

    private TextView tvValorEstudante;

    private ConstraintLayout clSptrans;

    private ConstraintLayout clCarteria1;

    private TextView tituloCarteira1;

    private TextView cotaCarteira1;

    private TextView vencimentoCarteira1;

    /**
     * Results of processaDadosCartaoTemporal for wallet indexes 1 and 2; a null result hides the
     * matching panel.
     */
    private SaldoCartaoSPTransVO cartaoValidadeT1;

    private SaldoCartaoSPTransVO cartaoValidadeT2;

    private ConstraintLayout clCarteria2;

    private TextView tituloCarteira2;

    private TextView cotaCarteira2;

    private TextView vencimentoCarteira2;

    private ConstraintLayout cl_prodata;

    private ConstraintLayout cl_prodata_rd;

    private TextView tv_titulo_prodata;

    private TextView tv_valor_prodata;

    private TextView tv_rd_titulo_prodata;

    private TextView tv_rd_valor_prodata;

    private TextView tv_dt_prodata;

    /**
     * Shared application object; only the validate button sets validarCredito to true, and the
     * back button and onBackPressed set it to false.
     */
    protected NfcVO mNfcVO;

    private Button btnCreditos;

    private Button btnValida;

    /**
     * Keeps the given reference as is, with no copy, so later changes to the object by the caller
     * show up in this fragment.
     */
    public static SaldoFragment newInstance(SaldoCartaoVO saldoCartaoVO){
        SaldoFragment fragment = new SaldoFragment();
        fragment.saldoCartaoVO = saldoCartaoVO;
        return fragment;
    }

    /**
     * carregarCampos must run before processaDadosSaldo and eventoFireBase, because it assigns
     * mBaseApplication and every view field that those two methods read.
     */
    @SuppressLint("CutPasteId")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getViewFragment(inflater, container);
        carregarCampos(view, getBackActivity());
        processaDadosSaldo();
        eventoFireBase();
        return view;
    }

    /**
     * Any replacement layout must contain every id looked up in carregarCampos; a missing id
     * yields a null view and a NullPointerException on first use.
     */
    protected View getViewFragment(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.activity_saldo, container, false);
        return view;
    }

    /**
     * Used only by the header back button; onBackPressed ignores this and always opens
     * HomeActivity.
     */
    protected Class<? extends AppCompatActivity> getBackActivity() {
        return HomeActivity.class;
    }

    /**
     * Needs the fragment attached, since getActivity() is dereferenced at once to reach the
     * application object.
     */
    private void carregarCampos(View view, Class classe) {
        mBaseApplication = (BaseApplication) getActivity().getApplicationContext();

        mNfcService = new NFCService(mBaseApplication);

        mAplicacaoVO = mBaseApplication.getAplicacaoVO();
        mNfcVO = mBaseApplication.getNfcVO();

        tvNumeroCartao = (TextView) view.findViewById(R.id.tv_numero_cartao);

        // Sets the static index shared through BaseActivity to -1 each time this screen's view is
        // built.
        BaseActivity.mIndiceFragAtual = -1;

        tvTituloComum = (TextView) view.findViewById(R.id.tv_titulo_comum);

        tvValorComum = (TextView) view.findViewById(R.id.tv_valor_comum);

        tvTituloVt = (TextView) view.findViewById(R.id.tv_titulo_vt);

        tvValorVt = (TextView) view.findViewById(R.id.tv_valor_vt);

        tvTituloEstudante = (TextView) view.findViewById(R.id.tv_titulo_estudante);

        tvValorEstudante = (TextView) view.findViewById(R.id.tv_valor_estudante);

        tituloCarteira1 = (TextView) view.findViewById(R.id.tv_carteira_titulo_1);

        cotaCarteira1 = (TextView) view.findViewById(R.id.tv_carteira_cota_1);

        vencimentoCarteira1 = (TextView) view.findViewById(R.id.tv_carteira_vencimento_1);

        tituloCarteira2 = (TextView) view.findViewById(R.id.tv_carteira_titulo_2);

        cotaCarteira2 = (TextView) view.findViewById(R.id.tv_carteira_cota_2);

        vencimentoCarteira2 = (TextView) view.findViewById(R.id.tv_carteira_vencimento_2);

        clSptrans = (ConstraintLayout) view.findViewById(R.id.cl_sptrans);

        clCarteria1 = (ConstraintLayout) view.findViewById(R.id.cl_carteira_1);

        clCarteria2 = (ConstraintLayout) view.findViewById(R.id.cl_carteira_2);

        cl_prodata = (ConstraintLayout) view.findViewById(R.id.cl_prodata);

        tv_dt_prodata = (TextView) view.findViewById(R.id.tv_dt_prodata);

        tv_titulo_prodata = (TextView) view.findViewById(R.id.tv_titulo_prodata);

        tv_valor_prodata = (TextView) view.findViewById(R.id.tv_valor_prodata);

        cl_prodata_rd = (ConstraintLayout) view.findViewById(R.id.cl_prodata_rd);

        tv_rd_titulo_prodata = (TextView) view.findViewById(R.id.tv_rd_titulo_prodata);

        tv_rd_valor_prodata = (TextView) view.findViewById(R.id.tv_rd_valor_prodata);

        final AppCompatTextView btnVoltar = (AppCompatTextView) view.findViewById(R.id.btn_default_sair_id);

        final AppCompatTextView textHeader = (AppCompatTextView) view.findViewById(R.id.text_header_default_id);

        btnVoltar.setVisibility(View.VISIBLE);

        textHeader.setText(getActivity().getString(br.com.solsaza.rpc.android.R.string.lbl_saldo_bilhete));

        textHeader.setVisibility(View.VISIBLE);

        // Clears the validation flag before leaving, so it does not outlive this screen, then
        // opens the class passed in from getBackActivity.
        btnVoltar.setOnClickListener(v -> {
            mNfcVO.setValidarCredito(false);
            openActivity(getActivity(), classe, true, null);
        });
        btnValida = (Button) view.findViewById(R.id.bt_valida);
        // Visibility is fixed once, when the view is built; the click handler checks the
        // capability again at click time.
        if(mNfcService.isPossuiFuncaoValidarRecarga()){
            btnValida.setVisibility(View.VISIBLE);
        }else {
            btnValida.setVisibility(View.GONE);
        }
        btnValida.setOnClickListener(v -> {
            // When isRoot reports true, only the application's popup is shown and neither the flag
            // nor the NFC dialog is touched.
            if(mBaseApplication.isRoot(mBaseApplication)){
                mBaseApplication.createPopupMensagemApp(getActivity());
            }else {
                // Raises the flag before showing the dialog. The cast means the hosting activity
                // must be an NFCActivity, or a ClassCastException is thrown.
                if(mNfcService.isPossuiFuncaoValidarRecarga()){
                    mNfcVO.setValidarCredito(true);
                    ((NFCActivity) getActivity()).showNFCDialog(NFCDialogFragment.TipoDialog.ENCOSTAR_VALIDACAO, R.string.titulo_dialog_validacao, true);
                }else {
                    Toast.makeText(getActivity(), getString(R.string.msg_falha_carregar_dados_validacao), Toast.LENGTH_SHORT).show();
                    mNfcVO.setValidarCredito(false);
                }
            }
        });
        btnCreditos = (Button) view.findViewById(R.id.bt_compra);
        btnCreditos.setOnClickListener(v -> {
            BilheteVO bilheteVO = new BilheteVO();
            // A card without InfoCartao gets its external number and no card type; a card with one
            // gets its logical number and tipoCartao, both turned into strings.
            if(saldoCartaoVO.getInfoCartao() == null){
                bilheteVO.setNumeroCartao(String.valueOf(saldoCartaoVO.getNumeroExternoCartao()));
            }else {
                bilheteVO.setNumeroCartao(String.valueOf(saldoCartaoVO.getInfoCartao().numeroLogico));
                bilheteVO.setIdTipoCartao(String.valueOf(saldoCartaoVO.getInfoCartao().tipoCartao));
            }
            bilheteVO.setApelido("Lido via NFC");
            mBaseApplication.setBilheteVO(bilheteVO);
            // With on-bus validation available, the user first picks phone or terminal validation;
            // otherwise the flow goes straight to the location checks with both flags false, which
            // ends in CompraActivity.
            if(mNfcService.isPossuiFuncaoValidarNoOnibus()){
                dialogValidarNoCelular(bilheteVO);
            } else {
                requestLocation(getActivity(), false, false);
            }
        });
    }

    /**
     * Any exception, such as a null saldoCartaoVO or an empty listaProdutos, is logged and shown
     * in an error dialog. Views filled before the failure keep their new text.
     */
    private void processaDadosSaldo() {
        try {
            // Card read with InfoCartao: the product panels are hidden. Wallet 1 feeds the VT
            // value, wallet 2 the common value and wallet 3 the student value, each formatted by
            // maskValores.
            if(saldoCartaoVO.getInfoCartao() != null){
                cl_prodata.setVisibility(View.GONE);
                cl_prodata_rd.setVisibility(View.GONE);

                tvNumeroCartao.setText(String.valueOf(saldoCartaoVO.getInfoCartao().numeroLogico));

                tvValorComum.setText(RecargaUtils.maskValores(saldoCartaoVO.getInfoCartao().saldoCarteira2, true));

                tvValorVt.setText(RecargaUtils.maskValores(saldoCartaoVO.getInfoCartao().saldoCarteira1, true));

                tvValorComum.setText(RecargaUtils.maskValores(saldoCartaoVO.getInfoCartao().saldoCarteira2, true));

                tvValorEstudante.setText(RecargaUtils.maskValores(saldoCartaoVO.getInfoCartao().saldoCarteira3, true));

                // Both wallet results are computed before any panel is touched; each one then
                // drives its own panel on its own.
                cartaoValidadeT1 = RecargaUtils.getInstance()
                        .processaDadosCartaoTemporal(saldoCartaoVO.getInfoCartao(), 1);

                cartaoValidadeT2 = RecargaUtils.getInstance()
                        .processaDadosCartaoTemporal(saldoCartaoVO.getInfoCartao(), 2);

                if(cartaoValidadeT1 != null) {
                    clCarteria1.setVisibility(View.VISIBLE);
                    tituloCarteira1.setText(cartaoValidadeT1.descricao);
                    cotaCarteira1.setText(cartaoValidadeT1.textoCotas);

                    // Only the due-date line depends on textoValidade; title and quota text are
                    // set even when it is null.
                    if(cartaoValidadeT1.textoValidade != null){
                        vencimentoCarteira1.setVisibility(View.VISIBLE);
                        vencimentoCarteira1.setText(cartaoValidadeT1.textoValidade);
                    } else {
                        vencimentoCarteira1.setVisibility(View.GONE);
                    }
                }else {
                    clCarteria1.setVisibility(View.GONE);
                }

                if(cartaoValidadeT2 != null){
                    clCarteria2.setVisibility(View.VISIBLE);
                    tituloCarteira2.setText(cartaoValidadeT2.descricao);
                    cotaCarteira2.setText(cartaoValidadeT2.textoCotas);
                    if(cartaoValidadeT2.textoValidade != null){
                        vencimentoCarteira2.setVisibility(View.VISIBLE);
                        vencimentoCarteira2.setText(cartaoValidadeT2.textoValidade);
                    } else {
                        vencimentoCarteira2.setVisibility(View.GONE);
                    }
                }else {
                    clCarteria2.setVisibility(View.GONE);
                }
            }else {
                clSptrans.setVisibility(View.GONE);
                clCarteria1.setVisibility(View.GONE);
                clCarteria2.setVisibility(View.GONE);

                // Changes the default locale of the whole process, not just this screen, and it
                // stays changed after the fragment is gone.
                Locale.setDefault(new Locale("pt", "BR"));

                // Produto 400 não preenche os dados de saldo
                if(saldoCartaoVO.listaProdutos.get(0).id != 400){
                    // For any other product id, fills the card number, description, balance and
                    // balance date from that first product.
                    tvNumeroCartao.setText(saldoCartaoVO.getNumeroExternoCartao());
                    tv_titulo_prodata.setText(saldoCartaoVO.listaProdutos.get(0).descricao);
                    tv_valor_prodata.setText(RecargaUtils.maskValores(saldoCartaoVO.listaProdutos.get(0).saldoCartao.intValue(), true));
                    tv_dt_prodata.setText("Saldo em: " + saldoCartaoVO.listaProdutos.get(0).dataSaldoCartao);

                    // The available-recharge panel stays visible only when recargaDisponivelCartao
                    // is non-null; with a null value it is hidden.
                    if(saldoCartaoVO.listaProdutos.get(0).recargaDisponivelCartao!=null){
                        tv_rd_titulo_prodata.setText("Recarga Disponível");
                        tv_rd_titulo_prodata.setText(saldoCartaoVO.listaProdutos.get(0).descricao);
                        tv_rd_valor_prodata.setText(RecargaUtils.maskValores(saldoCartaoVO.listaProdutos.get(0).recargaDisponivelCartao.intValue(), true));
                    }else{
                        cl_prodata_rd.setVisibility(View.GONE);
                    }

                }
            }

        }catch (Exception e){

            RecargaLog.logging(TAG, e.getMessage(), e);

            dialogException(
                    null,
                    "Falha no carregamento do saldo! Tente novamente!",
                    getString(R.string.bt_ok_entendi),
                    false,
                    getActivity());

        }
    }

    /**
     * Returning true marks the back press as handled after the flag is cleared and HomeActivity is
     * opened.
     */
    @Override
    public boolean onBackPressed() {
        mNfcVO.setValidarCredito(false);
        openActivity(getActivity(), HomeActivity.class, true, null);
        return true;
    }

    /**
     * Records the NFC_SALDO event through ModeloPadraoEvento with no extra parameters; it runs
     * once per view creation.
     */
    private void eventoFireBase() {
        ModeloPadraoEvento.execute(
                mBaseApplication,
                getActivity(),
                "NFC_SALDO",
                null
        );
    }

    /**
     * Stores the ticket in the application again, so callers other than the buy button also leave
     * it in place. Both answers continue to requestLocation with the same arguments; only the
     * setValidarViaNFC value differs.
     */
    protected void dialogValidarNoCelular(BilheteVO bilheteVO) {
        mBaseApplication.setBilheteVO(bilheteVO);
        dialogValidaRecarga(
                getActivity(),
                "Atenção",
                "Deseja validar sua recarga no celular?",
                new DialogListenerPermissao(){

                    @Override
                    public void onClickPositive(View view) {
                        mBaseApplication.setValidarViaNFC(true);
                        requestLocation(getActivity(), false, false);
                    }

                    @Override
                    public void onClickNegative(View v) {
                        mBaseApplication.setValidarViaNFC(false);
                        requestLocation(getActivity(), false, false);
                    }
                });
    }
    /**
     * The positive answer starts the system permission request with code 610. The negative answer
     * does nothing, so the purchase flow stops there.
     */
    private void dialogPermission(){
        dialogPermissao(getActivity(),
                getString(br.com.solsaza.rpc.android.R.string.label_ponto_certo_bilhete),
                getString(R.string.gps_permission_message),
                new DialogListenerPermissao() {
                    @Override
                    public void onClickPositive(View v) {
                        ActivityCompat.requestPermissions(getActivity(),
                                GetPermissions.permissionGps,
                                610);
                    }

                    @Override
                    public void onClickNegative(View v) {

                    }
                });
    }

    /**
     * Only the first entry of permissionGps is checked. If it is not granted and Android says a
     * rationale should be shown, the user is sent toward app settings. If it is not granted
     * otherwise, the in-app request dialog is shown. If it is granted, the flow moves on to the
     * location settings check.
     */
    protected void requestLocation(@NonNull final Activity activity, boolean isTelefonia, boolean isServicosDigitais){
        if(ContextCompat.checkSelfPermission(activity, GetPermissions.permissionGps[0]) !=
                PackageManager.PERMISSION_GRANTED){

            if(ActivityCompat.shouldShowRequestPermissionRationale(activity, GetPermissions.permissionGps[0])){
                dialogPermissionSetting();
            }else{
                dialogPermission();
            }

        }else{
            requestLocationSettings(activity, isTelefonia, isServicosDigitais);
        }
    }


    /**
     * LigarGps returns a Task for the settings check. On success, isTelefonia wins over
     * isServicosDigitais, and with both false CompraActivity is opened. The success listener is
     * tied to the given activity and the failure listener to getActivity(), so the Tasks API drops
     * them when that activity stops.
     */
    protected void requestLocationSettings(@NonNull final Activity activity, boolean isTelefonia, boolean isServicosDigitais) {

        final Task<LocationSettingsResponse> locationSettingsResponseTask =
                LigarGps.createLocationRequest(activity);

        locationSettingsResponseTask.addOnSuccessListener(activity, locationSettingsResponse -> {
            if(isTelefonia){
                try {
                    Bundle bundle = new Bundle();
                    // The page address comes from a formatted string resource plus the user's
                    // token as a query parameter. Any exception, such as missing user data, is
                    // logged and nothing is opened.
                    bundle.putString("URL_SITE",
                    getString(
                        br.com.solsaza.rpc.android.R.string.link_app_telefonia,
                        "https://api.servidor-recarga.example:8473") + "?token=" + mBaseApplication.getUsuarioVO().getDadosUsuarioInicializacao().dadosUsuario.getToken());
                    openFragment(NavigatorFragment.newInstance(bundle), true);
                } catch (Exception e){
                    RecargaLog.logging(getClass().getSimpleName(), "ERROR", e);
                }
            } else if (isServicosDigitais){
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("URL_SITE",
                        getString(
                            br.com.solsaza.rpc.android.R.string.link_app_serv_digit,
                            "https://api.servidor-recarga.example:8473") + "?token=" + mBaseApplication.getUsuarioVO().getDadosUsuarioInicializacao().dadosUsuario.getToken());
                    openFragment(NavigatorFragment.newInstance(bundle), true);
                } catch (Exception e){
                    RecargaLog.logging(getClass().getSimpleName(), "ERROR", e);
                }
            } else {
                openActivity(activity, CompraActivity.class, true, null);
            }
        });

        // Only a ResolvableApiException leads to the system resolution dialog, with request code
        // 3. Other failures, and a failure to send that intent, end the flow quietly.
        locationSettingsResponseTask.addOnFailureListener(getActivity(), e -> {
            if (e instanceof ResolvableApiException) {
                try {
                    ((ResolvableApiException) e).
                        startResolutionForResult(activity, 3);
                } catch (IntentSender.SendIntentException ex) {
                }
            }
        });
    }


    /**
     * The positive answer opens this app's details page in system settings, so the permission can
     * be granted there; the negative answer does nothing.
     */
    private void dialogPermissionSetting() {
        dialogPermissao(getActivity(),
                getString(br.com.solsaza.rpc.android.R.string.label_ponto_certo_bilhete),
                getString(R.string.gps_permission_message),
                new DialogListenerPermissao() {
                    @Override
                    public void onClickPositive(View v) {
                        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:br.com.solsaza.rpc.android")));
                    }

                    @Override
                    public void onClickNegative(View v) {

                    }
                });
    }

    /**
     * Inflates the shared popup layout with the given title and body. Each button dismisses the
     * dialog before calling the listener, and a null listener is allowed. A
     * GenerateSignatureException from onClickPositive is caught and printed, so it never reaches
     * the caller.
     */
    public void dialogPermissao(Activity activity, String title, String body, DialogListenerPermissao listener){
        DialogInflate.execute(activity, R.layout.layout_popup_permissao, false, (v, dialog) -> {
            AppCompatTextView txtTitulo = v.findViewById(R.id.text_view_titulo);
            txtTitulo.setText(title);
            AppCompatTextView txtMensagem = v.findViewById(R.id.textView8);
            txtMensagem.setText(body);

            CustomBtnBgBlue btnSim = v.findViewById(R.id.btn_sim);

            CustomBtnRadiusBlueBgWhite btnNao = v.findViewById(R.id.btn_nao);
            btnSim.setOnClickListener(view -> {
                dialog.dismiss();
                if(listener != null) {
                    try {
                        listener.onClickPositive(view);
                    } catch (GenerateSignatureException e) {
                        e.printStackTrace();
                    }
                }
            });
            btnNao.setOnClickListener(view -> {
                dialog.dismiss();
                if(listener != null) {
                    listener.onClickNegative(view);
                }
            });
        }).show();
    }

    /**
     * Uses the same popup layout as dialogPermissao but relabels the buttons as phone or terminal
     * validation; dismissal, null handling and exception handling are the same.
     */
    public void dialogValidaRecarga(Activity activity, String title, String body, DialogListenerPermissao listener){
        DialogInflate.execute(activity, R.layout.layout_popup_permissao, false, (v, dialog) -> {
            AppCompatTextView txtTitulo = v.findViewById(R.id.text_view_titulo);
            txtTitulo.setText(title);
            AppCompatTextView txtMensagem = v.findViewById(R.id.textView8);
            txtMensagem.setText(body);

            CustomBtnBgBlue btnSim = v.findViewById(R.id.btn_sim);
            btnSim.setText("Sim, validar no celular");

            CustomBtnRadiusBlueBgWhite btnNao = v.findViewById(R.id.btn_nao);
            btnNao.setText("Não, valida no terminal");
            btnSim.setOnClickListener(view -> {
                dialog.dismiss();
                if(listener != null) {
                    try {
                        listener.onClickPositive(view);
                    } catch (GenerateSignatureException e) {
                        e.printStackTrace();
                    }
                }
            });
            btnNao.setOnClickListener(view -> {
                dialog.dismiss();
                if(listener != null) {
                    listener.onClickNegative(view);
                }
            });
        }).show();
    }

    /**
     * The activity's whole content view is swapped for fragment_navegador before the commit, so
     * the wv_web_browser container exists when the replace runs. The transaction always joins the
     * back stack, and any exception is logged and printed instead of thrown.
     */
    public void openFragment(final Fragment fragment, boolean isBackStack){
        try{
            FragmentTransaction transaction = getActivity().getSupportFragmentManager()
                    .beginTransaction();
            getActivity().setContentView(R.layout.fragment_navegador);
            transaction.replace(R.id.wv_web_browser, fragment);
            transaction.addToBackStack(null);
            transaction.commit();
        }catch (Exception e) {
            RecargaLog.logging(TAG, "openFragment: ", e);
            e.printStackTrace();
        }
    }
}
