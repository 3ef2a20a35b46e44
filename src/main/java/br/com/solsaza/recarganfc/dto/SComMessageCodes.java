package br.com.solsaza.recarganfc.dto;

/**
 * The Interface SComMessageCodes.
 */
public interface SComMessageCodes {

  /** The Constant MENSAGEM_PRODATA_CONSULTA_CHAVES_208. */
  public static final int MENSAGEM_PRODATA_CONSULTA_CHAVES_208 = 208;

  /** The Constant MENSAGEM_PRODATA_CONSULTA_CHAVES_110. */
  public static final int MENSAGEM_PRODATA_CONSULTA_CHAVES_110 = 110;

  /** The Constant MENSAGEM_PRODATA_CONSULTA_SALDO_209. */
  public static final int MENSAGEM_PRODATA_CONSULTA_SALDO_209 = 209;

  /** The Constant MENSAGEM_CONSULTA_VALORES_V5_157. */
  public static final int MENSAGEM_CONSULTA_VALORES_V5_157 = 157;

  /** The Constant MENSAGEM_PRODATA_CONSULTA_SALDO_111. */
  public static final int MENSAGEM_PRODATA_CONSULTA_SALDO_111 = 111;

  /** The Constant EXTRATO_54. */
  public static final int EXTRATO_54 = 54;

  /** The Constant MENSAGEM_PRODATA_VENDA_22. */
  public static final int MENSAGEM_PRODATA_VENDA_22 = 22;

  /** The Constant MENSAGEM_ACK_10. */
  public static final int MENSAGEM_ACK_10 = 10;

  /** The Constant MENSAGEM_PRODATA_CONSULTA_COTA_113. */
  public static final int MENSAGEM_PRODATA_CONSULTA_COTA_113 = 113;

  /** The Constant MENSAGEM_PRODATA_RECARGA_LISTA_112. */
  public static final int MENSAGEM_PRODATA_RECARGA_LISTA_112 = 112;

  /** The Constant MENSAGEM_PRODATA_ACK_100. */
  public static final int MENSAGEM_PRODATA_ACK_100 = 100;

  /** The Constant MENSAGEM_SITEF_CELULAR_V5_155. */
  public static final int MENSAGEM_SITEF_CELULAR_V5_155 = 155;

  /** The Constant MENSAGEM_CONSULTA_OPERADORAS_V5_156. */
  public static final int MENSAGEM_CONSULTA_OPERADORAS_V5_156 = 156;

  /** The Constant MENSAGEM_CADASTRO_BANKINHO_96. */
  public static final int MENSAGEM_CADASTRO_BANKINHO_96 = 96;

  /** The Constant MENSAGEM_CONSULTA_CHAVES_165. */
  public static final int MENSAGEM_CONSULTA_CHAVES_165 = 165;

  /** The Constant MENSAGEM_RECARGA_SPTRANS_PIC_REMOTO_153. */
  public static final int MENSAGEM_RECARGA_SPTRANS_PIC_REMOTO_153 = 153;

  /** The Constant MENSAGEM_CONSULTA_CHAVES_164. */
  public static final int MENSAGEM_CONSULTA_CHAVES_164 = 164;

  /** The Constant MENSAGEM_ATUALIZACAO_PARAMETROS_20. */
  public static final int MENSAGEM_ATUALIZACAO_PARAMETROS_20 = 20;

  /** The Constant MENSAGEM_RECARGA_SPTRANS_167. */
  public static final int MENSAGEM_RECARGA_SPTRANS_167 = 167;

  /** The Constant MENSAGEM_CONSULTA_SALDO_166. */
  public static final int MENSAGEM_CONSULTA_SALDO_166 = 166;

  /** The Constant MENSAGEM_CONSULTA_COTA_SPTRANS_169. */
  public static final int MENSAGEM_CONSULTA_COTA_SPTRANS_169 = 169;

  /** The Constant MENSAGEM_AUTENTICACAO_59. */
  public static final int MENSAGEM_AUTENTICACAO_59 = 59;

  /** The Constant MENSAGEM_AUTORIZA_DOWNLOAD_9. */
  public static final int MENSAGEM_AUTORIZA_DOWNLOAD_9 = 9;

  /** The Constant MENSAGEM_FECHAMENTO_PENDENCIAS_18. */
  public static final int MENSAGEM_FECHAMENTO_PENDENCIAS_18 = 18;

  /** The Constant MENSAGEM_ATUALIZACAO_TERMINAL_8. */
  public static final int MENSAGEM_ATUALIZACAO_TERMINAL_8 = 8;

  /** The Constant MENSAGEM_CONSULTA_COMUNICADOS_19. */
  public static final int MENSAGEM_CONSULTA_COMUNICADOS_19 = 19;
}
