package br.com.solsaza.util.report;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;

import org.jacoco.core.analysis.Analyzer;
import org.jacoco.core.analysis.CoverageBuilder;
import org.jacoco.core.analysis.IBundleCoverage;
import org.jacoco.core.tools.ExecFileLoader;
import org.jacoco.report.IReportVisitor;
import org.jacoco.report.ZipMultiReportOutput;
import org.jacoco.report.csv.CSVFormatter;
import org.jacoco.report.html.HTMLFormatter;

/**
 * This class creates reports in different formats (HTML and CSV).
 */
public class ReportGenerator {

	private final String title;

	private final File executionDataFile;
	private final File classesDirectory;
	private final File sourceDirectory;
	private final File reportDirectory;

	private ExecFileLoader execFileLoader;

	/**
	 * Create a new generator based for the given project.
	 *
	 * @param projectDirectory
	 */
	public ReportGenerator(final File projectDirectory) {
		this.title = projectDirectory.getName();
		this.executionDataFile = new File(projectDirectory, "result/jacoco.exec");
		this.classesDirectory = new File(projectDirectory, "bin");
		this.sourceDirectory = new File(projectDirectory, "source");
		this.reportDirectory = new File(projectDirectory, "result/report");
	}

	/**
	 * Create the report.
	 *
	 * @throws IOException
	 */
	public void create() throws IOException {
		loadExecutionData();
		createReport(analyzeStructure());
	}

	/**
	 * Writes the same bundle twice: as a zipped multi-page HTML report and as a single CSV file,
	 * both under result/report.
	 */
	private void createReport(final IBundleCoverage bundleCoverage) throws IOException {
		// Create a concrete report visitor based on some supplied
		// configuration. In this case we use the defaults
		HTMLFormatter htmlFormatter = new HTMLFormatter();
		CSVFormatter formatter = new CSVFormatter();

		// mkdir creates only the last level, so the "result" directory must already exist or the
		// output files cannot be created.
		if (!reportDirectory.exists()) {
			reportDirectory.mkdir();
		}

		File htmlOutput = new File(reportDirectory, "htmlResult.zip");
		// Deleting first makes each run replace the previous report; createNewFile alone would
		// leave an existing file untouched.
		htmlOutput.delete();
		htmlOutput.createNewFile();

		// Initialize the report with all of the execution and session
		// information. At this point the report doesn't know about the
		// structure of the report being created
		IReportVisitor visitor = htmlFormatter
				.createVisitor(new ZipMultiReportOutput(new FileOutputStream(htmlOutput)));
		// visitInfo must come before visitBundle; the formatter requires session and execution
		// data before any structure.
		visitor.visitInfo(execFileLoader.getSessionInfoStore().getInfos(),
				execFileLoader.getExecutionDataStore().getContents());

		// Populate the report structure with the bundle coverage information.
		// Call visitGroup if you need groups in your report.
		visitor.visitBundle(bundleCoverage, new JarSourceLocator(this.sourceDirectory, "utf-8", 4));

		// Signal end of structure information to allow report to write all
		// information out

		visitor.visitEnd();

		File csv = new File(reportDirectory, "csvResult.csv");
		csv.delete();
		csv.createNewFile();
		
		// A CSV visitor needs its own visitInfo, visitBundle, visitEnd sequence; the HTML visitor
		// is finished at this point.
		visitor = formatter.createVisitor(new FileOutputStream(csv));

		// Initialize the report with all of the execution and session
		// information. At this point the report doesn't know about the
		// structure of the report being created
		visitor.visitInfo(execFileLoader.getSessionInfoStore().getInfos(),
				execFileLoader.getExecutionDataStore().getContents());

		// Populate the report structure with the bundle coverage information.
		// Call visitGroup if you need groups in your report.
		visitor.visitBundle(bundleCoverage, new JarSourceLocator(this.sourceDirectory, "utf-8", 4));

		// Signal end of structure information to allow report to write all
		// information out
		
		visitor.visitEnd();
		

	}

	/**
	 * Must run before analyzeStructure, which reads the loaded execution data store.
	 */
	private void loadExecutionData() throws IOException {
		execFileLoader = new ExecFileLoader();
		execFileLoader.load(executionDataFile);
	}

	private IBundleCoverage analyzeStructure() throws IOException {
		final CoverageBuilder coverageBuilder = new CoverageBuilder();
		final Analyzer analyzer = new Analyzer(execFileLoader.getExecutionDataStore(), coverageBuilder);

		// Class files are matched to execution data by class id, so the classes in bin must be the
		// same build that produced jacoco.exec.
		analyzer.analyzeAll(classesDirectory);

		return coverageBuilder.getBundle(title);
	}

	public static void main(final String[] args) throws IOException {

		// Uses the root of the system classpath as the project directory, so result/, bin/ and
		// source/ are resolved beside the compiled classes.
		URL dir = ClassLoader.getSystemClassLoader().getResource("");
		final ReportGenerator generator = new ReportGenerator(new File(dir.getPath()));
		generator.create();
	}
}
