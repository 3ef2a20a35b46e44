/*
 * Read-only result type for two native Oracle queries over cobranca_baixa_pagto. The
 * @SqlResultSetMapping named after the class lets a caller run FIND_ALL or
 * FIND_BY_EMPRESA_COBRANCA and get the rows back as instances of this class. Columns are matched
 * to fields by their @Column names. With no @Table, JPA gives the entity its default table name.
 * The rows come only from the shown SQL.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityResult;
import javax.persistence.Id;
import javax.persistence.SqlResultSetMapping;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@SqlResultSetMapping(name = "ArquivoBaixaPagamentoHargosDTO", entities = {
		@EntityResult(entityClass = ArquivoBaixaPagamentoHargosDTO.class) })
public class ArquivoBaixaPagamentoHargosDTO implements Serializable {

	// Selects every column of payment rows whose dt_insert falls on today, comparing
	// trunc(dt_insert) with trunc(sysdate). A row is left out when its cd_contrato already appears
	// as id_loja in cobranca_arq_baixa_pagto, linked to a cobranca_arquivo created today with
	// id_cobranca_tipo_arquivo = 3. Running it again the same day after such a file is recorded
	// returns fewer rows.
	public static String FIND_ALL = "select *\n" + "      from cobranca_baixa_pagto cr\n"
			+ "where not exists (select a.id_loja, ca.dt_criacao\n" + "                             from cobranca_arq_baixa_pagto a, cobranca_arquivo ca\n"
			+ "                        where ca.id_cobranca_arquivo = a.id_cobranca_arquivo\n"
			+ "                             and cr.cd_contrato = a.id_loja\n"
			+ "                             and trunc(ca.dt_criacao) = trunc(sysdate)\n"
			+ "                             and ca.id_cobranca_tipo_arquivo = 3) " + "and trunc(cr.dt_insert) = trunc(sysdate)";

	// Applies the same today-only and NOT EXISTS filter, limited to agreements whose
	// cobranca_acordo.id_empcob_ecb equals the :idEmpresaCobranca parameter. Inside the subquery
	// the alias ca means cobranca_arquivo, not the outer cobranca_acordo. The query selects cr.*
	// so that the joined table's columns do not reach the mapping.
	public static String FIND_BY_EMPRESA_COBRANCA = "select cr.*\n" + "      from cobranca_baixa_pagto cr\n"
			+ "      join cobranca_acordo ca on (ca.id_cobaco_cba = cr.cd_acordo) \n"
			+ "where not exists (select a.id_loja, ca.dt_criacao\n" + "                             from cobranca_arq_baixa_pagto a, cobranca_arquivo ca\n"
			+ "                        where ca.id_cobranca_arquivo = a.id_cobranca_arquivo\n"
			+ "                             and cr.cd_contrato = a.id_loja\n"
			+ "                             and trunc(ca.dt_criacao) = trunc(sysdate)\n"
			+ "                             and ca.id_cobranca_tipo_arquivo = 3) " + "and trunc(cr.dt_insert) = trunc(sysdate) "
			+ "and ca.id_empcob_ecb = :idEmpresaCobranca";

	private static final long serialVersionUID = -1947905971970669522L;

	// CD_CONTRATO is the identity. Within one persistence context, two result rows with the same
	// contract value map to the same identity.
	@Column(name = "CD_CONTRATO")
	@Id
	private Integer contrato_idLoja;

	@Column(name = "DS_CNPJ")
	private String cpf_cnpj;

	// TemporalType.DATE keeps only the calendar date, matching the trunc comparison in the
	// queries.
	@Column(name = "DT_INSERT")
	@Temporal(TemporalType.DATE)
	private Date dataInsert;

	@Column(name = "DT_PAGTO")
	@Temporal(TemporalType.DATE)
	private Date dataPagamento;

	@Column(name = "DT_VENCIMENTO")
	@Temporal(TemporalType.DATE)
	private Date dataVencimentoBoleto;

	@Column(name = "CD_ACORDO")
	private String numeroAcordo;

	@Column(name = "CD_BOLETO")
	private String numeroBoleto;

	@Column(name = "CD_PARCELA")
	private Integer numeroParcela;

	@Column(name = "QT_PARCELA")
	private Integer quantidadeParcelas;

	// Stored as a Double, so the amount is binary floating point, not an exact decimal.
	@Column(name = "VL_PAGO")
	private Double valorPago;

	public Integer getContrato_idLoja() {
		return contrato_idLoja;
	}

	public void setContrato_idLoja(Integer contratoIdLoja) {
		contrato_idLoja = contratoIdLoja;
	}

	public String getCpf_cnpj() {
		return cpf_cnpj;
	}

	public void setCpf_cnpj(String cpfCnpj) {
		cpf_cnpj = cpfCnpj;
	}

	public String getNumeroAcordo() {
		return numeroAcordo;
	}

	public void setNumeroAcordo(String numeroAcordo) {
		this.numeroAcordo = numeroAcordo;
	}

	public String getNumeroBoleto() {
		return numeroBoleto;
	}

	public void setNumeroBoleto(String numeroBoleto) {
		this.numeroBoleto = numeroBoleto;
	}

	public Double getValorPago() {
		return valorPago;
	}

	public void setValorPago(Double valorPago) {
		this.valorPago = valorPago;
	}

	public Date getDataVencimentoBoleto() {
		return dataVencimentoBoleto;
	}

	public void setDataVencimentoBoleto(Date dataVencimentoBoleto) {
		this.dataVencimentoBoleto = dataVencimentoBoleto;
	}

	public Date getDataPagamento() {
		return dataPagamento;
	}

	public void setDataPagamento(Date dataPagamento) {
		this.dataPagamento = dataPagamento;
	}

	public Integer getQuantidadeParcelas() {
		return quantidadeParcelas;
	}

	public void setQuantidadeParcelas(Integer quantidadeParcelas) {
		this.quantidadeParcelas = quantidadeParcelas;
	}

	public Integer getNumeroParcela() {
		return numeroParcela;
	}

	public void setNumeroParcela(Integer numeroParcela) {
		this.numeroParcela = numeroParcela;
	}

	public Date getDataInsert() {
		return dataInsert;
	}

	public void setDataInsert(Date dataInsert) {
		this.dataInsert = dataInsert;
	}

	@Override
	public String toString() {
		// Lists every mapped field, including the null ones, which print as "null".
		return "ArquivoBaixaPagamentoHargosDTO [contrato_idLoja=" + contrato_idLoja + ", cpf_cnpj=" + cpf_cnpj + ", numeroAcordo=" + numeroAcordo
				+ ", numeroBoleto=" + numeroBoleto + ", valorPago=" + valorPago + ", dataVencimentoBoleto=" + dataVencimentoBoleto + ", dataPagamento="
				+ dataPagamento + ", quantidadeParcelas=" + quantidadeParcelas + ", numeroParcela=" + numeroParcela + ", dataInsert=" + dataInsert
				+ "]";
	}

}
