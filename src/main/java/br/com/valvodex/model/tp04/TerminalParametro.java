/*
 * Persists one named string parameter for a terminal, optionally scoped to an Android application,
 * and reads that string as a yes flag or as a count. The id comes from a sequence, but equals and
 * hashCode rest on terminal, application and name, so the stored value and the generated id play
 * no part in comparisons.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.apache.commons.lang3.StringUtils;

@Entity
@Table(name = "TERMINAL_PARAMETRO")
public class TerminalParametro implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * allocationSize 1 makes each insert draw its own value from the sequence rather than take one
	 * from a preallocated block.
	 */
	@Id
	@SequenceGenerator(name="SQ_TERMINAL_PARAMETRO", sequenceName="SQ_TERMINAL_PARAMETRO", allocationSize=1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_TERMINAL_PARAMETRO")
	@Column(name="ID_TERMIN_PAR")
	private Long id;
	
	@Column(name = "ID_TERMIN_TER")
	private Long idTerminal;
	
	@Column(name = "ID_ANDROID_APPLICATION")
	private Integer idAndroidApplication;
	
	@Column(name = "NM_PARAMETRO")
	private String nome;
	
	@Column(name = "VL_PARAMETRO")
	private String valor;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getIdTerminal() {
		return idTerminal;
	}

	public void setIdTerminal(Long idTerminal) {
		this.idTerminal = idTerminal;
	}

	public Integer getIdAndroidApplication() {
		return idAndroidApplication;
	}

	public void setIdAndroidApplication(Integer idAndroidApplication) {
		this.idAndroidApplication = idAndroidApplication;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getValor() {
		return valor;
	}

	public void setValor(String valor) {
		this.valor = valor;
	}

	/**
	 * Hashes the same three fields that equals compares, so a parameter looked up by terminal,
	 * application and name lands in the same bucket whatever its value.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((idAndroidApplication == null) ? 0 : idAndroidApplication.hashCode());
		result = prime * result + ((idTerminal == null) ? 0 : idTerminal.hashCode());
		result = prime * result + ((nome == null) ? 0 : nome.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		TerminalParametro other = (TerminalParametro) obj;
		if (idAndroidApplication == null) {
			if (other.idAndroidApplication != null)
				return false;
		} else if (!idAndroidApplication.equals(other.idAndroidApplication))
			return false;
		if (idTerminal == null) {
			if (other.idTerminal != null)
				return false;
		} else if (!idTerminal.equals(other.idTerminal))
			return false;
		if (nome == null) {
			if (other.nome != null)
				return false;
		} else if (!nome.equals(other.nome))
			return false;
		return true;
	}
	
	/**
	 * Verifica se o parâmetro vinculado ao valores 'S'.
	 * 
	 * @return
	 */
	public boolean isAtivo_S() {
		// A null or blank value gives false, and otherwise only S or s match; a padded " S" gives
		// false because nothing is trimmed.
		if (StringUtils.isNotBlank(getValor())) {
			return "S".equalsIgnoreCase(getValor());
		}
		return false;
	}
	
	/**
	 * Caso o valor seja composto de um número inteiros, o mesmo é retornado, caso contrário é retornado -1
	 * @return
	 */
	public int getQuantidade() {
		int quantidade = -1;
		try {
			if (StringUtils.isNotBlank(getValor())) {
				// "12" gives 12, while "abc", " 12" or a number beyond int range throws inside
				// valueOf and leaves -1, so -1 is also what a stored "-1" returns.
				quantidade = Integer.valueOf(getValor());
			}
		} catch (Exception e) {}
		return quantidade;
	}

	@Override
	public String toString() {
		// Leaves out id and idAndroidApplication, so two parameters that differ only in
		// application print alike.
		return "TerminalParametro [idTerminal=" + idTerminal + ", nome="
				+ nome + ", valor=" + valor + "]";
	}
}
