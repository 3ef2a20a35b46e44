/*
 * Decorates a DBUnit dataset so every table it hands out, by name or through either iterator, is
 * wrapped in a FunctionReplacementTable built from this object's object map, substring map,
 * function list, delimiters and strict flag. Table names and metadata pass straight through to the
 * wrapped dataset. Tables are built when retrieved, so delimiters and the strict flag must be set
 * before getTable or iteration, while functions added later still reach existing tables because
 * their resolvers hold this same list.
 */
package br.com.solsaza.test.dbunit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.dbunit.dataset.AbstractDataSet;
import org.dbunit.dataset.DataSetException;
import org.dbunit.dataset.IDataSet;
import org.dbunit.dataset.ITable;
import org.dbunit.dataset.ITableIterator;
import org.dbunit.dataset.ITableMetaData;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FunctionReplacementDataSet extends AbstractDataSet {

	private String _endDelim;

	private String _startDelim;

	private final Logger logger = LoggerFactory.getLogger(FunctionReplacementDataSet.class);

	/**
	 * Copied into each table as it is created; false unless set.
	 */
	private boolean strictReplacement = false;

	private final IDataSet _dataSet;

	private final Map _objectMap;

	private final Map _substringMap;

	private final List<FunctionInfo> functions;

	public FunctionReplacementDataSet(final IDataSet dataSet, Map objectMap, Map substringMap, List<FunctionInfo> fun) {
		_dataSet = dataSet;
		_objectMap = objectMap == null ? new HashMap() : objectMap;
		_substringMap = substringMap == null ? new HashMap() : substringMap;
		// A given function list is used directly and trim and lowerCase are appended to it, so the
		// caller's list grows on each construction and caller functions with those names, placed
		// earlier, take precedence.
		fun = fun == null ? new ArrayList<>() : fun;
		this.functions = fun;
		final StringFunctions sf = new StringFunctions();
		fun.add(new FunctionInfo(sf, "trim"));
		fun.add(new FunctionInfo(sf, "lowerCase"));
	}

	public FunctionReplacementDataSet(final IDataSet dataSet) {
		// Starts with empty maps and only the built-in trim and lowerCase functions.
		this(dataSet, new HashMap(), new HashMap(), new ArrayList<>());
	}

	public void addReplacementObject(final Object original, final Object replacement) {
		logger.trace(
				"addReplacementObject(originalObject=" + original + ", replacementObject=" + replacement + ") - start");

		_objectMap.put(original, replacement);
	}

	public void addReplacementFunctions(final FunctionInfo... fs) {
		for (final FunctionInfo fi : fs) {
			for (final String name : fi.getMethodNames()) {
				// A FunctionInfo is added once per name it lists, and not at all if it lists none;
				// lookup stops at the first match, so repeats do not change which one answers.
				this.functions.add(fi);
			}
		}
	}

	public void addReplacementSubstring(final String original, final String replacement) {
		logger.trace("addReplacementSubstring(originalSubstring=" + original + ", replacementSubstring=" + replacement
				+ ") - start");

		// Both values must be non-null; nothing is stored otherwise.
		if ((original == null) || (replacement == null)) {
			throw new NullPointerException();
		}

		_substringMap.put(original, replacement);
	}

	public void setSubstringDelimiters(final String startDelim, final String endDelim) {
		logger.trace(
				"setSubstringDelimiters(startDelimiter=" + startDelim + ", endDelimiter=" + endDelim + ") - start");

		_startDelim = startDelim;
		_endDelim = endDelim;
	}

	private FunctionReplacementTable createReplacementTable(final ITable table) {
		logger.trace("createReplacementTable(table=" + table + ") - start");

		final FunctionReplacementTable out = new FunctionReplacementTable(table, _objectMap, _substringMap,
				this.functions, _startDelim, _endDelim);
		out.setStrictReplacement(this.strictReplacement);
		return out;
	}

	@Override
	protected ITableIterator createIterator(final boolean reversed) throws DataSetException {
		logger.trace("createIterator(reversed=" + reversed + ") - start");

		// The reverse iterator walks the wrapped dataset backwards, and its tables are wrapped the
		// same way.
		return new ReplacementFunctionIterator(reversed ? _dataSet.reverseIterator() : _dataSet.iterator());
	}

	@Override
	public String[] getTableNames() throws DataSetException {
		logger.trace("getTableNames() - start");

		return _dataSet.getTableNames();
	}

	@Override
	public ITableMetaData getTableMetaData(final String tableName) throws DataSetException {
		logger.trace("getTableMetaData(tableName=" + tableName + ") - start");

		return _dataSet.getTableMetaData(tableName);
	}

	@Override
	public ITable getTable(final String tableName) throws DataSetException {
		logger.trace("getTable(tableName=" + tableName + ") - start");

		final ITable table = _dataSet.getTable(tableName);
		return createReplacementTable(table);
	}

	public void setStrictReplacement(final boolean strictReplacement) {
		this.strictReplacement = strictReplacement;
	}

	/**
	 * Inner rather than static so getTable can call createReplacementTable with the outer
	 * dataset's state; the other calls are delegated.
	 */
	private class ReplacementFunctionIterator implements ITableIterator {

		private final Logger logger = LoggerFactory.getLogger(ReplacementFunctionIterator.class);

		private final ITableIterator _iterator;

		public ReplacementFunctionIterator(final ITableIterator iterator) {
			_iterator = iterator;
		}

		@Override
		public boolean next() throws DataSetException {
			logger.trace("next() - start");

			return _iterator.next();
		}

		@Override
		public ITableMetaData getTableMetaData() throws DataSetException {
			logger.trace("getTableMetaData() - start");

			return _iterator.getTableMetaData();
		}

		@Override
		public ITable getTable() throws DataSetException {
			logger.trace("getTable() - start");

			final ITable table = _iterator.getTable();
			return createReplacementTable(table);
		}
	}
}
