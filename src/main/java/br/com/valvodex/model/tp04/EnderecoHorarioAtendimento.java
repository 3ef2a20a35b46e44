/*
 * Declares an empty public class with no fields, methods or mapping annotations.
 */
package br.com.valvodex.model.tp04;

public class EnderecoHorarioAtendimento {

}
