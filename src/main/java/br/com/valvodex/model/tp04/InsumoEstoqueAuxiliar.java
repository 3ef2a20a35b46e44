/*
 * Maps INSUMO_ESTOQUE_AUXILIAR rows, each a unit of an insumo identified by a pin number through
 * the embedded composite key. Each row also holds registration, sale and file-send dates, a
 * delivery flag, serial and validity data, and optional transaction item and idLoteCache values.
 * The named queries treat a row as available while its transaction item is null, and the update
 * claims a pin by setting the flag to 1, the sale date and the transaction item in one statement.
 * Identity rests on the key alone.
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

/**
 * Entidade responsavel por armazenar dados referentes ao insumo completo.
 *
 */
@NamedQueries({
	// The update matches only a row whose flag is not 1 and whose transaction item is still null,
	// so executeUpdate returns 1 to the caller that claims the pin and 0 if it was already taken.
	// A bulk update also skips already loaded instances, which keep their old values until
	// refreshed. The count query hard-codes flag 0, so a row with a null flag is neither counted
	// nor matched by the listing query's equality test.
	@NamedQuery(name=InsumoEstoqueAuxiliar.FIND_BY_ID_TRANSACAO_ITEM, query="SELECT r FROM InsumoEstoqueAuxiliar r WHERE r.idTransacaoItem = :idTransacaoItem"),
	@NamedQuery(name=InsumoEstoqueAuxiliar.FIND_PINS_DISPONIVEIS_VENDA, query="SELECT r FROM InsumoEstoqueAuxiliar r WHERE r.primaryKey.idInsumo = :idInsumo AND r.flagEntrega = :flagEntrega AND r.idTransacaoItem IS NULL"),
	@NamedQuery(name=InsumoEstoqueAuxiliar.QUERY_QTDE_PINS_ESTOQUE, query="SELECT COUNT(r.primaryKey.pinNumber) FROM InsumoEstoqueAuxiliar r WHERE r.primaryKey.idInsumo = :idInsumo AND r.flagEntrega = 0 AND r.idTransacaoItem IS NULL"),
	@NamedQuery(name=InsumoEstoqueAuxiliar.UPDATE_UTILIZA_PIN_NUMBER, query="UPDATE InsumoEstoqueAuxiliar r SET r.flagEntrega = 1, r.dataVenda= :dataVenda, r.idTransacaoItem = :idTransacaoItem WHERE r.primaryKey = :primaryKey AND r.flagEntrega <> 1 AND r.idTransacaoItem IS NULL")
})
@Table(name = "INSUMO_ESTOQUE_AUXILIAR")
@Entity
public class InsumoEstoqueAuxiliar implements Serializable {

	private static final long serialVersionUID = 1L;

	// The annotations above use these same constants as query names, so callers passing them to
	// createNamedQuery always match the declared queries.
	public static final String FIND_BY_ID_TRANSACAO_ITEM = "InsumoEstoqueAuxiliar.findByIdTransacaoItem";
	public static final String FIND_PINS_DISPONIVEIS_VENDA = "InsumoEstoqueAuxiliar.findPinsDisponiveisVenda";
	public static final String QUERY_QTDE_PINS_ESTOQUE = "InsumoEstoqueAuxiliar.getQtdePinsEstoque";
	public static final String UPDATE_UTILIZA_PIN_NUMBER = "InsumoEstoqueAuxiliar.updateUtilizaPinNumber";
	
    @EmbeddedId
    protected InsumoEstoqueAuxiliarPK primaryKey;
    
    // DATE columns drop the time of day, so a sale made at any hour is stored as that day only.
    @Column(name = "DT_CADIDE_IEA")
    @Temporal(TemporalType.DATE)
    private Date dataCadastro;
    
    @Column(name = "DT_VENDAI_IEA")
    @Temporal(TemporalType.DATE)
    private Date dataVenda;
    
    // Going by the queries, 0 marks a pin still in stock and 1 a pin already used; the count query
    // ignores any other value.
    @Column(name = "FL_ENTREG_IEA")
    private Integer flagEntrega;
    
    @Column(name = "ID_SERIAL_IEA")
    private String numeroSerie;
    
    @Column(name = "DT_ENVARQ_IEA")
    @Temporal(TemporalType.DATE)
    private Date dataEnvioArquivo;
    
    @Column(name = "VALIDADE_FIXA")
    private String validadeFixa;
    
    @Column(name = "VALIDADE_MES")
    private Integer validadeMes;
    
    @Column(name = "ID_TRAITE_TRI")
    private Long idTransacaoItem;
    
    @Column(name = "ID_LOTE_CACHE")
    private Long idLoteCache;
    
    
    // No-argument constructor for JPA loading; the key stays null until it is set.
    public InsumoEstoqueAuxiliar() {
    }
    
    public InsumoEstoqueAuxiliar(InsumoEstoqueAuxiliarPK primaryKey) {
        this.primaryKey = primaryKey;
    }

    public InsumoEstoqueAuxiliar(Integer idInsumo, String pinNumber) {
        this.primaryKey = new InsumoEstoqueAuxiliarPK(idInsumo, pinNumber);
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

    public Integer getFlagEntrega() {
        return flagEntrega;
    }

    public void setFlagEntrega(Integer flagEntrega) {
        this.flagEntrega = flagEntrega;
    }

	public String getNumeroSerie() {
		return numeroSerie;
	}

	public void setNumeroSerie(String numeroSerie) {
		this.numeroSerie = numeroSerie;
	}

	public Date getDataEnvioArquivo() {
		return dataEnvioArquivo;
	}

	public void setDataEnvioArquivo(Date dataEnvioArquivo) {
		this.dataEnvioArquivo = dataEnvioArquivo;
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

	public InsumoEstoqueAuxiliarPK getPrimaryKey() {
		return primaryKey;
	}

	public Long getIdTransacaoItem() {
		return idTransacaoItem;
	}

	public void setIdTransacaoItem(Long idTransacaoItem) {
		this.idTransacaoItem = idTransacaoItem;
	}

	public void setPrimaryKey(InsumoEstoqueAuxiliarPK primaryKey) {
		this.primaryKey = primaryKey;
	}

	public Long getIdLoteCache() {
		return idLoteCache;
	}

	public void setIdLoteCache(Long idLoteCache) {
		this.idLoteCache = idLoteCache;
	}

	// Hashes only the key, giving 0 when it is null, to stay consistent with equals.
	@Override
    public int hashCode() {
        int hash = 0;
        hash += (primaryKey != null ? primaryKey.hashCode() : 0);
        return hash;
    }

    // Accepts any InsumoEstoqueAuxiliar, subclasses included, and compares only the keys; when
    // both keys are null the checks fall through to true, so two rows without keys count as equal.
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof InsumoEstoqueAuxiliar)) {
            return false;
        }
        InsumoEstoqueAuxiliar other = (InsumoEstoqueAuxiliar) object;
        if ((this.primaryKey == null && other.primaryKey != null) || (this.primaryKey != null && !this.primaryKey.equals(other.primaryKey))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.solsaza.rpc.pojo.InsumoEstoqueAuxiliar[insumoEstoqueAuxiliarPK=" + primaryKey + "]";
    }
}
