package br.com.solsaza.mobileserver.dto;

import java.io.Serializable;

/**
 * Product configuration entry. Its serialVersionUID is the same as MenuDataTable's.
 */
public class ProdataDataTable implements Serializable {
	
	private static final long serialVersionUID = 7710453031472872535L;

    public int codigoAplicacao;

    public int codigoProduto; //Código do Produto Prodata

    public int codigoProdutoWeb; //Código do Produto Web

    public String descricao; //Descrição do Produto

    public String flagConsultaCota; //Indica se deve ou não consultar a cota disponível para o cartão

    public String flagConsultaTaxa; //Indica se deve ou não consultar a taxa do serviço

    public int tipoTaxa; //Tipo de Taxa x ou 1 - Percentual ou Monetário

    /**
     * How valorTaxa is read depends on tipoTaxa.
     */
    public int valorTaxa; //Se o tipo for percentual este será o percentual senão o valor a ser cobrado

    public int codigoProdutoEstorno; //Código do Produto que é estorno deste produto

    public String descricaoEstorno; //Descrição do Produto de Estorno

    public int valorTarifa; //Valor referente a tarifa

    public int tipoCarga;

    public int generalSector;

	@Override
	public String toString() {
		return "ProdataDataTable [codigoAplicacao=" + codigoAplicacao + ", codigoProduto=" + codigoProduto + ", descricao=" + descricao + ", flagConsultaCota="
				+ flagConsultaCota + ", flagConsultaTaxa=" + flagConsultaTaxa + ", tipoTaxa=" + tipoTaxa + ", valorTaxa=" + valorTaxa + ", codigoProdutoEstorno="
				+ codigoProdutoEstorno + ", descricaoEstorno=" + descricaoEstorno + ", valorTarifa=" + valorTarifa + ", tipoCarga=" + tipoCarga + ", generalSector=" + generalSector
				+ ", codigoProdutoWeb=" + codigoProdutoWeb + "]";
	}
    
}
