/*
 * Extends DBUnit's ReplacementTable so each cell is first tried as a function call. getValue hands
 * the raw cell to a FunctionDbResolver: a NullValue result becomes null, any other non-null result
 * is returned without object or substring replacement, and null falls back to ordinary
 * replacement.
 */
package br.com.solsaza.test.dbunit;

import br.com.solsaza.test.util.TestException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.dbunit.dataset.DataSetException;
import org.dbunit.dataset.ITable;
import org.dbunit.dataset.ReplacementTable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FunctionReplacementTable extends ReplacementTable {

	private static final Logger logger = LoggerFactory.getLogger(FunctionReplacementTable.class);

	private final ITable _table;

	private final FunctionDbResolver resolver;

	public FunctionReplacementTable(final ITable table) {
		// No replacements, delimiters or functions, so every value takes the ordinary path.
		this(table, new HashMap<Object, Object>(), new HashMap<Object, Object>(), new ArrayList<FunctionInfo>(), null,
				null);
	}

	public FunctionReplacementTable(final ITable table, final Map<Object, Object> objectMap,
			final Map<Object, Object> substringMap, final List<FunctionInfo> fun, final String startDelim,
			final String endDelim) {
		super(table, objectMap, substringMap, startDelim, endDelim);
		_table = table;
		this.resolver = new FunctionDbResolver(fun);
	}

	@Override
	public Object getValue(final int row, final String column) throws DataSetException {
		logger.trace("getting value...");
		// Read from the wrapped table, so function detection sees the original text before any
		// substring replacement.
		final Object tableValue = _table.getValue(row, column);
		Object retorno = null;
		try {
			retorno = this.resolver.getFunctionValue(tableValue);
			if (retorno instanceof NullValue) {
				return null;
			} else if (retorno != null) {
				return retorno;
			}
		} catch (final TestException e1) {
			// Resolver failures surface as DataSetException, the type getValue declares.
			throw new DataSetException(e1.getMessage(), e1);
		}

		return super.getValue(row, column);
	}

	@Override
	public void setStrictReplacement(final boolean strictReplacement) {
		super.setStrictReplacement(strictReplacement);
	}

	public static void main(final String[] args) {

	}

}
