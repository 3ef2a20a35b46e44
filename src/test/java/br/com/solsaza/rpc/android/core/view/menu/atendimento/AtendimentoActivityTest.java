/*
 * Drives the support chat through a real login and checks what the chat list shows, which option
 * does what, and which server paths are called. Each test calls entraComRoteiro before building
 * AtendimentoActivity, so the chat script is already in preferences when the activity starts. The
 * private helpers read the transcript from the lst_chat adapter. They pick options from
 * lst_response and submit them with the same send button used for typed text. The chat adds its
 * replies with a delay, so both tests pump the main looper in bounded polling loops instead of
 * asserting right after a click.
 */
package br.com.solsaza.rpc.android.core.view.menu.atendimento;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RatingBar;

import br.com.solsaza.rpc.android.AppTeste;
import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.data.vo.MessageAtendimentoVO;
import br.com.solsaza.rpc.android.core.iteractor.service.PersistenceService;
import br.com.solsaza.rpc.android.core.view.home.HomeActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The support chat (C9): the script the app's start loads, an answer the server works out, the rating that closes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppTeste.AplicacaoDispositivo.class)
public class AtendimentoActivityTest extends AppTeste {

    /**
     * Walks the happy path: option 0 asks for an order number, and a numeric number yields a
     * protocol message followed by the rating prompt. A rating of 5 plus send then leads back to
     * Home.
     */
    @Test
    public void pedidoConsultadoGanhaProtocoloEAvaliacaoEncerra() throws Exception {
        entraComRoteiro("Lia Teste", "lia@teste.com.br", "529.982.247-25");
        AtendimentoActivity chat = Robolectric.buildActivity(AtendimentoActivity.class).setup().get();
        assertEquals("Olá! Como podemos ajudar?", ultima(chat));
        // The greeting offers two options. Index 0 is "Consultar um pedido" and index 1 ends the
        // chat, as the second test shows.
        assertEquals(2, ((ListView) chat.findViewById(R.id.lst_response)).getAdapter().getCount());
        escolhe(chat, 0);
        espera(chat, "Digite o número do pedido");

        ((EditText) chat.findViewById(R.id.ed_message)).setText("123456");
        chat.findViewById(R.id.bt_send_message).performClick();
        espera(chat, "Como você avalia o atendimento?");
        List<String> conversa = mensagens(chat);
        // This uses contains and not ultima because the rating question is posted after the
        // protocol message, so the protocol is no longer last.
        assertTrue(conversa.toString(), conversa.contains("Protocolo 2026000001 aberto para o pedido 123456."));

        RatingBar nota = chat.findViewById(R.id.rating_bar);
        // The activity's own listener is called directly with fromUser set to true, so the chat
        // records the rating before the send click that follows.
        nota.getOnRatingBarChangeListener().onRatingChanged(nota, 5, true);
        chat.findViewById(R.id.bt_send_message).performClick();
        assertEquals(HomeActivity.class.getName(), AppTeste.proximaTela(chat).getComponent().getClassName());
        // containsAll ignores order and the extra login calls in the shared call log.
        assertTrue(AppTeste.chamadas().containsAll(List.of("/config/inicializacaoAtendimento", "/atendimento/processo", "/atendimento/finaliza")));
    }

    @Test
    public void encerrarNoInicioFinalizaEPedidoInvalidoRepeteAPergunta() throws Exception {
        entraComRoteiro("Leo Teste", "leo@teste.com.br", "111.444.777-35");
        AtendimentoActivity chat = Robolectric.buildActivity(AtendimentoActivity.class).setup().get();
        escolhe(chat, 1);
        assertEquals(HomeActivity.class.getName(), AppTeste.proximaTela(chat).getComponent().getClassName());
        // The last-element sublist proves that finalize was the very latest call, not just one of
        // them.
        assertEquals(List.of("/atendimento/finaliza"), AppTeste.chamadas().subList(AppTeste.chamadas().size() - 1, AppTeste.chamadas().size()));

        // A second activity on the same logged-in state reuses the stored script without logging
        // in again.
        chat = Robolectric.buildActivity(AtendimentoActivity.class).setup().get();
        escolhe(chat, 0);
        espera(chat, "Digite o número do pedido");
        ((EditText) chat.findViewById(R.id.ed_message)).setText("12a");
        chat.findViewById(R.id.bt_send_message).performClick();
        // The loop waits until the prompt reappears after the typed text. With [greeting, option,
        // prompt, "12a"], lastIndexOf is 2 and indexOf is 3, so it keeps waiting. Once the prompt
        // is appended at index 4, the condition becomes 4 < 3 and the loop exits.
        for (int i = 0; i < 300 && mensagens(chat).lastIndexOf("Digite o número do pedido") < mensagens(chat).indexOf("12a"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // The exact list proves that the invalid number got no protocol, no rating and no error
        // text, only the repeated question.
        assertEquals(List.of("Olá! Como podemos ajudar?", "Consultar um pedido", "Digite o número do pedido", "12a", "Digite o número do pedido"), mensagens(chat));
    }

    private static void escolhe(AtendimentoActivity chat, int opcao) {
        ListView opcoes = chat.findViewById(R.id.lst_response);
        // getView with a null convertView builds a fresh row for the click; the position and the
        // id are both the option index.
        opcoes.performItemClick(opcoes.getAdapter().getView(opcao, null, opcoes), opcao, opcao);
        chat.findViewById(R.id.bt_send_message).performClick();
    }

    /** From the app's start: a new activated user logs in and the chat script of the start is stored. */
    public static void entraComRoteiro(String nome, String email, String cpf) throws Exception {
        Intent tela = AppTeste.iniciaAplicacao();
        AppTeste.criaUsuarioAtivo(nome, email, cpf, "Senha123");
        assertEquals(HomeActivity.class.getName(), AppTeste.proximaTela(AppTeste.entra(tela, email, "Senha123")).getComponent().getClassName());
        PersistenceService preferencias = new PersistenceService();
        // This polls for at most 600 × 50 ms, about 30 s. String.valueOf turns a missing
        // preference into "null", so the comparison fails instead of throwing.
        for (int i = 0; i < 600 && !"7".equals(String.valueOf(preferencias.getObjectPreference("VERSAO_ATENDIMENTO"))); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // This fails the test when the polling ran out of time.
        assertEquals("7", String.valueOf(preferencias.getObjectPreference("VERSAO_ATENDIMENTO")));
    }

    /** Runs the main looper while the chat "types" (1.5 to 2 s a step) until this message shows. */
    private static void espera(AtendimentoActivity chat, String mensagem) throws InterruptedException {
        // The cap is 300 × 50 ms, about 15 s.
        for (int i = 0; i < 300 && !mensagens(chat).contains(mensagem); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // Asserting on the last message, not just its presence, shows that nothing arrived after
        // it.
        assertEquals(mensagem, ultima(chat));
    }

    private static List<String> mensagens(AtendimentoActivity chat) {
        ListAdapter conversa = ((ListView) chat.findViewById(R.id.lst_chat)).getAdapter();
        List<String> textos = new ArrayList<>();
        for (int i = 0; i < conversa.getCount(); i++) {
            textos.add(((MessageAtendimentoVO) conversa.getItem(i)).getMessage());
        }
        return textos;
    }

    private static String ultima(AtendimentoActivity chat) {
        List<String> textos = mensagens(chat);
        // Returns null for an empty chat, so callers' equality asserts fail cleanly.
        return textos.isEmpty() ? null : textos.get(textos.size() - 1);
    }
}
