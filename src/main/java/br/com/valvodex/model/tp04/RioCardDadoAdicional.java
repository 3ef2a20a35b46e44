/*
 * Maps one row of RIOCARD_DADO_ADICIONAL, keyed by a transaction item id, to a JPA entity. Two
 * positional named queries look a row up by card serial number plus either maxRsn or nsuRioCard.
 * Getters and setters move values between callers and the persistent fields, and several convert
 * between boxed field types and primitive parameters or returns. equals and hashCode compare ten
 * of the eleven persistent fields and leave out idRedeDistribuicao, so two instances are equal
 * only when all of those columns match, not just the id.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@Table(name = "RIOCARD_DADO_ADICIONAL")
@NamedQueries({
// Both queries bind the card serial number as ?2. This one filters on maxRsn as ?1 and the next
// one filters on nsuRioCard as ?1, so callers must set the parameters by position in that order.
@NamedQuery(name = RioCardDadoAdicional.FIND_BY_NSU, query = "Select rdd from RioCardDadoAdicional rdd where rdd.maxRsn=?1 and rdd.numeroSerieCartao=?2")
, @NamedQuery(name = RioCardDadoAdicional.FIND_BY_NSU_RIO_CARD, query = "Select rdd from RioCardDadoAdicional rdd where rdd.nsuRioCard=?1 and rdd.numeroSerieCartao=?2")
})
public class RioCardDadoAdicional implements Serializable {
	
	// Pass these constants to createNamedQuery. The annotations above refer to the same constants,
	// so the query name and the lookup name always match.
	public static final String FIND_BY_NSU = "RioCardDadoAdicional.findByNsuClient";
	public static final String FIND_BY_NSU_RIO_CARD = "RioCardDadoAdicional.findByNsuRpc";
	private static final long serialVersionUID = -8570661015209206916L;

	@Column(name = "CD_APLICACAO_RCA")
    private Integer codigoAplicacao;
	
	@Column(name = "ID_TIPO_REDE_DISTRIBUICAO")
    private Integer idRedeDistribuicao;

    // The primitive long id has no null state, so a new instance carries id 0 until it is set. No
    // generator is declared, so the caller must assign the value before persisting.
    @Id
    @Column(name = "ID_TRAITE_TRI")
    private long idTransacaoItem;

    @Column(name = "CD_MAXRSN_RDA")
    private Long maxRsn;

    @Column(name = "CD_NSURIOCARD_RCA")
    private Long nsuRioCard;

    @Column(name = "CD_LEITORA_CARTAO_RCA")
    private String numeroLeitoraCartao;

    @Column(name = "CD_LOGICO_CARTAO_RCA")
    private String numeroLogicoCartao;

    @Column(name = "NR_CARTAO_RCA")
    private Long numeroSerieCartao;

    // @Lob stores the receipt text as a large object column instead of a length-limited string
    // column.
    @Column(name = "RECIBO")
    @Lob
    private String recibo;

    @Column(name = "VL_SALDO_CARTAO_RCA")    
    private Double saldoCartao;

    @Column(name = "NR_ULTIMO_SEQUENCIAL_RCA")
    private Long ultimoNsu;
    
    public long getIdTransacaoItem() {
    	return idTransacaoItem;
    }

    public void setIdTransacaoItem(long idTransacaoItem) {
    	this.idTransacaoItem = idTransacaoItem;
    }

    // The field is a Long but the return type is a primitive long, so unboxing throws
    // NullPointerException when the column is null. The same holds for getSaldoCartao,
    // getNsuRioCard, getUltimoNsu, getUltimoSequencialRioCard and getMaxRsn.
    public long getNumeroSerieCartao() {
        return numeroSerieCartao;
    }

    public void setNumeroSerieCartao(Long numeroSerieCartao) {
        this.numeroSerieCartao = numeroSerieCartao;
    }

    public String getNumeroLogicoCartao() {
        return numeroLogicoCartao;
    }
    
    public void setNumeroLogicoCartao(String numeroLogicoCartao) {
        this.numeroLogicoCartao = numeroLogicoCartao;
    }

    public String getRecibo() {
        return recibo;
    }

    public void setRecibo(String recibo) {
        this.recibo = recibo;
    }

    public double getSaldoCartao() {
        return saldoCartao;
    }
    
    // This setter takes a primitive and autoboxes it, so it cannot store null, and neither can the
    // other primitive-parameter setters. Only the Integer and String setters and
    // setNumeroSerieCartao accept null.
    public void setSaldoCartao(double saldoCartao) {
        this.saldoCartao = saldoCartao;
    }
    
    // This pair reads and writes the same ultimoNsu field as getUltimoNsu and setUltimoNsu, so a
    // write through either pair is seen by both.
    public long getUltimoSequencialRioCard() {
        return ultimoNsu;
    }
    
    public void setUltimoSequencialRioCard(long ultimoSequencialRioCard) {
        this.ultimoNsu = ultimoSequencialRioCard;
    }

    public long getNsuRioCard() {
        return nsuRioCard;
    }

    public void setNsuRioCard(long nsuRioCard) {
        this.nsuRioCard = nsuRioCard;
    }

    public long getUltimoNsu() {
        return ultimoNsu;
    }

    public void setUltimoNsu(long ultimoNsu) {
        this.ultimoNsu = ultimoNsu;
    }

    public long getMaxRsn() {
        return maxRsn;
    }

    public void setMaxRsn(long maxRsn) {
        this.maxRsn = maxRsn;
    }

    public Integer getCodigoAplicacao() {
        return codigoAplicacao;
    }

    public void setCodigoAplicacao(Integer codigoAplicacao) {
        this.codigoAplicacao = codigoAplicacao;
    }

    public String getNumeroLeitoraCartao() {
        return numeroLeitoraCartao;
    }

    public void setNumeroLeitoraCartao(String numeroLeitoraCartao) {
        this.numeroLeitoraCartao = numeroLeitoraCartao;
    }

    public Integer getIdTipoRedeDistribuicao() {
        return idRedeDistribuicao;
    }

    public void setIdTipoRedeDistribuicao(Integer idRedeDistribuicao) {
        this.idRedeDistribuicao = idRedeDistribuicao;
    }

    // Combines the same ten fields as equals using the multiply-by-31 scheme, with 0 for null.
    // Changing any of them after the instance is placed in a hash-based collection changes its
    // hash, and lookups then no longer find it.
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result
                + ((codigoAplicacao == null) ? 0 : codigoAplicacao.hashCode());
        // Folds the 64-bit id into an int by XOR-ing its high and low halves. For example, id
        // 4294967298 has high word 1 and low word 2, which gives 1 ^ 2 = 3.
        result = prime * result + (int) (idTransacaoItem ^ (idTransacaoItem >>> 32));
        result = prime * result
                + ((maxRsn == null) ? 0 : maxRsn.hashCode());
        result = prime * result
                + ((nsuRioCard == null) ? 0 : nsuRioCard.hashCode());
        result = prime
                * result
                + ((numeroLeitoraCartao == null) ? 0 : numeroLeitoraCartao
                        .hashCode());
        result = prime
                * result
                + ((numeroLogicoCartao == null) ? 0 : numeroLogicoCartao
                        .hashCode());
        result = prime
                * result
                + ((numeroSerieCartao == null) ? 0 : numeroSerieCartao
                        .hashCode());
        result = prime * result + ((recibo == null) ? 0 : recibo.hashCode());
        result = prime * result
                + ((saldoCartao == null) ? 0 : saldoCartao.hashCode());
        result = prime * result
                + ((ultimoNsu == null) ? 0 : ultimoNsu.hashCode());
        return result;
    }

    // Requires the exact same runtime class, so an instance of a subclass never equals an instance
    // of this class, even when every field matches.
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        RioCardDadoAdicional other = (RioCardDadoAdicional) obj;
        if (codigoAplicacao == null) {
            if (other.codigoAplicacao != null)
                return false;
        } else if (!codigoAplicacao.equals(other.codigoAplicacao))
            return false;
        // The id is a primitive, so it is compared directly with != instead of through the
        // null-aware pattern used for the boxed fields.
        if (idTransacaoItem != other.idTransacaoItem)
            return false;
        if (maxRsn == null) {
            if (other.maxRsn != null)
                return false;
        } else if (!maxRsn.equals(other.maxRsn))
            return false;
        if (nsuRioCard == null) {
            if (other.nsuRioCard != null)
                return false;
        } else if (!nsuRioCard.equals(other.nsuRioCard))
            return false;
        if (numeroLeitoraCartao == null) {
            if (other.numeroLeitoraCartao != null)
                return false;
        } else if (!numeroLeitoraCartao.equals(other.numeroLeitoraCartao))
            return false;
        if (numeroLogicoCartao == null) {
            if (other.numeroLogicoCartao != null)
                return false;
        } else if (!numeroLogicoCartao.equals(other.numeroLogicoCartao))
            return false;
        if (numeroSerieCartao == null) {
            if (other.numeroSerieCartao != null)
                return false;
        } else if (!numeroSerieCartao.equals(other.numeroSerieCartao))
            return false;
        if (recibo == null) {
            if (other.recibo != null)
                return false;
        } else if (!recibo.equals(other.recibo))
            return false;
        // Double.equals compares bit patterns, so here 0.0 and -0.0 count as different and NaN
        // equals NaN, unlike the == operator.
        if (saldoCartao == null) {
            if (other.saldoCartao != null)
                return false;
        } else if (!saldoCartao.equals(other.saldoCartao))
            return false;
        if (ultimoNsu == null) {
            if (other.ultimoNsu != null)
                return false;
        } else if (!ultimoNsu.equals(other.ultimoNsu))
            return false;
        return true;
    }

    @Override
    public String toString() {
    	// Prints only the id, for example "[idTransacaoItem:42]", so the receipt and card numbers
    	// do not appear in the output.
    	return "[idTransacaoItem:" + idTransacaoItem + "]";
    }
    
}
