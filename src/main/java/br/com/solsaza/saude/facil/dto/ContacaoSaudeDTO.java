/*
 * Field-only holder with the same fields as RequestContacaoSaude; the Integer fields may be null,
 * while produto and tipoCotacao default to zero.
 */
package br.com.solsaza.saude.facil.dto;

public class ContacaoSaudeDTO {
    public String celular;
	public Integer codigoCidade;
	public String dataNascimentoPrimeiroDependente;
	public String email;
	public String nome;
	public int produto;
	public Integer quantidadeDependentes;
	public int tipoCotacao;
}
