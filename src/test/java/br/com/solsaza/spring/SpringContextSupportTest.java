/*
 * Checks that SpringContextSupport, registered as a bean through its own getInstance, receives the
 * application context when that context starts. The same singleton, fetched outside the context,
 * can then return that context's beans both by name and by type.
 */
package br.com.solsaza.spring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

public class SpringContextSupportTest {

	@Configuration
	static class Config {
		@Bean
		public static SpringContextSupport springContextSupport() {
			return SpringContextSupport.getInstance();
		}

		@Bean
		public StringBuilder saudacao() {
			return new StringBuilder("ola");
		}
	}

	@Test
	public void singletonDeclaredAsBeanHandsOutTheContextsBeans() {
		try (AnnotationConfigApplicationContext ctx = new AnnotationConfigApplicationContext(Config.class)) {
			SpringContextSupport suporte = SpringContextSupport.getInstance();
			// getInstance returns the object the bean method returned, so it must hold the context
			// that just started.
			assertSame(ctx, suporte.getApplicationContext());
			StringBuilder porNome = suporte.getBean("saudacao");
			assertEquals("ola", porNome.toString());
			// Lookup by name and lookup by type must return the same singleton instance.
			assertSame(porNome, suporte.getBean(StringBuilder.class));
		}
	}
}
