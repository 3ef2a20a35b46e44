/*
 * Runs an eight-step sign-up wizard that asks for one value per screen (name, email, email
 * confirmation, password, password confirmation, birth date, CPF, phone) and then posts them to
 * "/config/criarUsuario". stepLayouts holds the step views in that order, and currentStep indexes
 * both that list and the cases of validateCurrentStep. Moving forward or back fades the buttons
 * out; when the back button's fade ends, the old step is hidden and the new one slides in, and the
 * buttons become clickable again only when that slide-in's fade finishes. A server error for a
 * known field sends the wizard back to that field's step through transitionToStep, while success
 * stores the new user id and opens the home screen.
 */
package br.com.solsaza.rpc.android.core.activities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Point;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.Display;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import br.com.solsaza.mobileserver.dto.CriarUsuarioRequest;
import br.com.solsaza.rpc.android.core.dto.CriarUsuarioResponse;
import br.com.solsaza.rpc.recharge.RechargeMobile;
import br.com.solsaza.rpc.security.SecurityRPC;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import unnamed.AlertHelper;
import unnamed.AppSettings;
import unnamed.CpfValidator;
import unnamed.InfraStructureTarget;
import unnamed.PhoneFormatWatcher;
import unnamed.ProgressBarAnimation;
import unnamed.ResponseCallback;
import unnamed.ResponseCallbackAdapter;

public class RegisterActivity extends ActivityBase {
  /**
   * Durations are in milliseconds. currentStep is the index of the visible step, 0 to 7.
   * pendingStep is the step a server error code asks for, with -1 meaning stay on the current
   * step.
   */
  private int slideDuration = 800, progressDuration = 600, currentStep = 0, screenWidth, pendingStep = 0;
  private View progressBar;
  private ScrollView formScroll;
  private Button backButton, nextButton;
  private LinearLayout nameLayout, emailLayout, confirmEmailLayout, passwordLayout, confirmPasswordLayout,
      birthDateLayout, cpfLayout, phoneLayout, currentStepLayout;
  private EditText nameField, emailField, confirmEmailField, passwordField,
      confirmPasswordField, birthDateField, cpfField, phoneField, currentField;
  private TextView cancelLink;
  /**
   * Order matters: validateCurrentStep and the error codes in createRegistrationCallback refer to
   * steps by index, and each layout must hold its EditText as child 1.
   */
  private ArrayList<LinearLayout> stepLayouts;
  private FirebaseAnalytics analytics;
  private Bundle extrasBundle;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_registration);

    analytics = FirebaseAnalytics.getInstance(this);
    extrasBundle =  new Bundle();

    getSupportActionBar().hide();

    cancelLink = (TextView) findViewById(R.id.registrationCancel);
    cancelLink.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Hides the keyboard before leaving so it does not remain open over the parent screen.
        extrasBundle.putString(getString(R.string.analytics_extras_registration_user), null);
        hideKeyboard(RegisterActivity.this);
        NavUtils.navigateUpFromSameTask(RegisterActivity.this);
      }
    });

    Display display = getWindowManager().getDefaultDisplay();
    Point size = new Point();
    display.getSize(size);
    // screenWidth is in pixels. It sets the slide distance and the width that animateProgress
    // divides among the steps.
    screenWidth = size.x;

    backButton = (Button)findViewById(R.id.registrationBack);
    nextButton = (Button)findViewById(R.id.registrationNext);
    progressBar = findViewById(R.id.registrationStepProgressDone);

    formScroll = (ScrollView)findViewById(R.id.registrationScroll);
    nameField = (EditText)findViewById(R.id.registrationNameField);
    nameLayout = (LinearLayout)findViewById(R.id.registrationNameLayout);
    emailField = (EditText)findViewById(R.id.registrationEmailField);
    emailLayout = (LinearLayout)findViewById(R.id.registrationEmailLayout);
    confirmEmailLayout = (LinearLayout)findViewById(R.id.registrationEmailConfirmLayout);
    confirmEmailField = (EditText)findViewById(R.id.registrationEmailConfirmField);
    passwordLayout = (LinearLayout)findViewById(R.id.registrationPasswordLayout);
    passwordField = (EditText)findViewById(R.id.registrationPasswordField);
    // Keyboard "Next" on the password step scrolls down and moves focus to the confirmation field;
    // true consumes the action, and any other action keeps its default behaviour.
    passwordField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
          formScroll.fullScroll(ScrollView.FOCUS_DOWN);
          confirmPasswordField.requestFocus();
          return true;
        }
        return false;
      }
    });
    confirmPasswordLayout = (LinearLayout)findViewById(R.id.registrationPasswordConfirmLayout);
    confirmPasswordField = (EditText)findViewById(R.id.registrationPasswordConfirmField);
    birthDateLayout = (LinearLayout)findViewById(R.id.registrationBirthDateLayout);
    birthDateField = (EditText)findViewById(R.id.registrationBirthDateField);
    birthDateField.addTextChangedListener(new TextWatcher() {
      int previousLength = 0;

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Stores the length before the edit so afterTextChanged can tell typing from deleting.
        previousLength = birthDateField.getText().toString().length();
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        int currentLength = s.length();
        if (previousLength < currentLength) {
          // Slashes are added only as the text grows: "12" becomes "12/", and typing "03" after it
          // gives "12/03/". Deleting back past a slash adds nothing. The append fires this watcher
          // again, but at length 3 or 6 no rule matches, so it does not loop.
          if ((currentLength == 2) || (currentLength == 5)) {
            s.append("/");
          }
        }
      }
    });
    cpfLayout = (LinearLayout)findViewById(R.id.registrationCpfLayout);
    cpfField = (EditText)findViewById(R.id.registrationCpfField);
    cpfField.addTextChangedListener(new TextWatcher() {
      int previousLength = 0;

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        previousLength = cpfField.getText().toString().length();
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        int currentLength = s.length();
        if (previousLength < currentLength) {
          // While typing, dots go in after 3 and 7 characters and a dash after 11: "123" becomes
          // "123.", "123.456" becomes "123.456.", and "123.456.789" becomes "123.456.789-",
          // leaving two digits to type for 14 characters in all.
          if ((currentLength == 3) || (currentLength == 7)) {
            s.append(".");
          }
        }
        if (previousLength < currentLength) {
          if (currentLength == 11) {
            s.append("-");
          }
        }
      }
    });
    phoneLayout = (LinearLayout)findViewById(R.id.registrationPhoneLayout);
    phoneField = (EditText)findViewById(R.id.registrationPhoneField);
    phoneField.addTextChangedListener(new PhoneFormatWatcher(phoneField));

    stepLayouts = new ArrayList<>();
    stepLayouts.add(nameLayout);
    stepLayouts.add(emailLayout);
    stepLayouts.add(confirmEmailLayout);
    stepLayouts.add(passwordLayout);
    stepLayouts.add(confirmPasswordLayout);
    stepLayouts.add(birthDateLayout);
    stepLayouts.add(cpfLayout);
    stepLayouts.add(phoneLayout);

    // Shows step 0 with the same slide-in used for later steps, which also hides the back button.
    showStepFromRight(currentStep);
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Must match the check in onResume so dispatch is disabled exactly when it was enabled.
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
      // The PendingIntent sends scanned tags back to this same activity class with
      // FLAG_ACTIVITY_SINGLE_TOP, so no new copy is stacked. Null filters and tech lists route
      // every tag here.
      PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, this.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
      nfcAdapter.enableForegroundDispatch(this, pendingIntent, null, null);
    }
  }

  /**
   * Jumps to any step index, which the registration callback uses to return to the field the
   * server rejected. It repeats the forward exit animation from nextHandler: the old step slides
   * left, the progress bar moves to newStep, and the buttons fade out. The new step appears only
   * from the back button's fade-end listener.
   */
  public void transitionToStep(final int newStep) {
    currentStep = newStep;
    currentStepLayout
        .animate()
        .alpha(0.0f)
        .translationX(-dpToPx(screenWidth))
        .setInterpolator(new AccelerateInterpolator())
        .setDuration(slideDuration)
        .setListener(null);

    animateProgress();
    // Both buttons stay unclickable until the next step's slide-in finishes, so taps cannot start
    // a second transition while this one runs.
    nextButton.setClickable(false);
    backButton.setClickable(false);

    nextButton.animate()
        .alpha(0.0f)
        .setDuration(slideDuration)
        .setListener(null);

    backButton.animate()
        .alpha(0.0f)
        .setDuration(slideDuration)
        .setListener(new AnimatorListenerAdapter() {
          @Override
          public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            // Runs after the fade, so the old step is already invisible when it is removed and the
            // new one slides in.
            currentStepLayout.setVisibility(View.GONE);
            showStepFromRight(currentStep);
          }
        });
  }

  public void showStepFromRight(int stepNumber) {
    // Sets currentStepLayout, which the next exit animation and the keyboard call in the listener
    // below both read.
    currentStepLayout = stepLayouts.get(stepNumber);
    currentStepLayout.setVisibility(View.VISIBLE);
    currentStepLayout.setTranslationX(dpToPx(screenWidth));
    currentStepLayout.setAlpha(0.0f);
    currentStepLayout.animate()
        .alpha(1.0f)
        .translationX(dpToPx(0))
        .setInterpolator(new DecelerateInterpolator())
        .setDuration(slideDuration)
        .setListener(null);

    // The cast assumes child 1 of every step layout is an EditText. currentField is the field that
    // validateCurrentStep checks.
    currentField = (EditText) currentStepLayout.getChildAt(1);
    currentField.requestFocus();

    // Step 0 has no earlier step, so the back button is removed there. The cancel link and the
    // system back key still leave the wizard.
    if(stepNumber == 0) {
      backButton.setVisibility(View.GONE);
    } else {
      backButton.setVisibility(View.VISIBLE);
    }

    nextButton.animate()
        .alpha(1.0f)
        .setDuration(slideDuration)
        .setListener(null);

    backButton.animate()
        .alpha(1.0f)
        .setDuration(slideDuration)
        .setListener(new AnimatorListenerAdapter() {
          @Override
          public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            // Re-enables the buttons disabled by the exit animation and opens the soft keyboard on
            // the new step's field once the animation has settled.
            nextButton.setClickable(true);
            backButton.setClickable(true);
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(currentStepLayout.getChildAt(1), InputMethodManager.SHOW_IMPLICIT);
          }
        });
  }

  /**
   * Mirrors showStepFromRight, except the step starts off-screen on the left, which matches
   * backHandler sliding the old step out to the right.
   */
  public void showStepFromLeft(int stepNumber) {
    currentStepLayout = stepLayouts.get(stepNumber);
    currentStepLayout.setVisibility(View.VISIBLE);
    currentStepLayout.setTranslationX(-dpToPx(screenWidth));
    currentStepLayout.setAlpha(0.0f);
    currentStepLayout.animate()
        .alpha(1.0f)
        .translationX(dpToPx(0))
        .setInterpolator(new DecelerateInterpolator())
        .setDuration(slideDuration)
        .setListener(null);

    currentField = (EditText) currentStepLayout.getChildAt(1);
    currentField.requestFocus();

    if(stepNumber == 0) {
      backButton.setVisibility(View.GONE);
    } else {
      backButton.setVisibility(View.VISIBLE);
    }

    nextButton.animate()
        .alpha(1.0f)
        .setDuration(slideDuration)
        .setListener(null);

    backButton.animate()
        .alpha(1.0f)
        .setDuration(slideDuration)
        .setListener(new AnimatorListenerAdapter() {
          @Override
          public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            nextButton.setClickable(true);
            backButton.setClickable(true);
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(currentStepLayout.getChildAt(1), InputMethodManager.SHOW_IMPLICIT);
          }
        });
  }

  /**
   * Builds the create-user request from all steps, which by now have passed validateCurrentStep,
   * and posts it. Analytics receives extrasBundle when the request is sent.
   */
  public void submitRegistration() {
    CriarUsuarioRequest requestObject = new CriarUsuarioRequest();
    requestObject.idAplicacao = this.application.getConfiguration().getApplicationId();
    requestObject.codigoTerminal = SecurityRPC.gTC();
    requestObject.nome = nameField.getText().toString();
    requestObject.email = emailField.getText().toString();
    extrasBundle.putString("email", requestObject.email);
    extrasBundle.putString("nome", requestObject.nome);
    extrasBundle.putString("cpf", requestObject.cpf);
    extrasBundle.putString("ddd", requestObject.ddd);
    extrasBundle.putString("telefone", requestObject.celular);
    extrasBundle.putString("data_nascimento", requestObject.dataNascimento);

    byte[] passwordBytes = passwordField.getText().toString().getBytes();
    // Step 3 already limits the password to 50 characters, and this check limits its bytes as
    // well. Only the value that RechargeMobile.ck returns is placed in senha.
    if(passwordBytes.length <= 50)
      requestObject.senha = RechargeMobile.ck(passwordBytes, passwordBytes.length);

    requestObject.dataNascimento = birthDateField.getText().toString();
    // The dots and dash added by the CPF watcher are removed, so only the 11 digits are sent.
    requestObject.cpf = cpfField.getText().toString().replace(".","").replace("-","");
    String phoneNumber = phoneField.getText().toString().replace("(","").replace(")","").replace(" ", "");
    // Step 7 ensures the cleaned number has 11 digits, so both substrings are in range. For
    // 11912345678, ddd is "11" and celular is "912345678".
    requestObject.ddd = phoneNumber.substring(0,2);
    requestObject.celular = phoneNumber.substring(2);

    analytics.logEvent(getString(R.string.analytics_event_pressed_registration_submit), extrasBundle);
    this.application.getServiceClient().request(InfraStructureTarget.INFRA_ESTRUTURA, "/config/criarUsuario", requestObject, CriarUsuarioResponse.class, createRegistrationCallback());
  }

  /**
   * Builds the handler for the create-user response. onStart and onFinish show and dismiss the
   * wait dialog around the call, and onSuccess acts on statusTransacao, where 0 means the user was
   * created.
   */
  private ResponseCallback<CriarUsuarioResponse> createRegistrationCallback() {
    return new ResponseCallbackAdapter<CriarUsuarioResponse>() {
      @Override
      public void onStart() {
        showWaitDialog();
      }

      @Override
      public void onSuccess(final CriarUsuarioResponse result) {
        super.onSuccess(result);

        // A null body is reported as the generic error, and the wizard stays where it is.
        if(result == null) {
          AlertHelper.show(RegisterActivity.this, getString(R.string.generic_error), AlertHelper.AlertType.ERROR);
        } else if(result.statusTransacao != 0) {
          // Maps the known error codes to a step. 10 returns to the email step (1), 11 to the CPF
          // step (6) and 12 to the name step (0). Any other code sets -1, so only the alert is
          // shown.
          switch (result.statusTransacao) {
            case 10:
              analytics.logEvent(getString(R.string.analytics_event_registration_error_email_exists), extrasBundle);
              pendingStep = 1;
              break;

            case 11:
              analytics.logEvent(getString(R.string.analytics_event_registration_error_cpf_exists),extrasBundle);
              pendingStep = 6;
              break;

            case 12:
              analytics.logEvent(getString(R.string.analytics_event_registration_error_rescheduling_c3),extrasBundle);
              pendingStep = 0;
              break;

            default:
              pendingStep = -1;
              break;
          }

          // The step change and the alert run on the UI thread because they update views.
          // pendingStep is read inside the Runnable, after the switch above has set it.
          RegisterActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
              // When a step is given, the wizard animates back to it. The alert shows the server's
              // descricaoErro in either case.
              if(pendingStep != -1)
                transitionToStep(pendingStep);

              extrasBundle.putString(getString(R.string.analytics_extras_registration_error), result.descricaoErro);
              analytics.logEvent(getString(R.string.analytics_event_registration_submit_error), extrasBundle);
              AlertHelper.show(RegisterActivity.this, result.descricaoErro, AlertHelper.AlertType.ERROR);
            }
          });
        } else {
          RegisterActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
              analytics.logEvent(getString(R.string.analytics_event_registration_submit_success), extrasBundle);
              // Saves the new user in the application object, in the "IDUSUARIO" preference and
              // through SecurityRPC.sIU before the success alert, so these values are in place
              // before the home screen opens.
              application.getUserData().nomeUsuario = nameField.getText().toString();
              application.setUserId(result.idUsuario);
              application.savePreference("IDUSUARIO", result.idUsuario+"");
              SecurityRPC.sIU(result.idUsuario);
              AlertHelper.show(RegisterActivity.this, getString(R.string.registerActivity_message_success), AlertHelper.AlertType.INFO, new AlertHelper.AlertCallback() {
                @Override
                public void onDismiss() {
                  super.onDismiss();
                  // Home opens only after the user dismisses the alert, and it receives the extras
                  // this activity was started with.
                  openHome(getIntent().getExtras());
                }
              });
            }
          });
        }
      }

      @Override
      public void onError(Throwable throwable, CriarUsuarioResponse result) {
        super.onError(throwable, result);
        analytics.logEvent(getString(R.string.analytics_event_registration_connection_fail), null);

        // With no body or an empty descricaoErro, the generic message is shown; otherwise the
        // server's own error text is shown.
        if(result == null || result.descricaoErro.equals("")) {
          AlertHelper.show(RegisterActivity.this, getString(R.string.generic_error), AlertHelper.AlertType.ERROR);
        } else {
          AlertHelper.show(RegisterActivity.this, result.descricaoErro, AlertHelper.AlertType.ERROR);
        }
      }

      @Override
      public void onFinish() {
        dismissWaitDialog();
      }
    };
  }

  /**
   * Handles the Next button. It hides the keyboard and checks the current step. An invalid step
   * keeps the wizard where it is, and the alert comes from validateCurrentStep itself. On the last
   * step (index 7) it submits instead of advancing. Otherwise it runs the same forward transition
   * as transitionToStep, with currentStep one higher.
   */
  public void nextHandler(View view) {
    hideKeyboard(this);
    boolean valid = validateCurrentStep();

    if(!valid) {
      InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
      // Asks for the keyboard on child 2 of the step layout, not on the EditText at child 1.
      imm.showSoftInput(currentStepLayout.getChildAt(2),InputMethodManager.SHOW_IMPLICIT);
    } else {
      if(currentStep == stepLayouts.size() - 1) {
        // currentStep is still 7 here, so the bar animates to 7/8 of the width before the request
        // goes out.
        animateProgress();
        submitRegistration();
      } else {
        currentStep++;
        currentStepLayout.animate()
            .alpha(0.0f)
            .translationX(-dpToPx(screenWidth))
            .setInterpolator(new AccelerateInterpolator())
            .setDuration(slideDuration)
            .setListener(null);

        animateProgress();
        nextButton.setClickable(false);
        backButton.setClickable(false);

        nextButton.animate()
            .alpha(0.0f)
            .setDuration(slideDuration)
            .setListener(null);

        backButton.animate()
            .alpha(0.0f)
            .setDuration(slideDuration)
            .setListener(new AnimatorListenerAdapter() {
              @Override
              public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                currentStepLayout.setVisibility(View.GONE);
                showStepFromRight(currentStep);
              }
            });
      }

    }

  }

  /**
   * On step 0, Back closes the activity with finish. Otherwise it goes back one step: the old
   * layout slides out to the right, and the previous step comes in from the left once the back
   * button's fade ends.
   */
  public void backHandler(View view) {
    if(currentStep == 0) {
      hideKeyboard(this);
      this.finish();
    } else {
      currentStep--;
      animateProgress();
      currentStepLayout.animate()
          .alpha(0.0f)
          .translationX(dpToPx(screenWidth))
          .setInterpolator(new AccelerateInterpolator())
          .setDuration(slideDuration);

      nextButton.setClickable(false);
      backButton.setClickable(false);
      hideKeyboard(this);

      nextButton.animate()
          .alpha(0.0f)
          .setDuration(slideDuration)
          .setListener(null);

      backButton.animate()
          .alpha(0.0f)
          .setDuration(slideDuration)
          .setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
              super.onAnimationEnd(animation);
              currentStepLayout.setVisibility(View.GONE);
              showStepFromLeft(currentStep);
            }
          });
    }
  }

  @Override
  public void onBackPressed() {
    hideKeyboard(this);
    // The system back key always leaves the whole wizard for the parent activity, unlike the
    // on-screen back button, which moves back one step.
    NavUtils.navigateUpFromSameTask(this);
  }

  public static int dpToPx(int dp) {
    // Uses the system density, not the activity's resources, and casts away the fraction. For
    // example, 10 dp at density 2.75 gives 27.5, which becomes 27.
    return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    return true;
  }

  private void animateProgress() {
    int numberOfSteps = stepLayouts.size();
    // Integer division comes first: with a screen 1080 px wide and 8 steps each step is 135 px, so
    // step 3 animates the bar to 405 px and step 7 to 945 px.
    ProgressBarAnimation anim = new ProgressBarAnimation(progressBar, screenWidth / numberOfSteps * currentStep);
    anim.setDuration(progressDuration);
    progressBar.startAnimation(anim);
  }

  private boolean validateCurrentStep() {
    boolean validationSuccess = true;

    switch (currentStep) {
      case 0: // Check name at least 5 chars AND 2 words
        // split(" ") counts words by single spaces, so "Ana Li" has 6 characters and 2 words and
        // passes, while "Maria" fails for having only one word.
        int fullNameWordNumber = currentField.getText().toString().split(" ").length;
        if(currentField.getText().toString().length() < 5 || fullNameWordNumber < 2) {
          AlertHelper.show(RegisterActivity.this, getString(R.string.registration_name_error), AlertHelper.AlertType.ERROR);
          validationSuccess = false;
        }
        break;

      case 1: // Check email
        if(TextUtils.isEmpty(currentField.getText()) || !Patterns.EMAIL_ADDRESS.matcher(currentField.getText()).matches()) {
          AlertHelper.show(RegisterActivity.this, getString(R.string.registration_email_invalid), AlertHelper.AlertType.ERROR);
          validationSuccess = false;
        }
        break;

      case 2: // Check email MATCH and validity
        if(TextUtils.isEmpty(currentField.getText()) || !Patterns.EMAIL_ADDRESS.matcher(currentField.getText()).matches()) {
          AlertHelper.show(RegisterActivity.this, getString(R.string.registration_email_invalid), AlertHelper.AlertType.ERROR);
          validationSuccess = false;
        } else if(!TextUtils.equals(currentField.getText(), emailField.getText())) {
          AlertHelper.show(RegisterActivity.this, getString(R.string.registration_email_match_error), AlertHelper.AlertType.ERROR);
          validationSuccess = false;
        }
        break;

      case 3: // Check password between 6 and 50 chars
        // Length is counted in characters here, while submitRegistration also caps the password's
        // bytes at 50.
        if(currentField.getText().toString().length() < 6) {
          AlertHelper.show(RegisterActivity.this, getString(R.string.registrationPasswordErrorTooShort), AlertHelper.AlertType.ERROR);
          validationSuccess = false;
        } else if(currentField.getText().toString().length() > 50) {
          AlertHelper.show(RegisterActivity.this, getString(R.string.registrationPasswordErrorTooBig), AlertHelper.AlertType.ERROR);
          validationSuccess = false;
        }
        break;

      case 4: // Check password confirmation MATCH
        // Compares the two password fields directly, not through currentField.
        if(!passwordField.getText().toString().equals(confirmPasswordField.getText().toString())) {
          AlertHelper.show(RegisterActivity.this, getString(R.string.registrationPasswordErrorMsgMatch), AlertHelper.AlertType.ERROR);
          validationSuccess = false;
        }
        break;

      case 5: // Check birth date dd/MM/yyyy format and allowed range
        String[] dateSplit = currentField.getText().toString().split("/");

        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        dateFormat.setLenient(false);
        try {
          // Fewer than three parts separated by "/", such as "12/03", gives the plain invalid-date
          // message.
          if(dateSplit.length < 3) {
            AlertHelper.show(RegisterActivity.this, getString(R.string.registration_date_invalid), AlertHelper.AlertType.ERROR);
            validationSuccess = false;
          } else {
            String yearString = dateSplit[2];
            // The year must be from 1900 to the current year. A non-numeric year, such as "20a0",
            // throws NumberFormatException, and the catch below handles it.
            if (Integer.parseInt(yearString) < 1900 || Integer.parseInt(yearString) > Calendar.getInstance().get(Calendar.YEAR)) {
              AlertHelper.show(RegisterActivity.this, getString(R.string.registration_date_invalid_range), AlertHelper.AlertType.ERROR);
              validationSuccess = false;
            } else {
              // Non-lenient parsing rejects impossible dates, such as "31/02/2000", with a
              // ParseException. That ends in the same range message as a bad year.
              dateFormat.parse(currentField.getText().toString());
            }
          }
        } catch (NumberFormatException | ParseException p) {
          AlertHelper.show(RegisterActivity.this, getString(R.string.registration_date_invalid_range), AlertHelper.AlertType.ERROR);
          validationSuccess = false;
        }
        break;

      case 6: // Check CPF
        // Removes the watcher's dots and dash so the digit count and the validator see only the 11
        // digits.
        String replacedString = currentField.getText().toString().replaceAll("\\.","").replaceAll("-","");
        if(replacedString.length() != 11)
          AlertHelper.show(RegisterActivity.this, getString(R.string.registration_cpf_invalid), AlertHelper.AlertType.ERROR);

        // The step fails only when CpfValidator.isValid rejects the digits; the length check above
        // shows an alert but does not change the result.
        if(!CpfValidator.isValid(replacedString)) {
          AlertHelper.show(RegisterActivity.this, getString(R.string.registration_cpf_invalid), AlertHelper.AlertType.ERROR);
          validationSuccess = false;
        }
          break;

      case 7: // Check phone number
        String cleanPhoneNumber = phoneField.getText().toString().replace("(","").replace(")","").replace(" ", "");
        // After "(", ")" and spaces are removed, the number must be exactly 11 digits: a two-digit
        // area code followed by nine digits.
        if(cleanPhoneNumber.length() != 11 || !TextUtils.isDigitsOnly(cleanPhoneNumber)) {
          AlertHelper.show(RegisterActivity.this, getString(R.string.registration_phone_length_error), AlertHelper.AlertType.ERROR);
          validationSuccess = false;
        } else if(!cleanPhoneNumber.substring(2, 3).equals("9")) {
          AlertHelper.show(RegisterActivity.this, getString(R.string.registration_phone_start_error), AlertHelper.AlertType.ERROR);
          validationSuccess = false;
        }
        break;

      default:
        // Any step index outside 0 to 7 fails validation, so nextHandler can never advance past
        // the last step.
        validationSuccess = false;
        break;
    }

    return validationSuccess;
  }

  public static void hideKeyboard(Activity activity) {
    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
    //Find the currently focused view, so we can grab the correct window token from it.
    View view = activity.getCurrentFocus();
    //If no view currently has focus, create a new one, just so we can grab a window token from it
    if (view == null) {
      view = new View(activity);
    }
    // The token comes from the focused view, or from the unattached placeholder when nothing has
    // focus. The cancel link, nextHandler, backHandler and onBackPressed all call this before
    // moving away.
    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
  }
}
