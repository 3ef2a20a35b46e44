/*
 * Holds string and number constants used across the app: intent extra keys, fixed messages and
 * product labels, SQLite table names with their CREATE TABLE statements, number format patterns,
 * request codes, and nested groups of status and error codes. No logic runs here, and callers read
 * the values directly. The public static final String and int fields are compile-time constants
 * that the Java compiler copies into each class that uses them, so a changed value takes effect
 * there only after those classes are recompiled.
 */
package br.com.solsaza.rpc.android.core.constants;

/**
 * Descricao Constantes relacionadas as recargas.
 */
public final class RecargaConstants {

    public static final String FLUXO_ATENDIMENTO = "FLUXO_ATENDIMENTO";
    public static final String VERSAO_ATENDIMENTO = "VERSAO_ATENDIMENTO";

    /**
     * These four keys share one dotted prefix, which keeps them distinct from unprefixed keys in
     * this class such as FLUXO_ATENDIMENTO.
     */
    public static final String EXTRA_POSITION_PRINCIPAL = "br.com.solsaza.rpc.android.EXTRA_POSITION_PRINCIPAL";
    public static final String EXTRA_POSITION_EDITAR = "br.com.solsaza.rpc.android.EXTRA_POSITION_EDITAR";
    public static final String EXTRA_EDITAR_BILHETE = "br.com.solsaza.rpc.android.EXTRA_EDITAR_BILHETE";
    public static final String EXTRA_FUNDO_CARTAO = "br.com.solsaza.rpc.android.EXTRA_FUNDO_CARTAO";

    /**
     * These single-letter flags are Strings, so they must be compared with equals; the comparison
     * is case-sensitive, so a lowercase s does not match OPCAO_S.
     */
    public static final String OPCAO_S = "S";
    public static final String OPCAO_N = "N";


    public static final String APP_NUMBER_ID = "YOUR_APP_NUMBER_ID";

    /**
     * These message texts are fixed, so any equals comparison against text from elsewhere depends
     * on exact spelling, case and accents.
     */
    public static final String MSG_SERVICO_NAO_DISPONIVEL = "SERVICO NAO DISPONIVEL";
    /**
     * The Java compiler turns the unicode escapes in this literal into single characters, so at
     * run time the string holds those characters and not backslash sequences.
     */
    public static final String MSG_ERRO_VALIDACAO_SERVIDOR = "valida\u00e7\u00e3o do servidor";
    /**
     * Matches the text Double.toString returns for 0.0 and differs from VALOR_ZERADO, which uses a
     * comma and the currency prefix.
     */
    public static final String VALOR_ZERADO_DOUBLE = "0.0";
    public static final String EMPTY = "";
    public static final String MSG_FALHA_INTERNA_CADSTRO = "Falha interna de cadastro no sistema.";
    /**
     * Tag is lost and Tag was lost differ by one word, so recognising both texts takes two
     * separate comparisons.
     */
    public static final String MSG_TRANSCEIVE_FAILED = "Transceive failed";
    public static final String MSG_TAG_IS_LOST = "Tag is lost";
    public static final String MSG_TAG_WAS_LOST = "Tag was lost";
    public static final String MSG_JA_EXISTE_BANKING_PARA_CPF = "Ja ha um cliente no Bankinho com o CPF";


    public static final String MASK_CARTAO_CREDITO = "******"; //Mascara do cartao de credito.

    /**
     * PRODUTO_DIARIO and PRODUTO_CIDADAO contain unicode escapes, so their run-time text has
     * accented characters that plain ASCII input will not equal.
     */
    public static final String PRODUTO_ESTUDANTE = "Estudante";
    public static final String PRODUTO_PROFESSOR = "Professor";
    public static final String PRODUTO_DIARIO = "Di\u00e1rio";
    public static final String PRODUTO_SEMANAL = "Semanal";
    public static final String PRODUTO_MENSAL = "Mensal";
    public static final String PRODUTO_COMUM = "Comum";
    public static final String PRODUTO_CIDADAO = "Cidad\u00e3o";
    public static final String PRODUTO_TRANSPORTE = "Transporte";
    public static final String PRODUTO_TAXA = "Taxa";
    public static final String PRODUTO_GIFTCARD = "GiftCard";
    public static final String PRODUTO_TELEFONIA = "Telefonia";

    /**
     * These labels also contain unicode escapes; CARTAO_ZERADO below is sixteen zero digits.
     */
    public static final String BILHETE_UNICO = "Bilhete \u00danico";
    public static final String CARTAO_RECIFE = "Cart\u00e3o VEM";
    public static final String CARTAO_ZERADO = "0000000000000000";
    /**
     * The identifier itself contains a non-ASCII letter, so any source file that names it must be
     * compiled with a matching source encoding.
     */
    public static final String CARTÃO_MACEIO = "Cart\u00e3o VAMU";

    public static final String CADASTRO_SOLICITADO = "CADASTRO_SOLICITADO";


    /**
     * Each name constant below equals a column written literally in CREATE_TABLE_ATENDIMENTO_ACAO.
     * The DDL string is not built from these constants, so renaming a column needs both edits.
     */
    public static final String TABLE_ATENDIMENTO_ACAO = "ATENDIMENTO_ACAO";
    public static final String ATENDIMENTO_ACAO_ID_ACAO = "ID_ACAO";
    public static final String ATENDIMENTO_ACAO_DS_ACAO = "DS_ACAO";
    public static final String ATENDIMENTO_ACAO_TM_RESP = "TM_RESP";
    public static final String ATENDIMENTO_ACAO_TP_ENTRADA = "TP_ENTRADA";
    public static final String ATENDIMENTO_ACAO_TP_ACAO = "TP_ACAO";

    /**
     * In SQLite, INTEGER PRIMARY KEY AUTOINCREMENT makes _id the rowid and never reuses the id of
     * a deleted row. ID_ACAO is required, and the other columns may be NULL.
     */
    public static final String CREATE_TABLE_ATENDIMENTO_ACAO = "CREATE TABLE ATENDIMENTO_ACAO("
            + "_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT UNIQUE,"
            + " ID_ACAO INTEGER NOT NULL,"
            + "DS_ACAO TEXT, TP_ACAO TEXT,"
            + "TM_RESP INTEGER,"
            + "TP_ENTRADA TEXT);";

    /**
     * As with ATENDIMENTO_ACAO, these names repeat the columns written literally in
     * CREATE_TABLE_ATENDIMENTO_RESPOSTA.
     */
    public static final String TABLE_ATENDIMENTO_RESPOSTA = "ATENDIMENTO_RESPOSTA";
    public static final String ATENDIMENTO_RESPOSTA_FK_ID_ACAO = "FK_ID_ACAO";
    public static final String ATENDIMENTO_RESPOSTA_ID_RESPOSTA = "ID_RESPOSTA";
    public static final String ATENDIMENTO_RESPOSTA_DS_RESPOSTA = "DS_RESPOSTA";
    public static final String ATENDIMENTO_RESPOSTA_ID_PROCESSO = "ID_PROCESSO";
    public static final String ATENDIMENTO_RESPOSTA_ID_PROXIMA_ACAO = "ID_PROXIMA_ACAO";
    public static final String ATENDIMENTO_RESPOSTA_TP_RESPOSTA = "TP_RESPOSTA";

    /**
     * FK_ID_ACAO is a NOT NULL integer, but no FOREIGN KEY clause is declared, so SQLite does not
     * check its values against ATENDIMENTO_ACAO. The tab after ID_PROCESSO is plain whitespace to
     * SQL.
     */
    public static final String CREATE_TABLE_ATENDIMENTO_RESPOSTA = "CREATE TABLE ATENDIMENTO_RESPOSTA("
            + "_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT UNIQUE,"
            + " FK_ID_ACAO INTEGER NOT NULL,"
            + "ID_RESPOSTA INTEGER,"
            + "DS_RESPOSTA TEXT ,"
            + "ID_PROCESSO\tINTEGER, "
            + "ID_PROXIMA_ACAO INTEGER,"
            + "TP_RESPOSTA INTEGER);";


    public static final String TABLE_CHAVES = "CHAVES";

    /**
     * Concatenates TABLE_CHAVES, so the table name has a single source. When an insert omits
     * DATA_UTILIZACAO, SQLite stores CURRENT_TIMESTAMP, a UTC text of the form YYYY-MM-DD
     * HH:MM:SS.
     */
    public static final String CREATE_TABLE_CHAVES = "CREATE TABLE " + TABLE_CHAVES + " "
            + "(_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, "
            + "ID_CARTAO INTEGER, "
            + "CHAVE TEXT, "
            + "ID_CHAVE TEXT, "
            + "DATA_UTILIZACAO DATE DEFAULT CURRENT_TIMESTAMP);";

    public static final String TABLE_INBOX = "INBOX";

    /**
     * Declares no primary key, so identical rows can be inserted and only SQLite's hidden rowid
     * tells them apart.
     */
    public static final String CREATE_TABLE_INBOX = "CREATE TABLE " + TABLE_INBOX + " "
            + "(CODIGO_MENSAGEM INTEGER, "
            + "COMPLEMENTO TEXT);";

    public static final String TABLE_COMUNICADO = "COMUNICADO";

    /**
     * Like INBOX, this table has no key column, and every column is nullable text.
     */
    public static final String CREATE_TABLE_COMUNICADO = "CREATE TABLE " + TABLE_COMUNICADO + " "
            + "(TIPO TEXT, "
            + "TITULO TEXT, "
            + "TEXTO TEXT);";

    /**
     * NOTIFICACAO_ID is the AUTOINCREMENT key _id, and the other name constants match the column
     * names written in CREATE_TABLE_NOTIFICACAO.
     */
    public static final String TABLE_NOTIFICACAO = "NOTIFICACAO";
    public static final String NOTIFICACAO_ID = "_id";
    public static final String NOTIFICACAO_CODIGO = "CODIGO_NOTIFICACAO";
    public static final String NOTIFICACAO_DATA_RECEBIMENTO = "DATA_RECEBIMENTO";
    public static final String NOTIFICACAO_TIPO = "TIPO";
    public static final String NOTIFICACAO_TITULO = "TITULO";
    public static final String NOTIFICACAO_MENSAGEM = "MENSAGEM";
    public static final String NOTIFICACAO_SUBTITULO = "SUBTITULO";
    public static final String NOTIFICACAO_LIDA = "LIDA";
    public static final String NOTIFICACAO_ACAO = "ACAO";


    /**
     * When an insert leaves out DATA_RECEBIMENTO, SQLite fills it with the UTC CURRENT_TIMESTAMP
     * text.
     */
    public static final String CREATE_TABLE_NOTIFICACAO = "CREATE TABLE " + TABLE_NOTIFICACAO + " "
            + "(_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,"
            + "CODIGO_NOTIFICACAO INTEGER,"
            + "DATA_RECEBIMENTO DATE DEFAULT CURRENT_TIMESTAMP, "
            + "TIPO TEXT, "
            + "TITULO TEXT,"
            + "MENSAGEM TEXT, "
            + "SUBTITULO TEXT,"
            + "LIDA INTEGER,"
            + "ACAO TEXT);";

    /**
     * PENDENCIA and SEQUENCIAL each hold a single INTEGER column named SEQUENCIAL, the same text
     * as the SEQUENCIAL key constant further down.
     */
    public static final String TABLE_PENDENCIA = "PENDENCIA";
    public static final String CREATE_TABLE_PENDENCIA = "CREATE TABLE " + TABLE_PENDENCIA + " (SEQUENCIAL INTEGER);";

    public static final String TABLE_SEQUENCIAL = "SEQUENCIAL";
    public static final String CREATE_TABLE_SEQUENCIAL = "CREATE TABLE " + TABLE_SEQUENCIAL + " (SEQUENCIAL INTEGER);";

    /**
     * The table is named TRANSACAO_NOVO, not after this constant, so raw SQL must use this value.
     */
    public static final String TABLE_TRANSACAO = "TRANSACAO_NOVO";

    public static final String CREATE_TABLE_TRANSACAO = "CREATE TABLE " + TABLE_TRANSACAO + " (TERMINAL INTEGER, "
            + "SEQUENCIAL INTEGER, "
            + "STATUS INTEGER, "
            + "CODIGO_MENSAGEM INTEGER, "
            + "BUFFER_ACK TEXT, "
            + "CRIPTOGRAMA TEXT);";


    public static final String TABLE_PARAMETRO = "PARAMETRO";
    /**
     * CHAVE has no key or UNIQUE constraint, so inserting the same CHAVE twice yields two rows
     * instead of replacing the first.
     */
    public static final String CREATE_TABLE_PARAMETRO = "CREATE TABLE " + TABLE_PARAMETRO + " " + "(CHAVE TEXT, "
            + "VALOR TEXT);";

    /**
     * The ATIVACAO names are camelCase, unlike the upper-case columns above, and must be matched
     * exactly as written.
     */
    public static final String TABLE_ATIVACAO = "ATIVACAO";
    public static final String ATIVACAO_ID_USUARIO = "idUsuarioAtivacao";
    public static final String ATIVACAO_ID_TERMINAL = "idTerminalAtivacao";
    public static final String ATIVACAO_ID_FASE = "idFaseAtivacao";
    public static final String ATIVACAO_DESC_FASE = "descFaseAtivacao";
    public static final String ATIVACAO_ID_ERRO = "idErroAtivacao";
    public static final String ATIVACAO_STATUS_TRANSACAO = "statusTransacaoAtivacao";
    public static final String ATIVACAO_FLAG_ATIVACAO = "flagAtivacao";
    public static final String ATIVACAO_STATUS_FASE = "statusFaseAtivacao";
    public static final String ATIVACAO_IS_EMAIL_ATIVADO = "isEmailAtivado";
    public static final String ATIVACAO_IS_SMS_ATIVADO = "isSmsAtivado";
    public static final String ATIVACAO_IS_CAPTCHA_VALIDATE = "isCaptchaValidate";


    /**
     * These are boxed Integers, and values such as 1000 lie outside the -128 to 127 range that
     * Integer.valueOf always caches. Compare them with equals or unbox them, because == may
     * compare two different objects. As non-constant fields, they also cannot serve as switch case
     * labels.
     */
    public static final Integer VALOR_DEFAULT_1 = 1000;
    public static final Integer VALOR_DEFAULT_2 = 2000;
    public static final Integer VALOR_DEFAULT_3 = 3000;
    public static final Integer VALOR_MINIMO_X_100 = 100;

    /**
     * As DecimalFormat patterns, # drops a leading zero and 0 forces a digit: 5 formats as 5.00
     * with X, as 05.00 with XX and as 005.00 with XXX. The grouping and decimal symbols come from
     * the locale used.
     */
    public static final String PATTERN_VALOR_X = "#,###,###,##0.00";
    public static final String PATTERN_VALOR_XX = "#,###,###,#00.00";
    public static final String PATTERN_VALOR_XXX = "#,###,###,000.00";

    public static final String REGEX_HIFEN = "-";
    public static final String REGEX_PONTO = ".";
    public static final String REGEX_ESPACO = " ";
    public static final String REGEX_VIRGULA = ",";
    public static final String REGEX_PONTO_VIRGULA = ";";
    /**
     * Written in hex, these request codes are the values 1 and 2.
     */
    public static final int REQUEST_IMAGE_CAMERA = 0x01;
    public static final int REQUEST_IMAGE_GALLERY = 0x02;
    public static final String IMG_CHAT = "IMG_CHAT";
    public static final String PATH_IMAGE = "PATH_IMAGE";
    public static final String URL_SITE = "URL_SITE";
    public static final String SEQUENCIAL = "SEQUENCIAL";
    public static final String STATUS_ACK_COMPRA_HASH = "STATUS_ACK_COMPRA_HASH";
    public static final String STATUS_ACK_COMPRA_DATA = "STATUS_ACK_COMPRA_DATA";
    public static final String STATUS_ACK_COMPRA_HORA = "STATUS_ACK_COMPRA_HORA";
    public static final String KEY_STORE_PASSWD = "YOUR_KEY_STORE_PASSWORD";


    public static final String INTENT_SAVE_NOTIFICACAO = "INTENT_SAVE_NOTIFICACAO";
    /**
     * This language and country pair gives the pt_BR locale when passed to new
     * Locale(LOCALE_DEFAULT_LANGUAGE, LOCALE_DEFAULT_COUNTRY).
     */
    public static final String LOCALE_DEFAULT_COUNTRY = "BR";
    public static final String LOCALE_DEFAULT_LANGUAGE = "pt";

    public static final String SIGNON_LOADED = "SIGNON_LOADED";


    public static final String URL_ERRO = "file:///android_asset/erro.html";


    public static final String SUCESSO = "Sucesso";
    public static final String TEXTO_ZERO = "0";
    public static final String TEXTO_ZEROZERO = "00";
    public static final String VALOR_ZERADO = "R$ 0,00";
    public static final String VALOR_CIFRAO = "R$";
    public static final String MSG_CARTAO_NAO_POSSUI_VALOR_PARA_RECARGA = "CARTAO NAO POSSUI VALOR PARA RECARGA (SPTRANS00002)";
    public static final String MSG_ERRO_NA_TRANSACAO = "ERRO NA TRANSACAO (RPC00099)";
    public static final String MSG_CARTAO_BLOQUEADO = "Cartao Bloqueado";

    public static final int POSSUI_NFC = 1;
    public static final String STATUS_NFC = "STATUS_NFC";
    public static final String LBL_TAXA = "lblTaxa";
    public static final String ID_TERMINAL = "ID_TERMINAL";
    public static final String TERMINAL_SALVO = "TERMINAL_SALVO";
    public static final String IDUSUARIO = "IDUSUARIO";

    /**
     * In value order the ids are COMUM 1, DIARIO_1 2, SEMANAL_7 3 and MENSAL_30 4, which differs
     * from the declaration order. Like the other Integer fields, they need equals for comparison.
     */
    public static final Integer ID_PERIODO_COMUM = 1;
    public static final Integer ID_PERIODO_MENSAL_30 = 4;
    public static final Integer ID_PERIODO_DIARIO_1 = 2;
    public static final Integer ID_PERIODO_SEMANAL_7 = 3;

    public static final String NOT_LOAD_URL = "NOT_LOAD_URL";
    public static final String UNKNOWN = "UNKNOWN";

    /**
     * Typed as CharSequence, so it is not a compile-time constant and cannot label a switch case.
     * Comparing it with a String needs contentEquals or toString, because String.equals on a
     * non-String returns false.
     */
    public static final CharSequence KEY = "key";
    public static final Integer TIMEOUT_STATUS_DEFAULT = 15;

    //DESC TIPOS LOGIN
    public static final String TIPO_LOGIN_COMUM_DESC = "Login";
    public static final String TIPO_LOGIN_FACE_DESC = "Login Facebook";
    public static final String TIPO_LOGIN_GOOGLE_DESC = "Login Google";
    /**
     * This int request code differs from the image codes 1 and 2 and from every
     * REQUEST_PERMISSION_ code.
     */
    public static final int RC_SIGN_IN = 9001;
    public static final String LBL_BANCO = "meu banco";

    public static final String FCM_INTENT_SERVER = "sentTokenToServer";
    public static final String FCM_ID_ARMAZENADO = "FCM_ID_ARMAZENADO";
    public static final String FCM_ID_ENVIADO = "FCM_ID_ENVIADO";

    // Permission request codes
    public static final int REQUEST_PERMISSION_LOCATION = 610;
    /**
     * The seven permission codes run from 610 to 616 without repeats, and STATE_PHONE 612 and
     * PHONE_STATE 616 are separate values.
     */
    public static final int REQUEST_PERMISSION_CAMERA = 611;
    public static final int REQUEST_PERMISSION_STATE_PHONE = 612;
    public static final int REQUEST_PERMISSION_STORAGE = 613;
    public static final int REQUEST_PERMISSION_CAMERA_STORAGE = 614;
    public static final int REQUEST_PERMISSION_CONTACTS = 615;
    public static final int REQUEST_PERMISSION_PHONE_STATE = 616;

    /**
     * These nested holders are static, so their fields are read as
     * RecargaConstants.USUARIO.NOME_USUARIO without an outer instance.
     */
    public static final class USUARIO{
        public static final String NOME_USUARIO = "nomeUsuario";
        public static final String DATA_NASCIMENTO = "dataNascimento";
    }

    /**
     * Boxed Integers 1 and 2, so, unlike the int codes in ACAO_CARTAO_ECOMMERCE, they cannot be
     * switch case labels.
     */
    public static final class TIPO_ENVIO_RESET_SENHA{
        public static final Integer EMAIL = 1;
        public static final Integer SMS = 2;

    }

    /**
     * Each key string equals its own field name.
     */
    public static final class MAP_VALORES_PEDIDO{
        public static final String VALOR_TAXA = "VALOR_TAXA";
        public static final String VALOR_TOTAL = "VALOR_TOTAL";
        public static final String VALOR_PEDIDO = "VALOR_PEDIDO";
    }


    /**
     * Plain int constants 1 to 3, distinct and usable as switch case labels.
     */
    public static final class ACAO_CARTAO_ECOMMERCE{
        public static final int EDITAR = 1;
        public static final int DELETAR = 2;
        public static final int CRIAR = 3;

    }

    /**
     * Not declared static, yet its static final int fields with constant values are allowed and
     * are read as RecargaConstants.ID_ERRO.NAME without an instance. Each name ends with its own
     * value, for example ERRO_TIMEOUT_9922 is 9922, and all sixteen values differ; a new code
     * should keep both rules.
     */
    public class ID_ERRO {
        public static final int GENERIC_ERROR_9900 = 9900;
        public static final int ERRO_ACTIVITY_INVALIDA_999 = 999;
        public static final int ERRO_TERMINAL_RESPONSE_NULL_9908 = 9908;
        public static final int ERRO_STATUS_TRANSACAO_NOT_OK_9909 = 9909;
        public static final int ERRO_COMPRA_NULL_9915 = 9915;
        public static final int ERRO_RESPONSE_NULL_9914 = 9914;
        public static final int ERRO_PROCESSAR_COMPRA_9913 = 9913;
        public static final int ERRO_CARREGAR_COMPRA_DETALHE_9912 = 9912;
        public static final int ERRO_GENERIC_COMPRA_9911 = 9911;
        public static final int ERRO_COMPRA_PRODUTO_NULL_9918 = 9918;
        public static final int ERRO_DEVICE_SIMCARD_NOTFOUND_9917 = 9917;
        public static final int ERRO_APLICACAO_NULL_9916 = 9916;
        public static final int ERRO_GENERATE_SIGN_9920 = 9920;
        public static final int ERRO_TIMEOUT_9922 = 9922;
        public static final int ERRO_COMPRA_9923 = 9923;
        public static final int ERRO_COMPRA_PAGAR_PEDIDO_9924 = 9924;

    }

    /**
     * Ten distinct codes: negative values for the unknown and generic cases, 0 and 1 for the two
     * success cases, and values from 10 to 39 for the other named cases.
     */
    public static final class STATUS_TRANSACAO {
        public static final int STATUS_DESCONHECIDO = -1;
        public static final int ERRO_GENERICO = -9999;
        /**
         * Inside this class this name shadows the outer String SUCESSO and means the int 0, while
         * RecargaConstants.SUCESSO used elsewhere is the text constant.
         */
        public static final int SUCESSO = 0;
        public static final int SUCESSO_COM_ATIVACAO = 1;

        public static final int LOGIN_ERRO_EMAIL_INVALIDO_OU_EXISTENTE = 10;
        public static final int HASH_SESSAO_INVALIDO = 24;
        public static final int EMAIL_SENHA_INVALIDO = 28;
        public static final int TOKEN_EXPIRADO = 32;
        public static final int COMPLETAR_CAD_GOOGLE = 37;
        public static final int COMPLETAR_CAD_FACEBOOK = 39;


    }

}
