/*
 * Handles pending items on a background thread by calling processPendencias and then
 * clearPendencias on the PendenciaManager singleton. If processing throws, clearing is skipped, so
 * the pending items remain for a later run.
 */
package br.com.solsaza.rpc.android.core.service;

import android.app.IntentService;
import android.content.Intent;

import unnamed.PendenciaException;
import unnamed.PendenciaManager;
import unnamed.StorageException;

public class InboxPendenciaService extends IntentService {

    private final String className = getClass().getSimpleName();

    public InboxPendenciaService() {
        super("");
    }

    public InboxPendenciaService(String name) {
        super(name);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        PendenciaManager pendenciaManager = PendenciaManager.getInstance(this);
        try {
            pendenciaManager.processPendencias();
            pendenciaManager.clearPendencias();
        } catch (StorageException | PendenciaException e) {
            // Failures are ignored; the service stops either way.
        }
        stopSelf();
    }
}
