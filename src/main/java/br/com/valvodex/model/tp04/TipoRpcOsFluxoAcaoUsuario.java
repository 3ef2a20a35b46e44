/*
 * Maps one row of TIPO_RPC_OS_FLUXO_ACAO_USU, which grants a UsuarioRPC access to one
 * TipoRpcOsFluxoAcao step for a period. The SQL in TipoRpcOsFluxoAcao joins on this table's step
 * and user columns and counts a grant only while DT_FIM_FAU is null. Equality and hashing cover
 * all five mapped fields, and clone copies shallowly.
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
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "TIPO_RPC_OS_FLUXO_ACAO_USU")
public class TipoRpcOsFluxoAcaoUsuario implements Serializable, Cloneable {

	private static final long serialVersionUID = 3568224195301250910L;

	/**
	 * Null means the grant is open; setting it removes the grant from both permission queries in
	 * TipoRpcOsFluxoAcao.
	 */
	@Column(name = "DT_FIM_FAU")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataFim;

	@Column(name = "DT_INICIO_FAU", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataInicio;

	/**
	 * Takes one sequence value per insert, as allocationSize is 1, and stays null until the row is
	 * persisted.
	 */
	@Column(name = "ID_TP_RPC_OS_FX_ACAO_USU_FAU", nullable = false)
	@GeneratedValue(generator = "SQ_ID_TP_RPC_OS_FX_AC_USU_FAU", strategy = GenerationType.SEQUENCE)
	@Id
	@SequenceGenerator(allocationSize = 1, name = "SQ_ID_TP_RPC_OS_FX_AC_USU_FAU", sequenceName = "SQ_ID_TP_RPC_OS_FX_AC_USU_FAU")
	private Long idTipoRpcOsFluxoAcaoUsuario;

	/**
	 * Holds the UsuarioRPC through ID_USUARI_USU, the column the permission queries in
	 * TipoRpcOsFluxoAcao match against :idUsuarioRpc. getTipoRpcOs and setTipoRpcOs read and write
	 * it.
	 */
	@JoinColumn(name = "ID_USUARI_USU", nullable = false)
	@ManyToOne
	private UsuarioRPC tipoRpcOs;

	@JoinColumn(name = "ID_TIP_RPC_OS_FLUXO_ACAO_OFA", nullable = false)
	@ManyToOne
	private TipoRpcOsFluxoAcao tipoRpcOsFluxoAcao;

	public Long getIdTipoRpcOsFluxoAcaoUsuario() {
		return this.idTipoRpcOsFluxoAcaoUsuario;
	}

	public void setIdTipoRpcOsFluxoAcaoUsuario(Long idTipoRpcOsFluxoAcaoUsuario) {
		this.idTipoRpcOsFluxoAcaoUsuario = idTipoRpcOsFluxoAcaoUsuario;
	}

	public UsuarioRPC getTipoRpcOs() {
		return this.tipoRpcOs;
	}

	public void setTipoRpcOs(UsuarioRPC tipoRpcOs) {
		this.tipoRpcOs = tipoRpcOs;
	}

	public TipoRpcOsFluxoAcao getTipoRpcOsFluxoAcao() {
		return this.tipoRpcOsFluxoAcao;
	}

	public void setTipoRpcOsFluxoAcao(TipoRpcOsFluxoAcao tipoRpcOsFluxoAcao) {
		this.tipoRpcOsFluxoAcao = tipoRpcOsFluxoAcao;
	}

	public Date getDataInicio() {
		return this.dataInicio;
	}

	public void setDataInicio(Date dataInicio) {
		this.dataInicio = dataInicio;
	}

	public Date getDataFim() {
		return this.dataFim;
	}

	public void setDataFim(Date dataFim) {
		this.dataFim = dataFim;
	}

	/**
	 * Combines the same five fields that equals compares. A new instance with every field null
	 * hashes to 31 to the fifth power, 28629151. The referenced step's own hash is part of the
	 * sum, so changing any field of that TipoRpcOsFluxoAcao also changes this hash.
	 */
	public int hashCode() {
		int prime = 31;
		int result = 1;
		result = prime * result + (this.dataFim == null ? 0 : this.dataFim.hashCode());
		result = prime * result + (this.dataInicio == null ? 0 : this.dataInicio.hashCode());
		result = prime * result + (this.idTipoRpcOsFluxoAcaoUsuario == null ? 0 : this.idTipoRpcOsFluxoAcaoUsuario.hashCode());
		result = prime * result + (this.tipoRpcOs == null ? 0 : this.tipoRpcOs.hashCode());
		result = prime * result + (this.tipoRpcOsFluxoAcao == null ? 0 : this.tipoRpcOsFluxoAcao.hashCode());
		return result;
	}

	/**
	 * Returns true only for the same class with every field equal or null on both sides. The user
	 * and the step are compared through their own equals, which for the step means all eight of
	 * its fields.
	 */
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object == null) {
			return false;
		}
		if (getClass() != object.getClass()) {
			return false;
		}
		TipoRpcOsFluxoAcaoUsuario other = (TipoRpcOsFluxoAcaoUsuario) object;
		if (this.dataFim == null) {
			if (other.dataFim != null)
				return false;
		} else if (!this.dataFim.equals(other.dataFim))
			return false;
		if (this.dataInicio == null) {
			if (other.dataInicio != null)
				return false;
		} else if (!this.dataInicio.equals(other.dataInicio))
			return false;
		if (this.idTipoRpcOsFluxoAcaoUsuario == null) {
			if (other.idTipoRpcOsFluxoAcaoUsuario != null)
				return false;
		} else if (!this.idTipoRpcOsFluxoAcaoUsuario.equals(other.idTipoRpcOsFluxoAcaoUsuario))
			return false;
		if (this.tipoRpcOs == null) {
			if (other.tipoRpcOs != null)
				return false;
		} else if (!this.tipoRpcOs.equals(other.tipoRpcOs))
			return false;
		if (this.tipoRpcOsFluxoAcao == null) {
			if (other.tipoRpcOsFluxoAcao != null)
				return false;
		} else if (!this.tipoRpcOsFluxoAcao.equals(other.tipoRpcOsFluxoAcao))
			return false;
		return true;
	}

	/**
	 * Makes a shallow copy, so the clone points to the same user, step and Date objects.
	 */
	@Override
	public TipoRpcOsFluxoAcaoUsuario clone() throws CloneNotSupportedException {
		return (TipoRpcOsFluxoAcaoUsuario) super.clone();
	}
}
