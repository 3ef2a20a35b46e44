/*
 * JPA entity for TIPO_EXTRATO_PROCESSADO. Each row records one line of a processed extract file:
 * the file name and line number, a payment type id, a movement id, a reconciliation flag, an
 * observation, a value, and purchase and payment timestamps. The one named query finds rows by
 * file name and line number together. The class does not override equals or hashCode, so instances
 * compare by identity.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * The query compares with =, so both :nomeArquivo and :linhaArquivo must be bound to non-null
 * values; under SQL semantics a null parameter matches no row.
 */
@Entity
@Table(name = "TIPO_EXTRATO_PROCESSADO")
@NamedQueries(value =
{ @NamedQuery(name = TipoExtratoEletronicoProcessado.FIND_BY_NOME_ARQUIVO_LINHA, query = "SELECT t from TipoExtratoEletronicoProcessado t WHERE  t.nomeArquivo = :nomeArquivo AND t.linhaArquivo = :linhaArquivo ") })
public class TipoExtratoEletronicoProcessado implements Serializable
{

    // The annotation above uses this constant, so callers should pass the same constant to
    // createNamedQuery. The value must stay unique among the named queries of the persistence
    // unit.
    public static final String FIND_BY_NOME_ARQUIVO_LINHA = "TipoExtratoEletronicoProcessado.findByNomeArquivo";

    private static final long serialVersionUID = -6623341597621368640L;

    // With allocationSize 1, each insert takes the next value straight from
    // SQ_ID_TP_EXTRATO_ARQUIVO without the provider reserving a block in memory. The database
    // sequence's own increment has to be 1 to match.
    @Id
    @GeneratedValue(generator = "TpExtratoArqSeq")
    @SequenceGenerator(name = "TpExtratoArqSeq", allocationSize = 1, sequenceName = "SQ_ID_TP_EXTRATO_ARQUIVO")
    @Column(name = "ID_TP_EXTRATO_ARQUIVO")
    private Long idTPExtratoProcessado;

    @Column(name = "ID_TIPO_PAGTO_GESTOR")
    private Long idTipoPagtoGestor;

    @Column(name = "DS_NOME_ARQUIVO")
    private String nomeArquivo;

    // The field is an Integer, so the :linhaArquivo parameter of the named query should be bound
    // with an Integer, not a Long.
    @Column(name = "CD_LINHA_ARQUIVO")
    private Integer linhaArquivo;

    @Column(name = "ID_LEMVTO_LEM")
    private Long idMovto;

    // The flag is kept as free text; this class places no limit on which values it may hold.
    @Column(name = "FL_CONCILIADO")
    private String flConciliado;

    @Column(name = "DS_OBSERVACAO")
    private String observacao;

    @Column(name = "VALOR")
    private Double valor;
    
    // TIMESTAMP keeps both the date and the time of day, and the same holds for dataPagamento
    // below.
    @Column(name = "DT_COMPRA")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataCompra;
    
    @Column(name = "DT_PAGAMENTO")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataPagamento;

    
    
    public Long getIdTPExtratoProcessado()
    {
        return idTPExtratoProcessado;
    }

    public void setIdTPExtratoProcessado(Long idTPExtratoProcessado)
    {
        this.idTPExtratoProcessado = idTPExtratoProcessado;
    }

    public Long getIdTipoPagtoGestor()
    {
        return idTipoPagtoGestor;
    }

    public void setIdTipoPagtoGestor(Long idTipoPagtoGestor)
    {
        this.idTipoPagtoGestor = idTipoPagtoGestor;
    }

    public String getNomeArquivo()
    {
        return nomeArquivo;
    }

    public void setNomeArquivo(String nomeArquivo)
    {
        this.nomeArquivo = nomeArquivo;
    }

    public Integer getLinhaArquivo()
    {
        return linhaArquivo;
    }

    public void setLinhaArquivo(Integer linhaArquivo)
    {
        this.linhaArquivo = linhaArquivo;
    }

    public Long getIdMovto()
    {
        return idMovto;
    }

    public void setIdMovto(Long idMovto)
    {
        this.idMovto = idMovto;
    }

    public String getFlConciliado()
    {
        return flConciliado;
    }

    public void setFlConciliado(String flConciliado)
    {
        this.flConciliado = flConciliado;
    }

    public String getObservacao()
    {
        return observacao;
    }

    public void setObservacao(String observacao)
    {
        this.observacao = observacao;
    }

    public Double getValor()
    {
        return valor;
    }

    public void setValor(Double valor)
    {
        this.valor = valor;
    }

    public void setDataCompra(Date dataCompra)
    {
        this.dataCompra = dataCompra;
    }

    public Date getDataCompra()
    {
        return dataCompra;
    }

    public void setDataPagamento(Date dataPagamento)
    {
        this.dataPagamento = dataPagamento;
    }

    public Date getDataPagamento()
    {
        return dataPagamento;
    }
}
