package br.com.solsaza.rpc.android.core.iteractor.service;

import android.app.IntentService;
import android.content.Intent;

import br.com.solsaza.rpc.android.core.app.BaseApplication;

public class InboxPendenciaService extends IntentService {
    private final String tag = getClass().getSimpleName();
    private BaseApplication baseApplication;
    private NFCService recargaNfcService;

    /**
     * The constructor the system uses; the NFC service is then made from the service's application.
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
        if (recargaNfcService == null) {
            recargaNfcService = new NFCService((BaseApplication) getApplication());
        }
        // Processa a caixa de entrada e fecha as pendências
        recargaNfcService.processaInbox();
        recargaNfcService.fecharPendencias();
        stopSelf();
    }

}
