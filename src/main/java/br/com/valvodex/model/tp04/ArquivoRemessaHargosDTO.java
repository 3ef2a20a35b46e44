/*
 * Carries one flat record of registration, address, contact, product and debt values for a client,
 * plus the SQL text FIND_ALL. A caller runs that query, copies values in through the setters, and
 * later reads them back through the getters or writes the whole record out with toString. Nothing
 * here maps result-set columns to fields, validates a value or derives one field from another. The
 * class defines neither equals nor hashCode, so two records holding identical values still compare
 * by identity.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

/**
 * Every field is a wrapper or reference type, so an unset value reads back as null, never 0 or
 * false.
 */
public class ArquivoRemessaHargosDTO implements Serializable{

	private static final long serialVersionUID = 3883632885399446033L;
	
	/**
	 * Selects every column of cobranca_remessa rows whose dt_insert falls on the database's
	 * current day. It skips a row when its id_lojalj_loj already appears as id_loja in
	 * cobranca_arq_remessa, joined to a cobranca_arquivo with id_cobranca_tipo_arquivo 1 created
	 * that same day. trunc drops the time of day on both sides, and sysdate is the database
	 * server's clock, not the JVM's. Example: store 10 inserted today with a type-1 file created
	 * today for store 10 is excluded. If that file was created yesterday, the row is included. The
	 * select list inside not exists has no effect; only whether a row exists matters.
	 */
	public static String FIND_ALL = "select *\n" + 
			"      from cobranca_remessa cr\n" + 
			"where not exists (select a.id_loja, ca.dt_criacao\n" + 
			"                             from cobranca_arq_remessa a, cobranca_arquivo ca\n" + 
			"                        where ca.id_cobranca_arquivo = a.id_cobranca_arquivo\n" + 
			"                             and cr.id_lojalj_loj = a.id_loja\n" + 
			"                             and trunc(ca.dt_criacao) = trunc(sysdate)\n" + 
			"                             and ca.id_cobranca_tipo_arquivo = 1) " +
			"and trunc(cr.dt_insert) = trunc(sysdate)";
	
	/**
	 * Stored as plain Strings with no format enforced; cpf_cnpj keeps whatever punctuation and
	 * leading zeros the caller supplied.
	 */
	private String nome_RazaoSocial;
	private String cpf_cnpj;
	private String nomeFantasia;
	/**
	 * Four name slots filled independently. Nothing ties a name slot to any of the five telephone
	 * slots below, so nomeContato1 need not go with telefone1.
	 */
	private String nomeContato1;
	private String nomeContato2;
	private String nomeContato3;
	private String nomeContato4;
	/**
	 * A mutable java.util.Date held by reference, so the getter returns the very object the setter
	 * received.
	 */
	private Date clienteDesde;
	private String enderecoComercial;
	private String complemento;
	private String bairroComercial;
	/**
	 * A String, so leading zeros and any hyphen are kept exactly as given.
	 */
	private String cepComercial;
	private String cidadeComercial;
	private String ufComercial;
	private String email1;
	private String email2;
	/**
	 * Five telephone slots, each split into separate ddd, telefone and ramal Strings. Each part is
	 * set on its own, so a slot can hold a telefone with a null ddd, and anyone assembling a
	 * number must check all three.
	 */
	private String ddd1;
	private String telefone1;
	private String ramal1;
	private String ddd2;
	private String telefone2;
	private String ramal2;
	private String ddd3;
	private String telefone3;
	private String ramal3;
	private String ddd4;
	private String telefone4;
	private String ramal4;
	private String ddd5;
	private String telefone5;
	private String ramal5;
	/**
	 * The Integer ids are nullable wrappers. Compare them with equals, since == on Integer only
	 * reliably matches within the cached range -128 to 127.
	 */
	private Integer contrato_idLoja;
	private Integer codigoProduto_tipoTerminal;
	private String nomeProduto_tipoTerminal;
	/**
	 * The money-like values are set independently; nothing in the class computes valorTotalDivida
	 * from valorMulta or valorJuros, or checks that they agree.
	 */
	private Double limiteVenda;
	private Date dataInadimplencia_dataVencimentoPrimeiraParcela;
	private Double valorTotalDivida;
	private Double valorMulta;
	private Double valorJuros;
	private Double score;
	private Integer idGestorLoja;
	/**
	 * Free text; nothing here restricts it to particular values.
	 */
	private String flagNovo;

	@Override
	public String toString() {
		// Lists every field in declaration order as name=value. Concatenation prints unset fields
		// as "null" and Dates through Date.toString in the JVM's default time zone, so the text
		// varies with that zone. Every personal and contact field shown in the class appears in
		// the output.
		return "ArquivoRemessaHargosDTO [nome_RazaoSocial=" + nome_RazaoSocial + ", cpf_cnpj="
				+ cpf_cnpj + ", nomeFantasia=" + nomeFantasia + ", nomeContato1=" + nomeContato1
				+ ", nomeContato2=" + nomeContato2 + ", nomeContato3=" + nomeContato3
				+ ", nomeContato4=" + nomeContato4 + ", clienteDesde=" + clienteDesde
				+ ", enderecoComercial=" + enderecoComercial + ", complemento=" + complemento
				+ ", bairroComercial=" + bairroComercial + ", cepComercial=" + cepComercial
				+ ", cidadeComercial=" + cidadeComercial + ", ufComercial=" + ufComercial
				+ ", email1=" + email1 + ", email2=" + email2 + ", ddd1=" + ddd1 + ", telefone1="
				+ telefone1 + ", ramal1=" + ramal1 + ", ddd2=" + ddd2 + ", telefone2=" + telefone2
				+ ", ramal2=" + ramal2 + ", ddd3=" + ddd3 + ", telefone3=" + telefone3 + ", ramal3="
				+ ramal3 + ", ddd4=" + ddd4 + ", telefone4=" + telefone4 + ", ramal4=" + ramal4
				+ ", ddd5=" + ddd5 + ", telefone5=" + telefone5 + ", ramal5=" + ramal5
				+ ", contrato_idLoja=" + contrato_idLoja + ", codigoProduto_tipoTerminal="
				+ codigoProduto_tipoTerminal + ", nomeProduto_tipoTerminal="
				+ nomeProduto_tipoTerminal + ", limiteVenda=" + limiteVenda
				+ ", dataInadimplencia_dataVencimentoPrimeiraParcela="
				+ dataInadimplencia_dataVencimentoPrimeiraParcela + ", valorTotalDivida="
				+ valorTotalDivida + ", valorMulta=" + valorMulta + ", valorJuros=" + valorJuros
				+ ", score=" + score + ", idGestorLoja=" + idGestorLoja + ", flagNovo=" + flagNovo
				+ "]";
	}
	/**
	 * @return {@link #bairroComercial}
	 */
	public String getBairroComercial() {
		// The accessors below are in alphabetical order. None copies, trims or validates, so a
		// getter returns exactly the reference last passed to its setter, or null if that setter
		// was never called.
		return bairroComercial;
	}
	/**
	 * @return {@link #cepComercial}
	 */
	public String getCepComercial() {
		return cepComercial;
	}
	/**
	 * @return {@link #cidadeComercial}
	 */
	public String getCidadeComercial() {
		return cidadeComercial;
	}
	/**
	 * @return {@link #clienteDesde}
	 */
	public Date getClienteDesde() {
		return clienteDesde;
	}
	/**
	 * @return {@link #codigoProduto_tipoTerminal}
	 */
	public Integer getCodigoProduto_tipoTerminal() {
		return codigoProduto_tipoTerminal;
	}
	/**
	 * @return {@link #complemento}
	 */
	public String getComplemento() {
		return complemento;
	}
	/**
	 * @return {@link #contrato_idLoja}
	 */
	public Integer getContrato_idLoja() {
		return contrato_idLoja;
	}
	/**
	 * @return {@link #cpf_cnpj}
	 */
	public String getCpf_cnpj() {
		return cpf_cnpj;
	}
	/**
	 * @return {@link #dataInadimplencia_dataVencimentoPrimeiraParcela}
	 */
	public Date getDataInadimplencia_dataVencimentoPrimeiraParcela() {
		return dataInadimplencia_dataVencimentoPrimeiraParcela;
	}
	/**
	 * @return {@link #ddd1}
	 */
	public String getDdd1() {
		return ddd1;
	}
	/**
	 * @return {@link #ddd2}
	 */
	public String getDdd2() {
		return ddd2;
	}
	/**
	 * @return {@link #ddd3}
	 */
	public String getDdd3() {
		return ddd3;
	}
	/**
	 * @return {@link #ddd4}
	 */
	public String getDdd4() {
		return ddd4;
	}
	/**
	 * @return {@link #ddd5}
	 */
	public String getDdd5() {
		return ddd5;
	}
	/**
	 * @return {@link #email1}
	 */
	public String getEmail1() {
		return email1;
	}
	/**
	 * @return {@link #email2}
	 */
	public String getEmail2() {
		return email2;
	}
	/**
	 * @return {@link #enderecoComercial}
	 */
	public String getEnderecoComercial() {
		return enderecoComercial;
	}
	/**
	 * @return {@link #flagNovo}
	 */
	public String getFlagNovo() {
		return flagNovo;
	}
	/**
	 * @return {@link #idGestorLoja}
	 */
	public Integer getIdGestorLoja() {
		return idGestorLoja;
	}
	/**
	 * @return {@link #limiteVenda}
	 */
	public Double getLimiteVenda() {
		// May be null; assigning the result to a primitive double unboxes it and throws
		// NullPointerException when unset.
		return limiteVenda;
	}
	/**
	 * @return {@link #nomeContato1}
	 */
	public String getNomeContato1() {
		return nomeContato1;
	}
	/**
	 * @return {@link #nomeContato2}
	 */
	public String getNomeContato2() {
		return nomeContato2;
	}
	/**
	 * @return {@link #nomeContato3}
	 */
	public String getNomeContato3() {
		return nomeContato3;
	}
	/**
	 * @return {@link #nomeContato4}
	 */
	public String getNomeContato4() {
		return nomeContato4;
	}
	/**
	 * @return {@link #nomeFantasia}
	 */
	public String getNomeFantasia() {
		return nomeFantasia;
	}
	/**
	 * @return {@link #nomeProduto_tipoTerminal}
	 */
	public String getNomeProduto_tipoTerminal() {
		return nomeProduto_tipoTerminal;
	}
	/**
	 * @return {@link #nome_RazaoSocial}
	 */
	public String getNome_RazaoSocial() {
		return nome_RazaoSocial;
	}
	/**
	 * @return {@link #ramal1}
	 */
	public String getRamal1() {
		return ramal1;
	}
	/**
	 * @return {@link #ramal2}
	 */
	public String getRamal2() {
		return ramal2;
	}
	/**
	 * @return {@link #ramal3}
	 */
	public String getRamal3() {
		return ramal3;
	}
	/**
	 * @return {@link #ramal4}
	 */
	public String getRamal4() {
		return ramal4;
	}
	/**
	 * @return {@link #ramal5}
	 */
	public String getRamal5() {
		return ramal5;
	}
	/**
	 * @return {@link #score}
	 */
	public Double getScore() {
		return score;
	}
	/**
	 * @return {@link #telefone1}
	 */
	public String getTelefone1() {
		return telefone1;
	}
	/**
	 * @return {@link #telefone2}
	 */
	public String getTelefone2() {
		return telefone2;
	}
	/**
	 * @return {@link #telefone3}
	 */
	public String getTelefone3() {
		return telefone3;
	}
	/**
	 * @return {@link #telefone4}
	 */
	public String getTelefone4() {
		return telefone4;
	}
	/**
	 * @return {@link #telefone5}
	 */
	public String getTelefone5() {
		return telefone5;
	}
	/**
	 * @return {@link #ufComercial}
	 */
	public String getUfComercial() {
		return ufComercial;
	}
	/**
	 * @return {@link #valorJuros}
	 */
	public Double getValorJuros() {
		return valorJuros;
	}
	/**
	 * @return {@link #valorMulta}
	 */
	public Double getValorMulta() {
		return valorMulta;
	}
	/**
	 * @return {@link #valorTotalDivida}
	 */
	public Double getValorTotalDivida() {
		return valorTotalDivida;
	}
	/**
	 * @param bairroComercial {@link #bairroComercial}
	 */
	public void setBairroComercial(String bairroComercial) {
		this.bairroComercial = bairroComercial;
	}
	/**
	 * @param cepComercial {@link #cepComercial}
	 */
	public void setCepComercial(String cepComercial) {
		this.cepComercial = cepComercial;
	}
	/**
	 * @param cidadeComercial {@link #cidadeComercial}
	 */
	public void setCidadeComercial(String cidadeComercial) {
		this.cidadeComercial = cidadeComercial;
	}
	/**
	 * @param clienteDesde {@link #clienteDesde}
	 */
	public void setClienteDesde(Date clienteDesde) {
		// Keeps the caller's Date object itself, so later changes to that object through the
		// caller's reference also change this record.
		this.clienteDesde = clienteDesde;
	}
	/**
	 * @param codigoProduto_tipoTerminal {@link #codigoProduto_tipoTerminal}
	 */
	public void setCodigoProduto_tipoTerminal(Integer codigoProduto_tipoTerminal) {
		this.codigoProduto_tipoTerminal = codigoProduto_tipoTerminal;
	}
	/**
	 * @param complemento {@link #complemento}
	 */
	public void setComplemento(String complemento) {
		this.complemento = complemento;
	}
	/**
	 * @param contrato_idLoja {@link #contrato_idLoja}
	 */
	public void setContrato_idLoja(Integer contrato_idLoja) {
		this.contrato_idLoja = contrato_idLoja;
	}
	/**
	 * @param cpf_cnpj {@link #cpf_cnpj}
	 */
	public void setCpf_cnpj(String cpf_cnpj) {
		this.cpf_cnpj = cpf_cnpj;
	}
	/**
	 * @param dataInadimplencia_dataVencimentoPrimeiraParcela {@link #dataInadimplencia_dataVencimentoPrimeiraParcela}
	 */
	public void setDataInadimplencia_dataVencimentoPrimeiraParcela(Date dataInadimplencia_dataVencimentoPrimeiraParcela) {
		// Stored by reference like clienteDesde, with the same sharing of later mutations.
		this.dataInadimplencia_dataVencimentoPrimeiraParcela = dataInadimplencia_dataVencimentoPrimeiraParcela;
	}
	/**
	 * @param ddd1 {@link #ddd1}
	 */
	public void setDdd1(String ddd1) {
		this.ddd1 = ddd1;
	}
	/**
	 * @param ddd2 {@link #ddd2}
	 */
	public void setDdd2(String ddd2) {
		this.ddd2 = ddd2;
	}
	/**
	 * @param ddd3 {@link #ddd3}
	 */
	public void setDdd3(String ddd3) {
		this.ddd3 = ddd3;
	}
	/**
	 * @param ddd4 {@link #ddd4}
	 */
	public void setDdd4(String ddd4) {
		this.ddd4 = ddd4;
	}
	/**
	 * @param ddd5 {@link #ddd5}
	 */
	public void setDdd5(String ddd5) {
		this.ddd5 = ddd5;
	}
	/**
	 * @param email1 {@link #email1}
	 */
	public void setEmail1(String email1) {
		this.email1 = email1;
	}
	/**
	 * @param email2 {@link #email2}
	 */
	public void setEmail2(String email2) {
		this.email2 = email2;
	}
	/**
	 * @param enderecoComercial {@link #enderecoComercial}
	 */
	public void setEnderecoComercial(String enderecoComercial) {
		this.enderecoComercial = enderecoComercial;
	}
	/**
	 * @param flagNovo {@link #flagNovo}
	 */
	public void setFlagNovo(String flagNovo) {
		this.flagNovo = flagNovo;
	}
	/**
	 * @param idGestorLoja {@link #idGestorLoja}
	 */
	public void setIdGestorLoja(Integer idGestorLoja) {
		this.idGestorLoja = idGestorLoja;
	}
	/**
	 * @param limiteVenda {@link #limiteVenda}
	 */
	public void setLimiteVenda(Double limiteVenda) {
		this.limiteVenda = limiteVenda;
	}
	/**
	 * @param nomeContato1 {@link #nomeContato1}
	 */
	public void setNomeContato1(String nomeContato1) {
		this.nomeContato1 = nomeContato1;
	}
	/**
	 * @param nomeContato2 {@link #nomeContato2}
	 */
	public void setNomeContato2(String nomeContato2) {
		this.nomeContato2 = nomeContato2;
	}
	/**
	 * @param nomeContato3 {@link #nomeContato3}
	 */
	public void setNomeContato3(String nomeContato3) {
		this.nomeContato3 = nomeContato3;
	}
	/**
	 * @param nomeContato4 {@link #nomeContato4}
	 */
	public void setNomeContato4(String nomeContato4) {
		this.nomeContato4 = nomeContato4;
	}
	/**
	 * @param nomeFantasia {@link #nomeFantasia}
	 */
	public void setNomeFantasia(String nomeFantasia) {
		this.nomeFantasia = nomeFantasia;
	}
	/**
	 * @param nomeProduto_tipoTerminal {@link #nomeProduto_tipoTerminal}
	 */
	public void setNomeProduto_tipoTerminal(String nomeProduto_tipoTerminal) {
		this.nomeProduto_tipoTerminal = nomeProduto_tipoTerminal;
	}
	/**
	 * @param nome_RazaoSocial {@link #nome_RazaoSocial}
	 */
	public void setNome_RazaoSocial(String nome_RazaoSocial) {
		this.nome_RazaoSocial = nome_RazaoSocial;
	}
	/**
	 * @param ramal1 {@link #ramal1}
	 */
	public void setRamal1(String ramal1) {
		this.ramal1 = ramal1;
	}
	/**
	 * @param ramal2 {@link #ramal2}
	 */
	public void setRamal2(String ramal2) {
		this.ramal2 = ramal2;
	}
	/**
	 * @param ramal3 {@link #ramal3}
	 */
	public void setRamal3(String ramal3) {
		this.ramal3 = ramal3;
	}
	/**
	 * @param ramal4 {@link #ramal4}
	 */
	public void setRamal4(String ramal4) {
		this.ramal4 = ramal4;
	}
	/**
	 * @param ramal5 {@link #ramal5}
	 */
	public void setRamal5(String ramal5) {
		this.ramal5 = ramal5;
	}
	/**
	 * @param score {@link #score}
	 */
	public void setScore(Double score) {
		// Accepts null; unboxing getScore() into a double then throws NullPointerException.
		this.score = score;
	}
	/**
	 * @param telefone1 {@link #telefone1}
	 */
	public void setTelefone1(String telefone1) {
		this.telefone1 = telefone1;
	}
	/**
	 * @param telefone2 {@link #telefone2}
	 */
	public void setTelefone2(String telefone2) {
		this.telefone2 = telefone2;
	}
	/**
	 * @param telefone3 {@link #telefone3}
	 */
	public void setTelefone3(String telefone3) {
		this.telefone3 = telefone3;
	}
	/**
	 * @param telefone4 {@link #telefone4}
	 */
	public void setTelefone4(String telefone4) {
		this.telefone4 = telefone4;
	}
	/**
	 * @param telefone5 {@link #telefone5}
	 */
	public void setTelefone5(String telefone5) {
		this.telefone5 = telefone5;
	}
	/**
	 * @param ufComercial {@link #ufComercial}
	 */
	public void setUfComercial(String ufComercial) {
		this.ufComercial = ufComercial;
	}
	/**
	 * @param valorJuros {@link #valorJuros}
	 */
	public void setValorJuros(Double valorJuros) {
		this.valorJuros = valorJuros;
	}
	/**
	 * @param valorMulta {@link #valorMulta}
	 */
	public void setValorMulta(Double valorMulta) {
		this.valorMulta = valorMulta;
	}
	/**
	 * @param valorTotalDivida {@link #valorTotalDivida}
	 */
	public void setValorTotalDivida(Double valorTotalDivida) {
		// Like every setter here, it accepts null, which toString later prints as "null".
		this.valorTotalDivida = valorTotalDivida;
	}
}
