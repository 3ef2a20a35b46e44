/*
 * Carries the settings for a client of an IBM cloud service: a file name pattern, a request
 * timeout, credentials, an endpoint and a location. They are set through the full constructor or
 * the setters, read back through getters, and toString renders the whole object as JSON.
 */
package br.com.solsaza.ecommerce.dto;

import com.google.gson.Gson;

public class IBMClientDTO{

	private String fileNamePattern;
	
	private Integer requestTimeout;

	private String apiKey;

	private String instanceID;
	
	private String endpoint;
	
	private String location;
	
	public IBMClientDTO() {}
	

	public IBMClientDTO(String fileNamePattern, Integer requestTimeout, String apiKey, String instanceID, String endpoint, String location) {
		super();
		this.fileNamePattern = fileNamePattern;
		this.requestTimeout = requestTimeout;
		this.apiKey = apiKey;
		this.instanceID = instanceID;
		this.endpoint = endpoint;
		this.location = location;
	}

	public String getFileNamePattern() {
		return fileNamePattern;
	}

	public void setFileNamePattern(String fileNamePattern) {
		this.fileNamePattern = fileNamePattern;
	}

	public Integer getRequestTimeout() {
		return requestTimeout;
	}

	public void setRequestTimeout(Integer requestTimeout) {
		this.requestTimeout = requestTimeout;
	}

	public String getApiKey() {
		return apiKey;
	}

	public void setApiKey(String apiKey) {
		this.apiKey = apiKey;
	}

	public String getInstanceID() {
		return instanceID;
	}

	public void setInstanceID(String instanceID) {
		this.instanceID = instanceID;
	}

	public String getEndpoint() {
		return endpoint;
	}

	public void setEndpoint(String endpoint) {
		this.endpoint = endpoint;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	/**
	 * Gson builds the JSON by reflection over the fields and by default leaves out null fields, so
	 * an unset timeout does not appear, while apiKey is printed whenever it is set.
	 */
	@Override
	public String toString() {
		return new Gson().toJson(this);
	}



}
