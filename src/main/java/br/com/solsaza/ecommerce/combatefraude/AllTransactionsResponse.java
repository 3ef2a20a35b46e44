/*
 * Holds a list of Item entries together with a requestId and a totalItems count. It has only
 * accessors, so items stays null until set.
 */
package br.com.solsaza.ecommerce.combatefraude;

import java.util.List;

public class AllTransactionsResponse {
	
	private List<Item> items;
	private String requestId;
	/**
	 * totalItems is a primitive that defaults to 0 and is kept apart from the items list, so it
	 * can differ from the list size.
	 */
	private int totalItems;
	
	public AllTransactionsResponse() {
	}

	public List<Item> getItems() {
		return items;
	}

	public String getRequestId() {
		return requestId;
	}

	public int getTotalItems() {
		return totalItems;
	}

	public void setItems(List<Item> items) {
		this.items = items;
	}

	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}

	public void setTotalItems(int totalItems) {
		this.totalItems = totalItems;
	}

}
