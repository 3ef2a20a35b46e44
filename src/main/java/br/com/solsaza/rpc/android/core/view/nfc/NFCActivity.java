/*
 * Runs the NFC card workflow that screen activities inherit: onNewIntent classifies a tag as
 * MIFARE Classic or IsoDep and, by application type, starts the SPTrans key query (message 164), a
 * cached-key read, the SL3 path or the Prodata queries. Asynchronous CallbackTask handlers read or
 * write the card, log the query and cache keys. They end in showSaldoCartao, which opens a result
 * screen only after the card leaves the reader. Recharges (messages 153 and 167) end in
 * confirmacao or cancelamentoPorErro, which store a status and send an ack. Card state lives in
 * the application-wide NfcVO and dialogs in static fields, and subclasses enable reading by
 * overriding permiteLerCartaoNestaActivity.
 */
package br.com.solsaza.rpc.android.core.view.nfc;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.nfc.tech.MifareClassic;
import android.nfc.tech.NfcA;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import br.com.solsaza.ecommerce.prodata.dto.ProdataConsultaDadosCartaoMobileResponseDTO;
import br.com.solsaza.mobileservercommons.dto.SComMessageBase;
import br.com.solsaza.recarganfc.dto.protocol.Ack_10Response;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.callback.CallbackTask;
import br.com.solsaza.rpc.android.core.data.callback.CallbackTaskAdapter;
import br.com.solsaza.rpc.android.core.data.enums.StatusNFCEnum;
import br.com.solsaza.rpc.android.core.data.vo.AplicacaoVO;
import br.com.solsaza.rpc.android.core.data.vo.AtendimentoVO;
import br.com.solsaza.rpc.android.core.data.vo.BilheteVO;
import br.com.solsaza.rpc.android.core.data.vo.NfcVO;
import br.com.solsaza.rpc.android.core.data.vo.SaldoCartaoVO;
import br.com.solsaza.rpc.android.core.data.vo.UsuarioVO;
import br.com.solsaza.rpc.android.core.domain.InfoCartao;
import br.com.solsaza.rpc.android.core.eventos.ModeloPadraoEvento;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.exception.PersistenceException;
import br.com.solsaza.rpc.android.core.exception.RecargaException;
import br.com.solsaza.rpc.android.core.interfaces.DialogListenerPermissao;
import br.com.solsaza.rpc.android.core.iteractor.repository.database.RecargaDao;
import br.com.solsaza.rpc.android.core.iteractor.repository.database.RecargaDaoImpl;
import br.com.solsaza.rpc.android.core.iteractor.service.ConsultaSaldoService;
import br.com.solsaza.rpc.android.core.iteractor.service.InicializacaoService;
import br.com.solsaza.rpc.android.core.iteractor.service.NFCService;
import br.com.solsaza.rpc.android.core.util.MifareProdata;
import br.com.solsaza.rpc.android.core.utils.ConfiguraParamDialogGenerico;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.solsaza.rpc.android.core.utils.helper.AndroidUtil;
import br.com.solsaza.rpc.android.core.view.BaseActivity;
import br.com.solsaza.rpc.android.core.view.DialogInflate;
import br.com.solsaza.rpc.android.core.view.GetPermissions;
import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.WaitDialogFragment;
import br.com.solsaza.rpc.android.core.view.cluberpc.ClubeRpcActivity;
import br.com.solsaza.rpc.android.core.view.components.btnbgblue.CustomBtnBgBlue;
import br.com.solsaza.rpc.android.core.view.components.btnradiusblue.CustomBtnRadiusBlue;
import br.com.solsaza.rpc.android.core.view.components.btnradiuswhite.CustomBtnRadiusBlueBgWhite;
import br.com.solsaza.rpc.android.core.view.compra.CompraActivity;
import br.com.solsaza.rpc.android.core.view.home.HomeActivity;
import br.com.solsaza.rpc.android.core.view.home.LigarGps;
import br.com.solsaza.rpc.android.core.view.menu.MenuMaisActivity;
import br.com.solsaza.rpc.android.core.view.menu.atendimento.AtendimentoActivity;
import br.com.solsaza.rpc.android.core.view.pedido.PedidoActivity;
import br.com.solsaza.rpc.android.core.view.web.NavigatorFragment;
import br.com.solsaza.rpc.recharge.RechargeMobile;
import br.com.solsaza.rpc.security.SecurityRPC;
import br.com.solsaza.scom.message.dto.prodata.ProdataAck_100Response;
import br.com.solsaza.scom.message.dto.prodata.ProdataPicRemotoAplicacoesDadosDTO;
import br.com.solsaza.scom.message.dto.prodata.ProdataPicRemotoAplicacoesResponseDTO;
import br.com.solsaza.scom.message.dto.prodata.ProdataPicRemoto_110Response;
import br.com.solsaza.scom.message.dto.prodata.ProdataPicRemoto_ChavesResponse;
import br.com.solsaza.scom.message.dto.prodata.ProdataPicRemoto_DadosResponse;
import br.com.solsaza.scom.message.dto.sptrans.ConsultaChavesV2_164Request;
import br.com.solsaza.scom.message.dto.sptrans.LogConsultaSaldoNFCRequest;
import br.com.solsaza.scom.message.dto.sptrans.LogConsultaSaldoNFCResponse;
import br.com.solsaza.scom.message.dto.sptrans.NfcResponse;
import br.com.solsaza.scom.message.dto.sptrans.RecargaSptransBUMensal_153Request;
import br.com.solsaza.scom.message.dto.sptrans.RecargaSptrans_167Request;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.snackbar.Snackbar;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.DecimalFormat;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Callable;

import org.apache.commons.lang.StringUtils;

public class NFCActivity extends AppCompatActivity {

    /**
     * Built from the runtime class, so log lines written by a subclass carry the subclass name
     * rather than NFCActivity.
     */
    private final String TAG = getClass().getSimpleName();
    /**
     * Request code handed to startResolutionForResult in requestLocationSettings; the result of
     * the system location-settings prompt comes back to the activity under this code.
     */
    protected final static int REQUEST_CHECK_SETTINGS = 3;
    /**
     * Only ever reset to 0 here, when the user declines either of the location-permission dialogs.
     */
    protected int mFirstStartGps = 0;
    //MODELOS DO ENVIRONMET ANDROID
    private UsuarioVO mUsuarioVO;
    /**
     * Application-wide state read once in onCreate; it carries the application type that picks the
     * card path, the transaction sequential that every request uses, and the progress flag.
     */
    public AplicacaoVO mAplicacaoVO;
    private BilheteVO mBilheteVO;
    /**
     * Chat state: while isChatEmAtendimento is true, every bottom-menu tap asks for confirmation
     * before leaving.
     */
    public AtendimentoVO mAtendimentoVO;
    //OBJETOS NFC
    private NFCService mNfcService;
    /**
     * Local key cache: consultarSaldo reads keys per card UID, the 164 reply inserts them after a
     * good read, and the balance-log reply can erase them all.
     */
    private RecargaDao mRecargaDAO;
    /**
     * Shared card state: the live MifareClassic or IsoDep, the in-reading and validate-credit
     * flags, the SL3 identifiers, the removal-wait flag and the id of the last 164 request.
     */
    private NfcVO mNfcVO;

    /**
     * Created per tag in onNewIntent and again in several onError handlers;
     * verificarCompatibilidadeNFC uses it to record whether the device reads cards.
     */
    private InicializacaoService mInicializacaoService;
    public BaseApplication mBaseApplication;
    /**
     * This same object cast to BaseActivity in onCreate, so every concrete subclass must extend
     * BaseActivity or onCreate throws; it hosts the interstitial ad and its runOnUiThread.
     */
    private BaseActivity mBaseActivity;

    /**
     * Static, so the NFC instruction dialog outlives the instance that opened it; showNFCDialog
     * reuses it while its Dialog still exists.
     */
    public static NFCDialogFragment nfcDialogFragment;

    /**
     * Set by carregarBarraMenuInferior and null before that, which openFragment checks before
     * making it visible.
     */
    private BottomNavigationView menuRodape;
    /**
     * Index of the current bottom-menu slot (0 home, 1 orders, 2 contact, 3 more, 6 club), shared
     * by all instances; openActivity resets a positive value to -1 so the next menu tap always
     * navigates.
     */
    public static int mIndiceFragAtual;
    /**
     * Static dialog slots: dismissAllDialog closes whichever of these is showing, and each show
     * method overwrites its own slot when it builds a new dialog.
     */
    public static AlertDialog alertTesteNFC, alertGeneric, alertLoad, alertNCompat;

    /**
     * Backend client for the Prodata key, card-data and balance queries, built with the
     * AplicacaoVO captured in onCreate.
     */
    private ConsultaSaldoService saldoService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Everything comes from the BaseApplication object, so the VOs held here are the same
        // instances other screens change; NFCService, the DAO and the balance service must exist
        // before onResume or onNewIntent run.
        super.onCreate(savedInstanceState);
        mBaseApplication = (BaseApplication) this.getApplicationContext();
        mUsuarioVO = mBaseApplication.getUsuarioVO();
        mAplicacaoVO = mBaseApplication.getAplicacaoVO();
        mBilheteVO = mBaseApplication.getBilheteVO();
        mAtendimentoVO = mBaseApplication.getAtendimentoVO();
        mNfcVO = mBaseApplication.getNfcVO();
        mNfcService = new NFCService(mBaseApplication);
        mRecargaDAO = RecargaDaoImpl.getInstance(mBaseApplication);
        saldoService = new ConsultaSaldoService(mBaseApplication, mAplicacaoVO);
        mBaseActivity = (BaseActivity) this;

    }

    /**
     * Closes any open alert first so only one message is on screen. With trataExcecao the text
     * goes to the plain exception dialog; otherwise it is parsed as HTML into the generic dialog,
     * whose first button opens the system NFC settings and whose other buttons only close it.
     */
    protected void showDialogNFC(String msgNCompativel, boolean trataExcecao) {

        dismissAllDialog();

        if (trataExcecao)
            dialogException(msgNCompativel, getString(R.string.bt_ok_entendi), false);
        else {

            dialogGenerico(this, null, null, null, Html.fromHtml(msgNCompativel), null, null, null, null, getString(R.string.bt_ok_entendi), null, getString(R.string.cancelar), new BaseActivity.OnClickListener() {
                @Override
                public void onClickBtnUmListener(View view) {
                    dismissAllDialog();
                    // Sends the user to the platform NFC settings so the radio can be turned on;
                    // the dialog is closed first so it is not waiting on return.
                    Intent intent = new Intent(android.provider.Settings.ACTION_NFC_SETTINGS);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }

                @Override
                public void onClickBtnDoisListener(View view) {
                    dismissAllDialog();
                }

                @Override
                public void onClickBtnTresListener(View view) {
                    dismissAllDialog();
                }
            }, true);
        }

    }

    /**
     * Picks the result screen for a balance and hands it to monitorarRemocaoCartao, so nothing
     * opens until the card is taken away. For BU a missing or unsuccessful read returns here
     * without opening anything; any exception closes the dialogs and is logged.
     */
    public void showSaldoCartao(SaldoCartaoVO saldoCartaoVO) {
        try {
            switch (mBaseApplication.getAplicacaoVO().getTipoAplicacaoEnum()) {
                case BU:
                    if (saldoCartaoVO.getInfoCartao() == null || !saldoCartaoVO.getInfoCartao().lidoComSucesso())
                        return;
                    break;
            }
            SaldoFragment fragment;
            // A receipt plus a non-zero recharge sequential marks a finished recharge, which
            // consultarSaldo passes after finalizaLeituraCartaoNFC, and opens
            // RecargaEfetuadaFragment; a plain read opens SaldoFragment.
            if (saldoCartaoVO.getReciboTransacao() != null && saldoCartaoVO.getSequencialRecarga() != 0)
                fragment = RecargaEfetuadaFragment.newInstance(saldoCartaoVO);
            else
                fragment = SaldoFragment.newInstance(saldoCartaoVO);

            CallableShowSaldo callableShowSaldo = new CallableShowSaldo(fragment);

            // Set before monitoring so the delayed 'remove the card' prompt appears; the monitor
            // clears it once the card is gone or cannot be reached.
            exibeDialogRemocao = true;
            monitorarRemocaoCartao(callableShowSaldo);
        } catch (Exception e) {
            dismissAllDialog();
            RecargaLog.logging(TAG, "showSaldoCartao: ", e);
        }
    }

    /**
     * Reuses the live static dialog by switching its state when its Dialog still exists, so
     * successive states (wait, remove card) do not stack windows. Otherwise any fragment tagged
     * 'dialog' is removed and a new one is shown under that tag. The transaction goes on the back
     * stack, which monitorarRemocaoCartao pops later.
     */
    public void showNFCDialog(NFCDialogFragment.TipoDialog dialog, int idTitle, boolean isCloseable) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("dialog");
        ft.addToBackStack(null);

        if (prev != null) {
            ft.remove(prev);
        }
        try {
            if (nfcDialogFragment != null && nfcDialogFragment.getDialog() != null) {
                nfcDialogFragment.updateStatusDialog(dialog);
            } else {
                // The dialog type is passed as its ordinal together with the title resource.
                nfcDialogFragment = NFCDialogFragment.newInstance(dialog.ordinal(), idTitle);
                nfcDialogFragment.show(ft, "dialog");
            }
        } catch (Exception e) {
            RecargaLog.logging(TAG, "showDialog: ", e);
        }
    }

    /**
     * Closes the fragment's inner alert and then the fragment; the static reference is kept, which
     * is why showNFCDialog tests getDialog() before reuse. Failures, such as dismissing after the
     * state was saved, are only logged.
     */
    private void dismissNfcDialog() {
        try {
            if (nfcDialogFragment != null) {
                if (nfcDialogFragment.alert != null && nfcDialogFragment.alert.isShowing())
                    nfcDialogFragment.alert.dismiss();
                nfcDialogFragment.dismiss();
            }
        } catch (Exception e) {
            RecargaLog.logging("NFCActivity", "dismissNfcDialog: ", e);
        }
    }

    /**
     * Offers 'test again' or 'disable NFC' after a tag could not be used. Every other dialog is
     * closed first so this non-cancelable one stands alone; the view is inflated on the calling
     * thread, while the dialog is built and shown on the UI thread.
     */
    private void showDialogTesteNfc(Activity mActivity, String textNfc) {
        dismissNfcDialog();
        dismissAllDialog();
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setCancelable(false);
        View mViewDialog = mActivity.getLayoutInflater().inflate(R.layout.custom_dialog_resultado_nfc, null);
        ((AppCompatTextView) mViewDialog.findViewById(R.id.tv_text_nfc_ncompat)).setText(textNfc);
        mActivity.runOnUiThread(() -> {
            alertTesteNFC = builder.create();

            ((CustomBtnBgBlue) mViewDialog.findViewById(R.id.bt_testar_novamente)).setOnClickListener(v -> {
                try {
                    dismissAllDialog();
                    // Stores NFC_TESTE, so the next unusable tag runs loadTesteNCompativel in
                    // verificarCompatibilidadeNFC and the consult button shows the 'approach for
                    // test' prompt.
                    mNfcService.persistStatusNFC(StatusNFCEnum.NFC_TESTE);
                } catch (Throwable e) {
                    dismissAllDialog();
                    RecargaLog.logging(TAG, "[Inicializacao.showDialogTesteNfc] Falha na execucao do botao TESTAR_NOVAMENTE: ", e);
                }
            });

            ((CustomBtnRadiusBlueBgWhite) mViewDialog.findViewById(R.id.bt_desabilitar_nfc)).setOnClickListener(v -> {
                try {
                    // Stores SEM_NFC and moves on to the final 'NFC disabled' dialog.
                    mNfcService.persistStatusNFC(StatusNFCEnum.SEM_NFC);
                    StatusNFCEnum statusNFCEnum = StatusNFCEnum.SEM_NFC;
                    showDialogTesteNfcNCompativel(mActivity);
                } catch (Throwable e) {
                    dismissAllDialog();
                    RecargaLog.logging(TAG, "[Inicializacao.showDialogTesteNfc] Falha na execucao do botao DESABILITAR_NFC: ", e);
                }
            });

            alertTesteNFC.setView(mViewDialog);
            if (alertTesteNFC.getWindow() != null) {
                // A transparent window background lets the custom layout draw its own shape
                // without the default dialog frame.
                alertTesteNFC.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }

            if (alertTesteNFC != null) {
                if (RecargaUtils.isActivityValid(this) && alertTesteNFC.isShowing()) {
                    alertTesteNFC.dismiss();
                }
                alertTesteNFC.show();
            }
        });
    }

    /**
     * Closes every static alert that is showing. When the activity is no longer valid it throws
     * straight into the catch and only logs, because windows of a finishing activity cannot be
     * dismissed reliably; callers can therefore call it at any moment.
     */
    protected void dismissAllDialog() {
        String msgException = "Falha ao fechar dialog";
        try {
            if (!RecargaUtils.isActivityValid(this)) throw new Exception(msgException);

            if (alertGeneric != null && alertGeneric.isShowing())
                alertGeneric.dismiss();
            if (alertLoad != null && alertLoad.isShowing())
                alertLoad.dismiss();
            if (alertNCompat != null && alertNCompat.isShowing())
                alertNCompat.dismiss();
            if (alertTesteNFC != null && alertTesteNFC.isShowing())
                alertTesteNFC.dismiss();


        } catch (Exception e) {
            // Logs the exception's own message, or the fixed text when that message is null.
            RecargaLog.logging(TAG, ((e.getMessage() != null) ? e.getMessage() : msgException), e);
        }
    }

    /**
     * Starts destination with clear-task, clear-top and no-animation flags plus an empty
     * transition, copying objectGeneric as extras when given. blnClearTask finishes the caller. A
     * positive menu index becomes -1 so the bottom menu navigates again even to the slot just
     * left.
     */
    public void openActivity(Activity activity, Class<?> destination, boolean blnClearTask, Bundle objectGeneric) {
        if (mIndiceFragAtual > 0)
            mIndiceFragAtual = -1;
        Intent intent = new Intent(activity, destination);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        if (objectGeneric != null)
            intent.putExtras(objectGeneric);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
        if (blnClearTask)
            activity.finish();
    }

    //##############################################################################################
    //### Methods - Teste NFC
    //##############################################################################################

    private void loadTesteNCompativel(Activity mActivity) {

        // Used when NFC_TESTE is stored and a tag still cannot be handled: a loading dialog
        // appears, then after 3000 ms the test dialog follows with the not-compatible text, and an
        // analytics event records the failure. Both the NFC dialog and the alerts are closed
        // first.
        dismissNfcDialog();
        dismissAllDialog();

        @SuppressLint("InflateParams") View mViewDialog = ((LayoutInflater) mActivity.getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.custom_dialog_result_ncompativel_load, null);
        mActivity.runOnUiThread(() -> {
            alertLoad = new AlertDialog.Builder(mActivity).setTitle("").setView(mViewDialog).setCancelable(false).create();
            alertLoad.show();

            // A Handler made without a Looper binds to the current thread; this runs inside
            // runOnUiThread, so the delayed dialog lands on the main thread.
            Handler hnd = new Handler();
            hnd.postDelayed(() ->
                    showDialogTesteNfc(NFCActivity.this, getString(R.string.msg_nfc_nao_compativel, mAplicacaoVO.getTipoAplicacaoEnum().getDescricaoMenu())),

                    3000);
            eventoFireBase(mActivity);
        });
    }

    /**
     * Final step after choosing to disable NFC: its OK button stores SEM_NFC again and opens
     * HomeActivity, finishing this activity. When the activity is finishing nothing is shown and
     * the case is only logged.
     */
    private void showDialogTesteNfcNCompativel(Activity mActivity) {
        dismissAllDialog();
        if (RecargaUtils.isActivityValid(mActivity)) {
            LayoutInflater layoutInflater = (LayoutInflater) mActivity.getSystemService(LAYOUT_INFLATER_SERVICE);
            @SuppressLint("InflateParams") View mViewDialog = layoutInflater.inflate(R.layout.custom_dialog_result_ncompativel_nfc_novo, null);

            ((TextView) mViewDialog.findViewById(R.id.tv_titulo_nfc_ncompat)).setText(getString(R.string.msg_titulo_nfc_desativar_nfc, mAplicacaoVO.getTipoAplicacaoEnum().getDescricaoMenu()));
            ((TextView) mViewDialog.findViewById(R.id.tv_text_nfc_ncompat)).setText(getString(R.string.msg_msg_nfc_desativar_nfc, mAplicacaoVO.getTipoAplicacaoEnum().getDescricaoMenu()));

            mActivity.runOnUiThread(() -> {
                alertNCompat = new AlertDialog.Builder(mActivity).setTitle("").setView(mViewDialog).setCancelable(false).create();
                Button bt_ok_nfc = mViewDialog.findViewById(R.id.bt_ok_nfc_ncompat);

                bt_ok_nfc.setOnClickListener(v -> {
                    try {
                        mNfcService.persistStatusNFC(StatusNFCEnum.SEM_NFC);
                        this.dismissAllDialog();
                        openActivity(this, HomeActivity.class, true, null);
                    } catch (Throwable e) {
                        dismissAllDialog();
                        RecargaLog.logging(TAG, "[Inicializacao.showDialogTesteNfcNCompativel] Falha na execucao do botao DESABILITAR_NFC: " + e.getMessage(), e);
                    }
                });
                alertNCompat.setView(mViewDialog);
                if (alertNCompat.getWindow() != null) {
                    alertNCompat.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                if (alertNCompat != null) {
                    if (RecargaUtils.isActivityValid(this) && alertNCompat.isShowing()) {
                        alertNCompat.dismiss();
                    }
                    alertNCompat.show();
                }
            });
        } else {
            RecargaLog.logging(TAG, "[Inicializacao.showDialogTesteNfc] Falha na leitura do objeto Activity [Activity is Finishing]", new RecargaException("Falha na leitura do objeto Activity"));
        }
    }


    /**
     * Encerra o aplicativo se o voltar for pressionado duas vezes em ate 2 segundos
     */

    public static long BACK_PRESSED;

    /**
     * Two Back presses within 2000 ms leave the app. Example: a first press at 10000 ms shows the
     * toast and stores 10000; a press at 11500 passes 12000 > 11500 and calls finalizarAPP, while
     * one at 12500 fails and restarts the window. BACK_PRESSED is static, so the window carries
     * across activities.
     */
    public void exibirTelaConfirmacaoSair() {
        if (BACK_PRESSED + 2000 > System.currentTimeMillis()) {
            finalizarAPP();
        } else {
            makeText(this, getResources().getString(R.string.msg_saida_app));
            BACK_PRESSED = System.currentTimeMillis();
        }
    }

    /**
     * Brings the launcher home screen to the front with ACTION_MAIN and CATEGORY_HOME, then
     * finishes only this activity.
     */
    public void finalizarAPP() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Long toast; any failure while creating or showing it is logged instead of thrown.
     */
    public void makeText(Activity mActivity, String mensagem) {
        try {
            Toast.makeText(mActivity, mensagem, Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            RecargaLog.logging(TAG, "ERRO: ", e);
        }
    }

    /**
     * The offline notice uses LENGTH_INDEFINITE and stays until another snackbar replaces it; the
     * reconnect notice is short. Both attach to the window's content view.
     */
    public void showSnackbarSemConexao(Activity mActivity, boolean blnSemConexao) {
        try {
            //VISUALIZACAO DO SEM CONEXAO
            if (blnSemConexao) {
                Snackbar.make(mActivity.findViewById(android.R.id.content), "Sem conexão", Snackbar.LENGTH_INDEFINITE).show();
            } else {
                Snackbar.make(mActivity.findViewById(android.R.id.content), "Conectado", Snackbar.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            RecargaLog.logging(TAG, "ERRO:", e);
        }

    }

    /**
     * Mostra ou esconde o dialog de espera
     */
    public void showProgress(boolean show) {
        // Shorthand that shows or hides the wait dialog with the default 'please wait' text.
        showProgress(show, getString(br.com.solsaza.rpc.android.R.string.msg_aguarde));
    }

    public void showProgress(boolean show, String msg) {
        if (show) {
            openWaitDialog(msg);
        } else {
            closeWaitDialog();
        }
    }

    public void openWaitDialog() {
        openWaitDialog(null);
    }

    /**
     * Keeps at most one wait dialog, found by the 'waitdialog' tag: a new WaitDialogFragment is
     * added with commitAllowingStateLoss so it works after state is saved, and a hidden existing
     * one is shown again. The progress flag is raised first. Each call also schedules
     * closeWaitDialog after 300000 ms (five minutes), so an unanswered request cannot leave the
     * dialog up forever.
     */
    public void openWaitDialog(String msg) {
        try {
            mAplicacaoVO.setProgressRunning(true);
            DialogFragment dialogFrag = (DialogFragment) getSupportFragmentManager().findFragmentByTag("waitdialog");
            if (dialogFrag == null) {
                //create dialog
                WaitDialogFragment waitDialog = new WaitDialogFragment(msg);
                getSupportFragmentManager().beginTransaction().add(waitDialog, "waitdialog").commitAllowingStateLoss();
            } else {
                if (dialogFrag.isAdded() && dialogFrag.getDialog() != null && !dialogFrag.getDialog().isShowing())
                    dialogFrag.getDialog().show();
            }
            Handler handled = new Handler();
            handled.postDelayed(this::closeWaitDialog, 300000);
        } catch (Exception e) {
            RecargaLog.logging(TAG, "openWaitDialog", e);
        }
    }

    /**
     * Lowers the progress flag at once but dismisses in a runnable posted to the calling thread's
     * looper, after the current work; dismissAllowingStateLoss avoids failures after state is
     * saved, and a missing dialog makes it a no-op.
     */
    public void closeWaitDialog() {
        try {
            mAplicacaoVO.setProgressRunning(false);
            Handler handler = new Handler();
            handler.post(() -> {
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                DialogFragment dialogFrag = (DialogFragment) getSupportFragmentManager().findFragmentByTag("waitdialog");
                if (dialogFrag != null) {
                    dialogFrag.dismissAllowingStateLoss();
                    ft.remove(dialogFrag);
                }
            });
        } catch (Exception e) {
            RecargaLog.logging(TAG, "closeWaitDialog", e);
        }
    }

    //#############################################################################################
    //##### Methods - NFC ###
    //#############################################################################################
    public boolean gerarSistemaCartaoNFC(MifareClassic mifare) {
        // Opens the connection if needed and runs RechargeMobile.gSC with the tag UID, the
        // SecurityRPC.gTC value and the application's general sector. Any Throwable turns into
        // false, and onNewIntent then shows a retry message and stops before storing the tag.
        try {
            if (!mifare.isConnected())
                mifare.connect();
            RechargeMobile.gSC(mifare, getUID(mifare), SecurityRPC.gTC(), mAplicacaoVO.getGeneralSector());
            return true;
        } catch (Throwable e) {
            RecargaLog.logging(TAG, "[gerarSistemaCartaoNFC] Falha na consulta do cartão [NFC]", e);
            return false;
        }
    }

    /**
     * Reads an SPTrans card with material from a 164 reply. A non-zero statusTransacao returns
     * null at once. Key and sequential come from chaveBancoDados and sequencialBaseDados when a
     * key is given, otherwise from nfcResponse.id and nfcResponse.sequencial. lidoComSucessoArray
     * is an out-parameter whose slot 0 receives the read result. Any Throwable closes dialogs and
     * yields null.
     */
    public InfoCartao readSPTransCard(MifareClassic mifare, NfcResponse nfcResponse, boolean[] lidoComSucessoArray, String chaveBancoDados, int sequencialBaseDados, Activity mActivity) {
        InfoCartao infoCartao = null;
        try {

            if (nfcResponse != null && nfcResponse.statusTransacao != 0) {
                return null;
            }

            // trataRetornoHash writes back into the reply object, so later users of the same
            // NfcResponse (the key cache and the 167 write) see the processed retorno, not the raw
            // one.
            if (RecargaUtils.isValidateReturn(nfcResponse.retorno, nfcResponse.sequencial)) {
                nfcResponse.retorno = RecargaUtils.trataRetornoHash(nfcResponse.retorno);
            }

            byte[] bufferRetornoRecarga = AndroidUtil.getInstance().hexaStrToBuffer(nfcResponse.retorno);
            byte[] bufferChaveA = AndroidUtil.getInstance().hexaStrToBuffer((chaveBancoDados != null) ? chaveBancoDados : nfcResponse.id);
            int sequencial = (chaveBancoDados != null) ? sequencialBaseDados : nfcResponse.sequencial;

            infoCartao = RechargeMobile.gCI(mifare, getUID(mifare), SecurityRPC.gTC(), bufferRetornoRecarga, true, bufferChaveA, bufferChaveA.length, sequencial);

            if (infoCartao == null) return infoCartao;

            lidoComSucessoArray[0] = infoCartao.lidoComSucesso();
            if (infoCartao.lidoComSucesso()) {
                RecargaLog.logging(TAG, "NFC Sucesso!", null);
            } else {
                int codigoStatus = infoCartao.getErrorCode();
                String[] msgNFC = mActivity.getResources().getStringArray(br.com.solsaza.rpc.android.R.array.msg_erro_nfc);
                // The error code indexes R.array.msg_erro_nfc directly, so that array needs an
                // entry for every code the read can return.
                RecargaLog.logging(TAG, msgNFC[codigoStatus], null);
            }
        } catch (Throwable e) {
            dismissAllDialog();
            RecargaLog.logging("RecargaUtils.readSPTransCard", "[Throwable] Falha ao comunicar com API - ".concat("ERROR: " + e.getMessage()), e);
            return null;
        }
        return infoCartao;
    }

    /**
     * Offline read with keys cached in RecargaDao: key A is decoded from hex, while key B reaches
     * RechargeMobile.gCIL as the raw bytes of its string. Failures are logged and give null, which
     * consultarSaldo turns into a message through getDescricaoStatusLeituraCartao.
     */
    public InfoCartao readSPTransCardLocal(MifareClassic mifare, String chaveA, String chaveB) {
        InfoCartao infoCartao = null;
        try {
            int cardUid = getUID(mifare);
            byte[] chaveAByte = AndroidUtil.getInstance().hexaStrToBuffer(chaveA);
            if (!mifare.isConnected())
                mifare.connect();
            infoCartao = RechargeMobile.gCIL(mifare, cardUid, SecurityRPC.gTC(), chaveAByte, true, null, 0, 0, chaveB.getBytes());
        } catch (Throwable e) {
            RecargaLog.logging("RecargaUtils.readSPTransCardLocal", "[Exception] Falha ao comunicar com API - ".concat("ERROR: "), e);
        }
        return infoCartao;
    }

    /**
     * Writes a 167 reply to the card. It returns 999 without touching the card when
     * isValidateReturn rejects retorno; finalizaLeituraCartaoNFC treats any non-zero result, 999
     * included, as a failed write and cancels. The key blob is key A followed by key B, both
     * hex-decoded, and a card no longer at the reader ends in an IOException after closing
     * dialogs.
     */
    public int writeMFC(MifareClassic mifare, String chaveA, NfcResponse nfcResponse) throws IOException {
        if (!RecargaUtils.isValidateReturn(nfcResponse.retorno, nfcResponse.sequencial))
            return 999;

        nfcResponse.retorno = RecargaUtils.trataRetornoHash(nfcResponse.retorno);

        try {
            if (!RecargaUtils.getInstance().isCartaoPresenteLeitora(mifare))
                throw new IOException(getString(R.string.msg_nao_foi_possivel_conectar_com_o_mifare));

            ByteArrayOutputStream chaves = new ByteArrayOutputStream();

            //CHAVEA
            chaves.write(AndroidUtil.getInstance().hexaStrToBuffer(chaveA));

            //CHAVEB
            chaves.write(AndroidUtil.getInstance().hexaStrToBuffer(nfcResponse.chaveB));

            byte[] bufferRetornoConsultaSaldo = AndroidUtil.getInstance().hexaStrToBuffer(nfcResponse.retorno);
            byte[] bufferChaveA = AndroidUtil.getInstance().hexaStrToBuffer(nfcResponse.id);

            return RechargeMobile.sI(mifare, chaves.toByteArray(), bufferRetornoConsultaSaldo, bufferChaveA, bufferChaveA.length, nfcResponse.sequencial);
        } catch (IOException e) {
            dismissAllDialog();
            throw e;
        }
    }

    /**
     * Folds the tag id into an int by reading its first four bytes little-endian, so a 7-byte id
     * keeps only its first four. Example: id 01 02 03 04 gives 0x04030201 = 67305985. A null id
     * gives -1; the id needs at least four bytes for getInt.
     */
    public int getUID(MifareClassic mifareClassic) {
        byte[] uidBytes = mifareClassic.getTag().getId();
        int result = -1;
        if (uidBytes != null) {
            ByteBuffer bb = ByteBuffer.wrap(uidBytes);
            bb.order(ByteOrder.LITTLE_ENDIAN);
            result = bb.getInt();
        }
        return result;
    }

    //#############################################################################################
    //##### Methods - Leitura do cartao
    //#############################################################################################

    /**
     * Metodos utilizado para ler o cartão mifareClassic
     */
    private void processarNFC(MifareClassic mifare) {
        // MIFARE Classic path for BU: with validate-credit on, server keys are fetched so the card
        // can be recharged; otherwise consultarSaldo tries cached keys first and passes no
        // receipt, so the result opens SaldoFragment.
        if (mNfcVO.isValidarCredito()) {
            validaCreditoNfc(mifare);
        } else {
            consultarSaldo(mifare, null, null);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Entry point for each tag delivered by foreground dispatch; setIntent keeps getIntent in
        // step with the newest tag.
        super.onNewIntent(intent);
        setIntent(intent);
        //1 - VERIFICA SE É UM INTENT de NFC
        //2 - VERIFICA SE VAI LER O NFC NA ACTIVITY EM EXECUCAO
        //3 - VERIFICA SE JA ESTA LENDO O NFC

        if (!mNfcService.isNfcAction(intent) || !permiteLerCartaoNestaActivity())
            return;

        // Drops a tag that arrives while another is being handled. The flag is set below and
        // cleared in finally as soon as this method returns, so it covers only the synchronous
        // part, not the later server replies.
        if (mNfcVO.isEmLeitura())
            return;

        RecargaLog.logging(TAG, "Cartão detectado", null);

        // The wait dialog appears before the hardware checks, and each failed check below closes
        // it again without a message.
        showNFCDialog(NFCDialogFragment.TipoDialog.AGUARDE, R.string.titulo_dialog_consulta, true);

        if (!mNfcService.possuiNFC()) {
            dismissNfcDialog();
            return;
        }

        if (!mNfcService.isNfcLigado()) {
            dismissNfcDialog();
            return;
        }

        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);

        // An NFC intent without a tag is handled like an unsupported card.
        if ((tag == null)) {
            verificarCompatibilidadeNFC();
            return;
        }

        mInicializacaoService = new InicializacaoService(mBaseApplication);

        try {
            MifareClassic mifare = null;
            IsoDep isoDep = null;

            // IsoDep is looked up only when SL3 is enabled; without it an ISO-DEP-only card falls
            // through to verificarCompatibilidadeNFC.
            if (mNfcVO.isSL3Ativo()) {
                isoDep = IsoDep.get(tag);
            }

            mifare = MifareClassic.get(tag);

            mNfcVO.setEmLeitura(true);

            // When a card offers both technologies, MIFARE Classic wins because it is tested first
            // below; IsoDep alone leads to the SL3 path.
            if ((mifare != null && mNfcService.isMifareClassic(tag)) || isoDep != null) {
                // A usable tag shows the device can read cards, so NFC_OK is stored and
                // compatibility recorded before any card I/O.
                this.mNfcService.persistStatusNFC(StatusNFCEnum.NFC_OK);

                mInicializacaoService.atualizarCompatiblidadeNFC(null, true, true, mAplicacaoVO.getTipoAplicacaoEnum());

                if (mifare != null && mNfcService.isMifareClassic(tag)) {
                    if (!gerarSistemaCartaoNFC(mifare)) {
                        dialogException(getString(R.string.msg_nao_foi_possivel_consultar_o_cartao_tente_novamente), null, false);
                        return;
                    }
                    // The tag is kept in NfcVO because the reply handlers, the removal monitor and
                    // the recharge writes all take it from there, not from the intent.
                    mNfcVO.setMfc(mifare);
                    mNfcVO.setSL3(false);
                } else if (isoDep != null) {
                    try {
                        // get tech list
                        String[] techList = tag.getTechList();

                        // Same little-endian fold of the first four id bytes as getUID.
                        byte[] m_bUID = tag.getId();
                        if (m_bUID != null) {
                            ByteBuffer bb = ByteBuffer.wrap(m_bUID);
                            bb.order(ByteOrder.LITTLE_ENDIAN);
                            mNfcVO.setUID_SL3(bb.getInt());
                        }

                        mNfcVO.setATS_SL3(isoDep.getHistoricalBytes());

                        // Only the first NfcA entry in the tech list supplies ATQA and SAK.
                        for (String tech : techList) {
                            if (tech.equals(NfcA.class.getName())) {
                                NfcA m_NfcA = NfcA.get(tag);
                                mNfcVO.setATQA_SL3(m_NfcA.getAtqa());
                                mNfcVO.setSAK_SL3(m_NfcA.getSak());
                                break;
                            }
                        }
                    } catch (Throwable ex) {
                        // A failure while reading these extra fields shows a dialog but does not
                        // stop the flow; the connection and SL3 flag are still set below.
                        String msgEx = StringUtils.isNotEmpty(ex.getMessage()) ? ex.getMessage() : "Não foi possível carregar Dados Extras do cartão! Tente novamente!";
                        dialogException(getMessage(msgEx), getString(R.string.bt_ok_entendi), false);
                    }
                    // connect sits outside that inner try, so a connect failure reaches the outer
                    // catch and shows the generic retry message.
                    if (!isoDep.isConnected()) {
                        isoDep.connect();
                    }
                    mNfcVO.setIsoDepNfc(isoDep);
                    mNfcVO.setSL3(true);
                }

                // Application type picks the backend: BU uses SPTrans (SL3 or MIFARE Classic),
                // while RECIFE, MACEIO and every other type use the Prodata key query.
                switch (mBaseApplication.getAplicacaoVO().getTipoAplicacaoEnum()) {
                    case BU:
                        if (mNfcVO.isSL3()) {
                            abreCartaoSL3();
                        } else {
                            processarNFC(mifare);
                        }
                        break;
                    case RECIFE:
                    case MACEIO:
                        consultaChavesProdata(mifare);
                        break;
                    default:
                        consultaChavesProdata(mifare);
                        break;
                }

            } else {
                verificarCompatibilidadeNFC();
            }
        } catch (Throwable e) {
            // Any failure closes both kinds of dialog, logs, and shows the generic retry message.
            dismissNfcDialog();
            dismissAllDialog();
            RecargaLog.logging(TAG, e.getMessage(), e);
            dialogException(getString(R.string.msg_nao_foi_possivel_consultar_o_cartao_tente_novamente), null, false);
        } finally {
            // Also runs on the early return after gerarSistemaCartaoNFC, so the in-reading flag is
            // never left set by this method.
            mNfcVO.setEmLeitura(false);
        }
    }

    /**
     * First Prodata step: reads the card blocks through MifareProdata.iCP, turns them into a hex
     * string with no separator and sends it with the card's SRN and the application's balance
     * service id; the reply goes to responseConsultaChavesProdataTask. A null read shows a retry
     * dialog and sends nothing.
     */
    public void consultaChavesProdata(MifareClassic mifare){
        //LEITURA DO CARTAO
        MifareProdata mifareProdata = new MifareProdata(mifare);
        byte[] cardBlocks = mifareProdata.iCP();
        if (cardBlocks == null) {
            dialogException("Não foi possível realizar a leitura do cartão NFC! Tente novamente!", getString(R.string.bt_ok_entendi), false);
            return;
        }

        String srnCard = mifareProdata.getSrnCard();
        String cardHexStr = AndroidUtil.getInstance().bufferToHexaString(cardBlocks, "");
        saldoService.consultaChavesProdata(cardHexStr, srnCard, mAplicacaoVO.getTipoAplicacaoEnum().getIdInsumoServicoSaldoNFC(), responseConsultaChavesProdataTask());
    }

    /**
     * Metodo utilizado para validar a recarga
     */
    protected void validaCreditoNfc(MifareClassic mifare) {
        // Recharge entry for a MIFARE Classic card. When credit validation is not allowed only the
        // NFC dialog is closed, with no message; otherwise keys are requested for the card UID and
        // the 164 reply drives the recharge.
        if (!mNfcVO.isPermiteValidarCredito()) {
            //RETORNA CASO A BILHETAGEM NAO TENHA PERMISSAO PARA RECARGA
            dismissNfcDialog();
            return;
        }

        consultaChavesSPTrans(getUID(mifare));
    }

    /**
     * Handles a tag this class cannot use, by stored NFC status. NFC_OK shows the test dialog
     * offering a retry and records compatibility as true; NFC_TESTE, meaning a retry already
     * failed, runs the loading-then-test sequence and records false. Any other status shows
     * nothing; errors are logged.
     */
    public void verificarCompatibilidadeNFC() {
        try {
            RecargaLog.logging(TAG, "[trataMsgNFC] Tratamento de mensagem NFC", null);
            StatusNFCEnum statusNFC = this.mNfcService.getStatusNFC();

            if (StatusNFCEnum.NFC_OK.equals(statusNFC)) {
                String msg = getString(R.string.msg_teste_nfc_nok, mAplicacaoVO.getTipoAplicacaoEnum().getDescricaoMenu());
                //NAO POSSUI O HARDWARE NFC OU NÃO É COMPATIVEL
                showDialogTesteNfc(NFCActivity.this, msg);
                mInicializacaoService.atualizarCompatiblidadeNFC(null, true, mNfcService.possuiNFC(), mAplicacaoVO.getTipoAplicacaoEnum());
            }

            if (StatusNFCEnum.NFC_TESTE.equals(statusNFC)) {
                loadTesteNCompativel(NFCActivity.this);
                mInicializacaoService.atualizarCompatiblidadeNFC(null, false, mNfcService.possuiNFC(), mAplicacaoVO.getTipoAplicacaoEnum());
            }

        } catch (Exception e) {
            RecargaLog.logging(TAG, e.getMessage(), e);
        }
    }

    /**
     * exibeDialogRemocao gates the delayed 'remove card' prompt. exibeAd is the release flag the
     * removal thread waits on while an interstitial loads; every ad outcome sets it before calling
     * the callable.
     */
    boolean exibeDialogRemocao = false;
    boolean exibeAd = false;

    /**
     * Delays the result screen until the card is taken away. After 1000 ms the 'remove card'
     * dialog appears if still wanted. A background thread polls isConnected every 500 ms; the
     * platform reports false once the tag is known to be out of range. Then the callable runs,
     * directly or after an interstitial when the user's club data asks for ads, and the back stack
     * is popped. Clearing blnFecharTelaAoRemoverCartao elsewhere abandons the wait without running
     * the callable.
     */
    public void monitorarRemocaoCartao(Callable<Void> callable) {
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            if (exibeDialogRemocao) {
                showNFCDialog(NFCDialogFragment.TipoDialog.DESENCOSTAR, R.string.titulo_dialog_consulta, false);
            }
        }, 1000);

        MifareClassic mfc = mNfcVO.getMfc();
        IsoDep isoDep = mNfcVO.getIsoDepNfc();
        // Set before the thread starts; the polling loop runs only while it stays true.
        mNfcVO.setBlnFecharTelaAoRemoverCartao(true);
        if (mfc != null || isoDep != null) {
            try {
                // Reconnects first so isConnected reflects a live session. If reconnecting fails,
                // the flag and prompt are cleared and an error is shown, and the thread below then
                // returns at once because the flag is false.
                if (mNfcVO.isSL3()) {
                    if (!isoDep.isConnected())
                        isoDep.connect();
                } else if (!mfc.isConnected())
                    mfc.connect();
            } catch (Throwable e) {
                RecargaLog.logging(this.getClass().getSimpleName(), "ERRO: ", e);
                dialogException(getString(R.string.msg_nao_foi_possivel_consultar_o_cartao_tente_novamente), null, false);
                mNfcVO.setBlnFecharTelaAoRemoverCartao(false);
                exibeDialogRemocao = false;
            }

            Runnable r = () -> {
                // Polls in 500 ms steps; a card lifted 1.7 s after start is noticed at the check
                // near 2 s.
                while (mNfcVO.isBlnFecharTelaAoRemoverCartao()) {
                    try {
                        if (mNfcVO.isSL3()) {
                            if (!isoDep.isConnected()) {
                                exibeDialogRemocao = false;
                                break;
                            }
                        } else if (!mfc.isConnected()) {
                            exibeDialogRemocao = false;
                            break;
                        }
                        SystemClock.sleep(500);
                    } catch (Exception e) {
                        RecargaLog.logging(this.getClass().getSimpleName(), "ERRO: ", e);
                        break;
                    }
                }

                // A flag cleared by someone else means the wait was cancelled, so no screen opens.
                if (!mNfcVO.isBlnFecharTelaAoRemoverCartao())
                    return;
                try {
                    // Any missing link in this chain of user data throws into the outer catch,
                    // which closes dialogs without running the callable.
                    int statusPropaganda = mBaseApplication.getUsuarioVO().getDadosUsuarioInicializacao().dadosUsuario.clubeRPC.getExibePropaganda();
                    if (statusPropaganda == 1) {
                        // Conteudo com propaganda
                        mBaseActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                exibeAd = false;
                                carregaAdMob(callable);
                            }
                        });

                        // Waits in 50 ms steps until an ad object arrives or an outcome sets
                        // exibeAd; the callable itself runs from the ad callbacks, not from this
                        // thread.
                        while (mInterstitialAd == null && !exibeAd) {
                            Thread.sleep(50);
                        }

                        // Pops every back-stack entry, including the NFC dialog transaction added
                        // by showNFCDialog.
                        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                            getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        }

                    } else {
                        // Conteudo sem propaganda
                        try {
                            // No ad: the callable runs on this background thread;
                            // CallableShowSaldo moves its own work to the UI thread.
                            exibeAd = true;
                            callable.call();
                            if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                                getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                            }
                        } catch (Exception e) {
                            RecargaLog.logging(this.getClass().getSimpleName(), "ERRO: ", e);
                        }
                    }
                } catch (Exception e) {
                    dismissAllDialog();
                    RecargaLog.logging(this.getClass().getSimpleName(), "ERRO: ", e);
                }
                // Ends the monitoring state so the next showSaldoCartao starts with a clean flag.
                mNfcVO.setBlnFecharTelaAoRemoverCartao(false);
            };
            Thread t = new Thread(r);
            t.start();
        }

    }

    @Override
    public void onBackPressed() {
        // While an interstitial is held (loaded and not yet dismissed or failed), Back opens
        // HomeActivity and finishes this one instead of the normal back handling.
        if (mInterstitialAd != null) {
            openActivity(this, HomeActivity.class, true, null);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Set when an interstitial loads and cleared when it is dismissed, fails to show or fails to
     * load; the removal thread and onBackPressed both read it.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Loads one interstitial and shows it as soon as it arrives. On every outcome (dismissed,
     * failed to show, failed to load, or an exception while requesting) exibeAd is set and the
     * callable runs once along that path, so the result screen follows the ad or replaces it.
     */
    public void carregaAdMob(Callable<Void> callable) {
        try {
            AdRequest adRequest = new AdRequest.Builder().build();

            InterstitialAd.load(mBaseActivity, getString(R.string.ID_Anuncio_Intersticial), adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            // The mInterstitialAd reference will be null until
                            // an ad is loaded.
                            mInterstitialAd = interstitialAd;
                            RecargaLog.logging(TAG, "onAdLoaded: ", null);

                            if (mInterstitialAd != null) {
                                mInterstitialAd.show(mBaseActivity);
                                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdClicked() {
                                        // Called when a click is recorded for an ad.
                                        RecargaLog.logging(TAG, "Ad was clicked.", null);
                                    }

                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        // Called when ad is dismissed.
                                        // Set the ad reference to null so you don't show the ad a second time.
                                        RecargaLog.logging(TAG, "Ad dismissed fullscreen content.", null);
                                        mInterstitialAd = null;
                                        try {
                                            exibeAd = true;
                                            callable.call();
                                        } catch (Exception e) {
                                            RecargaLog.logging(this.getClass().getSimpleName(), "ERRO: ", e);
                                        }
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        // Called when ad fails to show.
                                        RecargaLog.logging(TAG, "Ad failed to show fullscreen content.", null);
                                        mInterstitialAd = null;
                                        try {
                                            exibeAd = true;
                                            callable.call();
                                        } catch (Exception e) {
                                            RecargaLog.logging(this.getClass().getSimpleName(), "ERRO: ", e);
                                        }
                                    }

                                    @Override
                                    public void onAdImpression() {
                                        // Called when an impression is recorded for an ad.
                                        RecargaLog.logging(TAG, "onAdLoaded: ", null);
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Called when ad is shown.
                                        RecargaLog.logging(TAG, "Ad showed fullscreen content.", null);

                                    }

                                });
                            } else {
                                RecargaLog.logging(TAG, "The interstitial ad wasn't ready yet.", null);
                                try {
                                    exibeAd = true;
                                    callable.call();
                                } catch (Exception e) {
                                    RecargaLog.logging(this.getClass().getSimpleName(), "ERRO: ", e);
                                }
                            }
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            // Handle the error
                            RecargaLog.logging(TAG, "onAdFailedToLoad: " + loadAdError.toString(), null);
                            mInterstitialAd = null;
                            try {
                                exibeAd = true;
                                callable.call();
                            } catch (Exception e) {
                                RecargaLog.logging(this.getClass().getSimpleName(), "ERRO: ", e);
                            }
                        }
                    });
        } catch (Exception e) {
            RecargaLog.logging(this.getClass().getSimpleName(), "ERRO: ", e);

            try {
                exibeAd = true;
                callable.call();
            } catch (Exception ex) {
                RecargaLog.logging(this.getClass().getSimpleName(), "ERRO: ", ex);
            }

        }
    }

    /**
     * Replaces the whole content view with the navigator layout on every call, then puts fragment
     * into its wv_web_browser container on the back stack. The bottom menu is set up only when
     * showMenuRodape is true and the application is not Flex; failures are logged.
     */
    public void openFragment(Fragment fragment, boolean showMenuRodape) {
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

            // setContentView must come before the replace so the wv_web_browser container exists
            // when the transaction commits.
            setContentView(R.layout.fragment_navegador);

            if (showMenuRodape) {
                if (!mBaseApplication.isFlex())
                    carregarBarraMenuInferior();
                if (menuRodape != null)
                    menuRodape.setVisibility(View.VISIBLE);
            }

            fragmentTransaction.replace(R.id.wv_web_browser, fragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        } catch (Exception e) {
            RecargaLog.logging(TAG, "openFragment: ", e);
            e.printStackTrace();
        }
    }

    /**
     * General information dialog: each optional part (icon, message, value, image and each of
     * three buttons) is hidden when its argument is null or its text empty, and button taps go to
     * the matching method of onClickListener. The dialog is stored in the static alertGeneric so
     * dismissAllDialog can close it, and returned; if building throws, the previous alertGeneric
     * is returned instead.
     */
    public AlertDialog dialogGenerico(Activity activity, Integer icone, String titulo, ConfiguraParamDialogGenerico configParamDialogTitulo, Spanned mensagem, ConfiguraParamDialogGenerico configParamDialogGenerico, Integer valor, ConfiguraParamDialogGenerico configParamsValor, Integer imagem, String textoUm, String textoDois, String textoTres, BaseActivity.OnClickListener onClickListener, boolean isCloseable) {
        try {
            DecimalFormat df = new DecimalFormat();
            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View mDialogView = inflater.inflate(R.layout.dialog_information, null);

            TextView tituloapp = mDialogView.findViewById(R.id.tv_generic_title);
            tituloapp.setText(getString(br.com.solsaza.rpc.android.R.string.label_ponto_certo_bilhete));

            //PREENCHIMENTO DA VIEW
            ImageView ivIcon = mDialogView.findViewById(R.id.iv_generic_icon);
            if (icone != null)
                ivIcon.setImageDrawable(getResources().getDrawable(icone));
            else
                ivIcon.setVisibility(View.GONE);

            final TextView tvMessage = mDialogView.findViewById(R.id.tv_generic_message);
            if (mensagem != null) {
                if (configParamDialogGenerico != null) {
                    configParamsTexto(tvMessage, configParamDialogGenerico).setText(mensagem);
                } else
                    tvMessage.setText(mensagem);
            } else
                tvMessage.setVisibility(View.GONE);

            final TextView tvValue = mDialogView.findViewById(R.id.tv_generic_value);
            if (valor != null) {
                if (configParamsValor != null) {
                    configParamsTexto(tvValue, configParamsValor).setText(
                            RecargaUtils.maskValores(valor, true)
                    );

                } else
                    tvValue.setText(RecargaUtils.maskValores(valor, true));
            } else {
                tvValue.setVisibility(View.GONE);
            }

            ImageView ivImagem = mDialogView.findViewById(R.id.iv_imagem);
            if (imagem != null)
                ivImagem.setImageDrawable(getResources().getDrawable(imagem));
            else
                ivImagem.setVisibility(View.GONE);

            CustomBtnBgBlue btnUm = mDialogView.findViewById(R.id.bt_um);
            if (StringUtils.isNotEmpty(textoUm)) {
                btnUm.setText(textoUm);
                btnUm.setOnClickListener(v -> {
                    if (onClickListener != null)
                        onClickListener.onClickBtnUmListener(v);
                });
            } else
                btnUm.setVisibility(View.GONE);

            CustomBtnRadiusBlue btnDois = mDialogView.findViewById(R.id.bt_dois);
            if (StringUtils.isNotEmpty(textoDois)) {
                btnDois.setText(textoDois);
                btnDois.setOnClickListener(v -> {
                    if (onClickListener != null)
                        onClickListener.onClickBtnDoisListener(v);
                });
            } else
                btnDois.setVisibility(View.GONE);

            CustomBtnRadiusBlueBgWhite btnTres = mDialogView.findViewById(R.id.bt_tres);
            if (StringUtils.isNotEmpty(textoTres)) {
                btnTres.setText(textoTres);
                btnTres.setOnClickListener(v -> {
                    if (onClickListener != null)
                        onClickListener.onClickBtnTresListener(v);
                });
            } else
                btnTres.setVisibility(View.GONE);

            // isCloseable decides whether Back or a tap outside cancels the dialog.
            alertGeneric = new AlertDialog.Builder(activity).setView(mDialogView).setCancelable(isCloseable).create();
            alertGeneric.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alertGeneric.dismiss();
            alertGeneric.show();

        } catch (Exception e) {
            RecargaLog.logging(TAG, "ERRO:", e);
        }

        return alertGeneric;
    }

    /**
     * Applies only the settings present in configEntity and returns the same TextView so a caller
     * can chain setText; any non-null text style sets the default typeface in normal style.
     */
    public TextView configParamsTexto(TextView tvTexto, ConfiguraParamDialogGenerico configEntity) {

        if (configEntity.getTextStyle() != null)
            tvTexto.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        if (configEntity.getTextSize() != null)
            tvTexto.setTextSize(configEntity.getTextSize());
        if (configEntity.getAllCaps() != null)
            tvTexto.setAllCaps(configEntity.getAllCaps());

        return tvTexto;
    }


    /**
     * Builds but does not show a one-button dialog, so the caller must call show. An empty title
     * falls back to the app label and an empty text hides the message. The button closes the
     * dialog before calling clickSimpleDialog, and a long press acts as a tap.
     */
    public AlertDialog dialogDefaultBasic(Activity activity, int layoutId, String titulo, String texto, BaseActivity.OnClickSimpleDialog clickSimpleDialog) {

        AlertDialog.Builder builder = new AlertDialog.Builder(Objects.requireNonNull(activity));
        builder.setCancelable(false);
        View view = getLayoutInflater().inflate(R.layout.layout_popup_simples, null);
        AppCompatButton btn = view.findViewById(R.id.btn_id);
        AppCompatTextView textViewTitulo = view.findViewById(R.id.text_view_titulo);
        AppCompatTextView textViewMessage = view.findViewById(R.id.text_view_message);

        builder.setView(view);

        if (StringUtils.isNotEmpty(titulo)) {
            textViewTitulo.setText(String.format("%s", titulo));
        } else
            textViewTitulo.setText(String.format("%s", activity.getString(br.com.solsaza.rpc.android.R.string.label_ponto_certo_bilhete)));

        if (StringUtils.isNotEmpty(texto))
            textViewMessage.setText(String.format("%s", texto));
        else
            textViewMessage.setVisibility(View.GONE);

        final AlertDialog alertDialog = builder.create();
        Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        btn.setOnClickListener(v -> {
            alertDialog.dismiss();
            if (clickSimpleDialog != null)
                clickSimpleDialog.onClickDialog(v, alertDialog);
        });

        btn.setOnLongClickListener(v -> {
            btn.performClick();
            return true;
        });

        return alertDialog;
    }

    /**
     * Asks whether to end the live chat before leaving; the answers go to onClickListener,
     * normally the one from getListenerChat, and the dialog cannot be cancelled.
     */
    public void tratarSaidaChat(BaseActivity.OnClickListener onClickListener) {
        Spanned msg = Html.fromHtml(getString(R.string.msg_finaliza_atendimento_sair));
        dialogGenerico(NFCActivity.this, null, getString(R.string.msg_finaliza_atendimento_sair), null, msg, null, null, null, null, getString(R.string.sim), getString(R.string.nao), null, onClickListener, false);
    }

    /**
     * Yes ends the chat and goes home, finishing this activity; No keeps the chat flag set and
     * only closes the dialog. Either way the menu destination the user tapped is not opened.
     */
    public BaseActivity.OnClickListener getListenerChat() {
        return new BaseActivity.OnClickListener() {
            @Override
            public void onClickBtnUmListener(View v) {
                //SIM
                mAtendimentoVO.setChatEmAtendimento(false);
                dismissAllDialog();
                openActivity(NFCActivity.this, HomeActivity.class, true, null);
            }

            @Override
            public void onClickBtnDoisListener(View v) {
                //NAO
                mAtendimentoVO.setChatEmAtendimento(true);
                dismissAllDialog();
            }

            @Override
            public void onClickBtnTresListener(View v) {
                dismissAllDialog();
            }
        };
    }

    /**
     * Menu version of openActivity: always finishes the caller, passes no extras and leaves
     * mIndiceFragAtual to the listener, which sets it just before.
     */
    public void proximaActivityBottomNavigation(Activity activity, Class<?> proximaAcitivity) {
        Intent intent = new Intent(this, proximaAcitivity);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

        activity.overridePendingTransition(0, 0);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * For each menu item, a live chat brings up the exit confirmation instead; otherwise the
     * activity for that slot opens unless it is already current. Example: tapping Pedidos from
     * home (index 0) sets 1 and opens PedidoActivity; tapping it again there returns false and
     * does nothing. Returning false leaves the item unselected in this view.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = item -> {
        switch (item.getItemId()) {
            case R.id.menu_home:
                if (mAtendimentoVO.isChatEmAtendimento()) {
                    tratarSaidaChat(getListenerChat());
                } else {
                    if (mIndiceFragAtual != 0) {
                        mIndiceFragAtual = 0;
                        proximaActivityBottomNavigation(NFCActivity.this, HomeActivity.class);
                    } else
                        return false;
                }
                break;
            case R.id.menu_pedidos:
                if (mAtendimentoVO.isChatEmAtendimento()) {
                    tratarSaidaChat(getListenerChat());
                } else {
                    if (mIndiceFragAtual != 1) {
                        mIndiceFragAtual = 1;
                        proximaActivityBottomNavigation(NFCActivity.this, PedidoActivity.class);
                    } else
                        return false;
                }
                break;
            case R.id.menu_fale_conosco:
                if (mAtendimentoVO.isChatEmAtendimento()) {
                    tratarSaidaChat(getListenerChat());
                } else {
                    if (mIndiceFragAtual != 2) {
                        mIndiceFragAtual = 2;
                        proximaActivityBottomNavigation(NFCActivity.this, AtendimentoActivity.class);
                    } else
                        return false;
                }
                break;
            case R.id.menu_mais:
                if (mAtendimentoVO.isChatEmAtendimento()) {
                    tratarSaidaChat(getListenerChat());
                } else {
                    if (mIndiceFragAtual != 3) {
                        mIndiceFragAtual = 3;
                        proximaActivityBottomNavigation(NFCActivity.this, MenuMaisActivity.class);
                    } else
                        return false;
                }
                break;
            case R.id.menu_clube:
                if (mAtendimentoVO.isChatEmAtendimento()) {
                    tratarSaidaChat(getListenerChat());
                } else {
                    if (mIndiceFragAtual != 6) {
                        mIndiceFragAtual = 6;
                        proximaActivityBottomNavigation(NFCActivity.this, ClubeRpcActivity.class);
                    }
                }
                break;
        }
        return false;
    };

    /**
     * Needs a layout containing menu_rodape already set, as openFragment does first. The club item
     * is removed when the club flag is 0 and also when the user data cannot be read; the banner
     * loads when the ads flag is 1 and also when that data cannot be read. Ends by letting the
     * application style the navigation bar.
     */
    public void carregarBarraMenuInferior() {

        menuRodape = findViewById(R.id.menu_rodape);
        menuRodape.setVisibility(View.VISIBLE);
        menuRodape.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);

        //REMOCAO DO MENU CLUBE
        try {
            if (mBaseApplication.getUsuarioVO().getDadosUsuarioInicializacao().dadosUsuario.clubeRPC.getExibeOpcaoClube() == 0) {
                menuRodape.getMenu().removeItem(R.id.menu_clube);
            }
        } catch (Exception e) {
            menuRodape.getMenu().removeItem(R.id.menu_clube);
        }

        //REMOCAO PROPAGANDAS
        try {
            int statusPropaganda = mBaseApplication.getUsuarioVO().getDadosUsuarioInicializacao().dadosUsuario.clubeRPC.getExibePropaganda();
            if (statusPropaganda == 1) {
                adViewAnunciosBanner = findViewById(R.id.adViewAnunciosBanner);
                if (adViewAnunciosBanner != null) {
                    listenerAdMob();
                    AdRequest adRequest = new AdRequest.Builder().build();
                    adViewAnunciosBanner.loadAd(adRequest);
                }
            }
        } catch (Exception e) {
            adViewAnunciosBanner = findViewById(R.id.adViewAnunciosBanner);
            if (adViewAnunciosBanner != null) {
                listenerAdMob();
                AdRequest adRequest = new AdRequest.Builder().build();
                adViewAnunciosBanner.loadAd(adRequest);
            }
        }

        mBaseApplication.barraNavegacao(getWindow());
    }

    /**
     * Banner in the shared layout; its listener shows it only after a load succeeds and hides it
     * on failure.
     */
    private AdView adViewAnunciosBanner;

    /**
     * Must run after adViewAnunciosBanner is found; only load success and failure change what the
     * user sees, the other callbacks just log.
     */
    private void listenerAdMob() {
        adViewAnunciosBanner.setAdListener(new AdListener() {

            @Override
            public void onAdSwipeGestureClicked() {
                RecargaLog.logging(TAG, "onAdSwipeGestureClicked----------!", null);
            }

            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.
                RecargaLog.logging(getClass().getSimpleName(), "onAdClicked()", null);
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
                RecargaLog.logging(getClass().getSimpleName(), "onAdClosed()", null);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Code to be executed when an ad request fails.
                RecargaLog.logging(getClass().getSimpleName(), "onAdFailedToLoad()", null);
                adViewAnunciosBanner.setVisibility(View.GONE);
            }

            @Override
            public void onAdImpression() {
                // Code to be executed when an impression is recorded
                // for an ad.
                RecargaLog.logging(getClass().getSimpleName(), "onAdImpression()", null);
            }

            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                RecargaLog.logging(getClass().getSimpleName(), "onAdLoaded()", null);
                adViewAnunciosBanner.setVisibility(View.VISIBLE);

            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
                RecargaLog.logging(getClass().getSimpleName(), "onAdOpened()", null);
            }
        });
    }

    //#############################################################################################
    //### SPTrans ###
    //#############################################################################################

    public void consultaChavesSPTrans(int cardUid) {
        //1 - CRIA MENSAGEM DE ENVIO
        ConsultaChavesV2_164Request request = new ConsultaChavesV2_164Request(cardUid);
        // Builds message 164 for a MIFARE Classic UID with the stored sequential, application id
        // and terminal id narrowed from long to int. The id from RechargeMobile.gcc is stored in
        // NfcVO so the reply handler can save it with the keys.
        request.sequencial = mAplicacaoVO.getSequencial();
        request.idAplicacao = mAplicacaoVO.getTipoAplicacaoEnum().getIdAplicacao();
        request.codigoTerminal = new Long(mBaseApplication.getIdTerminal()).intValue();
        request.id = RechargeMobile.gcc(request.sequencial);
        mNfcVO.setIdChave(request.id);
        mNfcService.execute164Async("/message/164", request, responseConsultaChavesSPTransTask());
    }

    /**
     * Callback do ack Prodata; atualiza o status da transacao
     */
    public CallbackTask<ProdataAck_100Response> respostaAckProdata(int codigoTerminal, int sequencialTransacao, boolean blnLeuCartao) {
        // Ack outcome is not told apart: both success and error store status 0 when the card was
        // read and 99 when it was not; the other callbacks only log.
        CallbackTask<ProdataAck_100Response> callback = new CallbackTask<ProdataAck_100Response>() {
            @Override
            public void onError(Throwable e, ProdataAck_100Response response) {
                RecargaLog.logging(TAG, "Erro no ack", e);
                if (blnLeuCartao) {
                    mNfcService.updateTransacaoStatus(codigoTerminal, sequencialTransacao, 0);
                } else {
                    mNfcService.updateTransacaoStatus(codigoTerminal, sequencialTransacao, 99);
                }
            }

            @Override
            public void onProgress(Integer... values) {
                RecargaLog.logging(TAG, "Executando o ack", null);
            }

            @Override
            public void onPostResponse() {
                RecargaLog.logging(TAG, "Executou o ack", null);
            }

            @Override
            public void onPreExecute() {
                RecargaLog.logging(TAG, "Envio do ack", null);
            }


            @Override
            public void onSuccess(ProdataAck_100Response response) {
                if (blnLeuCartao) {
                    mNfcService.updateTransacaoStatus(codigoTerminal, sequencialTransacao, 0);
                } else {
                    mNfcService.updateTransacaoStatus(codigoTerminal, sequencialTransacao, 99);
                }
            }


            @Override
            public void onCancel(ProdataAck_100Response response) throws RecargaException {
                RecargaLog.logging(TAG, "Cancelou o ack", null);
            }
        };

        return callback;
    }

    /**
     * Reply handler for the Prodata digital balance query. Success joins the card number from the
     * 110 reply (decoded from hex), this reply's product list and the balance from the
     * applications reply, which goes into the first product, so the list needs at least one entry.
     * The result is logged and shown through showSaldoCartao; errors show a dialog.
     */
    public CallbackTask<ProdataConsultaDadosCartaoMobileResponseDTO> responseConsultaP(ProdataPicRemoto_110Response responseConsulta, ProdataPicRemotoAplicacoesResponseDTO responseConsultaProdata) {
        CallbackTask<ProdataConsultaDadosCartaoMobileResponseDTO> consultarSaldoCartaoProdata = new CallbackTask<ProdataConsultaDadosCartaoMobileResponseDTO>() {
            @Override
            public void onError(Throwable e, ProdataConsultaDadosCartaoMobileResponseDTO response) {
                dialogException("Não foi possível consultar o saldo digital do cartão. Erro: " + e.getMessage(), getString(R.string.bt_ok_entendi), false);
            }

            @Override
            public void onProgress(Integer... value) {
                RecargaLog.logging(TAG, "Processando consultar o saldo digital do cartão", null);
            }

            @Override
            public void onPostResponse() {
                RecargaLog.logging(TAG, "Executou consultar o saldo digital do cartão", null);
            }

            @Override
            public void onPreExecute() {
                RecargaLog.logging(TAG, "Vai executor a consulta do saldo digital do cartão", null);
            }

            @Override
            public void onCancel(ProdataConsultaDadosCartaoMobileResponseDTO response) throws RecargaException {
                RecargaLog.logging(TAG, "Cancelou a consulta de saldo digital do cartão", null);
            }

            @Override
            public void onSuccess(ProdataConsultaDadosCartaoMobileResponseDTO saldoCartao) throws RecargaException, ClassNotFoundException, PersistenceException, GenerateSignatureException {
                SaldoCartaoVO saldoCartaoVO = new SaldoCartaoVO(mBaseApplication.getAplicacaoVO().getTipoAplicacaoEnum());
                saldoCartaoVO.setNumeroExternoCartao(AndroidUtil.getInstance().hexaStrToString(responseConsulta.respostaMensagem.numeroExternoCartao));
                saldoCartaoVO.listaProdutos.addAll(saldoCartao.listaProdutos);
                saldoCartaoVO.listaProdutos.get(0).saldoCartao = responseConsultaProdata.saldo;

                gerarLogConsultaSaldoProdata(saldoCartaoVO);
                showSaldoCartao(saldoCartaoVO);
            }
        };

        return consultarSaldoCartaoProdata;
    }

    /**
     * Second Prodata step. A null reply or non-zero status shows the mapped error and turns credit
     * validation off. On success the card is read again from the stored tag, the applications
     * listed in the reply are read through leituraAplicacoes, and all of it goes to
     * consultaDadosCartaoProdataNFC. An exception in that work becomes a dialog with its message.
     */
    private CallbackTask<ProdataPicRemoto_ChavesResponse> responseConsultaChavesProdataTask() {
        CallbackTask<ProdataPicRemoto_ChavesResponse> consultarChavesProdataTask = new CallbackTaskAdapter<ProdataPicRemoto_ChavesResponse>() {

            @Override
            public void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            public void onPostResponse() {
                super.onPostResponse();
            }

            @Override
            public void onSuccess(ProdataPicRemoto_ChavesResponse response) {
                Boolean err = false;
                if (response == null || response.respostaMensagem.statusTransacao != 0) {
                    mNfcVO.setValidarCredito(false);
                    String msgDialog = getMessage((response != null && StringUtils.isNotEmpty(response.descricaoErro)) ? response.descricaoErro : getString(R.string.msg_falha_efetuar_recarga));
                    dialogException(msgDialog, getString(R.string.bt_ok_entendi), err);
                } else {
                    try {
                        //CHAVES DO PRODATA
                        MifareProdata mifareProdata = new MifareProdata(mNfcVO.getMfc());
                        byte[] cardBlocks = mifareProdata.iCP();
                        String cardHexStr = AndroidUtil.getInstance().bufferToHexaString(cardBlocks, "");

                        //LEITURA DAS APLICAÇÕES
                        HashMap<Long, ProdataPicRemotoAplicacoesDadosDTO> mapaDados = mifareProdata.leituraAplicacoes(response.respostaMensagem.aplicacoes);
                        String srNCard = mifareProdata.getSrnCard();

                        //PROCESSAR NÚMERO CARTÃO
                        if (cardBlocks != null && mapaDados != null) {
                            saldoService.consultaDadosCartaoProdataNFC(mapaDados, cardHexStr, srNCard, mAplicacaoVO.getTipoAplicacaoEnum().getIdInsumoServicoSaldoNFC(), responseConsultaDadosCartaoProdataNFCTask());
                        } else {
                            dialogException("ERRO Lendo Cartão", getString(R.string.bt_ok_entendi), err);
                        }

                    } catch (Exception e) {
                        dialogException(e.getMessage(), getString(R.string.bt_ok_entendi), err);
                    }
                }
            }

            @Override
            public void onError(Throwable e, ProdataPicRemoto_ChavesResponse response) {
                // Logs the most specific text available (server description, then exception
                // message, then a fixed text), while the user sees the exception message passed
                // through getMessage.
                RecargaLog.logging(TAG, (response != null && StringUtils.isNotEmpty(response.descricaoErro)) ? response.descricaoErro : (e != null && StringUtils.isNotEmpty(e.getMessage())) ? e.getMessage() : "Não foi possível consultar chaves NFC", e);
                mNfcVO.setValidarCredito(false);
                String msgErr = getMessage((e != null && StringUtils.isNotEmpty(e.getMessage())) ? e.getMessage() : "Não foi possível realizar a leitura do cartão NFC! Tente novamente!");
                dialogException(msgErr, getString(R.string.bt_ok_entendi), false);
            }

        };

        return consultarChavesProdataTask;
    }

    /**
     * Third Prodata step: a good reply has its external card number formatted, stored in the
     * application as the selected card, and then the removal monitor runs CallableShowSaldoProdata
     * to ask for the balance.
     */
    private CallbackTask<ProdataPicRemoto_DadosResponse> responseConsultaDadosCartaoProdataNFCTask() {
        CallbackTask<ProdataPicRemoto_DadosResponse> consultaProdataNFC = new CallbackTaskAdapter<ProdataPicRemoto_DadosResponse>() {
            @Override
            public void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            public void onPostResponse() {
                super.onPostResponse();
            }

            @Override
            public void onSuccess(ProdataPicRemoto_DadosResponse response) {
                Boolean err = false;
                if (response == null || response.respostaMensagem.statusTransacao != 0) {
                    mNfcVO.setValidarCredito(false);
                    String msgDialog = getMessage((response != null && StringUtils.isNotEmpty(response.descricaoErro)) ? response.descricaoErro : getString(R.string.msg_falha_efetuar_recarga));
                    dialogException(msgDialog, getString(R.string.bt_ok_entendi), err);
                } else {
                    try {
                        // Inserts from the highest index down so earlier positions do not shift.
                        // Example: 01234567890123 becomes 012345678901-23, then 0123.45678901-23,
                        // then 01.23.45678901-23. A number shorter than 12 characters throws, and
                        // the catch turns that into a dialog.
                        StringBuilder numeroCartaoExterno = new StringBuilder(response.respostaMensagem.numeroExternoCartao);
                        numeroCartaoExterno.insert(12, "-");
                        numeroCartaoExterno.insert(4, ".");
                        numeroCartaoExterno.insert(2, ".");
                        String numeroCartaoExternoFormatado = numeroCartaoExterno.toString();

                        mBaseApplication.setNumeroCartaoSaldoSelecionado(numeroCartaoExternoFormatado);
                        CallableShowSaldoProdata callableShowSaldoProdata = new CallableShowSaldoProdata(numeroCartaoExternoFormatado);

                        exibeDialogRemocao = true;
                        monitorarRemocaoCartao(callableShowSaldoProdata);
                    } catch (Exception e) {
                        dialogException(e.getMessage(), getString(R.string.bt_ok_entendi), err);
                    }
                }
            }

            @Override
            public void onError(Throwable e, ProdataPicRemoto_DadosResponse response) {
                RecargaLog.logging(TAG, (response != null && StringUtils.isNotEmpty(response.descricaoErro)) ? response.descricaoErro : (e != null && StringUtils.isNotEmpty(e.getMessage())) ? e.getMessage() : "Não foi possível consultar chaves NFC", e);
                mNfcVO.setValidarCredito(false);
                String msgErr = getMessage((e != null && StringUtils.isNotEmpty(e.getMessage())) ? e.getMessage() : "Não foi possível realizar a leitura do cartão NFC! Tente novamente!");
                dialogException(msgErr, getString(R.string.bt_ok_entendi), false);

            }
        };
        return consultaProdataNFC;
    }

    /**
     * Reply to message 164 for MIFARE Classic. On success it stores the new sequential, reads the
     * card with the reply, logs the query and caches the keys when the read worked. The finally
     * block then shows the balance, or, while credit validation is still on, starts a 153 recharge
     * for a temporal card and a 167 recharge otherwise.
     */
    private CallbackTask<NfcResponse> responseConsultaChavesSPTransTask() {
        CallbackTask<NfcResponse> nfcResponseCallbackTask = new CallbackTaskAdapter<NfcResponse>() {
            @Override
            public void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            public void onPostResponse() {
                super.onPostResponse();
            }

            @Override
            public void onSuccess(NfcResponse response) {
                SaldoCartaoVO saldoCartaoVO = new SaldoCartaoVO(mBaseApplication.getAplicacaoVO().getTipoAplicacaoEnum());

                try {
                    // This return still runs the finally below; with validation now off it calls
                    // showSaldoCartao with no card data, which opens nothing for BU.
                    if (response == null || response.statusTransacao != 0) {
                        mNfcVO.setValidarCredito(false);
                        String msgDialog = getMessage((response != null && StringUtils.isNotEmpty(response.descricaoErro)) ? response.descricaoErro : getString(R.string.msg_falha_efetuar_recarga));
                        dialogException(msgDialog, getString(R.string.bt_ok_entendi), false);
                        return;
                    }

                    super.onSuccess(response);
                    // The server's sequential replaces the stored one so the next request uses it.
                    mAplicacaoVO.setSequencial(response.sequencial);

                    boolean[] leituraOk = new boolean[1];
                    InfoCartao infoCartao = readSPTransCard(mNfcVO.getMfc(), response, leituraOk, null, 0, NFCActivity.this);

                    saldoCartaoVO.setInfoCartao(infoCartao);
                    gerarLogConsultaSaldo(infoCartao);

                    // A failed read goes through onError, which also turns credit validation off,
                    // so the finally below only shows the result instead of recharging.
                    if (infoCartao == null || !infoCartao.lidoComSucesso()) {
                        onError(new Exception(getDescricaoStatusLeituraCartao(infoCartao)), response);
                    }

                    if (leituraOk[0]) {
                        //SALVA AS CHAVES NA BASE CASO A LEITURA DO CARTAO TENHA SIDO REALIZADA COM SUCESSO!
                        if (mRecargaDAO.getQtdChaves() >= 10) {
                            mRecargaDAO.deleteChave();
                        }
                        mRecargaDAO.insertChave(getUID(mNfcVO.getMfc()), response.retorno, mNfcVO.getIdChave());
                    }
                } catch (Throwable e) {
                    onError(e, response);
                } finally {
                    //EXIBE O SALDO OU SOLICITA A RECARGA CASO O APLICATIVO ESTEJA CONFIGURADO PARA RECARGA
                    try {
                        if (!mNfcVO.isValidarCredito()) {
                            showSaldoCartao(saldoCartaoVO);
                        } else {
                            // getInfoCartao is non-null here because a missing read turned
                            // validation off above.
                            if (saldoCartaoVO.getInfoCartao().tipoTemporal == 1) {
                                //CARTAO TEMPORAL: RECARGA 153; DEMAIS: RECARGA 167
                                solicitarRecargaTemporal(response, saldoCartaoVO);
                            } else {
                                solicitarRecargaSptrans(response, saldoCartaoVO);
                            }
                        }
                    } catch (Exception e) {
                        dismissNfcDialog();
                        dismissAllDialog();
                        RecargaLog.logging(TAG, "[valida recarga apos consulta chaves] ", e);
                    }
                }
            }

            @Override
            public void onError(Throwable e, NfcResponse response) {
                RecargaLog.logging(TAG, (response != null && StringUtils.isNotEmpty(response.descricaoErro)) ? response.descricaoErro : (e != null && StringUtils.isNotEmpty(e.getMessage())) ? e.getMessage() : "Não foi possível consultar chaves NFC", e);
                mNfcVO.setValidarCredito(false);
                String msgErr = getMessage((e != null && StringUtils.isNotEmpty(e.getMessage())) ? e.getMessage() : "Não foi possível realizar a leitura do cartão NFC! Tente novamente!");
                dialogException(msgErr, getString(R.string.bt_ok_entendi), false);
                mInicializacaoService = new InicializacaoService(mBaseApplication);
            }
        };
        return nfcResponseCallbackTask;
    }

    /**
     * Ack handler shared by 153 and 167: only completion matters, and fecharPendencias runs in
     * onPostResponse; success and error do nothing else.
     */
    public CallbackTask<Ack_10Response> responseAckSPTrans() {
        CallbackTask<Ack_10Response> response = new CallbackTaskAdapter<Ack_10Response>() {
            @Override
            public void onPreExecute() {
            }

            @Override
            public void onPostResponse() {
                mNfcService.fecharPendencias();
            }

            @Override
            public void onSuccess(Ack_10Response ack_10Response) {
            }

            @Override
            public void onError(Throwable e, Ack_10Response ack_10Response) {
            }
        };
        return response;
    }

    /**
     * Ends a recharge after the card write. A null or non-zero write status cancels with status
     * 99; zero confirms with status 0 and reads the card again with cached keys, passing the
     * reply's receipt and sequential so showSaldoCartao opens RecargaEfetuadaFragment.
     * idMensagemAck is 153 or 167 and goes back in the ack.
     */
    private void finalizaLeituraCartaoNFC(NfcResponse response, NfcResponse responseNfcConsulta, SComMessageBase request, Integer statusNFC, int idMensagemAck) {
        if (statusNFC == null || statusNFC != 0) {
            cancelamentoPorErro(idMensagemAck, request, getString(R.string.msg_nao_foi_possivel_efetuar_a_recarga_tente_novamente));
        } else {
            confirmacao(idMensagemAck, request);
            //PREPARA A CONSULTA
            consultarSaldo(mNfcVO.getMfc(), response.recibo, response.sequencial);
        }
    }

    /**
     * Offline-first balance read. With two or more keys cached for this UID, the first is key A
     * and the second key B; success updates the key's last-use date and shows the result, failure
     * shows the mapped read error. With fewer than two keys the server is asked through
     * consultaChavesSPTrans, and that reply handles the rest.
     */
    private void consultarSaldo(MifareClassic mifare, String reciboTransacao, Integer sequencialRecarga) {
        int cardUid = getUID(mifare);
        List<String> chaves = mRecargaDAO.getChaves(cardUid);
        if (chaves != null && !chaves.isEmpty() && chaves.size() >= 2) {
            String chaveA = chaves.get(0);
            String chaveB = chaves.get(1);
            InfoCartao infoCartao = readSPTransCardLocal(mifare, chaveA, chaveB);
            gerarLogConsultaSaldo(infoCartao);

            if (infoCartao != null && infoCartao.lidoComSucesso()) {
                SaldoCartaoVO saldoCartaoVO = new SaldoCartaoVO(mBaseApplication.getAplicacaoVO().getTipoAplicacaoEnum());
                saldoCartaoVO.setInfoCartao(infoCartao);
                saldoCartaoVO.setReciboTransacao(reciboTransacao);
                saldoCartaoVO.setSequencialRecarga(sequencialRecarga);
                mRecargaDAO.updateDtUtilizacaoChave(getUID(mifare));
                showSaldoCartao(saldoCartaoVO);
            } else {
                dialogException(getDescricaoStatusLeituraCartao(infoCartao), null, false);
            }
        } else {
            consultaChavesSPTrans(cardUid);
        }
    }

    /**
     * Returns null for a successful read, otherwise the R.array.msg_erro_nfc text for the card's
     * code, or for the generic code when infoCartao is null, with accents removed: NFD splits 'ã'
     * into 'a' plus a combining mark and the regex drops every non-ASCII character, so 'Cartão'
     * becomes 'Cartao'.
     */
    private String getDescricaoStatusLeituraCartao(InfoCartao infoCartao) {
        int codigo;
        if (infoCartao == null) {
            codigo = InfoCartao.getGenericError();
        } else {
            if (infoCartao.lidoComSucesso())
                return null;
            codigo = infoCartao.getErrorCode();
        }
        return Normalizer.normalize(
                getResources().getStringArray(br.com.solsaza.rpc.android.R.array.msg_erro_nfc)[codigo],
                Normalizer.Form.NFD
        ).replaceAll("[^\\p{ASCII}]", "");
    }

    /**
     * Reports each SPTrans balance read to the server, success or not. The status text defaults to
     * 'Sucesso' and a failed read replaces it with the read error. Wallet balances are copied as
     * they are; a temporal quota is logged only when quotas were bought and RecargaUtils finds
     * product data, as bought minus used, so 40 bought and 12 used gives 28. A null card logs the
     * generic error and empty fields.
     */
    private void gerarLogConsultaSaldo(InfoCartao infoCartao) {
        //REGISTRA NO SERVIDOR O RESULTADO DA CONSULTA DE SALDO
        try {
            LogConsultaSaldoNFCRequest logConsultaSaldoNFCRequest = new LogConsultaSaldoNFCRequest();
            logConsultaSaldoNFCRequest.setCodigoTerminal(SecurityRPC.gTC());
            logConsultaSaldoNFCRequest.idAplicacao = mAplicacaoVO.getTipoAplicacaoEnum().getIdAplicacao();
            // Timestamp is the device's local time in dd/MM/yyyy HH:mm:ss with the pt-BR locale.
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("pt", "BR"));
            String dataFormatada = sdf.format(new Date());

            logConsultaSaldoNFCRequest.setData(dataFormatada);
            logConsultaSaldoNFCRequest.setIdUsuario(mUsuarioVO.getUsuarioIdLogado());
            logConsultaSaldoNFCRequest.setDescricaoStatus("Sucesso");

            String descStatus = getDescricaoStatusLeituraCartao(infoCartao);

            if (descStatus != null)
                logConsultaSaldoNFCRequest.setDescricaoStatus(descStatus);

            if (infoCartao != null) {
                logConsultaSaldoNFCRequest.setNumeroCartao(String.valueOf(infoCartao.numeroLogico));
                logConsultaSaldoNFCRequest.setIdStatus(infoCartao.getErrorCode());
                logConsultaSaldoNFCRequest.setValorSaldoTransporte(infoCartao.saldoCarteira1);
                logConsultaSaldoNFCRequest.setValorSaldoComum(infoCartao.saldoCarteira2);
                logConsultaSaldoNFCRequest.setValorSaldoEstudante(infoCartao.saldoCarteira3);

                if (infoCartao.qtdeCotaAdquiridaT1 > 0 && RecargaUtils.getInstance().processaDadosCartaoTemporal(infoCartao, 1) != null) {
                    logConsultaSaldoNFCRequest.setValorSaldoT1(infoCartao.qtdeCotaAdquiridaT1 - infoCartao.qtdeCotaUtilizadaT1);
                    logConsultaSaldoNFCRequest.setProdutoCartaoT1(RecargaUtils.getInstance().processaDadosCartaoTemporal(infoCartao, 1).descricao);
                } else {
                    logConsultaSaldoNFCRequest.setValorSaldoT1(null);
                    logConsultaSaldoNFCRequest.setProdutoCartaoT1(null);
                }

                if (infoCartao.qtdeCotaAdquiridaT2 > 0 && RecargaUtils.getInstance().processaDadosCartaoTemporal(infoCartao, 2) != null) {
                    logConsultaSaldoNFCRequest.setValorSaldoT2(infoCartao.qtdeCotaAdquiridaT2 - infoCartao.qtdeCotaUtilizadaT2);
                    logConsultaSaldoNFCRequest.setProdutoCartaoT2(RecargaUtils.getInstance().processaDadosCartaoTemporal(infoCartao, 2).descricao);
                } else {
                    logConsultaSaldoNFCRequest.setValorSaldoT2(null);
                    logConsultaSaldoNFCRequest.setProdutoCartaoT2(null);
                }

            } else {
                logConsultaSaldoNFCRequest.setNumeroCartao(null);
                logConsultaSaldoNFCRequest.setIdStatus(InfoCartao.getGenericError());
                logConsultaSaldoNFCRequest.setValorSaldoTransporte(null);
                logConsultaSaldoNFCRequest.setValorSaldoComum(null);
                logConsultaSaldoNFCRequest.setValorSaldoEstudante(null);
                logConsultaSaldoNFCRequest.setValorSaldoT1(null);
                logConsultaSaldoNFCRequest.setProdutoCartaoT1(null);
                logConsultaSaldoNFCRequest.setValorSaldoT2(null);
                logConsultaSaldoNFCRequest.setProdutoCartaoT2(null);
            }

            // The reply may order all cached keys to be erased; see
            // responseLogConsultaSaldoNFCTask. Send failures are only logged.
            mNfcService.executeLogConsulta("/log/consultaSaldo", logConsultaSaldoNFCRequest, responseLogConsultaSaldoNFCTask());
        } catch (Exception e) {
            RecargaLog.logging(TAG, "[LogConsultaSaldoNFCRequest] Falha ao enviar dados para o servidor", e);
        }
    }

    /**
     * Prodata version of gerarLogConsultaSaldo. A given card always logs status 0 and 'Sucesso'.
     * Each product's balance goes to a field by product id: 500, 505 and 520 to the common
     * balance, 400 to transport, 900 and 910 to student; other ids are ignored, a later product
     * with a matching id overwrites an earlier one, and the temporal fields stay null.
     */
    private void gerarLogConsultaSaldoProdata(SaldoCartaoVO infoCartao) {
        //REGISTRA NO SERVIDOR O RESULTADO DA CONSULTA DE SALDO
        try {
            LogConsultaSaldoNFCRequest logConsultaSaldoNFCRequest = new LogConsultaSaldoNFCRequest();
            logConsultaSaldoNFCRequest.setCodigoTerminal(SecurityRPC.gTC());
            logConsultaSaldoNFCRequest.idAplicacao = mAplicacaoVO.getTipoAplicacaoEnum().getIdAplicacao();
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("pt", "BR"));
            String dataFormatada = sdf.format(new Date());

            logConsultaSaldoNFCRequest.setData(dataFormatada);
            logConsultaSaldoNFCRequest.setIdUsuario(mUsuarioVO.getUsuarioIdLogado());
            logConsultaSaldoNFCRequest.setDescricaoStatus("Sucesso");

            if (infoCartao != null) {

                logConsultaSaldoNFCRequest.setNumeroCartao(String.valueOf(infoCartao.getNumeroExternoCartao()));
                logConsultaSaldoNFCRequest.setIdStatus(0);
                logConsultaSaldoNFCRequest.setValorSaldoComum(null);
                logConsultaSaldoNFCRequest.setValorSaldoTransporte(null);
                logConsultaSaldoNFCRequest.setValorSaldoEstudante(null);

                for (int i = 0; i < infoCartao.listaProdutos.size(); i++) {
                    switch (infoCartao.listaProdutos.get(i).id) {
                        case 500:
                        case 505:
                        case 520:
                            logConsultaSaldoNFCRequest.setValorSaldoComum(infoCartao.listaProdutos.get(i).saldoCartao);
                            break;
                        case 400:
                            logConsultaSaldoNFCRequest.setValorSaldoTransporte(infoCartao.listaProdutos.get(i).saldoCartao);
                            break;
                        case 900:
                        case 910:
                            logConsultaSaldoNFCRequest.setValorSaldoEstudante(infoCartao.listaProdutos.get(i).saldoCartao);
                            break;
                    }
                }
                logConsultaSaldoNFCRequest.setValorSaldoT1(null);
                logConsultaSaldoNFCRequest.setProdutoCartaoT1(null);
                logConsultaSaldoNFCRequest.setValorSaldoT2(null);
                logConsultaSaldoNFCRequest.setProdutoCartaoT2(null);

            } else {
                logConsultaSaldoNFCRequest.setNumeroCartao(null);
                logConsultaSaldoNFCRequest.setIdStatus(InfoCartao.getGenericError());
                logConsultaSaldoNFCRequest.setValorSaldoTransporte(null);
                logConsultaSaldoNFCRequest.setValorSaldoComum(null);
                logConsultaSaldoNFCRequest.setValorSaldoEstudante(null);
                logConsultaSaldoNFCRequest.setValorSaldoT1(null);
                logConsultaSaldoNFCRequest.setProdutoCartaoT1(null);
                logConsultaSaldoNFCRequest.setValorSaldoT2(null);
                logConsultaSaldoNFCRequest.setProdutoCartaoT2(null);
            }

            mNfcService.executeLogConsulta("/log/consultaSaldo", logConsultaSaldoNFCRequest, responseLogConsultaSaldoNFCTask());
        } catch (Exception e) {
            RecargaLog.logging(TAG, "[LogConsultaSaldoNFCRequest] Falha ao enviar dados para o servidor", e);
        }
    }


    /**
     * Main error dialog: closes every other dialog, then shows msgException in a non-cancelable
     * alert stored in alertGeneric. Text containing 'href' or '<br>' is rendered as HTML with
     * clickable links. The button shows msgTitleException or the default OK label; a tap opens NFC
     * settings when the message is the 'activate NFC' text, closes the dialog and, with
     * directionToHome, goes home.
     */
    public void dialogException(String msgException, String msgTitleException, Boolean directionToHome) {
        try {
            dismissNfcDialog();
            dismissAllDialog();
            LayoutInflater inflater = (LayoutInflater) mBaseApplication.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            if (inflater != null) {
                View mDialogView = getLayoutInflater().inflate(R.layout.dialog_exception, null);

                TextView tituloapp = mDialogView.findViewById(R.id.tv_title);
                tituloapp.setText(getString(br.com.solsaza.rpc.android.R.string.label_ponto_certo_bilhete));
                final TextView tvMessage = mDialogView.findViewById(R.id.tv_message);

                if (msgException.contains("href") || msgException.contains("<br>")) {
                    tvMessage.setText(Html.fromHtml(msgException));
                    tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    tvMessage.setText(msgException);
                }

                CustomBtnBgBlue btnPositive = mDialogView.findViewById(R.id.bt_ok);
                btnPositive.setText((msgTitleException == null) ? getString(R.string.bt_ok_entendi) : msgTitleException);
                // directionToHome is unboxed here, so null throws into the outer catch, which only
                // logs; msgException must also be non-null for the contains tests above.
                if (directionToHome) {
                    btnPositive.setOnClickListener(v -> {
                        msg_nfc(msgException);
                        dismissAllDialog();
                        proximaActivityBottomNavigation(NFCActivity.this, HomeActivity.class);
                    });
                } else {
                    btnPositive.setOnClickListener(v -> {
                        msg_nfc(msgException);
                        dismissAllDialog();
                    });
                }

                try {
                    alertGeneric = new AlertDialog.Builder(this).setView(mDialogView).setCancelable(false).create();
                    alertGeneric.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    if (alertGeneric.isShowing())
                        alertGeneric.dismiss();
                    alertGeneric.show();
                } catch (Exception e) {
                    throw new Exception(e);
                }
            }
        } catch (Exception e) {
            dismissAllDialog();
            RecargaLog.logging(TAG, "ERRO:", e);
        }

    }

    /**
     * Compares with the exact text of the 'activate NFC' string, so only dialogs raised with that
     * message open the NFC settings.
     */
    private void msg_nfc(String msg) {
        if (this.getString(R.string.msg_por_favor_ative_o_nfc).equals(msg)){
            Intent intent = new Intent(android.provider.Settings.ACTION_NFC_SETTINGS);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    /**
     * Handles the balance-log reply. When the server sets limparDados every cached key is deleted,
     * with one retry if the first delete throws. Completion and error both close all dialogs.
     */
    private CallbackTask<LogConsultaSaldoNFCResponse> responseLogConsultaSaldoNFCTask() {
        CallbackTask<LogConsultaSaldoNFCResponse> logConsultaSaldoNFCTask = new CallbackTaskAdapter<LogConsultaSaldoNFCResponse>() {
            @Override
            public void onPreExecute() {
            }

            @Override
            public void onPostResponse() {
                dismissAllDialog();
            }

            @Override
            public void onSuccess(LogConsultaSaldoNFCResponse logConsultaSaldoNFCResponse) throws RecargaException, GenerateSignatureException {
                super.onSuccess(logConsultaSaldoNFCResponse);
                RecargaLog.logging(TAG, "Envio Consulta de Saldo registrada com sucesso!", null);
                if (logConsultaSaldoNFCResponse != null && logConsultaSaldoNFCResponse.limparDados) {
                    try {
                        mRecargaDAO.deleteAllChaves();
                    } catch (Exception e) {
                        RecargaLog.logging(TAG, e.getLocalizedMessage(), e);
                        try {
                            mRecargaDAO.deleteAllChaves();
                        } catch (Exception ex) {
                            RecargaLog.logging(TAG, "[RETRY] " + e.getLocalizedMessage(), e);
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e, LogConsultaSaldoNFCResponse response) throws RecargaException {
                super.onError(e, response);
                dismissAllDialog();
                RecargaLog.logging(TAG, "Falha no registro do Envio de Consulta de Saldo!", e);
            }
        };
        return logConsultaSaldoNFCTask;
    }

    /**
     * Maps known server and platform error texts to user strings; null becomes the generic retry
     * text and anything unknown is returned unchanged. contains is case-sensitive and finds the
     * text inside longer messages, while equalsIgnoreCase adds whole-text matches in any case, so
     * 'Erro: Tag was lost.' and 'tag was lost' both map to the tag message. The first match wins.
     */
    public String getMessage(String msg) {
        if (msg == null)
            return getString(R.string.msg_nao_foi_possivel_consultar_o_cartao_tente_novamente);
        else if (msg.contains("CARTAO NAO POSSUI VALOR PARA RECARGA (SPTRANS00002)") || msg.equalsIgnoreCase("CARTAO NAO POSSUI VALOR PARA RECARGA (SPTRANS00002)"))
            return getString(br.com.solsaza.rpc.android.R.string.msg_cartao_nao_possui_valor_para_recarga);
        else if (msg.contains("SERVICO NAO DISPONIVEL") || msg.equalsIgnoreCase("SERVICO NAO DISPONIVEL"))
            return getString(R.string.msg_servico_indisponivel_tente_novamente);
        else if (msg.contains("ERRO NA TRANSACAO (RPC00099)") || msg.equalsIgnoreCase("ERRO NA TRANSACAO (RPC00099)"))
            return getString(R.string.msg_nao_foi_possivel_consultar_o_cartao_tente_novamente);

        //MENSAGENS PRODATA
        else if (msg.contains("Ja ha um cliente no Bankinho com o CPF") || msg.equalsIgnoreCase("Ja ha um cliente no Bankinho com o CPF"))
            return "Já existe um cadastro para os dados informados.";
        else if (msg.contains("Falha interna de cadastro no sistema.") || msg.equalsIgnoreCase("Falha interna de cadastro no sistema."))
            return getString(R.string.msg_nao_foi_possivel_efetuar_o_cadastro_tente_novamente);
        else if (msg.contains("Cartao Bloqueado") || msg.equalsIgnoreCase("Cartao Bloqueado"))
            return getString(br.com.solsaza.rpc.android.R.string.msg_cartao_bloqueado);
        else if (msg.contains("Tag was lost") || msg.equalsIgnoreCase("Tag was lost"))
            return getString(R.string.msg_nao_foi_possivel_consultar_o_cartao_tag);
        else if (msg.contains("Tag is lost") || msg.equalsIgnoreCase("Tag is lost"))
            return getString(R.string.msg_nao_foi_possivel_consultar_o_cartao_tag);
        else if (msg.contains("Transceive failed") || msg.equalsIgnoreCase("Transceive failed"))
            return getString(R.string.msg_nao_foi_possivel_consultar_o_cartao_transceive);

        else
            return msg;
    }

    //#############################################################################################
    //##### Methods - Interface Listener
    //#############################################################################################

    public void acaoBotaoConsultarSaldo(View view) {

        // Consult button: with NFC off in hardware the activation message goes through
        // dialogException; otherwise the NFC dialog asks the user to approach the card, in test
        // mode under NFC_TESTE. Other statuses show nothing. Reading itself starts when a tag
        // reaches onNewIntent.
        if (!mNfcService.isNfcLigadoHardware()) {
            String msg = getString(R.string.msg_por_favor_ative_o_servico_nfc_para_utilizar_o_aplicativo, mAplicacaoVO.getTipoAplicacaoEnum().getDescricaoMenu());
            showDialogNFC(msg, true);
            return;
        }

        switch (mNfcService.getStatusNFC()) {
            case NFC_TESTE:
                showNFCDialog(NFCDialogFragment.TipoDialog.TESTE_APROXIME, R.string.titulo_dialog_consulta, true);
                break;
            case NFC_OK:
                showNFCDialog(NFCDialogFragment.TipoDialog.ENCOSTAR, R.string.titulo_dialog_consulta, true);
                break;
        }
    }

    //#############################################################################################
    //##### Methods - Order 153 - Recarga SPTrans Temporal
    //#############################################################################################
    public void solicitarRecargaTemporal(NfcResponse response164, SaldoCartaoVO saldoCartaoVO) {
        //1 - CRIA MENSAGEM DE ENVIO
        RecargaSptransBUMensal_153Request request = new RecargaSptransBUMensal_153Request();

        // Builds message 153 for a temporal card from the read: UID, logical number, type and the
        // whole content as hex, with value fields 0, flagRecargaLista 1 and payment fields -1, the
        // stored sequential and an id from RechargeMobile.gccW. The reply goes to
        // processaRecargaTemporalTask with the 164 reply.
        request.idAplicacao = mAplicacaoVO.getTipoAplicacaoEnum().getIdAplicacao();
        request.numeroCartao = saldoCartaoVO.getInfoCartao().uid;
        request.numeroCartaoExterno = new Long(saldoCartaoVO.getInfoCartao().numeroLogico);
        request.codigoTerminal = SecurityRPC.gTC();
        request.sequencial = mAplicacaoVO.getSequencial();
        request.id = RechargeMobile.gccW(request.sequencial);

        request.tipoCartao = (byte) saldoCartaoVO.getInfoCartao().tipoCartao;

        request.codigoBeneficio = 0;
        request.valorCarga = 0;
        request.valorTaxaEstudante = 0;
        request.quantidadeCota = 0;
        request.flagRecargaLista = 1;
        request.versaoTabela = 0;
        request.dadosCartao = AndroidUtil.getInstance().bufferToHexaString(saldoCartaoVO.getInfoCartao().content, "");
        request.grupoFormaPagamento = -1;
        request.formaPagamento = -1;
        request.nsuAutorizacao = "0";

        mNfcService.execute153Async("/message/153", request, processaRecargaTemporalTask(request, response164));
    }

    /**
     * Writes a 153 reply to the card. A bad status only shows the error. The later checks cancel
     * with ack 153 when the reply's sequential is non-zero and differs from the request's, when
     * the 164 reply has no retorno, or when isValidateReturn rejects retorno. The write is
     * RechargeMobile.sCI with key B, the processed retorno and the reply id, and its result
     * decides confirm or cancel.
     */
    private CallbackTask<NfcResponse> processaRecargaTemporalTask(RecargaSptransBUMensal_153Request request, NfcResponse response164) {
        CallbackTask<NfcResponse> nfcResponseCallbackTask = new CallbackTaskAdapter<NfcResponse>() {
            @Override
            public void onPreExecute() {
                showNFCDialog(NFCDialogFragment.TipoDialog.AGUARDE, R.string.titulo_dialog_validacao, false);
            }

            @Override
            public void onPostResponse() {
                mNfcService.fecharPendencias();

            }

            @Override
            public void onSuccess(NfcResponse response) {

                try {
                    super.onSuccess(response);

                    if (response == null || response.statusTransacao != 0) {
                        String msgDialog = getMessage((response != null && StringUtils.isNotEmpty(response.descricaoErro)) ? response.descricaoErro : getString(R.string.msg_falha_efetuar_recarga));
                        dialogException(msgDialog, getString(R.string.bt_ok_entendi), false);
                        return;
                    }

                    /**
                     * Realiza a checagem da Atomicidade do Sequencial nas Transações
                     */
                    if (response.sequencial != 0 && response.sequencial != request.sequencial) {
                        cancelamentoPorErro(153, request, getString(R.string.msg_nao_foi_possivel_efetuar_a_recarga_tente_novamente));
                        return;
                    } else if (response164 == null || response164.retorno == null) {
                        cancelamentoPorErro(153, request, getString(R.string.msg_falha_consultar_dados));
                        return;
                    } else if (!RecargaUtils.isValidateReturn(response.retorno, response.sequencial)) {
                        cancelamentoPorErro(153, request, getString(R.string.msg_nao_foi_possivel_efetuar_a_recarga_tente_novamente));
                        return;
                    }

                    //########################################################################################
                    //##### Regrava os bytes do MifareClassic
                    //########################################################################################

                    response.retorno = RecargaUtils.trataRetornoHash(response.retorno);
                    byte[] bufferRetorno = AndroidUtil.getInstance().hexaStrToBuffer(response.retorno);


                    /**
                     * Inicia a gravacao efetiva no cartão
                     */
                    int resMFC = RechargeMobile.sCI(mNfcVO.getMfc(), AndroidUtil.getInstance().hexaStrToBuffer(response.chaveB), bufferRetorno, AndroidUtil.getInstance().hexaStrToBuffer(response.id), AndroidUtil.getInstance().hexaStrToBuffer(response.id).length, response.sequencial);

                    finalizaLeituraCartaoNFC(response, response164, request, resMFC, 153);

                } catch (Throwable e) {

                    cancelamentoPorErro(153, request, getString(R.string.msg_nao_foi_possivel_efetuar_a_recarga_tente_novamente));
                }
            }

            @Override
            public void onError(Throwable e, NfcResponse response) {
                cancelamentoPorErro(153, request, getString(R.string.msg_nao_foi_possivel_efetuar_a_recarga_tente_novamente));
            }

        };

        return nfcResponseCallbackTask;
    }

    //#############################################################################################
    //##### Methods - Order 167 - Recarga Comum
    //#############################################################################################
    public void solicitarRecargaSptrans(NfcResponse response164, SaldoCartaoVO saldoCartaoVO) {
        // Builds message 167 from 24 blocks of card content. The offset 64 + (i*4 + j - 8) * 16
        // takes three 16-byte blocks for each i from 2 to 9 and skips the fourth: i=2 gives 64,
        // 80, 96 and i=3 gives 128, 144, 160; i=9 ends at 560, so content needs at least 560
        // bytes. The 384 bytes go as hex. A failure turns validation off and shows a read error.
        ByteArrayOutputStream bufferRecibo = new ByteArrayOutputStream();
        try {

            for (int i = 2; i < 10; i++) {
                for (int j = 0; j < 3; j++) {
                    bufferRecibo.write(saldoCartaoVO.getInfoCartao().content, 64 + (i * 4 + j - 8) * 16, 16);
                }
            }
            RecargaSptrans_167Request request = new RecargaSptrans_167Request(saldoCartaoVO.getInfoCartao().uid, 2, 0, 0, AndroidUtil.getInstance().bufferToHexaString(bufferRecibo.toByteArray(), ""));
            request.idAplicacao = mAplicacaoVO.getTipoAplicacaoEnum().getIdAplicacao();
            request.numeroCartaoExterno = new Long(saldoCartaoVO.getInfoCartao().numeroLogico);
            request.sequencial = mAplicacaoVO.getSequencial();
            request.id = RechargeMobile.gccW(request.sequencial);
            request.codigoTerminal = SecurityRPC.gTC();
            mNfcService.execute167Async("/message/167", request, processaRecargaComumTask(request, response164));
        } catch (Exception e) {
            mNfcVO.setValidarCredito(false);
            dialogException(getString(R.string.msg_falha_execucao_leitura), getString(R.string.bt_ok_entendi), false);
        }
    }

    /**
     * Writes a 167 reply to the card. Unlike 153, a bad status also cancels and sends an ack, and
     * the new sequential is stored before the match check. The write is writeMFC with the 164
     * reply's retorno as key A, a value readSPTransCard already processed.
     */
    private CallbackTask<NfcResponse> processaRecargaComumTask(RecargaSptrans_167Request request, NfcResponse response164) {
        CallbackTask<NfcResponse> nfcResponseCallbackTask = new CallbackTaskAdapter<NfcResponse>() {
            @Override
            public void onPreExecute() {
                showNFCDialog(NFCDialogFragment.TipoDialog.AGUARDE, R.string.titulo_dialog_validacao, true);
            }

            @Override
            public void onPostResponse() {
                mNfcService.fecharPendencias();
            }

            @Override
            public void onSuccess(NfcResponse response) {
                try {
                    super.onSuccess(response);

                    if (response == null || response.statusTransacao != 0) {
                        String msgDialog = getMessage((response != null && StringUtils.isNotEmpty(response.descricaoErro)) ? response.descricaoErro : getString(R.string.msg_falha_efetuar_recarga));
                        cancelamentoPorErro(167, request, msgDialog);
                        return;
                    }

                    // Stored even when the check just below cancels the recharge.
                    mAplicacaoVO.setSequencial(response.sequencial);

                    /**
                     * Realiza a checagem da Atomicidade do Sequencial nas Transações
                     */
                    if (response.sequencial != 0 && response.sequencial != request.sequencial) {
                        cancelamentoPorErro(167, request, getString(R.string.msg_nao_foi_possivel_efetuar_a_recarga_tente_novamente));
                        return;
                    } else if (response164 == null || response164.retorno == null) {
                        cancelamentoPorErro(167, request, getString(R.string.msg_falha_consultar_dados));
                        return;
                    }

                    //########################################################################################
                    //##### Regrava os bytes do MifareClassic
                    //########################################################################################
                    /**
                     * Inicia a gravacao efetiva no cartão
                     */
                    int resMFC = writeMFC(mNfcVO.getMfc(), response164.retorno, response);
                    finalizaLeituraCartaoNFC(response, response, request, resMFC, 167);

                } catch (Throwable e) {
                    cancelamentoPorErro(167, request, getString(R.string.msg_nao_foi_possivel_efetuar_a_recarga_tente_novamente));
                }
            }

            @Override
            public void onError(Throwable e, NfcResponse response) {
                cancelamentoPorErro(167, request, getString(R.string.msg_nao_foi_possivel_efetuar_a_recarga_tente_novamente));
            }
        };

        return nfcResponseCallbackTask;
    }

    /**
     * Failure end of a recharge: turns validation off, stores status 99 and the current
     * RechargeMobile.getC2 value for the request's sequential, sends an ack with 99 and that
     * value, then shows msg. The local record is updated before the ack is sent.
     */
    private void cancelamentoPorErro(int idMensagemAck, SComMessageBase request, String msg) {
        mNfcVO.setValidarCredito(false);
        //!!-----------------------------------------------------------------------------------------
        //!!  Atualiza o status da transação no banco de dados
        //!!  Neste caso o código será o #99 -> Atualizando o status da transação no banco de dados!
        //!!-----------------------------------------------------------------------------------------
        mNfcService.updateTransacaoStatus(SecurityRPC.gTC(), request.sequencial, 99);
        //!!-----------------------------------------------------------------------------------------
        //!!  Atualiza o criptograma das transações no banco de dados
        //!!-----------------------------------------------------------------------------------------
        mNfcService.updateTransacaoCriptograma(SecurityRPC.gTC(), request.sequencial, RechargeMobile.getC2());
        //!!-----------------------------------------------------------------------------------------
        //!!  Envio da requisição de ACK
        //!!-----------------------------------------------------------------------------------------
        mNfcService.enviarAck(idMensagemAck, request.sequencial, 99, RechargeMobile.getC2(), responseAckSPTrans());
        //!!-----------------------------------------------------------------------------------------
        //!!  Dialog de erro a ser exibido na tela
        //!!-----------------------------------------------------------------------------------------
        dialogException(msg, getString(R.string.bt_ok_entendi), false);
    }

    /**
     * Success end of a recharge: same steps as cancelamentoPorErro with status 0 and no dialog,
     * since finalizaLeituraCartaoNFC goes on to read and show the card.
     */
    private void confirmacao(int idMensagemAck, SComMessageBase request) {
        mNfcVO.setValidarCredito(false);
        //!!-----------------------------------------------------------------------------------------
        //!!  Atualiza o status da transação no banco de dados
        //!!  Neste caso o código será o #0 -> transação confirmada
        //!!-----------------------------------------------------------------------------------------
        mNfcService.updateTransacaoStatus(SecurityRPC.gTC(), request.sequencial, 0);
        //!!-----------------------------------------------------------------------------------------
        //!!  Atualiza o criptograma das transações no banco de dados
        //!!-----------------------------------------------------------------------------------------
        mNfcService.updateTransacaoCriptograma(SecurityRPC.gTC(), request.sequencial, RechargeMobile.getC2());
        //!!-----------------------------------------------------------------------------------------
        //!!  Envio da requisição de ACK
        //!!-----------------------------------------------------------------------------------------
        mNfcService.enviarAck(idMensagemAck, request.sequencial, 0, RechargeMobile.getC2(), responseAckSPTrans());
    }

    //#############################################################################################
    //##### Methods - AndroidActivity
    //#############################################################################################
    @Override
    protected void onResume() {
        // Foreground NFC dispatch is turned on only for subclasses that read cards and turned off
        // in onPause, so tags reach onNewIntent only while such a screen is in front.
        super.onResume();
        if (permiteLerCartaoNestaActivity())
            mNfcService.nfcEnable(this);
    }

    /**
     * Registra o evento de incompatibilidade do aparelho com a leitura NFC
     */
    private void eventoFireBase(Activity mActivity) {
        // Sends the TESTE_NFC_ERROR_LEITURA event with a fixed message through ModeloPadraoEvento.
        HashMap params = new HashMap<>();
        params.put("MSG-ERRO", "Esse model de celular parece que nao e compativel com a leitura do Bilhte unico");
        ModeloPadraoEvento.execute(mBaseApplication, mActivity, "TESTE_NFC_ERROR_LEITURA", params);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (permiteLerCartaoNestaActivity())
            mNfcService.nfcDisable(this);
    }

    //Indica se a activity em execucao le o cartao NFC
    protected boolean permiteLerCartaoNestaActivity() {
        // False by default; a card-reading screen overrides this to true, which enables dispatch
        // in onResume and lets onNewIntent go on.
        return false;
    }

    /**
     * Stores the ticket in the application and asks where to validate the recharge; either answer
     * records the choice with setValidarViaNFC and continues to the location check, which opens
     * CompraActivity since no URL is passed.
     */
    protected void dialogValidaNoCelular(br.com.solsaza.rpc.android.core.data.vo.BilheteVO bilheteVO, Activity mActivity) {
        mBaseApplication.setBilheteVO(bilheteVO);
        dialogValidaRecarga(this, "Atenção", "Deseja validar sua recarga no celular?", new DialogListenerPermissao() {
            @Override
            public void onClickPositive(View v) {
                mBaseApplication.setValidarViaNFC(true);
                requestLocation(mActivity, null);
            }

            @Override
            public void onClickNegative(View v) {
                mBaseApplication.setValidarViaNFC(false);
                requestLocation(mActivity, null);
            }
        });
    }

    /**
     * First-time permission ask: Yes shows the system prompt with request code 610, No resets
     * mFirstStartGps.
     */
    private void dialogPermission(Activity mActivity) {
        dialogPermissao(this, this.getString(br.com.solsaza.rpc.android.R.string.label_ponto_certo_bilhete), getString(R.string.gps_permission_message), new DialogListenerPermissao() {
            @Override
            public void onClickPositive(View v) {
                ActivityCompat.requestPermissions(mActivity, GetPermissions.permissionGps, 610);
            }

            @Override
            public void onClickNegative(View v) {
                mFirstStartGps = 0;
            }
        });
    }

    /**
     * Location gate: without permission, the rationale case leads to the app-settings dialog and
     * otherwise to the in-app explanation before the system prompt; with permission it goes
     * straight to the location-settings check.
     */
    protected void requestLocation(Activity activity, String siteUrl) {

        if (ContextCompat.checkSelfPermission(this, GetPermissions.permissionGps[0]) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, GetPermissions.permissionGps[0])) {
                this.dialogPermissionSetting();
            } else {
                this.dialogPermission(activity);
            }
        } else {
            this.requestLocationSettings(activity, siteUrl);
        }
    }

    /**
     * Asks location services, through LigarGps, to confirm the device settings. On success a URL
     * opens NavigatorFragment with the bottom menu under the URL_SITE key, and no URL opens
     * CompraActivity, finishing this one. A resolvable failure starts the system prompt with
     * REQUEST_CHECK_SETTINGS; other failures do nothing.
     */
    protected void requestLocationSettings(Activity activity, String siteUrl) {
        Task<LocationSettingsResponse> result = LigarGps.createLocationRequest(this);
        // FINALIZA A VALIDAÇÃO DO GPS MOSTRANDO JANELA PARA OPÇÃO DE SIM/NÃO
        result.addOnSuccessListener(activity, locationSettingsResponse -> {
            //SE A URL NAO FOR NULA ABRE O NAVEGADOR
            if (siteUrl != null) {
                try {
                    mIndiceFragAtual = -1;
                    Bundle bundle = new Bundle();
                    bundle.putString("URL_SITE", siteUrl);
                    openFragment(NavigatorFragment.newInstance(bundle), true);
                } catch (Exception e) {
                    RecargaLog.logging(this.getClass().getSimpleName(), "ERROR", e);
                }
            } else
                openActivity(this, CompraActivity.class, true, null);
        });

        result.addOnFailureListener(this, e -> {
            if (e instanceof ResolvableApiException) {
                // Location settings are not satisfied, but this can be fixed
                // by showing the user a dialog.
                try {
                    ResolvableApiException resolvable = (ResolvableApiException) e;
                    resolvable.startResolutionForResult(activity,
                            REQUEST_CHECK_SETTINGS);
                } catch (IntentSender.SendIntentException sendEx) {
                    // Ignore the error.
                }
            }
        });
    }

    /**
     * Rationale case: Yes opens this app's details page in system settings, where location can be
     * granted by hand; No resets mFirstStartGps.
     */
    private void dialogPermissionSetting() {
        dialogPermissao(this, this.getString(br.com.solsaza.rpc.android.R.string.label_ponto_certo_bilhete), getString(R.string.gps_permission_message), new DialogListenerPermissao() {
            @Override
            public void onClickPositive(View v) {
                Uri uri = Uri.parse("package:br.com.solsaza.rpc.android");
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
                startActivity(intent);
            }

            @Override
            public void onClickNegative(View v) {
                mFirstStartGps = 0;
            }
        });
    }

    /**
     * Two-button dialog built by DialogInflate and shown at once; each button closes it before
     * calling the listener, and a GenerateSignatureException from the positive action is only
     * printed.
     */
    public void dialogValidaRecarga(Activity activity, String titulo, String mensagem, DialogListenerPermissao dialogListenerPermissao) {
        DialogInflate.execute(activity, R.layout.layout_popup_permissao, false, (v, alertDialog) -> {
            final AppCompatTextView tvTitulo = v.findViewById(R.id.text_view_titulo);
            tvTitulo.setText(titulo);
            final AppCompatTextView tvMessage = v.findViewById(R.id.textView8);
            tvMessage.setText(mensagem);
            final CustomBtnBgBlue btnSim = v.findViewById(R.id.btn_sim);
            btnSim.setText("Sim, validar no celular");
            final CustomBtnRadiusBlueBgWhite btnNao = v.findViewById(R.id.btn_nao);
            btnNao.setText("Não, valida no terminal");

            btnSim.setOnClickListener(v1 -> {
                alertDialog.dismiss();
                if (dialogListenerPermissao != null) {
                    try {
                        dialogListenerPermissao.onClickPositive(v1);
                    } catch (GenerateSignatureException e) {
                        e.printStackTrace();
                    }
                }
            });

            btnNao.setOnClickListener(v1 -> {
                alertDialog.dismiss();
                if (dialogListenerPermissao != null) {
                    dialogListenerPermissao.onClickNegative(v1);
                }
            });
        }).show();
    }

    /**
     * Same layout and button handling as dialogValidaRecarga, but keeps the layout's own button
     * texts.
     */
    public void dialogPermissao(Activity activity, String titulo, String mensagem, DialogListenerPermissao dialogListenerPermissao) {
        DialogInflate.execute(activity, R.layout.layout_popup_permissao, false, (v, alertDialog) -> {
            final AppCompatTextView tvTitulo = v.findViewById(R.id.text_view_titulo);
            tvTitulo.setText(titulo);
            final AppCompatTextView tvMessage = v.findViewById(R.id.textView8);
            tvMessage.setText(mensagem);
            final CustomBtnBgBlue btnSim = v.findViewById(R.id.btn_sim);
            final CustomBtnRadiusBlueBgWhite btnNao = v.findViewById(R.id.btn_nao);
            btnSim.setOnClickListener(v1 -> {
                alertDialog.dismiss();
                if (dialogListenerPermissao != null) {
                    try {
                        dialogListenerPermissao.onClickPositive(v1);
                    } catch (GenerateSignatureException e) {
                        e.printStackTrace();
                    }
                }
            });

            btnNao.setOnClickListener(v1 -> {
                alertDialog.dismiss();
                if (dialogListenerPermissao != null) {
                    dialogListenerPermissao.onClickNegative(v1);
                }
            });
        }).show();
    }

    //#############################################################################################
    //##### SPTRANS SL3
    //#############################################################################################
    private void abreCartaoSL3() {
        // SL3 first step: sends message 164 with the UID folded from the IsoDep tag in onNewIntent
        // and stores the request id, as consultaChavesSPTrans does; the reply goes to
        // responseAbreCartaoSptransSL3Task.
        ConsultaChavesV2_164Request request = new ConsultaChavesV2_164Request(mNfcVO.getUID_SL3());
        request.sequencial = mAplicacaoVO.getSequencial();
        request.idAplicacao = mAplicacaoVO.getTipoAplicacaoEnum().getIdAplicacao();
        request.codigoTerminal = new Long(mBaseApplication.getIdTerminal()).intValue();
        request.id = RechargeMobile.gcc(request.sequencial);
        mNfcVO.setIdChave(request.id);
        mNfcService.execute164Async("/message/164", request, responseAbreCartaoSptransSL3Task(this));
    }

    /**
     * On a good reply it stores the sequential, reopens the IsoDep session and sends a fixed
     * command; if that transceive throws, only a log is written and the flow stops with no dialog.
     * Otherwise the balance request is sent from the UI thread. A bad reply shows the mapped
     * error.
     */
    private CallbackTask<NfcResponse> responseAbreCartaoSptransSL3Task(final NFCActivity mActivity) {
        CallbackTask<NfcResponse> nfcResponseCallbackTask = new CallbackTaskAdapter<NfcResponse>() {
            @Override
            public void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            public void onPostResponse() {
                super.onPostResponse();
            }

            @Override
            public void onSuccess(NfcResponse response) {
                Boolean err = false;
                IsoDep isoDep = mNfcVO.getIsoDepNfc();
                try {
                    if (response == null || response.statusTransacao != 0) {
                        mNfcVO.setValidarCredito(false);
                        String msgDialog = getMessage((response != null && StringUtils.isNotEmpty(response.descricaoErro)) ? response.descricaoErro : getString(R.string.msg_falha_efetuar_recarga));
                        dialogException(msgDialog, getString(R.string.bt_ok_entendi), err);
                    } else {
                        super.onSuccess(response);
                        mAplicacaoVO.setSequencial(response.sequencial);

                        // Closing and reconnecting gives a fresh session before the command.
                        isoDep.close();
                        isoDep.connect();
                        byte[] abortCommand = {0x70, 0x00, (byte) 0x90, 0x00};
                        try {
                            isoDep.transceive(abortCommand);
                        } catch (Exception e) {
                            RecargaLog.logging(this.getClass().getSimpleName(), "ERRO: ", e);
                            return;
                        }

                        //Verificar Saldo
                        mActivity.runOnUiThread(() -> {
                            consultarSaldoSL3();
                        });
                    }
                } catch (Throwable e) {
                    onError(e, response);
                }
            }


            @Override
            public void onError(Throwable e, NfcResponse response) {
                RecargaLog.logging(TAG, (response != null && StringUtils.isNotEmpty(response.descricaoErro)) ? response.descricaoErro : (e != null && StringUtils.isNotEmpty(e.getMessage())) ? e.getMessage() : "Não foi possível Abrir o Cartão NFC", e);
                mNfcVO.setValidarCredito(false);
                String msgErr = getMessage((e != null && StringUtils.isNotEmpty(e.getMessage())) ? e.getMessage() : "Não foi possível Abrir o Cartão NFC! Tente novamente!");
                dialogException(msgErr, getString(R.string.bt_ok_entendi), false);
                mInicializacaoService = new InicializacaoService(mBaseApplication);
            }
        };

        return nfcResponseCallbackTask;
    }

    /**
     * SL3 second step: another 164 request, this time with UID 0, whose reply goes to
     * responseConsultaSaldoSptransSL3Task.
     */
    private void consultarSaldoSL3() {
        ConsultaChavesV2_164Request request = new ConsultaChavesV2_164Request(0L);
        request.sequencial = mAplicacaoVO.getSequencial();
        request.idAplicacao = mAplicacaoVO.getTipoAplicacaoEnum().getIdAplicacao();
        request.codigoTerminal = new Long(mBaseApplication.getIdTerminal()).intValue();
        request.id = RechargeMobile.gcc(request.sequencial);
        mNfcVO.setIdChave(request.id);
        mNfcService.execute164Async("/message/164", request, responseConsultaSaldoSptransSL3Task(this));
    }

    /**
     * On a good reply it stores the sequential, builds an InfoCartao around the SL3 UID and hands
     * it to showSaldoCartao, which for BU opens nothing unless that InfoCartao reports a
     * successful read. Errors go through onError to a dialog.
     */
    private CallbackTask<NfcResponse> responseConsultaSaldoSptransSL3Task(final NFCActivity mActivity) {
        CallbackTask<NfcResponse> nfcResponseCallbackTask = new CallbackTaskAdapter<NfcResponse>() {
            @Override
            public void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            public void onPostResponse() {
                super.onPostResponse();
            }

            @Override
            public void onSuccess(NfcResponse response) {
                Boolean err = false;
                IsoDep isoDep = mNfcVO.getIsoDepNfc();
                try {
                    if (response == null || response.statusTransacao != 0) {
                        mNfcVO.setValidarCredito(false);
                        String msgDialog = getMessage((response != null && StringUtils.isNotEmpty(response.descricaoErro)) ? response.descricaoErro : getString(R.string.msg_falha_efetuar_recarga));
                        dialogException(msgDialog, getString(R.string.bt_ok_entendi), err);
                    } else {
                        super.onSuccess(response);
                        mAplicacaoVO.setSequencial(response.sequencial);

                        InfoCartao infoCartao = new InfoCartao(mNfcVO.getUID_SL3(), 0,
                                0,
                                111, 222, 333,
                                1011, 2022, 0, 0, 0,
                                20240110, 0, 0, 0,
                                20240220, 30000,
                                null, 0);

                        SaldoCartaoVO saldoCartaoVO = new SaldoCartaoVO(mBaseApplication.getAplicacaoVO().getTipoAplicacaoEnum());
                        saldoCartaoVO.setInfoCartao(infoCartao);
                        showSaldoCartao(saldoCartaoVO);
                    }
                } catch (Throwable e) {
                    onError(e, response);
                }
            }

            @Override
            public void onError(Throwable e, NfcResponse response) {
                RecargaLog.logging(TAG, (response != null && StringUtils.isNotEmpty(response.descricaoErro)) ? response.descricaoErro : (e != null && StringUtils.isNotEmpty(e.getMessage())) ? e.getMessage() : "Não foi possível Consultar o Saldo do Cartão NFC", e);
                mNfcVO.setValidarCredito(false);
                String msgErr = getMessage((e != null && StringUtils.isNotEmpty(e.getMessage())) ? e.getMessage() : "Não foi possível Consultar o Saldo do cartão NFC! Tente novamente!");
                dialogException(msgErr, getString(R.string.bt_ok_entendi), false);
                mInicializacaoService = new InicializacaoService(mBaseApplication);
            }
        };

        return nfcResponseCallbackTask;
    }

    /**
     * Result step for the SPTrans paths: call may run on the removal thread or in an ad callback,
     * so it posts openFragment to the UI thread, without the bottom menu.
     */
    private class CallableShowSaldo implements Callable<Void> {

        private final Fragment fragment;

        public CallableShowSaldo(Fragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public Void call() throws Exception {
            runOnUiThread(() -> {
                openFragment(fragment, false);
            });
            return null;
        }
    }

    /**
     * Result step for Prodata: asks saldoService for the balance of the formatted card number,
     * turning an error into a dialog. Unlike CallableShowSaldo it does not switch threads itself.
     */
    public class CallableShowSaldoProdata implements Callable<Void> {
        private final String numeroExternoCartao;

        public CallableShowSaldoProdata(String numeroExternoCartao) {
            this.numeroExternoCartao = numeroExternoCartao;
        }

        @Override
        public Void call() throws Exception {
            try {
                saldoService.consultaSaldo(this.numeroExternoCartao, NFCActivity.this);
            } catch (Exception e) {
                dialogException(e.getMessage(), getString(R.string.bt_ok_entendi), false);
            }

            return null;
        }
    }


}
