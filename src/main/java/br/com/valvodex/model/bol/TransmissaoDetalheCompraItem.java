/*
 * Maps one row of TRANSMISSAO_DETALHE_COMPRA_IT: an item keyed by a lot number together with its
 * parent TransmissaoDetalheCompra. Each item carries consult, reload and request dates, a status
 * text, and loaded and total amounts. The constructor builds the key once as a
 * TransmissaoDetalheCompraItemId. getIdLote, getTransmissaoDetalheCompra, getIdentidade, doEquals
 * and hashCode all read that same key object.
 */
package br.com.valvodex.model.bol;

import br.com.valvodex.model.bol.type.CharToBooleanType;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.TypeDef;

@Entity
@SequenceGenerator(name = "SEQUENCE_TRANSMISSAO_DETALHE", sequenceName = "SQ_TRANSMISSAO_DETALHE", allocationSize = 1)
@Table(name = "TRANSMISSAO_DETALHE_COMPRA_IT")
@TypeDef(name = "stringToBoolean", typeClass = CharToBooleanType.class)
public class TransmissaoDetalheCompraItem extends AbstractEntidade {

	private static final long serialVersionUID = -363374273144095424L;
	
	@Column(name = "DT_CONSULTA", nullable = false)
	private Calendar dataConsulta;
	
	@Column(name = "DT_RECARGA", nullable = true)
	private Calendar dataRecarga;
	
	@Column(name = "DT_SOLICITACAO", nullable = false)
	private Calendar dataSolicitacao;
	
	@Column(name = "DS_STATUS", nullable = false)
	private String status;
	
	@Column(name = "VL_CARREGADO", nullable = false)
	private Double valorCarregado;
	
	@Column(name = "VL_TOTAL", nullable = false)
	private Double valorTotal;

	/**
	 * Final, so an item never changes key after construction. The JPA no-arg constructor still
	 * sets it, to a key object whose two parts are null rather than to a null id.
	 */
	@EmbeddedId
	private final TransmissaoDetalheCompraItemId id;
	
	TransmissaoDetalheCompraItem() {
		this(null, null);
	}	
	
	public TransmissaoDetalheCompraItem(Long idLote, TransmissaoDetalheCompra transmissaoDetalheCompra) {
		super();
		this.id = new TransmissaoDetalheCompraItemId(idLote, transmissaoDetalheCompra);
	}

	@Override
	protected boolean doEquals(AbstractEntidade entidade) {
		// The cast is unchecked, so the argument must be a TransmissaoDetalheCompraItem. Equality
		// is then the composite key's equals, which compares the lot number and the parent.
		TransmissaoDetalheCompraItem transmissaoDetalheCompra = (TransmissaoDetalheCompraItem) entidade;
		return id.equals(transmissaoDetalheCompra.getId());
	}
	
	public Calendar getDataConsulta() {
		return dataConsulta;
	}
	
	public Calendar getDataRecarga() {
		return dataRecarga;
	}
	
	public Calendar getDataSolicitacao() {
		return dataSolicitacao;
	}

	public TransmissaoDetalheCompraItemId getId() {
		return id;
	}

	@Override
	public List<?> getIdentidade() {
		// Identity values are the lot number and the parent purchase detail, in that order, both
		// read from the key.
		return Arrays.asList(new Serializable[] { id.getIdLote(), id.getTransmissaoDetalheCompra() });
	}

	public Long getIdLote() {
		return id.getIdLote();
	}
	
	public String getStatus() {
		return status;
	}

	public TransmissaoDetalheCompra getTransmissaoDetalheCompra() {
		return id.getTransmissaoDetalheCompra();
	}

	public Double getValorCarregado() {
		return valorCarregado;
	}

	public Double getValorTotal() {
		return valorTotal;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		// Starts from the base class hash and mixes in the key. For example, a base hash of 7 and
		// a key hash of 1116 give 31*7+1116 = 1333.
		int result = super.hashCode();
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		return result;
	}

	public void setDataConsulta(Calendar dataConsulta) {
		this.dataConsulta = dataConsulta;
	}

	public void setDataRecarga(Calendar dataRecarga) {
		this.dataRecarga = dataRecarga;
	}

	public void setDataSolicitacao(Calendar dataSolicitacao) {
		this.dataSolicitacao = dataSolicitacao;
	}

	public void setStatus(String status) {
		this.status = status;
	}
	
	public void setValorCarregado(Double valorCarregado) {
		this.valorCarregado = valorCarregado;
	}

	public void setValorTotal(Double valorTotal) {
		this.valorTotal = valorTotal;
	}
	
}
