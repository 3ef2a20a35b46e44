/*
 * JPA entity for one row of CELULA_ATENDIMENTO: a named service cell owned by exactly one Gestor,
 * with two character flags. The named queries select cells by manager, by the 'S' value of either
 * flag, by an open supervisor or attendant assignment, or by a name pattern. The string constants
 * hold those query names for callers that run them by name. Equality and hashing use every
 * persistent field, while ordering uses only the name.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "CELULA_ATENDIMENTO")
@NamedNativeQueries(@NamedNativeQuery(name = "CelulaAtendimento.findByAllNomeCelula", query = "SELECT * FROM CELULA_ATENDIMENTO l WHERE L.ID_GESTOR_GES = ? AND UPPER(TRANSLATE(l.NM_ATECEL_CAT,'ãõÃÕüÜâêîôûÂÊÎÔÛçÀàáéíóúÇÁÉÍÓÍÚ', 'aoAOuUaeiouAEIOUcAaaeiouCAEIOU')) LIKE UPPER(TRANSLATE(?,'ãõÃÕüÜâêîôûÂÊÎÔÛçÀàáéíóúÇÁÉÍÓÍÚ','aoAOuUaeiouAEIOUcAaaeiouCAEIOU')) order by NM_ATECEL_CAT ", resultClass = CelulaAtendimento.class))
@NamedQueries({
		@NamedQuery(name = CelulaAtendimento.FIND_ALL_BY_ID_GESTOR, query = "Select l from CelulaAtendimento l where l.gestor.idGestor=:idGestor"),
		@NamedQuery(name = CelulaAtendimento.FIND_ALL_BY_CELULA_SUPERVISOR, query = "SELECT sup.celulaAtendimento FROM CelulaAtendimentoSupervisor sup WHERE sup.dataTermino is null and sup.usuarioRPC.idUsuario=?1 and sup.celulaAtendimento.gestor.idGestor=?2"),
		@NamedQuery(name = CelulaAtendimento.FIND_ALL_BY_USUARIO, query = "SELECT o.celulaAtendimento FROM AtendenteCelulaAtendimento o WHERE o.dataTermino is null and o.usuario.idUsuario=?1and o.celulaAtendimento.gestor.idGestor=?2"),
		@NamedQuery(name = CelulaAtendimento.FIND_PADRAO_BY_ID_GESTOR, query = "Select l from CelulaAtendimento l where l.gestor.idGestor=:idGestor and l.flagCelulaEntradaGestor = 'S'"),
		@NamedQuery(name = CelulaAtendimento.FIND_ALL_BY_ID_GESTOR_ATIVA, query = "Select l from CelulaAtendimento l where l.gestor.idGestor=:idGestor and l.flagCelulaAtiva = 'S'") })
public class CelulaAtendimento implements Serializable, Cloneable, Comparable<CelulaAtendimento> {

	private static final long serialVersionUID = 3337446447679112339L;

	public static final String FIND_ALL_BY_ID_GESTOR = "CelulaAtendimento.findAllByIdGestor";
	public static final String FIND_PADRAO_BY_ID_GESTOR = "CelulaAtendimento.findPadraoByIdGestor";
	public static final String FIND_ALL_BY_CELULA_SUPERVISOR = "CelulaAtendimento.findAllByCelulaSupervisor";
	public static final String FIND_ALL_BY_USUARIO = "CelulaAtendimento.findAllByUsuario";
	// This value must stay identical to the name of the native query declared above, because
	// callers look the query up by this string.
	public static final String FIND_ALL_BY_NOME_CELULA = "CelulaAtendimento.findByAllNomeCelula";
	public static final String FIND_ALL_BY_ID_GESTOR_ATIVA = "CelulaAtendimento.findAllByIdGestorAtiva";

	// The database sequence supplies the id on persist. With allocationSize 1, each insert takes
	// one sequence value and no block of ids is cached. The field stays null until the entity is
	// persisted.
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_ID_ATECEL_CAT")
	@SequenceGenerator(allocationSize = 1, name = "SQ_ID_ATECEL_CAT", sequenceName = "SQ_ID_ATECEL_CAT")
	@Column(name = "ID_ATECEL_CAT", nullable = false)
	private Integer idCelulaAtendimento;
	@Column(name = "NM_ATECEL_CAT", nullable = false)
	private String nomeCelulaAtendimento;
	// Both flags are compared with 'S' in the named queries. Any other value, such as 'N', leaves
	// the row out of those queries.
	@Column(name = "FL_CELATI_CAT", nullable = false)
	private Character flagCelulaAtiva;
	@Column(name = "FL_CELULA_ENTRADA", nullable = false)
	private Character flagCelulaEntradaGestor;
	@ManyToOne
	@JoinColumn(name = "ID_GESTOR_GES", nullable = false)
	private Gestor gestor;

	public Integer getIdCelulaAtendimento() {
		return idCelulaAtendimento;
	}

	public void setIdCelulaAtendimento(Integer idCelulaAtendimento) {
		this.idCelulaAtendimento = idCelulaAtendimento;
	}

	public String getNomeCelulaAtendimento() {
		return nomeCelulaAtendimento;
	}

	public void setNomeCelulaAtendimento(String nomeCelulaAtendimento) {
		this.nomeCelulaAtendimento = nomeCelulaAtendimento;
	}

	public Character getFlagCelulaAtiva() {
		return flagCelulaAtiva;
	}

	public void setFlagCelulaAtiva(Character flagCelulaAtiva) {
		this.flagCelulaAtiva = flagCelulaAtiva;
	}

	public Gestor getGestor() {
		return gestor;
	}

	public void setGestor(Gestor gestor) {
		this.gestor = gestor;
	}

	public Character getFlagCelulaEntradaGestor() {
		return flagCelulaEntradaGestor;
	}

	public void setFlagCelulaEntradaGestor(Character flagCelulaEntradaGestor) {
		this.flagCelulaEntradaGestor = flagCelulaEntradaGestor;
	}

	// Null-safe shortcut to the owning manager's id. It returns null while no Gestor is set.
	public Long getIdGestor() {
		return gestor == null ? null : gestor.getIdGestor();
	}

	// The hash covers every field, including the id assigned on persist. Changing any of them
	// changes the hash, so an instance must not be changed while it is held in a hash-based
	// collection.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((flagCelulaAtiva == null) ? 0 : flagCelulaAtiva.hashCode());
		result = prime * result + ((flagCelulaEntradaGestor == null) ? 0 : flagCelulaEntradaGestor.hashCode());
		result = prime * result + ((gestor == null) ? 0 : gestor.hashCode());
		result = prime * result + ((idCelulaAtendimento == null) ? 0 : idCelulaAtendimento.hashCode());
		result = prime * result + ((nomeCelulaAtendimento == null) ? 0 : nomeCelulaAtendimento.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Compares exact runtime classes, so an instance of a subclass is never equal to a
		// CelulaAtendimento.
		if (getClass() != obj.getClass())
			return false;
		CelulaAtendimento other = (CelulaAtendimento) obj;
		if (flagCelulaAtiva == null) {
			if (other.flagCelulaAtiva != null)
				return false;
		} else if (!flagCelulaAtiva.equals(other.flagCelulaAtiva))
			return false;
		if (flagCelulaEntradaGestor == null) {
			if (other.flagCelulaEntradaGestor != null)
				return false;
		} else if (!flagCelulaEntradaGestor.equals(other.flagCelulaEntradaGestor))
			return false;
		if (gestor == null) {
			if (other.gestor != null)
				return false;
		} else if (!gestor.equals(other.gestor))
			return false;
		if (idCelulaAtendimento == null) {
			if (other.idCelulaAtendimento != null)
				return false;
		} else if (!idCelulaAtendimento.equals(other.idCelulaAtendimento))
			return false;
		if (nomeCelulaAtendimento == null) {
			if (other.nomeCelulaAtendimento != null)
				return false;
		} else if (!nomeCelulaAtendimento.equals(other.nomeCelulaAtendimento))
			return false;
		return true;
	}

	@Override
	public String toString() {
		return "br.com.valvodex.model.tp04.integracaoDeskSolution.CelulaAtendimento[ID_ATECEL_CAT=" + idCelulaAtendimento
				+ " , NM_ATECEL_CAT=" + nomeCelulaAtendimento + ", FL_CELATI_CAT=" + flagCelulaAtiva + " ID_GESTOR_GES=" + gestor.getIdGestor().intValue() + "]";
	}

	// Object.clone copies the fields by reference, so the clone shares the same Gestor instance as
	// the original.
	@Override
	public CelulaAtendimento clone() throws CloneNotSupportedException {
		return (CelulaAtendimento) super.clone();
	}

	// A null argument, or an argument with a null name, sorts before this cell (result 1) unless
	// this name is also null (result 0). Otherwise the result is String.compareTo reduced to -1, 0
	// or 1. For example, "Alfa" against "Beta" gives -1. The comparison is case-sensitive, by
	// character code, so "a" sorts after "Z".
	@Override
	public int compareTo(CelulaAtendimento celulaAtendimento) {
		if (celulaAtendimento == null || celulaAtendimento.getNomeCelulaAtendimento() == null) {
			return getNomeCelulaAtendimento() == null ? 0 : 1;
		}
		int compareTo = getNomeCelulaAtendimento().compareTo(celulaAtendimento.getNomeCelulaAtendimento());
		if (compareTo > 0) {
			return 1;
		} else if (compareTo == 0) {
			return 0;
		} else {
			return -1;
		}
	}

}
