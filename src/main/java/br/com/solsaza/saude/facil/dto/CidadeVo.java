/*
 * Field-only pair of a city code and a name; ResponseBuscaCidades returns a list of these.
 */
package br.com.solsaza.saude.facil.dto;

public class CidadeVo {
    public int codigoCidade;
	public String nome;
}
