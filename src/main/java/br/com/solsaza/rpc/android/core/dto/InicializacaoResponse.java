/*
 * Serializable startup reply combining the terminal response, terminal parameters,
 * inicializaAtendimentoWhatsApp, zonaAzulInicializacao and pedidoInicializacao with a block flag,
 * error text and status. The two-argument constructor fills only the terminal and parameter parts
 * and leaves the other nested parts null.
 */
package br.com.solsaza.rpc.android.core.dto;

import br.com.solsaza.mobileserver.atendimento.dto.config.AtendimentoRespInicializacao;
import br.com.solsaza.mobileserver.dto.ConsultaParametroTerminalResponse;
import br.com.solsaza.mobileserver.dto.ZonaAzulInicializacao;

import java.io.Serializable;

public class InicializacaoResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The defaults false, empty text and 0 survive when a deserialized reply omits these keys,
     * since Gson runs the no-arg constructor and its field initializers.
     */
    public boolean bloqueiaAplicacao = false;

    public String descricaoErro = "";

    public int statusTransacao = 0;

    public ConsultaTerminalResponse consultaTerminalResponse;

    public ConsultaParametroTerminalResponse consultaParametroTerminalResponse;

    public AtendimentoRespInicializacao inicializaAtendimentoWhatsApp;

    public ZonaAzulInicializacao zonaAzulInicializacao;

    public ResponsePedidoInicializacaoDTO pedidoInicializacao;

    protected InicializacaoResponse(){ }

    public InicializacaoResponse( ConsultaTerminalResponse consultaTerminalResponse, ConsultaParametroTerminalResponse consultaParametroTerminalResponse ) {
        this.consultaTerminalResponse = consultaTerminalResponse;
        this.consultaParametroTerminalResponse = consultaParametroTerminalResponse;
    }

    @Override
    public String toString() {
        // Nested parts are concatenated directly, so null ones print as "null" instead of
        // throwing.
        return "InicializacaoResponse{" +
                "consultaTerminalResponse=" + consultaTerminalResponse +
                ", consultaParametroTerminalResponse=" + consultaParametroTerminalResponse +
                ", inicializaAtendimentoWhatsApp=" + inicializaAtendimentoWhatsApp +
                ", zonaAzulInicializacao=" + zonaAzulInicializacao +
                ", responsePedidoInicializacaoDTO=" + pedidoInicializacao +
                ", bloqueiaAplicacao=" + bloqueiaAplicacao +
                ", descricaoErro='" + descricaoErro + '\'' +
                ", statusTransacao=" + statusTransacao +
                '}';
    }
}
