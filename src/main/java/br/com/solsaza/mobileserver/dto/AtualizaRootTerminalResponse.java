/*
 * Adds nothing of its own: every field and method comes from ResponseLojaVirtualDTO, and the class
 * is marked Serializable.
 */
package br.com.solsaza.mobileserver.dto;

import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;

import java.io.Serializable;

public class AtualizaRootTerminalResponse extends ResponseLojaVirtualDTO implements Serializable {

    private static final long serialVersionUID = 1L;

}
