package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * JPA entity for table SF_TRANSACAO; the status column holds one of the CONFIRMADO, CANCELADO or
 * PROCESSADO codes.
 */
@Entity
@NamedQueries({
		// The JPQL parameter is :idTransacaoItem, but the field it filters on is idItemTransacao;
		// callers must bind the parameter name.
		@NamedQuery(name = SaudeFacilTransacao.FIND_BY_ID_TRANSACAO_ITEM, query = "SELECT SFT FROM SaudeFacilTransacao SFT WHERE SFT.idItemTransacao = :idTransacaoItem"), 
		@NamedQuery(name = SaudeFacilTransacao.FIND_BY_STATUS, query = "SELECT SFT FROM SaudeFacilTransacao SFT WHERE SFT.statusTransacaoSaudeFacil = :status") })
@Table(name = "SF_TRANSACAO")
public class SaudeFacilTransacao implements Serializable {
	public static final String FIND_BY_ID_TRANSACAO_ITEM = "SaudeFacilTransacao.FindByIdTransacaoItem";
	public static final String FIND_BY_STATUS = "SaudeFacilTransacao.FindByStatus";

	private static final long serialVersionUID = 6955090338197381568L;
	// Status codes stored in ID_SFTSTATUS_SFTS and passed as :status to FIND_BY_STATUS; the stored
	// numbers have to stay 1, 2 and 3.
	public static final Integer CONFIRMADO = 1;
	public static final Integer CANCELADO = 2;
	public static final Integer PROCESSADO = 3;

	@Column(name = "DT_SFTRANSACAO_SFT")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataTransacaoSaudeFacil;

	@Column(name = "ID_TRAITE_TRI")
	private Long idItemTransacao;
	
	// nullable = true has no effect in practice for a primary key; the value comes from
	// SQ_ID_SFTRANSACAO, one number per insert.
	@Column(name = "ID_SFTRANSACAO_SFT", nullable = true)
	@GeneratedValue(generator = "SQ_ID_SFTRANSACAO", strategy = GenerationType.SEQUENCE)
	@Id
	@SequenceGenerator(name = "SQ_ID_SFTRANSACAO", sequenceName = "SQ_ID_SFTRANSACAO", allocationSize = 1)
	private Long idTransacaoSaudeFacil;

	@Column(name = "CD_SFTCPF_SFT")
	private String numeroCpf;

	@Column(name = "CD_SFTTEL_SFT")
	private String numeroTelefone;

	// Boxed Integer, so a row with no status reads as null and is not matched by FIND_BY_STATUS.
	@Column(name = "ID_SFTSTATUS_SFTS")
	private Integer statusTransacaoSaudeFacil;

	public Long getIdTransacaoSaudeFacil() {
		return idTransacaoSaudeFacil;
	}

	public void setIdTransacaoSaudeFacil(Long idTransacaoSaudeFacil) {
		this.idTransacaoSaudeFacil = idTransacaoSaudeFacil;
	}

	public Date getDataTransacaoSaudeFacil() {
		return dataTransacaoSaudeFacil;
	}

	public void setDataTransacaoSaudeFacil(Date dataTransacaoSaudeFacil) {
		this.dataTransacaoSaudeFacil = dataTransacaoSaudeFacil;
	}

	public Integer getStatusTransacaoSaudeFacil() {
		return statusTransacaoSaudeFacil;
	}

	public void setStatusTransacaoSaudeFacil(Integer statusTransacaoSaudeFacil) {
		this.statusTransacaoSaudeFacil = statusTransacaoSaudeFacil;
	}

	public String getNumeroCpf() {
		return numeroCpf;
	}

	public void setNumeroCpf(String numeroCpf) {
		this.numeroCpf = numeroCpf;
	}

	public String getNumeroTelefone() {
		return numeroTelefone;
	}

	public void setNumeroTelefone(String numeroTelefone) {
		this.numeroTelefone = numeroTelefone;
	}

	public Long getIdItemTransacao() {
		return idItemTransacao;
	}

	public void setIdItemTransacao(Long idItemTransacao) {
		this.idItemTransacao = idItemTransacao;
	}

}
