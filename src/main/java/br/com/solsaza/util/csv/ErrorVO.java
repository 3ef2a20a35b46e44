/*
 * Pairs a worker's SQL exception with the batch of inserts it was running.
 */
package br.com.solsaza.util.csv;

import java.util.List;

class ErrorVO {

	public ErrorVO(Exception exception, List<SqlInsert> sqls) {
		super();
		this.exception = exception;
		this.sqls = sqls;
	}

	public Exception exception;
	public List<SqlInsert> sqls;
}
