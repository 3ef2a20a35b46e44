/*
 * Runs the home screen of the SPTrans variant without NFC, with tabs for start, purchase, orders,
 * tickets and more. Each selection pushes one fragment over a start fragment that stays at the
 * bottom of the back stack. Intent extras picked up in onStart open a fragment: "URL_SITE", a
 * "PREVIEW_FRAGMENT" class name, or "tokenSms" for purchase. NFC foreground dispatch is active
 * only between onResume and onPause, and handleIntent answers tag intents with a notice leading to
 * the bundled no-NFC help page. A local broadcast and the end of tab setup both call
 * updateTabIcons.
 */
package br.com.solsaza.rpc.android.core.activities.sptrans;

import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.TextView;

import br.com.solsaza.rpc.android.core.activities.ActivityBase;
import br.com.solsaza.rpc.android.core.activities.EntrarActivity;
import br.com.solsaza.rpc.android.core.activities.Inicializacao;
import br.com.solsaza.rpc.android.core.fragments.NavegatorFragment;
import br.com.solsaza.rpc.security.SecurityRPC;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.google.firebase.analytics.FirebaseAnalytics;

import unnamed.AppSettings;
import unnamed.BilhetesFragment;
import unnamed.CardPromptDialog;
import unnamed.CardsFragment;
import unnamed.CompraFragment;
import unnamed.InicioFragment;
import unnamed.MaisFragment;
import unnamed.NavigableFragment;
import unnamed.NfcListener;

/**
 * NfcListener lets handleIntent receive the tag intents delivered through foreground dispatch.
 */
public class HomeSemNFCSpTrans extends ActivityBase
        implements FragmentManager.OnBackStackChangedListener, NfcListener {

    /**
     * Holds the NFC notice while it is on screen; handleIntent checks it for null so that repeated
     * taps do not stack dialogs.
     */
    private AlertDialog dialog;
    /**
     * Set in onCreate and used by the tab listener to log one event per handled selection.
     */
    private FirebaseAnalytics analytics;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        analytics = FirebaseAnalytics.getInstance(this);
        getSupportActionBar().hide();

        // Runs before the initialization check so that bottomNavigationBar exists by the time
        // onStart calls selectTab.
        setupBottomNavigation();

        // Without initialization, the app routes to Inicializacao with CLEAR_TOP and finishes,
        // skipping the start fragment, the label and the location lookup.
        if (!application.isInitialized()) {
            Intent intent = new Intent(this, Inicializacao.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            TextView tvTerminal = (TextView) findViewById(R.id.tv_terminal);
            // The label is the fixed prefix followed by the SecurityRPC value and the suffix from
            // AppSettings.
            tvTerminal.setText("Terminal.: " + SecurityRPC.gTC() +AppSettings.getTerminalSuffix(this));
            FragmentManager fragmentManager = getSupportFragmentManager();
            fragmentManager.addOnBackStackChangedListener(this);
            FragmentTransaction ft = fragmentManager.beginTransaction();
            // The start fragment is committed without a back stack entry, so later popBackStack
            // calls from the tabs return to it and never remove it.
            this.currentFragment = InicioFragment.newInstance(application.getAppData());
            this.setActiveFragment(currentFragment);
            ft.add(R.id.fragment_container, currentFragment, "First");
            ft.commit();
            getCurrentLocation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Enabled here and disabled in onPause. The PendingIntent reopens this class with
        // SINGLE_TOP so that tag intents go to the visible instance, and null filters and tech
        // lists accept any tag.
        if (AppSettings.getInstance().isNfcAvailable()) {
            // Recupera o adaptador NFC para o dispositivo corrente
            NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(this);
            PendingIntent contentIntent = PendingIntent.getActivity(this, 0, new Intent(this, this.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
            nfcAdapter.enableForegroundDispatch(this, contentIntent, null, null);
        }

        // Paired with the unregister in onPause, so icon refreshes are received only while
        // resumed.
        LocalBroadcastManager.getInstance(this).registerReceiver(refreshReceiver, new IntentFilter("INTENT_SAVE_NOTIFICACAO"));
    }


    @Override
    protected void onStart() {
        super.onStart();

        // Keys are tested in order: "URL_SITE", then the three PREVIEW_FRAGMENT class names, then
        // "tokenSms". An unmatched bundle adds nothing. Passing false to selectTab updates the
        // highlight without running onTabSelected, which would otherwise push another fragment.
        if (getIntent().getExtras() != null) {
            Fragment fragment = null;
            if (getIntent().getExtras().containsKey("URL_SITE")) {
                fragment = NavegatorFragment.newInstance(getIntent().getExtras());
                bottomNavigationBar.selectTab(0, false);
            } else if (getIntent().getExtras().containsKey("PREVIEW_FRAGMENT") && getIntent().getExtras().getString("PREVIEW_FRAGMENT").equals(CompraFragment.class.getSimpleName())) {
                fragment = CompraFragment.newInstance(application.getAppData());
                bottomNavigationBar.selectTab(1, false);
            } else if (getIntent().getExtras().containsKey("PREVIEW_FRAGMENT") && getIntent().getExtras().getString("PREVIEW_FRAGMENT").equals(BilhetesFragment.class.getSimpleName())) {
                fragment = new BilhetesFragment();
                bottomNavigationBar.selectTab(3, false);
            } else if (getIntent().getExtras().containsKey("PREVIEW_FRAGMENT") && getIntent().getExtras().getString("PREVIEW_FRAGMENT").equals(NavegatorFragment.class.getSimpleName())) {
                fragment = NavegatorFragment.newInstance(getIntent().getExtras());
                bottomNavigationBar.selectTab(2, false);
            } else if (getIntent().getExtras().containsKey("tokenSms")) {
                fragment = CompraFragment.newInstance(application.getAppData(), getIntent().getExtras());
                bottomNavigationBar.selectTab(1, false);
            }

            // Tagging by simple class name lets the tab listener find a NavegatorFragment later,
            // and addToBackStack lets a pop return to the start fragment.
            if (fragment != null) {
                getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.fragment_container, fragment, fragment.getClass().getSimpleName())
                        .addToBackStack(null)
                        .commit();
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();

        // Same guard as in onResume, so disabling happens only when dispatch was enabled.
        if (AppSettings.getInstance().isNfcAvailable()) {
            NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(this);
            nfcAdapter.disableForegroundDispatch(this);
        }

        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver);
    }

    @Override
    public void handleIntent(Intent intent) {
        String action = intent.getAction();
        // Only tech and tag discovery actions are handled, and only when no notice is open; the
        // application's NFC flag is cleared first.
        if (dialog == null && (NfcAdapter.ACTION_TECH_DISCOVERED.equals(action) || NfcAdapter.ACTION_TAG_DISCOVERED.equals(action))) {
            application.setNfcEnabled(false);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.pref_category_nfc));
            builder.setMessage(getString(R.string.alert_nfc, getString(R.string.default_produto)));
            builder.setCancelable(true);
            builder.setPositiveButton(getString(R.string.lbl_like), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Refers to the activity field because the parameter shadows it, and resets it
                    // so that a later tag can show the notice again.
                    HomeSemNFCSpTrans.this.dialog.dismiss();
                    HomeSemNFCSpTrans.this.dialog = null;
                    Bundle b = new Bundle();
                    b.putString("URL_SITE", "file:///android_asset/comofunciona/comoFuncionaSemNFC.html");
                    NavegatorFragment navegatorFragment = NavegatorFragment.newInstance(b);
                    // The "modal" tag keeps this help page out of the lookups by
                    // NavegatorFragment's class name in the tab listener.
                    getSupportFragmentManager().beginTransaction().addToBackStack(null)
                            .add(R.id.fragment_container, navegatorFragment,"modal")
                            .commit();
                }
            });
            dialog = builder.create();
            dialog.show();
        }
    }

    @Override
    public void onBackStackChanged() {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * The order of addItem calls fixes tab positions 0 to 4, which onStart's selectTab calls and
     * the switch below both rely on.
     */
    public void setupBottomNavigation() {
        bottomNavigationBar = (BottomNavigationBar) findViewById(R.id.bottom_navigation_bar);
        inactiveTab = new BottomNavigationItem(R.drawable.ic_tab_bair, "Mais");
        bottomNavigationBar
                .setMode(BottomNavigationBar.MODE_FIXED)
                .addItem(new BottomNavigationItem(R.drawable.ic_home, "Início"))
                .addItem(new BottomNavigationItem(R.drawable.ic_tab_shopping_cart, "Comprar"))
                .addItem(new BottomNavigationItem(R.drawable.ic_tab_receipt_loja, "Pedidos"))
                .addItem(new BottomNavigationItem(R.drawable.ic_library_ticket, "Bilhetes"))
                .addItem(inactiveTab)
                .initialise();


        bottomNavigationBar.setTabSelectedListener(new BottomNavigationBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position) {
                // Before any tab logic, if the NavegatorFragment shows the how-it-works or cards
                // URL, any tab selection only moves that page back. No fragment is swapped and no
                // tab event is logged.
                NavigableFragment navigableFragment = (NavigableFragment) getSupportFragmentManager()
                        .findFragmentByTag(NavegatorFragment.class.getSimpleName());

                if (navigableFragment != null
                        && (navigableFragment.getCurrentUrl().equals(AppSettings.getInstance().getUrl(getApplicationContext(), R.string.url_como_funciona))
                        || navigableFragment.getCurrentUrl().equals(AppSettings.getInstance().getUrl(getApplicationContext(), R.string.url_cartoes)))) {
                    navigableFragment.goBack();
                } else {
                    Fragment f = null;
                    Bundle b = new Bundle();
                    switch (position) {
                        case 0:
                            analytics.logEvent(getString(R.string.event_tab_inicio), null);
                            // Pops to the start fragment; if popBackStack throws, popOnResume is
                            // set instead of failing.
                            try {
                                getSupportFragmentManager().popBackStack();
                            } catch (Exception e) {
                                popOnResume = true;
                            }
                            break;
                        case 1:
                            analytics.logEvent(getString(R.string.event_tab_compra), null);
                            // A null or empty nomeUsuario sends the user to EntrarActivity with
                            // PREVIEW_FRAGMENT naming the purchase fragment, and nothing is pushed
                            // here.
                            if (application.getUserData().nomeUsuario != null && !application.getUserData().nomeUsuario.equals("")) {
                                // With a card prompt required, the prompt replaces the purchase
                                // fragment and tab 0 is reselected silently so the bar matches the
                                // screen.
                                if (AppSettings.getInstance().isCardPromptRequired()) {
                                    getSupportFragmentManager().popBackStack();
                                    showCardPromptDialog(CardPromptDialog.CardPromptAction.ENCOSTAR_OU_DIGITAR, R.string.ttl_comprar_sem_nfc);
                                    bottomNavigationBar.selectTab(0, false);
                                } else
                                    f = CompraFragment.newInstance(application.getAppData());
                            } else {
                                Bundle extras = new Bundle();
                                extras.putString("PREVIEW_FRAGMENT", CompraFragment.class.getSimpleName());
                                startActivityOf(EntrarActivity.class, extras);
                            }
                            break;
                        case 2:
                            analytics.logEvent(getString(R.string.event_tab_pedidos), null);
                            b.putString("URL_SITE", AppSettings.getInstance().getUrl(HomeSemNFCSpTrans.this, R.string.url_pedidos));
                            f = NavegatorFragment.newInstance(b);
                            break;
                        case 3:
                            analytics.logEvent(getString(R.string.event_tab_bilhetes), null);
                            // Same login gate as purchase; a logged-out user goes to
                            // EntrarActivity with BilhetesFragment's simple name as
                            // PREVIEW_FRAGMENT.
                            if (application.getUserData().nomeUsuario != null && !application.getUserData().nomeUsuario.equals("")) {
                                f = new BilhetesFragment();
                            } else {
                                Bundle extras = new Bundle();
                                extras.putString("PREVIEW_FRAGMENT", BilhetesFragment.class.getSimpleName());
                                startActivityOf(EntrarActivity.class, extras);
                            }
                            break;
                        case 4:
                            analytics.logEvent(getString(R.string.event_tab_mais), null);
                            f = new MaisFragment();
                            break;
                    }

                    // The pop is queued before the add, so one tab fragment stays above the start
                    // fragment. For example, Bilhetes after Pedidos replaces the Pedidos page with
                    // BilhetesFragment.
                    if (f != null) {
                        getSupportFragmentManager().popBackStack();
                        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, f, f.getClass().getSimpleName()).addToBackStack(null).commit();
                    }
                }

            }

            @Override
            public void onTabUnselected(int position) {

            }

            @Override
            public void onTabReselected(int position) {
                // Reselecting Início steps back inside the navigator on the how-it-works or cards
                // URL; otherwise it pops like a fresh selection of tab 0.
                if (position == 0) {
                    NavigableFragment navigableFragment = (NavigableFragment) getSupportFragmentManager()
                            .findFragmentByTag(NavegatorFragment.class.getSimpleName());
                    if (navigableFragment != null
                            && (navigableFragment.getCurrentUrl().equals(AppSettings.getInstance().getUrl(getApplicationContext(), R.string.url_como_funciona))
                            || navigableFragment.getCurrentUrl().equals(AppSettings.getInstance().getUrl(getApplicationContext(), R.string.url_cartoes)))) {
                        navigableFragment.goBack();
                    } else {
                        try {
                            getSupportFragmentManager().popBackStack();
                        } catch (Exception e) {
                            popOnResume = true;
                        }
                    }
                }
            }
        });

        // Runs once after the bar is built and again on every refresh broadcast.
        updateTabIcons();
    }

    /**
     * Fires on the local "INTENT_SAVE_NOTIFICACAO" broadcast while resumed and redraws the tab
     * icons.
     */
    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateTabIcons();
        }
    };

    @Override
    public void setProgressVisible(boolean visible) {
        // Looks up the cards fragment by its simple class name, the same tag scheme used for every
        // pushed fragment.
        CardsFragment f = (CardsFragment) getSupportFragmentManager()
                .findFragmentByTag(CardsFragment.class.getSimpleName());
        f.showProgress(visible);
    }
}
