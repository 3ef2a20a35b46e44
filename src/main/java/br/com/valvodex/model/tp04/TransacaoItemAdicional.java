/*
 * Maps a row of TRANSACAO_ITEM_MOVTO_ADICIONAL that pairs idLancamento with a value read from
 * column ID_TRAITE_TRI. Both are plain Long columns with no JPA relation, and the row is keyed by
 * an id drawn from a sequence.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "TRANSACAO_ITEM_MOVTO_ADICIONAL")
public class TransacaoItemAdicional implements Serializable {

    private static final long serialVersionUID = 1L;
    @Column(name = "ID_LENCPA_LCP")
    private Long idLancamento;
    @Column(name = "ID_TRAITE_TRI")
    private Long idTransacao;
    /**
     * The generator named TimSeq is declared on this field with sequence
     * SQ_ID_TRANSACAO_ITEM_MOVTO and allocationSize 1, so each insert draws one new value.
     */
    @Id
    @SequenceGenerator(name = "TimSeq", sequenceName = "SQ_ID_TRANSACAO_ITEM_MOVTO", allocationSize = 1)
    @GeneratedValue(generator = "TimSeq")
    @Column(name = "ID_TRANSACAO_ITEM_MOVTO")
    private Long id;

    public TransacaoItemAdicional() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getIdTransacao() {
        return idTransacao;
    }

    public void setIdTransacao(Long idTransacao) {
        this.idTransacao = idTransacao;
    }

    public Long getIdLancamento() {
        return idLancamento;
    }

    public void setIdLancamento(Long idLancamento) {
        this.idLancamento = idLancamento;
    }
}
