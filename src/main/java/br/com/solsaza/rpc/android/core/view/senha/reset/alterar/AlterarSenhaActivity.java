/*
 * Drives the screen where a user sets a new password after a reset. onCreate wires the views
 * through AlterarSenhaViewHolder, builds an AlterarSenhaPresenter and at once asks it for the user
 * name, using the reset token kept in BaseApplication. The save button first has the view holder
 * validate both fields, then checks connectivity, then hands the password to the presenter. The
 * presenter reports back through the AlterarSenhaContract.View callbacks implemented here. A
 * successful name lookup stores its response in the application's UsuarioVO, and the presenter
 * needs that response before it will send a new password.
 */
package br.com.solsaza.rpc.android.core.view.senha.reset.alterar;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import br.com.solsaza.ecommerce.lojavirtual.dto.response.UsuarioRecuperaNomeResponse;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.vo.UsuarioVO;
import br.com.solsaza.rpc.android.core.utils.IsNetworkAvailable;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.solsaza.rpc.android.core.view.BaseActivity;
import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.inicializacao.InicializacaoActivity;
import br.com.solsaza.rpc.android.core.view.login.LoginActivity;

import org.apache.commons.lang.StringUtils;

public class AlterarSenhaActivity extends BaseActivity implements AlterarSenhaContract.View {
    private final String TAG = AlterarSenhaActivity.class.getSimpleName();
    private AlterarSenhaViewHolder mViewHolder;
    private AlterarSenhaContract.Presenter mAlterarSenhaPresenter;
    private String mLastDataFromUrl;
    private BaseApplication mBaseApplication;

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before the view holder is built, because its constructor finds
        // every view by id in this layout.
        setContentView(R.layout.activity_alterar_senha);

        mBaseApplication = (BaseApplication) getApplicationContext();

        mViewHolder = new AlterarSenhaViewHolder(this);

        // The flex variant only recolours the header and restyles the exit button; other variants
        // keep the layout's defaults.
        if (mBaseApplication.isFlex()) {
            mViewHolder.mHeader.setBackgroundColor(getResources().getColor(br.com.solsaza.rpc.android.R.color.black_flex));
            mViewHolder.mBtnSair.setBackground(getResources().getDrawable(R.drawable.n_bg_btn_menu_mais_flex));
        }
        mAlterarSenhaPresenter = new AlterarSenhaPresenter(this, mBaseApplication);

        // Without a UsuarioVO in the application, the screen opens InicializacaoActivity and
        // finishes itself.
        if (mBaseApplication == null ||
            mBaseApplication.getUsuarioVO() == null) {
            startActivity(new Intent(this, InicializacaoActivity.class));
            finish();
        }

        // Starts the name lookup right away; its outcome arrives in sucessoRecuperarNome or
        // falhaRecuperarNomeUsuario.
        mAlterarSenhaPresenter.buscarNomeUsuario(this, mBaseApplication.getTokenResetSenha());

        mViewHolder.mBtnSair.setVisibility(View.INVISIBLE);

        mViewHolder.mBtnSalvar.setOnClickListener(this::handlerSalvarSenha);
        mViewHolder.mBtnVoltar.setOnClickListener(this::handlerVoltar);

        mViewHolder.eventoOnCreate(mBaseApplication, this);
    }

    private void handlerVoltar(View v) {
        onBackPressed();
    }

    /**
     * Order matters here: field validation runs first, so field errors show even when offline,
     * then connectivity is checked, and only then is a request sent. Each failed step returns
     * without calling the presenter.
     */
    private void handlerSalvarSenha(View v) {

        if (!mViewHolder.verificaCampoSenha(this)) {
            return;
        }

        if (!IsNetworkAvailable.execute(this)) {
            showSnackbarSemConexao(this, true);
            return;
        }

        // Passes the CadastroVO that verificaCampoSenha just filled, so it holds the trimmed
        // password that was validated.
        mAlterarSenhaPresenter.setNovaSenha(mViewHolder.getDadosPreenchido(), this, mBaseApplication.getTokenResetSenha());
    }

    @Override
    public void falhaEnviarNovaSenha() {
        // The dialog is shown only when RecargaUtils.isActivityValid accepts this activity;
        // otherwise the callback does nothing.
        if (RecargaUtils.isActivityValid(this)) {
            dialogFalhaLogin(getString(br.com.solsaza.rpc.android.R.string.label_ponto_certo_bilhete), getString(br.com.solsaza.rpc.android.R.string.mensagem_falha_enviar_senha));
        }
    }

    @Override
    public void sucessoAlterarSenha() {

        if (RecargaUtils.isActivityValid(this)) {
            try {
                // The confirmation dialog's button is the way out of this screen: pressing it
                // opens LoginActivity.
                AlertDialog alert = dialogDefaultBasic(this,
                        br.com.solsaza.rpc.android.R.color.blue, getString(br.com.solsaza.rpc.android.R.string.label_ponto_certo_bilhete),
                        getString(br.com.solsaza.rpc.android.R.string.label_senha_alterada_sucesso), new OnClickSimpleDialog() {
                            @Override
                            public void onClickDialog(View view, DialogInterface dialog) {
                                openActivity(AlterarSenhaActivity.this, LoginActivity.class, true, null);
                            }
                        });

                if (!alert.isShowing()) {
                    alert.show();
                }
            } catch (Exception e) {
                // An exception while building or showing the dialog is logged and swallowed, which
                // leaves the user on this screen.
                RecargaLog.logging(this.getClass().getSimpleName(), "ERROR", e);
            }
        }
    }

    @Override
    public void tokenExpirado() {
        if (RecargaUtils.isActivityValid(this)) {
            dialogFalhaLogin(getString(br.com.solsaza.rpc.android.R.string.label_ponto_certo_bilhete), getString(br.com.solsaza.rpc.android.R.string.label_tempo_expirado));
        }
    }

    @Override
    public void onBackPressed() {

        // Back leads to LoginActivity when the user's recover-data response is present, and
        // otherwise to InicializacaoActivity, both opened with the same openActivity arguments.
        if(mBaseApplication != null &&
           mBaseApplication.getUsuarioVO() != null &&
           mBaseApplication.getUsuarioVO().getUsuarioRecuperarDadosResponse() != null) {
            openActivity(this, LoginActivity.class, true, null);
        }else{
            openActivity(this, InicializacaoActivity.class, true, null);
        }
    }

    @Override
    public void showProgress(boolean show) {
        super.showProgress(show);
    }

    @Override
    public void sucessoRecuperarNome(UsuarioRecuperaNomeResponse response) {

        // Writes the response into the application's UsuarioVO and stores it back.
        // AlterarSenhaPresenter.setNovaSenha reads idUsuario from the name response before it will
        // send a new password.
        UsuarioVO usuarioUpdate = mBaseApplication.getUsuarioVO();
        usuarioUpdate.setUsuarioRecuperaNomeResponse(response);
        mBaseApplication.setUsuarioVO(usuarioUpdate);

        // An empty name keeps the current header text instead of blanking it.
        if (StringUtils.isNotEmpty(response.nomeUsuario)) {
            mViewHolder.mTextHeader.setText(response.nomeUsuario);
        }
    }

    @Override
    public void falhaRecuperarNomeUsuario() {
        if (RecargaUtils.isActivityValid(this)) {
            // Shows the default new-password title when the name cannot be fetched.
            mViewHolder.mTextHeader.setText(getString(R.string.titulo_header_nova_senha));

        }
    }

    /**
     * Shared error dialog for the failure callbacks. It uses the app colour and no click handler,
     * and it logs any exception instead of passing it on.
     */
    private void dialogFalhaLogin(String title, String mensage) {

        try {
            AlertDialog alert = dialogDefaultBasic(this,
                    br.com.solsaza.rpc.android.R.color.corApp,
                    title,
                    mensage,
                    null);
            if (!alert.isShowing()) {
                alert.show();
            }
        } catch (Exception e) {
            RecargaLog.logging(this.getClass().getSimpleName(), "ERROR", e);
        }
    }
}
