/*
 * Evaluates cell values written as calls such as SYSDATE(1) against a list of FunctionInfo
 * objects. getFunctionValue extracts the name with a regular expression, takes the first
 * FunctionInfo listing that name, resolves each comma-separated argument recursively and then
 * executes the call. It returns null when the value is not a String, names no registered function,
 * or no overload takes that many arguments, and FunctionReplacementTable reads that null as no
 * function applied.
 */
package br.com.solsaza.test.dbunit;

import br.com.solsaza.test.util.TestException;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FunctionDbResolver {
	/**
	 * Lazy group 1 stops at the first opening parenthesis and greedy group 2 runs to the last
	 * closing one, so name(a,b) gives name and a,b; any text before the parenthesis becomes part
	 * of the name.
	 */
	private static final String functionRegex = "(.+?)\\((.*)\\)";
	private final List<FunctionInfo> functions;

	public FunctionDbResolver(final List<FunctionInfo> functions) {
		// A given list is kept by reference, so the add and clear methods change the caller's list
		// too.
		this.functions = functions == null ? new ArrayList<FunctionInfo>() : functions;
	}

	public FunctionDbResolver() {
		this(null);
	}

	public Object getFunctionValue(final Object value) throws TestException {
		final FunctionInfo fi = getFunctionInfo(value);
		final List<Object> args = new ArrayList<>();
        if (fi != null) {
            final String[] funcionArgs = getFuncionArgs(value);
            if (funcionArgs != null) {
                for (final String arg : funcionArgs) {
                    // An argument that is itself a registered call is replaced by its result;
                    // plain text such as 5 finds no name and stays a String for FunctionInfo to
                    // convert.
                    final Object obj = getFunctionValue(arg);
                    if (obj == null) {
                        args.add(arg);
                    } else {
                        args.add(obj);
                    }
                }
                return fi.execute(getFuncionName(value), args.toArray(new Object[args.size()]));
            } else {
                // Empty parentheses, as in SYSDATE(), give no arguments, so the zero-parameter
                // overload is chosen.
                return fi.execute(getFuncionName(value));
            }
        }
		return null;
	}

	private FunctionInfo getFunctionInfo(final Object obj) {
		final String funcionName = getFuncionName(obj);
		if (funcionName != null) {
			// List order sets precedence: the first FunctionInfo naming the function wins.
			for (final FunctionInfo fi : this.functions) {
				final String[] methodNames = fi.getMethodNames();
				for (final String methodName : methodNames) {
					if (funcionName.equals(methodName)) {
						return fi;
					}
				}
			}
		}
		return null;
	}

	private static String getFuncionName(final Object obj) {
		if (obj instanceof String) {
			final Pattern pattern = Pattern.compile(functionRegex);
			final Matcher matcher = pattern.matcher((String) obj);
			if (matcher.find()) {
				return matcher.group(1);
			}
		}
		return null;
	}

	private static String[] getFuncionArgs(final Object obj) {
		// The cast holds because this is only reached after getFuncionName found a name, which
		// requires a String.
		final String str = (String) obj;
		final Pattern pattern = Pattern.compile(functionRegex);
		final Matcher matcher = pattern.matcher(str);
		if (matcher.find()) {
			final String content = matcher.group(2);
			if ("".equals(content.trim())) {
				return null;
			}
			final String[] args = content.split(",");
			return args;
		}
		return null;
	}

	public void addFunctions(final FunctionInfo function) {
		if (function == null) {
			throw new IllegalArgumentException("O argumento não pode ser nulo");
		}
		this.functions.add(function);
	}

	public void addAllFunctions(final List<FunctionInfo> functionsInfo) {
		if (functionsInfo == null) {
			throw new IllegalArgumentException("O argumento não pode ser nulo");
		}
		this.functions.addAll(functionsInfo);
	}

	public void clearFunctions() {
		this.functions.clear();
	}

	public static void main(final String[] args) {
		System.out.print("funcName:" + getFuncionName("SYSDATE()") + "funcArgs:" + getFuncionArgs("SYSDATE()"));
		System.out.print("funcName:" + getFuncionName("conevrt('dfsdfsdf','1')") + "funcArgs:"
				+ getFuncionArgs("conevrt('dfsdfsdf','1')"));
	}

}
