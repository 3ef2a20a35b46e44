/*
 * JPA entity for one row of LOJA_ENDERECO_MVTO: a timestamp, a description and a Double valor. It
 * refers to idGestor, idLojaEndereco, idTipoMovimento and idPagamentoProvisionadoItem only as bare
 * numeric ids, with no mapped relations. The key comes from a database sequence at insert time.
 * Equality and hash rest on that key alone, and the single named query looks a row up by it.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "LOJA_ENDERECO_MVTO")
@NamedQueries(value = { 
		@NamedQuery(name = LojaEnderecoMvto.FIND_BY_ID, query = " SELECT  o FROM LojaEnderecoMvto o WHERE o.idLojaEnderecoMovto= :idLojaEnderecoMovto ")
})
public class LojaEnderecoMvto implements Serializable {
	
	// Callers must pass this constant to createNamedQuery, because its text differs from the
	// entity's class name. The query binds the parameter idLojaEnderecoMovto.
	public static final String FIND_BY_ID = "LojaEnderecoMovto.findById";
	
	private static final long serialVersionUID = 1L;
	
	@Column(name = "DT_LEMVTO_LEM")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataMovimento;
		
	@Column(name = "DS_LEMVTO_LEM")
	private String descricao;
	
	@Column(name = "ID_GESTOR_GES")
	private Long idGestor;
			
	@Column(name = "ID_LOJAEN_LEN")
	private Long idLojaEndereco;
	
	// With allocationSize 1, each insert takes its own value from SQ_ID_LEMVTO_LEM, and no block
	// of ids is reserved in memory. The field stays null until the entity is persisted.
	@Column(name = "ID_LEMVTO_LEM")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_GENERATOR")
	@SequenceGenerator(name = "SQ_GENERATOR", sequenceName = "SQ_ID_LEMVTO_LEM", allocationSize = 1)
	private Long idLojaEnderecoMovto;
	
	@Column(name = "ID_PAGPRO_PPI")
	private Long idPagamentoProvisionadoItem;
	
	@Column(name = "ID_TLEMVT_TLM")
	private Integer idTipoMovimento;
		
	// Stored as a Double, so the amount carries binary floating-point rounding. For example, 0.1 +
	// 0.2 gives 0.30000000000000004.
	@Column(name = "VL_LEMVTO_LEM")
	private Double valor;
	
	public Long getIdLojaEnderecoMovto() {
		return idLojaEnderecoMovto;
	}

	public void setIdLojaEnderecoMovto(Long idLojaEnderecoMovto) {
		this.idLojaEnderecoMovto = idLojaEnderecoMovto;
	}

	public Date getDataMovimento() {
		return dataMovimento;
	}

	public void setDataMovimento(Date dataMovimento) {
		this.dataMovimento = dataMovimento;
	}

	public Double getValor() {
		return valor;
	}

	public void setValor(Double valor) {
		this.valor = valor;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public Long getIdGestor() {
		return idGestor;
	}

	public void setIdGestor(Long idGestor) {
		this.idGestor = idGestor;
	}

	public Integer getIdTipoMovimento() {
		return idTipoMovimento;
	}

	public void setIdTipoMovimento(Integer idTipoMovimento) {
		this.idTipoMovimento = idTipoMovimento;
	}

	public Long getIdLojaEndereco() {
		return idLojaEndereco;
	}

	public void setIdLojaEndereco(Long idLojaEndereco) {
		this.idLojaEndereco = idLojaEndereco;
	}

	public Long getIdPagamentoProvisionadoItem() {
		return idPagamentoProvisionadoItem;
	}

	public void setIdPagamentoProvisionadoItem(Long idPagamentoProvisionadoItem) {
		this.idPagamentoProvisionadoItem = idPagamentoProvisionadoItem;
	}

	// Only the id feeds the hash. With a null id the result is 31 * 1 + 0 = 31, so every unsaved
	// movement gets that same value.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((idLojaEnderecoMovto == null) ? 0 : idLojaEnderecoMovto.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		LojaEnderecoMvto other = (LojaEnderecoMvto) obj;
		// Null ids match each other, so two movements that have not been persisted are equal.
		// After persist, equality follows the sequence value. The getClass comparison above
		// rejects instances of subclasses.
		if (idLojaEnderecoMovto == null) {
			if (other.idLojaEnderecoMovto != null)
				return false;
		} else if (!idLojaEnderecoMovto.equals(other.idLojaEnderecoMovto))
			return false;
		return true;
	}
	
}
