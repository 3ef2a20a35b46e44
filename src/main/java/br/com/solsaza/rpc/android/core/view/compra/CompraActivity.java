/*
 * Runs the purchase screen. On create it either shows a membership offer dialog first or goes
 * straight to setup in continuaOnCreate, which wires the view holder, presenter and buttons, then
 * reads the device location and asks the presenter to load the sale configuration. Setup stores
 * the activity, application, CompraVO, view holder and FragmentManager in static fields, so the
 * static loadFragment and carregaProximaTela can swap the fragment inside fragment_compra_dados
 * from anywhere. carregaProximaTela picks the next purchase step from the sizes of the CompraVO
 * maps and runs once READ_PHONE_STATE is granted. Location goes through getLastLocation, falls
 * back to a one-shot fresh request, and ends in setDadosLocation writing the coordinates onto the
 * application.
 */
package br.com.solsaza.rpc.android.core.view.compra;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.enums.CompraTelaFragmentEnum;
import br.com.solsaza.rpc.android.core.data.vo.CompraVO;
import br.com.solsaza.rpc.android.core.data.vo.ResponseVO;
import br.com.solsaza.rpc.android.core.interfaces.DialogListenerPermissao;
import br.com.solsaza.rpc.android.core.utils.DpToPx;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.solsaza.rpc.android.core.view.BaseActivity;
import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.cluberpc.ClubeRpcActivity;
import br.com.solsaza.rpc.android.core.view.components.btnbgblue.CustomBtnBgBlue;
import br.com.solsaza.rpc.android.core.view.components.btnradiuswhite.CustomBtnRadiusBlueBgWhite;
import br.com.solsaza.rpc.android.core.view.home.HomeActivity;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

import java.util.Objects;

import org.apache.commons.lang.StringUtils;

public class CompraActivity extends BaseActivity implements CompraContract.View {

    /**
     * Instance field built from the runtime class, so a subclass logs under its own simple name.
     */
    public final String TAG = this.getClass().getSimpleName();
    /**
     * Assigned only at the end of continuaOnCreate's application lookup; loadFragment treats null
     * here as "setup has not run yet" and returns without touching any other static.
     */
    public static BaseApplication sBaseApplication;
    /**
     * Static so the static loadFragment can begin transactions; it is assigned in continuaOnCreate
     * before any button click can be dispatched, so the click listeners that call loadFragment see
     * it set.
     */
    public static FragmentManager mFragmentManager;
    private static CompraViewHolder mCompraViewHolder;
    /**
     * Shared purchase state taken from the application; loadFragment records the current screen
     * enum in it and carregaProximaTela reads its product, period and usage maps.
     */
    public static CompraVO mCompraVO;
    /**
     * Latest activity instance, used by loadFragment to find the scroll view and returned by
     * getmContext; it stays null until continuaOnCreate runs.
     */
    private static CompraActivity mContext;


    private CompraPresenter mPresenterImpl;
    FusedLocationProviderClient mFusedLocationClient;

    private String[] mPermissionGps = {Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Single-element array: element 0 is checked in requestReadPhoneState, and the whole array is
     * passed to requestPermissions with request code 616.
     */
    private String[] mPermissionReadPhone = {Manifest.permission.READ_PHONE_STATE};

    /**
     * 0 lets a denied READ_PHONE_STATE result trigger one more requestReadPhoneState; it becomes 1
     * after that retry, and goes back to 0 when the user picks the negative button on the
     * rationale dialog.
     */
    private int mFirstStart = 0;//0 primeira tentativa

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_compra);
        // When ofereceClube is 1, setup is deferred: the popup's cancel button runs
        // continuaOnCreate and its accept button leaves for ClubeRpcActivity. Any other value runs
        // setup immediately.
        if (mBaseApplication.getUsuarioVO().getDadosUsuarioInicializacao().dadosUsuario.clubeRPC.getOfereceClube() == 1 ) {
            try {

                AlertDialog popUpClube = popupClubeRPC(this, (dialog, which) -> {
                    RecargaLog.logging(getClass().getSimpleName(), "APENAS TESTE", null);
                });
                if ( ! popUpClube.isShowing()) {
                    popUpClube.show();
                }
            } catch (Exception e) {
                // If building or showing the popup throws, the error is only logged and
                // continuaOnCreate is not reached from here.
                RecargaLog.logging(getClass().getSimpleName(), "ERROR", e);
            }
        }else
            continuaOnCreate();

    }

    /**
     * The order matters. The view holder is created before formataValoresPedido and acertaTela use
     * its views. The static fields are filled before anything can call loadFragment. The progress
     * indicator is shown before the location and configuration requests start.
     */
    private void continuaOnCreate() {
        //Pega o View do Menu de Rodapé
        carregarBarraMenuInferior();

        //Seta para qual aplicação está mudando a variável estática  da classe
        setAplicacaoActivity(this);

        // Must be set before loadFragment can run, because loadFragment dereferences it to find
        // scrollViewGeral.
        mContext = this;
        //Inicializa o ViewHolder
        mCompraViewHolder = new CompraViewHolder(mContext);

        //Pega a aplicação armazenada como estática da Base
        mBaseApplication = (BaseApplication) getApplicationContext();

        //Pega o objeto compra VO já recuperando toda a lista de formas de pagamento
        mCompraVO = mBaseApplication.getCompraVO();
        // From here on, loadFragment no longer takes its early return.
        sBaseApplication = mBaseApplication;

        //Inicializa o presenter
        mPresenterImpl = new CompraPresenter(this, mBaseApplication);

        //Formata os valores do pedido
        formataValoresPedido();

        //Acerta a tela para os eventuais botões que são invisiveis
        mCompraViewHolder.acertaTela(this);

        //Atribui o evento ao botão de trocar forma de pagamento
        mCompraViewHolder.btTrocarFormaPagto.setOnClickListener(v -> {

            //Limpa o pedido que está tentando fazer
            mCompraVO.setDetalhePedido(null);
            //Garante que não vai existir um pedido de última compra
            mCompraVO.setUltimaCompra(false);
            //Inicia o fragment de troca de forma de pagamento
            loadFragment(CompraTelaFragmentEnum.COMPRA_TELA_FORMA_PAGTO);
        });

        //Atribui o evento ao botão de Sair
        mCompraViewHolder.btSair.setOnClickListener(v -> {
            openActivity(CompraActivity.this, HomeActivity.class, true, null);
        });

        //Pega a referência do FragmentManager
        mFragmentManager = getSupportFragmentManager();

        //Verifica permissão de localização
        try {

            //Esconde a tela de resumo da compra inicialmente
            CompraViewHolder.includeResumoCompra.setVisibility(View.GONE);
            //Mosta o dialogo de progresso
            runOnUiThread(() -> showProgress(true));

            //Cria o client de Compra da localização
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(CompraActivity.this);

            //Pega a última localização salva
            getLastLocation();
            //Carrega as configurações de venda
            mPresenterImpl.carregarDadosConfigVenda(mBaseApplication);

        } catch (Exception e) {
            // If creating the location client or starting the configuration load throws, the error
            // is logged and a basic dialog is shown whose button opens HomeActivity.
            RecargaLog.logging(this.getClass().getSimpleName(), "onCreate: Falha ao consultar configurações venda!", e);

            //Mostra uma mensagem genérica
            AlertDialog mensagemExibir = dialogDefaultBasic(CompraActivity.this,
                    br.com.solsaza.rpc.android.R.color.corApp,
                    getString(br.com.solsaza.rpc.android.R.string.label_ponto_certo_bilhete),
                    "Falha ao carregar configurações de venda!",
                    (dialog, arg1) -> openActivity(CompraActivity.this, HomeActivity.class, false, null));

            //Libera para ser exibido
            if ( ! mensagemExibir.isShowing())
                mensagemExibir.show();

        }
    }

    /**
     * Builds, but does not show, a non-cancelable dialog from layout_popup_simples_sair,
     * recoloured and retitled. The message depends on diasVencimentoClube: 5 or fewer days gets
     * the renewal text, while 6 or more gets the subscription text. Accept dismisses the dialog
     * and opens ClubeRpcActivity; cancel dismisses it and resumes continuaOnCreate.
     */
    public AlertDialog popupClubeRPC(Activity activity, BaseActivity.OnClickSimpleDialog onClickDialog) {
        AlertDialog.Builder builder = new AlertDialog.Builder(Objects.requireNonNull(activity));
        // With cancelable off, back or an outside tap cannot dismiss the dialog, so one of its two
        // buttons is the only way forward.
        builder.setCancelable(false);

        final LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.layout_popup_simples_sair, null);
        CustomBtnBgBlue btn_cancel = dialogView.findViewById(R.id.btn_cancel_signout_id);
        CustomBtnRadiusBlueBgWhite btn_accept = dialogView.findViewById(R.id.btn_accept_signout_id);
        AppCompatTextView textViewTitulo = dialogView.findViewById(R.id.text_view_titulo);
        AppCompatTextView txtMensage = dialogView.findViewById(R.id.text_view_message);
        ConstraintLayout constraintLayout = dialogView.findViewById(R.id.constraintLayout5);

        builder.setView(dialogView);
        constraintLayout.setBackgroundColor(Color.parseColor("#FFE500"));
        textViewTitulo.setTextColor(Color.parseColor("#093669"));
        btn_accept.setBackground(getResources().getDrawable(R.drawable.rounded_yellow));
        textViewTitulo.setText("Clube RPC");
        textViewTitulo.setTextSize(26);
        textViewTitulo.setVisibility(View.VISIBLE);
        // Example: diasVencimentoClube 3 selects the renewal wording; 10 selects the subscription
        // wording. Both texts go through Html.fromHtml, so the br tags become line breaks.
        if( mBaseApplication.getUsuarioVO().getDadosUsuarioInicializacao().dadosUsuario.clubeRPC.getDiasVencimentoClube() <= 5 )
            txtMensage.setText(
                    Html.fromHtml("<br>Você que é nosso cliente Clube RPC, continue com os seus benefícios, renove o Clube agora mesmo.<br><br><br>" +
                            "- Pedido sem taxa em todos os produtos<br>" +
                            "- Receberá as novidades da RPC no pré-lançamento<br>" +
                            "- Não haverá propagandas<br>" +
                            "- Campanhas de Premiações Mensais" +
                            "<br>" +
                            "<br>" )
            );
        else txtMensage.setText(
                Html.fromHtml( "<br>Assine o Clube RPC e tenha tudo o que você precisa em um só lugar: economia, praticidade e serviços que fazem diferença no seu dia.<br><br><br>" +
                        "- Pedido sem taxa em todos os produtos<br>" +
                        "- Receberá as novidades da RPC no pré-lançamento<br>" +
                        "- Não haverá propagandas<br>" +
                        "- Campanhas de Premiações Mensais" +
                        "<br>" +
                        "<br>" )
        );

        txtMensage.setGravity(Gravity.START);
        txtMensage.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
        AlertDialog alertDialog = builder.create();

        // A transparent window background lets only the inflated layout's own drawable show;
        // requireNonNull throws if the created dialog has no window.
        Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        btn_accept.setText("ATIVAR CLUBE RPC");
        btn_accept.setTextSize(14);

        btn_accept.setOnClickListener( v -> {
            alertDialog.dismiss();
                   openActivity(this, ClubeRpcActivity.class, true, null);

        });

        // Cancelling the offer is the path that continues normal screen setup when the offer was
        // shown.
        btn_cancel.setOnClickListener(v -> {
            alertDialog.dismiss();
            continuaOnCreate();
        });
        return alertDialog;
    }

    @Override
    public void onBackPressed() {
        // Back always opens HomeActivity without calling super, so the fragment back stack built
        // by loadFragment is not popped by the back key.
        openActivity(CompraActivity.this, HomeActivity.class, true, null);
    }

    /**
     * Método com a responsabilidade de preencher o resumo do pedido com valores zerados
     */
    private void formataValoresPedido() {

        //Seta o valor do pedido zerado na tela
        CompraViewHolder.tvValorPedido.setText(RecargaUtils.maskValores(0.0, true));
        //Seta o valor da taxa do pedido zerado na tela
        CompraViewHolder.tvValorTaxaPedido.setText(RecargaUtils.maskValores(0.0, true));
        //Seta o valor Total do pedido zerado na tela
        CompraViewHolder.tvValorTotalPedido.setText(RecargaUtils.maskValores(0.0, true));

    }

    /**
     * Método com a responsabilidade de carregar dinamicamente os fragmentos que compõe a tela de compra
     *
     * @param fragment Enum com a informação do fragmento a ser carregado dinamicamente.
     */
    public static void loadFragment(CompraTelaFragmentEnum fragment) {

        //Verifica se a aplicação não está nula
        if (sBaseApplication == null) {
            // Reached when loadFragment runs before continuaOnCreate has set sBaseApplication;
            // nothing is changed in that case.
            RecargaLog.logging("CompraActivity", "Falha ao carregar módulos de compra!", null);
            return;
        }
        //Saber qual o fragmento deve ser mostrado para incluir o objeto no aplicação compraVO
        mCompraVO.setCompraTelaFragmentEnum(fragment);
        //Pega o fragmento a ser iniciado
        Fragment mFragmentCarregar = fragment.getFragment();

        //Pega o scroll View que contem o layout das compras
        ScrollView mScrollViewGeral = (ScrollView) mContext.findViewById(R.id.scrollViewGeral);
        //Pega o Layout params do scroll view
        ViewGroup.MarginLayoutParams mMarginLayoutParams = (ViewGroup.MarginLayoutParams) mScrollViewGeral.getLayoutParams();

        // Only COMPRA_TELA_CARTAO gets a zero top margin; every other screen gets 64 dp. The
        // bottom margin of 4 is passed as raw pixels, not converted from dp.
        switch (fragment) {
            case COMPRA_TELA_CARTAO: {
                //Atribui uma margem o top do scroll view para não ficar muito lá em cima
                mMarginLayoutParams.setMargins(0, DpToPx.dpToPx(mContext, 0), 0, 4);

                //Seta o layout params para o margin layout
                mScrollViewGeral.setLayoutParams(mMarginLayoutParams);

                break;
            }
            default: {
                int espacamento = 0;
                // On SDK_INT at or above BAKLAVA, 40 dp are added, so the non-card top margin
                // becomes 104 dp instead of 64 dp.
                if(Build.VERSION.SDK_INT >= 36)
                {
                    espacamento = 40;
                }
                //Atribui uma margem o top do scroll view para não ficar muito lá em cima
                mMarginLayoutParams.setMargins(0, DpToPx.dpToPx(mContext, espacamento + 64), 0, 4);

                //Seta o layout params para o margin layout
                mScrollViewGeral.setLayoutParams(mMarginLayoutParams);
            }
        }

        // Resets mIndiceFragAtual to -1 on every swap. The transaction then replaces whatever is
        // in fragment_compra_dados, pushes an unnamed back stack entry and commits; the
        // FragmentManager applies the commit later, not inside this call. Last, the container is
        // made visible.
        mIndiceFragAtual = -1;

        //Inicia uma transaction para carregar o fragmento
        FragmentTransaction mWdFragmentTransaction = mFragmentManager.beginTransaction();

        //Remove o fragmento anterior
        mWdFragmentTransaction.replace(R.id.fragment_compra_dados, mFragmentCarregar);
        //Atribui sem nome, apenas alocando na memorial
        mWdFragmentTransaction.addToBackStack(null);

        //Realiza o commit da transação
        mWdFragmentTransaction.commit();

        //Mostra o frameLayout que contém o Fragment dinamico
        CompraViewHolder.fragmenLayoutDados.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgress(boolean status) {
        // Delegates to BaseActivity; overridden only to satisfy the contract's view interface.
        super.showProgress(status);
    }

    @Override
    public void falhaCarregarConfigVenda(ResponseVO responseVO, boolean forcarFinalizar) {

        // Fallback text, used when responseVO is null or its descricaoErro is null or empty.
        String mensagemDescricao = "Não foi possível realizar a compra. Tente novamente!";

        //Verifica se conseguiu disparar o erro e migrar para fora da tela de login
        if (responseVO != null && StringUtils.isNotEmpty(responseVO.descricaoErro)) {
            mensagemDescricao = responseVO.descricaoErro;
        }

        dialogException(mensagemDescricao, getString(R.string.bt_ok_entendi), true);
    }

    /*
     *********************************** Fluxo de GPS habilitado Inicio ************************************
     */

    /*
     *********************************** getLastLocation e getLatLongAtual ************************************
     * Pega a ultima localização do aparelho📍
     */
    private void getLastLocation() {
        // Three outcomes. Without both location permissions, it requests them with code 610. With
        // permissions but both providers off, it opens the system location settings and stores
        // nothing. Otherwise it asks for the last known location. Exceptions thrown synchronously
        // here are only logged.
        try {
            if (checkPermissionLocation()) {
                if (isLocationEnabled()) {
                    // The completion listener runs later on the main thread, outside this try
                    // block; a null last location falls back to a one-shot fresh request.
                    mFusedLocationClient.getLastLocation().addOnCompleteListener(task -> {

                        Location location = task.getResult();
                        if (location == null) { // update localização
                            requestNewLocationData();
                        } else { // define a latitude e longitude
                            setDadosLocation(location.getLatitude(), location.getLongitude());
                        }
                    });
                } else { // Permissão ok mas GPS Not
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(intent);
                }
            } else { // request de permissões
                requestPermissionLocation();
            }
        } catch (Exception e) {
            RecargaLog.logging(TAG, e.getMessage(), e);
        }
    }

    /*
     *********************************** requestNewLocationData ************************************
     *  Request localização nova📍📍
     */
    private void requestNewLocationData() {
        // One high-accuracy update with zero intervals; setNumUpdates(1) means the callback fires
        // at most once per request.
        LocationRequest mLocationRequest = new LocationRequest();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setInterval(0);
        mLocationRequest.setFastestInterval(0);
        mLocationRequest.setNumUpdates(1);

        // Looper.myLooper() is the looper of the calling thread; here that is the main thread
        // where the completion listener runs, so onLocationResult is delivered there too.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback,
                Looper.myLooper());
    }

    /*
     *********************************** mLocationCallback ************************************
     * Obtem e define a localização nova 📍📍 caso a localização não seja encontrada imediatamente
     * e é preciso solicitar uma localização ativa
     */
    private LocationCallback mLocationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            // getLastLocation on a LocationResult returns the most recent fix in that batch.
            Location mLastLocation = locationResult.getLastLocation();
            setDadosLocation(mLastLocation.getLatitude(), mLastLocation.getLongitude());
        }
    };

    /**
     * Método com a responsabilidade de definir as variáveis globais de localização caso a
     * localização seja a ultima ou uma nova localização📍
     */
    private boolean setDadosLocation(Double latitude, Double longitude) {
        // Stores both coordinates on the shared application object. It returns true after storing
        // and false only if an exception is thrown and logged.
        try {
            if (latitude == null || longitude == null) {
                dialogException(getString(R.string.msg_falha_compra), getString(R.string.bt_ok_entendi), true);
            }
            // Seta a localização !!!
            mBaseApplication.setLatitude(latitude);
            mBaseApplication.setLongitude(longitude);
            RecargaLog.logging(TAG, "########## LAT: " + latitude + " | LONG: " + longitude, null);
            return true;
        } catch (Exception e) {
            RecargaLog.logging(TAG, e.getMessage(), e);
            return false;
        }
    }

    /**
     * Both coarse and fine location must be granted. If either is missing, getLastLocation falls
     * into requestPermissionLocation.
     */
    private boolean checkPermissionLocation() {
        if (ActivityCompat.checkSelfPermission(CompraActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(CompraActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }

    private void requestPermissionLocation() {
        // Requests both location permissions in one dialog under code 610;
        // onRequestPermissionsResult acts only on code 616.
        ActivityCompat.requestPermissions(CompraActivity.this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 610);
    }

    private void requestPermissionReadPhoneState() {
        // Uses code 616, which is the code onRequestPermissionsResult matches to continue to
        // carregaProximaTela.
        ActivityCompat.requestPermissions(CompraActivity.this, new String[]{Manifest.permission.READ_PHONE_STATE}, 616);
    }

    @Override
    public void requestPermissions() {
        // Contract entry point. It fires the location request (610) and the phone state request
        // (616) back to back.
        requestPermissionLocation();
        requestPermissionReadPhoneState();
    }

    private boolean isLocationEnabled() {
        // Location counts as enabled if either the GPS or the network provider is on; it is false
        // only when both are off.
        LocationManager locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) && !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
            return false;
        return true;
    }

    /*
     *********************************** Fluxo de GPS habilitado Fim ************************************
     */

    /*
     *********************************** requestperream - Fluxo de callback 🎯 ************************************
     * Validação do callback que retorna do request das permissões...
     */
    public void requestReadPhoneState() {
        // If already granted, it goes straight to carregaProximaTela. Otherwise it shows a
        // rationale dialog whose positive button re-requests, when the system says a rationale is
        // due, or it requests directly. Either request returns through onRequestPermissionsResult
        // with code 616.
        if (ContextCompat.checkSelfPermission(this, mPermissionReadPhone[0]) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, mPermissionReadPhone[0])) {
                final DialogListenerPermissao dialogListener = new DialogListenerPermissao() {
                    @Override
                    public void onClickPositive(View v) {
                        ActivityCompat.requestPermissions(CompraActivity.this, mPermissionReadPhone, 616);
                    }

                    @Override
                    public void onClickNegative(View v) {
                        // Declining the rationale re-arms the one-time retry in
                        // onRequestPermissionsResult.
                        mFirstStart = 0;
                    }
                };
                dialogPermissao(CompraActivity.this, getString(br.com.solsaza.rpc.android.R.string.label_ponto_certo_bilhete),getString(R.string.read_phone_state_text), dialogListener);

            } else {
                ActivityCompat.requestPermissions(CompraActivity.this, mPermissionReadPhone, 616);

            }
        } else {
            //Verifica se a compra VO contem os objetos para carregar a próxima tela
            carregaProximaTela(mCompraVO);

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The permissions and grantResults arrays are index-aligned.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        //Callback da permissão de Phone State
        if (requestCode == 616) {
            // Each entry is compared with mPermissionReadPhone[i]; for the single READ_PHONE_STATE
            // request, i is 0.
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                int result = grantResults[i];
                // Example: the first answer is a denial with mFirstStart 0, so
                // requestReadPhoneState runs once and the flag becomes 1. A second denial then
                // matches neither branch and nothing happens.
                if ((permission.equalsIgnoreCase(mPermissionReadPhone[i]) && result == PackageManager.PERMISSION_GRANTED)) {
                    carregaProximaTela(mCompraVO);
                } else if ((permission.equalsIgnoreCase(mPermissionReadPhone[i]) && result == PackageManager.PERMISSION_DENIED && mFirstStart == 0)) {
                    requestReadPhoneState();
                    // The flag is set right after the call; since the permission request is
                    // asynchronous, it is already 1 when the next result arrives.
                    mFirstStart = 1;
                }
            }
        }
    }

    /**
     * Método com a responsabilidade de carregar qual o próximo fragmente deve ser chamado afim de seguir no fluxo de compra.
     *
     * @param compraVO Objeto da aplicação que contem toda a lista de compras.
     */
    public static void carregaProximaTela(CompraVO compraVO) {

        // With a null or empty product map, nothing is loaded. Otherwise one product with at most
        // one period goes to COMPRA_TELA_VALOR_RECARGA, and one product with several periods goes
        // to COMPRA_TELA_PERIODO. More than one product goes to COMPRA_TELA_PRODUTO. Example: 1
        // product and 3 periods loads COMPRA_TELA_PERIODO.
        if (compraVO.getProdutosMap() == null || compraVO.getProdutosMap().size() == 0) {
            RecargaLog.logging("CompraActivity",
                    "Falha ao carregar formas de pagamento! Lista de produtos não pode ser nula!", null);
            return;
        }

        //Verifica se possui apenas um produto a listar
        if (compraVO.getProdutosMap().size() == 1) {
            //Verifica se possui apenas um perído
            if (compraVO.getPeriodoMap().size() <= 1) {
                //Carrega diretamente a tela de valor de recarga
                loadFragment(CompraTelaFragmentEnum.COMPRA_TELA_VALOR_RECARGA);
            } else {
                //Carrega o fragment de alteração de período para o cliente realização a escolha do período
                loadFragment(CompraTelaFragmentEnum.COMPRA_TELA_PERIODO);
            }
        } else {
            //Verifica se possui mais de um produto a listar
            if (compraVO.getProdutosMap().size() > 1) {
                //Carrega o fragment de alteração de produto para o cliente realizar a escolha do produto
                loadFragment(CompraTelaFragmentEnum.COMPRA_TELA_PRODUTO);
            } else {
                //Verifica se possui mais de um período a listar
                if (compraVO.getPeriodoMap().size() > 1) {
                    //Carrega o fragment de alteração de período para o cliente realização a escolha do período
                    loadFragment(CompraTelaFragmentEnum.COMPRA_TELA_PERIODO);
                }
                else //Verifica se possui mais de uma utilização a listar
                    if (compraVO.getUtilizacaoMap().size() > 1) {
                        //Carrega o fragment de alteração onde usar para o cliente realizar uma escolha de serviço
                        loadFragment(CompraTelaFragmentEnum.COMPRA_TELA_ONDE_USAR);
                    } else {
                        //Carrega o fragment de compra do valor de recarga
                        loadFragment(CompraTelaFragmentEnum.COMPRA_TELA_VALOR_RECARGA);
                    }
            }
        }
    }

    /**
     * Returns the latest activity set by continuaOnCreate, or null before setup has run.
     */
    public static CompraActivity getmContext() {
        return mContext;
    }
}
