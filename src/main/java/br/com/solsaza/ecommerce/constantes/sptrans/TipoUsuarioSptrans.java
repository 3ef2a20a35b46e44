/*
 * Defines five user kinds, each with a fixed int code from 1 to 5 that is read through the public
 * field or the getter.
 */
package br.com.solsaza.ecommerce.constantes.sptrans;

public enum TipoUsuarioSptrans {
	
	Comum(1), Estudante(2), Anônimo(3), Professor(4), Trabalhador(5);
	
	public final int tipoUsuario;
	
	TipoUsuarioSptrans(int ordemUsuario) {
        this.tipoUsuario = ordemUsuario;
    }

    public int getTipoUsuario() {
        return this.tipoUsuario;
    }
}
