/*
 * Adds a value, a quantity that starts at 1, minimum and maximum quantities and three Integer type
 * codes to the base product, with a toString that prints every field, the inherited ones included.
 */
package br.com.solsaza.rpc.android.core.dto;

public class ProdutoCompletoSptransDTO extends ProdutoCompletoDTO implements Cloneable {

	public Integer valor;
	public Integer quantidade = 1;
	public Integer quantidadeMinima;
	public Integer quantidadeMaxima;
	public Integer tipoPeriodo;
	public Integer tipoUsuario;
	public Integer tipoUtilizacao;
	
	@Override
	public String toString() {
		return "ProdutoCompletoSptransDTO [id=" + id + ", descricao="
				+ descricao + ", valor=" + valor + ", quantidadeMinima="
				+ quantidadeMinima + ", quantidadeMaxima=" + quantidadeMaxima
				+ ", tipoPeriodo=" + tipoPeriodo + ", tipoUsuario="
				+ tipoUsuario + ", tipoUtilizacao=" + tipoUtilizacao
				+ ", quantidade=" + quantidade + "]";
	}
	
}
