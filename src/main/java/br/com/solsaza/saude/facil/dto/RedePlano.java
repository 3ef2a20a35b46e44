/*
 * Pairs a region string with its list of GrupoEstabelecimento; ResponseRedePlano returns a list of
 * these.
 */
package br.com.solsaza.saude.facil.dto;

import java.util.List;

public class RedePlano {
    public String regiao;
	public List<GrupoEstabelecimento> gruposEstabelecimento;
}
