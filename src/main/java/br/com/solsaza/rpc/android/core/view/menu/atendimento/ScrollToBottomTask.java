/*
 * Runnable that selects the last row of the activity's chatList, using chatAdapter's count, so the
 * newest message is brought into view.
 */
package br.com.solsaza.rpc.android.core.view.menu.atendimento;

class ScrollToBottomTask implements Runnable {
    final AtendimentoActivity activity;

    ScrollToBottomTask(AtendimentoActivity atendimentoActivity) {
        this.activity = atendimentoActivity;
    }

    @Override
    public void run() {
        this.activity.chatList.setSelection(this.activity.chatAdapter.getCount() - 1);
    }
}
