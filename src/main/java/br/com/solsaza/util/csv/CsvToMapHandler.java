/*
 * Collects each CSV row into a HashMap from column name to raw value and appends it to a list that
 * getMapList returns. endData writes into the map that startLine created, so startLine must come
 * first. A repeated column name keeps its last value, and values are not escaped.
 */
package br.com.solsaza.util.csv;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

public class CsvToMapHandler extends CsvParserHandler {
	private DataSource data;
	private Connection conn;
	private Statement sqlState;
	private boolean closeConnection;
	private Map<String, String> mapRow;

	/**
	 * getMapList returns this same list, so rows added later appear to callers who already hold
	 * it.
	 */
	private final List<Map<String, String>> mapStr = new ArrayList<Map<String, String>>();
	private String prefix;

	public CsvToMapHandler(final String prefix) {
		this.prefix = prefix;
	}

	@Override
	public void startHeader() {
	}

	@Override
	public void startLine() {
		mapRow = new HashMap<String, String>();
	}

	@Override
	public void endData(final String name, final String value, boolean quoted) {
		mapRow.put(name, value);
	}

	@Override
	public void endLine(final String line) {
		mapStr.add(mapRow);
	}

	@Override
	public void endHeader(String[] headers, String line) {
	}

	public List<Map<String, String>> getMapList() {
		return mapStr;
	}

	@Override
	public void startData() {
	}

	public Connection getConn() {
		return conn;
	}

	@Override
	public void endFile() {
		// Nothing in this class assigns sqlState or conn (they are private), so there is no batch to run.
		if (sqlState == null) {
			return;
		}
		try {
			sqlState.executeBatch();
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			try {
				sqlState.close();
			} catch (SQLException e1) {
			}
		}
		// The connection is closed only when closeConnection is set.
		if (closeConnection) {
			try {
				conn.close();
			} catch (SQLException e) {
			}
		}
	}
}
