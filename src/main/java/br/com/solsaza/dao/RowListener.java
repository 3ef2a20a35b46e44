/*
 * Callback invoked per result row; returning false asks loadData to stop.
 */
package br.com.solsaza.dao;

import java.sql.ResultSet;
import java.sql.SQLException;

public interface RowListener {

	boolean processRow(ResultSet rs) throws DAOException, SQLException;
}
