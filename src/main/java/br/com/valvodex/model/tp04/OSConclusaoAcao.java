/*
 * Persists one row of OS_CONCLUSAO_ACAO, linking a Gestor and a TipoOSDesk, both required, and
 * optionally an AtendimentoReligar, with the id drawn from the sequence
 * SQ_ID_OS_CONCLUSAO_ACAO_OCA. equals and hashCode use the id together with all three
 * associations, so they delegate to the equals and hashCode of those types. clone returns a
 * shallow copy that shares the associated objects.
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
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "OS_CONCLUSAO_ACAO")
public class OSConclusaoAcao implements Serializable, Cloneable {

	private static final long serialVersionUID = 7155288231554217174L;

	/**
	 * This join column has no nullable = false, unlike the other two, so the association may be
	 * left null.
	 */
	@JoinColumn(name = "ID_RELIG_AR")
	@ManyToOne
	private AtendimentoReligar atendimentoReligar;

	@JoinColumn(name = "ID_GESTOR_GES", nullable = false)
	@ManyToOne
	private Gestor gestor;

	/**
	 * allocationSize = 1 means one sequence value is fetched for each new row rather than a
	 * reserved block.
	 */
	@Id
	@SequenceGenerator(name = "SQ_ID_OS_CONCLUSAO_ACAO_OCA", sequenceName = "SQ_ID_OS_CONCLUSAO_ACAO_OCA", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_ID_OS_CONCLUSAO_ACAO_OCA")
	@Column(name = "ID_OS_CONCLUSAO_ACAO_OCA", nullable = false)
	private Integer idOSConclusaoAcao;

	@JoinColumn(name = "ID_TIPO_OS_DESK_TOD", nullable = false)
	@ManyToOne
	private TipoOSDesk tipoOSDesk;

	public Integer getIdOSConclusaoAcao() {
		return idOSConclusaoAcao;
	}

	public void setIdOSConclusaoAcao(Integer idOSConclusaoAcao) {
		this.idOSConclusaoAcao = idOSConclusaoAcao;
	}

	public TipoOSDesk getTipoOSDesk() {
		return tipoOSDesk;
	}

	public void setTipoOSDesk(TipoOSDesk tipoOSDesk) {
		this.tipoOSDesk = tipoOSDesk;
	}

	public Gestor getGestor() {
		return gestor;
	}

	public void setGestor(Gestor gestor) {
		this.gestor = gestor;
	}

	public AtendimentoReligar getAtendimentoReligar() {
		return atendimentoReligar;
	}

	public void setAtendimentoReligar(AtendimentoReligar atendimentoReligar) {
		this.atendimentoReligar = atendimentoReligar;
	}

	/**
	 * Folds the four fields as 31 * result + hash, with null as 0; if all four are null the steps
	 * give 31, 961, 29791 and finally 923521.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((atendimentoReligar == null) ? 0 : atendimentoReligar.hashCode());
		result = prime * result + ((gestor == null) ? 0 : gestor.hashCode());
		result = prime * result + ((idOSConclusaoAcao == null) ? 0 : idOSConclusaoAcao.hashCode());
		result = prime * result + ((tipoOSDesk == null) ? 0 : tipoOSDesk.hashCode());
		return result;
	}

	/**
	 * Only an object of exactly this class can match; each of the four fields must then be null on
	 * both sides or equal by its own equals.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		OSConclusaoAcao other = (OSConclusaoAcao) obj;
		if (atendimentoReligar == null) {
			if (other.atendimentoReligar != null)
				return false;
		} else if (!atendimentoReligar.equals(other.atendimentoReligar))
			return false;
		if (gestor == null) {
			if (other.gestor != null)
				return false;
		} else if (!gestor.equals(other.gestor))
			return false;
		if (idOSConclusaoAcao == null) {
			if (other.idOSConclusaoAcao != null)
				return false;
		} else if (!idOSConclusaoAcao.equals(other.idOSConclusaoAcao))
			return false;
		if (tipoOSDesk == null) {
			if (other.tipoOSDesk != null)
				return false;
		} else if (!tipoOSDesk.equals(other.tipoOSDesk))
			return false;
		return true;
	}

	/**
	 * Reports only the id, so printing an instance never touches the associated objects.
	 */
	@Override
	public String toString() {
		return "br.com.valvodex.model.tp04.integracaoDeskSolution.OSConclusaoAcao[ID_OS_CONCLUSAO_ACAO_OCA=" + idOSConclusaoAcao + "]";
	}
	
	/**
	 * Object.clone copies each field as it is, so the copy points to the same Gestor, TipoOSDesk
	 * and AtendimentoReligar instances; implementing Cloneable is what keeps super.clone from
	 * throwing.
	 */
	@Override
	public OSConclusaoAcao clone() throws CloneNotSupportedException {
		return (OSConclusaoAcao) super.clone();
	}

}
