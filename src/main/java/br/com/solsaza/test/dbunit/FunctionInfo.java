/*
 * Binds a target object to selected method names and invokes them reflectively with arguments
 * given as text. The constructor groups the target class's declared methods by name, so overloads
 * share one entry. execute picks the first overload whose parameter count matches, converts String
 * arguments to the parameter types and invokes it. A null result comes back as NullValue, distinct
 * from the plain null meaning no overload matched, and any failure inside is rethrown as
 * TestException.
 */
package br.com.solsaza.test.dbunit;

import br.com.solsaza.test.util.TestException;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FunctionInfo {
	private final Map<String, Method[]> methods = new HashMap<>();
	private final Object target;

	public FunctionInfo(final Object target, final String... methodsName) {
		this.target = target;
		for (final String m : methodsName) {
			final java.util.List<Method> methods2 = new ArrayList<>();
			for (final Method method : target.getClass().getDeclaredMethods()) {
				if (m.equals(method.getName())) {
					methods2.add(method);
					// Re-putting after each add leaves the entry holding all overloads; names with
					// no declared method get no entry and are absent from getMethodNames.
					this.methods.put(m, methods2.toArray(new Method[methods2.size()]));
				}
			}
		}
	}

	public String[] getMethodNames() {
		return this.methods.keySet().toArray(new String[this.methods.size()]);
	}

	public Object execute(final String methodName, Object... args) throws TestException {
		try {
			if (args == null) {
				args = new Object[0];
			}
			final Method[] method = this.methods.get(methodName);
			// Created per call because SimpleDateFormat keeps mutable parsing state.
			final SimpleDateFormat formatterOnlyDate = new SimpleDateFormat("yyyy-MM-dd");
			final SimpleDateFormat formatterOnlyDateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			// Only the count decides: with two arguments SYSDATE resolves to SYSDATE(int, int);
			// getDeclaredMethods has no set order, so overloads of equal count are not ranked.
			for (final Method m : method) {
				final Class<?>[] types = m.getParameterTypes();
				if (types.length == args.length) {
					final Object[] argumentos = new Object[types.length];
					for (int i = 0; i < types.length; i++) {
						final Object object = args[i];
						if (object instanceof String) {
							String tmp = (String) object;
							if (tmp != null) {
								tmp = tmp.trim();
							}
							// Strings are trimmed and NULL in any case becomes null; an empty
							// string becomes zero for numeric types, so " 7 " gives int 7.
							if ("NULL".equalsIgnoreCase(tmp)) {
								argumentos[i] = null;
							} else if (types[i].equals(byte.class)) {
								argumentos[i] = tmp.length() > 0 ? Byte.valueOf(tmp) : Byte.valueOf("0");
							} else if (types[i].equals(short.class)) {
								argumentos[i] = tmp.length() > 0 ? Short.valueOf(tmp) : Short.valueOf("0");
							} else if (types[i].equals(int.class)) {
								argumentos[i] = tmp.length() > 0 ? Integer.valueOf(tmp) : Integer.valueOf("0");
							} else if (types[i].equals(double.class)) {
								argumentos[i] = tmp.length() > 0 ? Double.valueOf(tmp) : Double.valueOf("0");
							} else if (types[i].equals(float.class)) {
								argumentos[i] = tmp.length() > 0 ? Float.valueOf(tmp) : Float.valueOf("0");
							} else if (types[i].equals(BigDecimal.class)) {
								argumentos[i] = tmp.length() > 0 ? new BigDecimal(tmp) : new BigDecimal("0");
							} else if (types[i].equals(java.lang.String.class)) {
								// Single quotes are removed anywhere in the text, so 'abc' becomes
								// abc.
								argumentos[i] = tmp.replaceAll("'", "");
							} else if (types[i].equals(java.util.Date.class)) {
								// Ten characters are parsed as yyyy-MM-dd and nineteen as
								// yyyy-MM-dd HH:mm:ss.
								if (tmp.length() == 10) {
									argumentos[i] = formatterOnlyDate.parse(tmp);
								} else if (tmp.length() == 19) {
									argumentos[i] = formatterOnlyDateTime.parse(tmp);
								} else {
									argumentos[i] = tmp.replaceAll("'", "");
								}
							}
						} else {
							// Non-string values, such as results of nested calls, pass through
							// unchanged.
							argumentos[i] = object;
						}
					}
					final Object out = m.invoke(this.target, argumentos);
					return out == null ? new NullValue() : out;
				}
			}
		} catch (final Throwable e) {
			throw new TestException(e.getMessage(), e);
		}
		return null;
	}

}
