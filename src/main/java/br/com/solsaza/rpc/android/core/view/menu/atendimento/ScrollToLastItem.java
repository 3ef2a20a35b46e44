/*
 * Posted as a Runnable against the outer activity's chat list; it selects index count minus one of
 * the chat adapter, so an empty adapter gives -1.
 */
package br.com.solsaza.rpc.android.core.view.menu.atendimento;

/**
 * <p>Rola a lista do chat até o último item.</p>
 */
final class ScrollToLastItem implements Runnable {
    final AtendimentoActivity activity;

    @Override
    public final void run() {
        AtendimentoActivity.getChatList(this.activity).setSelection(AtendimentoActivity.getChatAdapter(this.activity).getCount() - 1);
    }

    ScrollToLastItem(AtendimentoActivity activity) {
        super();
        this.activity = activity;
    }
}
