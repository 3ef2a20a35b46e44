/*
 * Processes the server's answer to a support action. It resolves the local action record, stores
 * the user's answer when the server asks for it, and updates the option list or pending message.
 * It then always starts an AcaoTask on the outer activity. Every path ends in an AcaoTask,
 * including a null response and a failed call, which both pass -1 as the code.
 */
package br.com.solsaza.rpc.android.core.view.menu.atendimento;

import br.com.solsaza.mobileserver.atendimento.dto.AcaoResponse;
import br.com.solsaza.mobileserver.atendimento.dto.DadosResposta;
import br.com.solsaza.rpc.android.core.data.vo.MessageAtendimentoVO;
import br.com.solsaza.rpc.android.core.exception.DAOException;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;

import callback.RequestCallback;

import dao.AcaoDAOImpl;

final class AcaoCallback extends RequestCallback<AcaoResponse> {
    final AtendimentoActivity activity;

    @Override
    public final void onSuccess(final AcaoResponse response) {
        if (response != null) {
            try {
                AtendimentoActivity.setCurrentAction(activity,
                        ((AcaoDAOImpl) AtendimentoActivity.getActivityHelper(activity)).findAcao(response.codigoAcao));
            }
            catch (DAOException e) {
                e.printStackTrace();
            }
            // The trimmed tp_acao of the current action keys tipoMap, which yields the response
            // type that the switch below branches on.
            AtendimentoActivity.setResponseType(activity,
                    RecargaUtils.getInstance().tipoMap.get(AtendimentoActivity.getCurrentAction(activity).getTp_acao().trim()));
            // An answer is stored only when the server sets the flag to "S" and the current
            // response has a nonzero type; that type is the key under which it goes into the
            // request's dados.
            if (response.flGuardaResposta.equals("S") && AtendimentoActivity.getCurrentResponse(activity).getTpResposta() != 0L) {
                final DadosResposta dadosResposta = new DadosResposta();
                dadosResposta.dados = response.dadosResposta;
                dadosResposta.codigoAcao = AtendimentoActivity.getCurrentResponse(activity).getIdAcao();
                dadosResposta.cdResposta = AtendimentoActivity.getCurrentResponse(activity).getIdResposta();
                AtendimentoActivity.getActionRequest(activity).dados.put(AtendimentoActivity.getCurrentResponse(activity).getTpResposta(), dadosResposta);
            }
            switch (AtendimentoActivity.getResponseType(activity)) {
                case OPCOES: {
                    // For example "Sim;Não" yields two options. String.split drops trailing empty
                    // pieces, so "A;B;" also yields two.
                    final String[] split = response.dadosResposta.split(";");
                    // The list is cleared first so options from an earlier action never mix with
                    // the new ones before the adapter is notified.
                    AtendimentoActivity.getOptionMessages(activity).clear();
                    for (final String s : split) {
                        AtendimentoActivity.getOptionMessages(activity).add(new MessageAtendimentoVO(s));
                    }
                    AtendimentoActivity.getResponseAdapter(activity).notifyDataSetChanged();
                    break;
                }
                case DESCRICAO_SERVIDOR: {
                    if (response.flDescricaoServidor.equals("S")) {
                        AtendimentoActivity.setPendingMessage(activity, response.descricaoAcao);
                        break;
                    }
                    break;
                }
            }
            activity.new AcaoTask(AtendimentoActivity.getApp(activity)).execute(new Long[] { response.codigoAcao });
        }
        else {
            RecargaLog.logging(AcaoCallback.class.getSimpleName(), "Objeto \"response\" retornou NULL do servidor !!!", null);
            activity.new AcaoTask(AtendimentoActivity.getApp(activity)).execute(new Long[] { -1L });
        }
    }

    @Override
    public final void onError(final Throwable t, final AcaoResponse acaoResponse) {
        activity.new AcaoTask(AtendimentoActivity.getApp(activity)).execute(new Long[] { -1L });
    }

    AcaoCallback(AtendimentoActivity activity) {
        super();
        this.activity = activity;
    }
}
