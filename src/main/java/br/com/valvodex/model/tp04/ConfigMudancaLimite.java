/*
 * JPA entity for CONFIG_MUDANCA_LIMITE rows: a minimum and maximum limit, a flag, a value-type
 * code, an increase amount and a start/end window. New instances start with the flag "S" and a
 * start date equal to their construction time. Unlike the id-based entities nearby, equals and
 * hashCode cover every field, so two rows that differ only in id are unequal. Calling any setter
 * also changes the hash of an instance that is already stored in a hash-based collection.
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
@Table(name = "CONFIG_MUDANCA_LIMITE")
public class ConfigMudancaLimite implements Serializable {

	private static final long serialVersionUID = -6022177240277458624L;

	@Id
	@Column(name = "ID_CONFIG")
	private long idConfig;

	@Column(name = "VL_LIMITE_MINIMO")
	private double valorLimiteMinimo;

	@Column(name = "VL_LIMITE_MAXIMO")
	private double valorLimiteMaximo;

	/**
	 * "S" is only the default for instances built in code; a loaded entity takes the column value
	 * instead.
	 */
	@Column(name = "FL_PESSOA_JURIDICA")
	private String flagPessoaJuridica = "S";

	@Column(name = "ID_TIPO_VALOR")
	private int tipoValor;

	@Column(name = "VL_VALOR_AUMENTO")
	private double valorAumento;

	/**
	 * Initialised with the creation instant, so a configuration built in code starts at that
	 * moment unless setDateInicio replaces it. dateTermino stays null until it is set.
	 */
	@Column(name = "DT_INICIO")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dateInicio = new Date();

	@Column(name = "DT_TERMINO")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dateTermino;

	public long getIdConfig() {
		return idConfig;
	}

	public void setIdConfig(long idConfig) {
		this.idConfig = idConfig;
	}

	public double getValorLimiteMinimo() {
		return valorLimiteMinimo;
	}

	public void setValorLimiteMinimo(double valorLiminteMinimo) {
		this.valorLimiteMinimo = valorLiminteMinimo;
	}

	public double getValorLimiteMaximo() {
		return valorLimiteMaximo;
	}

	public void setValorLimiteMaximo(double valorLiminteMaximo) {
		this.valorLimiteMaximo = valorLiminteMaximo;
	}

	public String getFlagPessoaJuridica() {
		return flagPessoaJuridica;
	}

	public void setFlagPessoaJuridica(String flagPessoaJuridica) {
		this.flagPessoaJuridica = flagPessoaJuridica;
	}

	public int getTipoValor() {
		return tipoValor;
	}

	public void setTipoValor(int tipoValor) {
		this.tipoValor = tipoValor;
	}

	public double getValorAumento() {
		return valorAumento;
	}

	public void setValorAumento(double valorAumento) {
		this.valorAumento = valorAumento;
	}

	public Date getDateInicio() {
		return dateInicio;
	}

	public void setDateInicio(Date dateInicio) {
		this.dateInicio = dateInicio;
	}

	public Date getDateTermino() {
		return dateTermino;
	}

	public void setDateTermino(Date dateTermino) {
		this.dateTermino = dateTermino;
	}

	/**
	 * Combines every field with the 31-multiplier pattern. Each long and each double bit pattern
	 * is folded to an int by XOR-ing its high and low 32 bits.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((dateInicio == null) ? 0 : dateInicio.hashCode());
		result = prime * result
				+ ((dateTermino == null) ? 0 : dateTermino.hashCode());
		result = prime
				* result
				+ ((flagPessoaJuridica == null) ? 0 : flagPessoaJuridica
						.hashCode());
		result = prime * result + (int) (idConfig ^ (idConfig >>> 32));
		result = prime * result + tipoValor;
		long temp;
		// doubleToLongBits gives a stable bit pattern, so values that equals treats as the same,
		// including NaN, hash alike.
		temp = Double.doubleToLongBits(valorAumento);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(valorLimiteMaximo);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(valorLimiteMinimo);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		return result;
	}

	/**
	 * Compares all eight fields; null dates and flags match only other nulls. Doubles are compared
	 * by bit pattern, so 0.0 and -0.0 are unequal and NaN equals NaN, which keeps equals
	 * consistent with hashCode.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ConfigMudancaLimite other = (ConfigMudancaLimite) obj;
		if (dateInicio == null) {
			if (other.dateInicio != null)
				return false;
		} else if (!dateInicio.equals(other.dateInicio))
			return false;
		if (dateTermino == null) {
			if (other.dateTermino != null)
				return false;
		} else if (!dateTermino.equals(other.dateTermino))
			return false;
		if (flagPessoaJuridica == null) {
			if (other.flagPessoaJuridica != null)
				return false;
		} else if (!flagPessoaJuridica.equals(other.flagPessoaJuridica))
			return false;
		if (idConfig != other.idConfig)
			return false;
		if (tipoValor != other.tipoValor)
			return false;
		if (Double.doubleToLongBits(valorAumento) != Double
				.doubleToLongBits(other.valorAumento))
			return false;
		if (Double.doubleToLongBits(valorLimiteMaximo) != Double
				.doubleToLongBits(other.valorLimiteMaximo))
			return false;
		if (Double.doubleToLongBits(valorLimiteMinimo) != Double
				.doubleToLongBits(other.valorLimiteMinimo))
			return false;
		return true;
	}

}
