/*
 * JPA entity for TIPO_REDE_DISTRIBUICAO rows: a description, three numeric codes, a channel type
 * number, a manually set primary key and a lazily loaded one-to-one link to Sistema. Every column
 * besides the key uses a nullable wrapper type, so an absent value reads as null rather than 0.
 * equals and hashCode cover every persistent field except sistema, so comparing two instances
 * never reads that lazy association.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;

/**
 * The persistent class for the TIPO_REDE_DISTRIBUICAO database table.
 * 
 */
@Entity
@Table(name = "TIPO_REDE_DISTRIBUICAO")
public class TipoRedeDistribuicao implements Serializable {

	private static final long serialVersionUID = -9066277217778043191L;

	@Column(name = "DS_TREDDI_TRD")
	private String descricao;

	@Column(name = "CD_REDREC_TRD")
	private Long codigoRedeRecebimento;

	@Column(name = "CD_REDTRA_TRD")
	private Long codigoRedeTransacao;

	@Column(name = "CD_PROCES_TRD")
	private Long codigoProcesso;

	/**
	 * Joined through ID_SISTEMA in this table against ID_SISTEM_SIS on the Sistema side. With LAZY
	 * fetching, the related Sistema may not be loaded until it is first accessed.
	 */
	@OneToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ID_SISTEMA", referencedColumnName = "ID_SISTEM_SIS")
	private Sistema sistema;

	/**
	 * Primitive key without a generator, so callers must assign it; a fresh object carries 0,
	 * which the constructor also sets explicitly.
	 */
	@Id
	@Column(name = "ID_TREDDI_TRD")
	private long idTipoRedeDistribuicao;

	@Column(name = "NR_TIPO_CANAL")
	private Integer numeroTipoCanal;

	public TipoRedeDistribuicao() {
		idTipoRedeDistribuicao = 0;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public long getIdTipoRedeDistribuicao() {
		return idTipoRedeDistribuicao;
	}

	public void setIdTipoRedeDistribuicao(long idTipoRedeDistribuicao) {
		this.idTipoRedeDistribuicao = idTipoRedeDistribuicao;
	}

	public Long getCodigoRedeTransacao() {
		return codigoRedeTransacao;
	}

	public void setCodigoRedeTransacao(Long codigoRedeTransacao) {
		this.codigoRedeTransacao = codigoRedeTransacao;
	}

	public Long getCodigoRedeRecebimento() {
		return codigoRedeRecebimento;
	}

	public void setCodigoRedeRecebimento(Long codigoRedeRecebimento) {
		this.codigoRedeRecebimento = codigoRedeRecebimento;
	}

	public Long getCodigoProcesso() {
		return codigoProcesso;
	}

	public void setCodigoProcesso(Long codigoProcesso) {
		this.codigoProcesso = codigoProcesso;
	}

	public Sistema getSistema() {
		return sistema;
	}

	public void setSistema(Sistema sistema) {
		this.sistema = sistema;
	}

	public Integer getNumeroTipoCanal() {
		return numeroTipoCanal;
	}

	public void setNumeroTipoCanal(Integer numeroTipoCanal) {
		this.numeroTipoCanal = numeroTipoCanal;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ ((codigoProcesso == null) ? 0 : codigoProcesso.hashCode());
		result = prime
				* result
				+ ((codigoRedeRecebimento == null) ? 0 : codigoRedeRecebimento
						.hashCode());
		result = prime
				* result
				+ ((codigoRedeTransacao == null) ? 0 : codigoRedeTransacao
						.hashCode());
		result = prime * result
				+ ((descricao == null) ? 0 : descricao.hashCode());
		// The long key is folded by XORing its high half into its low half. For key 4294967297
		// (2^32 + 1), the XOR gives 2^32, whose int cast is 0, so this term adds nothing.
		result = prime
				* result
				+ (int) (idTipoRedeDistribuicao ^ (idTipoRedeDistribuicao >>> 32));
		result = prime * result
				+ ((numeroTipoCanal == null) ? 0 : numeroTipoCanal.hashCode());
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
		TipoRedeDistribuicao other = (TipoRedeDistribuicao) obj;
		// Each nullable wrapper field matches only when both sides are null or equal by value. The
		// primitive key is compared with !=, and sistema is not compared at all.
		if (codigoProcesso == null) {
			if (other.codigoProcesso != null)
				return false;
		} else if (!codigoProcesso.equals(other.codigoProcesso))
			return false;
		if (codigoRedeRecebimento == null) {
			if (other.codigoRedeRecebimento != null)
				return false;
		} else if (!codigoRedeRecebimento.equals(other.codigoRedeRecebimento))
			return false;
		if (codigoRedeTransacao == null) {
			if (other.codigoRedeTransacao != null)
				return false;
		} else if (!codigoRedeTransacao.equals(other.codigoRedeTransacao))
			return false;
		if (descricao == null) {
			if (other.descricao != null)
				return false;
		} else if (!descricao.equals(other.descricao))
			return false;
		if (idTipoRedeDistribuicao != other.idTipoRedeDistribuicao)
			return false;
		if (numeroTipoCanal == null) {
			if (other.numeroTipoCanal != null)
				return false;
		} else if (!numeroTipoCanal.equals(other.numeroTipoCanal))
			return false;
		return true;
	}

}
