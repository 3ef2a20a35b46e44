/*
 * Hosts a WebView that loads the URL given in the fragment arguments, sending headers built from
 * device GPS, application data and NFC state. The fragment exposes itself to page scripts as the
 * bridge object exemplo. Page scripts call the @JavascriptInterface methods to open native
 * screens, change chat or user state held in BaseApplication, or start a chat attachment.
 * BrowserWebViewClient and BrowserChromeClient reach private state through the static accessors at
 * the end. The chrome client parks the file-chooser callback in fileCallback, and onActivityResult
 * answers and clears it.
 */
package br.com.solsaza.rpc.android.core.view.web;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

import br.com.solsaza.ecommerce.dto.DadosUsuarioDTO;
import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.callback.web.JSInterface;
import br.com.solsaza.rpc.android.core.data.vo.AtendimentoVO;
import br.com.solsaza.rpc.android.core.data.vo.DispositivoVO;
import br.com.solsaza.rpc.android.core.data.vo.UsuarioVO;
import br.com.solsaza.rpc.android.core.iteractor.service.NFCService;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.solsaza.rpc.android.core.view.compra.CompraActivity;
import br.com.solsaza.rpc.android.core.view.home.HomeActivity;
import br.com.solsaza.rpc.android.core.view.login.LoginActivity;
import br.com.solsaza.rpc.android.core.view.menu.atendimento.AtendimentoActivity;
import br.com.solsaza.rpc.android.core.view.pedido.PedidoActivity;
import br.com.solsaza.rpc.android.core.view.BaseFragment;

import org.apache.commons.lang.StringUtils;

import java.io.ByteArrayOutputStream;

/**
 * One instance is both the fragment and the JavaScript bridge object, so calls from the page act
 * directly on this fragment's fields.
 */
public class NavigatorFragment extends BaseFragment implements JSInterface {
    private static final String TAG = NavigatorFragment.class.getSimpleName();
    /**
     * Taken from BaseApplication in onCreateView, so the bridge methods that use it need the view
     * to have been created first.
     */
    private AtendimentoVO atendimento;

    private ViewGroup container;
    private BaseApplication baseApplication;
    private WebView webView;
    private NFCService pageHelper;
    /**
     * Read from the URL_SITE argument on the first view creation; setSiteUrl lets the package's
     * clients replace it before reloadInitialUrl.
     */
    private String siteUrl;
    /**
     * From the NOT_LOAD_URL argument; when true, onCreateView does not call loadInitialUrl.
     */
    private boolean skipLoadUrl;

    private String pendingArgs;
    /**
     * The page's callback waiting for a file-chooser result, at most one at a time:
     * BrowserChromeClient sets it and onActivityResult answers and clears it.
     */
    private ValueCallback<Uri[]> fileCallback;

    /**
     * Used both when the chooser activity is started and when its result is matched in
     * onActivityResult.
     */
    private int fileChooserRequestCode = 100;

    /**
     * Loads siteUrl with extra HTTP headers from RecargaUtils, built from the device GPS location,
     * the application and whether NFC is on.
     */
    private void loadInitialUrl() {
        WebView webView = this.webView;
        String str = this.siteUrl;
        DispositivoVO dispositivoVO = this.baseApplication.getDispositivoVO();
        if (StringUtils.isBlank(str)) {
            dialogException(null, getString(R.string.msg_falha_carregar_dados), getString(R.string.bt_ok_entendi), Boolean.TRUE, getActivity());
        }
        webView.loadUrl(str, RecargaUtils.getInstance().getMapHTTPHeaderData(dispositivoVO.getLocationGPS(), this.baseApplication, this.pageHelper.isNfcLigado()));
    }

    /**
     * The arguments must hold URL_SITE and may hold NOT_LOAD_URL; onCreateView reads both from
     * them.
     */
    public static NavigatorFragment newInstance(Bundle args) {
        NavigatorFragment fragment = new NavigatorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The page passes the chat room id as text; "42", for example, is stored as 42 on the
     * application's AtendimentoVO, with the image flag set, before the picture dialog opens.
     */
    @Override
    @JavascriptInterface
    public void anexoChat(String idSalaChat) {
        try {
            if (idSalaChat == null || StringUtils.isBlank(idSalaChat)) {
                dialogException(null, getString(R.string.msg_falha_upload_imagem), getString(R.string.bt_ok_entendi), Boolean.TRUE, getActivity());
            }
            // Text that is not an integer, blank or null included, throws NumberFormatException
            // here; the catch only logs it, so the room is not updated and no picker opens.
            Integer idSalaChatInt = Integer.parseInt(idSalaChat);
            AtendimentoVO atendimento = this.baseApplication.getAtendimentoVO();
            atendimento.setIdSalaChat(idSalaChatInt);
            atendimento.setImageChat(true);
            // the page's script calls in on the WebView's bridge thread; the picture dialog needs the UI thread
            getActivity().runOnUiThread(this::trataExibicaoArquivosImagem);
        } catch (Exception e) {
            RecargaLog.logging(TAG, e.getMessage(), e);
        }
    }

    @Override
    public final void backButton() {
    }

    @Override
    @JavascriptInterface
    public void carregarAtendimento() {
        // atendimento is set in onCreateView, so this call needs the view to exist; after the flag
        // is cleared the support screen opens.
        this.atendimento.setChatEmAtendimento(false);
        openActivity(getActivity(), AtendimentoActivity.class, true, (Bundle) null);
    }

    @Override
    public final void backToFinish(boolean finish) {
    }

    @Override
    @JavascriptInterface
    public void carregarInterfaceBanco(String response, String bank) {
    }

    @Override
    @JavascriptInterface
    public void carregarMeusPedidos() {
        openActivity(getActivity(), PedidoActivity.class, true, (Bundle) null);
    }

    @Override
    @JavascriptInterface
    public void carregarSaldo() {
    }

    /**
     * Ends the chat the same way as carregarAtendimento, but returns to HomeActivity.
     */
    @Override
    @JavascriptInterface
    public void finalizaChat() {
        this.atendimento.setChatEmAtendimento(false);
        openActivity(getActivity(), HomeActivity.class, true, (Bundle) null);
    }

    @Override
    public final void closeProgressDialogModal() {
    }

    @Override
    @JavascriptInterface
    public void closeWindow() {
    }

    @Override
    @JavascriptInterface
    public void carregarComprarCreditos() {
        openActivity(getActivity(), CompraActivity.class, true, (Bundle) null);
    }

    @Override
    @JavascriptInterface
    public void carregarComoUsar() {
    }

    @Override
    @JavascriptInterface
    public void habilitarLeituraNFC() {
    }

    @Override
    public final void enableBackButton(boolean connectedNfc) {
    }

    @Override
    @JavascriptInterface
    public void habilitarGPS() {
    }

    /**
     * Writes the name straight into DadosUsuarioDTO's nomeUsuario field by reflection, with
     * setAccessible lifting the access check. A missing field or refused access is only logged,
     * and the old name stays.
     */
    @Override
    @JavascriptInterface
    public void setNomeUsuario(String nomeUsuario) {
        UsuarioVO usuarioVO = this.baseApplication.getUsuarioVO();
        DadosUsuarioDTO dadosUsuarioDTO = usuarioVO.getDadosUsuarioInicializacao().dadosUsuario;
        try {
            java.lang.reflect.Field field = DadosUsuarioDTO.class.getDeclaredField("nomeUsuario");
            field.setAccessible(true);
            field.set(dadosUsuarioDTO, nomeUsuario);
        } catch (ReflectiveOperationException e) {
            RecargaLog.logging(TAG, e.getMessage(), e);
        }
        usuarioVO.getDadosUsuarioInicializacao().dadosUsuario = dadosUsuarioDTO;
    }

    /**
     * Unlike the other error dialogs in this class, this one passes null rather than Boolean.TRUE
     * as the fourth argument.
     */
    @Override
    @JavascriptInterface
    public void isHashInvalido() {
        dialogException(null, getString(R.string.msg_comunicacao_dados_inconsistentes), getString(R.string.bt_ok_entendi), null, getActivity());
    }

    @Override
    @JavascriptInterface
    public void getMenu() {
        Toast.makeText(getContext(), "teste sucesso", Toast.LENGTH_LONG).show();
    }

    @Override
    @JavascriptInterface
    public void login(String redirect) {
        openActivity(getActivity(), LoginActivity.class, true, (Bundle) null);
    }

    @Override
    @JavascriptInterface
    public void loginCadastro() {
    }

    /**
     * The page's text becomes an ACTION_VIEW intent, so whichever app handles that URI opens it;
     * if no app does, startActivity throws ActivityNotFoundException.
     */
    @Override
    @JavascriptInterface
    public void sendToMarket(String urlMarket) {
        Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse(urlMarket));
        this.getActivity().startActivity(it);
    }

    @Override
    public final void cadastroFinalizado(boolean result) {
    }

    @Override
    public final void descadastroFinalizado(boolean result) {
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Answers the page's pending file chooser with the URIs from parseResult or, when none came
     * back, with a camera thumbnail saved to the media store.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (this.fileCallback != null) {
            Uri[] results = null;
            // Other request codes leave fileCallback set until the next chooser call answers it
            // with null and replaces it.
            if (requestCode == this.fileChooserRequestCode) {
                // parseResult returns null when the picker was cancelled or returned no data.
                results = WebChromeClient.FileChooserParams.parseResult(resultCode, data);
                // No picked file: fall back to the camera thumbnail, if one came back
                if (results == null && data != null && data.getExtras() != null) {
                    Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                    if (bitmap != null) {
                        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
                        // insertImage saves the bitmap under the title "Foto" and returns its
                        // content URI as text, which the page receives as the single chosen file.
                        String path = MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), bitmap, "Foto", null);
                        results = new Uri[]{Uri.parse(path)};
                    }
                }
                ValueCallback<Uri[]> valueCallback = this.fileCallback;
                // A callback may be answered only once. Clearing the field stops
                // BrowserChromeClient from answering it again when the next chooser opens.
                valueCallback.onReceiveValue(results);
                this.fileCallback = null;
            }
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The setup block runs only while webView is null, so a retained fragment configures and loads
     * its WebView once; injectDataApplication runs on every call.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container2, Bundle savedInstanceState) {
        this.container = (ViewGroup) inflater.inflate(R.layout.fragment_navegador, container2, false);
        // baseApplication, pageHelper and atendimento are set before the WebView setup because
        // loadInitialUrl and the bridge methods depend on them.
        this.baseApplication = (BaseApplication) getActivity().getApplicationContext();
        this.pageHelper = new NFCService(this.baseApplication);
        this.atendimento = this.baseApplication.getAtendimentoVO();
        ViewGroup viewGroup = this.container;
        if (this.webView == null) {
            this.webView = (WebView) viewGroup.findViewById(R.id.wv_web_browser);
            this.webView.getSettings().setJavaScriptEnabled(true);
            // Page scripts reach this fragment's @JavascriptInterface methods through the global
            // object exemplo.
            this.webView.addJavascriptInterface(this, "exemplo");
            this.webView.getSettings().setGeolocationEnabled(true);
            this.webView.getSettings().setSupportZoom(true);
            this.webView.getSettings().setBuiltInZoomControls(true);
            this.webView.getSettings().setDisplayZoomControls(false);
            this.webView.getSettings().setLoadWithOverviewMode(true);
            this.webView.getSettings().setJavaScriptEnabled(true);
            this.webView.getSettings().setUseWideViewPort(true);
            this.webView.getSettings().setDomStorageEnabled(true);
            this.webView.getSettings().setDefaultTextEncodingName("utf-8");
            this.webView.setVerticalScrollBarEnabled(true);
            this.webView.getSettings().setAllowFileAccessFromFileURLs(true);
            this.webView.getSettings().setAllowUniversalAccessFromFileURLs(true);
            this.webView.getSettings().setMixedContentMode(0);
            this.webView.setLayerType(2, null);
            this.webView.getSettings().setCacheMode(1);
            // This second setCacheMode call sets the mode that stays in effect.
            this.webView.getSettings().setCacheMode(2);
            // Both clients receive this fragment so they can reach its private state through the
            // static accessors below.
            this.webView.setWebViewClient(new BrowserWebViewClient(this));
            this.webView.setWebChromeClient(new BrowserChromeClient(this));
            CookieManager.getInstance().setAcceptThirdPartyCookies(this.webView, true);
            // The arguments come from newInstance. A missing URL_SITE leaves siteUrl null, which
            // isBlank in loadInitialUrl treats as blank.
            this.siteUrl = getArguments().getString("URL_SITE");
            getActivity().getWindow().setSoftInputMode(3);
            // getBoolean returns false when NOT_LOAD_URL is absent, so the page loads by default.
            this.skipLoadUrl = getArguments().getBoolean("NOT_LOAD_URL");
            if (!this.skipLoadUrl) {
                loadInitialUrl();
            }
        }
        injectDataApplication(getActivity());
        return this.container;
    }

    @Override
    public final void onPause() {
        super.onPause();
        showProgress(false);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(requestCode, strArr, iArr);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public final void showProgressDialogModal() {
    }

    // Accessors for the web view and chrome clients
    static int getFileChooserRequestCode(NavigatorFragment fragment) {
        return fragment.fileChooserRequestCode;
    }

    static boolean isSkipLoadUrl(NavigatorFragment fragment) {
        return fragment.skipLoadUrl;
    }

    static BaseApplication getBaseApplication(NavigatorFragment fragment) {
        return fragment.baseApplication;
    }

    static String getPendingArgs(NavigatorFragment fragment) {
        return fragment.pendingArgs;
    }

    static ValueCallback getFileCallback(NavigatorFragment fragment) {
        return fragment.fileCallback;
    }

    static String getSiteUrl(NavigatorFragment fragment) {
        return fragment.siteUrl;
    }

    static void setSkipLoadUrl(NavigatorFragment fragment, boolean skipLoadUrl) {
        fragment.skipLoadUrl = skipLoadUrl;
    }

    static void setPendingArgs(NavigatorFragment fragment, String pendingArgs) {
        fragment.pendingArgs = pendingArgs;
    }

    static void setFileCallback(NavigatorFragment fragment, ValueCallback fileCallback) {
        fragment.fileCallback = fileCallback;
    }

    static void setSiteUrl(NavigatorFragment fragment, String siteUrl) {
        fragment.siteUrl = siteUrl;
    }

    /**
     * The headers are rebuilt on each call, so the GPS and NFC state reflect the moment of the
     * reload.
     */
    static void reloadInitialUrl(NavigatorFragment fragment) {
        fragment.loadInitialUrl();
    }

    static String getLogTag() {
        return TAG;
    }
}
