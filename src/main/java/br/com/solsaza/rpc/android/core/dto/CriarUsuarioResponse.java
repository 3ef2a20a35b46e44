/*
 * Reply with error text, status and new user id; they default to empty text and zero.
 */
package br.com.solsaza.rpc.android.core.dto;

public class CriarUsuarioResponse {
	
	public String descricaoErro = "";
	
	public int statusTransacao = 0;
	
	public int idUsuario = 0;

    @Override
    public String toString() {
        return "CriarUsuarioResponse [descricaoErro=" + descricaoErro + ", statusTransacao=" + statusTransacao + "]";
    }
	

}
