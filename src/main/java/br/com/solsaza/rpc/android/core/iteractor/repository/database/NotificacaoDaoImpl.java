/*
 * Stores NotificacaoVO records in the NOTIFICACAO table through the shared DatabaseManager
 * connection. One lazily created instance holds that manager, and every method asks it for the
 * handle, so a closed connection is reopened on demand. Inserts set the read flag as 1 or 0 and
 * let SQLite fill _id and the receipt time. Reads, updates and deletes by row go through _id, and
 * the unread checks count rows whose LIDA is 0. Most failures reach callers as DAOException
 * carrying only the original message.
 */
package br.com.solsaza.rpc.android.core.iteractor.repository.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;

import br.com.solsaza.rpc.android.core.data.vo.NotificacaoVO;
import br.com.solsaza.rpc.android.core.exception.DAOException;

import java.util.ArrayList;
import java.util.List;

import static br.com.solsaza.rpc.android.core.iteractor.repository.database.DatabaseManager.NOTIFICACAO_ACAO;
import static br.com.solsaza.rpc.android.core.iteractor.repository.database.DatabaseManager.NOTIFICACAO_CODIGO;
import static br.com.solsaza.rpc.android.core.iteractor.repository.database.DatabaseManager.NOTIFICACAO_DATA_RECEBIMENTO;
import static br.com.solsaza.rpc.android.core.iteractor.repository.database.DatabaseManager.NOTIFICACAO_ID;
import static br.com.solsaza.rpc.android.core.iteractor.repository.database.DatabaseManager.NOTIFICACAO_LIDA;
import static br.com.solsaza.rpc.android.core.iteractor.repository.database.DatabaseManager.NOTIFICACAO_MENSAGEM;
import static br.com.solsaza.rpc.android.core.iteractor.repository.database.DatabaseManager.NOTIFICACAO_SUBTITULO;
import static br.com.solsaza.rpc.android.core.iteractor.repository.database.DatabaseManager.NOTIFICACAO_TIPO;
import static br.com.solsaza.rpc.android.core.iteractor.repository.database.DatabaseManager.NOTIFICACAO_TITULO;

public class NotificacaoDaoImpl implements NotificacaoDao {

    private final DatabaseManager mDatabaseManager;

    private static NotificacaoDaoImpl INSTANCE = null;

    private NotificacaoDaoImpl(Context context) {
        mDatabaseManager = DatabaseManager.getInstance(context);
    }

    /**
     * Builds the instance only on the first call; later contexts are ignored because the
     * DatabaseManager singleton is already bound.
     */
    public static NotificacaoDaoImpl getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new NotificacaoDaoImpl(context);
        }
        return INSTANCE;
    }

    @Override
    public void insertNotificacao(NotificacaoVO notificacaoVO) throws DAOException {
        try {
            ContentValues initialValues = new ContentValues();
            initialValues.put(NOTIFICACAO_TITULO, notificacaoVO.getTitulo());
            initialValues.put(NOTIFICACAO_SUBTITULO, notificacaoVO.getSubtitulo());
            initialValues.put(NOTIFICACAO_MENSAGEM, notificacaoVO.getMensagem());
            initialValues.put(NOTIFICACAO_TIPO, notificacaoVO.getTipo());
            initialValues.put(NOTIFICACAO_ACAO, notificacaoVO.getAcao());
            // Booleans are stored as integers: true becomes 1 and false 0, the values that
            // getListNotificacao, isNewNotificacao and countNotification test for.
            initialValues.put(NOTIFICACAO_LIDA, notificacaoVO.isLida() ? 1 : 0);
            mDatabaseManager.getSQLiteDatabase().insert(DatabaseManager.TABLE_NOTIFICACAO, "", initialValues);
        } catch (Exception e) {
            throw new DAOException(e.getMessage());
        }
    }

    @Override
    public List<NotificacaoVO> getListNotificacao() throws DAOException {
        List<NotificacaoVO> listNotificacao = new ArrayList<>();
        Cursor cField = null;
        try {

            // Selects the stored columns plus the receipt time reformatted by strftime as
            // day/month/year text under its original name, and sorts by LIDA ascending, so unread
            // rows (0) come before read rows (1).
            cField = mDatabaseManager.getSQLiteDatabase().query(
                    false, DatabaseManager.TABLE_NOTIFICACAO, new String[]{
                            NOTIFICACAO_ID,
                            NOTIFICACAO_CODIGO,
                            NOTIFICACAO_TITULO,
                            NOTIFICACAO_MENSAGEM,
                            NOTIFICACAO_SUBTITULO,
                            NOTIFICACAO_LIDA,
                            NOTIFICACAO_ACAO,
                            NOTIFICACAO_TIPO,
                            "strftime('%d/%m/%Y',"+NOTIFICACAO_DATA_RECEBIMENTO+") AS "+NOTIFICACAO_DATA_RECEBIMENTO
                    }, null, null, null, null, NOTIFICACAO_LIDA+","+NOTIFICACAO_DATA_RECEBIMENTO, null);
            if (cField == null) {
                throw new DAOException("Notificações não encontradas.");
            }
            // moveToFirst returns false on an empty table, so the loop is skipped and an empty
            // list is returned instead of an error.
            if (cField.moveToFirst()) {
                do {
                    NotificacaoVO notificacaoVO = new NotificacaoVO();
                    notificacaoVO.setIdNotificacao(cField.getLong(cField.getColumnIndex(NOTIFICACAO_ID)));
                    notificacaoVO.setCdNotificacao(cField.getLong(cField.getColumnIndex(NOTIFICACAO_CODIGO)));
                    notificacaoVO.setTitulo(cField.getString(cField.getColumnIndex(NOTIFICACAO_TITULO)));
                    notificacaoVO.setSubtitulo(cField.getString(cField.getColumnIndex(NOTIFICACAO_SUBTITULO)));
                    notificacaoVO.setMensagem(cField.getString(cField.getColumnIndex(NOTIFICACAO_MENSAGEM)));
                    // Because of the alias, this lookup finds the formatted day/month/year text,
                    // not the raw timestamp.
                    notificacaoVO.setData(cField.getString(cField.getColumnIndex(NOTIFICACAO_DATA_RECEBIMENTO)));
                    // Only the value 1 counts as read; 0 or any other stored value maps to false.
                    notificacaoVO.setLida(cField.getInt(cField.getColumnIndex(NOTIFICACAO_LIDA)) == 1);
                    notificacaoVO.setAcao(cField.getString(cField.getColumnIndex(NOTIFICACAO_ACAO)));
                    notificacaoVO.setTipo(cField.getString(cField.getColumnIndex(NOTIFICACAO_TIPO)));
                    listNotificacao.add(notificacaoVO);
                } while (cField.moveToNext());
            }
        } catch (Exception e) {
            throw new DAOException(e.getMessage());
        } finally {
            if (cField != null) {
                cField.close();
            }
        }
        return listNotificacao;
    }

    @Override
    public boolean isNewNotificacao() throws DAOException {
        long qtdNotificacao;
        try {
            // Counts rows with LIDA = 0 through a COUNT query bound to "0"; for example, three
            // unread rows give 3, so the result is true.
            qtdNotificacao = DatabaseUtils.queryNumEntries(mDatabaseManager.getSQLiteDatabase(), DatabaseManager.TABLE_NOTIFICACAO, NOTIFICACAO_LIDA + "=?", new String[]{"0"});
        } catch (Exception e) {
            throw new DAOException(e.getMessage());
        }
        return qtdNotificacao > 0;
    }

    @Override
    public void updateNotificacaoLida(NotificacaoVO notificacaoVO, boolean isLida) throws DAOException {
        try {
            ContentValues cv = new ContentValues();
            cv.put(NOTIFICACAO_LIDA, isLida ? 1 : 0);
            // Matches the row by _id only; if no row has that id, zero rows change and no error is
            // raised.
            String[] whereArgs = new String[]{String.valueOf(notificacaoVO.getIdNotificacao())};
            mDatabaseManager.getSQLiteDatabase().update(DatabaseManager.TABLE_NOTIFICACAO, cv, NOTIFICACAO_ID + "=?", whereArgs);
        } catch (Exception e) {
            throw new DAOException(e.getMessage());
        }
    }

    @Override
    public void deleteAllNotificacao() throws DAOException {
        // These statements run outside a try block, so a failure reaches the caller as the SQLite
        // runtime exception, not as DAOException.
        mDatabaseManager.getSQLiteDatabase().execSQL("DELETE FROM NOTIFICACAO");
        // Removing the table's entry from sqlite_sequence resets the AUTOINCREMENT counter, so the
        // next insert gets _id 1 instead of continuing from the last value.
        mDatabaseManager.getSQLiteDatabase().execSQL("delete from sqlite_sequence where name='NOTIFICACAO'");
    }

    @Override
    public void deleteByWeek() throws DAOException {
        // Removes rows that are both read and received at least one day ago; with DATA_RECEBIMENTO
        // stored as UTC text, a read row from 30 hours earlier is deleted while an unread row of
        // any age is kept.
        mDatabaseManager.getSQLiteDatabase().execSQL("DELETE FROM NOTIFICACAO WHERE DATA_RECEBIMENTO <= datetime('now','-1 days') AND LIDA=1");
    }

    @Override
    public void deleteById(NotificacaoVO notificacaoVO) throws DAOException {
        try {
            String[] whereArgs = new String[]{String.valueOf(notificacaoVO.getIdNotificacao())};
            mDatabaseManager.getSQLiteDatabase().delete(DatabaseManager.TABLE_NOTIFICACAO, NOTIFICACAO_ID + "=?", whereArgs);
        } catch (Exception e) {
            throw new DAOException(e.getMessage());
        }
    }

    @Override
    public long countNotification() throws DAOException {
        try{
            // Runs the same unread count as isNewNotificacao but returns the number itself, so
            // callers can show it.
            return DatabaseUtils.queryNumEntries(mDatabaseManager.getSQLiteDatabase(), DatabaseManager.TABLE_NOTIFICACAO, NOTIFICACAO_LIDA + "=?", new String[]{"0"});
        } catch (Exception e) {
            throw new DAOException(e.getMessage());
        }
    }
}
