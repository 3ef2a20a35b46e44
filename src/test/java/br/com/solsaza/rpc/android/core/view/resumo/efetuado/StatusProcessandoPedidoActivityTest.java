/*
 * Tests StatusProcessandoPedidoActivity, built from the Intent that
 * PedidoActivityTest.compraComCartao returns after a card payment. The first test waits through
 * AppTeste.proximaTela for the screen it opens next. It checks that this is the final status
 * screen, that the server was polled exactly twice, and that both the shared CompraHistoricoVO and
 * the status text now say paid. The second test points the shared order at an id the user does not
 * own, then polls for the dialog and checks that it shows the server's message.
 */
package br.com.solsaza.rpc.android.core.view.resumo.efetuado;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import br.com.solsaza.rpc.android.AppTeste;
import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.enums.StatusPedidoEnum;
import br.com.solsaza.rpc.android.core.view.pedido.PedidoActivityTest;
import br.com.solsaza.rpc.android.core.view.resumo.validado.StatusPedidoCancelOuValidActivity;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * A card order in progress (P6) against the stand-in mobile server: the screen the payment opens polls
 * /pedido/consultarPedido every 3 s; the order is processing at the first poll and paid at the second, and the
 * screen then opens the final status screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppTeste.AplicacaoDispositivo.class)
public class StatusProcessandoPedidoActivityTest extends AppTeste {

    @Test
    public void consultaOPedidoAtePagoEAbreOStatusFinal() throws Exception {
        Intent processando = PedidoActivityTest.compraComCartao("rui@teste.com.br", "529.982.247-25");
        // The log is cleared before the screen starts, so the calls counted below begin here and
        // the purchase's own calls are not included.
        ShadowLog.clear();
        StatusProcessandoPedidoActivity status = Robolectric.buildActivity(StatusProcessandoPedidoActivity.class, processando).setup().get();
        // proximaTela returns only once the screen has started another one, which here happens
        // after the poll that reports the order as paid.
        Intent fim = AppTeste.proximaTela(status);
        List<String> chamadas = AppTeste.chamadas();
        System.out.println("Pedido em processamento: servidor " + chamadas + " -> tela " + fim.getComponent().getShortClassName());
        assertEquals(StatusPedidoCancelOuValidActivity.class.getName(), fim.getComponent().getClassName());
        // Exactly two polls means processing at the first and paid at the second, with no further
        // poll after the screen moved on.
        assertEquals(2, Collections.frequency(chamadas, "/pedido/consultarPedido"));
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        // The screen writes the new status into the order shared through BaseApplication, not only
        // into its own text view.
        assertEquals(StatusPedidoEnum.STATUS_PEDIDO_PAG_EFETUADO, app.getCompraHistoricoVO().getStatusPedido());
        assertEquals("Pagamento efetuado", ((TextView) status.findViewById(R.id.tv_status_pedido_id)).getText().toString());
    }

    @Test
    public void pedidoQueOServidorNaoConheceMostraAMensagemDele() throws Exception {
        // A second account is used so this order is separate from the one in the first test.
        Intent processando = PedidoActivityTest.compraComCartao("bia@teste.com.br", "390.533.447-05");
        ((BaseApplication) RuntimeEnvironment.getApplication()).getCompraHistoricoVO().setIdPedido(99L);   // not one of this user's orders
        // Only setup() is run; the activity itself is not needed because the test reads just the
        // dialog it shows.
        Robolectric.buildActivity(StatusProcessandoPedidoActivity.class, processando).setup();
        TextView mensagem = null;
        // On each turn of up to 30 s, the main looper runs and the newest dialog is checked for a
        // message view. The loop ends as soon as one is found.
        for (int i = 0; i < 600 && mensagem == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Dialog dialogo = ShadowDialog.getLatestDialog();
            mensagem = dialogo == null ? null : dialogo.findViewById(R.id.text_view_message);
            Thread.sleep(50);
        }
        assertEquals("Pedido não encontrado", mensagem.getText().toString());
        assertTrue(AppTeste.chamadas().contains("/pedido/consultarPedido"));
    }
}
