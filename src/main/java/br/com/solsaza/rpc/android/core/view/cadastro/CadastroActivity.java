/*
 * Runs the two-step sign-up screen. The first panel collects name, email, email confirmation,
 * phone, CPF and birth date, and the second asks for a password. Continuing sends the filled
 * CadastroVO to CadastroPresenter, which reports back through the CadastroContract.View callbacks.
 * On success the form is swapped for the purchase panel. From there, a confirm button signs in
 * with the same email and password through LoginPresenter, whose callbacks either open
 * HomeActivity or return to LoginActivity. Both presenters, the view helper and mBaseApplication
 * are created once in onCreate and shared by every handler.
 */
package br.com.solsaza.rpc.android.core.view.cadastro;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import br.com.solsaza.ecommerce.lojavirtual.dto.CriarUsuarioResponse;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.DadosPedidosUsuarioInicializacaoDTO;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.vo.CadastroVO;
import br.com.solsaza.rpc.android.core.data.vo.LoginVO;
import br.com.solsaza.rpc.android.core.data.vo.UsuarioVO;
import br.com.solsaza.rpc.android.core.eventos.ModeloPadraoEvento;
import br.com.solsaza.rpc.android.core.utils.Hidekeyboard;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.solsaza.rpc.android.core.view.BaseActivity;
import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.home.HomeActivity;
import br.com.solsaza.rpc.android.core.view.login.LoginActivity;
import br.com.solsaza.rpc.android.core.view.login.LoginContract;
import br.com.solsaza.rpc.android.core.view.login.LoginPresenter;

import com.github.rtoshiro.util.format.SimpleMaskFormatter;
import com.github.rtoshiro.util.format.text.MaskTextWatcher;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.ArrayList;
import java.util.HashMap;

import javax.validation.constraints.NotNull;

/**
 * Implements both the registration view and the login view, so each presenter can call back into
 * this one screen.
 */
public class CadastroActivity extends BaseActivity implements CadastroContract.View, LoginContract.View{
	private static final String TAG = "CadastroActivity";
	TextView titulo;
	private CadastroHelper mViewHolder;
	private CadastroContract.Presenter mPresenterImpl;
	private LoginContract.Presenter mPresenterSignInImpl;
	
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The layout must be set before any findViewById below, or the lookups would return null.
		isFlexLayout();

		titulo = findViewById(R.id.txt_titulo_como_validar);
		titulo.setText(getString(br.com.solsaza.rpc.android.R.string.msg_compre_recarga, getString(R.string.bilhete).toUpperCase()));
		// Wraps the inflated view tree, and every handler reads fields and panels through this
		// helper.
		mViewHolder = new CadastroHelper(getWindow().getDecorView());
		mViewHolder.mTextHeader.setText(getString(R.string.titulo_seu_cadastro));
		mViewHolder.mBtnSair.setOnClickListener(view -> openActivity(this, LoginActivity.class, true, null));

		mBaseApplication = (BaseApplication) getApplicationContext();
		mPresenterImpl = new CadastroPresenter(this, mBaseApplication);
		// The activity is passed both as the login view and as the context.
		mPresenterSignInImpl = new LoginPresenter(this, mBaseApplication, this);

		// N accepts one digit, so typing 12345678901 shows as 123.456.789-01.
		SimpleMaskFormatter sk = new SimpleMaskFormatter("NNN.NNN.NNN-NN");
		MaskTextWatcher mk = new MaskTextWatcher(mViewHolder.mEditFieldCadCpf, sk);
		mViewHolder.mEditFieldCadCpf.addTextChangedListener(mk);

		// Formats an eleven-digit mobile number, for example 11987654321 becomes (11) 98765-4321.
		SimpleMaskFormatter sk1 = new SimpleMaskFormatter("(NN) NNNNN-NNNN");
		MaskTextWatcher mk1 = new MaskTextWatcher(mViewHolder.mEditFieldCadCelular, sk1);
		mViewHolder.mEditFieldCadCelular.addTextChangedListener(mk1);

		mViewHolder.mBtnContinuar.setText(getString(R.string.continuar));
		// Click and long click run the same handler and differ only in the YES/NO flag they pass.
		mViewHolder.mBtnContinuar.setOnClickListener(view -> {
			handlerSalvar("NO");
		});

		mViewHolder.mBtnContinuar.setOnLongClickListener(view -> {
			handlerSalvar("YES");
			return true;
		});

		// In this handler the long-click flag is sent to analytics under the LONGCLICK key.
		mViewHolder.mBtnCriarSenha.setOnClickListener(view -> handlerCriarSenha("NO"));

		mViewHolder.mBtnCriarSenha.setOnLongClickListener(view -> {
			handlerCriarSenha("YES");
			return true;
		});

		mViewHolder.mBtnVoltar.setOnClickListener(this::handlerVoltar);

		// After a successful registration, signs in with the email and password just entered. The
		// outcome arrives in the LoginContract.View callbacks further down.
		mViewHolder.mBtnConfirmaInfoId.setOnClickListener(view -> {
			LoginVO loginVO = new LoginVO();
			loginVO.setEmail(mViewHolder.getDadosPreenchidos().getEmail());
			loginVO.setPassword(mViewHolder.getDadosPreenchidos().getSenha());
			mPresenterSignInImpl.setDadosUsuario(loginVO, this);
		});

		mViewHolder.mBtnVoltarParaLogin.setOnClickListener(view -> onBackPressed());

		//ANALYTICS
		mViewHolder.eventoOnCreateCampos(mBaseApplication, this, null, "CADASTRO_PADRAO");
		mViewHolder.eventoCampos(mBaseApplication, this);
	}

	private void isFlexLayout() {
		if (mBaseApplication.isFlex()) {
			setContentView(R.layout.n_activity_cadastro_flex);
		} else {
			setContentView(R.layout.n_activity_cadastro);
		}
	}

	/**
	 * Writes each field's final typing time into the given map, keyed by DIG_ names, and returns
	 * that same map. An existing key with one of these names is overwritten.
	 */
	public HashMap<String, String> getTempoDigMapeado(HashMap<String, String> hashMap) {
		hashMap.put("DIG_NOME", mViewHolder.mEditFieldNome.getTempoDigFinal());
		hashMap.put("DIG_EMAIL", mViewHolder.mEditFieldCadEmail.getTempoDigFinal());
		hashMap.put("DIG_CONF_EMAIL", mViewHolder.mEditFieldCadConfirmEmail.getTempoDigFinal());
		hashMap.put("DIG_CONTATO", mViewHolder.mEditFieldCadCelular.getTempoDigFinal());
		hashMap.put("DIG_CPF", mViewHolder.mEditFieldCadCpf.getTempoDigFinal());
		hashMap.put("DIG_NASCMENTO", mViewHolder.mEditFieldCadDataNasc.getTempoDigFinal());
		return hashMap;
	}

	/**
	 * Stops without submitting when the password check fails. Otherwise it hides the keyboard and
	 * hands the form data to the presenter.
	 */
	private void handlerSalvar(String longClick) {
		if (!mViewHolder.verificaCampoSenha(this)) {
			return;
		}
		Hidekeyboard.execute(this);
		CadastroVO dados = mViewHolder.getDadosPreenchidos();
		mPresenterImpl.setDadosCadastro(dados, getApplicationContext());
	}

	/**
	 * Undoes handlerCriarSenha: it restores the default header, shows the first form and its
	 * button again, and hides the password panel. A failure setting the header is logged, and the
	 * panel swap still runs.
	 */
	private void handlerVoltar(View view) {
		Hidekeyboard.execute(this);
		try {
			mViewHolder.mTextHeader.setText(getString(R.string.titulo_seu_cadastro));
		} catch (Exception e) {
			RecargaLog.logging(TAG, "ERRO: ", e);
		}
		mViewHolder.mConstraintLayFormSenha.setVisibility(View.GONE);
		mViewHolder.mConstraintLayForm1.setVisibility(View.VISIBLE);
		mViewHolder.mConstraintLayBtnSenha.setVisibility(View.VISIBLE);
		mViewHolder.mConstrainttLayContinuar.setVisibility(View.GONE);
	}

	/**
	 * Moves to the password step only after the first form validates, so the greeting below always
	 * has a name to use.
	 */
	private void handlerCriarSenha(String longClick) {
		if (!mViewHolder.verificaCampoFormUmPreenchido(this, mBaseApplication)) {
			return;
		}
		Hidekeyboard.execute(this);
		mViewHolder.mConstraintLayFormSenha.setVisibility(View.VISIBLE);
		try {
			mViewHolder.mTextHeader.setText(String.format("%s", getString(br.com.solsaza.rpc.android.R.string.login_msg_ola,
					mViewHolder.getDadosPreenchidos().getNome())));
		} catch (Exception e) {
			RecargaLog.logging(TAG, "ERRO: ", e);
		}
		showSoftKeyboard(mViewHolder.mEditFieldSenha);

		//ANALYTICS
		HashMap<String, String> hashMap = new HashMap<>();
		hashMap.put("LONGCLICK", longClick);
		mViewHolder.eventoOnCreateCampos(mBaseApplication, this, getTempoDigMapeado(hashMap),
				"CADASTRO_PADRAO_BT");
		//ANALYTICS
		mViewHolder.eventoOnCreateSenha(mBaseApplication, this);
		// The first form is hidden only after the analytics calls, which still read its field
		// timings.
		mViewHolder.mConstraintLayForm1.setVisibility(View.GONE);
		mViewHolder.mConstraintLayBtnSenha.setVisibility(View.GONE);
		mViewHolder.mConstrainttLayContinuar.setVisibility(View.VISIBLE);
	}

	private boolean verificaCamposVazios(ArrayList<Integer> cores) {
		int camposVazios = 0;
		int i = 0;
		while (cores.get(i) != 0) {
			if (camposVazios == 5) {
				return false;
			}
			camposVazios++;
			i++;
		}
		return true;
	}

	/**
	 * Back always reopens LoginActivity instead of leaving the screen, the same target as the exit
	 * and back-to-login buttons.
	 */
	@Override
	public void onBackPressed() {
		openActivity(this, LoginActivity.class, true, null);
	}

	@Override
	public void sucessoCadastro(@NotNull CriarUsuarioResponse objResponse) {
		mViewHolder.mConstLayHeaderCadId.setVisibility(View.GONE);
		mViewHolder.mScrollViewCadastro.setVisibility(View.GONE);
		mViewHolder.mScrollViewIncludeCompra.setVisibility(View.VISIBLE);
	}

	@Override
	public void informeOutroEmail(@NotNull String emailPertence, int codCadUnico) {
		if (RecargaUtils.isActivityValid(this)) {
			try {
				// Code 10 is reported as an already registered email. Any other code is logged as
				// a CPF error. Either way the message passed in is shown in a dialog.
				if (codCadUnico == 10) {
					mViewHolder.eventoEmailCadastrado(mBaseApplication, this, emailPertence);
				} else {
					ModeloPadraoEvento.execute(mBaseApplication, this, "CPF_ERRO",
							hashFirebase("MSG_ERRO", "CPF inválido"));
				}
				AlertDialog alertDialog = dialogDefaultBasic(this, br.com.solsaza.rpc.android.R.color.corApp,
						getString(br.com.solsaza.rpc.android.R.string.label_ponto_certo_bilhete), emailPertence, null);
				if (!alertDialog.isShowing()) {
					alertDialog.show();
				}
			} catch (Exception e) {
				RecargaLog.logging(TAG, "ERRO: ", e);
			}
		}
	}

	@Override
	public void falhaComunicaoCadastroServidor(@NotNull String msg) {
		if (RecargaUtils.isActivityValid(this)) {
			try {
				AlertDialog alertDialog = dialogDefaultBasic(this, br.com.solsaza.rpc.android.R.color.corApp,
						getString(br.com.solsaza.rpc.android.R.string.label_ponto_certo_bilhete), msg, null);
				if (!alertDialog.isShowing()) {
					alertDialog.show();
				}
			} catch (Exception e) {
				RecargaLog.logging(TAG, "ERRO: ", e);
			}
		}
	}

	@Override
	public void showProgress(boolean show) {
		super.showProgress(show);
	}

	/*----------------------INICIO AUTENTICAÇÃO AUTOMATICA------------------------------------*/
	@Override
	public void successfulSignInStartActivityHome(DadosPedidosUsuarioInicializacaoDTO userResponse) {
		// The user data is stored on the application before HomeActivity is opened.
		carregarUsuarioApp(userResponse);
		openActivity(this, HomeActivity.class, true, null);
	}

	@Override
	public void succefulSignInNextCompletarCadastro(DadosPedidosUsuarioInicializacaoDTO userResponse) {
		openActivity(this, LoginActivity.class, true, null);
	}

	private void carregarUsuarioApp(DadosPedidosUsuarioInicializacaoDTO userResponse) {
		UsuarioVO mUsuarioVO = new UsuarioVO();
		mUsuarioVO.setDadosUsuarioInicializacao(userResponse);
		mBaseApplication.setUsuarioVO(mUsuarioVO);
	}

	@Override
	public void sucessoLoginGoogle(@NotNull GoogleSignInAccount conta, @NotNull String mensagemNavigation) {
		openActivity(this, LoginActivity.class, true, null);
	}

	@Override
	public void falhaLoginComGoogle(String msg) {
		openActivity(this, LoginActivity.class, true, null);
	}

	@Override
	public void loginGoogleCancelado() {
		openActivity(this, LoginActivity.class, true, null);
	}

	@Override
	public void googleSignInResultNull() {

	}

	@Override
	public void falhaLoginComFacebook() {
		openActivity(this, LoginActivity.class, true, null);
	}

	@Override
	public void falhaNoLogin(String msg) {
		openActivity(this, LoginActivity.class, true, null);
	}

	@Override
	public void falhaEmailSenha(String msg) {
		openActivity(this, LoginActivity.class, true, null);
	}

	@Override
	public void falhaEmailSenhaInvalida(@NotNull String msg) {
		openActivity(this, LoginActivity.class, true, null);
	}

	@Override
	public void falhaComunicacaoServidor(@NotNull String msg) {
		if (RecargaUtils.isActivityValid(this)) {
			try {
				AlertDialog alertDialog = dialogDefaultBasic(this, br.com.solsaza.rpc.android.R.color.corApp,
						getString(br.com.solsaza.rpc.android.R.string.label_ponto_certo_bilhete), msg, null);
				if (!alertDialog.isShowing()) {
					alertDialog.show();
				}
			} catch (Exception e) {
				RecargaLog.logging(TAG, "ERRO: ", e);
			}
		}
	}

	@Override
	public void enviaEventoGoogle(String texto, boolean showProgress) {

	}

	@Override
	public void enviaEventoEmailSenha(String texto, boolean showProgress) {

	}

	@Override
	public void enviaEventoFacebook(String texto, boolean showProgress) {

	}

	/*----------------------FIM AUTENTICAÇÃO AUTOMATICA-----------------------------------------*/

	private HashMap<String, String> hashFirebase(String itemId, String name) {
		HashMap<String, String> hashMap = new HashMap<>();
		hashMap.put(itemId, name);
		return hashMap;
	}
}
