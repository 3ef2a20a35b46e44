package br.com.solsaza.xml;

import java.util.HashMap;
import java.util.Map;

/**
 * An open XML element as seen by SAXHandler: its path from the root (e.g. "/persistence/persistence-unit"),
 * its attributes, its trimmed text and whether the XPathHandler was already notified of it.
 */
public class XPathData {

	private String path;
	private Map<String, String> attrs = new HashMap<String, String>();
	private String value;
	private boolean notified;

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public Map<String, String> getAttrs() {
		return attrs;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public boolean isNotified() {
		return notified;
	}

	public void setNotified(boolean notified) {
		this.notified = notified;
	}
}
