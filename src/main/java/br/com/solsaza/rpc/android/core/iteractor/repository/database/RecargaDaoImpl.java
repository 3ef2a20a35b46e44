/*
 * Stores and reads recharge data in a SQLite database obtained from DatabaseManager: pending
 * sequence numbers, key/value parameters, inbox messages, notices, transactions identified by
 * terminal plus sequence number, and per-card keys. getInstance lazily builds one shared instance,
 * and every call after that reuses it and its DatabaseManager. Each method runs its query or write
 * on mDatabaseManager.getSQLiteDatabase(), and the query methods close their cursor in a finally
 * block. Error handling differs by method: some wrap failures in DAOException, some log through
 * RecargaLog and return an empty list, null or 0, deleteAllTransacao logs and rethrows a
 * RuntimeException, and a few let exceptions pass through unchanged.
 */
package br.com.solsaza.rpc.android.core.iteractor.repository.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import br.com.solsaza.mobileserver.dto.MessageInbox;
import br.com.solsaza.rpc.android.core.data.vo.ComunicadoVO;
import br.com.solsaza.rpc.android.core.data.vo.ParametroVO;
import br.com.solsaza.rpc.android.core.domain.Transacao;
import br.com.solsaza.rpc.android.core.exception.DAOException;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RecargaDaoImpl implements RecargaDao {

    /**
     * Holds the one instance built by getInstance, so the Context given on any later call has no
     * effect.
     */
    private static RecargaDaoImpl INSTANCE = null;
    private DatabaseManager mDatabaseManager = null;
    
    /**
     * Private so that instances are only created through getInstance; it binds to the
     * DatabaseManager instance for the given context.
     */
    private RecargaDaoImpl(Context ctx) {
        super();
        mDatabaseManager = DatabaseManager.getInstance(ctx);
    }
    
    /**
     * 
     * Retorna uma instancia da classe
     * 
     */
    public static RecargaDaoImpl getInstance(Context ctx) {
        // Only the first call constructs the object, and later calls return that same object
        // whatever ctx they pass.
        if (INSTANCE == null) {
            INSTANCE = new RecargaDaoImpl(ctx);
        }
        return INSTANCE;
    }
    
    /**
     * Reads all columns of PENDENCIA with the distinct flag set and collects the first column of
     * each row as an Integer. Even though DAOException is declared, failures are logged here and
     * the list built so far, possibly empty, is returned.
     */
    @Override
    public List<Integer> getAllPendencia() throws DAOException {
        
        List<Integer> list = new ArrayList<Integer>();
        Cursor cursor = null;
        
        try {
            
            cursor = mDatabaseManager.getSQLiteDatabase().query(true, "PENDENCIA", 
                                                                null,
                                                                null, null,
                                                                null, null, null, null);
            // An empty table skips the loop and yields an empty list, and the distinct flag
            // returns identical rows only once.
            if (cursor.getCount() > 0) {
                while(cursor.moveToNext()) {
                    list.add(cursor.getInt(0));
                }
            }
            
        } catch (Exception e) {
            RecargaLog.logging(this.getClass().getSimpleName(), "ERRO: " + e.getMessage(), e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        
        return list;
        
    }

    /**
     * Adds one CHAVE/VALOR row to PARAMETRO. SQLiteDatabase.insert signals a rejected row by
     * returning -1 instead of throwing, so only exceptions reach the DAOException wrapper.
     */
    @Override
    public void insertParametro(ParametroVO parametro) throws DAOException {

        try {
            
            ContentValues values = new ContentValues();
            
            // Seta os valores no ContetValues
            values.put("CHAVE", parametro.getChave());
            values.put("VALOR", parametro.getValor());
    
            mDatabaseManager.getSQLiteDatabase().insert("PARAMETRO", "", values);
            
        } catch (Exception e) {
            throw new DAOException(e.getMessage());
        }
        
    }

    /**
     * Looks up the PARAMETRO row whose CHAVE equals the argument, passed as a bound selection
     * argument, and returns its key and value.
     */
    @Override
    public ParametroVO getParametro(String chave) throws DAOException {

        Cursor cursor = null;
        ParametroVO parametro = null;
        
        try {
            
            cursor = mDatabaseManager.getSQLiteDatabase().query(true, 
                                                                "PARAMETRO",
                                                                new String[]{ "CHAVE",
                                                                              "VALOR" },
                                                                "CHAVE=?",
                                                                new String[]{ chave },
                                                                null, null, null, null);
            
            // Created before the row count is checked, but it is only returned when exactly one
            // row matched.
            parametro = new ParametroVO();
            
            if (cursor.getCount() == 1) {
                cursor.moveToNext();
                parametro.setChave(cursor.getString(cursor.getColumnIndexOrThrow("CHAVE")));
                parametro.setValor(cursor.getString(cursor.getColumnIndexOrThrow("VALOR")));
            } else {
                // Thrown for zero or for several matching rows. The catch below catches it and
                // wraps it again in a new DAOException with the same message.
                throw new DAOException("ParametroVO não encontrado.");
            }
            
        } catch (Exception e) {
            throw new DAOException(e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        
        return parametro;
        
    }

    /**
     * Copies the public codigoMensagem and complemento fields of the message into a new INBOX row,
     * and wraps any exception in DAOException.
     */
    @Override
    public void insertInbox(MessageInbox message) throws DAOException {

        try {
            
            ContentValues values = new ContentValues();
            
            // Seta os valores no ContetValues
            values.put("CODIGO_MENSAGEM", message.codigoMensagem);
            values.put("COMPLEMENTO", message.complemento);
    
            mDatabaseManager.getSQLiteDatabase().insert("INBOX", "", values);
            
        } catch (Exception e) {
            throw new DAOException(e.getMessage());
        }
        
    }

    /**
     * Saves the notice's type, title and text as one COMUNICADO row.
     */
    @Override
    public void insertComunicado(ComunicadoVO comunicado) throws DAOException {

        try {
            
            ContentValues values = new ContentValues();
            
            // Seta os valores no ContetValues
            values.put("TIPO", comunicado.getTipo());
            values.put("TITULO", comunicado.getTitulo());
            values.put("TEXTO", comunicado.getTexto());
    
            mDatabaseManager.getSQLiteDatabase().insert("COMUNICADO", "", values);
            
        } catch (Exception e) {
            throw new DAOException(e.getMessage());
        }
        
    }

    /**
     * Records one pending sequence number, which getAllPendencia later returns.
     */
    @Override
    public void insertPendencia(Integer sequencial) throws DAOException {

        try {
            
            ContentValues values = new ContentValues();
            
            // Seta os valores no ContetValues
            values.put("SEQUENCIAL", sequencial);
            
            // Insere um novo registro na tabela de pendencia
            mDatabaseManager.getSQLiteDatabase().insert("PENDENCIA", "", values);
            
        } catch (Exception e) {
            throw new DAOException(e.getMessage());
        }
        
    }

    /**
     * No try block, so a SQL error propagates to the caller as an unchecked exception.
     */
    @Override
    public void deleteAllPendencia() {
        mDatabaseManager.getSQLiteDatabase().execSQL("DELETE FROM PENDENCIA");
    }

    @Override
    public void deleteAllParametro() {
        mDatabaseManager.getSQLiteDatabase().execSQL("DELETE FROM PARAMETRO");
    }
    
    /**
     * Fetches the TRANSACAO_NOVO row for a terminal and sequence number. It returns null when no
     * row or more than one row matches, or when any error occurs.
     */
    @Override
    public Transacao getTransacao(Integer terminal, Integer sequencial) {

        Cursor cursor = null;
        Transacao transacao = null;
        
        try {

            // The numbers are joined into the WHERE text. For example, terminal 5 and sequencial
            // 12 give TERMINAL=5 AND SEQUENCIAL=12, and a null argument becomes the text null,
            // which matches no row.
            cursor = mDatabaseManager.getSQLiteDatabase().query(true, 
                                                                "TRANSACAO_NOVO",
                                                                null,
                                                                "TERMINAL=" + terminal
                                                                + " AND " +
                                                                "SEQUENCIAL"
                                                                + "=" + sequencial,
                                                                null, 
                                                                null, null, null, null);
            // A result with anything other than one row leaves transacao null.
            if (cursor.getCount() == 1) {
                cursor.moveToNext();
                transacao = new Transacao();
                transacao.setTerminal(cursor.getInt(cursor.getColumnIndexOrThrow("TERMINAL")));
                transacao.setSequencial(cursor.getInt(cursor.getColumnIndexOrThrow("SEQUENCIAL")));
                transacao.setStatus(cursor.getInt(cursor.getColumnIndexOrThrow("STATUS")));
                transacao.setCodigoMensagem(cursor.getInt(cursor.getColumnIndexOrThrow("CODIGO_MENSAGEM")));
                transacao.setBufferAck(cursor.getString(cursor.getColumnIndexOrThrow("BUFFER_ACK")));
                transacao.setCriptograma(cursor.getString(cursor.getColumnIndexOrThrow("CRIPTOGRAMA")));
            }
            
        } catch (Exception e) {
            RecargaLog.logging(this.getClass().getSimpleName(), "ERRO: " + e.getMessage(), e);
            // Discards a partly filled object, so callers see either a complete Transacao or null.
            transacao = null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        
        return transacao;
        
    }

    /**
     * Changes only STATUS on the row matching the transaction's terminal and sequence number,
     * which are passed as bound arguments. It returns the number of rows updated, so 0 means no
     * such transaction.
     */
    @Override
    public long updateTransacaoStatus(Transacao transacao) throws DAOException {
        
        try {
            
            ContentValues values = new ContentValues();
            
            // Seta os valores no ContetValues
            values.put("STATUS", transacao.getStatus());
            
            //Where (terminal e sequencial)
            String _Where = "TERMINAL=?"
                  + " AND " + "SEQUENCIAL=?";
            
            //Argumentos para terminal e sequencial
            String[] _Param = { transacao.getTerminal().toString(), transacao.getSequencial().toString() };
    
            // A null terminal or sequence number throws a NullPointerException in toString above,
            // and that exception is also wrapped in DAOException.
            return mDatabaseManager.getSQLiteDatabase().update("TRANSACAO_NOVO", 
                                                               values, _Where, _Param);
            
        } catch (Exception e) {
            throw new DAOException(e.getMessage());
        }
        
    }

    /**
     * Same matching as updateTransacaoStatus, but it writes only CRIPTOGRAMA and returns the count
     * of updated rows.
     */
    @Override
    public long updateTransacaoCriptograma(Transacao transacao) throws DAOException {
        
        try {
            
            ContentValues values = new ContentValues();
            
            // Seta os valores no ContetValues
            values.put("CRIPTOGRAMA", transacao.getCriptograma());
            
            //Where (terminal e sequencial)
            String _Where = "TERMINAL=?"
                  + " AND " + "SEQUENCIAL=?";
            
            //Argumentos para terminal e sequencial
            String[] _Param = { transacao.getTerminal().toString(), transacao.getSequencial().toString() };
    
            return mDatabaseManager.getSQLiteDatabase().update("TRANSACAO_NOVO", 
                                                               values, _Where, _Param);
            
        } catch (Exception e) {
            throw new DAOException(e.getMessage());
        }
        
    }

    /**
     * Inserts a transaction row without BUFFER_ACK. That column is filled later by
     * updateTransacaoBufferAck, matched on the same terminal and sequence number.
     */
    @Override
    public void insertTransacao(Transacao transacao) throws DAOException {
        
        try {
            
            ContentValues values = new ContentValues();
            
            // Seta os valores no ContetValues
            values.put("TERMINAL", transacao.getTerminal());
            values.put("SEQUENCIAL", transacao.getSequencial());
            values.put("STATUS", transacao.getStatus());
            values.put("CODIGO_MENSAGEM", transacao.getCodigoMensagem());
            values.put("CRIPTOGRAMA", transacao.getCriptograma());
    
            mDatabaseManager.getSQLiteDatabase().insert("TRANSACAO_NOVO", "", values);
            
        } catch (Exception e) {
            throw new DAOException(e.getMessage());
        }
        
    }

    /**
     * Counts TRANSACAO_NOVO rows. With no catch block, a query failure propagates to the caller.
     */
    @Override
    public int getQuantidadeTransacoes() {
        
        Cursor cursor = null;
        int quantidade = 0;
        
        try {
            
            cursor = mDatabaseManager.getSQLiteDatabase().rawQuery("Select count(*) FROM TRANSACAO_NOVO", null);
            cursor.moveToFirst();
            quantidade = cursor.getInt(0);
            
        } finally {
            // If the query failed, cursor is null and close throws. That exception is logged here,
            // and the original exception still propagates.
            try {
                cursor.close();
            } catch (Exception e) {
                RecargaLog.logging(this.getClass().getSimpleName(), "ERRO: " + e.getMessage(), e);
            }
        }
        
        return quantidade;
        
    }

    /**
     * Clears every transaction. A failure is logged and turned into an unchecked RuntimeException
     * carrying the same message.
     */
    @Override
    public void deleteAllTransacao() {
        
        try {
            mDatabaseManager.getSQLiteDatabase().execSQL("DELETE FROM TRANSACAO_NOVO");
        } catch (Exception e) {
            RecargaLog.logging(this.getClass().getSimpleName(), "ERRO: " + e.getMessage(), e);
            throw new RuntimeException(e.getMessage());
        }
        
    }

    /**
     * Writes BUFFER_ACK for the matching terminal and sequence number and returns the number of
     * rows changed.
     */
    @Override
    public long updateTransacaoBufferAck(Transacao transacao) throws DAOException {
        
        try {
            
            ContentValues values = new ContentValues();
            
            // Seta os valores no ContetValues
            values.put("BUFFER_ACK", transacao.getBufferAck());
            
            //Where (terminal e sequencial)
            String _Where = "TERMINAL=?"
                  + " AND " + "SEQUENCIAL=?";
            
            //Argumentos para terminal e sequencial
            String[] _Param = { transacao.getTerminal().toString(), transacao.getSequencial().toString() };
    
            return mDatabaseManager.getSQLiteDatabase().update("TRANSACAO_NOVO", 
                                                               values, _Where, _Param);
            
        } catch (Exception e) {
            throw new DAOException(e.getMessage());
        }
        
    }

    /**
     * Returns a two-element list holding CHAVE first and ID_CHAVE second, taken from a CHAVES row
     * for the card. It returns null when there is no row or when an error occurs.
     */
    @Override
    public List<String> getChaves(int idCartao) {

        Cursor cursor = null;
        List<String> chave = new ArrayList<String>();
        
        try {

            cursor = mDatabaseManager.getSQLiteDatabase().query(true, 
                                                                "CHAVES",
                                                                null,
                                                                "ID_CARTAO=" + idCartao,
                                                                null, 
                                                                null, null, null, null);
            // Only the first row is read when several match, and without an ORDER BY which row
            // comes first is not fixed.
            if (cursor.getCount() > 0) {
                cursor.moveToNext();
                chave.add(cursor.getString(cursor.getColumnIndexOrThrow("CHAVE")));
                chave.add(cursor.getString(cursor.getColumnIndexOrThrow("ID_CHAVE")));
            } else {
                // The finally block still closes the cursor on this early return.
                return null;
            }
            
        } catch (Exception e) {
            RecargaLog.logging(this.getClass().getSimpleName(), "ERRO: " + e.getMessage(), e);
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        
        return chave;
        
    }

    /**
     * Counts the rows in CHAVES and returns 0 if the query fails.
     */
    @Override
    public int getQtdChaves() {
        Cursor cursor = null;
        try {
            cursor = mDatabaseManager.getSQLiteDatabase().rawQuery("Select count(*) FROM CHAVES", null);
            cursor.moveToFirst();
            return cursor.getInt(0);
        } catch (Exception e) {
            RecargaLog.logging(this.getClass().getSimpleName(), "ERRO: " + e.getMessage(), e);
            return 0;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

    }

    /**
     * Stores a key for the card without a DATA_UTILIZACAO value. updateDtUtilizacaoChave sets that
     * column later, and deleteChave depends on it. Failures are only logged.
     */
    @Override
    public void insertChave(int idCartao, String chave, String idChave) {


        try {
            ContentValues values = new ContentValues();

            // Seta os valores no ContentValues
            values.put("CHAVE", chave);
            values.put("ID_CARTAO", idCartao);
            values.put("ID_CHAVE", idChave);
            mDatabaseManager.getSQLiteDatabase().insert("CHAVES", "", values);

        } catch (Exception e) {
            RecargaLog.logging(this.getClass().getSimpleName(), "ERRO: " + e.getMessage(), e);
        }
    }

    /**
     * Deletes every row that shares the smallest DATA_UTILIZACAO. For example, with values 100,
     * 100 and 200, both rows at 100 are removed. min ignores NULLs and NULL never compares equal,
     * so rows with no date are kept, and if every date is NULL nothing is deleted.
     */
    @Override
    public void deleteChave() {
        try {

            // Remove as chaves utilizadas ha mais tempo
            String sql = "DELETE FROM CHAVES where DATA_UTILIZACAO = (SELECT min(DATA_UTILIZACAO) from CHAVES)";
            mDatabaseManager.getSQLiteDatabase().execSQL(sql);
        } catch (Exception e) {
            RecargaLog.logging(this.getClass().getSimpleName(), "ERRO: " + e.getMessage(), e);
        }
    }

    /**
     * Empties CHAVES, and an error is only logged.
     */
    @Override
    public void deleteAllChaves() {
        try {
            mDatabaseManager.getSQLiteDatabase().execSQL("DELETE FROM CHAVES");
        } catch (Exception e) {
            RecargaLog.logging(this.getClass().getSimpleName(), "ERRO: " + e.getMessage(), e);
        }

    }

    /**
     * Stamps the current time, in milliseconds since the epoch, on every CHAVES row for the card,
     * so those rows become the last ones picked by deleteChave. It returns the number of rows
     * updated.
     */
    @Override
    public long updateDtUtilizacaoChave(int idCartao) {

        try {

            ContentValues values = new ContentValues();

            // Seta os valores no ContetValues
            values.put("DATA_UTILIZACAO", new Date().getTime());

            //Where (idCartao)
            String _Where = "ID_CARTAO=?";

            //Argumentos para idCartao
            String[] _Param = { Integer.toString(idCartao) };

            return mDatabaseManager.getSQLiteDatabase().update("CHAVES",
                    values, _Where, _Param);

        } catch (Exception e) {
            RecargaLog.logging(this.getClass().getSimpleName(), "ERRO: " + e.getMessage(), e);
        }

        // Reached only after an exception has been logged. It also returns 0, the same value as
        // when no row matches.
        return 0;

    }
}
