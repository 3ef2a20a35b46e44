/*
 * Builds a fixed set of two error responses, one per activation channel in AtivacaoEnum (SMS, then
 * email), each with transaction status 1 and that enum constant's error id and description.
 */
package br.com.solsaza.rpc.android.core.data.mock;

import br.com.solsaza.rpc.android.core.data.enums.AtivacaoEnum;
import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;

import java.util.HashSet;
import java.util.Set;

public class AtivacaoMock {

    /**
     * Shared by every call and overwritten during it, so after a call it holds the email response;
     * callers should read the returned set instead.
     */
    private static ResponseLojaVirtualDTO responseLojaVirtualDTO;

    public static Set<ResponseLojaVirtualDTO> getListaExcecoesMock(){
        Set<ResponseLojaVirtualDTO> responseSet = new HashSet<>();

        Integer STATUS_ERRO = 1;


        responseLojaVirtualDTO = new ResponseLojaVirtualDTO();
        responseLojaVirtualDTO.statusTransacao = STATUS_ERRO;
        responseLojaVirtualDTO.idErro = AtivacaoEnum.ATIVACAO_SMS.getIdErro();
        responseLojaVirtualDTO.descricaoErro = AtivacaoEnum.ATIVACAO_SMS.getDescricao();

        responseSet.add(responseLojaVirtualDTO);

        // A new instance is needed here; reusing the first one would overwrite the SMS response
        // already held by the set.
        responseLojaVirtualDTO = new ResponseLojaVirtualDTO();
        responseLojaVirtualDTO.statusTransacao = STATUS_ERRO;
        responseLojaVirtualDTO.idErro = AtivacaoEnum.ATIVACAO_EMAIL.getIdErro();
        responseLojaVirtualDTO.descricaoErro = AtivacaoEnum.ATIVACAO_EMAIL.getDescricao();

        responseSet.add(responseLojaVirtualDTO);

        return responseSet;
    }

}
