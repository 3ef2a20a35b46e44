/*
 * JPA entity for BANCO_DETALHE, one processed charge record. It holds nossoNumero, the processing
 * date, the amount charged and two flags, with plain Integer columns pointing at a banco and a
 * cliente instead of entity associations. The key comes from a database sequence on insert. Every
 * field except idCliente has a plain setter.
 */
package br.com.valvodex.model.bol;

import br.com.valvodex.model.bol.type.CharToBooleanType;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Type;
import org.hibernate.annotations.TypeDef;

@Entity
@Table(name = "BANCO_DETALHE")
@TypeDef(name = "stringToBoolean", typeClass = CharToBooleanType.class)
public class BancoDetalhe extends AbstractEntidade {

    private static final long serialVersionUID = 1L;

    /**
     * Generated from the SQBANDET sequence. allocationSize = 1 means each insert draws one
     * sequence value, with no block kept in memory.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_BANCODETALHE")
    @SequenceGenerator(name = "SQ_BANCODETALHE", sequenceName = "SQBANDET", allocationSize = 1)
    @Column(name = "ID_BANDET_BDE")
    private Integer idBancoDetalhe;

    /**
     * Raw foreign key value with no association mapping, so no banco entity is loaded with the
     * row.
     */
    @Column(name = "ID_BANCOS_BAN")
    private Integer idBanco;

    @Column(name = "CD_NOSNUM_BDE")
    private String nossoNumero;

    @Column(name = "DT_PROCES_BDE")
    private LocalDate dataProcessamento;

    @Column(name = "VL_COBRAD_BDE")
    private BigDecimal valorCobrado;

    /**
     * Mapped through the "stringToBoolean" custom type with flagLanguage pt_BR. Being a Boolean
     * wrapper, it can stay null.
     */
    @Column(name = "FL_IDENTI_BDE")
    @Type(type = "stringToBoolean", parameters = { @Parameter(name = "flagLanguage", value = "pt_BR") })
    private Boolean pagamentoIdentificado;

    @Column(name = "ID_CLIENT_CLI")
    private Integer idCliente;

    /**
     * Same custom type as pagamentoIdentificado. The constructor does not set it, so it stays null
     * until setConta is called.
     */
    @Column(name = "FL_CONTAS_BDE")
    @Type(type = "stringToBoolean", parameters = { @Parameter(name = "flagLanguage", value = "pt_BR") })
    private Boolean conta;

    public BancoDetalhe() {
        super();
    }

    /**
     * Sets every field except idBancoDetalhe and conta. idBancoDetalhe is left for the sequence.
     */
    public BancoDetalhe(
            final Integer idBanco,
            final String nossoNumero,
            final LocalDate dataProcessamento,
            final BigDecimal valorCobrado,
            final Boolean pagamentoIdentificado,
            final Integer idCliente) {

        this.idBanco = idBanco;
        this.nossoNumero = nossoNumero;
        this.dataProcessamento = dataProcessamento;
        this.valorCobrado = valorCobrado;
        this.pagamentoIdentificado = pagamentoIdentificado;
        // Goes through the setter, so a null idCliente is ignored and the field keeps its default
        // of null.
        this.setIdCliente(idCliente);
    }

    public Integer getIdBancoDetalhe() {
        return idBancoDetalhe;
    }

    public Integer getIdBanco() {
        return idBanco;
    }

    public String getNossoNumero() {
        return nossoNumero;
    }

    public LocalDate getDataProcessamento() {
        return dataProcessamento;
    }

    public BigDecimal getValorCobrado() {
        return valorCobrado;
    }

    /**
     * Returns the wrapper as stored, so callers can get null as well as true or false.
     */
    public Boolean isPagamentoIdentificado() {
        return pagamentoIdentificado;
    }

    public Integer getIdCliente() {
        return idCliente;
    }

    public Boolean isConta() {
        return conta;
    }

    public void setIdBancoDetalhe(Integer idBancoDetalhe) {
        this.idBancoDetalhe = idBancoDetalhe;
    }

    public void setIdBanco(Integer idBanco) {
        this.idBanco = idBanco;
    }

    public void setNossoNumero(String nossoNumero) {
        this.nossoNumero = nossoNumero;
    }

    public void setDataProcessamento(LocalDate dataProcessamento) {
        this.dataProcessamento = dataProcessamento;
    }

    public void setValorCobrado(BigDecimal valorCobrado) {
        this.valorCobrado = valorCobrado;
    }

    public void setPagamentoIdentificado(Boolean pagamentoIdentificado) {
        this.pagamentoIdentificado = pagamentoIdentificado;
    }

    /**
     * Ignores null, so once a cliente id is set it cannot be cleared through this method. For
     * example, setIdCliente(5) followed by setIdCliente(null) leaves 5.
     */
    public void setIdCliente(Integer idCliente) {
        if (idCliente != null) {
            this.idCliente = idCliente;
        }
    }

    public void setConta(Boolean conta) {
        this.conta = conta;
    }

    /**
     * Before the sequence assigns a key, this yields the text "null".
     */
    @Override
    public List<?> getIdentidade() {
        return Arrays.asList(String.valueOf(this.idBancoDetalhe));
    }
}
