/*
 * Lazily creates one shared instance that loads server.properties from this class's package on the
 * classpath, then builds context names by suffixing version keys.
 */
package br.com.solsaza.mobileserver;

import java.io.IOException;
import java.util.Properties;

public class ServerProperties {
	
	private static final String SERVER_PROPERTIES_FILE = "server.properties";

	private static ServerProperties instance;

	private Properties properties;

	ServerProperties() {
		try {
			
			this.properties = new Properties();
			//Carregar o properties Geral
			this.properties.load(ServerProperties.class.getResourceAsStream( 
					SERVER_PROPERTIES_FILE ) );
			
		} catch( IOException e ) {
			// An IOException is only printed, so the getters then see no keys or only part of
			// them.
			System.out.println("Erro ao carregar properties Geral");
			e.printStackTrace();
		}
	}

	public static ServerProperties getInstance() {
		if (instance==null){
			instance = new ServerProperties();
		}
		return instance;
	}
	
	public String getEcommerceContext(){
		// An absent key gives a name ending in "null".
		return "ecommerce-" +this.properties.getProperty("version.ecommerce");
	}
	
	public String getMobileServerContext(){
		return "mobile-server-" +this.properties.getProperty("version.mobileserver");
	}
}
