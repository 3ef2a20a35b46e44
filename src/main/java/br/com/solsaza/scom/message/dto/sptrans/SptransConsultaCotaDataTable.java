/*
 * Serializable row of quota data: tipoCota, descricao, quantidadecota and valorRecarga, all public
 * and mutable, with toString printing them in that order.
 */
package br.com.solsaza.scom.message.dto.sptrans;

import java.io.Serializable;

public class SptransConsultaCotaDataTable implements Serializable {

	/**
	 * Kept fixed so rows serialized earlier still deserialize, as long as this value stays
	 * unchanged and the fields stay compatible.
	 */
	private static final long serialVersionUID = 3193689751507142036L;

	public int tipoCota;

	public String descricao;

	public int quantidadecota;

	public int valorRecarga;

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("SptransConsultaCotaDataTable [tipoCota=");
		builder.append(tipoCota);
		builder.append(", descricao=");
		builder.append(descricao);
		builder.append(", quantidadecota=");
		builder.append(quantidadecota);
		builder.append(", valorRecarga=");
		builder.append(valorRecarga);
		builder.append("]");
		return builder.toString();
	}
}
