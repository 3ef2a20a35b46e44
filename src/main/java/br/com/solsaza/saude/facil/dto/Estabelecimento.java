/*
 * Field-only pair of two strings; GrupoEstabelecimento holds a list of these.
 */
package br.com.solsaza.saude.facil.dto;

public class Estabelecimento {
    public String atendimentos;
	public String descricao;
}
