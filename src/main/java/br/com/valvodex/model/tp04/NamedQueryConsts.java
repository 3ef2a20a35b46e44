/*
 * Holds the string names under which named queries are looked up, grouped by the entity prefix in
 * each value. Each value must match a query name declared elsewhere character for character,
 * including case, or the lookup fails at run time.
 */
package br.com.valvodex.model.tp04;

/**
 * Only static constants, so callers use the class name and never need an instance.
 */
public class NamedQueryConsts {

	// *** Named Queries - Tipo Mensagem ***
	public static final String FIND_ALL_TIPO_MENSAGEM = "TipoMensagem.findAllTipoMensagem";
	public static final String FIND_ALL_TIPO_MENSAGEM_ORDER_BY_DESCRICAO = "TipoMensagem.findAllTipoMensagemOrderByDescricao";
	public static final String FIND_ALL_TIPO_MENSAGEM_ATIVA = "TipoMensagem.findAllTipoMensagemAtiva";
	public static final String FIND_ALL_ID_INSUMO_SERVICO_BY_TIPO_MENSAGEM = "TipoMensagem.findAllInsumoServicoByTipoMensagem";

	// mensagens
	public static final String FIND_ALL_TIPO_MENSAGEM_DESCRICAO_DTO = "TipoMensagem.findAllTipoMensagemDescricaoDTO";
	/**
	 * The prefix here is MensagemTipoMensagem, not TipoMensagem, so this constant is looked up
	 * under that name.
	 */
	public static final String FIND_ALL_TIPO_MENSAGEM_ATIVA_TERMINAL = "MensagemTipoMensagem.findAllTipoMensagemAtivaTerminal";

	// *** Named Queries - Terminal ***
	public static final String TERMINAL_FIND_ALL = "Terminal.findAll";
	public static final String TERMINAL_FIND_BY_ID_TIPO_TERMINAL = "Terminal.findByIdTipoTerminal";
	public static final String TERMINAL_FIND_BY_VERSAO = "Terminal.findByVersao";
	/**
	 * The constant name mentions the terminal type, but the value it resolves is
	 * Terminal.findByDescricao.
	 */
	public static final String TERMINAL_FIND_BY_TIPO_TERMINAL_DESCRICAO = "Terminal.findByDescricao";
	public static final String TERMINAL_INBOX_FIND_ALL = "TerminalInbox.findAll";
	public static final String TERMINAL_INBOX_FIND_ALL_BY_ID_TERMINAL = "TerminalInbox.findAllByIdTerminal";

	// *** Named Queries - Parametro ***
	public static final String FIND_ALL_PARAMETRO_TRANSACAO = "parametroTransacao.findAll";
	public static final String FIND_ALL_PARAMETRO_TRANSACAO_BY_ID_TIPOMENSAGEM = "parametroTransacao.findAllByTipoMensagem";
	
	// *** Named Queries - Monitor ***
	public static final String TERMINAL_MONITOR_CONSULTA_BUFFERS = "TerminalMonitor.consultaBuffer";
	
	// *** Named Queries - Lista ***
	public static final String LIST_VERSAO = "list.trvVersao";
	/**
	 * The value keeps its underscore and mixed case as written.
	 */
	public static final String LIST_ENDERECO = "list.Loja_Endereco";
	/**
	 * The prefix findList differs from the list prefix of the two constants above.
	 */
	public static final String FIND_VERSAO_LIST_ENDERECO_BY_ID_VERSAO = "findList.findListEnderecoByVersao";

}
