/*
 * Sets up the process when Android creates the application, then serves as a shared holder of
 * state for the rest of the app. onCreate resolves the provider type from the APP_KEY string
 * resource, constructs an AppInitializer, starts the Facebook SDK and app-event logging, and last
 * calls startup. startup builds the session manager and request service, restores the saved
 * product index, initializes AppSettings and security, and prepares wake and keyguard locks. Other
 * code then reads and writes card objects, buffers, counters, flags and maps through plain
 * accessors and uses the "RPC" preference helpers, while sendNfcCompatibility reports NFC
 * capability on a background thread.
 */
package br.com.solsaza.rpc.android.core.app;

import android.annotation.SuppressLint;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.nfc.tech.MifareClassic;
import android.os.Build;
import android.os.PowerManager;
import android.support.multidex.MultiDex;
import android.util.Log;

import br.com.solsaza.mobileserver.dto.ProdataDataTable;
import br.com.solsaza.mobileserver.dto.SptransDataTable;
import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.domain.InfoRecargaProdata;
import br.com.solsaza.rpc.android.core.dto.CompatibilidadeNFCRequest;
import br.com.solsaza.rpc.android.core.dto.CompatibilidadeNFCResponse;
import br.com.solsaza.rpc.android.core.dto.ResponsePedidoInicializacaoDTO;
import br.com.solsaza.rpc.recharge.RechargeMobile;
import br.com.solsaza.rpc.security.SecurityRPC;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.AppInitializer;
import unnamed.AppSettings;
import unnamed.DialogHelper;
import unnamed.InfraStructureTarget;
import unnamed.ProviderType;
import unnamed.RequestService;
import unnamed.ResponseCallback;
import unnamed.ResponseCallbackAdapter;
import unnamed.SessionManager;
import unnamed.sm;
import unnamed.sn;

/**
 * Classe responsavel pela inicializacao da Aplicacao
 *
 */
public class RecargaNFCApplication extends Application {

    //region Members

    private final sm logger = sn.a(RecargaNFCApplication.class.getSimpleName());
    /**
     * Names the preferences file used by removePreference and savePreference; hasPreference and
     * getPreference spell "RPC" literally, so changing this value alone would split reads from
     * writes.
     */
    private static String prefsName = "RPC";

    /**
     * Created lazily by getDialogHelper, so it stays null until the first call.
     */
    private DialogHelper dialogHelper;


    /**
     * Controle da versao especifica de Aplicacao
     */
    private ProviderType appConfig;

    /**
     * Both are assigned in startup; their getters return null if called before onCreate has run
     * startup.
     */
    private RequestService requestService;
    private SessionManager sessionManager;
    /**
     * Wake and keyguard locks are created in startup but not acquired or disabled here; callers
     * reach them through the getters.
     */
    private PowerManager.WakeLock wl;
    private KeyguardManager.KeyguardLock kl;
    private MifareClassic mifareClassic;
    private Intent intent;

    /**
     * isMifareReader is true only when this is 1; the default 0 means false.
     */
    private byte tipoLeitura;
    private byte[] bufferBytes;
    private int tamanhoBuffer;
    private int indiceSaldo;
    private int indiceProduto;
    private int tempoLimite;

    private boolean flagPrimeiro = true;
    private int contadorSequencia;
    public boolean flagReady;
    private boolean flagInitialized;

    private int codigoStatus;
    private String textoUsuario;
    private String textoHash;
    private boolean flagCartao;
    private boolean flagBloqueio;
    private boolean flagSessaoAtiva;
    private boolean flagAgendamento;
    private boolean flagTemp;
    private int contadorTentativas;
    private boolean flagPendente;
    private boolean flagOperacao;
    /**
     * Starts as an empty instance, so getPedidoInicializacao returns non-null until a null is set.
     */
    private ResponsePedidoInicializacaoDTO pedidoInicializacao = new ResponsePedidoInicializacaoDTO();

    private String ultimoErro = "";
    private String ultimoComando = "";
    private String ultimoToken = "";
    private Map<Integer, ProdataDataTable> produtosMap;
    private Map<Integer, SptransDataTable> sptransMap;
    private int valorAtual;
    private LinkedHashMap<Short, InfoRecargaProdata> recargaProdutos;

    private int tamanhoPagina = 100;

    private boolean flagAtualizado;

    //endregion

    private final String logTag = RecargaNFCApplication.class.getSimpleName();

    @Override
    public void onCreate() {
        super.onCreate();

        Log.i(logTag, "br.com.solsaza.rpc.android");
        // This local shadows the field; the field is assigned only inside startup.
        final ProviderType appConfig = ProviderType.valueOf(getString(R.string.APP_KEY));
        new AppInitializer(this);
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);

        startup(appConfig);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed here, before onCreate, so classes in secondary dex files can
        // load once onCreate runs.
        MultiDex.install(this);
    }

    /**
     * Creates the helper on first call and returns that same instance afterwards.
     */
    public DialogHelper getDialogHelper(){
        if(dialogHelper == null){
            dialogHelper = new DialogHelper(this);
        }
        return dialogHelper;
    }

    /**
     * Each call replaces appConfig, the session manager and both locks with new instances.
     */
    public void startup(ProviderType providerType){
        this.appConfig = providerType;

        // Must come first: initializeSecurity and the RESOLVENDO_PENDENCIA write below go through
        // getSessionManager().
        sessionManager = new SessionManager(this, providerType.getSessionName());
        requestService = RequestService.getInstance(this);

        // A saved value such as "42" becomes indiceProduto 42; a missing key yields null and is
        // skipped, while a non-numeric value makes parseInt throw NumberFormatException out of
        // startup.
        final String idUsuario = getPreference("IDUSUARIO");
        if(idUsuario != null){
            setIndiceProduto( Integer.parseInt(idUsuario) );
        }

        AppSettings.getInstance().init( this );

        this.initializeSecurity();

        // Reset to false on each startup, whatever value a previous run left.
        getSessionManager().putBoolean("RESOLVENDO_PENDENCIA", false );

        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // FULL_WAKE_LOCK keeps screen and keyboard lit, ACQUIRE_CAUSES_WAKEUP turns the screen on
        // when acquired, and ON_AFTER_RELEASE keeps it on briefly after release; "INFO" is only
        // the lock's tag.
        wl = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, "INFO");
        KeyguardManager km = (KeyguardManager)getSystemService(Context.KEYGUARD_SERVICE);
        // Obtained but not disabled here; "name" is only a tag.
        kl = km.newKeyguardLock("name");

        this.setFlagAtualizado(false);
    }

    /**
     * Catches Throwable so a failure in RechargeMobile or SecurityRPC setup cannot abort startup;
     * startup ignores the returned flag, so the outcome is visible only through the INICIALIZACAO
     * session value.
     */
    private boolean initializeSecurity(){
        boolean initialized = false;
        try {
            RechargeMobile.initialize();
            // The app's private data directory, passed on to SecurityRPC.initialize.
            final String dataDir = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).applicationInfo.dataDir;

            // Written only when no exception occurs first; after a failure the key keeps whatever
            // it held before.
            getSessionManager().putBoolean("INICIALIZACAO", SecurityRPC.initialize(this, dataDir));
            initialized = true;
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return initialized;
    }

    /**
     * Wraps the checked NameNotFoundException in a RuntimeException, keeping message and cause, so
     * callers need not handle it.
     */
    public String getAppVersion(){
        try {
            return sessionManager.getAppVersion();
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    /**
     * Each call starts a new thread; any exception while building or sending the request is
     * printed and dropped, leaving the COMPATIBILIDADE__NFC__ATUALIZADA__1 value unchanged.
     */
    public void sendNfcCompatibility(final boolean nfcCompativel ){
        new Thread( new Runnable() {
            public void run() {
                try{
                    CompatibilidadeNFCRequest request = new CompatibilidadeNFCRequest();
                    // Needs startup to have set appConfig; before that this throws
                    // NullPointerException, which the catch below absorbs.
                    request.idAplicacao = RecargaNFCApplication.this.appConfig.getIdAplicacao();
                    request.codigoTerminal = SecurityRPC.gTC();
                    request.flagPossuiNFC = AppSettings.getInstance().hasNfc();
                    request.flagNfcCompativel = nfcCompativel;
                    request.modelo = AppSettings.getInstance().getModel();
                    request.id = RechargeMobile.gcc(0);
                    request.modeloComercial = Build.BRAND;
                    request.nomeOperadora = AppSettings.getInstance().getOperatorName();
                    // The outcome arrives through compatibilityCallback, which records it in the
                    // session manager.
                    requestService.sendRequest(InfraStructureTarget.NEGOCIO,"/config/atualizarCompatiblidadeNFC"
                            , request
                            , CompatibilidadeNFCResponse.class
                            , compatibilityCallback());
                }catch(Exception e){
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Stores true only for statusTransacao 0; for example 3 stores false, and onError also stores
     * false.
     */
    private ResponseCallback<CompatibilidadeNFCResponse> compatibilityCallback(){
        return new ResponseCallbackAdapter<CompatibilidadeNFCResponse>() {

            @Override
            public void onSuccess(CompatibilidadeNFCResponse response) {
                super.onSuccess(response);
                if(response.statusTransacao != 0){
                    getSessionManager().putBoolean("COMPATIBILIDADE__NFC__ATUALIZADA__1", false);
                }else{
                    getSessionManager().putBoolean("COMPATIBILIDADE__NFC__ATUALIZADA__1", true);
                }
            }
            @Override
            public void onError(Throwable error, CompatibilidadeNFCResponse response) {
                getSessionManager().putBoolean("COMPATIBILIDADE__NFC__ATUALIZADA__1", false);
            }
        };
    }


    public RequestService getRequestService() {
        return requestService;
    }


    public SessionManager getSessionManager() {
        return sessionManager;
    }


    /**
     * True whenever the key exists in the "RPC" file, whatever type its value has.
     */
    public boolean hasPreference(String key) {
        SharedPreferences prefs = getSharedPreferences("RPC", MODE_PRIVATE);
        return prefs.contains(key);
    }

    /**
     * Returns null when the key is absent; a value of another type stored under the key makes
     * getString throw ClassCastException.
     */
    public String getPreference(String key) {
        SharedPreferences prefs = getSharedPreferences("RPC",MODE_PRIVATE);
        return prefs.getString(key, null);
    }

    @SuppressLint("CommitPrefEdits")
    public void removePreference(String key){
        SharedPreferences prefs = getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        editor.remove(key);
        // apply updates memory at once and writes to disk in the background, so this call does not
        // block.
        editor.apply();
    }

    @SuppressLint("CommitPrefEdits")
    public void savePreference(String key, String value) {

        SharedPreferences prefs = getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        editor.putString(key, value);
        // commit writes to disk synchronously and blocks the caller until done, unlike
        // removePreference's apply.
        editor.commit();
    }

    public boolean isInitialized() {
        return flagInitialized;
    }

    public void setInitialized( boolean initialized ) {
        this.flagInitialized = initialized;
    }

    /**
     * Synchronized so two threads cannot read the same stored value and both return it; for a
     * stored 41 this writes and returns 42.
     */
    public synchronized int nextSequencial() {
        final int sequencial = getSessionManager().getInt( "sequencial" ) + 1;

        this.setSequencial( sequencial );

        return sequencial;
    }

    /**
     * Shares the lock with nextSequencial, so it never reads between that method's read and write.
     */
    public synchronized int getSequencial() {
        return getSessionManager().getInt( "sequencial" );
    }

    public void setSequencial( int sequencial ) {
        getSessionManager().putInt("sequencial", sequencial );
    }

    public android.os.PowerManager.WakeLock getWakeLock() {
        return wl;
    }

    public void setWakeLock(android.os.PowerManager.WakeLock wl) {
        this.wl = wl;
    }

    public KeyguardManager.KeyguardLock getKeyguardLock() {
        return kl;
    }

    public MifareClassic getMifareClassic() {
        return mifareClassic;
    }

    public void setMifareClassic(MifareClassic mifareClassic) {
        this.mifareClassic = mifareClassic;
    }

    public Intent getIntent() {
        return intent;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    public byte[] getBufferBytes() {
        return bufferBytes;
    }

    public void setBufferBytes(byte[] bufferBytes) {
        this.bufferBytes = bufferBytes;
    }

    public int getTamanhoBuffer() {
        return tamanhoBuffer;
    }

    public void setTamanhoBuffer(int tamanhoBuffer) {
        this.tamanhoBuffer = tamanhoBuffer;
    }

    public Map<Integer, ProdataDataTable> getProdutosMap() {
        return produtosMap;
    }

    public void setProdutosMap(Map<Integer, ProdataDataTable> produtosMap) {
        this.produtosMap = produtosMap;
    }

    public void setSptransMap(Map<Integer, SptransDataTable> sptransMap) {
        this.sptransMap = sptransMap;
    }

    public ProviderType getAppConfig() {
        return this.appConfig;
    }

    public int getCodigoStatus() {
        return codigoStatus;
    }

    public void setCodigoStatus(int codigoStatus) {
        this.codigoStatus = codigoStatus;
    }

    public void setRecargaProdutos( LinkedHashMap<Short, InfoRecargaProdata> recargaProdutos ) {
        this.recargaProdutos = recargaProdutos;
    }

    public boolean isMifareReader() {
        return tipoLeitura == 1;
    }

    public void setTipoLeitura(byte tipoLeitura) {
        this.tipoLeitura = tipoLeitura;
    }

    public int getContadorSequencia() {
        return contadorSequencia;
    }

    public void setContadorSequencia(int contadorSequencia) {
        this.contadorSequencia = contadorSequencia;
    }

    public int getIndiceSaldo() {
        return indiceSaldo;
    }

    public void setIndiceSaldo(int indiceSaldo) {
        this.indiceSaldo = indiceSaldo;
    }

    public int getTempoLimite() {
        return tempoLimite;
    }

    public void setTempoLimite(int tempoLimite) {
        this.tempoLimite = tempoLimite;
    }

    public void setValorAtual(int valorAtual) {
        this.valorAtual = valorAtual;
    }

    public void setFlagAtualizado(boolean flagAtualizado) {
        this.flagAtualizado = flagAtualizado;
    }

    public String getTextoUsuario() {
        return textoUsuario;
    }

    public void setTextoUsuario(String textoUsuario) {
        this.textoUsuario = textoUsuario;
    }

    public String getTextoHash() {
        return textoHash;
    }

    public void setTextoHash(String textoHash) {
        this.textoHash = textoHash;
    }

    public void setFlagSessaoAtiva(boolean flagSessaoAtiva) {
        this.flagSessaoAtiva = flagSessaoAtiva;
    }

    public void setFlagCartao(boolean flagCartao) {
        this.flagCartao = flagCartao;
    }

    public void setFlagAgendamento(boolean flagAgendamento) {
        this.flagAgendamento = flagAgendamento;
    }

    public void setFlagTemp(boolean flagTemp) {
        this.flagTemp = flagTemp;
    }

    public boolean isFlagBloqueio() {
        return flagBloqueio;
    }

    public void setFlagBloqueio(boolean flagBloqueio) {
        this.flagBloqueio = flagBloqueio;
    }

    public int getContadorTentativas() {
        return contadorTentativas;
    }

    public void setContadorTentativas(int contadorTentativas) {
        this.contadorTentativas = contadorTentativas;
    }

    public boolean isFlagPendente() {
        return flagPendente;
    }

    public void setFlagPendente(boolean flagPendente) {
        this.flagPendente = flagPendente;
    }

    /**
     * Android invokes onTerminate only in emulated process environments, not on production
     * devices.
     */
    @Override
    public void onTerminate() {
        super.onTerminate();
        getWakeLock().release();
    }

    public boolean isFlagOperacao() {
        return flagOperacao;
    }

    public void setFlagOperacao(boolean flagOperacao) {
        this.flagOperacao = flagOperacao;
    }

    public ResponsePedidoInicializacaoDTO getPedidoInicializacao() {
        return pedidoInicializacao;
    }

    public void setPedidoInicializacao(ResponsePedidoInicializacaoDTO pedidoInicializacao) {
        this.pedidoInicializacao = pedidoInicializacao;
    }

    /**
     * Set from the IDUSUARIO preference during startup; no getter is defined here.
     */
    public void setIndiceProduto(int indiceProduto) {
        this.indiceProduto = indiceProduto;
    }

}
