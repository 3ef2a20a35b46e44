/*
 * Maps TRANSMISSAO_DETALHE_SEQUENCIA, one sequenced record of a TransmissaoDetalhe. Its key joins
 * the detail, a sequence number and a processing timestamp. The other columns hold a lot id,
 * return and error codes and texts, three dates, an S/N flag, idTipoVaga, imei, latitude and
 * longitude strings, a transaction id and codigoPdv. The public constructor builds the key, and
 * getDetalhe, getSequencia and getDataProcessamento read through it. equals and hashCode depend
 * only on that key.
 */
package br.com.valvodex.model.bol;

import java.io.Serializable;
import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.apache.commons.lang3.StringUtils;

@Entity
@Table(name = "TRANSMISSAO_DETALHE_SEQUENCIA")
public class TransmissaoDetalheSequencia implements Serializable {

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private TransmissaoDetalheSequenciaId id;

	@Column(name = "ID_LOTEMI_TDT")
	private Long idLote;

	@Column(name = "CD_RETORN_TDT")
	private String codigoRetorno;

	@Column(name = "DS_RETORN_TDT")
	private String descricaoRetorno;

	@Column(name = "CD_ERROEM_TDT")
	private String codigoErro;

	@Column(name = "DS_ERROEM_TDT")
	private String descricaoErro;

	@Column(name = "DT_RETORN_TDT")
	private LocalDateTime dataRetorno;

	@Column(name = "DT_VENCIMENTO")
	private LocalDateTime dataVencimento;

	@Column(name = "DT_UTILIZACAO")
	private LocalDateTime dataUtilizacao;

	@Column(name = "FL_EXTENSAO")
	private String extensao;

	@Column(name = "ID_TIPO_VAGA")
	private Integer idTipoVaga;

	@Column(name = "DS_IMEI")
	private String imei;

	@Column(name = "DS_LATITUDE")
	private String latitude;

	@Column(name = "DS_LONGITUDE")
	private String longitude;

	@Column(name = "id_transa_tra")
	private Long idTransacaoRpc;

	@Column(name = "cd_codigo_pdv")
	private String codigoPdv;

	/**
	 * Used by JPA. It leaves id null, so getDetalhe, getSequencia and getDataProcessamento throw
	 * NullPointerException until setId or loading fills the key.
	 */
	TransmissaoDetalheSequencia() {

	}

	public TransmissaoDetalheSequencia(TransmissaoDetalhe detalhe, Integer sequencia, LocalDateTime dataProcessamento) {
		this.id = new TransmissaoDetalheSequenciaId(detalhe, sequencia, dataProcessamento);
	}

	public TransmissaoDetalhe getDetalhe() {
		return this.id.getDetalhe();
	}

	public Integer getSequencia() {
		return this.id.getSequencia();
	}

	public LocalDateTime getDataProcessamento() {
		return this.id.getDataProcessamento();
	}

	public Long getIdLote() {
		return idLote;
	}

	public void setIdLote(Long idLote) {
		this.idLote = idLote;
	}

	public String getCodigoRetorno() {
		return codigoRetorno;
	}

	public void setCodigoRetorno(String codigoRetorno) {
		this.codigoRetorno = codigoRetorno;
	}

	public String getDescricaoRetorno() {
		return descricaoRetorno;
	}

	public void setDescricaoRetorno(String descricaoRetorno) {
		// Cut to at most 80 characters before storing, so a 100-character message keeps its first
		// 80. StringUtils.truncate returns null for null, so a null description stays null.
		this.descricaoRetorno = StringUtils.truncate(descricaoRetorno, 80);
	}

	public String getCodigoErro() {
		return codigoErro;
	}

	public void setCodigoErro(String codigoErro) {
		this.codigoErro = codigoErro;
	}

	public String getDescricaoErro() {
		return descricaoErro;
	}

	public void setDescricaoErro(String descricaoErro) {
		// Same 80-character cut as descricaoRetorno, with null kept as null.
		this.descricaoErro = StringUtils.truncate(descricaoErro, 80);
	}

	public LocalDateTime getDataRetorno() {
		return dataRetorno;
	}

	public void setDataRetorno(LocalDateTime dataRetorno) {
		this.dataRetorno = dataRetorno;
	}

	public LocalDateTime getDataUtilizacao() {
		return dataUtilizacao;
	}

	/**
	 * @param dataUtilizacao the dataUtilizacao to set
	 */
	public void setDataUtilizacao(LocalDateTime dataUtilizacao) {
		this.dataUtilizacao = dataUtilizacao;
	}

	public LocalDateTime getDataVencimento() {
		return dataVencimento;
	}

	public void setDataVencimento(LocalDateTime dataVencimento) {
		this.dataVencimento = dataVencimento;
	}

	public boolean isExtensao() {
		// Only "S", in either case, reads as true; "N", any other text or a null column all read
		// as false.
		return "S".equalsIgnoreCase(this.extensao);
	}

	public void setExtensao(boolean extensao) {
		// Writes only "S" or "N", so a value set through this method never reads back as null.
		this.extensao = extensao ? "S" : "N";
	}

	public Integer getIdTipoVaga() {
		return idTipoVaga;
	}

	/**
	 * Maps idTipoVaga to a fixed number: 1 gives 60, 2 gives 30, 3 gives 120, and any other value
	 * gives 0. The switch unboxes idTipoVaga, so a null value throws NullPointerException.
	 */
	public Integer getTempo() {
		Integer tempo = 0;
		switch (idTipoVaga) {
		case 1:
			tempo = 60;
			break;
		case 2:
			tempo = 30;
			break;
		case 3:
			tempo = 120;
			break;
		}
		return tempo;
	}

	public void setIdTipoVaga(Integer idTipoVaga) {
		this.idTipoVaga = idTipoVaga;
	}

	public TransmissaoDetalheSequenciaId getId() {
		return id;
	}

	public void setId(TransmissaoDetalheSequenciaId id) {
		this.id = id;
	}

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public String getImei() {
		return imei;
	}

	public void setImei(String imei) {
		this.imei = imei;
	}
	
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Hash and equality use only the composite key. Two rows with the same detail, sequence
		// and processing time are equal whatever their other columns hold.
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// An exact class match is required, so a subclass instance is not equal to a plain
		// instance.
		if (getClass() != obj.getClass())
			return false;
		TransmissaoDetalheSequencia other = (TransmissaoDetalheSequencia) obj;
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		return true;
	}

	public String getCodigoPdv() {
		return codigoPdv;
	}

	public void setCodigoPdv(String codigoPdv) {
		this.codigoPdv = codigoPdv;
	}

	public Long getIdTransacaoRpc() {
		return idTransacaoRpc;
	}

	public void setIdTransacaoRpc(Long idTransacaoRpc) {
		this.idTransacaoRpc = idTransacaoRpc;
	}

}
