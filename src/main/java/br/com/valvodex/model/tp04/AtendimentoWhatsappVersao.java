/*
 * Read-only JPA view of atendimento_whatsapp_versao. There are no setters, so every field comes
 * from the database, including the key, which is assigned rather than generated. Each row links to
 * an AndroidVersao row and lets callers test a version string against the stored code.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "atendimento_whatsapp_versao")
public class AtendimentoWhatsappVersao implements Serializable{

	private static final long serialVersionUID = -8153010185496923251L;
	@Column(name="CD_VERSAO")
	private String codigoVersao;
	@Column(name="DT_FIM")
	private Date dataFim;
	@Column(name="DT_INICIO")
	private Date dataInicio;
	@Column(name="ID_FLUXO")
	private int idFluxo;
	@Id
	@Column(name="ID_FLUXO_VERSAO")
	private long idVersao;
	
	@ManyToOne
	@JoinColumn(name = "id_android_versao")
	private AndroidVersao versao;
	
	
	public long getIdVersao() {
		return idVersao;
	}
	public String getCodigoVersao() {
		return codigoVersao;
	}
	public Date getDataInicio() {
		return dataInicio;
	}
	public Date getDataFim() {
		return dataFim;
	}
	public int getIdFluxo() {
		return idFluxo;
	}

	/**
	 * Compares ignoring case, so a stored "V2" matches "v2". Returns false when either the stored
	 * code or the argument is null.
	 */
	public boolean atualizaVersao(String versao) {
		return codigoVersao != null && codigoVersao.equalsIgnoreCase(versao);
	}
	
	/**
	 * Only codigoVersao and idFluxo enter, matching equals. A null code counts as 0, so a null
	 * code with idFluxo 2 gives 31, then 963.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((codigoVersao == null) ? 0 : codigoVersao.hashCode());
		result = prime * result + idFluxo;
		return result;
	}
	/**
	 * Unlike atualizaVersao, this check is case-sensitive, so codes "V2" and "v2" give unequal
	 * objects. The key and both dates are ignored.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		AtendimentoWhatsappVersao other = (AtendimentoWhatsappVersao) obj;
		if (codigoVersao == null) {
			if (other.codigoVersao != null)
				return false;
		} else if (!codigoVersao.equals(other.codigoVersao))
			return false;
		if (idFluxo != other.idFluxo)
			return false;
		return true;
	}
	@Override
	public String toString() {
		return "AtendimentoWhatsappVersao [idVersao=" + idVersao + ", codigoVersao=" + codigoVersao + ", dataInicio="
				+ dataInicio + ", dataFim=" + dataFim + ", idFluxo=" + idFluxo + "]";
	}

}
