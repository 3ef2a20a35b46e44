/*
 * Reacts to the CAIXA info popup. Cancel and dismiss do nothing. Confirm flags the service record
 * as in chat and loads the chat page in a web view, but only for a logged-in user.
 */
package br.com.solsaza.rpc.android.core.view.resumo.transferencia;

import br.com.solsaza.rpc.android.core.view.home.HomeActivity;
import br.com.solsaza.rpc.android.core.view.BaseActivity;

final class ChatCallback implements BaseActivity.ChatListener {

	private final StatusPedidoTransferenciaActivity activity;

	ChatCallback(StatusPedidoTransferenciaActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCancel() {
	}

	@Override
	public final void onDismiss() {

	}

	@Override
	public final void onConfirm() {
		try {
			if (StatusPedidoTransferenciaActivity.getApp(activity).getUsuario().isUsuarioLogado()) {
				StatusPedidoTransferenciaActivity.getAtendimento(activity).setChatEmAtendimento(true);
				activity.carregarUrlWebView("https://www6.directtalk.com.br/chat31/?idd=YOUR_CHAT_ID");
			}
		} catch (Exception e) {
			// On any failure the chat flag is cleared and the user is sent to HomeActivity.
			StatusPedidoTransferenciaActivity.getAtendimento(activity).setChatEmAtendimento(false);
			activity.openActivity(activity, HomeActivity.class, true, null);
		}
	}
}
