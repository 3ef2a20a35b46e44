/*
 * Adds hash, ackReprocessamento, token and checksum fields to RequestLojaVirtualDTO.
 */
package br.com.solsaza.rpc.android.core.dto;

public class RequestAckLojaVirtualDTO extends RequestLojaVirtualDTO {

	public String hash;
	
	public Boolean ackReprocessamento;

	public String token;

	public String checksum;

	/**
	 * Prints hash, ackReprocessamento and the inherited idControleProcessamento and statusAck, but
	 * not token or checksum.
	 */
	@Override
	public String toString() {
		return "RequestAckLojaVirtualDTO [hash=" + hash
				+ ", ackReprocessamento=" + ackReprocessamento
				+ ", idControleProcessamento=" + idControleProcessamento
				+ ", statusAck=" + statusAck + "]";
	}
	
	
}
