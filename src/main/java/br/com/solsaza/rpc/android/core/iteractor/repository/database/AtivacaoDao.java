/*
 * Declares access to activation records identified by a terminal and user pair, with lookups and
 * deletions by terminal, by user or over every record.
 */
package br.com.solsaza.rpc.android.core.iteractor.repository.database;

import br.com.solsaza.rpc.android.core.data.vo.AtivacaoVO;
import br.com.solsaza.rpc.android.core.exception.DAOException;

import java.util.Set;

public interface AtivacaoDao {
	
	/**
	 * Results are Sets, so duplicates collapse according to AtivacaoVO's equals and hashCode.
	 */
	public abstract Set<AtivacaoVO> getAtivacoesPorTerminal(String terminal) throws DAOException;
	
	public abstract Set<AtivacaoVO> getAtivacoesPorUsuario(String usuario) throws DAOException;
	
	public abstract Set<AtivacaoVO> getAtivacoes() throws DAOException;
	
	public abstract void insertAtivacao(AtivacaoVO ativacao) throws DAOException;
	
	public abstract void updateAtivacao(AtivacaoVO ativacao) throws DAOException;
	
	/**
	 * Both terminal and usuario are needed to identify the single record to remove.
	 */
	public abstract void deleteById(String terminal, String usuario) throws DAOException;
	
	public abstract void deleteAllByTerminal(String terminal) throws DAOException;

	public abstract void deleteAllAtivacao() throws DAOException;
}
