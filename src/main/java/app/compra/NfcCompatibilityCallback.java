/*
 * Result handler for the NFC compatibility update that only logs. A statusTransacao of 0 logs
 * success. Any other status, or a transport error, logs the response's descricaoErro. It changes
 * no state, so the outcome never reaches the user.
 */
package app.compra;

import br.com.solsaza.recarganfc.dto.config.CompatibilidadeNFCResponse;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;

import callback.RequestCallback;

final class NfcCompatibilityCallback extends RequestCallback {
    @Override
    public final void onSuccess(Object obj) {
        CompatibilidadeNFCResponse response = (CompatibilidadeNFCResponse) obj;
        if (response.statusTransacao == 0) {
            RecargaLog.logging(NfcCompatibilityCallback.class.getSimpleName(), "Compatibilidae OK: ", null);
            return;
        }
        RecargaLog.logging(NfcCompatibilityCallback.class.getSimpleName(), android.support.v4.media.e_2.a("Compatibilidae Erro:").append(response.descricaoErro).toString(), null);
    }

    @Override
    public final void onError(Throwable ex, Object obj) {
        // The error path also casts the object to CompatibilidadeNFCResponse, then logs its
        // descricaoErro with the throwable attached.
        CompatibilidadeNFCResponse response = (CompatibilidadeNFCResponse) obj;
        RecargaLog.logging(NfcCompatibilityCallback.class.getSimpleName(), android.support.v4.media.e_2.a("AtualizarCelularNFCCompativel Erro:").append(response.descricaoErro).toString(), ex);
    }
}
