package br.com.valvodex.model.bol;

import br.com.valvodex.model.bol.type.CharToBooleanType;

import java.time.LocalDate;
import java.time.LocalDateTime;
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
 * JPA entity mapped to BE_OCORRENCIA_DETALHE. Fields ending in Old and New hold a before and after
 * pair of the same data, such as CPF, RG fields, names, birth date and card, so that the change an
 * occurrence recorded can be shown.
 */
@Entity
@SequenceGenerator(sequenceName="SQ_BE_OCORRENCIA_DETALHE", name="SQ_BE_OCORRENCIA_DETALHE", allocationSize=1)
@Table(name = "BE_OCORRENCIA_DETALHE")
@TypeDef(name="stringToBoolean",typeClass=CharToBooleanType.class)
public class OcorrenciaDetalhe extends AbstractEntidade {

	private static final long serialVersionUID = 1L;

	@Column(name = "CD_EMISRG_OLD")
	private String cdEmisrgOld;

	@Column(name = "CD_NUMCPF_OLD")
	private String cdNumeroCpfOld;

	@Column(name = "CD_REGGER_OLD")
	private String cdReggerOld;

	@Column(name = "CD_DIGIRG_OLD")
	private String cdDigirgOld;

	@Column(name = "CD_RGERUF_OLD")
	private String cdRgerufOld;

	@Column(name = "DT_NASCIM_OLD")
	private Date dataNascimentoOld;

	/**
	 * The Old and New versions of the same date use different Java types: LocalDate or Date for
	 * the old value, LocalDateTime for the new one. Code copying a value from one side to the
	 * other has to convert it.
	 */
	@Column(name = "DT_EMISRG_OLD")
	private LocalDate dataEmissaoRgOld;

	@Column(name = "NM_FUNCIO_OLD")
	private String nomeFuncionarioOld;

	@Column(name = "NM_MAEFUN_OLD")
	private String nomeMaeFuncionarioOld;

	@Column(name = "CD_EMISRG_NEW")
	private String cdEmisRgNew;

	@Column(name = "CD_NUMCPF_NEW")
	private String numeroCpfNew;

	@Column(name = "CD_REGGER_NEW")
	private String cdReggerNew;

	@Column(name = "CD_DIGIRG_NEW")
	private String cdDigidrgNew;

	@Column(name = "CD_RGERUF_NEW")
	private String cdRgerufNew;

	@Column(name = "DT_EMISRG_NEW")
	private LocalDateTime dataEmissaoRgNew;

	@Column(name = "NM_FUNCIO_NEW")
	private String nomeFuncionarioNew;

	/**
	 * Carries a time part while dataNascimentoOld is a java.util.Date; comparing the two values
	 * needs a conversion first.
	 */
	@Column(name = "DT_NASCIM_NEW")
	private LocalDateTime dataNascimentoNew;

	@Column(name = "NM_MAEFUN_NEW")
	private String nomeMaeFuncionarioNew;

	@Column(name = "CD_CARTAO_NEW")
	private String cdCartaoNew;

	@Column(name = "FL_LIBERA_BOT")
	private String flagLibera;

	@Column(name = "CD_PROTOC_BOT")
	private String cdProtoc;

	@Column(name = "FL_SALDOS_BOT")
	private String flagSaldos;

	@Column(name = "NR_CARTAO_OLD")
	private String numeroCartaoOld;

	/**
	 * The old card status is a CartaoStatus association, while the new status (idStatusCartaoNew)
	 * is only a raw Integer column with no join.
	 */
	@JoinColumn(name = "ID_CARSTA_OLD")
	@ManyToOne
	private CartaoStatus idStatusCartaoOld;

	@Column(name = "ID_CARTAO_OLD")
	private Integer idCartaoOld;

	@ManyToOne
	@JoinColumn(name = "ID_CLIENT_CLI")
	private Cliente cliente;

	@Column(name = "ID_CARTAO_NEW")
	private Integer idCartaoNew;

	@ManyToOne
	@JoinColumn(name = "ID_FUNCIO_FUN")
	private Funcionario funcionario;

	@Column(name = "DS_OBSERV_BOT")
	private String descricaoObservacao;

	/**
	 * Many details can point to one Ocorrencia through the same ID_OCORRE_BOC key that is the
	 * primary key of that entity.
	 */
	@JoinColumn(name = "ID_OCORRE_BOC")
	@ManyToOne
	private Ocorrencia ocorrencia;

	@ManyToOne
	@JoinColumn(name = "ID_TRANSM_TRA")
	private Transmissao transmissao;


    /**
     * Despite the id prefix, this field holds the related TransmissaoDetalhe entity, not a number.
     */
    @ManyToOne
    @JoinColumn(name="ID_TRADET_TDT")
    private TransmissaoDetalhe idTradeT;

    @ManyToOne
    @JoinColumn(name="ID_TIPOCO_TOB")
    private TipoOcorrencia tipoOcorrencia;

    @Column(name="ID_CARSTA_NEW")
    private Integer idStatusCartaoNew;
 	
	/**
	 * Raw id of a status row; unlike Ocorrencia.ocorrenciaStatus it is not mapped as an
	 * association, so no OcorrenciaStatus is loaded.
	 */
	@Column(name="ID_OCOSTA_OST")
	private Integer idOcosta;
	
	@Column(name="ID_MOVTRO_MTO")
	private Integer idMovtro;
	
	@Column(name="ID_DETCAD_TDC")
	private Integer idDetcad;
	
	@Column(name = "CD_DOCUME_TDT")
	private String cdDocumento;
	
	@Column(name = "ID_LOTEMI_TDT")
	private Integer idLotemi;

	/**
	 * Filled in by the provider on persist; null on a new instance.
	 */
	@Id
	@GeneratedValue(generator="SQ_BE_OCORRENCIA_DETALHE", strategy = GenerationType.SEQUENCE)
	@Column(name="ID_OCODET_BOT", nullable=false)
	private Integer id;

	/**
	 * @return the id
	 */
	public Integer getId() {
		return id;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(Integer id) {
		this.id = id;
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
	 * @return the funcionario
	 */
	public Funcionario getFuncionario() {
		return funcionario;
	}

	/**
	 * @param funcionario the funcionario to set
	 */
	public void setFuncionario(Funcionario funcionario) {
		this.funcionario = funcionario;
	}

	/**
	 * @return the descricaoObservacao
	 */
	public String getDescricaoObservacao() {
		return descricaoObservacao;
	}

	/**
	 * @param descricaoObservacao the descricaoObservacao to set
	 */
	public void setDescricaoObservacao(String descricaoObservacao) {
		this.descricaoObservacao = descricaoObservacao;
	}

	/**
	 * @return the ocorrencia
	 */
	public Ocorrencia getOcorrencia() {
		return ocorrencia;
	}

	/**
	 * @param ocorrencia the ocorrencia to set
	 */
	public void setOcorrencia(Ocorrencia ocorrencia) {
		this.ocorrencia = ocorrencia;
	}

	/**
	 * @return the transmissao
	 */
	public Transmissao getTransmissao() {
		return transmissao;
	}

	/**
	 * @param transmissao the transmissao to set
	 */
	public void setTransmissao(Transmissao transmissao) {
		this.transmissao = transmissao;
	}

	/**
	 * @return the idTradeT
	 */
	public TransmissaoDetalhe getIdTradeT() {
		return idTradeT;
	}

	/**
	 * @param idTradeT the idTradeT to set
	 */
	public void setIdTradeT(TransmissaoDetalhe idTradeT) {
		this.idTradeT = idTradeT;
	}

	/**
	 * @return the idCartaoOld
	 */
	public Integer getIdCartaoOld() {
		return idCartaoOld;
	}

	/**
	 * @param idCartaoOld the idCartaoOld to set
	 */
	public void setIdCartaoOld(Integer idCartaoOld) {
		this.idCartaoOld = idCartaoOld;
	}

	/**
	 * @return the numeroCartaoOld
	 */
	public String getNumeroCartaoOld() {
		return numeroCartaoOld;
	}

	/**
	 * @param numeroCartaoOld the numeroCartaoOld to set
	 */
	public void setNumeroCartaoOld(String numeroCartaoOld) {
		this.numeroCartaoOld = numeroCartaoOld;
	}

	/**
	 * @return the idStatusCartaoOld
	 */
	public CartaoStatus getIdStatusCartaoOld() {
		return idStatusCartaoOld;
	}

	/**
	 * @param idStatusCartaoOld the idStatusCartaoOld to set
	 */
	public void setIdStatusCartaoOld(CartaoStatus idStatusCartaoOld) {
		this.idStatusCartaoOld = idStatusCartaoOld;
	}

	/**
	 * @return the idCartaoNew
	 */
	public Integer getIdCartaoNew() {
		return idCartaoNew;
	}

	/**
	 * @param idCartaoNew the idCartaoNew to set
	 */
	public void setIdCartaoNew(Integer idCartaoNew) {
		this.idCartaoNew = idCartaoNew;
	}

	/**
	 * @return the cdCartaoNew
	 */
	public String getCdCartaoNew() {
		return cdCartaoNew;
	}

	/**
	 * @param cdCartaoNew the cdCartaoNew to set
	 */
	public void setCdCartaoNew(String cdCartaoNew) {
		this.cdCartaoNew = cdCartaoNew;
	}

	/**
	 * @return the idStatusCartaoNew
	 */
	public Integer getIdStatusCartaoNew() {
		return idStatusCartaoNew;
	}

	/**
	 * @param idStatusCartaoNew the idStatusCartaoNew to set
	 */
	public void setIdStatusCartaoNew(Integer idStatusCartaoNew) {
		this.idStatusCartaoNew = idStatusCartaoNew;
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
	 * @return the cdProtoc
	 */
	public String getCdProtoc() {
		return cdProtoc;
	}

	/**
	 * @param cdProtoc the cdProtoc to set
	 */
	public void setCdProtoc(String cdProtoc) {
		this.cdProtoc = cdProtoc;
	}	
	
	/**
	 * @return the flagLibera
	 */
	public String getFlagLibera() {
		return flagLibera;
	}

	/**
	 * @param flagLibera the flagLibera to set
	 */
	public void setFlagLibera(String flagLibera) {
		this.flagLibera = flagLibera;
	}

	/**
	 * @return the flagSaldos
	 */
	public String getFlagSaldos() {
		return flagSaldos;
	}

	/**
	 * @param flagSaldos the flagSaldos to set
	 */
	public void setFlagSaldos(String flagSaldos) {
		this.flagSaldos = flagSaldos;
	}

	/**
	 * @return the cdNumeroCpfOld
	 */
	public String getCdNumeroCpfOld() {
		return cdNumeroCpfOld;
	}

	/**
	 * @param cdNumeroCpfOld the cdNumeroCpfOld to set
	 */
	public void setCdNumeroCpfOld(String cdNumeroCpfOld) {
		this.cdNumeroCpfOld = cdNumeroCpfOld;
	}

	/**
	 * @return the cdReggerOld
	 */
	public String getCdReggerOld() {
		return cdReggerOld;
	}

	/**
	 * @param cdReggerOld the cdReggerOld to set
	 */
	public void setCdReggerOld(String cdReggerOld) {
		this.cdReggerOld = cdReggerOld;
	}

	/**
	 * @return the cdDigirgOld
	 */
	public String getCdDigirgOld() {
		return cdDigirgOld;
	}

	/**
	 * @param cdDigirgOld the cdDigirgOld to set
	 */
	public void setCdDigirgOld(String cdDigirgOld) {
		this.cdDigirgOld = cdDigirgOld;
	}

	/**
	 * @return the cdRgerufOld
	 */
	public String getCdRgerufOld() {
		return cdRgerufOld;
	}

	/**
	 * @param cdRgerufOld the cdRgerufOld to set
	 */
	public void setCdRgerufOld(String cdRgerufOld) {
		this.cdRgerufOld = cdRgerufOld;
	}

	/**
	 * @return the cdEmisrgOld
	 */
	public String getCdEmisrgOld() {
		return cdEmisrgOld;
	}

	/**
	 * @param cdEmisrgOld the cdEmisrgOld to set
	 */
	public void setCdEmisrgOld(String cdEmisrgOld) {
		this.cdEmisrgOld = cdEmisrgOld;
	}

	/**
	 * @return the dataEmissaoRgOld
	 */
	public LocalDate getDataEmissaoRgOld() {
		return dataEmissaoRgOld;
	}

	/**
	 * @param dataEmissaoRgOld the dataEmissaoRgOld to set
	 */
	public void setDataEmissaoRgOld(LocalDate dataEmissaoRgOld) {
		this.dataEmissaoRgOld = dataEmissaoRgOld;
	}

	/**
	 * @return the nomeFuncionarioOld
	 */
	public String getNomeFuncionarioOld() {
		return nomeFuncionarioOld;
	}

	/**
	 * @param nomeFuncionarioOld the nomeFuncionarioOld to set
	 */
	public void setNomeFuncionarioOld(String nomeFuncionarioOld) {
		this.nomeFuncionarioOld = nomeFuncionarioOld;
	}

	/**
	 * @return the dataNascimentoOld
	 */
	public Date getDataNascimentoOld() {
		return dataNascimentoOld;
	}

	/**
	 * @param dataNascimentoOld the dataNascimentoOld to set
	 */
	public void setDataNascimentoOld(Date dataNascimentoOld) {
		this.dataNascimentoOld = dataNascimentoOld;
	}

	/**
	 * @return the numeroCpfNew
	 */
	public String getNumeroCpfNew() {
		return numeroCpfNew;
	}

	/**
	 * @param numeroCpfNew the numeroCpfNew to set
	 */
	public void setNumeroCpfNew(String numeroCpfNew) {
		this.numeroCpfNew = numeroCpfNew;
	}

	/**
	 * @return the cdReggerNew
	 */
	public String getCdReggerNew() {
		return cdReggerNew;
	}

	/**
	 * @param cdReggerNew the cdReggerNew to set
	 */
	public void setCdReggerNew(String cdReggerNew) {
		this.cdReggerNew = cdReggerNew;
	}

	/**
	 * @return the cdDigidrgNew
	 */
	public String getCdDigidrgNew() {
		return cdDigidrgNew;
	}

	/**
	 * @param cdDigidrgNew the cdDigidrgNew to set
	 */
	public void setCdDigidrgNew(String cdDigidrgNew) {
		this.cdDigidrgNew = cdDigidrgNew;
	}

	/**
	 * @return the cdRgerufNew
	 */
	public String getCdRgerufNew() {
		return cdRgerufNew;
	}

	/**
	 * @param cdRgerufNew the cdRgerufNew to set
	 */
	public void setCdRgerufNew(String cdRgerufNew) {
		this.cdRgerufNew = cdRgerufNew;
	}

	/**
	 * @return the cdEmisRgNew
	 */
	public String getCdEmisRgNew() {
		return cdEmisRgNew;
	}

	/**
	 * @param cdEmisRgNew the cdEmisRgNew to set
	 */
	public void setCdEmisRgNew(String cdEmisRgNew) {
		this.cdEmisRgNew = cdEmisRgNew;
	}

	/**
	 * @return the dataEmissaoRgNew
	 */
	public LocalDateTime getDataEmissaoRgNew() {
		return dataEmissaoRgNew;
	}

	/**
	 * @param dataEmissaoRgNew the dataEmissaoRgNew to set
	 */
	public void setDataEmissaoRgNew(LocalDateTime dataEmissaoRgNew) {
		this.dataEmissaoRgNew = dataEmissaoRgNew;
	}

	/**
	 * @return the nomeFuncionarioNew
	 */
	public String getNomeFuncionarioNew() {
		return nomeFuncionarioNew;
	}

	/**
	 * @param nomeFuncionarioNew the nomeFuncionarioNew to set
	 */
	public void setNomeFuncionarioNew(String nomeFuncionarioNew) {
		this.nomeFuncionarioNew = nomeFuncionarioNew;
	}

	/**
	 * @return the dataNascimentoNew
	 */
	public LocalDateTime getDataNascimentoNew() {
		return dataNascimentoNew;
	}

	/**
	 * @param dataNascimentoNew the dataNascimentoNew to set
	 */
	public void setDataNascimentoNew(LocalDateTime dataNascimentoNew) {
		this.dataNascimentoNew = dataNascimentoNew;
	}

	/**
	 * @return the idDetcad
	 */
	public Integer getIdDetcad() {
		return idDetcad;
	}

	/**
	 * @param idDetcad the idDetcad to set
	 */
	public void setIdDetcad(Integer idDetcad) {
		this.idDetcad = idDetcad;
	}

	/**
	 * @return the nomeMaeFuncionarioOld
	 */
	public String getNomeMaeFuncionarioOld() {
		return nomeMaeFuncionarioOld;
	}

	/**
	 * @param nomeMaeFuncionarioOld the nomeMaeFuncionarioOld to set
	 */
	public void setNomeMaeFuncionarioOld(String nomeMaeFuncionarioOld) {
		this.nomeMaeFuncionarioOld = nomeMaeFuncionarioOld;
	}

	/**
	 * @return the nomeMaeFuncionarioNew
	 */
	public String getNomeMaeFuncionarioNew() {
		return nomeMaeFuncionarioNew;
	}

	/**
	 * @param nomeMaeFuncionarioNew the nomeMaeFuncionarioNew to set
	 */
	public void setNomeMaeFuncionarioNew(String nomeMaeFuncionarioNew) {
		this.nomeMaeFuncionarioNew = nomeMaeFuncionarioNew;
	}

	/**
	 * @return the idMovtro
	 */
	public Integer getIdMovtro() {
		return idMovtro;
	}

	/**
	 * @param idMovtro the idMovtro to set
	 */
	public void setIdMovtro(Integer idMovtro) {
		this.idMovtro = idMovtro;
	}

	/**
	 * @return the idOcosta
	 */
	public Integer getIdOcosta() {
		return idOcosta;
	}

	/**
	 * @param idOcosta the idOcosta to set
	 */
	public void setIdOcosta(Integer idOcosta) {
		this.idOcosta = idOcosta;
	}

	/**
	 * @return the idLotemi
	 */
	public Integer getIdLotemi() {
		return idLotemi;
	}

	/**
	 * @param idLotemi the idLotemi to set
	 */
	public void setIdLotemi(Integer idLotemi) {
		this.idLotemi = idLotemi;
	}

	/**
	 * @return the cdDocumento
	 */
	public String getCdDocumento() {
		return cdDocumento;
	}

	/**
	 * @param cdDocumento the cdDocumento to set
	 */
	public void setCdDocumento(String cdDocumento) {
		this.cdDocumento = cdDocumento;
	}

	/**
	 * Details whose id is null are never equal, so unsaved instances stay distinct in collections.
	 */
	@Override
	protected boolean doEquals(AbstractEntidade entidade) {
		// Safe only because the base class has already matched the class from doGetClassForEquals.
		OcorrenciaDetalhe other = (OcorrenciaDetalhe) entidade;

		if (this.id == null || other.getId() == null)
			return false;

		return this.id.equals(other.getId());
	}

	/**
	 * For example, a base hash of 3 and id 10 gives 3 * 31 + 10 = 103. The value changes when the
	 * id is assigned on persist, so do not keep unsaved instances in hash-based collections.
	 */
	@Override
	public int hashCode() {
		return super.hashCode() * 31 + (this.id == null ? 0 : this.id);
	}

	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		return OcorrenciaDetalhe.class;
	}

	/**
	 * A single-element list with the id as a string; gives "null" for an unsaved entity.
	 */
	@Override
	public List<?> getIdentidade() {
		return Arrays.asList(String.valueOf(this.id));
	}
}
