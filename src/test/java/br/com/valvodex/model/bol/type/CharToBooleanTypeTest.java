/*
 * Saves three entities, then reads their columns back both with native SQL and with find, checking
 * how boolean flags are written as letters and how LocalDate and LocalDateTime values survive the
 * round trip. The second test writes raw letters with SQL to check the reading rule, then drives
 * CharToBooleanType on its own to check its flagLanguage parameter.
 */
package br.com.valvodex.model.bol.type;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import br.com.valvodex.model.tp04.ZaImagem;
import br.com.valvodex.model.tp05.EcomerceConfigSystem;
import br.com.valvodex.model.tp05.EcommerceConfiguracaoGrupoPagamentoTaxa;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.Properties;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The S/N flag type and the java.time converters, as the valvodex entities map them, on H2.
 */
public class CharToBooleanTypeTest {

	private static EntityManagerFactory emf;

	@BeforeClass
	public static void setUp() {
		emf = Persistence.createEntityManagerFactory("valvodex");
	}

	@AfterClass
	public static void tearDown() {
		emf.close();
	}

	@Test
	public void gravaFlagsEDatasNasColunas() {
		EntityManager em = emf.createEntityManager();
		// atendeChat is never set, yet its column is expected to hold S below, so that check
		// depends on what the entity or table gives an unset flag.
		EcomerceConfigSystem config = new EcomerceConfigSystem();
		config.setIdEcomerceUsuario(77L);
		config.setConsultor(false);
		EcommerceConfiguracaoGrupoPagamentoTaxa taxa = new EcommerceConfiguracaoGrupoPagamentoTaxa();
		taxa.setDataInicio(LocalDate.of(2026, 2, 28));
		ZaImagem imagem = new ZaImagem();
		imagem.setDataImagem(LocalDateTime.of(2026, 12, 18, 9, 30, 15));
		em.getTransaction().begin();
		em.persist(config);
		em.persist(taxa);
		em.persist(imagem);
		em.getTransaction().commit();
		// Clearing detaches the saved objects, so the find calls below load rows from the database
		// instead of returning these same instances.
		em.clear();

		Object[] linha = (Object[]) em.createNativeQuery("select FL_ATEND_CHAT, FL_CONSULTOR from ecomerce_usuario_config_system where ID_ECOMERCE_USUARIO = 77")
				.getSingleResult();
		// toString lets the check pass whether each one-letter column comes back as a Character or
		// as a String.
		assertEquals(Arrays.asList("S", "N"), Arrays.asList(linha[0].toString(), linha[1].toString()));
		EcomerceConfigSystem lido = em.find(EcomerceConfigSystem.class, 77L);
		assertEquals(Boolean.TRUE, lido.getAtendeChat());
		assertEquals(Boolean.FALSE, lido.getConsultor());
		// getSingleResult needs exactly one row in this table, so this check holds only while no
		// other save of a taxa reaches it.
		assertEquals(java.sql.Date.valueOf("2026-02-28"), em.createNativeQuery("select DT_INICIO from ECOMMERCE_CFG_GRUPO_TAXA").getSingleResult());
		assertEquals(LocalDate.of(2026, 2, 28), em.find(EcommerceConfiguracaoGrupoPagamentoTaxa.class, taxa.getId()).getDataInicio());
		assertEquals(LocalDateTime.of(2026, 12, 18, 9, 30, 15), em.find(ZaImagem.class, imagem.getIdZaImagem()).getDataImagem());
		em.close();
	}

	@Test
	public void qualquerOutraLetraLeComoFalsoENuloFicaNulo() {
		EntityManager em = emf.createEntityManager();
		em.getTransaction().begin();
		// Raw SQL skips the type's write side, so the read side meets a lower-case s and a Y as
		// well as S and N.
		em.createNativeQuery("insert into ecomerce_usuario_config_system (ID_ECOMERCE_USUARIO, FL_ATEND_CHAT, FL_ADM_CHAT, FL_CONSULTOR, FL_ADM_CONSULTOR)"
				+ " values (78, 's', 'Y', 'S', 'N')").executeUpdate();
		em.getTransaction().commit();
		EcomerceConfigSystem lido = em.find(EcomerceConfigSystem.class, 78L);
		// Only the exact upper-case S reads as true: s and Y both read as false, so the match is
		// case-sensitive and Y is not a true letter under the entity's mapping.
		assertEquals(Arrays.asList(false, false, true, false),
				Arrays.asList(lido.getAtendeChat(), lido.getAdministraChat(), lido.getConsultor(), lido.getAdministraConsultor()));
		em.close();

		// With flagLanguage en_US the true letter becomes Y, and S, which read as true above, now
		// reads as false.
		CharToBooleanType ingles = new CharToBooleanType();
		Properties en = new Properties();
		en.setProperty("flagLanguage", "en_US");
		ingles.setParameterValues(en);
		assertEquals("Y", ingles.objectToSQLString(Boolean.TRUE));
		assertEquals(Boolean.FALSE, ingles.fromXMLString("S"));
		assertNull(ingles.fromXMLString(null));
		try {
			Properties es = new Properties();
			es.setProperty("flagLanguage", "es_ES");
			// Any flagLanguage other than pt_BR or en_US throws from setParameterValues; fail is
			// reached only if it does not.
			ingles.setParameterValues(es);
			fail();
		} catch (IllegalArgumentException e) {
			assertEquals("Invalid parameter. Use 'pt_BR' or 'en_US'.", e.getMessage());
		}
	}
}
