/*
 * Holds one phone purchase entry: ddd, telefone, apelido, operator code and purchase time. The
 * constructor fills all but dataCompra, which stays null until setDataCompra is called. Two
 * entries count as the same when ddd and telefone match, whatever their apelido, operator or date.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.response;

import java.time.LocalDateTime;

public class CompraTelefoniaDTO {

	private LocalDateTime dataCompra;
	private String ddd;
	private String telefone;
	private String apelido;
	private Integer codigoOperadora;

	public CompraTelefoniaDTO(String ddd, String telefone, Integer codigoOperadora, String apelido) {
		this.ddd = ddd;
		this.telefone = telefone;
		this.apelido = apelido;
		this.codigoOperadora = codigoOperadora;
	}

	/**
	 * Uses the same two fields as equals, so equal entries get equal codes; ddd and telefone must
	 * be non-null before the object is hashed or put in a hash-based collection.
	 */
	@Override
	public int hashCode() {
		return this.ddd.hashCode() * this.telefone.hashCode();
	}
	
	/**
	 * Only telefone and ddd take part in the comparison.
	 */
	@Override
	public boolean equals(Object obj) {
		CompraTelefoniaDTO compra;
		compra = (CompraTelefoniaDTO) obj;
		return this.telefone.equals(compra.getTelefone()) && this.ddd.equals(compra.getDdd());
	}

	public Integer getCodigoOperadora() {
		return codigoOperadora;
	}

	public void setCodigoOperadora(Integer codigoOperadora) {
		this.codigoOperadora = codigoOperadora;
	}

	public String getDdd() {
		return ddd;
	}

	public void setDdd(String ddd) {
		this.ddd = ddd;
	}

	public String getTelefone() {
		return telefone;
	}

	public void setTelefone(String telefone) {
		this.telefone = telefone;
	}

	public LocalDateTime getDataCompra() {
		return dataCompra;
	}

	public void setDataCompra(LocalDateTime dataCompra) {
		this.dataCompra = dataCompra;
	}
	public String getApelido() {
		return apelido;
	}
	public void setApelido(String apelido) {
		this.apelido = apelido;
	}


}
