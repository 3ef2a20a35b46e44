/*
 * Response listing a user's mobile numbers for top-up; the list starts empty rather than null.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.response;

import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;
import br.com.valvodex.model.tp05.dto.UsuarioCelularDTO;

import java.util.ArrayList;
import java.util.List;

public class ResponseUsuarioCelularRecargaDTO extends ResponseLojaVirtualDTO {

	private static final long serialVersionUID = 1L;

	public List<UsuarioCelularDTO> celulares = new ArrayList<UsuarioCelularDTO>();

}
