/*
 * Maps a row of TRANSACAO_DETALHE holding an accounting date and a coupon id for one transaction.
 * The transaction is referenced by a plain id column, not a JPA relation, so the
 * FIND_BY_ID_TRANSACAO named query is how callers find the detail rows of a transaction.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "TRANSACAO_DETALHE")
@NamedQueries({
    // Binds :idTransacao against the plain Long column and may return several rows, since nothing
    // in this mapping makes idTransacao unique.
    @NamedQuery(name = "TransacaoDetalhe.findByIdTransacao", query = "SELECT O FROM TransacaoDetalhe O WHERE O.idTransacao = :idTransacao")
})
public class TransacaoDetalhe implements Serializable {

    public static final String FIND_BY_ID_TRANSACAO = "TransacaoDetalhe.findByIdTransacao";
    private static final long serialVersionUID = 7993514612060812027L;
    // TemporalType.DATE keeps only the calendar day, so any time of day set here is dropped when
    // stored.
    @Column(name = "DT_CONTAB_TRD")
    @Temporal(TemporalType.DATE)
    private java.util.Date dataContabil;
    @Column(name = "ID_CUPOMR_LCR")
    private Long idCupom;
    @Column(name = "ID_TRANSA_TRA")
    private Long idTransacao;
    // Taken from sequence SQ_ID_TRADET_TRD on persist; allocationSize 1 makes each new row fetch
    // the next value without reserving a block.
    @Id
    @SequenceGenerator(name = "SQ_GENERATOR", sequenceName = "SQ_ID_TRADET_TRD", allocationSize = 1)
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_GENERATOR")
    @Column(name = "ID_TRADET_TRD")
    private Long idTransacaoDetalhe;

    public TransacaoDetalhe() {
    }

    public Long getIdTransacaoDetalhe() {
        return idTransacaoDetalhe;
    }

    public void setIdTransacaoDetalhe(Long idTransacaoDetalhe) {
        this.idTransacaoDetalhe = idTransacaoDetalhe;
    }

    public Long getIdTransacao() {
        return idTransacao;
    }

    public void setIdTransacao(Long idTransacao) {
        this.idTransacao = idTransacao;
    }

    public Date getDataContabil() {
        return dataContabil;
    }

    public void setDataContabil(Date dataContabil) {
        this.dataContabil = dataContabil;
    }

    public Long getIdCupom() {
        return idCupom;
    }

    public void setIdCupom(Long idCupom) {
        this.idCupom = idCupom;
    }
}
