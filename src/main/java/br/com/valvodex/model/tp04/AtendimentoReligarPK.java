/*
 * Embeddable composite key of gestor, store address and contact ids. All three are primitive
 * longs, so they default to 0 rather than null. equals compares all three values and hashCode
 * folds all three, keeping the two consistent.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Chave primária composta da entidade {@link AtendimentoReligar}.
 */
@Embeddable
public class AtendimentoReligarPK implements Serializable {

	private static final long serialVersionUID = 1L;

	@Column(name = "ID_GESTOR_GES")
	private long idGestor;

	@Column(name = "ID_LOJAEN_LEN")
	private long idLojaEndereco;

	@Column(name = "ID_CONTAT_CNT")
	private long idContato;

	public long getIdLojaEndereco() {
		return idLojaEndereco;
	}

	public void setIdLojaEndereco(long idLojaEndereco) {
		this.idLojaEndereco = idLojaEndereco;
	}

	public long getIdGestor() {
		return idGestor;
	}

	public void setIdGestor(long idGestor) {
		this.idGestor = idGestor;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Each long is folded into an int by xoring its high and low halves, as Long.hashCode
		// does. Example: idGestor 1, idLojaEndereco 2 and idContato 3 give 31+1 = 32, then 32*31+2
		// = 994, then 994*31+3 = 30817.
		result = prime * result
				+ (int) (idGestor ^ (idGestor >>> 32));
		result = prime * result
				+ (int) (idLojaEndereco ^ (idLojaEndereco >>> 32));
		result = prime * result
				+ (int) (idContato ^ (idContato >>> 32));
		return result;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if ((this.getClass() != obj.getClass()))
			return false;
		AtendimentoReligarPK other = (AtendimentoReligarPK) obj;
		if (idGestor != (other.idGestor))
			return false;
		if (idLojaEndereco != (other.idLojaEndereco))
			return false;
		if (idContato != (other.idContato))
			return false;
		return true;
	}

	/**
	 * Lists the three values, for example idLojaEndereco:2,idGestor:1,idContato:3.
	 */
	public String toString() {
		return "idLojaEndereco:" + idLojaEndereco + ",idGestor:" + idGestor + ",idContato:" +idContato;
	}

}
