/*
 * Read-only result holder for error details in an import: employee name, line number and error
 * text.
 */
package br.com.valvodex.model.bol;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityResult;
import javax.persistence.Id;
import javax.persistence.SqlResultSetMapping;

@Entity
@SqlResultSetMapping(name = "ErrosImportacaoDetalhe", entities = @EntityResult(entityClass = ErrosImportacaoDetalhe.class))
public class ErrosImportacaoDetalhe implements Serializable {

    private static final long serialVersionUID = 7329052008353770638L;

    @Column
    private String descricaoErro;

    /**
     * Has no getter or setter, so it is filled only by JPA field access from the query result.
     */
    @Id
    private Integer id;

    @Column
    private String nomeFuncionario;

    @Column
    private String numeroLinha;

    ErrosImportacaoDetalhe() {

    }

    public void setNomeFuncionario(String nomeFuncionario) {
        this.nomeFuncionario = nomeFuncionario;
    }

    public void setDescricaoErro(String descricaoErro) {
        this.descricaoErro = descricaoErro;
    }

    public void setNumeroLinha(String numeroLinha) {
        this.numeroLinha = numeroLinha;
    }

    public String getNomeFuncionario() {
        return nomeFuncionario;
    }

    public String getDescricaoErro() {
        return descricaoErro;
    }

    public String getNumeroLinha() {
        return numeroLinha;
    }

}
