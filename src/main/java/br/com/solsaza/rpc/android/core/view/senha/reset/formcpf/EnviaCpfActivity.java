/*
 * Drives the first step of password reset: the user types a CPF, the screen looks up the account,
 * then picks email or SMS and asks for the reset. Button clicks build request objects from the
 * field values and from the BaseApplication state, then hand them to EnviaCpfPresenter. The
 * presenter answers through the EnviaCpfContrato.View methods below. dadosRecebidos moves the
 * screen from the CPF step to the channel-choice step and stores the user id, so
 * handlerRecuperarSenha sends a real id only after a successful lookup. A successful send opens
 * SmsOuEmailActivity and closes this screen, and back always returns to LoginActivity.
 */
package br.com.solsaza.rpc.android.core.view.senha.reset.formcpf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import br.com.solsaza.ecommerce.lojavirtual.dto.request.UsuarioRecuperarDadosRequest;
import br.com.solsaza.ecommerce.lojavirtual.dto.request.UsuarioSolicitarSenhaRequest;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.UsuarioRecuperarDadosResponse;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.constants.RecargaConstants;
import br.com.solsaza.rpc.android.core.data.vo.UsuarioVO;
import br.com.solsaza.rpc.android.core.utils.IsNetworkAvailable;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.solsaza.rpc.android.core.view.BaseActivity;
import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.components.btnbgblue.CustomBtnBgBlue;
import br.com.solsaza.rpc.android.core.view.login.LoginActivity;
import br.com.solsaza.rpc.android.core.view.senha.email.SmsOuEmailActivity;

import com.github.rtoshiro.util.format.SimpleMaskFormatter;
import com.github.rtoshiro.util.format.text.MaskTextWatcher;

import java.util.HashMap;

public class EnviaCpfActivity extends
        BaseActivity implements EnviaCpfContrato.View{

    private static final String TAG = "EnviaCpfActivity";
    /**
     * Holds the views of the layout set in onCreate, and the activity reads and changes them
     * directly through its fields.
     */
    private EsqueciSenhaHelper mViewHolder;

    private EnviaCpfContrato.Presenter mPresenterImpl;
    /**
     * Set from the lookup response in dadosRecebidos and sent as idUsuario in the reset request;
     * it stays 0 until a lookup succeeds.
     */
    private Long mIdUsuario = 0L;
    /**
     * Chosen delivery channel, set when the reset is requested; tipoRecuperacaoEnviadoComSucesso
     * reads it to pick the extra for the next screen.
     */
    private Integer mTipoEnvio = 0;

    private BaseApplication mBaseApplication;
    /**
     * The object the application held when onCreate ran; dadosRecebidos stores the lookup response
     * on it.
     */
    private UsuarioVO mUsuarioVO;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_esqueci_senha);
        mBaseApplication = (BaseApplication) getApplicationContext();
        mUsuarioVO = mBaseApplication.getUsuarioVO();
        // Must follow setContentView, since the helper finds its views in the decor view and
        // changes their layout params in its constructor.
        mViewHolder = new EsqueciSenhaHelper(getWindow().getDecorView(), this);
        mPresenterImpl = new EnviaCpfPresenter(this);
        if (RecargaUtils.isActivityValid(this)) {
            mViewHolder.mTextHeader.setText(getString(br.com.solsaza.rpc.android.R.string.label_recuperar_senha));
        }

        if (mBaseApplication.isFlex()) {
            mViewHolder.mHeader.setBackgroundColor(getResources().getColor(br.com.solsaza.rpc.android.R.color.black_flex));
            mViewHolder.mBtnSair.setBackground(getResources().getDrawable(R.drawable.n_bg_btn_menu_mais_flex));
        }


        mViewHolder.mBtnSair.setOnClickListener(view -> onBackPressed());
        // Each N is a digit, so typing 12345678909 shows as 123.456.789-09; the helper passes the
        // masked text through ClearTextCpf before it is sent.
        SimpleMaskFormatter simpleMaskFormatter = new SimpleMaskFormatter("NNN.NNN.NNN-NN");
        MaskTextWatcher maskTextWatcher = new MaskTextWatcher(mViewHolder.mEditFieldCpf, simpleMaskFormatter);
        mViewHolder.mEditFieldCpf.addTextChangedListener(maskTextWatcher);

        mViewHolder.mBtnBuscarCadastro.setOnClickListener(this::handlerBuscarCadastro);

        mViewHolder.mBtnNaoReconhecoEmailNumero.setOnClickListener(this::handlerNaoReconheco);

        mViewHolder.mBtnRecuperarSenha.setOnClickListener(this::handlerRecuperarSenha);

        mViewHolder.mBtnSair.setOnClickListener(view -> onBackPressed());
        // Records the event for entering the CPF step; dadosRecebidos records the one for the
        // second step.
        mViewHolder.eventoOnCreateCPF(mBaseApplication, this);

    }

    /**
     * Puts the CPF field's getTempoDigFinal value under the key DIG_CPF into the caller's map,
     * replacing any earlier DIG_CPF entry, and returns that same map.
     */
    public HashMap<String, String> getTempoDigMapeado(HashMap<String, String> stringArrayList){
        stringArrayList.put("DIG_CPF", mViewHolder.mEditFieldCpf.getTempoDigFinal());
        return stringArrayList;
    }


    /**
     * Método evento referenciado ao botão para recuperar a senha.
     *
     * @param view propriedade do botão
     */
    private void handlerRecuperarSenha(View view) {
        // Email is taken if its radio is checked; if neither radio is checked, mTipoEnvio keeps
        // its previous value, 0 on first use.
        if (this.mViewHolder.mRadioBtnEmail.isChecked()) {
            mTipoEnvio = RecargaConstants.TIPO_ENVIO_RESET_SENHA.EMAIL;
        } else if (this.mViewHolder.mRadioBtnSms.isChecked()) {
            mTipoEnvio = RecargaConstants.TIPO_ENVIO_RESET_SENHA.SMS;
        }

        // Without a connection only the snackbar is shown and no request is built.
        if (!IsNetworkAvailable.execute(this)) {
            EnviaCpfActivity.this.showSnackbarSemConexao(EnviaCpfActivity.this,
                    true);
            return;
        }

        UsuarioSolicitarSenhaRequest request = new UsuarioSolicitarSenhaRequest();
        request.idUsuario = this.mIdUsuario;
        request.tipoEnvio = this.mTipoEnvio;
        request.codigoTerminal = this.mBaseApplication.getIdTerminal();
        request.idAplicacao = this.mBaseApplication.getAplicacaoVO().getTipoAplicacaoEnum().getIdAplicacao();
        // The request is also stored on the application's UsuarioVO and written back, so other
        // code reading BaseApplication can reach it.
        UsuarioVO usuarioVO = this.mBaseApplication.getUsuarioVO();
        usuarioVO.setUsuarioSolicitarSenhaRequest(request);
        this.mBaseApplication.setUsuarioVO(usuarioVO);

        // The string is the fallback message the presenter shows when the server gives no error
        // text or cannot be reached.
        mPresenterImpl.setDadosSolicitaSenha(request, this, getResources().getString(br.com.solsaza.rpc.android.R.string.msg_comunicacao_com_servidor_nao_disponivel));
    }

    /**
     * Método evento referenciado ao botão 'Não reconheço os dados?'.
     *
     * @param view propriedade do botão
     */
    private void handlerNaoReconheco(View view) {
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setCancelable(false);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with a null parent because the dialog supplies its own container once setView
        // is called.
        final View view1 = layoutInflater.inflate(R.layout.layout_popup_nao_reconhece_dados, null);
        CustomBtnBgBlue okBtn = view1.findViewById(R.id.customBtnBgBlue);

        alertDialogBuilder.setView(view1);
        final AlertDialog alertDialog = alertDialogBuilder.create();

        // The transparent background lets the popup layout's own shape show instead of the dialog
        // frame; since the dialog is not cancelable, the OK button is its way to close.
        if (alertDialog != null && alertDialog.getWindow() != null) {
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            okBtn.setOnClickListener(view2 -> alertDialog.dismiss());
            if (!alertDialog.isShowing()) {
                alertDialog.show();
            }
        }
    }

    /**
     * Método evento referenciado ao botão Buscar Cadastro'.
     *
     * @param view propriedade do botão
     */
    private void handlerBuscarCadastro(View view) {
        // Stops on an empty or invalid CPF; this call also stores the text that getCpfPreenchido
        // reads, so it must run first.
        if (!this.mViewHolder.verificaCamposPreenchido(this)) return;

        if (!IsNetworkAvailable.execute(this)) {
            EnviaCpfActivity.this.showSnackbarSemConexao(EnviaCpfActivity.this,
                    true);
            return;
        }

        UsuarioRecuperarDadosRequest request = new UsuarioRecuperarDadosRequest();
        request.cpf = this.mViewHolder.getCpfPreenchido();
        // mAplicacaoVO is not declared in this class and comes from BaseActivity, whereas
        // handlerRecuperarSenha reads the application id through
        // mBaseApplication.getAplicacaoVO().
        request.idAplicacao = this.mAplicacaoVO.getTipoAplicacaoEnum().getIdAplicacao();
        request.codigoTerminal = this.mBaseApplication.getIdTerminal();

        mPresenterImpl.setCpf(request, this, getResources().getString(br.com.solsaza.rpc.android.R.string.msg_comunicacao_com_servidor_nao_disponivel));

    }

    @Override
    public void onBackPressed() {
        // Back does not pop the stack; it always routes to LoginActivity through the base class's
        // openActivity.
        openActivity(this, LoginActivity.class, true, null);
    }

    @Override
    public void showProgress(boolean running) {
        super.showProgress(running);
    }

    @Override
    public void falhaAoTentarSolicitarSenha(String mensagem) {
        if (RecargaUtils.isActivityValid(this)) {
            this.dialogFalhaLogin(mensagem);
        }
    }

    /**
     * Método auxiliar para mostrar o dialog de alerta ao usuário
     *
     * @param mensagem conteúdo da mensagem destinada ao Dialog
     */
    private void dialogFalhaLogin(String mensagem) {
        // Shown only when RecargaUtils.isActivityValid passes; any exception from building or
        // showing the dialog is logged and not rethrown.
        if (RecargaUtils.isActivityValid(this)) {
            try {
                AlertDialog alertDialog = this.dialogDefaultBasic(this, br.com.solsaza.rpc.android.R.color.corApp,
                        getString(br.com.solsaza.rpc.android.R.string.label_ponto_certo_bilhete),
                        mensagem, null);
                if (!alertDialog.isShowing()) {
                    alertDialog.show();
                }
            } catch (Exception ex) {
                RecargaLog.logging(TAG, "ERROR", ex);
            }
        }
    }

    @Override
    public void tipoRecuperacaoEnviadoComSucesso() {
        Intent intent;

        // Any value other than EMAIL, including the initial 0, takes the SMS branch, so the next
        // screen receives exactly one of the two extras.
        if (mTipoEnvio.equals(RecargaConstants.TIPO_ENVIO_RESET_SENHA.EMAIL)) {
            intent = new Intent(this, SmsOuEmailActivity.class);
            intent.putExtra("email", RecargaConstants.TIPO_ENVIO_RESET_SENHA.EMAIL);

        } else {
            intent = new Intent(this, SmsOuEmailActivity.class);
            intent.putExtra("sms", RecargaConstants.TIPO_ENVIO_RESET_SENHA.SMS);
        }
        // finish() removes this screen, so going back from SmsOuEmailActivity does not return to
        // it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        finish();

    }

    /**
     * Waiting, server failure and refused request all end in the same dialog through
     * dialogFalhaLogin; only the message differs.
     */
    @Override
    public void espereMinutos(String mensagem) {
        if (RecargaUtils.isActivityValid(this)) {
            this.dialogFalhaLogin(mensagem);
        }
    }

    @Override
    public void falhaComunicaoServidor(String mensagem) {
        if (RecargaUtils.isActivityValid(this)) {
            this.dialogFalhaLogin(mensagem);
        }
    }

    @Override
    public void dadosRecebidos(UsuarioRecuperarDadosResponse response) {
        mViewHolder.mRadioBtnEmail.setText(String.valueOf(response.emailMascarado));
        mViewHolder.mRadioBtnSms.setText(String.valueOf(response.celularMascarado));
        // Kept for handlerRecuperarSenha, which sends it as idUsuario.
        mIdUsuario = response.idUsuario;
        mUsuarioVO.setUsuarioRecuperarDadosResponse(response);
        // Locks the CPF and swaps the search button for the channel choice and recover button, so
        // no second lookup can start from this screen.
        mViewHolder.mEditFieldCpf.setEnabled(false);
        mViewHolder.mBtnBuscarCadastro.setVisibility(View.GONE);
        mViewHolder.mConstraintLayBtnRadioGroup.setVisibility(View.VISIBLE);
        mViewHolder.mConstraintLayBtnRecuperarSenha.setVisibility(View.VISIBLE);
        mViewHolder.eventoOnCreateTipoRecuperacaoSenha(mBaseApplication, this);
    }

}
