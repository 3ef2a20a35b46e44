/*
 * Sends the password change to the mobile server and turns the reply into dialogs on
 * NovaSenhaActivity. trocarSenha shows progress and builds a CriarUsuarioRequest from the
 * application id, terminal, user email and both passwords passed through CryptPasswd. It then runs
 * a RestClientWS task on AsyncTask's serial executor. The callback hides progress and branches: a
 * null response or an error shows the communication dialog; status 0 updates the cached password
 * date and shows a success dialog; any other status shows a red dialog. The view is always cast to
 * NovaSenhaActivity.
 */
package br.com.solsaza.rpc.android.core.view.senha.nova;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;

import org.apache.commons.lang.StringUtils;

import br.com.solsaza.ecommerce.dto.DadosUsuarioDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.CriarUsuarioRequest;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.UsuarioTrocarSenhaResponse;
import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.vo.AplicacaoVO;
import br.com.solsaza.rpc.android.core.data.vo.CadastroVO;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.iteractor.service.EmptyService;
import br.com.solsaza.rpc.android.core.iteractor.ws.client.RestClientWS;
import br.com.solsaza.rpc.android.core.utils.CryptPasswd;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;

import lib.mobile.android.core.shared.base.ws.callback.ServiceCallback;
import app.payment.model.ServerType;
import util.android.app.layout.LayoutUtils;

public class NovaSenhaPresenterImpl implements NovaSenhaPresenter {
	private NovaSenhaView view;
	private final BaseApplication application;
	private final EmptyService usuarioService;
    /**
     * Read once in the constructor, so idAplicacao reflects the application state at that moment.
     */
    private AplicacaoVO aplicacao;
	
	public NovaSenhaPresenterImpl(NovaSenhaView view,BaseApplication application) {
		this.view = view;
		this.application = application;
		this.usuarioService = new EmptyService();
        this.aplicacao = application.getAplicacao();
	}


	/**
	 * dto must already have senha and senhaAntiga set by validarSenhas. context supplies the
	 * resource strings used inside the callbacks.
	 */
	public void trocarSenha(final CadastroVO dto, final Context context) {
		view.showProgress(true);
        CriarUsuarioRequest request = new CriarUsuarioRequest();
		request.idAplicacao = LayoutUtils.getIdAplicacao(aplicacao);
		request.codigoTerminal = application.getIdTerminal();
		request.email = application.getUsuario().getDadosUsuarioInicializacao().dadosUsuario.getEmail();
		// getBytes uses the platform default charset, so the bytes of non-ASCII characters depend
		// on it.
		request.senha = CryptPasswd.execute(dto.getSenha().getBytes());
		request.senhaAntiga = CryptPasswd.execute(dto.getSenhaAntiga().getBytes());

		try {
			ServiceCallback callback = new ServiceCallback() {

				// onComplete, onSuccess and onError all hide progress, so hiding does not depend
				// on which of them RestClientWS invokes.
				@Override
				public void onComplete(Object r) {
					UsuarioTrocarSenhaResponse resp = (UsuarioTrocarSenhaResponse)r;
					NovaSenhaPresenterImpl.this.view.showProgress(false);
				}

				@Override
				public void onSuccess(Object r) {
					UsuarioTrocarSenhaResponse resp = (UsuarioTrocarSenhaResponse)r;
					NovaSenhaPresenterImpl.this.view.showProgress(false);

					// A null response is handled the same way as a communication failure.
					if (resp == null) {
						String mensagem = context.getResources().getString(R.string.msg_comunicacao_com_servidor_nao_disponivel);
						((NovaSenhaActivity)NovaSenhaPresenterImpl.this.view).falhaComunicaoServidor(mensagem);
					} else {
						// Chosen once for every non-zero status: descricaoErro when b.c accepts
						// it, otherwise the falha_tentar_logar text.
						String mensagem = StringUtils.isNotEmpty(resp.descricaoErro) ? resp.descricaoErro : context.getResources().getString(R.string.falha_tentar_logar);

						// Only status 0 counts as success.
						if(resp.statusTransacao.equals(0)) {
							DadosUsuarioDTO usuario = application.getUsuario().getDadosUsuarioInicializacao().dadosUsuario;
							// The date is replaced only when b.c accepts the response value;
							// otherwise the cached date stays. The next line writes the same
							// object back.
							if(StringUtils.isNotEmpty(resp.dataAlteracaoSenha))
								usuario.setDataAlteracaoSenha(resp.dataAlteracaoSenha);
							application.getUsuario().getDadosUsuarioInicializacao().dadosUsuario = usuario;
							NovaSenhaActivity activity = (NovaSenhaActivity) NovaSenhaPresenterImpl.this.view;
							// The reply arrives asynchronously, so the dialog is shown only if
							// RecargaUtils.isActivityValid still accepts the activity.
							if (RecargaUtils.isActivityValid(activity)) {
								try {
									// Passing ProgressoDialogListener makes confirming leave for
									// ProgressoCadastroActivity; the failure dialogs pass null
									// instead.
									Dialog dialog = activity.dialogDefaultBasic(activity, R.color.blue,
											activity.getString(R.string.label_ponto_certo_bilhete),
											activity.getString(R.string.label_senha_alterada_sucesso),
											new ProgressoDialogListener(activity));
									if (dialog.isShowing() == false)
										dialog.show();
								} catch (Exception e) {
									RecargaLog.logging(activity.getClass().getSimpleName(), "ERROR", e);
								}
							}
						} else if (resp.statusTransacao.equals(28)) {
							NovaSenhaActivity activity = (NovaSenhaActivity) NovaSenhaPresenterImpl.this.view;
							if (RecargaUtils.isActivityValid(activity)) {
								try {
									Dialog dialog = activity.dialogDefaultBasic(activity, R.color.red,
											activity.getString(R.string.label_ponto_certo_bilhete), mensagem, null);
									if (dialog.isShowing() == false)
										dialog.show();
								} catch (Exception e) {
									RecargaLog.logging(activity.getClass().getSimpleName(), "ERROR", e);
								}
							}
						} else {
							NovaSenhaActivity activity = (NovaSenhaActivity) NovaSenhaPresenterImpl.this.view;
							if (RecargaUtils.isActivityValid(activity)) {
								try {
									Dialog dialog = activity.dialogDefaultBasic(activity, R.color.red,
											activity.getString(R.string.label_ponto_certo_bilhete), mensagem, null);
									if (dialog.isShowing() == false)
										dialog.show();
								} catch (Exception e) {
									RecargaLog.logging(activity.getClass().getSimpleName(), "ERROR", e);
								}
							}
						}

					}
				}

				@Override
				public void onProgress(Integer... params) {

				}

				// Every error shows the communication-unavailable message; neither t nor r affects
				// the text.
				@Override
				public void onError(Throwable t, Object r) {
					UsuarioTrocarSenhaResponse resp = (UsuarioTrocarSenhaResponse)r;
					NovaSenhaPresenterImpl.this.view.showProgress(false);
					String mensagem = context.getResources().getString(R.string.msg_comunicacao_com_servidor_nao_disponivel);
					((NovaSenhaActivity)NovaSenhaPresenterImpl.this.view).falhaComunicaoServidor(mensagem);
				}
			};
			// On the serial executor this task runs one at a time with other tasks queued there.
			// The empty array passes no execution parameters, because the request goes in through
			// the constructor.
			new RestClientWS<>(context, UsuarioTrocarSenhaResponse.class, request, "/config/alterarSenha",
					ServerType.MOBILE_SERVER, callback).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new CriarUsuarioRequest[0]);
		} catch (GenerateSignatureException e) {
			RecargaLog.logging(NovaSenhaPresenterImpl.class.getSimpleName(), "ERROR", e);
			String mensagem = context.getResources().getString(R.string.msg_comunicacao_com_servidor_nao_disponivel);
			((NovaSenhaActivity)NovaSenhaPresenterImpl.this.view).falhaComunicaoServidor(mensagem);
		}
	}
}
