/*
 * Shows the signed-in user's registration progress: email, phone and password-change date, check
 * marks and a percentage image for email and SMS activation, buttons to other screens, and an
 * account-deletion flow. onCreate inflates the layout, builds the view holder, then builds the
 * presenter, whose constructor at once calls updateUi and so needs the holder in place; the
 * presenter then reads activation records and calls one of the status methods. Deletion runs from
 * a confirmation popup through remove(), whose service callback shows either a failure alert or a
 * result popup whose Ok button ends the session and opens the login screen.
 */
package br.com.solsaza.rpc.android.core.view.progresso;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.solsaza.ecommerce.dto.DadosUsuarioDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.CancelarUsuarioResponse;
import br.com.solsaza.ecommerce.lojavirtual.dto.ValidaLoginUsuarioRequest;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.callback.CallbackTask;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.exception.PersistenceException;
import br.com.solsaza.rpc.android.core.exception.RecargaException;
import br.com.solsaza.rpc.android.core.iteractor.repository.database.AtivacaoDaoImpl;
import br.com.solsaza.rpc.android.core.iteractor.service.UsuarioService;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.solsaza.rpc.android.core.view.BaseActivity;
import br.com.solsaza.rpc.android.core.view.DialogInflate;
import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.ativacao.AtivacaoActivity;
import br.com.solsaza.rpc.android.core.view.login.LoginActivity;
import br.com.solsaza.rpc.android.core.view.menu.MenuMaisActivity;
import br.com.solsaza.rpc.android.core.view.perfil.EditarPerfilActivity;
import br.com.solsaza.rpc.android.core.view.senha.nova.NovaSenhaActivity;

import org.apache.commons.lang.StringUtils;

public class ProgressoCadastroActivity extends BaseActivity
        implements ProgressoContract.View {


    private ProgressoViewHolder mViewHolder;
    private ProgressoContract.Presenter mPresenterImpl;
    private BaseApplication mBaseApplication;
    private UsuarioService mUsuarioService;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before the view holder is built, since the holder looks up every
        // view with findViewById on this activity.
        setContentView(R.layout.activity_progresso_cadastro);
        carregarBarraMenuInferior();
        mViewHolder = new ProgressoViewHolder(this);
        mBaseApplication = (BaseApplication) this.getApplicationContext();
        // In the flex variant the header colour and the exit button background are swapped for
        // flex resources; otherwise the layout's own values stay.
        if (mBaseApplication.isFlex()) {
            mViewHolder.mHeader.setBackgroundColor(getResources().getColor(br.com.solsaza.rpc.android.R.color.black_flex));
            mViewHolder.mBtnSair.setBackground(getResources().getDrawable(R.drawable.n_bg_btn_menu_mais_flex));
        }
        mUsuarioService = new UsuarioService();

        // The presenter constructor calls updateUi on this activity, so this must stay after
        // mViewHolder is assigned or updateUi would hit a null holder.
        ProgressoPresenter presenter = new ProgressoPresenter(this, mBaseApplication, this);
        mPresenterImpl = presenter;
        AtivacaoDaoImpl ativacaoDaoImpl = AtivacaoDaoImpl.getInstance(this);

        // Reads the stored activation records and, depending on which channels have no pending
        // error, calls dadosAtivado, updateAtivarEmail or updateAtivarSms, or none of them.
        mPresenterImpl.verificaExcecaoAtivacao(this, ativacaoDaoImpl);
        // The header text is set only while RecargaUtils reports the activity as valid.
        if (RecargaUtils.isActivityValid(this)) {
            mViewHolder.mTextNomeUsuario.setText(getString(R.string.msg_seus_dados));
        }

        carregarListeners();
        mViewHolder.eventoOnCreate(mBaseApplication, this);

        // Tapping the remove icon only opens the confirmation popup; nothing is sent until the
        // user presses SIM.
        mViewHolder.mImageRemoveUsuario.setOnClickListener(b -> popupRemoveUsuairo());

    }

    /**
     * Builds the deletion confirmation on the popup_taxa_estudante layout, hiding its image and
     * value views and reusing its title, message and two buttons; SIM dismisses the dialog and
     * then calls remove, VOLTAR only dismisses it.
     */
    private void popupRemoveUsuairo() {
        DialogInflate.execute(this, R.layout.popup_taxa_estudante, true, new DialogInflate.Inflate() {
            @Override
            public void onCreate(View v, AlertDialog alertDialog) {
                final AlertDialog dialog = alertDialog;
                ConstraintLayout constraintLayout = v.findViewById(R.id.constraintLayout5);
                constraintLayout.setBackgroundResource(br.com.solsaza.rpc.android.R.color.corApp);
                TextView title = v.findViewById(R.id.text_view_titulo_id);
                TextView value = v.findViewById(R.id.text_view_taxa_id);
                TextView message = v.findViewById(R.id.text_view_value_id);
                ImageView imageView = v.findViewById(R.id.image_view_taxa_id);
                imageView.setVisibility(View.GONE);
                value.setVisibility(View.GONE);
                String titulo = getString(R.string.app_name) + " " + getString(R.string.bilhete);

                title.setText(titulo);

                Button btnOk = v.findViewById(R.id.btn_ok_id);
                Button btnCancel = v.findViewById(R.id.btn_cancelar_id);

                btnOk.setText("SIM");
                btnCancel.setText("VOLTAR");

                message.setText("Tem certeza que deseja excluir seu cadastro?");

                btnOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    dialog.dismiss();
                    remove();
                    }
                });

                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        }).show();
    }

    /**
     * Exit and back both lead to MenuMaisActivity, the same target the system back key uses in
     * onBackPressed.
     */
    private void carregarListeners() {
        mViewHolder.mBtnEditarDadosPessoais.setOnClickListener(this::handlerEditarDadosPessoais);
        mViewHolder.mBtnTrocarSenha.setOnClickListener(this::handlerTrocarSenha);
        mViewHolder.mBtnVerificarEmail.setOnClickListener(this::handlerVerificarEmail);
        mViewHolder.mBtnSair.setOnClickListener(this::handlerSair);
        mViewHolder.mBtnVoltar.setOnClickListener(this::handlerBtnVoltar);
    }

    private void handlerBtnVoltar(View view) {
        openActivity(this, MenuMaisActivity.class, true, null);
    }


    private void handlerSair(View view) {
        openActivity(this, MenuMaisActivity.class, true, null);
    }


    private void handlerEditarDadosPessoais(View view) {
        openActivity(this, EditarPerfilActivity.class, true, null);
    }


    private void handlerTrocarSenha(View view) {
        openActivity(this, NovaSenhaActivity.class, true, null);
    }


    private void handlerVerificarEmail(View view) {
        openActivity(this, AtivacaoActivity.class, true, null);
    }


    /**
     * The system back key opens MenuMaisActivity instead of the default back behaviour; the button
     * of the falhaComunicacaoServidor alert also goes through here.
     */
    @Override
    public void onBackPressed() {
        openActivity(this, MenuMaisActivity.class, true, null);
    }


    @Override
    public void showProgress(boolean show) {
        super.showProgress(show);
    }


    /**
     * Called from the presenter constructor with a DTO that is never null and whose
     * password-change date has already been replaced by the never-changed text when empty.
     */
    @Override
    public void updateUi(DadosUsuarioDTO dadosUsuarioDTO) {
        mViewHolder.mTextEmailUsuario.setText(dadosUsuarioDTO.getEmail());
        mViewHolder.mTextDataAlteracaoSenha.setText(dadosUsuarioDTO.getDataAlteracaoSenha());
        mViewHolder.mTextNumeroCelular.setText(dadosUsuarioDTO.getCelular());
    }

    /**
     * Both channels activated: both check marks, the 100 percent image and the completion text are
     * set, and the verify-email button is made invisible so it cannot be tapped.
     */
    @Override
    public void dadosAtivado() {
        mViewHolder.mImageStatusVerificacaoCelular.setImageDrawable(getResources().getDrawable(R.drawable.ic_check_ok));
        mViewHolder.mImageStatusVerificacaoEmail.setImageDrawable(getResources().getDrawable(R.drawable.ic_check_ok));
        mViewHolder.mImageProgressoCadastro.setImageDrawable(getResources().getDrawable(R.drawable.porcentagem_100));
        mViewHolder.mTextCadastroCompleto.setText(getString(R.string.cadastro_completo));
        mViewHolder.mBtnVerificarEmail.setVisibility(View.INVISIBLE);
    }

    /**
     * Email activated but not SMS; the verifica argument is not read, and the email check and the
     * 75 percent image are set unconditionally.
     */
    @Override
    public void updateAtivarEmail(boolean verifica) {
        mViewHolder.mImageStatusVerificacaoEmail.setImageDrawable(getResources().getDrawable(R.drawable.ic_check_ok));
        mViewHolder.mImageProgressoCadastro.setImageDrawable(getResources().getDrawable(R.drawable.porcentagem_75));
    }

    /**
     * SMS activated but not email; the argument is not read, and this sets the SMS check together
     * with the 100 percent image.
     */
    @Override
    public void updateAtivarSms(boolean verifica) {
        mViewHolder.mImageStatusVerificacaoCelular.setImageDrawable(getResources().getDrawable(R.drawable.ic_check_ok));
        mViewHolder.mImageProgressoCadastro.setImageDrawable(getResources().getDrawable(R.drawable.porcentagem_100));
    }

    /**
     * Sends the account-removal request for the session's email with an empty password, idOperacao
     * 1, the application id and the terminal code, keeping the progress indicator on until a
     * callback or a synchronous exception hides it.
     */
    public void remove() {
        showProgress(true);
        // Refreshed from the application here because the request's idAplicacao is read from it.
        mAplicacaoVO = mBaseApplication.getAplicacaoVO();
        ValidaLoginUsuarioRequest validaLoginUsuarioRequest = new ValidaLoginUsuarioRequest();
        validaLoginUsuarioRequest.email = mBaseApplication.getUsuarioVO().getDadosUsuarioInicializacao().dadosUsuario.getEmail();
        validaLoginUsuarioRequest.senha = "";
        validaLoginUsuarioRequest.idOperacao = 1;
        validaLoginUsuarioRequest.idAplicacao = mAplicacaoVO.getTipoAplicacaoEnum().getIdAplicacao();
        validaLoginUsuarioRequest.codigoTerminal = mBaseApplication.getIdTerminal();

        try {
            mUsuarioService.requestUserRemove(validaLoginUsuarioRequest, new CallbackTask<CancelarUsuarioResponse>() {
                @Override
                public void onSuccess(CancelarUsuarioResponse cancelarUsuarioResponse) throws RecargaException, ClassNotFoundException, PersistenceException, GenerateSignatureException {
                    showProgress(false);

                    // A null response is treated like a communication failure, not as a rejected
                    // removal.
                    if (cancelarUsuarioResponse == null) {
                        falhaComunicacaoServidor(getApplicationContext().getResources().getString(R.string.msg_servico_indisponivel_tente_mais_tarde));
                        return;
                    }

                    // When statusTransacao equals 0 the response's status text is shown as the
                    // popup message.
                    if (cancelarUsuarioResponse.statusTransacao.equals(0)) {
                        popupRemoveUsuairoFish(cancelarUsuarioResponse.status);
                     } else {

                        // StringUtils.isNotEmpty is false for both null and an empty string, so
                        // either one falls back to the generic removal-failure text.
                        String descricaoErro = StringUtils.isNotEmpty(cancelarUsuarioResponse.descricaoErro) ? cancelarUsuarioResponse.descricaoErro : getApplicationContext().getResources().getString(R.string.falha_tentar_excluir_usuario);

                        // On this error path too, the popup's Ok button ends the session and opens
                        // the login screen.
                        popupRemoveUsuairoFish(descricaoErro);
                    }
                }

                // Cancellation and errors both show the same service-unavailable alert, whose
                // button goes back to MenuMaisActivity.
                @Override
                public void onCancel(CancelarUsuarioResponse responseVO) throws RecargaException {
                    showProgress(false);
                    falhaComunicacaoServidor(getApplicationContext().getResources().getString(R.string.msg_servico_indisponivel_tente_mais_tarde));
                }

                @Override
                public void onError(Throwable throwable, CancelarUsuarioResponse response) throws RecargaException {
                    showProgress(false);
                    falhaComunicacaoServidor(getApplicationContext().getResources().getString(R.string.msg_servico_indisponivel_tente_mais_tarde));
                }

                @Override
                public void onPreExecute() {

                }

                @Override
                public void onPostResponse() {

                }

                @Override
                public void onProgress(Integer... values) {

                }
            },this);
        }catch(Exception ex){
            // Only exceptions thrown while starting the request land here; the spinner is hidden
            // and the error is printed, with no message shown to the user.
            showProgress(false);
            ex.printStackTrace();
            System.out.println("error remove [ "+ex+" ]");
        }
    }

    /**
     * Shows a Desculpe! alert with the given message only while the activity is valid; its button
     * calls onBackPressed, and any exception while building or showing the dialog is logged
     * instead of thrown.
     */
    public void falhaComunicacaoServidor(String message) {
        if (RecargaUtils.isActivityValid(this)) {
            try {
                String title = "Desculpe!";
                int color = br.com.solsaza.rpc.android.R.color.corApp;
                AlertDialog alerta = dialogDefaultBasic(this, color, title, message, (d, i) -> onBackPressed());
                if (!alerta.isShowing()) {
                    alerta.show();
                }
            } catch (Exception ex) {
                RecargaLog.logging(getClass().getSimpleName(), "ERRO: " + ex.getMessage(), ex);
            }
        }
    }

    /**
     * Shows the removal result on popup_remove_usaurio with only an Ok button, since the cancel
     * button is hidden.
     */
    private void popupRemoveUsuairoFish(String message) {
        DialogInflate.execute(this, R.layout.popup_remove_usaurio, true, new DialogInflate.Inflate() {
            @Override
            public void onCreate(View v, AlertDialog alertDialog) {
                final AlertDialog dialog = alertDialog;
                ConstraintLayout constraintLayout = v.findViewById(R.id.constraintLayoutRemoveUsuario);
                constraintLayout.setBackgroundResource(br.com.solsaza.rpc.android.R.color.corApp);
                TextView title = v.findViewById(R.id.text_view_titulo_id);
                TextView value = v.findViewById(R.id.text_view_taxa_id);
                TextView message2 = v.findViewById(R.id.text_view_value_id);
                ImageView imageView = v.findViewById(R.id.image_view_taxa_id);
                imageView.setVisibility(View.GONE);
                value.setVisibility(View.GONE);
                String titulo = getString(R.string.app_name) + " " + getString(R.string.bilhete);

                title.setText(titulo);

                Button btnOk = v.findViewById(R.id.btn_ok_id);
                Button btnCancel = v.findViewById(R.id.btn_cancelar_id);
                btnCancel.setVisibility(View.GONE);

                btnOk.setText("Ok");

                message2.setText(message);
                // A message of exactly 279 characters is drawn at 18sp and any other length at
                // 14sp; a 40-character error text, for example, gets 14.
                if(message.length() == 279){
                    message2.setTextSize(18);
                }else{
                    message2.setTextSize(14);
                }

                btnOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The session is closed before LoginActivity is opened, and the dialog is
                        // dismissed last.
                        finalizarSessao();
                        openActivity(ProgressoCadastroActivity.this, LoginActivity.class, true, null);
                        dialog.dismiss();
                    }
                });

                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        }).show();
    }

    /**
     * Creates a separate UsuarioService bound to the application, shadowing the field, and passes
     * finalizarSessao the callback returned by that same instance's responseFinalizarSessao.
     */
    private void finalizarSessao() {
        UsuarioService mUsuarioService;
        mUsuarioService = new UsuarioService(mBaseApplication);
        mUsuarioService.finalizarSessao(mUsuarioService.responseFinalizarSessao());
    }
}
