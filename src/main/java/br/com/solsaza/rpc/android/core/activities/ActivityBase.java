/*
 * Base activity for the app's screens: it keeps a reference to the application object, sets up NFC
 * foreground dispatch, and manages the card prompt and wait dialogs. It also handles login
 * results, logout, the back button, permission results and location lookup. initNfc fills the NFC
 * adapter, pending intent, filters and tech lists; onResume uses them to enable foreground
 * dispatch and onPause disables it. Tags found while the screen is in front come back through
 * onNewIntent, which passes them to handleIntent only when the back stack and the flags
 * cardTouchPending, forceIntentRouting and the application's operation flag allow it. Other shared
 * state lives in busy, cardReadPending, popPending, popOnResume and the application's cached login
 * data.
 */
package br.com.solsaza.rpc.android.core.activities;

import android.annotation.TargetApi;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.MifareClassic;
import android.nfc.tech.MifareUltralight;
import android.nfc.tech.NdefFormatable;
import android.nfc.tech.NfcA;
import android.nfc.tech.NfcF;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.widget.SlidingPaneLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import br.com.solsaza.rpc.android.core.R;
import br.com.solsaza.rpc.android.core.activities.prodata.HomeProData;
import br.com.solsaza.rpc.android.core.activities.prodata.HomeSemNFCProdata;
import br.com.solsaza.rpc.android.core.activities.sptrans.HomeSemNFCSpTrans;
import br.com.solsaza.rpc.android.core.activities.sptrans.HomeSpTrans;
import br.com.solsaza.rpc.android.core.app.RecargaNFCApplication;
import br.com.solsaza.rpc.android.core.dto.ValidaLoginUsuarioResponse;
import br.com.solsaza.rpc.android.core.fragments.NavegatorFragment;
import br.com.solsaza.rpc.android.core.ui.CustomWebView;
import br.com.solsaza.rpc.android.core.ui.MenuSlidingPaneLayout;
import br.com.solsaza.rpc.security.SecurityRPC;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.facebook.login.LoginManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import unnamed.ResponseCallback;
import unnamed.ResponseCallbackAdapter;
import unnamed.StorageException;
import unnamed.BalanceStore;
import unnamed.BalanceStoreFactory;
import unnamed.ProviderType;
import unnamed.CardsFragment;
import unnamed.BackHandlerFragment;
import unnamed.PendingAction;
import unnamed.NavigableFragment;
import unnamed.ActiveFragment;
import unnamed.CardPromptDialog;
import unnamed.WaitDialogFragment;
import unnamed.LocationPermissionHelper;
import unnamed.AlertHelper;
import unnamed.AppSettings;

/**
 * Implements the sliding pane listener, but all three pane callbacks are left empty; the side menu
 * is toggled directly by exibirMenuLateral.
 */
public class ActivityBase extends AppCompatActivity implements SlidingPaneLayout.PanelSlideListener {
    /**
     * Static, so the two-second double-press window in handleBackExit is shared by every instance
     * of this activity. It starts at 0, so the first back press always shows the toast.
     */
    private static long lastBackPressTime;
    public CustomWebView logoutWebView;
    public RecargaNFCApplication application;
    /**
     * Groups thousands and always shows two decimals, using the default locale's symbols: 1234.5
     * becomes "1,234.50" in an English locale or "1.234,50" in a Brazilian one.
     */
    public NumberFormat moneyFormat = new DecimalFormat("#,###,###,##0.00");
    /**
     * Loop condition of the background wait in waitForCardThenShow. Clearing it while the thread
     * is waiting ends the wait without showing the fragment.
     */
    public boolean cardReadPending;
    public ProgressDialog progressDialog;
    public NfcAdapter nfcAdapter;
    public PendingIntent nfcPendingIntent;
    public IntentFilter[] nfcIntentFilters;
    public String[][] nfcTechLists;
    public android.nfc.Tag nfcTag;

    protected MenuSlidingPaneLayout menuPane;

    /**
     * Reset to false in onCreate, goToHome, openHome, resetCardAndShow and onDestroy.
     */
    public boolean busy = false;
    public String lastMessage = null;

    private boolean gpsAlertShown = false;

    public CardPromptDialog cardPromptDialog;

    public AlertDialog alertDialog;

    public Bundle bundle;

    /**
     * Cleared whenever setMenuEnabled(true) is called.
     */
    protected PendingAction pendingAction = null;
    /**
     * Set by showCardPromptDialog for ENCOSTAR_OU_DIGITAR. While true, onNewIntent passes incoming
     * intents to handleIntent even when the back stack is not empty.
     */
    public boolean cardTouchPending = false;
    /**
     * Makes onNewIntent route every new intent to handleIntent, whatever the back stack holds.
     */
    public boolean forceIntentRouting = false;

    public BottomNavigationBar bottomNavigationBar;
    /**
     * Its inactive colour and icon are switched by updateTabIcons according to the stored balance.
     */
    public BottomNavigationItem inactiveTab;

    /**
     * Also assigned by attachCurrentFragment from currentFragment.
     */
    private ActiveFragment activeFragment;

    /**
     * The cast runs on assignment, so passing a fragment that does not implement ActiveFragment
     * throws ClassCastException here rather than later.
     */
    public void setActiveFragment(Fragment f){
        activeFragment = (ActiveFragment) f;
    }

    public ActiveFragment getActiveFragment(){
        return this.activeFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The application is cached here because most methods below read flags, locks and login
        // data from it. onDestroy sets it back to null.
        super.onCreate(savedInstanceState);

        this.application = (RecargaNFCApplication) this.getApplication();
        this.busy = false;
    }




    /**
     * Returns true when either the GPS or the network provider is on. With exibeAlerta true, the
     * enable-location alert appears on every call where both are off. With false, it appears only
     * while the application's pending flag is set.
     */
    public boolean checkLocationEnabled(boolean exibeAlerta){


        LocationManager locationManager = (LocationManager)this.getSystemService(Context.LOCATION_SERVICE);

        boolean isLocationEnabled_Gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean isLocationEnabled_Network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        if(exibeAlerta){
            if(!isLocationEnabled_Gps && !isLocationEnabled_Network){
                AlertHelper.showAlert(this,this.getString(R.string.title_error),this.getString(R.string.activity_base_gps_error),AlertHelper.AlertType.HABILITAR_GPS,new AlertHelper.AlertCallback() {
                    @Override
                    public void onResult(boolean isOk) {
                        if(isOk){
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivity(intent);
                        }
                    }
                });
            }
        }
        else {
            // The pending flag is cleared before the alert is shown, so repeated silent checks
            // raise at most one alert until something sets the flag again.
            if(!isLocationEnabled_Gps && !isLocationEnabled_Network && this.application.isFlagPendente()){

                this.application.setFlagPendente(false);

                AlertHelper.showAlert(this,this.getString(R.string.title_error),this.getString(R.string.activity_base_gps_error),AlertHelper.AlertType.HABILITAR_GPS,new AlertHelper.AlertCallback() {
                    @Override
                    public void onResult(boolean isOk) {
                        if(isOk){
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivity(intent);
                            // Only in this silent path does confirming also return the bottom bar
                            // to its first tab.
                            bottomNavigationBar.selectTab(0);
                        }
                    }
                });
            }

        }

        return  (isLocationEnabled_Gps || isLocationEnabled_Network);
    }

    /**
     * Returns true only when the filters are built and NFC is enabled. Any exception while
     * building them also yields false.
     */
    public boolean initNfc() {

        this.setNfcAdapter(NfcAdapter.getDefaultAdapter(this));

        // Targets this same activity class with SINGLE_TOP, so a tag discovered while the screen
        // is in front goes to the running instance through onNewIntent instead of starting a new
        // copy.
        this.setNfcPendingIntent(
                PendingIntent.getActivity(this, 0, new Intent(this, this.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0));

        // first filter
        final IntentFilter ndefNfcFilter =
                new IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED);

        try {
            // The MIME pattern matches NDEF messages of any type. addDataType can throw a checked
            // malformed-type exception, which the catch below turns into a false result.
            ndefNfcFilter.addDataType("*/*");

            this.setNfcIntentFilters(new IntentFilter[]{ndefNfcFilter});



            // techlists
            this.setNfcTechLists(new String[][]{new String[]{NfcA.class.getName()},
                    new String[]{MifareUltralight.class.getName()},
                    new String[]{NfcF.class.getName()},
                    new String[]{MifareClassic.class.getName()},
                    new String[]{NdefFormatable.class.getName()}});

            // The fields above are already set when this check fails. onResume can therefore still
            // enable foreground dispatch even though false is returned and the settings prompt is
            // shown.
            if (!AppSettings.getInstance().isNfcEnabled()) {

                AlertHelper.showAlert(this, this.getString(R.string.title_error), this.getString(R.string.classic_nfc_message_text, this.getString(R.string.title_product_classic)),AlertHelper.AlertType.INFO,new AlertHelper.AlertCallback() {
                    @Override
                    public void onConfirm() {
                        // The NFC settings screen action exists from API 16. Older devices are
                        // sent to the wireless settings screen instead.
                        if (Build.VERSION.SDK_INT >= 16) {
                            Intent intent = new Intent(Settings.ACTION_NFC_SETTINGS);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        } else {
                            startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                        }
                    }
                });

                return false;
            }
        }
        catch(Exception ex){

            return false;
        }

        return true;
    }




    /**
     * Chooses the home screen by provider type only: BU goes to HomeSpTrans and anything else to
     * HomeProData. Unlike openHome, it does not check for NFC. It then finishes this activity so
     * it leaves the stack.
     */
    public void goToHome() {
        this.busy = false;

        if (this.application.getAppConfig().equals(ProviderType.BU)) {
            startActivity(new Intent(this, HomeSpTrans.class));
        } else {
            startActivity(new Intent(this, HomeProData.class));
        }

        this.finish();
    }

    /**
     * Picks one of four home screens from two tests. With NFC and BU it opens HomeSpTrans, with
     * NFC and another provider HomeProData, without NFC and BU HomeSemNFCSpTrans, and otherwise
     * HomeSemNFCProdata. The given extras are forwarded and this activity is finished.
     */
    public void openHome(final Bundle extras) {
        this.busy = false;

        if (AppSettings.getInstance().hasNfc()) {
            if (this.application.getAppConfig().equals(ProviderType.BU)) {
                this.startActivityOf(HomeSpTrans.class, extras);
            } else {
                this.startActivityOf(HomeProData.class, extras);
            }
        } else {
            if (this.application.getAppConfig().equals(ProviderType.BU)) {
                this.startActivityOf(HomeSemNFCSpTrans.class, extras);
            } else {
                this.startActivityOf(HomeSemNFCProdata.class, extras);
            }
        }

        this.finish();
    }

    public void startActivityOf(final Class<?> clazz, final Bundle extras) {
        Intent intent = new Intent(this, clazz);
        //Flags to prevent activity stacking
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // With CLEAR_TOP, if the target is already in the task, the activities above it are closed
        // instead of a duplicate being stacked. NO_ANIMATION suppresses the transition.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }

    /**
     * Authenticates sector 0 with the default key A and reads its first block. IOException from
     * tag I/O, for example when the card is taken away, propagates to the caller.
     */
    public void readFirstSector(MifareClassic mifareClassic) throws IOException {
        mifareClassic.getSectorCount();

        if (mifareClassic.authenticateSectorWithKeyA(0, MifareClassic.KEY_DEFAULT)) {
            // read block
            mifareClassic.getBlockCountInSector(0);
            mifareClassic.readBlock(mifareClassic.sectorToBlock(0));
        }
    }

    public void showCardPrompt(final CardPromptDialog.CardPromptAction action) {
        this.showCardPromptDialog(action,R.string.dialog_card_prompt_busy_title);
    }

    /**
     * Sets the application's operation flag before showing the prompt. onNewIntent reads that flag
     * to clear the back stack and to route NFC intents to handleIntent.
     */
    public void showCardPromptUnlocked(final CardPromptDialog.CardPromptAction action, boolean isCartaoJaBloqueado) {
        this.application.setFlagOperacao(true);

        this.showCardPromptDialog(action, R.string.dialog_card_prompt_busy_title);
    }

    /**
     * Shows the card prompt under the fragment tag "dialog", which onNewIntent also looks up. If
     * no such fragment exists, a new dialog is created with the action's ordinal and the title. If
     * one exists and the cached cardPromptDialog still has a live Dialog, only its action is
     * changed and it is shown again. Otherwise the cached instance is shown again through the
     * transaction.
     */
    public void showCardPromptDialog(final CardPromptDialog.CardPromptAction action, final int title) {

        if(action == CardPromptDialog.CardPromptAction.ENCOSTAR_OU_DIGITAR){
            this.cardTouchPending = true;
        }

        FragmentTransaction ft = this.getSupportFragmentManager().beginTransaction();
        Fragment prev = this.getSupportFragmentManager().findFragmentByTag("dialog");
        // Adding to the back stack lets a back press undo the dialog transaction.
        ft.addToBackStack(null);

        if (prev != null) {
            ft.remove(prev);
        }

        if(prev == null){
            // Create and show the dialog.
            cardPromptDialog = CardPromptDialog.newInstance(action.ordinal(),title);
            cardPromptDialog.show(ft, "dialog");
        }
        else if(prev != null && cardPromptDialog.getDialog() != null){

            // In this branch the transaction ft is never committed, so the existing fragment stays
            // in place and only its action and visibility change.
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    cardPromptDialog.setAction(action);
                    cardPromptDialog.getDialog().show();
                }
            });

        }
        else{
            // Reuses the instance cached by an earlier call. The same transaction also removes the
            // previous fragment found under "dialog".
            cardPromptDialog.show(ft, "dialog");
        }
    }

    /**
     * Clears busy, asks the user to take the card away (DESENCOSTAR), and then shows frag once the
     * card disconnects.
     */
    public void resetCardAndShow(final Fragment frag) {
        this.setBusy(false);
        this.showCardPrompt(CardPromptDialog.CardPromptAction.DESENCOSTAR);
        this.waitForCardThenShow(frag);
    }

    /**
     * Does nothing when the application holds no MifareClassic. Otherwise it tries to connect and
     * starts a thread that waits for the card to disconnect. If connect fails, isConnected is
     * false, the loop ends at once and frag is shown without waiting.
     */
    public void waitForCardThenShow(final Fragment frag) {

        if (this.application.getMifareClassic() != null) {
            final MifareClassic mifare = this.application.getMifareClassic();
            this.cardReadPending = true;
            if (mifare != null) {

                try {

                    if (!mifare.isConnected())
                        mifare.connect();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                Runnable waitThread = new Runnable() {
                    @Override
                    public void run() {

                        // Polls every 50 ms. The loop ends when cardReadPending is cleared or the
                        // card reports it is no longer connected. Exceptions are swallowed and
                        // polling continues.
                        while (cardReadPending) {
                            try {
                                if (!mifare.isConnected())
                                    break;
                                else {
                                    SystemClock.sleep(50);
                                }
                            } catch (Exception ex) {
                            }
                        }

                        // Still pending means the loop ended because the card disconnected, not
                        // because the wait was cancelled.
                        if (cardReadPending) {
                            try {
                                // Popping with a null name and the INCLUSIVE flag removes every
                                // back stack entry, so frag becomes the only entry.
                                if (getSupportFragmentManager().getBackStackEntryCount() > 0)
                                    getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

                                if (frag != null) {
                                    getSupportFragmentManager().beginTransaction()
                                            .replace(R.id.main_pane, frag)
                                                    // Add this transaction to the back stack
                                            .addToBackStack(null)
                                            .commit();
                                }
                            } catch (Exception ex) {
                                // A commit after the activity state is saved throws
                                // IllegalStateException. The flag makes onPostResume pop one entry
                                // once the activity resumes.
                                popOnResume = true;
                                ex.printStackTrace();
                            }
                        }
                    }
                };

                Thread t = new Thread(waitThread);
                t.start();
            }
        }
    }

    /**
     * Dismissal is posted to a Handler on the calling thread's looper. On the UI thread it
     * therefore runs after work already queued, such as the commit in showWaitDialog. Dismissing
     * with state loss avoids the exception after the state is saved.
     */
    public void dismissWaitDialog() {

        new Handler().post(new Runnable() {
            @Override
            public void run() {
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

                DialogFragment wd = (DialogFragment) getSupportFragmentManager().findFragmentByTag("waitdialog");

                if (wd != null) {
                    wd.dismissAllowingStateLoss();
                    ft.remove(wd);
                }
            }
        });
    }

    /**
     * Adds a single WaitDialogFragment under the tag "waitdialog", or shows its dialog again if
     * the fragment is added but hidden. Errors are only logged.
     */
    public void showWaitDialog() {
        try {

            DialogFragment wd = (DialogFragment) this.getSupportFragmentManager().findFragmentByTag("waitdialog");

            if (wd == null) {

                WaitDialogFragment waitDialog = new WaitDialogFragment();

                this.getSupportFragmentManager().beginTransaction().add(waitDialog, "waitdialog").commitAllowingStateLoss();

            } else if (wd.isAdded() && wd.getDialog() != null && !wd.getDialog().isShowing())
                wd.getDialog().show();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each call schedules its own dismissal 20000 ms later, regardless of later calls. For
        // example, calls at 0 s and 15 s both end when the first timer fires at 20 s.
        new android.os.Handler().postDelayed(
                new Runnable() {
                    public void run() {
                        dismissWaitDialog();
                    }
                }, 20000);
    }

    /**
     * Reads the stored balance, and a StorageException leaves it at 0. A positive balance gives
     * the inactive tab a transparent colour and the white home icon; zero or less gives a white
     * colour and the green icon. initialise rebuilds the bar so the change shows.
     */
    public void updateTabIcons(){
        BalanceStore balanceStore = BalanceStoreFactory.create(this);

        long saldo = 0;
        try {
            saldo = balanceStore.getBalance();
        } catch (StorageException e) {

        }

        if(saldo > 0){
            this.inactiveTab.setInActiveColor(ResourcesCompat.getColor(getResources(),android.R.color.transparent , null));
            this.inactiveTab.setInactiveIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_home_white_24dp, null));
            this.bottomNavigationBar.initialise();

        }
        else{
            this.inactiveTab.setInActiveColor(ResourcesCompat.getColor(getResources(), android.R.color.white, null));
            this.inactiveTab.setInactiveIcon(ResourcesCompat.getDrawable(getResources(),R.drawable.ic_home_green_24dp, null));
            this.bottomNavigationBar.initialise();
        }

    }

    /**
     * Acts only on devices without NFC. currentFragment must be set and must implement
     * ActiveFragment, or the cast or the refresh call throws.
     */
    public void attachCurrentFragment(){
        if(!AppSettings.getInstance().hasNfc()){
            this.activeFragment = (ActiveFragment) this.currentFragment;
            this.activeFragment.refresh();
        }
    }



    /**
     * Does nothing in this class.
     */
    public void onDataRefresh(){
    }

    /**
     * Read by attachCurrentFragment.
     */
    public Fragment currentFragment;

    /**
     * Signs out of Firebase and Facebook at once, then loads the logout address in a web view with
     * the app's headers. The local login data is cleared only in onPageFinished, so nothing below
     * runs if the page never finishes loading.
     */
    public void logout() {
        FirebaseAuth.getInstance().signOut();
        LoginManager.getInstance().logOut();
        final String addr = AppSettings.getInstance().getUrl(this, R.string.address_logout);
        this.logoutWebView = new CustomWebView(this);
        this.logoutWebView.loadUrl(addr, AppSettings.getInstance().getHeaders(this));

        this.logoutWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                logoutWebView = null;
                //limpa lista de cartoes antes de sair
                bottomNavigationBar.selectTab(0,false);

                // Resets the cached login data to empty values: a blank name, an empty card list,
                // zeroed ids and null last values.
                application.getPedidoInicializacao().nomeUsuario = "";
                application.getPedidoInicializacao().listaCartoes = new ArrayList<>();
                application.getPedidoInicializacao().nomeUsuario = "";
                application.getPedidoInicializacao().idTipoUsuario = 0;
                application.getPedidoInicializacao().idTipoPeriodo = 0;
                application.getPedidoInicializacao().idTipoUtilizacao = 0;
                application.getPedidoInicializacao().ultimaFormaPagamento = 0;
                application.getPedidoInicializacao().ultimoCartaoTransporte = null;
                application.getPedidoInicializacao().ultimoGrupoFormaPagamento = 0;
                application.getPedidoInicializacao().codigoProdutoParceiro = 0;
                application.getPedidoInicializacao().ultimoValor = null;


                // Afterwards, later reads see no saved credit card and no stored user id.
                application.getSessionManager().put("IS_CARTAO_CREDITO_SALVO", false);

                application.removePreference("IDUSUARIO");

                // On devices without NFC this refreshes the current fragment so it reflects the
                // logged-out state.
                attachCurrentFragment();

            }
        });
    }

    /**
     * Builds the login callback. onStart shows the wait dialog and onFinish dismisses it. The
     * single params bundle is reused by every event the callback logs, so keys set for one event
     * are sent again with later ones.
     */
    protected ResponseCallback<ValidaLoginUsuarioResponse> createLoginCallback(final Context context) {
        final Bundle params = new Bundle();

        final FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);

        return new ResponseCallbackAdapter<ValidaLoginUsuarioResponse>() {
            @Override
            public void onStart() {
                showWaitDialog();
            }

            @Override
            public void onSuccess(ValidaLoginUsuarioResponse response) {
                super.onSuccess(response);

                if (response != null) {
                    // A non-zero statusTransacao is treated as a rejected login. The error is
                    // logged to analytics, shown to the user, and both sign-ins are undone.
                    if (response.statusTransacao != 0) {
                        params.putString(getString(R.string.analytics_parameter_error_description), response.descricaoErro);
                        firebaseAnalytics.logEvent(getString(R.string.ga_preference_event_error_login), params);
                        AlertHelper.showMessage(context, response.descricaoErro, AlertHelper.AlertType.ERROR);
                        FirebaseAuth.getInstance().signOut();
                        LoginManager.getInstance().logOut();
                    } else {
                        // Logs the value returned by SecurityRPC.gTC() as text under id_terminal
                        // with the success event.
                        params.putString("id_terminal", SecurityRPC.gTC()+"");
                        firebaseAnalytics.logEvent(getString(R.string.ga_preference_event_success_login),
                                params);

                        //Salvar informacoes do usuario logado
                        application.getPedidoInicializacao().listaCartoes = response.listaCartoes;
                        application.getPedidoInicializacao().nomeUsuario = response.nomeUsuario;
                        application.getPedidoInicializacao().idTipoUsuario = response.idTipoUsuario;
                        application.getPedidoInicializacao().idTipoPeriodo = response.idTipoPeriodo;
                        application.getPedidoInicializacao().idTipoUtilizacao = response.idTipoUtilizacao;
                        application.getPedidoInicializacao().ultimaFormaPagamento = response.ultimaFormaPagamento;
                        application.getPedidoInicializacao().ultimoCartaoTransporte = response.ultimoCartaoTransporte;
                        application.getPedidoInicializacao().ultimoGrupoFormaPagamento = response.ultimoGrupoFormaPagamento;
                        application.getPedidoInicializacao().ultimoValor = response.ultimoValor;
                        application.getPedidoInicializacao().codigoProdutoParceiro = response.codigoProdutoParceiro;

                        // The same idUsuario value becomes the product index, the stored IDUSUARIO
                        // preference (as text) and the argument to SecurityRPC.sIU.
                        int indice = response.idUsuario;

                        application.setIndiceProduto(indice);
                        application.savePreference("IDUSUARIO", indice + "");
                        SecurityRPC.sIU(indice);

                        //Login ok, vai para a home
                        openHome(getIntent().getExtras());

                    }
                } else {
                    AlertHelper.showMessage(context, getString(R.string.error_message_connect), AlertHelper.AlertType.ERROR);
                }
            }

            @Override
            public void onError(Throwable t, final ValidaLoginUsuarioResponse response) {
                super.onError(t, response);
                // The alert and sign-out run on the UI thread because the dialog must be shown
                // from the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A null response, a missing description or one that is only whitespace
                        // all fall back to the generic error message.
                        if (response == null || response.descricaoErro == null
                                || response.descricaoErro.trim().equals("")) {

                            params.putString(getString(R.string.analytics_parameter_error_description), getString(R.string.message_error_generic));

                            AlertHelper.showMessage(context, getString(R.string.message_error_generic),AlertHelper.AlertType.ERROR);
                        } else {
                            params.putString(getString(R.string.analytics_parameter_error_description), response.descricaoErro);
                            AlertHelper.showMessage(context, response.descricaoErro,AlertHelper.AlertType.ERROR);
                        }
                        FirebaseAuth.getInstance().signOut();
                        LoginManager.getInstance().logOut();

                        firebaseAnalytics.logEvent(getString(R.string.ga_preference_event_error_login), params);

                    }
                });
            }

            @Override
            public void onFinish() {
                dismissWaitDialog();
            }
        };
    }

    @Override
    public void onBackPressed() {
        if(this.popPending){
            this.getSupportFragmentManager().popBackStack();
            this.popPending = false;
        }
        else if (this.getSupportFragmentManager().getBackStackEntryCount() > 0) {

            BackHandlerFragment b =  (BackHandlerFragment) this.getSupportFragmentManager().findFragmentByTag(CardsFragment.class.getSimpleName());


            NavigableFragment n = (NavigableFragment) this.getSupportFragmentManager().findFragmentByTag(NavegatorFragment.class.getSimpleName());

            if (b != null){
                b.handleBack();
            }
            else if(n != null) {
                n.navigateBack();
            }
            else {
                this.getSupportActionBar().hide();
                this.bottomNavigationBar.selectTab(0);
            }

        } else {
            this.handleBackExit();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Pops a single entry and always reports the up navigation as handled.
        this.getSupportFragmentManager().popBackStack();
        return true;
    }

    private boolean menuEnabled = true;

    /**
     * Enabling also drops any pendingAction. Invalidating the options menu makes the framework
     * rebuild it so the new state can take effect.
     */
    public void setMenuEnabled(boolean enabled) {
        if (enabled) {
            this.pendingAction = null;
        }
        this.menuEnabled = enabled;
        this.supportInvalidateOptionsMenu();
    }

    /**
     * Toggles the side menu pane: closes it if open, opens it otherwise.
     */
    public void exibirMenuLateral(View view) {

        if (this.menuPane.isOpen()) {
            this.menuPane.closePane();
        } else {
            this.menuPane.openPane();
        }
    }

    // Exits only when back is pressed twice within two seconds
    public void handleBackExit() {
        // For example, a press at t=0 shows the toast and stores 0. A second press at t=1500 exits
        // because 0+2000 > 1500. A press at t=2500 instead shows the toast again and restarts the
        // window from 2500.
        if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
            exitApp();
        } else {
            Toast.makeText(this, getResources().getString(R.string.message_exit),
                    Toast.LENGTH_SHORT).show();
            lastBackPressTime = System.currentTimeMillis();
        }
    }

    public void exitApp() {
        // finish activity
        this.finish();
        // finish app
        System.exit(0);
    }


    @Override
    public void onPanelClosed(View arg0) {

    }

    @Override
    public void onPanelOpened(View arg0) {

    }

    @Override
    public void onPanelSlide(View arg0, float arg1) {

    }


    public void setNfcTag(android.nfc.Tag tag) {
        this.nfcTag = tag;
    }

    public NfcAdapter getNfcAdapter() {
        return nfcAdapter;
    }

    public void setNfcAdapter(NfcAdapter nfcAdapter) {
        this.nfcAdapter = nfcAdapter;
    }

    public PendingIntent getNfcPendingIntent() {
        return nfcPendingIntent;
    }

    public void setNfcPendingIntent(PendingIntent nfcPendingIntent) {
        this.nfcPendingIntent = nfcPendingIntent;
    }

    public String[][] getNfcTechLists() {
        return nfcTechLists;
    }

    public void setNfcTechLists(String[][] nfcTechLists) {
        this.nfcTechLists = nfcTechLists;
    }

    public IntentFilter[] getNfcIntentFilters() {
        return nfcIntentFilters;
    }

    public void setNfcIntentFilters(IntentFilter[] nfcIntentFilters) {
        this.nfcIntentFilters = nfcIntentFilters;
    }

    public boolean isBusy() {
        return busy;
    }

    public void setBusy(boolean busy) {
        this.busy = busy;
    }

    @Override
    public void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);

        this.setIntent(intent);

        Fragment dialogo = this.getSupportFragmentManager().findFragmentByTag("dialog");

        // During a card operation on an NFC device, with no card prompt showing, the whole back
        // stack is cleared before routing.
        if(this.application.isFlagOperacao() && AppSettings.getInstance().hasNfc() && dialogo == null){
            this.getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }



        // The intent is routed when the stack is empty or any of the three flags is set. For
        // example, with two entries on the stack and all flags false, the intent is stored but
        // never handled.
        if (this.getSupportFragmentManager().getBackStackEntryCount() == 0 ||
                this.forceIntentRouting ||
                this.application.isFlagOperacao() ||
                this.cardTouchPending)
            this.handleIntent(intent);
    }

    /**
     * Does nothing in this class. NFC intents routed by onNewIntent end here.
     */
    public void handleIntent(Intent intent) {
    }

    @Override
    public void onPause() {
        super.onPause();

        if (this.getNfcAdapter() != null) {
            this.getNfcAdapter().disableForegroundDispatch(this);
        }

        if (this.application.getWakeLock().isHeld()) {
            this.application.getWakeLock().release();
        }

        if (this.application.getKeyguardLock() != null) {
            this.application.getKeyguardLock().reenableKeyguard();
        }

    }

    /**
     * Set true to make the next back press pop one entry instead of running the normal back
     * handling.
     */
    public boolean popPending = false;

    @Override
    public void onResume() {
        super.onResume();

        if (this.getNfcAdapter() != null && this.getNfcPendingIntent() != null && this.getNfcIntentFilters() != null && this.getNfcTechLists() != null) {
            this.getNfcAdapter().enableForegroundDispatch(this, this.getNfcPendingIntent(),
                    this.getNfcIntentFilters(), this.getNfcTechLists());
        }

        if (this.application.getWakeLock() != null) {
            this.application.getWakeLock().acquire();
        }

        if (this.application.getKeyguardLock() != null) {
            this.application.getKeyguardLock().disableKeyguard();
        }

    }

    /**
     * Kept so the location-permission dialog is not stacked: a new one is created only when none
     * exists or the previous one is no longer showing.
     */
    private android.support.v7.app.AlertDialog permissionDialog = null;

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        boolean isGrantet = true;
        List<String> notGranted = new ArrayList<>();

        for (int i = 0; i < grantResults.length; i++) {
            isGrantet = (grantResults[i] == PackageManager.PERMISSION_GRANTED && isGrantet) ? true : false;
            if (!isGrantet)
                notGranted.add(permissions[i]);
        }

        // Codes 611 and 612 store the camera flag, 610 location, 613 storage and 614
        // camera-plus-storage, each saved under its session key when granted. On denial,
        // shouldShow stays true only if a rationale may be shown for every permission in
        // notGranted. When it is false, as after the user chose not to be asked again, a dialog
        // offers the app settings screen.
        switch (requestCode) {
            case 611:
                if (isGrantet) {
                    //iniciar camera
                    application.getSessionManager().put("PERMISSION_CAMERA", isGrantet);
                } else {
                    boolean shouldShow = true;
                    for (String s : notGranted) {
                        shouldShow = (shouldShowRequestPermissionRationale(s) && shouldShow) ? true : false;
                    }

                    if (!shouldShow) {
                        new android.support.v7.app.AlertDialog.Builder(this)
                                .setTitle("Erro")
                                .setMessage(this.getString(R.string.permission_error_camera))
                                .setCancelable(false)
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        openAppSettings();
                                    }
                                })
                                .show();
                    }
                }
                break;

            case 610:
                if (isGrantet) {
                    application.getSessionManager().put("PERMISSION_LACATION", isGrantet);
                } else {

                    boolean shouldShow = true;
                    for (String s : notGranted) {
                        shouldShow = (shouldShowRequestPermissionRationale(s) && shouldShow) ? true : false;
                    }

                    // Unlike the other error dialogs, this one can be cancelled, and it is guarded
                    // against duplicates through permissionDialog.
                    if (!shouldShow && (permissionDialog == null || !permissionDialog.isShowing())) {
                        permissionDialog = new android.support.v7.app.AlertDialog.Builder(this)
                                .setTitle("Erro")
                                .setMessage(this.getString(R.string.permission_error_location))
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        openAppSettings();
                                    }
                                })
                                .create();

                        permissionDialog.show();
                    }
                }
                break;

            case 613:
                if (isGrantet) {
                    application.getSessionManager().put("PERMISSION_STORAGE", isGrantet);
                } else {
                    boolean shouldShow = true;
                    for (String s : notGranted) {
                        shouldShow = (shouldShowRequestPermissionRationale(s) && shouldShow) ? true : false;
                    }
                    if (!shouldShow) {
                        new android.support.v7.app.AlertDialog.Builder(this)
                                .setTitle("Erro")
                                .setMessage(this.getString(R.string.permission_error_storage))
                                .setCancelable(false)
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {
                                        openAppSettings();
                                    }
                                })
                                .show();
                    }
                }
                break;

            case 614:
                if (isGrantet) {
                    application.getSessionManager().put("PERMISSION_CAMERA_STORAGE", isGrantet);
                } else {
                    boolean shouldShow = true;
                    for (String s : notGranted) {
                        shouldShow = (shouldShowRequestPermissionRationale(s) && shouldShow) ? true : false;
                    }
                    if (!shouldShow) {
                        new android.support.v7.app.AlertDialog.Builder(this)
                                .setTitle("Erro")
                                .setMessage(this.getString(R.string.permission_error_camera_storage))
                                .setCancelable(false)
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {
                                        openAppSettings();
                                    }
                                })
                                .show();
                    }
                }
                break;
            case 612:

                // Stores the same PERMISSION_CAMERA key as 611 but shows a fixed text rather than
                // a string resource.
                if (isGrantet) {
                    this.application.getSessionManager().put("PERMISSION_CAMERA", isGrantet);
                } else {
                    boolean shouldShow = true;
                    for (String s : notGranted) {
                        shouldShow = (shouldShowRequestPermissionRationale(s) && shouldShow) ? true : false;
                    }
                    if (!shouldShow) {
                        new android.support.v7.app.AlertDialog.Builder(this)
                                .setTitle("Erro")
                                .setMessage("Precisamos que voce nos permita acesso as informações de sobre o modelo de seu celular para identificarmos. Clique em permissões e ative a opção Amarzenamento e Câmera")
                                .setCancelable(false)
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {
                                        openAppSettings();
                                    }
                                })
                                .show();
                    }
                }
                break;

        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();

        if (this.popOnResume) {
            this.popOnResume = false;
            this.getSupportFragmentManager().popBackStack();
        }
    }

    public boolean popOnResume = false;


    /**
     * The package URI opens this app's own details screen. NEW_TASK launches settings in a
     * separate task.
     */
    public void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.parse("package:" + this.getPackageName());
        intent.setData(uri);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.startActivity(intent);
    }


    /**
     * Returns "lat;lng", or ";" when no position is known; for example 1.5 and 2.25 give
     * "1.5;2.25". On API 23+ without both location permissions it requests them and returns ";"
     * immediately. If both providers are off, it shows the enable-location alert and also returns
     * ";".
     */
    public String getCurrentLocation() {

        String sLatitude = ";";
        Location location = null;

        if (android.os.Build.VERSION.SDK_INT >= 23 && (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
            LocationPermissionHelper.getInstance().requestPermission(this);
        } else {
            LocationManager locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);

            boolean isLocationEnabled_Gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean isLocationEnabled_Network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            if (!isLocationEnabled_Gps && !isLocationEnabled_Network) {
                AlertHelper.showAlert(this, this.getString(R.string.title_error), this.getString(R.string.activity_base_gps_error), AlertHelper.AlertType.HABILITAR_GPS, new AlertHelper.AlertCallback() {
                    @Override
                    public void onResult(boolean isOk) {
                        if (isOk) {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivity(intent);
                        }
                    }
                });
            } else {

                LocationListener gpsLocationListener = new LocationListener() {

                    @Override
                    public void onLocationChanged(Location arg0) {

                    }

                    @Override
                    public void onStatusChanged(String provider, int status, Bundle extras) {

                    }

                    @Override
                    public void onProviderEnabled(String provider) {

                    }

                    @Override
                    public void onProviderDisabled(String provider) {

                    }
                };

                LocationListener nwLocationListener = new LocationListener() {

                    @Override
                    public void onLocationChanged(Location arg0) {

                    }

                    @Override
                    public void onStatusChanged(String provider, int status, Bundle extras) {

                    }

                    @Override
                    public void onProviderEnabled(String provider) {

                    }

                    @Override
                    public void onProviderDisabled(String provider) {

                    }
                };


                // Update requests use a 60000 ms minimum interval and a 10 m minimum distance with
                // listeners that ignore every event. The value returned comes only from the last
                // known fix: network first, and GPS only when the network gave none.
                if (isLocationEnabled_Network) {
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 60 * 1000, 10,
                            nwLocationListener);

                    if (locationManager != null) {
                        location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

                    }
                }

                if (isLocationEnabled_Gps && location == null) {

                    locationManager.requestLocationUpdates(
                            LocationManager.GPS_PROVIDER, 60 * 1000, 10,
                            gpsLocationListener);

                    if (locationManager != null) {
                        location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);

                    }
                }

                if (location != null) {
                    double lat = location.getLatitude();
                    double lng = location.getLongitude();

                    sLatitude = lat + ";" + lng;

                }
            }

        }


        return sLatitude;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        application = null;
        moneyFormat = null;
        progressDialog = null;
        nfcTag = null;
        nfcAdapter = null;
        nfcPendingIntent = null;
        nfcIntentFilters = null;
        nfcTechLists = null;
        logoutWebView = null;

        this.setBusy(false);

    }
}
