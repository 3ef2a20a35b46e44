/*
 * Lists the mobile applications by numeric id, each in an Android and an iOS variant. It lets a
 * caller find a constant by id, or reduce any application id to the id of the CELULAR entry for
 * the same platform.
 */
package br.com.valvodex.model.tp04;

public enum AndroidIOSApplicationEnum {
	BU_ANDROID(4),
	CELULAR_ANDROID(21),
	BEM_LEGAL_ANDROID(11),
	VEM_RECIFE_ANDROID(9),
	ZONA_AZUL_ANDROID(19),
	FLEX_ANDROID(33),
	BU_IOS(13),
	CELULAR_IOS(22),
	BEM_LEGAL_IOS(15),
	VEM_RECIFE_IOS(14),
	ZONA_AZUL_IOS(20),
	FLEX_IOS(34),
	
	;
	private Integer id;

	private AndroidIOSApplicationEnum(Integer id) {
		this.id = id;
	}

	public Integer getId() {
		return id;
	}
	
	/**
	 * Scans every constant and compares int values, returning null when no constant has the given
	 * id.
	 */
	public static AndroidIOSApplicationEnum byId(Integer id){
		for (AndroidIOSApplicationEnum aiosae : AndroidIOSApplicationEnum.values()) {
			if(aiosae.getId().intValue() == id.intValue()){
				return aiosae;
			}
		}
		return null;
	}
	
	/**
	 * Every Android constant maps to CELULAR_ANDROID and every iOS constant to CELULAR_IOS. For
	 * example, FLEX_IOS (34) yields 22 and ZONA_AZUL_ANDROID (19) yields 21.
	 */
	public static Integer getIdCelular(Integer id){
		AndroidIOSApplicationEnum aiosae = byId(id);
		Integer retorno = null;
		
		switch (aiosae) {
		case BU_ANDROID:
		case CELULAR_ANDROID:
		case BEM_LEGAL_ANDROID:
		case VEM_RECIFE_ANDROID:
		case ZONA_AZUL_ANDROID:
		case FLEX_ANDROID:
			retorno = CELULAR_ANDROID.getId(); 
			break;
		case BU_IOS:
		case CELULAR_IOS: 
		case BEM_LEGAL_IOS:
		case VEM_RECIFE_IOS:
		case ZONA_AZUL_IOS:
		case FLEX_IOS:
			retorno = CELULAR_IOS.getId();
			break;
		}
		
		return retorno;
	}
}
