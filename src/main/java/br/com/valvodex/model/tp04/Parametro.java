/*
 * Maps one row of the PARAMETRO table, keyed by its name, to a JPA entity that holds a text value,
 * a type character and an observation. The getAs* helpers read the value with surrounding
 * whitespace trimmed and return a supplied default when it is null or blank; the no-argument forms
 * use null as that default.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="PARAMETRO")
public class Parametro implements Serializable{

	private static final long serialVersionUID = -462342256192506202L;
	
	@Column(name="DS_OBSERV_PAR")
	private String observacao;
	
	@Column(name="TP_PARAME_PAR")
	private Character tipo;
	
	@Column(name="VL_PARAME_PAR")
	private String valor;
	
	/**
	 * The name is the primary key and has no generator, so the caller assigns it; the
	 * Parametro(String) constructor sets this one non-null column.
	 */
	@Column(name="NM_PARAME_PAR", nullable=false)
	@Id
	private String nome;

	public Parametro() {
	}

	public Parametro(String nome) {
		this.nome = nome;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public Character getTipo() {
		return tipo;
	}

	public void setTipo(Character tipo) {
		this.tipo = tipo;
	}

	public String getValor() {
		return valor;
	}

	public void setValor(String valor) {
		this.valor = valor;
	}

	public String getObservacao() {
		return observacao;
	}

	public void setObservacao(String observacao) {
		this.observacao = observacao;
	}

	/**
	 * A null or blank value yields padrao. Otherwise the trimmed text is parsed, so " 42 " gives
	 * 42, while non-numeric text such as "4a" throws NumberFormatException instead of falling back
	 * to padrao.
	 */
	public Integer getAsInteger(Integer padrao){
		if (valor == null || "".equalsIgnoreCase(valor.trim()))
			return padrao;
		
		return Integer.parseInt(valor.trim());
	}

	public Long getAsLong(Long padrao){
		if (valor == null || "".equalsIgnoreCase(valor.trim()))
			return padrao;
		
		return Long.parseLong(valor.trim());
	}

	public Integer getAsInteger() {
		return this.getAsInteger(null);
	}

	public Long getAsLong() {
		return this.getAsLong(null);
	}

	public String getAsString(String padrao) {
		if (valor == null || "".equalsIgnoreCase(valor.trim()))
			return padrao;
		
		return valor.trim();
	}

	public String getAsString() {
		return this.getAsString(null);
	}
}
