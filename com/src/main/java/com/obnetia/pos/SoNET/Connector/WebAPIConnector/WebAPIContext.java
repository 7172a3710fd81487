/*
 * Holds the identity values of a web API client and the server it talks to; getCurrentURL builds
 * the address by joining the fixed http prefix, the host and the relative path.
 */
package com.obnetia.pos.SoNET.Connector.WebAPIConnector;

class WebAPIContext {
	public static final String httpPrefix = "http://";

	private String applicationName;
	private String applicationVersion;
	private String applicationProduct;
	private String applicationID;
	private String serverHost;
	private String relativeServerPath = "";

	/**
	 * An unset host is joined into the result as the text "null", because Java string
	 * concatenation turns a null reference into that text.
	 */
	public String getCurrentURL() {
		return httpPrefix + serverHost + relativeServerPath;
	}

	public void setRelativeServerPath(String relativeServerPath) {
		this.relativeServerPath = relativeServerPath;
	}

	public String getRelativeServerPath() {
		return relativeServerPath;
	}

	public void setApplicationName(String applicationName) {
		this.applicationName = applicationName;
	}

	public void setApplicationID(String applicationID) {
		this.applicationID = applicationID;
	}

	public void setServerHost(String serverHost) {
		this.serverHost = serverHost;
	}

	public void setApplicationVersion(String applicationVersion) {
		this.applicationVersion = applicationVersion;
	}

	public void setApplicationProduct(String applicationProduct) {
		this.applicationProduct = applicationProduct;
	}

	public String getApplicationName() {
		return applicationName;
	}

	public String getApplicationID() {
		return applicationID;
	}

	public String getServerHost() {
		return serverHost;
	}

	public String getApplicationVersion() {
		return applicationVersion;
	}

	public String getApplicationProduct() {
		return applicationProduct;
	}
}
