/*
 * Login screen offering email/password, Google and Facebook sign-in. It hands validation and
 * server work to a LoginPresenter, which answers through the LoginContract.View methods
 * implemented here. For Google and Facebook, an external sign-in runs first, its token becomes a
 * Firebase credential, and the finished FirebaseAuth task goes to the presenter; email/password
 * sends the form data directly. Each path stores its TipoLoginEnum on the shared BaseApplication
 * before the presenter gets the result. Failure callbacks show an alert, and success callbacks
 * open the home, activation or complete-registration screen. Every onResume revokes Google access
 * and logs out of Facebook.
 */
package br.com.solsaza.rpc.android.core.view.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.solsaza.ecommerce.lojavirtual.dto.response.DadosPedidosUsuarioInicializacaoDTO;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.enums.TipoLoginEnum;
import br.com.solsaza.rpc.android.core.data.vo.LoginVO;
import br.com.solsaza.rpc.android.core.utils.IsNetworkAvailable;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.solsaza.rpc.android.core.view.BaseActivity;
import br.com.solsaza.rpc.android.core.view.DialogInflate;
import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.ativacao.AtivacaoActivity;
import br.com.solsaza.rpc.android.core.view.cadastro.CadastroActivity;
import br.com.solsaza.rpc.android.core.view.cadastro.complementarcadastro.ComplementarCadastroActivity;
import br.com.solsaza.rpc.android.core.view.home.HomeActivity;
import br.com.solsaza.rpc.android.core.view.inicializacao.InicializacaoPresenter;
import br.com.solsaza.rpc.android.core.view.senha.reset.formcpf.EnviaCpfActivity;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;

import java.util.Arrays;
import java.util.HashMap;

public class LoginActivity extends BaseActivity implements LoginContract.View, FacebookCallback<LoginResult> {

    private String TAG = "LoginActivity";
    /**
     * Built in onCreate; it receives form data, Google results and Firebase tasks, and replies
     * through this activity's View methods.
     */
    private LoginContract.Presenter mPresenterImpl;

    /**
     * onActivityResult forwards every non-Google result to this manager, which lets the Facebook
     * SDK call onSuccess, onCancel or onError here.
     */
    private CallbackManager mCallbackManager;
    /**
     * Stays null until googleLoginTipoAplicacao runs in onCreate, hence the null check in
     * signOutGoogleFacebook.
     */
    private GoogleSignInClient mGoogleSignInClient;
    private FirebaseAuth mAuth;
    private LoginHelper mLoginHelper;
    /**
     * Read by onTouchEvent to decide which field loses focus when the user touches outside the
     * views.
     */
    private boolean mEditSenhaHasFocus = false;
    private boolean mEditEmailHasFocus = false;
    /**
     * Created on the first call to getTempoDigMapeado and reused afterwards, so its two keys are
     * overwritten on each call.
     */
    private HashMap<String, String> mParamsEvento;
    private FirebaseAnalytics mFirebaseAnalytics;
    private InicializacaoPresenter mInicializacaoPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entrar_alter);

        mFirebaseAnalytics =  FirebaseAnalytics.getInstance(this);
        mLoginHelper = new LoginHelper(getWindow().getDecorView());
        // Assigned before the presenter is built because the presenter, the flex check below and
        // every handler read it.
        mBaseApplication = (BaseApplication) getApplicationContext();
        mPresenterImpl = new LoginPresenter(this, mBaseApplication, this);

        // The flex variant repaints the backgrounds with black_flex and swaps the enter button's
        // drawable.
        if(mBaseApplication.isFlex()){
            mLoginHelper.mView.setBackgroundColor(getResources().getColor(br.com.solsaza.rpc.android.R.color.black_flex));
            mLoginHelper.mSubView.setBackgroundColor(getResources().getColor(br.com.solsaza.rpc.android.R.color.black_flex));
            mLoginHelper.mBtnEntrar.setBackground(getResources().getDrawable(R.drawable.n_bg_btn_menu_mais_flex));
            mLoginHelper.mViewBacground.setBackgroundColor(getResources().getColor(br.com.solsaza.rpc.android.R.color.black_flex));
        }

        // The app id must be set and this activity registered as the callback before any Facebook
        // login starts, since results reach it only through mCallbackManager.
        FacebookSdk.setApplicationId(getResources().getString(R.string.facebook_app_id));
        mCallbackManager = CallbackManager.Factory.create();

        LoginManager.getInstance().registerCallback(mCallbackManager, this);
        mAuth = FirebaseAuth.getInstance();
        // Builds mGoogleSignInClient, which handlerLoginGoogle and signOutGoogleFacebook depend
        // on.
        googleLoginTipoAplicacao();

        // Verifica se existe conexão com a internet
        if (!IsNetworkAvailable.execute(this)) showSnackbarSemConexao(this, true);
        // Listeners are attached even when offline; each login handler repeats the connectivity
        // check when tapped.
        carregarListeners();
        mLoginHelper.eventoFireBase("LOGIN_PADRAO", mBaseApplication, this, null);
        mostraPopup();
    }

    /**
     * sucessoLoginGoogle later exchanges the requested ID token for a Firebase credential, so the
     * id string must match the build. The flex variant uses google_api_request_id_flex, and every
     * other build uses google_api_request_id.
     */
    private void googleLoginTipoAplicacao() {
        String token = getString(R.string.google_api_request_id);
        if (mBaseApplication.isFlex()) token = getString(R.string.google_api_request_id_flex);
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(token)
                .requestEmail()
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
    }

    /**
     * Short clicks send "NO" and long clicks send "YES" as the LONGCLICK analytics value. Each
     * long-click listener returns true, which consumes the press so the short-click listener does
     * not also fire. On Criar conta and Esqueci senha a long press therefore does nothing.
     */
    private void carregarListeners() {
        mLoginHelper.mBtnEntrar.setOnClickListener(view ->  handlerLoginEmailSenha(view, "NO"));
        // A long press checks the fields once here and again inside handlerLoginEmailSenha.
        mLoginHelper.mBtnEntrar.setOnLongClickListener(v -> { mLoginHelper.verificaCampoPreenchido(this); handlerLoginEmailSenha(v, "YES"); return true;});

        mLoginHelper.mBtnCriarConta.setOnClickListener(this::handlerCriarConta);
        mLoginHelper.mBtnCriarConta.setOnLongClickListener(v -> true);

        mLoginHelper.mConstLayGoogleClick.setOnClickListener(v -> handlerLoginGoogle(v, "NO"));
        mLoginHelper.mConstLayGoogleClick.setOnLongClickListener(view -> { handlerLoginGoogle(view, "YES"); return true; });

        mLoginHelper.mConstLayFacebookClick.setOnClickListener(v -> handlerFacebook(v, "NO"));
        mLoginHelper.mConstLayFacebookClick.setOnLongClickListener(view -> { handlerFacebook(view, "YES"); return true; });

        mLoginHelper.mBtnEsqueciSenha.setOnClickListener(this::handlerEsqueciSenha);
        mLoginHelper.mBtnEsqueciSenha.setOnLongClickListener(v -> true);

    }

    /**
     * The second argument serves as the event name for every login type. A null map is replaced by
     * a new empty one so LONGCLICK can be added, while a map passed in is changed in place. For
     * example, the email handler's map arrives with LONGCLICK "true" and leaves with "NO" after a
     * short click.
     */
    private void eventos(String longClick,String LOGIN_FACEBOOK, HashMap<String, String> params) {
        HashMap<String, String> paramsVazios = new HashMap<>();
        if (params == null ){
            params = paramsVazios;
        }

        params.put("LONGCLICK", longClick);

        mLoginHelper.eventoFireBase(LOGIN_FACEBOOK, mBaseApplication, this, params);
    }

    /**
     * A touch not consumed by a child view lands here, and the flagged field loses focus before
     * default handling runs.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if(mEditEmailHasFocus) mLoginHelper.mEditFieldEmail.clearFocus();
        if(mEditSenhaHasFocus) mLoginHelper.mEditFieldPassword.clearFocus();

        return super.onTouchEvent(event);
    }

    public void handlerCriarConta(View view) {
        openActivity(this, CadastroActivity.class, true, null);
    }

    public void handlerEsqueciSenha(View view) {
        openActivity(this, EnviaCpfActivity.class, true, null);
    }

    /**
     * When offline, it shows the snackbar and returns before any event or presenter call. Only
     * when both fields are filled does it record the typing times for email and password, clear
     * focus and pass the form data on.
     */
    public void handlerLoginEmailSenha(View v, String longClick) {

        // Verifica se existe conexão com a internet
        if (!IsNetworkAvailable.execute(this)) {
            showSnackbarSemConexao(this, true);
            return;
        }

        if(mLoginHelper.verificaCampoPreenchido(this)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("LOGIN_PADRAO_EMAIL", mLoginHelper.mEditFieldEmail.getTempoDigFinal());
            map.put("LOGIN_PADRAO_SENHA", mLoginHelper.mEditFieldPassword.getTempoDigFinal());
            map.put("LONGCLICK", "true");

            eventos(longClick, "LOGIN_PADRAO", map);

            mLoginHelper.mEditFieldEmail.clearFocusField();
            mLoginHelper.mEditFieldPassword.clearFocusField();

            // LOGIN_COMUM is stored on the application before the presenter receives the data, so
            // later steps can see which login type is in progress.
            mBaseApplication.setTipoLoginEnum(TipoLoginEnum.LOGIN_COMUM);
            mPresenterImpl.setDadosUsuario(mLoginHelper.getDadosPreenchido(), this);
        }
    }

    /**
     * When offline, it returns early with a snackbar. Otherwise the Facebook login asks for
     * public_profile and email, and its answer comes back through onActivityResult and
     * mCallbackManager. The progress shown here is hidden by onCancel, onError, a null onSuccess
     * result or the presenter's success callbacks.
     */
    public void handlerFacebook(View v, String longClick) {

        // Verifica se existe conexão com a internet
        if (!IsNetworkAvailable.execute(this)) {
            showSnackbarSemConexao(this, true);
            return;
        }
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "email"));
        showProgress(true);

        eventos(longClick, "ENTRAR_FACEBOOK", null);
    }

    /**
     * Returns the same map each time with DIG_SENHA and DIG_EMAIL refreshed from the fields; any
     * other keys put into it earlier remain.
     */
    public HashMap<String, String> getTempoDigMapeado(){
        if(mParamsEvento == null){
            mParamsEvento = new HashMap<>();
        }

        mParamsEvento.put("DIG_SENHA", mLoginHelper.mEditFieldPassword.getTempoDigFinal());
        mParamsEvento.put("DIG_EMAIL", mLoginHelper.mEditFieldEmail.getTempoDigFinal());

        return mParamsEvento;
    }

    /**
     * 9001 is the request code onActivityResult checks to recognise the Google result, so both
     * must change together.
     */
    private void handlerLoginGoogle(View v, String longClick) {
        // Verifica se existe conexão com a internet
        if (!IsNetworkAvailable.execute(this)) {
            showSnackbarSemConexao(this, true);
            return;
        }

        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, 9001);
        showProgress(true);

        eventos(longClick, "ENTRAR_GOOGLE",null);
    }


    /**
     * Code 9001 carries the Google sign-in result, which goes straight to the presenter; any other
     * code goes to the Facebook callback manager. super runs after either branch.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 9001) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            mPresenterImpl.setGoogleSignInResult(result);
        } else {
            mCallbackManager.onActivityResult(requestCode, resultCode, data);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Each time the screen comes to the foreground, including the first start, previous Google
     * access is revoked and Facebook is logged out.
     */
    @Override
    protected void onResume() {
        super.onResume();

        signOutGoogleFacebook();
    }

    /**
     * Google access is revoked and signed out only when the client exists; the Facebook logout
     * needs no client. This also runs after a null Google result.
     */
    private void signOutGoogleFacebook(){
        if (mGoogleSignInClient != null) {
            mGoogleSignInClient.revokeAccess();
            mGoogleSignInClient.signOut();
        }

        LoginManager.getInstance().logOut();
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * The failure methods below share one pattern: an alert is built only while
     * RecargaUtils.isActivityValid accepts this activity. Any exception from building or showing
     * it is logged, not rethrown. This one shows msg as given.
     */
    @Override
    public void falhaNoLogin(String msg) {
        if (RecargaUtils.isActivityValid(this)) {
            try {
                AlertDialog alertError = dialogDefaultBasic(this, br.com.solsaza.rpc.android.R.color.corApp, getString(br.com.solsaza.rpc.android.R.string.label_ponto_certo_bilhete), msg, null);
                if(!alertError.isShowing())
                    alertError.show();


            } catch (Exception e) {
                RecargaLog.logging(TAG, "ERRO: ", e);
            }
        }
    }

    @Override
    public void falhaComunicacaoServidor(String msg) {
        if (RecargaUtils.isActivityValid(this)) {
            try {
                AlertDialog alertError = dialogDefaultBasic(this, br.com.solsaza.rpc.android.R.color.corApp, getString(br.com.solsaza.rpc.android.R.string.label_ponto_certo_bilhete), msg, null);
                if(!alertError.isShowing())
                    alertError.show();
            } catch (Exception e) {
                RecargaLog.logging(TAG, "ERROR", e);
            }
        }
    }

    @Override
    public void enviaEventoEmailSenha(String eventoLoginEmailSenha, boolean b) {

    }

    /**
     * Ignores msg and always shows the falha_tentar_logar text.
     */
    @Override
    public void falhaLoginComGoogle(String msg) {
        if (RecargaUtils.isActivityValid(this)) {
            try {
                AlertDialog alertError = dialogDefaultBasic(this, br.com.solsaza.rpc.android.R.color.corApp, getString(br.com.solsaza.rpc.android.R.string.label_ponto_certo_bilhete), getString(R.string.falha_tentar_logar), null);
                if(!alertError.isShowing())
                    alertError.show();
            } catch (Exception e) {
                RecargaLog.logging(TAG, "ERROR", e);
            }
        }
    }

    @Override
    public void enviaEventoGoogle(String eventoLoginGoogle, boolean b) {

    }

    @Override
    public void falhaEmailSenha(String emailSenha) {
        if (RecargaUtils.isActivityValid(this)) {
            try {
                AlertDialog alertError = dialogDefaultBasic(this, br.com.solsaza.rpc.android.R.color.corApp, getString(br.com.solsaza.rpc.android.R.string.label_ponto_certo_bilhete), emailSenha, null);
                if(!alertError.isShowing())
                    alertError.show();
            } catch (Exception e) {
                RecargaLog.logging(TAG, "ERROR", e);
            }
        }
    }

    @Override
    public void falhaEmailSenhaInvalida(String emailSenha) {
        if (RecargaUtils.isActivityValid(this)) {
            try {
                AlertDialog alertError = dialogDefaultBasic(this, br.com.solsaza.rpc.android.R.color.corApp, getString(br.com.solsaza.rpc.android.R.string.label_ponto_certo_bilhete), emailSenha, null);
                if(!alertError.isShowing())
                    alertError.show();
            } catch (Exception e) {
                RecargaLog.logging(TAG, "ERROR", e);
            }
        }
    }

    /**
     * Signs out of both providers first, then shows the msg_erro_login alert.
     */
    @Override
    public void googleSignInResultNull() {
        signOutGoogleFacebook();
        if (RecargaUtils.isActivityValid(this)) {
            try {
                AlertDialog alertError = dialogDefaultBasic(this, br.com.solsaza.rpc.android.R.color.corApp, getString(br.com.solsaza.rpc.android.R.string.label_ponto_certo_bilhete), getString(br.com.solsaza.rpc.android.R.string.msg_erro_login), null);
                if(!alertError.isShowing())
                    alertError.show();
            } catch (Exception e) {
                RecargaLog.logging(TAG, "ERROR", e);
            }
        }
    }

    /**
     * Only hides the progress, so a cancelled Google login shows no message.
     */
    @Override
    public void loginGoogleCancelado() {
        showProgress(false);
    }

    /**
     * A null account hides the progress and shows the Google failure alert. Otherwise, the name,
     * email and type go into a LoginVO, and the Google id and LOGIN_GOOGLE are stored on the
     * application. The account's ID token then becomes a Firebase credential. The progress stays
     * visible until the presenter's callbacks end it.
     */
    @Override
    public void sucessoLoginGoogle(GoogleSignInAccount account, String idGoogle) {
        if (account == null) { showProgress(false); falhaLoginComGoogle(""); return; }

        String personName = account.getDisplayName();
        String email = account.getEmail();
        String id = account.getId();
        account.getAccount();

        LoginVO loginVO = new LoginVO();
        loginVO.setEmail(email);
        loginVO.setNome(personName);
        loginVO.setTipoLoginEnum(TipoLoginEnum.LOGIN_GOOGLE);
        mBaseApplication.setIdGoogle(id);
        mBaseApplication.setTipoLoginEnum(TipoLoginEnum.LOGIN_GOOGLE);

        AuthCredential credential = GoogleAuthProvider.getCredential(account.getIdToken(), null);
        // The listener is bound to this activity, so it is dropped if the activity stops. The
        // presenter receives the task whether the Firebase sign-in succeeded or failed.
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, task -> mPresenterImpl.setDadosGoogle(this, task, TipoLoginEnum.LOGIN_GOOGLE, loginVO, id));
    }


    /**
     * Same alert pattern as the Google failure, with the fixed falha_tentar_logar text.
     */
    @Override
    public void falhaLoginComFacebook() {
        if (RecargaUtils.isActivityValid(this)) {
            try {
                AlertDialog alertError = dialogDefaultBasic(this, br.com.solsaza.rpc.android.R.color.corApp, getString(br.com.solsaza.rpc.android.R.string.label_ponto_certo_bilhete), getString(R.string.falha_tentar_logar), null);
                if(!alertError.isShowing())
                    alertError.show();
            } catch (Exception e) {
                RecargaLog.logging(TAG, "ERROR", e);
            }
        }
    }

    /**
     * On Facebook success, it first asks the Graph API for the user's id, name, email and gender.
     * Only when that answer arrives is the access token turned into a Firebase credential. Once
     * Firebase finishes, LOGIN_FACEBOOK is stored and the presenter gets the task, the Graph
     * object and response, and the token.
     */
    @Override
    public void onSuccess(LoginResult result) {
        if (result == null) {
            showProgress(false);
            falhaLoginComFacebook();
            return;
        }

        GraphRequest request = GraphRequest.newMeRequest(
                result.getAccessToken(),
                (object, response) -> {
                    AccessToken token = result.getAccessToken();
                    AuthCredential credential = FacebookAuthProvider.getCredential(token.getToken());

                    mAuth.signInWithCredential(credential)
                            .addOnCompleteListener(LoginActivity.this, task -> {
                                mBaseApplication.setTipoLoginEnum(TipoLoginEnum.LOGIN_FACEBOOK);
                                mPresenterImpl.setDadosFacebook(LoginActivity.this, task, object, response, token);
                            });
                });

        // The fields must be set before executeAsync, since the request is sent with them.
        Bundle parameters = new Bundle();
        parameters.putString("fields", "id,name,email,gender");
        request.setParameters(parameters);
        request.executeAsync();
    }

    /**
     * Cancelling the Facebook login only hides the progress, with no alert.
     */
    @Override
    public void onCancel() {
        showProgress(false);
    }

    @Override
    public void onError(FacebookException error) {
        showProgress(false);
        falhaLoginComFacebook();
    }

    /**
     * The next screen depends on the launch intent: a non-empty "GetDadosDeepLink.SMS" or
     * "GetDadosDeepLink.EMAIL" extra leads to AtivacaoActivity, otherwise HomeActivity opens. For
     * example, an EMAIL extra holding "abc" goes to activation, while the key present with an
     * empty string goes home.
     */
    @Override
    public void successfulSignInStartActivityHome(DadosPedidosUsuarioInicializacaoDTO dadosUsuarioInicializacaoDTO) {
        showProgress(false);

        Class<?> destino = HomeActivity.class;
        if (getIntent().getExtras() != null
                && getIntent().getExtras().containsKey("GetDadosDeepLink.SMS")
                && !TextUtils.isEmpty(getIntent().getExtras().getString("GetDadosDeepLink.SMS"))) {
            destino = AtivacaoActivity.class;
        } else if (getIntent().getExtras() != null
                && getIntent().getExtras().containsKey("GetDadosDeepLink.EMAIL")
                && !TextUtils.isEmpty(getIntent().getExtras().getString("GetDadosDeepLink.EMAIL"))) {
            destino = AtivacaoActivity.class;
        }
        openActivity(this, destino, true, null);
    }

    /**
     * Login succeeded but the profile needs completing, so the progress is hidden and
     * ComplementarCadastroActivity opens.
     */
    @Override
    public void succefulSignInNextCompletarCadastro(DadosPedidosUsuarioInicializacaoDTO cadastroUsuarioInicializacaoDTO) {
        showProgress(false);
        openActivity(LoginActivity.this, ComplementarCadastroActivity.class, true, null);
    }

    @Override
    public void showProgress(boolean show) {
        super.showProgress(show);
    }

    /**
     * Shows the outdated-version dialog each time this screen is created while the application
     * flag is true; either dialog button clears the flag.
     */
    public void mostraPopup() {
        if (mBaseApplication.getFlagMostraPopupVersaoApp()) {
            createPopupMensagemVersaoApp();
        }
    }

    /**
     * Reuses the popup_taxa_estudante layout. The fee image and text are hidden, the value text
     * carries msg_versao_desatualizada, and the title joins app_name and bilhete with a space.
     */
    public void createPopupMensagemVersaoApp() {
        DialogInflate.Inflate method = new DialogInflate.Inflate() {

            @Override
            public void onCreate(View view, AlertDialog alertDialog) {

                Button btnOk = view.findViewById(R.id.btn_ok_id);
                ConstraintLayout constraintLayout5 = (ConstraintLayout) view.findViewById(R.id.constraintLayout5);
                constraintLayout5.setBackgroundResource(br.com.solsaza.rpc.android.R.color.corApp);
                Button btnCancelar = view.findViewById(R.id.btn_cancelar_id);

                ImageView imageViewTaxa = view.findViewById(R.id.image_view_taxa_id);
                TextView textViewTaxa = view.findViewById(R.id.text_view_taxa_id);
                TextView textViewValue = view.findViewById(R.id.text_view_value_id);
                TextView textViewTitulo = view.findViewById(R.id.text_view_titulo_id);


                imageViewTaxa.setVisibility(View.GONE);
                textViewTaxa.setVisibility(View.GONE);

                textViewValue.setText(getString(R.string.msg_versao_desatualizada));
                String astring = getString(R.string.app_name) + " " + getString(R.string.bilhete);
                textViewTitulo.setText(astring);


                // The cancel button is relabelled ATUALIZAR and opens the store, while OK just
                // dismisses. Both clear the application flag, so mostraPopup shows nothing
                // afterwards.
                btnOk.setText("OK");
                btnCancelar.setText("ATUALIZAR");
                btnCancelar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        chamaPlayStore();
                        mBaseApplication.setFlagMostraPopupVersaoApp(false);
                    }
                });
                btnOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                        mBaseApplication.setFlagMostraPopupVersaoApp(false);
                    }
                });
            }
        };
        DialogInflate.execute(this, R.layout.popup_taxa_estudante, false, method).show();
    }

    /**
     * The package name comes from the inherited mAplicacaoVO's application type and is appended to
     * the market details prefix. The login screen finishes right after starting the store.
     */
    private void chamaPlayStore() {

        final String url = "market://details?id=";
        final String appPackageName = mAplicacaoVO.getTipoAplicacaoEnum().getPacoteApp();

        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url + appPackageName)));
        this.finish();
    }

    @Override
    public void enviaEventoFacebook(String eventoFacebook, boolean b) {

    }

}
