/*
 * Loads ecommerce.properties from the classpath once per instance and exposes the
 * version.ecommerce entry. It also builds a context name from that entry; callers reach it through
 * getInstance, which creates the instance on first use.
 */
package br.com.solsaza.ecommerce;

import java.io.IOException;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class EcommerceProperties {
	private static EcommerceProperties instance;

	private static final String ECOMMERCE_PROPERTIES_FILE = "ecommerce.properties";

	private final Logger logger = LoggerFactory
			.getLogger(EcommerceProperties.class);

	private Properties properties;

	EcommerceProperties() {
		try {
			properties = new Properties();
			// A relative resource name resolves against this class's package, not the classpath
			// root.
			properties.load(EcommerceProperties.class
					.getResourceAsStream(ECOMMERCE_PROPERTIES_FILE));
		} catch (IOException e) {
			logger.error("Erro ao carregar properties Geral", e);
		}
	}

	/**
	 * Retornar um objeto da classe.
	 * @return EcommerceProperties
	 */
	public static EcommerceProperties getInstance() {

		if (instance == null) {
			instance = new EcommerceProperties();
		}

		return instance;

	}

	public String getEcommerceContext() {
		// Example: with version.ecommerce=2 this returns ecommerce2; with the key absent,
		// getEcommerceVersion's default leaves plain ecommerce.
		return "ecommerce" + getEcommerceVersion();
	}

	public String getEcommerceVersion() {
		return properties.getProperty("version.ecommerce", "");
	}
}
