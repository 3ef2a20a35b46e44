/*
 * Carries a daily stock quantity between layers as plain ids instead of entity references. The
 * quantity is a Double and the date a java.sql.Date, and the class has only accessors.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.sql.Date;

public class TerminalEstoqueDiarioDTO implements Serializable{
    
    private static final long serialVersionUID = -631087457891934822L;
    
    private Integer idTerminalEstoqueDiario;
    private Integer idTipoTerminalGrupo;
    /**
     * The field name starts with a capital letter, so the setter's parameter does not shadow it
     * and the assignment needs no this.
     */
    private Integer IdLocalEstoque;
    private Date data; 
    private Double quantidade;
    
    public Integer getIdTerminalEstoqueDiario() {
        return idTerminalEstoqueDiario;
    }
    public void setIdTerminalEstoqueDiario(Integer idTerminalEstoqueDiario) {
        this.idTerminalEstoqueDiario = idTerminalEstoqueDiario;
    }
    public Integer getIdTipoTerminalGrupo() {
        return idTipoTerminalGrupo;
    }
    public void setIdTipoTerminalGrupo(Integer idTipoTerminalGrupo) {
        this.idTipoTerminalGrupo = idTipoTerminalGrupo;
    }
    public Integer getIdLocalEstoque() {
        return IdLocalEstoque;
    }
    public void setIdLocalEstoque(Integer idLocalEstoque) {
        IdLocalEstoque = idLocalEstoque;
    }
    public Date getData() {
        return data;
    }
    public void setData(Date data) {
        this.data = data;
    }
    public Double getQuantidade() {
        return quantidade;
    }
    public void setQuantidade(Double quantidade) {
        this.quantidade = quantidade;
    } 
    
    
}
