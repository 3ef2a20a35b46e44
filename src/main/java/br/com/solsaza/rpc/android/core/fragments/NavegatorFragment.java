/*
 * Shows a page in a web view inside the host ActivityBase. It loads the URL passed in its
 * arguments, sends headers built from the current location, and exposes itself to page scripts
 * under the name "callback". Pages then drive the app through the JavaScript-callable methods:
 * switching bottom-bar tabs, pushing further fragments, storing the user name, setting NFC or GPS
 * flags, or restarting the app when the token is rejected. onCreateView must run before those
 * callbacks, because it sets app, analytics, activity and webView. For three bundled asset pages,
 * onStart hides the bottom bar and onStop shows it again.
 */
package br.com.solsaza.rpc.android.core.fragments;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import br.com.solsaza.rpc.android.core.R;
import br.com.solsaza.rpc.android.core.activities.ActivityBase;
import br.com.solsaza.rpc.android.core.activities.EntrarActivity;
import br.com.solsaza.rpc.android.core.activities.Inicializacao;
import br.com.solsaza.rpc.android.core.activities.web.JSInterface;
import br.com.solsaza.rpc.android.core.app.RecargaNFCApplication;
import br.com.solsaza.rpc.android.core.ui.CustomWebView;

import com.google.firebase.analytics.FirebaseAnalytics;

import unnamed.AlertHelper;
import unnamed.AppSettings;
import unnamed.CardsFragment;
import unnamed.NavigableFragment;
import unnamed.ProviderType;

public class NavegatorFragment extends Fragment implements JSInterface, NavigableFragment {

    // region Fields
    private CustomWebView webView;

    /**
     * Read from the "URL_SITE" argument in setupWebView, then compared with fixed asset paths in
     * onStart and onStop and with the how-it-works URL in handleBack.
     */
    private String urlSite;
    /**
     * Host activity cast to ActivityBase in setupWebView; callbacks use its bottomBar, progress
     * indicator and location methods, so it stays null until the view has been created.
     */
    private ActivityBase activity;

    /**
     * When the "NOT_LOAD_URL" argument is true, setupWebView skips the initial load and content
     * arrives only through loadUrl.
     */
    private boolean notLoadUrl;
    private RecargaNFCApplication app;
    private long pageStartTime = 0;
    private FirebaseAnalytics analytics;
    private boolean minhaConta = false;

    // endregion

    public static NavegatorFragment newInstance(Bundle args) {
        // The bundle must be non-null, because onCreateView and setupWebView read URL_SITE,
        // NOT_LOAD_URL and IS_MINHA_CONTA from it.
        NavegatorFragment fragment = new NavegatorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onStop() {
        // Restores the bottom bar hidden in onStart for the same three asset pages, but only when
        // the fragment back stack is empty.
        if ( ("file:///android_asset/comofunciona/comoFuncionaSemNFC.html".equals(urlSite)
                || "file:///android_asset/comofunciona/comoFuncionaComNFC.html".equals(urlSite)
                || "file:///android_asset/intro/index.html".equals(urlSite))
                && getActivity().getSupportFragmentManager().getBackStackEntryCount() == 0) {
            activity.bottomBar.setVisibility(View.VISIBLE);
        }
        super.onStop();
    }

    @Override
    public void onStart() {
        // These three bundled asset pages are shown without the bottom bar; any other URL leaves
        // the bar as it is.
        if ("file:///android_asset/comofunciona/comoFuncionaSemNFC.html".equals(urlSite)
                || "file:///android_asset/comofunciona/comoFuncionaComNFC.html".equals(urlSite)
                || "file:///android_asset/intro/index.html".equals(urlSite)) {
            activity.bottomBar.setVisibility(View.GONE);
        }
        super.onStart();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment manager adds the returned view to the
        // container.
        ViewGroup v = (ViewGroup) inflater.inflate(R.layout.fragment_activities_navegator, container, false);
        // app and analytics must be set before any JavaScript callback or page event uses them.
        app = (RecargaNFCApplication) getActivity().getApplication();
        analytics = FirebaseAnalytics.getInstance(getContext());

        // setupWebView also reads the arguments and starts the first load, so webView and activity
        // exist once this returns.
        setupWebView(v);

        minhaConta = getArguments().getBoolean("IS_MINHA_CONTA");

        return v;
    }


    private void setupWebView(ViewGroup v) {
        // Runs only while webView is null, so settings, the client and the initial load are
        // applied once per fragment instance.
        if (webView == null) {
            webView = (CustomWebView) v.findViewById(R.id.cw_webviewer);
            webView.getSettings().setJavaScriptEnabled(true);
            // Makes this fragment's @JavascriptInterface methods reachable from page scripts as
            // window.callback.
            webView.addJavascriptInterface(this, "callback");
            // Pinch zoom is allowed, while the on-screen zoom buttons stay hidden.
            webView.getSettings().setSupportZoom(true);
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setDisplayZoomControls(false);
            // Overview mode together with a wide viewport fits the page's declared width to the
            // screen.
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setUseWideViewPort(true);

            // API 19 and later render the web view on a hardware layer; older versions use a
            // software layer.
            if (Build.VERSION.SDK_INT >= 19) {
                webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            } else {
                webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }

            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            }
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // Cached resources are used whenever present, even if expired, and the network
                // only when nothing is cached.
                webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            }

            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    // Every navigation shows the activity's progress indicator; onPageFinished or
                    // onReceivedError hides it again.
                    activity.showProgress();
                    pageStartTime = System.currentTimeMillis();
                    super.onPageStarted(view, url, favicon);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    activity.hideProgress();
                    // A page whose title contains "404" is replaced by the bundled error page.
                    if (view != null && view.getTitle() != null && view.getTitle().contains("404")) {
                        view.loadUrl("file:///android_asset/comofunciona/erro.html");
                    }
                    // Reaching the fale-conosco URL counts as finished support: the event is
                    // logged, tab 0 is selected and this fragment is popped.
                    if (url.equals(AppSettings.getInstance().getUrl(activity, R.string.site_fale_conosco))) {
                        analytics.logEvent(getString(R.string.event_atendimento_att), null);
                        activity.bottomBar.selectTab(0, false);
                        activity.getSupportFragmentManager().popBackStack();
                    }
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    activity.hideProgress();
                    // Any load error replaces the content with the bundled error page.
                    view.loadUrl("file:///android_asset/comofunciona/erro.html");
                }

                @Override
                public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                    super.doUpdateVisitedHistory(view, url, isReload);
                }
            });

            // Arguments and the host activity are read only inside this first-time block.
            urlSite = getArguments().getString("URL_SITE");
            activity = (ActivityBase) getActivity();
            // Keeps the soft keyboard hidden when this window gains focus.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            notLoadUrl = getArguments().getBoolean("NOT_LOAD_URL");
            if (!notLoadUrl) {
                loadInitialUrl();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the progress indicator so that a load interrupted by pausing does not leave it
        // showing.
        activity.hideProgress();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void loadInitialUrl() {
        // The same location string is later passed to getHeaders, so the page request carries it.
        String location = activity.getCurrentLocation();

        // ";" indica que nenhuma localizacao foi obtida
        if (location.equals(";")) {
            // Without a location fix the page is not loaded at all; confirming the dialog only
            // selects tab 0.
            new android.support.v7.app.AlertDialog.Builder(getActivity())
                    .setTitle("Erro")
                    .setMessage(getString(R.string.msg_signal_gps))
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            activity.bottomBar.selectTab(0);
                        }
                    })
                    .create().show();
        } else if (urlSite != null && !urlSite.equals("")) {
            // Loads the argument URL with headers built from the location string.
            webView.loadUrl(urlSite, AppSettings.getInstance().getHeaders(location, getActivity()));
        } else {
            // A missing or empty URL shows an error alert; dismissing it selects tab 0 and pops
            // this fragment.
            AlertHelper.showAlert(activity, getString(R.string.title_alert_erro), getString(R.string.msg_erro), AlertHelper.AlertType.ERROR, new AlertHelper.Callback() {
                @Override
                public void onDismiss() {
                    activity.bottomBar.selectTab(0, false);
                    activity.getSupportFragmentManager().popBackStack();
                }
            });
        }
    }

    @Override
    public void loadUrl(String urlAtendimento) {
        // Unlike loadInitialUrl, this never blocks: when checkLocationEnabled(false) is false, an
        // empty location goes to getHeaders.
        String location = activity.checkLocationEnabled(false) ? activity.getCurrentLocation() : "";
        webView.loadUrl(urlAtendimento, AppSettings.getInstance().getHeaders(location, activity));
    }

    @Override
    public void handleBack() {
        // On the how-it-works page, back asks for confirmation; confirming opens the fale-conosco
        // URL, and onPageFinished then pops this fragment.
        if (AppSettings.getInstance().getUrl(getActivity(), R.string.site_comofunciona).equals(urlSite)) {
            AlertHelper.showAlert(getContext(), getString(R.string.msg_comofunciona_atendimento), AlertHelper.AlertType.CONFIRM, new AlertHelper.Callback() {
                @Override
                public void onResult(boolean confirm) {
                    if (confirm) {
                        webView.loadUrl(AppSettings.getInstance().getUrl(getActivity(), R.string.site_fale_conosco));
                    }
                    super.onDismiss();
                }
            });
        } else {
            // On any other page, back hides the action bar and returns to tab 0.
            activity.getSupportActionBar().hide();
            activity.bottomBar.selectTab(0);
        }
    }

    /**
     * This and the following interface callbacks up to descadastroFinalizado do nothing in this
     * fragment.
     */
    @Override
    public void backButton() {
    }

    @Override
    public void closeProgressDialogModal() {

    }

    @Override
    public void showProgressDialogModal() {

    }

    @Override
    public void enableBackButton(boolean enable) {

    }

    @Override
    public void backToFinish(boolean force) {

    }

    @Override
    public void cadastroFinalizado(boolean enable) {

    }

    @Override
    public void descadastroFinalizado(boolean enable) {

    }

    @Override
    @JavascriptInterface
    public void closeWindow() {
        // Pops the top back-stack entry, which closes this page when it was the last one pushed.
        getActivity().getSupportFragmentManager().popBackStack();
    }

    @Override
    @JavascriptInterface
    public void sendToMarket(String url) {
        // Opens the given URL in whatever app handles ACTION_VIEW for it.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        getActivity().startActivity(intent);
    }

    @Override
    @JavascriptInterface
    public void setNomeUsuario(String nome) {
        // An empty name clears the stored name and sets the updated flag to false; any other name
        // is stored and the flag is set to true.
        if(nome.isEmpty()) {
            app.getSessionManager().putString("NOME_USUARIO", "");
            app.setFlagAtualizado(false);
        } else {
            app.getSessionManager().putString("NOME_USUARIO", nome);
            app.setFlagAtualizado(true);
        }
        // Lets the host activity refresh whatever depends on the stored name.
        activity.onDataRefresh();
    }

    @Override
    @JavascriptInterface
    public void habilitarLeituraNFC() {
        app.setFlagOperacao(true);
    }

    @Override
    @JavascriptInterface
    public void habilitarGPS() {
        // Sets the pending flag first, then has the activity check the location settings.
        app.setFlagPendente(true);
        activity.checkLocationEnabled(false);
    }

    @Override
    @JavascriptInterface
    public void isHashInvalido() {
        // After the alert, the current intent is kept on the application, Inicializacao starts
        // with CLEAR_TOP, and this activity finishes.
        AlertHelper.showAlert(getActivity(), getString(R.string.title_alert_erro), getString(R.string.msg_token_invalido), AlertHelper.AlertType.ERROR, new AlertHelper.Callback() {
            @Override
            public void onDismiss() {
                app.setIntent(getActivity().getIntent());
                app.setFlagTemp(true);
                Intent i = new Intent(getActivity(), Inicializacao.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                getActivity().finish();
            }
        });
    }

    @Override
    @JavascriptInterface
    public void carregarAtendimento() {
        // JavaScript callbacks arrive on a background thread, so the tab change is posted with
        // runOnUiThread.
        if (activity.bottomBar != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.bottomBar.selectTab(0, false);
                }
            });
        }

        // Pushes CardsFragment over the container and onto the back stack, so back returns to this
        // page.
        CardsFragment frag = new CardsFragment();

        getActivity().getSupportFragmentManager().beginTransaction()
                .add(R.id.container, frag, frag.getClass().getSimpleName())
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .addToBackStack(null).commit();
    }

    @Override
    @JavascriptInterface
    public void carregarComoUsar() {
        // Tab 0 is selected first; a new NavegatorFragment for the matching asset page is then
        // pushed.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (activity.bottomBar != null) {
                    activity.bottomBar.selectTab(0, false);
                }
            }
        });

        String urlAtendimento;
        // Devices with NFC get the NFC version of the how-it-works page, and all others get the
        // version without it.
        if(AppSettings.getInstance().hasNfc()) {
            urlAtendimento = "file:///android_asset/comofunciona/comoFuncionaComNFC.html";
        } else {
            urlAtendimento = "file:///android_asset/comofunciona/comoFuncionaSemNFC.html";
        }

        // Only URL_SITE is set, so NOT_LOAD_URL and IS_MINHA_CONTA read as false and the page
        // loads at once.
        Bundle b = new Bundle();
        b.putString("URL_SITE", urlAtendimento);

        NavegatorFragment frag = NavegatorFragment.newInstance(b);

        getActivity().getSupportFragmentManager().beginTransaction()
                .add(R.id.container

                        , frag, frag.getClass().getSimpleName())
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .addToBackStack(null).commit();
    }

    @Override
    @JavascriptInterface
    public void carregarSaldo() {
        if (activity.bottomBar != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The balance request selects tab 1.
                    activity.bottomBar.selectTab(1, false);
                }
            });
        }
    }

    @Override
    @JavascriptInterface
    public void carregarMeusPedidos() {
        if (activity.bottomBar != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The tab index depends on the provider: BU uses tab 2 and any other
                    // configuration uses tab 3.
                    if(app.getAppConfig() == ProviderType.BU) {
                        activity.bottomBar.selectTab(2, false);
                    } else {
                        activity.bottomBar.selectTab(3, false);
                    }
                }
            });
        }
    }

    @Override
    @JavascriptInterface
    public void carregarComprarCreditos() {
        if (activity.bottomBar != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // BU uses tab 1 and others tab 2, one position before the orders tab in
                    // carregarMeusPedidos.
                    if(app.getAppConfig() == ProviderType.BU) {
                        activity.bottomBar.selectTab(1, false);
                    } else {
                        activity.bottomBar.selectTab(2, false);
                    }
                }
            });
        }
    }

    @Override
    @JavascriptInterface
    public void login(String email) {
        // Logs out, returns to tab 0 and opens EntrarActivity, all on the UI thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.logout();
                activity.bottomBar.selectTab(0);
                activity.startActivityOf(EntrarActivity.class, null);
            }
        });
    }

    @Override
    @JavascriptInterface
    public void finalizaChat() {
        // Logs the same analytics event as reaching the fale-conosco URL, then selects tab 0 and
        // pops this fragment on the UI thread.
        analytics.logEvent(getString(R.string.event_atendimento_att), null);
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.bottomBar.selectTab(0, false);
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });
    }

    @Override
    public String getUrlSite() {
        // Null until setupWebView has read the arguments.
        return this.urlSite;
    }
}
