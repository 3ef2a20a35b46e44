/*
 * Opens and owns the app's single SQLite file "RecargaNFC.db" and publishes the table and column
 * names that the DAOs use to build their queries. The first getInstance call creates the helper,
 * and its constructor opens a writable handle at once, so any missing schema is built before a DAO
 * runs a query. onCreate drops and recreates every table on a fresh install. The handle is cached
 * in one field that getSQLiteDatabase reopens when close has shut it, so both methods share one
 * connection.
 */
package br.com.solsaza.rpc.android.core.iteractor.repository.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseManager extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "RecargaNFC.db";

    /**
     * SQLiteOpenHelper compares this with the version stored in the file: a lower stored value
     * routes to onUpgrade, and a higher one goes to the default downgrade handling, which throws.
     */
    public static final int DATABASE_VERSION = 9;

    public static final String TABLE_USER = "USUARIO";

    public static final String TABLE_INBOX = "INBOX";

    public static final String TABLE_PARAMETRO = "PARAMETRO";

    public static final String TABLE_PENDENCIA = "PENDENCIA";

    public static final String TABLE_COMUNICADO = "COMUNICADO";

    public static final String TABLE_SEQUENCIAL = "SEQUENCIAL";

    /**
     * Code that uses this constant reads and writes the table named TRANSACAO_NOVO.
     */
    public static final String TABLE_TRANSACAO = "TRANSACAO_NOVO";

    public static final String TABLE_ATENDIMENTO_ACAO = "ATENDIMENTO_ACAO";

    public static final String TABLE_ATENDIMENTO_RESPOSTA = "ATENDIMENTO_RESPOSTA";

    public static final String TABLE_NOTIFICACAO = "NOTIFICACAO";

    public static final String TABLE_ATIVACAO = "ATIVACAO";

    public static final String TABLE_MENSAGEM = "MENSAGEM";

    public static final String TABLE_CHAVES = "CHAVES";

    //Constante Tabela de Atendimento Respsota
    public static final String ATENDIMENTO_RESPOSTA_FK_ID_ACAO = "FK_ID_ACAO";

    public static final String ATENDIMENTO_RESPOSTA_ID_RESPOSTA = "ID_RESPOSTA";

    public static final String ATENDIMENTO_RESPOSTA_DS_RESPOSTA = "DS_RESPOSTA";

    public static final String ATENDIMENTO_RESPOSTA_ID_PROCESSO = "ID_PROCESSO";

    public static final String ATENDIMENTO_RESPOSTA_ID_PROXIMA_ACAO = "ID_PROXIMA_ACAO";

    public static final String ATENDIMENTO_RESPOSTA_TP_RESPOSTA = "TP_RESPOSTA";


    //Constante Tabela de Atendimento Acao
    public static final String ATENDIMENTO_ACAO_ID_ACAO = "ID_ACAO";

    public static final String ATENDIMENTO_ACAO_DS_ACAO = "DS_ACAO";

    public static final String ATENDIMENTO_ACAO_TP_ACAO = "TP_ACAO";

    public static final String ATENDIMENTO_ACAO_TM_RESP = "TM_RESP";

    public static final String ATENDIMENTO_ACAO_TP_ENTRADA = "TP_ENTRADA";

    //Constantes NOTIFICACAO
    public static final String NOTIFICACAO_ID = "_id";

    public static final String NOTIFICACAO_CODIGO = "CODIGO_NOTIFICACAO";

    public static final String NOTIFICACAO_DATA_RECEBIMENTO = "DATA_RECEBIMENTO";

    public static final String NOTIFICACAO_TIPO = "TIPO";

    public static final String NOTIFICACAO_TITULO = "TITULO";

    public static final String NOTIFICACAO_MENSAGEM = "MENSAGEM";

    public static final String NOTIFICACAO_SUBTITULO = "SUBTITULO";

    public static final String NOTIFICACAO_LIDA = "LIDA";

    public static final String NOTIFICACAO_ACAO = "ACAO";

    //Constantes Chave
    public static final String CHAVE_ID = "_id";

    public static final String CHAVE_ID_CARTAO = "ID_CARTAO";

    public static final String CHAVE_CHAVE = "CHAVE";

    public static final String CHAVE_DATA_UTILIZACAO = "DATA_UTILIZACAO";

    // Instância
    private static DatabaseManager instance;

    /**
     * Cached connection shared by every caller of getSQLiteDatabase; set by the constructor, by
     * onCreate and onUpgrade, and again by open after a close.
     */
    private SQLiteDatabase sqLiteDatabase;

    public static final String CREATE_TABLE_TRANSACAO = "CREATE TABLE " + TABLE_TRANSACAO + " (TERMINAL INTEGER, SEQUENCIAL INTEGER, STATUS INTEGER, CODIGO_MENSAGEM INTEGER, BUFFER_ACK TEXT, CRIPTOGRAMA TEXT);";

    public static final String CREATE_TABLE_INBOX = "CREATE TABLE " + TABLE_INBOX + " (CODIGO_MENSAGEM INTEGER,COMPLEMENTO STRING);";

    public static final String CREATE_TABLE_PARAMETRO = "CREATE TABLE " + TABLE_PARAMETRO + " (CHAVE TEXT, VALOR TEXT);";

    public static final String CREATE_TABLE_PENDENCIA = "CREATE TABLE " + TABLE_PENDENCIA + " (SEQUENCIAL INTEGER);";

    public static final String CREATE_TABLE_COMUNICADO = "CREATE TABLE " + TABLE_COMUNICADO + " (TIPO TEXT, TITULO TEXT, TEXTO TEXT);";

    public static final String CREATE_TABLE_SEQUENCIAL = "CREATE TABLE " + TABLE_SEQUENCIAL + " (SEQUENCIAL INTEGER);";

    /**
     * DATA_RECEBIMENTO defaults to SQLite CURRENT_TIMESTAMP, a UTC text of the form YYYY-MM-DD
     * HH:MM:SS, so inserts that leave it out get the insert time and text comparisons with
     * datetime() order correctly.
     */
    public static final String CREATE_TABLE_NOTIFICACAO = "CREATE TABLE " + TABLE_NOTIFICACAO + " (_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,CODIGO_NOTIFICACAO INTEGER,DATA_RECEBIMENTO DATE DEFAULT CURRENT_TIMESTAMP, TIPO TEXT, TITULO TEXT,MENSAGEM TEXT, SUBTITULO TEXT,LIDA INTEGER,ACAO TEXT);";

    public static final String ATIVACAO_ID_TERMINAL = "idTerminalAtivacao";

    public static final String ATIVACAO_ID_FASE = "idFaseAtivacao";

    public static final String ATIVACAO_DESC_FASE = "descFaseAtivacao";

    public static final String ATIVACAO_STATUS_FASE = "statusFaseAtivacao";

    public static final String ATIVACAO_ID_USUARIO = "idUsuarioAtivacao";

    public static final String ATIVACAO_FLAG_ATIVACAO = "flagAtivacao";

    public static final String ATIVACAO_STATUS_TRANSACAO = "statusTransacaoAtivacao";

    public static final String ATIVACAO_ID_ERRO = "idErroAtivacao";

    public static final String ATIVACAO_IS_CAPTCHA_VALIDATE = "isCaptchaValidate";

    public static final String ATIVACAO_IS_SMS_ATIVADO = "isSmsAtivado";

    public static final String ATIVACAO_IS_EMAIL_ATIVADO = "isEmailAtivado";

    /**
     * ID_CHAVE is written as a literal here because it has no constant, unlike the other columns
     * of this table.
     */
    public static final String CREATE_TABLE_CHAVES = "CREATE TABLE " + TABLE_CHAVES + " (" + CHAVE_ID + " INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, " + CHAVE_ID_CARTAO + " INTEGER, " + CHAVE_CHAVE + " TEXT, " + "ID_CHAVE TEXT, " + CHAVE_DATA_UTILIZACAO + " DATE DEFAULT CURRENT_TIMESTAMP);";


    /**
     * Lazily builds the one helper; the context is used only on the first call, and later calls
     * return the same instance whatever context they pass.
     */
    public static DatabaseManager getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseManager(context);
        }
        return instance;
    }

    /**
     * getWritableDatabase creates or opens the file and, before returning, runs onCreate when the
     * file has no version or onUpgrade when its version is below 9, so the schema exists once the
     * constructor ends.
     */
    public DatabaseManager(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        if ((sqLiteDatabase != null) && (sqLiteDatabase.isOpen())) {
            sqLiteDatabase.close();
        }
        sqLiteDatabase = getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // Keeps the handle the helper passes in, so the field already points at the open
        // connection while creation is still running.
        this.sqLiteDatabase = sqLiteDatabase;
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_PARAMETRO);
        sqLiteDatabase.execSQL(CREATE_TABLE_PARAMETRO);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_TRANSACAO);
        sqLiteDatabase.execSQL(CREATE_TABLE_TRANSACAO);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_INBOX);
        sqLiteDatabase.execSQL("CREATE TABLE " + TABLE_INBOX + " (CODIGO_MENSAGEM INTEGER, COMPLEMENTO TEXT);");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_PENDENCIA);
        sqLiteDatabase.execSQL(CREATE_TABLE_PENDENCIA);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_COMUNICADO);
        sqLiteDatabase.execSQL(CREATE_TABLE_COMUNICADO);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_SEQUENCIAL);
        sqLiteDatabase.execSQL(CREATE_TABLE_SEQUENCIAL);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_ATENDIMENTO_ACAO);
        // Rows get a surrogate _id; ID_ACAO holds the action number and must be present.
        sqLiteDatabase.execSQL("CREATE TABLE " + TABLE_ATENDIMENTO_ACAO + "(_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT UNIQUE, " + ATENDIMENTO_ACAO_ID_ACAO + " INTEGER NOT NULL," + ATENDIMENTO_ACAO_DS_ACAO + " TEXT, " + ATENDIMENTO_ACAO_TP_ACAO + " TEXT," + ATENDIMENTO_ACAO_TM_RESP + " INTEGER," + ATENDIMENTO_ACAO_TP_ENTRADA + " TEXT);");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_ATENDIMENTO_RESPOSTA);
        // FK_ID_ACAO links a response to an action only by value, since no FOREIGN KEY clause is
        // declared, and ID_PROXIMA_ACAO holds the number of the action that follows.
        sqLiteDatabase.execSQL("CREATE TABLE " + TABLE_ATENDIMENTO_RESPOSTA + "(_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT UNIQUE, " + ATENDIMENTO_RESPOSTA_FK_ID_ACAO + " INTEGER NOT NULL," + ATENDIMENTO_RESPOSTA_ID_RESPOSTA + " INTEGER," + ATENDIMENTO_RESPOSTA_DS_RESPOSTA + " TEXT ," + ATENDIMENTO_RESPOSTA_ID_PROCESSO + "\tINTEGER, " + ATENDIMENTO_RESPOSTA_ID_PROXIMA_ACAO + " INTEGER," + ATENDIMENTO_RESPOSTA_TP_RESPOSTA + " INTEGER);");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_NOTIFICACAO);
        sqLiteDatabase.execSQL(CREATE_TABLE_NOTIFICACAO);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_ATIVACAO);
        sqLiteDatabase.execSQL(montaCreateTableAtivacao());
        sqLiteDatabase.execSQL(CREATE_TABLE_CHAVES);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
        // Stores the handle and runs no SQL, so on a version change the existing tables keep the
        // columns they already have.
        this.sqLiteDatabase = sqLiteDatabase;
    }

    /**
     * Builds the DDL for the activation table from the ATIVACAO_* constants: eleven nullable
     * columns, with isCaptchaValidate as TEXT and the SMS and e-mail flags as INTEGER.
     */
    public String montaCreateTableAtivacao() {
        return "CREATE TABLE " + TABLE_ATIVACAO + "(" +
                ATIVACAO_ID_TERMINAL + " INTEGER," +
                ATIVACAO_ID_FASE + " INTEGER," +
                ATIVACAO_DESC_FASE + " TEXT," +
                ATIVACAO_STATUS_FASE + " TEXT," +
                ATIVACAO_ID_USUARIO + " INTEGER," +
                ATIVACAO_FLAG_ATIVACAO + " INTEGER," +
                ATIVACAO_STATUS_TRANSACAO + " TEXT," +
                ATIVACAO_ID_ERRO + " INTEGER," +
                ATIVACAO_IS_CAPTCHA_VALIDATE + " TEXT," +
                ATIVACAO_IS_SMS_ATIVADO + " INTEGER," +
                ATIVACAO_IS_EMAIL_ATIVADO + " INTEGER" +
                ");";
    }


    /**
     * Reopens the connection after close has shut it; the field is never null here because the
     * constructor assigns it.
     */
    private void open() {
        if (!sqLiteDatabase.isOpen()) {
            sqLiteDatabase = getWritableDatabase();
        }
    }

    /**
     * Synchronized with close so one thread cannot close the cached handle while another is
     * reopening it.
     */
    public synchronized SQLiteDatabase getSQLiteDatabase() {
        open();
        return sqLiteDatabase;
    }

    @Override
    public synchronized void close() {
        if ((sqLiteDatabase != null) && (sqLiteDatabase.isOpen())) {
            sqLiteDatabase.close();
        }
    }

}
