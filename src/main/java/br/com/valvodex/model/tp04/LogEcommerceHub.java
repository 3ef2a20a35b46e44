/*
 * Maps one row of LOG_ECOMMERCE_HUB through JPA, holding a user id, a processing time, a URL, a
 * message and an optional return text. The four-argument constructor fills every field marked
 * @NotNull, leaving only descricaoRetorno to be set later through its setter. The no-argument
 * constructor lets JPA instantiate rows it loads.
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
import javax.validation.constraints.NotNull;

@Entity
@Table(name = "LOG_ECOMMERCE_HUB")
public class LogEcommerceHub implements Serializable {

    @Column(name = "ds_msg")
    @NotNull
    private String descricaoMessagem;

    @Column(name = "ds_retorno")
    private String descricaoRetorno;

    @Column(name = "ds_url")
    @NotNull
    private String descricaoURL;

    @Column(name = "dt_processamento")
    @NotNull
    private Date dataProcessamento;

    /**
     * There is no setter for id; its value comes from the SQ_ID_LOG_ECOMMERCE_HUB sequence. With
     * allocationSize 1, each new entity draws one value from the database sequence instead of a
     * cached block.
     */
    @Id
    @Column(name = "id_log_ecommerce_hub", updatable = false, insertable = false)
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_ID_LOG_ECOMMERCE_HUB")
    @SequenceGenerator(sequenceName = "SQ_ID_LOG_ECOMMERCE_HUB", name = "SQ_ID_LOG_ECOMMERCE_HUB", allocationSize = 1)
    private Long id;

    @Column(name = "id_ecomerce_usuario")
    @NotNull
    private Long idEcommerceUsuario;

    public LogEcommerceHub() {
    }

    public LogEcommerceHub(Long idEcommerceUsuario, Date dataProcessamento, String descricaoURL,
	    String descricaoMessagem) {

	this.idEcommerceUsuario = idEcommerceUsuario;
	this.dataProcessamento = dataProcessamento;
	this.descricaoURL = descricaoURL;
	this.descricaoMessagem = descricaoMessagem;
    }

    public Long getId() {
	return id;
    }

    public Long getIdEcommerceUsuario() {
	return idEcommerceUsuario;
    }

    public void setIdEcommerceUsuario(Long idEcommerceUsuario) {
	this.idEcommerceUsuario = idEcommerceUsuario;
    }

    public Date getDataProcessamento() {
	return dataProcessamento;
    }

    public void setDataProcessamento(Date dataProcessamento) {
	this.dataProcessamento = dataProcessamento;
    }

    public String getDescricaoURL() {
	return descricaoURL;
    }

    public void setDescricaoURL(String descricaoURL) {
	this.descricaoURL = descricaoURL;
    }

    public String getDescricaoMessagem() {
	return descricaoMessagem;
    }

    public void setDescricaoMessagem(String descricaoMessagem) {
	this.descricaoMessagem = descricaoMessagem;
    }

    public String getDescricaoRetorno() {
	return descricaoRetorno;
    }

    public void setDescricaoRetorno(String descricaoRetorno) {
	this.descricaoRetorno = descricaoRetorno;
    }

    @Override
    public String toString() {
	// Lists every field, including id, which prints as null on a newly constructed entity before a
	// sequence value is assigned.
	return "LogEcommerceHub [DataProcessamento=" + dataProcessamento + ", DescricaoMessagem=" + descricaoMessagem
		+ ", DescricaoRetorno=" + descricaoRetorno + ", DescricaoURL=" + descricaoURL + ", id=" + id
		+ ", idEcommerceUsuario=" + idEcommerceUsuario + "]";
    }

}
