/*
 * Declares an empty class with no fields or methods.
 */
package br.com.solsaza.mobileserver.atendimento.dto;

public class InicializarTabelasAtendimento {

}
