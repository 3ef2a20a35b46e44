/*
 * Maps each CSV data row onto a new instance of a class whose fields carry CsvColumn. The
 * constructor indexes the class's own declared fields by column name. After that the parser calls
 * startLine to create a fresh instance, then endData once per field to convert the text and store
 * it, then endLine to pass the filled object to the subclass through onCreate.
 */
package br.com.solsaza.util.csv;

import br.com.solsaza.util.date.DateTimeUtil;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public abstract class CsvAnnotationMapperHandler<T> extends CsvParserHandler {

	T currentObj;

	Map<String, Object> handlerContext;

	private Class<T> clazz;

	/**
	 * Keyed by CsvColumn name. If two fields share a name, the one visited last by
	 * getDeclaredFields replaces the other, and inherited fields are not included.
	 */
	Map<String, Field> mappedField = new HashMap<String, Field>();

	public CsvAnnotationMapperHandler(T obj, Class<T> clazz) {
		currentObj = obj;
		// The class comes from obj's runtime type, and obj stays the target object until startLine
		// replaces it.
		this.clazz = (Class<T>) currentObj.getClass();
		for (Field f : this.clazz.getDeclaredFields()) {
			CsvColumn annotation = f.getAnnotation(CsvColumn.class);
			if (annotation != null) {
				mappedField.put(annotation.name(), f);
			}
		}
	}

	public CsvAnnotationMapperHandler(Class<T> clazz) {
		this.clazz = clazz;
		for (Field f : clazz.getDeclaredFields()) {
			CsvColumn annotation = f.getAnnotation(CsvColumn.class);
			if (annotation != null) {
				mappedField.put(annotation.name(), f);
			}
		}

	}

	@Override
	public void endData(String columnName, String value, boolean stringData) {
		if (mappedField.containsKey(columnName)) {
			Field field = mappedField.get(columnName);
			field.setAccessible(true);
			try {
				// Field types are matched exactly against wrapper classes. A primitive field such
				// as int matches no branch and is left unset, and columns with no mapped field are
				// skipped entirely.
				if (field.getType().equals(String.class)) {
					mappedField.get(columnName).set(currentObj, value);
				} else if (field.getType().equals(Double.class)) {
					mappedField.get(columnName).set(currentObj, Double.parseDouble(value));
				} else if (field.getType().equals(Date.class)) {
					// Without CsvTimestamp, the value is read with dd/MM/yyyy HH:mm:ss, which is
					// also that annotation's default pattern.
					if (field.getAnnotation(CsvTimestamp.class) != null)
						mappedField.get(columnName).set(
								currentObj,
								DateTimeUtil.getInstance().getDateByString(
										field.getAnnotation(CsvTimestamp.class).datePattern(), value));
					else
						mappedField.get(columnName).set(currentObj,
								DateTimeUtil.getInstance().getDateByString("dd/MM/yyyy HH:mm:ss", value));
				} else if (field.getType().equals(Integer.class)) {
					mappedField.get(columnName).set(currentObj, Integer.parseInt(value));
				} else if (field.getType().equals(Long.class)) {
					mappedField.get(columnName).set(currentObj, Long.valueOf(value));
				} else if (field.getType().equals(Short.class)) {
					mappedField.get(columnName).set(currentObj, Short.valueOf(value));
				} else if (field.getType().equals(Byte.class)) {
					mappedField.get(columnName).set(currentObj, Byte.valueOf(value));
				}

			} catch (IllegalArgumentException e) {
				// NumberFormatException is an IllegalArgumentException, so a bad number, such as
				// an empty value for a Double, ends up here. The column name is printed before the
				// error is wrapped.
				System.out.println(columnName);
				throw new CsvException(e.getMessage(), e);

			} catch (IllegalAccessException e) {
				throw new CsvException(e.getMessage(), e);
			} finally {
				try {
					field.setAccessible(false);
				} catch (Exception e) {
				}
			}
		}

	}

	public abstract void onCreate(T obj);

	@Override
	public void startLine() {
		try {
			// Needs an accessible no-argument constructor, and any failure is raised as
			// CsvException.
			currentObj = clazz.newInstance();
		} catch (InstantiationException e) {
			throw new CsvException(e.getMessage(), e);
		} catch (IllegalAccessException e) {
			throw new CsvException(e.getMessage(), e);
		}

	}

	@Override
	public void endLine(String line) {
		onCreate(currentObj);

	}

	@Override
	public void endFile() {

	}

	@Override
	public void startData() {

	}

	@Override
	public void endHeader(String[] columns, String csvFile) {

	}

	@Override
	public void startHeader() {
	}
}
