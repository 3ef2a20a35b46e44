package br.com.solsaza.rpc.android.core.iteractor.service;

import br.com.solsaza.rpc.android.core.exception.PersistenceException;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;

import io.paperdb.Book;
import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * ### Perisistência de dados em disco. Suaviza o acesso ao storage, tornando-o praticamente automático.
 *
 */

public class PersistenceService {

    private final String TAG = getClass().getSimpleName();

    /**
     * Escrita de um valor:
     * <p>Integer, Float, Boolean e Long são gravados com o próprio tipo;
     * qualquer outro valor é gravado como String.
     *
     * @param key
     * @param value
     */
    public void setPreferences(String key, Object value) throws PersistenceException {
        try {
            Book book = Paper.book();
            if (value instanceof Integer) {
                book.write(key, (Integer) value);
            } else if (value instanceof Float) {
                book.write(key, (Float) value);
            } else if (value instanceof Boolean) {
                book.write(key, (Boolean) value);
            } else if (value instanceof Long) {
                book.write(key, (Long) value);
            } else {
                // Non-primitive objects are stored as their toString text and read back as String.
                book.write(key, String.valueOf(value));
            }
        } catch (Exception e) {
            RecargaLog.logging(TAG, "setPreferences: Falha ao gravar preference", e);
            // Every failure is logged and rethrown wrapped, so callers must handle
            // PersistenceException.
            throw new PersistenceException(e);
        }
    }

    /**
     * Escrita de uma <i>List</i>.
     * @param key
     * @param value
     */

    public void setListPreference(String key, List<?> value) throws PersistenceException {
        try {
            Paper.book().write(key, value);
        } catch (Exception e) {
            RecargaLog.logging(TAG, "setListPreference: Falha ao gravar preference", e);
            throw new PersistenceException(e);
        }
    }

    /**
     * Método de retorno de um objeto do paper
     *
     * @param key
     */
    public Object getObjectPreference(String key) throws PersistenceException {
        try {
            // Returns null when the key does not exist.
            return Paper.book().read(key);
        } catch (Exception e) {
            RecargaLog.logging(TAG, "getObjectPreference: Falha ao buscar preference", e);
            throw new PersistenceException(e);
        }
    }

    /**
     * Método de retorno do tipo List do paper
     *
     * @param key
     */
    public List<?> getListPreference(String key) throws PersistenceException {
        try {
            // Returns a new empty list when the key is missing, never null.
            return Paper.book().read(key, new ArrayList<>());
        } catch (Exception e) {
            RecargaLog.logging(TAG, "getListPreference: Falha ao buscar preference", e);
            throw new PersistenceException(e);
        }
    }

    /**
     * Método de retorno de todos as keys do paper
     */
    public List<String> getListAllKeysPreference() throws PersistenceException {
        try {
            return Paper.book().getAllKeys();
        } catch (Exception e) {
            RecargaLog.logging(TAG, "getListAllKeysPreference: Falha ao buscar preference", e);
            throw new PersistenceException(e);
        }
    }

    /**
     * Método para remoção de um dado do paper com sua chave
     * @param key String
     */
    public void deletePreference(String key) throws PersistenceException {
        try {
            Paper.book().delete(key);
        } catch (Exception e) {
            RecargaLog.logging(TAG, "deletePreference: Falha ao apagar preference", e);
            throw new PersistenceException(e);
        }
    }

    /**
     * Método para remoção de todos os dados armazenados no disco
     */
    public void deleteAllKeys() throws PersistenceException {
        try {
            // Clears the whole default book, including FCM token and flags.
            Paper.book().destroy();
        } catch (Exception e) {
            RecargaLog.logging(TAG, "deleteAllKeys: Falha ao apagar todas preferences", e);
            throw new PersistenceException(e);
        }
    }

    /**
     * Método para verificar se existe uma determinada key dentro do Paper
     * @param key String
     */
    public boolean isPreferenceExist(String key) throws PersistenceException {
        try {
            return Paper.book().contains(key);
        } catch (Exception e) {
            RecargaLog.logging(TAG, "isPreferenceExist: Falha ao validar preference", e);
            throw new PersistenceException(e);
        }
    }
}
