/*
 * Embeddable composite key pairing a gestor id with a loja endereco id, compared by value on both
 * numbers. The fields are primitives, so a key built with the no-argument constructor holds 0 and
 * 0 rather than null.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class GestorEnderecoCredenciamentoPK implements Serializable
{
	private static final long serialVersionUID = 1L;

	@Column(name = "ID_GESTOR_GES")
	private long idGestor;

	@Column(name = "ID_LOJAEN_LEN")
	private int idLojaEndereco;

	/**
	 * @return the idLojaEndereco
	 */
	public int getIdLojaEndereco()
	{
		return idLojaEndereco;
	}

	/**
	 * @param idLojaEndereco
	 *            the idLojaEndereco to set
	 */
	public void setIdLojaEndereco(int idLojaEndereco)
	{
		this.idLojaEndereco = idLojaEndereco;
	}

	/**
	 * @return the idGestor
	 */
	public long getIdGestor()
	{
		return idGestor;
	}

	/**
	 * @param idGestor
	 *            the idGestor to set
	 */
	public void setIdGestor(long idGestor)
	{
		this.idGestor = idGestor;
	}

	public GestorEnderecoCredenciamentoPK()
	{

	}

	/**
	 * The arguments come in the order (idLojaEndereco, idGestor), the reverse of the field
	 * declarations. An int passed as the second argument still compiles, so swapped ids would not
	 * be caught.
	 */
	public GestorEnderecoCredenciamentoPK(int idLojaEndereco, long idGestor)
	{
		this.idGestor = idGestor;
		this.idLojaEndereco = idLojaEndereco;
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		// XORs the high and low 32 bits of idGestor to fold the long into an int. For idGestor 42
		// and idLojaEndereco 7: 31*1+42 = 73, then 31*73+7 = 2270.
		result = prime * result + (int) (idGestor ^ (idGestor >>> 32));
		result = prime * result + idLojaEndereco;
		return result;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		GestorEnderecoCredenciamentoPK other = (GestorEnderecoCredenciamentoPK) obj;
		if (idGestor != other.idGestor)
			return false;
		if (idLojaEndereco != other.idLojaEndereco)
			return false;
		return true;
	}

	@Override
	public String toString()
	{
		// Produces "[idLojaEndereco:7,idGestor:42]", which the owning entity's toString appends
		// after its class name.
		StringBuilder sb = new StringBuilder();

		sb.append("[");
		sb.append("idLojaEndereco:");
		sb.append(idLojaEndereco);
		sb.append(",");
		sb.append("idGestor:");
		sb.append(idGestor);
		sb.append("]");

		return sb.toString();
	}
}
