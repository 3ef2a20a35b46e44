/*
 * Pairs each entry of the "more" menu with its on-screen caption and the Activity class that the
 * entry opens.
 */
package br.com.solsaza.rpc.android.core.view.menu;

import br.com.solsaza.rpc.android.core.view.home.HomeActivity;
import br.com.solsaza.rpc.android.core.view.login.LoginActivity;
import br.com.solsaza.rpc.android.core.view.menu.atendimento.AtendimentoActivity;
import br.com.solsaza.rpc.android.core.view.menu.comofunciona.ComoFuncionaActivity;
import br.com.solsaza.rpc.android.core.view.menu.duvida.DuvidasActivity;
import br.com.solsaza.rpc.android.core.view.menu.notificacao.NotificacaoActivity;
import br.com.solsaza.rpc.android.core.view.menu.termos.TermosUsoActivity;
import br.com.solsaza.rpc.android.core.view.pagamento.ListaPgActivity;
import br.com.solsaza.rpc.android.core.view.pedido.PedidoActivity;

/**
 * Descrição:
 * <br>
 * Classe Enum para os itens do menu mais acionando a tela
 * correspondente a cada item ao clicar.
 */

public enum IconMenuMaisEnum {

    /**
     * The captions repeat, character for character, the strings that MenuMaisActivity adds to its
     * row list, so a caption can be matched against a row's text.
     */
    INICIO("Início", HomeActivity.class),
    MEUS_PEDIDOS("Meus Pedidos", PedidoActivity.class),
    PAGAMENTOS("Pagamentos", ListaPgActivity.class),
    NOTIFICACOES("Notificações", NotificacaoActivity.class),
    /**
     * NFC carries no Activity class, so getClazz returns null for this constant; the NFC row is
     * toggled by a switch rather than opening a screen, and callers must handle the null.
     */
    NFC("NFC",null),
    COMO_FUNCIONA("Como Funciona", ComoFuncionaActivity.class),
    DUVIDAS_FREQUENTES("Dúvidas Frequentes", DuvidasActivity.class),
    ATENDIMENTO_ONLINE("Atendimento On-line",AtendimentoActivity.class),
    TERMOS_USO("Termos de Uso",TermosUsoActivity.class),
    /**
     * SAIR points at LoginActivity, the screen shown after the user logs out.
     */
    SAIR("Sair",LoginActivity.class);

    private String titulo;
    /**
     * Held as Class<?> so that entries can point at unrelated Activity subclasses.
     */
    private Class<?> clazz;

    IconMenuMaisEnum(String titulo, Class<?> classe){
        this.titulo = titulo;
        this.clazz = classe;
    }

    public String getTitulo() {
        return titulo;
    }

    public Class<?> getClazz() {
        return clazz;
    }

}
