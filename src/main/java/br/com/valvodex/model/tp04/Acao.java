/*
 * JPA entity for one row of ATENDIMENTO_WHATSAPP_ACAO. It holds an action's code, type,
 * description, size and input type, along with its responses, which are loaded with it and sorted
 * by cdResposta. The getters replace missing values with defaults ("N", "T", 0, 50) and trim and
 * uppercase the text codes, so callers never get null from them. toString, equals and hashCode
 * work on the raw field values instead. AcaoResposta reads getCdAcao and getIdFluxo from the
 * action it belongs to and from its next action.
 */
package br.com.valvodex.model.tp04;

import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "ATENDIMENTO_WHATSAPP_ACAO")
public class Acao { 

	/**
	 * With allocationSize 1, each insert fetches the next value of SQ_ATENDIMENTO_WHAT_ACAO from
	 * the database instead of reserving a block of ids in memory.
	 */
	@Id
	@GeneratedValue(generator = "SQ_ATENDIMENTO_ACAO", strategy = GenerationType.SEQUENCE)
	@SequenceGenerator(name = "SQ_ATENDIMENTO_ACAO", sequenceName = "SQ_ATENDIMENTO_WHAT_ACAO", allocationSize = 1)
	@Column(name = "ID_ACAO")
	private Long idAcao;
	@Column(name = "ID_FLUXO")
	private Integer idFluxo;
	
	@Column(name = "CD_ACAO")
	private Long cdAcao;
	@Column(name="tp_acao")
	private String tipoAcao;
	@Column(name="ds_acao")
	private String descricao;
	@JoinColumn(name = "ID_ACAO" )
	@OneToMany(fetch = FetchType.EAGER)
	@OrderBy("cdResposta ASC")
	private List<AcaoResposta> respostas;
	
	@Column(name = "VL_TAMANHO_ACAO")
	private Long tamanho;
	@Column(name = "TP_ENTRADA")
	private String tipoEntrada;
	
	
	/**
	 * Returns the generated idAcao. The class has no setter for it, so only the persistence
	 * provider assigns it.
	 */
	public Long getAcaoPk() {
		return this.idAcao;
	}

	public String getTipoAcao() {
		// A null value gives "N". Otherwise surrounding blanks are removed and the letters
		// uppercased, so " s " becomes "S".
		if(tipoAcao == null)
			return "N";
		
		return tipoAcao.trim().toUpperCase();
	}

	public void setTipoAcao(String tipoAcao) {
		this.tipoAcao = tipoAcao;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	

	public Long getCdAcao() {
		// A null code is returned as 0, boxed to Long, so callers can compare codes without a null
		// check.
		return cdAcao == null ? 0 : cdAcao;
	}

	

	public List<AcaoResposta> getRespostas() {
		return respostas;
	}

	public void setRespostas(List<AcaoResposta> respostas) {
		this.respostas = respostas;
	}

	public Long getTamanho() {
		// A null column value gives a default size of 50.
		return tamanho == null ? 50 : tamanho;
	}

	public void setTamanho(Long tamanho) {
		this.tamanho = tamanho;
	}

	public String getTipoEntrada() {
		// Normalized the same way as getTipoAcao, but a null value gives "T".
		if(tipoEntrada == null)
			return "T";
		
		return tipoEntrada.trim().toUpperCase();
	}

	public void setTipoEntrada(String tipoEntrada) {
		this.tipoEntrada = tipoEntrada;
	}

	

	public Integer getIdFluxo() {
		return idFluxo;
	}

	

	/**
	 * Prints the raw fields, not the normalized getter values, and leaves out cdAcao, idFluxo and
	 * respostas.
	 */
	@Override
	public String toString() {
		return "Acao [acaoPk=" + idAcao + ", tipoAcao=" + tipoAcao + ", descricao=" + descricao
				+  ", tamanho="
				+ tamanho + ", tipoEntrada=" + tipoEntrada + "]";
	}

	/**
	 * Includes respostas, so hashing an Acao hashes every AcaoResposta in the list.
	 * AcaoResposta.hashCode uses only its own ids, so the call does not come back to Acao. cdAcao
	 * is not part of the hash.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((descricao == null) ? 0 : descricao.hashCode());
		result = prime * result + ((idAcao == null) ? 0 : idAcao.hashCode());
		result = prime * result + ((idFluxo == null) ? 0 : idFluxo.hashCode());
		result = prime * result + ((respostas == null) ? 0 : respostas.hashCode());
		result = prime * result + ((tamanho == null) ? 0 : tamanho.hashCode());
		result = prime * result + ((tipoAcao == null) ? 0 : tipoAcao.hashCode());
		result = prime * result + ((tipoEntrada == null) ? 0 : tipoEntrada.hashCode());
		return result;
	}

	/**
	 * Compares the same fields as hashCode, on raw values. A null tipoAcao therefore differs from
	 * "N", even though both read as "N" through the getter.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		Acao other = (Acao) obj;
		if (descricao == null) {
			if (other.descricao != null)
				return false;
		} else if (!descricao.equals(other.descricao))
			return false;
		if (idAcao == null) {
			if (other.idAcao != null)
				return false;
		} else if (!idAcao.equals(other.idAcao))
			return false;
		if (idFluxo == null) {
			if (other.idFluxo != null)
				return false;
		} else if (!idFluxo.equals(other.idFluxo))
			return false;
		if (respostas == null) {
			if (other.respostas != null)
				return false;
		} else if (!respostas.equals(other.respostas))
			return false;
		if (tamanho == null) {
			if (other.tamanho != null)
				return false;
		} else if (!tamanho.equals(other.tamanho))
			return false;
		if (tipoAcao == null) {
			if (other.tipoAcao != null)
				return false;
		} else if (!tipoAcao.equals(other.tipoAcao))
			return false;
		if (tipoEntrada == null) {
			if (other.tipoEntrada != null)
				return false;
		} else if (!tipoEntrada.equals(other.tipoEntrada))
			return false;
		return true;
	}
	
}
