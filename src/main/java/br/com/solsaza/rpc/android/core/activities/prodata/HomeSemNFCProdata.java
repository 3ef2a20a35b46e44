/*
 * Runs the home screen of the Prodata variant when the device is handled without NFC. A bottom bar
 * of five tabs swaps fragments in one container: the start fragment sits at the bottom, and each
 * tab fragment is pushed above it after the previous one is popped. On start and on resume, intent
 * extras "URL_SITE" and "PREVIEW_FRAGMENT" choose a fragment to open. These are the same keys the
 * tab listener passes to EntrarActivity. While the activity is resumed, NFC foreground dispatch
 * sends tag intents to handleIntent, which shows a notice that leads to the bundled no-NFC help
 * page, and a local broadcast refreshes the tab icons.
 */
package br.com.solsaza.rpc.android.core.activities.prodata;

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
import unnamed.SaldoFragment;

/**
 * Implementing NfcListener is what makes handleIntent the receiver of tag intents; the back stack
 * listener is registered in onCreate.
 */
public class HomeSemNFCProdata extends ActivityBase
        implements FragmentManager.OnBackStackChangedListener, NfcListener {

    /**
     * Non-null while the NFC notice is on screen, so handleIntent will not stack a second dialog;
     * the positive button sets it back to null.
     */
    private AlertDialog dialog;
    /**
     * Created in onCreate; the tab listener logs one analytics event per tab selection.
     */
    private FirebaseAnalytics analytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        analytics = FirebaseAnalytics.getInstance(this);
        getSupportActionBar().hide();

        // Must run before onStart, because onStart calls selectTab on bottomNavigationBar when the
        // intent has extras.
        setupBottomNavigation();

        // If the application is not initialized, the user goes to Inicializacao with CLEAR_TOP and
        // this activity finishes, so no home fragment, terminal label or location check is set up.
        if (!application.isInitialized()) {
            Intent intent = new Intent(this, Inicializacao.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            TextView tvTerminal = (TextView) findViewById(R.id.tv_terminal);
            // The label joins the fixed "Terminal.: " prefix, the value returned by SecurityRPC
            // and a suffix from AppSettings for this context.
            tvTerminal.setText("Terminal.: " + SecurityRPC.gTC() + AppSettings.getTerminalSuffix(this));


            FragmentManager fragmentManager = getSupportFragmentManager();
            fragmentManager.addOnBackStackChangedListener(this);
            FragmentTransaction ft = fragmentManager.beginTransaction();
            // The start fragment is added without addToBackStack, so popping the back stack never
            // removes it, and every tab fragment pushed later sits above it.
            this.currentFragment = InicioFragment.newInstance(application.getAppData());
            ft.add(R.id.fragment_container, currentFragment, "First");
            ft.commit();

            this.setActiveFragment(currentFragment);
            // The home-loaded flag is set only on this initialized path, after the start fragment
            // transaction has been committed.
            application.setHomeLoaded(true);
            checkLocationEnabled(false);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Keys are tested in a fixed order, so "URL_SITE" wins over "PREVIEW_FRAGMENT", and a
        // PREVIEW_FRAGMENT value that matches none of the three simple names adds nothing. For
        // example, PREVIEW_FRAGMENT = "SaldoFragment" opens a SaldoFragment and marks tab 3.
        // Passing false to selectTab only moves the highlight, so onTabSelected does not fire and
        // add a second fragment.
        if (getIntent().getExtras() != null) {
            Fragment fragment = null;
            if (getIntent().getExtras().containsKey("URL_SITE")) {
                fragment = NavegatorFragment.newInstance(getIntent().getExtras());
                bottomNavigationBar.selectTab(0, false);
            } else if (getIntent().getExtras().containsKey("PREVIEW_FRAGMENT") && getIntent().getExtras().getString("PREVIEW_FRAGMENT").equals(CompraFragment.class.getSimpleName())) {
                fragment = CompraFragment.newInstance(application.getAppData());
                bottomNavigationBar.selectTab(1, false);
            } else if (getIntent().getExtras().containsKey("PREVIEW_FRAGMENT") && getIntent().getExtras().getString("PREVIEW_FRAGMENT").equals(SaldoFragment.class.getSimpleName())) {
                fragment = new SaldoFragment();
                bottomNavigationBar.selectTab(3, false);
            } else if (getIntent().getExtras().containsKey("PREVIEW_FRAGMENT") && getIntent().getExtras().getString("PREVIEW_FRAGMENT").equals(NavegatorFragment.class.getSimpleName())) {
                fragment = NavegatorFragment.newInstance(getIntent().getExtras());
                bottomNavigationBar.selectTab(2, false);
            }

            // The fragment is tagged with its simple class name, which is what onTabReselected
            // uses to look up a NavegatorFragment. It goes on the back stack so that a pop returns
            // to the start fragment.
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
    public void onResume() {
        super.onResume();

        // Resume reads only the PREVIEW_FRAGMENT key, and a value outside the two compared names
        // leaves fragment null.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("PREVIEW_FRAGMENT")) {
            Fragment fragment = null;
            if (getIntent().getExtras().getString("PREVIEW_FRAGMENT").equals(CompraFragment.class.getSimpleName())) {
                fragment = CompraFragment.newInstance(application.getAppData());
            } else if (getIntent().getExtras().getString("PREVIEW_FRAGMENT").equals(BilhetesFragment.class.getSimpleName())) {
                fragment = new SaldoFragment();
            }

            if (fragment != null) {
                getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.fragment_container, fragment, fragment.getClass().getSimpleName())
                        .addToBackStack(null)
                        .commit();
            }
        }


        // Dispatch is enabled here and disabled in onPause, so tags are caught only while this
        // screen is in the foreground. The PendingIntent targets this same class with SINGLE_TOP,
        // so the tag intent reaches the running instance, and null filters and tech lists let any
        // tag through.
        if (AppSettings.getInstance().isNfcAvailable()) {
            // Recupera o adaptador NFC para o dispositivo corrente
            NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(this);
            PendingIntent contentIntent = PendingIntent.getActivity(this, 0, new Intent(this, this.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
            nfcAdapter.enableForegroundDispatch(this, contentIntent, null, null);
        }

        // Registered here and unregistered in onPause, so icon refresh broadcasts are handled only
        // while the activity is resumed.
        LocalBroadcastManager.getInstance(this).registerReceiver(refreshReceiver, new IntentFilter("INTENT_SAVE_NOTIFICACAO"));

    }


    @Override
    public void onPause() {
        super.onPause();

        // Mirrors the guard in onResume, so disabling happens only when enabling did.
        if (AppSettings.getInstance().isNfcAvailable()) {
            NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(this);
            nfcAdapter.disableForegroundDispatch(this);
        }

        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver);
    }

    @Override
    public void handleIntent(Intent intent) {
        String action = intent.getAction();
        // Reacts only to tech or tag discovery actions and only while no notice is showing. The
        // application's NFC flag is turned off before the dialog is built.
        if (dialog == null && (NfcAdapter.ACTION_TECH_DISCOVERED.equals(action) || NfcAdapter.ACTION_TAG_DISCOVERED.equals(action))) {
            application.setNfcEnabled(false);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.pref_category_nfc));
            builder.setMessage(getString(R.string.alert_nfc, getString(R.string.default_produto)));
            builder.setCancelable(true);
            builder.setPositiveButton(getString(R.string.lbl_like), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Uses the outer field, which the listener parameter shadows, and nulls it so
                    // that the next tag can open a new notice.
                    HomeSemNFCProdata.this.dialog.dismiss();
                    HomeSemNFCProdata.this.dialog = null;

                    Bundle b = new Bundle();
                    b.putString("URL_SITE", "file:///android_asset/comofunciona/comoFuncionaSemNFC.html");
                    NavegatorFragment navegatorFragment = NavegatorFragment.newInstance(b);
                    // The help page is tagged "modal" rather than with its class name, so the
                    // NavegatorFragment lookups in the tab listener do not find it.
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
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onBackStackChanged() {
    }

    /**
     * Tab positions 0 to 4 follow the addItem order and are the indexes used both by selectTab in
     * onStart and by the switch below. Reordering the items means updating both.
     */
    private void setupBottomNavigation() {
        bottomNavigationBar = (BottomNavigationBar) findViewById(R.id.bottom_navigation_bar);
        inactiveTab = new BottomNavigationItem(R.drawable.ic_tab_bair, "Mais");
        bottomNavigationBar
                .setMode(BottomNavigationBar.MODE_FIXED)
                .addItem(new BottomNavigationItem(R.drawable.ic_home, "Início"))
                .addItem(new BottomNavigationItem(R.drawable.ic_tab_shopping_cart, "Compra"))
                .addItem(new BottomNavigationItem(R.drawable.ic_tab_receipt, "Pedidos"))
                .addItem(new BottomNavigationItem(R.drawable.ic_tab_credit_cards, "Saldo"))
                .addItem(inactiveTab)
                .initialise();

        bottomNavigationBar.setTabSelectedListener(new BottomNavigationBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position) {
                Fragment f = null;
                Bundle b = new Bundle();

                switch (position) {
                    // Home pops the top tab fragment to reveal the start fragment; if popBackStack
                    // throws, popOnResume is set instead of failing.
                    case 0:
                        try {
                            getSupportFragmentManager().popBackStack();
                        } catch (Exception e) {
                            popOnResume = true;
                        }
                        analytics.logEvent(getString(R.string.event_tab_inicio), null);
                        break;
                    case 1:
                        analytics.logEvent(getString(R.string.event_tab_compra), null);
                        // A null or empty nomeUsuario counts as not logged in. In that case
                        // EntrarActivity starts with PREVIEW_FRAGMENT naming this tab's fragment,
                        // and nothing is added here.
                        if (application.getUserData().nomeUsuario != null && !application.getUserData().nomeUsuario.equals("")) {
                            // When a card prompt is required, the purchase fragment is not opened.
                            // The prompt is shown and tab 0 is reselected without firing the
                            // listener, so the bar does not stay on Compra.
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
                        // The orders tab reuses NavegatorFragment with the URL that AppSettings
                        // resolves for R.string.url_pedidos.
                        b.putString("URL_SITE", AppSettings.getInstance().getUrl(HomeSemNFCProdata.this, R.string.url_pedidos));
                        f = NavegatorFragment.newInstance(b);
                        break;
                    case 3:
                        analytics.logEvent(getString(R.string.event_tab_saldo), null);
                        if (application.getUserData().nomeUsuario != null && !application.getUserData().nomeUsuario.equals("")) {
                            f = new SaldoFragment();
                        } else {
                            Bundle extras = new Bundle();
                            extras.putString("PREVIEW_FRAGMENT", SaldoFragment.class.getSimpleName());
                            startActivityOf(EntrarActivity.class, extras);
                        }
                        break;
                    case 4:
                        analytics.logEvent(getString(R.string.event_tab_mais), null);
                        f = new MaisFragment();
                        break;
                }

                // Popping before adding keeps one tab fragment above the start fragment. For
                // example, choosing Saldo while Pedidos is open pops the Pedidos NavegatorFragment
                // and pushes SaldoFragment; the two operations run in the order they were queued.
                if (f != null) {
                    getSupportFragmentManager().popBackStack();
                    getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, f, f.getClass().getSimpleName()).addToBackStack(null).commit();
                }
            }

            @Override
            public void onTabUnselected(int position) {

            }

            @Override
            public void onTabReselected(int position) {
                // Reselecting Início first tries to step back inside the NavegatorFragment when it
                // shows the how-it-works or cards URL; otherwise it pops the same way tab 0 does
                // on selection.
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

    }

    /**
     * Receives the local "INTENT_SAVE_NOTIFICACAO" broadcast while resumed and redraws the tab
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
        // Finds the cards fragment by its simple class name tag, which is the tag scheme used for
        // every fragment pushed in this activity.
        CardsFragment f = (CardsFragment) getSupportFragmentManager()
                .findFragmentByTag(CardsFragment.class.getSimpleName());
        f.showProgress(visible);
    }
}
