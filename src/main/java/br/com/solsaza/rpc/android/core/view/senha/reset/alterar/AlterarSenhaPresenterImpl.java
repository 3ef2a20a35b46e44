/*
 * Runs the two mobile-server calls of the reset flow: first recovering the user's name and id with
 * a token, then sending the new password. Each call fills a request with the terminal id,
 * application id and token, starts a RestClientWS on the serial executor, and maps its callbacks
 * to methods on the view. The calls must run in that order, because changePassword reads idUsuario
 * from the name response stored on the user and refuses to proceed without it. Every failure of
 * the name lookup falls back to the generic title; every failure of the change hides progress and
 * shows the change error.
 */
package br.com.solsaza.rpc.android.core.view.senha.reset.alterar;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;

import br.com.solsaza.ecommerce.lojavirtual.dto.request.UsuarioRecuperaNomeRequest;
import br.com.solsaza.ecommerce.lojavirtual.dto.request.UsuarioTrocarSenhaRequest;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.UsuarioRecuperaNomeResponse;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.UsuarioTrocarSenhaResponse;
import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.vo.AplicacaoVO;
import br.com.solsaza.rpc.android.core.data.vo.CadastroVO;
import br.com.solsaza.rpc.android.core.data.vo.UsuarioVO;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.iteractor.ws.client.RestClientWS;
import br.com.solsaza.rpc.android.core.utils.CryptPasswd;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.solsaza.rpc.android.core.view.account.password.PasswordReminder;
import app.payment.ws.callback.ServiceCallback;
import app.payment.model.ServerType;
import support.util.LayoutUtils;

public class AlterarSenhaPresenterImpl implements AlterarSenhaPresenter {

	private final String tag = AlterarSenhaPresenterImpl.class.getSimpleName();

	private AlterarSenhaView view;

	private BaseApplication application;

	/**
	 * Read once in the constructor; changePassword later looks for the name response on this
	 * object.
	 */
	private UsuarioVO user;

	private AplicacaoVO aplicacao;

	private PasswordReminder helper;

	public AlterarSenhaPresenterImpl(AlterarSenhaView view, final BaseApplication application) {
		this.view = view;
		this.application = application;
		this.user = application.getUsuario();
		this.aplicacao = this.application.getAplicacao();

		helper = new PasswordReminder();
	}

	public void requestUserName(Context context, final String tokenRecarga) {

		final UsuarioRecuperaNomeRequest request = new UsuarioRecuperaNomeRequest();
		request.codigoTerminal = this.application.getIdTerminal();
		request.token = tokenRecarga;
		// The application id is derived from the AplicacaoVO by LayoutUtils, the same way in both
		// requests.
		request.idAplicacao = LayoutUtils.getIdAplicacao(this.aplicacao);

		// GenerateSignatureException surfaces while the client is built, before anything is sent;
		// it leads to the same generic title as a failed call.
		try {
			new RestClientWS<>(context, UsuarioRecuperaNomeResponse.class, request, "/senha/recuperarNome",
					ServerType.MOBILE_SERVER, new ServiceCallback() {
				@Override
				public void onSuccess(Object object) {
					UsuarioRecuperaNomeResponse response = (UsuarioRecuperaNomeResponse) object;
					// A null body is treated like a failure, keeping the generic title.
					if (response == null) {
						((AlterarSenhaActivity)view).showNewPasswordTitle();
					} else {
						// Status 0 is the only success; any other status keeps the generic title
						// rather than showing an error.
						if (response.statusTransacao.equals(0)) {
							((AlterarSenhaActivity)view).onUserNameRecovered(response);
						} else {
							((AlterarSenhaActivity)view).showNewPasswordTitle();
						}
					}
				}

				@Override
				public void onProgressUpdate(Integer... progress) {

				}

				@Override
				public void onError(Throwable e, Object object) {
					UsuarioRecuperaNomeResponse response = (UsuarioRecuperaNomeResponse) object;
					// Falls back to the text "null" so the log call always gets a message, even
					// when the throwable or its message is missing.
					String msg = e!=null && e.getMessage()!=null? e.getMessage(): "null";
					RecargaLog.logging(tag, msg, null);
					((AlterarSenhaActivity)view).showNewPasswordTitle();
				}

				@Override
				public void onCancel(Object object) {
					UsuarioRecuperaNomeResponse response = (UsuarioRecuperaNomeResponse) object;
					((AlterarSenhaActivity)view).showNewPasswordTitle();
				}
			}).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new UsuarioRecuperaNomeRequest[0]);
		} catch (GenerateSignatureException e) {
			RecargaLog.logging(tag, "ERRO: " + e.getMessage(), e);
			((AlterarSenhaActivity)view).showNewPasswordTitle();
		}
	}

	/**
	 * Precondition: the user must hold a name response with a non-zero idUsuario. For example, a
	 * lookup that failed or returned idUsuario 0 makes every save show the change error without
	 * reaching the server.
	 */
	public void changePassword(CadastroVO cadastro, Context context, final String tokenRecarga) {

		// Nao deixa fazer o reset se nao possuir o nome do usuario
		if (user.getUsuarioRecuperaNomeResponse() == null || user.getUsuarioRecuperaNomeResponse().idUsuario == null || user.getUsuarioRecuperaNomeResponse().idUsuario == 0) {
			((AlterarSenhaActivity)this.view).showPasswordChangeError();
			return;
		}

		// Progress starts only after the guard, so the early return never leaves a spinner; every
		// later outcome hides it again.
		this.view.showProgress(true);
		final UsuarioTrocarSenhaRequest request = new UsuarioTrocarSenhaRequest();

		request.codigoTerminal = this.application.getIdTerminal();
		request.idAplicacao = LayoutUtils.getIdAplicacao(this.aplicacao);
		request.idUsuario = this.user.getUsuarioRecuperaNomeResponse().idUsuario;
		// Only the output of CryptPasswd applied to the password's bytes goes into the request.
		request.senha = CryptPasswd.execute(cadastro.getSenha().getBytes());
		request.token = tokenRecarga;

		try {
			new RestClientWS<>(context, UsuarioTrocarSenhaResponse.class, request, "/senha/trocarSenhaUsuario",
					ServerType.MOBILE_SERVER, new ServiceCallback() {
				@Override
				public void onSuccess(Object object) {
					UsuarioTrocarSenhaResponse response = (UsuarioTrocarSenhaResponse) object;
					// Progress is hidden before branching, so the success, error and null paths
					// all clear it.
					view.showProgress(false);

					if (response == null) {
						((AlterarSenhaActivity)view).showPasswordChangeError();
					} else {
						// On status 0 a blue confirmation dialog opens; confirming it goes to
						// login through LoginRedirectListener.
						if (response.statusTransacao.equals(0)) {
							AlterarSenhaActivity activity = (AlterarSenhaActivity)view;

							// The dialog is skipped when isActivityValid rejects the activity, and
							// any exception while showing it is only logged.
							if (RecargaUtils.isActivityValid(activity)) {
								try {
									Dialog dialog = activity.dialogDefaultBasic(activity,
											R.color.blue,
											activity.getString(R.string.label_ponto_certo_bilhete),
											activity.getString(R.string.label_senha_alterada_sucesso),
											new LoginRedirectListener(activity));

									if (!dialog.isShowing())
										dialog.show();
								} catch (Exception e) {
									RecargaLog.logging(activity.getClass().getSimpleName(), "ERROR", e);
								}
							}
						} else {
							// 32: sessao do usuario expirada
							if (response.idErro.equals(32)) {
								((AlterarSenhaActivity)view).showSessionExpired();
							} else {
								((AlterarSenhaActivity)view).showPasswordChangeError();
							}
						}
					}
				}

				@Override
				public void onProgressUpdate(Integer... values) {

				}

				@Override
				public void onError(Throwable throwable, Object object) {
					UsuarioTrocarSenhaResponse response = (UsuarioTrocarSenhaResponse) object;
					view.showProgress(false);
					((AlterarSenhaActivity)view).showPasswordChangeError();
				}

				@Override
				public void onCancel(Object object) {
					UsuarioTrocarSenhaResponse response = (UsuarioTrocarSenhaResponse) object;
					view.showProgress(false);
					((AlterarSenhaActivity)view).showPasswordChangeError();
				}
			}).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new UsuarioTrocarSenhaRequest[0]);
		} catch (GenerateSignatureException e) {
			// A signature failure never shows progress, so only the error dialog is needed here.
			RecargaLog.logging(tag, "ERRO:" + e.getMessage(), e);
			((AlterarSenhaActivity)view).showPasswordChangeError();
		}
	}
}
