package br.com.solsaza.rpc.android.core.dto.atendimento;

import java.util.HashMap;

/**
 * Classe que encapsula os dados de uma requisição ao serviço de atendimento
 */
public class AcaoRequest {

    public long codigoAcao;
    public Integer idFluxo;
    public long idProcesso;
    public long idResposta;
    public String dadosAnexo;
    public String dadosRequest;
    public int codigoTerminal;
    public String checksum;
    public String hashUsuario;

    public HashMap<Long, DadosResposta> dados = new HashMap<>();

    /**
     * retorna o pedido solicitado
     */
    public String getDadosPedido() {
        return dados.get(3L).dados.split("/")[0];
    }

    /**
     * retorna o cpf, apenas com os dígitos
     */
    public String getInfoCpf() {
        return filterCpf(dados.get(1L).dados.split("/")[0]);
    }

    /**
     * retorna o e-mail fornecido
     */
    public DadosResposta getEmail() {
        return dados.get(2L);
    }

    /**
     * retorna o protocolo gerado
     */
    public DadosResposta getProtocolo() {
        return dados.get(4L);
    }

    /**
     * retorna o telefone fornecido
     */
    public DadosResposta getTelefone() {
        return dados.get(5L);
    }

    /**
     * retorna o nome do titular
     */
    public DadosResposta getNomeTitular() {
        return dados.get(6L);
    }

    /**
     * retorna o banco da conta
     */
    public DadosResposta getBanco() {
        return dados.get(7L);
    }

    /**
     * retorna a Agencia da conta
     */
    public DadosResposta getAgencia() {
        return dados.get(8L);
    }

    /**
     * retornar o numero da conta
     */
    public DadosResposta getConta() {
        return dados.get(9L);
    }

    /**
     * retornar tipo da conta
     */
    public DadosResposta getTipoConta() {
        return dados.get(10L);
    }

    /**
     * data de validade
     */
    public DadosResposta getDataValidade() {
        return dados.get(11L);
    }

    /**
     * retornar a data local
     */
    public DadosResposta getDataLocal() {
        return dados.get(12L);
    }

    /**
     * retornar o terminal
     */
    public DadosResposta getTerminal() {
        return dados.get(13L);
    }

    /**
     * retornar o cpf do titular
     */
    public String getCpfTitular() {

        if (null == dados.get(19L)
                || null == dados.get(19L).dados) {

            return "";
        }

        return filterCpf(dados.get(19L).dados);
    }

    /**
     * filtra a string do CPF, mantendo apenas os dígitos
     *
     * @param src
     * @return
     */
    private static String filterCpf(final String src) {

        if (null == src) {
            return "";
        }

        return src.trim().replaceAll("\\D+?", "");
    }

    /**
     * retornando a agência completa se necessário
     */
    public String getAgenciaCompleta() {

        if (null == dados.get(8L)
                || null == dados.get(8L).dados) {
            return "";
        }

        if (null == dados.get(20L) || null == dados.get(20L).dados) {
            return dados.get(8L).dados;
        }
        return dados.get(8L).dados
                + dados.get(20L).dados;
    }

    /**
     * retornando o numero da conta com dv se necessário
     */
    public String getContaCompleta() {
        if (null == dados.get(9L) || null == dados.get(9L).dados) {
            return "";
        }

        if (null == dados.get(21L) || null == dados.get(21L).dados) {
            return dados.get(9L).dados;
        }
        return dados.get(9L).dados
                + dados.get(21L).dados;
    }

    /**
     * Retorna o identificador do terminal informado no campo TERMINAL. Caso este não esteja
     * preenchido, ou seja a resposta 1371 da ação 137, retorna o codigoTerminal.
     *
     * @return Identificador do terminal associado à requisição.
     */
    public Long getIdTerminal() {
        return getTerminal() == null || getTerminal().dados == null
                || getTerminal().dados.trim().equals("") ? Long
                .valueOf(codigoTerminal)
                : getTerminal().cdResposta == 1371L
                        && getTerminal().codigoAcao == 137L ? Long
                        .valueOf(codigoTerminal) : Long
                        .parseLong(getTerminal().dados);
    }

    /**
     * retornar o motivo do protocolo gerado
     */
    public DadosResposta getMotivoGeraProtocolo() {
        if (dados.containsKey(14)) {

        }
        return dados.get(14L);
    }

    /**
     * retornar o nome informado
     */
    public DadosResposta getNome() {
        return dados.get(15L);
    }

    /**
     * retornar o nivel de avaliacao
     */
    public DadosResposta getAvaliacao() {
        return dados.get(16L);
    }

    /**
     * retorna o link do recibo
     */
    public DadosResposta getLinkRecibo() {
        return dados.get(18L);
    }

    /**
     * retorna o id da ativacao
     */

    public Long getIdAtivacao() {
        if (dados.get(22L) == null) {
            return null;
        } else {
            return Long.parseLong(dados.get(22L).dados);
        }
    }

    /**
     * retorna a dadosRequest truncada em 1000 caracteres.
     */
    public String getDisplayDadosRequest() {
        if (dadosRequest != null && dadosRequest.length() > 1000) {
            return dadosRequest.substring(0, 1000);
        } else {
            return dadosRequest;
        }
    }

    @Override
    public String toString() {
        return "AcaoRequest [codigoAcao=" + codigoAcao + ", idProcesso="
                + idProcesso + ", idResposta=" + idResposta + ", dadosAnexo="
                + dadosAnexo + ", dadosRequest=" + getDisplayDadosRequest() + ", codigoTerminal="
                + codigoTerminal + ", checksum=" + checksum + ", hashUsuario="
                + hashUsuario + "]";
    }

    public static void main(String[] args) {
    }

    public String getDescricaoProtocoloOcorrencia() {
        return dados.get(23L) == null ? "" : dados.get(23L).dados;

    }
}
