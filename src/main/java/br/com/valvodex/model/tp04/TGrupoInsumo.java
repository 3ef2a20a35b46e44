/*
 * Holds an input group's id and description as a serializable bean; both start null and are set
 * and read without checks.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

public class TGrupoInsumo implements Serializable {
	private String descricaoGrupo;
	private Integer idGrupo;

    public String getDescricaoGrupo() {
        return descricaoGrupo;
    }

    public Integer getIdGrupo() {
        return idGrupo;
    }

    public void setDescricaoGrupo(String descricaoGrupo) {
        this.descricaoGrupo = descricaoGrupo;
    }

    public void setIdGrupo(Integer idGrupo) {
        this.idGrupo = idGrupo;
    }
}
