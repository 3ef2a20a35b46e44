/*
 * Builds a user-creation request from the registration form data, sends it to the mobile server's
 * /config/criarUsuario endpoint on a background task, and turns the outcome into view updates. The
 * application descriptor is read once at construction. A progress indicator is shown before
 * sending and hidden on every path: response, error, or failure to start the request. The view
 * passed in must be a CadastroActivity, since error and success reporting cast it to that class.
 */
package app.clicks;

import android.content.Context;
import android.os.AsyncTask;

import br.com.solsaza.ecommerce.lojavirtual.dto.CriarUsuarioRequest;
import br.com.solsaza.ecommerce.lojavirtual.dto.CriarUsuarioResponse;
import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.vo.AplicacaoVO;
import br.com.solsaza.rpc.android.core.data.vo.CadastroVO;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.iteractor.ws.client.RestClientWS;
import br.com.solsaza.rpc.android.core.utils.CryptPasswd;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.view.cadastro.CadastroActivity;
import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;
import callback.ResponseCallback;
import app.compra.AplicacaoHelper;
import enums.ServerType;
import util.StringHelper;

public final class CadastroPresenter
{
  private androidx.core.util.f_2 callbackHolder;

  private AplicacaoVO aplicacao;

  private CadastroView view;

  private final BaseApplication application;

  public CadastroPresenter(CadastroView view, BaseApplication application)
  {
    this.view = view;
    this.application = application;
    callbackHolder = new androidx.core.util.f_2();
    // The reference returned here is the one createUser later uses to obtain the application id.
    aplicacao = application.getAplicacao();
  }

  public void createUser(final CadastroVO dto, final Context context)
  {
    view.showProgress(true);
    CriarUsuarioRequest request = new CriarUsuarioRequest();
    request.idAplicacao = AplicacaoHelper.getIdAplicacao(aplicacao);
    request.codigoTerminal = application.getIdTerminal();
    request.nome = dto.getNome();
    request.email = dto.getEmail();
    request.setCpf(dto.getCpf());
    // Only the encrypted form of the password goes into the request. getBytes encodes with the
    // platform default charset.
    request.senha = CryptPasswd.execute(dto.getSenha().getBytes());
    request.dataNascimento = dto.getDataNacimento();
    // The phone number is expected as area code followed by number. For "11987654321", "11" goes
    // to ddd and "987654321" to celular. A value shorter than two characters throws
    // StringIndexOutOfBoundsException before anything is sent, with the progress indicator still
    // shown.
    request.celular = dto.getNumeroCelular().substring(2);
    request.ddd = dto.getNumeroCelular().substring(0, 2);
    try
    {
      ResponseCallback callback = new ResponseCallback()
      {
        @Override
        public void onStart()
        {
        }

        @Override
        public void onNext(Object data)
        {
          CriarUsuarioResponse response = (CriarUsuarioResponse) data;
          view.showProgress(false);
        }

        @Override
        public void onError(Throwable t, Object data)
        {
          CriarUsuarioResponse response = (CriarUsuarioResponse) data;
          view.showProgress(false);
          ((CadastroActivity) view).showErrorDialog(context.getResources().getString(R.string.msg_comunicacao_com_servidor_nao_disponivel));
        }

        @Override
        public void onSuccess(Object data)
        {
          ResponseLojaVirtualDTO response = (CriarUsuarioResponse) data;
          view.showProgress(false);
          if (response == null)
          {
            ((CadastroActivity) view).showErrorDialog(context.getResources().getString(R.string.msg_comunicacao_com_servidor_nao_disponivel));
          }
          else
          {
            // When the server sends an empty description, the error text falls back to a generic
            // login-failure string. It is computed before the status check but used only on
            // failure.
            String errorMessage = StringHelper.isNotEmpty(response.descricaoErro) ? response.descricaoErro : context.getResources().getString(R.string.falha_tentar_logar);
            // Status 0 means success. Any other status, for example 3, is passed with the message
            // to handleServerError. A null statusTransacao throws NullPointerException here.
            if (response.statusTransacao.equals(Integer.valueOf(0)))
              ((CadastroActivity) view).showSuccessState();
            else
              ((CadastroActivity) view).handleServerError(errorMessage, response.statusTransacao.intValue());
          }
        }
      };
      // The serial executor runs this task one at a time after any others queued on it. The empty
      // array fills the varargs parameter of executeOnExecutor.
      new RestClientWS<>(context, CriarUsuarioResponse.class, request, "/config/criarUsuario", ServerType.MOBILE_SERVER, callback)
        .executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new CriarUsuarioRequest[0]);
      return;
    }
    catch (GenerateSignatureException e)
    {
      // If creating or starting the client throws GenerateSignatureException, the progress
      // indicator is hidden and the same unavailable-server message is shown as for a network
      // error.
      view.showProgress(false);
      RecargaLog.logging("j", "ERRO: ", e);
      ((CadastroActivity) view).showErrorDialog(context.getResources().getString(R.string.msg_comunicacao_com_servidor_nao_disponivel));
    }
  }
}
