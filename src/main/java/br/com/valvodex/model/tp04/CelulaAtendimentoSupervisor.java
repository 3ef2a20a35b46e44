/*
 * JPA entity for one row of CELULA_ATENDIMENTO_SUPERVISOR: it links a UsuarioRPC to a
 * CelulaAtendimento for a period that starts at dataInicio and has an optional dataTermino.
 * CelulaAtendimento's supervisor query treats a row with a null end date as open. The entity also
 * carries a many-to-many list of users. equals and hashCode use the five scalar and single-valued
 * fields and leave that list out.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Table(name = "CELULA_ATENDIMENTO_SUPERVISOR")
@Entity
public class CelulaAtendimentoSupervisor implements Serializable {


	private static final long serialVersionUID = 8147480662088421966L;

	/**
	 * The id comes from SQ_ID_CELSUP_CAS, one value per insert (allocationSize 1). It is null
	 * before persist.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_ID_CELSUP_CAS")
	@SequenceGenerator(allocationSize = 1, name = "SQ_ID_CELSUP_CAS", sequenceName = "SQ_ID_CELSUP_CAS")
	@Column(name = "ID_CELSUP_CAS", nullable = false)
	private Integer idCelulaAtendimentoSupervisor;
	@Column(name = "DT_INICIO_CAS", nullable = false)
	private Date dataInicio;
	/**
	 * Nullable. While this is null, the row counts as an active assignment for
	 * CelulaAtendimento.FIND_ALL_BY_CELULA_SUPERVISOR.
	 */
	@Column(name = "DT_TERMIN_CAS")
	private Date dataTermino;
	@ManyToOne
	@JoinColumn(name = "ID_ATECEL_CAT", nullable = false)
	private CelulaAtendimento celulaAtendimento;
	/**
	 * The join column is nullable, so a row may have no user. In that case getIdUsuario returns
	 * null.
	 */
	@ManyToOne
	@JoinColumn(name = "ID_USUARI_USU")
	private UsuarioRPC usuarioRPC;
	/**
	 * The usuarios list is not part of equals or hashCode, so two rows with different lists can
	 * still compare equal.
	 */
	@ManyToMany
	@JoinColumn(name = "ID_ATECEL_CAT", nullable = false)
	private List<UsuarioRPC> usuarios;

	public Integer getIdCelulaAtendimentoSupervisor() {
		return idCelulaAtendimentoSupervisor;
	}

	public void setIdCelulaAtendimentoSupervisor(Integer idCelulaAtendimentoSupervisor) {
		this.idCelulaAtendimentoSupervisor = idCelulaAtendimentoSupervisor;
	}

	public CelulaAtendimento getCelulaAtendimento() {
		return celulaAtendimento;
	}

	public void setCelulaAtendimento(CelulaAtendimento celulaAtendimento) {
		this.celulaAtendimento = celulaAtendimento;
	}

	public UsuarioRPC getUsuarioRPC() {
		return usuarioRPC;
	}

	public void setUsuarioRPC(UsuarioRPC usuarioRPC) {
		this.usuarioRPC = usuarioRPC;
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

	public Integer getIdUsuario() {
		return usuarioRPC == null ? null : usuarioRPC.getIdUsuario();
	}

	/**
	 * celulaAtendimento.hashCode in turn hashes that cell's Gestor, so hashing one row walks the
	 * whole chain of referenced entities.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((celulaAtendimento == null) ? 0 : celulaAtendimento.hashCode());
		result = prime * result + ((dataInicio == null) ? 0 : dataInicio.hashCode());
		result = prime * result + ((dataTermino == null) ? 0 : dataTermino.hashCode());
		result = prime * result + ((idCelulaAtendimentoSupervisor == null) ? 0 : idCelulaAtendimentoSupervisor.hashCode());
		result = prime * result + ((usuarioRPC == null) ? 0 : usuarioRPC.hashCode());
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
		CelulaAtendimentoSupervisor other = (CelulaAtendimentoSupervisor) obj;
		if (celulaAtendimento == null) {
			if (other.celulaAtendimento != null)
				return false;
		} else if (!celulaAtendimento.equals(other.celulaAtendimento))
			return false;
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
		if (idCelulaAtendimentoSupervisor == null) {
			if (other.idCelulaAtendimentoSupervisor != null)
				return false;
		} else if (!idCelulaAtendimentoSupervisor.equals(other.idCelulaAtendimentoSupervisor))
			return false;
		if (usuarioRPC == null) {
			if (other.usuarioRPC != null)
				return false;
		} else if (!usuarioRPC.equals(other.usuarioRPC))
			return false;
		return true;
	}

	/**
	 * Null-safe delegate that returns the linked cell's name, or null when no cell is set.
	 */
	public String getNomeCelulaAtendimento() {
		return celulaAtendimento == null ? null : celulaAtendimento.getNomeCelulaAtendimento();
	}

	public void setUsuarios(List<UsuarioRPC> usuarios) {
		this.usuarios = usuarios;
	}

	public List<UsuarioRPC> getUsuarios() {
		return usuarios;
	}

}
