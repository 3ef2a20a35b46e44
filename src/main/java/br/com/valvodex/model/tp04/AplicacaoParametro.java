/*
 * JPA entity for APLICACAO_PARAMETRO rows, which are name/value pairs linked to an Aplicacao
 * through CD_APLICACAO. The value is stored as text, and the helper methods read it as a date, an
 * integer or an on/off flag.
 */
package br.com.valvodex.model.tp04;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name="APLICACAO_PARAMETRO")
public class AplicacaoParametro {

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_APLICACAO_PARAMETRO")
	@SequenceGenerator(allocationSize = 1, name = "SQ_APLICACAO_PARAMETRO", sequenceName = "SQ_APLICACAO_PARAMETRO")
	@Column(name = "ID_APLICACAO_PARAMETRO")
	private Long id;

	@Column(name = "NM_PARAMETRO")
	private String parametro;

	@Column(name = "VL_PARAMETRO")
	private String valor;

	@ManyToOne
	@JoinColumn(name = "CD_APLICACAO",referencedColumnName="CD_APLICACAO")
	private Aplicacao aplicacao;

	public AplicacaoParametro() {
	}

	public AplicacaoParametro(String parametro, String valor) {
		this.parametro = parametro;
		this.valor = valor;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Aplicacao getAplicacao() {
		return aplicacao;
	}

	public void setAplicacao(Aplicacao aplicacao) {
		this.aplicacao = aplicacao;
	}

	public String getParametro() {
		return parametro;
	}

	public void setParametro(String parametro) {
		this.parametro = parametro;
	}

	public String getValor() {
		return valor;
	}

	public void setValor(String valor) {
		this.valor = valor;
	}

	public LocalDate getValorAsDate() {
		// Expects a two-digit day, a two-digit month and a four-digit year separated by slashes;
		// any other format throws DateTimeParseException, and a null value throws
		// NullPointerException.
		return LocalDate.parse(valor, DateTimeFormatter.ofPattern("dd/MM/yyyy"));
	}

	public Integer getValorAsInteger() {
		// Null maps to null; non-numeric text, including text with surrounding spaces, throws
		// NumberFormatException.
		return valor == null ? null : Integer.parseInt(valor);
	}

	public boolean ligado() {
		// Only "S", in any case, counts as on; null and every other value count as off, so
		// desligado returns true for them.
		return "S".equalsIgnoreCase(valor);
	}

	public boolean desligado() {
		return !ligado();
	}
}
