/*
 * JPA entity for one INSUMO_ESTOQUE_AUXILIAR row. It is keyed by an embedded key made of an insumo
 * id and an identifier string, and carries registration, sale and file-send timestamps, a
 * delivered flag, an order-item id, a serial, a lot, validity fields and a transaction-item id.
 * Two named JPQL queries find rows either by insumo plus order item or by transaction item. The
 * insumo and identifier accessors read and write through the embedded key, so primaryKey must be
 * set, by the one-argument constructor or setPrimaryKey, before they are called.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "INSUMO_ESTOQUE_AUXILIAR")
@NamedQueries({ 
	// This query reaches into the embedded key with the path primaryKey.idInsumo and compares the
	// plain field idItemPedido. Callers bind :idInsumo and :idItemPedido by name.
	@NamedQuery(name = TInsumoEstoqueAuxiliar.FIND_BY_INSUMO_ITEM_PEDIDO, 
			query = "SELECT OBJECT(o) FROM TInsumoEstoqueAuxiliar o " +
					"WHERE o.primaryKey.idInsumo = :idInsumo and o.idItemPedido = :idItemPedido"),
    @NamedQuery(name = TInsumoEstoqueAuxiliar.FIND_BY_ITEM_TRANSACAO, 
            query = "SELECT OBJECT(o) FROM TInsumoEstoqueAuxiliar o " +
                    "WHERE o.idTransacaoItem = :idTransacaoItem")
})
public class TInsumoEstoqueAuxiliar implements Serializable {
	
	// Named query names share one namespace across the persistence unit, so these values must not
	// collide with names declared on other entities. Callers should pass these constants to
	// createNamedQuery rather than repeating the literals.
	public static final String FIND_BY_INSUMO_ITEM_PEDIDO = "RPCInsumoEstoqueAuxiliar.findByInsumoItemPedido";
    public static final String FIND_BY_ITEM_TRANSACAO = "RPCInsumoEstoqueAuxiliar.findByItemTransacao";
	
	// Row identity comes from both columns of this key object, and getIdInsumo, setIdInsumo,
	// getIdIdentificador and setIdIdentificador all delegate to it.
	@EmbeddedId
	private TInsumoEstoqueAuxiliarPK primaryKey;
	
	@Column(name = "DT_CADIDE_IEA")
    @Temporal(value = TemporalType.TIMESTAMP)
	private Date dataCadastro;
	
	@Column(name = "FL_ENTREG_IEA")
	private String entregue;
	
	@Column(name = "DT_VENDAI_IEA")
    @Temporal(value = TemporalType.TIMESTAMP)
	private Date dataVenda;
	
	// ID_PEDIDO_PIT is the same column TItemPedido maps as its @Id idItem, so this holds an
	// order-item id, not an order id. FIND_BY_INSUMO_ITEM_PEDIDO filters on it.
	@Column(name = "ID_PEDIDO_PIT")
	private Integer idItemPedido;
	
	@Column(name = "ID_SERIAL_IEA")
	private String idSerial;
	
	@Column(name = "DT_ENVARQ_IEA")
    @Temporal(value = TemporalType.TIMESTAMP)
	private Date dataEnvioArquivo;
	
	@Column(name = "LOTE_PIN")
	private Integer lote;
	
	@Column(name = "VALIDADE_FIXA")
	private String validadeFixa;
	
	@Column(name = "VALIDADE_MES")
	private Integer validadeMes;
	
	// FIND_BY_ITEM_TRANSACAO matches on this field, and it is a Long while idItemPedido is an
	// Integer, so the value bound to :idTransacaoItem should be a Long.
	@Column(name = "ID_TRAITE_TRI")
	private Long idTransacaoItem;
	
	public TInsumoEstoqueAuxiliar() {
		
	}
	
	public TInsumoEstoqueAuxiliar(TInsumoEstoqueAuxiliarPK primaryKey) {
		this.primaryKey = primaryKey;
	}
	
	public TInsumoEstoqueAuxiliarPK getPrimaryKey() {
		return primaryKey;
	}

	public void setPrimaryKey(TInsumoEstoqueAuxiliarPK primaryKey) {
		this.primaryKey = primaryKey;
	}

	// Reads through primaryKey, so it throws NullPointerException on an entity built with the
	// no-argument constructor whose key was never set.
	@Column(name = "ID_INSUMO_INS")
	public Integer getIdInsumo() {
		return primaryKey.getIdInsumo();
	}
	
	// Writes into the key object itself, so the key's hashCode and equality change with it, and
	// anything else holding the same key instance sees the new value.
	public void setIdInsumo(Integer idInsumo) {
		primaryKey.setIdInsumo(idInsumo);
	}
	
	public String getIdIdentificador() {
		return primaryKey.getIdIdentificador();
	}
	
	public void setIdIdentificador(String idIdentificador) {
		primaryKey.setIdIdentificador(idIdentificador);
	}

	public Date getDataCadastro() {
		return dataCadastro;
	}

	public void setDataCadastro(Date dataCadastro) {
		this.dataCadastro = dataCadastro;
	}

	public Date getDataVenda() {
		return dataVenda;
	}

	public void setDataVenda(Date dataVenda) {
		this.dataVenda = dataVenda;
	}

	public Integer getIdItemPedido() {
		return idItemPedido;
	}

	public void setIdItemPedido(Integer idItemPedido) {
		this.idItemPedido = idItemPedido;
	}

	public String getEntregue() {
		return entregue;
	}

	public void setEntregue(String entregue) {
		this.entregue = entregue;
	}

	public String getIdSerial() {
		return idSerial;
	}

	public void setIdSerial(String idSerial) {
		this.idSerial = idSerial;
	}

	public Date getDataEnvioArquivo() {
		return dataEnvioArquivo;
	}

	public void setDataEnvioArquivo(Date dataEnvioArquivo) {
		this.dataEnvioArquivo = dataEnvioArquivo;
	}

	public Integer getLote() {
		return lote;
	}

	public void setLote(Integer lote) {
		this.lote = lote;
	}

	public String getValidadeFixa() {
		return validadeFixa;
	}

	public void setValidadeFixa(String validadeFixa) {
		this.validadeFixa = validadeFixa;
	}

	public Integer getValidadeMes() {
		return validadeMes;
	}

	public void setValidadeMes(Integer validadeMes) {
		this.validadeMes = validadeMes;
	}

    public void setIdTransacaoItem(Long idTransacaoItem) {
        this.idTransacaoItem = idTransacaoItem;
    }

    public Long getIdTransacaoItem() {
        return idTransacaoItem;
    }
	
}
