/*
 * Converts LocalDateTime attributes to java.sql.Timestamp columns and back for every such entity
 * field, and null maps to null. Values round-trip field for field as long as the JVM default time
 * zone stays the same.
 */
package br.com.valvodex.model.util;

import java.sql.Timestamp;
import java.time.LocalDateTime;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter(autoApply = true)
public class LocalDateTimeConverter implements AttributeConverter<LocalDateTime, Timestamp> {

	@Override
	public Timestamp convertToDatabaseColumn(LocalDateTime locDate) {
		return java.util.Optional.ofNullable(locDate)
				.map(localDate -> Timestamp.valueOf(localDate))
				.orElse(null);
	}

	@Override
	public LocalDateTime convertToEntityAttribute(Timestamp sqlDate) {
		return java.util.Optional.ofNullable(sqlDate)
				.map(timestamp -> timestamp.toLocalDateTime())
				.orElse(null);
	}

}
