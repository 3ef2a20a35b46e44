/*
 * Creates a saved card on the server by sending a paid order straight to it, then checks that
 * ListaPgActivity lists and removes that card. The list fills asynchronously, so the test polls
 * the main looper until rows appear. It then lays the RecyclerView out to reach the first row,
 * deletes the card through the trash icon and the confirmation dialog, and waits for the
 * empty-state text. The final check queries the server directly, so it does not rely on what the
 * screen shows.
 */
package br.com.solsaza.rpc.android.core.view.pagamento;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.solsaza.rpc.android.AppTeste;
import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.view.compra.CompraActivityTest;
import br.com.valvodex.model.tp05.dto.RequestCompraPedidoEcommerceDTO;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Saved payment methods (P3) against the stand-in mobile server: the card a paid order saved is listed on
 * ListaPgActivity, and removing it there inactivates it on the server and leaves the list empty.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppTeste.AplicacaoDispositivo.class)
public class ListaPgActivityTest extends AppTeste {

    @Test
    public void listaCartaoSalvoERemove() throws Exception {
        // Logs in a user who owns a ticket and returns the application, whose terminal id links
        // the order to the later card search.
        BaseApplication app = CompraActivityTest.entraComBilhete("bia@teste.com.br", "111.444.777-35");
        // an order paid with a Mastercard the user chose to save, as ProcessaCompraActivity sends it
        RequestCompraPedidoEcommerceDTO pedido = new RequestCompraPedidoEcommerceDTO();
        // The closing /formaPagamento/buscar query uses this same terminal id, so the saved card
        // must be filed under it.
        pedido.codigoTerminal = app.getIdTerminal();
        pedido.idProduto = 691;
        pedido.idFormaPagamento = 9;
        pedido.quantidade = 1;
        pedido.valor = 1000;
        pedido.valorTaxaConveniencia = 100;
        pedido.numeroCartao = "1234567890";
        pedido.dadosPortadorDTO.setNumeroCartao("5555555555554444");
        pedido.dadosPortadorDTO.validade = "12/2030";
        pedido.dadosPortadorDTO.codigoSeguranca = "321";
        pedido.dadosPortadorDTO.salvaCartao = "S";
        // The order goes straight to the server, not through the purchase screens, and its answer
        // is not needed.
        AppTeste.envia("/pedido/pagarPedido", pedido);
        // Clears the log entries left by login and payment.
        ShadowLog.clear();

        ListaPgActivity lista = Robolectric.buildActivity(ListaPgActivity.class).setup().get();
        RecyclerView recycler = lista.findViewById(R.id.recycler_historico_pagamento_id);
        // Polls for at most 600 × 50 ms, about 30 s, until the asynchronous load fills the
        // adapter.
        for (int i = 0; i < 600 && recycler.getAdapter().getItemCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // A zero measure spec means no size limit. Measure and layout must run before
        // findViewHolderForAdapterPosition can return a holder.
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1000, 2000);
        View linha = recycler.findViewHolderForAdapterPosition(0).itemView;
        // The list keeps the first six and last four digits: "5555555555554444" is shown as
        // "555555******4444".
        assertEquals("555555******4444", ((TextView) linha.findViewById(R.id.text_subtitulo_pagamento_id)).getText().toString());

        linha.findViewById(R.id.image_lixeira_id).performClick();
        // Removal goes through a confirmation dialog; the latest dialog is the one the trash icon
        // opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirma_excluir_id).performClick();
        View vazia = lista.findViewById(R.id.text_pgm_limpo_id);
        // The empty-state text becomes visible only after the inactivate call has returned, so the
        // loop waits for it.
        for (int i = 0; i < 600 && vazia.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        List<String> chamadas = AppTeste.chamadas();
        System.out.println("Formas de pagamento: servidor " + chamadas + " -> lista com " + recycler.getAdapter().getItemCount() + " itens");
        // Both the search that filled the list and the inactivate call must have reached the
        // server.
        assertTrue(chamadas.contains("/formaPagamento/buscar") && chamadas.contains("/formaPagamento/inativar"));
        assertEquals(View.VISIBLE, vazia.getVisibility());
        assertEquals(0, recycler.getAdapter().getItemCount());

        JsonObject busca = new JsonObject();
        busca.addProperty("codigoTerminal", app.getIdTerminal());
        // A fresh search for the same terminal returns no cards, which shows the server itself
        // inactivated the card, not just the screen.
        assertEquals(0, AppTeste.envia("/formaPagamento/buscar", busca).getAsJsonArray("cartoes").size());
    }
}
