/*
 * JPA entity mapped to RPC_ORDEM_SERVICO. Each row holds opening, conclusion and two forecast
 * timestamps, a status description, and many-to-one links to Atendimento, GestorLoja,
 * LojaCelulaAtendimento, LojaEndereco, StatusRpcOs, TipoRpcOs and two UsuarioRPC users. The
 * provider fills the id from a database sequence at persist. The native SQL constant selects rows
 * for one store address, manager and type whose conclusion date is still null, and its three named
 * parameters must be bound before running it. equals and hashCode both use every mapped field, and
 * clone returns a shallow copy.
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
@Table(name="RPC_ORDEM_SERVICO")
public class RpcOrdemServico implements Serializable, Cloneable {

	/**
	 * This fixed value keeps serialized instances readable after recompiles; changing it makes
	 * existing serialized streams fail to deserialize.
	 */
	private static final long serialVersionUID = 1697290316959045235L;
	
	@JoinColumn(name="ID_ATEND_ATE")
	@ManyToOne
	private Atendimento atendimento;
	
	/**
	 * This timestamp is mapped as not nullable, so it must be set before persist. TIMESTAMP keeps
	 * both the date and the time of day.
	 */
	@Column(name="DT_ABERTURA_ROS",nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataAberturaOs;
	
	/**
	 * A null value marks the row as not concluded, and that is the condition
	 * FIND_ALL_NAO_CONCLUIDAS_BY_ID_END_ID_GEST_LJ_ID_TIP_RPC_OS filters on.
	 */
	@Column(name="DT_CONCLUSAO_ROS")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataConclusaoOs;
	
	/**
	 * Both forecast timestamps are optional, and nothing here ties their values to each other or
	 * to the opening date.
	 */
	@Column(name="DT_PREVISAO_ATUAL_ROS")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataPrevisaoAtual;
	
	@Column(name="DT_PREVISAO_INICIAL_ROS")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataPrevisaoInicial;
	
	/**
	 * This description is mapped as not nullable. It is separate from the StatusRpcOs entity
	 * linked below.
	 */
	@Column(name="DS_RPC_OS_ROS", nullable = false)
	private String descricaoStatusRpcOs;
	
	/**
	 * The open-order query compares ID_GESLOJ_GLO with :idGestorLoja.
	 */
	@JoinColumn(name="ID_GESLOJ_GLO", nullable = false)
	@ManyToOne
	private GestorLoja gestorLoja;
	
	/**
	 * The id stays null on new instances until persist, when the provider takes the next value of
	 * SQ_ID_RPC_OS_ROS. allocationSize = 1 makes each insert consume exactly one sequence value
	 * instead of a preallocated block.
	 */
	@Column(name="ID_RPC_OS_ROS", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE,
            generator = "SQ_ID_RPC_OS_ROS")
	@Id
	@SequenceGenerator(name = "SQ_ID_RPC_OS_ROS", 
            			sequenceName = "SQ_ID_RPC_OS_ROS", 
            			allocationSize = 1)
	private Long idRpcOrdemServico;
	
	@JoinColumn(name="ID_LOJCEL_LCA", nullable = false)
	@ManyToOne
	private LojaCelulaAtendimento lojaCelulaAtendimento;
	
	/**
	 * The open-order query compares ID_LOJAEN_LEN with :idLojaEndereco.
	 */
	@JoinColumn(name="ID_LOJAEN_LEN", nullable = false)
	@ManyToOne
	private LojaEndereco lojaEndereco;
	
	@JoinColumn(name="ID_STATUS_RPC_OS_SRO", nullable = false)
	@ManyToOne
	private StatusRpcOs statusRpcOs;
	
	/**
	 * The open-order query compares ID_TIPO_RPC_OS_TRO with :idTipoRpcOs.
	 */
	@JoinColumn(name="ID_TIPO_RPC_OS_TRO", nullable = false)
	@ManyToOne
	private TipoRpcOs tipoRpcOs;
	
	/**
	 * The opening user is required, while the conclusion user below may be null.
	 */
	@JoinColumn(name="ID_USUARIO_ABERTURA_ROS", nullable = false)
	@ManyToOne
	private UsuarioRPC usuarioAberturaOs;
	
	@JoinColumn(name="ID_USUARIO_CONCLUSAO_ROS")
	@ManyToOne
	private UsuarioRPC usuarioConclusaoOs;
	

	public Long getIdRpcOrdemServico() {
		return idRpcOrdemServico;
	}

	public void setIdRpcOrdemServico(Long idRpcOrdemServico) {
		this.idRpcOrdemServico = idRpcOrdemServico;
	}

	public String getDescricaoStatusRpcOs() {
		return descricaoStatusRpcOs;
	}

	public void setDescricaoStatusRpcOs(String descricaoStatusRpcOs) {
		this.descricaoStatusRpcOs = descricaoStatusRpcOs;
	}

	public LojaCelulaAtendimento getLojaCelulaAtendimento() {
		return lojaCelulaAtendimento;
	}

	public void setLojaCelulaAtendimento(LojaCelulaAtendimento lojaCelulaAtendimento) {
		this.lojaCelulaAtendimento = lojaCelulaAtendimento;
	}

	public LojaEndereco getLojaEndereco() {
		return lojaEndereco;
	}

	public void setLojaEndereco(LojaEndereco lojaEndereco) {
		this.lojaEndereco = lojaEndereco;
	}

	public GestorLoja getGestorLoja() {
		return gestorLoja;
	}

	public void setGestorLoja(GestorLoja gestorLoja) {
		this.gestorLoja = gestorLoja;
	}

	public TipoRpcOs getTipoRpcOs() {
		return tipoRpcOs;
	}

	public void setTipoRpcOs(TipoRpcOs tipoRpcOs) {
		this.tipoRpcOs = tipoRpcOs;
	}

	public StatusRpcOs getStatusRpcOs() {
		return statusRpcOs;
	}

	public void setStatusRpcOs(StatusRpcOs statusRpcOs) {
		this.statusRpcOs = statusRpcOs;
	}

	public Date getDataAberturaOs() {
		return dataAberturaOs;
	}

	public void setDataAberturaOs(Date dataAberturaOs) {
		this.dataAberturaOs = dataAberturaOs;
	}

	public Date getDataConclusaoOs() {
		return dataConclusaoOs;
	}

	/**
	 * Once this is flushed, a non-null date drops the row from the open-order query, and setting
	 * null puts it back.
	 */
	public void setDataConclusaoOs(Date dataConclusaoOs) {
		this.dataConclusaoOs = dataConclusaoOs;
	}

	public Date getDataPrevisaoInicial() {
		return dataPrevisaoInicial;
	}

	public void setDataPrevisaoInicial(Date dataPrevisaoInicial) {
		this.dataPrevisaoInicial = dataPrevisaoInicial;
	}

	public Date getDataPrevisaoAtual() {
		return dataPrevisaoAtual;
	}

	public void setDataPrevisaoAtual(Date dataPrevisaoAtual) {
		this.dataPrevisaoAtual = dataPrevisaoAtual;
	}

	public UsuarioRPC getUsuarioAberturaOs() {
		return usuarioAberturaOs;
	}

	public void setUsuarioAberturaOs(UsuarioRPC usuarioAberturaOs) {
		this.usuarioAberturaOs = usuarioAberturaOs;
	}

	public UsuarioRPC getUsuarioConclusaoOs() {
		return usuarioConclusaoOs;
	}

	public void setUsuarioConclusaoOs(UsuarioRPC usuarioConclusaoOs) {
		this.usuarioConclusaoOs = usuarioConclusaoOs;
	}	
	
	/**
	 * @return the atendimento
	 */
	public Atendimento getAtendimento() {
		return atendimento;
	}

	/**
	 * @param atendimento
	 *            the atendimento to set
	 */
	public void setAtendimento(Atendimento atendimento) {
		this.atendimento = atendimento;
	}

	/** Native query: open service orders by store address, store manager and service order type. */
	public static final String FIND_ALL_NAO_CONCLUIDAS_BY_ID_END_ID_GEST_LJ_ID_TIP_RPC_OS=
			" SELECT ROS.* " +
			" FROM RPC_ORDEM_SERVICO ROS" +
			" WHERE ROS.ID_LOJAEN_LEN = :idLojaEndereco" +
			"   AND ROS.ID_GESLOJ_GLO = :idGestorLoja" +
			"   AND ROS.ID_TIPO_RPC_OS_TRO = :idTipoRpcOs" +
			"   AND ROS.DT_CONCLUSAO_ROS IS NULL ";
	
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// The 31-based combination visits the fields in alphabetical order, and equals checks the
		// same fields, so equal objects always produce equal hashes.
		final int prime = 31;
		int result = 1;
		// Each step multiplies the running value by 31 and adds the field's hash, or 0 when the
		// field is null. Int overflow across the fourteen steps wraps silently, which does no harm
		// to a hash.
		result = prime * result
				+ ((atendimento == null) ? 0 : atendimento.hashCode());
		result = prime * result
				+ ((dataAberturaOs == null) ? 0 : dataAberturaOs.hashCode());
		result = prime * result
				+ ((dataConclusaoOs == null) ? 0 : dataConclusaoOs.hashCode());
		result = prime * result
				+ ((dataPrevisaoAtual == null) ? 0 : dataPrevisaoAtual.hashCode());
		result = prime * result
				+ ((dataPrevisaoInicial == null) ? 0 : dataPrevisaoInicial.hashCode());
		result = prime
				* result
				+ ((descricaoStatusRpcOs == null) ? 0 : descricaoStatusRpcOs.hashCode());
		result = prime * result
				+ ((gestorLoja == null) ? 0 : gestorLoja.hashCode());
		result = prime
				* result
				+ ((idRpcOrdemServico == null) ? 0 : idRpcOrdemServico.hashCode());
		result = prime
				* result
				+ ((lojaCelulaAtendimento == null) ? 0 : lojaCelulaAtendimento.hashCode());
		result = prime * result
				+ ((lojaEndereco == null) ? 0 : lojaEndereco.hashCode());
		result = prime * result
				+ ((statusRpcOs == null) ? 0 : statusRpcOs.hashCode());
		result = prime * result
				+ ((tipoRpcOs == null) ? 0 : tipoRpcOs.hashCode());
		result = prime
				* result
				+ ((usuarioAberturaOs == null) ? 0 : usuarioAberturaOs.hashCode());
		result = prime
				* result
				+ ((usuarioConclusaoOs == null) ? 0 : usuarioConclusaoOs.hashCode());
		// Every field feeds the result, including the generated id and the related entities' own
		// hashCode. The value therefore changes whenever any of them changes, for example when
		// persist assigns idRpcOrdemServico.
		return result;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Only objects of exactly this runtime class can compare equal; an instance of a subclass
		// never does.
		if (getClass() != obj.getClass())
			return false;
		RpcOrdemServico other = (RpcOrdemServico) obj;
		// Each pair counts as matching when both sides are null or when equals on this side
		// returns true. The first mismatch returns false.
		if (atendimento == null) {
			if (other.atendimento != null)
				return false;
		} else if (!atendimento.equals(other.atendimento))
			return false;
		if (dataAberturaOs == null) {
			if (other.dataAberturaOs != null)
				return false;
		} else if (!dataAberturaOs.equals(other.dataAberturaOs))
			return false;
		if (dataConclusaoOs == null) {
			if (other.dataConclusaoOs != null)
				return false;
		} else if (!dataConclusaoOs.equals(other.dataConclusaoOs))
			return false;
		if (dataPrevisaoAtual == null) {
			if (other.dataPrevisaoAtual != null)
				return false;
		} else if (!dataPrevisaoAtual.equals(other.dataPrevisaoAtual))
			return false;
		if (dataPrevisaoInicial == null) {
			if (other.dataPrevisaoInicial != null)
				return false;
		} else if (!dataPrevisaoInicial.equals(other.dataPrevisaoInicial))
			return false;
		if (descricaoStatusRpcOs == null) {
			if (other.descricaoStatusRpcOs != null)
				return false;
		} else if (!descricaoStatusRpcOs.equals(other.descricaoStatusRpcOs))
			return false;
		if (gestorLoja == null) {
			if (other.gestorLoja != null)
				return false;
		} else if (!gestorLoja.equals(other.gestorLoja))
			return false;
		// The id is compared like any other field, so two unsaved orders with null ids and
		// identical contents are equal.
		if (idRpcOrdemServico == null) {
			if (other.idRpcOrdemServico != null)
				return false;
		} else if (!idRpcOrdemServico.equals(other.idRpcOrdemServico))
			return false;
		if (lojaCelulaAtendimento == null) {
			if (other.lojaCelulaAtendimento != null)
				return false;
		} else if (!lojaCelulaAtendimento.equals(other.lojaCelulaAtendimento))
			return false;
		if (lojaEndereco == null) {
			if (other.lojaEndereco != null)
				return false;
		} else if (!lojaEndereco.equals(other.lojaEndereco))
			return false;
		if (statusRpcOs == null) {
			if (other.statusRpcOs != null)
				return false;
		} else if (!statusRpcOs.equals(other.statusRpcOs))
			return false;
		if (tipoRpcOs == null) {
			if (other.tipoRpcOs != null)
				return false;
		} else if (!tipoRpcOs.equals(other.tipoRpcOs))
			return false;
		if (usuarioAberturaOs == null) {
			if (other.usuarioAberturaOs != null)
				return false;
		} else if (!usuarioAberturaOs.equals(other.usuarioAberturaOs))
			return false;
		if (usuarioConclusaoOs == null) {
			if (other.usuarioConclusaoOs != null)
				return false;
		} else if (!usuarioConclusaoOs.equals(other.usuarioConclusaoOs))
			return false;
		return true;
	}
	
	@Override
	public RpcOrdemServico clone() throws CloneNotSupportedException {
		// Object.clone copies the fields by reference, so the copy shares its Date objects and
		// related entities with this instance. Because the class implements Cloneable, the
		// declared exception is not thrown here.
		return (RpcOrdemServico) super.clone();
	}
}
