/*
 * Response wrapping a list of digital-service menu entries.
 */
package br.com.solsaza.ecommerce.sptrans.dto;

import br.com.valvodex.model.tp04.dto.MenuServicosDigitaisDTO;
import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;

import java.util.List;

public class MenuProdServicosDigitaisDTO extends ResponseLojaVirtualDTO  {

    private static final long serialVersionUID = 7922156510011050067L;

    /**
     * Starts null, and the setter stores the given list reference as is.
     */
    public List<MenuServicosDigitaisDTO> menuServicosDigitaisDTO;

    /**
     * Bean introspection pairs accessors by name, so this setter defines a property
     * dadosProdServicosDigitaisDTO that is separate from the getter's menuServicosDigitaisDTO.
     */
    public void setDadosProdServicosDigitaisDTO(List<MenuServicosDigitaisDTO> menuServicosDigitaisDTO) {
        this.menuServicosDigitaisDTO = menuServicosDigitaisDTO;
    }
    public List<MenuServicosDigitaisDTO> getMenuServicosDigitaisDTO() {
        return menuServicosDigitaisDTO;
    }
}
