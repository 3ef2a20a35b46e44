/*
 * Statement response whose array holds ExtratoTransacaoDTO entries, which may also be
 * ExtratoTransacaoAtivaDTO instances.
 */
package br.com.solsaza.ecommerce.za.dto;

import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;

import java.util.Arrays;

public class ResponseCADConsultarExtrato extends ResponseLojaVirtualDTO {

    private static final long serialVersionUID = 6111392178657225565L;
    /**
     * Not initialized, so it stays null until filled, and Arrays.toString then prints null.
     */
    public ExtratoTransacaoDTO[] extratoVo;

    /**
     * Also prints the fields inherited from the response DTO: idSistema, idErro, descricaoErro,
     * statusTransacao and tid.
     */
    @Override
    public String toString() {
        return "ResponseCADConsultarExtrato [extratoVo=" + Arrays.toString(extratoVo) + ", idSistema=" + idSistema + ", idErro=" + idErro
                + ", descricaoErro=" + descricaoErro + ", statusTransacao=" + statusTransacao + ", tid=" + tid + "]";
    }

}
