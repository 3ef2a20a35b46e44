/*
 * Configuration keys for the recargavt and lojavirtual default settings. toString returns the
 * dotted key instead of the constant name, so concatenation or String.valueOf yields the key.
 */
package br.com.solsaza.mobileservercommons.constants;

public enum RPCParametrosMobile {

	VT_LOJA_ENDERECO_DEFAULT("recargavt.loja.endereco"),
	VT_LOCAL_ESTOQUE_DEFAULT("recargavt.estoque.local"),
	VT_STATUS_TERMINAL_DEFAULT("recargavt.status.terminal"),
	LV_LOCAL_ESTOQUE_DEFAULT("lojavirtual.estoque.local"),
	LV_LOJA_ENDERECO_DEFAULT("lojavirtual.loja.endereco"),
	LV_STATUS_TERMINAL_DEFAULT("lojavirtual.status.terminal"),
	LV_TIPO_TERMINAL_DEFAULT("lojavirtual.tipo.terminal");

	private final String name;
	
	RPCParametrosMobile(String name){
        this.name = name;
    }
    
    public String toString(){
       return name;
    }
	
	
}
