/*
 * Bean for one item of a credentialing route. It links to the route, the manager, the store
 * address and the workflow task by plain ids rather than by objects, and it holds a task
 * description. It defines no equals or hashCode, so instances compare by identity.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

/**
 * Esta classe representa o item de uma rota de credenciamento.
 *
 */
public class RotaItemCredenciado implements Serializable{
	
	private static final long serialVersionUID = 4368979502919464268L;
	
	public static final String FIND_BY_ALL = "RotaItemCredenciado.findByAll";
	public static final String FIND_BY_ID = "RotaItemCredenciado.findById";
	public static final String FIND_BY_ID_ROTA = "RotaItemCredenciado.findByIdRota";

	private String descricaoTarefaWorkflow;
	
	private Long idGestor;
	
	/**
	 * Integer, while the route, item and manager ids are Long; callers must keep these types
	 * apart.
	 */
	private Integer idLojaEndereco;
	
	/**
	 * Id of the owning route, a Long like RotaCredenciado.idRota.
	 */
	private Long idRota;
	
	private Long idRotaItem;
	
	/**
	 * Integer id of the workflow task; descricaoTarefaWorkflow holds its text separately, and
	 * nothing here keeps the two in step.
	 */
	private Integer idTarefaWorkFlow;

	public String getDescricaoTarefaWorkflow() {
		return descricaoTarefaWorkflow;
	}

	public Long getIdGestor() {
		return idGestor;
	}
	
	public Integer getIdLojaEndereco() {
		return idLojaEndereco;
	}
	
	public Long getIdRota() {
		return idRota;
	}

	public Long getIdRotaItem() {
		return idRotaItem;
	}
	
	public Integer getIdTarefaWorkFlow() {
		return idTarefaWorkFlow;
	}

	public void setDescricaoTarefaWorkflow(String descricaoTarefaWorkflow) {
		this.descricaoTarefaWorkflow = descricaoTarefaWorkflow;
	}
	
	public void setIdGestor(Long idGestor) {
		this.idGestor = idGestor;
	}
	
	public void setIdLojaEndereco(Integer idLojaEndereco) {
		this.idLojaEndereco = idLojaEndereco;
	}

	public void setIdRota(Long idRota) {
		this.idRota = idRota;
	}
	
	public void setIdRotaItem(Long idRotaItem) {
		this.idRotaItem = idRotaItem;
	}	
	
	public void setIdTarefaWorkFlow(Integer idTarefaWorkFlow) {
		this.idTarefaWorkFlow = idTarefaWorkFlow;
	}

}
