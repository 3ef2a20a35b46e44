/*
 * Holds the two-part key of a SEQUENCIA row, a table name and a column name, and is embedded in
 * Sequencia as its id. Value equality on both strings lets the persistence provider and hash-based
 * collections treat two separately built keys with the same names as the same row.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class SequenciaPK implements Serializable {

	private static final long serialVersionUID = 1L;

	@Column(name = "NM_TABELA_SEQ", nullable = false)
	private String tableName;

	@Column(name = "NM_COLUNA_SEQ", nullable = false)
	private String columnTable;

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public String getColumnTable() {
		return columnTable;
	}

	public void setColumnTable(String columnTable) {
		this.columnTable = columnTable;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// The hash folds columnTable first and then tableName, and a null adds 0, so a key with
		// both fields null hashes to 961. Swapping the two strings usually changes the hash,
		// because the field order matters.
		result = prime * result + ((columnTable == null) ? 0 : columnTable.hashCode());
		result = prime * result + ((tableName == null) ? 0 : tableName.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		SequenciaPK other = (SequenciaPK) obj;
		if (columnTable == null) {
			if (other.columnTable != null)
				return false;
		} else if (!columnTable.equals(other.columnTable))
			return false;
		if (tableName == null) {
			if (other.tableName != null)
				return false;
		} else if (!tableName.equals(other.tableName))
			return false;
		return true;
	}

}
