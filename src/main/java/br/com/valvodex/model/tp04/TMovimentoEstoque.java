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
 * <p>Title: MovimentoEstoque</p>
 */
@Entity
@NamedQueries(
    {
        // May return several movements for one order; use a result list.
        @NamedQuery(
            name=TMovimentoEstoque.FIND_BY_NUMERO_PEDIDO
            , query="SELECT OBJECT(o) FROM TMovimentoEstoque o " +
                "WHERE o.idPedido = :idPedido"
        ),
        @NamedQuery(
            name=TMovimentoEstoque.FIND_BY_TRANSACAO
            , query="SELECT OBJECT(o) FROM TMovimentoEstoque o " +
                "WHERE o.idTransacao = :idTransacao"
        )
    }
)
@Table(name="MOVTO_ESTOQUE")
public class TMovimentoEstoque implements Serializable
{
    public static final String FIND_BY_NUMERO_PEDIDO="RPCMovimentoEstoque.findByNumeroPedido";
    public static final String FIND_BY_TRANSACAO="RPCMovimentoEstoque.findByTransacao";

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
     * @return the idTipoMovimento
     */
    public Integer getIdTipoMovimento()
    {
        return this.idTipoMovimento;
    }

    /**
     * @param idTipoMovimento the idTipoMovimento to set
     */
    public void setIdTipoMovimento(Integer idTipoMovimento)
    {
        this.idTipoMovimento = idTipoMovimento;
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
     * @return the idUsuario
     */
    public Integer getIdUsuario()
    {
        return this.idUsuario;
    }

    /**
     * @param idUsuario the idUsuario to set
     */
    public void setIdUsuario(Integer idUsuario)
    {
        this.idUsuario = idUsuario;
    }

    /**
     * @return the idLocalOrigem
     */
    public Integer getIdLocalOrigem()
    {
        return this.idLocalOrigem;
    }

    /**
     * @param idLocalOrigem the idLocalOrigem to set
     */
    public void setIdLocalOrigem(Integer idLocalOrigem)
    {
        this.idLocalOrigem = idLocalOrigem;
    }

    /**
     * @return the idLocalDestino
     */
    public Integer getIdLocalDestino()
    {
        return this.idLocalDestino;
    }

    /**
     * @param idLocalDestino the idLocalDestino to set
     */
    public void setIdLocalDestino(Integer idLocalDestino)
    {
        this.idLocalDestino = idLocalDestino;
    }

    /**
     * @return the historico
     */
    public String getHistorico()
    {
        return this.historico;
    }

    /**
     * @param historico the historico to set
     */
    public void setHistorico(String historico)
    {
        this.historico = historico;
    }
    
    /**
     * @return the idPedido
     */
    public Integer getIdPedido()
    {
        return this.idPedido;
    }

    /**
     * @param idPedido the idPedido to set
     */
    public void setIdPedido(Integer idPedido)
    {
        this.idPedido = idPedido;
    }
    
    /**
     * @return the requisicao
     */
    public Integer getIdRequisicao()
    {
        return this.idRequisicao;
    }

    /**
     * @param requisicao the requisicao to set
     */
    public void setIdRequisicao(Integer requisicao)
    {
        this.idRequisicao = requisicao;
    }

    /**
     * @return the idInventario
     */
    public Integer getIdInventario()
    {
        return idInventario;
    }
    
    /**
     * @param idInventario the idInventario to set
     */
    public void setIdInventario(Integer idInventario)
    {
        this.idInventario = idInventario;
    }
    
    /**
     * @param idLogGrade the idLogGrade to set
     */
    public void setIdLogGrade(Integer idLogGrade)
    {
        this.idLogGrade = idLogGrade;
    }

    /**
     * @return the idLogGrade
     */
    public Integer getIdLogGrade()
    {
        return this.idLogGrade;
    }
    
    // Takes Long, matching the transaction column's 64-bit width.
    public void setIdTransacao(Long idTransacao)
    {
        this.idTransacao = idTransacao;
    }

    /**
     * @return the idTransacao
     */
    public Long getIdTransacao()
    {
        return this.idTransacao;
    }

   /**
    * Construtor com todos os campos do movimento de estoque.
    * O parametro reservado nao e utilizado.
    * @param idMovimento
    * @param idTipoMovimento
    * @param dataMovimento
    * @param historico
    * @param idInventario
    * @param idLocalOrigem
    * @param idLocalDestino
    * @param idLogGrade
    * @param reservado
    * @param idPedido
    * @param idRequisicao
    * @param idUsuario
    * @param idTransacao
   */
   public TMovimentoEstoque(Long    idMovimento,
                            Integer idTipoMovimento,
                            Date    dataMovimento,
                            String  historico,
                            Integer idInventario,
                            Integer idLocalOrigem,
                            Integer idLocalDestino,
                            Integer idLogGrade,
                            Integer reservado,
                            Integer idPedido,
                            Integer idRequisicao,
                            Integer idUsuario,
                            Long    idTransacao)
   {

      // The reservado argument is never stored, so its value has no effect on the entity.
      this.setIdMovimento(idMovimento);
      this.setIdTipoMovimento(idTipoMovimento);
      this.setDataMovimento(dataMovimento);
      this.setHistorico(historico);
      this.setIdInventario(idInventario);
      this.setIdLocalOrigem(idLocalOrigem);
      this.setIdLocalDestino(idLocalDestino);
      this.setIdLogGrade(idLogGrade);
      this.setIdLogGrade(idLogGrade);
      this.setIdPedido(idPedido);
      this.setIdRequisicao(idRequisicao);
      this.setIdUsuario(idUsuario);
      this.setIdTransacao(idTransacao);
   }
    
    // Sets only key and movement type; all other fields start null.
    public TMovimentoEstoque(Long idMovimento,
            Integer idTipoMovimento)
    {
        this.setIdMovimento(idMovimento);
        this.setIdTipoMovimento(idTipoMovimento);
    }

    // No-argument constructor required by JPA.
    public TMovimentoEstoque()
    {
    }
    
    // Key assigned by the caller; there is no generator.
    @Column(name="ID_MOVIME_MVE")
    @Id
    private Long    idMovimento;
    @Column(name="ID_TIPMOV_TME")
    private Integer idTipoMovimento;
    // TIMESTAMP keeps the time of day of the movement.
    @Column(name="DT_MOVIME_MVE")
    @Temporal(TemporalType.TIMESTAMP)
    private Date    dataMovimento;
    @Column(name="ID_USUARI_USU")
    private Integer idUsuario;
    // Origin and destination are both nullable, so one-sided movements can leave either empty.
    @Column(name="ID_ORIGEM_ELC")
    private Integer idLocalOrigem;
    @Column(name="ID_DESTIN_ELC")
    private Integer idLocalDestino;
    @Column(name="DS_HISTOR_MVE")
    private String  historico;
    @Column(name="ID_PEDIDO_PED")
    private Integer idPedido;
    @Column(name="ID_REQUIS_REQ")
    private Integer idRequisicao;
    @Column(name="ID_INVENT_INV")
    private Integer idInventario;
    @Column(name="ID_GRDLOG_GAL")
    private Integer idLogGrade;
    @Column(name="ID_TRANSA_TRA")
    private Long    idTransacao;
}
