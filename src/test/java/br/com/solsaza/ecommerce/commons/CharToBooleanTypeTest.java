/*
 * Persists Flag entities through a Hibernate session factory over an in-memory H2 database and
 * checks how CharToBooleanType stores and reads them. The stored column is read with native SQL to
 * see the raw characters, and the entities are then loaded back through the session to see the
 * Boolean values. Three rows cover true, false and null, and the schema is generated from the
 * mapping when the factory starts.
 */
package br.com.solsaza.ecommerce.commons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Type;
import org.hibernate.boot.MetadataSources;
import org.hibernate.boot.registry.StandardServiceRegistryBuilder;
import org.junit.Test;

public class CharToBooleanTypeTest {

	/**
	 * Minimal entity whose only mapped value is the Boolean column handled by the custom type,
	 * which is given the flagLanguage parameter.
	 */
	@Entity
	@Table(name = "FLAG_TESTE")
	public static class Flag {
		@Id
		Integer id;

		@Column(name = "FL_ATIVO")
		@Type(type = "br.com.solsaza.ecommerce.commons.CharToBooleanType", parameters = @Parameter(name = "flagLanguage", value = "en_US"))
		Boolean ativo;
	}

	@Test
	public void mapeiaBooleanEmYN() {
		// hbm2ddl create builds FLAG_TESTE from the entity mapping, so no schema script is needed,
		// and the H2 URL turns on the mode that matches the chosen dialect.
		SessionFactory sf = new MetadataSources(new StandardServiceRegistryBuilder()
				.applySetting("hibernate.connection.url", "jdbc:h2:mem:flag;MODE=Oracle")
				.applySetting("hibernate.dialect", "org.hibernate.dialect.Oracle12cDialect")
				.applySetting("hibernate.hbm2ddl.auto", "create").build())
				.addAnnotatedClass(Flag.class).buildMetadata().buildSessionFactory();
		try (Session s = sf.openSession()) {
			s.beginTransaction();
			for (int i = 1; i <= 3; i++) {
				Flag f = new Flag();
				f.id = i;
				// Ids 1, 2 and 3 get TRUE, FALSE and null in that order.
				f.ativo = i == 1 ? Boolean.TRUE : i == 2 ? Boolean.FALSE : null;
				s.persist(f);
			}
			s.getTransaction().commit();
			// clear empties the session cache, so the get calls below load from the database
			// through the type's read path instead of returning the persisted instances.
			s.clear();
			assertEquals("Y", s.createNativeQuery("select FL_ATIVO from FLAG_TESTE where id = 1").getSingleResult().toString());
			assertEquals("N", s.createNativeQuery("select FL_ATIVO from FLAG_TESTE where id = 2").getSingleResult().toString());
			assertEquals(Boolean.TRUE, s.get(Flag.class, 1).ativo);
			assertEquals(Boolean.FALSE, s.get(Flag.class, 2).ativo);
			// A null Boolean comes back as null, not as false.
			assertNull(s.get(Flag.class, 3).ativo);
		} finally {
			sf.close();
		}
	}
}
