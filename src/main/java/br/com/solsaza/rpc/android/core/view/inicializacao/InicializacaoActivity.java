/*
 * Startup screen that loads the device-bound security library, watches connectivity, asks the
 * presenter to load initialization data and then sends the user to the next screen. onCreate
 * registers a connectivity receiver and builds the presenter. If the network is down it shows the
 * offline snackbar; otherwise it calls carregarDadosInicializacao at once. While the activity is
 * started it is registered on the default EventBus, so a connected StatusConnection event hides
 * the snackbar and repeats the load. The presenter answers through the contract callbacks:
 * environment, terminal and version labels, failure handling, or redirectToHome, which chooses
 * login, home, activation or password reset.
 */
package br.com.solsaza.rpc.android.core.view.inicializacao;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.WindowCompat;

import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.broadcast.ObserverStatusNetwork;
import br.com.solsaza.rpc.android.core.broadcast.StatusConnection;
import br.com.solsaza.rpc.android.core.data.enums.TipoAmbienteEnum;
import br.com.solsaza.rpc.android.core.data.enums.TipoAplicacaoEnum;
import br.com.solsaza.rpc.android.core.data.vo.AplicacaoVO;
import br.com.solsaza.rpc.android.core.data.vo.UsuarioVO;
import br.com.solsaza.rpc.android.core.eventos.ModeloPadraoEvento;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.exception.PersistenceException;
import br.com.solsaza.rpc.android.core.exception.RecargaException;
import br.com.solsaza.rpc.android.core.iteractor.service.DispositivoService;
import br.com.solsaza.rpc.android.core.iteractor.service.PersistenceService;
import br.com.solsaza.rpc.android.core.utils.IsNetworkAvailable;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.solsaza.rpc.android.core.view.BaseActivity;
import br.com.solsaza.rpc.android.core.view.DialogInflate;
import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.ativacao.AtivacaoActivity;
import br.com.solsaza.rpc.android.core.view.home.HomeActivity;
import br.com.solsaza.rpc.android.core.view.login.LoginActivity;
import br.com.solsaza.rpc.android.core.view.senha.reset.alterar.AlterarSenhaActivity;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressWarnings("ALL")
public class InicializacaoActivity extends BaseActivity implements InicializacaoContract.View, Serializable {

    /**
     * Log tag used when receiver registration fails in onCreate.
     */
    private static final String TAG = "InicializacaoActivity";
    /**
     * Created in onCreate after loadBaseApplication; onEvent calls it again on every connected
     * event.
     */
    private InicializacaoContract.Presenter mPresenter;
    /**
     * Application context cast to BaseApplication; it holds the user, the activation codes and the
     * reset token that redirectToHome reads and writes.
     */
    private BaseApplication mBaseApplication;
    private ViewHolder mViewHolder;
    /**
     * Last path segment of the launching data URI, or the third "/"-separated piece when there is
     * none; if it is not empty it becomes the password-reset token.
     */
    private String mLastDataFromUrl;
    /**
     * Kept so onStop can unregister the same instance that onCreate registered.
     */
    private ObserverStatusNetwork receiver;
    private static GoogleAnalytics sAnalytics;
    private Tracker sTracker;

    @SuppressLint("MissingPermission")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Lets the layout draw behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        setContentView(br.com.solsaza.rpc.android.core.view.R.layout.activity_inicializacao);
        // The cast requires the manifest's application class to be a BaseApplication.
        mBaseApplication = (BaseApplication) getApplicationContext();
        setAplicacaoActivity(this);
        // A registration failure is only logged, so startup goes on without live connectivity
        // updates.
        try {
            IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
            intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            final ObserverStatusNetwork mConnReceiver = new ObserverStatusNetwork();
            registerReceiver((this.receiver = mConnReceiver), intentFilter);
        } catch (Exception e) {
            RecargaLog.logging(TAG, e.getMessage(), e);
        }
        // Any failure loading the device id or the security library shows an error dialog, but
        // onCreate still goes on to build the view holder and presenter.
        DispositivoService dispositivoService = new DispositivoService(mBaseApplication);
        try {
            String deviceID = dispositivoService.getDeviceId();
            mBaseApplication.carregarBibliotecaSecurityRPC(deviceID);

            // Fullscreen is set only after the security library loaded without an exception.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } catch (Exception e) {
            RecargaLog.logging(getClass().getSimpleName(), "ERRO: " + e.getMessage(), e);
            dialogException("Falha ao carregar dados do dispositivo! Tente novamente!", getString(br.com.solsaza.rpc.android.core.view.R.string.bt_ok_entendi), null);
        }

        // Must come after setContentView, because the holder looks up views in the inflated
        // layout.
        mViewHolder = new ViewHolder(this);
        try {
            // Stores a fresh AplicacaoVO on the application before the presenter receives it.
            BaseApplication baseApplication = this.loadBaseApplication();
            mPresenter = new InicializacaoPresenter(this, baseApplication, this);
            // Offline start does not load; loading then waits for a connected StatusConnection
            // event.
            final boolean mIsNetworkAvailable = IsNetworkAvailable.execute(this);
            if (!mIsNetworkAvailable) {
                showSnackbarSemConexao(this, true);
            } else {
                mPresenter.carregarDadosInicializacao();
            }
        } catch (RecargaException e) {
            // Non-cancelable dialog; an empty exception message falls back to the fixed text.
            boolean cancelable = false;
            RecargaLog.logging(getClass().getSimpleName(), "ERROR: Falha na comunicação com servidor. Tente novamente!", e);
            dialogException(StringUtils.isNotEmpty(e.getMessage()) ? e.getMessage() : "Falha na comunicação com servidor. Tente novamente!", "OK", cancelable);
        } catch (PersistenceException e) {
            boolean cancelable = false;
            RecargaLog.logging(getClass().getSimpleName(), "ERROR: Falha ao gravar dados. Tente novamente!", e);
            dialogException(StringUtils.isNotEmpty(e.getMessage()) ? e.getMessage() : "Falha ao gravar dados. Tente novamente!", "OK", cancelable);
        } catch (GenerateSignatureException e) {
            // Signature failures are only logged; no dialog is shown.
            RecargaLog.logging(getClass().getSimpleName(), "ERROR", e);
        }
        // The "ABRIR_CARREGAMENTO" analytics category is sent on every onCreate, whatever the load
        // outcome.
        eventoOnCreate();

    }

    /**
     * Reuses the popup_taxa_estudante layout as an out-of-date-version notice: it hides the OK
     * button, image and header and restyles the cancel button as a single blue rounded "OK"
     * button. Pressing it clears the application's popup flag and opens the store page.
     */
    public void createPopupMensagemVersaoApp() {

        DialogInflate.execute(InicializacaoActivity.this, R.layout.popup_taxa_estudante, false, new DialogInflate.Inflate() {
            @SuppressLint("MissingPermission")
            @Override
            public void onCreate(View inflate, final AlertDialog dialog) {

                Button btnOK = inflate.findViewById(br.com.solsaza.rpc.android.core.view.R.id.btn_ok_id);
                btnOK.setVisibility(View.GONE);
                Button btnCancel = inflate.findViewById(br.com.solsaza.rpc.android.core.view.R.id.btn_cancelar_id);
                btnCancel.setText("OK");
                btnCancel.setTextColor(getResources().getColor(br.com.solsaza.rpc.android.R.color.white));
                GradientDrawable drawable = new GradientDrawable();
                drawable.setShape(GradientDrawable.RECTANGLE);
                // Eight values, an x and y radius for each of the four corners, all 50 pixels.
                drawable.setCornerRadii(new float[]{50F, 50F, 50F, 50F, 50F, 50F, 50F, 50F});
                drawable.setColor(getResources().getColor(br.com.solsaza.rpc.android.R.color.blue));
                btnCancel.setBackgroundDrawable(drawable);
                ConstraintLayout constraintLayout = inflate.findViewById(R.id.constraintLayout5);
                constraintLayout.setBackgroundResource(br.com.solsaza.rpc.android.R.color.corApp);
                ImageView imageView = inflate.findViewById(R.id.image_view_taxa_id);
                imageView.setVisibility(View.GONE);
                TextView textViewHeader = inflate.findViewById(R.id.text_view_taxa_id);
                textViewHeader.setVisibility(View.GONE);
                TextView textViewFooter = inflate.findViewById(R.id.text_view_value_id);
                textViewFooter.setText(InicializacaoActivity.this.getString(R.string.msg_versao_desatualizada));
                TextView textView = inflate.findViewById(R.id.text_view_titulo_id);
                textView.setText(InicializacaoActivity.this.getString(br.com.solsaza.rpc.android.core.view.R.string.app_name) + " " + InicializacaoActivity.this.getString(R.string.bilhete));
                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        boolean isOn = false;
                        // The flag is cleared before chamaPlayStore finishes this activity.
                        mBaseApplication.setFlagMostraPopupVersaoApp(isOn);
                        chamaPlayStore();
                    }
                });
            }
        }).show();

    }

    /**
     * Opens the market details URI for the package of the current application type, then finishes
     * so that Back does not return to the startup screen.
     */
    private void chamaPlayStore() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + mAplicacaoVO.getTipoAplicacaoEnum().getPacoteApp())));
        finish();
    }

    /**
     * The nome_aplicacao string resource must match a TipoAplicacaoEnum constant name exactly;
     * otherwise valueOf throws IllegalArgumentException, which none of onCreate's catch clauses
     * handle.
     */
    private BaseApplication loadBaseApplication() {
        AplicacaoVO mAplicacaoVO = new AplicacaoVO();
        mAplicacaoVO.setActivity(this);
        TipoAplicacaoEnum tipoAplicacaoEnum = TipoAplicacaoEnum.valueOf(getString(br.com.solsaza.rpc.android.core.view.R.string.nome_aplicacao));
        mAplicacaoVO.setTipoAplicacaoEnum(tipoAplicacaoEnum);
        BaseApplication baseApplication = ((BaseApplication) this.getApplicationContext());
        baseApplication.setAplicacaoVO(mAplicacaoVO);
        return baseApplication;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Subscribing here and unsubscribing in onStop means events are only delivered while the
        // activity is started.
        EventBus.getDefault().register(this);
    }

    /**
     * No progress indicator exists on this screen; the call does nothing.
     */
    @Override
    public void showProgress(boolean show) {

    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        // Exceptions are swallowed, for example the IllegalArgumentException thrown when
        // onCreate's registration failed and the receiver was never registered.
        try {
            unregisterReceiver(this.receiver);
        } catch (Exception ignored) {
        }
        super.onStop();
    }

        /**
         * Runs on the main thread. A connected event hides the snackbar and runs the full load
         * again; failures here are only logged, unlike onCreate, which shows dialogs.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onEvent(StatusConnection statusConnection) {

            if (statusConnection.isConnected()) {
                showSnackbarSemConexao(this, false);
                try {
                    mPresenter.carregarDadosInicializacao();
                } catch (RecargaException e) {
                    RecargaLog.logging("InicializacaoActivity", e.getMessage(), e);
                } catch (GenerateSignatureException e) {
                    RecargaLog.logging("InicializacaoActivity", e.getMessage(), e);
                }
            } else {
                InicializacaoActivity.this.showSnackbarSemConexao(this, true);
            }

        }


    /**
     * No sign-on service is started from this view.
     */
    @Override
    public void startSignonService(BaseApplication aplicacaoBase, AplicacaoVO aplicacaoVO) {

    }


    /**
     * Joins the two messages with one space and shows them in a non-cancelable dialog, then
     * finishes the activity after 5000 ms whether or not the dialog was dismissed.
     */
    @Override
    public void falhaNaComunicacao() {
        StringBuilder builder = new StringBuilder();
        builder.append(this.getString(br.com.solsaza.rpc.android.core.view.R.string.msg_falha_comunicacao_servidor)).append(" ");
        builder.append(this.getString(br.com.solsaza.rpc.android.core.view.R.string.msg_tente_novamente));
        dialogException(builder.toString(), this.getString(br.com.solsaza.rpc.android.core.view.R.string.bt_ok_entendi), false);
        new Handler().postDelayed(InicializacaoActivity.this::finish, 5000);
    }

    /**
     * The SIGNON_LOADED preference allows one retry. On the first failure the key is absent, so
     * "N" is stored and this activity is reopened. On the next failure the key is found and
     * deleted without reopening, so the failure after that retries again. Any exception falls back
     * to falhaNaComunicacao.
     */
    @Override
    public void falhaSignon() {
        try {
            final PersistenceService persistenceService = new PersistenceService();
            if (persistenceService.isPreferenceExist("SIGNON_LOADED")) {
                persistenceService.deletePreference("SIGNON_LOADED");
            } else {
                persistenceService.setPreferences("SIGNON_LOADED", "N");
                this.openActivity(this, InicializacaoActivity.class, true, null);
            }
        } catch (Exception e) {
            RecargaLog.logging("InicializacaoActivity", e.getMessage(), e);
            falhaNaComunicacao();
        }
    }

    /**
     * Defaults to login. A logged-in user goes to activation when a non-empty SMS or EMAIL
     * deep-link extra is present, and to home otherwise. The SMS extra takes precedence when it is
     * stored on the application. A reset token from the data URI then overrides the target for any
     * user.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void redirectToHome(final AplicacaoVO aplicacaoVO) {

        final UsuarioVO mUsuarioVO = mBaseApplication.getUsuarioVO();
        Class<?> activityClass = LoginActivity.class;
        if (mUsuarioVO != null && mUsuarioVO.isUsuarioLogado()) {
            if (this.getIntent().getExtras() != null && this.getIntent().getExtras().containsKey("GetDadosDeepLink.SMS") && !StringUtils.isEmpty(getIntent().getExtras().getString("GetDadosDeepLink.SMS"))) {
                activityClass = AtivacaoActivity.class;
            } else if (this.getIntent().getExtras() != null && this.getIntent().getExtras().containsKey("GetDadosDeepLink.EMAIL") && !StringUtils.isEmpty(getIntent().getExtras().getString("GetDadosDeepLink.EMAIL"))) {
                activityClass = AtivacaoActivity.class;
            } else {
                activityClass = HomeActivity.class;
            }
        }
        if ((this.getIntent().getExtras() != null && this.getIntent().getExtras().containsKey("GetDadosDeepLink.SMS") && !StringUtils.isEmpty(getIntent().getExtras().getString("GetDadosDeepLink.SMS")))) {
            mBaseApplication.setVerifyCodeAtivationSms(getIntent().getExtras().getString("GetDadosDeepLink.SMS"));
        } else if ((this.getIntent().getExtras() != null && this.getIntent().getExtras().containsKey("GetDadosDeepLink.EMAIL") && !StringUtils.isEmpty(getIntent().getExtras().getString("GetDadosDeepLink.EMAIL")))) {
            mBaseApplication.setVerifyCodeAtivationEmail(getIntent().getExtras().getString("GetDadosDeepLink.EMAIL"));
        }
        // This checks the codes stored on the application, so a code left from an earlier launch
        // also skips reset-token handling.
        if (StringUtils.isEmpty(mBaseApplication.getVerifyCodeAtivationEmail()) && StringUtils.isEmpty(mBaseApplication.getVerifyCodeAtivationSms())) {
            Uri dataUri = this.getIntent().getData();
            if (dataUri != null) {
                // For a URI with no path, such as scheme, colon, two slashes and host "abc",
                // getLastPathSegment is null and the split gives "scheme:", "" and "abc".
                mLastDataFromUrl = dataUri.getLastPathSegment();
                if (mLastDataFromUrl == null) {
                    mLastDataFromUrl = dataUri.toString();
                    String[] dados = mLastDataFromUrl.split("/");
                    // the token is the third part of the raw URL
                    if (dados != null && dados.length > 2) {
                        mLastDataFromUrl = dados[2];
                    } else {
                        mLastDataFromUrl = null;
                    }
                }
                // An empty or missing token leaves the target chosen above.
                if (StringUtils.isNotEmpty(mLastDataFromUrl)) {
                    mBaseApplication.setTokenResetSenha(mLastDataFromUrl);
                    activityClass = AlterarSenhaActivity.class;
                }
            }
        }
        this.openActivity(this, activityClass, true, null);
    }

    /**
     * When isHomologacao is true, the banner shows the description of the first constant whose
     * build type equals "release", ignoring case. Constants are checked in the order HOMOLOGACAO,
     * PRE, DESENVOLVIMENTO, PRODUCAO. If none matches, or the flag is false, the banner is hidden.
     */
    @Override
    public void carregarTarjaAmbiente(boolean isHomologacao) {

        if (isHomologacao) {
            if ("release".equalsIgnoreCase(TipoAmbienteEnum.HOMOLOGACAO.getBuildType())) {
                mViewHolder.tvTarjaAmbiente.setText(TipoAmbienteEnum.HOMOLOGACAO.getDescricao());
                mViewHolder.tvTarjaAmbiente.setVisibility(View.VISIBLE);
            } else if ("release".equalsIgnoreCase(TipoAmbienteEnum.PRE.getBuildType())) {
                mViewHolder.tvTarjaAmbiente.setText(TipoAmbienteEnum.PRE.getDescricao());
                mViewHolder.tvTarjaAmbiente.setVisibility(View.VISIBLE);
            } else if ("release".equalsIgnoreCase(TipoAmbienteEnum.DESENVOLVIMENTO.getBuildType())) {
                mViewHolder.tvTarjaAmbiente.setText(TipoAmbienteEnum.DESENVOLVIMENTO.getDescricao());
                mViewHolder.tvTarjaAmbiente.setVisibility(View.VISIBLE);
            } else if ("release".equalsIgnoreCase(TipoAmbienteEnum.PRODUCAO.getBuildType())) {
                mViewHolder.tvTarjaAmbiente.setText(TipoAmbienteEnum.PRODUCAO.getDescricao());
                mViewHolder.tvTarjaAmbiente.setVisibility(View.VISIBLE);
            } else {
                mViewHolder.tvTarjaAmbiente.setVisibility(View.GONE);
            }
        } else {
            mViewHolder.tvTarjaAmbiente.setVisibility(View.GONE);
        }
    }

    /**
     * Only non-production builds show the terminal. For example, 42 shows "42", while 0, a
     * negative id or null hides the label.
     */
    @Override
    public void setTerminal(Long idTerminal) {

        if (!RecargaUtils.isAppProducao()) {
            if (idTerminal != null && idTerminal > 0) {
                mViewHolder.tvTerminalApp.setText(idTerminal.toString());
                mViewHolder.tvTerminalApp.setVisibility(View.VISIBLE);
            } else {
                mViewHolder.tvTerminalApp.setVisibility(View.GONE);
            }
        } else {
            mViewHolder.tvTerminalApp.setVisibility(View.GONE);
        }

    }

    /**
     * Non-production builds show the version text exactly as passed; production hides the label.
     */
    @Override
    public void setVersao(String versao) {
        if (!RecargaUtils.isAppProducao()) {
            mViewHolder.tvVersaoApp.setVisibility(View.VISIBLE);
            mViewHolder.tvVersaoApp.setText(versao);
        } else {
            mViewHolder.tvVersaoApp.setVisibility(View.GONE);
        }
    }

    /**
     * A campaign code is taken from the data URI's last path segment only when the host equals the
     * rpccampanha string, ignoring case.
     */
    @Override
    public void carregarIntegracoes() {
        Intent intent = getIntent();
        Uri data = intent.getData();
        if (intent != null && data != null) {
            String codigoCampanha = null;
            if (data.getHost() != null) {
                if (data.getHost().equalsIgnoreCase(getString(R.string.rpccampanha))) {
                    codigoCampanha = data.getLastPathSegment();
                }
                if (StringUtils.isEmpty(codigoCampanha)) {
                    String url = data.toString();
                }
            }
        }
    }

    /**
     * Passes the screen-opening category to ModeloPadraoEvento with no extra data.
     */
    void eventoOnCreate() {

        String category = "ABRIR_CARREGAMENTO";

        ModeloPadraoEvento.execute(mBaseApplication, this, category, null);

    }

    /**
     * Binds Dao with a list of Contato as the result type and a single Contato as the inserted
     * item.
     */
    class UsuarioCrud implements Dao<List<Contato>, Contato> {

        public String nome;

        @Override
        public List<Contato> insert(Contato contato) {



            List<Contato> novaLista = new ArrayList<Contato>();


            return null;
        }

    }

    class Contato {

        public String nome;

    }

    /**
     * Single-method insert contract: T is the item inserted and R is what insert returns.
     */
    interface Dao<R,T> {

        R insert(T t);

    }



    /**
     * Looks up the three labels once after setContentView. Being static, it holds no hidden
     * reference to the activity; a field is null if the layout lacks its id.
     */
    private static class ViewHolder {

        AppCompatTextView tvTarjaAmbiente, tvVersaoApp, tvTerminalApp;

        public ViewHolder(InicializacaoActivity inicializacaoActivity) {
            this.tvTarjaAmbiente = inicializacaoActivity.findViewById(R.id.tv_tarja_ambiente);
            this.tvVersaoApp = inicializacaoActivity.findViewById(R.id.tv_versao_app);
            this.tvTerminalApp = inicializacaoActivity.findViewById(R.id.tv_terminal_app);
        }

    }

}
