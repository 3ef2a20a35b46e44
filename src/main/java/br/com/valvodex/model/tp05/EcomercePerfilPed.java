/*
 * JPA entity for a user's suggested order values per payment group and ISR item, keyed by the
 * composite EcomercePerfilPedPK. It stores three suggested values, a location id, a group
 * description, the last update time and the payment type. The nested TipoPagto enum maps each
 * payment kind to display text and to a numeric payment-form code.
 */
package br.com.valvodex.model.tp05;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "ECOMERCE_PERFIL_PED")
public class EcomercePerfilPed implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The key combines payment group, ISR item and user id. Two rows with equal values for all
	 * three are the same entity.
	 */
	@EmbeddedId
	private EcomercePerfilPedPK id;

	@Column(name = "ID_ECOMERCE_UF_PRACA")
	private Integer idUfPraca;

	@Column(name = "GRUPO")
	private String descricaoGrupoProduto;

	/**
	 * VL_TIPO_01 through VL_TIPO_03 map in order to the minimum, medium and maximum suggested
	 * values.
	 */
	@Column(name = "VL_TIPO_01")
	private BigDecimal valorMinimoSugerido;

	@Column(name = "VL_TIPO_02")
	private BigDecimal valorMedioSugerido;

	@Column(name = "VL_TIPO_03")
	private BigDecimal valorMaximoSugerido;

	@Column(name = "DT_ULT_ATUAL")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataUltimaAtualizacao;

	/**
	 * Stored as the constant's name, so renaming a constant makes rows that hold the old name
	 * unreadable.
	 */
	@Column(name = "TP_PAGTO")
	@Enumerated(EnumType.STRING)
	private TipoPagto tipoPagto;

	/**
	 * No accessor exposes this field.
	 */
	@Column(name = "DS_DEMENU_ISR")
	private String descricaoInsumoServico;

	public EcomercePerfilPedPK getId() {
		return id;
	}

	public void setId(EcomercePerfilPedPK id) {
		this.id = id;
	}

	public Integer getIdUfPraca() {
		return idUfPraca;
	}

	public void setIdUfPraca(Integer idUfPraca) {
		this.idUfPraca = idUfPraca;
	}

	public String getDescricaoGrupoProduto() {
		return descricaoGrupoProduto;
	}

	public void setDescricaoGrupoProduto(String descricaoGrupoProduto) {
		this.descricaoGrupoProduto = descricaoGrupoProduto;
	}

	public BigDecimal getValorMinimoSugerido() {
		return valorMinimoSugerido;
	}

	public void setValorMinimoSugerido(BigDecimal valorMinimoSugerido) {
		this.valorMinimoSugerido = valorMinimoSugerido;
	}

	public BigDecimal getValorMedioSugerido() {
		return valorMedioSugerido;
	}

	public void setValorMedioSugerido(BigDecimal valorMedioSugerido) {
		this.valorMedioSugerido = valorMedioSugerido;
	}

	public BigDecimal getValorMaximoSugerido() {
		return valorMaximoSugerido;
	}

	public void setValorMaximoSugerido(BigDecimal valorMaximoSugerido) {
		this.valorMaximoSugerido = valorMaximoSugerido;
	}

	public Date getDataUltimaAtualizacao() {
		return dataUltimaAtualizacao;
	}

	public void setDataUltimaAtualizacao(Date dataUltimaAtualizacao) {
		this.dataUltimaAtualizacao = dataUltimaAtualizacao;
	}

	public TipoPagto getTipoPagto() {
		return tipoPagto;
	}

	public void setTipoPagto(TipoPagto tipoPagto) {
		this.tipoPagto = tipoPagto;
	}

	/**
	 * Lists only the id, the three suggested values and the update date. Location, group, payment
	 * type and description are left out.
	 */
	@Override
	public String toString() {
		return "EcomercePerfilPed [id=" + id + ", valorMinimoSugerido=" + valorMinimoSugerido + ", valorMedioSugerido="
				+ valorMedioSugerido + ", valorMaximoSugerido=" + valorMaximoSugerido + ", dataUltimaAtualizacao="
				+ dataUltimaAtualizacao + "]";
	}

	public enum TipoPagto {
		BOLETO, TRANSFERENCIA, CREDITO;

		/**
		 * Each current constant has a case, so the default branch is not reached today. A constant
		 * added without a case would fall through to the credit card text.
		 */
		public String getDesc() {
			switch(this) {
			case BOLETO:
				return "Boleto Bancario";
			case CREDITO:
				return "Cartao de Credito";
			case TRANSFERENCIA:
				return "Transferencia Bancaria";
			default:
				break;
			}
			return "Cartao de Credito";
		}

		/**
		 * Returns a fixed code per constant, for example TRANSFERENCIA gives 5. A constant with no
		 * case falls back to 6, the same code as CREDITO.
		 */
		public Integer getEcomerceFormaPagamento() {
			switch (this) {
			case BOLETO:
				return 3;
			case CREDITO:
				return 6;
			case TRANSFERENCIA:
				return 5;
			default:
				break;
			}
			return 6;
		}
	}
}
