/*
 * Request naming a chat attachment by idAnexo, which only the constructor can set because there is
 * no setter.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto;

import br.com.valvodex.model.tp05.dto.RequestLojaVirtualDTO;

public class DownloadChatImageRequest extends RequestLojaVirtualDTO {
	private static final long serialVersionUID = 1L;
	private Integer idAnexo;
	
	/**
	 * Leaves idAnexo null.
	 */
	public DownloadChatImageRequest(){
		
	}
	public DownloadChatImageRequest(Integer idAnexo){
		this.idAnexo = idAnexo;
	}
	
	/**
	 * @return the idAnexo
	 */
	public Integer getIdAnexo() {
		return idAnexo;
	}
}
