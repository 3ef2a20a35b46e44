package br.com.solsaza.test.mock;

import org.mockito.Mockito;
import org.springframework.test.util.ReflectionTestUtils;

public class MockingReflection {

    /**
     * Static flag, so it affects mocks created by every caller until it is switched back.
     */
    private static boolean verbose=false;

    public static void enableLogging() {
    	verbose=true;
    }

    public static void disableLogging() {
    	verbose=false;
    }

	/**
	 * Permite mock a partir de um campo do objeto original
	 *
	 * @param target Objeto original
	 * @param fieldName Nome do campo que sera mock
	 * @param type Tipo do objeto que sera mock
	 * @return Objeto mock. Já setta o objeto mock no objeto original
	 */
    @SuppressWarnings("unchecked")
	public static <T> T mock(Object target, String fieldName, Class<T> type) {

		Object mockObject;

		if (verbose) {
			mockObject =  Mockito.mock(type, Mockito.withSettings().verboseLogging());
		} else {
			mockObject =  Mockito.mock(type);
		}

		// The mock is written into the target field before it is returned, so the target already
		// uses it. An unknown field name makes Spring throw an IllegalArgumentException.
		ReflectionTestUtils.setField(target, fieldName, mockObject);
		return (T) mockObject;
	}

    public static void setField(Object target, String fieldName, Object value) {
    	ReflectionTestUtils.setField(target, fieldName, value);
    }
}
