/*
 * Checks MockingReflection on a nested class whose private task throws if it ever runs. mock puts
 * a Mockito mock into the named private field and returns it, so running the service calls the
 * mock. setField then replaces the field with any object given.
 */
package br.com.solsaza.test.mock;

import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.mockito.Mockito;

public class MockingReflectionTest {

	static class Servico {
		/**
		 * Running this default lambda throws, so executa returning normally shows the field now
		 * holds the mock.
		 */
		private Runnable tarefa = () -> {
			throw new IllegalStateException("original");
		};

		void executa() {
			tarefa.run();
		}
	}

	@Test
	public void mockReplacesAPrivateFieldOfTheObjectUnderTest() {
		Servico servico = new Servico();
		Runnable tarefa = MockingReflection.mock(servico, "tarefa", Runnable.class);
		servico.executa();
		// verify confirms executa went through the replaced field.
		Mockito.verify(tarefa).run();

		Runnable outra = () -> { };
		MockingReflection.setField(servico, "tarefa", outra);
		assertSame(outra, servico.tarefa);
	}
}
