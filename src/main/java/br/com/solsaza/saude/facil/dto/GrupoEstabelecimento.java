/*
 * Names a group and lists its Estabelecimento entries; RedePlano holds a list of these groups.
 */
package br.com.solsaza.saude.facil.dto;

import java.util.List;

public class GrupoEstabelecimento {
    public String descricaoGrupo;
	public List<Estabelecimento> estabelecimentos;
}
