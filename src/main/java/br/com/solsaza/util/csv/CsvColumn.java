/*
 * Marks a field for CSV mapping, where name must match the header column text after quotes are
 * stripped.
 */
package br.com.solsaza.util.csv;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface CsvColumn
{
	String name() default "";
}
