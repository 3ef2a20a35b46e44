package br.com.solsaza.rpc.android.core.view.senha.email;

/**
 * Contract for the 'recover password' process
 */
public interface SolicitarSenhaContract {


}
