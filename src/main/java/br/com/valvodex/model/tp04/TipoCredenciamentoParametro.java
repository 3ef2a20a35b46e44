/*
 * Maps one row of TIPO_CREDENCIAMENTO_PARAMETRO to a JPA entity: a long key plus three text
 * columns. Only the key has accessors, and because @Id sits on a field the provider reads and
 * writes the other fields directly. Equality and hashing use all four fields.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "TIPO_CREDENCIAMENTO_PARAMETRO")
public class TipoCredenciamentoParametro implements Serializable {

	private static final long serialVersionUID = -2045131034942640090L;

	/**
	 * Primitive key, so an unset instance reports 0 rather than null.
	 */
	@Id
	@Column(name = "ID_TICRPR_TCP")
	private long idTipoCredenciamentoParametro;

	@Column(name = "DS_OBSERV_TCP")
	private String descricao;

	@Column(name = "NM_PARAME_TCP")
	private String nomeParametro;

	@Column(name = "TP_PARAME_TPC")
	private String tipoParametro;

	public void setIdTipoCredenciamentoParametro(long id) {
		this.idTipoCredenciamentoParametro = id;
	}

	public long getIdTipoCredenciamentoParametro() {
		return this.idTipoCredenciamentoParametro;
	}

	/**
	 * Folds the four fields in the same order equals checks them, multiplying by 31 at each step,
	 * and a null field adds 0. A field added to one method must be added to the other.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((descricao == null) ? 0 : descricao.hashCode());
		// XORs the high and low halves of the long. For id 1L<<32 this gives 0x100000001, which
		// casts to int 1.
		result = prime * result + (int) (idTipoCredenciamentoParametro ^ (idTipoCredenciamentoParametro >>> 32));
		result = prime * result + ((nomeParametro == null) ? 0 : nomeParametro.hashCode());
		result = prime * result + ((tipoParametro == null) ? 0 : tipoParametro.hashCode());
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
		TipoCredenciamentoParametro other = (TipoCredenciamentoParametro) obj;
		if (descricao == null) {
			if (other.descricao != null)
				return false;
		} else if (!descricao.equals(other.descricao))
			return false;
		if (idTipoCredenciamentoParametro != other.idTipoCredenciamentoParametro)
			return false;
		if (nomeParametro == null) {
			if (other.nomeParametro != null)
				return false;
		} else if (!nomeParametro.equals(other.nomeParametro))
			return false;
		if (tipoParametro == null) {
			if (other.tipoParametro != null)
				return false;
		} else if (!tipoParametro.equals(other.tipoParametro))
			return false;
		return true;
	}

}
