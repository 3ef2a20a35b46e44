/*
 * JPA entity for ACESSO_DIA, linking one Acesso to a day code and an AcessoHorario. It does not
 * override equals or hashCode, so two instances are only equal when they are the same object.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "ACESSO_DIA")
public class AcessoDia implements Serializable {

	private static final long serialVersionUID = -923181612866488058L;

	@Id
	@SequenceGenerator(name = "InvSeq", sequenceName = "SQ_ID_ACEDIA_ACD", allocationSize = 1)
	@GeneratedValue(generator = "InvSeq")
	@Column(name = "ID_ACEDIA_ACD", nullable = false)
	private Long idAcessoDia;

	/**
	 * With no referencedColumnName given, ID_ACESSO_ACE joins to Acesso's primary key column.
	 */
	@ManyToOne
	@JoinColumn(name = "ID_ACESSO_ACE")
	private Acesso acesso;

	/**
	 * Stored exactly as set; this class applies no range check to the code.
	 */
	@Column(name = "CD_DIAACE_ACD")
	private Integer diaSemana;
	
	
	/**
	 * Time window for this day row, joined on ID_HORACE_HAC to AcessoHorario's key.
	 */
	@ManyToOne
	@JoinColumn(name = "ID_HORACE_HAC")
	private AcessoHorario acessoHorario;
	

	public Long getIdAcessoDia() {
		return idAcessoDia;
	}

	public void setIdAcessoDia(Long idAcessoDia) {
		this.idAcessoDia = idAcessoDia;
	}

	public Acesso getAcesso() {
		return acesso;
	}

	public void setAcesso(Acesso acesso) {
		this.acesso = acesso;
	}

	public Integer getDiaSemana() {
		return diaSemana;
	}

	public void setDiaSemana(Integer diaSemana) {
		this.diaSemana = diaSemana;
	}

	/**
	 * @return the acessoHorario
	 */
	public AcessoHorario getAcessoHorario() {
		return acessoHorario;
	}

	/**
	 * @param acessoHorario the acessoHorario to set
	 */
	public void setAcessoHorario(AcessoHorario acessoHorario) {
		this.acessoHorario = acessoHorario;
	}

	
	
}
