package br.com.valvodex.model.bol;

import br.com.valvodex.model.bol.type.CharToBooleanType;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.TypeDef;

/**
 * JPA entity mapped to BE_OCORRENCIA. Identity for equality and hashing is the sequence-generated
 * id, so two instances only compare equal once both have been persisted or given an id by hand.
 */
@Entity
@SequenceGenerator(sequenceName="SQ_BE_OCORRENCIA", name="SQ_BE_OCORRENCIA", allocationSize=1)
@Table(name = "BE_OCORRENCIA")
@TypeDef(name="stringToBoolean",typeClass=CharToBooleanType.class)
public class Ocorrencia extends AbstractEntidade{

	private static final long serialVersionUID = 1L;

	@Column(name="DT_ABERTU_BOC")
	private Date dataAbertura;

	@Column(name="DT_FINALI_BOC")
	private Date dataFinalizacao;

	@Column(name="DS_OBSERV_BOC")
	private String descricao;
	
	@JoinColumn(name="ID_TIPOCO_TOB")
	@ManyToOne
	private TipoOcorrencia tipoOcorrencia;
	
	@JoinColumn(name="ID_CLIENT_CLI")
	@ManyToOne
	private Cliente cliente;
	
	@JoinColumn(name="ID_CONTAT_CNT")
	@ManyToOne
	private Contato contato;
	
	@JoinColumn(name="ID_EMISSO_EMI")
	@ManyToOne
	private Emissor emissor;
	
	@Column(name="ID_USUARI_ABE")
	private Integer idUsuarioAbertura;
	
	@Column(name="ID_USUARI_FEC")
	private Integer idUsuarioFechamento;
	
	@JoinColumn(name="ID_PEDIDO_PED")
	@ManyToOne
	private Pedido pedido;
	
	@Column(name="ID_ORIGEM_BEO")
	private Integer idOrigemBE;
		
	@Column(name="DS_EMAILS_BOC")
	private String descricaoEmail;
	
	@JoinColumn(name="ID_NEGEMP_NEM")
	@ManyToOne
	private NegocioEmpresa negocioEmpresa;
	
	@JoinColumn(name = "ID_OPERAD_OPE")
	@ManyToOne
	private Operador operador;
	
	/**
	 * Stored and exposed as the raw column string; callers must compare the character value
	 * themselves.
	 */
	@Column(name="FL_REQACA_BOC")
	private String flagRequerAcao;
	
	@JoinColumn(name = "ID_OCOSTA_OST")
	@ManyToOne
	private OcorrenciaStatus ocorrenciaStatus;

	/**
	 * The id is filled in by the provider on persist, so it is null on a new instance until then.
	 */
	@Id
	@GeneratedValue(generator="SQ_BE_OCORRENCIA", strategy = GenerationType.SEQUENCE)
	@Column(name="ID_OCORRE_BOC", nullable=false)
	private Integer id;
	
	@Column(name="CD_IPABER_BOC")
	private String cdIpaber;

	public Ocorrencia(){
		super();
	}
	
	/**
	 * @param dataAbertura
	 * @param descricao
	 * @param tipoOcorrencia
	 * @param cliente
	 * @param contato
	 * @param emissor
	 * @param pedido
	 * @param negocioEmpresa
	 */
	public Ocorrencia(Date dataAbertura, String descricao,
			TipoOcorrencia tipoOcorrencia, Cliente cliente, Contato contato,
			Emissor emissor, Pedido pedido, NegocioEmpresa negocioEmpresa) {
		super();
		this.dataAbertura = dataAbertura;
		this.descricao = descricao;
		this.tipoOcorrencia = tipoOcorrencia;
		this.cliente = cliente;
		this.contato = contato;
		this.emissor = emissor;
		this.pedido = pedido;
		this.negocioEmpresa = negocioEmpresa;
	}

	/**
	 * @return the id
	 */
	public Integer getId() {
		return id;
	}

	/**
	 * @return the dataAbertura
	 */
	public Date getDataAbertura() {
		return dataAbertura;
	}

	/**
	 * @param dataAbertura the dataAbertura to set
	 */
	public void setDataAbertura(Date dataAbertura) {
		this.dataAbertura = dataAbertura;
	}

	/**
	 * @return the dataFinalizacao
	 */
	public Date getDataFinalizacao() {
		return dataFinalizacao;
	}

	/**
	 * @param dataFinalizacao the dataFinalizacao to set
	 */
	public void setDataFinalizacao(Date dataFinalizacao) {
		this.dataFinalizacao = dataFinalizacao;
	}

	/**
	 * @return the descricao
	 */
	public String getDescricao() {
		return descricao;
	}

	/**
	 * @param descricao the descricao to set
	 */
	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	/**
	 * @return the tipoOcorrencia
	 */
	public TipoOcorrencia getTipoOcorrencia() {
		return tipoOcorrencia;
	}

	/**
	 * @param tipoOcorrencia the tipoOcorrencia to set
	 */
	public void setTipoOcorrencia(TipoOcorrencia tipoOcorrencia) {
		this.tipoOcorrencia = tipoOcorrencia;
	}

	/**
	 * @return the cliente
	 */
	public Cliente getCliente() {
		return cliente;
	}

	/**
	 * @param cliente the cliente to set
	 */
	public void setCliente(Cliente cliente) {
		this.cliente = cliente;
	}

	/**
	 * @return the contato
	 */
	public Contato getContato() {
		return contato;
	}

	/**
	 * @param contato the contato to set
	 */
	public void setContato(Contato contato) {
		this.contato = contato;
	}

	/**
	 * @return the emissor
	 */
	public Emissor getEmissor() {
		return emissor;
	}

	/**
	 * @param emissor the emissor to set
	 */
	public void setEmissor(Emissor emissor) {
		this.emissor = emissor;
	}

	/**
	 * @return the idUsuarioAbertura
	 */
	public Integer getIdUsuarioAbertura() {
		return idUsuarioAbertura;
	}

	/**
	 * @param idUsuarioAbertura the idUsuarioAbertura to set
	 */
	public void setIdUsuarioAbertura(Integer idUsuarioAbertura) {
		this.idUsuarioAbertura = idUsuarioAbertura;
	}

	/**
	 * @return the idUsuarioFechamento
	 */
	public Integer getIdUsuarioFechamento() {
		return idUsuarioFechamento;
	}

	/**
	 * @param idUsuarioFechamento the idUsuarioFechamento to set
	 */
	public void setIdUsuarioFechamento(Integer idUsuarioFechamento) {
		this.idUsuarioFechamento = idUsuarioFechamento;
	}

	/**
	 * @return the pedido
	 */
	public Pedido getPedido() {
		return pedido;
	}

	/**
	 * @param pedido the pedido to set
	 */
	public void setPedido(Pedido pedido) {
		this.pedido = pedido;
	}

	public Integer getIdOrigemBE() {
		return idOrigemBE;
	}

	public void setIdOrigemBE(Integer idOrigemBE) {
		this.idOrigemBE = idOrigemBE;
	}

	public String getDescricaoEmail() {
		return descricaoEmail;
	}

	public void setDescricaoEmail(String descricaoEmail) {
		this.descricaoEmail = descricaoEmail;
	}

	/**
	 * @return the negocioEmpresa
	 */
	public NegocioEmpresa getNegocioEmpresa() {
		return negocioEmpresa;
	}

	/**
	 * @param negocioEmpresa the negocioEmpresa to set
	 */
	public void setNegocioEmpresa(NegocioEmpresa negocioEmpresa) {
		this.negocioEmpresa = negocioEmpresa;
	}

	/**
	 * @return the operador
	 */
	public Operador getOperador() {
		return operador;
	}

	/**
	 * @param operador the operador to set
	 */
	public void setOperador(Operador operador) {
		this.operador = operador;
	}

	/**
	 * @return the flagRequerAcao
	 */
	public String getFlagRequerAcao() {
		return flagRequerAcao;
	}

	/**
	 * @param flagRequerAcao the flagRequerAcao to set
	 */
	public void setFlagRequerAcao(String flagRequerAcao) {
		this.flagRequerAcao = flagRequerAcao;
	}

	/**
	 * @return the ocorrenciaStatus
	 */
	public OcorrenciaStatus getOcorrenciaStatus() {
		return ocorrenciaStatus;
	}

	/**
	 * @param ocorrenciaStatus the ocorrenciaStatus to set
	 */
	public void setOcorrenciaStatus(OcorrenciaStatus ocorrenciaStatus) {
		this.ocorrenciaStatus = ocorrenciaStatus;
	}

	/**
	 * @return the cdIpaber
	 */
	public String getCdIpaber() {
		return cdIpaber;
	}

	/**
	 * @param cdIpaber the cdIpaber to set
	 */
	public void setCdIpaber(String cdIpaber) {
		this.cdIpaber = cdIpaber;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(Integer id) {
		this.id = id;
	}

	/**
	 * Two occurrences with a null id are never equal, not even an instance compared with itself
	 * through this method, so unsaved entities act as distinct in sets and maps.
	 */
	@Override
	protected boolean doEquals(AbstractEntidade entidade) {
		// The cast relies on the base class having already checked the class returned by
		// doGetClassForEquals.
		Ocorrencia other = (Ocorrencia) entidade;
		if (this.id == null || other.getId() == null) return false;
			return this.id.equals(other.getId());
	}

	@Override
	public int hashCode() {
		// Adds the id to the base hash. For example, a base hash of 7 and id 5 gives 7 * 31 + 5 =
		// 222. Because the id changes on persist, an entity placed in a hash set before saving
		// will have a different hash afterwards.
		return super.hashCode() * 31 + (this.id == null ? 0 : this.id);
	}

	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		return Ocorrencia.class;
	}

	/**
	 * Returns a one-element list holding the id as text; an unsaved entity yields the string
	 * "null" rather than an empty list.
	 */
	@Override
	public List<?> getIdentidade() {
		return Arrays.asList(String.valueOf(this.id));
	}
}
