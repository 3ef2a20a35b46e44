/*
 * Maps one TRANSMISSAO row as a JPA entity tied to a required NegocioEmpresa, an emitter, two
 * Insumo references, a balance and a TransmissaoTipo. Its TransmissaoDetalhe list is the inverse
 * side of a one-to-many whose foreign key lives in each detail's transmissao field, so a link is
 * stored only when that side is set. Equality, hash and identity all rest on id, which stays null
 * until the first save.
 */
package br.com.valvodex.model.bol;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;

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

@Entity
@SequenceGenerator(allocationSize = 1, name = "SQ_TRANSMISSAO", sequenceName = "SQ_TRANSMISSAO")
@Table(name = "TRANSMISSAO")
public class Transmissao extends AbstractEntidade {

	private static final long						serialVersionUID	= -6239921298385681627L;

	//============================== ATTRIBUTES ==============================
	
	@Column(name = "DT_TRANSM_TRA")
	@Temporal(TemporalType.TIMESTAMP)
	private Calendar								data				= Calendar.getInstance();

	/**
	 * Like data above, this defaults to the moment of construction, including through the
	 * no-argument constructor; loading a row overwrites both with the stored values.
	 */
	@Column(name = "DT_EMISSA_TRA")
	@Temporal(TemporalType.TIMESTAMP)
	private Calendar								dataEmissao			= Calendar.getInstance();

	@Column(name = "DT_ENTREG_TRA", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Calendar								dataEntrega;

	@ManyToOne
	@JoinColumn(name = "ID_EMISSO_EMI")
	@Valid
	private Emissor									emissor;

	/**
	 * allocationSize 1 makes each insert draw exactly one value from SQ_TRANSMISSAO; the field is
	 * null until then.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_TRANSMISSAO")
	@Column(name = "ID_TRANSM_TRA", nullable = false)
	private Integer									id;

	@ManyToOne
	@JoinColumn(name = "ID_INSUMO_INS", nullable = true)
	@Valid
	private Insumo									insumo;

	@ManyToOne
	@JoinColumn(name = "ID_INSUMO_CRE")
	@Valid
	private Insumo									insumoCartao;

	@Column(name = "VL_SALDOS_TRA", nullable = true)
	private Double									saldo;

	@ManyToOne
	@JoinColumn(name = "ID_TRATIP_TTP")
	@Valid
	private TransmissaoTipo							transmissaoTipo;

	/**
	 * Final, so callers mutate this list rather than replace it; SUBSELECT fetching loads the
	 * details of every Transmissao returned by the same query in one extra select on first access.
	 */
	@Fetch(FetchMode.SUBSELECT)
	@OneToMany(fetch = FetchType.LAZY, targetEntity = TransmissaoDetalhe.class, mappedBy = "transmissao")
	private final List<TransmissaoDetalhe>			transmissaoDetalhes	= new ArrayList<TransmissaoDetalhe>();

	@ManyToOne
	@JoinColumn(name="ID_NEGEMP_NEM", nullable=false)
	@NotNull
	@Valid
	private NegocioEmpresa negocioEmpresa;

	
	Transmissao() {
	}

	public Transmissao(NegocioEmpresa negocioEmpresa) {
		this.negocioEmpresa = negocioEmpresa;
	}
	
	//============================== METHODS ==============================
	
	@Override
	public List<?> getIdentidade() {
		// Returns a one-element list holding id, which is null for an unsaved transmission.
		List<Object> identities = new LinkedList<Object>();
		identities.add(getId());
		return identities;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		// The hash mixes the superclass value with id, so it changes when the sequence assigns an
		// id on the first save: with id null the added term is 0, with id 7 it is 7.
		int result = super.hashCode();
		result = prime * result + ( ( id == null ) ? 0 : id.hashCode() );
		return result;
	}

	@Override
	protected boolean doEquals( AbstractEntidade objeto ) {
		Transmissao demonstrativoAcerto = ( Transmissao ) objeto;
		// Two transmissions without an id are never equal here, even when all other fields match;
		// saved ones compare only by id.
		if ( id == null || demonstrativoAcerto.getId() == null ) return false;
		return this.id.equals( demonstrativoAcerto.getId() );
	}
	
	// ============================== GETTERS AND SETTERS ==============================
	
	public Integer getId() {
		return id;
	}

	public void setId( Integer id ) {
		this.id = id;
	}

	public Calendar getData() {
		return data;
	}

	public void setData( Calendar data ) {
		this.data = data;
	}

	public TransmissaoTipo getTransmissaoTipo() {
		return transmissaoTipo;
	}

	public void setTransmissaoTipo( TransmissaoTipo transmissaoTipo ) {
		this.transmissaoTipo = transmissaoTipo;
	}

	public Calendar getDataEmissao() {
		return dataEmissao;
	}

	public void setDataEmissao( Calendar dataEmissao ) {
		this.dataEmissao = dataEmissao;
	}

	public Emissor getEmissor() {
		return emissor;
	}

	public void setEmissor( Emissor emissor ) {
		this.emissor = emissor;
	}

	public Double getSaldo() {
		return saldo;
	}

	public void setSaldo( Double saldo ) {
		this.saldo = saldo;
	}

	public Insumo getInsumo() {
		return insumo;
	}

	public void setInsumo( Insumo insumo ) {
		this.insumo = insumo;
	}

	public NegocioEmpresa getNegocioEmpresa() {
		return negocioEmpresa;
	}

	public void setNegocioEmpresa(NegocioEmpresa negocioEmpresa) {
		this.negocioEmpresa = negocioEmpresa;
	}
	
	public Calendar getDataEntrega() {
		return dataEntrega;
	}

	public void setDataEntrega(Calendar dataEntrega) {
		this.dataEntrega = dataEntrega;
	}

	public Insumo getInsumoCartao() {
		return insumoCartao;
	}

	public void setInsumoCartao(Insumo insumoCartao) {
		this.insumoCartao = insumoCartao;
	}

	@Override
	protected Class< ? extends AbstractEntidade > doGetClassForEquals() {
		return Transmissao.class;
	}
	
	public void addTransmissaoDetalhes(TransmissaoDetalhe transmissaoDetalhe){
		// A null detail is ignored. The detail's own transmissao reference is not set here, so the
		// caller must set it for the link to be stored.
		if (transmissaoDetalhe!=null)
			transmissaoDetalhes.add(transmissaoDetalhe);
	}
	
	public List< TransmissaoDetalhe > getTransmissaoDetalhes() {
		// Returns the live list, not a copy, so changes made by callers go straight into the
		// entity's collection.
		return transmissaoDetalhes;
	}
	
}
