/*
 * Maps PARAMETROS_CATEGORIA_PECA rows to a JPA entity for a named parameter with a string value
 * and a string flag, linked to a TipoPeca. Identity rests on the sequence-generated id alone:
 * equals and hashCode ignore every other field.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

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
@Table(name = "PARAMETROS_CATEGORIA_PECA")
public class PecaParametroCategoria implements Serializable{

	private static final long serialVersionUID = 1L;
	
	@Id
	@Column(name = "ID_PACAPE_PCP", nullable = false)
	@GeneratedValue(strategy=GenerationType.SEQUENCE, generator="SQ_ID_PACAPE_PCP")
	@SequenceGenerator(name = "SQ_ID_PACAPE_PCP", sequenceName = "SQ_ID_PACAPE_PCP", allocationSize = 1)
	private Integer idParametro;
	
	@Column(name="NM_PACAPE_PCP")
	private String nomeParametro;
	
	@Column(name="VL_PACAPE_PCP")
	private String valor;
	
	@Column(name="FL_TPAREL_PCP")
	private String relPcp;
	
	@ManyToOne
	@JoinColumn(name = "ID_TIPPEC_TPE", referencedColumnName = "ID_TIPPEC_TPE")
	private TipoPeca tipo;
	
	public PecaParametroCategoria() {
	}
	
	/**
	 * Builds an instance carrying only the id, which is enough for equals to match it against a
	 * loaded entity with the same id.
	 */
	public PecaParametroCategoria(Integer idParametro) {
		this.idParametro = idParametro;
	}

	public Integer getIdParametro() {
		return idParametro;
	}

	public void setIdParametro(Integer idParametro) {
		this.idParametro = idParametro;
	}

	public String getNomeParametro() {
		return nomeParametro;
	}

	public void setNomeParametro(String nomeParametro) {
		this.nomeParametro = nomeParametro;
	}

	public String getValor() {
		return valor;
	}

	public void setValor(String valor) {
		this.valor = valor;
	}

	public String getRelPcp() {
		return relPcp;
	}

	public void setRelPcp(String relPcp) {
		this.relPcp = relPcp;
	}

	/**
	 * The hash is just the id's Integer value, for example 42 for id 42, and 0 while the id is
	 * still null.
	 */
	@Override
	public int hashCode() {
		Integer hash = 0;
		hash += (idParametro != null ? idParametro.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// instanceof rejects null and accepts subclasses; two instances whose ids are both null
		// compare equal.
		if (!(object instanceof PecaParametroCategoria)) {
			return false;
		}
		PecaParametroCategoria other = (PecaParametroCategoria) object;
		if ((this.idParametro == null && other.idParametro != null) || (this.idParametro != null && !this.idParametro.equals(other.idParametro))) {
			return false;
		}
		return true;
	}

	public void setTipoPeca(TipoPeca tipo) {
		this.tipo = tipo;
	}

	public TipoPeca getTipoPeca() {
		return tipo;
	}
	
}
