/*
 * Registers the project's Integer, Long and Short deserializers with Gson and checks that quoted
 * numbers parse while values that do not fit the target type come out as zero. It then checks the
 * ecommerce Short and String deserializers.
 */
package br.com.solsaza.mobileservercommons.util.json;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.Test;

/**
 * A number Gson cannot read becomes 0 instead of failing the whole message.
 */
public class DeserializerTest {

	static class Mensagem {
		Integer codigo;
		Long nsu;
		Short tipo;
		Short parcela;
	}

	@Test
	public void numeroMalFormadoViraZero() {
		Gson gson = new GsonBuilder().registerTypeAdapter(Integer.class, new IntegerDeserializer())
				.registerTypeAdapter(Long.class, new LongDeserializer()).registerTypeAdapter(Short.class, new ShortDeserializer()).create();
		// Each field shows one case: 12 parses, 12.0 is not a whole-number string so nsu gets 0,
		// 40000 is above the Short maximum of 32767 so tipo gets 0, and 3 parses.
		Mensagem m = gson.fromJson("{\"codigo\":\"12\",\"nsu\":\"12.0\",\"tipo\":\"40000\",\"parcela\":\"3\"}", Mensagem.class);
		assertEquals(Integer.valueOf(12), m.codigo);
		assertEquals(Long.valueOf(0), m.nsu);
		assertEquals(Short.valueOf((short) 0), m.tipo);
		assertEquals(Short.valueOf((short) 3), m.parcela);

		Gson ecommerce = new GsonBuilder().registerTypeAdapter(Short.class, new br.com.solsaza.ecommerce.gson.ShortDeserializer())
				.registerTypeAdapter(String.class, new br.com.solsaza.ecommerce.gson.StringDeserializer()).create();
		assertEquals(Short.valueOf((short) 0), ecommerce.fromJson("\"abc\"", Short.class));
		// The String deserializer accepts a bare JSON number and returns its text.
		assertEquals("7", ecommerce.fromJson("7", String.class));
	}
}
