/*
 * Checks the recharge-point list. After a log-in through entraComRoteiro, the app's latitude and
 * longitude are set and PontosRecargaActivity is built. The test polls the main looper until the
 * list has rows, then reads every row by binding it directly. It checks that the rows are in order
 * of distance, that the last server call is /atendimento/processo and that the back button opens
 * PedidoActivity. With coordinates 0;0 it checks that a newly built screen shows the server
 * message and an empty list.
 */
package br.com.solsaza.rpc.android.core.view.pontosrecarga;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.solsaza.rpc.android.AppTeste;
import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.view.ContaTeste;
import br.com.solsaza.rpc.android.core.view.menu.atendimento.AtendimentoActivityTest;
import br.com.solsaza.rpc.android.core.view.pedido.PedidoActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Recharge points (C11): the points the server finds near the phone, nearest first; without a location, none. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppTeste.AplicacaoDispositivo.class)
public class PontosRecargaActivityTest extends AppTeste {

    @Test
    public void pontosPertoDoCelularEmOrdemDeDistancia() throws Exception {
        AtendimentoActivityTest.entraComRoteiro("Caio Teste", "caio@teste.com.br", "529.982.247-25");
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        // The coordinates are set before the activity is built, because its setup starts the
        // search with the values the app holds at that moment.
        app.setLatitude(-23.5480);
        app.setLongitude(-46.6360);
        PontosRecargaActivity pontos = Robolectric.buildActivity(PontosRecargaActivity.class).setup().get();
        RecyclerView lista = pontos.findViewById(R.id.recycler_view_pts_recarga_id);
        // This waits at most 600 turns of 50 ms, about 30 s, running the main looper's queued
        // tasks on each turn so the server's answer can be delivered. The loop stops at the first
        // row. Unlike abrePedidos, it expects the adapter to exist as soon as setup ends.
        for (int i = 0; i < 600 && lista.getAdapter().getItemCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // Each point gives two strings, the distance with the name and then the address. The
        // expected list fixes the order as 0,3, 0,9 and 2,5 km, nearest first.
        assertEquals(List.of("0,3 km - Banca Praça da Sé", "Praça da Sé, 100 - Sé", "0,9 km - Farmácia República",
                "Praça da República, 200 - República", "2,5 km - Loja Paulista", "Av. Paulista, 1000 - Bela Vista"), linhas(lista));
        // Only the most recent call is compared, so the calls made while logging in do not affect
        // this check.
        assertEquals(List.of("/atendimento/processo"), AppTeste.chamadas().subList(AppTeste.chamadas().size() - 1, AppTeste.chamadas().size()));
        pontos.findViewById(R.id.btn_voltar_id).performClick();
        assertEquals(PedidoActivity.class.getName(), shadowOf(pontos).getNextStartedActivity().getComponent().getClassName());

        // no location (0;0): the server finds no point and the screen says the service is not available
        app.setLatitude(0);
        app.setLongitude(0);
        // A new screen is built because the coordinates are read when a screen starts.
        pontos = Robolectric.buildActivity(PontosRecargaActivity.class).setup().get();
        assertEquals("Comunicação com servidor não disponível", ContaTeste.resultado(pontos));
        assertEquals(0, ((RecyclerView) pontos.findViewById(R.id.recycler_view_pts_recarga_id)).getAdapter().getItemCount());
    }

    /** Title and address of each row, as the list binds them. */
    @SuppressWarnings("unchecked")
    private static List<String> linhas(RecyclerView lista) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adaptador = (RecyclerView.Adapter<RecyclerView.ViewHolder>) lista.getAdapter();
        List<String> textos = new ArrayList<>();
        for (int i = 0; i < adaptador.getItemCount(); i++) {
            // Creating and binding each holder by hand reads every item without laying out the
            // RecyclerView, so rows that would be off screen are read as well.
            RecyclerView.ViewHolder linha = adaptador.createViewHolder(lista, adaptador.getItemViewType(i));
            adaptador.bindViewHolder(linha, i);
            textos.add(((TextView) linha.itemView.findViewById(R.id.text_titulo_distancia)).getText().toString());
            textos.add(((TextView) linha.itemView.findViewById(R.id.text_subtitlo_endereco)).getText().toString());
        }
        // The list holds two strings per item, in adapter order.
        return textos;
    }
}
