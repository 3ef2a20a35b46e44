/*
 * Configures a BeanPopulator with path-based mappings and checks the object graph it builds from
 * an XML file, then checks the persistence.xml reader. The root mapping says which class the root
 * element creates. Attribute and value mappings set a property from an attribute or from element
 * text. A bean mapping creates a child object per element and hands it to a named method of the
 * parent. Errors come as BeanPopulatorException, and PersistenceParser reports the unit name and
 * JNDI name.
 */
package br.com.solsaza.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** L15: XML to beans with BeanPopulator, and the persistence.xml reader PersistenceParser. */
public class BeanPopulatorTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	public static class Pedido {
		private long numero;
		private String cliente;
		private Date data;
		private Calendar vencimento;
		private int total;
		private boolean pago;
		/**
		 * Items have no setter; they arrive only through addItem, the method named in the bean
		 * mapping.
		 */
		private final List<Item> itens = new ArrayList<Item>();

		public long getNumero() { return numero; }
		public void setNumero(long numero) { this.numero = numero; }
		public String getCliente() { return cliente; }
		public void setCliente(String cliente) { this.cliente = cliente; }
		public Date getData() { return data; }
		public void setData(Date data) { this.data = data; }
		public Calendar getVencimento() { return vencimento; }
		public void setVencimento(Calendar vencimento) { this.vencimento = vencimento; }
		public int getTotal() { return total; }
		public void setTotal(int total) { this.total = total; }
		public boolean isPago() { return pago; }
		public void setPago(boolean pago) { this.pago = pago; }
		public void addItem(Item item) { itens.add(item); }
	}

	public static class Item {
		private String codigo;
		private double qtd;

		public String getCodigo() { return codigo; }
		public void setCodigo(String codigo) { this.codigo = codigo; }
		public double getQtd() { return qtd; }
		public void setQtd(double qtd) { this.qtd = qtd; }
	}

	private File xml(String conteudo) throws Exception {
		File f = tmp.newFile();
		Files.write(f.toPath(), conteudo.getBytes(StandardCharsets.UTF_8));
		return f;
	}

	/**
	 * A new populator is built per call, so each test starts from its own mappings.
	 */
	private static BeanPopulator populador() {
		BeanPopulator p = new BeanPopulator();
		p.addBeanRootMapping("/pedido", Pedido.class);
		p.addAttributeMapping("/pedido", "numero", Pedido.class, "numero");
		// No pattern is given here, yet the test expects "25/12/2020" to parse as day, month,
		// year.
		p.addAttributeMapping("/pedido", "data", Pedido.class, "data");
		p.addValueMapping("/pedido/cliente", Pedido.class, "cliente");
		// The Calendar property gets an explicit pattern matching the vencimento text.
		p.addValueMapping("/pedido/vencimento", Pedido.class, "vencimento", "yyyy-MM-dd");
		p.addValueMapping("/pedido/total", Pedido.class, "total");
		p.addValueMapping("/pedido/pago", Pedido.class, "pago");
		// Each /pedido/item element creates an Item and passes it to Pedido.addItem, and the test
		// expects document order.
		p.addBeanMapping("/pedido/item", Pedido.class, Item.class, "addItem");
		p.addAttributeMapping("/pedido/item", "codigo", Item.class, "codigo");
		p.addValueMapping("/pedido/item/qtd", Item.class, "qtd");
		return p;
	}

	@Test
	public void montaPedidoComItensAPartirDoXml() throws Exception {
		// The input mixes bad cases: total is not a number, pago is in capitals, and item B has an
		// empty qtd.
		Pedido p = (Pedido) populador().parseXML(xml("<pedido numero=\"42\" data=\"25/12/2020\">\n"
				+ "  <cliente>Ana</cliente><vencimento>2021-01-31</vencimento><total>x</total><pago>TRUE</pago>\n"
				+ "  <item codigo=\"A\"><qtd>2.5</qtd></item>\n  <item codigo=\"B\"><qtd></qtd></item>\n</pedido>"));
		assertEquals(42L, p.getNumero());
		assertEquals("Ana", p.getCliente());
		assertEquals(new SimpleDateFormat("dd/MM/yyyy").parse("25/12/2020"), p.getData());
		assertEquals(new SimpleDateFormat("yyyy-MM-dd").parse("2021-01-31"), p.getVencimento().getTime());
		assertEquals(0, p.getTotal()); // unparsable int text gives 0
		// "TRUE" in capitals is still read as true.
		assertTrue(p.isPago());
		assertEquals(2, p.itens.size());
		assertEquals("A", p.itens.get(0).getCodigo());
		assertEquals(2.5, p.itens.get(0).getQtd(), 0);
		// The empty qtd of the second item does not stop parsing; only its code is checked.
		assertEquals("B", p.itens.get(1).getCodigo());
	}

	@Test
	public void semRaizOuComTipoInvalidoFalha() throws Exception {
		try {
			// Without a root mapping the parse fails with the exact message asserted below.
			new BeanPopulator().parseXML(xml("<pedido/>"));
			fail();
		} catch (BeanPopulatorException e) {
			assertEquals("The method addBeanRootMapping need to be called to parse the XML", e.getMessage());
		}
		try {
			// Unlike the int total, a non-numeric long attribute fails the whole parse, and the
			// message includes the offending text.
			populador().parseXML(xml("<pedido numero=\"quarenta\"><cliente>Ana</cliente></pedido>"));
			fail();
		} catch (BeanPopulatorException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("quarenta"));
		}
	}

	@Test
	public void persistenceParserLeUnidadeEJndi() throws Exception {
		PersistenceParser parser = new PersistenceParser();
		// The unit name comes from the name attribute. The JNDI name is the value of the
		// jboss.entity.manager.factory.jndi.name property, and the other property is ignored.
		parser.parse(new ByteArrayInputStream(("<persistence><persistence-unit name=\"rpcPU\"><properties>"
				+ "<property name=\"hibernate.dialect\" value=\"x\"/>"
				+ "<property name=\"jboss.entity.manager.factory.jndi.name\" value=\"java:/rpcEMF\"/>"
				+ "</properties></persistence-unit></persistence>").getBytes(StandardCharsets.UTF_8)));
		assertEquals("rpcPU", parser.getPersistenceUnit());
		assertEquals("java:/rpcEMF", parser.getJndi());
		try {
			// The root element is never closed, so the parse must fail with
			// PersistenceParserException.
			parser.parse(new ByteArrayInputStream("<persistence>".getBytes(StandardCharsets.UTF_8)));
			fail();
		} catch (PersistenceParserException e) {
			// not well-formed
		}
	}
}
