/*
 * Sets a custom parse pattern for a Date field mapped with CsvColumn. defaultDateTime has no
 * default, so every use must set it.
 */
package br.com.solsaza.util.csv;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface CsvTimestamp
{
	String datePattern() default "dd/MM/yyyy HH:mm:ss";

	long defaultDateTime();
}
