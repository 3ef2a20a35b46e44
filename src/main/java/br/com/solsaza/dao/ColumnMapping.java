/*
 * Runtime-visible field annotation carrying a single column name, so reflection can read it.
 */
package br.com.solsaza.dao;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ColumnMapping {

   String name();
   
}
