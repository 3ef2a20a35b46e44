/*
 * Logs the outcome of an NFC compatibility request without acting on it. Each response is cast to
 * CompatibilidadeNFCResponse: on success, status 0 is logged as OK, and any other status, or an
 * error, is logged with the response's descricaoErro. The TerminalInitializer passed in is not
 * kept.
 */
package br.com.solsaza.rpc.android.core.iteractor.service;

import br.com.solsaza.recarganfc.dto.config.CompatibilidadeNFCResponse;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import recarga.lib.android.core.net.ws.rest.callback.ServiceCallbackAdapter;

class NfcCompatibilityCallback extends ServiceCallbackAdapter {
    NfcCompatibilityCallback(TerminalInitializer owner) {
    }

    @Override
    public void onError(Throwable error, Object response) {
        CompatibilidadeNFCResponse compatibilidadeNFCResponse = (CompatibilidadeNFCResponse) response;
        RecargaLog.logging(NfcCompatibilityCallback.class.getSimpleName(),
                "AtualizarCelularNFCCompativel Erro:" + compatibilidadeNFCResponse.descricaoErro,error);
    }

    @Override
    public void onSuccess(Object response) {
        CompatibilidadeNFCResponse compatibilidadeNFCResponse = ((CompatibilidadeNFCResponse) response);
        // A delivered success can still carry a failure status, so the status is checked here.
        if (compatibilidadeNFCResponse.statusTransacao == 0) {
            RecargaLog.logging(NfcCompatibilityCallback.class.getSimpleName(), "Compatibilidae OK: ", null);
        } else {
            RecargaLog.logging(NfcCompatibilityCallback.class.getSimpleName(),
                    "Compatibilidae Erro:" + compatibilidadeNFCResponse.descricaoErro, null);
        }
    }


}
