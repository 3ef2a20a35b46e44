/*
 * Query request that can name an order by id, tid or order hash, and carries a session hash,
 * checksum, hash, token and reprocessing flag; every field is a reference type and starts null.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.request;

import br.com.valvodex.model.tp05.dto.RequestLojaVirtualDTO;

public class RequestConsultaLojaVirtualDTO extends RequestLojaVirtualDTO {

	private static final long serialVersionUID = -8397497646869482743L;

	public Long idPedido;

	public String tid;

	public String hashPedido;

	public Boolean ackReprocessamento;

	public String checksum;

	public String hashSessao;

	public String hash;

	public String token;


	/**
	 * Mixes these fields with the inherited codigoTerminal, idControleProcessamento and statusAck,
	 * and leaves token out of the output.
	 */
	@Override
	public String toString() {
		return "RequestConsultaLojaVirtualDTO [codigoTerminal=" + codigoTerminal + ", checksum=" + checksum + ", hashSessao=" + hashSessao + ", idPedido=" + idPedido + ", tid=" + tid + ", hashPedido=" + hashPedido + ", hash=" + hash + ", ackReprocessamento=" + ackReprocessamento + ", idControleProcessamento=" + idControleProcessamento + ", statusAck=" + statusAck + "]";
	}

}
