/*
 * Queries the Prodata card service. consultarCartao builds a card lookup request from the terminal
 * code, session and user hashes plus the application id, posts it through RestClientWS, and
 * ConsultaCartaoCallback then routes the user by the returned status. consultarPicRemoto instead
 * sends a remote PIC request through NFCService. Both read the AplicacaoVO field, which the
 * constructor sets and consultarCartao replaces with the application's current one, so
 * consultarPicRemoto uses whichever was set last.
 */
package br.com.solsaza.rpc.android.core.iteractor.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import br.com.solsaza.ecommerce.prodata.dto.ProdataConsultaDadosCartaoMobileResponseDTO;
import br.com.solsaza.ecommerce.prodata.dto.ProdataConsultaProdutoCompletoRequestDTO;
import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.vo.AplicacaoVO;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.iteractor.ws.client.RestClientWS;
import br.com.solsaza.rpc.android.core.view.nfc.NFCActivity;
import br.com.solsaza.rpc.android.core.view.bilhetes.saldo.VerSaldoActivity;
import br.com.solsaza.rpc.android.core.view.login.LoginActivity;
import br.com.solsaza.rpc.recharge.RechargeMobile;
import br.com.solsaza.rpc.security.SecurityRPC;
import br.com.solsaza.scom.message.dto.prodata.ProdataPicRemoto_110Request;
import br.com.solsaza.scom.message.dto.prodata.ProdataPicRemoto_110Response;
import br.com.solsaza.rpc.android.core.data.callback.CallbackTask;
import br.com.solsaza.rpc.android.core.data.callback.CallbackTaskAdapter;
import br.com.solsaza.rpc.android.core.data.enums.TipoServidorEnum;

public class ProdataCardConsulta {

    private NFCService remoteClient;
    private BaseApplication application;
    private AplicacaoVO aplicacao;

    public ProdataCardConsulta(BaseApplication application,
                               AplicacaoVO aplicacao) {
        this.application = application;
        this.aplicacao = aplicacao;

        // One NFCService per instance, used only by consultarPicRemoto.
        this.remoteClient = new NFCService(application);
    }

    public void consultarDadosCartao(CallbackTask<ProdataConsultaDadosCartaoMobileResponseDTO> serviceCallback,
                                     ProdataConsultaProdutoCompletoRequestDTO request, Context context) throws GenerateSignatureException {
        // The request reaches the task through its constructor, and the empty varargs array exists
        // only for executeOnExecutor; tasks on SERIAL_EXECUTOR run one after another.
        RestClientWS<ProdataConsultaDadosCartaoMobileResponseDTO> controllerNome = new RestClientWS<>(context,
                ProdataConsultaDadosCartaoMobileResponseDTO.class, request, "/config/consultarDadosCartaoProdata", TipoServidorEnum.MOBILE_SERVER, serviceCallback);
        controllerNome.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new ProdataConsultaProdutoCompletoRequestDTO[]{});
    }


    /**
     * The application itself is passed as the Context for the request, while the activity goes
     * only to the callback, which uses it for navigation and dialogs.
     */
    public void consultarCartao(String numeroCartao, Activity activity) throws GenerateSignatureException {
        aplicacao = (application).getAplicacaoVO();
        ProdataConsultaProdutoCompletoRequestDTO requestDTO = new ProdataConsultaProdutoCompletoRequestDTO();
        requestDTO.codigoTerminal = Long.valueOf(SecurityRPC.gTC());
        requestDTO.numeroCartao = numeroCartao;
        requestDTO.hashSessao = RechargeMobile.gh();
        requestDTO.hashValidacaoUsuario = RechargeMobile.ghVU();
        requestDTO.idAplicacao = aplicacao.getTipoAplicacaoEnum().getIdAplicacao();
        consultarDadosCartao(new ConsultaCartaoCallback(activity), requestDTO, application);
    }

    /**
     * The activity must be an NFCActivity (BaseActivity or CompraActivityBase), because the branches below cast it to hide
     * the progress indicator or show a dialog.
     */
    public class ConsultaCartaoCallback
            extends CallbackTaskAdapter<ProdataConsultaDadosCartaoMobileResponseDTO> {

        Activity activity;

        private ConsultaCartaoCallback(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onSuccess(final ProdataConsultaDadosCartaoMobileResponseDTO response) {
            // The response is stored on the application for every status, failures included,
            // before branching.
            application.setProdataConsultaDadosCartaoMobileResponseDTO(response);

            // Status 0 opens the balance screen, 10 the login screen, and 24 a dialog whose
            // confirm restarts at InicializacaoActivity; any other value shows a server-problem
            // dialog that only closes. The default label sits before case 24, but Java still
            // matches 24 to its own case.
            switch (response.statusTransacao) {
                case 0:
                    Intent intent = new Intent(activity, VerSaldoActivity.class);
                    ((NFCActivity) activity).showProgress(false);
                    activity.startActivity(intent);
                    // Finishing after starting the next screen keeps back navigation from
                    // returning here.
                    activity.finish();
                    break;
                case 10:
                    intent = new Intent(activity, LoginActivity.class);
                    ((NFCActivity) activity).showProgress(false);
                    activity.startActivity(intent);
                    activity.finish();
                    break;
                default:
                    ((NFCActivity) activity).showProgress(false);
                    ((NFCActivity) activity).dialogDefaultBasic(activity, R.color.red, "Ops", "Problema com Servidor",
                            new DismissDialogListener(this))
                            .show();
                    break;
                case 24:
                    ((NFCActivity) activity).showProgress(false);
                    ((NFCActivity) activity).dialogDefaultBasic(activity, R.color.red, "Ops", "Precisamos reiniciar",
                            new InicializacaoDialogListener(this))
                            .show();
                    break;

            }
        }

        @Override
        public void onError(Throwable e, ProdataConsultaDadosCartaoMobileResponseDTO responseMessage) {
        }

        /**
         * Cancellation only hides the progress indicator, so the user stays on the current screen.
         */
        @Override
        public void onCancel(ProdataConsultaDadosCartaoMobileResponseDTO responseMessage) {
            ((NFCActivity) activity).showProgress(false);
        }

        @Override
        public void onProgress(Integer... values) {
        }
    }


    /**
     * idOperacao is boxed and passed with the prefix and suffix to the request constructor. The
     * sequence number comes from the current AplicacaoVO and also feeds RechargeMobile.gcc to
     * produce the request id, so both fields derive from one value. The callback goes unchanged to
     * NFCService, which sends the request.
     */
    public void consultarPicRemoto(String prefixo, String sufixo, short idOperacao,
                                   CallbackTask<ProdataPicRemoto_110Response> serviceCallback) {
        ProdataPicRemoto_110Request request = new ProdataPicRemoto_110Request(prefixo, sufixo, Short.valueOf(idOperacao));
        request.sequencial = aplicacao.getSequencial();
        request.codigoTerminal = SecurityRPC.gTC();
        request.id = RechargeMobile.gcc(request.sequencial);
        request.idAplicacao = aplicacao.getTipoAplicacaoEnum().getIdAplicacao();
        remoteClient.execute110Async(request, serviceCallback);

    }

}
