/*
 * Runs the SPTrans home screen, which is a bottom-tab shell that swaps fragments in one content
 * frame, together with the NFC recharge flow that starts when a MIFARE Classic card is tapped.
 * handleIntent connects to the tag and reads it, then requestConsultaChaves sends message 164. Its
 * callback decodes the card and either routes to purchase or sends message 153 (when tipoTemporal
 * is 1) or 167. The recharge callbacks compare the reply's sequencial with the stored request,
 * record the result, confirm the transaction with the server and show a result fragment. The busy
 * flag and the lastNfcResponse, cardInfo and pendingExtras fields carry state across these
 * asynchronous steps, so the steps depend on that order.
 */
package br.com.solsaza.rpc.android.core.activities.sptrans;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.MifareClassic;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import br.com.solsaza.mobileservercommons.dto.SComMessageBase;
import br.com.solsaza.rpc.android.core.activities.ActivityBase;
import br.com.solsaza.rpc.android.core.activities.EntrarActivity;
import br.com.solsaza.rpc.android.core.activities.Inicializacao;
import br.com.solsaza.rpc.android.core.domain.InfoCartao;
import br.com.solsaza.rpc.android.core.dto.NfcResponse;
import br.com.solsaza.rpc.android.core.fragments.NavegatorFragment;
import br.com.solsaza.rpc.recharge.RechargeMobile;
import br.com.solsaza.rpc.security.SecurityRPC;
import br.com.solsaza.scom.message.dto.sptrans.ConsultaChavesV2_164Request;
import br.com.solsaza.scom.message.dto.sptrans.RecargaSptransBUMensal_153Request;
import br.com.solsaza.scom.message.dto.sptrans.RecargaSptrans_167Request;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import unnamed.AlertHelper;
import unnamed.BilhetesFragment;
import unnamed.CardPromptDialog;
import unnamed.CardsFragment;
import unnamed.CompraFragment;
import unnamed.CryptoUtil;
import unnamed.BenefitType;
import unnamed.InfraStructureTarget;
import unnamed.InicioFragment;
import unnamed.MaisFragment;
import unnamed.NavigableFragment;
import unnamed.NfcListener;
import unnamed.RecargaFragment;
import unnamed.RecargaResultFragment;
import unnamed.RechargeParams;
import unnamed.ResponseCallback;
import unnamed.ResponseCallbackAdapter;
import unnamed.AppSettings;

/**
 * Listens for NFC events and for back-stack changes on its own fragment manager. Much of the state
 * it uses, such as the busy flag, the card prompt, pendingExtras and forceIntentRouting, is
 * inherited from ActivityBase rather than declared here.
 */
public class HomeSpTrans extends ActivityBase
        implements FragmentManager.OnBackStackChangedListener, NfcListener {

    /**
     * Analytics parameters for the card just read. They are rebuilt with the card's logical number
     * and type once the 164 response is decoded.
     */
    private Bundle cardBundle;

    /**
     * Assigned in onCreate only when the application is initialized. handleIntent and the request
     * methods log through it, so they must not run before that assignment.
     */
    private FirebaseAnalytics analytics;

    /**
     * Parameters for message 153. They are recreated on each requestRecarga153 call with the
     * recharge flag on and zero benefit code, quota and value.
     */
    private RechargeParams prc;

    /**
     * The 164 response for the card being recharged. The 167 and 153 callbacks reuse it to re-read
     * the card after the server answers, so it is set before either recharge request is sent.
     */
    private NfcResponse lastNfcResponse;

    /**
     * Kept so the 167 callback can compare the reply's sequencial with the one sent. onFailure
     * also uses it to confirm with the sent sequencial.
     */
    private RecargaSptrans_167Request recharge167Request;

    /**
     * Kept so the 153 callback can compare the reply's sequencial with the one sent. Its failure
     * handler also uses it to confirm with the sent sequencial.
     */
    private RecargaSptransBUMensal_153Request recharge153Request;

    /**
     * Id of the last successful recharge response, passed to readCardInfo when the card data is
     * rebuilt.
     */
    private String lastResponseId;

    /**
     * Sequencial of the last successful recharge response. It is passed to readCardInfo and placed
     * in the extras under SEQUENCIAL.
     */
    private int lastSequencial;

    /**
     * Stored before any other 167 processing, so the catch block can still save the result and
     * confirm with the server's sequencial.
     */
    private int response167Sequencial;

    /**
     * Card data decoded from the 164 response and replaced after a successful recharge. The
     * recharge requests read its uid, type and content from here.
     */
    private InfoCartao cardInfo;

    /**
     * Fragment written under the mContent key when state is saved, and read back from the saved
     * state in onCreate.
     */
    private Fragment contentFragment;

    /**
     * Non-null while the incompatible-card dialog exists, which stops another tap from stacking a
     * second copy. It is cleared when the dialog's OK button is pressed.
     */
    private AlertDialog nfcAlertDialog;

    /**
     * Builds the screen only when the application is initialized. Otherwise it keeps the launching
     * intent as pending, flags a restart and hands over to Inicializacao.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.sptrans_content);

        if (application.isInitialized()) {
            // Obtém a instância do firebase analytics
            analytics = FirebaseAnalytics.getInstance(this);

            // Monta o bundle para os dados do cartão
            cardBundle = new Bundle();

            // Must run before onStart, which calls selectTab on the tabs created here.
            setupBottomNavigation();

            // Remove o ActionBar da ActivityBase
            getSupportActionBar().hide();

            ((TextView)findViewById(R.id.tvTerminalID)).setText("Terminal.: "+SecurityRPC.gTC()+ AppSettings.getPaymentTypeId(HomeSpTrans.this));

            // Registers this activity as the back-stack listener; its onBackStackChanged takes no
            // action.
            FragmentManager fm = getSupportFragmentManager();
            fm.addOnBackStackChangedListener(this);

            FragmentTransaction ft = fm.beginTransaction();

            InicioFragment fragment = InicioFragment.newInstance(application.getSessionData());

            setActiveFragment(fragment);

            // The home fragment is added under the tag First without addToBackStack. Later
            // popBackStack calls from the tabs therefore remove only what sits above it.
            ft.add(R.id.content_frame, fragment, "First");

            ft.commit();

            // Called once, after the home fragment has been committed.
            getCurrentLocation();

            // NFC is set up only when AppSettings reports it available. The purchase tab uses the
            // same check to choose between the card prompt and a direct CompraFragment.
            if (AppSettings.getInstance().isNfcAvailable())
                initNfc();

            // Clears the remembered card number and type so an earlier card's values are not
            // reused before a new read.
            application.setCardNumber("");
            application.setCardType("");

            if (!application.isInitialized()) {
                application.setPendingIntent(getIntent());
                application.setRestartPending(true);
                Intent intent = new Intent(this, Inicializacao.class);

                // Limpa a pilha de atividades, impedindo que o
                // usuário tente retornar da Intro para a tela
                // inicial
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                startActivity(intent);
                finish();
            } else {

                // Saved home extras take priority. Only without them is the launching intent
                // passed to handleIntent, so starting the activity from an NFC discovery begins
                // the card read at once.
                if (application.getHomeExtras() != null) {
                    openHome(application.getHomeExtras());
                } else {
                    handleIntent(getIntent());
                }

                // Restores the fragment stored under the same key by onSaveInstanceState.
                if (savedInstanceState != null) {
                    //Restore the fragment's instance
                    contentFragment = getSupportFragmentManager()
                                        .getFragment(savedInstanceState, "mContent");
                }

            }
        } else {

            // Keeps the launching intent in the application as pending. handleIntent sets the
            // pending intent to null once it accepts a tag.
            application.setPendingIntent(getIntent());

            // Sinaliza que o aplicativo não foi inicializado
            application.setRestartPending(true);

            Intent intent = new Intent(this, Inicializacao.class);

            // Limpa a pilha de atividades, impedindo que o
            // usuário tente retornar da Intro para a tela
            // inicial
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // Calling finish() inside onCreate makes the platform skip onStart and onResume. The
            // uninitialized path therefore never reaches onStart, which uses the bottom bar that
            // was not built here.
            startActivity(intent);
            finish();
        }
    }

    /**
     * Writes contentFragment under mContent, the key onCreate reads back from the saved state.
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState)
    {
        super.onSaveInstanceState(outState, outPersistentState);
        getSupportFragmentManager().putFragment(outState, "mContent", contentFragment);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start with the activity's current intent. Only one branch can apply:
        // URL_SITE is tested first, then PREVIEW_FRAGMENT values matched against class simple
        // names, then tokenSms. Passing false to selectTab highlights the tab without calling the
        // tab listener, so the listener does not add a second fragment.
        if (getIntent().getExtras() != null) {

            Fragment fragment = null;
            if (getIntent().getExtras().containsKey("URL_SITE")) {
                fragment = NavegatorFragment.newInstance(getIntent().getExtras());
                // Tab indexes follow the addItem order in setupBottomNavigation: 0 Início, 1
                // Comprar, 2 Pedidos, 3 Bilhetes and 4 Mais.
                bottomNavigationBar.selectTab(0, false);
            } else if (getIntent().getExtras().containsKey("PREVIEW_FRAGMENT") && getIntent().getExtras().getString("PREVIEW_FRAGMENT").equals(CompraFragment.class.getSimpleName())) {
                fragment = CompraFragment.newInstanceWithExtras(application.getSessionData(), getIntent().getExtras());
                bottomNavigationBar.selectTab(1, false);
            } else if (getIntent().getExtras().containsKey("PREVIEW_FRAGMENT") && getIntent().getExtras().getString("PREVIEW_FRAGMENT").equals(BilhetesFragment.class.getSimpleName())) {
                fragment = new BilhetesFragment();
                bottomNavigationBar.selectTab(3, false);
            } else if (getIntent().getExtras().containsKey("PREVIEW_FRAGMENT") && getIntent().getExtras().getString("PREVIEW_FRAGMENT").equals(NavegatorFragment.class.getSimpleName())) {
                fragment = NavegatorFragment.newInstance(getIntent().getExtras());
                bottomNavigationBar.selectTab(2, false);
            } else if (getIntent().getExtras().containsKey("tokenSms")) {
                // An SMS token in the extras also opens the purchase screen with those extras.
                fragment = CompraFragment.newInstanceWithExtras(application.getSessionData(), getIntent().getExtras());
                bottomNavigationBar.selectTab(1, false);
            }

            if (fragment != null) {
                // The chosen fragment goes on top of the home fragment with a back-stack entry.
                // Its tag is its simple class name, which is how the tab listener later finds a
                // NavegatorFragment.
                getSupportFragmentManager().beginTransaction().add(R.id.content_frame, fragment, fragment.getClass().getSimpleName()).addToBackStack(null).commit();
            }
        }
    }

    /**
     *  Trata a intenção de descoberta de cartão NFC.
     *
     * @param intent Intenção acionada
     *
     * */
    @Override
    public void handleIntent(Intent intent) {

        // The action is read first, and only TECH_DISCOVERED and TAG_DISCOVERED get past the check
        // below.
        String action = intent.getAction();

        // These steps run for every intent handed in, NFC or not: the pending read flag is
        // cleared, any open alert is dismissed and the discovery event is logged.
        cardReadPending = false;

        if (alertDialog != null)
            alertDialog.dismiss();

        analytics.logEvent(getString(R.string.event_nfc_discovered), null);

        if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(action)
                || NfcAdapter.ACTION_TAG_DISCOVERED.equals(action)) {

            // A tag is ignored while a purchase acknowledgement hash is stored in preferences, or
            // while an earlier read is still busy.
            if (application.getPreferences().getString("STATUS_ACK_COMPRA_HASH")
                    .equals("") && !isBusy()) {

                // Set before any card I/O so a second tap cannot start a parallel read. Every
                // failure path in this method clears it again, either at once or when its alert
                // closes.
                setBusy(true);

                if (nfcAlertDialog != null)
                    nfcAlertDialog.dismiss();

                // The tag is being handled now, so the pending NFC flag and the pending intent are
                // both cleared.
                application.setNfcPending(false);

                application.setPendingIntent((Intent) null);

                // The Tag comes from the standard EXTRA_TAG extra and is stored through setNfcTag
                // before any connection is made.
                Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);

                setNfcTag(tag);

                try {
                    MifareClassic mfc = null;

                    try {
                        // MifareClassic.get returns null for a tag that does not support MIFARE
                        // Classic, which leads to the compatibility branch further down.
                        mfc = MifareClassic.get(tag);
                    } catch (Exception e) {

                        // Notifica o usuário sobre o erro
                        AlertHelper.show(HomeSpTrans.this,
                                getString(R.string.alert_title_error),
                                getString(R.string.alert_msg_invalid_card),
                                AlertHelper.AlertType.ERROR,
                                new AlertHelper.AlertCallback() {
                                    @Override
                                    public void onClose() {
                                        setBusy(false);
                                        cardTouchPending = false;

                                        if (cardPromptDialog != null)
                                            cardPromptDialog.dismiss();
                                    }
                                });

                        Log.e("[HomeSpTrans]",
                                "[resolveIntent] Falha na consulta do cartão [NFC]",
                                e);

                        e.printStackTrace();
                    }

                    if (mfc != null) {

                        application.setMifareClassic(mfc);

                        // Shows the wait prompt while the card is read and the key query runs. The
                        // failure paths dismiss cardPromptDialog.
                        showCardPrompt(CardPromptDialog.CardPromptAction.AGUARDE);

                        // connect() is called only when the tag is not already connected. An
                        // IOException raised anywhere in this block goes to the handler that
                        // reports lost NFC contact.
                        if (!mfc.isConnected())
                            mfc.connect();

                        readCard(mfc);

                        // The session code is computed after readCard, from the payment-type byte,
                        // the terminal code and the card key held by the application.
                        application.setSessionCode(RechargeMobile
                                .gSC(application.getAppContext(),
                                        AppSettings.getInstance().getPaymentTypeIdByte(application.getAppContext()),
                                        SecurityRPC.gTC(),
                                        application.getCardKey()));

                        // A card status of 2 ends the flow with a card error instead of querying
                        // keys. runOnUiThread runs the alert at once on the UI thread and posts it
                        // from any other thread.
                        if (application.getCardStatus() == 2) {

                            if (cardPromptDialog != null)
                                cardPromptDialog.dismiss();

                            analytics.logEvent(getString(R.string.event_nfc_rpc_error), null);

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    AlertHelper.show(HomeSpTrans.this,
                                            getString(R.string.alert_title_error),
                                            getString(R.string.alert_msg_card_error),
                                            AlertHelper.AlertType.ERROR,
                                            new AlertHelper.AlertCallback() {
                                                @Override
                                                public void onClose() {
                                                    setBusy(false);
                                                    cardTouchPending = false;

                                                    if (cardPromptDialog != null)
                                                        cardPromptDialog.dismiss();
                                                }
                                            });
                                }
                            });
                        } else {
                            // Inicia a consulta de chaves do cartão
                            requestConsultaChaves();
                        }
                    } else {

                        // A tag that is not MIFARE Classic and whose tech list AppSettings judges
                        // incompatible marks the device as not NFC compatible. The user is then
                        // offered to continue without card reading. A compatible tech list gets
                        // the invalid card alert instead.
                        if (!AppSettings.getInstance().isTechCompatible(tag.getTechList())) {

                            application.setNfcCompatible(false);

                            analytics.logEvent(getString(R.string.event_nfc_not_compatible), null);

                            setBusy(false);
                            cardTouchPending = false;

                            // Monta o dialog de cartão NFC incompatível
                            if (nfcAlertDialog == null) {
                                // Built only when no such dialog exists. It cannot be cancelled,
                                // so the user must press OK, which disables NFC reading, opens
                                // home with no extras and clears the field.
                                AlertDialog.Builder builder = new AlertDialog.Builder(HomeSpTrans.this);
                                builder.setTitle(getString(R.string.alert_title_nfc));
                                builder.setMessage(getString(R.string.alert_msg_nfc, getString(R.string.app_name)));
                                builder.setCancelable(false);
                                builder.setPositiveButton(getString(R.string.alert_btn_ok),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {

                                                // Inicializa o aplicativo sem a leitura
                                                // do cartão NFC
                                                application.setNfcReadEnabled(false);

                                                openHome((Bundle) null);
                                                nfcAlertDialog = null;
                                            }
                                        });

                                // Mostra o diálogo de cartão incompatível
                                nfcAlertDialog = builder.create();
                                nfcAlertDialog.show();
                            }
                        } else {
                            // Notifica o usuário sobre o erro
                            AlertHelper.show(HomeSpTrans.this,
                                    getString(R.string.alert_title_error),
                                    getString(R.string.alert_msg_invalid_card),
                                    AlertHelper.AlertType.ERROR,
                                    new AlertHelper.AlertCallback() {
                                        @Override
                                        public void onClose() {
                                            setBusy(false);
                                            cardTouchPending = false;

                                            if (cardPromptDialog != null)
                                                cardPromptDialog.dismiss();
                                        }
                                    });
                        }
                    }
                } catch (IOException e) {

                    // This IOException handler comes before the Throwable one, as Java requires
                    // the narrower type first. Here the prompt is dismissed before the alert
                    // rather than in onClose.
                    if (cardPromptDialog != null)
                        cardPromptDialog.dismiss();

                    analytics.logEvent(getString(R.string.event_nfc_fail), null);

                    // Notifica o usuário sobre a desconexão do aparelho
                    // [Perda de sinal NFC]
                    AlertHelper.show(HomeSpTrans.this,
                            getString(R.string.alert_title_error),
                            getString(R.string.alert_msg_card_error2),
                            AlertHelper.AlertType.ERROR,
                            new AlertHelper.AlertCallback() {
                                @Override
                                public void onClose() {
                                    setBusy(false);
                                    cardTouchPending = false;
                                }
                            });

                    e.printStackTrace();

                } catch (Throwable e) {

                    // Any other failure logs the NFC failure event and shows the generic RPC error
                    // alert, which clears the busy flag when closed.
                    analytics.logEvent(getString(R.string.event_nfc_fail), null);

                    // Notifica o usuário
                    AlertHelper.show(HomeSpTrans.this,
                            getString(R.string.alert_title_error),
                            getString(R.string.alert_msg_rpc_error),
                            AlertHelper.AlertType.ERROR,
                            new AlertHelper.AlertCallback() {
                                @Override
                                public void onClose() {
                                    setBusy(false);
                                    cardTouchPending = false;

                                    if (cardPromptDialog != null)
                                        cardPromptDialog.dismiss();
                                }
                            });

                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Inicia a requisição da mensagem 164 (Consulta de Chaves)
     */
    public void requestConsultaChaves() {
        // Sends message 164 for the card just read. The request carries only the operator byte
        // taken from the payment type.
        analytics.logEvent(getString(R.string.event_nfc_request), null);

        int operadora = AppSettings.getInstance().getPaymentTypeIdByte(application.getAppContext());

        SComMessageBase request = new ConsultaChavesV2_164Request(
                operadora
        );

        // The id is derived from the sequencial by RechargeMobile.gcc, so the sequencial must be
        // assigned first. Each call takes a fresh value from nextSequencial.
        request.sequencial = application.nextSequencial();
        request.id = RechargeMobile.gcc(request.sequencial);

        // The reply is parsed as NfcResponse and delivered to the callback built below.
        application.getService().sendRequest(InfraStructureTarget.NEGOCIO,
                "/message/164",
                request,
                NfcResponse.class,
                false,
                createConsultaChavesCallback());
    }

    /**
     * Builds the 164 callback. On success it decodes the card and picks the next step. Any
     * throwable raised in onSuccess is handed to onFailure with the same response.
     */
    private ResponseCallback<NfcResponse> createConsultaChavesCallback() {
        return new ResponseCallbackAdapter<NfcResponse>() {
            @Override
            public void onSuccess(NfcResponse response) {
                super.onSuccess(response);

                analytics.logEvent(getString(R.string.event_nfc_success), null);

                try {

                    // A null response does nothing further in this callback.
                    if (response != null) {

                        // One-element array used as an out-parameter: readCardInfo reports through
                        // error[0], and this code goes on only when error[0] comes back true.
                        boolean[] error = new boolean[1];

                        // Obtém as informações do cartão
                        cardInfo = AppSettings.getInstance()
                                .readCardInfo(application.getAppContext(), response, error, null, 0);

                        try {
                            // The card is accepted only when error[0] is true and the card type is
                            // neither 0 nor -1. For example, a type of 0 dismisses the prompt,
                            // logs the failure and returns after scheduling the card error alert.
                            if (error[0] && cardInfo.tipoCartao != 0 && cardInfo.tipoCartao != -1 ) {
                                Log.i("***** RPC *****", "[164Response] CARTÃO RECONHECIDO");
                            } else {

                                if (cardPromptDialog != null)
                                    cardPromptDialog.dismiss();

                                analytics.logEvent(getString(R.string.event_nfc_fail), null);

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        AlertHelper.show(HomeSpTrans.this,
                                                getString(R.string.alert_title_error),
                                                getString(R.string.alert_msg_card_error),
                                                AlertHelper.AlertType.ERROR,
                                                new AlertHelper.AlertCallback() {
                                                    @Override
                                                    public void onClose() {
                                                        setBusy(false);
                                                        cardTouchPending = false;
                                                    }
                                                });
                                    }
                                });
                                return;
                            }
                        } catch (Throwable e) {
                            // A throwable while checking the result, such as readCardInfo
                            // returning no cardInfo, logs the content failure and shows the
                            // invalid card alert.
                            analytics.logEvent(getString(R.string.event_nfc_content_fail), null);

                            AlertHelper.show(HomeSpTrans.this,
                                    getString(R.string.alert_title_error),
                                    getString(R.string.alert_msg_invalid_card),
                                    AlertHelper.AlertType.ERROR,
                                    new AlertHelper.AlertCallback() {
                                        @Override
                                        public void onClose() {
                                            setBusy(false);
                                            cardTouchPending = false;

                                            if (cardPromptDialog != null)
                                                cardPromptDialog.dismiss();
                                        }
                                    });

                            Log.e("[HomeSpTrans]",
                                    "[criarConsultaChavesSPTransTask.onSuccess] Falha na consulta do cartão [NFC]",
                                    e);

                            e.printStackTrace();
                        }

                        // cardBundle is rebuilt for the success event, and the same logical number
                        // and type are stored on the application as strings.
                        cardBundle = new Bundle();
                        cardBundle.putString(getString(R.string.key_user_id),
                                cardInfo.numeroLogico + "");
                        cardBundle.putString(getString(R.string.key_card_type),
                                cardInfo.tipoCartao + "");

                        analytics.logEvent(getString(R.string.event_nfc_content_success), cardBundle);
                        application.setCardNumber(cardInfo.numeroLogico + "");
                        application.setCardType(cardInfo.tipoCartao + "");

                        // NFC compatibility is set back to true when the updated-compatibility
                        // preference is unset or the compatibility version is 0.
                        if (!application
                                .getPreferences()
                                .getBoolean("COMPATIBILIDADE__NFC__ATUALIZADA__1")
                                || application.getCompatibilityVersion() == 0)
                            application.setNfcCompatible(true);

                        // pendingExtras starts fresh for this card; the recharge callbacks add to
                        // it and pass it to the result fragments. lastNfcResponse keeps this
                        // response for their re-read of the card.
                        pendingExtras = new Bundle();
                        lastNfcResponse = response;

                        pendingExtras.putSerializable("INFOCARD", cardInfo);

                        // Caso tenha sido a tela de bilhetes que requisitou a leitura
                        if (cardTouchPending) {
                            // cardTouchPending is consumed here, so the next tap goes through the
                            // recharge path unless it is set again.
                            cardTouchPending = false;

                            // The purchase screen's extras carry the card's logical number and
                            // type and mark the card as read by NFC.
                            Bundle extras = new Bundle();

                            extras.putLong("NUMERO_BILHETE", cardInfo.numeroLogico);
                            extras.putInt("TIPO_BILHETE", cardInfo.tipoCartao);
                            extras.putBoolean("IS_BILHETE_BY_NFC", true);

                            // Redireciona o usuário para o login ou para a compra
                            if (application.getUser().nomeUsuario == null || application.getUser().nomeUsuario.equals("")) {
                                // With no user name the user is sent to EntrarActivity, with
                                // PREVIEW_FRAGMENT set to the same CompraFragment value that
                                // onStart recognises. Otherwise CompraFragment opens directly.
                                extras.putString("PREVIEW_FRAGMENT", CompraFragment.class.getSimpleName());
                                startActivityOf(EntrarActivity.class, extras);
                            } else {
                                resetCardAndShow(CompraFragment.newInstanceWithExtras(application.getSessionData(), extras));
                            }
                        } else {
                            // Inicia a requisição de recarga específica
                            if (cardInfo.tipoTemporal == 1)
                                requestRecarga153();
                            else
                                requestRecarga167();
                        }
                    }
                } catch (Throwable e) {
                    // Any throwable above goes to onFailure together with the response that was
                    // received.
                    onFailure(e, response);
                }
            }

            // Dismisses the prompt, clears cardTouchPending and shows the message that AppSettings
            // maps from the error's message. Closing that alert clears the busy flag.
            @Override
            public void onFailure(Throwable error, final NfcResponse response) {

                if (cardPromptDialog != null)
                    cardPromptDialog.dismiss();

                analytics.logEvent(getString(R.string.event_nfc_content_fail), null);

                cardTouchPending = false;

                // runOnUiThread runs the block at once on the UI thread and posts it otherwise, so
                // the alert works from either thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String msg = AppSettings.getInstance().getErrorMessage(error.getMessage());

                        // Notifica o usuário
                        AlertHelper.show(HomeSpTrans.this,
                                getString(R.string.alert_title_error),
                                msg,
                                AlertHelper.AlertType.ERROR,
                                new AlertHelper.AlertCallback() {
                                    @Override
                                    public void onClose() {
                                        setBusy(false);
                                    }
                                });
                    }
                });
            }
        };
    }

    /**
     * Inicia a requisição da mensagem 167 (Recarga Não Temporal)
     */
    private void requestRecarga167() {
        // Gathers card bytes for message 167. For i from 2 to 9 it copies three consecutive
        // 16-byte blocks and skips the fourth. For example, i = 2 takes offsets 64, 80 and 96, and
        // i = 3 takes 128, 144 and 160, skipping 112.
        ByteArrayOutputStream os = new ByteArrayOutputStream();

        // Eight iterations of 48 bytes give 384 bytes. The last copy starts at offset 544, so
        // cardInfo.content must hold at least 560 bytes or write throws IndexOutOfBoundsException.
        for (int i = 2; i < 10; i++) {
            os.write(cardInfo.content, (i * 4 - 8) * 16 + 64, 16);
            os.write(cardInfo.content, (i * 4 + 1 - 8) * 16 + 64, 16);
            os.write(cardInfo.content, (i * 4 + 2 - 8) * 16 + 64, 16);
        }

        // The request carries the card uid, the constants 2, 0 and 0, and the gathered bytes
        // encoded by CryptoUtil.
        recharge167Request = new RecargaSptrans_167Request(
                cardInfo.uid,
                2,
                0,
                0,
                CryptoUtil.getInstance().encode(os.toByteArray(), "")
        );

        // Same order as in requestConsultaChaves: a fresh sequencial first, then the id derived
        // from it. The stored request lets the callback check the reply.
        recharge167Request.sequencial = application.nextSequencial();
        recharge167Request.id = RechargeMobile.gcc(recharge167Request.sequencial);

        analytics.logEvent(getString(R.string.event_rpc_nfc167_request), null);

        application.getService().sendRequest(
                InfraStructureTarget.NEGOCIO,
                "/message/167",
                recharge167Request,
                NfcResponse.class,
                false,
                createRecarga167Callback()
        );
    }

    /**
     * Builds the 167 callback. A reply whose sequencial differs from the request is confirmed with
     * code 99 and not processed further. A matching reply is processed by
     * AppSettings.processRechargeResponse against the 164 response data.
     */
    private ResponseCallback<NfcResponse> createRecarga167Callback() {
        return new ResponseCallbackAdapter<NfcResponse>() {
            @Override
            public void onSuccess(NfcResponse response) {
                super.onSuccess(response);

                try {
                    // Saved first so the catch block has it even if a later step throws.
                    response167Sequencial = response.sequencial;

                    if (response167Sequencial != recharge167Request.sequencial) {
                        // Caso a operação não seja compatível com a requisição enviada
                        application.getService().confirmTransaction(167,
                                response167Sequencial,
                                99,
                                RechargeMobile.getC());
                    } else {

                        // The result code picks the branch. 999 shows the recharge screen with the
                        // card info, any other non-zero value is saved and logged as a failure,
                        // and 0 goes on with the receipt.
                        int ret = AppSettings.getInstance().processRechargeResponse(application.getAppContext(),
                                lastNfcResponse.retorno,
                                response);

                        if (ret == 999) {
                            pendingExtras.putSerializable("INFOCARD", cardInfo);

                            resetCardAndShow(RecargaFragment.newInstance(
                                    pendingExtras
                            ));
                        } else if (ret != 0) {
                            // For a failure code, the result and the RechargeMobile log are saved
                            // against the terminal code and the sequencial before confirmation.
                            application.getService().saveResult(SecurityRPC.gTC(), response167Sequencial, ret);
                            application.getService().saveLog(
                                    SecurityRPC.gTC(),
                                    response167Sequencial,
                                    RechargeMobile.getC());

                            analytics.logEvent(getString(R.string.event_rpc_nfc167_content_fail), null);
                        } else {
                            application.getService().saveResult(SecurityRPC.gTC(), response167Sequencial, 0);

                            analytics.logEvent(getString(R.string.event_rpc_nfc167_content_success), null);

                            // Keeps the response id, sequencial and receipt, used both for
                            // re-reading the card and for the extras.
                            lastResponseId = response.id;
                            lastSequencial = response.sequencial;
                            lastMessage = response.recibo;

                            boolean[] error = new boolean[1];

                            // Atualiza os dados do cartão
                            cardInfo = AppSettings.getInstance()
                                    .readCardInfo(application.getAppContext(), lastNfcResponse, error, lastResponseId, lastSequencial);

                            // The card is re-read with the recharge response's id and sequencial.
                            // If readCardInfo leaves error[0] false, the method returns here,
                            // before confirmTransaction is reached.
                            if (!error[0]) {
                                return;
                            }

                            // On the success path the extras get the new card info, receipt and
                            // sequencial. For example, ret 0 with a true flag shows
                            // RecargaFragment and then confirms with code 0.
                            pendingExtras.putSerializable("INFOCARD", cardInfo);
                            pendingExtras.putString("RECIBO", lastMessage);
                            pendingExtras.putInt("SEQUENCIAL", lastSequencial);

                            // Mostra a tela de pagamento
                            resetCardAndShow(RecargaFragment.newInstance(
                                    pendingExtras
                            ));

                            // lastMessage is cleared after it has been copied into the extras.
                            lastMessage = null;
                        }

                        // Reached for 999, for failure codes and for the completed success path.
                        // It sends the result code with RechargeMobile.getC().
                        application.getService().confirmTransaction(167,
                                response167Sequencial,
                                ret,
                                RechargeMobile.getC());
                    }

                } catch (Throwable e) {
                    // Any throwable while processing saves code 99 with the getC2 log and confirms
                    // with 99. RecargaFragment is still shown with whatever pendingExtras holds.
                    if (cardPromptDialog != null)
                        cardPromptDialog.dismiss();

                    application.getService().saveResult(
                            SecurityRPC.gTC(),
                            response167Sequencial,
                            99
                    );

                    application.getService().saveLog(
                            SecurityRPC.gTC(),
                            response167Sequencial,
                            RechargeMobile.getC2()
                    );

                    application.getService().confirmTransaction(167,
                            response167Sequencial,
                            99,
                            RechargeMobile.getC2());

                    // With forceIntentRouting the error alert comes first, and the fragment is
                    // shown when it closes. Without it the fragment is shown at once.
                    if (forceIntentRouting) {
                        // Notifica o usuário sobre o erro
                        AlertHelper.show(HomeSpTrans.this,
                                getString(R.string.alert_title_error),
                                getString(R.string.alert_msg_recharge_error),
                                AlertHelper.AlertType.ERROR,
                                new AlertHelper.AlertCallback() {
                                    @Override
                                    public void onClose() {
                                        setBusy(false);

                                        RecargaFragment fragment = RecargaFragment.newInstance(
                                                pendingExtras
                                        );

                                        resetCardAndShow(fragment);
                                    }
                                });
                    } else {
                        RecargaFragment fragment = RecargaFragment.newInstance(
                                pendingExtras
                        );

                        resetCardAndShow(fragment);
                    }
                }
            }

            @Override
            public void onFailure(Throwable error, NfcResponse response) {

                // When the request itself fails, the recharge screen is shown, after an alert if
                // forceIntentRouting is set.
                if (forceIntentRouting) {

                    String errorMessage = AppSettings.getInstance().getErrorMessage(error.getMessage());

                    // Notifica o usuário sobre o erro
                    AlertHelper.show(HomeSpTrans.this,
                            getString(R.string.alert_title_error),
                            errorMessage,
                            AlertHelper.AlertType.ERROR,
                            new AlertHelper.AlertCallback() {
                                @Override
                                public void onClose() {

                                    RecargaFragment fragment = RecargaFragment.newInstance(
                                            pendingExtras
                                    );

                                    resetCardAndShow(fragment);
                                }
                            });
                } else {
                    RecargaFragment fragment = RecargaFragment.newInstance(
                            pendingExtras
                    );

                    resetCardAndShow(fragment);
                }

                // The transaction is confirmed only when a response object came back. It uses code
                // 99 and the sequencial that was sent, not the reply's.
                if (response != null) {
                    application.getService().confirmTransaction(167,
                            recharge167Request.sequencial,
                            99,
                            RechargeMobile.getC2());
                }
            }
        };
    }

    /**
     * Inicia a requisição da mensagem 153 (Recarga Temporal)
     */
    private void requestRecarga153() {
        // Message 153 goes out with the recharge flag on and zero benefit code, quota and value,
        // so flagRecargaLista below becomes 1.
        prc = new RechargeParams();
        prc.flagRecarga = true;
        prc.codigoBeneficio = 0;
        prc.quantidadeCota = 0;
        prc.valorCarga = 0;

        // Unlike message 167, the whole cardInfo.content is encoded and sent, along with the uid
        // and the card type narrowed to a byte.
        recharge153Request = new RecargaSptransBUMensal_153Request();
        recharge153Request.numeroCartao = cardInfo.uid;
        // Sequencial before id, as in the other requests.
        recharge153Request.sequencial = application.nextSequencial();
        recharge153Request.id = RechargeMobile.gcc(recharge153Request.sequencial);
        recharge153Request.tipoCartao = (byte) cardInfo.tipoCartao;
        recharge153Request.codigoBeneficio = prc.codigoBeneficio;
        recharge153Request.valorCarga = prc.valorCarga;
        recharge153Request.quantidadeCota = prc.quantidadeCota;
        recharge153Request.flagRecargaLista = (prc.flagRecarga) ? (byte) 1 : (byte) 0;

        if (prc.tipoBeneficio == BenefitType.ESTUDANTE)
            recharge153Request.valorTaxaEstudante = prc.valorTaxaEstudante;

        recharge153Request.versaoTabela = 0;
        recharge153Request.dadosCartao = CryptoUtil.getInstance().encode(cardInfo.content, "");
        // Payment group and payment form are sent as -1, the authorization NSU as the text 0 and
        // the table version as 0.
        recharge153Request.grupoFormaPagamento = -1;
        recharge153Request.formaPagamento = -1;
        recharge153Request.nsuAutorizacao = "0";

        analytics.logEvent(getString(R.string.event_rpc_nfc153_request), null);

        application.getService().sendRequest(
                InfraStructureTarget.NEGOCIO,
                "/message/153",
                recharge153Request,
                NfcResponse.class,
                false,
                createRecarga153Callback()
        );
    }

    /**
     * Builds the 153 callback. It follows the 167 one, but processes the reply with
     * RechargeMobile.sCI and shows RecargaResultFragment.
     */
    private ResponseCallback<NfcResponse> createRecarga153Callback() {
        return new ResponseCallbackAdapter<NfcResponse>() {
            @Override
            public void onSuccess(NfcResponse response) {
                super.onSuccess(response);

                // The sequencial is compared first. A mismatch is confirmed with 99 and getC(),
                // and nothing else happens.
                if (response.sequencial != recharge153Request.sequencial) {
                    // Caso a operação não seja compatível com a requisição enviada
                    application
                            .getService()
                            .confirmTransaction(153,
                                    response.sequencial,
                                    99,
                                    RechargeMobile.getC());
                } else if (response != null) {

                    // The return data, key B and id arrive encoded and are decoded by CryptoUtil
                    // before being passed to sCI. The id is decoded a second time only to pass its
                    // length.
                    byte[] decryptedResponse = CryptoUtil.getInstance().decode(response.retorno);

                    // Processa o retorno na biblioteca RechargeMobile
                    int ret = RechargeMobile
                            .sCI(
                                    application.getAppContext(),
                                    CryptoUtil.getInstance().decode(response.chaveB),
                                    decryptedResponse,
                                    CryptoUtil.getInstance().decode(response.id),
                                    CryptoUtil.getInstance().decode(response.id).length,
                                    response.sequencial);

                    // A non-zero sCI result saves the result and the log and logs the failure
                    // event. A result screen follows only when forceIntentRouting is set, after
                    // its alert closes.
                    if (ret != 0) {
                        application.getService().saveResult(SecurityRPC.gTC(), response.sequencial, ret);
                        application.getService().saveLog(SecurityRPC.gTC(), response.sequencial, RechargeMobile.getC());

                        analytics.logEvent(getString(R.string.event_rpc_nfc153_content_fail), null);

                        if (forceIntentRouting) {
                            // Notifica o usuário sobre o erro
                            AlertHelper.show(HomeSpTrans.this,
                                    getString(R.string.alert_title_error),
                                    getString(R.string.alert_msg_recharge_error),
                                    AlertHelper.AlertType.ERROR,
                                    new AlertHelper.AlertCallback() {
                                        @Override
                                        public void onClose() {

                                            RecargaResultFragment fragment = RecargaResultFragment.newInstance(
                                                    pendingExtras
                                            );

                                            resetCardAndShow(fragment);
                                        }
                                    });
                        }
                    } else {

                        // A zero result saves code 0, stores the id, sequencial and receipt, and
                        // re-reads the card from the 164 response.
                        analytics.logEvent(getString(R.string.event_rpc_nfc153_content_success), null);

                        application.getService().saveResult(SecurityRPC.gTC(), response.sequencial, 0);

                        lastResponseId = response.id;
                        lastSequencial = response.sequencial;
                        lastMessage = response.recibo;

                        boolean[] error = new boolean[1];

                        // Obtém as informações do cartão
                        try {
                            // An exception here shows the invalid card alert. Whether the result
                            // screen appears still depends only on error[0].
                            cardInfo = AppSettings.getInstance()
                                    .readCardInfo(application.getAppContext(), lastNfcResponse, error, lastResponseId, lastSequencial);

                        } catch (Exception e) {

                            AlertHelper.show(HomeSpTrans.this,
                                    getString(R.string.alert_title_error),
                                    getString(R.string.alert_msg_invalid_card),
                                    AlertHelper.AlertType.ERROR,
                                    new AlertHelper.AlertCallback() {
                                        @Override
                                        public void onClose() {
                                            setBusy(false);
                                            cardTouchPending = false;

                                            if (cardPromptDialog != null)
                                                cardPromptDialog.dismiss();
                                        }
                                    });

                            Log.e("[HomeSpTrans]",
                                    "[criarRecargaSptransTemporalTask.onSuccess] Falha na consulta do cartão [NFC]",
                                    e);

                            e.printStackTrace();
                        }

                        // Only a true flag shows the balance screen with the card info, receipt
                        // and sequencial.
                        if (error[0]) {
                            analytics.logEvent(getString(R.string.event_rpc_nfc153_success), null);

                            pendingExtras.putSerializable("INFOCARD", cardInfo);
                            pendingExtras.putString("RECIBO", lastMessage);
                            pendingExtras.putInt("SEQUENCIAL", lastSequencial);

                            // Mostra a tela de saldo
                            resetCardAndShow(RecargaResultFragment.newInstance(
                                    pendingExtras
                            ));

                            lastMessage = null;
                        }
                    }

                    // A matching reply is confirmed here with the sCI result and getC().
                    application.getService().confirmTransaction(153, response.sequencial, ret, RechargeMobile.getC());
                }
            }

            @Override
            public void onFailure(Throwable error, NfcResponse response) {

                // Handled like the 167 failure, but with RecargaResultFragment as the screen. It
                // confirms with the sent sequencial and code 99 only when a response exists.
                if (forceIntentRouting) {
                    String errorMessage = AppSettings.getInstance().getErrorMessage(error.getMessage());

                    // Notifica o usuário sobre o erro
                    AlertHelper.show(HomeSpTrans.this,
                            getString(R.string.alert_title_error),
                            errorMessage,
                            AlertHelper.AlertType.ERROR,
                            new AlertHelper.AlertCallback() {
                                @Override
                                public void onClose() {

                                    RecargaResultFragment fragment = RecargaResultFragment.newInstance(
                                            pendingExtras
                                    );

                                    resetCardAndShow(fragment);
                                }
                            });
                } else {
                    RecargaResultFragment fragment = RecargaResultFragment.newInstance(
                            pendingExtras
                    );

                    resetCardAndShow(fragment);
                }

                if (response != null) {
                    application.getService().confirmTransaction(
                            153,
                            recharge153Request.sequencial,
                            99,
                            RechargeMobile.getC2()
                    );
                }
            }
        };
    }

    /**
     * The panel callbacks are overridden with no action.
     */
    @Override
    public void onPanelSlide(View panel, float slideOffset) {

    }

    @Override
    public void onPanelOpened(View panel) {

    }

    @Override
    public void onPanelClosed(View panel) {

    }

    /**
     * A CardsFragment must already be added under its simple class name, because findFragmentByTag
     * returns null otherwise and the call below would throw.
     */
    @Override
    public void onCardVisibilityChanged(boolean isCardVisible) {
        String tag = CardsFragment.class.getSimpleName();
        CardsFragment inicling = ((CardsFragment) getSupportFragmentManager().findFragmentByTag(tag));
        inicling.setCardVisible(isCardVisible);
    }


    @Override
    protected void onResume() {
        super.onResume();

        // The receiver is registered only while the activity is resumed and is removed in onPause,
        // so each register has a matching unregister.
        LocalBroadcastManager.getInstance(this).registerReceiver(resultReceiver, new IntentFilter("INTENT_SAVE_NOTIFICACAO"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(resultReceiver);
    }

    /**
     * Refreshes the tab icons whenever the local INTENT_SAVE_NOTIFICACAO broadcast arrives. It is
     * created with the activity, so it exists before onResume registers it.
     */
    private BroadcastReceiver resultReceiver = new BroadcastReceiver() {
        @Override public void onReceive(Context context, Intent intent) {
            updateTabIcons();
        }
    };

    /**
     * Required by OnBackStackChangedListener, which onCreate registers; it takes no action.
     */
    @Override
    public void onBackStackChanged() {
    }

    /**
     * Creates the five tabs, keeps the fifth item in inactiveTab, wires the selection listener and
     * refreshes the icons.
     */
    public void setupBottomNavigation() {
        bottomNavigationBar = (BottomNavigationBar) findViewById(R.id.bottom_navigation_bar);
        inactiveTab = new BottomNavigationItem(R.drawable.ic_tab_mais, "Mais");
        // The mode and the items must be set before initialise(), which builds the bar from them.
        bottomNavigationBar.setMode(BottomNavigationBar.MODE_FIXED);

        // The order of these addItem calls fixes the positions used in the switch below and in
        // onStart.
        bottomNavigationBar
                .addItem(new BottomNavigationItem(R.drawable.ic_tab_inicio, "Início"))
                .addItem(new BottomNavigationItem(R.drawable.ic_tab_comprar, "Comprar"))
                .addItem(new BottomNavigationItem(R.drawable.ic_tab_pedidos, "Pedidos"))
                .addItem(new BottomNavigationItem(R.drawable.ic_tab_bilhetes, "Bilhetes"))
                .addItem(inactiveTab)
                .initialise();

        bottomNavigationBar.setTabSelectedListener(new BottomNavigationBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position) {

                // If a NavegatorFragment is showing the shared-network or credit-sale page, any
                // tab press steps back inside it instead of switching tabs.
                NavigableFragment fragment = ((NavigableFragment) getSupportFragmentManager().findFragmentByTag(NavegatorFragment.class.getSimpleName()));

                if (fragment != null && (fragment.getCurrentPage().equals(AppSettings.getInstance().getResourceString(HomeSpTrans.this.getApplicationContext(), R.string.rede_compartilhada))
                                      || fragment.getCurrentPage().equals(AppSettings.getInstance().getResourceString(HomeSpTrans.this.getApplicationContext(), R.string.venda_credito))) ) {

                    fragment.goBack();

                } else {
                    Fragment fragment2 = null;
                    Bundle extras = new Bundle();

                    // Each case either picks fragment2 to show, starts another activity or returns
                    // early. Login-gated tabs treat a null or empty nomeUsuario as no logged-in
                    // user.
                    switch (position) {
                        case 0:
                            try {
                                // Home pops the top entry and leaves the First fragment
                                // underneath. popBackStack can throw IllegalStateException once
                                // the state has been saved, and in that case popOnResume is set
                                // instead.
                                getSupportFragmentManager().popBackStack();
                            } catch (Exception e) {
                                HomeSpTrans.this.popOnResume = true;
                            }

                            analytics.logEvent(getString(R.string.event_home_click), null);
                            break;
                        case 1:
                            analytics.logEvent(getString(R.string.event_buy_click), null);
                            if (HomeSpTrans.this.application.getUser().nomeUsuario == null || HomeSpTrans.this.application.getUser().nomeUsuario.equals("")) {
                                extras.putString("PREVIEW_FRAGMENT", CompraFragment.class.getSimpleName());
                                startActivityOf(EntrarActivity.class, extras);
                            } else {
                                // With NFC available, the purchase tab clears the top fragment,
                                // asks the user to tap or type the card, reselects Home without
                                // firing the listener, and returns so no fragment is added.
                                if (AppSettings.getInstance().isNfcAvailable()) {
                                    getSupportFragmentManager().popBackStack();

                                    showCardPromptDialog(CardPromptDialog.CardPromptAction.ENCOSTAR_OU_DIGITAR,
                                            2131231371
                                    );

                                    bottomNavigationBar.selectTab(0, false);
                                    return;
                                } else {
                                    // Without NFC the purchase screen opens directly with the
                                    // session data.
                                    fragment2 = CompraFragment.newInstance(application.getSessionData());
                                }
                            }
                            break;
                        case 2:
                            analytics.logEvent(getString(R.string.event_orders_click), null);
                            // Orders opens the web navigator on the orders site URL taken from
                            // resources.
                            extras.putString("URL_SITE",
                                    AppSettings.getInstance().getResourceString(HomeSpTrans.this,
                                            R.string.site_url_meus_pedidos)
                            );

                            fragment2 = NavegatorFragment
                                    .newInstance(extras);
                            break;
                        case 3:
                            analytics.logEvent(getString(R.string.event_cards_click), null);

                            if (HomeSpTrans.this.application.getUser().nomeUsuario == null || HomeSpTrans.this.application.getUser().nomeUsuario.equals("")) {
                                extras.putString("PREVIEW_FRAGMENT", BilhetesFragment.class.getSimpleName());
                                startActivityOf(EntrarActivity.class, extras);
                            } else {
                                fragment2 = new BilhetesFragment();
                            }

                            break;
                        case 4:
                            analytics.logEvent(getString(R.string.event_more_click), null);
                            // More opens MaisFragment with no login check.
                            fragment2 = new MaisFragment();
                            break;
                    }

                    if (fragment2 != null) {
                        // The previous entry is popped and the new fragment is added with its own
                        // back-stack entry. Both are queued in this order, so switching tabs
                        // replaces entries rather than stacking them. A null fragment2 leaves the
                        // stack untouched.
                        getSupportFragmentManager().popBackStack();
                        getSupportFragmentManager().beginTransaction().add(R.id.content_frame, fragment2, fragment2.getClass().getSimpleName()).addToBackStack(null).commit();
                    }
                }
            }

            @Override
            public void onTabUnselected(int position) {

            }

            @Override
            public void onTabReselected(int position) {
                // Only re-pressing Home does anything. It steps back inside the navigator on the
                // same two pages, and otherwise pops to the home fragment with the same
                // popOnResume fallback.
                if (position == 0) {

                    NavigableFragment fragment = ((NavigableFragment) getSupportFragmentManager().findFragmentByTag(NavegatorFragment.class.getSimpleName()));

                    if (fragment != null && (fragment.getCurrentPage().equals(AppSettings.getInstance().getResourceString(HomeSpTrans.this.getApplicationContext(), R.string.rede_compartilhada))
                                          || fragment.getCurrentPage().equals(AppSettings.getInstance().getResourceString(HomeSpTrans.this.getApplicationContext(), R.string.venda_credito))) ) {

                        fragment.goBack();

                    } else {
                        try {
                            getSupportFragmentManager().popBackStack();
                        } catch (Exception e) {
                            HomeSpTrans.this.popOnResume = true;
                        }
                    }
                }
            }
        });

        // Called after initialise(), so the icon refresh runs on a fully built bar.
        updateTabIcons();
    }
}
