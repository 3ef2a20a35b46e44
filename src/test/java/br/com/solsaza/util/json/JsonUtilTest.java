/*
 * Checks that JsonUtil.sortJsonFields orders keys at each nesting level and writes scalar values
 * as strings. It also checks that parse turns a one-element array into its single value as text.
 */
package br.com.solsaza.util.json;

import static org.junit.Assert.assertEquals;

import java.util.Map;

import org.junit.Test;

/** L20: JSON fields sorted at every level. */
public class JsonUtilTest {

	@Test
	public void ordenaCamposEmTodosOsNiveis() {
		assertEquals("{\"a\":\"1\",\"b\":{\"x\":\"true\",\"y\":\"2\"},\"c\":\"z\"}",
				JsonUtil.sortJsonFields("{\"c\":\"z\",\"b\":{\"y\":2,\"x\":true},\"a\":1}"));
		Map<String, Object> m = JsonUtil.parse("{\"lista\":[7]}");
		assertEquals("7", m.get("lista"));
	}
}
