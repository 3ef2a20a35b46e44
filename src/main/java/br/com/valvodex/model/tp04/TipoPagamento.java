/*
 * Describes a payment type whose identity is only its numeric id, so equals and hashCode ignore
 * the description and the modality. The C and D constants are provided for the modality, but the
 * setter accepts any string.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

public class TipoPagamento implements Serializable {

    public static final String MODO_CREDITO = "C";
    public static final String MODO_DEBITO = "D";
    private static final long serialVersionUID = -4998818510841946582L;
    private String descricao;
    private String modalidade;

    /**
     * A primitive long, so the no-argument constructor leaves it at 0, and two such instances are
     * equal to each other.
     */
    private long idTipoPagamento;

    public TipoPagamento() {
    }

    public TipoPagamento(long idTipoPagamento) {
        this.idTipoPagamento = idTipoPagamento;
    }

    @Override
    public boolean equals(Object obj) {
        if ( this == obj )
            return true;
        if ( obj == null )
            return false;
        if ( getClass() != obj.getClass() )
            return false;
        TipoPagamento other = (TipoPagamento) obj;
        // Only the id is compared; the description and modality may differ between equal objects.
        return idTipoPagamento == other.idTipoPagamento;
    }

    public String getDescricao() {
        return this.descricao;
    }

    public long getIdTipoPagamento() {
        return this.idTipoPagamento;
    }

    public String getModalidade() {
        return this.modalidade;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Folds the long into an int by XOR-ing its high and low 32 bits; for example, id 5 gives
        // 31 + 5 = 36, and id 2^32 gives 31 + (1 ^ 0) = 32.
        result = prime * result + (int) ( idTipoPagamento ^ ( idTipoPagamento >>> 32 ) );
        return result;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public void setIdTipoPagamento(long idTipoPagamento) {
        this.idTipoPagamento = idTipoPagamento;
    }

    public void setModalidade(String modalidade) {
        this.modalidade = modalidade;
    }
}
