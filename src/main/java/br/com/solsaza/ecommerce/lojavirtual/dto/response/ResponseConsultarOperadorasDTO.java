/*
 * Carries a list of operators on the shared response base; the list starts empty, so callers can
 * add without a null check.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.response;

import br.com.valvodex.model.tp05.dto.OperadoraDTO;
import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;

import java.util.ArrayList;
import java.util.List;

public class ResponseConsultarOperadorasDTO extends ResponseLojaVirtualDTO {

  private static final long serialVersionUID = 1L;
  public List<OperadoraDTO> operadoras = new ArrayList<OperadoraDTO>();
}
