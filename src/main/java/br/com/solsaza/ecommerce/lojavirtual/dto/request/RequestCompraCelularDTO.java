package br.com.solsaza.ecommerce.lojavirtual.dto.request;

import br.com.valvodex.model.tp05.dto.DadosCelularValorFixoDTO;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * Mobile recharge purchase request; it implements Serializable directly rather than extending the
 * shared request base.
 */
public class RequestCompraCelularDTO implements Serializable {

    private static final long serialVersionUID = 1L;
    /** Codigo da Operadora de Compra */
    public Long codigoOperadora;    
    /** Codigo do produto de acordo com o Valor e com o Tipo de Recarga */
    public Integer codigoProduto;
    /** Codigo da Rede */
    public Long codigoRede;
    /** Controle de Versao da Operadora de Compra */
    public Long versaoOperadora;
    /** Controle de Versao da Filial de Compra */
    public Long versaoFilial;   
	/** Produto de Celular de Valor Fixo Usado no Contexto */
    public DadosCelularValorFixoDTO produtoCelular = new DadosCelularValorFixoDTO();

    @Override
    public String toString() {
        return "RequestCompraCelularDTO [codigoOperadora=" + codigoOperadora + ", codigoProduto=" + codigoProduto
                        + ", codigoRede=" + codigoRede + ", versaoOperadora=" + versaoOperadora + ", versaoFilial="
                        + versaoFilial + ", produtoCelular=" + produtoCelular +  "]";
    }    
    
    /**
     * Prints the JSON of a default instance; with Gson's default settings, null fields such as
     * codigoOperadora are left out, so only produtoCelular appears.
     */
    public static void main(String[] args) {
        RequestCompraCelularDTO dto = new RequestCompraCelularDTO();
        
        System.out.println( new Gson().toJson(dto) );
    }
    
}
