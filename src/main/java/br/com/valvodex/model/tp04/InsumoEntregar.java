/*
 * Maps one INSUMO_ENTREGAR row as a JPA entity. It holds a described quantity to deliver,
 * registration and finalization timestamps, and required many-to-one links to a LojaEndereco,
 * Gestor, StatusEntrega and TipoInsumoEntregar. It also keeps two plain Long columns for a
 * transaction item id and a service order id, with no relation mapping. equals and hashCode walk
 * all eleven mapped fields in the same order, so two instances match only when every value
 * matches, including the generated id and each related entity. clone gives a shallow copy.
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
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "INSUMO_ENTREGAR")
public class InsumoEntregar implements Serializable, Cloneable {

	private static final long serialVersionUID = -6393620929724962723L;
	
	/**
	 * JPA needs a no-argument constructor to build instances when loading rows; every field starts
	 * null, including the required ones, so callers must fill them before persisting.
	 */
	public InsumoEntregar() {		
	}
	
	/**
	 * The id comes from the database sequence with allocationSize 1, so every persist fetches
	 * exactly one value and no block is cached in memory; the field stays null until the provider
	 * assigns it, and assigning it changes the hashCode result.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.SEQUENCE, generator="SQ_ID_INSUMO_ENTREGAR_IEN")
	@SequenceGenerator(name="SQ_ID_INSUMO_ENTREGAR_IEN", sequenceName = "SQ_ID_INSUMO_ENTREGAR_IEN", allocationSize=1)
	@Column(name="ID_INSUMO_ENTREGAR_IEN", nullable=false)
	private Long idInsumoEntregar;
	 	
	@Column(name="DS_INSUMO_ENTREGAR_IEN")
	private String descricaoInsumoEntregar;
	
	/**
	 * The mapping declares this join column as not null, and likewise those for gestor, status and
	 * type, so each link must be set before the row is inserted; many-to-one links load eagerly
	 * unless configured otherwise.
	 */
	@JoinColumn(name = "ID_LOJAEN_LEN", nullable=false)
	@ManyToOne
	private LojaEndereco lojaEndereco;
	
	@Column(name="DT_CADASTRO_ENTREGA_IEN", nullable=false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataCadastroEntrega;
	
	@Column(name="QT_INSUMO_ENTREGAR_IEN", nullable=false)
	private Double quantInsumoEntregar;
	
	//transacao
	@Column(name="ID_TRAITE_TRI")
	private Long idTransacaoItem;
	
	//ordem de servico 
	@Column(name="ID_RPC_OS_ROS")
	private Long idRpcOrdemServico;
	
	//Gestor
	@JoinColumn(name = "ID_GESTOR_GES", nullable=false)
	@ManyToOne
	private Gestor gestor;
	
	//Date finalizacao
	@Column(name="DT_FINALIZACAO_ENTREGA_IEN")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataFinalizacaoEntrega;	
	
	/**
	 * Delivery status is a required link to a StatusEntrega row; changing it through the setter
	 * also changes this entity's hash and equality.
	 */
	@JoinColumn(name = "ID_STATUS_ENTREGA_SEN", nullable=false)
	@ManyToOne
	private StatusEntrega statusEntrega;
	
	//tipo de insumo
	@JoinColumn(name = "ID_TIP_INS_ENT_TIE", nullable=false)
	@ManyToOne
	private TipoInsumoEntregar tipoInsumoEntregar;
	

	public Long getIdInsumoEntregar() {
		return idInsumoEntregar;
	}

	public void setIdInsumoEntregar(Long idInsumoEntregar) {
		this.idInsumoEntregar = idInsumoEntregar;
	}

	public String getDescricaoInsumoEntregar() {
		return descricaoInsumoEntregar;
	}

	public void setDescricaoInsumoEntregar(String descricaoInsumoEntregar) {
		this.descricaoInsumoEntregar = descricaoInsumoEntregar;
	}

	public Date getDataCadastroEntrega() {
		return dataCadastroEntrega;
	}

	public void setDataCadastroEntrega(Date dataCadastroEntrega) {
		this.dataCadastroEntrega = dataCadastroEntrega;
	}

	public TipoInsumoEntregar getTipoInsumoEntregar() {
		return tipoInsumoEntregar;
	}

	public void setTipoInsumoEntregar(TipoInsumoEntregar tipoInsumoEntregar) {
		this.tipoInsumoEntregar = tipoInsumoEntregar;
	}

	public Double getQuantInsumoEntregar() {
		return quantInsumoEntregar;
	}

	public void setQuantInsumoEntregar(Double quantInsumoEntregar) {
		this.quantInsumoEntregar = quantInsumoEntregar;
	}

	public LojaEndereco getLojaEndereco() {
		return lojaEndereco;
	}

	public void setLojaEndereco(LojaEndereco lojaEndereco) {
		this.lojaEndereco = lojaEndereco;
	}

	public Gestor getGestor() {
		return gestor;
	}

	public void setGestor(Gestor gestor) {
		this.gestor = gestor;
	}

	public Date getDataFinalizacaoEntrega() {
		return dataFinalizacaoEntrega;
	}

	public void setDataFinalizacaoEntrega(Date dataFinalizacaoEntrega) {
		this.dataFinalizacaoEntrega = dataFinalizacaoEntrega;
	}

	public StatusEntrega getStatusEntrega() {
		return statusEntrega;
	}

	public void setStatusEntrega(StatusEntrega statusEntrega) {
		this.statusEntrega = statusEntrega;
	}

	public Long getIdRpcOrdemServico() {
		return idRpcOrdemServico;
	}

	public void setIdRpcOrdemServico(Long idRpcOrdemServico) {
		this.idRpcOrdemServico = idRpcOrdemServico;
	}

	/**
	 * The transaction item and service order ids are raw column values, not relations, so they are
	 * stored and compared as numbers and no entity is loaded for them; the transaction column has
	 * the same name, ID_TRAITE_TRI, as the one InsumoEstoqueAuxiliar maps.
	 */
	public Long getIdTransacaoItem() {
		return idTransacaoItem;
	}

	public void setIdTransacaoItem(Long idTransacaoItem) {
		this.idTransacaoItem = idTransacaoItem;
	}

	/**
	 * Starts at 1 and, for each field in a fixed order, multiplies the running value by 31 and
	 * adds that field's hash, or 0 for null, letting int overflow wrap. Order matters, so the same
	 * value in two different fields yields different hashes. Every field is mutable, so an
	 * instance must not change while it is a HashSet element or a HashMap key, or lookups miss it.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ ((dataCadastroEntrega == null) ? 0 : dataCadastroEntrega
						.hashCode());
		result = prime
				* result
				+ ((dataFinalizacaoEntrega == null) ? 0
						: dataFinalizacaoEntrega.hashCode());
		result = prime
				* result
				+ ((descricaoInsumoEntregar == null) ? 0
						: descricaoInsumoEntregar.hashCode());
		result = prime * result + ((gestor == null) ? 0 : gestor.hashCode());
		result = prime * result
				+ ((idInsumoEntregar == null) ? 0 : idInsumoEntregar.hashCode());	
		result = prime
				* result
				+ ((idRpcOrdemServico == null) ? 0 : idRpcOrdemServico
						.hashCode());
		result = prime
				* result
				+ ((idTransacaoItem == null) ? 0 : idTransacaoItem.hashCode());
		result = prime * result
				+ ((lojaEndereco == null) ? 0 : lojaEndereco.hashCode());
		result = prime
				* result
				+ ((quantInsumoEntregar == null) ? 0 : quantInsumoEntregar
						.hashCode());
		result = prime * result
				+ ((statusEntrega == null) ? 0 : statusEntrega.hashCode());
		result = prime
				* result
				+ ((tipoInsumoEntregar == null) ? 0 : tipoInsumoEntregar
						.hashCode());
		return result;
	}

	/**
	 * Rejects null and any object whose runtime class is not exactly InsumoEntregar, so a subclass
	 * instance never equals a plain one. It then compares the same fields as hashCode, treating
	 * two nulls as equal, so equal objects share a hash. Double.equals makes NaN equal NaN but 0.0
	 * differ from -0.0.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		InsumoEntregar other = (InsumoEntregar) obj;
		if (dataCadastroEntrega == null) {
			if (other.dataCadastroEntrega != null)
				return false;
		} else if (!dataCadastroEntrega.equals(other.dataCadastroEntrega))
			return false;
		if (dataFinalizacaoEntrega == null) {
			if (other.dataFinalizacaoEntrega != null)
				return false;
		} else if (!dataFinalizacaoEntrega
				.equals(other.dataFinalizacaoEntrega))
			return false;
		if (descricaoInsumoEntregar == null) {
			if (other.descricaoInsumoEntregar != null)
				return false;
		} else if (!descricaoInsumoEntregar
				.equals(other.descricaoInsumoEntregar))
			return false;
		if (gestor == null) {
			if (other.gestor != null)
				return false;
		} else if (!gestor.equals(other.gestor))
			return false;
		if (idInsumoEntregar == null) {
			if (other.idInsumoEntregar != null)
				return false;
		} else if (!idInsumoEntregar.equals(other.idInsumoEntregar))
			return false;
		if (idRpcOrdemServico == null) {
			if (other.idRpcOrdemServico != null)
				return false;
		} else if (!idRpcOrdemServico.equals(other.idRpcOrdemServico))
			return false;
		if (idTransacaoItem == null) {
			if (other.idTransacaoItem != null)
				return false;
		} else if (!idTransacaoItem.equals(other.idTransacaoItem))
			return false;
		if (lojaEndereco == null) {
			if (other.lojaEndereco != null)
				return false;
		} else if (!lojaEndereco.equals(other.lojaEndereco))
			return false;
		if (quantInsumoEntregar == null) {
			if (other.quantInsumoEntregar != null)
				return false;
		} else if (!quantInsumoEntregar.equals(other.quantInsumoEntregar))
			return false;
		if (statusEntrega == null) {
			if (other.statusEntrega != null)
				return false;
		} else if (!statusEntrega.equals(other.statusEntrega))
			return false;
		if (tipoInsumoEntregar == null) {
			if (other.tipoInsumoEntregar != null)
				return false;
		} else if (!tipoInsumoEntregar.equals(other.tipoInsumoEntregar))
			return false;
		return true;
	}
	  
	 /**
	  * Object.clone copies the field references without copying what they point to, so the clone
	  * shares Date objects and related entities and keeps the same id; because the class
	  * implements Cloneable, the declared CloneNotSupportedException is not thrown here.
	  */
	 @Override
	public InsumoEntregar clone() throws CloneNotSupportedException {
		  return (InsumoEntregar) super.clone();
	  }
	 
}
