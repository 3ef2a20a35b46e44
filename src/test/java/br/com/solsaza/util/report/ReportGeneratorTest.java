/*
 * Builds a throwaway project folder and checks that ReportGenerator turns it into a CSV summary
 * and a zipped HTML report. geraExec makes the exec file itself. It instruments the bytes of the
 * nested Tarifa class with JaCoCo and runs them in a private class loader so the probes fire. It
 * then writes out the collected session and execution data. The unmodified class bytes go under
 * bin/ and a sources jar under source/, so the report has both classes to analyse and source to
 * show. The second test expects create to fail with an IOException naming jacoco.exec when the
 * folder holds nothing.
 */
package br.com.solsaza.util.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.jacoco.core.data.ExecutionDataStore;
import org.jacoco.core.data.ExecutionDataWriter;
import org.jacoco.core.data.SessionInfoStore;
import org.jacoco.core.instr.Instrumenter;
import org.jacoco.core.runtime.IRuntime;
import org.jacoco.core.runtime.LoggerRuntime;
import org.jacoco.core.runtime.RuntimeData;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * L23: HTML and CSV coverage reports from a project folder (bin/, source/ with a sources jar, result/jacoco.exec)
 * whose exec file is made here by running an instrumented class.
 */
public class ReportGeneratorTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** The class whose coverage is reported: only the first branch runs. */
	public static class Tarifa implements Runnable {
		public int valor;

		public void run() {
			// Passing true means calcula only ever takes its first branch, which the CSV must show
			// as one covered and one missed branch.
			valor = calcula(true);
		}

		static int calcula(boolean inteira) {
			if (inteira) {
				return 440;
			}
			return 220;
		}
	}

	/**
	 * The binary name, with the $ separator, is both the name given to the instrumenter and the
	 * name the custom loader intercepts.
	 */
	private static final String NOME = Tarifa.class.getName();

	private static byte[] bytesDaClasse() throws IOException {
		// The resource name is relative to Tarifa's package, so it finds the compiled nested class
		// next to this test. The same bytes are written to bin/ later, so the report can match the
		// execution data to the class it analyses.
		try (InputStream in = Tarifa.class.getResourceAsStream("ReportGeneratorTest$Tarifa.class")) {
			return in.readAllBytes();
		}
	}

	/** Runs Tarifa instrumented and writes what it covered to exec. */
	private static void geraExec(File exec) throws Exception {
		IRuntime runtime = new LoggerRuntime();
		final byte[] instrumentada = new Instrumenter(runtime).instrument(bytesDaClasse(), NOME);
		RuntimeData dados = new RuntimeData();
		// Startup must come before the instrumented class runs, because its probes record into the
		// data held by this runtime.
		runtime.startup(dados);
		// This override loads NOME child-first. Without it the parent loader would hand back the
		// plain Tarifa already on the class path, and no probe would be hit.
		ClassLoader loader = new ClassLoader(ReportGeneratorTest.class.getClassLoader()) {
			@Override
			protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
				if (NOME.equals(name)) {
					return defineClass(name, instrumentada, 0, instrumentada.length);
				}
				return super.loadClass(name, resolve);
			}
		};
		((Runnable) loader.loadClass(NOME).getDeclaredConstructor().newInstance()).run();
		ExecutionDataStore execucao = new ExecutionDataStore();
		SessionInfoStore sessoes = new SessionInfoStore();
		// Data is collected before the runtime shuts down. Passing false keeps the probe values
		// rather than resetting them.
		dados.collect(execucao, sessoes, false);
		runtime.shutdown();
		try (FileOutputStream out = new FileOutputStream(exec)) {
			ExecutionDataWriter writer = new ExecutionDataWriter(out);
			sessoes.accept(writer);
			execucao.accept(writer);
		}
	}

	@Test
	public void geraRelatoriosHtmlECsv() throws Exception {
		File projeto = tmp.newFolder("tarifas");
		File bin = new File(projeto, "bin/br/com/solsaza/util/report");
		bin.mkdirs();
		// The plain class goes in a path that mirrors its package, which is where the analysis of
		// bin/ looks for it.
		Files.write(new File(bin, "ReportGeneratorTest$Tarifa.class").toPath(), bytesDaClasse());
		new File(projeto, "source").mkdir();
		try (JarOutputStream jar = new JarOutputStream(new FileOutputStream(new File(projeto, "source/tarifas-sources.jar")))) {
			jar.putNextEntry(new ZipEntry("br/com/solsaza/util/report/ReportGeneratorTest.java"));
			// The jar content is only a placeholder. What matters is the entry path, which must
			// match the package and source file name recorded in the class so an HTML source page
			// is produced.
			jar.write("class Tarifa { /* fonte */ }".getBytes(StandardCharsets.UTF_8));
		}
		new File(projeto, "result").mkdir();
		geraExec(new File(projeto, "result/jacoco.exec"));

		new ReportGenerator(projeto).create();

		List<String> csv = Files.readAllLines(new File(projeto, "result/report/csvResult.csv").toPath());
		assertTrue(csv.get(0), csv.get(0).startsWith("GROUP,PACKAGE,CLASS,INSTRUCTION_MISSED,INSTRUCTION_COVERED,BRANCH_MISSED,BRANCH_COVERED"));
		// Only the first data row is checked. Given the header order, index 0 is GROUP (the
		// project folder name), index 2 is CLASS, 5 is BRANCH_MISSED and 6 is BRANCH_COVERED.
		String[] linha = csv.get(1).split(",");
		assertEquals("tarifas", linha[0]);
		// The nested class is written with a dot, not with $.
		assertEquals("ReportGeneratorTest.Tarifa", linha[2]);
		assertEquals("1", linha[5]); // the "else" branch never ran
		assertEquals("1", linha[6]);
		try (ZipFile html = new ZipFile(new File(projeto, "result/report/htmlResult.zip"))) {
			List<String> nomes = new ArrayList<String>();
			for (ZipEntry e : Collections.list(html.entries())) {
				nomes.add(e.getName());
			}
			assertTrue(nomes.toString(), nomes.contains("index.html"));
			// Source pages are keyed by the dotted package name and the source file, not by the
			// nested class name.
			assertTrue(nomes.toString(), nomes.contains("br.com.solsaza.util.report/ReportGeneratorTest.java.html"));
		}
	}

	@Test
	public void semArquivoDeExecucaoFalha() throws Exception {
		File projeto = tmp.newFolder("vazio");
		try {
			// The folder has no bin, source or result subfolder, so the missing exec file is what
			// has to trigger the failure.
			new ReportGenerator(projeto).create();
			fail();
		} catch (IOException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("jacoco.exec"));
		}
	}
}
