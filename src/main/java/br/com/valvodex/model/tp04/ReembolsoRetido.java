/*
 * Maps REEMBOLSO_RETIDO. Each record holds a sequence-generated id, a required reference date, an
 * amount and two ids kept as plain numbers, and it belongs to one LojaEmprestimo. The named query
 * returns every record for one LojaEmprestimo id through that relation. The rest of the class is
 * plain accessors, with no equals or hashCode of its own, so instances compare by identity.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name="REEMBOLSO_RETIDO")
@NamedQueries({
    // Callers must bind :idLojaEmprestimo. The path t.lojaEmprestimo.idLojaEmprestimo makes the
    // query join through the relation instead of reading a column on this table.
    @NamedQuery(name=ReembolsoRetido.FIND_BY_ID_LOJA_EMPRESTIMO,
             query = "SELECT t from ReembolsoRetido t "
                    +"WHERE t.lojaEmprestimo.idLojaEmprestimo = :idLojaEmprestimo"
                    )
})
public class ReembolsoRetido implements Serializable {
    private static final long serialVersionUID = -8680316859458473779L;
    public static final String FIND_BY_ID_LOJA_EMPRESTIMO  = "ReembolsoRetido.findByIdLojaEmprestimo";

    // No strategy is given, so AUTO applies with the InvSeq generator, which takes values one at a
    // time from SQ_ID_REERET_RER.
    @Id
    @Column(name ="ID_REERET_RER",nullable=false)
    @GeneratedValue(generator="InvSeq")
    @SequenceGenerator(name="InvSeq",sequenceName="SQ_ID_REERET_RER",allocationSize = 1)
    private Long idReembolsoRetido;

    // TemporalType.DATE keeps only the calendar date, so any time of day set on the Date is
    // dropped when it is stored.
    @Column(name ="DT_REFERE_RER",nullable=false)
    @Temporal(value=TemporalType.DATE)
    private Date dataReferencia;

    @Column(name="VL_REERET_RER")
    private Double valorRetencao;

    // The debit and credit ids are bare Long columns, not relations, so no related entity is
    // loaded or checked through them.
    @Column(name="ID_DEBRET_TIE")
    private Long idDebitoRetencao;

    @Column(name="ID_CRERET_TIE")
    private Long idCreditoRetencao;

    // @ManyToOne is eager by default, so the LojaEmprestimo is loaded together with each record.
    @JoinColumn(name="ID_LOJEMP_LOE", referencedColumnName="ID_LOJEMP_LOE")
    @ManyToOne
    private LojaEmprestimo lojaEmprestimo;

    /**
     *
     * @return Long
     */
    public Long getIdReembolsoRetido() {
        return idReembolsoRetido;
    }

    /**
     *
     * @param id Long
     */
    public void setIdReembolsoRetido(Long id) {
        idReembolsoRetido = id;
    }

    /**
     *
     * @return Date
     */
    public Date getDataReferencia() {
        return dataReferencia;
    }

    /**
     *
     * @param data Date
     */
    public void setDataReferencia(Date data) {
        dataReferencia = data;
    }

    /**
     *
     * @return Double
     */
    public Double getValorRetencao() {
        return valorRetencao;
    }

    /**
     *
     * @param valor Double
     */
    public void setValorRetencao(Double valor) {
        valorRetencao = valor;
    }

    /**
     *
     * @return LojaEmprestimo
     */
    public LojaEmprestimo getLojaEmprestimo() {
        return lojaEmprestimo;
    }

    /**
     *
     * @param loja LojaEmprestimo
     */
    public void setLojaEmprestimo(LojaEmprestimo loja) {
        lojaEmprestimo = loja;
    }

    /**
     *
     * @return Long
     */
    public Long getIdDebitoRetencao() {
        return idDebitoRetencao;
    }

    /**
     *
     * @param idDebitoRetencao Long
     */
    public void setIdDebitoRetencao(Long idDebitoRetencao) {
        this.idDebitoRetencao = idDebitoRetencao;
    }

    /**
     *
     * @return Long
     */
    public Long getIdCreditoRetencao() {
        return idCreditoRetencao;
    }

    /**
     *
     * @param idCreditoRetencao Long
     */
    public void setIdCreditoRetencao(Long idCreditoRetencao) {
        this.idCreditoRetencao = idCreditoRetencao;
    }
}
