/*
 * Offers two methods, one taking an initialization response with application data and one taking
 * an error message; both bodies are empty.
 */
package br.com.solsaza.rpc.android.core.iteractor.service;

import br.com.solsaza.mobileserver.dto.InicializacaoResponse;
import br.com.solsaza.rpc.android.core.data.vo.AplicacaoVO;

public class AvaliacaoService {

    public void showDialogAvaliacao(InicializacaoResponse response, AplicacaoVO idApp) {
    }

    public void showMsgAtualizacaoForcada(String mensagemErro) {
    }
}
