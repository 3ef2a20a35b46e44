/*
 * Embeddable composite value made of three many-to-one references, to LojaEndereco, Gestor and
 * InsumoGrupo, each stored as its own foreign key column. It can be built from the related objects
 * or from raw ids. Equality and hash are computed over the three references, so they rely on how
 * those classes implement equals and hashCode.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

@Embeddable
public class EndereInsumoInteressePK implements Serializable {

	private static final long serialVersionUID = -6996360455475213241L;

	@JoinColumn(name = "ID_LOJAEN_LEN", referencedColumnName = "ID_LOJAEN_LEN")
	@ManyToOne
	private LojaEndereco lojaEndereco;

	@JoinColumn(name = "ID_GESTOR_GES", referencedColumnName = "ID_GESTOR_GES")
	@ManyToOne
	private Gestor gestor;

	@JoinColumn(name = "ID_INSGRP_IGR", referencedColumnName = "ID_INSGRP_IGR")
	@ManyToOne
	private InsumoGrupo insumoGrupo;

	/**
	 * JPA requires a no-argument constructor for embeddables; all three references start null.
	 */
	public EndereInsumoInteressePK() {
	}

	/**
	 * Wraps raw ids in fresh instances through each class's one-argument constructor, boxing the
	 * int ids with Integer.valueOf while the gestor id stays a long. The result equals a key built
	 * from loaded entities when those classes' equals compares by id.
	 */
	public EndereInsumoInteressePK(int lojaEnderecoId, long gestorId,
			int insumoGrupoId) {
		this.lojaEndereco = new LojaEndereco(Integer.valueOf(lojaEnderecoId));
		this.gestor = new Gestor(gestorId);
		this.insumoGrupo = new InsumoGrupo(Integer.valueOf(insumoGrupoId));
	}

	public EndereInsumoInteressePK(LojaEndereco lojaEndereco, Gestor gestor,
			InsumoGrupo insumoGrupo) {
		this.lojaEndereco = lojaEndereco;
		this.gestor = gestor;
		this.insumoGrupo = insumoGrupo;
	}

	/**
	 * @return the lojaEndereco
	 */
	public LojaEndereco getLojaEndereco() {
		return lojaEndereco;
	}

	/**
	 * @param lojaEndereco
	 *            the lojaEndereco to set
	 */
	public void setLojaEndereco(LojaEndereco lojaEndereco) {
		this.lojaEndereco = lojaEndereco;
	}

	/**
	 * @return the gestor
	 */
	public Gestor getGestor() {
		return gestor;
	}

	/**
	 * @param gestor
	 *            the gestor to set
	 */
	public void setGestor(Gestor gestor) {
		this.gestor = gestor;
	}

	/**
	 * @return the insumoGrupo
	 */
	public InsumoGrupo getInsumoGrupo() {
		return insumoGrupo;
	}

	/**
	 * @param insumoGrupo
	 *            the insumoGrupo to set
	 */
	public void setInsumoGrupo(InsumoGrupo insumoGrupo) {
		this.insumoGrupo = insumoGrupo;
	}

	@Override
	public int hashCode() {
		// Mixes gestor, insumoGrupo and lojaEndereco in that order with multiplier 31, a null
		// adding 0; with all three null the result is 29791.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((gestor == null) ? 0 : gestor.hashCode());
		result = prime * result
				+ ((insumoGrupo == null) ? 0 : insumoGrupo.hashCode());
		result = prime * result
				+ ((lojaEndereco == null) ? 0 : lojaEndereco.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		// The other object must have the same runtime class; the three references are then
		// compared null-safely in hashCode order.
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		EndereInsumoInteressePK other = (EndereInsumoInteressePK) obj;
		if (gestor == null) {
			if (other.gestor != null)
				return false;
		} else if (!gestor.equals(other.gestor))
			return false;
		if (insumoGrupo == null) {
			if (other.insumoGrupo != null)
				return false;
		} else if (!insumoGrupo.equals(other.insumoGrupo))
			return false;
		if (lojaEndereco == null) {
			if (other.lojaEndereco != null)
				return false;
		} else if (!lojaEndereco.equals(other.lojaEndereco))
			return false;
		return true;
	}

}
