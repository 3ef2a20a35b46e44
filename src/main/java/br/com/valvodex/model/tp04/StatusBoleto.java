/*
 * Maps STATUS_BOLETO rows. The id is drawn from the SQ_ID_STSBOL_SBL sequence, and the int
 * constants name the seven status ids that callers compare with. equals and hashCode use the
 * description, the print-availability flag and the id together. toString reports the same three
 * fields.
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

@Entity
@Table(name = "STATUS_BOLETO")
public class StatusBoleto implements Serializable {

	private static final long serialVersionUID = -64605740573762829L;

	/**
	 * These are primitive ints, so comparing one with getIdStatusBoleto() unboxes the Integer, and
	 * that throws NullPointerException when the id is null.
	 */
	public static final int STATUS_BOLETO_GERADO = 1;
	public static final int STATUS_BOLETO_IMPRESSO = 2;
	public static final int STATUS_BOLETO_CANCELADO = 3;
	public static final int STATUS_BOLETO_REIMPRIMIR = 4;
	public static final int STATUS_BOLETO_ENV_TERMINAL = 5;
	public static final int STATUS_BOLETO_ENV_BANCO = 6;
	public static final int STATUS_BOLETO_ERRO_REGISTRO = 7;

	@Id
	@SequenceGenerator(name = "SQ_ID_STSBOL_SBL", sequenceName = "SQ_ID_STSBOL_SBL", allocationSize = 1)
	@GeneratedValue(generator = "SQ_ID_STSBOL_SBL", strategy = GenerationType.SEQUENCE)
	@Column(name = "ID_STSBOL_SBL", nullable = false)
	private Integer idStatusBoleto;

	@Column(name = "DS_STSBOL_SBL", nullable = false)
	private String descricaoStatusBoleto;

	@Column(name = "FL_BLDISP_SBL")
	private char flagBoletoDisponivelImpressao;

	public Integer getIdStatusBoleto() {
		return idStatusBoleto;
	}

	public void setIdStatusBoleto(Integer idStatusBoleto) {
		this.idStatusBoleto = idStatusBoleto;
	}

	public String getDescricaoStatusBoleto() {
		return descricaoStatusBoleto;
	}

	public void setDescricaoStatusBoleto(String descricaoStatusBoleto) {
		this.descricaoStatusBoleto = descricaoStatusBoleto;
	}

	public char getFlagBoletoDisponivelImpressao() {
		return flagBoletoDisponivelImpressao;
	}

	public void setFlagBoletoDisponivelImpressao(char flagBoletoDisponivelImpressao) {
		this.flagBoletoDisponivelImpressao = flagBoletoDisponivelImpressao;
	}

	public int hashCode() {
		int result = 1;
		result = 31 * result + (descricaoStatusBoleto == null ? 0 : descricaoStatusBoleto.hashCode());
		// The char adds its numeric code. For example, with a null description, flag 'S' (83) and
		// a null id: 31 * 1 = 31, then 31 * 31 + 83 = 1044, then 1044 * 31 = 32364.
		result = 31 * result + flagBoletoDisponivelImpressao;
		result = 31 * result + (idStatusBoleto == null ? 0 : idStatusBoleto.hashCode());
		return result;
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		StatusBoleto other = (StatusBoleto) obj;
		if (descricaoStatusBoleto == null) {
			if (other.descricaoStatusBoleto != null) {
				return false;
			}
		} else if (!descricaoStatusBoleto.equals(other.descricaoStatusBoleto)) {
			return false;
		}
		// The primitive flag is compared by value, so there is no null branch here, unlike for the
		// two object fields.
		if (flagBoletoDisponivelImpressao != other.flagBoletoDisponivelImpressao) {
			return false;
		}
		if (idStatusBoleto == null) {
			if (other.idStatusBoleto != null) {
				return false;
			}
		} else if (!idStatusBoleto.equals(other.idStatusBoleto)) {
			return false;
		}
		return true;
	}

	public String toString() {
		// Keeps the same field order as hashCode and equals: the id, the description, then the
		// flag.
		return "br.com.valvodex.model.tp04.boleto.StatusBoleto[idStatusBoleto=" + idStatusBoleto + " descricao=" + descricaoStatusBoleto
				+ " flagDisponivelImpressao= " + flagBoletoDisponivelImpressao + "]";
	}
}
