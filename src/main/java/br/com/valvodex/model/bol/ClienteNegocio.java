/*
 * JPA entity for a CLIENTE_NEGOCIO row tying a Cliente to a NegocioEmpresa, with required advisor
 * and operator users, optional lazy references (bank, distributor, media, origin, service, client
 * type), contract dates and a postpaid flag. Its ClienteOperador and FuncionarioCliente lists are
 * the inverse side of those children's embedded keys, and every persistence operation cascades to
 * them. The id comes from a database sequence on insert. Equality runs through the
 * AbstractEntidade hooks doEquals and doGetClassForEquals and compares ids only, and hashCode also
 * mixes in the id.
 */
package br.com.valvodex.model.bol;

import br.com.valvodex.model.bol.type.CharToBooleanType;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;
import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Type;
import org.hibernate.annotations.TypeDef;

/**
 * Registers the stringToBoolean type backed by CharToBooleanType under this entity; flPospagCli
 * uses it to map its one-character column to a Boolean.
 */
@Entity
@SequenceGenerator( name = "SQ_CLIENTE_NEGOCIO", sequenceName = "SQ_CLIENTE_NEGOCIO", allocationSize = 1 )
@Table(name = "CLIENTE_NEGOCIO")
@TypeDef( name = "stringToBoolean", typeClass =  CharToBooleanType.class )
public class ClienteNegocio extends AbstractEntidade {

	private static final long serialVersionUID = -1688400606456313682L;

	@JoinColumn(name = "ID_BANCOS_BAN")
	@ManyToOne(fetch = FetchType.LAZY)
	@Valid
	private Banco banco;

	@Column(length = 20, name = "CD_CONTRA_CNG")
	private String cdContraCng;

	@Column(length = 3, name = "CD_VALCON_CNG")
	private String cdValconCng;

	/**
	 * mappedBy points into ClienteOperador's embedded key, so the foreign key is written from the
	 * child's key, not from this list; cascade ALL carries persist, merge and remove to the
	 * children.
	 */
	@OneToMany( fetch = FetchType.LAZY, cascade = CascadeType.ALL, mappedBy = "id.clienteNegocio" )
	@Fetch( value = FetchMode.SELECT )
	private List< ClienteOperador > clienteOperadores;
	
	@JoinColumn(name = "ID_TIPCLI_CTP")
	@ManyToOne(fetch = FetchType.LAZY)
	@Valid
	private ClienteTipo clienteTipo;

	@JoinColumn(name = "ID_DISTRI_DIS")
	@ManyToOne(fetch = FetchType.LAZY)
	@Valid
	private Distribuidor distribuidor;

	@Column(name = "DT_EMICON_CNG")
	@Temporal(TemporalType.TIMESTAMP)
	private Calendar dtEmiconCng;

	@Column(name = "DT_FINCON_CNG")
	@Temporal(TemporalType.TIMESTAMP)
	private Calendar dtFinconCng;

	@Column(name = "DT_FLUXOS_CNG")
	@Temporal(TemporalType.TIMESTAMP)
	private Calendar dtFluxosCng;

	@OneToMany( fetch = FetchType.LAZY, cascade = CascadeType.ALL, mappedBy = "id.clienteNegocio" )
	@Fetch( value = FetchMode.SELECT )
    private List< FuncionarioCliente > funcionariosCliente;

	@JoinColumn(name = "ID_MIDIAS_MID")
	@ManyToOne(fetch = FetchType.LAZY)
	@Valid
	private Midia midia;

	@JoinColumn(name = "ID_ORIGEM_OCL")
	@ManyToOne(fetch = FetchType.LAZY)
	@Valid
	private OrigemCliente origemCliente;

	@Column(length = 2, name = "FL_PERFIL_CNG")
	private String perfil;

	@JoinColumn(name = "ID_PRODUT_GRU")
	@ManyToOne(fetch = FetchType.LAZY)
	@Valid
	private Servico servico;

	/**
	 * Loaded eagerly because getIdentidade and toString read the Cliente directly.
	 */
	@JoinColumn(name = "ID_CLIENT_CLI", nullable = false)
	@ManyToOne(fetch = FetchType.EAGER)
	@NotNull
	private Cliente cliente;

	@JoinColumn(name = "ID_NEGEMP_NEM", nullable = false)
	@ManyToOne(fetch = FetchType.EAGER)
	@NotNull
	private NegocioEmpresa negocioEmpresa;

	/**
	 * Null until the entity is persisted; allocationSize = 1 on the generator means each insert
	 * takes the next sequence value with no block reserved in memory.
	 */
	@Id
	@GeneratedValue( strategy = GenerationType.SEQUENCE, generator = "SQ_CLIENTE_NEGOCIO" )
	@Column(name = "ID_CLINEG_CNG", nullable = false)
	private Integer id;

	/**
	 * Both this and operador are Usuario references in separate columns, and both are required by
	 * mapping and validation.
	 */
	@JoinColumn(name = "ID_ASESOR_USU", nullable = false)
	@ManyToOne(fetch = FetchType.LAZY)
	@Valid
	@NotNull
	private Usuario idAsesorUsu;

	@JoinColumn(name = "ID_OPERAD_USU", nullable = false)
	@ManyToOne(fetch = FetchType.LAZY)
	@Valid
	@NotNull
	private Usuario operador;

	/**
	 * Nullable in Java; isFlPospagCli turns a null into false.
	 */
	@Column(length = 1, name = "FL_POSPAG_CLI")
	@Type( type="stringToBoolean", parameters = { @Parameter( name = "flagLanguage", value = "pt_BR" ) } )
	private Boolean flPospagCli;


	/**
	 * No-arg constructor for JPA; every field stays null and both child lists stay null until the
	 * entity is loaded.
	 */
	public ClienteNegocio() {}

	/**
	 * Builds an instance carrying only the id, enough for doEquals and hashCode to treat it as the
	 * row with that id.
	 */
	public ClienteNegocio(final Integer id) {
		this.id = id;
	}

	/**
	 * Fills the fields that the mapping marks as required; id stays null until persist assigns it.
	 */
	public ClienteNegocio( final Cliente      cliente,       final NegocioEmpresa negocioEmpresa, final Usuario idAsesorUsu,
			               final Usuario      operador,      final Boolean       flPospagCli      ) {

		this.cliente 		= cliente;
		this.negocioEmpresa = negocioEmpresa;
		this.idAsesorUsu    = idAsesorUsu;
		this.operador    	= operador;
		this.flPospagCli    = flPospagCli;
	}

	/** {@inheritDoc} */
	@Override
	protected boolean doEquals(final AbstractEntidade object) {

		final ClienteNegocio other = (ClienteNegocio) object;

		// When either side has no id, the result is false, so two unsaved instances never match
		// here, even with the same Cliente and NegocioEmpresa.
		if ( this.id == null || other.getId() == null ) return false;

		return id.equals( other.getId() );
	}

	/** {@inheritDoc} */
	@Override
	public int hashCode() {
		final int prime  = 31;
		// For a base hash h and id 42 the result is 31*h + 42; with a null id it is 31*h, so the
		// value changes once persist assigns the id.
		final int result = super.hashCode() * prime;
		return result + ( ( id == null ) ? 0 : id.intValue() );
	}

	/** {@inheritDoc} */
	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		// Names the class the base equality compares against before it calls doEquals.
		return ClienteNegocio.class;
	}

	public Integer getId() {
		return this.id;
	}

	public void setId(final Integer id) {
		this.id = id;
	}

	public Cliente getCliente() {
		return this.cliente;
	}

	public void setCliente(final Cliente cliente) {
		this.cliente = cliente;
	}

	public NegocioEmpresa getNegocioEmpresa() {
		return this.negocioEmpresa;
	}

	/**
	 * Seta negocio empresa.
	 *
	 * @param negocioEmpresa the negocio empresa
	 */
	public void setNegocioEmpresa( final NegocioEmpresa negocioEmpresa ) {
		this.negocioEmpresa = negocioEmpresa;
	}

	/**
	 * Cd contra cng.
	 *
	 * @return the string
	 */
	public String getCdContraCng() {
		return this.cdContraCng;
	}

	public void setCdContraCng(final String cdContraCng) {
		this.cdContraCng = cdContraCng;
	}

	/**
	 * Dt emicon cng.
	 *
	 * @return the tipo dado
	 */
	public Calendar getDtEmiconCng() {
		return this.dtEmiconCng;
	}

	public void setDtEmiconCng(final Calendar dtEmiconCng) {
		this.dtEmiconCng = dtEmiconCng;
	}

	/**
	 * Cd valcon cng.
	 *
	 * @return the string
	 */
	public String getCdValconCng() {
		return this.cdValconCng;
	}

	public void setCdValconCng(final String cdValconCng) {
		this.cdValconCng = cdValconCng;
	}

	/**
	 * Dt fincon cng.
	 *
	 * @return the tipo dado
	 */
	public Calendar getDtFinconCng() {
		return this.dtFinconCng;
	}

	public void setDtFinconCng(final Calendar dtFinconCng) {
		this.dtFinconCng = dtFinconCng;
	}

	/**
	 * Banco.
	 *
	 * @return the banco
	 */
	public Banco getBanco() {
		return this.banco;
	}

	public void setBanco(final Banco banco) {
		this.banco = banco;
	}

	/**
	 * Distribuidor.
	 *
	 * @return the distribuidor
	 */
	public Distribuidor getDistribuidor() {
		return this.distribuidor;
	}

	public void setDistribuidor(final Distribuidor distribuidor) {
		this.distribuidor = distribuidor;
	}


	/**
	 * Midia.
	 *
	 * @return the midia
	 */
	public Midia getMidia() {
		return this.midia;
	}

	public void setMidia(final Midia midia) {
		this.midia = midia;
	}


	/**
	 * Origem cliente.
	 *
	 * @return the tipo origem cliente
	 */
	public OrigemCliente getOrigemCliente() {
		return this.origemCliente;
	}

	public void setOrigemCliente(final OrigemCliente origemCliente) {
		this.origemCliente = origemCliente;
	}

	/**
	 * Servico.
	 *
	 * @return the servico
	 */
	public Servico getServico() {
		return this.servico;
	}

	public void setServico(final Servico servico) {
		this.servico = servico;
	}


	/**
	 * Tipo cliente.
	 *
	 * @return the tipo cliente
	 */
	public ClienteTipo getClienteTipo() {
		return this.clienteTipo;
	}

	public void setClienteTipo(final ClienteTipo clienteTipo) {
		this.clienteTipo = clienteTipo;
	}

	/**
	 * Id asesor usu.
	 *
	 * @return the tipo usuario
	 */
	public Usuario getIdAsesorUsu() {
		return this.idAsesorUsu;
	}

	public void setIdAsesorUsu(final Usuario idAsesorUsu) {
		this.idAsesorUsu = idAsesorUsu;
	}

	/**
	 * Usuario operador.
	 *
	 * @return the tipo usuario
	 */
	public Usuario getOperador() {
		return this.operador;
	}

	public void setOperador(final Usuario operador) {
		this.operador = operador;
	}

	/**
	 * Perfil.
	 *
	 * @return the string
	 */
	public String getPerfil() {
		return this.perfil;
	}

	public void setPerfil(final String perfil) {
		this.perfil = perfil;
	}

	/**
	 * Dt fluxos cng.
	 *
	 * @return the tipo dado
	 */
	public Calendar getDtFluxosCng() {
		return this.dtFluxosCng;
	}

	public void setDtFluxosCng(final Calendar dtFluxosCng) {
		this.dtFluxosCng = dtFluxosCng;
	}

	/**
	 * Fl pospag cli.
	 *
	 * @return true = positivo; false ou null = negativo.
	 */
	public boolean isFlPospagCli() {
		// Unboxes the flag, reading null as false, so callers always get a plain boolean.
		return this.flPospagCli == null ? false : this.flPospagCli;
	}

	public void setFlPospagCli( final Boolean flPospagCli ) {
		this.flPospagCli = flPospagCli;
	}

	public List<FuncionarioCliente> getFuncionariosCliente() {
		return this.funcionariosCliente;
	}
	
	public List< ClienteOperador > getClienteOperadores() {
		return clienteOperadores;
	}

	/** {@inheritDoc} */
	@Override
	public List<?> getIdentidade() {
		// Identity is the id as text ("null" while unsaved, through String.valueOf) plus the
		// client's razão social name; cliente must be set, as its @NotNull mapping requires.
		return Arrays.asList( new String[] { String.valueOf( id ), cliente.getRazaoSocialNome() } );
	}
	
	/** {@inheritDoc} */
	@Override
	public String toString() {
		// Prints the id and the toString of Cliente and NegocioEmpresa, for example "[7,
		// <cliente>, <negocio>]"; an unsaved entity shows "null" as its id.
		return String.format( "[%s, %s, %s]", getId(), getCliente(), getNegocioEmpresa() );
	}
}
