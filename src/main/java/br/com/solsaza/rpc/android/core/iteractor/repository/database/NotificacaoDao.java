/*
 * Declares the storage operations for NotificacaoVO records: insert, list, read-flag update,
 * unread checks and counts, and deletion of all rows, of old read rows or of one row, each
 * reporting failure as DAOException.
 */
package br.com.solsaza.rpc.android.core.iteractor.repository.database;

import br.com.solsaza.rpc.android.core.data.vo.NotificacaoVO;
import br.com.solsaza.rpc.android.core.exception.DAOException;

import java.util.List;

public interface NotificacaoDao {

    void insertNotificacao(NotificacaoVO notificacaoVO) throws DAOException;

    List<NotificacaoVO> getListNotificacao() throws DAOException;

    boolean isNewNotificacao() throws DAOException;

    void updateNotificacaoLida(NotificacaoVO notificacaoVO, boolean isLida) throws DAOException;

    void deleteAllNotificacao() throws DAOException;

    void deleteByWeek()throws DAOException;

    void deleteById(NotificacaoVO notificacaoVO)throws DAOException;

    long countNotification()throws DAOException;

}
