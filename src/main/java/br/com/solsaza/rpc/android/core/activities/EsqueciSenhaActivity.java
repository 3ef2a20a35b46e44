/*
 * Runs the password-recovery screen. The email the user types must match Android's email pattern
 * before a request goes to "/config/recuperarSenhaUsuario". The callback from
 * createRecoveryCallback holds a wait dialog for the request's duration and reports server errors
 * with a specific or generic message. On success it says whether an SMS or an email was sent, then
 * opens home with the launch extras once the alert is closed. The back link, the back button and
 * system back all hide the keyboard and navigate up to the parent screen.
 */
package br.com.solsaza.rpc.android.core.activities;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.Display;
import android.view.Menu;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.solsaza.rpc.android.core.dto.UsuarioRecuperarSenhaRequest;
import br.com.solsaza.rpc.android.core.dto.UsuarioRecuperarSenhaResponse;
import br.com.solsaza.rpc.security.SecurityRPC;

import com.google.firebase.analytics.FirebaseAnalytics;

import unnamed.AlertHelper;
import unnamed.InfraStructureTarget;
import unnamed.ProviderType;
import unnamed.ResponseCallback;
import unnamed.ResponseCallbackAdapter;
import unnamed.AppSettings;

public class EsqueciSenhaActivity extends ActivityBase {

    private LinearLayout formLayout;
    private EditText emailField;
    private View progressView;
    private TextView backLink;

    private Button backButton;
    private Button sendButton;

    private Button helpButton;

    private int screenWidth;

    /**
     * Shared across clicks and callbacks for the life of the activity, so keys put by one
     * request's handling remain in events logged by later ones.
     */
    private Bundle eventExtras;
    private FirebaseAnalytics analytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recuperar_senha);

        analytics = FirebaseAnalytics.getInstance(this);

        eventExtras = new Bundle();

        getSupportActionBar().hide();

        backLink = (TextView) findViewById(R.id.recuperar_senha_back_link);
        backLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Puts a null value under the message-error key of the shared bundle before
                // leaving the screen.
                eventExtras.putString(getString(R.string.analytics_event_message_error), null);

                hideKeyboard(EsqueciSenhaActivity.this);
                NavUtils.navigateUpFromSameTask(EsqueciSenhaActivity.this);
            }
        });

        Display display = getWindowManager().getDefaultDisplay();

        Point size = new Point();
        display.getSize(size);
        screenWidth = size.x;

        backButton = (Button) findViewById(R.id.recuperar_senha_back);
        sendButton = (Button) findViewById(R.id.recuperar_senha_btn);
        helpButton = (Button) findViewById(R.id.recuperar_senha_btn_help);
        formLayout = (LinearLayout) findViewById(R.id.recuperar_senha_form);
        emailField = (EditText) findViewById(R.id.recuperar_senha_email);
        progressView = findViewById(R.id.recuperar_senha_progress);

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isEmailValid shows its own alert on failure, so an invalid address simply sends
                // nothing.
                if (isEmailValid())
                    requestPasswordRecovery();
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(EsqueciSenhaActivity.this);
                NavUtils.navigateUpFromSameTask(EsqueciSenhaActivity.this);
            }
        });

        helpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                analytics.logEvent(getString(R.string.analytics_event_recuperar_senha_ajuda), null);

                AlertHelper.show(EsqueciSenhaActivity.this, getString(R.string.msg_ajuda_esqueci_senha), AlertHelper.AlertType.ERROR);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (AppSettings.getInstance().isNfcEnabled())
            NfcAdapter.getDefaultAdapter(this).disableForegroundDispatch(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (AppSettings.getInstance().isNfcEnabled())
            NfcAdapter.getDefaultAdapter(this).enableForegroundDispatch(this, PendingIntent.getActivity(this, 0, new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0), null, null);
    }

    /**
     * Sends the typed email untrimmed, with acao set to 1. The application id is always
     * ProviderType.BU here, unlike EntrarActivity, which takes it from the running application's
     * provider type.
     */
    public void requestPasswordRecovery() {
        UsuarioRecuperarSenhaRequest req = new UsuarioRecuperarSenhaRequest();
        req.codigoTerminal = SecurityRPC.gTC();
        req.acao = 1;
        req.email = emailField.getText().toString();
        req.idAplicacao = ProviderType.BU.getId();

        analytics.logEvent(getString(R.string.analytics_event_recuperar_senha_enviar), null);

        application.getServiceClient().send(InfraStructureTarget.INFRA_ESTRUTURA, "/config/recuperarSenhaUsuario", req, UsuarioRecuperarSenhaResponse.class, createRecoveryCallback());
    }

    private ResponseCallback<UsuarioRecuperarSenhaResponse> createRecoveryCallback() {
        return new ResponseCallbackAdapter<UsuarioRecuperarSenhaResponse>() {

            @Override
            public void onRequestStart() {
                showWaitDialog();
            }

            @Override
            public void onSuccess(UsuarioRecuperarSenhaResponse response) {
                super.onSuccess(response);

                if (response != null) {
                    // A nonzero status is a server rejection. The error event is logged before the
                    // description is added, so it carries only what earlier requests left in
                    // eventExtras.
                    if (response.statusTransacao != 0) {

                        analytics.logEvent(getString(R.string.analytics_event_login_error), eventExtras);

                        // A description that is null or only whitespace falls back to
                        // msg_recuperar_erro.
                        if (response.descricaoErro != null && !response.descricaoErro.trim().equals("")) {

                            eventExtras.putString(getString(R.string.analytics_event_error_description), response.descricaoErro);

                            AlertHelper.show(EsqueciSenhaActivity.this, response.descricaoErro, AlertHelper.AlertType.ERROR);
                        }
                        else {
                            AlertHelper.show(EsqueciSenhaActivity.this, getString(R.string.msg_recuperar_erro), AlertHelper.AlertType.ERROR);
                        }
                    }
                    else {
                        analytics.logEvent(getString(R.string.analytics_event_recuperar_senha_sucesso), eventExtras);

                        String msgSucesso;

                        // A nonzero enviouSms picks the SMS-sent message, and 0 picks the
                        // email-sent message.
                        if (response.enviouSms != 0)
                            msgSucesso = getString(R.string.frag_esqueci_senha_sms_enviado);
                        else
                            msgSucesso = getString(R.string.frag_esqueci_senha_email_enviado);

                        // Home opens only when the user closes the success alert, not when the
                        // reply arrives.
                        AlertHelper.showWithCallback(EsqueciSenhaActivity.this, msgSucesso, AlertHelper.AlertType.INFO, new AlertHelper.AlertCallback() {
                            @Override
                            public void onClose() {
                                super.onClose();

                                openHome(getIntent().getExtras());
                            }
                        });
                    }
                }
                else
                {
                    // A null reply is reported with the generic login error text.
                    analytics.logEvent(getString(R.string.analytics_event_login_error), eventExtras);

                    AlertHelper.show(EsqueciSenhaActivity.this, getString(R.string.msg_erro_login), AlertHelper.AlertType.ERROR);
                }
            }

            @Override
            public void onFailure(Throwable e, UsuarioRecuperarSenhaResponse response) {
                super.onFailure(e, response);

                // A transport failure logs the error event with no extras. The check below uses
                // equals("") without trim, so a description of "  " is shown as is rather than
                // replaced by the generic message.
                analytics.logEvent(getString(R.string.analytics_event_login_error), null);

                if (response != null && response.descricaoErro != null && !response.descricaoErro.equals("")) {
                    AlertHelper.show(EsqueciSenhaActivity.this, response.descricaoErro, AlertHelper.AlertType.ERROR);
                }
                else
                {
                    AlertHelper.show(EsqueciSenhaActivity.this, getString(R.string.msg_recuperar_erro), AlertHelper.AlertType.ERROR);
                }
            }

            @Override
            public void onRequestFinish() {
                // Runs after success and failure alike, so the dialog from onRequestStart always
                // closes.
                dismissWaitDialog();
            }
        };
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without adding items, so the options menu stays empty.
        return true;
    }

    @Override
    public void onBackPressed() {
        hideKeyboard(EsqueciSenhaActivity.this);
        // navigateUpFromSameTask returns to the parent activity declared for this one rather than
        // simply finishing.
        NavUtils.navigateUpFromSameTask(EsqueciSenhaActivity.this);
    }

    private boolean isEmailValid() {
        // Rejects empty input or text that Patterns.EMAIL_ADDRESS does not match, for example text
        // with no "@". It shows the email error and returns false.
        if (TextUtils.isEmpty(emailField.getText()) || !Patterns.EMAIL_ADDRESS.matcher(emailField.getText()).matches()) {
            AlertHelper.show(EsqueciSenhaActivity.this, getString(R.string.msg_erro_email), AlertHelper.AlertType.ERROR);
            return false;
        }
        return true;
    }

    /**
     * Public and static, so any activity can use it; it closes the soft keyboard using the window
     * token of the focused view.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();

        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }

        inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

}
