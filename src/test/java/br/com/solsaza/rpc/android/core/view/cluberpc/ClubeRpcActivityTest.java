/*
 * Walks the Clube RPC subscription from offer to payment and checks the next log-in answer. The
 * test creates and activates an account directly on the server, logs in and checks that the log-in
 * answer offers the club. It then opens the purchase screen for a chosen ticket, accepts the offer
 * dialog, and goes through the club screens by following each started intent. It pays the first
 * plan with a card typed in and expects /pedido/pagarPedido and the status screen. Finally it
 * calls the log-in request itself and reads the club fields of the answer.
 */
package br.com.solsaza.rpc.android.core.view.cluberpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import br.com.solsaza.ecommerce.lojavirtual.dto.CriarUsuarioRequest;
import br.com.solsaza.ecommerce.lojavirtual.dto.UsuarioConfirmaCadastroRequest;
import br.com.solsaza.rpc.android.AppTeste;
import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.vo.BilheteVO;
import br.com.solsaza.rpc.android.core.utils.CryptPasswd;
import br.com.solsaza.rpc.android.core.view.compra.CompraActivity;
import br.com.solsaza.rpc.android.core.view.compra.CompraActivityTest;
import br.com.solsaza.rpc.android.core.view.compra.processacompra.ProcessaCompraActivity;
import br.com.solsaza.rpc.android.core.view.resumo.efetuado.StatusProcessandoPedidoActivity;
import br.com.valvodex.model.tp05.dto.ClubeRPCDTO;

import com.google.gson.JsonObject;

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
 * The Clube RPC subscription (P11) against the stand-in mobile server: the log-in answer offers the club, buying
 * credit shows the offer, "ATIVAR" opens the club screens, the first plan paid by a new credit card goes through
 * ProcessaCompraActivity (/pedido/pagarPedido), and the next log-in answer has the user as a member, not offered it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppTeste.AplicacaoDispositivo.class)
public class ClubeRpcActivityTest extends AppTeste {

    @Test
    public void assinaOPrimeiroPlanoComCartao() throws Exception {
        // The app starts before the account exists; entra later logs in from this intent.
        Intent login = AppTeste.iniciaAplicacao();
        CriarUsuarioRequest cadastro = new CriarUsuarioRequest();
        cadastro.nome = "Téo Clube";
        cadastro.email = "teo@teste.com.br";
        cadastro.setCpf("529.982.247-25");
        cadastro.ddd = "11";
        cadastro.celular = "987654321";
        cadastro.senha = CryptPasswd.execute(CompraActivityTest.SENHA.getBytes());
        AppTeste.envia("/config/criarUsuario", cadastro);
        // The code sent on creation is read back and confirmed, so the log-in below goes straight
        // in without the activation screen.
        UsuarioConfirmaCadastroRequest ativacao = new UsuarioConfirmaCadastroRequest();
        ativacao.email = cadastro.email;
        ativacao.token = AppTeste.servidor.codigoAtivacao(cadastro.email);
        AppTeste.envia("/config/confirmaCadastroUsuario", ativacao);
        AppTeste.proximaTela(AppTeste.entra(login, cadastro.email, CompraActivityTest.SENHA));
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        // The permission is granted on the application before any purchase screen is built.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        ClubeRPCDTO clube = app.getUsuarioVO().getDadosUsuarioInicializacao().dadosUsuario.clubeRPC;
        // ofereceClube is 1 in the log-in answer for a user who is not yet a member.
        assertEquals(Integer.valueOf(1), clube.ofereceClube);
        BilheteVO bilhete = new BilheteVO();   // the ticket picked on Home
        bilhete.setNumeroCartao("1234567890");
        app.setBilheteVO(bilhete);

        // buying credit shows the offer; accepting it opens the club
        CompraActivity compra = Robolectric.buildActivity(CompraActivity.class).setup().get();
        // The offer is already showing once setup() returns, so it is taken as the latest dialog
        // without running the looper.
        Dialog oferta = ShadowDialog.getLatestDialog();
        assertEquals("Clube RPC", ((TextView) oferta.findViewById(R.id.text_view_titulo)).getText().toString());
        // Accepting starts the club screen, which proximaTela returns as an intent.
        oferta.findViewById(R.id.btn_accept_signout_id).performClick();
        Intent tela = AppTeste.proximaTela(compra);
        assertEquals(ClubeRpcActivity.class.getName(), tela.getComponent().getClassName());
        ClubeRpcActivity ativar = Robolectric.buildActivity(ClubeRpcActivity.class, tela).setup().get();
        ativar.findViewById(R.id.btn_ativar).performClick();
        tela = AppTeste.proximaTela(ativar);
        assertEquals(ClubeRpcPagtoActivity.class.getName(), tela.getComponent().getClassName());

        // the first plan, by a new credit card
        ClubeRpcPagtoActivity pagto = Robolectric.buildActivity(ClubeRpcPagtoActivity.class, tela).setup().get();
        // The first option's label identifies the plan being bought.
        assertEquals("Clube Mensal", ((TextView) pagto.findViewById(R.id.rbClubeOpc1)).getText().toString());
        pagto.findViewById(R.id.rbClubeOpc1).performClick();
        pagto.findViewById(R.id.rbCartao).performClick();
        // Runs the work posted by the two clicks before the card fields are filled.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) pagto.findViewById(R.id.tv_numero_cartao)).setText("4111111111111111");
        ((EditText) pagto.findViewById(R.id.tv_nome_cartao)).setText("TEO CLUBE");
        ((EditText) pagto.findViewById(R.id.tv_codigo_seguranca)).setText("123");
        ((EditText) pagto.findViewById(R.id.tv_validade_cartao)).setText("1230");
        // Empties the queue of started activities, so the next one read after the buy click is the
        // one that click starts.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the location-permission requests of the purchase screens
        }
        // Cleared just before the purchase, so the server calls printed and checked below are
        // those of the payment.
        ShadowLog.clear();
        pagto.findViewById(R.id.btn_comprar).performClick();
        tela = AppTeste.proximaTela(pagto);
        assertEquals(ProcessaCompraActivity.class.getName(), tela.getComponent().getClassName());
        // Built from the payment screen's intent, this screen sends the payment and starts the
        // status screen.
        ProcessaCompraActivity pagamento = Robolectric.buildActivity(ProcessaCompraActivity.class, tela).setup().get();
        Intent status = AppTeste.proximaTela(pagamento);
        List<String> chamadas = AppTeste.chamadas();
        System.out.println("Clube RPC: servidor " + chamadas + " -> tela " + status.getComponent().getShortClassName());
        assertEquals(StatusProcessandoPedidoActivity.class.getName(), status.getComponent().getClassName());
        assertTrue(chamadas.contains("/pedido/pagarPedido"));
        // The total recorded on the order held by the application is 990.
        assertEquals(Integer.valueOf(990), app.getCompraHistoricoVO().getValorTotal());

        // the next log-in answer: a member for 30 days, not offered the club
        JsonObject entrada = new JsonObject();
        // Built by hand with the same terminal, e-mail and already encrypted password the account
        // was created with, as the app would send them.
        entrada.addProperty("codigoTerminal", app.getIdTerminal());
        entrada.addProperty("email", cadastro.email);
        entrada.addProperty("senha", cadastro.senha);
        // Each getAsJsonObject step returns null when its key is missing, so an answer without
        // dadosUsuario or clubeRPC fails here with a NullPointerException.
        JsonObject socio = AppTeste.envia("/config/validarLoginUsuario", entrada).getAsJsonObject("dadosUsuario").getAsJsonObject("clubeRPC");
        assertEquals(1, socio.get("socioClube").getAsInt());
        assertEquals(0, socio.get("ofereceClube").getAsInt());
        // The paid plan makes the user a member, so the offer flag is now 0.
        assertEquals(30, socio.get("diasVencimentoClube").getAsInt());
    }
}
