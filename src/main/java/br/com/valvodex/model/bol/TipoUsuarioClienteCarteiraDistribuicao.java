/*
 * Gives each constant a fixed string, set once in the constructor and read back through
 * getNomeCampo.
 */
package br.com.valvodex.model.bol;

public enum TipoUsuarioClienteCarteiraDistribuicao {

	ATENDIMENTO("operadorAtendimento"),
	VENDAS_POSVENDAS("assessorVenda"),
	VENDAS("operadorVenda"),
	AUXILIAR("operadorVendaAuxiliar");

	private final String nomeCampo;
	
	private TipoUsuarioClienteCarteiraDistribuicao(String nomeCampo){
	    this.nomeCampo = nomeCampo;
	}
	
	public String getNomeCampo(){
	    return this.nomeCampo;
	}

}
