/*
 * Holds a terminal id and a description; both constructors set only the id, leaving descricao null
 * until setDescricao is called. There is no no-argument constructor, so one of the two must be
 * used.
 */
package br.com.valvodex.model.tp04.dto;

import br.com.valvodex.model.tp04.LojaEndereco;

import java.util.List;

public class TerminalLojaEnderecoDTO {

    private String descricao;
    private Integer idTerminal;

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public Integer getIdTerminal() {
        return idTerminal;
    }

    public TerminalLojaEnderecoDTO(Integer idTerminal, final List<LojaEndereco> endereco) {
        this.idTerminal = idTerminal;
    }

    public TerminalLojaEnderecoDTO(Integer idTerminal) {
        this.idTerminal = idTerminal;
    }

    public void setIdTerminal(Integer idTerminal) {
        this.idTerminal = idTerminal;
    }

}
