/*
 * JPA entity for ACESSO_HORARIO: a described time window held as four separate integers (start
 * hour, start minute, end hour, end minute) plus a sequence id. The class only stores the values;
 * it does no range checks or time arithmetic. equals and hashCode cover all six fields, and
 * AcessoDia rows refer to it.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "ACESSO_HORARIO")
public class AcessoHorario implements Serializable {

	private static final long serialVersionUID = -227561879753467323L;

	/**
	 * The id is drawn from SQ_ID_HORACE_HAC, one value per insert.
	 */
	@Id
	@SequenceGenerator(name = "InvSeq", sequenceName = "SQ_ID_HORACE_HAC", allocationSize = 1)
	@GeneratedValue(generator = "InvSeq")
	@Column(name = "ID_HORACE_HAC", nullable = false)
	private Long idAcessoHorario;

	@Column(name = "DS_HORACE_HAC")
	private String descricaoHorario;

	/**
	 * Hours and minutes live in separate columns. A window such as 08:30 to 17:45 would be held as
	 * 8, 30, 17 and 45, with nothing here ensuring the start comes before the end.
	 */
	@Column(name = "CD_HORINI_HAC")
	private Integer horaInicial;

	@Column(name = "CD_MININI_HAC")
	private Integer minutoInicial;

	@Column(name = "CD_HORFIM_HAC")
	private Integer horaFinal;

	@Column(name = "CD_MINFIM_HAC")
	private Integer minutoFinal;

	/**
	 * The accessor is named getIdHorario rather than after the field. Because the mapping
	 * annotations sit on the fields, the persistence provider reads the field directly and these
	 * method names do not affect the mapping.
	 */
	public Long getIdHorario() {
		return idAcessoHorario;
	}

	public void setIdHorario(Long idAcessoHorario) {
		this.idAcessoHorario = idAcessoHorario;
	}

	public String getDescricaoHorario() {
		return descricaoHorario;
	}

	public void setDescricaoHorario(String descricaoHorario) {
		this.descricaoHorario = descricaoHorario;
	}

	public Integer getHoraInicial() {
		return horaInicial;
	}

	public void setHoraInicial(Integer horaInicial) {
		this.horaInicial = horaInicial;
	}

	public Integer getMinutoInicial() {
		return minutoInicial;
	}

	public void setMinutoInicial(Integer minutoInicial) {
		this.minutoInicial = minutoInicial;
	}

	public Integer getHoraFinal() {
		return horaFinal;
	}

	public void setHoraFinal(Integer horaFinal) {
		this.horaFinal = horaFinal;
	}

	public Integer getMinutoFinal() {
		return minutoFinal;
	}

	public void setMinutoFinal(Integer minutoFinal) {
		this.minutoFinal = minutoFinal;
	}

	/**
	 * Hashes all six fields with multiplier 31 and null as 0, matching the fields compared in
	 * equals.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((descricaoHorario == null) ? 0 : descricaoHorario.hashCode());
		result = prime * result + ((horaFinal == null) ? 0 : horaFinal.hashCode());
		result = prime * result + ((horaInicial == null) ? 0 : horaInicial.hashCode());
		result = prime * result + ((idAcessoHorario == null) ? 0 : idAcessoHorario.hashCode());
		result = prime * result + ((minutoFinal == null) ? 0 : minutoFinal.hashCode());
		result = prime * result + ((minutoInicial == null) ? 0 : minutoInicial.hashCode());
		return result;
	}

	/**
	 * Requires the same runtime class. Two windows with the same times but different descriptions
	 * or ids are not equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		AcessoHorario other = (AcessoHorario) obj;
		if (descricaoHorario == null) {
			if (other.descricaoHorario != null)
				return false;
		} else if (!descricaoHorario.equals(other.descricaoHorario))
			return false;
		if (horaFinal == null) {
			if (other.horaFinal != null)
				return false;
		} else if (!horaFinal.equals(other.horaFinal))
			return false;
		if (horaInicial == null) {
			if (other.horaInicial != null)
				return false;
		} else if (!horaInicial.equals(other.horaInicial))
			return false;
		if (idAcessoHorario == null) {
			if (other.idAcessoHorario != null)
				return false;
		} else if (!idAcessoHorario.equals(other.idAcessoHorario))
			return false;
		if (minutoFinal == null) {
			if (other.minutoFinal != null)
				return false;
		} else if (!minutoFinal.equals(other.minutoFinal))
			return false;
		if (minutoInicial == null) {
			if (other.minutoInicial != null)
				return false;
		} else if (!minutoInicial.equals(other.minutoInicial))
			return false;
		return true;
	}
}
