/*
 * A card keyed by its number string, with a required registration date. Two named queries look
 * cards up by number or by exact date, and identity depends on the number only.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@Table(name = "CARTAO_VF")
@NamedQueries({
    // Matches one card number exactly; since numeroCartao is the primary key, it returns at most
    // one row.
    @NamedQuery(name = "CartaoVf.findByNumeroCartao", query = "SELECT c FROM CartaoVf c WHERE c.numeroCartao = :numeroCartao"),
    @NamedQuery(name = "CartaoVf.findByDataCadastro", query = "SELECT c FROM CartaoVf c WHERE c.dataCadastro = :dataCadastro")})
public class CartaoVf implements Serializable {
    private static final long serialVersionUID = 3835024835905897147L;
    @Id
    @Column(name = "ID_CARTAO_CVF", nullable = false)
    private String numeroCartao;
    
    // Required by the mapping, so a card built with only a number cannot be persisted until
    // setDataCadastro is called.
    @Column(name = "DT_CADAST_PCV", nullable = false)
    private Date dataCadastro;

    public CartaoVf() {
    }

    public CartaoVf(String numeroCartao) {
        this.numeroCartao = numeroCartao;
    }

    public CartaoVf(String numeroCartao, Date dataCadastro) {
        this.numeroCartao = numeroCartao;
        this.dataCadastro = dataCadastro;
    }

    public String getNumeroCartao() {
        return numeroCartao;
    }

    public void setNumeroCartao(String numeroCartao) {
        this.numeroCartao = numeroCartao;
    }

    public Date getDataCadastro() {
        return dataCadastro;
    }

    public void setDataCadastro(Date dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    // Hashes only the card number, matching equals; a null number hashes to 0.
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (numeroCartao != null ? numeroCartao.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof CartaoVf)) {
            return false;
        }
        CartaoVf other = (CartaoVf) object;
        // Two cards with null numbers compare equal, and a null argument fails the instanceof
        // check above.
        if ((this.numeroCartao == null && other.numeroCartao != null) || (this.numeroCartao != null && !this.numeroCartao.equals(other.numeroCartao))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.solsaza.scom.domain.CartaoVf[numeroCartao=" + numeroCartao + "]";
    }
    
}
