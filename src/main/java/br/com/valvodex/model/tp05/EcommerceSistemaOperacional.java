/*
 * Mobile operating systems with numeric ids 1 and 2, and a reverse lookup by id.
 */
package br.com.valvodex.model.tp05;

public enum EcommerceSistemaOperacional {
	
	ANDROID(1),
	IOS(2);
	
	private int id;
	
	EcommerceSistemaOperacional(int id) {
		this.id = id;
		
	}
	
	public int getId() {
		return id;
	}
	
	/**
	 * Linear scan over the constants; any id other than 1 or 2 returns null.
	 */
	public static EcommerceSistemaOperacional byId(int id) {
		for (EcommerceSistemaOperacional operacional : values()) {
			if(operacional.getId() == id) return operacional;
		}
		return null;
	}

}
