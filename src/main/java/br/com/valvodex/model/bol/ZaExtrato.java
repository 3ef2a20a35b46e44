/*
 * Holds one row of a statement-style native query. The ZaExtrato result set mapping turns each
 * result row into one instance. Each field is a plain @Column with no explicit name, so the query
 * must return columns whose names match the fields under the configured naming. Getters and
 * setters only copy values and nothing is computed here.
 */
package br.com.valvodex.model.bol;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityResult;
import javax.persistence.Id;
import javax.persistence.SqlResultSetMapping;

@Entity
@SqlResultSetMapping(name = "ZaExtrato", entities = @EntityResult(entityClass = ZaExtrato.class))
public class ZaExtrato implements Serializable {
	
	private static final long serialVersionUID = 9037156173148915666L;

	/**
	 * idTransmissaoDetalhe is the identifier, so rows sharing a value resolve to one instance
	 * within a persistence context. The query should return it unique per row.
	 */
	@Id
	@Column
	private Integer idTransmissaoDetalhe;
	
	@Column
	private Integer quantidadeCad;
	
	/**
	 * BigDecimal keeps the total's exact decimal digits rather than a binary floating-point value.
	 */
	@Column
	private BigDecimal valorTotal;
	
	@Column
	private String placaVeiculo;
	
	/**
	 * BigInteger holds the authentication code as an arbitrary-size whole number, so values wider
	 * than a long still fit.
	 */
	@Column
	private BigInteger codigoAutenticacao;
	
	@Column
	private String nomeColaborador;
	
	@Column
	private String nomeFrota;
	
	@Column
	private Integer idFrota;
	
	@Column
	private Integer idCargo;
	
	@Column
	private String descricaoCargo;
	
	@Column
	private Integer idDepartamento;
	
	@Column
	private String descricaoDepartamento;
	
	@Column
	private Integer idTransmissao;
	
	@Column
	private Integer idVeiculo;

	@Column
	private Integer idColaborador;
	
	/**
	 * LocalDateTime keeps the date and time with no zone or offset attached.
	 */
	@Column
	private LocalDateTime dataHoraAtivacao;
	
	@Column
	private String ativacaoCet;
	
	/**
	 * Package-private no-argument constructor, used by JPA to instantiate rows; other code can
	 * create instances only from inside this package.
	 */
	ZaExtrato() {
	}

	public Integer getQuantidadeCad() {
		return quantidadeCad;
	}

	public Integer getIdTransmissaoDetalhe() {
		return idTransmissaoDetalhe;
	}

	public String getPlacaVeiculo() {
		return placaVeiculo;
	}

	public BigInteger getCodigoAutenticacao() {
		return codigoAutenticacao;
	}

	public String getNomeColaborador() {
		return nomeColaborador;
	}

	public String getNomeFrota() {
		return nomeFrota;
	}

	public Integer getIdCargo() {
		return idCargo;
	}

	public String getDescricaoCargo() {
		return descricaoCargo;
	}

	public Integer getIdDepartamento() {
		return idDepartamento;
	}

	public String getDescricaoDepartamento() {
		return descricaoDepartamento;
	}

	public void setQuantidadeCad(Integer quantidadeCad) {
		this.quantidadeCad = quantidadeCad;
	}

	public void setIdTransmissaoDetalhe(Integer idTransmissaoDetalhe) {
		this.idTransmissaoDetalhe = idTransmissaoDetalhe;
	}

	public void setPlacaVeiculo(String placaVeiculo) {
		this.placaVeiculo = placaVeiculo;
	}

	public void setCodigoAutenticacao(BigInteger codigoAutenticacao) {
		this.codigoAutenticacao = codigoAutenticacao;
	}

	public void setNomeColaborador(String nomeColaborador) {
		this.nomeColaborador = nomeColaborador;
	}

	public void setNomeFrota(String nomeFrota) {
		this.nomeFrota = nomeFrota;
	}

	public void setIdCargo(Integer idCargo) {
		this.idCargo = idCargo;
	}

	public void setDescricaoCargo(String descricaoCargo) {
		this.descricaoCargo = descricaoCargo;
	}

	public void setIdDepartamento(Integer idDepartamento) {
		this.idDepartamento = idDepartamento;
	}

	public void setDescricaoDepartamento(String descricaoDepartamento) {
		this.descricaoDepartamento = descricaoDepartamento;
	}

	public BigDecimal getValorTotal() {
		return valorTotal;
	}

	public void setValorTotal(BigDecimal valorTotal) {
		this.valorTotal = valorTotal;
	}
	
	public Integer getIdTransmissao() {
		return idTransmissao;
	}

	public void setIdTransmissao(Integer idTransmissao) {
		this.idTransmissao = idTransmissao;
	}

	public Integer getIdVeiculo() {
		return idVeiculo;
	}

	public Integer getIdColaborador() {
		return idColaborador;
	}

	public Integer getIdFrota() {
		return idFrota;
	}

	public void setIdVeiculo(Integer idVeiculo) {
		this.idVeiculo = idVeiculo;
	}

	public void setIdColaborador(Integer idColaborador) {
		this.idColaborador = idColaborador;
	}		

	public void setIdFrota(Integer idFrota) {
		this.idFrota = idFrota;
	}

	public LocalDateTime getDataHoraAtivacao() {
		return dataHoraAtivacao;
	}

	public void setDataHoraAtivacao(LocalDateTime dataHoraAtivacao) {
		this.dataHoraAtivacao = dataHoraAtivacao;
	}

	public String getAtivacaoCet() {
		return ativacaoCet;
	}

	public void setAtivacaoCet(String ativacaoCet) {
		this.ativacaoCet = ativacaoCet;
	}
	
}
