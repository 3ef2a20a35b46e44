/*
 * JPA entity for table BANCO_ARQUIVO recording a processed file: its path name, its full text, the
 * processing user, a status id and a processing timestamp. It does not extend AbstractEntidade, so
 * equality is Object identity. The four-argument constructor fills the values a caller supplies
 * for a new row, the id comes from a sequence on persist, and the timestamp is left out of
 * inserts.
 */
package br.com.valvodex.model.bol;

import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@SequenceGenerator(name = "SEQUENCE_BANCO_ARQUIVO",  sequenceName = "SQ_BANCO_ARQUIVO", allocationSize = 1)
@Entity
@Table(name = "BANCO_ARQUIVO")
public class BancoArquivo {

	@Id
	@Column(name="ID_BANARQ_BAQ")
	@GeneratedValue(generator = "SEQUENCE_BANCO_ARQUIVO", strategy = GenerationType.SEQUENCE)
	private Integer idBancoArquivo;

	@Column(name="NM_BANARQ_BAQ")
	private String diretorioArquivo;
	
	@Lob
	@Column(name="DS_BANARQ_BAQ", length = 20971520, columnDefinition="CLOB")
	private String arquivoProcessado;
	
	/**
	 * insertable = false omits this column from INSERT, so a value set before persist is not
	 * written; updatable keeps its default, so a later update can write it.
	 */
	@Column(name="DT_PROCES_BAQ", insertable = false)
	private LocalDateTime dataProcessamento;

	@Column(name="ID_USUARI_USU")
	private Integer usuarioProcessamento;

	@Column(name="ID_STATUS_BAQ")
	private Integer idStatus;

	public BancoArquivo() {
	}

	public BancoArquivo(String diretorioArquivo, String arquivoProcessado,
			Integer usuarioProcessamento, Integer idStatus) {
		super();
		this.diretorioArquivo = diretorioArquivo;
		this.arquivoProcessado = arquivoProcessado;
		this.usuarioProcessamento = usuarioProcessamento;
		this.idStatus = idStatus;
	}

	public Integer getIdBancoArquivo() {
		return idBancoArquivo;
	}

	public String getDiretorioArquivo() {
		return diretorioArquivo;
	}

	public String getArquivoProcessado() {
		return arquivoProcessado;
	}

	public LocalDateTime getDataProcessamento() {
		return dataProcessamento;
	}

	public Integer getUsuarioProcessamento() {
		return usuarioProcessamento;
	}

	public Integer getIdStatus() {
		return idStatus;
	}

	public void setIdBancoArquivo(Integer idBancoArquivo) {
		this.idBancoArquivo = idBancoArquivo;
	}

	public void setDiretorioArquivo(String diretorioArquivo) {
		this.diretorioArquivo = diretorioArquivo;
	}

	public void setArquivoProcessado(String arquivoProcessado) {
		this.arquivoProcessado = arquivoProcessado;
	}

	public void setDataProcessamento(LocalDateTime dataProcessamento) {
		this.dataProcessamento = dataProcessamento;
	}

	public void setUsuarioProcessamento(Integer usuarioProcessamento) {
		this.usuarioProcessamento = usuarioProcessamento;
	}

	public void setIdStatus(Integer idStatus) {
		this.idStatus = idStatus;
	}

	
	
}
