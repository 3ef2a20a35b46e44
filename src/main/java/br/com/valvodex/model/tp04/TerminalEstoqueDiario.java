/*
 * Maps TERMINAL_ESTOQUE_DIARIO, a daily quantity for one pair of EstoqueLocal and
 * TipoTerminalGrupo, and defines the named JPQL queries that read it. The date column keeps only
 * the day, so each row stands for a whole day. findByEstoqueLocalAndGrupoTerminalAndData finds the
 * newest row on or before a given date for a local and group. Equality and hashing use only the
 * id.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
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
@Table(name = "TERMINAL_ESTOQUE_DIARIO")
@NamedQueries({
    // The last query filters data <= :data and sorts by data descending, so its first result is
    // the most recent row up to that day. For example, with rows dated the 1st and the 5th and
    // :data on the 4th, only the 1st is returned.
    @NamedQuery(name = "TerminalEstoqueDiario.findByIdTerminalEstoqueDiario", query = "SELECT r FROM TerminalEstoqueDiario r WHERE r.idTerminalEstoqueDiario = :idTerminalEstoqueDiario")
    , @NamedQuery(name = "TerminalEstoqueDiario.findByData", query = "SELECT r FROM TerminalEstoqueDiario r WHERE r.data = :data")
    , @NamedQuery(name = "TerminalEstoqueDiario.findByQuantidade", query = "SELECT r FROM TerminalEstoqueDiario r WHERE r.quantidade = :quantidade")
    , @NamedQuery(name = "TerminalEstoqueDiario.findByEstoqueLocalAndGrupoTerminalAndData", query = "SELECT r FROM TerminalEstoqueDiario r WHERE r.estoqueLocal = :estoqueLocal AND r.tipoTerminalGrupo = :tipoTerminalGrupo AND r.data <= :data ORDER BY r.data DESC")
})
public class TerminalEstoqueDiario implements Serializable {

    private static final long serialVersionUID = -7978926146648349037L;


    // Many rows may point to the same local. referencedColumnName names the target's ID_ESTLOC_ELC
    // column explicitly.
    @JoinColumn(name = "ID_ESTLOC_ELC", referencedColumnName = "ID_ESTLOC_ELC")
    @ManyToOne
    private EstoqueLocal estoqueLocal;

    @JoinColumn(name = "ID_TIPTEG_TTG", referencedColumnName = "ID_TIPTEG_TTG")
    @ManyToOne
    private TipoTerminalGrupo tipoTerminalGrupo;

    // allocationSize 1 means each insert takes its own value from SQ_ID_TEESDI_TED.
    @Id
    @Column(name = "ID_TEESDI_TED", nullable = false)
    @SequenceGenerator(name = "SQ_ID_TEESDI_TED", sequenceName = "SQ_ID_TEESDI_TED", allocationSize = 1)
    @GeneratedValue(generator = "SQ_ID_TEESDI_TED", strategy = GenerationType.SEQUENCE)
    private Integer idTerminalEstoqueDiario;

    /**
     *  Data
     */
    @Column(name = "DT_TEESDI_TED", nullable = false)
    @Temporal(TemporalType.DATE)
    private Date data;

    /**
     * Quantidade
     */
    @Column(name = "QT_TEESDI_TED", nullable = false)
    private Integer quantidade;

    public TerminalEstoqueDiario() {
    }

    // The constructors that take an id set the key by hand, which changes equals and hashCode at
    // once. Neither of them sets the local or the group.
    public TerminalEstoqueDiario(Integer idTeesdiTed) {
        this.idTerminalEstoqueDiario = idTeesdiTed;
    }

    public TerminalEstoqueDiario(Integer idTeesdiTed, Date data, Integer quantidade) {
        this.idTerminalEstoqueDiario = idTeesdiTed;
        this.data = data;
        this.quantidade = quantidade;
    }

    public Integer getIdTerminalEstoqueDiario() {
        return idTerminalEstoqueDiario;
    }

    public void setIdTerminalEstoqueDiario(Integer idTeesdiTed) {
        this.idTerminalEstoqueDiario = idTeesdiTed;
    }

    public Date getData() {
        return data;
    }

    public void setData(Date data) {
        this.data = data;
    }

    public Integer getQuantidade() {
        return quantidade;
    }

    public void setQuantidade(Integer quantidade) {
        this.quantidade = quantidade;
    }

    public EstoqueLocal getEstoqueLocal() {
        return estoqueLocal;
    }

    public void setEstoqueLocal(EstoqueLocal estoqueLocal) {
        this.estoqueLocal = estoqueLocal;
    }

    public TipoTerminalGrupo getTipoTerminalGrupo() {
        return tipoTerminalGrupo;
    }

    public void setTipoTerminalGrupo(TipoTerminalGrupo tipoTerminalGrupo) {
        this.tipoTerminalGrupo = tipoTerminalGrupo;
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0. Otherwise it uses the Integer's own hash, which for id 12 is 12.
        int hash = 0;
        hash += (idTerminalEstoqueDiario != null ? idTerminalEstoqueDiario.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // Two instances without an id are considered equal
        if (!(object instanceof TerminalEstoqueDiario)) {
            return false;
        }
        // Ids 5 and 5 give true. Ids 5 and null make the second clause true, so the result is
        // false. Ids null and 5 make the first clause true, so the result is also false.
        TerminalEstoqueDiario other = (TerminalEstoqueDiario) object;
        return !((this.idTerminalEstoqueDiario == null && other.idTerminalEstoqueDiario != null)
                || (this.idTerminalEstoqueDiario != null && !this.idTerminalEstoqueDiario.equals(other.idTerminalEstoqueDiario)));
    }

    @Override
    public String toString() {
        return "br.com.solsaza.rpc.par.TerminalEstoqueDiario[idTeesdiTed=" + idTerminalEstoqueDiario + "]";
    }

}
