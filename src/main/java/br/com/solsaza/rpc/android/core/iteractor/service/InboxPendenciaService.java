package br.com.solsaza.rpc.android.core.iteractor.service;

import android.app.IntentService;
import android.content.Intent;

import br.com.solsaza.rpc.android.core.app.BaseApplication;

public class InboxPendenciaService extends IntentService {
    private final String tag = getClass().getSimpleName();
    private BaseApplication baseApplication;
    private NFCService recargaNfcService;

    /**
     * The no-arg constructor leaves the NFC service null, so handling an intent on an instance
     * built this way throws NullPointerException.
     */
    public InboxPendenciaService(){
        super("");
    }

    public InboxPendenciaService(BaseApplication baseApplication){
        super("");
        this.baseApplication = baseApplication;
        recargaNfcService = new NFCService(baseApplication);
    }

    /**
     * The inbox is processed before pending items are closed; then the service stops itself.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        // Processa a caixa de entrada e fecha as pendências
        recargaNfcService.processaInbox();
        recargaNfcService.fecharPendencias();
        stopSelf();
    }

}
