package br.com.solsaza.rpc.android.core.view.pedido;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.solsaza.rpc.android.AppTeste;
import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.enums.FormaPagamentoEnum;
import br.com.solsaza.rpc.android.core.data.enums.StatusPedidoEnum;
import br.com.solsaza.rpc.android.core.data.vo.CompraHistoricoVO;
import br.com.solsaza.rpc.android.core.view.compra.CompraActivityTest;
import br.com.solsaza.rpc.android.core.view.compra.processacompra.ProcessaCompraActivity;
import br.com.solsaza.rpc.android.core.view.resumo.efetuado.StatusProcessandoPedidoActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/**
 * The user's orders (P4) against the stand-in mobile server: after buying R$ 20 by credit card, "Meus Pedidos" lists
 * the order from /pedido/detalhes, and a tap fills the shared order history and opens the status screen its status
 * and payment choose.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppTeste.AplicacaoDispositivo.class)
public class PedidoActivityTest extends AppTeste {

    /** Logs in, buys R$ 20 by a new credit card through the wizard and pays it (P1, P2); returns the screen the payment opens. */
    public static Intent compraComCartao(String email, String cpf) throws Exception {
        BaseApplication app = CompraActivityTest.entraComBilhete(email, cpf);
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        ProcessaCompraActivity pagamento = Robolectric.buildActivity(ProcessaCompraActivity.class,
                CompraActivityTest.compraComCartaoNovo("1230")).setup().get();
        Intent status = AppTeste.proximaTela(pagamento);
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the wizard's location-permission request, left in the queue of started screens
        }
        return status;
    }

    /** Opens "Meus Pedidos" and waits, up to 30 s, for the list the server sent; returns the screen. */
    public static PedidoActivity abrePedidos() throws InterruptedException {
        PedidoActivity pedidos = Robolectric.buildActivity(PedidoActivity.class).setup().get();
        RecyclerView lista = pedidos.findViewById(R.id.recycler_status_pedido_id);
        for (int i = 0; i < 600 && lista.getAdapter() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        lista.measure(0, 0);
        lista.layout(0, 0, 1000, 4000);
        return pedidos;
    }

    /** The row of the order at this position. */
    public static View linha(PedidoActivity pedidos, int posicao) {
        return ((RecyclerView) pedidos.findViewById(R.id.recycler_status_pedido_id)).findViewHolderForAdapterPosition(posicao).itemView;
    }

    /** Taps the order at this position; returns the status screen it opens. */
    public static Intent abrePedido(PedidoActivity pedidos, int posicao) {
        linha(pedidos, posicao).performClick();
        return shadowOf(pedidos).getNextStartedActivity();
    }

    @Test
    public void listaOPedidoPagoEAbreSeuStatus() throws Exception {
        compraComCartao("lia@teste.com.br", "529.982.247-25");
        ShadowLog.clear();
        PedidoActivity pedidos = abrePedidos();
        List<String> chamadas = AppTeste.chamadas();
        assertTrue(chamadas.contains("/pedido/detalhes"));
        assertEquals(1, ((RecyclerView) pedidos.findViewById(R.id.recycler_status_pedido_id)).getAdapter().getItemCount());
        View linha = linha(pedidos, 0);
        String status = ((TextView) linha.findViewById(R.id.tv_status_ped)).getText().toString();
        String valor = ((TextView) linha.findViewById(R.id.tv_valor_ped)).getText().toString().replace('\u00a0', ' ');
        String produto = ((TextView) linha.findViewById(R.id.tv_produto_ped)).getText().toString();
        String forma = ((TextView) linha.findViewById(R.id.tv_forma_pagto_ped)).getText().toString();
        System.out.println("Meus Pedidos: " + chamadas + " -> " + status + " | " + valor + " | " + produto + " | " + forma);
        assertEquals("Processando", status);
        assertEquals("R$ 21,00", valor);
        assertEquals("Comum", produto);
        assertEquals("Cartao Credito", forma);

        Intent tela = abrePedido(pedidos, 0);
        assertEquals(StatusProcessandoPedidoActivity.class.getName(), tela.getComponent().getClassName());
        CompraHistoricoVO pedido = ((BaseApplication) pedidos.getApplication()).getCompraHistoricoVO();
        assertEquals(Long.valueOf(1), pedido.getIdPedido());
        assertEquals(StatusPedidoEnum.STATUS_PEDIDO_PROCESSANDO, pedido.getStatusPedido());
        assertEquals(FormaPagamentoEnum.FORMA_PAGTO_CARTAO_CREDITO, pedido.getFormaPagamento());
        assertEquals("411111******1111", pedido.getNumeroCartao());
        assertEquals("1234567890", pedido.getNumeroBilhete());
        assertEquals(Integer.valueOf(2100), pedido.getValorTotal());
    }
}
