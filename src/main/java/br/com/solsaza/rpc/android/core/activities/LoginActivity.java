/*
 * Runs the sign-in screen: the user types an email and password, and nextHandler sends them to the
 * "/config/validarLoginUsuario" service. The password is sent only as the value RechargeMobile.ck
 * returns for its bytes. NFC foreground dispatch is switched on in onResume and off in onPause
 * whenever AppSettings reports NFC enabled, so this screen receives tags only while it is in the
 * foreground. Cancel, the back key and the two link handlers all leave this screen, either up to
 * its parent or into the forgot-password or register activities.
 */
package br.com.solsaza.rpc.android.core.activities;

import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import br.com.solsaza.rpc.android.core.dto.ValidaLoginUsuarioRequest;
import br.com.solsaza.rpc.android.core.dto.ValidaLoginUsuarioResponse;
import br.com.solsaza.rpc.recharge.RechargeMobile;
import br.com.solsaza.rpc.security.SecurityRPC;

import com.google.firebase.analytics.FirebaseAnalytics;

import unnamed.AlertHelper;
import unnamed.AppSettings;
import unnamed.InfraStructureTarget;

public class LoginActivity extends ActivityBase {
  private EditText emailField, passwordField;
  private ScrollView scrollView;
  private FirebaseAnalytics analytics;
  private Bundle extrasBundle;
  private TextView cancelLink;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_login);

    analytics = FirebaseAnalytics.getInstance(this);
    extrasBundle = new Bundle();

    cancelLink = (TextView) findViewById(R.id.loginCancel);
    cancelLink.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        extrasBundle.putString(getString(R.string.analytics_extras_login_user), null);
        // Goes to the declared parent activity rather than popping the back stack, the same as
        // onBackPressed does.
        NavUtils.navigateUpFromSameTask(LoginActivity.this);
      }
    });
    getSupportActionBar().hide();

    scrollView = (ScrollView)findViewById(R.id.loginScroll);
    passwordField = (EditText)findViewById(R.id.loginPasswordField);
    emailField = (EditText)findViewById(R.id.loginEmailField);
    emailField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // "Next" on the email keyboard scrolls to the bottom so the password field is on screen,
        // then moves focus there. Returning true consumes the action so the default focus change
        // does not also run; any other action returns false and keeps its default handling.
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
          scrollView.fullScroll(ScrollView.FOCUS_DOWN);
          passwordField.requestFocus();
          return true;
        }
        return false;
      }
    });
  }

  @Override
  protected void onPause() {
    super.onPause();

    // Must test the same setting as onResume, so that dispatch is disabled exactly when it was
    // enabled.
    if(AppSettings.getInstance().isNfcEnabled()) {
      NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(this);
      nfcAdapter.disableForegroundDispatch(this);
    }
  }

  @Override
  protected void onResume() {
    super.onResume();

    if(AppSettings.getInstance().isNfcEnabled()) {
      NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(this);
      // The PendingIntent reopens this same activity class with FLAG_ACTIVITY_SINGLE_TOP, so a
      // scanned tag goes back to the running instance instead of stacking a new copy. Null filters
      // and tech lists send every tag to this activity.
      PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, this.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
      nfcAdapter.enableForegroundDispatch(this, pendingIntent, null, null);
    }
  }

  @Override
  protected void onStop() {
    super.onStop();
  }

  /**
   * The public void (View) signature is the form Android needs for a handler bound from a layout's
   * onClick attribute; the same holds for openRegisterPage and nextHandler.
   */
  public void forgotPassword(View view) {
    analytics.logEvent(getString(R.string.analytics_event_pressed_forgot_password), null);
    startActivityOf(EsqueciSenhaActivity.class, null);
  }

  public void openRegisterPage(View view) {
    startActivityOf(RegisterActivity.class, null);
  }

  @Override
  public void onBackPressed() {
    NavUtils.navigateUpFromSameTask(this);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Returns true without inflating anything, so the menu has no items.
    return true;
  }

  public void nextHandler(View view) {
    ValidaLoginUsuarioRequest requestObject = new ValidaLoginUsuarioRequest();
    requestObject.codigoTerminal = SecurityRPC.gTC();
    requestObject.idAplicacao = this.application.getConfiguration().getApplicationId();
    requestObject.idOperacao = 1;
    // getBytes uses the platform default charset, so the 50 limit below counts bytes, not
    // characters; with a multi-byte charset a password of fewer than 50 characters can still go
    // over it.
    byte[] passwordBytes = passwordField.getText().toString().getBytes();

    requestObject.email = emailField.getText().toString();

    // When the password is longer than 50 bytes, the method ends here with no alert and no
    // request.
    if(passwordBytes.length <= 50) {
      requestObject.senha = RechargeMobile.ck(passwordBytes, passwordBytes.length);

      // Email is checked only after the password step; an empty or badly formed address shows an
      // alert and sends nothing.
      if(TextUtils.isEmpty(requestObject.email) || !Patterns.EMAIL_ADDRESS.matcher(requestObject.email).matches()) {
        AlertHelper.show(this, "Email inválido", AlertHelper.AlertType.ERROR);
      } else {
        analytics.logEvent(getString(R.string.analytics_event_pressed_login_next), null);
        extrasBundle.putString("email", requestObject.email);

        // The response and any errors are handled by the callback that createLoginCallback builds
        // for this activity.
        this.application.getServiceClient().request(InfraStructureTarget.INFRA_ESTRUTURA,
            "/config/validarLoginUsuario",
            requestObject,
            ValidaLoginUsuarioResponse.class,
            createLoginCallback(LoginActivity.this));
      }
    }
  }
}
