/*
 * Maps the MOBILE_BOLETO table, which records a send date, a store-address id, a bank-movement id
 * and a free-text note, each keyed by a sequence-generated id. The registration date is filled
 * with the construction time and has no setter, as does the id, so both come from construction or
 * from the persistence provider. Equality and hashing use all six fields together.
 */
package br.com.valvodex.model.tp04;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name="MOBILE_BOLETO")
public class MobileBoleto {

	@Column(name = "DT_ENVIO_BOLETO")
	private Date dataEnvio;

	/**
	 * With allocationSize 1, each insert asks the database for the next SQ_ID_MOBILE_BOLETO value
	 * instead of reserving a block, so ids follow the sequence one by one.
	 */
	@Id
	@Column(name = "ID_MOBILE_BOLETO")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_ID_MOBILE_BOLETO")
	@SequenceGenerator(name = "SQ_ID_MOBILE_BOLETO", sequenceName = "SQ_ID_MOBILE_BOLETO", allocationSize = 1)
	private Long idMobileBoleto;

	@Column(name = "ID_LOJAEN_LEN")
	private Long idLojaEndereco;

	@Column(name = "ID_MOVBAN_MVB")
	private Long idMovimentoBanco;

	@Column(name = "DS_OBS")
	private String obs;

	/**
	 * Set to the moment the object is constructed; when a row is loaded, the provider replaces it
	 * with the stored value.
	 */
	@Column(name = "DT_CADASTRO")
	private Date dataCadastro = new Date();

	public Long getIdLojaEndereco() {
		return idLojaEndereco;
	}

	public void setIdLojaEndereco(Long idLojaEndereco) {
		this.idLojaEndereco = idLojaEndereco;
	}

	public Long getIdMovimentoBanco() {
		return idMovimentoBanco;
	}

	public void setIdMovimentoBanco(Long idMovimentoBanco) {
		this.idMovimentoBanco = idMovimentoBanco;
	}

	public Date getDataEnvio() {
		return dataEnvio;
	}

	public void setDataEnvio(Date dataEnvio) {
		this.dataEnvio = dataEnvio;
	}

	public String getObs() {
		return obs;
	}

	public void setObs(String obs) {
		this.obs = obs;
	}

	/**
	 * There is no setter, so the id is only ever assigned by the generator on persist.
	 */
	public Long getIdMobileBoleto() {
		return idMobileBoleto;
	}

	public Date getDataCadastro() {
		return dataCadastro;
	}

	/**
	 * Mixes all six fields with the 31-multiplier pattern, treating a null field as 0. Since
	 * changing any field changes the hash, an instance held in a hash-based collection must not be
	 * modified while it is there.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((dataCadastro == null) ? 0 : dataCadastro.hashCode());
		result = prime * result
				+ ((dataEnvio == null) ? 0 : dataEnvio.hashCode());
		result = prime * result
				+ ((idLojaEndereco == null) ? 0 : idLojaEndereco.hashCode());
		result = prime * result
				+ ((idMobileBoleto == null) ? 0 : idMobileBoleto.hashCode());
		result = prime
				* result
				+ ((idMovimentoBanco == null) ? 0 : idMovimentoBanco.hashCode());
		result = prime * result + ((obs == null) ? 0 : obs.hashCode());
		return result;
	}

	/**
	 * Field-by-field comparison of the same six fields used by hashCode, keeping the two
	 * consistent; a null field matches only a null field.
	 */
	@Override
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
		MobileBoleto other = (MobileBoleto) obj;
		if (dataCadastro == null) {
			if (other.dataCadastro != null) {
				return false;
			}
		} else if (!dataCadastro.equals(other.dataCadastro)) {
			return false;
		}
		if (dataEnvio == null) {
			if (other.dataEnvio != null) {
				return false;
			}
		} else if (!dataEnvio.equals(other.dataEnvio)) {
			return false;
		}
		if (idLojaEndereco == null) {
			if (other.idLojaEndereco != null) {
				return false;
			}
		} else if (!idLojaEndereco.equals(other.idLojaEndereco)) {
			return false;
		}
		if (idMobileBoleto == null) {
			if (other.idMobileBoleto != null) {
				return false;
			}
		} else if (!idMobileBoleto.equals(other.idMobileBoleto)) {
			return false;
		}
		if (idMovimentoBanco == null) {
			if (other.idMovimentoBanco != null) {
				return false;
			}
		} else if (!idMovimentoBanco.equals(other.idMovimentoBanco)) {
			return false;
		}
		if (obs == null) {
			if (other.obs != null) {
				return false;
			}
		} else if (!obs.equals(other.obs)) {
			return false;
		}
		return true;
	}

}
