/*
 * Converts LocalDate attributes to java.sql.Date columns and back. autoApply applies it to every
 * LocalDate entity field, and null maps to null in both directions.
 */
package br.com.valvodex.model.util;

import java.sql.Date;
import java.time.LocalDate;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter(autoApply = true)
public class LocalDateConverter implements AttributeConverter<LocalDate, Date>{

	@Override
	public Date convertToDatabaseColumn(LocalDate localDate) {
	    return java.util.Optional.ofNullable(localDate)
	    	      .map(l -> Date.valueOf(l))
	    	      .orElse(null);
	}

	@Override
	public LocalDate convertToEntityAttribute(Date date) {
	    return java.util.Optional.ofNullable(date)
	    	      .map(d -> d.toLocalDate())
	    	      .orElse(null);
	}
	
	

}
