/*
 * Embeddable two-part key for the holder-card entity: a primitive holder id and a card number
 * string, both in non-null columns. The no-argument constructor leaves idPortador at 0 and
 * numeroCartao null until set.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class PortadorCartaoVfPK implements Serializable {

    private static final long serialVersionUID = -7588300479949315216L;

    @Column(name = "ID_PORTAD_PRT", nullable = false)
    private long idPortador;

    @Column(name = "ID_CARTAO_CVF", nullable = false)
    private String numeroCartao;

    public PortadorCartaoVfPK() {
    }

    public PortadorCartaoVfPK(final long idPortador, final String numeroCartao) {
        this.idPortador = idPortador;
        this.numeroCartao = numeroCartao;
    }

    public long getIdPortador() {
        return this.idPortador;
    }

    public void setIdPortador(final long idPortador) {
        this.idPortador = idPortador;
    }

    public String getNumeroCartao() {
        return this.numeroCartao;
    }

    public void setNumeroCartao(final String numeroCartao) {
        this.numeroCartao = numeroCartao;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // The cast keeps only the low 32 bits of the long, and the string hash is added rather
        // than mixed; idPortador 5 with a null card number hashes to 5.
        hash += (int) this.idPortador;
        hash += (this.numeroCartao != null ? this.numeroCartao.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(final Object object) {
        // instanceof is false for null, so no separate null check is needed, and it lets subclass
        // instances compare equal.
        if (!(object instanceof PortadorCartaoVfPK)) {
            return false;
        }
        final PortadorCartaoVfPK other = (PortadorCartaoVfPK) object;
        if (this.idPortador != other.idPortador) {
            return false;
        }
        // A null card number matches only another null; a non-null value falls through to
        // String.equals.
        if (this.numeroCartao == null && other.numeroCartao != null
                || this.numeroCartao != null && !this.numeroCartao.equals(other.numeroCartao)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.solsaza.scom.domain.PortadorCartaoVfPK[idPortador=" + this.idPortador + ", numeroCartao="
                + this.numeroCartao + "]";
    }
}
