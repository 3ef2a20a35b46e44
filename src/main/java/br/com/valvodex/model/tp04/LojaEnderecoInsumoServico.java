/*
 * JPA entity mapped to ENDERECO_INSUMO_SERVICO whose identity is the embedded composite key
 * LojaEnderecoInsumoServicoPK. Each row holds a user id, a daily limit value and a creation date.
 * Two named queries read rows either by the address part of the key or by the whole key.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Entidade LojaEnderecoInsumoServico.
 */
@Entity
@Table(name = "ENDERECO_INSUMO_SERVICO")
@NamedQueries({
		// The first query reaches into the embedded key through primaryKey.idLojaEndereco, so the
		// key class must keep that attribute name, while findByPk compares the whole key object.
		@NamedQuery(name = "LojaEnderecoInsumoServico.findByIdLojaEndereco", query = "SELECT O FROM LojaEnderecoInsumoServico O WHERE O.primaryKey.idLojaEndereco = :idLojaEndereco"),
		@NamedQuery(name = "LojaEnderecoInsumoServico.findByPk", query = "SELECT O FROM LojaEnderecoInsumoServico O WHERE O.primaryKey = :primaryKey") })
public class LojaEnderecoInsumoServico implements Serializable {

	private static final long serialVersionUID = -1715593652980224727L;

	@EmbeddedId
	protected LojaEnderecoInsumoServicoPK primaryKey;

	@Column(name = "ID_USUARI_USU")
	private Integer codigoUsuario;

	@Column(name = "VL_VLIMVD_EIS")
	private Double valorLimiteDiario;

	// TemporalType.DATE stores only the calendar date, so any time of day set on dataCriacao is
	// not kept.
	@Column(name = "DT_CRIACAE_EIS")
	@Temporal(TemporalType.DATE)
	private Date dataCriacao;

	public LojaEnderecoInsumoServicoPK getPrimaryKey() {
		return primaryKey;
	}

	public void setPrimaryKey(LojaEnderecoInsumoServicoPK primaryKey) {
		this.primaryKey = primaryKey;
	}

	public Date getDataCriacao() {
		return dataCriacao;
	}

	public void setDataCriacao(Date dataCriacao) {
		this.dataCriacao = dataCriacao;
	}

	public Integer getCodigoUsuario() {
		return codigoUsuario;
	}

	public void setCodigoUsuario(Integer codigoUsuario) {
		this.codigoUsuario = codigoUsuario;
	}

	public Double getValorLimiteDiario() {
		return valorLimiteDiario;
	}

	public void setValorLimiteDiario(Double valorLimiteDiario) {
		this.valorLimiteDiario = valorLimiteDiario;
	}
}
