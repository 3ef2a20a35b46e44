/*
 * Child row of a Fluxo that links it to a Transmissao, a TransmissaoTipo and optional lote and
 * sequencia numbers. It owns the ID_FLUXO foreign key that Fluxo's detail list is mapped by. Ids
 * come from SQ_LT_FLUXO_DETALHE one value at a time, and doEquals and hashCode depend on that id.
 */
package br.com.valvodex.model.bol;

import java.util.LinkedList;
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
import javax.validation.Valid;
import javax.validation.constraints.NotNull;

@Entity
@Table(name = "LT_FLUXO_DETALHE")
@SequenceGenerator(name = "SQ_LT_FLUXO_DETALHE", sequenceName = "SQ_LT_FLUXO_DETALHE", allocationSize = 1)
public class FluxoDetalhe extends AbstractEntidade {
	
	private static final long serialVersionUID = -1137969896261547404L;
	
	@Column(name = "ID_FLUXO_DETALHE", nullable = false)
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_LT_FLUXO_DETALHE")
	private Integer id;
	
	@ManyToOne
	@JoinColumn(name = "ID_TRANSM_TRA")
	@Valid
	private Transmissao transmissao;
	
	@Column(name = "ID_LOTEMI_TDT")
	private Integer lote;
	
	@Column(name = "CD_SEQENV_TDT")
	private Integer sequencia;
	
	@ManyToOne
	@JoinColumn(name = "ID_FLUXO", nullable = false)
	@NotNull
	@Valid
	private Fluxo fluxo;
	
	@ManyToOne
	@JoinColumn(name = "ID_TRATIP_TTP")
	@Valid
	private TransmissaoTipo transmissaoTipo;
	
	FluxoDetalhe() {
	}
	
	/**
	 * Public way to build a detail, since fluxo is required and the no-arg constructor is
	 * package-private.
	 */
	public FluxoDetalhe(Fluxo fluxo) {
		this();
		this.fluxo = fluxo;
	}
	
	@Override
	protected boolean doEquals(AbstractEntidade obj) {
		FluxoDetalhe fluxoDetalhe = (FluxoDetalhe) obj;
		// Two unsaved details with null ids are never equal here.
		if ((id == null) || (fluxoDetalhe.getId() == null)) {
			return false;
		}
		return id.equals(fluxoDetalhe.getId());
	}
	
	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		return FluxoDetalhe.class;
	}
	
	public Fluxo getFluxo() {
		return fluxo;
	}
	
	public Integer getId() {
		return id;
	}
	
	/**
	 * The identity lists the id, the parent fluxo and the transmissao, in that order;
	 * transmissaoTipo, lote and sequencia are left out.
	 */
	@Override
	public List<?> getIdentidade() {
		List<Object> lista = new LinkedList<Object>();
		lista.add(getId());
		lista.add(getFluxo());
		lista.add(getTransmissao());
		return lista;
	}
	
	public Integer getLote() {
		return lote;
	}
	
	public Integer getSequencia() {
		return sequencia;
	}
	
	public Transmissao getTransmissao() {
		return transmissao;
	}
	
	public TransmissaoTipo getTransmissaoTipo() {
		return transmissaoTipo;
	}
	
	@Override
	public int hashCode() {
		int prime = 31;
		int result = super.hashCode() * prime;
		// Uses the same scheme as Fluxo: the inherited hash times 31 plus the id, with 0 for the
		// id part before the id exists.
		return result + ((id == null) ? 0 : id.intValue());
	}
	
	public void setFluxo(Fluxo fluxo) {
		this.fluxo = fluxo;
	}
	
	public void setId(Integer id) {
		this.id = id;
	}
	
	public void setLote(Integer lote) {
		this.lote = lote;
	}
	
	public void setSequencia(Integer sequencia) {
		this.sequencia = sequencia;
	}
	
	public void setTransmissao(Transmissao transmissao) {
		this.transmissao = transmissao;
	}
	
	public void setTransmissaoTipo(TransmissaoTipo transmissaoTipo) {
		this.transmissaoTipo = transmissaoTipo;
	}
}
