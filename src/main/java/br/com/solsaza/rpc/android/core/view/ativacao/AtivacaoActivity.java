/*
 * Drives the account activation screen, where a logged-in user goes through SMS, e-mail and
 * captcha checks. When no user is logged in, it only forwards deep-link data from the launching
 * intent to InicializacaoActivity, or shows a failure dialog if that data can't be read. Otherwise
 * it builds the view holder and presenter, lets the presenter check stored activation state and
 * the deep link, and wires the buttons. The presenter then reports back through the
 * AtivacaoContract.View methods, which mostly update mViewHolder's widgets.
 */
package br.com.solsaza.rpc.android.core.view.ativacao;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import br.com.solsaza.ecommerce.lojavirtual.dto.CaptchaRequest;
import br.com.solsaza.exception.ParameterNotFoundException;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.exception.DataFromUrlException;
import br.com.solsaza.rpc.android.core.exception.FalhaGetSmsOuEmailException;
import br.com.solsaza.rpc.android.core.exception.UriDataDeepLinkExecpetion;
import br.com.solsaza.rpc.android.core.iteractor.repository.database.AtivacaoDaoImpl;
import br.com.solsaza.rpc.android.core.utils.GetDadosDeepLink;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.solsaza.rpc.android.core.utils.captcha.Captcha;
import br.com.solsaza.rpc.android.core.utils.captcha.TextCaptcha;
import br.com.solsaza.rpc.android.core.view.BaseActivity;
import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.home.HomeActivity;
import br.com.solsaza.rpc.android.core.view.inicializacao.InicializacaoActivity;
import br.com.solsaza.rpc.android.core.view.progresso.ProgressoCadastroActivity;

import java.util.HashMap;

import org.apache.commons.lang.StringUtils;

/**
 * <p>
 * Activity responsável por exibir a ativação do usuário.</p><br>
 */
public class AtivacaoActivity extends BaseActivity
        implements View.OnClickListener, AtivacaoContract.View {

    /**
     * Tag passed to every RecargaLog call in this class.
     */
    private final String TAG = "AtivacaoActivity";

    /**
     * Created only in the logged-in branch of onCreate; the button handlers and the View callbacks
     * assume it is set.
     */
    private AtivacaoContract.Presenter mPresenterImpl;
    /**
     * Holds the layout's widgets; also created only on the logged-in path, and before the
     * presenter, since the presenter's callbacks go through it.
     */
    private AtivacaoViewHolder mViewHolder;
    private BaseApplication mBaseApplication;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ativacao_email);

        // The application object carries the session (getUsuarioVO), the terminal id and the
        // application type read later in this class.
        mBaseApplication = (BaseApplication) getApplicationContext();

        carregarBarraMenuInferior();

        // Not logged in: no activation UI is built here, and the deep-link data is repackaged and
        // passed on to InicializacaoActivity.
        if (!mBaseApplication.getUsuarioVO().isUsuarioLogado()) {
            final Bundle bundleDeepLink = new Bundle();
            final Intent intent = getIntent();
            try {
                // Any of the four exceptions caught below ends in falhaCarregarDadosAtivacaoLogin
                // instead of navigation.
                final HashMap<String, String> hashMap = GetDadosDeepLink.execute(intent);

                // SMS takes precedence: when both keys are present only the number is forwarded,
                // and when neither is, the bundle goes out empty. A null or empty value is stored
                // as "" so the receiver gets a non-null string.
                if (hashMap.containsKey("GetDadosDeepLink.SMS")) {
                    final String numero = hashMap.get("GetDadosDeepLink.SMS");

                    bundleDeepLink.putString("GetDadosDeepLink.SMS", StringUtils.isEmpty(numero) ? "" : numero);

                } else if (hashMap.containsKey("GetDadosDeepLink.EMAIL")) {
                    final String email = hashMap.get("GetDadosDeepLink.EMAIL");

                    bundleDeepLink.putString("GetDadosDeepLink.EMAIL", StringUtils.isEmpty(email) ? "" : email);
                }
                // If opening the next screen throws, the error is only logged and the user stays
                // on this screen.
                if (RecargaUtils.isActivityValid(this)) {
                    try {
                        openActivity(AtivacaoActivity.this,
                                InicializacaoActivity.class, true, bundleDeepLink);
                    } catch (Exception e) {
                        RecargaLog.logging(TAG, "ERROR", e);
                    }
                }
            } catch (ParameterNotFoundException ex) {
                RecargaLog.logging(TAG, "ERROR", ex);
                falhaCarregarDadosAtivacaoLogin();
            } catch (DataFromUrlException dataException) {
                RecargaLog.logging(TAG, "ERROR", dataException);
                falhaCarregarDadosAtivacaoLogin();
            } catch (FalhaGetSmsOuEmailException e) {
                RecargaLog.logging(TAG, "ERROR", e);
                falhaCarregarDadosAtivacaoLogin();
            } catch (UriDataDeepLinkExecpetion e) {
                RecargaLog.logging(TAG, "ERROR", e);
                falhaCarregarDadosAtivacaoLogin();
            }

        } else {

            // The holder must exist before the presenter is created and called, because the View
            // callbacks it may trigger use mViewHolder.
            mViewHolder = new AtivacaoViewHolder(this);
            mPresenterImpl = new AtivacaoPresenter(AtivacaoActivity.this, mBaseApplication, this);
            mPresenterImpl.verificaExcecaoAtivacao(AtivacaoActivity.this, AtivacaoDaoImpl.getInstance(AtivacaoActivity.this));
            mPresenterImpl.initDeepLink(getIntent(), AtivacaoActivity.this, AtivacaoDaoImpl.getInstance(this));
            // The back button goes through onClick, which checks its id; the other buttons use
            // lambdas or method references.
            mViewHolder.mBtnVoltar.setOnClickListener(AtivacaoActivity.this);
            mViewHolder.mTextHeader.setText(getString(br.com.solsaza.rpc.android.R.string.label_verificacao_email));
            // Exit leads to HomeActivity instead of back through the registration flow.
            mViewHolder.mBtnSair.setOnClickListener((v) -> {
                openActivity(AtivacaoActivity.this, HomeActivity.class, true, null);
            });
            mViewHolder.mBtnReenviarEmail.setOnClickListener(this::handlerReenvidarEmail);
            mViewHolder.mBtnReenviarSms.setOnClickListener(this::handlerReenvidarSms);
            mViewHolder.mBtnCaptchaContinuar.setOnClickListener(this::handlerCaptchaContinuar);
            mViewHolder.mBtnTrocarCaptcha.setOnClickListener(this::handlerCarregarCaptcha);

            this.mViewHolder.eventoOnCreateEmail(mBaseApplication, this);
        }
    }

    /**
     * Used only for deep-link read failures when no user is logged in; confirming the dialog
     * reopens InicializacaoActivity with no deep-link data.
     */
    private void falhaCarregarDadosAtivacaoLogin() {
        if (RecargaUtils.isActivityValid(this)) {
            try {
                final AlertDialog alertDialog = dialogDefaultBasic(this, br.com.solsaza.rpc.android.R.color.corApp
                        , getString(br.com.solsaza.rpc.android.R.string.label_ponto_certo_bilhete)
                        , getString(br.com.solsaza.rpc.android.R.string.label_falha_carregar_dados)
                        , (dialog1, which) -> {
                            openActivity(AtivacaoActivity.this, InicializacaoActivity.class, true, null);
                        });
                // The dialog is shown only if it is not already visible; any exception while
                // building or showing it is logged.
                if (!alertDialog.isShowing()) {
                    alertDialog.show();
                }
            } catch (Exception e) {
                RecargaLog.logging(TAG, "ERROR", e);
            }
        }
    }

    /**
     * Generates a new captcha, replacing both the image and the stored answer.
     */
    private void handlerCarregarCaptcha(View view) {
        this.loadCaptcha();
    }

    private void handlerCaptchaContinuar(View view) {

        // Does nothing when the holder's field check fails.
        if (!this.mViewHolder.validaCampoPreenchido(AtivacaoActivity.this)) {
            return;
        }

        // The expected answer is the text loadCaptcha put in mTvResultCaptcha; the comparison is
        // exact and case-sensitive, so typed "qwerty" against "qwerty" passes while "QWERTY" does
        // not.
        boolean isOK_Valid = this.mViewHolder.getCodigoPreenchido().contentEquals(this.mViewHolder.mTvResultCaptcha.getText());

        // Validar código
        if (isOK_Valid) {
            // A correct captcha sends the same request as the SMS resend button (isSms true).
            mPresenterImpl.requestAtivacao(AtivacaoActivity.this, true);
        } else {
            this.dialogException(getString(R.string.captcha_codigo_invalido), getString(R.string.bt_ok_entendi), false);
            CaptchaRequest captchaRequest = new CaptchaRequest();
            captchaRequest.codigoTerminal = mBaseApplication.getIdTerminal();
            captchaRequest.idAplicacao = mBaseApplication.getAplicacaoVO().getTipoAplicacaoEnum().getIdAplicacao();

            // A wrong answer clears the field, returns focus to it and replaces the captcha, so
            // the old answer can't be tried again.
            this.mViewHolder.mEditFieldCaptcha.setText("");
            this.mViewHolder.mEditFieldCaptcha.requestFocus();

            this.loadCaptcha();
        }
    }

    private void handlerReenvidarSms(View view) {
        // Both resend buttons call requestAtivacao; the flag picks SMS (true) or e-mail (false).
        mPresenterImpl.requestAtivacao(AtivacaoActivity.this, true);
    }

    private void handlerReenvidarEmail(View view) {
        mPresenterImpl.requestAtivacao(AtivacaoActivity.this, false);
    }

    @Override
    public void dadosAtivado() {
        // Marks all three checks (SMS, e-mail, captcha) as done at once.
        this.mViewHolder.mImageStatusAtivacaoSms.setImageDrawable(getResources().getDrawable(R.drawable.ic_check_ok));
        this.mViewHolder.mImageStatusAtivacaoEmail.setImageDrawable(getResources().getDrawable(R.drawable.ic_check_ok));
        this.mViewHolder.mImageStatusAtivacaoRobo.setImageDrawable(getResources().getDrawable(R.drawable.ic_check_ok));
    }

    @Override
    public void updateStatusAtivacaoSms(boolean ativo) {
        // Only the SMS status also toggles its resend button: hidden once verified, shown again
        // otherwise.
        if (ativo) {
            this.mViewHolder.mBtnReenviarSms.setVisibility(View.GONE);
            this.mViewHolder.mImageStatusAtivacaoSms.setImageDrawable(getResources().getDrawable(R.drawable.ic_check_ok));

        } else {
            this.mViewHolder.mBtnReenviarSms.setVisibility(View.VISIBLE);
            this.mViewHolder.mImageStatusAtivacaoSms.setImageDrawable(getResources().getDrawable(R.drawable.ic_check_nok));
        }
    }

    @Override
    public void updateStatusAtivacaoEmail(boolean ativo) {
        // Unlike the SMS version, this leaves the resend button's visibility to
        // exibirWidgetsEmail.
        if (ativo) {
            this.mViewHolder.mImageStatusAtivacaoEmail.setImageDrawable(getResources().getDrawable(R.drawable.ic_check_ok));
        } else {
            this.mViewHolder.mImageStatusAtivacaoEmail.setImageDrawable(getResources().getDrawable(R.drawable.ic_check_nok));
        }
    }

    @Override
    public void updateStatusAtivacaoCapcha(boolean ativo) {
        if (ativo) {
            this.mViewHolder.mImageStatusAtivacaoRobo.setImageDrawable(getResources().getDrawable(R.drawable.ic_check_ok));
        } else {
            this.mViewHolder.mImageStatusAtivacaoRobo.setImageDrawable(getResources().getDrawable(R.drawable.ic_check_nok));
        }
    }

    @Override
    public void loadCaptcha() {

        // Dimension values come back in pixels as floats and the cast truncates, so 240.75 becomes
        // 240.
        int w = (int) getResources().getDimension(br.com.solsaza.rpc.android.R.dimen.w_captcha); // width in pixels
        int h = (int) getResources().getDimension(br.com.solsaza.rpc.android.R.dimen.h_captcha); // height in pixels

        // Six lowercase characters; the answer is kept in a text view so handlerCaptchaContinuar
        // can compare the typed code against it.
        final Captcha captcha = new TextCaptcha(w, h, 6, TextCaptcha.TextOptions.LOWERCASE_ONLY);
        this.mViewHolder.mImageCaptcha.setImageBitmap(captcha.image);
        this.mViewHolder.mTvResultCaptcha.setText(captcha.answer);
    }

    @Override
    public void falhaCarregarDadosAtivacao() {
        if (RecargaUtils.isActivityValid(this)) {
            try {
                // Same dialog as the other failure paths, but with a fixed message and no button
                // callback.
                final AlertDialog alertDialog = dialogDefaultBasic(this, br.com.solsaza.rpc.android.R.color.corApp, getString(br.com.solsaza.rpc.android.R.string.label_ponto_certo_bilhete), "Falha carregar dados ativação.", null);
                if (!alertDialog.isShowing()) {
                    alertDialog.show();
                }
            } catch (Exception e) {
                RecargaLog.logging(TAG, "ERROR: ", e);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back always leads to ProgressoCadastroActivity instead of the previous screen.
        openActivity(AtivacaoActivity.this, ProgressoCadastroActivity.class, true, null);
    }

    @Override
    public void onClick(View view) {
        // Only the back button is registered with this listener.
        if (view.getId() == R.id.btn_layout_ativacao_voltar_id) {
            onBackPressed();
        }
    }

    @Override
    public void exibirWidgetsSms(boolean travado, String numero) {
        // travado true shows the SMS section with its resend button and fires the holder's SMS
        // event; false hides both. The number text is updated either way.
        if (travado) {
            this.mViewHolder.mConstLaySms.setVisibility(View.VISIBLE);
            this.mViewHolder.mBtnReenviarSms.setVisibility(View.VISIBLE);
            this.mViewHolder.mTextMaskNumero.setText(numero);
            this.mViewHolder.eventoOnCreateSMS(mBaseApplication, this);

        } else {
            this.mViewHolder.mConstLaySms.setVisibility(View.GONE);
            this.mViewHolder.mBtnReenviarSms.setVisibility(View.GONE);
            this.mViewHolder.mTextMaskNumero.setText(numero);
        }
    }

    @Override
    public void exibirWidgetsEmail(boolean travado, String email) {
        // Same pattern as the SMS section, but with no holder event.
        if (travado) {
            this.mViewHolder.mConstLayEmail.setVisibility(View.VISIBLE);
            this.mViewHolder.mBtnReenviarEmail.setVisibility(View.VISIBLE);
            this.mViewHolder.mTextMaskEmail.setText(email);

        } else {
            this.mViewHolder.mConstLayEmail.setVisibility(View.GONE);
            this.mViewHolder.mBtnReenviarEmail.setVisibility(View.GONE);
            this.mViewHolder.mTextMaskEmail.setText(email);
        }
    }

    @Override
    public void exibirWidgetsCaptcha(boolean travado) {
        if (travado) {
            this.mViewHolder.mConstLayCaptcha.setVisibility(View.VISIBLE);
            this.mViewHolder.mBtnCaptchaContinuar.setVisibility(View.VISIBLE);

            // The holder's robot event fires only when the captcha section is shown.
            this.mViewHolder.eventoOnCreateRobo(mBaseApplication, this);

        } else {
            this.mViewHolder.mConstLayCaptcha.setVisibility(View.GONE);
            this.mViewHolder.mBtnCaptchaContinuar.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateUiEmail(String email) {
        this.mViewHolder.mTextMaskEmail.setText(email);
    }

    @Override
    public void showProgress(boolean bShowProgress) {
        super.showProgress(bShowProgress);
    }

    @Override
    public void falhaComunicaoServidor(String msg) {
        // Server failures and success messages share one dialog.
        this.customDialogDefault(msg);
    }

    @Override
    public void enviadoComSucesso(String msg) {
        this.customDialogDefault(msg);
    }

    private void customDialogDefault(String msg) {
        if (RecargaUtils.isActivityValid(this)) {
            try {
                final AlertDialog alertDialog = dialogDefaultBasic(this, br.com.solsaza.rpc.android.R.color.corApp
                        , getString(br.com.solsaza.rpc.android.R.string.label_ponto_certo_bilhete)
                        , msg
                        , null);
                if (!alertDialog.isShowing()) {
                    alertDialog.show();
                }
                // eventoEmailEnviado runs after the dialog for failures as well as successes,
                // since both callbacks route here; an exception from it is only logged.
                this.mViewHolder.eventoEmailEnviado(mBaseApplication, this);

            } catch (Exception e) {
                RecargaLog.logging(TAG, "ERROR", e);
            }
        }
    }
}
