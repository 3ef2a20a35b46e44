/*
 * Logs a new user in, opens the "more" menu from Home's bottom bar and checks that each labelled
 * entry starts the expected activity. It then confirms "Sair" and checks that both the screen
 * opened at once and the next app start are the login. Labels map to expected classes, and rows
 * whose label is not in the map are skipped. Because an entry closes the menu, the menu is rebuilt
 * from the same intent before each click.
 */
package br.com.solsaza.rpc.android.core.view.menu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.solsaza.rpc.android.AppTeste;
import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.view.home.HomeActivity;
import br.com.solsaza.rpc.android.core.view.login.LoginActivity;
import br.com.solsaza.rpc.android.core.view.menu.atendimento.AtendimentoActivity;
import br.com.solsaza.rpc.android.core.view.menu.comofunciona.ComoFuncionaActivity;
import br.com.solsaza.rpc.android.core.view.menu.duvida.DuvidasActivity;
import br.com.solsaza.rpc.android.core.view.menu.notificacao.NotificacaoActivity;
import br.com.solsaza.rpc.android.core.view.menu.termos.TermosUsoActivity;
import br.com.solsaza.rpc.android.core.view.pagamento.ListaPgActivity;
import br.com.solsaza.rpc.android.core.view.pedido.PedidoActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The "more" menu (C7), opened from Home's bottom bar by a logged-in user: every entry opens its screen; "Sair" logs out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppTeste.AplicacaoDispositivo.class)
public class MenuMaisActivityTest extends AppTeste {

    @Test
    public void entradasAbremSuasTelasESairEncerraASessao() throws Exception {
        // The app is started before the account is created, so the native library behind the
        // password hash is loaded.
        Intent tela = AppTeste.iniciaAplicacao();
        AppTeste.criaUsuarioAtivo("Davi Teste", "davi@teste.com.br", "529.982.247-25", "Senha123");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                AppTeste.proximaTela(AppTeste.entra(tela, "davi@teste.com.br", "Senha123"))).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.menu_rodape)).setSelectedItemId(R.id.menu_mais);
        tela = AppTeste.proximaTela(home);
        assertEquals(MenuMaisActivity.class.getName(), tela.getComponent().getClassName());
        MenuMaisActivity menu = Robolectric.buildActivity(MenuMaisActivity.class, tela).setup().get();
        // The menu shows the name the account was created with, taken from the logged-in session.
        assertEquals("Davi Teste", ((TextView) menu.findViewById(R.id.text_nome_usuario_id)).getText().toString());

        // Lookup is by exact label text, accents included, so a changed label makes that row count
        // as unmapped.
        Map<String, Class<?>> telas = new HashMap<>();
        telas.put("Início", HomeActivity.class);
        telas.put("Meus Pedidos", PedidoActivity.class);
        telas.put("Pagamentos", ListaPgActivity.class);
        telas.put("Notificações", NotificacaoActivity.class);
        telas.put("Como Funciona", ComoFuncionaActivity.class);
        telas.put("Dúvidas Frequentes", DuvidasActivity.class);
        telas.put("Atendimento On-line", AtendimentoActivity.class);
        telas.put("Termos de Uso", TermosUsoActivity.class);
        RecyclerView lista = menu.findViewById(R.id.recycler_menu_mais_id);
        int abertas = 0;
        // Positions come from the first menu's adapter; each rebuilt menu is expected to have the
        // same rows.
        for (int i = 0; i < lista.getAdapter().getItemCount(); i++) {
            android.view.View linha = linha(lista, i);
            Class<?> esperada = telas.get(((TextView) linha.findViewById(R.id.text_view_item_id)).getText().toString());
            if (esperada != null) {
                menu = Robolectric.buildActivity(MenuMaisActivity.class, tela).setup().get(); // an entry closes the menu
                // The row is built from the fresh menu's list, so the click runs against the live
                // activity.
                linha = linha(menu.findViewById(R.id.recycler_menu_mais_id), i);
                linha.performClick();
                // getNextStartedActivity also removes the intent, so each round reads only the
                // start its own click made.
                assertEquals(esperada.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
                abertas++;
            }
        }
        // A mapped label that never appears in the list leaves the count short and fails here.
        assertEquals(telas.size(), abertas);

        // "Sair", confirmed: the login screen opens, and the server has ended the session, so the next start asks for the login
        menu = Robolectric.buildActivity(MenuMaisActivity.class, tela).setup().get();
        lista = menu.findViewById(R.id.recycler_menu_mais_id);
        // "Sair" is expected as the last row.
        assertEquals("Sair", ((TextView) linha(lista, lista.getAdapter().getItemCount() - 1).findViewById(R.id.text_view_item_id)).getText().toString());
        linha(lista, lista.getAdapter().getItemCount() - 1).performClick();
        // Logging out waits for the confirmation dialog; only its accept button ends the session.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_accept_signout_id).performClick();
        assertEquals(LoginActivity.class.getName(), AppTeste.proximaTela(menu).getComponent().getClassName());
        ((BaseApplication) RuntimeEnvironment.getApplication()).setUsuarioVO(null);
        assertEquals(LoginActivity.class.getName(), AppTeste.iniciaAplicacao().getComponent().getClassName());
    }

    /** The row at this position, as the list builds and binds it. */
    @SuppressWarnings("unchecked")
    private static android.view.View linha(RecyclerView lista, int posicao) {
        // The raw adapter is cast so createViewHolder and bindViewHolder accept a plain
        // ViewHolder.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adaptador = (RecyclerView.Adapter<RecyclerView.ViewHolder>) lista.getAdapter();
        RecyclerView.ViewHolder linha = adaptador.createViewHolder(lista, adaptador.getItemViewType(posicao));
        // Binding sets the row's text and click listener; the view is not attached to the list.
        adaptador.bindViewHolder(linha, posicao);
        return linha.itemView;
    }
}
