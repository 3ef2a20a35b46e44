/*
 * Maps a LOG_MUDANCA_LIMITE row recording a limit change for idLoja: the old and new values, a
 * registration time, the configuration id used and a count of days. The key comes from the
 * SQ_ID_LOG_ROTINA sequence. Equality and hashing cover every field, including the generated id.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * The persistent class for the LOG_MUDANCA_LIMITE database table.
 * 
 */
@Entity
@Table(name = "LOG_MUDANCA_LIMITE")
public class LogMudancaLimite implements Serializable {
	private static final long serialVersionUID = 3231365160129238681L;

	@Column(name = "DT_REGISTRO")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataRegistro;

	@Column(name = "ID_CONFIG_UTILIZADO")
	private long idConfigUtilizado;

	/**
	 * The generator named SQ_LOG_MUDANCA_LIMITE maps to the database sequence SQ_ID_LOG_ROTINA,
	 * and allocationSize 1 draws one value per insert; until then the id is 0.
	 */
	@Column(name = "ID_LOG_ROTINA", nullable = false)
	@GeneratedValue(generator = "SQ_LOG_MUDANCA_LIMITE", strategy = GenerationType.SEQUENCE)
	@Id
	@SequenceGenerator(allocationSize = 1, name = "SQ_LOG_MUDANCA_LIMITE", sequenceName = "SQ_ID_LOG_ROTINA")
	private long idLogRotina;

	/**
	 * Required column, but as a primitive it can never be null here; an unset value is saved as 0.
	 */
	@Column(name = "ID_LOJALJ_LOJ", nullable = false)
	private long idLoja;

	@Column(name = "QT_DIAS_COM_OCORRENCIA")
	private int qtdeDiasComOcorrencia;

	@Column(name = "VL_LIMITE_ANTIGO")
	private double valorLimiteAntigo;

	@Column(name = "VL_LIMITE_NOVO")
	private double valorLimiteNovo;

	public long getIdLogRotina() {
		return idLogRotina;
	}

	public void setIdLogRotina(long idLogRotina) {
		this.idLogRotina = idLogRotina;
	}

	public long getIdLoja() {
		return idLoja;
	}

	public void setIdLoja(long idLoja) {
		this.idLoja = idLoja;
	}

	public double getValorLimiteAntigo() {
		return valorLimiteAntigo;
	}

	public void setValorLimiteAntigo(double valorLimiteAntigo) {
		this.valorLimiteAntigo = valorLimiteAntigo;
	}

	public double getValorLimiteNovo() {
		return valorLimiteNovo;
	}

	public void setValorLimiteNovo(double valorLimiteNovo) {
		this.valorLimiteNovo = valorLimiteNovo;
	}

	public Date getDataRegistro() {
		return dataRegistro;
	}

	public void setDataRegistro(Date dataRegistro) {
		this.dataRegistro = dataRegistro;
	}

	public long getIdConfigUtilizado() {
		return idConfigUtilizado;
	}

	public void setIdConfigUtilizado(long idConfigUtilizado) {
		this.idConfigUtilizado = idConfigUtilizado;
	}

	public int getQtdeDiasComOcorrencia() {
		return qtdeDiasComOcorrencia;
	}

	public void setQtdeDiasComOcorrencia(int qtdeDiasComOcorrencia) {
		this.qtdeDiasComOcorrencia = qtdeDiasComOcorrencia;
	}

	/**
	 * Builds a hash with multiplier 31 over all seven fields in a fixed order. Longs are folded by
	 * XOR of their high and low halves, so idLoja 1 contributes 1, and so does idLoja 2^32, giving
	 * 4294967297, whose low 32 bits are 1. Doubles are folded the same way after doubleToLongBits.
	 * Because the generated id is included, the hash changes when the key is assigned.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((dataRegistro == null) ? 0 : dataRegistro.hashCode());
		result = prime * result
				+ (int) (idConfigUtilizado ^ (idConfigUtilizado >>> 32));
		result = prime * result + (int) (idLogRotina ^ (idLogRotina >>> 32));
		result = prime * result + (int) (idLoja ^ (idLoja >>> 32));
		result = prime * result + qtdeDiasComOcorrencia;
		long temp;
		temp = Double.doubleToLongBits(valorLimiteAntigo);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(valorLimiteNovo);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		return result;
	}

	/**
	 * Requires the exact same class, so a subclass never matches. Doubles are compared by bit
	 * pattern, so NaN equals NaN while 0.0 and -0.0 differ, which keeps equals consistent with
	 * hashCode.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		LogMudancaLimite other = (LogMudancaLimite) obj;
		if (dataRegistro == null) {
			if (other.dataRegistro != null)
				return false;
		} else if (!dataRegistro.equals(other.dataRegistro))
			return false;
		if (idConfigUtilizado != other.idConfigUtilizado)
			return false;
		if (idLogRotina != other.idLogRotina)
			return false;
		if (idLoja != other.idLoja)
			return false;
		if (qtdeDiasComOcorrencia != other.qtdeDiasComOcorrencia)
			return false;
		if (Double.doubleToLongBits(valorLimiteAntigo) != Double
				.doubleToLongBits(other.valorLimiteAntigo))
			return false;
		if (Double.doubleToLongBits(valorLimiteNovo) != Double
				.doubleToLongBits(other.valorLimiteNovo))
			return false;
		return true;
	}

}
