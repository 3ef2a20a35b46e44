/*
 * Adds a quantity that starts at 1, plus card balance and recharge fields, to the base product,
 * and provides toString and a public clone.
 */
package br.com.solsaza.rpc.android.core.dto;

public class ProdutoCompletoProdataDTO extends ProdutoCompletoDTO implements Cloneable
{
	public Integer quantidade = 1;
	public Integer saldoCartao;
	public String dataSaldoCartao;
	public String horaSaldoCartao;
	public Integer recargaDisponivelCartao;
	
	@Override
	public String toString() {
		return "ProdutoCompletoProdataDTO [id=" + id + ", descricao="
				+ descricao + ", quantidade=" + quantidade + ", saldoCartao="
				+ saldoCartao + ", dataSaldoCartao=" + dataSaldoCartao
				+ ", horaSaldoCartao=" + horaSaldoCartao
				+ ", recargaDisponivelCartao=" + recargaDisponivelCartao
				+ "]";
	}
	
	/**
	 * Object.clone copies each field reference, and every field is an immutable Integer or String,
	 * so setting fields on the copy leaves the original unchanged.
	 */
	@Override
	public ProdutoCompletoProdataDTO clone() throws CloneNotSupportedException {
		return (ProdutoCompletoProdataDTO) super.clone();
	}
	
}
