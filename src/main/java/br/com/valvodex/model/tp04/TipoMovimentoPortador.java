/*
 * Maps the TIPO_MOVTO_PORTADOR table to a JPA entity keyed by a caller-assigned integer id, with a
 * description, a movement type code and a usage flag stored as strings. Besides plain accessors,
 * isCredito and isDebito classify the movement by its type code.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "TIPO_MOVTO_PORTADOR")
public class TipoMovimentoPortador implements Serializable {

    private static final long serialVersionUID = -8597787885417444998L;
    /**
     * No generator is declared, so the id comes from the loaded row or must be set before
     * persisting.
     */
    @Id
    @Column(name = "ID_TIPMVT_TMP")
    private Integer idTipoMovimentoPortador;
    @Column(name = "DS_TIPMVT_TMP")
    private String descricao;
    /**
     * Type code read by isCredito and isDebito. Only "C" and "D" are recognised, so any other
     * value makes both return false.
     */
    @Column(name = "TP_TIPMVT_TMP")
    private String tipoMovimento;
    @Column(name = "FL_USUARI_TMP")
    private String usoInterno;

    /**
     * @return the idTipoMovimentoPortador
     */
    public Integer getIdTipoMovimentoPortador() {
        return idTipoMovimentoPortador;
    }

    /**
     * @param idTipoMovimentoPortador the idTipoMovimentoPortador to set
     */
    public void setIdTipoMovimentoPortador(Integer idTipoMovimentoPortador) {
        this.idTipoMovimentoPortador = idTipoMovimentoPortador;
    }

    /**
     * @return the descricao
     */
    public String getDescricao() {
        return descricao;
    }

    /**
     * @param descricao the descricao to set
     */
    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    /**
     * @return the tipoMovimento
     */
    public String getTipoMovimento() {
        return tipoMovimento;
    }

    /**
     * @param tipoMovimento the tipoMovimento to set
     */
    public void setTipoMovimento(String tipoMovimento) {
        this.tipoMovimento = tipoMovimento;
    }

    /**
     * @return the usoInterno
     */
    public String getUsoInterno() {
        return usoInterno;
    }

    /**
     * @param usoInterno the usoInterno to set
     */
    public void setUsoInterno(String usoInterno) {
        this.usoInterno = usoInterno;
    }

    public boolean isCredito() {
        // Exact, case-sensitive match, so "c" does not count as a credit.
        return tipoMovimento.equals("C");
    }

    public boolean isDebito() {
        return tipoMovimento.equals("D");
    }
}
