/*
 * Maps a LOG_MUDANCA_LIMITE_ITEM row holding an old and a new limit value for one idInsumoServico
 * at one idLojaEndereco, tied to a routine id. The key comes from the SQ_ID_LOG_ROTINA_ITEM
 * sequence, and equals and hashCode compare all six fields.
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

/**
 * The persistent class for the LOG_MUDANCA_LIMITE_ITEM database table.
 * 
 */
@Entity
@Table(name = "LOG_MUDANCA_LIMITE_ITEM")
public class LogMudancaLimiteItem implements Serializable {
	private static final long serialVersionUID = 8796709754645376134L;

	/**
	 * Required column; as a primitive, an unset value goes in as 0.
	 */
	@Column(name = "ID_INSSER_ISS", nullable = false)
	private long idInsumoServico;

	/**
	 * The generator SQ_LOG_ROTINA_ITEM draws one value per insert from SQ_ID_LOG_ROTINA_ITEM. The
	 * field is 0 until the value is assigned, and since hashCode reads it, the hash changes at
	 * that point.
	 */
	@Column(name = "ID_LOG_ROTINA_ITEM", nullable = false)
	@GeneratedValue(generator = "SQ_LOG_ROTINA_ITEM", strategy = GenerationType.SEQUENCE)
	@Id
	@SequenceGenerator(allocationSize = 1, name = "SQ_LOG_ROTINA_ITEM", sequenceName = "SQ_ID_LOG_ROTINA_ITEM")
	private long idLogRotinaItem;

	@Column(name = "ID_LOJAEN_LEN", nullable = false)
	private long idLojaEndereco;

	/**
	 * Uses the same column name as the generated key of LogMudancaLimite, but is a plain long with
	 * no mapped relation, so the value is set by hand rather than resolved by the provider.
	 */
	@Column(name = "ID_LOG_ROTINA", nullable = false)
	private long idRotina;

	@Column(name = "VL_LIMITE_ANTIGO")
	private double valorLimiteAntigo;

	@Column(name = "VL_LIMITE_NOVO")
	private double valorLimiteNovo;

	public long getIdLogRotinaItem() {
		return idLogRotinaItem;
	}

	public void setIdLogRotinaItem(long idLogRotinaItem) {
		this.idLogRotinaItem = idLogRotinaItem;
	}

	public long getIdRotina() {
		return idRotina;
	}

	public void setIdRotina(long idRotina) {
		this.idRotina = idRotina;
	}

	public long getIdLojaEndereco() {
		return idLojaEndereco;
	}

	public void setIdLojaEndereco(long idLojaEndereco) {
		this.idLojaEndereco = idLojaEndereco;
	}

	public long getIdInsumoServico() {
		return idInsumoServico;
	}

	public void setIdInsumoServico(long idInsumoServico) {
		this.idInsumoServico = idInsumoServico;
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

	/**
	 * Same multiplier-31 scheme as LogMudancaLimite, over six fields. Each long, and each double's
	 * bit pattern, is folded as high half XOR low half, so idRotina 3 contributes 3.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ (int) (this.idInsumoServico ^ (this.idInsumoServico >>> 32));
		result = prime * result
				+ (int) (this.idLogRotinaItem ^ (this.idLogRotinaItem >>> 32));
		result = prime * result
				+ (int) (this.idLojaEndereco ^ (this.idLojaEndereco >>> 32));
		result = prime * result
				+ (int) (this.idRotina ^ (this.idRotina >>> 32));
		long temp;
		temp = Double.doubleToLongBits(this.valorLimiteAntigo);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(this.valorLimiteNovo);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		return result;
	}

	/**
	 * Exact class match is required. Doubles are compared through doubleToLongBits, so NaN matches
	 * NaN and 0.0 differs from -0.0, in line with hashCode.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		LogMudancaLimiteItem other = (LogMudancaLimiteItem) obj;
		if (this.idInsumoServico != other.idInsumoServico)
			return false;
		if (this.idLogRotinaItem != other.idLogRotinaItem)
			return false;
		if (this.idLojaEndereco != other.idLojaEndereco)
			return false;
		if (this.idRotina != other.idRotina)
			return false;
		if (Double.doubleToLongBits(this.valorLimiteAntigo) != Double
				.doubleToLongBits(other.valorLimiteAntigo))
			return false;
		if (Double.doubleToLongBits(this.valorLimiteNovo) != Double
				.doubleToLongBits(other.valorLimiteNovo))
			return false;
		return true;
	}

}
