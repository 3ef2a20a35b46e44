/*
 * Turns CSV rows into batched JDBC inserts. The constructor rewrites each #{column} placeholder in
 * the SQL template to ?, and endLine fills that row's parameters in placeholder order from the
 * values endData stored. Every partitionSize rows, the collected list is copied and handed to a
 * static fixed thread pool, where a task opens its own connection and runs one batch. A failed
 * task records its exception in erro; verifyError on the calling thread rethrows it and sets
 * stopInsert so queued tasks skip their work. Atomic counters track scheduled, running and
 * finished tasks for the log timer started in startHeader.
 */
package br.com.solsaza.util.csv;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CsvToDataBaseHandler extends CsvParserHandler {

	/**
	 * System property for the pool size, read only when the first instance creates the static
	 * pool; it defaults to 50.
	 */
	public static final String CSV_PARSER_DATABASE_CONNECTION = "csvParser.database.connection";

	private static int connections;

	/**
	 * Shared by every handler in the JVM; created lazily once and then reused.
	 */
	private static ExecutorService servicer;

	private StringBuffer build;

	private SqlInsert currentSql;

	private Timer timer;

	/**
	 * Rows gathered since the last hand-off, filled and cleared on the thread calling endLine.
	 */
	private ArrayList<SqlInsert> sqlsToExecute = new ArrayList<SqlInsert>();

	/**
	 * Incremented before submission and decremented in the worker's finally, so endFile's wait
	 * loop sees a task before any worker picks it up.
	 */
	private final AtomicInteger taskSchedulerCount = new AtomicInteger();

	private final AtomicInteger taskOnExecuteCount = new AtomicInteger();

	private final AtomicInteger taskExecuted = new AtomicInteger();

	/**
	 * Holds the latest worker failure together with its batch; once non-null, verifyError throws.
	 */
	private final AtomicReference<ErrorVO> erro = new AtomicReference<ErrorVO>();

	/**
	 * Once true, executePartition refuses new batches and queued tasks return before connecting.
	 */
	private final AtomicBoolean stopInsert = new AtomicBoolean(false);

	private final Logger logger = LoggerFactory.getLogger(CsvToDataBaseHandler.class);

	private final AtomicInteger maxConnections = new AtomicInteger();

	/**
	 * When true, endFile blocks until every batch finishes and then stops the handler.
	 */
	private boolean waitFinish = true;

	private String name;

	/**
	 * endLine takes the row count modulo this value, so zero would throw ArithmeticException.
	 */
	private final int partitionSize;

	private final DataSource dataSource;

	private final String sqlTemplate;

	private Pattern pattern;
	/**
	 * Scans the original template and is shared across rows, so each scan must end with reset.
	 */
	private Matcher matcher;

	/**
	 * For example "insert into t values(#{a},#{b})" becomes "insert into t values(?,?)".
	 */
	private String preparedSql;

	public CsvToDataBaseHandler(final String sqlTemplate, final String name, final DataSource dataSource, final int partitionSize) {
		getRunnableService();
		this.name = name;
		this.partitionSize = partitionSize;
		this.dataSource = dataSource;
		this.sqlTemplate = sqlTemplate;
		// The reluctant .+? makes "#{a},#{b}" yield the groups a and b rather than one group
		// spanning "a},#{b".
		pattern = Pattern.compile("\\#\\{(.+?)\\}");
		StringBuffer buff = new StringBuffer();
		matcher = pattern.matcher(sqlTemplate);
		while (matcher.find()) {
			matcher.appendReplacement(buff, "?");
		}
		matcher.appendTail(buff);
		// Rewinds so that endLine's first find starts at the beginning of the template.
		matcher.reset();
		preparedSql = buff.toString();
	}

	/**
	 * Only the first call reads the property; later calls return the same pool whatever the
	 * property says.
	 */
	public ExecutorService getRunnableService() {
		if (CsvToDataBaseHandler.servicer == null) {
			CsvToDataBaseHandler.servicer = Executors.newFixedThreadPool(connections = Integer
					.parseInt(System.getProperty(CsvToDataBaseHandler.CSV_PARSER_DATABASE_CONNECTION, "50")));
		}
		return CsvToDataBaseHandler.servicer;
	}

	@Override
	public void startHeader() {
		// Logs progress every 5 seconds starting now; stop cancels it, so stop needs startHeader
		// to have run.
		timer = new Timer();
		timer.schedule(new TimerTask() {

			@Override
			public void run() {

				logger.debug("Executed " + taskExecuted.get() + " scripts on " + name + "\n" + "Executing " + taskOnExecuteCount.get() + " scripts on " + name
						+ "\n" + "Wating to execute: " + (taskSchedulerCount.get() - taskOnExecuteCount.get()) + " scripts on " + name + "\n");

			}
		}, new Date(), 5000);
	}

	@Override
	public void startData() {
	}

	@Override
	public void startLine() {
		currentSql = new SqlInsert();
		currentSql.sql = sqlTemplate;
		currentSql.parameters = new ArrayList<Object>();
	}

	@Override
	public void endData(final String name, final String value, boolean quoted) {
		// Doubles single quotes, so O'Neil is stored and later bound as O''Neil.
		String escaped = value.replaceAll("'", "''");
		parserContext.put(name, escaped);
	}

	@Override
	public void endLine(String line) {
		// Subclasses override doEndLine to drop a row by returning false.
		if (doEndLine()) {

			// A column named twice in the template is added twice, once for each ? it became.
			while (matcher.find()) {
				currentSql.parameters.add(parserContext.get(matcher.group(1)));
			}

			sqlsToExecute.add(currentSql);
			currentSql = null;
			matcher.reset();
			// With partitionSize 100, batches leave at rows 100, 200 and so on; because the list
			// is cleared each time, its size equals partitionSize exactly at each hand-off.
			if ((sqlsToExecute.size() % partitionSize) == 0) {
				executePartition(sqlsToExecute);
				sqlsToExecute.clear();
			}
		}
	}

	public void executePartition(final ArrayList<SqlInsert> list) {
		// A shallow copy, so clearing sqlsToExecute afterwards does not empty the worker's list.
		final List squeduledTasks = (List) list.clone();
		taskSchedulerCount.incrementAndGet();
		// Surfaces an earlier batch's failure on the calling thread before more work is queued.
		verifyError();
		if (stopInsert.get()) {
			throw new RuntimeException("Stop Execution");
		}
		getRunnableService().execute(new Runnable() {

			public void run() {
				taskOnExecuteCount.incrementAndGet();
				Connection conn = null;
				PreparedStatement statement = null;
				try {
					// Returning here still runs the finally block, so the counters stay balanced.
					if (stopInsert.get())
						return;

					conn = dataSource.getConnection();
					statement = conn.prepareStatement(preparedSql);
					Iterator<SqlInsert> iterator = squeduledTasks.iterator();

					while (iterator.hasNext()) {
						SqlInsert next = iterator.next();
						List<Object> parameters = next.parameters;
						// JDBC parameter indexes start at 1, so parameter i-1 goes to slot i.
						for (int i = 1; i < (parameters.size() + 1); i++) {
							statement.setObject(i, parameters.get(i - 1));
						}
						statement.addBatch();
					}

					int[] executeBatch = statement.executeBatch();
					for (int i = 0; i < executeBatch.length; i++) {
						// SUCCESS_NO_INFO and any count of zero or more pass; a negative value
						// such as EXECUTE_FAILED throws an exception naming the batch index, and
						// the catch below records it.
						if ((executeBatch[i] == Statement.SUCCESS_NO_INFO) || (executeBatch[i] >= 0)) {
							continue;
						}
						throw new SQLException("Falha na execucao do sql :" + i);
					}

				} catch (SQLException e) {
					// Overwrites any earlier failure, so only the latest is kept.
					erro.set(new ErrorVO(e, squeduledTasks));
				} finally {
					// statement and conn are null if getConnection failed; close errors are
					// ignored so the counters below still update.
					try {
						statement.close();
					} catch (Exception e) {

					}
					try {
						conn.close();
					} catch (Exception e) {

					}
					taskExecuted.incrementAndGet();
					taskOnExecuteCount.decrementAndGet();
					taskSchedulerCount.decrementAndGet();
				}
			}
		});
	}

	public void setMaxConnections(int maxConnections) {
		this.maxConnections.set(maxConnections);
	}

	@Override
	public void endHeader(String[] headers, String line) {
	}

	@Override
	public void endFile() {

		// Sends the leftover rows, for example the last 50 of 250 rows with partitionSize 100.
		if (sqlsToExecute.size() > 0)
			executePartition(sqlsToExecute);
		if (waitFinish) {
			// Busy-waits on the calling thread, rethrowing any worker failure as soon as it
			// appears.
			while (taskSchedulerCount.get() > 0) {
				verifyError();
			}
			// The last batch may have failed after the loop's final check.
			verifyError();
			stop();
		}
	}

	public void setWaitFinish(boolean waitFinish) {
		this.waitFinish = waitFinish;
	}

	/**
	 * Waits the way endFile does, logs the counters and stops the handler.
	 */
	public boolean isFinish() {
		while (taskSchedulerCount.get() > 0) {
			verifyError();
		}
		logger.debug("Executed " + taskExecuted.get() + " scripts on " + name + "\n" + "Executing " + taskOnExecuteCount.get() + " scripts on " + name + "\n"
				+ "Wating to execute: " + (taskSchedulerCount.get() - taskOnExecuteCount.get()) + " scripts on " + name + "\n");
		stop();
		return taskSchedulerCount.get() < 1 ? true : false;
	}

	private void verifyError() {
		if (erro.get() != null) {
			stop();
			throw new RuntimeException(erro.get().exception.getMessage(), erro.get().exception);
		}
	}

	/**
	 * Sets the stop flag and zeroes the scheduled count, which lets any wait loop exit.
	 */
	public void stop() {
		stopInsert.set(true);
		taskSchedulerCount.set(0);
		while (taskSchedulerCount.get() > 0) {
		}
		timer.cancel();
		logger.debug("Executed " + taskExecuted.get() + " scripts on " + name + "\n" + "Executing " + taskOnExecuteCount.get() + " scripts on " + name + "\n"
				+ "Wating to execute: " + (taskSchedulerCount.get() - taskOnExecuteCount.get()) + " scripts on " + name + "\n");
	}

	public boolean doEndLine() {
		return true;
	}

	public void shutdown() {
	}

}
