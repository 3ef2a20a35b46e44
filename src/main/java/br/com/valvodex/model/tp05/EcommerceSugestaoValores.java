/*
 * JPA entity for ECOMMERCE_SUGESTAO_VALORES: three suggested BigDecimal amounts for a product,
 * keyed by payment group, payment form description and praca id. It has plain accessors for every
 * column, and FL_ATIVO is exposed both as raw text and through isAtivo.
 */
package br.com.valvodex.model.tp05;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "ECOMMERCE_SUGESTAO_VALORES")
public class EcommerceSugestaoValores implements Serializable {

	private static final long serialVersionUID = 1880162837593055448L;

	/**
	 * Generator SEQ_ID_SUGESTAO_VALORES reads database sequence SQ_ECOMMERCE_SUGESTAO_VALORES one
	 * value per insert (allocationSize 1).
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_ID_SUGESTAO_VALORES")
    @SequenceGenerator(name = "SEQ_ID_SUGESTAO_VALORES", sequenceName = "SQ_ECOMMERCE_SUGESTAO_VALORES", allocationSize = 1)
    @Column(name = "ID_ECOMMERCE_SUGESTAO_VALORES")
	private Long idEcommerceSugestaoValores;

    @Column(name = "ID_ECOMMERCE_GRUPO_PAGAMENTO")
	private Integer idEcommerceGrupoPgto;

    @Column(name = "DS_DESCRICAO_FORMA")
	private String descricaoFormaPgto;

    @Column(name = "ID_PRODUTO")
	private Integer codigoProduto;

    @Column(name = "DS_PRODUTO")
	private String descricaoProduto;
    

    /**
     * valor1 to valor3 are BigDecimal, so amounts keep their exact decimal scale instead of double
     * rounding.
     */
    @Column(name = "VL_VALOR_1")
	private BigDecimal valor1;
    

    @Column(name = "VL_VALOR_2")
	private BigDecimal valor2;
    

    @Column(name = "VL_VALOR_3")
	private BigDecimal valor3;
    

    /**
     * getFlagAtivo and setFlagAtivo pass the raw text through; isAtivo gives the boolean reading.
     */
    @Column(name = "FL_ATIVO")
	private String flagAtivo;
    
    @Column(name = "ID_PRACA")
	private Integer idPraca;

	public Long getIdEcommerceSugestaoValores() {
		return idEcommerceSugestaoValores;
	}

	public void setIdEcommerceSugestaoValores(Long idEcommerceSugestaoValores) {
		this.idEcommerceSugestaoValores = idEcommerceSugestaoValores;
	}

	public Integer getIdEcommerceGrupoPgto() {
		return idEcommerceGrupoPgto;
	}

	public void setIdEcommerceGrupoPgto(Integer idEcommerceGrupoPgto) {
		this.idEcommerceGrupoPgto = idEcommerceGrupoPgto;
	}

	public String getDescricaoFormaPgto() {
		return descricaoFormaPgto;
	}

	public void setDescricaoFormaPgto(String descricaoFormaPgto) {
		this.descricaoFormaPgto = descricaoFormaPgto;
	}

	public Integer getCodigoProduto() {
		return codigoProduto;
	}

	public void setCodigoProduto(Integer codigoProduto) {
		this.codigoProduto = codigoProduto;
	}

	public String getDescricaoProduto() {
		return descricaoProduto;
	}

	public void setDescricaoProduto(String descricaoProduto) {
		this.descricaoProduto = descricaoProduto;
	}

	public BigDecimal getValor1() {
		return valor1;
	}

	public void setValor1(BigDecimal valor1) {
		this.valor1 = valor1;
	}

	public BigDecimal getValor2() {
		return valor2;
	}

	public void setValor2(BigDecimal valor2) {
		this.valor2 = valor2;
	}

	public BigDecimal getValor3() {
		return valor3;
	}

	public void setValor3(BigDecimal valor3) {
		this.valor3 = valor3;
	}

	public String getFlagAtivo() {
		return flagAtivo;
	}

	public void setFlagAtivo(String flagAtivo) {
		this.flagAtivo = flagAtivo;
	}
	

	/**
	 * True only for 'S' in any case; null or any other text gives false.
	 */
	public boolean isAtivo() {
		return "S".equalsIgnoreCase(flagAtivo);
	}

	public Integer getIdPraca() {
		return idPraca;
	}

	public void setIdPraca(Integer idPraca) {
		this.idPraca = idPraca;
	}

	
}
