/*
 * Drives Home's saved-card list, the add-card form and the card edit screen under Robolectric, and
 * checks each UI action against what the server reports for the user afterwards. `entra` creates
 * an active account and logs in through AppTeste. `homeComDoisCartoes` then posts two cards
 * straight to the server and restarts the app, so Home loads them from the log-in answer.
 * `cartoesNoServidor` logs in again over HTTP to read the stored list. `espera` keeps draining the
 * main looper, because the screens' requests answer on background threads. `linha` builds and
 * binds a row directly from an adapter instead of reading laid-out children.
 */
package br.com.solsaza.rpc.android.core.view.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import br.com.solsaza.ecommerce.dto.CartaoTransporteDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.ValidaLoginUsuarioRequest;
import br.com.solsaza.ecommerce.lojavirtual.dto.request.RequestUsuarioCartaoEcommerceDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.DadosPedidosUsuarioInicializacaoDTO;
import br.com.solsaza.rpc.android.AppTeste;
import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.utils.CryptPasswd;
import br.com.solsaza.rpc.android.core.view.bilhetes.GridBilheteActivity;
import br.com.solsaza.rpc.android.core.view.bilhetes.editar.BilheteActivity;
import br.com.solsaza.rpc.android.core.view.bilhetes.formulario.HomeBilheteFormActivity;
import br.com.solsaza.rpc.android.core.view.compra.CompraActivity;

import com.google.gson.Gson;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;


/**
 * Saved cards from Home (C1), adding a card (C2) and editing one (C3), logged in against the stand-in mobile server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppTeste.AplicacaoDispositivo.class)
public class BilhetesTest extends AppTeste {

    /**
     * The same password creates the account and is hashed again in cartoesNoServidor; the two must
     * match or the server check fails.
     */
    private static final String SENHA = "Senha123";
    /** Bilhete Único numbers with a right check digit (mod 11, weights 1, 2, 3... from the left). */
    private static final String CARTAO_CASA = "12345673", CARTAO_TRABALHO = "1234568";

    @Test
    public void homeListaOsCartoesEApagaUm() throws Exception {
        // Each test uses its own e-mail and CPF, so the accounts it creates on the server stay
        // apart.
        HomeActivity home = homeComDoisCartoes("ana@teste.com.br", "529.982.247-25");
        RecyclerView lista = home.findViewById(R.id.recycler_view_home_id);
        assertEquals(2, lista.getAdapter().getItemCount());
        // Position 1 is the second card saved by homeComDoisCartoes, which the next assertion
        // confirms is CARTAO_TRABALHO.
        View trabalho = linha(lista, 1);
        assertEquals(CARTAO_TRABALHO, ((android.widget.TextView) trabalho.findViewById(R.id.tv_numero_bilhete)).getText().toString());
        assertFalse(linha(lista, 0).findViewById(R.id.btn_apagar_id).isEnabled()); // the favourite cannot be deleted

        // Deleting opens a confirmation dialog; the removal is only requested after its confirm
        // button.
        trabalho.findViewById(R.id.btn_apagar_id).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirma_excluir_id).performClick();
        // The list shrinks only once the background delete answers, so the test polls instead of
        // asserting at once.
        espera(() -> lista.getAdapter().getItemCount() == 1);

        // Reading the server's list shows the delete reached the server, not just the adapter.
        List<CartaoTransporteDTO> noServidor = cartoesNoServidor("ana@teste.com.br");
        assertEquals(1, noServidor.size());
        assertEquals(CARTAO_CASA, noServidor.get(0).numeroCartao);
    }

    @Test
    public void adicionaCartaoPeloFormulario() throws Exception {
        String email = "bia@teste.com.br";
        Intent tela = entra(email, "111.444.777-35");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, tela).setup().get();
        home.findViewById(R.id.btn_default_sair_id).performClick(); // "add a card"
        // Robolectric does not launch the started activity; proximaTela returns the intent Home
        // sent, and the test builds the next screen from it.
        GridBilheteActivity grade = Robolectric.buildActivity(GridBilheteActivity.class, AppTeste.proximaTela(home)).setup().get();
        RecyclerView tipos = grade.findViewById(R.id.recycler_carrossel_id);
        linha(tipos, 0).findViewById(R.id.image_view_card_id).performClick(); // the common card
        HomeBilheteFormActivity form = Robolectric.buildActivity(HomeBilheteFormActivity.class, AppTeste.proximaTela(grade)).setup().get();

        EditText numero = form.findViewById(R.id.form_bu_edit_text_numero_id);
        numero.setText("12345670"); // wrong check digit
        form.findViewById(R.id.form_bu_btn_continuar_id).performClick();
        // A number that fails the check leaves an error on the field and keeps the number step
        // visible.
        assertNotNull(numero.getError());
        assertEquals(View.VISIBLE, form.findViewById(R.id.constLayCadNumeroId).getVisibility());

        numero.setText(CARTAO_CASA);
        form.findViewById(R.id.form_bu_btn_continuar_id).performClick();
        // A valid number hides the number step, leaving the nickname step to fill.
        assertEquals(View.GONE, form.findViewById(R.id.constLayCadNumeroId).getVisibility());
        ((EditText) form.findViewById(R.id.edit_apelido_id)).setText("Casa");
        form.findViewById(R.id.form_apelido_btn_continuar_id).performClick();
        // The SemErro variant is used because a BooleanSupplier cannot throw the checked
        // exceptions cartoesNoServidor declares.
        espera(() -> !cartoesNoServidorSemErro(email).isEmpty());

        CartaoTransporteDTO salvo = cartoesNoServidor(email).get(0);
        assertEquals("Casa", salvo.apelido);
        assertTrue(salvo.principal); // the first card is the favourite
        // The save ends off the main thread, so the test waits until a dialog with btn_id exists
        // before clicking it.
        espera(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_id) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_id).performClick();
        // the first card goes on to buying credit for it
        assertEquals(CompraActivity.class.getName(), AppTeste.proximaTela(form).getComponent().getClassName());
    }

    @Test
    public void editaApelidoETornaFavorito() throws Exception {
        String email = "caio@teste.com.br";
        HomeActivity home = homeComDoisCartoes(email, "123.456.789-09");
        RecyclerView lista = home.findViewById(R.id.recycler_view_home_id);
        // Edits the second card, the one that is not the favourite.
        linha(lista, 1).findViewById(R.id.btn_editar_id).performClick();
        BilheteActivity edicao = Robolectric.buildActivity(BilheteActivity.class, AppTeste.proximaTela(home)).setup().get();
        EditText apelido = edicao.findViewById(R.id.edit_text_editar_apelido_id);
        // The edit screen opens filled with the nickname stored on the server.
        assertEquals("Trabalho", apelido.getText().toString());

        apelido.setText("Escritório");
        // A single tap on the favourite image is expected to send both the edited nickname and the
        // favourite change, which the wait then checks.
        edicao.findViewById(R.id.image_tornar_favorito_id).performClick();
        espera(() -> "Escritório".equals(cartoesNoServidorSemErro(email).get(1).apelido));

        List<CartaoTransporteDTO> noServidor = cartoesNoServidor(email);
        // After the change, the favourite flag has moved from the first card to the second.
        assertFalse(noServidor.get(0).principal);
        assertTrue(noServidor.get(1).principal);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_id).performClick();
        assertEquals(HomeActivity.class.getName(), AppTeste.proximaTela(edicao).getComponent().getClassName());
    }

    /** Logs in a new user, saves two cards for them (the first is the favourite) and restarts the app into Home. */
    private static HomeActivity homeComDoisCartoes(String email, String cpf) throws Exception {
        // The returned Home intent is not needed here, only the account and the logged-in
        // terminal.
        entra(email, cpf);
        // Cards are attached to the terminal id the app holds after its start and log-in.
        long terminal = ((BaseApplication) RuntimeEnvironment.getApplication()).getIdTerminal();
        salvaCartao(terminal, CARTAO_CASA, "Casa");
        salvaCartao(terminal, CARTAO_TRABALHO, "Trabalho");
        ((BaseApplication) RuntimeEnvironment.getApplication()).setUsuarioVO(null);
        Intent tela = AppTeste.iniciaAplicacao();
        // Reaching Home again shows the log-in was kept for this terminal.
        assertEquals(HomeActivity.class.getName(), tela.getComponent().getClassName());
        return Robolectric.buildActivity(HomeActivity.class, tela).setup().get();
    }

    /** Creates and activates the account on the server, starts the app and logs in; returns the Home intent. */
    private static Intent entra(String email, String cpf) throws Exception {
        Intent tela = AppTeste.iniciaAplicacao(); // the start loads the native library the password hash comes from
        AppTeste.criaUsuarioAtivo("Teste", email, cpf, SENHA);
        // AppTeste.entra returns the login screen after submitting; proximaTela gives the intent
        // it started.
        tela = AppTeste.proximaTela(AppTeste.entra(tela, email, SENHA));
        assertEquals(HomeActivity.class.getName(), tela.getComponent().getClassName());
        return tela;
    }

    /**
     * Saves a card by posting directly to the server, bypassing the form; cdAcao and idTipoCartao
     * are sent as fixed values.
     */
    private static void salvaCartao(long terminal, String numero, String apelido) throws Exception {
        RequestUsuarioCartaoEcommerceDTO pedido = new RequestUsuarioCartaoEcommerceDTO();
        pedido.codigoTerminal = terminal;
        pedido.cdAcao = 3;
        pedido.cartaoUsuario = new CartaoTransporteDTO();
        pedido.cartaoUsuario.numeroCartao = numero;
        pedido.cartaoUsuario.apelido = apelido;
        pedido.cartaoUsuario.idTipoCartao = "0";
        AppTeste.envia("/config/usuarioCartaoCadastro", pedido);
    }

    /** The user's cards as the server sends them with the log-in answer. */
    private static List<CartaoTransporteDTO> cartoesNoServidor(String email) throws Exception {
        ValidaLoginUsuarioRequest login = new ValidaLoginUsuarioRequest();
        login.email = email;
        // The password is hashed with CryptPasswd, so this works only after iniciaAplicacao has
        // run.
        login.senha = CryptPasswd.execute(SENHA.getBytes());
        // Only listaCartoes of the log-in answer is read, in the order the server sends it.
        return new Gson().fromJson(AppTeste.envia("/config/validarLoginUsuario", login), DadosPedidosUsuarioInicializacaoDTO.class).listaCartoes;
    }

    private static List<CartaoTransporteDTO> cartoesNoServidorSemErro(String email) {
        try {
            return cartoesNoServidor(email);
        } catch (Exception e) {
            // Wrapping in AssertionError makes a failed request end the test instead of polling on
            // for 30 s.
            throw new AssertionError(e);
        }
    }

    /** The row at this position, as the list builds and binds it. */
    @SuppressWarnings("unchecked")
    private static View linha(RecyclerView lista, int posicao) {
        // The raw adapter is cast so createViewHolder and bindViewHolder accept a plain
        // ViewHolder.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adaptador = (RecyclerView.Adapter<RecyclerView.ViewHolder>) lista.getAdapter();
        // The view type for the position is requested, so rows of different layouts are built
        // correctly.
        RecyclerView.ViewHolder linha = adaptador.createViewHolder(lista, adaptador.getItemViewType(posicao));
        // The bound view is not attached to the list, but clicks on it run the listeners the bind
        // set.
        adaptador.bindViewHolder(linha, posicao);
        return linha.itemView;
    }

    /** Runs the main looper while the background requests answer, up to 30 s, until the condition holds. */
    private static void espera(BooleanSupplier condicao) throws InterruptedException {
        // 600 rounds of 50 ms make the 30 s limit; time spent idling and checking adds to it.
        for (int i = 0; i < 600; i++) {
            // Idling runs the callbacks posted to the main thread, where the background answers
            // are delivered.
            shadowOf(Looper.getMainLooper()).idle();
            if (condicao.getAsBoolean()) {
                return;
            }
            // The pause gives the background request threads time to answer before the next round.
            Thread.sleep(50);
        }
        throw new AssertionError("a condição não se cumpriu em 30 s");
    }
}
