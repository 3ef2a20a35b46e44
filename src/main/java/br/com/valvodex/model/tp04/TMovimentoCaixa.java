/*
 * Maps each row of the MOVTO_CAIXA table to an instance, with the mapping read from field
 * annotations. The two named queries return only rows whose idTipoMovimento is the literal 4,
 * filtered by batch id or by transaction id. Both non-default constructors set their values
 * through the setters, and any field they do not take stays null. The getters and setters only
 * read and write the fields.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * <p>Title: MovimentoCaixa</p>
 */
@Entity
@NamedQueries(
        {
                // Both queries repeat the literal 4, so changing the movement type they select
                // means editing both query strings.
                @NamedQuery(
                        name = TMovimentoCaixa.FIND_BY_LOTE
                        , query = "SELECT OBJECT(o) FROM TMovimentoCaixa o " +
                        "WHERE o.idTipoMovimento = 4 and " +
                        "o.idLote = :idLote"
                ),
                @NamedQuery(
                        name = TMovimentoCaixa.FIND_BY_NUMERO_TRANSACAO
                        , query = "SELECT OBJECT(o) FROM TMovimentoCaixa o " +
                        "WHERE o.idTipoMovimento = 4 and " +
                        "o.idTransacao = :idTransacao"
                )
        }
)
@Table(name = "MOVTO_CAIXA")
public class TMovimentoCaixa implements Serializable {
    // Callers pass these constants to createNamedQuery, and JPA requires each named query name to
    // be unique within the persistence unit.
    public static final String FIND_BY_LOTE = "RPCMovimentoCaixa.findByLote";
    public static final String FIND_BY_NUMERO_TRANSACAO = "RPCMovimentoCaixa.findByNumeroTransacao";

    // Parameters are all Integer and run idCaixa, idTipoMovimento, idUsuario, so swapping them in
    // a call still compiles. Values, date, description, batch, transaction and accounting ids stay
    // null.
    public TMovimentoCaixa(Integer idMovimento, Integer idCaixa, Integer idTipoMovimento, Integer idUsuario, Integer idLoja) {


        this.setIdMovimento(idMovimento);
        this.setIdCaixa(idCaixa);
        this.setIdUsuario(idUsuario);
        this.setIdTipoMovimento(idTipoMovimento);
        this.setIdLoja(idLoja);

    }

    // idLote and idTransacao are Long while the other ids are Integer, matching the field types
    // used by the named query parameters.
    public TMovimentoCaixa(Integer idMovimento, Integer idCaixa, Integer idTipoMovimento, Integer idUsuario,
                           Integer idLoja, String descricao, Date dtMovimento, String fechamentoExecutado, Integer idContabilidade,
                           Long idLote, Long idTransacao, Double valorMovimento) {
        this.setIdMovimento(idMovimento);
        this.setIdCaixa(idCaixa);
        this.setIdUsuario(idUsuario);
        this.setIdTipoMovimento(idTipoMovimento);
        this.setIdLoja(idLoja);
        this.setDescricao(descricao);
        this.setDtMovimento(dtMovimento);
        this.setFechamentoExecutado(fechamentoExecutado);
        this.setIdContabilidade(idContabilidade);
        this.setIdLote(idLote);
        this.setIdTransacao(idTransacao);
        this.setValorMovimento(valorMovimento);
    }

    // JPA needs this no-argument constructor to create instances when loading rows.
    public TMovimentoCaixa() {
    }

    /**
     * @return the idMovimento
     */
    public Integer getIdMovimento() {
        return this.idMovimento;
    }

    /**
     * @param idMovimento the idMovimento to set
     */
    public void setIdMovimento(Integer idMovimento) {
        this.idMovimento = idMovimento;
    }

    /**
     * @return the idCaixa
     */
    public Integer getIdCaixa() {
        return this.idCaixa;
    }

    /**
     * @param idCaixa the idCaixa to set
     */
    public void setIdCaixa(Integer idCaixa) {
        this.idCaixa = idCaixa;
    }

    /**
     * @return the idUsuario
     */
    public Integer getIdUsuario() {
        return this.idUsuario;
    }

    /**
     * @param idUsuario the idUsuario to set
     */
    public void setIdUsuario(Integer idUsuario) {
        this.idUsuario = idUsuario;
    }

    /**
     * @return the idTipoMovimento
     */
    public Integer getIdTipoMovimento() {
        return this.idTipoMovimento;
    }

    /**
     * @param idTipoMovimento the idTipoMovimento to set
     */
    public void setIdTipoMovimento(Integer idTipoMovimento) {
        this.idTipoMovimento = idTipoMovimento;
    }

    /**
     * @return the dtMovimento
     */
    public Date getDtMovimento() {
        return this.dtMovimento;
    }

    /**
     * @param dtMovimento the dtMovimento to set
     */
    public void setDtMovimento(Date dtMovimento) {
        this.dtMovimento = dtMovimento;
    }

    /**
     * @return the valorMovimento
     */
    public Double getValorMovimento() {
        return this.valorMovimento;
    }

    /**
     * @param valorMovimento the valorMovimento to set
     */
    public void setValorMovimento(Double valorMovimento) {
        this.valorMovimento = valorMovimento;
    }

    /**
     * @return the descricao
     */
    public String getDescricao() {
        return this.descricao;
    }

    /**
     * @param descricao the descricao to set
     */
    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    /**
     * @return the idLote
     */
    public Long getIdLote() {
        return this.idLote;
    }

    /**
     * @param idLote the idLote to set
     */
    public void setIdLote(Long idLote) {
        this.idLote = idLote;
    }

    /**
     * @return the idLoja
     */
    public Integer getIdLoja() {
        return this.idLoja;
    }

    /**
     * @param idLoja the idLoja to set
     */
    public void setIdLoja(Integer idLoja) {
        this.idLoja = idLoja;
    }

    /**
     * @return the fechamentoExecutado
     */
    public String getFechamentoExecutado() {
        return this.fechamentoExecutado;
    }

    /**
     * @param fechamentoExecutado the fechamentoExecutado to set
     */
    public void setFechamentoExecutado(String fechamentoExecutado) {
        this.fechamentoExecutado = fechamentoExecutado;
    }

    /**
     * @return the idTransacao
     */
    public Long getIdTransacao() {
        return this.idTransacao;
    }

    /**
     * @param idTransacao the idTransacao to set
     */
    public void setIdTransacao(Long idTransacao) {
        this.idTransacao = idTransacao;
    }

    /**
     * @param idContabilidade the idContabilidade to set
     */
    public void setIdContabilidade(Integer idContabilidade) {
        this.idContabilidade = idContabilidade;
    }

    /**
     * @return the idContabilidade
     */
    public Integer getIdContabilidade() {
        return this.idContabilidade;
    }

    // With @Id on a field, the provider reads and writes fields directly and bypasses the setters.
    // No generation strategy is declared, so the key comes from the caller, and both non-default
    // constructors take it as their first argument.
    @Column(name = "ID_MOVTOM_MCA")
    @Id
    private Integer idMovimento;
    @Column(name = "ID_CAIXAC_CAI")
    private Integer idCaixa;
    @Column(name = "ID_USUARI_USU")
    private Integer idUsuario;
    @Column(name = "ID_TIPOMO_TMC")
    private Integer idTipoMovimento;
    // TIMESTAMP keeps both date and time of day when the value is stored and read back.
    @Column(name = "DT_MOVTOM_MCA")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtMovimento;
    @Column(name = "VL_MOVTOM_MCA")
    private Double valorMovimento;
    @Column(name = "DS_MOVTOM_MCA")
    private String descricao;
    // FIND_BY_LOTE binds :idLote against this field, so the bound value must be a Long.
    @Column(name = "ID_LOTEPE_PLO")
    private Long idLote;
    // The shop id is stored with no link to a shop entity, as a bare Integer column.
    @Column(name = "ID_LOJALJ_LOJ")
    private Integer idLoja;
    @Column(name = "FL_FECHAD_MCA")
    private String fechamentoExecutado;
    // FIND_BY_NUMERO_TRANSACAO binds :idTransacao against this field, so the bound value must be a
    // Long.
    @Column(name = "ID_CODTRA_MCA")
    private Long idTransacao;
    // Set only by the full constructor or setIdContabilidade; the five-id constructor leaves it
    // null.
    @Column(name = "ID_CAICON_CON")
    private Integer idContabilidade;
}
