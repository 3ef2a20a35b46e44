/*
 * Returns a new SignOnResponse for each sign-on outcome without a server: the success variant sets
 * status 0 with an empty description, and the error variant sets status 3 with an error text.
 */
package br.com.solsaza.rpc.android.core.data.mock;

import br.com.solsaza.mobileserver.dto.SignOnResponse;

public class SignonMock {

    public static SignOnResponse getDadosSignonSucesso() {
        SignOnResponse signOnResponse = new SignOnResponse();
        signOnResponse.setStatusTransacao(0);
        signOnResponse.setDescricaoErro("");
        return signOnResponse;
    }

    public static SignOnResponse getDadosSignonErroInesperado() {
        SignOnResponse signOnResponse = new SignOnResponse();
        signOnResponse.setStatusTransacao(3);
        signOnResponse.setDescricaoErro("Erro inesperado");
        return signOnResponse;
    }

}
