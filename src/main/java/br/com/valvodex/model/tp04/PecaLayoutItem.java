/*
 * Maps PECA_LAYOUT_ITEM rows to a JPA entity that ties one PecaLayout to one TipoPeca under its
 * own sequence-generated id. Callers fetch items through the two name constants. One returns every
 * item of a layout, binding idPecaLayout. The other returns a layout's items restricted to one
 * type, binding both idPecaLayout and idTipoPeca. Equality and hashing cover the id and both
 * associations.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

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

@Entity
@NamedQueries({
	// Both queries navigate the associations down to the target ids, so a caller needs only the
	// numeric ids, not loaded PecaLayout or TipoPeca instances.
	@NamedQuery(name = PecaLayoutItem.FIND_ALL_BY_ID_PECA_LAYOUT, query = "Select plt from PecaLayoutItem plt where plt.pecaLayout.idPecaLayout = :idPecaLayout"),
	@NamedQuery(name = PecaLayoutItem.FIND_ALL_BY_ID_LAYOUT_ID_TIPO_PECA, query = "Select plt from PecaLayoutItem plt where plt.pecaLayout.idPecaLayout = :idPecaLayout and plt.tipoPeca.idTipoPeca = :idTipoPeca") })
@Table(name = "PECA_LAYOUT_ITEM")
public class PecaLayoutItem implements Serializable {

    public static final String FIND_ALL_BY_ID_PECA_LAYOUT = "PecaLayoutItem.findAllByIdPecaLayout";

    public static final String FIND_ALL_BY_ID_LAYOUT_ID_TIPO_PECA = "PecaLayoutItem.findAllByIdPecaLayoutIdTipoPeca";

    @Id
    @Column(name = "ID_PECA_LAYOUT_ITEM", nullable = false)
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_ID_PECA_LAYOUT_ITEM")
    @SequenceGenerator(name = "SQ_ID_PECA_LAYOUT_ITEM", sequenceName = "SQ_ID_PECA_LAYOUT_ITEM", allocationSize = 1)
    private Integer idPecaLayoutItem;
    // Both join columns are declared non-null, so an item needs its layout and its type set before
    // it is saved.
    @ManyToOne
    @JoinColumn(name = "ID_PECLAY_PEL", nullable = false)
    private PecaLayout pecaLayout;
    @ManyToOne
    @JoinColumn(name = "ID_TIPPEC_PEC", nullable = false)
    private TipoPeca tipoPeca;

    public Integer getIdPecaLayoutItem() {
	return this.idPecaLayoutItem;
    }

    public void setIdPecaLayoutItem(Integer idPecaLayoutItem) {
	this.idPecaLayoutItem = idPecaLayoutItem;
    }

    public PecaLayout getPecaLayout() {
	return this.pecaLayout;
    }

    public void setPecaLayout(PecaLayout pecaLayout) {
	this.pecaLayout = pecaLayout;
    }

    public TipoPeca getTipoPeca() {
	return this.tipoPeca;
    }

    public void setTipoPeca(TipoPeca tipoPeca) {
	this.tipoPeca = tipoPeca;
    }

    // The layout's share of the hash comes from PecaLayout.hashCode, which itself folds in that
    // layout's description, id and type, so changing any of those on the referenced layout also
    // changes this item's hash.
    @Override
    public int hashCode() {
	final int prime = 31;
	int result = 1;
	result = prime * result + ((this.idPecaLayoutItem == null) ? 0 : this.idPecaLayoutItem.hashCode());
	result = prime * result + ((this.pecaLayout == null) ? 0 : this.pecaLayout.hashCode());
	result = prime * result + ((this.tipoPeca == null) ? 0 : this.tipoPeca.hashCode());
	return result;
    }

    @Override
    public boolean equals(Object obj) {
	if (this == obj) {
	    return true;
	}
	if (obj == null) {
	    return false;
	}
	// An exact class match is required, so a subclass instance never compares equal to a plain
	// PecaLayoutItem.
	if (this.getClass() != obj.getClass()) {
	    return false;
	}
	PecaLayoutItem other = (PecaLayoutItem) obj;
	if (this.idPecaLayoutItem == null) {
	    if (other.idPecaLayoutItem != null) {
		return false;
	    }
	} else if (!this.idPecaLayoutItem.equals(other.idPecaLayoutItem)) {
	    return false;
	}
	if (this.pecaLayout == null) {
	    if (other.pecaLayout != null) {
		return false;
	    }
	} else if (!this.pecaLayout.equals(other.pecaLayout)) {
	    return false;
	}
	if (this.tipoPeca == null) {
	    if (other.tipoPeca != null) {
		return false;
	    }
	} else if (!this.tipoPeca.equals(other.tipoPeca)) {
	    return false;
	}
	return true;
    }

}
