/*
 * JPA entity for a row of ARQUIVO_EXPORTACAO. ArquivoExportacaoCupom and ArquivoExportacaoDetalhe
 * rows point to it through id_arq_exportacao. Its id comes from SQ_ID_ARQ_EXPORTACAO, and the
 * creation timestamp is filled only by the prePersist callback.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.PrePersist;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "ARQUIVO_EXPORTACAO")
public class ArquivoExportacao implements Serializable {

	private static final long serialVersionUID = 6116215467608358298L;



	/**
	 * DT_CONSULTA is stored as a date only, while the two fields below keep the time of day.
	 */
	@Column(name = "DT_CONSULTA")
	@Temporal(TemporalType.DATE)
	private Date dataConsulta;

	/**
	 * There is no setter. prePersist fills this on insert, and loading an existing row reads the
	 * stored value.
	 */
	@Column(name = "DT_CRIACAO")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataCriacao;

	@Column(name = "DT_ENVIO")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataEnvio;

	@Column(name = "ds_arquivo")
	private String descricaoArquivo;

	/**
	 * The id is a primitive, so it reads 0 until the entity is persisted. The generator sets no
	 * allocationSize, so the JPA default of 50 applies.
	 */
	@Column(name = "id_arq_exportacao")
	@Id
	@SequenceGenerator(name = "genIdArquivoExportacao", sequenceName = "SQ_ID_ARQ_EXPORTACAO")
	@GeneratedValue(generator = "genIdArquivoExportacao")
	private long idArquivoExportacao;
	
	@Column(name = "id_arq_exp_tipo")
	private Integer tipoArquivoExportacao;


	public long getIdArquivoExportacao() {
		return idArquivoExportacao;
	}

	public void setIdArquivoExportacao(long idArquivoExportacao) {
		this.idArquivoExportacao = idArquivoExportacao;
	}

	public String getDescricaoArquivo() {
		return descricaoArquivo;
	}

	public void setDescricaoArquivo(String descricaoArquivo) {
		this.descricaoArquivo = descricaoArquivo;
	}

	public Date getDataCriacao() {
		return dataCriacao;
	}

	public Date getDataEnvio() {
		return dataEnvio;
	}

	public void setDataEnvio(Date dataEnvio) {
		this.dataEnvio = dataEnvio;
	}

	public Integer getTipoArquivoExportacao() {
		return tipoArquivoExportacao;
	}

	public void setTipoArquivoExportacao(Integer tipoArquivoExportacao) {
		this.tipoArquivoExportacao = tipoArquivoExportacao;
	}

	public Date getDataConsulta() {
		return dataConsulta;
	}

	public void setDataConsulta(Date dataConsulta) {
		this.dataConsulta = dataConsulta;
	}

	/**
	 * Runs just before the insert and replaces any value already held, so every new row records
	 * the time it was persisted.
	 */
	@PrePersist
	public void prePersist() {
		dataCriacao = new Date();
	}

}
