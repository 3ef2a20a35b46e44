/*
 * Persists actions and their responses in two SQLite tables, turning value objects into rows with
 * ContentValues and rows back into objects through cursors. One lazily created instance holds the
 * DatabaseManager, and every method asks it for the database at call time. The transaction methods
 * delegate to Android's SQLiteDatabase begin, setTransactionSuccessful and endTransaction, so a
 * caller must mark success between begin and end for the work to commit. Inserts and queries
 * rethrow any failure as DAOException carrying only the original message.
 */
package br.com.solsaza.rpc.android.core.iteractor.repository.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteTransactionListener;

import br.com.solsaza.rpc.android.core.data.vo.AtendimentoAcaoVO;
import br.com.solsaza.rpc.android.core.data.vo.AtendimentoRespostaVO;
import br.com.solsaza.rpc.android.core.exception.DAOException;

import java.util.ArrayList;
import java.util.List;

public class AtendimentoDaoImpl implements AtendimentoDao {

    //Classe que gerencia o banco de dados
    private final DatabaseManager mDatabaseManager;

    //Instancia de AtendimentoDaoImpl
    private static AtendimentoDaoImpl instance = null;

    /**
     * Retona a unica instancia desta classe.
     *
     * @return instance
     */
    public static AtendimentoDaoImpl getInstance(Context context) {

        // Created on the first call; later calls return the same object and ignore their context
        // argument.
        if (instance == null) {
            instance = new AtendimentoDaoImpl(context);
        }

        return instance;
    }

    /**
     * Construtor privado deste objeto.
     */
    private AtendimentoDaoImpl(Context context) {
        // Kept for the object's lifetime; each method fetches the SQLiteDatabase from it when it
        // runs.
        this.mDatabaseManager = DatabaseManager.getInstance(context);
    }

    public void beginTransaction() throws DAOException {
        // The listener's callbacks are all empty. Android nests transactions, and only the
        // outermost endTransaction commits, and only when every level was marked successful.
        mDatabaseManager.getSQLiteDatabase().beginTransactionWithListener(new SQLiteTransactionListener() {
            @Override
            public void onBegin() {
            }

            @Override
            public void onCommit() {
            }

            @Override
            public void onRollback() {
            }
        });
    }

    public void successfulTransaction() throws DAOException {
        // Without this call before endTransaction, endTransaction rolls the work back.
        mDatabaseManager.getSQLiteDatabase().setTransactionSuccessful();
    }

    public void endTransaction() throws DAOException {
        mDatabaseManager.getSQLiteDatabase().endTransaction();
    }

    public void insertAcao(AtendimentoAcaoVO atendimentoVO) throws DAOException {
        ContentValues valueList = null;

        try {
            valueList = new ContentValues();
            // getAcaoById reads these same column names back, so renaming a column means changing
            // both places.
            valueList.put("ID_ACAO", atendimentoVO.getId_acao());
            valueList.put("DS_ACAO", atendimentoVO.getDs_acao());
            valueList.put("TP_ACAO", atendimentoVO.getTp_acao());
            valueList.put("TM_RESP", atendimentoVO.getTamanhoResposta());
            valueList.put("TP_ENTRADA", atendimentoVO.getTipoEntrada());

            mDatabaseManager.getSQLiteDatabase().insert("ATENDIMENTO_ACAO", "", valueList);
        } catch (Exception e) {
            // The original exception and its stack trace are not attached, only its message.
            throw new DAOException(e.getMessage());
        }
    }

    public AtendimentoAcaoVO getAcaoById(long id) throws DAOException {

        AtendimentoAcaoVO atendimentoVO = null;
        Cursor cursor = null;
        // The id is embedded as a quoted literal, e.g. id 7 gives the filter ID_ACAO='7'.
        try {

            //Define coluna e informação para consulta.
            String selection = "ID_ACAO" + "=" + "'" + String.valueOf(id) + "'";

            //Realiza uma consulta.
            cursor = mDatabaseManager.getSQLiteDatabase().query(true, "ATENDIMENTO_ACAO", new String[]{"ID_ACAO", "DS_ACAO", "TP_ACAO", "TP_ENTRADA", "TM_RESP"}, selection, null, null, null, null, null);

            atendimentoVO = new AtendimentoAcaoVO();

            // Exactly one row is required: zero or several matches both end in DAOException, so
            // duplicate ID_ACAO values make the action unreadable.
            if (cursor.getCount() == 1) {
                // From the initial position before the first row, this lands on the single row.
                cursor.moveToNext();
                atendimentoVO.setId_acao(cursor.getLong(cursor.getColumnIndexOrThrow("ID_ACAO")));
                atendimentoVO.setDs_acao(cursor.getString(cursor.getColumnIndexOrThrow("DS_ACAO")));
                atendimentoVO.setTp_acao(cursor.getString(cursor.getColumnIndexOrThrow("TP_ACAO")));
                atendimentoVO.setTamanhoResposta(cursor.getLong(cursor.getColumnIndexOrThrow("TM_RESP")));
                atendimentoVO.setTipoEntrada(cursor.getString(cursor.getColumnIndexOrThrow("TP_ENTRADA")));

            } else {
                // Caught by the catch below and rewrapped, so the caller gets a new DAOException
                // with this same message.
                throw new DAOException("Ação não encontrada.");
            }

        } catch (Exception e) {
            throw new DAOException(e.getMessage());
        } finally {
            // Runs on success and on every thrown path, so the cursor is always released once
            // opened.
            if (cursor != null) {
                cursor.close();
            }
        }

        return atendimentoVO;
    }

    public void deleteAllAcao() throws DAOException {

        // Deleting the table's sqlite_sequence entry resets AUTOINCREMENT so new keys start again
        // from 1. SQL errors here are not wrapped in DAOException.
        mDatabaseManager.getSQLiteDatabase().execSQL("DELETE FROM " + "ATENDIMENTO_ACAO");
        mDatabaseManager.getSQLiteDatabase().execSQL("delete from sqlite_sequence where name='ATENDIMENTO_ACAO'");

    }

    public void insertResposta(AtendimentoRespostaVO atendimentoRespostaVO) throws DAOException {
        ContentValues valueList = null;

        try {
            valueList = new ContentValues();
            // Links the response to an action's ID_ACAO; getListRespostaByAcaoId filters on this
            // column.
            valueList.put("FK_ID_ACAO", atendimentoRespostaVO.getIdAcao());
            valueList.put("DS_RESPOSTA", atendimentoRespostaVO.getDsResposta());
            valueList.put("ID_PROCESSO", atendimentoRespostaVO.getIdProcesso());
            valueList.put("ID_PROXIMA_ACAO", atendimentoRespostaVO.getIdProximaAcao());
            valueList.put("ID_RESPOSTA", atendimentoRespostaVO.getIdResposta());
            valueList.put("TP_RESPOSTA", atendimentoRespostaVO.getTpResposta());

            mDatabaseManager.getSQLiteDatabase().insert("ATENDIMENTO_RESPOSTA", "", valueList);
        } catch (Exception e) {
            throw new DAOException(e.getMessage());
        }
    }

    /**
     * Returns every response whose FK_ID_ACAO matches; no match yields an empty list rather than
     * an exception.
     */
    public List<AtendimentoRespostaVO> getListRespostaByAcaoId(long id) throws DAOException {

        Cursor cursor = null;
        AtendimentoRespostaVO atendimentoRespostaVO = null;
        List<AtendimentoRespostaVO> atendimentoRespostasVO = new ArrayList<>();

        // The query uses distinct, so rows identical across all six selected columns come back
        // once, e.g. a response inserted twice appears a single time.
        try {

            //Define coluna e informação para consulta.
            String selection = "FK_ID_ACAO" + "=" + "'" + String.valueOf(id) + "'";

            //Realiza uma consulta.
            cursor = mDatabaseManager.getSQLiteDatabase().query(true, "ATENDIMENTO_RESPOSTA", new String[]{"FK_ID_ACAO", "DS_RESPOSTA", "ID_PROCESSO", "ID_PROXIMA_ACAO", "ID_RESPOSTA", "TP_RESPOSTA"}, selection, null, null, null, null, null);

            new AtendimentoAcaoVO();

            if (cursor != null) {
                // moveToFirst is false on an empty result, which skips the loop.
                if (cursor.moveToFirst()) {
                    do {
                        // A new object for each row keeps every list entry separate.
                        atendimentoRespostaVO = new AtendimentoRespostaVO();
                        // getColumnIndex returns -1 for a missing column instead of throwing as
                        // getColumnIndexOrThrow does in getAcaoById.
                        atendimentoRespostaVO.setIdAcao(cursor.getLong(cursor.getColumnIndex("FK_ID_ACAO")));
                        atendimentoRespostaVO.setDsResposta(cursor.getString(cursor.getColumnIndex("DS_RESPOSTA")));
                        // ID_PROCESSO is read as an int, while the other numeric columns are read
                        // as longs.
                        atendimentoRespostaVO.setIdProcesso(cursor.getInt(cursor.getColumnIndex("ID_PROCESSO")));
                        atendimentoRespostaVO.setIdProximaAcao(cursor.getLong(cursor.getColumnIndex("ID_PROXIMA_ACAO")));
                        atendimentoRespostaVO.setIdResposta(cursor.getLong(cursor.getColumnIndex("ID_RESPOSTA")));
                        atendimentoRespostaVO.setTpResposta(cursor.getLong(cursor.getColumnIndex("TP_RESPOSTA")));

                        atendimentoRespostasVO.add(atendimentoRespostaVO);
                    } while (cursor.moveToNext());
                }
            } else {
                throw new DAOException("Respostas não encontradas.");
            }

        } catch (Exception e) {
            throw new DAOException(e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return atendimentoRespostasVO;
    }

    public void deleteAllResposta() throws DAOException {

        // Same reset as deleteAllAcao, applied to the response table.
        mDatabaseManager.getSQLiteDatabase().execSQL("DELETE FROM " + "ATENDIMENTO_RESPOSTA");
        mDatabaseManager.getSQLiteDatabase().execSQL("delete from sqlite_sequence where name='ATENDIMENTO_RESPOSTA'");

    }

}
