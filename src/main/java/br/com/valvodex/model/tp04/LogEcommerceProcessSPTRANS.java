/*
 * Maps one error record in LOG_ECOMMERCE_PROCESS_SPTRANS through JPA: a log id, an error code, a
 * description and the time of the error. The public constructor sets that time to the moment the
 * object is created. Neither the time nor the generated id has a setter, so both are fixed once
 * the entity exists.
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
@Table(name = "LOG_ECOMMERCE_PROCESS_SPTRANS")
public class LogEcommerceProcessSPTRANS implements Serializable {

    private static final long serialVersionUID = 9076618075650074805L;

    /**
     * The id comes from SQ_LOG_ECOMMERCE_PROCESS_SPT with allocationSize 1, so each insert takes
     * one sequence value.
     */
    @Id
    @Column(name = "ID_LOG_ECOMMERCE_LEP")
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_LOG_ECOMMERCE_PROCESS_SPT")
    @SequenceGenerator(sequenceName = "SQ_LOG_ECOMMERCE_PROCESS_SPT", name = "SQ_LOG_ECOMMERCE_PROCESS_SPT", allocationSize = 1)
    private Long id;

    /**
     * Holds a log id under ID_LOG_ECOMMERCE, the same column name that LogEcommerceCartao,
     * LogEcommercePedido and LogEcommerceRPC use for their keys.
     */
    @Column(name = "ID_LOG_ECOMMERCE")
    private Long idLogEcommerce;

    @Column(name = "CD_ERRO")
    private Integer codigoErro;

    @Column(name = "DS_ERRO")
    private String descricaoErro;

    @Column(name = "DT_ERRO")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataErro;

    /**
     * This package-private no-argument constructor lets JPA instantiate loaded rows and leaves
     * every field null.
     */
    LogEcommerceProcessSPTRANS() {
    }

    public LogEcommerceProcessSPTRANS(Long idLogEcommerce, Integer codigoErro, String descricaoErro) {

	this.idLogEcommerce = idLogEcommerce;
	this.codigoErro = codigoErro;
	this.descricaoErro = descricaoErro;
	// dataErro records when the object was constructed, not when it was persisted, so an entity
	// built earlier and saved later carries the earlier time.
	this.dataErro = new Date();
    }

    public Long getIdLogEcommerce() {
	return idLogEcommerce;
    }

    public void setIdLogEcommerce(Long idLogEcommerce) {
	this.idLogEcommerce = idLogEcommerce;
    }

    public Integer getCodigoErro() {
	return codigoErro;
    }

    public void setCodigoErro(Integer codigoErro) {
	this.codigoErro = codigoErro;
    }

    public Date getDataErro() {
	return dataErro;
    }

    public String getDescricaoErro() {
	return descricaoErro;
    }

    public void setDescricaoErro(String descricaoErro) {
	this.descricaoErro = descricaoErro;
    }

    public Long getId() {
	return id;
    }

}
