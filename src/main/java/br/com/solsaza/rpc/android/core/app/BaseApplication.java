/*
 * Holds process-wide session state for the app in one Application instance: application, user,
 * purchase, ticket, device, NFC and support objects, plus flags, sensor strings, location and
 * codes that screens read and write through getters and setters. Most object getters create their
 * object on first access, so they never return null, and the clearing methods reset parts of that
 * state by setting fields back to null. Startup runs MultiDex installation in attachBaseContext,
 * then onCreate starts the integrations synchronously and ad initialization on a background
 * thread. The terminal id is kept in PersistenceService under the "ID_TERMINAL" key, and the
 * remaining helpers cover root detection, a warning dialog and hiding the navigation bar.
 */
package br.com.solsaza.rpc.android.core.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.multidex.MultiDex;

import br.com.solsaza.ecommerce.lojavirtual.dto.response.MensagemPopupDTO;
import br.com.solsaza.ecommerce.prodata.dto.ProdataConsultaDadosCartaoMobileResponseDTO;
import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.data.enums.TipoAplicacaoEnum;
import br.com.solsaza.rpc.android.core.data.enums.TipoLoginEnum;
import br.com.solsaza.rpc.android.core.data.vo.AplicacaoVO;
import br.com.solsaza.rpc.android.core.data.vo.AtendimentoVO;
import br.com.solsaza.rpc.android.core.data.vo.BilheteVO;
import br.com.solsaza.rpc.android.core.data.vo.CompraHistoricoVO;
import br.com.solsaza.rpc.android.core.data.vo.CompraVO;
import br.com.solsaza.rpc.android.core.data.vo.DispositivoVO;
import br.com.solsaza.rpc.android.core.data.vo.IntegracaoVO;
import br.com.solsaza.rpc.android.core.data.vo.NfcVO;
import br.com.solsaza.rpc.android.core.data.vo.UsuarioVO;
import br.com.solsaza.rpc.android.core.exception.DAOException;
import br.com.solsaza.rpc.android.core.exception.PersistenceException;
import br.com.solsaza.rpc.android.core.iteractor.repository.database.AtivacaoDaoImpl;
import br.com.solsaza.rpc.android.core.iteractor.service.IntegracaoService;
import br.com.solsaza.rpc.android.core.iteractor.service.PersistenceService;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.view.DialogInflate;
import br.com.solsaza.rpc.android.core.view.compra.CompraViewHolder;
import br.com.solsaza.rpc.recharge.RechargeMobile;
import br.com.solsaza.rpc.security.SecurityRPC;

import com.google.android.gms.ads.MobileAds;

import org.apache.commons.lang.StringUtils;

public class BaseApplication extends Application {

    // package ids of popular rooting apps
    static final String[] knownRootAppsPackages = {
            "com.noshufou.android.su", "com.noshufou.android.su.elite",
            "eu.chainfire.supersu", "com.koushikdutta.superuser",
            "com.thirdparty.superuser", "com.yellowes.su", "com.topjohnwu.magisk",
            "com.kingroot.kinguser", "com.kingo.root", "com.smedialink.oneclickroot", "com.zhiqupk.root.global", "com.alephzain.framaroot"};
    /**
     * Computed from the runtime class, so a subclass logs under its own simple name.
     */
    private final String TAG = getClass().getSimpleName();
    private AplicacaoVO aplicacaoVO;
    private UsuarioVO usuarioVO;
    private IntegracaoVO integracaoVO;
    private NfcVO nfcVO;
    private DispositivoVO dispositivoVO;
    private CompraVO compraVO;
    private BilheteVO bilheteVO;
    private AtendimentoVO atendimentoVO;
    /**
     * Both sensor strings start as ";;" instead of null, so a caller reading them before any
     * sensor value is set still gets a non-null string.
     */
    private String acelerometer = ";;";
    private String gyroscopter = ";;";
    private String userIdFacebook = "";
    private String userIdGoogle = "";
    private TipoLoginEnum tipoLoginEnum;
    /**
     * Latitude and longitude default to 0.0 until set, so getCoordinates returns "0.0;0.0" before
     * any location is stored.
     */
    private double latitude;
    private double longitude;
    private CompraHistoricoVO compraHistoricoVO;
    private long countTimeEditField = 0L;
    private Boolean longClick = false;
    private String nomeTela;
    private Long idTerminal;
    private boolean flagPossuiNFC;
    /**
     * Exposed twice, through getFlagNFCCompativel and flagNFCCompativel, and both return this same
     * field; it defaults to 0.
     */
    private int flagNFCCompativel;
    private String msgErro = null;
    private String status = null;
    private Boolean flagMostraPopupVersaoApp = false;
    /**
     * Starts as true, unlike the other flags, so the NFC entry counts as enabled until
     * setFlagNfcEnableMenuMais(false) is called.
     */
    private boolean flagNfcEnableMenuMais = true;
    private ProdataConsultaDadosCartaoMobileResponseDTO prodataConsultaDadosCartaoMobileResponseDTO;
    private boolean validarViaNFC = false;

    private Boolean flagIsProData = false;
    private String verifyCodeAtivationSms;
    private String verifyCodeAtivationEmail;
    private String tokenResetSenha;
    private int posicaoCartaoSelecionado;
    private String numeroCartaoSaldoSelecionado;

    private String codigoBarra;
    /**
     * Paired with codigoBarra: the two setters share the name setCodigoBarra and differ only by
     * parameter type, Boolean for this flag and String for the code.
     */
    private Boolean isCodigoBarra = false;

    private MensagemPopupDTO mensagemPopup;

    /**
     * Método responsável por retornar o valor do código de barras
     **/
    public String getCodigoBarra() {
        return codigoBarra;
    }

    /**
     * Método responsável por retornar a variavel @isCodigoBarra
     **/
    public Boolean getisCodigoBarra() {
        return isCodigoBarra;
    }

    /**
     * Método responsável por atualizar variavel @isCodigoBarra
     **/
    public void setCodigoBarra(Boolean codigoBarra) {
        // Because both overloads accept a reference type, a call with a bare null literal is
        // ambiguous and does not compile; cast the null to Boolean or String to choose which field
        // is cleared.
        isCodigoBarra = codigoBarra;
    }

    /**
     * Método repsonsável por salvar o valor do código de barras
     **/
    public void setCodigoBarra(String codigoBarra) {
        this.codigoBarra = codigoBarra;
    }

    public MensagemPopupDTO getMensagemPopup() {
        return mensagemPopup;
    }

    public void setMensagemPopup(MensagemPopupDTO mensagemPopup) {
        this.mensagemPopup = mensagemPopup;
    }

    public Boolean getFlagIsProData() {
        return flagIsProData;
    }

    public void setFlagIsProData(Boolean flagIsProData) {
        this.flagIsProData = flagIsProData;
    }

    public boolean isValidarViaNFC() {
        return validarViaNFC;
    }

    public void setValidarViaNFC(boolean validarViaNFC) {
        this.validarViaNFC = validarViaNFC;
    }

    public int getPosicaoCartaoSelecionado() {
        return posicaoCartaoSelecionado;
    }

    public void setPosicaoCartaoSelecionado(int posicaoCartaoSelecionado) {
        this.posicaoCartaoSelecionado = posicaoCartaoSelecionado;
    }

    public String getNumeroCartaoSaldoSelecionado() {
        return numeroCartaoSaldoSelecionado;
    }

    public void setNumeroCartaoSaldoSelecionado(String numeroCartaoSaldoSelecionado) {
        this.numeroCartaoSaldoSelecionado = numeroCartaoSaldoSelecionado;
    }

    public ProdataConsultaDadosCartaoMobileResponseDTO getProdataConsultaDadosCartaoMobileResponseDTO() {
        return prodataConsultaDadosCartaoMobileResponseDTO;
    }

    public void setProdataConsultaDadosCartaoMobileResponseDTO(ProdataConsultaDadosCartaoMobileResponseDTO prodataConsultaDadosCartaoMobileResponseDTO) {
        this.prodataConsultaDadosCartaoMobileResponseDTO = prodataConsultaDadosCartaoMobileResponseDTO;
    }

    public int getFlagNFCCompativel() {
        return flagNFCCompativel;
    }

    public boolean getIsFlagNfcEnableMenuMais() {
        return this.flagNfcEnableMenuMais;
    }

    public void setFlagNfcEnableMenuMais(final boolean flagNfcEnableMenuMais) {
        this.flagNfcEnableMenuMais = flagNfcEnableMenuMais;
    }

    /**
     * Deletes the stored preference whose key comes from the current user's login type, then drops
     * the in-memory user. When the key is null or empty (StringUtils.isEmpty treats both as
     * empty), nothing is deleted. A PersistenceException is logged and not rethrown.
     */
    public void limparDadosUsuario() {
        try {
            if (usuarioVO != null && usuarioVO.getTipoLoginEnum() != null) {
                // The check reads the enum field keyUsuarioSharedPref directly, while the next
                // line reads the key through getKeyUsuarioSharedPref.
                if (StringUtils.isEmpty(usuarioVO.getTipoLoginEnum().keyUsuarioSharedPref)) {
                    return;
                }
                String prefKey = usuarioVO.getTipoLoginEnum().getKeyUsuarioSharedPref();
                PersistenceService service = new PersistenceService();
                if (service.isPreferenceExist(prefKey)) {
                    service.deletePreference(prefKey);
                }
            }
        } catch (PersistenceException e) {
            RecargaLog.logging(TAG, e.getMessage(), e);
        } finally {
            // Runs even after the early return and after a persistence failure, so the user is
            // cleared in every case; the next getUsuarioVO call then creates a fresh empty
            // UsuarioVO.
            setUsuarioVO(null);
        }
    }

    /**
     * Drops the purchase and ticket objects so the next getCompraVO or getBilheteVO call creates
     * new ones. It also nulls the static view fields of CompraViewHolder, so those statics stop
     * referring to views from the previous purchase screen.
     */
    public void limparDadosCompra() {
        compraVO = null;
        bilheteVO = null;
        CompraViewHolder.tvProdutoPedido = null;
        CompraViewHolder.tvTituloCompra = null;
        CompraViewHolder.tvProdutoFormaPagamento = null;
        CompraViewHolder.tvValorTaxaPedido = null;
        CompraViewHolder.tvValorTotalPedido = null;
        CompraViewHolder.tvValorPedido = null;
        CompraViewHolder.ivLogoFormaPagamento = null;
    }

    /**
     * The integrations load on the calling thread before the ad thread starts.
     * MobileAds.initialize runs on a separate thread so onCreate can return without waiting for
     * it. The cast requires the registered Application to be this class or a subclass.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        carregarIntegracoes();

        Thread threadCarregaAds = new Thread(() -> {
            MobileAds.initialize((BaseApplication) getApplicationContext());
        });
        threadCarregaAds.start();

    }

    /**
     * The local variable shadows the integracaoVO field: the service receives the shared instance
     * from IntegracaoVO.getInstance(), and the object returned by getIntegracaoVO is not touched
     * here. Each SDK init receives this application as its context, in the order written.
     */
    private void carregarIntegracoes() {
        IntegracaoVO integracaoVO = IntegracaoVO.getInstance();
        IntegracaoService integrationService = new IntegracaoService(integracaoVO);
        integrationService.initFacebookSdk(this);
        integrationService.initAnalytics(this);
        integrationService.initCrashlytics(this);
        integrationService.initPaper(this);
        integrationService.initFirebase(this);
    }

    /**
     * Calls getAplicacaoVO, so the first call also resolves the application type from the string
     * resource and can throw as described there.
     */
    public boolean isFlex() {
        return getAplicacaoVO().getTipoAplicacaoEnum() == TipoAplicacaoEnum.FLEX;
    }

    public String getVerifyCodeAtivationSms() {
        return verifyCodeAtivationSms;
    }

    public void setVerifyCodeAtivationSms(String verifyCodeAtivationSms) {
        this.verifyCodeAtivationSms = verifyCodeAtivationSms;
    }

    public String getVerifyCodeAtivationEmail() {
        return verifyCodeAtivationEmail;
    }

    public void setVerifyCodeAtivationEmail(String verifyCodeAtivationEmail) {
        this.verifyCodeAtivationEmail = verifyCodeAtivationEmail;
    }

    public String getTokenResetSenha() {
        return tokenResetSenha;
    }

    public void setTokenResetSenha(String tokenResetSenha) {
        this.tokenResetSenha = tokenResetSenha;
    }

    /**
     * MultiDex.install runs here, before onCreate, so classes in secondary dex files can already
     * be loaded when onCreate starts the integrations.
     */
    @Override
    protected void attachBaseContext(final Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    /**
     * The native library is loaded first, then SecurityRPC is initialized with this app's data
     * directory, the device SDK level and the given public key. Only NameNotFoundException from
     * the package lookup is caught and logged; any other failure from either call reaches the
     * caller.
     */
    public void carregarBibliotecaSecurityRPC(String publicKey) {
        try {
            RechargeMobile.loadLibrary();
            SecurityRPC.initialize(this, this.getPackageManager().getPackageInfo(this.getPackageName(), 0).applicationInfo.dataDir, Build.VERSION.SDK_INT, publicKey);
        } catch (PackageManager.NameNotFoundException e) {
            RecargaLog.logging(TAG, "carregarIntegracoes: Falha ao carregar PackageManager!", e);
        }
    }

    /**
     * Returns a fixed literal rather than reading versionName from PackageInfo, so it matches the
     * build only if both are edited together.
     */
    public String getVersionName() {
        return "7.9.11";
    }

    public String getVersionNameInternal() {
        return "-0";
    }

    /**
     * Build.VERSION.RELEASE is a static field, and any exception while reading it makes the method
     * return "UNKNOWN".
     */
    public String getAndroidVersion() {
        try {
            return Build.VERSION.RELEASE;
        } catch (Exception e) {
            return "UNKNOWN";
        }
    }

    /**
     * The field is set before persisting, so after a PersistenceException the value is kept in
     * memory but not stored; getIdTerminal reads only the stored preference.
     */
    public void setIdTerminal(Long idTerminal) {
        try {
            this.idTerminal = idTerminal;
            PersistenceService preferenceService = new PersistenceService();
            preferenceService.setPreferences("ID_TERMINAL", idTerminal);
        } catch (PersistenceException e) {
            RecargaLog.logging(TAG, "setIdTerminal: ", e);
        }
    }

    /**
     * Never reads the idTerminal field. It returns the stored "ID_TERMINAL" value, parsed through
     * toString and Long.valueOf. If no value is stored, it asks SecurityRPC.gTC() and stores the
     * result only when it is positive. For example, if gTC returns 0, the method returns 0, stores
     * nothing and asks again on the next call. Any exception, including a stored value that does
     * not parse, is logged and gTC() is returned directly without being stored.
     */
    public long getIdTerminal() {
        PersistenceService preferenceService = new PersistenceService();
        try {
            if (preferenceService.isPreferenceExist("ID_TERMINAL")) {
                return Long.valueOf(preferenceService.getObjectPreference("ID_TERMINAL").toString());
            } else {
                long result = SecurityRPC.gTC();

                if (result > 0) {
                    preferenceService.setPreferences("ID_TERMINAL", result);
                }

                return result;
            }
        } catch (Exception e) {
            RecargaLog.logging(TAG, "getIdTerminal: ", e);
            return SecurityRPC.gTC();
        }
    }


    /**
     * Created on first access. TipoAplicacaoEnum.valueOf needs nome_aplicacao to match a constant
     * name exactly, case included; any other text throws IllegalArgumentException.
     */
    public AplicacaoVO getAplicacaoVO() {
        if (aplicacaoVO == null) {
            aplicacaoVO = new AplicacaoVO();

            // tipo aplicacao vem de R.string.nome_aplicacao
            TipoAplicacaoEnum tipoAplicacao = TipoAplicacaoEnum.valueOf(getString(R.string.nome_aplicacao));

            aplicacaoVO.setTipoAplicacaoEnum(tipoAplicacao);


        }

        return aplicacaoVO;
    }

    public void setAplicacaoVO(AplicacaoVO aplicacaoVO) {
        this.aplicacaoVO = aplicacaoVO;
    }

    /**
     * This and the following object getters share one rule: a null field is replaced with a new
     * empty object, which is kept and returned. Passing null to the matching setter therefore
     * resets the state, and the next get creates a fresh object.
     */
    public UsuarioVO getUsuarioVO() {
        if (usuarioVO == null) {
            usuarioVO = new UsuarioVO();
        }
        return usuarioVO;
    }

    public IntegracaoVO getIntegracaoVO() {
        if (integracaoVO == null) {
            integracaoVO = new IntegracaoVO();
        }
        return integracaoVO;
    }

    public NfcVO getNfcVO() {
        if (nfcVO == null) {
            nfcVO = new NfcVO();
        }
        return nfcVO;
    }

    public DispositivoVO getDispositivoVO() {
        if (dispositivoVO == null) {
            dispositivoVO = new DispositivoVO();
        }
        return dispositivoVO;
    }

    public CompraVO getCompraVO() {
        if (compraVO == null) {
            compraVO = new CompraVO();
        }
        return compraVO;
    }

    public AtendimentoVO getAtendimentoVO() {
        if (atendimentoVO == null) {
            atendimentoVO = new AtendimentoVO();
        }
        return atendimentoVO;
    }

    public BilheteVO getBilheteVO() {
        if (bilheteVO == null) {
            bilheteVO = new BilheteVO();
        }
        return bilheteVO;
    }

    public void setDispositivoVO(DispositivoVO dispositivoVO) {
        this.dispositivoVO = dispositivoVO;
    }

    public void setCompraVO(CompraVO compraVO) {
        this.compraVO = compraVO;
    }

    public void setUsuarioVO(UsuarioVO usuarioVO) {
        this.usuarioVO = usuarioVO;
    }

    public void setIntegracaoVO(IntegracaoVO integracaoVO) {
        this.integracaoVO = integracaoVO;
    }

    public void setNfcVO(NfcVO nfcVO) {
        this.nfcVO = nfcVO;
    }

    public void setBilheteVO(BilheteVO bilheteVO) {
        this.bilheteVO = bilheteVO;
    }

    /**
     * Clears the user only in memory, unlike limparDadosUsuario, which also deletes the stored
     * preference. It then clears the purchase state and deletes all activation records through the
     * DAO. A DAOException is logged after the in-memory state is already cleared.
     */
    public void destroySession(Context context) {
        setUsuarioVO(null);
        limparDadosCompra();
        try {
            AtivacaoDaoImpl.getInstance(context).deleteAllAtivacao();
        } catch (DAOException e) {
            RecargaLog.logging(getClass().getSimpleName(), e.getMessage(), e);
        }
    }

    public CompraHistoricoVO getCompraHistoricoVO() {
        // Unlike the other getters, the new object created for a null field is not stored, so
        // changes made to it are lost unless it is passed back through setCompraHistoricoVO.
        return compraHistoricoVO == null ? new CompraHistoricoVO() : compraHistoricoVO;
    }

    public void setCompraHistoricoVO(CompraHistoricoVO compraHistoricoVO) {
        this.compraHistoricoVO = compraHistoricoVO;
    }

    public String getAcelerometer() {
        return acelerometer;
    }

    public void setAcelerometer(String acelerometer) {
        this.acelerometer = acelerometer;
    }

    public String getGyroscopter() {
        return gyroscopter;
    }

    public void setGyroscopter(String gyroscopter) {
        this.gyroscopter = gyroscopter;
    }

    public void setIdFacebook(String userIdFacebook) {
        this.userIdFacebook = userIdFacebook;
    }

    public void setIdGoogle(String userIdGoogle) {
        this.userIdGoogle = userIdGoogle;
    }

    public void setTipoLoginEnum(TipoLoginEnum tipoLoginEnum) {
        this.tipoLoginEnum = tipoLoginEnum;
    }

    public TipoLoginEnum getTipoLoginEnum() {
        return tipoLoginEnum;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLatitude() {
        return latitude;
    }

    /**
     * Joins the two doubles with a semicolon using String.valueOf; for example, latitude -23.5 and
     * longitude -46.6 give "-23.5;-46.6".
     */
    public String getCoordinates() {
        return String.valueOf(getLatitude()) + ";" + String.valueOf(getLongitude());
    }

    public long getCountTimeEditField() {
        return countTimeEditField;
    }

    public void setCountTimeEditField(long countTimeEditField) {
        this.countTimeEditField = countTimeEditField;
    }

    public Boolean getLongClick() {
        return longClick;
    }

    public void setLongClick(Boolean longClick) {
        this.longClick = longClick;
    }

    public String getNomeTela() {
        return nomeTela;
    }

    public void setNomeTela(String nomeTela) {
        this.nomeTela = nomeTela;
    }

    public boolean isFlagPossuiNFC() {
        return flagPossuiNFC;
    }

    public void setFlagPossuiNFC(boolean flagPossuiNFC) {
        this.flagPossuiNFC = flagPossuiNFC;
    }

    public int flagNFCCompativel() {
        return flagNFCCompativel;
    }

    public void setFlagNFCCompativel(int flagNFCCompativel) {
        this.flagNFCCompativel = flagNFCCompativel;
    }

    public String getMsgErro() {
        return msgErro;
    }

    public void setMsgErro(String msgErro) {
        this.msgErro = msgErro;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Reads the compraVO field directly, not through getCompraVO, so it throws
     * NullPointerException after limparDadosCompra until a purchase object exists again. Each
     * collection is cleared in place only when it is non-null and non-empty, so anything holding
     * those same collection instances sees them emptied.
     */
    public void inicializaListasCompra() {
        if (compraVO.getProdutosMap() != null && compraVO.getProdutosMap().size() > 0) {
            compraVO.getProdutosMap().clear();
        }

        if (compraVO.getListSourceProduto() != null && compraVO.getListSourceProduto().size() > 0) {
            compraVO.getListSourceProduto().clear();
        }

        if (compraVO.getPeriodoMap() != null && compraVO.getPeriodoMap().size() > 0) {
            compraVO.getPeriodoMap().clear();
        }

        if (compraVO.getListSourcePeriodo() != null && compraVO.getListSourcePeriodo().size() > 0) {
            compraVO.getListSourcePeriodo().clear();
        }

        if (compraVO.getUtilizacaoMap() != null && compraVO.getUtilizacaoMap().size() > 0) {
            compraVO.getUtilizacaoMap().clear();
        }

        if (compraVO.getListUtilizacao() != null && compraVO.getListUtilizacao().size() > 0) {
            compraVO.getListUtilizacao().clear();
        }
    }

    public Boolean getFlagMostraPopupVersaoApp() {
        return flagMostraPopupVersaoApp;
    }

    public void setFlagMostraPopupVersaoApp(Boolean flagMostraPopupVersaoApp) {
        this.flagMostraPopupVersaoApp = flagMostraPopupVersaoApp;
    }

    /**
     * Returns true as soon as one listed package is found and false when none is installed; it
     * only detects those exact package names.
     */
    public boolean isRoot(Context context) {
        for (String pkg : knownRootAppsPackages) {
            if (isPackageInstalled(pkg, context)) {
                return true;
            }
        }
        return false;
    }

    /**
     * getPackageInfo throws NameNotFoundException for an absent package, which becomes false. From
     * API 30 the lookup only sees packages visible to this app under the package visibility rules,
     * and a package it cannot see also returns false.
     */
    private static boolean isPackageInstalled(String packagename, Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Reuses the popup_taxa_estudante layout to show a fixed message that NFC cannot be used on a
     * rooted device. It hides the confirm button and the fee image and text, relabels the cancel
     * button as "OK", and makes that button dismiss the dialog. Every view id looked up must exist
     * in that layout, or the matching setter call throws NullPointerException.
     */
    public void createPopupMensagemApp(Activity activity) {

        DialogInflate.execute(activity, R.layout.popup_taxa_estudante, false, new DialogInflate.Inflate() {
            @Override
            public void onCreate(View mDialogView, AlertDialog alertDialog) {


                Button btnFinalizar = (mDialogView.findViewById(R.id.btn_ok_id));
                btnFinalizar.setVisibility(View.GONE);

                Button btnContinuar = (mDialogView.findViewById(R.id.btn_cancelar_id));

                btnContinuar.setText("OK");

                btnContinuar.setTextColor(getResources().getColor(R.color.white));


                GradientDrawable gShape = new GradientDrawable();

                gShape.setShape(GradientDrawable.RECTANGLE);

                // The array holds x and y radius pairs for the four corners in pixels, with all
                // eight set to 50, so every corner of the button background is rounded equally.
                gShape.setCornerRadii(new float[]{50, 50, 50, 50, 50, 50, 50, 50});

                gShape.setColor(getResources().getColor(R.color.blue));
                btnContinuar.setBackgroundDrawable(gShape);

                ConstraintLayout ConstraintLayout = (mDialogView.findViewById(R.id.constraintLayout5));
                ConstraintLayout.setBackgroundResource(R.color.corApp);

                ImageView imageViewTaxa = (mDialogView.findViewById(R.id.image_view_taxa_id));
                imageViewTaxa.setVisibility(View.GONE);

                TextView textoTaxa = (mDialogView.findViewById(R.id.text_view_taxa_id));
                textoTaxa.setVisibility(View.GONE);

                TextView textoMensagem = (mDialogView.findViewById(R.id.text_view_value_id));
                textoMensagem.setText("Nfc não pode ser utilizado por um dispositivo root!");

                TextView textoTitulo = (mDialogView.findViewById(R.id.text_view_titulo_id));
                // Builds the title from the app_name and bilhete strings joined by one space.
                textoTitulo.setText(getString(R.string.app_name) + " " + getString(R.string.bilhete));

                btnContinuar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();
                    }
                });


            }
        }).show();

    }

    /**
     * On API 30 and above, only the navigation bar is hidden, and swiping shows the bars for a
     * moment. Below API 30, the legacy flags hide both the navigation bar and the status bar in
     * sticky immersive mode. The two paths therefore differ on whether the status bar stays
     * visible.
     */
    public void barraNavegacao(Window window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            WindowInsetsController windowInsetsController = window.getInsetsController();
            // getInsetsController can return null, in which case nothing is hidden on this path.
            if (windowInsetsController != null) {
                windowInsetsController.hide(WindowInsets.Type.navigationBars());
                windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
        } else {

            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            );
        }
    }
}
