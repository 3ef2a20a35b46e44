/*
 * JPA entity for rows of LIMITE_CONTA_TAXA_JUROS. Each row holds a description, two rate values
 * and a movement-type number, keyed by an id drawn from a sequence. The named queries each match a
 * single column by equality. Both equals and hashCode read only the id, so an instance's identity
 * in sets and maps depends on that one field.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "LIMITE_CONTA_TAXA_JUROS")
@NamedQueries({
		// Each query binds one named parameter, named after the field it compares. The rate
		// queries use plain equality on Double, so a parameter of 1.5 only matches rows stored as
		// exactly 1.5.
		@NamedQuery(name = "LimiteContaTaxaJuros.findByIdLimiteContaTaxaJuros", query = "SELECT l FROM LimiteContaTaxaJuros l WHERE l.idLimiteContaTaxaJuros = :idLimiteContaTaxaJuros"),
		@NamedQuery(name = "LimiteContaTaxaJuros.findByDescricao", query = "SELECT l FROM LimiteContaTaxaJuros l WHERE l.descricao = :descricao"),
		@NamedQuery(name = "LimiteContaTaxaJuros.findByValorTaxaJuros", query = "SELECT l FROM LimiteContaTaxaJuros l WHERE l.valorTaxaJuros = :valorTaxaJuros"),
		@NamedQuery(name = "LimiteContaTaxaJuros.findByValorTaxaMensal", query = "SELECT l FROM LimiteContaTaxaJuros l WHERE l.valorTaxaMensal = :valorTaxaMensal") })
public class LimiteContaTaxaJuros implements Serializable{
	private static final long serialVersionUID = 1L;
	

// Declared not null, so this value has to be set before the entity is persisted, together with the
// other not-null columns below.
@Column(name="ID_TLEMVT_TLM", nullable=false)
	private Long tipoMovimento;
	
	public Long getTipoMovimento(){
		return tipoMovimento;
	}
	
	public void setTipoMovimento(Long tipoMovimento){
		this.tipoMovimento = tipoMovimento;	
	}

    // With allocationSize 1, each insert takes exactly one value from SQ_ID_LICOTA_LCT, so the
    // stored id is the sequence value drawn for that row. The constructors that take an id set it
    // directly instead.
    @Column(name = "ID_LICOTA_LCT", nullable = false)
    @Id
    @GeneratedValue(generator = "InvSeq")
    @SequenceGenerator(name = "InvSeq", sequenceName = "SQ_ID_LICOTA_LCT", allocationSize = 1)
    private Long idLimiteContaTaxaJuros;

    @Column(name = "DS_LICOTA_LCT", nullable = false)
    private String descricao;

    @Column(name = "VL_LICOTA_LCT", nullable = false)
    private Double valorTaxaJuros;

    @Column(name = "VL_TAXMEN_LCT", nullable = false)
    private Double valorTaxaMensal;

    public LimiteContaTaxaJuros() {
    }

    // Sets only the id and leaves the not-null columns null. That is enough for equals and
    // hashCode, which read nothing else.
    public LimiteContaTaxaJuros(Long idLimiteContaTaxaJuros) {
        this.idLimiteContaTaxaJuros = idLimiteContaTaxaJuros;
    }

    public LimiteContaTaxaJuros(Long idLimiteContaTaxaJuros, String descricao, Double valorTaxaJuros, Double valorTaxaMensal) {
        this.idLimiteContaTaxaJuros = idLimiteContaTaxaJuros;
        this.descricao = descricao;
        this.valorTaxaJuros = valorTaxaJuros;
        this.valorTaxaMensal = valorTaxaMensal;
    }

    public Long getIdLimiteContaTaxaJuros() {
        return idLimiteContaTaxaJuros;
    }

    public void setIdLimiteContaTaxaJuros(Long idLimiteContaTaxaJuros) {
        this.idLimiteContaTaxaJuros = idLimiteContaTaxaJuros;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public Double getValorTaxaJuros() {
        return valorTaxaJuros;
    }

    public void setValorTaxaJuros(Double valorTaxaJuros) {
        this.valorTaxaJuros = valorTaxaJuros;
    }

    public Double getValorTaxaMensal() {
        return valorTaxaMensal;
    }

    public void setValorTaxaMensal(Double valorTaxaMensal) {
        this.valorTaxaMensal = valorTaxaMensal;
    }

    @Override
    public int hashCode() {
        // Adds the id's hash to a Long and narrows it with intValue. For id 42, Long.hashCode
        // gives 42, so the result is 42. A null id gives 0.
        Long hash = 0L;
        hash += (this.idLimiteContaTaxaJuros != null ? this.idLimiteContaTaxaJuros.hashCode() : 0);
        return hash.intValue();
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof LimiteContaTaxaJuros)) {
            return false;
        }
        LimiteContaTaxaJuros other = (LimiteContaTaxaJuros) object;
        // Returns false when only this id is null, or when this id is non-null and differs from
        // the other by Long.equals. Two instances whose ids are both null fall through and compare
        // equal.
        if ((this.idLimiteContaTaxaJuros == null && other.idLimiteContaTaxaJuros != null) || (this.idLimiteContaTaxaJuros != null && !this.idLimiteContaTaxaJuros.equals(other.idLimiteContaTaxaJuros))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.solsaza.rpc.par.LimiteContaTaxaJuros[IdLimiteContaTaxaJuros=" + idLimiteContaTaxaJuros + "]";
    }
   
}
