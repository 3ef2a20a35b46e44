package br.com.solsaza.rpc.android.core.activities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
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

import br.com.solsaza.rpc.android.core.R;
import br.com.solsaza.rpc.android.core.dto.UsuarioRecuperarSenhaRequest;
import br.com.solsaza.rpc.android.core.dto.UsuarioRecuperarSenhaResponse;
import br.com.solsaza.rpc.recharge.RechargeMobile;
import br.com.solsaza.rpc.security.SecurityRPC;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import unnamed.AlertHelper;
import unnamed.AppSettings;
import unnamed.InfraStructureTarget;
import unnamed.ProgressBarAnimation;
import unnamed.ProviderType;
import unnamed.ResponseCallback;
import unnamed.ResponseCallbackAdapter;

/**
 * Password reset screen opened from a recovery link. The token is first checked with the server
 * (action 2), then the user types the new password (step 0) and its confirmation (step 1), and a
 * second request (action 3) changes it.
 */
public class RestaurarSenhaActivity extends ActivityBase {
    /**
     * The layout that controls the first step.
     */
    private LinearLayout firstStepLayout;

    /**
     * The layout that controls the second step.
     */
    private LinearLayout secondStepLayout;

    /**
     * The layout that controls the third step.
     */
    private LinearLayout thirdStepLayout;

    /**
     * The layout that controls the current step.
     */
    private LinearLayout currentStep;

    /**
     * The input field of the current step.
     */
    private EditText currentInput;

    /**
     * The password text field for the password first step.
     */
    private EditText newPasswordField;

    /**
     * The password text field for the password confirmation, second step.
     */
    private EditText confirmPasswordField;

    /**
     * The list for the step layouts.
     */
    private ArrayList<LinearLayout> steps;

    /**
     * The analytics tracker for Firebase.
     */
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * The bundle for firebase analytics.
     */
    private Bundle extras;

    /**
     * Define the animation duration for the footer buttons.
     */
    private int animationDuration = 400;

    /**
     * Define the animation duration for the progress bar between the steps.
     */
    private int progressDuration = 300;

    /**
     * The width of the device screen.
     */
    private int screenWidth;

    /**
     * The progress bar for the steps.
     */
    private View progressBar;

    /**
     * The index of the current step.
     */
    private int stepIndex = 0;

    /**
     * The ScrollView for the recover password screen.
     */
    private ScrollView scrollView;

    /**
     * The server action: 2 validates the recovery link, 3 changes the password.
     */
    private int action;

    /**
     * The recovery token taken from the link that opened the screen.
     */
    private String token;

    /**
     * The user name returned by the server, empty when none was sent.
     */
    private String userName = "";

    /**
     * The e-mail returned by the server, sent back when changing the password.
     */
    private String email;

    /**
     * The title text field for the second step.
     */
    private TextView titleText;

    /**
     * The subtitle text field for the second step.
     */
    private TextView subtitleText;

    private int unusedCounter = 0;

    private TextView cancelLink;

    /**
     * The back button for the steps.
     */
    private Button backButton;

    /**
     * The next button for the steps.
     */
    private Button nextButton;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_recuperar_senha);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        extras = new Bundle();

        getSupportActionBar().hide();

        cancelLink = (TextView) findViewById(R.id.cancelLink);
        cancelLink.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // extras is shared by every analytics event on this screen. A key put here stays
                // in the bundle for the later logEvent calls that pass extras.
                extras.putString(getString(R.string.analytics_evento_mensagem), null);
                Activity activity = RestaurarSenhaActivity.this;
                RestaurarSenhaActivity.hideKeyboard(activity);
                // navigateUpFromSameTask relies on a parent activity being declared for this
                // activity.
                NavUtils.navigateUpFromSameTask(activity);
            }
        });


        Display display = getWindowManager().getDefaultDisplay();
        Point p = new Point();
        display.getSize(p);
        screenWidth = p.x;

        Uri mydata = getIntent().getData();

        // The token is the last path segment of the opening link. It is null when the activity
        // starts without a data URI, and requestPasswordRecovery then shows an error and finishes.
        token = mydata != null ? mydata.getLastPathSegment() : null;
        // The first request only validates the link and fetches the user name and e-mail. The
        // change request is sent later from nextHandler with action 3.
        action = 2;

        //call the server to get userName, etc...
        requestPasswordRecovery();

        //set the footer buttons
        backButton = (Button) findViewById(R.id.backButton);
        nextButton = (Button) findViewById(R.id.nextButton);

        //set the progress bar
        progressBar = findViewById(R.id.progressBar);

        //set the ScrollView
        scrollView = (ScrollView) findViewById(R.id.recuperarsenha_scrollview);

        //SET THE FIRST STEP
        firstStepLayout = (LinearLayout) findViewById(R.id.firstStepLayout);//set the first step layout

        newPasswordField = (EditText) findViewById(R.id.newPasswordField);//set the password field for the first step
        newPasswordField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    scrollView.fullScroll(ScrollView.FOCUS_DOWN);// scroll the screen to the bottom
                    confirmPasswordField.requestFocus();// pass focus to the confirmPasswordField field
                    handled = true;
                }
                return handled;
            }
        });

        //SET THE SECOND STEP
        titleText = (TextView) findViewById(R.id.titleText);

        subtitleText = (TextView) findViewById(R.id.subtitleText1);

        secondStepLayout = (LinearLayout) findViewById(R.id.secondStepLayout);//set the second step layout

        confirmPasswordField = (EditText) findViewById(R.id.confirmPasswordField);//set the password confirmation field for the second step

        //THIRD STEP
        thirdStepLayout = (LinearLayout) findViewById(R.id.thirdStepLayout);//set the third step layout
        //END OF THIRD STEP

        //put the steps in an array to control wich step is active
        steps = new ArrayList<LinearLayout>();
        // Only the first two layouts are added, so step indexes run 0..1. Index 1 is the last
        // step, where nextHandler sends the change instead of advancing.
        steps.add(firstStepLayout);
        steps.add(secondStepLayout);

        //show the first step
        showStep(stepIndex);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // This disable is paired with enableForegroundDispatch in onResume. Foreground dispatch
        // may only be active while the activity is resumed.
        if (AppSettings.getInstance().isNfcEnabled()) {
            NfcAdapter adapter = NfcAdapter.getDefaultAdapter(this);
            adapter.disableForegroundDispatch(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (AppSettings.getInstance().isNfcEnabled()) {
            NfcAdapter adapter = NfcAdapter.getDefaultAdapter(this);
            // FLAG_ACTIVITY_SINGLE_TOP makes a scanned tag reach this running instance instead of
            // starting a new one.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this,
                    getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
            // Null filters and tech lists act as a wildcard, so every tag is dispatched to this
            // activity while it is in front.
            adapter.enableForegroundDispatch(this, pendingIntent, null, null);
        }
    }

    /**
     * Hide the soft keyboard of the given activity.
     *
     * @param activity activity
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(
                        Activity.INPUT_METHOD_SERVICE);
        View currentFocus = activity.getCurrentFocus();
        // With nothing focused, a new unattached View stands in so getWindowToken is not called on
        // null. Its token is null.
        if (currentFocus == null) {
            currentFocus = new View(activity);
        }
        inputMethodManager.hideSoftInputFromWindow(
                currentFocus.getWindowToken(), 0);
    }

    /**
     * Show the next step from the steps array.
     *
     * @param step step
     */
    public void showStep(int step) {

        currentStep = steps.get(step);
        currentStep.setVisibility(View.VISIBLE);//show the step
        currentStep.setTranslationX(dpToPx(screenWidth));// set the translate to screen width
        currentStep.setAlpha(0.0f);//set the visibility to 0
        currentStep.animate().alpha(1.0f).translationX(dpToPx(0)).setInterpolator(new DecelerateInterpolator()).setDuration(animationDuration).setListener(null);

        //if the the layout is editable, focus on the input
        if (currentStep.getChildAt(1) instanceof EditText) {
            currentInput = (EditText) currentStep.getChildAt(1);
            currentInput.requestFocus();
        }

        //set the back button
        if (step == 0) {
            backButton.setVisibility(View.GONE);//if the step is the first, hide the back button
        } else {
            backButton.setVisibility(View.VISIBLE);//show the back button
        }

        nextButton.animate().alpha(1.0f).setDuration(animationDuration).setListener(null);//show the next button
        backButton.animate().alpha(1.0f).setDuration(animationDuration).setListener(new AnimatorListenerAdapter() {//show the back button
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The buttons are disabled during a transition and become clickable again only
                // here, when the back button's fade-in ends. This blocks double taps
                // mid-animation.
                nextButton.setClickable(true);
                backButton.setClickable(true);

                //prompt the keyboard
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(currentStep.getChildAt(1), InputMethodManager.SHOW_IMPLICIT);
            }
        });

    }

    /**
     * Show the previous step from the steps array.
     *
     * @param step step
     */
    public void showPreviousStep(int step) {

        currentStep = steps.get(step);
        currentStep.setVisibility(View.VISIBLE);//show the step
        // This enters from the left, opposite to showStep, to match backHandler sending the old
        // step out to the right.
        currentStep.setTranslationX(-dpToPx(screenWidth));// set the translate to screen width
        currentStep.setAlpha(0.0f);//set the visibility to 0
        currentStep.animate().alpha(1.0f).translationX(dpToPx(0)).setInterpolator(new DecelerateInterpolator()).setDuration(animationDuration).setListener(null);

        //if the the layout is editable, focus on the input
        if (currentStep.getChildAt(1) instanceof EditText) {
            currentInput = (EditText) currentStep.getChildAt(1);
            currentInput.requestFocus();
        }

        //set the back button
        if (step == 0) {
            backButton.setVisibility(View.GONE);//if the step is the first, hide the back button
        } else {
            backButton.setVisibility(View.VISIBLE);//show the back button
        }

        nextButton.animate().alpha(1.0f).setDuration(animationDuration).setListener(null);//show the next button
        backButton.animate().alpha(1.0f).setDuration(animationDuration).setListener(new AnimatorListenerAdapter() {//show the back button
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                nextButton.setClickable(true);
                backButton.setClickable(true);

                //prompt the keyboard
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(currentStep.getChildAt(1), InputMethodManager.SHOW_IMPLICIT);

            }
        });

    }

    /**
     * Handles the next button. It validates the current step, then either slides to the next step
     * or, on the last step, sends the password change.
     */
    public void nextHandler(View view) {

        hideKeyboard(this);//hide keyboard

        if (!validateStep()) {

            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(currentStep.getChildAt(2), InputMethodManager.SHOW_IMPLICIT);

            return;
        }

        // On the last step a valid confirmation does not advance. stepIndex stays 1 and the same
        // callback handles the action 3 reply.
        if (stepIndex == 1) {
            updateProgress();//update the progress

            action = 3;

            requestPasswordRecovery();

            return;
        }

        stepIndex++;// increment the step index to the next step

        //animate hiding the current step
        currentStep.animate().alpha(0.0f).translationX(-dpToPx(screenWidth)).setInterpolator(new AccelerateInterpolator()).setDuration(animationDuration).setListener(null);

        updateProgress();//update the progress

        //disable the buttons so they are not clicked during the transition
        nextButton.setClickable(false);
        backButton.setClickable(false);

        //hide the buttons
        nextButton.animate().alpha(0.0f).setDuration(animationDuration).setListener(null);
        // The step swap hangs off the back button's animator. setListener replaces any listener
        // left from showStep, so the swap runs once per transition.
        backButton.animate().alpha(0.0f).setDuration(animationDuration).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                currentStep.setVisibility(View.GONE);//hide the current step
                showStep(stepIndex);//show the next step
            }
        });


    }

    public void backHandler(View view) {
        // Back on the first step finishes this activity. The hardware back key and the cancel link
        // instead navigate up to the parent activity.
        if (stepIndex == 0) { //close the screen if we are still on the first step
            closeScreen();
            return;
        }

        stepIndex--;//decrement the step index to the previous step

        updateProgress();//update the progress

        //animate hiding the current step
        currentStep.animate().alpha(0.0f).translationX(dpToPx(screenWidth)).setInterpolator(new AccelerateInterpolator()).setDuration(animationDuration);

        //disable the buttons
        nextButton.setClickable(false);
        backButton.setClickable(false);

        //close the keyboard
        hideKeyboard(this);

        //hide the footer buttons
        nextButton.animate().alpha(0.0f).setDuration(animationDuration).setListener(null);
        backButton.animate().alpha(0.0f).setDuration(animationDuration).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                currentStep.setVisibility(View.GONE);//hide the current step
                showPreviousStep(stepIndex);//show the previous step
            }
        });

    }

    @Override
    public void onBackPressed() {

        hideKeyboard(this);

        Activity activity = RestaurarSenhaActivity.this;
        NavUtils.navigateUpFromSameTask(activity);

        return;
    }


    /**
     * Close the screen.
     */
    private void closeScreen() {
        hideKeyboard(this);
        finish();
    }

    /**
     * Update progress bar.
     */
    private void updateProgress() {
        int stepStep = steps.size();//get the step size
        // Each step gets an equal share of the width. For example, with a 1080 px screen and 2
        // steps, mWidth is 540, so the bar targets 0 at step 0 and 540 at step 1.
        int mWidth = screenWidth / stepStep;//get the screenWidth divided by the number of steps
        ProgressBarAnimation anim = new ProgressBarAnimation(progressBar, mWidth * stepIndex);//setup the animation
        anim.setDuration(progressDuration);//set the duration
        progressBar.startAnimation(anim);//run the animation
    }

    /**
     * Convert dp units into pixels.
     *
     * @param dp input dp
     * @return converted value in pixels
     */
    public static int dpToPx(int dp) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // The result is truncated toward zero, so with density 1.5, 3 dp gives 4 px (4.5 cut
        // down). The system display metrics are used rather than the activity's resources.
        int px = (int) (dp * displayMetrics.density);
        return px;
    }


    /**
     * Validate the current step.
     *
     * @return result
     */
    private boolean validateStep() {
        boolean result = false;

        switch (stepIndex) {
            case 0:
                // The length is counted in characters and must be 6..50 inclusive.
                if (currentInput.getText().toString().length() < 6) {
                    AlertHelper.showAlert(this, getString(R.string.reset_password_password_short), AlertHelper.AlertType.ERROR);
                } else if (currentInput.getText().toString().length() > 50) {
                    AlertHelper.showAlert(this, getString(R.string.reset_password_password_long), AlertHelper.AlertType.ERROR);
                } else {
                    result = true;
                }
                break;
            case 1:
                // The comparison is exact: case-sensitive and with no trimming.
                if (!newPasswordField.getText().toString().equals(confirmPasswordField.getText().toString())) {
                    AlertHelper.showAlert(this, getString(R.string.reset_password_password_confirmation_error), AlertHelper.AlertType.ERROR);
                } else {
                    result = true;
                }
                break;
            default:
                break;
        }

        return result;
    }

    /**
     * Builds and sends the recovery request for the current action. Action 2 sends only the token
     * and ids, and action 3 adds the stored e-mail and the new password.
     */
    public void requestPasswordRecovery() {

        UsuarioRecuperarSenhaRequest request = new UsuarioRecuperarSenhaRequest();

        request.codigoTerminal = SecurityRPC.gTC();

        request.acao = this.action;

        request.idAplicacao = ProviderType.BU.getId();

        if (this.action == 3) {
            // This event is logged before sending, whatever the server later answers.
            mFirebaseAnalytics.logEvent(getString(R.string.analytics_evento_senha_atualizada), null);

            // The e-mail comes from the action 2 reply, and stays null if that reply has not
            // arrived.
            request.email = this.email;
            byte[] bytes = newPasswordField.getText().toString().getBytes();
            // The 6..50 check in validateStep counts characters, but this counts encoded bytes. A
            // password whose bytes exceed 50, which is possible with multi-byte characters, leaves
            // senha unset in the request.
            if (bytes.length <= 50) {
                request.senha = RechargeMobile.ck(bytes, bytes.length);
            }
        }

        // The token never changes after onCreate, so this check only fails on the first call.
        if (token != null) {
            request.token = token;
            application.getServiceClient().send(InfraStructureTarget.INFRA_ESTRUTURA, "/config/recuperarSenhaUsuario", request, UsuarioRecuperarSenhaResponse.class, createResponseCallback());
        } else {
            AlertHelper.showAlert(this, getString(R.string.reset_password_error_01), AlertHelper.AlertType.ERROR);
            finish();
        }

    }

    /**
     * Every failure path, whether a server status, an empty body or a transport error, shows an
     * alert and closes the screen when it is dismissed.
     */
    private ResponseCallback<UsuarioRecuperarSenhaResponse> createResponseCallback() {

        return new ResponseCallbackAdapter<UsuarioRecuperarSenhaResponse>() {

            @Override
            public void onStart() {
                showWaitDialog();
            }

            @Override
            public void onFinish() {
                dismissWaitDialog();
            }

            @Override
            public void onSuccess(UsuarioRecuperarSenhaResponse data) {
                super.onSuccess(data);

                if (data != null) {

                    // Any nonzero statusTransacao counts as failure for both actions, and the
                    // server's description is shown when it is not blank.
                    if (data.statusTransacao != 0) {
                        extras.putString(getString(R.string.analytics_evento_error_message), data.descricaoErro);
                        mFirebaseAnalytics.logEvent(getString(R.string.analytics_evento_error_origem_servidor), extras);

                        if (data.descricaoErro != null && !data.descricaoErro.trim().equals("")) {
                            AlertHelper.showAlert(RestaurarSenhaActivity.this, getString(R.string.error_alert_title), data.descricaoErro, AlertHelper.AlertType.ERROR, new AlertHelper.AlertCallback() {
                                @Override
                                public void onDismiss() {
                                    closeScreen();
                                }
                            });
                        } else {
                            AlertHelper.showAlert(RestaurarSenhaActivity.this, getString(R.string.error_alert_title), getString(R.string.reset_password_server_issue), AlertHelper.AlertType.ERROR, new AlertHelper.AlertCallback() {
                                @Override
                                public void onDismiss() {
                                    closeScreen();
                                }
                            });
                        }

                    } else if (action == 2) { //this call was to validate the recover password link

                        if (data.nomeUsuario != null && !data.nomeUsuario.trim().equals("")) { //keep the empty default name when the server sends none

                            userName = data.nomeUsuario;

                        }
                        // With no name from the server userName stays empty, so the title starts
                        // with ", ".
                        titleText.setText(userName + ", " + getString(R.string.reset_password_title));
                        subtitleText.setText(userName + ", " + getString(R.string.reset_password_subtitle));
                        // Kept for the action 3 request, which sends it back with the new
                        // password.
                        email = data.email;

                    } else if (action == 3) { //this call was to change the password

                        mFirebaseAnalytics.logEvent(getString(R.string.analytics_evento_prompt_alert_confirmacao_de_senha), extras);

                        AlertHelper.showAlert(RestaurarSenhaActivity.this, getString(R.string.target_password_altered_alert_text), AlertHelper.AlertType.INFO, new AlertHelper.AlertCallback() {
                            @Override
                            public void onDismiss() {
                                super.onDismiss();
                                goToHome();
                            }
                        });

                    }
                } else {
                    AlertHelper.showAlert(RestaurarSenhaActivity.this, getString(R.string.error_alert_title), getString(R.string.reset_password_error_03), AlertHelper.AlertType.ERROR, new AlertHelper.AlertCallback() {
                        @Override
                        public void onDismiss() {
                            closeScreen();
                        }
                    });
                }

            }

            @Override
            public void onError(Throwable t, UsuarioRecuperarSenhaResponse response) {
                super.onError(t, response);
                // A fresh bundle is used here, so error events from this path do not carry keys
                // from the shared extras.
                Bundle errorBundle = new Bundle();
                if (response != null) {
                    if (response.descricaoErro != null && !response.descricaoErro.trim().equals("")) {
                        errorBundle.putString("mensagem", response.descricaoErro);
                        mFirebaseAnalytics.logEvent(getString(R.string.analytics_evento_error_origem_servidor), errorBundle);

                        AlertHelper.showAlert(RestaurarSenhaActivity.this, getString(R.string.error_alert_title), response.descricaoErro, AlertHelper.AlertType.ERROR, new AlertHelper.AlertCallback() {
                            @Override
                            public void onDismiss() {
                                closeScreen();
                            }
                        });
                    } else {
                        errorBundle.putString("mensagem", getString(R.string.analytics_error_origem_null_response));
                        mFirebaseAnalytics.logEvent(getString(R.string.analytics_evento_error_origem_servidor), errorBundle);

                        AlertHelper.showAlert(RestaurarSenhaActivity.this, getString(R.string.error_alert_title), getString(R.string.reset_password_error_03), AlertHelper.AlertType.ERROR, new AlertHelper.AlertCallback() {
                            @Override
                            public void onDismiss() {
                                closeScreen();
                            }
                        });

                    }

                } else {
                    errorBundle.putString("mensagem", getString(R.string.analytics_error_origem_null_response));
                    mFirebaseAnalytics.logEvent(getString(R.string.analytics_evento_error_origem_servidor), errorBundle);

                    AlertHelper.showAlert(RestaurarSenhaActivity.this, getString(R.string.error_alert_title), getString(R.string.reset_password_error_03), AlertHelper.AlertType.ERROR, new AlertHelper.AlertCallback() {
                        @Override
                        public void onDismiss() {
                            closeScreen();
                        }
                    });
                }
            }
        };

    }

}
