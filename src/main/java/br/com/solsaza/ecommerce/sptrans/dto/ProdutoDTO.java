/*
 * Abstract product base with an id, a description, a quantity defaulting to 1 and two fee flags
 * defaulting to false, cloned shallowly through Object.clone.
 */
package br.com.solsaza.ecommerce.sptrans.dto;

public abstract class ProdutoDTO implements Cloneable {
    
    public Integer id;

    public String descricao;

    public Integer quantidade = 1;

    public boolean taxaEmbutida = false;

    public boolean taxa = false;
    
    
    @Override
    public ProdutoDTO clone() throws CloneNotSupportedException {
    	return (ProdutoDTO) super.clone();
    }
}
