/*
 * Declares the storage contract for recharge data: Transacao rows found by sequential and terminal
 * number with separate updates for status, buffer ack and cryptogram, ParametroVO values looked up
 * by a String key, Integer pending sequence numbers, MessageInbox and ComunicadoVO inserts, and
 * keys stored per card id. Only some methods declare DAOException, so callers of the others are
 * not made to handle a checked failure.
 */
package br.com.solsaza.rpc.android.core.iteractor.repository.database;

import br.com.solsaza.mobileserver.dto.MessageInbox;
import br.com.solsaza.rpc.android.core.data.vo.ComunicadoVO;
import br.com.solsaza.rpc.android.core.data.vo.ParametroVO;
import br.com.solsaza.rpc.android.core.domain.Transacao;
import br.com.solsaza.rpc.android.core.exception.DAOException;

import java.util.List;

public interface RecargaDao {

    void deleteAllChaves();

    int getQuantidadeTransacoes();

    long updateTransacaoStatus(Transacao transacao) throws DAOException;

    long updateTransacaoBufferAck(Transacao transacao) throws DAOException;

    long updateTransacaoCriptograma(Transacao transacao) throws DAOException;

    void deleteChave();

    void deleteAllParametro();

    void deleteAllTransacao();

    void deleteAllPendencia();

    void insertParametro(ParametroVO parametro) throws DAOException;

    void insertTransacao(Transacao transacao) throws DAOException;

    ParametroVO getParametro(String key) throws DAOException;

    /**
     * Declares no checked exception, unlike the other transaction methods of this interface.
     */
    Transacao getTransacao(Integer sequencial, Integer terminal);

    void insertInbox(MessageInbox inbox) throws DAOException;

    void insertPendencia(Integer sequencial) throws DAOException;

    List<Integer> getAllPendencia() throws DAOException;

    void insertComunicado(ComunicadoVO comunicado) throws DAOException;

    void insertChave(int idCartao, String chave, String idChave);

    List<String> getChaves(int idCartao);

    int getQtdChaves();

    long updateDtUtilizacaoChave(int chave);
}
