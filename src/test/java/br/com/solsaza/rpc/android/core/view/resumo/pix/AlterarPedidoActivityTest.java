/*
 * Tests changing a PIX order that is waiting for payment. abreAlteracao logs in, sends a PIX order
 * straight to /pedido/pagarPedido, opens the order list and checks the row's status. It then taps
 * the row, which fills the shared CompraHistoricoVO and opens StatusPedidoPixActivity.
 * AlterarPedidoActivity is then built without an Intent and reads that shared order. One test
 * changes the CPF and the amount and follows the confirmation back to the list. The other test
 * checks that an amount over the PIX maximum is stopped on the screen and never sent.
 */
package br.com.solsaza.rpc.android.core.view.resumo.pix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import br.com.solsaza.rpc.android.AppTeste;
import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.vo.CompraHistoricoVO;
import br.com.solsaza.rpc.android.core.view.compra.CompraActivityTest;
import br.com.solsaza.rpc.android.core.view.pedido.PedidoActivity;
import br.com.solsaza.rpc.android.core.view.pedido.PedidoActivityTest;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Changing a PIX order (P8) against the stand-in mobile server: a PIX order of R$ 20 + R$ 0,50 waiting for payment,
 * opened from "Meus Pedidos", gets a new payer CPF and a new amount of R$ 30,00 (/pedido/alterarPedido); the server
 * takes the fee out of the new amount and the list shows the new total.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppTeste.AplicacaoDispositivo.class)
public class AlterarPedidoActivityTest extends AppTeste {

    /** Logs in and places a PIX order (as the wizard's PIX path sends it), then opens it from the order list. */
    static AlterarPedidoActivity abreAlteracao(String email, String cpf) throws Exception {
        // entraComBilhete returns the logged-in application, whose terminal id the order needs.
        BaseApplication app = CompraActivityTest.entraComBilhete(email, cpf);
        JsonObject pix = new JsonObject();
        pix.addProperty("codigoTerminal", app.getIdTerminal());
        pix.addProperty("idProduto", 691);
        pix.addProperty("idFormaPagamento", 20);
        // Amounts are in cents: 2000 is R$ 20,00 and the fee of 50 is R$ 0,50.
        pix.addProperty("valor", 2000);
        pix.addProperty("quantidade", 1);
        pix.addProperty("valorTaxaConveniencia", 50);
        pix.addProperty("numeroCartao", "1234567890");
        // Removing every non-digit turns "529.982.247-25" into "52998224725".
        pix.addProperty("cpfFavorecido", cpf.replaceAll("\\D", ""));
        // The order is sent directly to the server, so the purchase wizard's screens are not
        // needed here.
        AppTeste.envia("/pedido/pagarPedido", pix);
        PedidoActivity pedidos = PedidoActivityTest.abrePedidos();
        assertEquals("Aguardando Pagamento", ((TextView) PedidoActivityTest.linha(pedidos, 0).findViewById(R.id.tv_status_ped)).getText().toString());
        // The tap matters beyond its assertion, because it is what stores this order as the shared
        // CompraHistoricoVO.
        assertEquals(StatusPedidoPixActivity.class.getName(), PedidoActivityTest.abrePedido(pedidos, 0).getComponent().getClassName());
        return Robolectric.buildActivity(AlterarPedidoActivity.class).setup().get();   // as the PIX status screen opens it
    }

    @Test
    public void alteraCpfEValorERecalculaOTotal() throws Exception {
        AlterarPedidoActivity alterar = abreAlteracao("eva@teste.com.br", "529.982.247-25");
        // The current key is shown as the formatted CPF, after the exact prefix "Atual :".
        assertEquals("Atual :529.982.247-25", ((TextView) alterar.findViewById(R.id.textCpfCnplAtual)).getText().toString());
        ((EditText) alterar.findViewById(R.id.edit_field_cpf_id)).setText("39053344705");
        ((EditText) alterar.findViewById(R.id.tv_valor)).setText("3000");
        ShadowLog.clear();
        alterar.findViewById(R.id.btn_alterar_pedido_enviar).performClick();
        Intent pedidos = null;
        // On each turn the main looper runs and the newest dialog is checked. When its message is
        // "Alteração", its first button is clicked and the screen that click starts is taken,
        // which ends the loop. The wait stops after 600 turns of 50 ms.
        for (int i = 0; i < 600 && pedidos == null; i++) {   // the confirmation's OK opens the order list
            shadowOf(Looper.getMainLooper()).idle();
            Dialog dialogo = ShadowDialog.getLatestDialog();
            TextView mensagem = dialogo == null ? null : dialogo.findViewById(R.id.tv_generic_message);
            if (mensagem != null && "Alteração".equals(mensagem.getText().toString())) {
                dialogo.findViewById(R.id.bt_um).performClick();
                pedidos = shadowOf(alterar).getNextStartedActivity();
            }
            Thread.sleep(50);
        }
        System.out.println("Alterar pedido: servidor " + AppTeste.chamadas() + " -> tela " + pedidos.getComponent().getShortClassName());
        assertEquals(PedidoActivity.class.getName(), pedidos.getComponent().getClassName());

        // A fresh list is opened so the row reflects what the server holds after the change.
        PedidoActivity lista = PedidoActivityTest.abrePedidos();
        // The typed "3000" reads as cents and is shown as R$ 30,00. The non-breaking space that
        // the currency format puts after "R$" is replaced before comparing.
        assertEquals("R$ 30,00", ((TextView) PedidoActivityTest.linha(lista, 0).findViewById(R.id.tv_valor_ped)).getText().toString().replace('\u00a0', ' '));
        PedidoActivityTest.abrePedido(lista, 0);
        CompraHistoricoVO pedido = ((BaseApplication) lista.getApplication()).getCompraHistoricoVO();
        assertEquals("39053344705", pedido.getChavePIX());
        // Taking the fee out of the new amount gives 3000 - 50 = 2950 as the order value. The fee
        // stays at 50, so the total is still R$ 30,00.
        assertEquals(Integer.valueOf(2950), pedido.getValorPedido());
        assertEquals(Integer.valueOf(50), pedido.getValorTaxa());
    }

    @Test
    public void valorForaDosLimitesDoPixNaoEEnviado() throws Exception {
        AlterarPedidoActivity alterar = abreAlteracao("noa@teste.com.br", "390.533.447-05");
        // The limits label is read first to show the range the check below is held to.
        assertEquals("Min: R$ 1,00 / Max: R$ 500,00", ((TextView) alterar.findViewById(R.id.lbl_val_max_min)).getText().toString().replace('\u00a0', ' '));
        EditText valor = alterar.findViewById(R.id.tv_valor);
        // Read as cents, "60000" is R$ 600,00, above the R$ 500,00 maximum.
        valor.setText("60000");
        ShadowLog.clear();
        alterar.findViewById(R.id.btn_alterar_pedido_enviar).performClick();
        assertTrue(valor.getError().toString().startsWith("O valor máximo para comprar recarga com PIX é de R$"));
        // The refusal happens on the screen only, because no change request was recorded.
        assertFalse(AppTeste.chamadas().contains("/pedido/alterarPedido"));
    }
}
