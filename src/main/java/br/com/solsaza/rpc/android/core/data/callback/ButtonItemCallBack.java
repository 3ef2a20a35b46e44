package br.com.solsaza.rpc.android.core.data.callback;

import android.view.View;

import br.com.solsaza.rpc.android.core.exception.RecargaException;

/**
 * Interface para auxiliar a atividade na ação do clique do botão.
 */

public interface ButtonItemCallBack {
    /**
     * Receives the list position with the clicked view, so one callback can serve every row.
     */
    void onCustomClickListener(int posicao, View view) throws RecargaException;
}
