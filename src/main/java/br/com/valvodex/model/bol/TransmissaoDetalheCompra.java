/*
 * Maps one TRANSMISSAO_DETALHE_COMPRA row: a purchase balance bound to one TransmissaoDetalhe,
 * with a required Pedido and Funcionario and two flags stored through CharToBooleanType. The
 * detail and the id are final and set once, through the private constructor that every other
 * constructor calls. The id's value comes from SQ_TRANSMISSAO_DETALHE_COMPRA. Equality and hash
 * rest on the linked detail, not on this row's own id, so they in turn depend on the detail's id.
 */
package br.com.valvodex.model.bol;

import br.com.valvodex.model.bol.type.CharToBooleanType;

import java.util.Arrays;
import java.util.Calendar;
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
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Type;
import org.hibernate.annotations.TypeDef;

/**
 * Saldo de uma compra ligada a um detalhe de transmissão, com as indicações
 * de liberação pela negociação e de consulta à SCD.
 */
@Entity
@SequenceGenerator(allocationSize = 1, name = "SEQUENCE_TRANSMISSAO_DETALHE_COMPRA", sequenceName = "SQ_TRANSMISSAO_DETALHE_COMPRA")
@Table(name = "TRANSMISSAO_DETALHE_COMPRA")
@TypeDef(name="stringToBoolean", typeClass = CharToBooleanType.class)
public class TransmissaoDetalheCompra extends AbstractEntidade {

	private static final long			serialVersionUID	= 8649143783663454534L;

	// ============================== ATTRIBUTES ==============================

	/**
	 * Data prevista da compra.
	 */
	@Column(name = "DT_PREVISTA_COMPRA", nullable = true)
	@Temporal(TemporalType.DATE)
	private Calendar					dataPrevistaCompra;

	/**
	 * TemporalType.DATE keeps only the calendar date, so any time of day on the Calendar is not
	 * stored.
	 */
	@Column(name = "DT_SALDO", nullable = true)
	@Temporal(TemporalType.DATE)
	private Calendar					dataSaldo;

	/**
	 * saldo and saldoCalculado below are independent columns; no code here derives one from the
	 * other.
	 */
	@Column(name = "VL_SALDO", nullable = true)
	private Double						saldo;

	@Column(name = "VL_SALDO_CALCULADO", nullable = true)
	private Double saldoCalculado;
	//@formatter:off
	@ManyToOne
	@JoinColumn(name = "ID_PEDIDO_PED", nullable = false)
	@NotNull
	private Pedido pedido;
	
	@ManyToOne
	@JoinColumn(name = "ID_FUNCIO_FUN", nullable = false)
	@NotNull
	private Funcionario funcionario;
	
	//@formatter:on

	/**
	 * Indica se a compra foi liberada pela negociação.
	 */
	@Column(name = "FL_LIBERA_COMPRA", length = 1, nullable = false)
	@Type(type = "stringToBoolean", parameters = @Parameter(name = "flagLanguage", value = "pt_BR") )
	@NotNull
	private boolean						compraLiberada		= false;

	/**
	 * Indica se a compra deve ser consultada na SCD.
	 */
	@Column(name = "FL_CONSULTAR_SCD", length = 1, nullable = false)
	@Type(type = "stringToBoolean", parameters = @Parameter(name = "flagLanguage", value = "pt_BR") )
	@NotNull
	private boolean						consultarSCD		= false;

	/**
	 * Final, null from every public constructor, and without a setter; its value comes from the
	 * sequence mapping.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQUENCE_TRANSMISSAO_DETALHE_COMPRA")
	@Column(name = "ID_DETALHE_COMPRA", nullable = false)
	private final Integer				id;

	@ManyToOne
	@JoinColumn(name = "ID_TRADET_TDT", nullable = false)
	@NotNull
	private final TransmissaoDetalhe transmissaoDetalhe;

	// ============================== CONSTRUCTS ==============================

	TransmissaoDetalheCompra() {
		// Builds an empty instance for the persistence provider, leaving both final fields null.
		this( null, null );
	}

	private TransmissaoDetalheCompra(Integer id, 
									 TransmissaoDetalhe transmissaoDetalhe) {
		
		this.id 				= id;
		this.transmissaoDetalhe = transmissaoDetalhe;
	}

	public TransmissaoDetalheCompra(TransmissaoDetalhe transmissaoDetalhe) {
		this( null, transmissaoDetalhe );
	}

	public TransmissaoDetalheCompra(TransmissaoDetalhe transmissaoDetalhe,
									Pedido 			   pedido, 
									Funcionario 	   funcionario) {
		
		this( null, transmissaoDetalhe );
		
		this.pedido		 = pedido;
		this.funcionario = funcionario;
	}

	// ============================== METHODS ==============================

	@Override
	protected boolean doEquals( AbstractEntidade objeto ) {
		TransmissaoDetalheCompra compra = ( TransmissaoDetalheCompra ) objeto;
		
		// Purchases with no detail are never equal here. Otherwise the details' equality decides,
		// and that compares detail ids: purchases 5 and 6 both linked to detail 42 are equal.
		if ( transmissaoDetalhe == null || compra.getTransmissaoDetalhe() == null ) return false;

		return this.transmissaoDetalhe.equals( compra.getTransmissaoDetalhe() );
	}

	@Override
	protected Class< ? extends AbstractEntidade > doGetClassForEquals() {
		return TransmissaoDetalheCompra.class;
	}

	// ============================== GETTERS AND SETTERS ==============================

	public Boolean getCompraLiberada() {
		// Boxes the primitive flag, so this never returns null.
		return compraLiberada;
	}

	public Boolean getConsultarSCD() {
		return consultarSCD;
	}

	public Calendar getDataPrevistaCompra() {
		return dataPrevistaCompra;
	}

	public Calendar getDataSaldo() {
		return dataSaldo;
	}

	public Funcionario getFuncionario() {
		return funcionario;
	}

	public Integer getId() {
		return id;
	}

	@Override
	public List< ? > getIdentidade() {
		// Holds the id and the whole TransmissaoDetalhe object, not the detail's identity list;
		// the id is null before the first save.
		return Arrays.asList( this.id, this.transmissaoDetalhe );
	}

	public Pedido getPedido() {
		return pedido;
	}

	public Double getSaldo() {
		return saldo;
	}

	public Double getSaldoCalculado() {
		return this.saldoCalculado;
	}

	public TransmissaoDetalhe getTransmissaoDetalhe(){
		return this.transmissaoDetalhe;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// Uses the detail's hash so that purchases equal under doEquals also hash alike.
		result = prime * result + ( ( getTransmissaoDetalhe() == null ) ? 0 : getTransmissaoDetalhe().hashCode() );
		return result;
	}

	public boolean isConsultarSCD() {
		return getConsultarSCD();
	}

	public boolean isCompraLiberada() {
		return getCompraLiberada();
	}

	/**
	 * Unboxes the argument into the primitive field, so passing null throws NullPointerException.
	 */
	public void setCompraLiberada( Boolean compraliberada ) {
		this.compraLiberada = compraliberada;
	}

	/**
	 * Same unboxing as setCompraLiberada: null throws NullPointerException.
	 */
	public void setConsultarSCD( Boolean consultarSCD ) {
		this.consultarSCD = consultarSCD;
	}

	public void setDataPrevistaCompra( Calendar dataPrevistaCompra ) {
		this.dataPrevistaCompra = dataPrevistaCompra;
	}

	public void setDataSaldo( Calendar dataSaldo ) {
		this.dataSaldo = dataSaldo;
	}

	public void setFuncionario( Funcionario funcionario ) {
		this.funcionario = funcionario;
	}

	public void setPedido( Pedido pedido ) {
		this.pedido = pedido;
	}

	public void setSaldo( Double saldo ) {
		this.saldo = saldo;
	}

	public void setSaldoCalculado( Double saldoCalculado ) {
		this.saldoCalculado = saldoCalculado;
	}
}
