/*
 * Maps one row of TIPO_RPC_OS_FLUXO_ACAO: a step that ties a TipoRpcOs and an RpcOsAcao to a move
 * from a current StatusRpcOs to a new one, with an order number and a validity period. Two SQL
 * strings pick the steps a user may take by joining to TIPO_RPC_OS_FLUXO_ACAO_USU, the table
 * mapped by TipoRpcOsFluxoAcaoUsuario. They keep only rows where both end dates are null. Equality
 * and hashing compare every mapped field, and clone gives a shallow copy.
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
@Table(name = "TIPO_RPC_OS_FLUXO_ACAO")
public class TipoRpcOsFluxoAcao implements Serializable, Cloneable {

	/**
	 * Uses table and column names and TF.*, so it must run as native SQL, binding :idUsuarioRpc,
	 * :idTipoRpcOs and :idStatusRpcOsAtual, and returns the steps whose current status is the
	 * given one. The current-status column is nullable and SQL equality never matches null, so
	 * steps with no current status never appear in this result.
	 */
	public final static String FIND_ALL_BY_PERMISSAO_ABERTURA_USUARIO = " SELECT TF.* " + "  FROM TIPO_RPC_OS_FLUXO_ACAO TF, TIPO_RPC_OS_FLUXO_ACAO_USU TU "
			+ " WHERE TF.ID_TIP_RPC_OS_FLUXO_ACAO_OFA = TU.ID_TIP_RPC_OS_FLUXO_ACAO_OFA " + "   AND TU.DT_FIM_FAU IS NULL " + "   AND TF.DT_FIM_OFA IS NULL "
			+ "   AND TU.ID_USUARI_USU = :idUsuarioRpc " + "   AND TF.ID_TIPO_RPC_OS_TRO = :idTipoRpcOs " + "   AND TF.ID_STS_OS_ATUAL_OFA = :idStatusRpcOsAtual ";

	/**
	 * Uses the same join and open-period filter as the query above, but matches on the new status
	 * through :idStatusRpcOsNovo instead of on the current status.
	 */
	public final static String FIND_ALL_BY_PERMISSAO_ATUALIZAR_USUARIO = " SELECT TF.* " + " FROM TIPO_RPC_OS_FLUXO_ACAO TF, TIPO_RPC_OS_FLUXO_ACAO_USU TU "
			+ " WHERE TF.ID_TIP_RPC_OS_FLUXO_ACAO_OFA = TU.ID_TIP_RPC_OS_FLUXO_ACAO_OFA " + " AND TU.DT_FIM_FAU IS NULL " + " AND TF.DT_FIM_OFA IS NULL "
			+ " AND TU.ID_USUARI_USU = :idUsuarioRpc " + " AND TF.ID_TIPO_RPC_OS_TRO = :idTipoRpcOs " + " AND TF.ID_STS_OS_NOVO_OFA = :idStatusRpcOsNovo ";

	private static final long serialVersionUID = -683054984549000356L;

	@Column(name = "NM_ADD_CLASS_OS_FLUXO_OFA")
	private String classeAdicional;

	/**
	 * A null end date keeps the step in force; both queries drop any row where it is set.
	 */
	@Column(name = "DT_FIM_OFA")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataFim;

	@Column(name = "DT_INICIO_OFA", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataInicio;

	/**
	 * With allocationSize 1, each insert takes the next value straight from the sequence. The
	 * field stays null until the entity is persisted.
	 */
	@Column(name = "ID_TIP_RPC_OS_FLUXO_ACAO_OFA", nullable = false)
	@GeneratedValue(generator = "SQ_ID_TP_RPC_OS_FLX_ACAO_OFA", strategy = GenerationType.SEQUENCE)
	@Id
	@SequenceGenerator(allocationSize = 1, name = "SQ_ID_TP_RPC_OS_FLX_ACAO_OFA", sequenceName = "SQ_ID_TP_RPC_OS_FLX_ACAO_OFA")
	private Long idTipoRpcOsFluxoAcao;

	@Column(name = "CD_ORDEM_FLUXO_OS_OFA")
	private Integer nrOrdemFluxoOs;

	@JoinColumn(name = "ID_RPC_OS_ACAO_ROA", nullable = false)
	@ManyToOne
	private RpcOsAcao rpcOsAcao;

	/**
	 * This is the only status link without nullable = false, so a step can be stored with no
	 * current status.
	 */
	@JoinColumn(name = "ID_STS_OS_ATUAL_OFA")
	@ManyToOne
	private StatusRpcOs statusAtual;

	@JoinColumn(name = "ID_STS_OS_NOVO_OFA", nullable = false)
	@ManyToOne
	private StatusRpcOs statusNovo;

	@JoinColumn(name = "ID_TIPO_RPC_OS_TRO", nullable = false)
	@ManyToOne
	private TipoRpcOs tipoRpcOs;

	public String getClasseAdicional() {
		return this.classeAdicional;
	}

	public void setClasseAdicional(String classeAdicional) {
		this.classeAdicional = classeAdicional;
	}

	public Long getIdTipoRpcOsFluxoAcao() {
		return this.idTipoRpcOsFluxoAcao;
	}

	public void setIdTipoRpcOsFluxoAcao(Long idTipoRpcOsFluxoAcao) {
		this.idTipoRpcOsFluxoAcao = idTipoRpcOsFluxoAcao;
	}

	public TipoRpcOs getTipoRpcOs() {
		return this.tipoRpcOs;
	}

	public void setTipoRpcOs(TipoRpcOs tipoRpcOs) {
		this.tipoRpcOs = tipoRpcOs;
	}

	public RpcOsAcao getRpcOsAcao() {
		return this.rpcOsAcao;
	}

	public void setRpcOsAcao(RpcOsAcao rpcOsAcao) {
		this.rpcOsAcao = rpcOsAcao;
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

	public Integer getNrOrdemFluxoOs() {
		return nrOrdemFluxoOs;
	}

	public void setNrOrdemFluxoOs(Integer nrOrdemFluxoOs) {
		this.nrOrdemFluxoOs = nrOrdemFluxoOs;
	}

	public StatusRpcOs getStatusAtual() {
		return statusAtual;
	}

	public void setStatusAtual(StatusRpcOs statusAtual) {
		this.statusAtual = statusAtual;
	}

	public StatusRpcOs getStatusNovo() {
		return statusNovo;
	}

	public void setStatusNovo(StatusRpcOs statusNovo) {
		this.statusNovo = statusNovo;
	}

	/**
	 * Combines the same eight fields that equals compares, so equal objects hash alike. With every
	 * field null the result is 31 to the eighth power, which wraps past the int range to
	 * -1807454463. Setting any field, including the id filled in on insert, changes the result.
	 */
	public int hashCode() {
		int prime = 31;
		int result = 1;
		result = prime * result + (this.dataFim == null ? 0 : this.dataFim.hashCode());
		result = prime * result + (this.dataInicio == null ? 0 : this.dataInicio.hashCode());
		result = prime * result + (this.idTipoRpcOsFluxoAcao == null ? 0 : this.idTipoRpcOsFluxoAcao.hashCode());
		result = prime * result + (this.nrOrdemFluxoOs == null ? 0 : this.nrOrdemFluxoOs.hashCode());
		result = prime * result + (this.rpcOsAcao == null ? 0 : this.rpcOsAcao.hashCode());
		result = prime * result + (this.statusAtual == null ? 0 : this.statusAtual.hashCode());
		result = prime * result + (this.statusNovo == null ? 0 : this.statusNovo.hashCode());
		result = prime * result + (this.tipoRpcOs == null ? 0 : this.tipoRpcOs.hashCode());
		return result;
	}

	/**
	 * Returns true only for the same class with every field equal or null on both sides, the id
	 * included. Two unsaved instances with identical data are equal, but a saved and an unsaved
	 * copy of the same data are not.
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
		TipoRpcOsFluxoAcao other = (TipoRpcOsFluxoAcao) object;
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
		if (this.idTipoRpcOsFluxoAcao == null) {
			if (other.idTipoRpcOsFluxoAcao != null)
				return false;
		} else if (!this.idTipoRpcOsFluxoAcao.equals(other.idTipoRpcOsFluxoAcao))
			return false;
		if (this.nrOrdemFluxoOs == null) {
			if (other.nrOrdemFluxoOs != null)
				return false;
		} else if (!this.nrOrdemFluxoOs.equals(other.nrOrdemFluxoOs))
			return false;
		if (this.rpcOsAcao == null) {
			if (other.rpcOsAcao != null)
				return false;
		} else if (!this.rpcOsAcao.equals(other.rpcOsAcao))
			return false;
		if (this.statusAtual == null) {
			if (other.statusAtual != null)
				return false;
		} else if (!this.statusAtual.equals(other.statusAtual))
			return false;
		if (this.statusNovo == null) {
			if (other.statusNovo != null)
				return false;
		} else if (!this.statusNovo.equals(other.statusNovo))
			return false;
		if (this.tipoRpcOs == null) {
			if (other.tipoRpcOs != null)
				return false;
		} else if (!this.tipoRpcOs.equals(other.tipoRpcOs))
			return false;
		return true;
	}

	/**
	 * Object.clone copies field by field, so the copy shares the same Date and related entity
	 * instances and keeps the same id.
	 */
	@Override
	public TipoRpcOsFluxoAcao clone() throws CloneNotSupportedException {
		return (TipoRpcOsFluxoAcao) super.clone();
	}
}
