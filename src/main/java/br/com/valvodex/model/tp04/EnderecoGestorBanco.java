/*
 * Maps a link between a store address, a gestor and a GestorBanco in ENDERECO_GESTOR_BANCO, valid
 * from dataInicio until dataTermino. The named query selects only current links, those flagged 'S'
 * with no end date. equals and hashCode compare the same six fields, so two instances with equal
 * values match even before an id is assigned. clone gives a shallow copy.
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
 * A link counts as current only when both conditions hold, flag 'S' and a null end date; a link
 * with an end date is excluded even if it is still flagged.
 */
@NamedQueries(value = {
		@NamedQuery(name = EnderecoGestorBanco.FIND_BY_LOJA_ENDERECO_GESTOR, query = "Select l from EnderecoGestorBanco l where l.lojaEndereco.idLojaEndereco = :idLojaEndereco and l.gestor.idGestor = :idGestor AND l.flagAtivo = 'S' and l.dataTermino is null") })
@Entity
@Table(name = "ENDERECO_GESTOR_BANCO")
public class EnderecoGestorBanco implements Serializable, Cloneable {

	public static final String FIND_BY_LOJA_ENDERECO_GESTOR = "EnderecoGestorBanco.findByLojaEnderecoGestor";

	private static final long serialVersionUID = 8376792565956207787L;

	@ManyToOne
	@JoinColumn(name = "ID_GESTOR_GES", nullable = false)
	private Gestor gestor;

	@Id
	@Column(name = "ID_LENGEB_EGA", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_ID_LENGEB_EGA")
	@SequenceGenerator(name = "SQ_ID_LENGEB_EGA", sequenceName = "SQ_ID_LENGEB_EGA", allocationSize = 1)
	private Integer idEnderecoGestorBanco;

	@ManyToOne
	@JoinColumn(name = "ID_LOJAEN_LEN", nullable = false)
	private LojaEndereco lojaEndereco;

	@ManyToOne
	@JoinColumn(name = "ID_GESBAC_GBA", nullable = false)
	private GestorBanco gestorBanco;

	@Column(name = "DT_INICIO_EGA", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataInicio;

	@Column(name = "DT_TERMIN_EGA")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataTermino;

	// Character, matched against the single-character literal 'S' in the named query.
	@Column(name = "FL_ATIVO_EGA", nullable = false)
	private Character flagAtivo;

	public Gestor getGestor() {
		return gestor;
	}

	public void setGestor(Gestor gestor) {
		this.gestor = gestor;
	}

	public Integer getIdEnderecoGestorBanco() {
		return idEnderecoGestorBanco;
	}

	public void setIdEnderecoGestorBanco(Integer idEnderecoGestorBanco) {
		this.idEnderecoGestorBanco = idEnderecoGestorBanco;
	}

	public LojaEndereco getLojaEndereco() {
		return lojaEndereco;
	}

	public void setLojaEndereco(LojaEndereco lojaEndereco) {
		this.lojaEndereco = lojaEndereco;
	}

	public GestorBanco getGestorBanco() {
		return gestorBanco;
	}

	public void setGestorBanco(GestorBanco gestorBanco) {
		this.gestorBanco = gestorBanco;
	}

	public Date getDataInicio() {
		return dataInicio;
	}

	public void setDataInicio(Date dataInicio) {
		this.dataInicio = dataInicio;
	}

	public Date getDataTermino() {
		return dataTermino;
	}

	public void setDataTermino(Date dataTermino) {
		this.dataTermino = dataTermino;
	}

	public Character getFlagAtivo() {
		return flagAtivo;
	}

	public void setFlagAtivo(Character flagAtivo) {
		this.flagAtivo = flagAtivo;
	}

	// Folds six fields in a fixed order as result = 31 * result + fieldHash; with all of them null
	// the result is 31^6 = 887503681. gestor is left out, matching equals. These fields change
	// through the setters and when the id is assigned at persist, so an instance must not be
	// mutated while it is held in a hash-based collection.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((dataInicio == null) ? 0 : dataInicio.hashCode());
		result = prime * result + ((dataTermino == null) ? 0 : dataTermino.hashCode());
		result = prime * result + ((gestorBanco == null) ? 0 : gestorBanco.hashCode());
		result = prime * result + ((flagAtivo == null) ? 0 : flagAtivo.hashCode());
		result = prime * result + ((idEnderecoGestorBanco == null) ? 0 : idEnderecoGestorBanco.hashCode());
		result = prime * result + ((lojaEndereco == null) ? 0 : lojaEndereco.hashCode());
		return result;
	}

	// Requires the exact same class, then compares each field, treating null as equal to null.
	// gestor is ignored, so links that differ only by gestor are equal. GestorBanco and
	// LojaEndereco are compared with their own equals.
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		EnderecoGestorBanco other = (EnderecoGestorBanco) obj;
		if (dataInicio == null) {
			if (other.dataInicio != null)
				return false;
		} else if (!dataInicio.equals(other.dataInicio))
			return false;
		if (dataTermino == null) {
			if (other.dataTermino != null)
				return false;
		} else if (!dataTermino.equals(other.dataTermino))
			return false;
		if (gestorBanco == null) {
			if (other.gestorBanco != null)
				return false;
		} else if (!gestorBanco.equals(other.gestorBanco))
			return false;
		if (flagAtivo == null) {
			if (other.flagAtivo != null)
				return false;
		} else if (!flagAtivo.equals(other.flagAtivo))
			return false;
		if (idEnderecoGestorBanco == null) {
			if (other.idEnderecoGestorBanco != null)
				return false;
		} else if (!idEnderecoGestorBanco.equals(other.idEnderecoGestorBanco))
			return false;
		if (lojaEndereco == null) {
			if (other.lojaEndereco != null)
				return false;
		} else if (!lojaEndereco.equals(other.lojaEndereco))
			return false;
		return true;
	}

	// Prints only the id, so every unsaved link shows null there.
	@Override
	public String toString() {
		return "br.com.valvodex.model.tp04.gestor.GestorBanco[ID_LENGEB_EGA=" + idEnderecoGestorBanco + "]";
	}

	// Object.clone makes a shallow copy: the copy keeps the same id and shares the Date, gestor,
	// address and GestorBanco objects, so mutating a shared Date changes both. Cloneable is
	// implemented, so the declared exception is not thrown here.
	@Override
	public EnderecoGestorBanco clone() throws CloneNotSupportedException {
		return (EnderecoGestorBanco) super.clone();
	}

}
