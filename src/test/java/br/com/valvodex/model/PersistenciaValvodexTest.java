/*
 * Boots the JPA units valvodex and valvodex-bol and checks three things. A saved Android user is
 * found by login through a named query, and a saved Acao gets a generated id. Every named query
 * declared on an entity of the valvodex unit runs with sample parameters. Each query runs in a
 * transaction that is rolled back, so none leaves changes for the next, and failures are collected
 * by name and compared with a fixed list. Every factory is closed in a finally block.
 */
package br.com.valvodex.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import br.com.valvodex.model.bol.Acao;
import br.com.valvodex.model.tp04.AndroidUsuario;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Parameter;
import javax.persistence.Persistence;
import javax.persistence.Query;
import javax.persistence.metamodel.EntityType;

import org.junit.Test;

public class PersistenciaValvodexTest {

	@Test
	public void gravaEBuscaUsuarioAndroidPeloLogin() {
		EntityManagerFactory emf = Persistence.createEntityManagerFactory("valvodex");
		try {
			EntityManager em = emf.createEntityManager();
			AndroidUsuario usuario = new AndroidUsuario();
			usuario.setLogin("maria.silva");
			usuario.setSenha("segredo");
			em.getTransaction().begin();
			em.persist(usuario);
			em.getTransaction().commit();
			// Clearing detaches the saved user, so the query must read it back from the database
			// rather than from the persistence context.
			em.clear();
			List<AndroidUsuario> achados = em.createNamedQuery(AndroidUsuario.FIND_BY_LOGIN, AndroidUsuario.class)
					.setParameter(1, "maria.silva").getResultList();
			assertEquals(1, achados.size());
			assertEquals(usuario.getId(), achados.get(0).getId());
			assertEquals("segredo", achados.get(0).getSenha());
		} finally {
			emf.close();
		}
	}

	@Test
	public void unidadeBolCarregaESequenciaDaAcaoGeraId() {
		EntityManagerFactory emf = Persistence.createEntityManagerFactory("valvodex-bol");
		try {
			EntityManager em = emf.createEntityManager();
			// The id starts as null so that persisting assigns it from the entity's sequence.
			Acao acao = new Acao(null, "Bloquear cartao", java.sql.Date.valueOf("2026-12-18"), "S", null);
			em.getTransaction().begin();
			em.persist(acao);
			em.getTransaction().commit();
			assertNotNull(acao.getId());
		} finally {
			emf.close();
		}
	}

	/**
	 * Every JPQL named query of the unit runs on the empty H2 schema, with a placeholder value of the type Hibernate
	 * expects for each parameter. Known exceptions, both from H2 and not from the queries: TRUNC(:dataTransacao) has no
	 * type H2 can infer, and new Integer(MAX(..)) gets a null on an empty table.
	 */
	@Test
	public void consultasNomeadasRodamNoH2() {
		// These three names are the only failures accepted. They are listed in sorted order
		// because falhas is a TreeMap and its keys come back sorted.
		List<String> esperadas = Arrays.asList("CaUsuario.maxID", "TipoPagamentoContabilidade.FindByEndLojaDtContabCusto",
				"TipoPagamentoContabilidade.FindByEndLojaDtContabTPGestor");
		Map<String, String> falhas = new TreeMap<>();
		int rodadas = 0;
		EntityManagerFactory emf = Persistence.createEntityManagerFactory("valvodex");
		try {
			EntityManager em = emf.createEntityManager();
			// Queries are read from each entity class's annotations. Both a single NamedQuery and
			// a NamedQueries container are checked, so a class carrying either, or both, is
			// covered.
			for (EntityType<?> entidade : emf.getMetamodel().getEntities()) {
				List<NamedQuery> consultas = new ArrayList<>();
				NamedQuery uma = entidade.getJavaType().getAnnotation(NamedQuery.class);
				NamedQueries varias = entidade.getJavaType().getAnnotation(NamedQueries.class);
				if (uma != null) consultas.add(uma);
				if (varias != null) consultas.addAll(Arrays.asList(varias.value()));
				for (NamedQuery nq : consultas) {
					// Each query gets its own transaction so executeUpdate has one open. The
					// rollback in finally then discards whatever it changed, even after a failure.
					em.getTransaction().begin();
					try {
						Query q = em.createNamedQuery(nq.name());
						for (Parameter<?> p : q.getParameters()) {
							Object valor = exemplo(p.getParameterType());
							// A parameter is set by name when it has one, otherwise by its
							// position.
							if (p.getName() != null) q.setParameter(p.getName(), valor); else q.setParameter(p.getPosition(), valor);
						}
						// Statements starting with update or delete are executed as updates. Any
						// other query is read with at most one row to keep the run short.
						if (nq.query().trim().toLowerCase().startsWith("update") || nq.query().trim().toLowerCase().startsWith("delete")) q.executeUpdate(); else q.setMaxResults(1).getResultList();
						rodadas++;
					} catch (RuntimeException e) {
						// The exception text is kept per query name; only the set of names is
						// compared below.
						falhas.put(nq.name(), String.valueOf(e));
					} finally {
						em.getTransaction().rollback();
					}
				}
			}
		} finally {
			emf.close();
		}
		// More than 200 queries must succeed, so an empty or barely loaded metamodel cannot pass.
		assertTrue(rodadas > 200);
		assertEquals(esperadas, new ArrayList<>(falhas.keySet()));
	}

	/**
	 * Returns a sample value for a parameter type: 1 in the matching numeric type, TRUE, 'S', a
	 * java.util.Date of now for Date or any subclass, "1" for text, or the first constant of an
	 * enum. For example Short gives (short) 1, and any type not listed gives null.
	 */
	private static Object exemplo(Class<?> tipo) {
		// A type Hibernate could not report gives null.
		if (tipo == null) return null;
		if (tipo == Integer.class || tipo == int.class) return 1;
		if (tipo == Long.class || tipo == long.class) return 1L;
		if (tipo == Short.class) return (short) 1;
		if (tipo == Double.class) return 1d;
		if (tipo == BigDecimal.class) return BigDecimal.ONE;
		if (tipo == Boolean.class) return Boolean.TRUE;
		if (tipo == Character.class) return 'S';
		if (Date.class.isAssignableFrom(tipo)) return new Date();
		if (tipo == String.class) return "1";
		return tipo.isEnum() ? tipo.getEnumConstants()[0] : null;
	}
}
