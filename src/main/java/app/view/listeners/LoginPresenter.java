/*
 * Drives the login screen for three sign-in paths: Facebook and Google results arriving from
 * Firebase authentication, and email with password. Each path builds a request DTO and hands it to
 * UsuarioService with a ResponseCallback. On success the server's
 * DadosPedidosUsuarioInicializacaoDTO goes into handleLoginResponse, which stores the user and NFC
 * state on the BaseApplication, persists the user id and routes the view. The last Facebook or
 * Google request is kept in fields so it can be attached to the stored user when the server
 * returns exceptions. Flex apps pass through an anti-fraud step that may open a help screen or a
 * popup built by TaxaPopupBinder, whose OK button calls logout.
 */
package app.view.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import br.com.solsaza.ecomerce.usuario.dto.RequestUsuarioFacebookDTO;
import br.com.solsaza.ecomerce.usuario.dto.RequestUsuarioGoogleDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.Flex;
import br.com.solsaza.ecommerce.lojavirtual.dto.ValidaLoginUsuarioRequest;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.DadosPedidosUsuarioInicializacaoDTO;
import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.vo.AplicacaoVO;
import br.com.solsaza.rpc.android.core.data.vo.LoginVO;
import br.com.solsaza.rpc.android.core.data.vo.NfcVO;
import br.com.solsaza.rpc.android.core.data.vo.UsuarioVO;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.exception.PersistenceException;
import br.com.solsaza.rpc.android.core.exception.RecargaException;
import br.com.solsaza.rpc.android.core.iteractor.service.AtivacaoService;
import br.com.solsaza.rpc.android.core.iteractor.service.PersistenceService;
import br.com.solsaza.rpc.android.core.iteractor.service.UsuarioService;
import br.com.solsaza.rpc.android.core.utils.CryptPasswd;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.view.PopupDialogHelper;
import br.com.solsaza.rpc.android.core.view.login.LoginActivity;
import br.com.solsaza.rpc.android.core.view.menu.duvida.DuvidasActivity;
import br.com.solsaza.rpc.security.SecurityRPC;
import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;

import app.analytics.AnalyticsTracker;
import callback.ResponseCallback;
import app.compra.AplicacaoHelper;
import app.compra.NfcManager2;
import app.model.LoginType;
import app.model.NfcStatus;
import app.util.StringUtils;

import com.facebook.AccessToken;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;

import org.json.JSONException;
import org.json.JSONObject;

public final class LoginPresenter {
	private LoginView view;
	private final String tag = LoginPresenter.class.getSimpleName();
	private UsuarioService usuarioService;
	private BaseApplication application;
	/**
	 * Package-private so TaxaPopupBinder can read strings from it; logout also uses it to start
	 * LoginActivity.
	 */
	Activity activity;
	private NfcManager2 nfcHelper;
	private AplicacaoVO aplicacao;
	/**
	 * Set by onFacebookLogin and read by handleLoginResponse, and never cleared in this class, so
	 * once set it takes precedence over googleRequest when both are present.
	 */
	private RequestUsuarioFacebookDTO facebookRequest;
	private RequestUsuarioGoogleDTO googleRequest;

	/**
	 * The AplicacaoVO is read once here, so requests built later use this instance even if the
	 * application later holds a different one.
	 */
	public LoginPresenter(LoginView view, BaseApplication application, Activity activity) {
		this.view = view;
		this.activity = activity;
		this.usuarioService = new UsuarioService();
		this.application = application;
		this.nfcHelper = new NfcManager2(application);
		this.aplicacao = application.getAplicacao();
	}

	/**
	 * The preference key comes from the LoginType, so each login type keeps its own stored id.
	 * intValue keeps only the low 32 bits, e.g. an id of 4294967297 reaches SecurityRPC.sIU as 1.
	 */
	private void saveUserId(Long id, LoginType loginType, PersistenceService service)
			throws PersistenceException {
		service.setPreferences(loginType.preferenceKey, String.valueOf(id));
		SecurityRPC.sIU(id.intValue());
	}


	/**
	 * The stored activation is always deleted first, and exceptions are written only when the list
	 * has entries, so a null or empty list leaves no activation data behind.
	 */
	private void storeLoginExceptions(DadosPedidosUsuarioInicializacaoDTO dados) {
		AtivacaoService ativacaoService = new AtivacaoService(application);
		ativacaoService.deleteAtivacao();
		if (dados.excecoes != null && dados.excecoes.size() > 0) {
			ativacaoService.gravaDadosExcecoesLogin(dados);
		}
	}

	/**
	 * Ends the session through a UsuarioService built with the application, unlike the field
	 * instance, then opens LoginActivity; the current activity is not finished here.
	 */
	void logout() {
		UsuarioService usuarioService = new UsuarioService(this.application);
		usuarioService.finalizarSessao(usuarioService.responseFinalizarSessao());
		Intent intent = new Intent(activity, LoginActivity.class);
		activity.startActivity(intent);
	}

	/**
	 * A null Flex counts as 0. Value 0 continues to the view with the user data, 1 opens
	 * DuvidasActivity, and 2 shows the popup with the text from getDadosAntFraude; any other value
	 * makes no view call at all.
	 */
	private void handleFraudCheck(DadosPedidosUsuarioInicializacaoDTO dados) {
		Flex flex = dados.dadosUsuario.flex;
		int antFraude = (flex != null) ? flex.getAntFraude() : 0;

		switch (antFraude) {
			case 0:
				view.onUserDataLoaded(dados);
				break;
			case 1:
				Intent intent = new Intent(activity, DuvidasActivity.class);
				activity.startActivity(intent);
				break;
			// Flex is non-null here because a null Flex maps to 0 above.
			case 2:
				String taxa = flex.getDadosAntFraude();
				PopupDialogHelper.createDialog(activity, R.layout.popup_taxa_estudante, true, new TaxaPopupBinder(this, taxa)).show();
				break;
		}
	}

	/**
	 * A null or failed Firebase task, or a result without a user, still calls onLoginSuccess,
	 * while a null result returns with no view call. With a user, the email comes from the json
	 * argument, the name from the Firebase user and the Facebook id from the AccessToken.
	 */
	public final void onFacebookLogin(Context context, Task<AuthResult> task, JSONObject json, AccessToken token) {
		if(task==null){
			view.onLoginSuccess();
			return;
		}else if(!task.isSuccessful()){
			view.onLoginSuccess();
			return;
		}else if (task.getResult() == null) {
			return;
		}else{
			FirebaseUser user = task.getResult().getUser();
			if (user == null) {
				view.onLoginSuccess();
				return;
			}else{
				view.showProgress(true);
				String email;
				LoginVO vo = new LoginVO();
				// JSONObject.getString throws JSONException when the key is absent; that case is
				// logged and the request goes out with a null email.
				try{
					email = json.getString("email");
					vo.setEmail(email);
				}catch(JSONException e){
					RecargaLog.logging(this.tag, "ERRO: ", e);
					vo.setEmail(null);
				}
				String name = user.getDisplayName();
				vo.setNome(name);
				vo.setTipoLoginEnum(LoginType.LOGIN_FACEBOOK);
				RequestUsuarioFacebookDTO request = new RequestUsuarioFacebookDTO();
				// Stored before sending so handleLoginResponse can attach it to the stored user
				// later.
				facebookRequest = request;
				request.idFacebook = token.getUserId();
				request.codigoTerminal = application.getIdTerminal();
				request.idAplicacao = AplicacaoHelper.getIdAplicacao(aplicacao);
				request.email = vo.getEmail();
				request.nome = vo.getNome();

				requestFacebookUser(context, facebookRequest);
			}
		}

	}

	/**
	 * Task.getResult throws when the task failed, so a failed sign-in usually ends in the catch
	 * below, which shows the retry text through showEmail rather than showError.
	 */
	public final void onGoogleLogin(Context context, Task<AuthResult> task, LoginVO vo, String idGoogle) {
		try {
			if (task == null || task.getResult() == null) {
				view.showProgress(false);
				view.hideLoading();
				return;
			}
			if (task.isSuccessful()) {
				FirebaseUser user = task.getResult().getUser();
				if (user == null) {
					view.showProgress(false);
					view.showError("");
					return;
				}
				RequestUsuarioGoogleDTO request = new RequestUsuarioGoogleDTO();
				googleRequest = request;
				request.idGoogle = idGoogle;
				request.codigoTerminal = application.getIdTerminal();
				// The app id here comes from the AplicacaoVO's type enum, while the Facebook and
				// email paths use AplicacaoHelper.getIdAplicacao.
				request.idAplicacao = aplicacao.getTipoAplicacaoEnum().getIdAplicacao();
				request.email = vo.getEmail();
				// The email comes from the caller's LoginVO, but the name comes from the Firebase
				// user.
				request.nome = user.getDisplayName();

				requestGoogleUser(context, googleRequest);
			} else {
				view.showProgress(false);
				view.showError("");
			}
		} catch (Exception e) {
			view.showProgress(false);
			view.showEmail("Não foi possível realizar login Google! Tente novamente!");
		}
	}

	/**
	 * onNext only clears the progress, and onError also shows the service-unavailable text. On
	 * success, a null body, missing user data or a missing user id each fall back to
	 * onLoginSuccess; only a complete response reaches handleLoginResponse. A
	 * GenerateSignatureException while sending is reported like onError.
	 */
	public final void requestFacebookUser(Context context, RequestUsuarioFacebookDTO request) {
		try {
			usuarioService.requestUserFacebook(request, context, new ResponseCallback() {
				@Override
				public void onStart() {}

				@Override
				public void onNext(Object data) {
					DadosPedidosUsuarioInicializacaoDTO dados = (DadosPedidosUsuarioInicializacaoDTO) data;
					view.showProgress(false);
				}

				@Override
				public void onError(Throwable throwable, Object data) {
					DadosPedidosUsuarioInicializacaoDTO dados = (DadosPedidosUsuarioInicializacaoDTO) data;
					view.showProgress(false);
					view.showMessage(context.getResources().getString(R.string.msg_servico_indisponivel_tente_mais_tarde));
				}

				@Override
				public void onSuccess(Object data) {
					DadosPedidosUsuarioInicializacaoDTO dados = (DadosPedidosUsuarioInicializacaoDTO) data;
					view.showProgress(false);
					if (dados == null) {
						view.onLoginSuccess();
					} else if (dados.dadosUsuario == null) {
						view.onLoginSuccess();
					} else if (dados.dadosUsuario.getIdUsuario() == null) {
						view.onLoginSuccess();
					} else {
						handleLoginResponse(dados, LoginType.LOGIN_FACEBOOK, context);
					}
				}
			});
		} catch (GenerateSignatureException e) {
			RecargaLog.logging(tag, "Não foi possível realizar a comunicacao com servidor! Tente novamente!", e);
			view.showMessage(context.getResources().getString(R.string.msg_servico_indisponivel_tente_mais_tarde));
			view.showProgress(false);
		}
	}

	/**
	 * Follows the Facebook flow, but incomplete success responses show falha_tentar_logar through
	 * showError instead of calling onLoginSuccess. onError also logs the throwable's message,
	 * using "message null" when the throwable is absent.
	 */
	public final void requestGoogleUser(Context context, RequestUsuarioGoogleDTO request) {
		try {
			usuarioService.requestUserGoogle(request, context, new ResponseCallback() {
				@Override
				public void onStart() {

				}

				@Override
				public void onNext(Object data) {
					DadosPedidosUsuarioInicializacaoDTO dados = (DadosPedidosUsuarioInicializacaoDTO) data;
					view.showProgress(false);
				}

				@Override
				public void onError(Throwable throwable, Object data) {
					DadosPedidosUsuarioInicializacaoDTO dados = (DadosPedidosUsuarioInicializacaoDTO) data;
					String errMessage = (throwable != null) ? throwable.getMessage() : "message null";
					RecargaLog.logging(tag, "onError: " + errMessage, throwable);
					view.showProgress(false);
					view.showMessage(context.getResources().getString(R.string.msg_servico_indisponivel_tente_mais_tarde));
				}

				@Override
				public void onSuccess(Object data) {
					DadosPedidosUsuarioInicializacaoDTO dados = (DadosPedidosUsuarioInicializacaoDTO) data;
					if (dados == null) {
						view.showProgress(false);
						view.showError(context.getResources().getString(R.string.falha_tentar_logar));
					} else if (dados.dadosUsuario == null) {
						view.showProgress(false);
						view.showError(context.getResources().getString(R.string.falha_tentar_logar));
					} else if (dados.dadosUsuario.getIdUsuario() == null) {
						view.showProgress(false);
						view.showError(context.getResources().getString(R.string.falha_tentar_logar));
					} else {
						handleLoginResponse(dados, LoginType.LOGIN_GOOGLE, context);
					}
				}
			});
		} catch (GenerateSignatureException e) {
			RecargaLog.logging(tag, "Não foi possível realizar a comunicacao com servidor! Tente novamente!", e);
			view.showProgress(false);
			view.showMessage(context.getResources().getString(R.string.msg_servico_indisponivel_tente_mais_tarde));
		}
	}

	public final void loginWithEmail(LoginVO vo, Context context) {
		view.showProgress(true);
		ValidaLoginUsuarioRequest request = new ValidaLoginUsuarioRequest();
		request.email = vo.getEmail();
		// The request carries CryptPasswd's output for the password bytes, not the raw string;
		// getBytes uses the platform default charset.
		request.senha = CryptPasswd.execute(vo.getPassword().getBytes());
		request.idOperacao = 1;
		request.idAplicacao = AplicacaoHelper.getIdAplicacao(aplicacao);
		request.codigoTerminal = application.getIdTerminal();
		try {
			usuarioService.requestUserEmailSenha(request, new ResponseCallback() {
				@Override
				public void onStart() {

				}

				@Override
				public void onNext(Object data) {
					DadosPedidosUsuarioInicializacaoDTO dados = (DadosPedidosUsuarioInicializacaoDTO) data;
					view.showProgress(false);
				}

				@Override
				public void onError(Throwable throwable, Object data) {
					DadosPedidosUsuarioInicializacaoDTO dados = (DadosPedidosUsuarioInicializacaoDTO) data;
					view.showProgress(false);
					view.showMessage(context.getResources().getString(R.string.msg_servico_indisponivel_tente_mais_tarde));
				}

				@Override
				public void onSuccess(Object data) {
					DadosPedidosUsuarioInicializacaoDTO dados = (DadosPedidosUsuarioInicializacaoDTO) data;
					view.showProgress(false);
					if (dados == null) {
						view.showMessage(context.getResources().getString(R.string.msg_servico_indisponivel_tente_mais_tarde));
					} else {
						// A non-empty descricaoErro from the server replaces the generic failure
						// text; in this method it is only shown in the status 28 branch.
						String description = (StringUtils.isNotEmpty(dados.descricaoErro))
								? dados.descricaoErro
								: context.getResources().getString(R.string.falha_tentar_logar);

						// Status 28 shows the token prompt with that description instead of
						// completing login; every other status goes through handleLoginResponse.
						if (dados.statusTransacao.equals(28)) {
							view.showProgress(false);
							view.showToken(description);
						} else {
							handleLoginResponse(dados, LoginType.LOGIN_COMUM, context);
						}
					}
				}
			}, context);
		} catch (RecargaException | GenerateSignatureException e) {
			RecargaLog.logging(tag, "Não foi possível realizar a comunicacao com servidor! Tente novamente!", e);
			view.showProgress(false);
			view.showMessage(context.getResources().getString(R.string.msg_servico_indisponivel_tente_mais_tarde));
		}
	}

	/**
	 * Handles the Google Sign-In result before Firebase. A null result, or an account without an
	 * Android Account, hides the loading state, and failure calls onLoginFailure. Only a complete
	 * account is passed to onGoogleSignIn for the next step.
	 */
	public final void handleGoogleSignInResult(GoogleSignInResult result) {
		if (result == null) {
			view.showProgress(false);
			view.hideLoading();
			return;
		}
		if (!result.isSuccess()) {
			view.showProgress(false);
			view.onLoginFailure();

		} else {
			GoogleSignInAccount account = result.getSignInAccount();
			if (account != null && account.getAccount() != null) {
				view.onGoogleSignIn(account);
			} else {
				view.showProgress(false);
				view.hideLoading();
			}
		}
	}

	/**
	 * Three checks run in order, and the first two can both fire for one response, in which case
	 * the user data reaches the view from both. The first, for statusLogin 0 or statusTransacao 0
	 * or 1, builds the session. The second, for a non-empty exception list, stores the exceptions
	 * and user. Otherwise status 39 or 37 stores the user and shows loading, and anything else
	 * shows the error text.
	 */
	private void handleLoginResponse(DadosPedidosUsuarioInicializacaoDTO dados, LoginType loginType, Context context) {
		if (dados == null) {
			view.showEmail("Não foi possível realizar o login! Tente novamente!");
		}

		// The generic failure text is used unless descricaoErro is non-empty.
		String sErro = context.getResources().getString(R.string.falha_tentar_logar);

		if (StringUtils.isNotEmpty(dados.descricaoErro)) {
			sErro = dados.descricaoErro;
		}

		if (dados.statusLogin.equals(0) || dados.statusTransacao.equals(0) || dados.statusTransacao.equals(1)) {
			UsuarioVO usuario = new UsuarioVO();
			usuario.setDadosUsuarioInicializacao(dados);
			application.setUsuario(usuario);
			application.setNfc(new NfcVO());
			// Credit validation is allowed only when there are no exceptions, user data exists and
			// isLiberarRecargaNfc is true; for example, a single exception entry blocks it even
			// when the flag is true.
			boolean bloquearRecargaNfc = (dados.excecoes != null && dados.excecoes.size() > 0)
					|| dados.dadosUsuario == null || !dados.dadosUsuario.isLiberarRecargaNfc();
			application.getNfc().setPermiteValidarCredito(!bloquearRecargaNfc);
			application.getNfc().setFlagPossuiNFC(nfcHelper.hasNfc());
			// Devices without NFC get the SEM_NFC code, and devices with NFC get NFC_OK.
			application.getNfc()
					.setFlagNFCCompativel((nfcHelper.hasNfc() ? NfcStatus.NFC_OK : NfcStatus.SEM_NFC).getCodigo());

			application.setPopupMensagem(dados.getMensagemPopup());

			try {
				// A failure to persist the id is only logged, and login continues.
				saveUserId(dados.dadosUsuario.getIdUsuario(), loginType, new PersistenceService());
			} catch (PersistenceException e) {
				RecargaLog.logging(LoginPresenter.class.getSimpleName(), "ERRO: ", e);
			}
			if (application.isFlexApp()) {
				handleFraudCheck(dados);
			} else {
				view.onUserDataLoaded(dados);
			}
		}

		if (dados.excecoes != null && dados.excecoes.size() > 0) {
			storeLoginExceptions(dados);
			// This new UsuarioVO replaces any user set above. It carries whichever social request
			// was last made, checking Facebook before Google.
			UsuarioVO usuario = new UsuarioVO();
			usuario.setDadosUsuarioInicializacao(dados);
			if (facebookRequest != null) {
				usuario.setRequestUsuarioFacebookDTO(facebookRequest);
			} else if (googleRequest != null) {
				usuario.setRequestUsuarioGoogleDTO(googleRequest);
			}
			try {
				saveUserId(dados.dadosUsuario.getIdUsuario(), loginType, new PersistenceService());
			} catch (PersistenceException e) {
				RecargaLog.logging(tag, "ERRO: ", e);
			}
			application.setUsuario(usuario);

			// An exception with status 37 or 39 stops here with the loading state and skips the
			// fraud check and onUserDataLoaded; the user, its id and the exceptions are already
			// stored by this point.
			for (ResponseLojaVirtualDTO r : dados.excecoes) {
				if (r.statusTransacao == 37 || r.statusTransacao == 39) {
					view.showLoading();
					return;
				}
			}
			if (application.isFlexApp()) {
				handleFraudCheck(dados);
			} else {
				view.onUserDataLoaded(dados);
			}
		} else if (dados.statusTransacao.equals(39) || dados.statusTransacao.equals(37)) {
			try {
				saveUserId(dados.dadosUsuario.getIdUsuario(), loginType, new PersistenceService());
			} catch (PersistenceException e) {
				RecargaLog.logging(tag, "ERRO: ", e);
			}
			UsuarioVO usuario = new UsuarioVO();
			usuario.setDadosUsuarioInicializacao(dados);
			application.setUsuario(usuario);
			// The exception list is null or empty on this branch, so this call only deletes the
			// stored activation.
			storeLoginExceptions(dados);
			if (facebookRequest != null) {
				usuario.setRequestUsuarioFacebookDTO(facebookRequest);
			} else if (googleRequest != null) {
				usuario.setRequestUsuarioGoogleDTO(googleRequest);
			}
			view.showLoading();
			// Only status 39 logs the CADASTRO_FB analytics event; both 39 and 37 show loading.
			if (dados.statusTransacao.equals(39)) {
				AnalyticsTracker.logEvent(application, activity, "CADASTRO_FB", null);
			}
		} else if (dados.statusTransacao.equals(99) || dados.statusTransacao.equals(2)) {
			view.showProgress(false);
			view.showEmail(sErro);
		} else {
			view.showProgress(false);
			view.showEmail(sErro);
		}
	}
}
