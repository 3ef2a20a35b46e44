/*
 * Holds the relative request paths the client uses for the store's configuration, user, password,
 * order, payment, bank, chat, captcha, message and service endpoints. Each value is a plain path
 * that starts with a slash and carries no scheme or host. The first segment groups the calls:
 * "/config", "/senha", "/pedido", "/formaPagamento", "/banco", "/message", "/chat", "/captcha" and
 * "/atendimento".
 */
package br.com.solsaza.rpc.android.core.constants;

/**
 * The class has only public static final String constants, so each value is a compile-time
 * constant that other classes can use directly.
 */
public class URIConstants {
    
    //Urls da loja passageiros
    public static final String URI_CFG_VALIDAR_LOGIN = "/config/validarLoginUsuario";
    public static final String URI_CFG_INICIALIZAR_APLICACAO = "/config/inicializarAplicacaoVT";
    public static final String URI_CFG_CONSULTAR_CONFIG_VENDA = "/config/consultarConfiguracoesVenda";
    public static final String URI_CFG_CONSULTAR_CONFIG_VENDA_PRODATA = "/config/consultarConfiguracoesVendaProdata";
    public static final String URI_CFG_EFETUAR_SIGNON = "/config/realizarSignOn";
    public static final String URI_CFG_CRIAR_USUARIO = "/config/criarUsuario";
    public static final String URI_CFG_CONFIRMA_CADASTRO = "/config/confirmaCadastroUsuario";
    public static final String URI_CFG_ALTERAR_USUARIO = "/config/atualizarUsuario";
    public static final String URI_CFG_ALTERAR_SENHA = "/config/alterarSenha";
    public static final String URI_CFG_REENVIAR_TOKEN = "/config/reenviaTokenCadastro";
    /**
     * Despite the CFG prefix in its name, this path sits under "/senha", not "/config".
     */
    public static final String URI_CFG_RECUPERAR_DADOS = "/senha/recuperarDados";
    public static final String URI_CFG_REMOVE_USUARIO = "/config/excluirUsuario";
    /**
     * Has the same path string as URI_USUARIO_CARTAO_CADASTRO, so either constant reaches the same
     * endpoint.
     */
    public static final String URI_CFG_CARTAO_CADASTRO = "/config/usuarioCartaoCadastro";
    public static final String URI_BUSCAR_CEP = "/config/buscar/cep";
    public static final String URI_CADASTRA_ENDERECO = "/config/cadastroEndereco";
    public static final String URI_CFG_INICIALIZAR_ATENDIMENTO = "/config/inicializacaoAtendimento";
    public static final String URI_PED_GERAR_PEDIDO = "/pedido/gerarPedido";
    /**
     * Sits under "/message", not "/config", as does the NFC card-data lookup near the end of the
     * list.
     */
    public static final String URI_CONSULTA_CHAVES_PRODATA = "/message/consultaChavesCartao";
    public static final String URI_PED_CAPTURAR_PEDIDO = "/pedido/capturarPedido";
    public static final String URI_PED_PAGAR_PEDIDO = "/pedido/pagarPedido";
    public static final String URI_CFG_CADASTRO_MOBILE = "/config/realizarCadastroMobile";
    public static final String URI_USUARIO_CARTAO_CADASTRO = "/config/usuarioCartaoCadastro";
    public static final String URI_SENHA_SOLICITAR = "/senha/solicitarSenhaUsuario";
    public static final String URI_SENHA_TROCAR = "/senha/trocarSenhaUsuario";
    public static final String URI_SENHA_RECUPERAR_NOME = "/senha/recuperarNome";
    public static final String URI_CHAT_UPLOAD = "/chat/upload";
    public static final String URI_CAPTCHA_CADASTRO = "/captcha/cadastro";
    public static final String URI_CFG_AVALIACAO = "/config/avaliacao";
    public static final String URI_CFG_LOGIN_FACEBOOK = "/config/loginFacebook";
    public static final String URI_ASSINAR_CONTRATO = "/pedido/contratoCurso";
    public static final String URI_PED_GERAR_BOLETO = "/pedido/geraBoletoPedido";
    /**
     * Both code-lookup constants end in "codigoCaixa" but use different prefixes: this one uses
     * "/banco" and the next uses "/formaPagamento", so they are distinct paths.
     */
    public static final String URI_BANCO_CODIGO_CAIXA = "/banco/codigoCaixa";
    public static final String URI_CFG_CODIGO_CAIXA = "/formaPagamento/codigoCaixa";
	public static final String URI_MSG_POPUP = "/config/mensagemPopup";
	public static final String URI_CFG_FORMA_PAGAMENTO = "/formaPagamento/buscar";
	/**
	 * Although the name says BANCO, the path is under "/formaPagamento", next to the
	 * payment-method search.
	 */
	public static final String URI_BANCO_INATIVAR_CONTA = "/formaPagamento/inativar";
    public static final String URI_PED_CONSULTAR_PEDIDO = "/pedido/consultarPedido";
    public static final String URI_PED_CONSULTAR_DETALHE = "/pedido/consultarPedidoDetalhe";
    public static final String URI_ALTERAR_PEDIDO = "/pedido/alterarPedido";
    public static final String URI_PED_DETALHES_PEDIDO = "/pedido/detalhes";
    public static final String URI_PED_NFC_VALIDAR_ONIBUS = "/pedido/validarNoOnibus";
    public static final String URI_CONSULTA_DADOS_CARTAO_PRODATA_NFC = "/message/consultaDadosCartaoProdataNFC";

    /**
     * The two paths in this group update terminal state, one for root and one for NFC
     * compatibility, and both sit under "/config".
     */
    public static final String URI_CFG_ATUALIZAR_ROOT = "/config/atualizaRootTerminal";
    public static final String URI_CFG_ATUALIZAR_COMPAT_NFC = "/config/atualizarCompatiblidadeNFC";

    /**
     * Both service-flow paths share the "/atendimento" prefix.
     */
    public static final String URI_ATEND_PROCESSO  = "/atendimento/processo";
    public static final String URI_ATEND_FINALIZA  = "/atendimento/finaliza";

    /**
     * The Google login path sits under "/config", like the Facebook login path above.
     */
    public static final String URI_CFG_LOGIN_GOOGLE = "/config/loginGoogle";
}
