/*
 * JPA entity for table GRADE_IDEAL_LOG, where each row ties a timestamped text entry to an
 * idGrade. The key idLogGrade is an Integer while idGrade is a Long, so the two cannot be swapped
 * without conversion.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "GRADE_IDEAL_LOG")
public class TGradeIdealLog implements Serializable {

	/**
	 * No generator is declared, so the caller assigns idLogGrade before persisting.
	 */
	@Id
	@Column(name = "ID_GRDLOG_GAL")
	private Integer idLogGrade;

	@Column(name = "ID_GRAIDE_GAI")
	private Long idGrade;

	/**
	 * TIMESTAMP keeps the time of day, so several entries for one idGrade can be ordered within
	 * the same day.
	 */
	@Column(name = "DT_GRDLOG_GAL")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataLogGrade;

	@Column(name = "NM_GRDLOG_GAL")
	private String descricaoLogGrade;

	public Integer getIdLogGrade() {
		return idLogGrade;
	}

	public void setIdLogGrade(Integer idLogGrade) {
		this.idLogGrade = idLogGrade;
	}

	public Long getIdGrade() {
		return idGrade;
	}

	public void setIdGrade(Long idGrade) {
		this.idGrade = idGrade;
	}

	public Date getDataLogGrade() {
		return dataLogGrade;
	}

	public void setDataLogGrade(Date dataLogGrade) {
		this.dataLogGrade = dataLogGrade;
	}

	public String getDescricaoLogGrade() {
		return descricaoLogGrade;
	}

	public void setDescricaoLogGrade(String descricaoLogGrade) {
		this.descricaoLogGrade = descricaoLogGrade;
	}
}
