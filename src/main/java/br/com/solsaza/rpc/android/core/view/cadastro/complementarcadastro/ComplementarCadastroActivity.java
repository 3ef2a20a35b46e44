/*
 * Activity where a user completes their registration, optionally after a social sign-in. onCreate
 * picks the layout and attaches input masks, then builds two presenters. ComplementarCadPresenter
 * fills and submits the form. LoginPresenter signs the user in again with the stored Facebook or
 * Google data. The activity implements both presenters' views, so form results, login results and
 * typing-time analytics events all come back here. They end in a dialog, a switch to the purchase
 * section, or navigation to LoginActivity or HomeActivity.
 */
package br.com.solsaza.rpc.android.core.view.cadastro.complementarcadastro;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import br.com.solsaza.ecommerce.lojavirtual.dto.CriarUsuarioResponse;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.DadosPedidosUsuarioInicializacaoDTO;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.vo.CadastroVO;
import br.com.solsaza.rpc.android.core.data.vo.UsuarioVO;
import br.com.solsaza.rpc.android.core.eventos.ModeloPadraoEvento;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import com.github.rtoshiro.util.format.SimpleMaskFormatter;
import com.github.rtoshiro.util.format.text.MaskTextWatcher;
import br.com.solsaza.rpc.android.core.view.BaseActivity;
import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.home.HomeActivity;
import br.com.solsaza.rpc.android.core.view.login.LoginActivity;
import br.com.solsaza.rpc.android.core.view.login.LoginContract;
import br.com.solsaza.rpc.android.core.view.login.LoginPresenter;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.HashMap;

public class ComplementarCadastroActivity extends BaseActivity implements ComplementarCadContract.View, LoginContract.View {

    /**
     * Holds the screen's widgets; it must exist before the registration presenter is created,
     * since that presenter writes to the form immediately.
     */
    private ComplementarCadastroViewHolder mViewHolder;
    private ComplementarCadContract.Presenter mCompletarCadPresenter;
    /**
     * Used only by the confirm button to repeat a social sign-in with the stored data.
     */
    private LoginContract.Presenter mPresenterImpl;

    /**
     * Created lazily by getTempoDigMapeado and then reused for every analytics event this activity
     * sends.
     */
    private HashMap<String, String> mParamsEvento;
    TextView titulo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, including the title lookup and the
        // view holder.
        isFlexLayout();
        titulo = findViewById(R.id.txt_titulo_como_validar);
        // The title is built from the msg_compre_recarga template, with the uppercase bilhete
        // string as its argument.
        titulo.setText(getString(br.com.solsaza.rpc.android.R.string.msg_compre_recarga, getString(R.string.bilhete).toUpperCase()));
        mViewHolder = new ComplementarCadastroViewHolder(this);
        mBaseApplication = (BaseApplication) getApplicationContext();
        showSoftKeyboard(mViewHolder.mEditFieldNome);

        // N marks a digit position in each pattern, so typed digits are laid out as (NN)
        // NNNNN-NNNN, NN/NN/NNNN and NNN.NNN.NNN-NN.
        MaskTextWatcher telEdit = new MaskTextWatcher(mViewHolder.mEditFieldCadCelular, new SimpleMaskFormatter("(NN) NNNNN-NNNN"));
        MaskTextWatcher telDtNasc = new MaskTextWatcher(mViewHolder.mEditFieldCadDataNasc, new SimpleMaskFormatter("NN/NN/NNNN"));
        MaskTextWatcher telCpf = new MaskTextWatcher(mViewHolder.mEditFieldCadCpf, new SimpleMaskFormatter("NNN.NNN.NNN-NN"));
        mViewHolder.mEditFieldCadCelular.addTextChangedListener(telEdit);
        mViewHolder.mEditFieldCadDataNasc.addTextChangedListener(telDtNasc);
        mViewHolder.mEditFieldCadCpf.addTextChangedListener(telCpf);


        // Created after the masks are attached because its constructor calls updateStateUI at
        // once, so prefilled values pass through the mask watchers.
        mCompletarCadPresenter =
                new ComplementarCadPresenter(this, mBaseApplication.getUsuarioVO().getDadosUsuarioInicializacao(), mBaseApplication);
        mPresenterImpl = new LoginPresenter(this, mBaseApplication, this);
        // A short press sends LONGCLICK=NO with the analytics event and a long press sends YES.
        // Returning true consumes the long press so the click listener does not also fire.
        mViewHolder.mBtnContinuar.setOnClickListener(v -> handlerSalvar(v, "NO"));
        mViewHolder.mBtnContinuar.setOnLongClickListener(v -> {
            handlerSalvar(v, "YES");
            return true;
        });
        mViewHolder.mBtnVoltar.setOnClickListener(this::handlerVoltar);
        mViewHolder.mTextHeader.setText(getString(R.string.titulo_seu_cadastro));
        mViewHolder.mBtnSair.setOnClickListener(v -> openActivity(this, LoginActivity.class, true, null));

        mViewHolder.mBtnConfirmaInfoId.setOnClickListener(v -> {

            // With no stored social sign-in data the user goes back to login. Facebook data is
            // checked before Google, so it wins when both are present.
            if (null == mBaseApplication.getUsuarioVO().getRequestUsuarioGoogleDTO()
                    && null == mBaseApplication.getUsuarioVO().getRequestUsuarioFacebookDTO()) {
                onBackPressed();
            } else if (null != mBaseApplication.getUsuarioVO().getRequestUsuarioFacebookDTO()) {
                mPresenterImpl.setDadosSignInFacebook(this, mBaseApplication.getUsuarioVO().getRequestUsuarioFacebookDTO());
            } else if (null != mBaseApplication.getUsuarioVO().getRequestUsuarioGoogleDTO()) {
                mPresenterImpl.setDadosSignInGoogle(this, mBaseApplication.getUsuarioVO().getRequestUsuarioGoogleDTO());
            }

        });

        mViewHolder.eventoOnCreate(mBaseApplication, this, null, "CADASTRO_REDES_SOCIAIS");

        mViewHolder.eventosFirebaseCampos(mBaseApplication, this);
    }

    /**
     * Chooses the flex or standard layout from the application flag; onCreate calls it before any
     * view is looked up.
     */
    private void isFlexLayout() {
        if (mBaseApplication.isFlex()) {
            setContentView(R.layout.activity_rede_social_flex);
        } else {
            setContentView(R.layout.activity_rede_social);
        }
    }

    /**
     * Adds an entry for a field only when that field reports a typing time. The map is never
     * cleared, so entries from earlier calls stay in it, and so does the LONGCLICK value added by
     * handlerSalvar.
     */
    public HashMap<String, String> getTempoDigMapeado() {
        if (null == mParamsEvento) {
            mParamsEvento = new HashMap<>();
        }
        if (null != mViewHolder.mEditFieldNome.getTempoDigFinal()) {
            mParamsEvento.put("DIG_NOME", mViewHolder.mEditFieldNome.getTempoDigFinal());
        }
        if (null != mViewHolder.mEditFieldCadEmail.getTempoDigFinal()) {
            mParamsEvento.put("DIG_EMAIL", mViewHolder.mEditFieldCadEmail.getTempoDigFinal());
        }
        if (null != mViewHolder.mEditFieldCadCelular.getTempoDigFinal()) {
            mParamsEvento.put("DIG_CONTATO", mViewHolder.mEditFieldCadCelular.getTempoDigFinal());
        }

        if (null != mViewHolder.mEditFieldCadCpf.getTempoDigFinal()) {
            mParamsEvento.put("DIG_CPF", mViewHolder.mEditFieldCadCpf.getTempoDigFinal());
        }
        if (null != mViewHolder.mEditFieldCadDataNasc.getTempoDigFinal()) {
            mParamsEvento.put("DIG_NASCMENTO", mViewHolder.mEditFieldCadDataNasc.getTempoDigFinal());
        }

        return mParamsEvento;

    }

    /**
     * Stops if the view holder's form check fails. Otherwise it submits, then logs the button
     * event with the typing times and the press type. The event goes out right after the request
     * starts, not after its result arrives.
     */
    private void handlerSalvar(View v, String longClick) {

        if (!mViewHolder.verificaCampoFormUmPreenchido(this)) {
            return;
        }
        mCompletarCadPresenter.setDadosCadastro(mViewHolder.getDadosPreenchidos(), this);

        HashMap<String, String> mParams = getTempoDigMapeado();
        mParams.put("LONGCLICK", longClick);
        mViewHolder.eventoOnCreate(mBaseApplication, this, mParams, "CADASTRO_REDES_SOCIAIS_BT");
    }


    private void handlerVoltar(View view) {
        onBackPressed();
    }

    /**
     * Back always opens LoginActivity instead of returning to the previous screen. Several failure
     * dialogs reuse this as their click action.
     */
    @Override
    public void onBackPressed() {
        openActivity(this, LoginActivity.class, true, null);
    }


    /**
     * Fills every field from the presenter's data; setText runs through the mask watchers attached
     * in onCreate. Email, name, CPF and birth date must be non-null because trim is called on
     * them. Each field that arrives non-empty is disabled, so prefilled email, phone, birth date
     * and CPF cannot be edited. The name field is only ever enabled here, never disabled.
     */
    @Override
    public void updateStateUI(CadastroVO cadastroVO) {

        mViewHolder.mEditFieldCadEmail.setText(String.valueOf(cadastroVO.getEmail().trim()));
        mViewHolder.mEditFieldCadCelular.setText(String.valueOf(cadastroVO.getNumeroCelular()));
        mViewHolder.mEditFieldNome.setText(String.valueOf(cadastroVO.getNome().trim()));
        mViewHolder.mEditFieldCadCpf.setText(String.valueOf(cadastroVO.getCpf().trim()));
        mViewHolder.mEditFieldCadDataNasc.setText(String.valueOf(cadastroVO.getDataNacimento().trim()));


        if (!TextUtils.isEmpty(cadastroVO.getEmail())) {
            mViewHolder.mEditFieldCadEmail.setEnabled(false);
        }
        if (!TextUtils.isEmpty(cadastroVO.getNumeroCelular())) {
            mViewHolder.mEditFieldCadCelular.setEnabled(false);
        }
        if (!TextUtils.isEmpty(cadastroVO.getDataNacimento())) {
            mViewHolder.mEditFieldCadDataNasc.setEnabled(false);
        }
        if (!TextUtils.isEmpty(cadastroVO.getCpf())) {
            mViewHolder.mEditFieldCadCpf.setEnabled(false);
        }
        if (TextUtils.isEmpty(cadastroVO.getNome())) {
            mViewHolder.mEditFieldNome.setEnabled(true);
        }
    }

    /**
     * Hides the header and the form and shows the purchase section in place, staying in this
     * activity.
     */
    @Override
    public void sucessoCadastro(CriarUsuarioResponse criarUsuarioResponse) {
        mViewHolder.mConstLayHeaderCadId.setVisibility(View.GONE);
        mViewHolder.mScrollViewCadastro.setVisibility(View.GONE);
        mViewHolder.mScrollViewIncludeCompra.setVisibility(View.VISIBLE);
    }

    @Override
    public void falhaAtualizarDados(String msg) {
        // Each dialog method here shows UI only while the activity is valid, shows the dialog only
        // if it is not already visible, and logs instead of throwing if building it fails.
        if (RecargaUtils.isActivityValid(this)) {
            try {
                // No click action is attached, so the user stays on the form and can submit again.
                AlertDialog dialog = dialogDefaultBasic(this, br.com.solsaza.rpc.android.R.color.corApp, "", msg, null);
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            } catch (Exception e) {
                RecargaLog.logging(this.getClass().getSimpleName(), "ERRO: " + e.getMessage(), e);
            }
        }
    }

    @Override
    public void informeOutroEmail() {
        if (RecargaUtils.isActivityValid(this)) {
            try {
                AlertDialog dialog = dialogDefaultBasic(this, br.com.solsaza.rpc.android.R.color.blue, "Desculpe!", "Informe outro e-mail.", null);
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            } catch (Exception e) {
                RecargaLog.logging(this.getClass().getSimpleName(), "ERRO: " + e.getMessage(), e);
            }
        }
    }

    @Override
    public void informeNomeValido() {
        if (RecargaUtils.isActivityValid(this)) {
            try {

                AlertDialog dialog = dialogDefaultBasic(this, br.com.solsaza.rpc.android.R.color.blue, "Desculpe!", "Informe nome de usuário válido.", null);
                if (!dialog.isShowing()) {
                    dialog.show();
                }

            } catch (Exception e) {
                RecargaLog.logging(this.getClass().getSimpleName(), "ERRO: " + e.getMessage(), e);
            }
        }
    }

    @Override
    public void informeCpfValido() {
        if (RecargaUtils.isActivityValid(this)) {
            try {

                AlertDialog dialog = dialogDefaultBasic(this, br.com.solsaza.rpc.android.R.color.blue, "Desculpe!", "Informe CPF válido.", null);
                if (!dialog.isShowing()) {
                    dialog.show();
                }

            } catch (Exception e) {
                RecargaLog.logging(this.getClass().getSimpleName(), "ERRO: " + e.getMessage(), e);
            }
        }
    }

    @Override
    public void showProgress(boolean mostrar) {
        super.showProgress(mostrar);
    }

    @Override
    public void googleSignInResultNull() {

        if (RecargaUtils.isActivityValid(this)) {
            try {

                AlertDialog dialog = dialogDefaultBasic(this, br.com.solsaza.rpc.android.R.color.blue, "Desculpe!", "Falha ao tentar realizar login", null);
                if (!dialog.isShowing()) {
                    dialog.show();
                }

            } catch (Exception e) {
                RecargaLog.logging(this.getClass().getSimpleName(), "ERRO: " + e.getMessage(), e);
            }
        }
    }


    @Override
    public void sucessoLoginGoogle(GoogleSignInAccount acct, String socialMedia) {
        // do nothing
    }

    @Override
    public void loginGoogleCancelado() {
        // do nothing
    }

    @Override
    public void falhaLoginComGoogle(String msg) {

        if (RecargaUtils.isActivityValid(this)) {
            try {

                // Dismissing this dialog returns to LoginActivity through onBackPressed.
                AlertDialog dialog = dialogDefaultBasic(this, br.com.solsaza.rpc.android.R.color.corApp, "Desculpe!", msg, new OnClickSimpleDialog() {
                    @Override
                    public void onClickDialog(View view, DialogInterface dialogInterface) {
                        onBackPressed();
                    }
                });
                if (!dialog.isShowing()) {
                    dialog.show();
                }

            } catch (Exception e) {
                RecargaLog.logging(this.getClass().getSimpleName(), "ERRO: " + e.getMessage(), e);
            }
        }

    }

    @Override
    public void falhaEmailSenha(String msgFalha) {

        if (RecargaUtils.isActivityValid(this)) {
            try {

                // Closing this dialog leaves the screen for LoginActivity through onBackPressed.
                AlertDialog dialog = dialogDefaultBasic(this, br.com.solsaza.rpc.android.R.color.corApp, "Desculpe!",
                        msgFalha, new OnClickSimpleDialog() {
                            @Override
                            public void onClickDialog(View view, DialogInterface dialogInterface) {
                                onBackPressed();
                            }
                        });

                if (!dialog.isShowing()) {
                    dialog.show();
                }

            } catch (Exception e) {
                RecargaLog.logging(this.getClass().getSimpleName(), "ERRO: " + e.getMessage(), e);
            }
        }

    }

    @Override
    public void falhaEmailSenhaInvalida(String msgFalha) {

        if (RecargaUtils.isActivityValid(this)) {
            try {

                // As with the other sign-in failures, closing the dialog returns to login.
                AlertDialog dialog = dialogDefaultBasic(this, br.com.solsaza.rpc.android.R.color.corApp, "Desculpe!",
                        msgFalha, new OnClickSimpleDialog() {
                            @Override
                            public void onClickDialog(View view, DialogInterface dialogInterface) {
                                onBackPressed();
                            }
                        });
                if (!dialog.isShowing()) {
                    dialog.show();
                }

            } catch (Exception e) {
                RecargaLog.logging(this.getClass().getSimpleName(), "ERRO: " + e.getMessage(), e);
            }
        }

    }

    /**
     * Reached on null responses, call errors and signature failures from the registration
     * presenter. Closing the dialog sends the user back to login.
     */
    @Override
    public void falhaComunicacaoServidor(String msgFalha) {
        if (RecargaUtils.isActivityValid(this)) {
            try {

                AlertDialog dialog = dialogDefaultBasic(this, br.com.solsaza.rpc.android.R.color.corApp, "Desculpe!", msgFalha, (view, dialogInterface) -> onBackPressed());
                if (!dialog.isShowing()) {
                    dialog.show();
                }

            } catch (Exception e) {
                RecargaLog.logging(this.getClass().getSimpleName(), "ERRO: " + e.getMessage(), e);
            }
        }

    }

    @Override
    public void enviaEventoFacebook(String login, boolean sucesso) {
        // All three login event callbacks ignore their arguments and send the same event name with
        // the current typing-time map.
        ModeloPadraoEvento.execute(mBaseApplication, this, getString(R.string.fb_event_login_completar_cadastro), getTempoDigMapeado());
    }

    @Override
    public void enviaEventoGoogle(String login, boolean sucesso) {
        ModeloPadraoEvento.execute(mBaseApplication, this, getString(R.string.fb_event_login_completar_cadastro), getTempoDigMapeado());
    }

    @Override
    public void enviaEventoEmailSenha(String login, boolean sucesso) {
        ModeloPadraoEvento.execute(mBaseApplication, this, getString(R.string.fb_event_login_completar_cadastro), getTempoDigMapeado());
    }

    @Override
    public void succefulSignInNextCompletarCadastro(DadosPedidosUsuarioInicializacaoDTO dadosUsuarioDTO) {
        // A sign-in that still needs registration returns to LoginActivity rather than reopening
        // this screen.
        openActivity(this, LoginActivity.class, true, null);
    }

    @Override
    public void successfulSignInStartActivityHome(DadosPedidosUsuarioInicializacaoDTO dadosUsuarioDTO) {
        // Stores the fresh startup data before opening Home, so the next screen reads the newly
        // signed-in user.
        carregarUsuarioApp(dadosUsuarioDTO);
        openActivity(this, HomeActivity.class, true, null);
    }

    private void carregarUsuarioApp(DadosPedidosUsuarioInicializacaoDTO dadosPedidosUsuarioInicializacaoDTO) {

        // Replaces the application's UsuarioVO with a new one that carries only the startup data,
        // so the stored social sign-in data is dropped.
        UsuarioVO usuarioVO = new UsuarioVO();
        usuarioVO.setDadosUsuarioInicializacao(dadosPedidosUsuarioInicializacaoDTO);
        mBaseApplication.setUsuarioVO(usuarioVO);

    }

    @Override
    public void falhaLoginComFacebook() {

        if (RecargaUtils.isActivityValid(this)) {
            try {

                // A generic retry message is shown, and closing it returns to login.
                AlertDialog dialog = dialogDefaultBasic(this, br.com.solsaza.rpc.android.R.color.corApp, "Desculpe!", "Falha ao tentar realizar login. Tente novamente", (view, dialogInterface) -> onBackPressed());

                if (!dialog.isShowing()) {
                    dialog.show();
                }

            } catch (Exception e) {
                RecargaLog.logging(this.getClass().getSimpleName(), "ERRO: " + e.getMessage(), e);
            }
        }

    }

    @Override
    public void falhaNoLogin(String cause) {

        if (RecargaUtils.isActivityValid(this)) {
            try {

                // The cause is not shown. The user gets a generic retry message with no click
                // action and stays on this screen.
                AlertDialog dialog = dialogDefaultBasic(this, br.com.solsaza.rpc.android.R.color.corApp, "Desculpe!", "Falha ao tentar realizar login. Tente novamente", null);

                if (!dialog.isShowing()) {
                    dialog.show();
                }

            } catch (Exception e) {
                RecargaLog.logging(this.getClass().getSimpleName(), "ERRO: " + e.getMessage(), e);
            }
        }

    }


}
