/*
 * Sends a CriarUsuarioRequest to the mobile server's /config/atualizarUsuario path through a
 * RestClientWS. The CriarUsuarioResponse goes to the caller's ServiceCallback instead of being
 * returned. Each call makes one request, and nothing is kept between calls.
 */
package br.com.solsaza.rpc.android.core.view.cadastro.complementarcadastro;

import android.content.Context;
import android.os.AsyncTask;

import br.com.solsaza.ecommerce.lojavirtual.dto.CriarUsuarioRequest;
import br.com.solsaza.ecommerce.lojavirtual.dto.CriarUsuarioResponse;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.iteractor.ws.client.RestClientWS;

import app.payment.model.ServerType;

import app.lib.android.core.common.support.network.callback.ServiceCallback;

public class UpdateUserTask{
	public void updateUser(ServiceCallback<CriarUsuarioResponse> callback, CriarUsuarioRequest request, Context baseActivity) throws GenerateSignatureException {

		RestClientWS<CriarUsuarioResponse> restClientWS =
				new RestClientWS<>(  baseActivity, CriarUsuarioResponse.class, request, "/config/atualizarUsuario", ServerType.MOBILE_SERVER, callback
				);
		// The serial executor runs this after any AsyncTask queued before it. The params array is
		// empty because the request was already given to the constructor.
		restClientWS.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new CriarUsuarioRequest[0]);
	}
}
