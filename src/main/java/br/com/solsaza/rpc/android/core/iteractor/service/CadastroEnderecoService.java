/*
 * Posts two kinds of request to the mobile server: an EnderecoUsuarioRequest to
 * /config/cadastroEndereco and a BuscarCepRequest to /config/buscar/cep. Both methods build a
 * RestClientWS with the caller's request and context, queue it on AsyncTask's serial executor and
 * return at once. The reply is delivered only through the callback.
 */
package br.com.solsaza.rpc.android.core.iteractor.service;

import android.content.Context;
import android.os.AsyncTask;

import br.com.solsaza.ecommerce.lojavirtual.dto.BuscarCepRequest;
import br.com.solsaza.ecommerce.lojavirtual.dto.BuscarCepResponse;
import br.com.solsaza.ecommerce.lojavirtual.dto.EnderecoUsuarioRequest;
import br.com.solsaza.ecommerce.lojavirtual.dto.EnderecoUsuarioResponse;
import br.com.solsaza.rpc.android.core.data.callback.CallbackTask;
import br.com.solsaza.rpc.android.core.data.enums.TipoServidorEnum;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.iteractor.ws.client.RestClientWS;

public class CadastroEnderecoService {
   /**
    * The argument order is request, callback, context, the same as consultaCep.
    */
   public void CadastroEndereco(EnderecoUsuarioRequest enderecoUsuarioRequest,CallbackTask<EnderecoUsuarioResponse> callback, Context context) throws GenerateSignatureException {
       RestClientWS<EnderecoUsuarioResponse> restClientWS =
               new RestClientWS<>(
                       context,
                       EnderecoUsuarioResponse.class,
                       enderecoUsuarioRequest,
                       "/config/cadastroEndereco",
                       TipoServidorEnum.MOBILE_SERVER,
                       callback);
       // The empty array adds no parameters, because the request was already given to the client's
       // constructor.
       restClientWS.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new EnderecoUsuarioRequest[0]);
   }

   /**
    * Replies arrive in callback as BuscarCepResponse; a GenerateSignatureException is not caught
    * here and reaches the caller.
    */
   public void consultaCep(BuscarCepRequest req ,CallbackTask<BuscarCepResponse> callback, Context context) throws GenerateSignatureException {
      RestClientWS<BuscarCepResponse>  restClientWS =
              new RestClientWS<>(
                      context,
                      BuscarCepResponse.class,
                      req,
                      "/config/buscar/cep",
                      TipoServidorEnum.MOBILE_SERVER,
                      callback);
      restClientWS.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new BuscarCepRequest[0]);
   }
}
