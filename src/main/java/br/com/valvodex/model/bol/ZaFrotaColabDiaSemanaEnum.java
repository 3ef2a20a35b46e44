/*
 * Numbers the week days from 1 (Sunday) through 7 (Saturday), the same order as
 * java.util.Calendar's DAY_OF_WEEK. Each constant also carries the matching English
 * java.time.DayOfWeek name.
 */
package br.com.valvodex.model.bol;

public enum ZaFrotaColabDiaSemanaEnum {

	ZA_DIASEMANA_DOMINGO(1, "SUNDAY"),
	ZA_DIASEMANA_SEGUNDA(2, "MONDAY"),
	ZA_DIASEMANA_TERCA(3, "TUESDAY"),
	ZA_DIASEMANA_QUARTA(4, "WEDNESDAY"),
	ZA_DIASEMANA_QUINTA(5, "THURSDAY"),
	ZA_DIASEMANA_SEXTA(6, "FRIDAY"),
	ZA_DIASEMANA_SABADO(7, "SATURDAY");
	
	private Integer idDiaSemana;
	private String descDiaSemana;
	
	ZaFrotaColabDiaSemanaEnum(Integer idDiaSemana, String descDiaSemana) {
		this.idDiaSemana = idDiaSemana;
		this.descDiaSemana = descDiaSemana;
	}
	
	public Integer getIdDiaSemana() {
		return idDiaSemana;
	}
	
	public String getDescDiaSemana() {
		return descDiaSemana;
	}
	
	/**
	 * Scans the constants in order and returns the constant itself, not its text. For example 2
	 * yields ZA_DIASEMANA_SEGUNDA, while null or a number outside 1 to 7 yields null.
	 */
	public static ZaFrotaColabDiaSemanaEnum getDescDiaSemanaById(Integer idDiaSemana) {
		
		ZaFrotaColabDiaSemanaEnum[] diaSemanaArrayEnum = ZaFrotaColabDiaSemanaEnum.values();
		
		for (ZaFrotaColabDiaSemanaEnum diaSemana : diaSemanaArrayEnum) {
			if (diaSemana.getIdDiaSemana().equals(idDiaSemana))
				return diaSemana;
		}
		
		return null;			
	}
	
}
