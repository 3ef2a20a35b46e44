package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityResult;
import javax.persistence.Id;
import javax.persistence.SqlResultSetMapping;

/**
 * Classe responsável por gerenciar o limite de loja.
 * Como não existe uma tabela relacionada com limite de loja foi necessário criar uma classe de mapeamento
 * mapeada para uma SQL
 *
 */
@Entity
@SqlResultSetMapping(name = "LimiteLoja", entities = { @EntityResult(entityClass = br.com.valvodex.model.tp04.LimiteLoja.class) })
public class LimiteLoja implements Serializable{

    // No table backs this entity; it only receives rows from a native SQL query through the
    // LimiteLoja result set mapping, so the query must return columns named ID_LOJALJ_LOJ, LIMITE
    // and VL_UTILIZADO.
    private static final long serialVersionUID = -2984599909786012919L;

    // The id is taken from the query result; rows with the same store id are treated as one entity
    // within a persistence context.
    @Column(name = "ID_LOJALJ_LOJ")
    @Id
    private Integer idLoja;

    @Column(name = "LIMITE")
    private Double limiteLoja;

    @Column(name = "VL_UTILIZADO")
    private Double limiteUtilizado;

    /**
     * @return the idLoja
     */
    public Integer getIdLoja() {
        return idLoja;
    }

    /**
     * @param idLoja the idLoja to set
     */
    public void setIdLoja(Integer idLoja) {
        this.idLoja = idLoja;
    }

    /**
     * @return the limiteLoja
     */
    public Double getLimiteLoja() {
        return limiteLoja;
    }

    /**
     * @param limiteLoja the limiteLoja to set
     */
    public void setLimiteLoja(Double limiteLoja) {
        this.limiteLoja = limiteLoja;
    }

    /**
     * @return the limiteUtilizado
     */
    public Double getLimiteUtilizado() {
        return limiteUtilizado;
    }

    /**
     * @param limiteUtilizado the limiteUtilizado to set
     */
    public void setLimiteUtilizado(Double limiteUtilizado) {
        this.limiteUtilizado = limiteUtilizado;
    }

}
