package br.com.valvodex.model.bol;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;

/**
 * Representa as Regras de Acoes. 
 * 
 */
@Entity
@Table(name = "REGRA_ACAO")
public class RegraAcao implements Serializable {

    /** Serial version UID. */
    private static final long serialVersionUID = 80681411246748836L;

    /** Identificador da Regra */
    @Id
    @Column(name = "ID_REGRAS_REG", nullable = false)
    @NotNull
    private Integer idRegra;

    /** Identificador da Ação */
    @Column(name = "ID_ACAO_ACA", nullable = false)
    @NotNull
    private Integer idAcao;

    /**
     * Construtor restrito ao pacote.
     */
    RegraAcao() {
        // construtor restrito.
    }

    /**
     * Construtor.
     * @param idRegra identificador da regra.
     * @param idAcao identificador da ação.
     */
    public RegraAcao(final Integer idRegra, final Integer idAcao) {
        // Both ids are stored as plain integers; no association to Regra is loaded through them.
        this.idRegra = idRegra;
        this.idAcao = idAcao;
    }

    // ================================================================================================
    // Getters / Setters
    // ================================================================================================

    /**
     * @return idRegra
     */
    public Integer getidRegra() {
        // The id of the rule is the only @Id, so at most one action row can exist per rule.
        return idRegra;
    }

    /**
     * Seta idRegra
     * @param idRegra Valor idRegra
     */
    public void setidRegra(final Integer idRegra) {
        // Changing the id of a managed instance changes its primary key, which JPA providers do
        // not allow.
        this.idRegra = idRegra;
    }

    /**
     * @return idAcao
     */
    public Integer getidAcao() {
        return idAcao;
    }

    /**
     * Seta idAcao
     * @param idAcao Valor idAcao
     */
    public void setidAcao(final Integer idAcao) {
        // The action id is not part of the key, so setting it again replaces the rule's single
        // action.
        this.idAcao = idAcao;
    }

}
