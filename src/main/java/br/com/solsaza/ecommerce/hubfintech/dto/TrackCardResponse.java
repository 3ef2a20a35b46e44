/*
 * Holds the result of a card tracking lookup as plain mutable properties: a description, a status,
 * tracking info and link text, and a list of History entries. Every getter returns the stored
 * reference as is, so a field that was never set reads as null and the history list is shared with
 * the caller.
 */
package br.com.solsaza.ecommerce.hubfintech.dto;

import java.util.List;

public class TrackCardResponse {

	private String description;
	private String trackingInfo, trackingLink;
	private String status;
	private List<History> history;

	public String getDescription() {
		return description;
	}

	public List<History> getHistory() {
		return history;
	}

	public String getStatus() {
		return status;
	}

	public String getTrackingInfo() {
		return trackingInfo;
	}

	public String getTrackingLink() {
		return trackingLink;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setHistory(List<History> history) {
		this.history = history;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setTrackingInfo(String trackingInfo) {
		this.trackingInfo = trackingInfo;
	}

	public void setTrackingLink(String trackingLink) {
		this.trackingLink = trackingLink;
	}

}
