/*
 * Maps one TRANSMISSAO_DETALHE row: a detail of a Transmissao holding document and return codes,
 * processing dates, batch and sequence numbers, several amount fields, and links to an
 * InterfaceMaster, a RedeRecarga and two TransmissaoTipo references. Its transmissao field is the
 * owning side of Transmissao.transmissaoDetalhes, so setting it is what writes the foreign key.
 * The id has no generated-value mapping and must be assigned with setId before persisting;
 * equality and hash use that id, while getIdentidade also pulls in the current type's identity.
 * The ativo flag is stored in a one-character column converted by CharToBooleanType with the pt_BR
 * flag language.
 */
package br.com.valvodex.model.bol;

import br.com.valvodex.model.bol.type.CharToBooleanType;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.Valid;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Type;
import org.hibernate.annotations.TypeDef;

@Entity
@SequenceGenerator(allocationSize = 1, name = "SEQUENCE_TRANSMISSAO_DETALHE", sequenceName = "SQ_TRANSMISSAO_DETALHE")
@Table(name = "TRANSMISSAO_DETALHE")
@TypeDef(name = "stringToBoolean", typeClass = CharToBooleanType.class)
public class TransmissaoDetalhe extends AbstractEntidade {

	private static final long	serialVersionUID	= -4116023478288099686L;

	// ============================== ATTRIBUTES ==============================

	@Column(name = "FL_DOCTOS_TDT", nullable = false, length = 1)
	@Type(type = "stringToBoolean", parameters = @Parameter(name = "flagLanguage", value = "pt_BR") )
	private Boolean ativo;

	@Column(name = "CD_DOCUME_TDT", nullable = true)
	private String	codigoDocumento;

	/**
	 * Error and return codes are limited to 20 characters by their column lengths, while the
	 * matching descriptions further down allow 80.
	 */
	@Column(name = "CD_ERROEM_TDT", nullable = true, length = 20)
	private String	codigoErro;

	@Column(name = "CD_RETORN_TDT", nullable = true, length = 20)
	private String	codigoRetorno;

	@Column(name = "DT_PROCES_TDT", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Calendar dataProcessamento;

	@Column(name = "DT_RETORN_TDT", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Calendar dataRetorno;

	@Column(name = "DT_TRANSM_TDT", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Calendar dataTransmissao;

	@Column(name = "DS_ERROEM_TDT", nullable = true, length = 80)
	private String	descricaoErro;

	@Column(name = "DS_RETORN_TDT", nullable = true, length = 80)
	private String	descricaoRetorno;

	@Column(name = "ID_TRADET_TDT", nullable = false)
	@Id
	private Long	id;

	@Column(name = "ID_LOTEMI_TDT", nullable = true)
	private Long	idLote;

	@Column(name = "NR_RECARG_TDT", nullable = true)
	private Integer numeroRedeCar;

	@ManyToOne
	@JoinColumn(name = "ID_REDECA_RCG", nullable = true)
	private RedeRecarga	redeRecarga;

	@Column(name = "CD_SEQENV_TDT", nullable = true)
	private Integer sequencia;

	@Column(name = "CD_SEQLIN_TDT", nullable = true)
	private Integer sequenciaLinha;

	/**
	 * Separate from transmissaoTipo below: this one maps column ID_ANTERI_TTP, the other
	 * ID_TRATIP_TTP, and both may be null.
	 */
	@ManyToOne
	@JoinColumn(name = "ID_ANTERI_TTP", nullable = true)
	@Valid
	private TransmissaoTipo	transmissaoTipoAnterior;

	@Column(name = "VL_ORIGIN_TDT", nullable = true)
	private Double			valorOriginal;

	@Column(name = "VL_PARCIAL_TDT", nullable = true)
	private Double			valorParcial;

	@Column(name = "VL_EMBRYO_TDT", nullable = true)
	private Double			valorRepasseEmbryo;

	@Column(name = "VL_REDEMI_TDT", nullable = true)
	private Double			valorRepasseEmissor;

	@Column(name = "VL_REDEVB_TDT", nullable = true)
	private Double			valorRepasseVB;

	@Column(name = "VL_SLDCAR_TDT", nullable = true)
	private Double			valorSaldo;

	/**
	 * The chained assignment runs at construction and sets both valorSaldo and saldoDevolucao to
	 * 0.0, so these two start at zero while every other value field starts null; for a loaded row
	 * the stored values replace them.
	 */
	@Column(name = "VL_SLDDEV_TDT", nullable = true)
	private Double			saldoDevolucao	= valorSaldo = 0d;

	/**
	 * Holds the foreign key for Transmissao.transmissaoDetalhes; adding this detail to that list
	 * alone stores no link.
	 */
	@ManyToOne
	@JoinColumn(name = "ID_TRANSM_TRA", nullable = true)
	@Valid
	private Transmissao	transmissao;

	@ManyToOne
	@JoinColumn(name = "ID_FUNCIO_INT", nullable = true)
	@Valid
	private InterfaceMaster	interfaceMaster;

	@ManyToOne
	@JoinColumn(name = "ID_TRATIP_TTP", nullable = true)
	@Valid
	private TransmissaoTipo	transmissaoTipo;
	
	// ============================== CONSTRUCTS ==============================

	TransmissaoDetalhe() {
	}

	/**
	 * Sets the three links but does not add this detail to the transmission's list; call
	 * Transmissao.addTransmissaoDetalhes as well to keep both sides in step in memory.
	 */
	public TransmissaoDetalhe(Transmissao			transmissao,
							  InterfaceMaster		interfaceMaster,
							  TransmissaoTipo		transmissaoTipo) {
		
		this.transmissao 		= transmissao;
		this.interfaceMaster	= interfaceMaster;
		this.transmissaoTipo	= transmissaoTipo;
	}

	// ============================== METHODS ==============================

	@Override
	protected boolean doEquals(AbstractEntidade objeto) {
		TransmissaoDetalhe t = (TransmissaoDetalhe) objeto;
		// Details without an id never compare equal here; saved ones compare only by id, so two
		// objects with id 42 are equal whatever their other fields hold.
		if (getId() == null || t.getId() == null) {
			return false;
		}
		return getId().equals(t.getId());
	}

	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		return TransmissaoDetalhe.class;
	}

	// ============================== GETTERS AND SETTERS ==============================

	public Boolean getAtivo() {
		return ativo;
	}

	public String getCodigoDocumento() {
		return codigoDocumento;
	}

	public String getCodigoErro() {
		return codigoErro;
	}

	public String getCodigoRetorno() {
		return codigoRetorno;
	}

	public Calendar getDataProcessamento() {
		return dataProcessamento;
	}

	public Calendar getDataRetorno() {
		return dataRetorno;
	}

	public Calendar getDataTransmissao() {
		return dataTransmissao;
	}

	public String getDescricaoErro() {
		return descricaoErro;
	}

	public String getDescricaoRetorno() {
		return descricaoRetorno;
	}

	public Long getId() {
		return id;
	}

	@Override
	public List<?> getIdentidade() {
		// Returns a two-element list: the id and the nested identity list of transmissaoTipo.
		// transmissaoTipo must be set, otherwise this throws NullPointerException; the id may be
		// null.
		return Arrays.asList(getId(), getTransmissaoTipo().getIdentidade());
	}

	public Long getIdLote() {
		return idLote;
	}

	public InterfaceMaster getInterfaceMaster() {
		return interfaceMaster;
	}

	public Integer getNumeroRedeCar() {
		return numeroRedeCar;
	}

	public RedeRecarga getRedeRecarga() {
		return redeRecarga;
	}

	public Double getSaldoDevolucao() {
		// Returns 0.0 for a new detail unless setSaldoDevolucao has changed it.
		return saldoDevolucao;
	}

	public Integer getSequencia() {
		return sequencia;
	}

	public Integer getSequenciaLinha() {
		return sequenciaLinha;
	}

	public Transmissao getTransmissao() {
		return transmissao;
	}

	public TransmissaoTipo getTransmissaoTipo() {
		return transmissaoTipo;
	}

	public TransmissaoTipo getTransmissaoTipoAnterior() {
		return transmissaoTipoAnterior;
	}

	public Double getValorOriginal() {
		return valorOriginal;
	}

	public Double getValorParcial() {
		return valorParcial;
	}

	public Double getValorRepasseEmbryo() {
		return valorRepasseEmbryo;
	}

	public Double getValorRepasseEmissor() {
		return valorRepasseEmissor;
	}

	public Double getValorRepasseVB() {
		return valorRepasseVB;
	}

	public Double getValorSaldo() {
		return valorSaldo;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// Mixes the superclass hash with the id hash, in line with doEquals; since the id is
		// caller-assigned, setting it after the object has been hashed changes the value.
		result = prime * result + (getId() == null ? 0 : getId().hashCode());
		return result;
	}

	public void setAtivo(Boolean ativo) {
		this.ativo = ativo;
	}

	public void setCodigoDocumento(String codigoDocumento) {
		this.codigoDocumento = codigoDocumento;
	}

	public void setCodigoErro(String codigoErro) {
		this.codigoErro = codigoErro;
	}

	public void setCodigoRetorno(String codigoRetorno) {
		this.codigoRetorno = codigoRetorno;
	}

	public void setDataProcessamento(Calendar dataProcessamento) {
		this.dataProcessamento = dataProcessamento;
	}

	public void setDataRetorno(Calendar dataRetorno) {
		this.dataRetorno = dataRetorno;
	}

	public void setDataTransmissao(Calendar dataTransmissao) {
		this.dataTransmissao = dataTransmissao;
	}

	public void setDescricaoErro(String descricaoErro) {
		this.descricaoErro = descricaoErro;
	}

	public void setDescricaoRetorno(String descricaoRetorno) {
		this.descricaoRetorno = descricaoRetorno;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setIdLote(Long idLote) {
		this.idLote = idLote;
	}

	public void setInterfaceMaster(InterfaceMaster interfaceMaster) {
		this.interfaceMaster = interfaceMaster;
	}

	public void setNumeroRedeCar(Integer numeroRedeCar) {
		this.numeroRedeCar = numeroRedeCar;
	}

	public void setRedeRecarga(RedeRecarga redeRecarga) {
		this.redeRecarga = redeRecarga;
	}

	public void setSaldoDevolucao(Double saldoDevolucao) {
		// Like setValorSaldo, this accepts null in place of the 0.0 set at construction.
		this.saldoDevolucao = saldoDevolucao;
	}

	public void setSequencia(Integer sequencia) {
		this.sequencia = sequencia;
	}

	public void setSequenciaLinha(Integer sequenciaLinha) {
		this.sequenciaLinha = sequenciaLinha;
	}

	public void setTransmissao(Transmissao transmissao) {
		// Changes the stored owner; the previous transmission's in-memory list still holds this
		// detail until that list is reloaded or edited.
		this.transmissao = transmissao;
	}

	public void setTransmissaoTipo(TransmissaoTipo transmissaoTipo) {
		this.transmissaoTipo = transmissaoTipo;
	}

	public void setTransmissaoTipoAnterior(TransmissaoTipo transmissaoTipoAnterior) {
		this.transmissaoTipoAnterior = transmissaoTipoAnterior;
	}

	public void setValorOriginal(Double valorOriginal) {
		this.valorOriginal = valorOriginal;
	}

	public void setValorParcial(Double valorParcial) {
		this.valorParcial = valorParcial;
	}

	public void setValorRepasseEmbryo(Double valorRepasseEmbryo) {
		this.valorRepasseEmbryo = valorRepasseEmbryo;
	}

	public void setValorRepasseEmissor(Double valorRepasseEmissor) {
		this.valorRepasseEmissor = valorRepasseEmissor;
	}

	public void setValorRepasseVB(Double valorRepasseVB) {
		this.valorRepasseVB = valorRepasseVB;
	}

	public void setValorSaldo(Double valorSaldo) {
		// Passing null replaces the zero set at construction with null.
		this.valorSaldo = valorSaldo;
	}

}
