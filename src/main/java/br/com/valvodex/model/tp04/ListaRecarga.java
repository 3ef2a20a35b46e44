/*
 * JPA entity for LISTA_RECARGA, one row per card top-up. A row holds the card number, CPF,
 * amounts, validity date, status, terminal and sequence number, plus links to sale, top-up,
 * reversal and batch transactions. Rows are fetched through four named queries whose names are
 * public constants. The primary key comes from a database sequence on insert, and equals and
 * hashCode rest on that key alone.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "LISTA_RECARGA")
@NamedQueries( {
	// The card-number query returns only rows whose status is 1. The terminal query needs terminal
	// and sequencial to match together. The two transaction queries filter by their single
	// parameter alone.
	@NamedQuery(name = ListaRecarga.FIND_BY_NUMERO_CARTAO, query = "SELECT l FROM ListaRecarga l WHERE l.numeroCartao = :numeroCartao and l.status = 1"),
	@NamedQuery(name = ListaRecarga.FIND_BY_TERMINAL_SEQUENCIAL, query = "SELECT l FROM ListaRecarga l WHERE l.terminal = :terminal and l.sequencial = :sequencial"),
	@NamedQuery(name = ListaRecarga.FIND_BY_ID_TRANSACAO_RECARGA, query = "SELECT l FROM ListaRecarga l WHERE l.idTransacaoRecarga = :idTransacaoRecarga"),
	@NamedQuery(name = ListaRecarga.FIND_BY_ID_TRANSACAO_VENDA, query = "SELECT l FROM ListaRecarga l WHERE l.idTransacaoVenda = :idTransacaoVenda") })
public class ListaRecarga implements Serializable {

    // The annotations above read these constants. Passing one of them to createNamedQuery
    // therefore names exactly the query registered on this entity.
    public static final String FIND_BY_ID_TRANSACAO_RECARGA = "ListaRecarga.findByIdTransacaoRecarga";
    public static final String FIND_BY_ID_TRANSACAO_VENDA = "ListaRecarga.findByIdTransacaoVenda";
    public static final String FIND_BY_NUMERO_CARTAO = "ListaRecarga.findByNumeroCartao";
    public static final String FIND_BY_TERMINAL_SEQUENCIAL = "ListaRecarga.findByTerminalSequencial";

    private static final long serialVersionUID = 6612563319438189442L;

    @Column(name = "CPF")
    private String cpf;

    @Column(name = "DATA_VALIDADE")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataValidade;

    @Column(name = "ID_RECARGA_LOTE")
    private Long idRecargaLote;
    
    @Column(name="id_transacao_estorno")
    private Long idTransacaoEstorno;
    
    @Column(name = "ID_TRANSACAO_RECARGA")
    private Long idTransacaoRecarga;

    @Column(name = "ID_TRANSACAO_VENDA")
    private Long idTransacaoVenda;

    @Column(name = "INSUMO_SERVICO")
    private Integer insumoServico;

    @Column(name = "QTD_COTA")
    private Long quantidadeCota;

    @Column(name = "SEQUENCIAL")
    private Long sequencial;

    // FIND_BY_NUMERO_CARTAO compares this with 1, so a row with any other value, or with null, is
    // left out of that query's results.
    @Column(name = "ID_STATUS")
    private Integer status;

    @Column(name = "TERMINAL")
    private Long terminal;

    @Column(name = "VALOR_RECARGA")
    private Double valorRecarga;
    
    @Column(name="VL_TAXA_ESTUDANTE")
    private Double valorTaxaEstudante;

    // Primitive char initialised to 'S'. A new instance is written with 'S' unless setFlAtivo
    // changes it, and the field can never be null.
    @Column(name = "FL_ATIVO")
    private char flAtivo = 'S';

    // With allocationSize 1, each insert takes one value from SQ_ID_LISTA_RECARGA. The equals and
    // hashCode methods below depend on this field alone.
    @Column(name = "ID_LISTA_RECARGA", nullable = false)
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_ID_LISTA_RECARGA")
    @SequenceGenerator(name = "SEQ_ID_LISTA_RECARGA", sequenceName = "SQ_ID_LISTA_RECARGA", allocationSize = 1)
    private Long idListaRecarga;

    // Declared not null like the id, so the card number must be set before persisting. The
    // two-argument constructor sets it together with the id.
    @Column(name = "NUMERO_CARTAO", nullable = false)
    private Long numeroCartao;


    public ListaRecarga() {
    }

    public ListaRecarga(Long idListaRecarga) {
        this.idListaRecarga = idListaRecarga;
    }

    // Sets only the id and the card number. Every other field stays null, except flAtivo, which
    // keeps 'S'.
    public ListaRecarga(Long idListaRecarga, Long NubmeroCartao) {
        this.idListaRecarga = idListaRecarga;
        this.numeroCartao = NubmeroCartao;
    }

    public Long getIdListaRecarga() {
        return idListaRecarga;
    }

    public void setIdListaRecarga(Long idListaRecarga) {
        this.idListaRecarga = idListaRecarga;
    }

    public Long getNumeroCartao() {
        return numeroCartao;
    }

    public void setNumeroCartao(Long numeroCartao) {
        this.numeroCartao = numeroCartao;
    }

    public Date getDataValidade() {
        return dataValidade;
    }

    // Writes the same field as setDataValidade further down, so either setter changes what
    // getDataValidade returns.
    public void setValidade(Date dataValidade) {
        this.dataValidade = dataValidade;
    }

    public String getCpf() {
        return cpf;
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

    public Long getIdTransacaoVenda() {
        return idTransacaoVenda;
    }

    public void setIdTransacaoVenda(Long idTransacaoVenda) {
        this.idTransacaoVenda = idTransacaoVenda;
    }

    public Long getIdTransacaoRecarga() {
        return idTransacaoRecarga;
    }

    public void setIdTransacaoRecarga(Long idTransacaoRecarga) {
        this.idTransacaoRecarga = idTransacaoRecarga;
    }

    public Integer getInsumoServico() {
        return insumoServico;
    }

    public void setInsumoServico(Integer insumoServico) {
        this.insumoServico = insumoServico;
    }

    public Long getTerminal() {
        return terminal;
    }

    public void setTerminal(Long terminal) {
        this.terminal = terminal;
    }

    public Long getSequencial() {
        return sequencial;
    }

    public void setSequencial(Long sequencial) {
        this.sequencial = sequencial;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Double getValorRecarga() {
        return valorRecarga;
    }

    public void setValorRecarga(Double valorRecarga) {
        this.valorRecarga = valorRecarga;
    }

    public void setDataValidade(Date dataValidade) {
        this.dataValidade = dataValidade;
    }

    public Long getQuantidadeCota() {
        return quantidadeCota;
    }

    public void setQuantidadeCota(Long quantidadeCota) {
        this.quantidadeCota = quantidadeCota;
    }

    public char getFlAtivo() {
        return flAtivo;
    }

    public void setFlAtivo(char flAtivo) {
        this.flAtivo = flAtivo;
    }

    public Long getIdRecargaLote() {
        return idRecargaLote;
    }

    public void setIdRecargaLote(Long idRecargaLote) {
        this.idRecargaLote = idRecargaLote;
    }

    public Long getIdTransacaoEstorno() {
   	 return idTransacaoEstorno;
   }

    public void setIdTransacaoEstorno(Long idTransacaoEstorno) {
   	 this.idTransacaoEstorno = idTransacaoEstorno;  
   }

	public Double getValorTaxaEstudante() {
		return valorTaxaEstudante;
	}

	public void setValorTaxaEstudante(Double valorTaxaEstudante) {
		this.valorTaxaEstudante = valorTaxaEstudante;
	}

	@Override
    public int hashCode() {
        int hash = 0;
        // For id 42, Long.hashCode yields 42, so the result is 42. A null id yields 0, so every
        // instance without an id lands in the same bucket.
        hash += (this.idListaRecarga != null ? this.idListaRecarga.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields
        // are not set
        if (!(object instanceof ListaRecarga)) {
            return false;
        }
        ListaRecarga other = (ListaRecarga) object;
        // Only the id is compared. A null id here matches only a null id on the other side, and a
        // non-null id must equal the other's by Long.equals.
        if ((this.idListaRecarga == null && other.idListaRecarga != null) || (this.idListaRecarga != null && !this.idListaRecarga.equals(other.idListaRecarga))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.solsaza.scom.domain.boleto.ListaRecarga[idListaRecarga=" + idListaRecarga + "]";
    }

}
