package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Solicitação de cartão de Vale Fácil.
 */
@Entity
@NamedQueries({ @NamedQuery(name = SolicitacaoCartaoValeFacil.SQL_FIND_ALL, query = "SELECT o FROM SolicitacaoCartaoValeFacil o"),

   @NamedQuery(name = SolicitacaoCartaoValeFacil.SQL_FIND_BY_STATUS, query = "SELECT o FROM SolicitacaoCartaoValeFacil o where o.statusSolicitacao.idStatusSolicitacao =:idStatusSolicitacao") })
@Table(name = "VF_SOLICITACAO_CARTAO")
public class SolicitacaoCartaoValeFacil implements Serializable {

   /**
    * Nome conultar todas solicitações de cartão.
    */
   public static final String SQL_FIND_ALL = "SolicitacaoCartaoValeFacil.findAll";

   /**
    * Nome de consulta solicitações por status.
    */
   public static final String SQL_FIND_BY_STATUS = "SolicitacaoCartaoValeFacil.findByStatusSolicitacao";

   /**
    * Serial Version UID.
    */
   private static final long serialVersionUID = -1772761728059294115L;

   /**
    * Código do cartão.
    */
   @Column(name = "ID_CARTAO_CVF")
   private String codigoCartao;

   /**
    * Data de arquivo cartão.
    */
   @Column(name = "DT_ARQCART_SCA")
   @Temporal(TemporalType.TIMESTAMP)
   private Date dataArquivoCartao;

   /**
    * Data de geração do cartão.
    */
   @Column(name = "DT_GERCART_SCA")
   @Temporal(TemporalType.TIMESTAMP)
   private Date dataGeracaoCartao;

   /**
    * Data de solicitação do cartão.
    */
   @Column(name = "DT_SOLCART_SCA")
   @Temporal(TemporalType.TIMESTAMP)
   private Date dataSolicitacao;

   /**
    * Identificador do pedido de crédito.
    */
   @Column(name = "ID_PEDCRE_PEC")
   private Long idPedidoCredito;

   /**
    * Identificador da solicitação de cartão.
    */
   @Column(name = "ID_SOLCART_SCA", nullable = false)
   @Id
   private Long idSolicitacao;

   /**
    * insumoServicoCartao.
    */
   @JoinColumn(name = "ID_INSSER_ISR", referencedColumnName = "ID_INSCAR_ISR")
   @ManyToOne
   private InsumoServicoCartao insumoServicoCartao;

   /**
    * nomeArquivoCartao.
    */
   @Column(name = "DS_ARQCART_SCA")
   private String nomeArquivoCartao;

   /**
    * Portador do cartão VF.
    */
   @JoinColumn(name = "ID_PORTAD_PRT", referencedColumnName = "ID_PORTAD_PRT")
   @ManyToOne
   private Portador portador;

   /**
    * Status da solicitação.
    */
   @JoinColumn(name = "ID_STSOLCART_SSC", referencedColumnName = "ID_STSOLCART_SSC")
   @ManyToOne
   private StatusSolicitacaoCartaoValeFacil statusSolicitacao;

   /**
    * Tipo da solicitacao.
    */
   @JoinColumn(name = "ID_TPSOLCART_TSC", referencedColumnName = "ID_TPSOLCART_TSC")
   @ManyToOne
   private TipoSolicitacaoCartaoValeFacil tipoSolicitacao;

   /**
    * @return the idSolicitacao
    */
   public Long getIdSolicitacao() {
      // The identifier has no generated value, so the caller must assign it before persisting.
      // Otherwise the entity has no primary key.
      return idSolicitacao;
   }

   /**
    * @param idSolicitacao
    *           the idSolicitacao to set
    */
   public void setIdSolicitacao(final Long idSolicitacao) {
      // The value set here is the primary key of VF_SOLICITACAO_CARTAO. Changing it on a managed
      // instance changes the entity's identity.
      this.idSolicitacao = idSolicitacao;
   }

   /**
    * @return the dataSolicitacao
    */
   public Date getDataSolicitacao() {
      return dataSolicitacao;
   }

   /**
    * @param dataSolicitacao
    *           the dataSolicitacao to set
    */
   public void setDataSolicitacao(final Date dataSolicitacao) {
      this.dataSolicitacao = dataSolicitacao;
   }

   /**
    * @return the tipoSolicitacao
    */
   public TipoSolicitacaoCartaoValeFacil getTipoSolicitacao() {
      return tipoSolicitacao;
   }

   /**
    * @param tipoSolicitacao
    *           the tipoSolicitacao to set
    */
   public void setTipoSolicitacao(final TipoSolicitacaoCartaoValeFacil tipoSolicitacao) {
      this.tipoSolicitacao = tipoSolicitacao;
   }

   /**
    * @return the statusSolicitacao
    */
   public StatusSolicitacaoCartaoValeFacil getStatusSolicitacao() {
      // The query SQL_FIND_BY_STATUS navigates statusSolicitacao.idStatusSolicitacao. Renaming
      // this field or that property breaks the named query when the persistence unit loads.
      return statusSolicitacao;
   }

   /**
    * @param statusSolicitacao
    *           the statusSolicitacao to set
    */
   public void setStatusSolicitacao(final StatusSolicitacaoCartaoValeFacil statusSolicitacao) {
      // A request with a null status is never returned by SQL_FIND_BY_STATUS, because the query's
      // path join drops it.
      this.statusSolicitacao = statusSolicitacao;
   }

   /**
    * Retorna o portador do cartão VF.
    * 
    * @return the portador
    */
   public Portador getPortador() {
      return portador;
   }

   /**
    * Define o portador do cartão VF.
    * 
    * @param portador
    *           the portador to set
    */
   public void setPortador(final Portador portador) {
      this.portador = portador;
   }

   /**
    * @return the codigoCartao
    */
   public String getCodigoCartao() {
      // The card code is a plain column rather than an association, so no foreign-key lookup
      // happens when it is set.
      return codigoCartao;
   }

   /**
    * @param codigoCartao
    *           the codigoCartao to set
    */
   public void setCodigoCartao(final String codigoCartao) {
      this.codigoCartao = codigoCartao;
   }

   /**
    * @return the nomeArquivoCartao
    */
   public String getNomeArquivoCartao() {
      return nomeArquivoCartao;
   }

   /**
    * @param nomeArquivoCartao
    *           the nomeArquivoCartao to set
    */
   public void setNomeArquivoCartao(final String nomeArquivoCartao) {
      this.nomeArquivoCartao = nomeArquivoCartao;
   }

   /**
    * @return the dataArquivoCartao
    */
   public Date getDataArquivoCartao() {
      return dataArquivoCartao;
   }

   /**
    * @param dataArquivoCartao
    *           the dataArquivoCartao to set
    */
   public void setDataArquivoCartao(final Date dataArquivoCartao) {
      this.dataArquivoCartao = dataArquivoCartao;
   }

   /**
    * @return the dataGeracaoCartao
    */
   public Date getDataGeracaoCartao() {
      return dataGeracaoCartao;
   }

   /**
    * @param dataGeracaoCartao
    *           the dataGeracaoCartao to set
    */
   public void setDataGeracaoCartao(final Date dataGeracaoCartao) {
      this.dataGeracaoCartao = dataGeracaoCartao;
   }

   /**
    * @return the idPedidoCredito
    */
   public Long getIdPedidoCredito() {
      // The credit order is stored only as its numeric identifier, not as a mapped entity.
      return idPedidoCredito;
   }

   /**
    * @param idPedidoCredito
    *           the idPedidoCredito to set
    */
   public void setIdPedidoCredito(final Long idPedidoCredito) {
      this.idPedidoCredito = idPedidoCredito;
   }

   /**
    * @return the insumoServicoCartao
    */
   public InsumoServicoCartao getInsumoServicoCartao() {
      // The join maps this entity's ID_INSSER_ISR column to ID_INSCAR_ISR on the input side. The
      // two names differ, so keep them as they are when either table changes.
      return insumoServicoCartao;
   }

   /**
    * @param insumoServicoCartao
    *           the insumoServicoCartao to set
    */
   public void setInsumoServicoCartao(final InsumoServicoCartao insumoServicoCartao) {
      // The relation is many-to-one, so several card requests can share the same
      // InsumoServicoCartao instance.
      this.insumoServicoCartao = insumoServicoCartao;
   }
}
