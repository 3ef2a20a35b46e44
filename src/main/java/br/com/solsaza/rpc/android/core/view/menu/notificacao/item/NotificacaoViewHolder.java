/*
 * Holds the views of one notification row so NotificacaoAdapter can bind text, taps and the read
 * pin, and NotificacaoSwipeCallback can move only the foreground layer. Every lookup happens once
 * in the constructor, so a recycled row reuses the same references.
 */
package br.com.solsaza.rpc.android.core.view.menu.notificacao.item;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.solsaza.rpc.android.R;

public class NotificacaoViewHolder extends RecyclerView.ViewHolder {

    /**
     * These fields are package-private so the adapter and the swipe callback, in the same package,
     * read them directly.
     */
    AppCompatTextView titleView;
    AppCompatTextView messageView;
    ConstraintLayout container;
    /**
     * The swipe callback translates and resets this layer alone, leaving the row's other views
     * where they are.
     */
    ConstraintLayout foreground;
    AppCompatImageView pinView;

    public NotificacaoViewHolder(View view) {
        super(view);

        titleView = view.findViewById(R.id.tv_titulo_notificacao);
        messageView = view.findViewById(R.id.tv_mensagem_notificacao);
        pinView = view.findViewById(R.id.notificacao_pin);
        AppCompatTextView undoBtn = view.findViewById(R.id.undo_button);
        container = view.findViewById(R.id.rl_container_notificacao);
        ConstraintLayout background = view.findViewById(R.id.view_background);
        foreground = view.findViewById(R.id.view_foreground);

    }

    /**
     * Empty type; the adapter casts whatever implements it to NotificacaoItemListener.
     */
    public interface NotificacaoActionListener {

    }
}
