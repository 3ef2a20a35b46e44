/*
 * Holds the notification screen's views, looked up once from the activity so its callbacks can
 * reuse them. The fields are package-private so NotificacaoActivity reads them directly.
 */
package br.com.solsaza.rpc.android.core.view.menu.notificacao;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.solsaza.rpc.android.R;

public final class NotificacaoViews {
    AppCompatButton btnClearMessages;
    RecyclerView recyclerView;
    AppCompatTextView emptyText;
    ConstraintLayout recyclerLayout;
    ConstraintLayout contentLayout;
    AppCompatTextView btnExit;
    AppCompatTextView headerText;
    AppCompatTextView btnExitAlt;

    NotificacaoViews(NotificacaoActivity activity) {
        btnClearMessages = activity.findViewById(R.id.btn_limpar_mensagens);
        recyclerView = activity.findViewById(R.id.recycler_view_notificacao_id);
        emptyText = activity.findViewById(R.id.text_sem_notificao_id);
        recyclerLayout = activity.findViewById(R.id.constraintLayRecyclerNotificaoId);
        contentLayout = activity.findViewById(R.id.constraintLayout21);
        btnExit = activity.findViewById(R.id.btn_default_sair_id);
        headerText = activity.findViewById(R.id.text_header_default_id);
        // btnExit and btnExitAlt use the same id, so both fields hold the same view, and the flex
        // background set through btnExitAlt applies to the exit button.
        btnExitAlt = activity.findViewById(R.id.btn_default_sair_id);
    }
}
