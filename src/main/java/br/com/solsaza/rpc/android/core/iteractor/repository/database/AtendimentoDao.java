/*
 * Declares storage for actions and the responses that point back to an action by its id, plus
 * explicit transaction control that callers drive themselves.
 */
package br.com.solsaza.rpc.android.core.iteractor.repository.database;

import br.com.solsaza.rpc.android.core.data.vo.AtendimentoAcaoVO;
import br.com.solsaza.rpc.android.core.data.vo.AtendimentoRespostaVO;
import br.com.solsaza.rpc.android.core.exception.DAOException;

import java.util.List;

public interface AtendimentoDao {

    /**
     * Begin, mark success and end are separate calls so several inserts can share one transaction.
     */
    public abstract void beginTransaction() throws DAOException;

    public abstract void successfulTransaction() throws DAOException;

    public abstract void endTransaction() throws DAOException;

    public abstract void insertAcao(AtendimentoAcaoVO atendimentoVO) throws DAOException;

    public abstract AtendimentoAcaoVO getAcaoById(long id) throws DAOException;

    public abstract void deleteAllAcao() throws DAOException;

    public abstract void insertResposta(AtendimentoRespostaVO atendimentoRespostaVO) throws DAOException;

    /**
     * Responses are selected by the id of the action they belong to.
     */
    public abstract List<AtendimentoRespostaVO> getListRespostaByAcaoId(long id) throws DAOException;

    public abstract void deleteAllResposta() throws DAOException;

}
