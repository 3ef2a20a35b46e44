/*
 * Holds the views of one notification list row, so the adapter and the swipe callback can reach
 * them without repeated lookups. The constructor finds the title, message, pin, undo button, click
 * container and the background and foreground layers by id. The swipe callback moves only the
 * foreground layer, and the background layer stays in place beneath it.
 */
package br.com.solsaza.rpc.android.core.view.menu.notificacao.newadapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.solsaza.rpc.android.core.view.R;

public class NotificacaoViewHolder extends RecyclerView.ViewHolder {

    AppCompatTextView titulo;
    AppCompatTextView mensagem;
    AppCompatImageView pin;
    AppCompatTextView undoButton;
    ConstraintLayout container;
    ConstraintLayout viewBackground,viewForeground, constraint_id;

    public NotificacaoViewHolder(View view, final NotificacaoViewHolder.OnItemClickListener listener) {
        super(view);

        titulo          = view.findViewById(R.id.tv_titulo_notificacao);
        mensagem        = view.findViewById(R.id.tv_mensagem_notificacao);
        pin             = view.findViewById(R.id.notificacao_pin);
        undoButton      = view.findViewById(R.id.undo_button);
        container       = view.findViewById(R.id.rl_container_notificacao);
        viewBackground  = view.findViewById(R.id.view_background);
        viewForeground  = view.findViewById(R.id.view_foreground);

    }

    /**
     * Implemented by the screen that owns the list; the adapter calls it with the tapped view and
     * the row's position.
     */
    public interface OnItemClickListener {
        void onItemClick(View itemView, int position);
    }

}
