package br.com.solsaza.rpc.android.core.data.callback;

/**
 * Atividades que implementam esta interface precisam de callBack de acesso à AtendimentoFragment
 */

public interface AtendimentoCallBack {
    /**
     * Implemented by activities that must open the chat dialog of AtendimentoFragment.
     */
    void showDialogChat();
}
