/*
 * Confirms to the user that a recovery code went out by SMS or e-mail, and lets them ask for it
 * again or go back to login. The launching Intent's "sms" or "email" extra picks the layout, the
 * matching view holder and the analytics event. The masked phone number or address comes from the
 * UsuarioVO kept in BaseApplication. Resend clicks go to SmsEmailPresenter, which answers through
 * the contract methods below, and each of these shows a dialog only while the activity is still
 * valid.
 */
package br.com.solsaza.rpc.android.core.view.senha.email;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.solsaza.ecommerce.lojavirtual.dto.response.UsuarioRecuperarDadosResponse;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.eventos.ModeloPadraoEvento;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.solsaza.rpc.android.core.view.BaseActivity;
import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.login.LoginActivity;

public class SmsOuEmailActivity extends BaseActivity implements SmsOuEmailContract.View {

    private final String TAG = SmsOuEmailActivity.class.getSimpleName();
    /**
     * Only the holder that matches the launch extra is created; the other stays null, so code for
     * one channel must not touch the other holder.
     */
    private ViewHolderEMAIL mViewHolderEMAIL;
    private ViewHolderSMS mViewHolderSMS;
    private SmsOuEmailContract.Presenter mPresenter;
    private BaseApplication mBaseApplication;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBaseApplication = (BaseApplication) getApplicationContext();
        // The presenter is created before the layout is chosen, so both branches can wire their
        // resend buttons to it.
        mPresenter = new SmsEmailPresenter(this, mBaseApplication);
        Intent intent = getIntent();
        // "sms" is checked first, so an Intent carrying both extras shows the SMS screen; with
        // neither extra, no layout is set and no button is wired.
        if (intent.hasExtra("sms")) {
            setContentView(R.layout.activity_sms_enviado);
            mViewHolderSMS = new ViewHolderSMS(this);
            mViewHolderSMS.eventoOnCreateSMS(mBaseApplication,this);
            startWidgetsSms();
        } else if (intent.hasExtra("email")) {
            setContentView(R.layout.activity_email_enviado);
            mViewHolderEMAIL = new ViewHolderEMAIL(this);
            mViewHolderEMAIL.eventoOnCreateEmail(mBaseApplication, this);
            startWidgetsEmail();
        }
    }

    private void startWidgetsEmail() {
        // When there is no recovery reply a placeholder string is shown; if the reply exists but
        // emailMascarado is null, String.valueOf shows the text "null".
        UsuarioRecuperarDadosResponse usuarioRecuperarDadosResponse = mBaseApplication.getUsuarioVO().getUsuarioRecuperarDadosResponse();
        if (usuarioRecuperarDadosResponse == null) {
            mViewHolderEMAIL.mTextUserEmail.setText(getString(br.com.solsaza.rpc.android.R.string.label_email_fake));
        } else {
            mViewHolderEMAIL.mTextUserEmail.setText(String.valueOf(usuarioRecuperarDadosResponse.emailMascarado));
        }

        // Resend uses the request stored earlier, not anything on this screen; cancel takes the
        // same path as the back button.
        mViewHolderEMAIL.mBtnEmailNaoRecebido.setOnClickListener(v -> mPresenter.reenviarDados(this));
        mViewHolderEMAIL.mBtnEmailCancelReset.setOnClickListener(view -> onBackPressed());
    }


    private void startWidgetsSms() {

        UsuarioRecuperarDadosResponse usuarioRecuperarDadosResponse = mBaseApplication.getUsuarioVO().getUsuarioRecuperarDadosResponse();
        if (usuarioRecuperarDadosResponse == null) {
            mViewHolderSMS.mTextUserSms.setText(getString(br.com.solsaza.rpc.android.R.string.label_numero_fake));
        } else {
            mViewHolderSMS.mTextUserSms.setText(String.valueOf(usuarioRecuperarDadosResponse.celularMascarado));
        }

        mViewHolderSMS.mBtnSmsNaoRecebido.setOnClickListener(v -> mPresenter.reenviarDados(this));

        mViewHolderSMS.mBtnSmsCancelReset.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        // Back never returns to the previous screen; it always opens LoginActivity, with true
        // passed as the boolean argument.
        openActivity(this, LoginActivity.class, true, null);
    }

    @Override
    public void showProgress(boolean showProgress) {
        super.showProgress(showProgress);
    }

    @Override
    public void sucessoReenviarDados() {

        // The reply arrives asynchronously, so the dialog is shown only if
        // RecargaUtils.isActivityValid still accepts this activity.
        if (RecargaUtils.isActivityValid(this)) {
            try {
                AlertDialog dialog = dialogDefaultBasic(this, br.com.solsaza.rpc.android.R.color.corApp,
                        getString(br.com.solsaza.rpc.android.R.string.label_ponto_certo_bilhete), getString(br.com.solsaza.rpc.android.R.string.mensagem_email_enviado_novamente), null);
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            } catch (Exception e) {
                RecargaLog.logging(getClass().getSimpleName(), "ERROR", e);
            }
        }

    }

    @Override
    public void falhaReenviarEmail(String message) {

        if (RecargaUtils.isActivityValid(this)) {
            dialogFalhaLogin(getString(R.string.msg_ops), message);
        }
    }

    @Override
    public void espereMinutos(String substituir) {
        if (RecargaUtils.isActivityValid(this)) {
            dialogFalhaLogin(getString(R.string.msg_ops), substituir);
        }
    }

    @Override
    public void falhaComunicaoServidor(String message) {
        if (RecargaUtils.isActivityValid(this)) {
            dialogFalhaLogin(getString(R.string.msg_ops), message);
        }
    }

    /**
     * Shared by the three failure callbacks: it shows the message in the app's basic dialog titled
     * label_ponto_certo_bilhete, and logs rather than rethrows any exception from building or
     * showing it.
     */
    private void dialogFalhaLogin(final String title, final String message) {
        try {
            AlertDialog dialog = dialogDefaultBasic(this, br.com.solsaza.rpc.android.R.color.corApp,
                    getString(br.com.solsaza.rpc.android.R.string.label_ponto_certo_bilhete), message, null);
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            RecargaLog.logging(getClass().getSimpleName(), "ERRO: " + e.getMessage(), e);
        }
    }

    /**
     * Binds the views of activity_sms_enviado; it must be built after setContentView, or
     * findViewById returns null.
     */
    private static class ViewHolderSMS {
        AppCompatTextView mTextUserSms;
        AppCompatButton mBtnSmsNaoRecebido;
        AppCompatButton mBtnSmsCancelReset;
        ConstraintLayout mConstraintLaySmsId;
        ConstraintLayout mConstraintIncludeSmsNovaSenha;

        ViewHolderSMS(SmsOuEmailActivity context) {
            mTextUserSms = context.findViewById(R.id.text_user_celular);
            mBtnSmsNaoRecebido = context.findViewById(R.id.btnSMSNaoRecebido);
            mBtnSmsCancelReset = context.findViewById(R.id.btnSMSCancelReset);
            mConstraintLaySmsId = context.findViewById(R.id.constraintLaySmsId);
            mConstraintIncludeSmsNovaSenha = context.findViewById(R.id.constraintIncludeSmsNovaSenha);
        }

        /**
         * Records the ENVIO_SMS event on each onCreate, so it is recorded again whenever the
         * activity is recreated, for example on rotation.
         */
        void eventoOnCreateSMS(BaseApplication app, Activity context) {
            ModeloPadraoEvento.execute(app, context, "ENVIO_SMS", null);
        }

    }

    /**
     * Binds the views of activity_email_enviado and records ENVIO_EMAIL, under the same ordering
     * rule as ViewHolderSMS.
     */
    private static class ViewHolderEMAIL {
        AppCompatTextView mTextUserEmail;
        AppCompatButton mBtnEmailNaoRecebido;
        AppCompatButton mBtnEmailCancelReset;
        ConstraintLayout mConstraintLayEmailId;
        ConstraintLayout mConstraintIncludeEmailNovaSenha;

        ViewHolderEMAIL(SmsOuEmailActivity context) {
            mTextUserEmail = context.findViewById(R.id.text_user_email);
            mBtnEmailNaoRecebido = context.findViewById(R.id.btnEmailNaoRecebido);
            mBtnEmailCancelReset = context.findViewById(R.id.btnEmailCancelReset);
            mConstraintLayEmailId = context.findViewById(R.id.constraintLayEmailId);
            mConstraintIncludeEmailNovaSenha = context.findViewById(R.id.constraintIncludeEmailNovaSenha);
        }

        void eventoOnCreateEmail(BaseApplication application, Activity context) {
            ModeloPadraoEvento.execute(application, context, "ENVIO_EMAIL", null);
        }
    }
}
