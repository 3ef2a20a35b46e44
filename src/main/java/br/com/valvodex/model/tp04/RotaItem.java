/*
 * Bean for one item of a Rota, holding a task description, a Gestor, a LojaEndereco, the parent
 * Rota and two ids. equals and hashCode span all six fields and hand the three object fields to
 * those classes' own equals and hashCode. Because Rota's hash covers all of its own fields,
 * editing the parent route changes every item's hash. No serialVersionUID is declared, so the
 * serialization runtime derives one from the class structure.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

/**
 * Esta classe representa uma rota de um gestor
 *
 */
public class RotaItem implements Serializable{

	public static final String FIND_ALL_BY_ID_ROTA = "RotaItem.findAllByIdRota";
	
	private String descricaoTarefa;
	private Gestor gestor;
	private Long idRotaItem;
	private Long idTarefaInstalacao;
	private LojaEndereco lojaEndereco;
	private Rota rota;
	
	@Override
	public boolean equals(Object obj) {
		if(this == obj){
			return true;
		}
		if(obj == null){
			return false;
		}
		if(getClass() != obj.getClass()){
			return false;
		}
		RotaItem other = (RotaItem) obj;
				
		// Same null-aware pattern for each field: both null match, one null differs, otherwise the
		// field's equals decides.
		if(this.descricaoTarefa == null){
			if(other.descricaoTarefa != null){
				return false;
			}
		}else if(!this.descricaoTarefa.equals(other.descricaoTarefa)){
			return false;
		}
		
		// Delegates to Gestor.equals.
		if(this.gestor == null){
			if(other.gestor != null){
				return false;
			}
		}else if(!this.gestor.equals(other.gestor)){
			return false;
		}
		
		if(this.idRotaItem == null){
			if(other.idRotaItem != null){
				return false;
			}
		}else if(!this.idRotaItem.equals(other.idRotaItem)){
			return false;
		}

		if(this.idTarefaInstalacao == null){
			if(other.idTarefaInstalacao != null){
				return false;
			}
		}else if(!this.idTarefaInstalacao.equals(other.idTarefaInstalacao)){
			return false;
		}

		if(this.lojaEndereco == null){
			if(other.lojaEndereco != null){
				return false;
			}
		}else if(!this.lojaEndereco.equals(other.lojaEndereco)){
			return false;
		}

		// Calls Rota.equals, which in turn compares every Rota field, its status included.
		if(this.rota == null){
			if(other.rota != null){
				return false;
			}
		}else if(!this.rota.equals(other.rota)){
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((this.descricaoTarefa == null) ? 0 : this.descricaoTarefa.hashCode());
		result = prime * result + ((this.gestor == null) ? 0 : this.gestor.hashCode());
		result = prime * result + ((this.idRotaItem == null) ? 0 : this.idRotaItem.hashCode());
		result = prime * result + ((this.idTarefaInstalacao == null) ? 0 : this.idTarefaInstalacao.hashCode());
		result = prime * result + ((this.lojaEndereco == null) ? 0 : this.lojaEndereco.hashCode());
		// Pulls in the whole Rota hash; an item held in a hash-based collection cannot be found
		// there after its Rota's fields change.
		result = prime * result + ((this.rota == null) ? 0 : this.rota.hashCode());
		return result;
	}
	
	public String getDescricaoTarefa(){
		return descricaoTarefa;
	}
	
	public Gestor getGestor(){
		return gestor;
	}
	
	public Long getIdRotaItem(){
		return idRotaItem;
	}
	
	public Long getIdTarefaInstalacao(){
		return idTarefaInstalacao;
	}

	public LojaEndereco getLojaEndereco(){
		return lojaEndereco;
	}
	
	public Rota getRota(){
		return rota;
	}
	
	public void setDescricaoTarefa(String descricaoTarefa){
		this.descricaoTarefa = descricaoTarefa;
	}
	
	public void setGestor(Gestor gestor){
		this.gestor = gestor;
	}
		
	public void setIdRotaItem(Long idRotaItem){
		this.idRotaItem = idRotaItem;
	}
	
	public void setIdTarefaInstalacao(Long idTarefaInstalacao){
		this.idTarefaInstalacao = idTarefaInstalacao;
	}
	
	public void setLojaEndereco(LojaEndereco lojaEndereco){
		this.lojaEndereco = lojaEndereco;
	}
	
	public void setRota(Rota rota){
		this.rota = rota;
	}
	
}
