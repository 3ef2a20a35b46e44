/*
 * Groups the data of one recharge as public mutable fields: integer amounts, a service id, a
 * description, four type enums, a list flag, and chosen and maximum load counts.
 */
package br.com.solsaza.rpc.android.core.utils;

import br.com.solsaza.rpc.android.core.data.enums.TipoCargaEnum;
import br.com.solsaza.rpc.android.core.data.enums.TipoCartaoEnum;
import br.com.solsaza.rpc.android.core.data.enums.TipoRecargaEnum;
import br.com.solsaza.rpc.android.core.data.enums.TipoTransporteEnum;

public class DadosRecarga {

    public int                   valor;
    public int                   valorTaxaEstudante;
    public int                   idInsumoServico;
    public String                descricao;
    public TipoCargaEnum         tipoCargaEnum;
    public TipoCartaoEnum        tipoCartaoEnum;
    public TipoTransporteEnum    tipoTransporteEnum;
    public TipoRecargaEnum       tipoRecargaEnum;
	public boolean		isRecargaLista;
    /**
     * Being bytes, both counts only hold values from -128 to 127.
     */
    public byte           qtdCargaEscolhida;
    public byte           qtdCargaMax;

}
