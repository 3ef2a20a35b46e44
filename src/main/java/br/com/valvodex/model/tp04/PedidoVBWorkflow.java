/*
 * Persists a workflow record for a task and an installation type, with an active flag, a
 * description, a status id and a registration timestamp. Its id comes from a database sequence,
 * and the two related rows are loaded through many-to-one joins. Other code fetches the active
 * workflows of a task through the one named query. PedidoVBWorkflowItem rows point back to this
 * entity and filter on its task and flag. Equality and clone work on field values rather than on
 * the database id alone.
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

/**
 * The named query keeps only rows whose flag is exactly 'S'. Any other value, including null,
 * drops the workflow from the result.
 */
@Entity
@Table(name = "CB_PEDIDO_VB_WORKFLOW")
@NamedQueries({ @NamedQuery(name = PedidoVBWorkflow.FIND_ALL_BY_ID_TAREFA_ATIVO, query = "Select ebg from PedidoVBWorkflow ebg "
		+ "where ebg.tarefa.idTarefa = :idTarefa and ebg.flagAtivo = 'S'") })
public class PedidoVBWorkflow implements Serializable, Cloneable {

	public static final String FIND_ALL_BY_ID_TAREFA_ATIVO = "PedidoVBWorkflow.findAllByIdTarefaAtivo";

	private static final long serialVersionUID = -8344103012876901789L;

	@Column(name = "DT_CADASTRO")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataCadastro;

	@Column(name = "DS_PED_vb_WORKFLOW")
	private String descricao;

	@Column(name = "FL_ATIVO")
	private String flagAtivo;

	// With an allocation size of 1, each insert takes exactly the next sequence value. The id
	// stays null until the entity is persisted.
	@Column(name = "ID_PED_vb_WORKFLOW", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "sq_ID_PED_vb_WORKFLOW")
	@Id
	@SequenceGenerator(name = "sq_ID_PED_vb_WORKFLOW", sequenceName = "sq_ID_PED_vb_WORKFLOW", allocationSize = 1)
	private Long idPedidoVBWorkflow;

	@Column(name = "id_status_pedido_vb")
	private Integer idStatusPedidoVB;

	@JoinColumn(name = "ID_TAREFA")
	@ManyToOne
	private TarefaCorban tarefa;

	@JoinColumn(name = "ID_TIPO_INSTALACAO")
	@ManyToOne
	private TipoInstalacaoCorban tipoInstalacao;

	public PedidoVBWorkflow() {
		// utilizando getters e setter
	}

	public Long getIdPedidoVBWorkflow() {
		return idPedidoVBWorkflow;
	}

	public void setIdPedidoVBWorkflow(Long idPedidoVBWorkflow) {
		this.idPedidoVBWorkflow = idPedidoVBWorkflow;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public TipoInstalacaoCorban getTipoInstalacao() {
		return tipoInstalacao;
	}

	public void setTipoInstalacao(TipoInstalacaoCorban tipoInstalacao) {
		this.tipoInstalacao = tipoInstalacao;
	}

	public TarefaCorban getTarefa() {
		return tarefa;
	}

	public void setTarefa(TarefaCorban tarefa) {
		this.tarefa = tarefa;
	}

	public Date getDataCadastro() {
		return dataCadastro;
	}

	public void setDataCadastro(Date dataCadastro) {
		this.dataCadastro = dataCadastro;
	}

	public String getFlagAtivo() {
		return flagAtivo;
	}

	public void setFlagAtivo(String flagAtivo) {
		this.flagAtivo = flagAtivo;
	}

	public Integer getIdStatusPedidoVB() {
		return idStatusPedidoVB;
	}

	public void setIdStatusPedidoVB(Integer idStatusPedidoVB) {
		this.idStatusPedidoVB = idStatusPedidoVB;
	}

	// Every field except idStatusPedidoVB is hashed. Because the id is included, the hash of a new
	// instance changes once the sequence assigns its id on persist.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((dataCadastro == null) ? 0 : dataCadastro.hashCode());
		result = prime * result + ((descricao == null) ? 0 : descricao.hashCode());
		result = prime * result + ((flagAtivo == null) ? 0 : flagAtivo.hashCode());
		result = prime * result + ((idPedidoVBWorkflow == null) ? 0 : idPedidoVBWorkflow.hashCode());
		result = prime * result + ((tarefa == null) ? 0 : tarefa.hashCode());
		result = prime * result + ((tipoInstalacao == null) ? 0 : tipoInstalacao.hashCode());
		return result;
	}

	// Compares the same fields as hashCode, so two instances that differ only in idStatusPedidoVB
	// are equal. Tarefa and tipoInstalacao are compared through their own equals.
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
		PedidoVBWorkflow other = (PedidoVBWorkflow) obj;
		if (dataCadastro == null) {
			if (other.dataCadastro != null) {
				return false;
			}
		} else if (!dataCadastro.equals(other.dataCadastro)) {
			return false;
		}
		if (descricao == null) {
			if (other.descricao != null) {
				return false;
			}
		} else if (!descricao.equals(other.descricao)) {
			return false;
		}
		if (flagAtivo == null) {
			if (other.flagAtivo != null) {
				return false;
			}
		} else if (!flagAtivo.equals(other.flagAtivo)) {
			return false;
		}
		if (idPedidoVBWorkflow == null) {
			if (other.idPedidoVBWorkflow != null) {
				return false;
			}
		} else if (!idPedidoVBWorkflow.equals(other.idPedidoVBWorkflow)) {
			return false;
		}
		if (tarefa == null) {
			if (other.tarefa != null) {
				return false;
			}
		} else if (!tarefa.equals(other.tarefa)) {
			return false;
		}
		if (tipoInstalacao == null) {
			if (other.tipoInstalacao != null) {
				return false;
			}
		} else if (!tipoInstalacao.equals(other.tipoInstalacao)) {
			return false;
		}
		return true;
	}

	// Object.clone copies fields one by one. The clone shares the same TarefaCorban,
	// TipoInstalacaoCorban and Date objects with the original, so changing one of those affects
	// both.
	@Override
	public PedidoVBWorkflow clone() throws CloneNotSupportedException {
		return (PedidoVBWorkflow) super.clone();
	}

}
