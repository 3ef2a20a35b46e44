/*
 * Checks the balance screen of a transport card saved on the server and the validate-on-the-bus
 * action from it. homeComCartao prepares a logged-in user with one saved card and returns Home
 * after an app restart. The test taps the balance button of the first row that linha binds,
 * follows the started intent into VerSaldoActivity and checks the shown values. It then checks the
 * exact sequence of server calls made by viewing the balance and confirming the validation.
 * homeComCartao and linha are public static so other tests can build the same starting state.
 */
package br.com.solsaza.rpc.android.core.view.bilhetes.saldo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.solsaza.ecommerce.dto.CartaoTransporteDTO;
import br.com.valvodex.model.tp05.dto.ClubeRPCDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.request.RequestUsuarioCartaoEcommerceDTO;
import br.com.solsaza.rpc.android.AppTeste;
import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.vo.CompraHistoricoVO;
import br.com.solsaza.rpc.android.core.view.ContaTeste;
import br.com.solsaza.rpc.android.core.view.compra.CompraActivityTest;
import br.com.solsaza.rpc.android.core.view.home.HomeActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** A saved card's balance from Home and validating an order's credit on the bus (C4), against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppTeste.AplicacaoDispositivo.class)
public class VerSaldoActivityTest extends AppTeste {

    @Test
    public void mostraOSaldoDoCartaoEValidaNoOnibus() throws Exception {
        // The CPF and card number go to homeComCartao; the card number is checked again on the
        // balance screen.
        HomeActivity home = homeComCartao("saldo@teste.com.br", "529.982.247-25", "12345673").get();
        RecyclerView lista = home.findViewById(R.id.recycler_view_home_id);
        // Cleared before the click so the list of server calls checked at the end holds only those
        // of the balance and validation steps.
        ShadowLog.clear();
        // Row 0 is the one card saved by homeComCartao.
        linha(lista, 0).findViewById(R.id.btn_saldo_id).performClick();
        // The click only starts an intent; proximaTela returns it so the balance screen can be
        // built from it below.
        Intent tela = AppTeste.proximaTela(home);
        assertEquals(VerSaldoActivity.class.getName(), tela.getComponent().getClassName());

        // The same application object the screens read their state from, so setting the order here
        // is visible to VerSaldoActivity.
        BaseApplication app = (BaseApplication) home.getApplication();
        CompraHistoricoVO pedido = new CompraHistoricoVO(); // the order picked on the orders screen
        // The order is set on the application before setup(), so it is already there when the
        // screen is created.
        pedido.setIdPedido(41L);
        app.setCompraHistoricoVO(pedido);
        VerSaldoActivity saldo = Robolectric.buildActivity(VerSaldoActivity.class, tela).setup().get();
        assertEquals("12345673", texto(saldo, R.id.numero_cartao_id));
        assertEquals("R$ 12,50", texto(saldo, R.id.saldo_comum_id)); // saldo.json: 1250 cents common, 430 student
        assertEquals("R$ 4,30", texto(saldo, R.id.saldo_estudante_id));
        // The date label is compared with today's date in the same format, so the check holds on
        // any day.
        assertEquals("Saldo em: " + new SimpleDateFormat("dd/MM/yyyy").format(new Date()), texto(saldo, R.id.data_saldo_cartao_id));
        assertEquals(View.VISIBLE, saldo.findViewById(R.id.bt_editar_id).getVisibility()); // a saved card

        // Confirming the dialog with btn_sim is what sends /pedido/validarNoOnibus, the last of
        // the three calls expected.
        saldo.findViewById(R.id.bt_validar_onibus_id).performClick();
        ContaTeste.clicaNoDialogo(R.id.btn_sim);
        List<String> chamadas = AppTeste.chamadas();
        assertEquals(List.of("/config/consultarDadosCartaoProdata", "/log/consultaSaldo", "/pedido/validarNoOnibus"), chamadas);
        // Validating also leaves the application flagged for validation by NFC.
        assertTrue(app.isValidarViaNFC());
    }

    /** Logs a new user in, saves a card for them on the server and restarts the app into Home, as the user finds it; returns Home. */
    public static ActivityController<HomeActivity> homeComCartao(String email, String cpf, String numero) throws Exception {
        // Logs the new user in with a ticket through the purchase test's helper and returns the
        // application holding the session.
        BaseApplication app = CompraActivityTest.entraComBilhete(email, cpf);
        RequestUsuarioCartaoEcommerceDTO pedido = new RequestUsuarioCartaoEcommerceDTO();
        // The terminal id comes from the logged-in application, so the card is saved for the same
        // terminal the app later uses.
        pedido.codigoTerminal = app.getIdTerminal();
        pedido.cdAcao = 3;
        pedido.cartaoUsuario = new CartaoTransporteDTO();
        pedido.cartaoUsuario.numeroCartao = numero;
        pedido.cartaoUsuario.apelido = "Casa";
        pedido.cartaoUsuario.idTipoCartao = "0";
        // Sent straight to the server, not through the app's screens, so the card exists before
        // Home first loads.
        AppTeste.envia("/config/usuarioCartaoCadastro", pedido);
        // Clearing the in-memory user makes the restart below log in again, so the user data Home
        // gets includes the card just saved.
        app.setUsuarioVO(null);
        Intent tela = AppTeste.iniciaAplicacao();
        // The restart must land on Home; the user data set below is only present after that
        // log-in.
        assertEquals(HomeActivity.class.getName(), tela.getComponent().getClassName());
        // the stand-in's log-in answer carries no Clube RPC data; a user who is shown no ads
        app.getUsuarioVO().getDadosUsuarioInicializacao().dadosUsuario.clubeRPC = new ClubeRPCDTO();
        app.getUsuarioVO().getDadosUsuarioInicializacao().dadosUsuario.clubeRPC.exibePropaganda = 0;
        // setup() runs the activity through its start, with the ad flag already off, so no ad
        // appears over the list.
        return Robolectric.buildActivity(HomeActivity.class, tela).setup();
    }

    private static String texto(VerSaldoActivity tela, int id) {
        // A formatted amount can hold a non-breaking space after "R$"; swapping it for a plain
        // space lets it equal "R$ 12,50" as written.
        return ((TextView) tela.findViewById(id)).getText().toString().replace('\u00a0', ' ');
    }

    /** The row at this position, as the list builds and binds it. */
    @SuppressWarnings("unchecked")
    public static View linha(RecyclerView lista, int posicao) {
        // The unchecked cast lets the wildcard adapter be driven with a plain ViewHolder.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adaptador = (RecyclerView.Adapter<RecyclerView.ViewHolder>) lista.getAdapter();
        // The holder is made and bound directly, so the row exists even when the list has not laid
        // out its children.
        RecyclerView.ViewHolder linha = adaptador.createViewHolder(lista, adaptador.getItemViewType(posicao));
        adaptador.bindViewHolder(linha, posicao);
        return linha.itemView;
    }
}
