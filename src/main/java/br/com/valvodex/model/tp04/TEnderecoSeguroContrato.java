/*
 * JPA entity mapping table ENDERECO_SEGURO_CONTRATO, keyed by idContrato, with reference ids, two
 * coverage limits and two timestamps. Each field is bound to its column through @Column, so JPQL
 * queries use field names such as idProduto while the table keeps its own column names. All links
 * to other rows are bare ids with no mapped relation.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "ENDERECO_SEGURO_CONTRATO")
public class TEnderecoSeguroContrato implements Serializable {

	/**
	 * No generator is declared for this assigned primary key, so a value must be set before
	 * persisting.
	 */
	@Id
	@Column(name = "ID_ENSECO_ESC")
	private Integer idContrato;

	@Column(name = "ID_LOJAEN_LEN")
	private Integer idEndereco;

	@Column(name = "ID_SEHOCO_SHC")
	private Integer idCobertura;

	@Column(name = "CD_APOLICE_ESC")
	private Integer codApolice;

	@Column(name = "ID_SECOST_SCT")
	private Integer idStatusContrato;

	@Column(name = "ID_INSSER_ISR")
	private Integer idProduto;

	/**
	 * Both dates use TIMESTAMP, which keeps the time of day along with the date.
	 */
	@Column(name = "DT_ULTCOB_ESC")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataUltimaCobranca;

	/**
	 * The coverage limits are Double, so they may be null and carry binary floating-point
	 * rounding. For example, 0.1 + 0.2 gives 0.30000000000000004.
	 */
	@Column(name = "CD_MAXCOB_ESC")
	private Double coberturaMaxima;

	@Column(name = "CD_MINCOB_ESC")
	private Double coberturaMinima;
	
	/**
	 * A plain user id with no mapped relation, so no join is made for it when the row is loaded.
	 */
	@Column(name = "ID_USUARI_USU")
	private Integer idUsuario;
	
	@Column(name = "DT_CRIACAO_ESC")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataCriacao;

	public Integer getIdContrato() {
		return idContrato;
	}

	public void setIdContrato(Integer idContrato) {
		this.idContrato = idContrato;
	}

	public Integer getIdEndereco() {
		return idEndereco;
	}

	public void setIdEndereco(Integer idEndereco) {
		this.idEndereco = idEndereco;
	}

	public Integer getIdCobertura() {
		return idCobertura;
	}

	public void setIdCobertura(Integer idCobertura) {
		this.idCobertura = idCobertura;
	}

	public Integer getCodApolice() {
		return codApolice;
	}

	public void setCodApolice(Integer codApolice) {
		this.codApolice = codApolice;
	}

	public Integer getIdStatusContrato() {
		return idStatusContrato;
	}

	public void setIdStatusContrato(Integer idStatusContrato) {
		this.idStatusContrato = idStatusContrato;
	}

	public Integer getIdProduto() {
		return idProduto;
	}

	public void setIdProduto(Integer idProduto) {
		this.idProduto = idProduto;
	}

	public Date getDataUltimaCobranca() {
		return dataUltimaCobranca;
	}

	public void setDataUltimaCobranca(Date dataUltimaCobranca) {
		this.dataUltimaCobranca = dataUltimaCobranca;
	}

	public Double getCoberturaMaxima() {
		return coberturaMaxima;
	}

	public void setCoberturaMaxima(Double coberturaMaxima) {
		this.coberturaMaxima = coberturaMaxima;
	}

	public Double getCoberturaMinima() {
		return coberturaMinima;
	}

	public void setCoberturaMinima(Double coberturaMinima) {
		this.coberturaMinima = coberturaMinima;
	}

	public Integer getIdUsuario() {
		return idUsuario;
	}

	public void setIdUsuario(Integer idUsuario) {
		this.idUsuario = idUsuario;
	}

	public Date getDataCriacao() {
		return dataCriacao;
	}

	public void setDataCriacao(Date dataCriacao) {
		this.dataCriacao = dataCriacao;
	}
	
	
}
