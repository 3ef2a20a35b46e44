/*
 * Maps one row of ENDERECO_INSUMO_SERVICO as a JPA entity keyed by the composite
 * EnderecoInsumoServicoPK, which holds the address id and the service id. The InsumoServico and
 * LojaEndereco associations reuse those same key columns read-only, so only the key writes them
 * and the associations just read them back. Callers look up the named queries registered here
 * through the string constants on the class. Equality and hashing follow the key alone, while
 * natural ordering sorts by the linked service's description.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@NamedQueries({
	// Callers pass these names to the entity manager. The first three literal names have no
	// matching constant, while findByListLojaEndereco has a constant with the same text. That
	// query expects a collection of address ids bound to :lojaEndereco for its IN clause.
	@NamedQuery(name = "EnderecoInsumoServico.findByIdInsumoServico",			query = "SELECT e FROM EnderecoInsumoServico e WHERE e.enderecoInsumoServicoPK.idInsumoServico = :idInsumoServico"),
	@NamedQuery(name = "EnderecoInsumoServico.findByDataCadastroProduto", query = "SELECT e FROM EnderecoInsumoServico e WHERE e.dataCadastroProduto = :dataCadastroProduto"),
	@NamedQuery(name = "EnderecoInsumoServico.findByValorLimiteProduto", query = "SELECT e FROM EnderecoInsumoServico e WHERE e.valorLimiteProduto = :valorLimiteProduto"),
	@NamedQuery(name = "EnderecoInsumoServico.findByListLojaEndereco", query = "SELECT e FROM EnderecoInsumoServico e WHERE e.lojaEndereco.idLojaEndereco in (:lojaEndereco)"),
	@NamedQuery(name = EnderecoInsumoServico.findByIdLojaEnderecoGestor, query = "SELECT e FROM EnderecoInsumoServico e WHERE e.lojaEndereco.idLojaEndereco = :idLojaEndereco and e.insumoServico.idGestor =:idGestorAcessivel"),
	@NamedQuery(name = EnderecoInsumoServico.findByIdLojaEnderecoIdGestorIdInsumoGrupo, query = "SELECT e FROM EnderecoInsumoServico e WHERE e.lojaEndereco.idLojaEndereco = :idLojaEndereco and e.insumoServico.insumo.grupo.idInsumoGrupo=:idInsumoGrupo and e.insumoServico.idGestor =:idGestorAcessivel"),
	@NamedQuery(name = EnderecoInsumoServico.findByIdLojaEndereco, query = "SELECT e FROM EnderecoInsumoServico e WHERE e.lojaEndereco.idLojaEndereco = :idLojaEndereco"),
	@NamedQuery(name = EnderecoInsumoServico.findByIdLoja, query = "SELECT e FROM EnderecoInsumoServico e WHERE e.lojaEndereco.idLoja = :idLoja"),
	@NamedQuery(name = EnderecoInsumoServico.FIND_BY_ID_LOJA_ENDERECO_ID_INSUMO_SERVICO,	query = "SELECT e FROM EnderecoInsumoServico e WHERE e.lojaEndereco.idLojaEndereco = :idLojaEndereco AND e.enderecoInsumoServicoPK.idInsumoServico = :idInsumoServico"),
	@NamedQuery(name = EnderecoInsumoServico.findByIdLojaIdGestor, query = "SELECT e FROM EnderecoInsumoServico e WHERE e.lojaEndereco.idLoja = :idLoja and e.insumoServico.idGestor=:idGestor")
	})
@Table(name = "ENDERECO_INSUMO_SERVICO")
public class EnderecoInsumoServico implements Serializable, Comparable<EnderecoInsumoServico>{

	private static final long serialVersionUID = -4938293349339677660L;
	
	public static final String findByIdLojaEndereco = "EnderecoInsumoServico.findByIdLojaEndereco";
	public static final String findByIdLoja = "EnderecoInsumoServico.findByIdLoja";
	public static final String findByIdLojaIdGestor = "EnderecoInsumoServico.findByIdLojaIdGestor";
	// Queries named by this and findByIdLojaIdGestor navigate e.insumoServico.idGestor, an
	// implicit inner join, so rows without a linked service never match.
	public static final String findByIdLojaEnderecoGestor = "EnderecoInsumoServico.findByIdLojaEnderecoGestor";
	public static final String FIND_BY_ID_LOJA_ENDERECO_ID_INSUMO_SERVICO = "EnderecoInsumoServico.findByIdLojaEnderecoIdInsumoServico";	
	// A constant's value, not its identifier, is the registered name: this one resolves to the
	// text ending in findByIdLojaEnderecoGestorIdInsumoGrupo, so callers must use the constant
	// rather than retype the name.
	public static final String findByIdLojaEnderecoIdGestorIdInsumoGrupo = "EnderecoInsumoServico.findByIdLojaEnderecoGestorIdInsumoGrupo";
	public static final String findByListLojaEndereco = "EnderecoInsumoServico.findByListLojaEndereco";
	
	// These key fields are the columns actually inserted, so set the key before persisting; the
	// two join columns below cannot write those columns.
	@EmbeddedId
	protected EnderecoInsumoServicoPK enderecoInsumoServicoPK;
	
	// TemporalType.DATE keeps only the calendar date and drops the time of day; nullable=false
	// declares the column NOT NULL.
	@Column(name = "DT_CRIACAE_EIS", nullable = false)
	@Temporal(TemporalType.DATE)
	private Date dataCadastroProduto;
	
	@Column(name = "VL_VLIMVD_EIS")
	private Double valorLimiteProduto;
	
	// This and the two rate fields below are nullable Double columns with no checks here, so each
	// may be null after loading.
	@Column(name = "VL_TAXCRE_EIS")
	private Double valorTaxaCredito;
	
	@Column(name = "VL_TAXDEB_EIS")
	private Double valorTaxaDebito;
	
	@Column(name = "VL_TAXDIN_EIS")
	private Double valorTaxaDinheiro;
	
	// Read-only over the ID_INSSER_ISR key column: setInsumoServico changes the in-memory object
	// but not the stored id, which only the embedded key writes.
	@JoinColumn(name = "ID_INSSER_ISR", referencedColumnName = "ID_INSSER_ISR", insertable = false, updatable = false)
	@ManyToOne
	private InsumoServico insumoServico;
	
	// Likewise read-only over ID_LOJAEN_LEN, so pointing this at another address does not move the
	// row.
	@JoinColumn(name = "ID_LOJAEN_LEN", referencedColumnName = "ID_LOJAEN_LEN", insertable = false, updatable = false)
	@ManyToOne
	private LojaEndereco lojaEndereco;
	
	// Unlike the two joins above, this foreign key is insertable and updatable, so the user set
	// here is persisted.
	@JoinColumn(name = "ID_USUARI_USU", referencedColumnName = "ID_USUARI_USU")
	@ManyToOne
	private UsuarioRPC usuarioRPC;
	
	
	public EnderecoInsumoServico() {
		super();
	}

	public EnderecoInsumoServico(EnderecoInsumoServicoPK enderecoInsumoServicoPK) {
		super();
		this.enderecoInsumoServicoPK = enderecoInsumoServicoPK;
	}

	public EnderecoInsumoServico(EnderecoInsumoServicoPK enderecoInsumoServicoPK, Date dataCadastroProduto) {
		super();
		this.enderecoInsumoServicoPK = enderecoInsumoServicoPK;
		this.dataCadastroProduto = dataCadastroProduto;
	}
	
	// Builds the key from the two ids only; the associations stay null until the entity is loaded
	// or they are set, so the association-based helpers return null meanwhile.
	public EnderecoInsumoServico(Long idLojaEndereco, Integer idInsumoServico) {
		super();
		enderecoInsumoServicoPK = new EnderecoInsumoServicoPK(idLojaEndereco, idInsumoServico);
	}

	public EnderecoInsumoServico(Long idLojaEndereco, Integer idInsumoServico, Double valorLimiteProduto) {
		super();
		enderecoInsumoServicoPK = new EnderecoInsumoServicoPK(idLojaEndereco, idInsumoServico);
		this.valorLimiteProduto = valorLimiteProduto;
	}

	public EnderecoInsumoServicoPK getEnderecoInsumoServicoPK() {
		return enderecoInsumoServicoPK;
	}

	public void setEnderecoInsumoServicoPK(EnderecoInsumoServicoPK enderecoInsumoServicoPK) {
		this.enderecoInsumoServicoPK = enderecoInsumoServicoPK;
	}

	public Date getDataCadastroProduto() {
		return dataCadastroProduto;
	}

	public void setDataCadastroProduto(Date dataCadastroProduto) {
		this.dataCadastroProduto = dataCadastroProduto;
	}

	public Double getValorLimiteProduto() {
		return valorLimiteProduto;
	}

	public void setValorLimiteProduto(Double valorLimiteProduto) {
		this.valorLimiteProduto = valorLimiteProduto;
	}

	public InsumoServico getInsumoServico() {
		return insumoServico;
	}

	public void setInsumoServico(InsumoServico insumoServico) {
		this.insumoServico = insumoServico;
	}
	
	// Null-safe shortcut through the service association; returns null when insumoServico is
	// unset.
	public Integer getIdInsumo() {
		if(insumoServico != null) {
			return insumoServico.getIdInsumo();
		}
		return null;
	}
	
	// Reads the id through the LojaEndereco association, not the key, so on an instance built only
	// from ids this returns null even though the key holds the address id.
	public Integer getIdLojaEndereco() {
		if(lojaEndereco!=null) {
			return lojaEndereco.getIdLojaEndereco();
		}
		return null;
	}

	public LojaEndereco getLojaEndereco() {
		return lojaEndereco;
	}

	public void setLojaEndereco(LojaEndereco lojaEndereco) {
		this.lojaEndereco = lojaEndereco;
	}

	public UsuarioRPC getUsuarioRPC() {
		return usuarioRPC;
	}

	public void setUsuarioRPC(UsuarioRPC usuarioRPC) {
		this.usuarioRPC = usuarioRPC;
	}

	// Only the key feeds the hash, matching equals; a null key hashes to 0.
	@Override
	public int hashCode() {
		int hash = 0;
		hash += (enderecoInsumoServicoPK != null ? enderecoInsumoServicoPK.hashCode() : 0);
		return hash;
	}

	// Non-instances and null give false; two entities with null keys are equal, a null key never
	// equals a non-null one, and fields outside the key are ignored.
	@Override
	public boolean equals(Object object) {
		if (!(object instanceof EnderecoInsumoServico)) {
			return false;
		}
		EnderecoInsumoServico other = (EnderecoInsumoServico) object;
		return !((this.enderecoInsumoServicoPK == null && other.enderecoInsumoServicoPK != null) || (this.enderecoInsumoServicoPK != null && !this.enderecoInsumoServicoPK.equals(other.enderecoInsumoServicoPK)));
	}

	@Override
	public String toString() {
		return "br.com.solsaza.domain.produto.EnderecoInsumoServico[enderecoInsumoServicoPK=" + enderecoInsumoServicoPK + "]";
	}

	public String getDescricaoInsumoServico() {
		if(insumoServico == null) {
			return null;
		}
		return insumoServico.getDescricao();
	}
	
	// Orders by service description, ignoring case, with missing descriptions first: null against
	// "abc" gives -1, two nulls give 0, and "Banana" against "apple" is positive. The key is not
	// consulted, so two rows with different keys but the same description compare as 0.
	@Override
	public int compareTo(EnderecoInsumoServico pEnderecoInsumoServico) {
		
		if (getDescricaoInsumoServico()==null) {
			if(pEnderecoInsumoServico.getDescricaoInsumoServico() != null){
				return -1;
			} else {
				return 0;
			}
		}
		
		if(pEnderecoInsumoServico.getDescricaoInsumoServico()==null) {
			return 1;
		}
	
		return this.getDescricaoInsumoServico().compareToIgnoreCase(pEnderecoInsumoServico.getDescricaoInsumoServico());
	}

	public Double getValorTaxaDinheiro() {
		return valorTaxaDinheiro;
	}

	public void setValorTaxaDinheiro(Double valorTaxaDinheiro) {
		this.valorTaxaDinheiro = valorTaxaDinheiro;
	}

	public Double getValorTaxaDebito() {
		return valorTaxaDebito;
	}

	public void setValorTaxaDebito(Double valorTaxaDebito) {
		this.valorTaxaDebito = valorTaxaDebito;
	}

	public Double getValorTaxaCredito() {
		return valorTaxaCredito;
	}

	public void setValorTaxaCredito(Double valorTaxaCredito) {
		this.valorTaxaCredito = valorTaxaCredito;
	}

}
