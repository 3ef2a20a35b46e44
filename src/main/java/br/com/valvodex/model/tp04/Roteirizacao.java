/*
 * Holds one routing entry as plain values: store and address ids, whole-number coordinates, postal
 * code, area and region names, visit order, occurrence and priority ids, three dates and two
 * distances. Apart from a no-argument constructor, the class offers only getters and the three
 * Object methods, so its own code never assigns a field. equals and hashCode both cover all
 * sixteen fields in the same order, which keeps them consistent for hash-based collections.
 * toString lists every field for logging.
 */
package br.com.valvodex.model.tp04;

import java.util.Date;

public class Roteirizacao {

	private Long idLoja;

	private Long idEndereco;

	/**
	 * Coordinates are kept as Long, so equals compares them exactly with no rounding tolerance,
	 * and any difference in either value makes two entries unequal.
	 */
	private Long latitude;

	private Long longitude;

	private String cep;

	private String nomeArea;

	private String regiaoMetro;

	private Long nomeOrigem;

	private Long ordemVisita;

	private Long idOcorrencia;

	/**
	 * The three Date fields are compared with Date.equals, which compares millisecond values, so
	 * two entries on the same day but at different times count as different.
	 */
	private Date dataEntrada;

	private Date dataRoteirizacao;

	private Date dataFim;

	private Long idPrioridade;

	private Long distanciaCalculada;

	/**
	 * Both distances take part in equals and hashCode, so two entries that differ only in a
	 * distance value are unequal.
	 */
	private Long distanciaAcumulada;

	/**
	 * Leaves every field null; such an instance equals any other all-null instance, and its
	 * hashCode is 31 raised to the 16th power, wrapped to int.
	 */
	public Roteirizacao() {
	}

	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Comparing exact classes rather than using instanceof keeps equals symmetric: a subclass
		// instance never equals a Roteirizacao, in either direction.
		if (getClass() != obj.getClass()) {
			return false;
		}
		final Roteirizacao other = (Roteirizacao) obj;
		// Each block below treats two nulls as equal and a null against a value as unequal; the
		// first differing field returns false, so the order of the checks affects only speed, not
		// the result.
		if (this.cep == null) {
			if (other.cep != null) {
				return false;
			}
		} else if (!this.cep.equals(other.cep)) {
			return false;
		}
		if (this.dataEntrada == null) {
			if (other.dataEntrada != null) {
				return false;
			}
		} else if (!this.dataEntrada.equals(other.dataEntrada)) {
			return false;
		}
		if (this.dataFim == null) {
			if (other.dataFim != null) {
				return false;
			}
		} else if (!this.dataFim.equals(other.dataFim)) {
			return false;
		}
		if (this.dataRoteirizacao == null) {
			if (other.dataRoteirizacao != null) {
				return false;
			}
		} else if (!this.dataRoteirizacao.equals(other.dataRoteirizacao)) {
			return false;
		}
		if (this.distanciaAcumulada == null) {
			if (other.distanciaAcumulada != null) {
				return false;
			}
		} else if (!this.distanciaAcumulada.equals(other.distanciaAcumulada)) {
			return false;
		}
		if (this.distanciaCalculada == null) {
			if (other.distanciaCalculada != null) {
				return false;
			}
		} else if (!this.distanciaCalculada.equals(other.distanciaCalculada)) {
			return false;
		}
		if (this.idEndereco == null) {
			if (other.idEndereco != null) {
				return false;
			}
		} else if (!this.idEndereco.equals(other.idEndereco)) {
			return false;
		}
		if (this.idLoja == null) {
			if (other.idLoja != null) {
				return false;
			}
		} else if (!this.idLoja.equals(other.idLoja)) {
			return false;
		}
		if (this.idOcorrencia == null) {
			if (other.idOcorrencia != null) {
				return false;
			}
		} else if (!this.idOcorrencia.equals(other.idOcorrencia)) {
			return false;
		}
		if (this.idPrioridade == null) {
			if (other.idPrioridade != null) {
				return false;
			}
		} else if (!this.idPrioridade.equals(other.idPrioridade)) {
			return false;
		}
		if (this.latitude == null) {
			if (other.latitude != null) {
				return false;
			}
		} else if (!this.latitude.equals(other.latitude)) {
			return false;
		}
		if (this.longitude == null) {
			if (other.longitude != null) {
				return false;
			}
		} else if (!this.longitude.equals(other.longitude)) {
			return false;
		}
		if (this.nomeArea == null) {
			if (other.nomeArea != null) {
				return false;
			}
		} else if (!this.nomeArea.equals(other.nomeArea)) {
			return false;
		}
		if (this.nomeOrigem == null) {
			if (other.nomeOrigem != null) {
				return false;
			}
		} else if (!this.nomeOrigem.equals(other.nomeOrigem)) {
			return false;
		}
		if (this.ordemVisita == null) {
			if (other.ordemVisita != null) {
				return false;
			}
		} else if (!this.ordemVisita.equals(other.ordemVisita)) {
			return false;
		}
		if (this.regiaoMetro == null) {
			if (other.regiaoMetro != null) {
				return false;
			}
		} else if (!this.regiaoMetro.equals(other.regiaoMetro)) {
			return false;
		}
		return true;
	}

	/**
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Mixes the fields in the same order equals checks them, and a null field adds 0.
		// Multiplying by 31 overflows silently in int arithmetic, which is expected here. Example:
		// if only regiaoMetro is set, to a value with hash h, the result is 31^16 + h, wrapped to
		// int.
		result = prime * result + ((this.cep == null) ? 0 : this.cep.hashCode());
		result = prime * result + ((this.dataEntrada == null) ? 0 : this.dataEntrada.hashCode());
		result = prime * result + ((this.dataFim == null) ? 0 : this.dataFim.hashCode());
		result = prime * result + ((this.dataRoteirizacao == null) ? 0 : this.dataRoteirizacao.hashCode());
		result = prime * result + ((this.distanciaAcumulada == null) ? 0 : this.distanciaAcumulada.hashCode());
		result = prime * result + ((this.distanciaCalculada == null) ? 0 : this.distanciaCalculada.hashCode());
		result = prime * result + ((this.idEndereco == null) ? 0 : this.idEndereco.hashCode());
		result = prime * result + ((this.idLoja == null) ? 0 : this.idLoja.hashCode());
		result = prime * result + ((this.idOcorrencia == null) ? 0 : this.idOcorrencia.hashCode());
		result = prime * result + ((this.idPrioridade == null) ? 0 : this.idPrioridade.hashCode());
		result = prime * result + ((this.latitude == null) ? 0 : this.latitude.hashCode());
		result = prime * result + ((this.longitude == null) ? 0 : this.longitude.hashCode());
		result = prime * result + ((this.nomeArea == null) ? 0 : this.nomeArea.hashCode());
		result = prime * result + ((this.nomeOrigem == null) ? 0 : this.nomeOrigem.hashCode());
		result = prime * result + ((this.ordemVisita == null) ? 0 : this.ordemVisita.hashCode());
		result = prime * result + ((this.regiaoMetro == null) ? 0 : this.regiaoMetro.hashCode());
		return result;
	}

	/**
	 * Recupera toString
	 * 
	 * @return the toString
	 * 
	 */
	@Override
	public String toString() {
		// Null fields print as the word null, and dates print through Date.toString, whose text
		// depends on the JVM default time zone.
		return "Roteirizacao [idLoja=" + this.idLoja + ", idEndereco=" + this.idEndereco + ", latitude=" + this.latitude + ", longitude="
				+ this.longitude + ", cep=" + this.cep + ", nomeArea=" + this.nomeArea + ", regiaoMetro="
				+ this.regiaoMetro + ", nomeOrigem=" + this.nomeOrigem + ", ordemVisita=" + this.ordemVisita
				+ ", idOcorrencia=" + this.idOcorrencia + ", dataEntrada=" + this.dataEntrada + ", dataRoteirizacao="
				+ this.dataRoteirizacao + ", dataFim=" + this.dataFim + ", idPrioridade=" + this.idPrioridade
				+ ", distanciaCalculada=" + this.distanciaCalculada + ", distanciaAcumulada="
				+ this.distanciaAcumulada + "]";
	}

	/**
	 * Recupera cep
	 * 
	 * @return the cep
	 * 
	 */
	public String getCep() {
		return this.cep;
	}

	/**
	 * Recupera dataEntrada
	 * 
	 * @return the dataEntrada
	 * 
	 */
	public Date getDataEntrada() {
		// Returns the stored Date itself rather than a copy, so calling setTime on the result
		// changes this entry, its equality and its hash code; the same holds for the other date
		// getters.
		return this.dataEntrada;
	}

	/**
	 * Recupera dataFim
	 * 
	 * @return the dataFim
	 * 
	 */
	public Date getDataFim() {
		return this.dataFim;
	}

	/**
	 * Recupera dataRoteirizacao
	 * 
	 * @return the dataRoteirizacao
	 * 
	 */
	public Date getDataRoteirizacao() {
		return this.dataRoteirizacao;
	}

	/**
	 * Recupera distanciaAcumulada
	 * 
	 * @return the distanciaAcumulada
	 * 
	 */
	public Long getDistanciaAcumulada() {
		// Returns the Long exactly as stored, which may be null since no code here assigns a
		// default.
		return this.distanciaAcumulada;
	}

	/**
	 * Recupera distanciaCalculada
	 * 
	 * @return the distanciaCalculada
	 * 
	 */
	public Long getDistanciaCalculada() {
		return this.distanciaCalculada;
	}

	/**
	 * Recupera idEndereco
	 * 
	 * @return the idEndereco
	 * 
	 */
	public Long getIdEndereco() {
		return this.idEndereco;
	}

	/**
	 * Recupera idLoja
	 * 
	 * @return the idLoja
	 * 
	 */
	public Long getIdLoja() {
		return this.idLoja;
	}

	/**
	 * Recupera idOcorrencia
	 * 
	 * @return the idOcorrencia
	 * 
	 */
	public Long getIdOcorrencia() {
		return this.idOcorrencia;
	}

	/**
	 * Recupera idPrioridade
	 * 
	 * @return the idPrioridade
	 * 
	 */
	public Long getIdPrioridade() {
		return this.idPrioridade;
	}

	/**
	 * Recupera latitude
	 * 
	 * @return the latitude
	 * 
	 */
	public Long getLatitude() {
		return this.latitude;
	}

	/**
	 * Recupera longitude
	 * 
	 * @return the longitude
	 * 
	 */
	public Long getLongitude() {
		return this.longitude;
	}

	/**
	 * Recupera nomeArea
	 * 
	 * @return the nomeArea
	 * 
	 */
	public String getNomeArea() {
		return this.nomeArea;
	}

	/**
	 * Recupera nomeOrigem
	 * 
	 * @return the nomeOrigem
	 * 
	 */
	public Long getNomeOrigem() {
		return this.nomeOrigem;
	}

	/**
	 * Recupera ordemVisita
	 * 
	 * @return the ordemVisita
	 * 
	 */
	public Long getOrdemVisita() {
		return this.ordemVisita;
	}

	/**
	 * Recupera regiaoMetro
	 * 
	 * @return the regiaoMetro
	 * 
	 */
	public String getRegiaoMetro() {
		return this.regiaoMetro;
	}

}
