/*
 * Defines three usage kinds with fixed int codes from 1 to 3, so reordering the constants changes
 * ordinal() but not these codes.
 */
package br.com.solsaza.ecommerce.constantes.sptrans;

public enum TipoUtilizacaoSptrans {
	
	Ônibus(1), Trilho(2), Integrado(3);
	
	public final int tipoUtilizacao;
	
	TipoUtilizacaoSptrans(int ordemUtilizacao) {
        this.tipoUtilizacao = ordemUtilizacao;
    }

    public int getTipoUtilizacao() {
        return this.tipoUtilizacao;
    }
}
