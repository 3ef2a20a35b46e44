/*
 * Embeddable key whose parts are many-to-one associations to UsuarioRPC and Gestor rather than raw
 * ids. Its equality and hash delegate to the equals and hashCode of those two classes, so whether
 * two keys match depends on how those classes compare.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

@Embeddable
public class GestorGerentePK implements Serializable
{
	private static final long serialVersionUID = 1L;

	@JoinColumn(name = "ID_USUARI_USU")
	@ManyToOne
	private UsuarioRPC usuario;

	@JoinColumn(name = "ID_GESTOR_GES")
	@ManyToOne
	private Gestor gestor;

	public GestorGerentePK()
	{

	}

	public Gestor getGestor()
	{
		return gestor;
	}

	public void setGestor(Gestor gestor)
	{
		this.gestor = gestor;
	}

	public UsuarioRPC getUsuario()
	{
		return usuario;
	}

	public void setUsuario(UsuarioRPC usuario)
	{
		this.usuario = usuario;
	}

	/**
	 * The parameters come in the order (idGestor, idUsuario). Each id goes through the id-only
	 * constructors of UsuarioRPC and Gestor to build placeholder associations, with idUsuario
	 * boxed through Integer.valueOf.
	 */
	public GestorGerentePK(long idGestor, int idUsuario)
	{
		this.usuario = new UsuarioRPC(Integer.valueOf(idUsuario));
		this.gestor = new Gestor(idGestor);
	}

	public GestorGerentePK(Gestor gestor, UsuarioRPC usuario)
	{
		this.gestor = gestor;
		this.usuario = usuario;
	}

	/**
	 * Folds gestor then usuario with multiplier 31, and a null part adds 0. Keys built from
	 * different Gestor or UsuarioRPC objects hash alike only if those classes hash by value.
	 */
	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		result = prime * result + ((gestor == null) ? 0 : gestor.hashCode());
		result = prime * result + ((usuario == null) ? 0 : usuario.hashCode());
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
		GestorGerentePK other = (GestorGerentePK) obj;
		if (gestor == null)
		{
			if (other.gestor != null)
				return false;
		}
		else if (!gestor.equals(other.gestor))
			return false;
		if (usuario == null)
		{
			if (other.usuario != null)
				return false;
		}
		else if (!usuario.equals(other.usuario))
			return false;
		return true;
	}

}
