/*
 * Stores and reads activation records in the SQLite table ATIVACAO through the shared
 * DatabaseManager, converting between AtivacaoVO objects and rows. One lazily created instance
 * serves the app, and every operation gets the database from the manager. When a write throws, or
 * a read gets no cursor, the code calls tratarExcecaoAtivacao, which runs the manager's CREATE
 * TABLE statement for ATIVACAO. The email and SMS flags are nullable Booleans kept in integer
 * columns as -1 for null, 1 for true and 0 for false, and the three read methods map those codes
 * back in slightly different ways. Reads return a HashSet, so rows equal under AtivacaoVO's
 * equality appear only once.
 */
package br.com.solsaza.rpc.android.core.iteractor.repository.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import br.com.solsaza.rpc.android.core.data.vo.AtivacaoVO;
import br.com.solsaza.rpc.android.core.exception.DAOException;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;

import java.util.HashSet;
import java.util.Set;

public class AtivacaoDaoImpl implements AtivacaoDao {

    /**
     * Single shared instance, set by the first getInstance call and not replaced afterwards.
     */
    private static AtivacaoDaoImpl INSTANCE = null;

    /**
     * Always holds the application context, so the static instance keeps no activity alive.
     */
    private Context mContext;
    private DatabaseManager mDatabaseManager;

    private AtivacaoDaoImpl(Context mContext) {
        this.mContext = mContext.getApplicationContext();
        mDatabaseManager = DatabaseManager.getInstance(mContext);
    }

    /**
     * Returns the shared instance and creates it on the first call; later calls ignore the ctx
     * they pass.
     */
    public static AtivacaoDaoImpl getInstance(Context ctx) {
        if (INSTANCE == null) {
            INSTANCE = new AtivacaoDaoImpl(ctx.getApplicationContext());
        }
        return INSTANCE;
    }

    /**
     * Writes one row from vo. If anything throws, the table is created through
     * tratarExcecaoAtivacao and the method returns normally. The caller sees a DAOException only
     * when that table creation fails itself.
     */
    @Override
    public void insertAtivacao(final AtivacaoVO vo) throws DAOException {
        try {
            ContentValues values = new ContentValues();
            values.put("idFaseAtivacao", vo.getIdFaseAtivacao());
            values.put("descFaseAtivacao", vo.getDescFaseAtivacao());
            values.put("statusTransacaoAtivacao", vo.getStatusTransacaoAtivacao());
            values.put("idErroAtivacao", vo.getIdErroAtivacao());
            values.put("flagAtivacao", vo.getFlagAtivacao());
            values.put("idTerminalAtivacao", vo.getIdTerminalAtivacao());
            values.put("idUsuarioAtivacao", vo.getIdUsuarioAtivacao());
            values.put("isCaptchaValidate", vo.isCaptchaValidate());

            // Ativações por EMAIL/SMS
            Boolean boolSms = null;
            // These locals record whether each flag is null; a non-null flag is then read again
            // from vo and unboxed in the ternaries below.
            Boolean boolEmail = null;
            if (vo.isSmsAtivado() != null) {
                boolSms = vo.isSmsAtivado();
            }
            if (vo.isEmailAtivado() != null) {
                boolEmail = vo.isEmailAtivado();
            }
            // Encodes the nullable flag as an int: null becomes -1, true becomes 1 and false
            // becomes 0. For example, an email flag left unset is stored as -1 and an SMS flag set
            // to false is stored as 0.
            values.put("isEmailAtivado", (boolEmail == null) ? -1 : ((vo.isEmailAtivado()) ? 1 : 0));
            values.put("isSmsAtivado", (boolSms == null) ? -1 : ((vo.isSmsAtivado()) ? 1 : 0));

            // SQLiteDatabase.insert reports a constraint failure by returning -1 instead of
            // throwing, so that case does not reach the catch below.
            mDatabaseManager.getSQLiteDatabase().insert("ATIVACAO", "", values);

        } catch (Exception e) {
            // Reached on any Exception, including a missing table. After the table is created, the
            // row from vo is not written again on this path.
            tratarExcecaoAtivacao(mContext);
        }
    }

    /**
     * Reads every row of ATIVACAO into a new set; with no rows it returns an empty set rather than
     * null.
     */
    @Override
    public Set<AtivacaoVO> getAtivacoes() throws DAOException {
        Cursor cursor = null;
        Set<AtivacaoVO> ativacaoSet = null;
        try {
            ativacaoSet = new HashSet<>();
            // Plain query with no filter, grouping, ordering or limit. The projection lists the
            // same columns that insertAtivacao writes, so every getColumnIndex call below finds
            // its column.
            cursor = mDatabaseManager.getSQLiteDatabase()
                    .query(
                            false,
                            "ATIVACAO",
                            new String[]{
                                    "idTerminalAtivacao",
                                    "idFaseAtivacao",
                                    "descFaseAtivacao",
                                    "statusTransacaoAtivacao",
                                    "idErroAtivacao",
                                    "flagAtivacao",
                                    "idUsuarioAtivacao",
                                    "isCaptchaValidate",
                                    "isEmailAtivado",
                                    "isSmsAtivado"
                            },
                            null,
                            null,
                            null,
                            null,
                            null,
                            null
                    );
            // A null cursor is handled like a missing table: it triggers table creation, and the
            // empty set is returned afterwards.
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        AtivacaoVO vo = new AtivacaoVO();
                        vo.setIdTerminalAtivacao(cursor.getLong(cursor.getColumnIndex("idTerminalAtivacao")));
                        vo.setIdFaseAtivacao(cursor.getLong(cursor.getColumnIndex("idFaseAtivacao")));
                        vo.setDescFaseAtivacao(cursor.getString(cursor.getColumnIndex("descFaseAtivacao")));
                        vo.setStatusTransacaoAtivacao(cursor.getInt(cursor.getColumnIndex("statusTransacaoAtivacao")));
                        vo.setIdErroAtivacao(cursor.getInt(cursor.getColumnIndex("idErroAtivacao")));
                        vo.setFlagAtivacao(cursor.getInt(cursor.getColumnIndex("flagAtivacao")));
                        vo.setIdUsuarioAtivacao(cursor.getLong(cursor.getColumnIndex("idUsuarioAtivacao")));
                        // Read with getString, so a numeric stored value arrives as its text form,
                        // such as "1".
                        vo.setCaptchaValidate(cursor.getString(cursor.getColumnIndex("isCaptchaValidate")));

                        // Ativacoes por EMAIL/SMS
                        Boolean email = false;
                        Boolean sms = false;
                        // Decodes the flag: -1 gives null, 1 gives true, and any other value keeps
                        // the default false. That includes 0 and a SQL NULL column, since getInt
                        // reads NULL as 0.
                        if (cursor.getInt(cursor.getColumnIndex("isEmailAtivado")) != -1) {
                            if (cursor.getInt(cursor.getColumnIndex("isEmailAtivado")) == 1) {
                                email = true;
                            }
                        } else {
                            email = null;
                        }
                        if (cursor.getInt(cursor.getColumnIndex("isSmsAtivado")) != -1) {
                            if (cursor.getInt(cursor.getColumnIndex("isSmsAtivado")) == 1) {
                                sms = true;
                            }
                        } else {
                            sms = null;
                        }

                        vo.setEmailAtivado(email);
                        vo.setSmsAtivado(sms);

                        // Rows that are equal under AtivacaoVO's equals and hashCode are kept only
                        // once.
                        ativacaoSet.add(vo);
                    } while (cursor.moveToNext());
                }
            } else {
                tratarExcecaoAtivacao(mContext);
            }
        } catch (DAOException e) {
            tratarExcecaoAtivacao(mContext);
        } finally {
            // Closing in finally releases the cursor on every path, including when an exception
            // leaves the method.
            if (cursor != null) {
                cursor.close();
            }
        }
        return ativacaoSet;
    }

    // Cria a tabela ATIVACAO; falhas são relançadas como DAOException
    private void tratarExcecaoAtivacao(Context context) throws DAOException {
        try {
            DatabaseManager databaseManager = DatabaseManager.getInstance(context);
            // A null manager is turned into a DAOException, which the catch below logs and
            // rethrows like any other failure.
            if (databaseManager == null) {
                throw new DAOException("DatabaseManager Inv\u00e1lido!");
            }
            // The CREATE TABLE text comes from DatabaseManager, so its columns must match the
            // names this class reads and writes.
            String sql = databaseManager.montaCreateTableAtivacao();
            databaseManager.getSQLiteDatabase().execSQL(sql);
        } catch (Exception e) {
            RecargaLog.logging(this.getClass().getSimpleName(), "Falha ao criar tabela ATIVACAO", e);
            // Only the message is carried into the new DAOException, so the original stack trace
            // survives only in the RecargaLog entry.
            throw new DAOException(e.getMessage());
        }
    }

    /**
     * Same read as getAtivacoes, limited to rows whose idTerminalAtivacao equals the argument,
     * which is bound through the ? placeholder.
     */
    @Override
    public Set<AtivacaoVO> getAtivacoesPorTerminal(String idTerminalAtivacao) throws DAOException {
        Cursor cursor = null;
        Set<AtivacaoVO> ativacaoSet = null;
        try {
            ativacaoSet = new HashSet<>();
            String selectionArgs[] = new String[1];
            selectionArgs[0] = idTerminalAtivacao;
            cursor = mDatabaseManager.getSQLiteDatabase()
                    .query(
                            false,
                            "ATIVACAO",
                            new String[]{
                                    "idTerminalAtivacao",
                                    "idFaseAtivacao",
                                    "descFaseAtivacao",
                                    "statusTransacaoAtivacao",
                                    "idErroAtivacao",
                                    "flagAtivacao",
                                    "idUsuarioAtivacao",
                                    "isCaptchaValidate",
                                    "isEmailAtivado",
                                    "isSmsAtivado"
                            },
                            "idTerminalAtivacao=?",
                            selectionArgs,
                            null,
                            null,
                            null,
                            null
                    );
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        AtivacaoVO vo = new AtivacaoVO();
                        vo.setIdTerminalAtivacao(cursor.getLong(cursor.getColumnIndex("idTerminalAtivacao")));
                        vo.setIdFaseAtivacao(cursor.getLong(cursor.getColumnIndex("idFaseAtivacao")));
                        vo.setDescFaseAtivacao(cursor.getString(cursor.getColumnIndex("descFaseAtivacao")));
                        vo.setStatusTransacaoAtivacao(cursor.getInt(cursor.getColumnIndex("statusTransacaoAtivacao")));
                        vo.setIdErroAtivacao(cursor.getInt(cursor.getColumnIndex("idErroAtivacao")));
                        vo.setFlagAtivacao(cursor.getInt(cursor.getColumnIndex("flagAtivacao")));
                        vo.setIdUsuarioAtivacao(cursor.getLong(cursor.getColumnIndex("idUsuarioAtivacao")));
                        vo.setCaptchaValidate(cursor.getString(cursor.getColumnIndex("isCaptchaValidate")));

                        // Ativacoes por EMAIL/SMS
                        Boolean email = null;
                        Boolean sms = null;

                        // Here the defaults are null and only a code other than -1 sets a value.
                        // The outcome matches getAtivacoes: -1 gives null, 1 gives true and any
                        // other code gives false.
                        if (cursor.getInt(cursor.getColumnIndex("isEmailAtivado")) != -1) {
                            if (cursor.getInt(cursor.getColumnIndex("isEmailAtivado")) == 1) {
                                email = true;
                            } else {
                                email = false;
                            }
                        }
                        if (cursor.getInt(cursor.getColumnIndex("isSmsAtivado")) != -1) {
                            if (cursor.getInt(cursor.getColumnIndex("isSmsAtivado")) == 1) {
                                sms = true;
                            } else {
                                sms = false;
                            }
                        }

                        vo.setEmailAtivado(email);
                        vo.setSmsAtivado(sms);

                        ativacaoSet.add(vo);
                    } while (cursor.moveToNext());
                }
            } else {
                // Same handling as getAtivacoes: a null cursor leads to table creation and an
                // empty result.
                tratarExcecaoAtivacao(mContext);
            }
        } catch (DAOException e) {
            tratarExcecaoAtivacao(mContext);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return ativacaoSet;
    }

    /**
     * Same read filtered by idUsuarioAtivacao, but its flag decoding differs from the other two
     * read methods.
     */
    @Override
    public Set<AtivacaoVO> getAtivacoesPorUsuario(String s) throws DAOException {
        Cursor cursor = null;
        Set<AtivacaoVO> ativacaoSet = null;
        try {

            String selectionArgs[] = {s};
            ativacaoSet = new HashSet<>();

            cursor = mDatabaseManager.getSQLiteDatabase()
                    .query(
                            false,
                            "ATIVACAO",
                            new String[]{
                                    "idTerminalAtivacao",
                                    "idFaseAtivacao",
                                    "descFaseAtivacao",
                                    "statusTransacaoAtivacao",
                                    "idErroAtivacao",
                                    "flagAtivacao",
                                    "idUsuarioAtivacao",
                                    "isCaptchaValidate",
                                    "isEmailAtivado",
                                    "isSmsAtivado"
                            },
                            "idUsuarioAtivacao=?",
                            selectionArgs,
                            null,
                            null,
                            null,
                            null
                    );
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        AtivacaoVO vo = new AtivacaoVO();
                        vo.setIdTerminalAtivacao(cursor.getLong(cursor.getColumnIndex("idTerminalAtivacao")));
                        vo.setIdFaseAtivacao(cursor.getLong(cursor.getColumnIndex("idFaseAtivacao")));
                        vo.setDescFaseAtivacao(cursor.getString(cursor.getColumnIndex("descFaseAtivacao")));
                        vo.setStatusTransacaoAtivacao(cursor.getInt(cursor.getColumnIndex("statusTransacaoAtivacao")));
                        vo.setIdErroAtivacao(cursor.getInt(cursor.getColumnIndex("idErroAtivacao")));
                        vo.setFlagAtivacao(cursor.getInt(cursor.getColumnIndex("flagAtivacao")));
                        vo.setIdUsuarioAtivacao(cursor.getLong(cursor.getColumnIndex("idUsuarioAtivacao")));
                        vo.setCaptchaValidate(cursor.getString(cursor.getColumnIndex("isCaptchaValidate")));

                        // Ativacoes por EMAIL/SMS
                        Boolean email = cursor.getInt(cursor.getColumnIndex("isEmailAtivado")) == 1;
                        Boolean sms = cursor.getInt(cursor.getColumnIndex("isSmsAtivado")) == 1;

                        // Only the code 1 survives this step: 1 gives true, while 0 and -1 both
                        // become null. A flag stored as false by insertAtivacao therefore reads
                        // back here as null, whereas getAtivacoesPorTerminal returns false for it.
                        if (!email) {
                            email = null;
                        }
                        if (!sms) {
                            sms = null;
                        }

                        vo.setEmailAtivado(email);
                        vo.setSmsAtivado(sms);

                        ativacaoSet.add(vo);
                    } while (cursor.moveToNext());
                }
            } else {
                // A null cursor again leads to table creation and an empty result.
                tratarExcecaoAtivacao(mContext);
            }
        } catch (DAOException e) {
            tratarExcecaoAtivacao(mContext);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return ativacaoSet;
    }

    /**
     * Targets every row whose idTerminalAtivacao equals the VO's terminal id, converted to text
     * for the placeholder, so all phases of that terminal match.
     */
    @Override
    public void updateAtivacao(AtivacaoVO ativacaoVO) throws DAOException {
        try {
            String whereClause;
            String whereArgs[];
            ContentValues values = new ContentValues();
            whereClause = "idTerminalAtivacao=?";

            whereArgs = new String[]{
                    String.valueOf(ativacaoVO.getIdTerminalAtivacao())
            };

            mDatabaseManager.getSQLiteDatabase().update("ATIVACAO", values, whereClause, whereArgs);
        } catch (Exception sqlexception) {
            // Like the other writes, a failure here creates the table and returns without an
            // exception unless that creation fails.
            tratarExcecaoAtivacao(mContext);
        }
    }

    /**
     * Removes all rows, then deletes the table's entry in sqlite_sequence, so an AUTOINCREMENT
     * key, if the table has one, starts again from 1. The two statements run in this order and are
     * not wrapped in a transaction.
     */
    @Override
    public void deleteAllAtivacao() throws DAOException {
        try {
            String sql = "DELETE FROM ATIVACAO";
            mDatabaseManager.getSQLiteDatabase().execSQL(sql);
            sql = "delete from sqlite_sequence where name='ATIVACAO'";
            mDatabaseManager.getSQLiteDatabase().execSQL(sql);
        } catch (Exception e) {
            tratarExcecaoAtivacao(mContext);
        }
    }

    /**
     * Deletes every row for the given terminal id; a failure triggers table creation in the same
     * way as the other writes.
     */
    @Override
    public void deleteAllByTerminal(String terminal) throws DAOException {
        try {
            String whereArgs[] = new String[]{
                    terminal
            };
            mDatabaseManager.getSQLiteDatabase().delete("ATIVACAO", "idTerminalAtivacao=?", whereArgs);
        } catch (Exception sqlexception) {
            tratarExcecaoAtivacao(mContext);
        }
    }

    /**
     * Deletes the rows that match both the phase id and the terminal id. The order fase, terminal
     * in whereArgs follows the order of the placeholders.
     */
    @Override
    public void deleteById(String fase, String terminal) throws DAOException {
        try {
            String whereClause = "idFaseAtivacao=? AND idTerminalAtivacao=?;";
            String whereArgs[] = {fase, terminal};
            mDatabaseManager.getSQLiteDatabase().delete("ATIVACAO", whereClause, whereArgs);
        } catch (Exception sqlexception) {
            tratarExcecaoAtivacao(mContext);
        }
    }
}
