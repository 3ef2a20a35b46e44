/*
 * Serializable configuration of one payment method within its group, holding value limits,
 * ordering, messages, a convenience fee and fee bands. toString serializes the whole object to
 * JSON with a new Gson instance on each call. Because Gson reads fields by reflection, the private
 * icone and every element of taxaConvenienciaFaixa appear in that output.
 */
package br.com.solsaza.ecommerce.sptrans.dto;

import br.com.valvodex.model.tp05.dto.TaxaConvenienciaFaixaDTO;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class ConfiguracaoFormaPagamento implements Serializable{

	private static final long serialVersionUID = 439675927319288462L;

	public Integer idConfiguracao;

    public Integer idFormaPagamento;

    public String descricaoForma;

    public Integer valorMinimo;

    public Integer valorMaximo;
    
    public Integer valorMaximoEstudante;

    public Integer ordenacaoForma;

    public Integer idGrupoFormaPagamento;

    public String descricaoGrupo;

    public Integer ordenacaoGrupo;

    public String mensagemInformativa;
    
    public String msgPopup;
    
    public String msgInfo1;
    
    public String msgInfo2;
    
    public Integer valorTaxaConveniencia;
    
    public List<TaxaConvenienciaFaixaDTO> taxaConvenienciaFaixa;
	
	public boolean embutirTaxa = false;
    
    private String icone;
    
    public String toString() {
    	return new Gson().toJson(this);
    }
    public String getIcone() {
		return icone;
	}

	public void setIcone(String icone) {
		this.icone = icone;
	}
}
