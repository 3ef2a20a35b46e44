/*
 * Maps a row of LOG_TRANSACAO_ITEM_PARCEIRO that ties a transaction item id to a partner id and an
 * integration parameter id, with a send flag and a send timestamp. All references are plain id
 * columns, not JPA relations. The class has only the implicit no-argument constructor, so rows are
 * filled through setters and get their key from a sequence on persist.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "LOG_TRANSACAO_ITEM_PARCEIRO")
public class TransacaoItemParceiro implements Serializable {
	private static final long serialVersionUID = 5230348925409258725L;
	/**
	 * Filled from sequence SQ_ID_TRITPA_TIP on persist, one value per row given allocationSize 1;
	 * the generator carries the same name as the sequence.
	 */
	@Id
	@SequenceGenerator(name = "SQ_ID_TRITPA_TIP", sequenceName = "SQ_ID_TRITPA_TIP", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_ID_TRITPA_TIP")
	@Column(name = "ID_TRITPA_TIP", nullable = true)
	private Long idTransacaoItemParceiro;

	@Column(name = "ID_PARCEIRO_PAR")
	private Integer idParceiro;

	@Column(name = "ID_TRAITE_TRI")
	private Long idTransacaoItem;
        
        /**
         * Stored as a String; nothing in this class limits which values it may hold.
         */
        @Column(name = "FL_ENVIADO")
        private String flagEnviado;
        
        /**
         * TIMESTAMP keeps both the date and the time of day, unlike the DATE-only column in
         * TransacaoDetalhe.
         */
        @Column(name = "DT_ENVIO_TPA")
        @Temporal(TemporalType.TIMESTAMP)
        private Date dataEnvio;
        
        @Column(name = "ID_INTEGRACAO_PARAMETRO")
        private Integer idIntegracaoParametro;

       
        public Long getIdTransacaoItemParceiro() {
            return idTransacaoItemParceiro;
        }

        public void setIdTransacaoItemParceiro(Long idTransacaoItemParceiro) {
            this.idTransacaoItemParceiro = idTransacaoItemParceiro;
        }

        public Integer getIdParceiro() {
            return idParceiro;
        }

        public void setIdParceiro(Integer idParceiro) {
            this.idParceiro = idParceiro;
        }

        public Long getIdTransacaoItem() {
            return idTransacaoItem;
        }

        public void setIdTransacaoItem(Long idTransacaoItem) {
            this.idTransacaoItem = idTransacaoItem;
        }

        public String getFlagEnviado() {
            return flagEnviado;
        }

        public void setFlagEnviado(String flagEnviado) {
            this.flagEnviado = flagEnviado;
        }

        public Date getDataEnvio() {
            return dataEnvio;
        }

        public void setDataEnvio(Date dataEnvio) {
            this.dataEnvio = dataEnvio;
        }

        public Integer getIdIntegracaoParametro() {
            return idIntegracaoParametro;
        }

        public void setIdIntegracaoParametro(Integer idIntegracaoParametro) {
            this.idIntegracaoParametro = idIntegracaoParametro;
        }
        
}
