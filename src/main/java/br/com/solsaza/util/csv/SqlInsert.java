/*
 * One row's insert: the SQL template plus its parameter values in placeholder order.
 */
package br.com.solsaza.util.csv;

import java.util.List;

class SqlInsert {
	public String sql;
	public List<Object> parameters;

	@Override
	public String toString() {
		return "SqlInsert [sql=" + sql + ", parameters=" + parameters + "]";
	}

}
