package br.com.solsaza.rpc.android.core.view.resumo.validado;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import br.com.solsaza.rpc.android.AppTeste;
import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.enums.StatusPedidoEnum;
import br.com.solsaza.rpc.android.core.data.vo.CompraHistoricoVO;
import br.com.solsaza.rpc.android.core.iteractor.ws.client.RestClientWS;
import br.com.solsaza.rpc.android.core.view.home.HomeActivity;
import br.com.solsaza.rpc.android.core.view.nfc.NFCDialogFragment;
import br.com.solsaza.rpc.android.core.view.pedido.PedidoActivity;
import br.com.solsaza.rpc.android.core.view.pedido.PedidoActivityTest;
import br.com.solsaza.rpc.android.core.view.resumo.efetuado.StatusProcessandoPedidoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNfcAdapter;

/**
 * The order's final status (P10) against the stand-in mobile server: a paid card order, listed again, has its
 * recharge available; its screen offers validating the recharge by NFC (the device read is where the job stops) and
 * not on the bus (the BU app does not validate on the bus). A course bought as a gift card opens its contract
 * (/pedido/contratoCurso) in the browser; a long PIN is a receipt, offered by the receipt button.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppTeste.AplicacaoDispositivo.class)
public class StatusPedidoCancelOuValidActivityTest extends AppTeste {

    /** Buys by card and lets the processing screen poll until paid; returns the app. */
    static BaseApplication pedidoPago(String email, String cpf) throws Exception {
        Intent processando = PedidoActivityTest.compraComCartao(email, cpf);
        StatusProcessandoPedidoActivity status = Robolectric.buildActivity(StatusProcessandoPedidoActivity.class, processando).setup().get();
        assertEquals(StatusPedidoCancelOuValidActivity.class.getName(), AppTeste.proximaTela(status).getComponent().getClassName());
        return (BaseApplication) RuntimeEnvironment.getApplication();
    }

    @Test
    public void recargaDisponivelValidaPorNfcENaoNoOnibus() throws Exception {
        // a device with NFC, switched on (NfcAdapter reads the feature once, so before the app starts)
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication())).setEnabled(true);
        BaseApplication app = pedidoPago("gil@teste.com.br", "529.982.247-25");

        PedidoActivity pedidos = PedidoActivityTest.abrePedidos();
        assertEquals("Recarga disponível", ((TextView) PedidoActivityTest.linha(pedidos, 0).findViewById(R.id.tv_status_ped)).getText().toString());
        Intent tela = PedidoActivityTest.abrePedido(pedidos, 0);
        assertEquals(StatusPedidoCancelOuValidActivity.class.getName(), tela.getComponent().getClassName());

        StatusPedidoCancelOuValidActivity status = Robolectric.buildActivity(StatusPedidoCancelOuValidActivity.class, tela).setup().get();
        assertEquals("Recarga disponível", ((TextView) status.findViewById(R.id.tv_status_pedido_id)).getText().toString());
        assertEquals("1234567890", ((TextView) status.findViewById(R.id.tv_numero)).getText().toString());
        assertEquals(View.GONE, status.findViewById(R.id.btn_validar_onibus_recarga_id).getVisibility());
        View validar = status.findViewById(R.id.btn_validar_recarga_id);
        assertEquals(View.VISIBLE, validar.getVisibility());
        validar.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(app.getNfcVO().isValidarCredito());
        assertTrue(status.getSupportFragmentManager().findFragmentByTag("dialog") instanceof NFCDialogFragment);
        System.out.println("Pedido com recarga disponível: validar por NFC -> " + status.getSupportFragmentManager().findFragmentByTag("dialog"));
    }

    @Test
    public void cursoAbreOContratoEPinLongoERecibo() throws Exception {
        BaseApplication app = pedidoPago("ivo@teste.com.br", "390.533.447-05");
        CompraHistoricoVO pedido = app.getCompraHistoricoVO();   // as the order list sets it for a gift card
        pedido.setTipoProduto("GiftCard");
        pedido.setNomeProdutoGiftCard("Curso de Inglês");
        pedido.setPin("CONTRATO FACULDADE ALFA");
        ShadowLog.clear();
        StatusPedidoCancelOuValidActivity status = Robolectric.buildActivity(StatusPedidoCancelOuValidActivity.class).setup().get();
        status.findViewById(R.id.bt_resumo_recibo_download).performClick();
        Intent contrato = AppTeste.proximaTela(status);   // the browser, opened after Home (the latest screen comes first)
        assertEquals(HomeActivity.class.getName(), shadowOf(status).getNextStartedActivity().getComponent().getClassName());
        System.out.println("Contrato do curso: servidor " + AppTeste.chamadas() + " -> " + contrato);
        assertEquals(Intent.ACTION_VIEW, contrato.getAction());
        assertEquals(RestClientWS.getUrlServidor() + "/pedido/contrato/" + pedido.getIdPedido(), contrato.getDataString());

        String recibo = "RECIBO DE COMPRA\nCurso de Inglês - 12 meses\nValor pago: R$ 21,00\nAutenticação 0001";
        pedido.setPin(recibo);
        pedido.setStatusPedido(StatusPedidoEnum.STATUS_PEDIDO_PAG_EFETUADO);
        status = Robolectric.buildActivity(StatusPedidoCancelOuValidActivity.class).setup().get();
        // a PIN of 50 characters or more is a receipt: the button opens it (ReciboPedidoFragment) instead of showing the PIN
        assertEquals(View.GONE, status.findViewById(R.id.tv_numero).getVisibility());
        assertEquals("Recibo resumo", ((TextView) status.findViewById(R.id.bt_resumo_recibo_download)).getText().toString());
    }
}
