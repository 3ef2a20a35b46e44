/*
 * Maps a row of TRANSACAO_ITEM_DETALHE that records a typed value and a recharge value for one
 * transaction item, along with the id held in idContaCorrente. The item is referenced by a plain
 * id column, so the two named queries are how callers list an item's detail rows, either all of
 * them or only those of one tipo.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "TRANSACAO_ITEM_DETALHE")
@NamedQueries({
    // Binds the item id as :idTransacaoItem and matches all detail rows for it, with no ordering
    // given.
    @NamedQuery(name = "TransacaoItemDetalhe.findByTransacaoItem", query = "SELECT O FROM TransacaoItemDetalhe O WHERE O.idTransacaoItem = :idTransacaoItem "),
    @NamedQuery(name = "TransacaoItemDetalhe.findByTransacaoItemTipo", query = "SELECT O FROM TransacaoItemDetalhe O WHERE O.idTransacaoItem = :idTransacaoItem  AND O.tipo = :idTipo")
})
public class TransacaoItemDetalhe implements Serializable {

    public static final String FIND_BY_TRANSACAO_ITEM = "TransacaoItemDetalhe.findByTransacaoItem";
    public static final String FIND_BY_TRANSACAO_ITEM_TIPO = "TransacaoItemDetalhe.findByTransacaoItemTipo";
    private static final long serialVersionUID = -6224135166685414570L;
    @Column(name = "ID_LEMVTO_LEM")
    private Long idContaCorrente;
    @Column(name = "ID_TRAITE_TRI")
    private Long idTransacaoItem;
    // Drawn from sequence SQ_ID_TRITDE_TID on persist, one value per insert given allocationSize
    // 1.
    @Id
    @SequenceGenerator(name = "SQ_GENERATOR", sequenceName = "SQ_ID_TRITDE_TID", allocationSize = 1)
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_GENERATOR")
    @Column(name = "ID_TRITDE_TID")
    private Long idTransacaoItemDetalhe;
    // Integer code matched by the FIND_BY_TRANSACAO_ITEM_TIPO query through its :idTipo parameter.
    @Column(name = "ID_TITRID_TTID")
    private Integer tipo;
    @Column(name = "VL_TRITDE_TID")
    private Double valor;
    @Column(name = "VL_RECARGA_TID")
    private Double valorRecarga;

    public TransacaoItemDetalhe() {
    }

    public Long getIdTransacaoItemDetalhe() {
        return idTransacaoItemDetalhe;
    }

    public void setIdTransacaoItemDetalhe(Long idTransacaoItemDetalhe) {
        this.idTransacaoItemDetalhe = idTransacaoItemDetalhe;
    }

    public Long getIdTransacaoItem() {
        return idTransacaoItem;
    }

    public void setIdTransacaoItem(Long idTransacaoItem) {
        this.idTransacaoItem = idTransacaoItem;
    }

    public Long getIdContaCorrente() {
        return idContaCorrente;
    }

    public void setIdContaCorrente(Long idContaCorrente) {
        this.idContaCorrente = idContaCorrente;
    }

    public Double getValor() {
        return valor;
    }

    public void setValor(Double valor) {
        this.valor = valor;
    }

    public Integer getTipo() {
        return tipo;
    }

    public void setTipo(Integer tipo) {
        this.tipo = tipo;
    }

    public Double getValorRecarga() {
        return valorRecarga;
    }

    public void setValorRecarga(Double valorRecarga) {
        this.valorRecarga = valorRecarga;
    }
}
