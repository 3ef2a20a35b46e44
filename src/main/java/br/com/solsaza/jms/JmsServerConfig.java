/*
 * Loads bean definitions from spring-jms-beans.xml; JmsServerApp registers it only when the local
 * JMS server flag is on.
 */
package br.com.solsaza.jms;

import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.ImportResource;

@SuppressWarnings("deprecation")
@Configuration
@ImportResource("spring-jms-beans.xml")
public class JmsServerConfig {
	

}
