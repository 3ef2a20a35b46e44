/*
 * Maps a pre-approved loan value for a store and gestor to LOJA_EMPRESTIMO_APROVADO, tied by
 * one-to-one references to a loan type and a loan period. Named queries find rows by id, by value,
 * by store and gestor, and by store, gestor and loan type. The name of the last query is exposed
 * as a public constant. The id is drawn from a sequence on persist and alone drives equals and
 * hashCode. A stored one-letter flag is turned on request into the interest formula type defined
 * in TipoEmprestimo.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@NamedQueries({
	// findByLojaGestorTpEmp narrows findByLojaGestor by the id of the referenced TipoEmprestimo.
	// It reaches that id through the idTipoEmprestimo relation, not through a raw column.
	@NamedQuery(name="LojaEmprestimoAprovado.findByIdLojaEmprestimoAprovado", query="SELECT l FROM LojaEmprestimoAprovado l WHERE l.idLojaEmprestimoAprovado = :idLojaEmprestimoAprovado"),
	@NamedQuery(name="LojaEmprestimoAprovado.findByvalorPreAprovado", query="SELECT l FROM LojaEmprestimoAprovado l WHERE l.valorPreAprovado = :valorPreAprovado"),
	@NamedQuery(name = "LojaEmprestimoAprovado.findByLojaGestor", 
			query="SELECT l FROM LojaEmprestimoAprovado l WHERE "
					+ "l.idLoja = :idLoja AND l.idGestor = :idGestor"),
	@NamedQuery(name = LojaEmprestimoAprovado.SQL_FIND_BY_LOJA_GESTOR_TP_EMP, query = "SELECT l FROM LojaEmprestimoAprovado l WHERE "
			+ "l.idLoja = :idLoja AND l.idGestor = :idGestor AND l.idTipoEmprestimo.idTipoEmprestimo = :idTipoEmprestimo")
})
@Table(name="LOJA_EMPRESTIMO_APROVADO")
public class LojaEmprestimoAprovado implements Serializable {
    
	// Same string as the name of the last named query above, so callers can create that query
	// without retyping its name. The two must change together.
	public static final String SQL_FIND_BY_LOJA_GESTOR_TP_EMP = "LojaEmprestimoAprovado.findByLojaGestorTpEmp";
	
	private static final long serialVersionUID = 9023119281106509351L;
	@Column(name = "ID_GESTOR_GES", nullable = false)
    private Long idGestor;
    @Column(name = "ID_LOJALJ_LOJ", nullable = false)
    private Long idLoja;
    
    // Loan type joined on ID_TIPEMP_TIE. The period below is joined the same way on ID_TIEMPE_TEP.
    @JoinColumn(name = "ID_TIPEMP_TIE", referencedColumnName = "ID_TIPEMP_TIE")
    @OneToOne
    private TipoEmprestimo idTipoEmprestimo;
    @Column(name = "VL_PERRET_LEA")
    private Double percentualRetencaoReembolso;
    @JoinColumn(name = "ID_TIEMPE_TEP", referencedColumnName = "ID_TIEMPE_TEP")
    @OneToOne
    private TipoEmprestimoPeriodo tipoEmprestimoPeriodo;
    // Raw flag that getTipoTaxaJuros translates into an interest formula type.
    @Column(name = "FL_FORMULA")
    private String tipoFormulaTaxa;
    // Assigned from SQ_ID_LOEMAP_LEA on persist, one sequence value per insert since
    // allocationSize is 1.
    @Column(name = "ID_LOEMAP_LEA", nullable = false)
    @GeneratedValue(generator = "InvSeq")    
    @Id
    @SequenceGenerator(allocationSize = 1, name = "InvSeq", sequenceName = "SQ_ID_LOEMAP_LEA")
    private Long idLojaEmprestimoAprovado;
    @Column(name = "VL_PREAPRO_TIE", nullable = false)
    private Double valorPreAprovado;
    
    
	public Double getPercentualRetencaoReembolso() {
		return percentualRetencaoReembolso;
	}
	public void setPercentualRetencaoReembolso(Double percentualRetencaoReembolso) {
		this.percentualRetencaoReembolso = percentualRetencaoReembolso;
	}
	// No-argument constructor that JPA uses when loading rows.
	public LojaEmprestimoAprovado() {
    }

    public LojaEmprestimoAprovado(Long idLojaEmprestimoAprovado) {
        this.idLojaEmprestimoAprovado = idLojaEmprestimoAprovado;
    }

    // Fills only the id and the required pre-approved value. Store, gestor and the references stay
    // null.
    public LojaEmprestimoAprovado(Long idLojaEmprestimoAprovado, Double valorPreAprovado) {
        this.idLojaEmprestimoAprovado = idLojaEmprestimoAprovado;
        this.valorPreAprovado = valorPreAprovado;
    }

    public Long getIdLojaEmprestimoAprovado() {
        return idLojaEmprestimoAprovado;
    }

    public void setIdLojaEmprestimoAprovado(Long idLojaEmprestimoAprovado) {
        this.idLojaEmprestimoAprovado = idLojaEmprestimoAprovado;
    }

    public Double getValorPreAprovado() {
        return valorPreAprovado;
    }

    public void setValorPreAprovado(Double valorPreAprovado) {
        this.valorPreAprovado = valorPreAprovado;
    }

    public TipoEmprestimo getIdTipoEmprestimo() {
        return idTipoEmprestimo;
    }

    public void setIdTipoEmprestimo(TipoEmprestimo idTipoEmprestimo) {
        this.idTipoEmprestimo = idTipoEmprestimo;
    }

    // Hash follows the id alone and is 0 until persist assigns one, so the hash changes at that
    // moment.
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (idLojaEmprestimoAprovado != null ? idLojaEmprestimoAprovado.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof LojaEmprestimoAprovado)) {
            return false;
        }
        LojaEmprestimoAprovado other = (LojaEmprestimoAprovado) object;
        // Only ids are compared. Both null counts as a match, and other fields are ignored.
        if ((this.idLojaEmprestimoAprovado == null && other.idLojaEmprestimoAprovado != null) || (this.idLojaEmprestimoAprovado != null && !this.idLojaEmprestimoAprovado.equals(other.idLojaEmprestimoAprovado))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.solsaza.rpc.par.LojaEmprestimoAprovado[idLojaEmprestimoAprovado=" + idLojaEmprestimoAprovado + "]";
    }
	public Long getIdLoja() {
		return idLoja;
	}
	public void setIdLoja(Long idLoja) {
		this.idLoja = idLoja;
	}
	public Long getIdGestor() {
		return idGestor;
	}
	public void setIdGestor(Long idGestor) {
		this.idGestor = idGestor;
	}

	public TipoEmprestimoPeriodo getTipoEmprestimoPeriodo() {
		return tipoEmprestimoPeriodo;
	}
	public void setTipoEmprestimoPeriodo(TipoEmprestimoPeriodo tipoEmprestimoPeriodo) {
		this.tipoEmprestimoPeriodo = tipoEmprestimoPeriodo;
	}
	
	public String getTipoFormulaTaxa() {
		return tipoFormulaTaxa;
	}
	public void setTipoFormulaTaxa(String tipoFormulaTaxa) {
		this.tipoFormulaTaxa = tipoFormulaTaxa;
	}

	// Null yields null, and exactly "S" yields formulaJurosSimples. Every other value, for example
	// "C" or a lower-case "s", falls through to formulaJurosCompostos.
	public TipoEmprestimo.TipoTaxaJuros getTipoTaxaJuros(){
		if(getTipoFormulaTaxa() == null)
			return null;
			
		if(getTipoFormulaTaxa().equals("S"))
			return TipoEmprestimo.TipoTaxaJuros.formulaJurosSimples;
		
		return TipoEmprestimo.TipoTaxaJuros.formulaJurosCompostos;
			
	}
}
