/*
 * Extends RequestLojaVirtualDTO with the same eight fields as ContacaoSaudeDTO, matching in name
 * and type, so a change to one class needs the same change in the other.
 */
package br.com.solsaza.saude.facil.web.dto;

import br.com.valvodex.model.tp05.dto.RequestLojaVirtualDTO;

public class RequestContacaoSaude extends RequestLojaVirtualDTO{

    private static final long serialVersionUID = -7945602029107389288L;
    
    public String celular;
	public Integer codigoCidade;
	public String dataNascimentoPrimeiroDependente;
	public String email;
	public String nome;
	public int produto;
	public Integer quantidadeDependentes;
	public int tipoCotacao;

}
