/*
 * Persists one item of a workflow, linking it to its parent PedidoVBWorkflow with a product id, a
 * quantity, an order status id, an extra class name and a validity window from dataInicio to
 * dataFim. The two named queries select the items of an active parent, found either by its task or
 * by its own id, whose window covers the requested period. A null dataFim leaves the window open.
 * The id comes from its own sequence. Equality and clone follow the same field-by-field pattern as
 * the parent entity.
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
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "CB_PEDIDO_VB_WORKFLOW_ITEM")
@NamedQueries({
		// An item matches when it starts on or before :dataInicio and either ends on or after
		// :dataFim or has no end. For example, an item valid from day 1 to day 31 matches a
		// request for day 10 to day 20, but not one starting on day 0 or ending on day 32. Binding
		// the same instant to both parameters selects items valid at that instant. Both queries
		// reach the parent's task and flag through the pedidoVBWorkflow join, so items of a parent
		// whose flag is not 'S' are never returned.
		@NamedQuery(name = PedidoVBWorkflowItem.FIND_ALL_BY_ID_TAREFA_ATIVO, query = "Select ebg from PedidoVBWorkflowItem ebg "
				+ " where ebg.pedidoVBWorkflow.tarefa.idTarefa = :idTarefa and ebg.pedidoVBWorkflow.flagAtivo = 'S' "
				+ "and (ebg.dataInicio <= :dataInicio and (ebg.dataFim >= :dataFim or ebg.dataFim is null))"),
		@NamedQuery(name = PedidoVBWorkflowItem.FIND_ALL_BY_ID_PEDIDO_VB_WORKFLOW_ATIVO, query = "Select ebg from PedidoVBWorkflowItem ebg "
				+ " where ebg.pedidoVBWorkflow.idPedidoVBWorkflow = :idPedidoVBWorkflow and ebg.pedidoVBWorkflow.flagAtivo = 'S' "
				+ "and (ebg.dataInicio <= :dataInicio and (ebg.dataFim >= :dataFim or ebg.dataFim is null))") })
public class PedidoVBWorkflowItem implements Serializable, Cloneable {

	// The registered name lacks the "Ativo" suffix that the constant's name carries. Look the
	// query up through this constant rather than a typed string.
	public static final String FIND_ALL_BY_ID_PEDIDO_VB_WORKFLOW_ATIVO = "PedidoVBWorkflowItem.findAllByIdPedidoVBWorkflow";

	public static final String FIND_ALL_BY_ID_TAREFA_ATIVO = "PedidoVBWorkflowItem.findAllByIdTarefaAtivo";

	private static final long serialVersionUID = 1310674456931647140L;

	@Column(name = "classe_adicional")
	private String classeAdicional;

	@Column(name = "DT_FIM")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataFim;

	@Column(name = "DT_INICIO")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataInicio;

	// This id is filled from a separate sequence with allocation size 1, so it is null until the
	// item is persisted.
	@Column(name = "id_ped_vb_workflow_item", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "sq_id_ped_vb_workflow_item")
	@Id
	@SequenceGenerator(name = "sq_id_ped_vb_workflow_item", sequenceName = "sq_id_ped_vb_workflow_item", allocationSize = 1)
	private Long idPedidoVBWorkflowItem;

	@Column(name = "id_produto_vb")
	private Integer idProdutoVB;

	@Column(name = "id_status_encomenda_vb")
	private Integer idStatusEncomendaVb;

	// This field is the join that both named queries navigate to reach the parent's task and
	// active flag.
	@JoinColumn(name = "ID_PED_vb_WORKFLOW")
	@ManyToOne
	private PedidoVBWorkflow pedidoVBWorkflow;

	@Column(name = "QT_PRODUTO_VB")
	private Integer qtProdutoVb;

	public PedidoVBWorkflowItem() {
		super();
	}

	public Long getIdPedidoVBWorkflowItem() {
		return idPedidoVBWorkflowItem;
	}

	public void setIdPedidoVBWorkflowItem(Long idPedidoVBWorkflowItem) {
		this.idPedidoVBWorkflowItem = idPedidoVBWorkflowItem;
	}

	public PedidoVBWorkflow getPedidoVBWorkflow() {
		return pedidoVBWorkflow;
	}

	public void setPedidoVBWorkflow(PedidoVBWorkflow pedidoVBWorkflow) {
		this.pedidoVBWorkflow = pedidoVBWorkflow;
	}

	public Integer getIdProdutoVB() {
		return idProdutoVB;
	}

	public void setIdProdutoVB(Integer idProdutoVB) {
		this.idProdutoVB = idProdutoVB;
	}

	public Date getDataInicio() {
		return dataInicio;
	}

	public void setDataInicio(Date dataInicio) {
		this.dataInicio = dataInicio;
	}

	public Date getDataFim() {
		return dataFim;
	}

	public void setDataFim(Date dataFim) {
		this.dataFim = dataFim;
	}

	public String getClasseAdicional() {
		return classeAdicional;
	}

	public void setClasseAdicional(String classeAdicional) {
		this.classeAdicional = classeAdicional;
	}

	public Integer getIdStatusEncomendaVb() {
		return idStatusEncomendaVb;
	}

	public void setIdStatusEncomendaVb(Integer idStatusEncomendaVb) {
		this.idStatusEncomendaVb = idStatusEncomendaVb;
	}

	public Integer getQtProdutoVb() {
		return qtProdutoVb;
	}

	public void setQtProdutoVb(Integer qtProdutoVb) {
		this.qtProdutoVb = qtProdutoVb;
	}

	// Hashes classeAdicional, both dates, the id, the parent and idProdutoVB. It leaves out
	// idStatusEncomendaVb and qtProdutoVb, and it calls the parent's hashCode, which hashes all of
	// the parent's own fields.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((classeAdicional == null) ? 0 : classeAdicional.hashCode());
		result = prime * result + ((dataFim == null) ? 0 : dataFim.hashCode());
		result = prime * result + ((dataInicio == null) ? 0 : dataInicio.hashCode());
		result = prime * result + ((idPedidoVBWorkflowItem == null) ? 0 : idPedidoVBWorkflowItem.hashCode());
		result = prime * result + ((pedidoVBWorkflow == null) ? 0 : pedidoVBWorkflow.hashCode());
		result = prime * result + ((idProdutoVB == null) ? 0 : idProdutoVB.hashCode());
		return result;
	}

	// Two items with equal hashed fields are equal even when their status or quantity differ. The
	// parent is compared with PedidoVBWorkflow.equals, so a change to any compared field of the
	// parent also changes the item's equality.
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		PedidoVBWorkflowItem other = (PedidoVBWorkflowItem) obj;
		if (classeAdicional == null) {
			if (other.classeAdicional != null) {
				return false;
			}
		} else if (!classeAdicional.equals(other.classeAdicional)) {
			return false;
		}
		if (dataFim == null) {
			if (other.dataFim != null) {
				return false;
			}
		} else if (!dataFim.equals(other.dataFim)) {
			return false;
		}
		if (dataInicio == null) {
			if (other.dataInicio != null) {
				return false;
			}
		} else if (!dataInicio.equals(other.dataInicio)) {
			return false;
		}
		if (idPedidoVBWorkflowItem == null) {
			if (other.idPedidoVBWorkflowItem != null) {
				return false;
			}
		} else if (!idPedidoVBWorkflowItem.equals(other.idPedidoVBWorkflowItem)) {
			return false;
		}
		if (pedidoVBWorkflow == null) {
			if (other.pedidoVBWorkflow != null) {
				return false;
			}
		} else if (!pedidoVBWorkflow.equals(other.pedidoVBWorkflow)) {
			return false;
		}
		if (idProdutoVB == null) {
			if (other.idProdutoVB != null) {
				return false;
			}
		} else if (!idProdutoVB.equals(other.idProdutoVB)) {
			return false;
		}
		return true;
	}

	// The copy is shallow, so the clone points to the same PedidoVBWorkflow instance and the same
	// Date objects as the original.
	@Override
	public PedidoVBWorkflowItem clone() throws CloneNotSupportedException {
		return (PedidoVBWorkflowItem) super.clone();
	}

}
