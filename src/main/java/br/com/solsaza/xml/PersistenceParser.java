/*
 * Extracts the persistence unit name and one JNDI name property from a JPA persistence.xml stream
 * by listening to SAXHandler element events. parse must run before the getters return anything;
 * notify records the name attribute of each persistence-unit element and the value attribute of
 * the property element whose name equals JNDI_PROPERTY. With several units or matching properties,
 * the last one read wins.
 */
package br.com.solsaza.xml;

import java.io.InputStream;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

public class PersistenceParser implements XPathHandler {
	public static final String PERSISTENCE_UNIT = "/persistence/persistence-unit";
	public static final String PROPERTY_CONST = "/persistence/persistence-unit/properties/property";
	public static final String JNDI_PROPERTY = "jboss.entity.manager.factory.jndi.name";
	private String jndi;
	private String persistenceUnit;

	public void notify(XPathData xpathData) {
		try {
			if (PERSISTENCE_UNIT.equals(xpathData.getPath())) {
				this.persistenceUnit = (String) xpathData.getAttrs().get("name");
			} else if (PROPERTY_CONST.equals(xpathData.getPath()) && JNDI_PROPERTY.equals(xpathData.getAttrs().get("name"))) {
				this.jndi = (String) xpathData.getAttrs().get("value");
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void notifyFinished(XPathData xpathData) {
	}

	public void parse(InputStream is) throws PersistenceParserException {
		SAXParserFactory spf = SAXParserFactory.newInstance();
		try {
			spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			// Parse the input
			SAXParser saxParser = spf.newSAXParser();
			saxParser.parse(is, new SAXHandler(this));
		} catch (Exception ex) {
			throw new PersistenceParserException(ex.getMessage(), ex);
		}
	}

	public String getJndi() {
		return this.jndi;
	}

	public void setJndi(String jndi) {
		this.jndi = jndi;
	}

	public String getPersistenceUnit() {
		return this.persistenceUnit;
	}

	public void setPersistenceUnit(String persistenceUnit) {
		this.persistenceUnit = persistenceUnit;
	}
}
