/*
 * JPA entity for table PORTADOR_CARTAO_VF that links a holder id to a card number through the
 * embedded PortadorCartaoVfPK, with a registration date, a one-character active flag and an
 * optional cancellation date. Three named queries find rows by holder id, by card number, or by
 * holder id limited to flag 'S', and callers refer to them through the SQL_FIND_* constants.
 * Constructors build the key from a ready key object or from the raw holder id and card number,
 * and equality covers the key plus all three data fields.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@NamedQueries(
    {
        // Each query name comes from a constant below, so renaming a constant changes the name
        // used to look the query up; the ativo query returns only rows whose flag is exactly 'S'.
        @NamedQuery(name = PortadorCartaoVf.SQL_FIND_BY_ID, query = "SELECT p FROM PortadorCartaoVf p WHERE p.portadorCartaoVfPK.idPortador = :idPortador"),
        @NamedQuery(name = PortadorCartaoVf.SQL_FIND_BY_CARTAO, query = "SELECT p FROM PortadorCartaoVf p WHERE p.portadorCartaoVfPK.numeroCartao = :numeroCartao"),
        @NamedQuery(name = PortadorCartaoVf.SQL_FIND_BY_ATIVO, query = "SELECT p FROM PortadorCartaoVf p WHERE p.portadorCartaoVfPK.idPortador = :idPortador and p.flagAtivo = 'S'")
    })
@Entity
@Table(name = "PORTADOR_CARTAO_VF")
public class PortadorCartaoVf implements Serializable
{

    private static final long serialVersionUID = -5348322848973277035L;

    public static final String SQL_FIND_BY_ID = "PortadorCartaoVf.findByIdPortador";

    public static final String SQL_FIND_BY_ATIVO = "PortadorCartaoVf.findByIdPortadorCartaoAtivo";

    public static final String SQL_FIND_BY_CARTAO = "PortadorCartaoVf.findByNumeroCartao";

    @EmbeddedId
    protected PortadorCartaoVfPK portadorCartaoVfPK;

    @Column(name = "DT_CADAST_PCV", nullable = false)
    private Date dataCadastro;

    // A primitive char, so a newly built entity holds the char zero value until set, which the
    // ativo query never matches.
    @Column(name = "FL_ATIVOP_PCV", nullable = false)
    private char flagAtivo;

    @Column(name = "DT_CANCEL_PCV")
    private Date dataCancelamento;

    /**
     * @return the dataCancelamento
     */
    public Date getDataCancelamento()
    {
        return this.dataCancelamento;
    }

    /**
     * @param dataCancelamento the dataCancelamento to set
     */
    public void setDataCancelamento(final Date dataCancelamento)
    {
        this.dataCancelamento = dataCancelamento;
    }

    public PortadorCartaoVf()
    {
    }

    // Leaves dataCadastro null and flagAtivo at the char zero value; set both before persisting,
    // since their columns are declared non-null.
    public PortadorCartaoVf(final PortadorCartaoVfPK portadorCartaoVfPK)
    {
        this.portadorCartaoVfPK = portadorCartaoVfPK;
    }

    public PortadorCartaoVf(final PortadorCartaoVfPK portadorCartaoVfPK, final Date dataCadast, final char flagAtivop)
    {
        this.portadorCartaoVfPK = portadorCartaoVfPK;
        this.dataCadastro = dataCadast;
        this.flagAtivo = flagAtivop;
    }

    // Builds the key from raw values, leaving the date and flag unset just as the key-only
    // constructor does.
    public PortadorCartaoVf(final long idPortador, final String idCartao)
    {
        this.portadorCartaoVfPK = new PortadorCartaoVfPK(idPortador, idCartao);
    }

    public PortadorCartaoVfPK getPortadorCartaoVfPK()
    {
        return this.portadorCartaoVfPK;
    }

    public void setPortadorCartaoVfPK(final PortadorCartaoVfPK portadorCartaoVfPK)
    {
        this.portadorCartaoVfPK = portadorCartaoVfPK;
    }

    public Date getDataCadastro()
    {
        return this.dataCadastro;
    }

    public void setDataCadastro(final Date dataCadast)
    {
        this.dataCadastro = dataCadast;
    }

    public char getFlagAtivo()
    {
        return this.flagAtivo;
    }

    public void setFlagAtivo(final char flagAtivop)
    {
        this.flagAtivo = flagAtivop;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        // Shows only the key, so instances that differ in dates or flag print the same text.
        return "br.com.solsaza.scom.domain.PortadorCartaoVf" + "[portadorCartaoVfPK=" + this.portadorCartaoVfPK + "]";
    }

    @Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((this.dataCadastro == null) ? 0 : this.dataCadastro.hashCode());
		result = prime * result + ((this.dataCancelamento == null) ? 0 : this.dataCancelamento.hashCode());
		// The char is widened to its code, so 'S' adds 83 to the running total.
		result = prime * result + this.flagAtivo;
		result = prime * result + ((this.portadorCartaoVfPK == null) ? 0 : this.portadorCartaoVfPK.hashCode());
		return result;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (this.getClass() != obj.getClass()) {
			return false;
		}
		// Dates and flag take part as well as the key, so two copies of the same row compare
		// unequal once either one's flag or dates change.
		final PortadorCartaoVf other = (PortadorCartaoVf) obj;
		if (this.dataCadastro == null) {
			if (other.dataCadastro != null) {
				return false;
			}
		} else if (!this.dataCadastro.equals(other.dataCadastro)) {
			return false;
		}
		if (this.dataCancelamento == null) {
			if (other.dataCancelamento != null) {
				return false;
			}
		} else if (!this.dataCancelamento.equals(other.dataCancelamento)) {
			return false;
		}
		if (this.flagAtivo != other.flagAtivo) {
			return false;
		}
		if (this.portadorCartaoVfPK == null) {
			if (other.portadorCartaoVfPK != null) {
				return false;
			}
		} else if (!this.portadorCartaoVfPK.equals(other.portadorCartaoVfPK)) {
			return false;
		}
		return true;
	}

}
