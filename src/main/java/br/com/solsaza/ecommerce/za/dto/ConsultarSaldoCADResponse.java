/*
 * Balance response that holds one DadosConsultarSaldoCAD per entry.
 */
package br.com.solsaza.ecommerce.za.dto;

import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;

import java.util.Arrays;

public class ConsultarSaldoCADResponse extends ResponseLojaVirtualDTO 
{

    private static final long serialVersionUID = -2963985151844467654L;
    /**
     * Empty by default, so Arrays.toString prints [] rather than null when nothing was filled in.
     */
    public DadosConsultarSaldoCAD[] dados = new DadosConsultarSaldoCAD[0];

    @Override
    public String toString() {
        return "ConsultarSaldoCADResponse [dados=" + Arrays.toString(dados) + "]";
    }

}
