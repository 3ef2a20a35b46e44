package br.com.solsaza.test.dto;

/**
 * Sequence to be recreated by TestDAO.updateSequences, starting after the largest value of the
 * column it feeds.
 */
public class SequenceInfo {

	private final String tableName;
	private final String columnName;
	private final String sequenceName;

	public SequenceInfo(final String tableName, final String columnName, final String sequenceName) {
		this.tableName = tableName;
		this.columnName = columnName;
		this.sequenceName = sequenceName;
	}

	public String getTableName() {
		return tableName;
	}

	public String getColumnName() {
		return columnName;
	}

	public String getSequenceName() {
		return sequenceName;
	}
}
