/*
 * Provides behaviour shared by the activities that extend this class. It records accelerometer and
 * gyroscope readings into the shared application object, hides the keyboard on touch, sends back
 * presses to BaseFragment children, and builds the app's custom dialogs. It also runs the chat
 * image flow: sendFile checks the camera permission, criarDialogo offers camera or gallery, a
 * camera or pick intent is started for a result, and onActivityResult turns the image into a file
 * whose path goes to AtendimentoUploadFragment. REQUEST_CODE, intentMedia and mCurrentPhotoPath
 * carry the state between these steps, so they must be set before the result returns.
 * uploadChatRequestTask supplies the callbacks that show a wait dialog and report upload errors.
 */
package br.com.solsaza.rpc.android.core.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;

import androidx.annotation.ColorRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import br.com.solsaza.mobileserver.dto.UploadChatResponse;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.callback.CallbackTask;
import br.com.solsaza.rpc.android.core.data.callback.CallbackTaskAdapter;
import br.com.solsaza.rpc.android.core.data.enums.TipoBancoEnum;
import br.com.solsaza.rpc.android.core.data.vo.AplicacaoVO;
import br.com.solsaza.rpc.android.core.data.vo.AtendimentoVO;
import br.com.solsaza.rpc.android.core.data.vo.PermissaoVO;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.exception.RecargaException;
import br.com.solsaza.rpc.android.core.iteractor.service.PermissaoService;
import br.com.solsaza.rpc.android.core.iteractor.service.UsuarioService;
import br.com.solsaza.rpc.android.core.sensores.Acelerometro;
import br.com.solsaza.rpc.android.core.sensores.EventListener;
import br.com.solsaza.rpc.android.core.sensores.Giroscopio;
import br.com.solsaza.rpc.android.core.utils.FormatEixoXYZ;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.solsaza.util.StringUtil;
import br.com.solsaza.rpc.android.core.view.components.btnbgblue.CustomBtnBgBlue;
import br.com.solsaza.rpc.android.core.view.components.btnradiuswhite.CustomBtnRadiusBlueBgWhite;
import br.com.solsaza.rpc.android.core.view.login.LoginActivity;
import br.com.solsaza.rpc.android.core.view.menu.atendimento.AtendimentoUploadFragment;
import br.com.solsaza.rpc.android.core.view.nfc.NFCActivity;
import br.com.solsaza.rpc.android.core.view.web.NavigatorFragment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang.StringUtils;

/**
 * Besides the inherited NFCActivity behaviour, subclasses get the dialog builders, the bank and
 * web-view launchers, and the image upload flow. The dialog builders return the AlertDialog so
 * callers can show, dismiss or keep it.
 */
public class BaseActivity extends NFCActivity {

    /**
     * Static, so it is shared by all instances of this class and its subclasses. It holds the most
     * recent upload dialog so dismissAtendimentoUploadDialog can close it from code that has no
     * activity reference.
     */
    private static AtendimentoUploadFragment atendimentoUploadFragment;
    /**
     * getClass() returns the runtime subclass, so log entries are tagged with the concrete
     * screen's name rather than BaseActivity.
     */
    private final String TAG = getClass().getSimpleName();
    /**
     * Taken from the application object once in onCreate; later replacements of the application's
     * AtendimentoVO are not seen here, which is why onActivityResult reads the application copy
     * directly.
     */
    private AtendimentoVO mAtendimentoVO;
    /**
     * Request code of the last media intent launched: 1 for camera capture, 2 for gallery pick.
     * onActivityResult only accepts a result whose code equals this value.
     */
    private int REQUEST_CODE;

    /**
     * Absolute path of the image file made by createImageFile; onActivityResult passes it to the
     * upload dialog as PATH_IMAGE.
     */
    public String mCurrentPhotoPath;
    /**
     * Intent chosen in criarDialogo or prepareIntentCamera, kept in a field so the chooser
     * callback can launch it after either branch has built it.
     */
    private Intent intentMedia = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The application object and its VOs are cached before sensorTeste runs, because the
        // sensor listeners write through mBaseApplication as soon as readings arrive.
        super.onCreate(savedInstanceState);
        mBaseApplication = ((BaseApplication) getApplicationContext());
        mAplicacaoVO = mBaseApplication.getAplicacaoVO();
        mAtendimentoVO = mBaseApplication.getAtendimentoVO();
        sensorTeste();
    }

    /**
     * Each sensor is added as a lifecycle observer, so it follows this activity's lifecycle. Every
     * reading is formatted per axis by one shared FormatEixoXYZ and joined as "x, y, z", so the
     * application always keeps the latest reading as a single string.
     */
    void sensorTeste() {
        FormatEixoXYZ formatEixoXYZ = new FormatEixoXYZ();
        getLifecycle().addObserver(new Acelerometro(this, new EventListener() {
            @Override
            public void eixos(float eixoX, float eixoY, float eixoZ) {
                mBaseApplication.setAcelerometer(String.format("%s, %s, %s", formatEixoXYZ.execute(eixoX),
                        formatEixoXYZ.execute(eixoY), formatEixoXYZ.execute(eixoZ)));
            }
        }));

        getLifecycle().addObserver(new Giroscopio(this, new EventListener() {
            @Override
            public void eixos(float eixoX, float eixoY, float eixoZ) {
                mBaseApplication.setGyroscopter(String.format("%s, %s, %s", formatEixoXYZ.execute(eixoX),
                        formatEixoXYZ.execute(eixoY), formatEixoXYZ.execute(eixoZ)));
            }
        }));
    }

    /**
     * Runs for every touch on the screen, before any view handles it. If a view has focus, the
     * keyboard is hidden first, so a keyboard opened with showSoftKeyboard closes at the next
     * touch unless the touched view opens it again.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
        }
        // The event is still passed on, so hiding the keyboard never consumes the touch.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Gives each BaseFragment on the fragment manager a chance to handle the press, in list order.
     * The first one that returns true stops the loop. Fragments of other types are skipped.
     */
    @Override
    public void onBackPressed() {
        boolean goBack = false;
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (!(fragment instanceof BaseFragment)) {
                continue;
            }
            goBack = ((BaseFragment) fragment).onBackPressed();
            if (goBack) {
                break;
            }
        }
        // super.onBackPressed is never called here, so when no fragment handles the press,
        // exibirTelaConfirmacaoSair runs instead of the default back navigation.
        if (!goBack)
            exibirTelaConfirmacaoSair();
    }

    /**
     * Requests focus first, because the input method only opens for a view that has focus. Any
     * exception, for example a null view, is swallowed, and the keyboard is simply not shown.
     */
    public void showSoftKeyboard(final View view) {
        try {
            if (view.requestFocus()) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        } catch (Exception e) {
            return;
        }
    }

    /**
     * Metodo que exibe mensagem de deseja finalizar o atendimento ou cancelar e assume a ligação
     *
     * */
    public AlertDialog dialogSairAtendimento(final Activity activity, String title, final String
            message, final OnClickListener onClickListener) {
        // The builder uses the given activity, but the layout is inflated with this activity's
        // inflater.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.layout_dialog_atendimento, null);
        CustomBtnBgBlue btUm = dialogView.findViewById(R.id.bt_atd_finalizar_id);
        CustomBtnRadiusBlueBgWhite btDois = dialogView.findViewById(R.id.bt_atd_atendente_Id);
        AppCompatButton btTres = dialogView.findViewById(R.id.bt_atd_cancelar_id);
        AppCompatTextView tvTitleScreen = dialogView.findViewById(R.id.tv_generic_title);
        AppCompatTextView tvMessageScreen = dialogView.findViewById(R.id.tv_generic_message);
        // StringUtils.isEmpty treats null and "" alike, so a missing message removes the message
        // view instead of leaving a blank line.
        if (StringUtils.isEmpty(message))
            tvMessageScreen.setVisibility(View.GONE);
        else
            tvMessageScreen.setText(message);

        if (StringUtils.isEmpty(title))
            tvTitleScreen.setText(getString(br.com.solsaza.rpc.android.R.string.label_ponto_certo_bilhete));
        else
            tvTitleScreen.setText(title);

        // The three buttons never dismiss the dialog themselves. Because the dialog is not
        // cancelable, the caller's listener must dismiss the returned dialog. Button one maps to
        // onClickBtnUmListener, two to Dois and three to Tres.
        if (onClickListener != null) {
            btUm.setOnClickListener(onClickListener::onClickBtnUmListener);
            btDois.setOnClickListener(onClickListener::onClickBtnDoisListener);
            btTres.setOnClickListener(onClickListener::onClickBtnTresListener);
        }
        dialogBuilder.setView(dialogView);
        dialogBuilder.setCancelable(false);

        AlertDialog alertDialog = dialogBuilder.create();
        // A transparent window background lets the rounded shapes of the custom layout show
        // without the default dialog frame.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Unlike the other builders here, this one shows the dialog before returning it.
        if (!alertDialog.isShowing())
            alertDialog.show();
        return alertDialog;
    }

    /**
     * Metodo padrão sem regras pré definida
     *
     * @return alertDialog
     */
    public AlertDialog dialogSair(Activity activity, @ColorRes int color, String title, String
            message, final OnClickSimpleDialog onClickSimpleDialog) {
        // The dialog is created but not shown; the caller must call show() on the result. The
        // header title always comes from the label_ponto_certo_bilhete string.
        AlertDialog alertDialog1;
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Objects.requireNonNull(activity));
        dialogBuilder.setCancelable(false);
        LayoutInflater inflater = this.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.layout_popup_simples_sair, null);
        CustomBtnBgBlue btnCancelar = dialogView.findViewById(R.id.btn_cancel_signout_id);
        CustomBtnRadiusBlueBgWhite btnSim = dialogView.findViewById(R.id.btn_accept_signout_id);
        AppCompatTextView tvTitle = dialogView.findViewById(R.id.text_view_titulo);
        AppCompatTextView tvMessage = dialogView.findViewById(R.id.text_view_message);
        ConstraintLayout clBackgroundHeader = dialogView.findViewById(R.id.constraintLayout5);

        dialogBuilder.setView(dialogView);
        tvTitle.setText(String.format("%s", activity.getString(br.com.solsaza.rpc.android.R.string.label_ponto_certo_bilhete)));
        tvTitle.setVisibility(View.VISIBLE);
        // String.format with "%s" turns a null message into the text "null".
        tvMessage.setText(String.format("%s", message));
        alertDialog1 = dialogBuilder.create();
        Objects.requireNonNull(alertDialog1.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dialog is dismissed before the callback runs, so the callback receives a dialog that
        // is already closed.
        btnSim.setOnClickListener(v -> {
            alertDialog1.dismiss();
            if (onClickSimpleDialog != null)
                onClickSimpleDialog.onClickDialog(v, alertDialog1);
        });

        btnCancelar.setOnClickListener(v -> {
            alertDialog1.dismiss();
        });

        // A long press on cancel does the same as a tap, so the dialog also closes on a long
        // press.
        btnCancelar.setOnLongClickListener(v -> {
            btnCancelar.performClick();
            return true;
        });

        return alertDialog1;
    }

    /**
     * Metodo padrão sem regras pré definida
     *
     * @return alertDialog
     */
    public AlertDialog dialogComoValidarRecarga(Activity activity, final OnClickSimpleDialog onClickSimpleDialog) {
        AlertDialog alertDialog1;
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Objects.requireNonNull(activity));
        dialogBuilder.setCancelable(false);
        LayoutInflater inflater = this.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.layout_popup_como_valida, null);
        AppCompatButton btn = dialogView.findViewById(R.id.btn_id);
        AppCompatTextView tvTitle = dialogView.findViewById(R.id.text_view_titulo);
        AppCompatTextView tvMessage = dialogView.findViewById(R.id.text_view_message);
        ConstraintLayout clBackgroundHeader = dialogView.findViewById(R.id.constraintLayout5);
        dialogBuilder.setView(dialogView);
        alertDialog1 = dialogBuilder.create();
        Objects.requireNonNull(alertDialog1.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        btn.setOnClickListener(v -> {
            if (onClickSimpleDialog != null)
                onClickSimpleDialog.onClickDialog(v, alertDialog1);
            alertDialog1.dismiss();
        });

        // A long press is turned into a normal click, so it runs the callback and then dismisses
        // the dialog.
        btn.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                btn.performClick();
                return true;
            }
        });

        return alertDialog1;
    }

    /**
     * Como validar minha recarga
     * <p>
     * Método genérico para apresentar msg como validar recarga
     * Sem ação no click
     */
    public AlertDialog dialogComoValidarRecarga(Activity activity) {
        AlertDialog alertDialog1;
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Objects.requireNonNull(activity));
        dialogBuilder.setCancelable(false);
        LayoutInflater inflater = this.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.layout_popup_nfc, null);

        AppCompatButton btn = dialogView.findViewById(R.id.btn_id);
        AppCompatTextView tvTitle = dialogView.findViewById(R.id.text_view_titulo);
        ConstraintLayout clBackgroundHeader = dialogView.findViewById(R.id.constraintLayout5);

        dialogBuilder.setView(dialogView);
        alertDialog1 = dialogBuilder.create();
        Objects.requireNonNull(alertDialog1.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        btn.setOnClickListener(v -> {
            alertDialog1.dismiss();
        });

        btn.setOnLongClickListener(v -> {
            btn.performClick();
            return true;
        });

        return alertDialog1;
    }

    /**
     * Metodo responsavel para setar informação da activity criada
     *
     * @param activity
     */
    public void setAplicacaoActivity(Activity activity) {
        AplicacaoVO aplicacaoVO = mBaseApplication.getAplicacaoVO();
        aplicacaoVO.setActivity(activity);
        mBaseApplication.setAplicacaoVO(aplicacaoVO);
    }

    public AlertDialog alertPopupDeletarCartao(Activity activity, @ColorRes int color, String title, String message, final OnClickSimpleDialog onClickSimpleDialog) {
        AlertDialog alertDialog1;
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Objects.requireNonNull(activity));
        dialogBuilder.setCancelable(false);
        LayoutInflater inflater = this.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.layout_popup_editar_deletar_cartao, null);
        CustomBtnBgBlue btCancelar = dialogView.findViewById(R.id.btn_cancelar_id);
        CustomBtnRadiusBlueBgWhite btnConfirmar = dialogView.findViewById(R.id.btn_confirma_excluir_id);

        AppCompatTextView tvTitle = dialogView.findViewById(R.id.text_view_titulo);
        AppCompatTextView tvMessage = dialogView.findViewById(R.id.text_view_message_id);
        ConstraintLayout clBackgroundHeader = dialogView.findViewById(R.id.constraintLayout5);

        dialogBuilder.setView(dialogView);
        // getColor(int) takes a color resource id, matching the @ColorRes parameter, and uses it
        // to tint the header.
        clBackgroundHeader.setBackgroundColor(activity.getResources().getColor(color));
        // A title that is null, empty or only spaces hides the title view. For example, "  " trims
        // to "" and gives GONE, while "Cartão" is shown as-is.
        if (title != null)
            if (!title.trim().equalsIgnoreCase("")) {
                tvTitle.setText(String.format("%s", title));
                tvTitle.setVisibility(View.VISIBLE);
            } else {
                tvTitle.setVisibility(View.GONE);
            }
        else {
            tvTitle.setVisibility(View.GONE);
        }

        tvMessage.setText(String.format("%s", message));
        alertDialog1 = dialogBuilder.create();
        Objects.requireNonNull(alertDialog1.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Confirming dismisses the dialog first and then runs the callback. Cancel only dismisses,
        // so callers learn only of confirmation.
        btnConfirmar.setOnClickListener(v -> {
            alertDialog1.dismiss();
            if (onClickSimpleDialog != null)
                onClickSimpleDialog.onClickDialog(v, alertDialog1);
        });

        btCancelar.setOnClickListener(v -> {
            alertDialog1.dismiss();
        });

        btCancelar.setOnLongClickListener(v -> {
            btCancelar.performClick();
            return true;
        });

        return alertDialog1;
    }

    /**
     * Button "entendi" maps to onClickBtnUmListener and "falar atendente" to
     * onClickBtnDoisListener. onClickBtnTresListener is never called from this dialog. Both
     * buttons dismiss the dialog before calling back.
     */
    public AlertDialog alertPopupInfoCaixa(Activity activity, OnClickListener onClickListener) {
        AlertDialog alertDialog1;
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Objects.requireNonNull(activity));
        dialogBuilder.setCancelable(false);
        LayoutInflater inflater = this.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.layout_info_caixa, null);
        CustomBtnRadiusBlueBgWhite btnFalarAtendente = dialogView.findViewById(R.id.btn_falar_atendente_id);
        CustomBtnBgBlue btnEntendi = dialogView.findViewById(R.id.btn_ok_entendi_id);

        dialogBuilder.setView(dialogView);
        alertDialog1 = dialogBuilder.create();
        Objects.requireNonNull(alertDialog1.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        btnEntendi.setOnClickListener(v -> {
            alertDialog1.dismiss();
            if (onClickListener != null)
                onClickListener.onClickBtnUmListener(v);
        });

        btnFalarAtendente.setOnClickListener(v -> {
            alertDialog1.dismiss();
            if (onClickListener != null)
                onClickListener.onClickBtnDoisListener(v);
        });

        btnFalarAtendente.setOnLongClickListener(v -> {
            btnFalarAtendente.performClick();
            return true;
        });

        return alertDialog1;
    }

    public AlertDialog alertPopupExcluirPagamento(Activity activity, @ColorRes int backgroundId, String titulo, String subTitulo, String message, final OnClickSimpleDialog onClickSimpleDialog) {
        AlertDialog alertDialog1;
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Objects.requireNonNull(activity));
        dialogBuilder.setCancelable(false);
        LayoutInflater inflater = this.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.layout_popup_excluir_pagamento, null);

        CustomBtnRadiusBlueBgWhite btCancelar = dialogView.findViewById(R.id.btn_cancelar_id);
        CustomBtnBgBlue btnConfirmar = dialogView.findViewById(R.id.btn_confirma_excluir_id);

        AppCompatTextView tvTitle = dialogView.findViewById(R.id.text_view_titulo_header_id);
        AppCompatTextView tvMessage = dialogView.findViewById(R.id.text_view_message_id);
        AppCompatTextView tvSubtitulo = dialogView.findViewById(R.id.text_view_titulo_id);

        ConstraintLayout clBackgroundHeader = dialogView.findViewById(R.id.constraintLayout5);

        dialogBuilder.setView(dialogView);
        // The header background takes its color from the color resource id passed as backgroundId.
        clBackgroundHeader.setBackgroundColor(activity.getResources().getColor(backgroundId));

        // An empty subtitle is made INVISIBLE rather than GONE, so its space stays in the layout.
        // An empty title or message keeps whatever text the layout defines.
        if (StringUtils.isNotEmpty(subTitulo)) {
            tvSubtitulo.setText(String.format("%s", subTitulo));
        } else {
            tvSubtitulo.setVisibility(View.INVISIBLE);
        }

        if (StringUtils.isNotEmpty(titulo)) {
            tvTitle.setText(String.format("%s", titulo));
        }

        if (StringUtils.isNotEmpty(message)) {
            tvMessage.setText(String.format("%s", message));
        }

        alertDialog1 = dialogBuilder.create();
        Objects.requireNonNull(alertDialog1.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        btnConfirmar.setOnClickListener(v -> {
            alertDialog1.dismiss();
            if (onClickSimpleDialog != null)
                onClickSimpleDialog.onClickDialog(v, alertDialog1);
        });

        btCancelar.setOnClickListener(v -> {
            alertDialog1.dismiss();
        });

        btCancelar.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                btCancelar.performClick();
                return true;
            }
        });

        return alertDialog1;
    }

    /**
     * Picks the package and URL for the company (PJ) or personal (PF) variant of the bank. If the
     * bank app is installed, its launch intent is started; otherwise the URL is opened with
     * ACTION_VIEW. It returns true when either start succeeds and false on any exception, such as
     * ActivityNotFoundException when nothing can open the URL.
     */
    public boolean startIntentBank(TipoBancoEnum mTipoBanco, boolean pessoaJuridica) {
        try {
            String app;
            String url;
            if (pessoaJuridica) {
                app = mTipoBanco.getAppPackagePJ();
                url = mTipoBanco.getUrlBankPJ();
            } else {
                app = mTipoBanco.getAppPackagePF();
                url = mTipoBanco.getUrlBankPF();
            }

            // getLaunchIntentForPackage returns null when the package is not installed or has no
            // launcher entry; that null sends control to the web fallback below.
            Intent intent = getPackageManager().getLaunchIntentForPackage(app);

            if (intent != null) {
                this.startActivity(intent);
                RecargaLog.logging(TAG, "[" + getClass().getSimpleName() + "] App do banco executado!", null);
                return true;
            }

            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            this.startActivity(i);
            RecargaLog.logging(TAG, "[" + getClass().getSimpleName() + "] Site do banco executado!", null);
            return true;

        } catch (Exception e) {
            RecargaLog.logging(TAG, "[" + getClass().getSimpleName() + "] Falha na execução de APP / SITE do banco", e);
            return false;
        }
    }

    /**
     * The URL is passed to NavigatorFragment under the key "URL_SITE", which that fragment must
     * read. Failures while opening the fragment are only logged.
     */
    public void carregarUrlWebView(String url) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("URL_SITE", url);
            openFragment(NavigatorFragment.newInstance(bundle), true);
        } catch (Exception e) {
            RecargaLog.logging(TAG, "Falha no carregamento da url no WEBVIEW!", e);
            return;
        }
    }

    public void falhaLoginInvalido(String msg) {
        // Does nothing if the activity is no longer valid, so no dialog is attached to a finishing
        // screen.
        if (RecargaUtils.isActivityValid(this)) {
            try {
                // An empty or null msg falls back to msg_login_invalido. On confirmation, the
                // session is ended through UsuarioService and LoginActivity is opened.
                AlertDialog alertDialog = dialogDefaultBasic(this, br.com.solsaza.rpc.android.R.color.blue, null, !StringUtils.isNotEmpty(msg) ? getString(R.string.msg_login_invalido) : msg, (dialog, which) -> {
                    UsuarioService service = new UsuarioService(mBaseApplication);
                    service.finalizarSessao(service.responseFinalizarSessao());
                    openActivity(this, LoginActivity.class, true, null);
                });
                if (!alertDialog.isShowing())
                    alertDialog.show();

            } catch (Exception e) {
                RecargaLog.logging(this.getClass().getSimpleName(), "ERRO: ", e);
                // If building or showing the dialog fails, the user is sent straight to
                // LoginActivity, so an invalid login always leads back to login when the activity
                // is valid.
                openActivity(this, LoginActivity.class, true, null);
            }
        }
    }

    /**
     * Builds a file under the app's private "rpcimages" folder, named by the timestamp to the
     * second with no extension, and records its path in mCurrentPhotoPath. Two calls within the
     * same second return the same file.
     */
    public File createImageFile() {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());

        File fileDir = new File(getFilesDir(), "rpcimages");
        // mkdir creates only this single folder, which is enough because getFilesDir() already
        // exists.
        if (!fileDir.isDirectory())
            fileDir.mkdir();

        File image = null;
        try {
            // new File does not create anything on disk. The camera app or the gallery copy in
            // onActivityResult writes the actual bytes later.
            image = new File(fileDir, timeStamp);

        } catch (Exception e) {
            RecargaLog.logging(TAG, e.getMessage(), e);
        }

        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // All three conditions must hold: the result is OK, the code matches the request just
        // launched, and it is camera (1) or gallery (2). A cancelled camera result with code 1,
        // for example, does nothing.
        super.onActivityResult(requestCode, resultCode, data);
        // The photo taken (1) or picked (2) goes to the preview dialog, which hands it to the chat
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE && (requestCode == 1 || requestCode == 2)) {
            try {
                // A gallery pick returns a content URI, so its bytes are copied into a new private
                // file. createImageFile also moves mCurrentPhotoPath to that copy. For the camera,
                // the photo was already written to the file made in prepareIntentCamera.
                if (requestCode == 2) {
                    try (java.io.InputStream in = getContentResolver().openInputStream(data.getData())) {
                        java.nio.file.Files.copy(in, createImageFile().toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                    }
                }
                Bundle args = new Bundle();
                args.putString("PATH_IMAGE", mCurrentPhotoPath);
                // IMG_CHAT is read from the application's current AtendimentoVO rather than the
                // copy cached in onCreate.
                args.putBoolean("IMG_CHAT", mBaseApplication.getAtendimentoVO().isImageChat());
                atendimentoUploadFragment = AtendimentoUploadFragment.newInstance(args);
                // The fragment is shown through a transaction added to the back stack, so Back
                // removes it. The instance is kept in the static field for
                // dismissAtendimentoUploadDialog.
                atendimentoUploadFragment.show(getSupportFragmentManager().beginTransaction().addToBackStack(null), AtendimentoUploadFragment.class.getSimpleName());
            } catch (Exception e) {
                RecargaLog.logging(TAG, e.getMessage(), e);
                // Any failure in copying or showing the image ends in a single error dialog
                // instead of an exception.
                dialogException(getString(R.string.msg_falha_carregar_imagem), getString(R.string.bt_ok_entendi), false);
            }
        }
    }

    /**
     * Closes the dialog held by the upload fragment, if it is showing, and then the fragment
     * itself. If that throws, the fragment dismiss is tried once more on its own.
     */
    public static void dismissAtendimentoUploadDialog() {
        try {
            if (atendimentoUploadFragment != null) {
                if (atendimentoUploadFragment.alert != null && atendimentoUploadFragment.alert.isShowing())
                    atendimentoUploadFragment.alert.dismiss();
                atendimentoUploadFragment.dismiss();
            }

        } catch (Exception e) {
            RecargaLog.logging("NFCActivity", "dismissNfcDialog: ", e);
            if (atendimentoUploadFragment != null) {
                atendimentoUploadFragment.dismiss();
            }
        }
    }

    public void instancePutIn(Button button) {

    }

    /**
     * Click entry point for sending a file; attach it to a button to start the permission check
     * and then the camera or gallery chooser.
     */
    public View.OnClickListener sendFile = v -> {
        trataExibicaoArquivosImagem();
    };

    /**
     * The chooser opens only when requesitarPermissaoCamera returns true. Otherwise nothing more
     * happens here.
     */
    public void trataExibicaoArquivosImagem() {
        PermissaoVO permissaoVO = new PermissaoVO();
        PermissaoService service = new PermissaoService(permissaoVO, mBaseApplication);

        if (service.requesitarPermissaoCamera(this)) {
            criarDialogo();
        }
    }

    /**
     * Lists the options from opts_dialog_atendimento. Index 0 goes to the camera path, and any
     * other index builds a gallery pick intent with request code 2.
     */
    public void criarDialogo() {

        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);

        String[] stringArrayOptionsMedia = getResources().getStringArray(br.com.solsaza.rpc.android.R.array.opts_dialog_atendimento);

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_1, stringArrayOptionsMedia);

        builder.setAdapter(adapter, (dialog, which) -> {
            if (which == 0) {
                prepareIntentCamera();
            } else {
                intentMedia = new Intent(Intent.ACTION_PICK);
                intentMedia.setType("image/*");
                REQUEST_CODE = 2;
            }

            // resolveActivity returns null when no installed app handles the intent, and then
            // nothing is launched. After a launch, intentMedia is cleared so the next choice
            // starts from a new intent.
            if (intentMedia.resolveActivity(getPackageManager()) != null) {
                startActivityForResult(intentMedia, REQUEST_CODE);
                intentMedia = null;
            }
        });

        builder.create().show();
    }

    /**
     * Sets REQUEST_CODE to 1 and creates the target file before launching, so mCurrentPhotoPath
     * already names the file the camera will fill when onActivityResult runs.
     */
    public void prepareIntentCamera() {
        try {
            intentMedia = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            REQUEST_CODE = 1;
            // Create the File where the photo should go
            File photoFile = createImageFile();

            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The camera app writes to a content URI from FileProvider, not to a raw path.
                // getUriForFile throws IllegalArgumentException if this authority or the rpcimages
                // path is not declared for the provider. That exception lands in the catch below
                // and is only logged.
                Uri photoURI = FileProvider.getUriForFile(this, "br.com.solsaza.rpc.android.core.fileprovider", photoFile);
                intentMedia.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(intentMedia, REQUEST_CODE);

            } else {
                dialogException(getString(R.string.msg_falha_carregar_camera), getString(R.string.bt_ok_entendi), false);
            }

        } catch (Exception e) {
            RecargaLog.logging(TAG, getString(R.string.msg_falha_carregar_camera), null);
        }
    }

    /**
     * Compresses the bitmap as JPEG at quality 100, the highest in the 0–100 range, and converts
     * the bytes to a hex string with StringUtil. A null bitmap throws NullPointerException.
     */
    public static String encodeImageToHexa(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        byte[] b = byteArrayOutputStream.toByteArray();
        return StringUtil.getInstance().bufferToHexaString(b, "");
    }

    /**
     * Callback for the chat upload request. onPreExecute opens the wait dialog, and onPostResponse
     * closes it once a response has been handled.
     */
    protected CallbackTask<UploadChatResponse> uploadChatRequestTask() {
        return new CallbackTaskAdapter<UploadChatResponse>() {

            @Override
            public void onPreExecute() {
                openWaitDialog();
            }

            @Override
            public void onSuccess(UploadChatResponse response) throws RecargaException, GenerateSignatureException {
                super.onSuccess(response);

                if (response != null) {
                    // A statusTransacao other than 0 is treated as a failure. The server's
                    // descricaoErro is shown if present, otherwise msg_falha_execucao. Status 0
                    // adds nothing beyond the superclass handling.
                    if (response.getStatusTransacao() != 0) {
                        if (StringUtils.isNotEmpty(response.getDescricaoErro())) {
                            showDialogNFC(response.getDescricaoErro(), true);

                        } else {
                            showDialogNFC(getString(R.string.msg_falha_execucao), true);
                        }
                        return;
                    }

                } else {
                    // A null response is reported as the server being unavailable, which is a
                    // different message from a failed transaction.
                    showDialogNFC(getString(br.com.solsaza.rpc.android.R.string.msg_comunicacao_com_servidor_nao_disponivel), true);
                    return;
                }
            }

            @Override
            public void onError(Throwable error, UploadChatResponse response) throws RecargaException {
                super.onError(error, response);
                // Prefers the server's error description when the response has one. A null
                // response or an empty description falls through to the generic failure message.
                if (response != null) {
                    if (StringUtils.isNotEmpty(response.getDescricaoErro())) {
                        showDialogNFC(response.getDescricaoErro(), true);
                        return;
                    }
                }

                showDialogNFC(getString(R.string.msg_falha_execucao), true);
            }

            @Override
            public void onPostResponse() {
                closeWaitDialog();
            }
        };
    }

    /**
     * Receives the clicked view and the dialog it belongs to. The builders here may call it before
     * or after dismissing, depending on the method.
     */
    public interface OnClickSimpleDialog {
        public void onClickDialog(View view, DialogInterface alertDialog1);
    }

    /**
     * One callback per dialog button, matched by position: Um for the first button, Dois for the
     * second and Tres for the third.
     */
    public interface OnClickListener {
        public void onClickBtnUmListener(View view);

        public void onClickBtnDoisListener(View view);

        public void onClickBtnTresListener(View view);
    }


}
