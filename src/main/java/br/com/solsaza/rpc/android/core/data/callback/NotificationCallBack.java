package br.com.solsaza.rpc.android.core.data.callback;

/**
 * Interface para conversa entre os fragments
 */

public interface NotificationCallBack {
    /**
     * Lets one fragment ask another to refresh its list.
     */
    void atualizarLista();
}
