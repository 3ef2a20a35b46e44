package br.com.solsaza.mobileserver.dto;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * Terminal lookup result. ERRO_TERMINAL_NAO_EXISTE is the status value for a terminal that does
 * not exist.
 */
public class ConsultaTerminalResponse implements Serializable {

    private static final long serialVersionUID = 5185864481060201735L;

    public static final int ERRO_TERMINAL_NAO_EXISTE = 1;

    public long idTerminal;

    public String codigoTerminal;

    /**
     * 1 - TID Antigo
     * 2...x - TID Novo
     */
    public int sequencial;

    /**
     * 0 - Ativo
     * 1 - Resetar Terminal
     * 2 - Bloqueado
     */
    public int ativo;

    public boolean flagCredenciadoAceito = false;

    /**
     * 0 - Monitor
     * 1 - Credenciamento
     * 2 - Outros.
     */
    public int statusAtualizacao;

    public String tipoVersao;

    public LojaMestreVO lojaMestre;

    //Serve para identificar se o Credenciamento foi selecionado
    public boolean flagCredenciadoSelecionado = false;

    //Serve para identificar se o Credenciamento foi ativo no WS
    public boolean flagCredenciadoAtivo = false;

    /**
     * Serve para definir se é para cadastrar o usuario
     */
    public boolean flagCadastraNovoUsuario = false;

    public String descricaoErro = "";

    public int statusTransacao = 0;

    public String codigoValidacao;

    public DadosEnderecoDTO dadosCredenciamento;

    public String gcmRegistrationId;
    
    public Long codigoControleSerial;

    /**
     * These flags are ints that default to 0, not booleans.
     */
    public int flagPossuiNFC = 0;
    
    public int flagNFCCompativel = 0;
    
    public int flagAvaliar = 0;

    public boolean isUsuarioLogado;

    public String usuarioLogado;

    public String versaoAPP;

    public boolean flagNecessitaLogin;

    public String codigoPatrimonio;

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
