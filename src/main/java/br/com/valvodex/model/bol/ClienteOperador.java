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
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Type;
import org.hibernate.annotations.TypeDef;
import org.hibernate.validator.constraints.Length;

/**
 * Link between a ClienteNegocio and an Operador, keyed by ClienteOperadorId over the same two
 * columns.
 */
@Entity
@Table(name = "CLIENTE_OPERADOR")
@TypeDef( name = "stringToBoolean", typeClass =  CharToBooleanType.class )
public class ClienteOperador extends AbstractEntidade {

	private static final long serialVersionUID = -3484724270018618717L;

	@Id
	@Valid
	@NotNull
	private ClienteOperadorId id;

	/**
	 * Read-only view of the key column: only the embedded id writes ID_CLINEG_CNG, so this field
	 * never takes part in insert or update.
	 */
	@JoinColumn( nullable = false, name = "ID_CLINEG_CNG", updatable = false, insertable = false )
	@ManyToOne
	private ClienteNegocio clienteNegocio;

	/**
	 * Read-only view of ID_OPERAD_OPE for the same reason; the value set through the id is what
	 * gets stored.
	 */
	@JoinColumn( nullable = false, name = "ID_OPERAD_OPE", updatable = false, insertable = false )
	@ManyToOne
	private Operador operador;

	@Column( length = 20, name = "CD_CLIENT_CLO" )
	@NotEmpty @NotBlank
	@Length( max = 20 )
	private String codigo;

	/**
	 * Defaults to 'A' so a new instance passes the not-null rule without an explicit value.
	 */
	@Column( name="CD_PAGAME_CLO", nullable = false )
	@NotNull
	private Character condicaoPagamento = 'A';

	@Column( name = "DT_ACEITE_CLO" )
	@Temporal( TemporalType.TIMESTAMP )
	private Calendar dataAceitacaoContrato;

	@Column( name = "DT_ENCERR_CLO" )
	@Temporal( TemporalType.TIMESTAMP )
	private Calendar dataEncerramentoContrato;

	@Column( length = 150, name = "DS_EMAILS_CLO" )
	@NotEmpty @NotBlank
	@Length( max = 150 )
	private String email;

	@Column( length = 20, name = "CD_IPCLIE_CLO" )
	@NotEmpty @NotBlank
	@Length( max = 20 )
	private String ip;

	@Column( name = "VL_DIAPGT_CLO" )
	private Integer diaPagamento;

	@Column( length = 80, name = "NM_CONTAT_CLO" )
	@NotEmpty @NotBlank
	@Length( max = 80 )
	private String nomeContato;
	
	/**
	 * Defaults to FALSE and is kept as a one-character flag through CharToBooleanType.
	 */
	@Column( name = "FL_BOLETO_CLO", nullable = false )
	@NotNull
	@Type( type="stringToBoolean", parameters = { @Parameter( name = "flagLanguage", value = "pt_BR" ) } )
	private Boolean emissaoBoleto = Boolean.FALSE;

	/**
	 * No-arg constructor for the persistence provider; id stays null until loaded.
	 */
	ClienteOperador() {}

	/**
	 * Instancia um novo cliente operador.
	 *
	 * @param clienteNegocio   cliente negocio
	 * @param operador         operador
	 */
	public ClienteOperador( final ClienteNegocio clienteNegocio, final Operador operador ) {
		// Only the key is set; codigo, email, ip and nomeContato remain null and will fail
		// validation until set.
		id = new ClienteOperadorId( clienteNegocio, operador );
	}

	/**
	 * Instancia um novo cliente operador.
	 *
	 * @param clienteNegocio               cliente negocio
	 * @param operador                     operador
	 * @param codigo                       codigo
	 * @param dataAceitacaoContrato        data aceitacao contrato
	 * @param ip                           ip
	 * @param dataEncerramentoContrato     data encerramento contrato
	 * @param diaPagamento                 dia pagamento
	 * @param nomeContato                  nome contato
	 * @param email                        email
	 * @param condicaoPagamento            condicao pagamento
	 * @param emissaoBoleto                emissao boleto
	 */
	public ClienteOperador( final ClienteNegocio clienteNegocio,       final Operador  operador,           final String  codigo,                final Calendar   dataAceitacaoContrato,
	                        final String         ip,                   final Calendar dataEncerramentoContrato,  final Integer diaPagamento, final String    nomeContato,
	                        final String         email,                final Character condicaoPagamento,  final Boolean emissaoBoleto        ) {
		// The key is built from the two references; the read-only clienteNegocio and operador
		// fields are filled only on load.
		id = new ClienteOperadorId( clienteNegocio, operador );
		this.codigo                  = codigo;
		this.dataAceitacaoContrato   = dataAceitacaoContrato;
		this.ip                      = ip;
		this.dataEncerramentoContrato= dataEncerramentoContrato;
		this.diaPagamento            = diaPagamento;
		this.nomeContato             = nomeContato;
		this.email                   = email;
		this.condicaoPagamento       = condicaoPagamento;
		this.emissaoBoleto           = emissaoBoleto;
	}

	@Override
	protected boolean doEquals( final AbstractEntidade entidade ) {
		// Throws NullPointerException when this id is null; equality is fully delegated to the
		// composite key.
		return id.equals( ( ( ClienteOperador ) entidade ).id );
	}

	@Override
	public int hashCode() {
		// A missing key hashes to zero, so the hash changes once an id is assigned.
		if( id == null ) return 0;
		return id.hashCode();
	}

	@Override
	protected Class< ? extends AbstractEntidade > doGetClassForEquals() {
		return ClienteOperador.class;
	}

	@Override
	public List< ? > getIdentidade() {
		// Fails when id is null; the key text is empty when either part of the key is missing.
		return Arrays.asList( new String[] { id.toString() } );
	}

	/**
	 * Recupera id.
	 *
	 * @return the id
	 */
	public ClienteOperadorId getId() {
		return id;
	}

	/**
	 * Seta id.
	 *
	 * @param id the new id
	 */
	public void setId(final ClienteOperadorId id) {
		this.id = id;
	}

	/**
	 * Recupera codigo.
	 *
	 * @return the codigo
	 */
	public String getCodigo() {
		return codigo;
	}

	/**
	 * Seta codigo.
	 *
	 * @param codigo the new codigo
	 */
	public void setCodigo(final String codigo) {
		this.codigo = codigo;
	}

	/**
	 * Recupera dataAceitacaoContrato.
	 *
	 * @return the dataAceitacaoContrato
	 */
	public Calendar getDataAceitacaoContrato() {
		return dataAceitacaoContrato;
	}

	/**
	 * Seta dataAceitacaoContrato.
	 *
	 * @param dataAceitacaoContrato the new dataAceitacaoContrato
	 */
	public void setDataAceitacaoContrato(final Calendar dataAceitacaoContrato) {
		this.dataAceitacaoContrato = dataAceitacaoContrato;
	}

	/**
	 * Recupera ip.
	 *
	 * @return the ip
	 */
	public String getIp() {
		return ip;
	}

	/**
	 * Seta ip.
	 *
	 * @param ip the new ip
	 */
	public void setIp(final String ip) {
		this.ip = ip;
	}

	/**
	 * Recupera dataEncerramentoContrato.
	 *
	 * @return the dataEncerramentoContrato
	 */
	public Calendar getDataEncerramentoContrato() {
		return dataEncerramentoContrato;
	}

	/**
	 * Seta dataEncerramentoContrato.
	 *
	 * @param dataEncerramentoContrato the new dataEncerramentoContrato
	 */
	public void setDataEncerramentoContrato(final Calendar dataEncerramentoContrato) {
		this.dataEncerramentoContrato = dataEncerramentoContrato;
	}

	/**
	 * Recupera diaPagamento.
	 *
	 * @return the diaPagamento
	 */
	public Integer getDiaPagamento() {
		return diaPagamento;
	}

	/**
	 * Seta diaPagamento.
	 *
	 * @param diaPagamento the new diaPagamento
	 */
	public void setDiaPagamento(final Integer diaPagamento) {
		this.diaPagamento = diaPagamento;
	}

	/**
	 * Recupera nomeContato.
	 *
	 * @return the nomeContato
	 */
	public String getNomeContato() {
		return nomeContato;
	}

	/**
	 * Seta nomeContato.
	 *
	 * @param nomeContato the new nomeContato
	 */
	public void setNomeContato(final String nomeContato) {
		this.nomeContato = nomeContato;
	}

	/**
	 * Recupera email.
	 *
	 * @return the email
	 */
	public String getEmail() {
		return email;
	}

	/**
	 * Seta email.
	 *
	 * @param email the new email
	 */
	public void setEmail(final String email) {
		this.email = email;
	}


	/**
	 * Recupera condicaoPagamento.
	 *
	 * @return the condicaoPagamento
	 */
	public Character getCondicaoPagamento() {
		return condicaoPagamento;
	}

	/**
	 * Seta condicaoPagamento.
	 *
	 * @param condicaoPagamento the new condicaoPagamento
	 */
	public void setCondicaoPagamento(final Character condicaoPagamento) {
		this.condicaoPagamento = condicaoPagamento;
	}

	/**
	 * Recupera emissaoBoleto.
	 *
	 * @return the emissaoBoleto
	 */
	public boolean isEmissaoBoleto() {
		// A null flag reads as false.
		return Boolean.TRUE.equals( emissaoBoleto );
	}

	/**
	 * Seta emissaoBoleto.
	 *
	 * @param emissaoBoleto the new emissaoBoleto
	 */
	public void setEmissaoBoleto(final Boolean emissaoBoleto) {
		this.emissaoBoleto = emissaoBoleto;
	}

	/**
	 * Recupera operador.
	 *
	 * @return o operador
	 */
	public Operador getOperador() {
		return operador;
	}

	/**
	 * Recupera clienteNegocio.
	 *
	 * @return o cliente negocio
	 */
	public ClienteNegocio getClienteNegocio() {
		return clienteNegocio;
	}

}
