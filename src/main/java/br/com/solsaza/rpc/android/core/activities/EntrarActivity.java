/*
 * Runs the entry screen, which offers Facebook login, email login, registration, or continuing
 * without an account. A Facebook login result goes from the LoginButton callback into
 * handleFacebookAccessToken. That method trades the Facebook token for a Firebase credential and,
 * once Firebase signs in, posts the terminal code, application id, Facebook id, email and name to
 * "/config/loginFacebook". The callback built by createLoginCallback then either copies the
 * returned profile into the application's user data and opens home, or shows the error and signs
 * out of both Firebase and Facebook. onActivityResult must forward to callbackManager, or the
 * Facebook result never reaches the registered callback.
 */
package br.com.solsaza.rpc.android.core.activities;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import br.com.solsaza.rpc.android.core.dto.RequestUsuarioFacebookDTO;
import br.com.solsaza.rpc.android.core.dto.ValidaLoginUsuarioResponse;
import br.com.solsaza.rpc.security.SecurityRPC;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import unnamed.AlertHelper;
import unnamed.InfraStructureTarget;
import unnamed.ResponseCallback;
import unnamed.ResponseCallbackAdapter;
import unnamed.AppSettings;

public class EntrarActivity extends ActivityBase {

    private String TAG = EntrarActivity.class.getSimpleName();

    private LoginButton facebookLoginButton;
    /**
     * Receives the Facebook SDK's activity results; it must be fed from onActivityResult before
     * the LoginButton callback can fire.
     */
    private CallbackManager callbackManager;

    private FirebaseAuth firebaseAuth;
    private FirebaseAuth.AuthStateListener authStateListener;

    private FirebaseAnalytics analytics;

    private WebView webView = null;

    private TextView loginTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_entrar);

        analytics = FirebaseAnalytics.getInstance(this);

        firebaseAuth = FirebaseAuth.getInstance();

        facebookLoginButton = (LoginButton) this.findViewById(R.id.entrar_facebook_login_button);
        // Asks Facebook for profile and email read permissions; the email later read from the
        // Firebase user is sent to the server.
        facebookLoginButton.setReadPermissions("public_profile", "email");

        // Added in onStart and removed in onStop; its body only queries the current user and takes
        // no action on it.
        authStateListener = new FirebaseAuth.AuthStateListener() {
            @Override
            public void onAuthStateChanged(@NonNull FirebaseAuth firebaseAuth) {
                firebaseAuth.getCurrentUser();
            }
        };

        callbackManager = CallbackManager.Factory.create();
        facebookLoginButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // The wait dialog covers the asynchronous Firebase exchange; cancel and error
                // below close it, since no server request follows in those cases.
                showWaitDialog();

                handleFacebookAccessToken(loginResult.getAccessToken());
            }

            @Override
            public void onCancel() {
                dismissWaitDialog();
            }

            @Override
            public void onError(FacebookException error) {
                dismissWaitDialog();
            }
        });

        // Continuing without an account logs the Facebook-cancelled event and opens home with no
        // extras, unlike the login paths, which forward the launch extras.
        loginTextView = (TextView) findViewById(R.id.entrar_text_view_continuar);
        loginTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                analytics.logEvent(getString(R.string.analytics_event_fb_cancelado), null);

                openHome(null);
            }
        });

        getSupportActionBar().hide();
    }

    @Override
    public void onStart() {
        super.onStart();
        firebaseAuth.addAuthStateListener(authStateListener);
    }

    /**
     * Trades the Facebook access token for a Firebase credential. The completion listener is
     * registered with this activity as its scope, so the Tasks API drops it when the activity
     * stops.
     */
    private void handleFacebookAccessToken(final AccessToken token) {
        Log.d(TAG, "handleFacebookAccessToken:" + token);

        AuthCredential credential = FacebookAuthProvider.getCredential(token.getToken());

        firebaseAuth.signInWithCredential(credential).addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
            @Override
            public void onComplete(@NonNull Task<AuthResult> task) {
                Log.d(TAG, "signInWithCredential:onComplete:" + task.isSuccessful());

                // A Firebase failure only logs and shows a toast; no server request is made.
                if (!task.isSuccessful()) {
                    Log.w(TAG, "signInWithCredential", task.getException());

                    Toast.makeText(EntrarActivity.this, "Falha na autenticação.", Toast.LENGTH_SHORT).show();
                }
                else {
                    FirebaseUser user = task.getResult().getUser();

                    // A null user only logs; no request is sent.
                    if (user != null) {
                        // User is signed in
                        Log.d(TAG, "onAuthStateChanged:signed_in:" + user.getUid());
                        Log.d(TAG, "onAuthStateChanged:signed_in:" + user.getEmail());
                        Log.d(TAG, "onAuthStateChanged:signed_in:" + user.getPhotoUrl());

                        RequestUsuarioFacebookDTO usuario = new RequestUsuarioFacebookDTO();
                        // The terminal code comes from SecurityRPC.gTC() and the application id
                        // from the running application's provider type.
                        usuario.codigoTerminal = SecurityRPC.gTC();
                        usuario.idAplicacao = application.getProviderType().getId();
                        usuario.idFacebook = token.getUserId();
                        usuario.email = user.getEmail();
                        usuario.nome = user.getDisplayName();

                        analytics.logEvent(getString(R.string.analytics_event_fb_cadastrar), null);

                        // The reply is parsed into ValidaLoginUsuarioResponse and handled by the
                        // callback from createLoginCallback, which shows the wait dialog again at
                        // request start and closes it at request finish.
                        application.getServiceClient().send(InfraStructureTarget.INFRA_ESTRUTURA, "/config/loginFacebook", usuario, ValidaLoginUsuarioResponse.class, createLoginCallback(EntrarActivity.this));
                    }
                    else {
                        // User is signed out
                        Log.d(TAG, "onAuthStateChanged:signed_out");
                    }
                }

            }
        });
    }

    @Override
    public ResponseCallback<ValidaLoginUsuarioResponse> createLoginCallback(final Context context) {
        final Bundle extras = new Bundle();

        final FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);

        return new ResponseCallbackAdapter<ValidaLoginUsuarioResponse>() {

            @Override
            public void onRequestStart() {
                showWaitDialog();
            }

            @Override
            public void onSuccess(ValidaLoginUsuarioResponse response) {
                super.onSuccess(response);

                // Three outcomes: a null reply shows the generic login error, a nonzero
                // statusTransacao is a server-side rejection, and 0 is success.
                if (response != null) {
                    // On rejection the description is logged and shown, then both Firebase and
                    // Facebook are signed out, so neither stays signed in after the server refuses
                    // the login.
                    if (response.statusTransacao != 0) {
                        extras.putString(getString(R.string.analytics_event_error_description), response.descricaoErro);

                        analytics.logEvent(getString(R.string.analytics_event_login_error), extras);

                        AlertHelper.show(context, response.descricaoErro, AlertHelper.AlertType.ERROR);

                        FirebaseAuth.getInstance().signOut();
                        LoginManager.getInstance().logOut();
                    }
                    else {
                        // The terminal code is stored as a string, for example 1234 becomes
                        // "1234".
                        extras.putString("id_terminal", "" + SecurityRPC.gTC());
                        analytics.logEvent(getString(R.string.analytics_event_login), extras);
                        analytics.logEvent(getString(R.string.analytics_event_login_periodo), extras);

                        // Copies the profile returned by the server into the application-wide user
                        // data before the home screen opens.
                        application.getUserData().listaCartoes = response.listaCartoes;
                        application.getUserData().nomeUsuario = response.nomeUsuario;
                        application.getUserData().idTipoUsuario = response.idTipoUsuario;
                        application.getUserData().idTipoPeriodo = response.idTipoPeriodo;
                        application.getUserData().idTipoUtilizacao = response.idTipoUtilizacao;
                        application.getUserData().ultimaFormaPagamento = response.ultimaFormaPagamento;
                        application.getUserData().ultimoCartaoTransporte = response.ultimoCartaoTransporte;
                        application.getUserData().ultimoGrupoFormaPagamento = response.ultimoGrupoFormaPagamento;
                        application.getUserData().ultimoValor = response.ultimoValor;
                        application.getUserData().codigoProdutoParceiro = response.codigoProdutoParceiro;

                        final int idUsuario = response.idUsuario;

                        // The user id is kept in three places: the application, a preference
                        // stored as a string under "IDUSUARIO", and SecurityRPC.sIU.
                        application.setUserId(idUsuario);
                        application.savePreference("IDUSUARIO", "" + idUsuario);

                        SecurityRPC.sIU(idUsuario);

                        // Home receives this activity's own launch extras, so data passed in to
                        // the entry screen carries through a successful login.
                        openHome(getIntent().getExtras());
                    }
                }
                else
                    AlertHelper.show(context, getString(R.string.msg_erro_login), AlertHelper.AlertType.ERROR);
            }

            @Override
            public void onFailure(final Throwable e, final ValidaLoginUsuarioResponse response) {
                super.onFailure(e, response);

                // Alerts, sign-out and event logging run on the UI thread, whichever thread
                // delivers the failure.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A description that is null, empty or only whitespace, such as "  ",
                        // falls back to the connection-error message, which is also recorded as
                        // the event's error description.
                        if (response != null && response.descricaoErro != null && !response.descricaoErro.trim().equals("")) {
                            extras.putString(getString(R.string.analytics_event_error_description), response.descricaoErro);

                            AlertHelper.show(context, response.descricaoErro, AlertHelper.AlertType.ERROR);
                        } else {
                            extras.putString(getString(R.string.analytics_event_error_description), getString(R.string.msg_erro_conexao_new));

                            AlertHelper.show(context, getString(R.string.msg_erro_conexao_new), AlertHelper.AlertType.ERROR);
                        }

                        // Any failure signs out of both Firebase and Facebook, as a rejected login
                        // does.
                        FirebaseAuth.getInstance().signOut();
                        LoginManager.getInstance().logOut();

                        analytics.logEvent(getString(R.string.analytics_event_login_error), extras);
                    }
                });

            }

            @Override
            public void onRequestFinish() {
                dismissWaitDialog();
            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Without this forwarding, the LoginButton callback registered in onCreate never receives
        // the Facebook result.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Dispatches by view id: the login and register ids log their event and open their screen with
     * the launch extras, and any other id is ignored.
     */
    public void actionButton(View view) {
        switch (view.getId()) {
            case R.id.entrar_btn_login:

                analytics.logEvent(getString(R.string.analytics_event_email_login), null);

                startActivityOf(LoginActivity.class, getIntent().getExtras());
                break;
            case R.id.entrar_btn_registre:

                analytics.logEvent(getString(R.string.analytics_event_email_cadastrar), null);

                startActivityOf(RegisterActivity.class, getIntent().getExtras());
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Foreground NFC dispatch is disabled here and re-enabled in onResume, because Android
        // allows it only while the activity is in the foreground.
        if (AppSettings.getInstance().isNfcEnabled())
            NfcAdapter.getDefaultAdapter(this).disableForegroundDispatch(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The PendingIntent relaunches this same class with SINGLE_TOP, so a tag is delivered to
        // the existing instance. The null filters and tech lists match every tag.
        if (AppSettings.getInstance().isNfcEnabled())
            NfcAdapter.getDefaultAdapter(this).enableForegroundDispatch(this, PendingIntent.getActivity(this, 0, new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0), null, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the addAuthStateListener call in onStart.
        if (authStateListener != null) {
            firebaseAuth.removeAuthStateListener(authStateListener);
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes to home with no extras instead of finishing this screen.
        openHome(null);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true without adding items leaves the options menu empty.
        return true;
    }

}
