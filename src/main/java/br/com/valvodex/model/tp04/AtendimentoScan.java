package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Entidade que complementa a entidade {@link Atendimento} apenas vamos saber se
 * o atendimento foi enviado para o scan.
 */
@Entity
@Table(name = "ATENDIMENTO_SCAN")
public class AtendimentoScan implements Serializable {

	/**
	 * Shares its id with Atendimento: a row exists only once the service has been sent, and
	 * dtEnvio keeps the full timestamp.
	 */
	private static final long serialVersionUID = -4338583844825023068L;

	/** ID ATENDIMENTO. */
	@Column(name = "ID_ATEND_ATE")
	@Id
	private Long idAtendimento;
	/** DATA DO ENVIO DA DEMANDA ATENDIMENTO. */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "DT_ENVIO_SCA")
	private Date dtEnvio;

	public Long getIdAtendimento() {
		return idAtendimento;
	}

	public void setIdAtendimento(Long idAtendimento) {
		this.idAtendimento = idAtendimento;
	}

	public Date getDtEnvio() {
		return dtEnvio;
	}

	public void setDtEnvio(Date dtEnvio) {
		this.dtEnvio = dtEnvio;
	}

}
