/*
 * Search request with a text value and a coordinate pair; its toString also prints
 * idControleProcessamento, statusAck, codigoTerminal and checksum from RequestTransitDTO.
 */
package br.com.solsaza.transit.dto;

public class RequestBuscaLinhaTransit extends RequestTransitDTO {

	public String  buscaValor;

	public double latitute;
	public double longitude;

	@Override
	public String toString() {
		return "RequestBuscaLinhaTransit [buscaValor=" + buscaValor + ", latitute=" + latitute + ", longitude="
				+ longitude + ", idControleProcessamento=" + idControleProcessamento + ", statusAck=" + statusAck
				+ ", codigoTerminal=" + codigoTerminal + ", checksum=" + checksum + "]";
	}
}
