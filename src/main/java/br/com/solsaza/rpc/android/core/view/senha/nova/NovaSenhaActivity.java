/*
 * Hosts the screen where the logged-in user changes their password. NovaSenhaHelper binds the
 * views and validates the fields, and NovaSenhaPresenter sends the request. A tap on the save
 * button runs the helper's field checks, checks connectivity again and passes the filled
 * CadastroVO to the presenter. The presenter answers through the four NovaSenhaContract.View
 * callbacks, and each callback shows a dialog. Voltar and the back key both lead to
 * ProgressoCadastroActivity, and Sair leads to HomeActivity.
 */
package br.com.solsaza.rpc.android.core.view.senha.nova;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.utils.IsNetworkAvailable;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.solsaza.rpc.android.core.view.BaseActivity;
import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.home.HomeActivity;
import br.com.solsaza.rpc.android.core.view.progresso.ProgressoCadastroActivity;

public class NovaSenhaActivity extends BaseActivity implements View.OnClickListener,
        View.OnLongClickListener, NovaSenhaContract.View {

    /**
     * View Helper
     */
    private NovaSenhaHelper mViewHolder;

    /**
     * Built only after the connectivity check in onCreate passes, so it stays null when the screen
     * starts offline.
     */
    private NovaSenhaContract.Presenter mNovaSenhaPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nova_senha);

        carregarBarraMenuInferior();

        // The helper finds every view through the window's decor view, so it must be built after
        // setContentView has inflated the layout.
        mViewHolder = new NovaSenhaHelper(getWindow().getDecorView());

        //Obtem a instancia do contexto da aplicação
        mBaseApplication = (BaseApplication) getApplicationContext();
        //Se for aplicação FLEX alteração cores
        if (mBaseApplication.isFlex()) {
            // The Flex recolouring runs before the network check, so it applies even when onCreate
            // returns early below.
            mViewHolder.mHeader.setBackgroundColor(getResources().getColor(br.com.solsaza.rpc.android.R.color.black_flex));
            mViewHolder.mBtnSair.setBackground(getResources().getDrawable(R.drawable.n_bg_btn_menu_mais_flex));
        }

        //Possui internet ?
        if (!IsNetworkAvailable.execute(this)) {
            // Returning here skips the presenter, keyboard, header text, listeners and open event,
            // so no button on the screen responds; the snackbar is the only feedback.
            showSnackbarSemConexao(this, true);
            return;
        }

        //Inicializa o presenter
        mNovaSenhaPresenter = new NovaSenhaPresenter(this, mBaseApplication);

        // Focuses the current-password field, which is also the first field verificaCampoSenha
        // checks.
        showSoftKeyboard(mViewHolder.mEditFieldSenhaAtual);

        //Popula Header
        mViewHolder.mTextHeader.setText((String.valueOf(mBaseApplication.getUsuarioVO().getDadosUsuarioInicializacao().dadosUsuario.getNomeUsuario())));

        popularListeners();

        // The open event is recorded last, so it is logged only when the whole setup above has
        // run.
        mViewHolder.eventoOnCreate(mBaseApplication, this);
    }

    @Override
    public void onBackPressed() {
        // Replaces the default finish: the back key opens ProgressoCadastroActivity, and the
        // Voltar button reaches the same destination through onClick.
        openActivity(NovaSenhaActivity.this, ProgressoCadastroActivity.class, true, null);
    }

    /**
     * método responsavel por popular todos os listeners utilizados na Activity
     */
    private void popularListeners() {
        //Listeners
        mViewHolder.mBtnSair.setOnClickListener(v -> openActivity(NovaSenhaActivity.this, HomeActivity.class, true, null));
        // Sair has its own lambda, while Salvar and Voltar both go through onClick, which tells
        // them apart by view id.
        mViewHolder.mBtnSalvar.setOnClickListener(this);
        mViewHolder.mBtnSalvar.setOnLongClickListener(this);
        mViewHolder.mBtnSair.setOnLongClickListener(this);
        mViewHolder.mBtnVoltar.setOnClickListener(this);
        mViewHolder.mBtnVoltar.setOnLongClickListener(this);
    }

    /**
     * Click Listener
     *
     * @param view {@link View}
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_definir_senha_id) {
            // Field errors come first: the helper marks and focuses the first bad field.
            // Connectivity is checked only after the fields pass.
            if (mViewHolder.verificaCampoSenha(NovaSenhaActivity.this)) {
                //Possui internet ?
                if (!IsNetworkAvailable.execute(this)) {
                    showSnackbarSemConexao(this, true);
                    return;
                }
                // getDadosPreenchido returns the CadastroVO that the successful verificaCampoSenha
                // call just above has filled with both trimmed passwords.
                mNovaSenhaPresenter.setDadosNovaSenha(mViewHolder.getDadosPreenchido(), this);
            }
        } else if (id == R.id.btn_layout_nova_senha_voltar_id) {
            onBackPressed();
        }
    }

    /**
     * Long Click Listener
     *
     * @param view {@link View}
     * @return {@link Boolean}
     */
    @Override
    public boolean onLongClick(View view) {

        int id = view.getId();
        if (id == R.id.btn_definir_senha_id) {
            // A long press on Salvar or Voltar replays that button's normal click. Any other id,
            // such as the Sair button's, does nothing here.
            mViewHolder.mBtnSalvar.performClick();
        } else if (id == R.id.btn_layout_nova_senha_voltar_id) {
            mViewHolder.mBtnVoltar.performClick();
        }

        // Returning false reports the long press as not consumed.
        return false;
    }

    @Override
    public void showProgress(boolean show) {
        // Passes straight to BaseActivity; the presenter uses it to show progress before the
        // request and hide it when a callback arrives.
        super.showProgress(show);
    }

    @Override
    public void senhaAtualizadaComSucesso() {
        //Valida contexto
        if (RecargaUtils.isActivityValid(this)) {
            // Dialogs are built only when RecargaUtils.isActivityValid accepts this activity;
            // otherwise the result is dropped without any message.
            try {
                AlertDialog alertDialog = dialogDefaultBasic(this, br.com.solsaza.rpc.android.R.color.blue, getString(br.com.solsaza.rpc.android.R.string.label_ponto_certo_bilhete), getString(br.com.solsaza.rpc.android.R.string.label_senha_alterada_sucesso), new OnClickSimpleDialog() {
                    @Override
                    public void onClickDialog(View view, DialogInterface dialog) {
                        // Confirming the success dialog leaves the screen for
                        // ProgressoCadastroActivity, the same place the back key leads.
                        openActivity(NovaSenhaActivity.this, ProgressoCadastroActivity.class, true, null);
                    }
                });

                // The dialog is shown only if it is not already showing.
                if (!alertDialog.isShowing()) {
                    alertDialog.show();
                }
            } catch (Exception e) {
                // Any exception from building or showing the dialog is logged and not rethrown, so
                // a failed dialog does not crash the screen.
                RecargaLog.logging(this.getClass().getSimpleName(), "ERROR", e);
            }
        }
    }

    @Override
    public void falhaAoTentarAtualizarSenha(String mensagem) {
        //Valida contexto
        if (RecargaUtils.isActivityValid(this)) {
            try {
                // Failure dialogs use the corApp colour and no click listener, so dismissing them
                // leaves the user on the form to try again.
                AlertDialog alertDialog = dialogDefaultBasic(this, br.com.solsaza.rpc.android.R.color.corApp, getString(br.com.solsaza.rpc.android.R.string.label_ponto_certo_bilhete), mensagem, null);
                if (!alertDialog.isShowing()) {
                    alertDialog.show();
                }
            } catch (Exception e) {
                RecargaLog.logging(this.getClass().getSimpleName(), "ERROR", e);
            }
        }
    }

    @Override
    public void senhaAntigaInvalida(String mensagem) {
        //Valida contexto
        if (RecargaUtils.isActivityValid(this)) {
            try {
                // Same dialog as the generic failure; the text is the server's error description
                // or the fallback message the presenter chose.
                AlertDialog alertDialog = dialogDefaultBasic(this, br.com.solsaza.rpc.android.R.color.corApp, getString(br.com.solsaza.rpc.android.R.string.label_ponto_certo_bilhete), mensagem, null);
                if (!alertDialog.isShowing()) {
                    alertDialog.show();
                }
            } catch (Exception e) {
                RecargaLog.logging(this.getClass().getSimpleName(), "ERROR", e);
            }
        }
    }

    @Override
    public void falhaComunicaoServidor(String mensagem) {
        //Valida contexto
        if (RecargaUtils.isActivityValid(this)) {
            try {
                // Shown for a null response, a transport error or a signature failure, always with
                // the unavailable-server message.
                AlertDialog alertDialog = dialogDefaultBasic(this, br.com.solsaza.rpc.android.R.color.corApp, getString(br.com.solsaza.rpc.android.R.string.label_ponto_certo_bilhete), mensagem, null);
                if (!alertDialog.isShowing()) {
                    alertDialog.show();
                }
            } catch (Exception e) {
                RecargaLog.logging(this.getClass().getSimpleName(), "ERRO: ", e);
            }
        }
    }
}
