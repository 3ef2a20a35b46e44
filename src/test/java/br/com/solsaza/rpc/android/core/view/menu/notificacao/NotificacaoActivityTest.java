/*
 * Feeds one Firebase push into NotificacaoService and follows it to three places: the system
 * notification, the row stored by NotificacaoDaoImpl, and the NotificacaoActivity list. The DAO
 * singleton from getInstance(app) is the shared state; it is re-read after each UI action to prove
 * that the screen wrote through to the table. The inbox activity is built only after the push is
 * stored, and the RecyclerView is measured and laid out before the swipe so that a view holder
 * exists for position 0.
 */
package br.com.solsaza.rpc.android.core.view.menu.notificacao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import br.com.solsaza.rpc.android.AppTeste;
import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.data.vo.NotificacaoVO;
import br.com.solsaza.rpc.android.core.iteractor.repository.database.NotificacaoDaoImpl;
import br.com.solsaza.rpc.android.core.iteractor.service.NotificacaoService;
import br.com.solsaza.rpc.android.core.view.home.HomeActivity;

import com.google.firebase.messaging.RemoteMessage;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A push received (C8) is stored in the local table and shown as a notification that opens Home; the inbox lists it,
 * marks it read on a tap, deletes it on a swipe and puts it back on undo.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppTeste.AplicacaoDispositivo.class)
public class NotificacaoActivityTest extends AppTeste {

    /**
     * Checks the whole life of one notification: received, shown, stored unread, marked read by a
     * tap, deleted by a swipe and restored by undo.
     */
    @Test
    public void pushGuardadoLidoApagadoEDesfeito() throws Exception {
        android.content.Intent tela = AppTeste.iniciaAplicacao();
        AppTeste.criaUsuarioAtivo("Eva Teste", "eva@teste.com.br", "529.982.247-25", "Senha123");
        // Only the login side effects matter here, so the returned screen intent is ignored.
        AppTeste.proximaTela(AppTeste.entra(tela, "eva@teste.com.br", "Senha123"));
        Context app = RuntimeEnvironment.getApplication();

        // the push as Firebase hands it to the service
        Bundle push = new Bundle();
        push.putString("gcm.n.e", "1"); // a notification message
        // RemoteMessage reads the "gcm.n.title" and "gcm.n.body" keys as the notification's title
        // and body.
        push.putString("gcm.n.title", "Recarga disponível");
        push.putString("gcm.n.body", "Valide sua recarga no ônibus");
        // setupService creates the service and runs onCreate. onMessageReceived is then called
        // directly, with no messaging delivery involved.
        Robolectric.setupService(NotificacaoService.class).onMessageReceived(new RemoteMessage(push));

        List<Notification> avisos = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // Exactly one notification proves that a single push is not posted twice.
        assertEquals(1, avisos.size());
        assertEquals("Recarga disponível", shadowOf(avisos.get(0)).getContentTitle().toString());
        assertEquals(HomeActivity.class.getName(),
                shadowOf(avisos.get(0).contentIntent).getSavedIntent().getComponent().getClassName());
        List<NotificacaoVO> guardadas = NotificacaoDaoImpl.getInstance(app).getListNotificacao();
        assertEquals(1, guardadas.size());
        // A freshly received notification is stored unread.
        assertFalse(guardadas.get(0).isLida());

        NotificacaoActivity caixa = Robolectric.buildActivity(NotificacaoActivity.class).setup().get();
        RecyclerView lista = caixa.findViewById(R.id.recycler_view_notificacao_id);
        // Before any layout the RecyclerView has no holders, so the helper creates and binds one
        // by hand to read the row text and click it.
        RecyclerView.ViewHolder linha = linha(lista, 0);
        assertEquals("Valide sua recarga no ônibus", ((TextView) linha.itemView.findViewById(R.id.tv_mensagem_notificacao)).getText().toString());
        linha.itemView.findViewById(R.id.rl_container_notificacao).performClick();
        // The tap updates the table itself, not just the row on screen.
        assertTrue(NotificacaoDaoImpl.getInstance(app).getListNotificacao().get(0).isLida());

        // swiped left, as the list's ItemTouchHelper reports it; then "undo" on the snackbar
        lista.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // This gives the list a real 1080 × 1920 size so it creates and binds its rows, without
        // which findViewHolderForAdapterPosition would return null.
        lista.layout(0, 0, 1080, 1920);
        // onSwiped is called directly, as the ItemTouchHelper would call it. The next two asserts
        // show that the row leaves both the adapter and the table at once, not after the snackbar
        // times out.
        caixa.onSwiped(lista.findViewHolderForAdapterPosition(0), ItemTouchHelper.LEFT, 0);
        assertEquals(0, lista.getAdapter().getItemCount());
        assertTrue(NotificacaoDaoImpl.getInstance(app).getListNotificacao().isEmpty());
        // Idling lets the snackbar be attached to the window before its action button is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        // The action view comes from the Material library's snackbar layout, so it is found
        // through the decor view, not the activity's own layout.
        caixa.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        assertEquals(1, lista.getAdapter().getItemCount());
        // Undo puts the same notification back in the table, which the title check confirms.
        assertEquals("Recarga disponível", NotificacaoDaoImpl.getInstance(app).getListNotificacao().get(0).getTitulo());
    }

    /** The row at this position, as the list builds and binds it. */
    @SuppressWarnings("unchecked")
    private static RecyclerView.ViewHolder linha(RecyclerView lista, int posicao) {
        // The cast is unchecked because the adapter's holder type is not visible here.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adaptador = (RecyclerView.Adapter<RecyclerView.ViewHolder>) lista.getAdapter();
        // The holder is created for the row's own view type and is never attached to the list.
        RecyclerView.ViewHolder linha = adaptador.createViewHolder(lista, adaptador.getItemViewType(posicao));
        adaptador.bindViewHolder(linha, posicao);
        return linha;
    }
}
