/*
 * Composite key for InsumoEstoqueAuxiliar, pairing an insumo id with a pin number. Its equals and
 * hashCode cover both fields, so the persistence context and hash collections recognize the same
 * row by value.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class InsumoEstoqueAuxiliarPK implements Serializable {
    
	private static final long serialVersionUID = -4257160544714251131L;
	
	@Column(name = "ID_INSUMO_INS", nullable=false)
    private Integer idInsumo;
    
    @Column(name = "ID_IDENTI_IEA", nullable=false)
    private String pinNumber;
    
    public InsumoEstoqueAuxiliarPK() {
    }
    
    public InsumoEstoqueAuxiliarPK(Integer idInsumo, String pinNumber) {
        this.idInsumo = idInsumo;
        this.pinNumber = pinNumber;
    }

    public Integer getIdInsumo() {
        return idInsumo;
    }

    public void setIdInsumo(Integer idInsumo) {
        this.idInsumo = idInsumo;
    }

    public String getPinNumber() {
        return pinNumber;
    }

    public void setPinNumber(String pinNumber) {
        this.pinNumber = pinNumber;
    }

    /**
     * Adds idInsumo to the pin number's hash; for example 7 and "A" give 7 + 65 = 72. idInsumo
     * must be set, because unboxing a null Integer here throws NullPointerException.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += idInsumo;
        hash += (pinNumber != null ? pinNumber.hashCode() : 0);

        return hash;
    }

    /**
     * Compares both fields null-safely, so one key equals another only when idInsumo and pinNumber
     * each match or are both null.
     */
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof InsumoEstoqueAuxiliarPK)) {
            return false;
        }
        InsumoEstoqueAuxiliarPK other = (InsumoEstoqueAuxiliarPK) object;
        if (this.idInsumo == null ? other.idInsumo != null : !this.idInsumo.equals(other.idInsumo)) {
            return false;
        }
        if ((this.pinNumber == null && other.pinNumber != null) || (this.pinNumber != null && !this.pinNumber.equals(other.pinNumber))) {
            return false;
        }
        return true;
    }

    /**
     * Prints both fields, so the owning entity's toString shows them as well.
     */
    @Override
    public String toString() {
        return "br.com.solsaza.rpc.pojo.InsumoEstoqueAuxiliarPK[idInsumo=" + idInsumo + ", pinNumber=" + pinNumber + "]";
    }
}
