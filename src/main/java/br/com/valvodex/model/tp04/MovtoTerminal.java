/*
 * Maps a terminal-level movement to MOVTO_TERMINAL. Each row records a terminal id, a version
 * string, a timestamp and a stock location, and links to a MovtoEstoqueTerminal through
 * ID_MOESTE_MET. The key comes from sequence SQ_ID_MOVTER_MVT, and equality and hashing use only
 * that key.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "MOVTO_TERMINAL")
public class MovtoTerminal implements Serializable {

	/**
	 * Primitive long, so it is 0 until set. The Long accessors box and unbox it, and
	 * setIdTerminal(null) throws NullPointerException.
	 */
	@Column(name = "ID_TERMIN_TER")
	private long idTerminal;
	
	@Column(name = "CD_VERPRO_TER")
	private String versao;
	
	private static final long serialVersionUID = -2108496401769024053L;

	/**
	 * Uses idMovtoTerminal, declared further down. Field order in the class does not matter. A
	 * null key hashes to 31, and key 2 gives 33.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((idMovtoTerminal == null) ? 0 : idMovtoTerminal.hashCode());
		return result;
	}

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
		MovtoTerminal other = (MovtoTerminal) obj;
		// Null keys on both sides compare equal. Otherwise the Integer keys must be equal.
		if (idMovtoTerminal == null) {
			if (other.idMovtoTerminal != null) {
				return false;
			}
		} else if (!idMovtoTerminal.equals(other.idMovtoTerminal)) {
			return false;
		}
		return true;
	}

	@Id
	@SequenceGenerator(name = "SEQ_ID_MOVTER_MVT", sequenceName = "SQ_ID_MOVTER_MVT", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_ID_MOVTER_MVT")
	@Column(name = "ID_MOVTER_MVT", nullable = false)
	private Integer idMovtoTerminal;

	@Column(name = "DT_MOVTER_MVT")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataMovto;

	/**
	 * Owning many-to-one: setting it writes the MovtoEstoqueTerminal key into ID_MOESTE_MET.
	 */
	@JoinColumn(name = "ID_MOESTE_MET", referencedColumnName = "ID_MOESTE_MET")
	@ManyToOne
	private MovtoEstoqueTerminal movtoEstoqueTerminal;

	@Column(name = "ID_ESTLOC_ELC")
	private Integer idLocalEstoque;

	public Integer getIdMovtoTerminal() {
		return idMovtoTerminal;
	}

	public void setIdMovtoTerminal(Integer idMovtoTerminal) {
		this.idMovtoTerminal = idMovtoTerminal;
	}

	public Long getIdTerminal() {
		return idTerminal;
	}

	/**
	 * Auto-unboxes the argument into the primitive field.
	 */
	public void setIdTerminal(Long idTerminal) {
		this.idTerminal = idTerminal;
	}

	public Date getDataMovto() {
		return dataMovto;
	}

	public void setDataMovto(Date dataMovto) {
		this.dataMovto = dataMovto;
	}

	public MovtoEstoqueTerminal getMovtoEstoqueTerminal() {
		return movtoEstoqueTerminal;
	}

	public void setMovtoEstoqueTerminal(MovtoEstoqueTerminal movtoEstoqueTerminal) {
		this.movtoEstoqueTerminal = movtoEstoqueTerminal;
	}

	public Integer getIdLocalEstoque() {
		return idLocalEstoque;
	}

	public void setIdLocalEstoque(Integer idLocalEstoque) {
		this.idLocalEstoque = idLocalEstoque;
	}

	public String getVersao() {
		return versao;
	}

	public void setVersao(String versao) {
		this.versao = versao;
	}

}
