/*
 * Keeps the local activation records in step with a server reply and posts activation-related
 * requests. gravaDadosExcecoesLogin turns each exception in a reply into an AtivacaoVO row, stores
 * it through the activation DAO and sets the application's current activation state.
 * deleteAtivacao clears those rows. callMsgAtivar and enviarEmailAtivacao post caller-built
 * requests to the mobile server on the serial executor and hand the replies to the given
 * callbacks. A DAO failure in deleting or inserting is logged and sets the application state to
 * ATIVACAO_EXCECAO.
 */
package br.com.solsaza.rpc.android.core.iteractor.service;

import android.content.Context;
import android.os.AsyncTask;

import br.com.solsaza.ecommerce.lojavirtual.dto.UsuarioCadastroEnvioTokenRequest;
import br.com.solsaza.ecommerce.lojavirtual.dto.UsuarioCadastroEnvioTokenResponse;
import br.com.solsaza.ecommerce.lojavirtual.dto.UsuarioConfirmaCadastroRequest;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.DadosPedidosUsuarioInicializacaoDTO;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.callback.CallbackTask;
import br.com.solsaza.rpc.android.core.data.enums.AtivacaoEnum;
import br.com.solsaza.rpc.android.core.data.enums.TipoServidorEnum;
import br.com.solsaza.rpc.android.core.data.vo.AtivacaoVO;
import br.com.solsaza.rpc.android.core.exception.DAOException;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.iteractor.repository.database.AtivacaoDao;
import br.com.solsaza.rpc.android.core.iteractor.repository.database.AtivacaoDaoImpl;
import br.com.solsaza.rpc.android.core.iteractor.ws.client.RestClientWS;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;

import java.util.ArrayList;
import java.util.List;

public final class AtivacaoService {

    private String   TAG = getClass().getSimpleName();
    private AtivacaoDao ativacaoDao;
    private BaseApplication mBaseApplication;

    public AtivacaoService(BaseApplication baseApplication) {
        mBaseApplication = baseApplication;
        // The DAO is fetched once here; deleteAtivacao replaces it with a newly fetched instance
        // when a delete fails.
        this.ativacaoDao = AtivacaoDaoImpl.getInstance(baseApplication);
    }


    public void deleteAtivacao() {

        try {
            this.ativacaoDao.deleteAllAtivacao();
            RecargaLog.logging(TAG, "ATIVACOES APAGADAS COM SUCESSO", null);
        } catch (DAOException e) {
            // A failed delete is retried once with a newly fetched DAO instance; if the retry also
            // fails, that second error is logged too.
            try{
                this.ativacaoDao = AtivacaoDaoImpl.getInstance(mBaseApplication);
                this.ativacaoDao.deleteAllAtivacao();
            }catch (Exception ex){
                RecargaLog.logging(TAG, "[RETRY] Falha ao apagar ativações" ,ex );
                mBaseApplication.getAplicacaoVO().setAtivacaoEnum(AtivacaoEnum.ATIVACAO_EXCECAO);
            }
            RecargaLog.logging(TAG, "Falha ao apagar ativações" ,e );
            mBaseApplication.getAplicacaoVO().setAtivacaoEnum(AtivacaoEnum.ATIVACAO_EXCECAO);
        }
    }


    /**
     * Returns the rows built from res.excecoes in order, including any whose insert failed;
     * returns an empty list when res is null.
     */
    public List<AtivacaoVO> gravaDadosExcecoesLogin(final DadosPedidosUsuarioInicializacaoDTO res) {

        // Uses its own DAO instance rather than the field that deleteAtivacao uses.
        AtivacaoDao ativacaoDAO       = AtivacaoDaoImpl.getInstance(mBaseApplication);
        List<AtivacaoVO> dadosExcecoes = new ArrayList<>();

        if (res != null) {

            for (ResponseLojaVirtualDTO excecao : res.excecoes) {
                AtivacaoVO dados = new AtivacaoVO();
                dados.setIdTerminalAtivacao(mBaseApplication.getIdTerminal());
                dados.setStatusTransacaoAtivacao(excecao.statusTransacao);

                // Only exceptions with statusTransacao 1 get an error id and a phase; the others
                // are stored with just the terminal, the status and the flag. The phase is SMS
                // when idErro equals ATIVACAO_SMS's error id, and email for any other value.
                if (excecao.statusTransacao.intValue() == 1) {
                    dados.setIdErroAtivacao(excecao.idErro);

                    if (excecao.idErro.intValue() == AtivacaoEnum.ATIVACAO_SMS.getIdErro()) {
                        dados.setIdFaseAtivacao(AtivacaoEnum.ATIVACAO_SMS.getIdAtivacao());
                        dados.setDescFaseAtivacao(AtivacaoEnum.ATIVACAO_SMS.getDescricao());
                        dados.setIdErroAtivacao(excecao.idErro);
                        dados.setCaptchaValidate("S");
                        dados.setSmsAtivado(false);
                        mBaseApplication.getAplicacaoVO().setAtivacaoEnum(AtivacaoEnum.ATIVACAO_SMS);
                    } else {
                        dados.setIdFaseAtivacao(AtivacaoEnum.ATIVACAO_EMAIL.getIdAtivacao());
                        dados.setDescFaseAtivacao(AtivacaoEnum.ATIVACAO_EMAIL.getDescricao());
                        dados.setIdErroAtivacao(excecao.idErro);
                        dados.setCaptchaValidate("N");
                        dados.setEmailAtivado(false);
                        mBaseApplication.getAplicacaoVO().setAtivacaoEnum(AtivacaoEnum.ATIVACAO_EMAIL);
                    }

                }

                // The reply-level idErro is applied after the per-exception choice, so it wins.
                // With res.idErro 2 and an exception whose idErro matches SMS, the row is stored
                // with the SMS phase but the application state ends as ATIVACAO_EMAIL. Other
                // values keep the state set by the loop so far.
                switch (res.idErro) {
                    case 1: // Se houver atvacao SMS
                        mBaseApplication.getAplicacaoVO().setAtivacaoEnum(AtivacaoEnum.ATIVACAO_SMS);
                        break;
                    case 2: // Se houver ativacao email
                        mBaseApplication.getAplicacaoVO().setAtivacaoEnum(AtivacaoEnum.ATIVACAO_EMAIL);
                        break;
                    default:
                        break;
                }

                dados.setFlagAtivacao(res.flagAtivaCadastro);
                // The row joins the returned list before the insert, so a row whose insert fails
                // is still returned. The state then becomes ATIVACAO_EXCECAO, though a later
                // exception in the loop can set it again.
                try {
                    dadosExcecoes.add(dados);
                    ativacaoDAO.insertAtivacao(dados);
                } catch (DAOException e) {
                    mBaseApplication.getAplicacaoVO().setAtivacaoEnum(AtivacaoEnum.ATIVACAO_EXCECAO);
                    RecargaLog.logging(getClass().getSimpleName(), "Falha ao inserir ativacao!", e);
                }
            }
        }
        return  dadosExcecoes;
    }



    /**
     * Posts UsuarioConfirmaRequest to /config/confirmaCadastroUsuario; the client gets the given
     * context, not the application.
     */
    public void callMsgAtivar(CallbackTask<ResponseLojaVirtualDTO> responseLojaVirtualDTOCallbackTask,
                              Context context,
                              UsuarioConfirmaCadastroRequest UsuarioConfirmaRequest
    ) throws GenerateSignatureException {

        RestClientWS<ResponseLojaVirtualDTO> restClientWS    =
                new RestClientWS<ResponseLojaVirtualDTO>(
                        context,
                        ResponseLojaVirtualDTO.class,
                        UsuarioConfirmaRequest,
                        "/config/confirmaCadastroUsuario",
                        TipoServidorEnum.MOBILE_SERVER,
                        responseLojaVirtualDTOCallbackTask);

        restClientWS.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new UsuarioConfirmaCadastroRequest[0]);
    }


    /**
     * Posts the token request to /config/reenviaTokenCadastro and passes the reply to callback.
     */
    public void enviarEmailAtivacao(CallbackTask<UsuarioCadastroEnvioTokenResponse> callback,
                                    Context activity, UsuarioCadastroEnvioTokenRequest usuarioCadastroEnvioToken) throws  GenerateSignatureException{

        RestClientWS<UsuarioCadastroEnvioTokenResponse> restClientWS    =
                new RestClientWS<UsuarioCadastroEnvioTokenResponse>(
                        activity,
                        UsuarioCadastroEnvioTokenResponse.class,
                        usuarioCadastroEnvioToken,
                        "/config/reenviaTokenCadastro",
                        TipoServidorEnum.MOBILE_SERVER,
                        callback);

        restClientWS.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new UsuarioCadastroEnvioTokenRequest[0]);
    }

}
