/*
 * JPA entity for atendimento_whatsapp_fluxo rows, carrying a description, a location and a code
 * column alongside a sequence-generated int key. Equality and hashing compare the description, key
 * and location together and leave the code column out. Two rows that differ only in cdEcomerceUf
 * are therefore equal.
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
@Table(name = "atendimento_whatsapp_fluxo")
public class AtendimentoWhatsappFluxo implements Serializable{
	
	private static final long serialVersionUID = -8153010185496923251L;
	@Column(name="CD_ECOMERCE_UF")
	private int cdEcomerceUf;
	@Column(name="DS_FLUXO")
	private String descricao;
	/**
	 * Being a primitive int, the key reads 0 until the sequence assigns one at persist. With
	 * allocationSize 1, each row takes one sequence value.
	 */
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_ATENDIMENTO_WHAT_FLUXO")
	@Id
	@SequenceGenerator(name = "SQ_ATENDIMENTO_WHAT_FLUXO", sequenceName = "SQ_ATENDIMENTO_WHAT_FLUXO", allocationSize = 1)
	@Column(name="ID_FLUXO")
	private int idFluxo;
	@Column(name="DS_LOCALIZACAO")
	private String localizacao;
	/**
	 * Widens the stored int to long on return.
	 */
	public long getIdFluxo() {
		return idFluxo;
	}
	public void setIdFluxo(int idFluxo) {
		this.idFluxo = idFluxo;
	}
	public String getDescricao() {
		return descricao;
	}
	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}
	public String getLocalizacao() {
		return localizacao;
	}
	public void setLocalizacao(String localizacao) {
		this.localizacao = localizacao;
	}
	
	
	
	/**
	 * Read-only from Java: there is no setter, so the value comes only from the loaded row.
	 */
	public int getCdEcomerceUf() {
		return cdEcomerceUf;
	}
	/**
	 * Seeds 1 and folds each field in as 31 * result + part, counting a null string as 0. With
	 * both strings null and idFluxo 7, it gives 31, then 968, then 30008.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((descricao == null) ? 0 : descricao.hashCode());
		result = prime * result + idFluxo;
		result = prime * result + ((localizacao == null) ? 0 : localizacao.hashCode());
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
		AtendimentoWhatsappFluxo other = (AtendimentoWhatsappFluxo) obj;
		if (descricao == null) {
			if (other.descricao != null)
				return false;
		} else if (!descricao.equals(other.descricao))
			return false;
		if (idFluxo != other.idFluxo)
			return false;
		if (localizacao == null) {
			if (other.localizacao != null)
				return false;
		} else if (!localizacao.equals(other.localizacao))
			return false;
		return true;
	}
	@Override
	public String toString() {
		return "AtendimentoWhatsappFluxo [idFluxo=" + idFluxo + ", descricao=" + descricao + ", localizacao="
				+ localizacao + "]";
	}
}
