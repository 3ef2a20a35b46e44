/*
 * Defines five key strings, all under the prefix ecommerce.sptrans.via.cittapag, in a final class
 * holding nothing else. The INSUMO_SERVICO constants drop servico from their values, so search by
 * value.
 */
package br.com.solsaza.ecommerce.constantes;

public final class EcommerceProperties {
	
	public static final String SPTRANS_VIA_CITTAPAG = "ecommerce.sptrans.via.cittapag";
	public static final String SPTRANS_VIA_CITTAPAG_INSUMO_SERVICO_TAXA = "ecommerce.sptrans.via.cittapag.insumo.taxa";
	public static final String SPTRANS_VIA_CITTAPAG_INSUMO_SERVICO_RECARGA = "ecommerce.sptrans.via.cittapag.insumo.recarga";
	public static final String SPTRANS_VIA_CITTAPAG_PARCIAL_TOTAL = "ecommerce.sptrans.via.cittapag.parcial.total";
	public static final String SPTRANS_VIA_CITTAPAG_PARCIAL_PERFIL = "ecommerce.sptrans.via.cittapag.parcial.perfil";
}
