/*
 * JPA entity for ECOMMERCE_CFG_GRUPO_TAXA: a convenience fee tied to a payment group
 * configuration, with a start and end date and a lower and upper amount. Dates pass through
 * LocalDateConverter, and the FL_ATIVO column holds 'S' or 'N' behind boolean accessors. Each
 * amount also has an AsInt accessor that returns it in hundredths. equals and hashCode depend only
 * on the generated id.
 */
package br.com.valvodex.model.tp05;

import br.com.valvodex.model.util.LocalDateConverter;

import java.io.Serializable;
import java.time.LocalDate;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity(name="ECOMMERCE_CFG_GRUPO_TAXA")
@Table(name="ECOMMERCE_CFG_GRUPO_TAXA")
public class EcommerceConfiguracaoGrupoPagamentoTaxa implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Sequence SQ_ECOMMERCE_CFG_GRUPO_TAXA with allocationSize 1, so each insert takes the next
	 * sequence value with no client-side block; there is no setter.
	 */
	@Id
    @SequenceGenerator(name = "SQ_ECOMMERCE_CFG_GRUPO_TAXA", sequenceName = "SQ_ECOMMERCE_CFG_GRUPO_TAXA", allocationSize = 1)
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_ECOMMERCE_CFG_GRUPO_TAXA")
    @Column(name="ID_CFG_GRUPO_TAXA")
	private Long id;
	
    @Column(name = "ID_ECOMMERCE_CFG_GRUPO_PAGTO")
	private Long idConfigGrupoPagto;

	@Column(name="DT_INICIO")
	@Convert(converter = LocalDateConverter.class)
	private LocalDate dataInicio;

	@Column(name="DT_FIM")
	@Convert(converter = LocalDateConverter.class)
	private LocalDate dataFim;
	
	@Column(name="VL_DE")
	private Double valorDe;
	
	@Column(name="VL_ATE")
	private Double valorAte;
	
	@Column(name="VL_TAXA_CONVENIENCIA")
	private Double valorTaxaConveniencia;
	
	/**
	 * Stored as 'S' or 'N' by setAtivo; isAtivo treats only 'S', in any case, as true, so null
	 * reads as inactive.
	 */
	@Column(name="FL_ATIVO")
	private String ativo;

	public Long getId() {
		return id;
	}

	public Long getIdConfigGrupoPagto() {
		return idConfigGrupoPagto;
	}

	public void setIdConfigGrupoPagto(Long idConfigGrupoPagto) {
		this.idConfigGrupoPagto = idConfigGrupoPagto;
	}

	public LocalDate getDataInicio() {
		return dataInicio;
	}

	public void setDataInicio(LocalDate dataInicio) {
		this.dataInicio = dataInicio;
	}

	public LocalDate getDataFim() {
		return dataFim;
	}

	public void setDataFim(LocalDate dataFim) {
		this.dataFim = dataFim;
	}

	public Double getValorTaxaConveniencia() {
		return valorTaxaConveniencia;
	}
	
	/**
	 * Multiplies by 100 and the int cast truncates toward zero, e.g. 12.345 gives 1234; null stays
	 * null instead of becoming 0.
	 */
	public Integer getValorTaxaConvenienciaAsInt() {
		if (valorTaxaConveniencia != null) {
			return (int) (valorTaxaConveniencia * 100);
		}
		return null;
	}

	public void setValorTaxaConveniencia(Double valorTaxaConveniencia) {
		this.valorTaxaConveniencia = valorTaxaConveniencia;
	}

	public boolean isAtivo() {
		return "S".equalsIgnoreCase(ativo);
	}

	public void setAtivo(boolean flagAtivo) {
		this.ativo = flagAtivo ? "S" : "N";
	}

	/**
	 * Uses only id, matching equals; unsaved entities with a null id all hash to 32.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((id == null) ? 0 : id.hashCode());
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
		EcommerceConfiguracaoGrupoPagamentoTaxa other = (EcommerceConfiguracaoGrupoPagamentoTaxa) obj;
		if (id == null) {
			if (other.id != null) {
				return false;
			}
		} else if (!id.equals(other.id)) {
			return false;
		}
		return true;
	}

	public Double getValorDe() {
		return valorDe;
	}

	/**
	 * Same hundredths conversion as getValorTaxaConvenienciaAsInt, e.g. 10.5 gives 1050.
	 */
	public Integer getValorDeAsInt() {
		if (valorDe != null) {
			return (int) (valorDe * 100);
		}
		return null;
	}

	public void setValorDe(Double valorDe) {
		this.valorDe = valorDe;
	}

	public Double getValorAte() {
		return valorAte;
	}
	
	/**
	 * Same truncating hundredths conversion; null returns null.
	 */
	public Integer getValorAteAsInt() {
		if (valorAte != null) {
			return (int) (valorAte * 100);
		}
		return null;
	}

	public void setValorAte(Double valorAte) {
		this.valorAte = valorAte;
	}

	
}
