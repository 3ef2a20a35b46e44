/*
 * JPA entity linking a card number and a credit code to a product row, with checks that decide
 * whether a card, or any card in a list, needs updating. deveAtualizar combines the product's own
 * check with the internal rule that the credit code differs from CODIGO_CREDITO_COMUM.
 * possuiProdutoTipoCota applies only the internal rule. Equality and hashing use the generated id
 * and the card number only.
 */
package br.com.valvodex.model.tp05;

import java.util.List;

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
@Table(name = "ECOMERCE_CARTAO_PRODUTO")
public class EcomerceCartaoProduto {
	
	/**
	 * The credit code treated as common credit; any other code marks the card for update.
	 */
	private static final int CODIGO_CREDITO_COMUM = 1;

	@Column(name = "ID_ECOMERCE_CARTAO_PRODUTO")
	@SequenceGenerator(allocationSize = 1, name = "SQ_ECOMERCE_CARTAO_PRODUTO", sequenceName = "SQ_ECOMERCE_CARTAO_PRODUTO")
	@GeneratedValue(generator = "SQ_ECOMERCE_CARTAO_PRODUTO", strategy = GenerationType.SEQUENCE)
	@Id
	private Long idEcomerceCartaoProduto;
	
	@Column(name = "NR_CARTAO")
	private Long numeroCartao;
	
	@Column(name = "CD_CREDITO")
	private Integer idCodigoCredito;
	
	@Column(name =  "DS_CREDITO")
	private String descricaoCredito;
	
	@ManyToOne
	@JoinColumn(name = "ID_ECOMERCE_PRODUTO")
	private EcomerceProduto produto; 
	
	/**
	 * Package-private no-argument constructor left for JPA instantiation.
	 */
	EcomerceCartaoProduto() {}
			
	public EcomerceCartaoProduto(Long numeroCartao, Integer idCodigoCredito, String descricaoCredito,
			EcomerceProduto produto) {
		super();
		// The card number is the only mandatory argument. Credit code, description and product may
		// be null here, although deveAtualizar later needs both produto and idCodigoCredito to be
		// set.
		if(numeroCartao == null){
			throw new IllegalArgumentException("N\ufffdmero do cart\ufffdo n\ufffdo pode ser null");
		}
		this.numeroCartao = numeroCartao;
		this.idCodigoCredito = idCodigoCredito;
		this.descricaoCredito = descricaoCredito;
		this.produto = produto;
	}

	public Long getNumeroCartao() {
		return numeroCartao;
	}

	public Integer getIdCodigoCredito() {
		return idCodigoCredito;
	}

	public String getDescricaoCredito() {
		return descricaoCredito;
	}
	
	public EcomerceProduto getProduto() {
		return produto;
	}

	public void setIdCodigoCredito(Integer idCodigoCredito) {
		this.idCodigoCredito = idCodigoCredito;
	}

	public void setDescricaoCredito(String descricaoCredito) {
		this.descricaoCredito = descricaoCredito;
	}

	/**
	 * Before persistence the id is null, so two unsaved instances with the same card number are
	 * equal and share a hash. Once the id is assigned the hash changes, which matters if the
	 * object already sits in a hash-based collection.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((idEcomerceCartaoProduto == null) ? 0 : idEcomerceCartaoProduto.hashCode());
		result = prime * result + ((numeroCartao == null) ? 0 : numeroCartao.hashCode());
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
		EcomerceCartaoProduto other = (EcomerceCartaoProduto) obj;
		if (idEcomerceCartaoProduto == null) {
			if (other.idEcomerceCartaoProduto != null)
				return false;
		} else if (!idEcomerceCartaoProduto.equals(other.idEcomerceCartaoProduto))
			return false;
		if (numeroCartao == null) {
			if (other.numeroCartao != null)
				return false;
		} else if (!numeroCartao.equals(other.numeroCartao))
			return false;
		return true;
	}
	
	/**
	 * Returns true at the first card whose deveAtualizar is true; an empty list returns false.
	 */
	public static boolean algumProdutoDeveAtualizar(List<EcomerceCartaoProduto> produtoCartao){
		boolean possuiTipoCota = false;
		
		for(EcomerceCartaoProduto cp : produtoCartao){
			possuiTipoCota = cp.deveAtualizar();
			
			if(possuiTipoCota){
				break;
			}
		}
		
		return possuiTipoCota;
	}
	
	/**
	 * Verifica se deve atualizar o cartao ecommerce atual
	 * 
	 * @return
	 * 		True caso o produto deva ser atualizado ou o codigo de CREDITO for diferente de 1 (Credito Comum)
	 * 		False caso contrario
	 * 
	 * */
	public boolean deveAtualizar(){
		return this.getProduto().deveAtualizar() || deveAtualizarInterno();
	}
	
	/**
	 * Same scan as algumProdutoDeveAtualizar, but it ignores the product and checks only the
	 * credit code.
	 */
	public static boolean possuiProdutoTipoCota(List<EcomerceCartaoProduto> produtoCartao){
		boolean possuiTipoCota = false;
		
		for(EcomerceCartaoProduto cp : produtoCartao){
			possuiTipoCota = cp.deveAtualizarInterno();
			
			if(possuiTipoCota){
				break;
			}
		}
		
		return possuiTipoCota;
	}

	private boolean deveAtualizarInterno() {
		// Unboxes idCodigoCredito, so a null code throws NullPointerException. Code 1 gives false
		// and code 2 gives true.
		return !(this.idCodigoCredito.intValue() == CODIGO_CREDITO_COMUM);
	}

}
