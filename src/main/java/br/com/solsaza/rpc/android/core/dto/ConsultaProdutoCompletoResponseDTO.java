/*
 * Reply carrying status, message, last-used CPF, bank, agency and account, plus lists of payment
 * configurations, banks and user cards.
 */
package br.com.solsaza.rpc.android.core.dto;

import java.util.ArrayList;
import java.util.List;

public class ConsultaProdutoCompletoResponseDTO {

    private static final long serialVersionUID = -5052045993402454093L;

    public int statusTransacao;

    public String mensagem;

    public String ultimoCpf;

    public int semCpf;

    public int semTelefone;

    /**
     * The three lists start empty rather than null, so they can be iterated unless something
     * overwrites them with null.
     */
    public List<ConfiguracaoFormaPagamento> listaFormaPagamento = new ArrayList<>();

    public List<Banco> listaBancos = new ArrayList<>();

    public Integer ultimoIdBancoUtilizado;

    public String ultimoFavorecidoUtilizado;

    public String ultimaAgenciaUtilizada;

    public String ultimaContaUtilizada;

    public List<UsuarioCartaoDTO> cartoes = new ArrayList<>();

}
