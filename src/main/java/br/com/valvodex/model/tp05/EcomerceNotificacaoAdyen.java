/*
 * JPA entity that keeps one received notification payload per row, with the time it was created
 * and a processed flag. The public constructor stamps the current time and marks the row as not
 * yet processed. The id is drawn from a database sequence only when the row is inserted, so it
 * stays null until then.
 */
package br.com.valvodex.model.tp05;

import java.io.Serializable;
import java.util.Calendar;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;

@Entity(name="ecomerce_notificacao_adyen")
public class EcomerceNotificacaoAdyen implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * With allocationSize=1 each insert takes exactly one value from the database sequence and no
	 * ids are reserved in memory.
	 */
	@Id
	@SequenceGenerator(name="SEQ_ID_ECOMERCE_NOTIF_ADYEN",sequenceName="SEQ_ID_ECOMERCE_NOTIF_ADYEN",allocationSize=1)
	@GeneratedValue(strategy=GenerationType.SEQUENCE,generator="SEQ_ID_ECOMERCE_NOTIF_ADYEN")
	@Column(name="id_notificacao")
	private Long id;
	
	@Column(name="ds_dados")
	private String dados;

	@Column(name="dt_criacao")
	private Calendar criacao;

	@Column(name="fl_processado")
	private String processado;
	
	/**
	 * No-argument constructor for JPA to use when it loads rows; it leaves every field null,
	 * unlike the public constructor.
	 */
	EcomerceNotificacaoAdyen() {}
	
	public EcomerceNotificacaoAdyen(String dados){
		super();
		// The creation time is the JVM's current instant at construction, not the moment the row
		// is inserted.
		this.criacao = Calendar.getInstance();
		this.dados = dados;
		// New notifications start as "N" (unprocessed).
		this.processado = "N";
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getDados() {
		return dados;
	}

	public void setDados(String dados) {
		this.dados = dados;
	}

	public Calendar getCriacao() {
		return criacao;
	}

	public void setCriacao(Calendar criacao) {
		this.criacao = criacao;
	}
	
	
}
