package br.com.solsaza.rpc.android.core.view.compra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import br.com.solsaza.ecommerce.lojavirtual.dto.CriarUsuarioRequest;
import br.com.solsaza.ecommerce.lojavirtual.dto.UsuarioConfirmaCadastroRequest;
import br.com.solsaza.rpc.android.AppTeste;
import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.vo.BilheteVO;
import br.com.solsaza.rpc.android.core.data.vo.CompraHistoricoVO;
import br.com.solsaza.rpc.android.core.utils.CryptPasswd;
import br.com.solsaza.rpc.android.core.view.compra.fragments.CompraCartaoFragment;
import br.com.solsaza.rpc.android.core.view.compra.fragments.cvv.CompraCartaoCvvFragment;
import br.com.solsaza.rpc.android.core.view.compra.fragments.forma_pagto.ListaFormaPagtoFragment;
import br.com.solsaza.rpc.android.core.view.compra.fragments.valorrecarga.CompraValorRecargaFragment;
import br.com.solsaza.rpc.android.core.view.compra.processacompra.ProcessaCompraActivity;
import br.com.solsaza.rpc.android.core.view.home.HomeActivity;
import br.com.solsaza.rpc.android.core.view.resumo.efetuado.StatusProcessandoPedidoActivity;
import br.com.valvodex.model.tp05.dto.ClubeRPCDTO;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Buying credit (P1) and paying the order (P2) against the stand-in mobile server: a logged-in user with a ticket
 * goes through the wizard with a new credit card (payment method, amount preset, card, CVV), and ProcessaCompraActivity
 * pays the order and opens the card order's status screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppTeste.AplicacaoDispositivo.class)
public class CompraActivityTest extends AppTeste {

    public static final String SENHA = "Senha123";

    /**
     * An activated account with a mobile number (the order sends it), logged in through the app's login screen,
     * and the ticket the user picked on Home (HomeBilhetePresenter sets it the same way).
     */
    public static BaseApplication entraComBilhete(String email, String cpf) throws Exception {
        Intent login = AppTeste.iniciaAplicacao();   // loads the native library the password hash uses
        CriarUsuarioRequest cadastro = new CriarUsuarioRequest();
        cadastro.nome = "Ana Compra";
        cadastro.email = email;
        cadastro.setCpf(cpf);
        cadastro.ddd = "11";
        cadastro.celular = "987654321";
        cadastro.senha = CryptPasswd.execute(SENHA.getBytes());
        AppTeste.envia("/config/criarUsuario", cadastro);
        UsuarioConfirmaCadastroRequest ativacao = new UsuarioConfirmaCadastroRequest();
        ativacao.email = email;
        ativacao.token = AppTeste.servidor.codigoAtivacao(email);
        AppTeste.envia("/config/confirmaCadastroUsuario", ativacao);
        Intent home = AppTeste.proximaTela(AppTeste.entra(login, email, SENHA));
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());

        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        // CompraActivity first offers the Clube RPC to a user outside it (the stand-in's log-in answer does); a user not offered the club
        app.getUsuarioVO().getDadosUsuarioInicializacao().dadosUsuario.clubeRPC = new ClubeRPCDTO();
        BilheteVO bilhete = new BilheteVO();
        bilhete.setNumeroCartao("1234567890");
        app.setBilheteVO(bilhete);
        return app;
    }

    @Test
    public void compraComCartaoNovoEPagaOPedido() throws Exception {
        BaseApplication app = entraComBilhete("ana@teste.com.br", "529.982.247-25");
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        ShadowLog.clear();

        // P1: payment method -> amount -> card -> CVV
        Intent processa = compraComCartaoNovo("1230");
        assertEquals("R$ 21,00", CompraViewHolder.tvValorTotalPedido.getText().toString().replace('\u00a0', ' '));
        assertEquals(ProcessaCompraActivity.class.getName(), processa.getComponent().getClassName());

        // P2: the order is paid and the card order's status screen opens
        ProcessaCompraActivity pagamento = Robolectric.buildActivity(ProcessaCompraActivity.class, processa).setup().get();
        Intent status = AppTeste.proximaTela(pagamento);
        List<String> chamadas = AppTeste.chamadas();
        System.out.println("Compra com cartão novo: servidor " + chamadas + " -> tela " + status.getComponent().getShortClassName());
        assertEquals(StatusProcessandoPedidoActivity.class.getName(), status.getComponent().getClassName());
        assertTrue(chamadas.contains("/config/consultarConfiguracoesVenda") && chamadas.contains("/pedido/pagarPedido"));
        CompraHistoricoVO pedido = app.getCompraHistoricoVO();
        assertEquals(Integer.valueOf(2000), pedido.getValorPedido());
        assertEquals(Integer.valueOf(100), pedido.getValorTaxa());
        assertEquals(Integer.valueOf(2100), pedido.getValorTotal());
        assertEquals("411111******1111", pedido.getNumeroCartao());

        // the card the order saved is now among the user's payment forms
        JsonObject busca = new JsonObject();
        busca.addProperty("codigoTerminal", app.getIdTerminal());
        assertEquals("411111******1111", AppTeste.envia("/formaPagamento/buscar", busca)
                .getAsJsonArray("cartoes").get(0).getAsJsonObject().get("numeroCartao").getAsString());
    }

    @Test
    public void cartaoVencidoERecusadoComAMensagemDoServidor() throws Exception {
        BaseApplication app = entraComBilhete("caio@teste.com.br", "390.533.447-05");
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Robolectric.buildActivity(ProcessaCompraActivity.class, compraComCartaoNovo("0120")).setup();   // 01/2020
        TextView mensagem = null;
        for (int i = 0; i < 600 && mensagem == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Dialog dialogo = ShadowDialog.getLatestDialog();
            mensagem = dialogo == null ? null : dialogo.findViewById(R.id.tv_message);
            Thread.sleep(50);
        }
        assertEquals("Cartão vencido", mensagem.getText().toString());
        // the refused order saved no card
        JsonObject busca = new JsonObject();
        busca.addProperty("codigoTerminal", app.getIdTerminal());
        assertEquals(0, AppTeste.envia("/formaPagamento/buscar", busca).getAsJsonArray("cartoes").size());
    }

    /** Goes through the wizard with a new Visa-numbered card, preset R$ 20, saving the card; returns the screen the CVV step opens. */
    public static Intent compraComCartaoNovo(String validade) throws InterruptedException {
        ActivityController<CompraActivity> tela = Robolectric.buildActivity(CompraActivity.class).setup();
        CompraActivity compra = tela.get();
        RecyclerView formas = espera(compra, ListaFormaPagtoFragment.class).getView().findViewById(R.id.recycler_forma_pagto);
        formas.measure(0, 0);
        formas.layout(0, 0, 1000, 2000);
        formas.findViewHolderForAdapterPosition(0).itemView.performClick();   // Cartão de Crédito, listed first

        Fragment valor = espera(compra, CompraValorRecargaFragment.class);
        valor.getView().findViewById(R.id.tv_valor_recarga_2).performClick();   // preset R$ 20
        CompraViewHolder.btContinuar.performClick();

        Fragment cartao = espera(compra, CompraCartaoFragment.class);
        ((EditText) cartao.getView().findViewById(R.id.tv_numero_cartao)).setText("4111111111111111");
        ((EditText) cartao.getView().findViewById(R.id.tv_nome_cartao)).setText("ANA COMPRA");
        ((EditText) cartao.getView().findViewById(R.id.tv_validade_cartao)).setText(validade);
        ((SwitchCompat) cartao.getView().findViewById(R.id.sw_salvar_cartao)).setChecked(true);
        CompraViewHolder.btContinuar.performClick();

        Fragment cvv = espera(compra, CompraCartaoCvvFragment.class);
        ((EditText) cvv.getView().findViewById(R.id.tv_codigo_seguranca)).setText("123");
        CompraViewHolder.btContinuar.performClick();
        Intent proxima = AppTeste.proximaTela(compra);
        tela.pause().stop().destroy();   // CompraActivity finishes as it opens the next screen (its steps are shared fragments)
        return proxima;
    }

    /** Runs the main looper while the server answers, up to 30 s, until the wizard shows the given step. */
    static <T extends Fragment> T espera(CompraActivity compra, Class<T> passo) throws InterruptedException {
        for (int i = 0; i < 600; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Fragment f = compra.getSupportFragmentManager().findFragmentById(R.id.fragment_compra_dados);
            if (passo.isInstance(f) && f.getView() != null) {
                return passo.cast(f);
            }
            Thread.sleep(50);
        }
        throw new AssertionError("a compra não chegou ao passo " + passo.getSimpleName() + " em 30 s");
    }
}
