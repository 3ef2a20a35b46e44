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
 * <p>Title: MovimentoCaixaItem</p>
 */

@Entity
@NamedQueries(
	{
        // Returns every item of one cash movement; an unknown or null idMovimento gives an empty
        // list.
        @NamedQuery(
            name=TMovimentoCaixaItem.FIND_ITENS_BY_MOVIMENTO
            , query="SELECT OBJECT(o) FROM TMovimentoCaixaItem o " +
               "WHERE o.idMovimento = :idMovimento"
        )
	}
)
@Table(name="MOVTO_CAIXA_ITEM")
public class TMovimentoCaixaItem implements Serializable
{
    // Unlike the other entities, this name has no class prefix, so another entity declaring the
    // same name would clash within the persistence unit.
    public static final String FIND_ITENS_BY_MOVIMENTO="findItensByMovimento";

    /**
     * Construtor com os identificadores do item de movimento de caixa.
     * @param idMovimentoItem
     * @param idMovimento
     * @param idCondicaoPagamento
    */
    public TMovimentoCaixaItem(
                               Long   idMovimentoItem
                              ,Long   idMovimento
                              ,Long   idCondicaoPagamento
                              )
    {

       // Sets the key and the two references only; value, date and bank fields stay null.
       this.setIdMovimentoItem(idMovimentoItem);
       this.setIdCondicaoPagamento(idCondicaoPagamento);
       this.setIdMovimento(idMovimento);

    }

    /**
     * Construtor default.
    */
    public TMovimentoCaixaItem()
    {
    }

    /**
     * @return the idMovimentoItem
     */
    public Long getIdMovimentoItem()
    {
        return this.idMovimentoItem;
    }

    /**
     * @param idMovimentoItem the idMovimentoItem to set
     */
    public void setIdMovimentoItem(Long idMovimentoItem)
    {
        this.idMovimentoItem = idMovimentoItem;
    }

    /**
     * @return the idCondicaoPagamento
     */
    public Long getIdCondicaoPagamento()
    {
        return this.idCondicaoPagamento;
    }

    /**
     * @param idCondicaoPagamento the idCondicaoPagamento to set
     */
    public void setIdCondicaoPagamento(Long idCondicaoPagamento)
    {
        this.idCondicaoPagamento = idCondicaoPagamento;
    }

    /**
     * @return the idMovimento
     */
    public Long getIdMovimento()
    {
        return this.idMovimento;
    }

    /**
     * @param idMovimento the idMovimento to set
     */
    public void setIdMovimento(Long idMovimento)
    {
        this.idMovimento = idMovimento;
    }

    /**
     * @return the valorMovimento
     */
    public Double getValorMovimento()
    {
        return this.valorMovimento;
    }

    /**
     * @param valorMovimento the valorMovimento to set
     */
    public void setValorMovimento(Double valorMovimento)
    {
        this.valorMovimento = valorMovimento;
    }

    /**
     * @return the dataMovimento
     */
    public Date getDataMovimento()
    {
        return this.dataMovimento;
    }

    /**
     * @param dataMovimento the dataMovimento to set
     */
    public void setDataMovimento(Date dataMovimento)
    {
        this.dataMovimento = dataMovimento;
    }

    /**
     * @return the numeroBanco
     */
    public Integer getNumeroBanco()
    {
        return this.numeroBanco;
    }

    /**
     * @param numeroBanco the numeroBanco to set
     */
    public void setNumeroBanco(Integer numeroBanco)
    {
        this.numeroBanco = numeroBanco;
    }

    /**
     * @return the numeroCheque
     */
    public String getNumeroCheque()
    {
        return this.numeroCheque;
    }

    /**
     * @param numeroCheque the numeroCheque to set
     */
    public void setNumeroCheque(String numeroCheque)
    {
        this.numeroCheque = numeroCheque;
    }

    /**
     * @return the numeroAgencia
     */
    public String getNumeroAgencia()
    {
        return this.numeroAgencia;
    }

    /**
     * @param numeroAgencia the numeroAgencia to set
     */
    public void setNumeroAgencia(String numeroAgencia)
    {
        this.numeroAgencia = numeroAgencia;
    }

    /**
     * @return the numeroConta
     */
    public String getNumeroConta()
    {
        return this.numeroConta;
    }

    /**
     * @param numeroConta the numeroConta to set
     */
    public void setNumeroConta(String numeroConta)
    {
        this.numeroConta = numeroConta;
    }

    /**
     * @return the numeroDeposito
     */
    public String getNumeroDeposito()
    {
        return this.numeroDeposito;
    }

    /**
     * @param numeroDeposito the numeroDeposito to set
     */
    public void setNumeroDeposito(String numeroDeposito)
    {
        this.numeroDeposito = numeroDeposito;
    }

    // Key assigned by the caller; no generator is declared.
    @Column(name="ID_MOVCAI_MCI")
    @Id
    private Long      idMovimentoItem;
    @Column(name="ID_CONDPA_CPG")
    private Long      idCondicaoPagamento;
    // Long here while TMovimentoCaixa.idMovimento is Integer; values must fit both types when
    // linking items to their movement.
    @Column(name="ID_MOVTOM_MCA")
    private Long      idMovimento;
    @Column(name="VL_MOVCAI_MCI")
    private Double    valorMovimento;
    @Column(name="DT_MOVCAI_MCI")
    @Temporal(TemporalType.TIMESTAMP)
    private Date      dataMovimento;
    // Bank, cheque, branch, account and deposit fields are all nullable; they appear only for the
    // payment conditions that use them.
    @Column(name="NR_BANCOS_BAN")
    private Integer   numeroBanco;

    @Column(name="NR_CHEQUE_MCI")
    private String    numeroCheque;

    @Column(name="NR_AGENCI_MCI")
    private String    numeroAgencia;
    // Column suffix MCA differs from the MCI used by this table's other columns; the mapping must
    // match the real column name.
    @Column(name="NR_CONTAC_MCA")
    private String    numeroConta;
    @Column(name="NR_DEPOSITO")
    private String    numeroDeposito;

}
