/*
 * Maps one row of table itau_dado_adicional to a JPA entity keyed by ID_TRANSACAO_ITEM. Each row
 * holds the payment details of a transaction item: bar code, nsuLocal and nsuHost numbers,
 * authorization and response codes, four monetary amounts, accounting and due dates, and agreement
 * and store codes. The class has no behavior beyond plain accessors, equals and hashCode. The key
 * has no generator, so the caller sets it before the entity is persisted. Equality and hashing use
 * only thirteen of the twenty-three mapped fields, leaving out agency, agreement code and name,
 * establishment, store, processing, segment, coupon, client name and the movement file id.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "itau_dado_adicional")
public class ITAUDadoAdicional implements Serializable {
    
    /**
     * Changing this value makes instances serialized under the old value fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -7438816346671727805L;

    /**
     * This field is not compared in equals or hashCode, so two rows that differ only here are
     * equal; the same holds for every field those two methods leave out.
     */
    @Column(name = "CD_AGENCIA_RELACIONAMENTO")
    private String codigoAgenciaRelacionamento;
    
    @Column(name = "CD_AUTORIZACAO")
    private Long codigoAutorizacao;
    
    @Column(name = "DS_CODIGO_BARRAS")
    private String codigoBarras;
    
    @Column(name = "CD_CONVENIO")
    private Integer codigoConvenio;
    
    @Column(name = "CD_ESTABELECIMENTO")
    private String codigoEstabelecimento;
    
    @Column(name = "CD_LOJA")
    private String codigoLoja;
    
    @Column(name = "CD_PROCESSAMENTO")
    private String codigoProcessamento;
    
    @Column(name = "CD_RESPOSTA")
    private String codigoResposta;
    
    @Column(name = "CD_SEGMENTO")
    private Integer codigoSegmento;
    
    @Column(name = "DS_CUPOM")
    private String cupom;
    
    /**
     * TIMESTAMP keeps the time of day as well as the date, and Date.equals compares to the
     * millisecond, so two values on the same day but at different times make equals return false.
     */
    @Column(name = "DT_CONTABIL")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataContabil;
    
    @Column(name = "DT_VENCIMENTO")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataVencimento;
    
    /**
     * This is a primitive long with no generator. An instance whose setter was never called
     * carries id 0, and the persistence provider uses whatever value the caller set as the key.
     */
    @Column(name="ID_TRANSACAO_ITEM")
    @Id    
    private long idTransacaoItem;
    
    /**
     * The Java name and the column name differ, so JPQL queries refer to nomeCliente while native
     * SQL uses DS_NOME_CEDENTE.
     */
    @Column(name = "DS_NOME_CEDENTE")
    private String nomeCliente;
    
    @Column(name = "DS_CONVENIO")
    private String nomeConvenio;
    
    @Column(name = "CD_NSU_HOST")
    private Long nsuHost;
    
    @Column(name = "CD_NSU_LOCAL")
    private Long nsuLocal;
    
    @Column(name = "CD_TIPO_PAGAMENTO")
    private Integer tipoPagamento;
    
    /**
     * Amounts are boxed Double so a missing value can be null. equals compares them with
     * Double.equals, which goes by bit pattern, so 0.0 and -0.0 are unequal and NaN equals NaN.
     */
    @Column(name = "VL_DESCONTO")
    private Double valorDesconto;
    
    @Column(name = "VL_DOCUMENTO")
    private Double valorDocumento;
    
    @Column(name = "VL_MORA")
    private Double valorMora;
    
    @Column(name = "VL_MULTA")
    private Double valorMulta;
    
    /**
     * Starts as the string "0", so a new instance persisted without calling the setter stores "0"
     * in this column instead of null; the field is not part of equals or hashCode.
     */
    @Column(name = "ID_ITAU_ARQUIVO_MOVIMENTO")
    private String idArquivoMovimento = "0";

    public long getIdTransacaoItem() {
        return idTransacaoItem;
    }

    public void setIdTransacaoItem(long idTransacaoItem) {
        this.idTransacaoItem = idTransacaoItem;
    }

    public String getCodigoBarras() {
        return codigoBarras;
    }

    public void setCodigoBarras(String codigoBarras) {
        this.codigoBarras = codigoBarras;
    }

    public Long getNsuLocal() {
        return nsuLocal;
    }

    public void setNsuLocal(Long nsuLocal) {
        this.nsuLocal = nsuLocal;
    }

    public Long getNsuHost() {
        return nsuHost;
    }

    public void setNsuHost(Long nsuHost) {
        this.nsuHost = nsuHost;
    }

    public String getCodigoResposta() {
        return codigoResposta;
    }

    public void setCodigoResposta(String codigoResposta) {
        this.codigoResposta = codigoResposta;
    }

    public Integer getTipoPagamento() {
        return tipoPagamento;
    }

    public void setTipoPagamento(Integer tipoPagamento) {
        this.tipoPagamento = tipoPagamento;
    }

    public Long getCodigoAutorizacao() {
        return codigoAutorizacao;
    }

    public void setCodigoAutorizacao(Long codigoAutorizacao) {
        this.codigoAutorizacao = codigoAutorizacao;
    }

    public Double getValorDocumento() {
        return valorDocumento;
    }

    public void setValorDocumento(Double valorDocumento) {
        this.valorDocumento = valorDocumento;
    }

    public Double getValorDesconto() {
        return valorDesconto;
    }

    public void setValorDesconto(Double valorDesconto) {
        this.valorDesconto = valorDesconto;
    }

    public Double getValorMora() {
        return valorMora;
    }

    public void setValorMora(Double valorMora) {
        this.valorMora = valorMora;
    }

    public Double getValorMulta() {
        return valorMulta;
    }

    public void setValorMulta(Double valorMulta) {
        this.valorMulta = valorMulta;
    }

    public Date getDataContabil() {
        return dataContabil;
    }

    public void setDataContabil(Date dataContabil) {
        this.dataContabil = dataContabil;
    }

    public Date getDataVencimento() {
        return dataVencimento;
    }

    public void setDataVencimento(Date dataVencimento) {
        this.dataVencimento = dataVencimento;
    }

    public String getNomeCliente() {
        return nomeCliente;
    }

    public void setNomeCliente(String nomeCliente) {
        this.nomeCliente = nomeCliente;
    }

    public String getCupom() {
        return cupom;
    }

    public void setCupom(String cupom) {
        this.cupom = cupom;
    }

    public String getCodigoProcessamento() {
        return codigoProcessamento;
    }

    public void setCodigoProcessamento(String codigoProcessamento) {
        this.codigoProcessamento = codigoProcessamento;
    }

    public Integer getCodigoConvenio() {
        return codigoConvenio;
    }

    public void setCodigoConvenio(Integer codigoConvenio) {
        this.codigoConvenio = codigoConvenio;
    }

    public Integer getCodigoSegmento() {
        return codigoSegmento;
    }

    public void setCodigoSegmento(Integer codigoSegmento) {
        this.codigoSegmento = codigoSegmento;
    }

    public String getCodigoLoja() {
        return codigoLoja;
    }

    public void setCodigoLoja(String codigoLoja) {
        this.codigoLoja = codigoLoja;
    }

    public String getCodigoEstabelecimento() {
        return codigoEstabelecimento;
    }

    public void setCodigoEstabelecimento(String codigoEstabelecimento) {
        this.codigoEstabelecimento = codigoEstabelecimento;
    }  
    
    public String getCodigoAgenciaRelacionamento() {
        return codigoAgenciaRelacionamento;
    }

    public void setCodigoAgenciaRelacionamento(String codigoAgenciaRelacionamento) {
        this.codigoAgenciaRelacionamento = codigoAgenciaRelacionamento;
    }

    @Override
    public int hashCode() {
        // Combines the same thirteen fields that equals compares, so equal objects always hash
        // equally. Each step multiplies by 31 and adds the field's hash, with null adding 0; for
        // example, starting at 1 with a null codigoResposta gives 31 * 1 + 0 = 31 before
        // codigoBarras is folded in.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((codigoResposta == null) ? 0 : codigoResposta.hashCode());
        result = prime * result + ((codigoBarras == null) ? 0 : codigoBarras.hashCode());
        result = prime * result + ((dataContabil == null) ? 0 : dataContabil.hashCode());
        result = prime * result + ((dataVencimento == null) ? 0 : dataVencimento.hashCode());
        // Folds the 64-bit key into an int by XOR of its high and low halves, as Long.hashCode
        // does; for id 5 the high half is 0, so the term is 5.
        result = prime * result + (int) (idTransacaoItem ^ (idTransacaoItem >>> 32));
        result = prime * result + ((codigoAutorizacao == null) ? 0 : codigoAutorizacao.hashCode());
        result = prime * result + ((nsuHost == null) ? 0 : nsuHost.hashCode());
        result = prime * result + ((nsuLocal == null) ? 0 : nsuLocal.hashCode());
        result = prime * result + ((tipoPagamento == null) ? 0 : tipoPagamento.hashCode());
        result = prime * result + ((valorDesconto == null) ? 0 : valorDesconto.hashCode());
        result = prime * result + ((valorDocumento == null) ? 0 : valorDocumento.hashCode());
        result = prime * result + ((valorMora == null) ? 0 : valorMora.hashCode());
        result = prime * result + ((valorMulta == null) ? 0 : valorMulta.hashCode());
        // All fields are mutable. Changing any hashed field while the object sits in a HashSet or
        // as a HashMap key leaves it under its old bucket, and lookups stop finding it.
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Requires the exact same runtime class, so an instance of a subclass is never equal to an
        // ITAUDadoAdicional, even with identical fields.
        if (getClass() != obj.getClass())
            return false;
        ITAUDadoAdicional other = (ITAUDadoAdicional) obj;
        // Each block below treats two nulls as equal and a null against a non-null as different,
        // and returns false at the first field that differs.
        if (codigoResposta == null) {
            if (other.codigoResposta != null)
                return false;
        } else if (!codigoResposta.equals(other.codigoResposta))
            return false;
        if (codigoBarras == null) {
            if (other.codigoBarras != null)
                return false;
        } else if (!codigoBarras.equals(other.codigoBarras))
            return false;
        if (dataContabil == null) {
            if (other.dataContabil != null)
                return false;
        } else if (!dataContabil.equals(other.dataContabil))
            return false;
        if (dataVencimento == null) {
            if (other.dataVencimento != null)
                return false;
        } else if (!dataVencimento.equals(other.dataVencimento))
            return false;
        // The primitive key is compared with != directly, since it cannot be null.
        if (idTransacaoItem != other.idTransacaoItem)
            return false;
        if (codigoAutorizacao == null) {
            if (other.codigoAutorizacao != null)
                return false;
        } else if (!codigoAutorizacao.equals(other.codigoAutorizacao))
            return false;
        if (nsuHost == null) {
            if (other.nsuHost != null)
                return false;
        } else if (!nsuHost.equals(other.nsuHost))
            return false;
        if (nsuLocal == null) {
            if (other.nsuLocal != null)
                return false;
        } else if (!nsuLocal.equals(other.nsuLocal))
            return false;
        if (tipoPagamento == null) {
            if (other.tipoPagamento != null)
                return false;
        } else if (!tipoPagamento.equals(other.tipoPagamento))
            return false;
        if (valorDesconto == null) {
            if (other.valorDesconto != null)
                return false;
        } else if (!valorDesconto.equals(other.valorDesconto))
            return false;
        if (valorDocumento == null) {
            if (other.valorDocumento != null)
                return false;
        } else if (!valorDocumento.equals(other.valorDocumento))
            return false;
        if (valorMora == null) {
            if (other.valorMora != null)
                return false;
        } else if (!valorMora.equals(other.valorMora))
            return false;
        if (valorMulta == null) {
            if (other.valorMulta != null)
                return false;
        } else if (!valorMulta.equals(other.valorMulta))
            return false;
        // Reached only when all thirteen compared fields match.
        return true;
    }

    public String getIdArquivoMovimento() {
        return idArquivoMovimento;
    }

    public void setIdArquivoMovimento(String idArquivoMovimento) {
        this.idArquivoMovimento = idArquivoMovimento;
    }

    public String getNomeConvenio() {
		return nomeConvenio;
	}

	public void setNomeConvenio(String nomeConvenio) {
		this.nomeConvenio = nomeConvenio;
	}
}
