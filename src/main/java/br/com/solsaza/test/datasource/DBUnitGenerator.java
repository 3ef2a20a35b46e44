package br.com.solsaza.test.datasource;

import br.com.solsaza.test.dbunit.FunctionInfo;
import br.com.solsaza.test.dbunit.FunctionReplacementDataSet;
import br.com.solsaza.test.dbunit.SysdateFunction;
import br.com.solsaza.test.util.TestException;

import java.io.FileOutputStream;
import java.net.URL;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

import org.dbunit.database.DatabaseConnection;
import org.dbunit.database.DatabaseDataSourceConnection;
import org.dbunit.database.IDatabaseConnection;
import org.dbunit.database.QueryDataSet;
import org.dbunit.dataset.Column;
import org.dbunit.dataset.DataSetException;
import org.dbunit.dataset.IDataSet;
import org.dbunit.dataset.datatype.DataType;
import org.dbunit.dataset.datatype.DataTypeException;
import org.dbunit.dataset.xml.FlatXmlDataSet;
import org.dbunit.operation.DatabaseOperation;
import org.h2.jdbcx.JdbcDataSource;

/**
 * DBUnit class facilitate operations with database for tests.
 * <ul>
 * <li>1. Execute SQL scripts on the database before test.</li>
 * <li>2. Import data from XML DBUnit format into database.</li>
 * <li>3. Export the table data in XML DBUnit format.</li>
 * <li>4. Creates a DataSet for validate result after test execution.</li>
 * </ul>
 * <p>
 * The execution of SQL Scripts is done with <strong>executerScript</strong> function.<br/>
 * By default, the name of the script is the same as the name of the test class.
 * </p>
 * 
 * <pre>
 * DBUnitGenerator unit = new DBUnitGenerator();
 * unit.executerScript(Test.class);
 * ... run test
 * </pre>
 * 
 * <pre>
 * DBUnitGenerator unit = new DBUnitGenerator();
 * unit.executerScript(&quot;script&quot;, Test.class);
 * ... run test
 * </pre>
 * <p>
 * DataSet Importing is done using importData function. The associated test data set have to have the same name of the test class like test.Test.xml
 * </p>
 * 
 * <pre>
 * DBUnitGenerator unit = new DBUnitGenerator();
 * unit.importData(MyTest.class);
 * ... run myTest
 * </pre>
 * <p>
 * The xml data model is expressed by this example, using the user table like example:
 * </p>
 * 
 * <pre>
 * {@code
 *        <user id="123" 
 *            name="John" />
 *        <user id="456" 
 *         name="Mark" />
 * }
 * </pre>
 *
 */
public class DBUnitGenerator {
    /**
     * Every method takes its own connection from this data source, so no transaction spans two
     * calls.
     */
    private DataSource source;
    private DatabaseDataSourceConnection dbTester;

    /**
     * Any SQLException while setting up is rethrown unchecked as TestException.
     */
    public DBUnitGenerator() {
        try {
            JdbcDataSource jdbcDataSource = new JdbcDataSource();
            jdbcDataSource.setURL("jdbc:h2:mem:dbunit;DB_CLOSE_DELAY=-1");
            source = jdbcDataSource;
            dbTester = new DatabaseDataSourceConnection(source);
        } catch ( SQLException e ) {
            throw new TestException(e.getMessage(), e);
        }
    }

    public DBUnitGenerator( DataSource source ) {
        try {
            this.source = source;
            dbTester = new DatabaseDataSourceConnection(source);
        } catch ( SQLException e ) {
            throw new TestException(e.getMessage(), e);
        }
    }

    /**
     * Each call wraps a fresh connection from the data source.
     */
    public IDatabaseConnection getDatabaseConnection() throws Exception {
        return new DatabaseConnection(dbTester.getConnection());
    }

    public IDataSet createDataSet() {
        try {
            // Wraps the current database contents. No replacement functions are registered on it
            // here.
            return new FunctionReplacementDataSet(dbTester.createDataSet());
        } catch ( SQLException e ) {
            throw new TestException(e.getMessage(), e);
        }
    }

    /**
     * import a csv file.
     * 
     * @param tableName table
     * @param test test
     */
    public void importCsvFile( String tableName, Class test ) {
        // The file is looked up as csv/<table>.csv beside the test class. For example, table USER
        // reads csv/USER.csv. If the resource is missing, getResource returns null and the call
        // fails before any SQL runs.
        String sql =
            "CREATE TABLE " + tableName + " AS SELECT * FROM CSVREAD('" + test.getResource("csv" + "/" + tableName + ".csv").getPath() + "');";
        PreparedStatement ps = null;
        Connection connection = null;
        try {
            connection = source.getConnection();
            ps = connection.prepareStatement(sql);
            ps.execute();
            // The statement is closed before the variable is reused for the commit.
            ps.close();
            // Explicit commit so the new table is visible to other connections.
            ps = connection.prepareStatement("commit");
            ps.execute();
        } catch ( Exception e ) {
            throw new RuntimeException(e.getMessage(), e);
        } finally {
            // Close errors are ignored so they cannot hide the original exception. If
            // getConnection failed, connection is null and that failure is swallowed here too.
            try {
                connection.close();
            } catch ( Exception e ) {
            }
            try {
                ps.close();
            } catch ( Exception e ) {
            }
        }
    }
    
    /**
     * Execute a SQL script from a test using the same name of test class.
     * @param test test
     */
    public void executerScript( Class test ) {
        // The script is named after the test class. For example, MyTest reads MyTest.sql from that
        // class's package.
        String sql =
            "RUNSCRIPT FROM '" + test.getResource(test.getSimpleName() + ".sql").getPath() + "'";
        PreparedStatement ps = null;
        Connection connection = null;
        try {
            connection = source.getConnection();
            ps = connection.prepareStatement(sql);
            ps.execute();
            ps.close();
            ps = connection.prepareStatement("commit");
            ps.execute();
        } catch ( Exception e ) {
            throw new RuntimeException(e.getMessage(), e);
        } finally {
            try {
                connection.close();
            } catch ( Exception e ) {
            }
            try {
                ps.close();
            } catch ( Exception e ) {
            }
        }
    }

    /**
     * Execute a SQL script from a test.
     * @param sqlScript sql file without extension
     * @param test test
     */
    public void executerScript( String sqlScript, Class test ) {
        // sqlScript is given without an extension, so "setup" reads setup.sql.
        String sql = "RUNSCRIPT FROM '" + test.getResource(sqlScript + ".sql").getPath() + "'";
        PreparedStatement ps = null;
        Connection connection = null;
        try {
            connection = source.getConnection();
            ps = connection.prepareStatement(sql);
            ps.execute();
            ps.close();
            ps = connection.prepareStatement("commit");
            ps.execute();
        } catch ( Exception e ) {
            throw new RuntimeException(e.getMessage(), e);
        } finally {
            try {
                connection.close();
            } catch ( Exception e ) {
            }
            try {
                ps.close();
            } catch ( Exception e ) {
            }
        }
    }

    public void exportCsvFile( String query, String tableName, String path ) {
        // The query is placed inside a quoted SQL literal, so any single quotes in it must be
        // doubled. The output file is named tableName with no extension added.
        String sql =
            "CALL CSVWRITE('" + path + "/" + tableName + "', 'SELECT * FROM " + query + "')";
        PreparedStatement ps = null;
        Connection connection = null;
        try {
            connection = source.getConnection();
            ps = connection.prepareStatement(sql);
            ps.execute();
        } catch ( Exception e ) {
            throw new RuntimeException(e.getMessage(), e);
        } finally {
            try {
                connection.close();
            } catch ( Exception e ) {
            }
            try {
                ps.close();
            } catch ( Exception e ) {
            }
        }
    }

    /**
     * export table data to xml file.
     * 
     * @param table table
     * @param dir dir
     * @throws Exception exception
     */
    public void exportTable( String table, String dir ) throws Exception {
        // The output file is dir/table.xml, and an existing file of that name is overwritten.
        QueryDataSet dataSet = new QueryDataSet(getDatabaseConnection());
        dataSet.addTable(table);
        FlatXmlDataSet.write(dataSet, new FileOutputStream(dir + "/" + table + ".xml"));
    }

    /**
     * export a table with a query.
     * 
     * @param table table
     * @param query query (select)
     * @param dir dir
     * @throws Exception exception
     */
    public void exportTable( String table, String query, String dir ) throws Exception {
        QueryDataSet dataSet = new QueryDataSet(getDatabaseConnection());
        dataSet.addTable(table, query);
        FlatXmlDataSet.write(dataSet, new FileOutputStream(dir + "/" + table + ".xml"));
    }

    /**
     * export all tables into a single xml file.
     * 
     * @param file file
     * @param dir dir
     * @throws Exception exception
     */
    public void exportAllTables( String file, String dir ) throws Exception {
        QueryDataSet dataSet = new QueryDataSet(getDatabaseConnection());
        // getTables uses a separate connection from the one feeding this data set.
        for( String table : getTables() ) {
            dataSet.addTable(table);
        }

        FlatXmlDataSet.write(dataSet, new FileOutputStream(dir + "/" + file + ".xml"));
    }

    /**
     * Return all tables of memory database.
     * 
     * @return lista
     */
    public List<String> getTables() {
        List<String> lista = new ArrayList<String>();
        ResultSet rs = null;
        Connection conn = null;
        PreparedStatement ps = null;
        try {
            conn = source.getConnection();
            // Rows are read through the TABLE_NAME column by name.
            ps = conn.prepareStatement("SHOW tables");
            rs = ps.executeQuery();
            while( rs.next() ) {
                lista.add(rs.getString("TABLE_NAME"));
            }
        } catch ( Exception e ) {
            throw new RuntimeException(e.getMessage(), e);
        } finally {
            // Closed in reverse order of opening. Any that are still null throw, and that is
            // ignored.
            try {
                rs.close();
            } catch ( Exception e ) {
            }
            try {
                ps.close();
            } catch ( Exception e ) {
            }
            try {
                conn.close();
            } catch ( Exception e ) {
            }
        }
        return lista;
    }

    /**
     * export tables.
     * 
     * @param tables tables
     * @param dir dir
     * @throws Exception exception
     */
    public void exportTable( String[] tables, String dir ) throws Exception {
        // Stops at the first table that fails, and files already written stay on disk.
        for( String table : tables ) {
            exportTable(table, dir);
        }
    }

    /**
     * import table.
     * @param table table
     * @param source source
     * @throws Exception exception
     */
    @SuppressWarnings( "rawtypes" )
    public void importTable( String table, Class source ) throws Exception {
        FlatXmlDataSet dataSet = new FlatXmlDataSet(source.getResource(table + ".xml"));
        // Plain INSERT: existing rows stay, and a duplicate key makes the operation fail.
        DatabaseOperation.INSERT.execute(getDatabaseConnection(), dataSet);
    }
    
    /**
     * import xml data model.
     * @param test test
     * @throws Exception exception
     */
    @SuppressWarnings( "rawtypes" )
    public void importData( Class test ) throws Exception {
        FlatXmlDataSet dataSet = new FlatXmlDataSet(test.getResource(test.getSimpleName() + ".xml"));
        FunctionReplacementDataSet rs = new FunctionReplacementDataSet(dataSet);
        // Only SYSDATE is replaced here, not the wider set the data set loader registers.
        rs.addReplacementFunctions(new FunctionInfo(new SysdateFunction(), "SYSDATE"));
        DatabaseOperation.INSERT.execute(getDatabaseConnection(), rs);
    }

    /**
     * Create table structure.
     * @param dataSet dataSet
     * @param conn conn
     * @throws DataSetException exception
     * @throws SQLException exception
     */
    private void createHsqldbTables( IDataSet dataSet, Connection conn ) throws DataSetException, SQLException {
        // All create statements are joined into one string and run in a single call.
        String[] tabelas = dataSet.getTableNames();

        String sql = "";

        for( String tableName : tabelas ) {
            Column[] columns = dataSet.getTable(tableName).getTableMetaData().getColumns();

            sql += "create table ";
            sql += tableName + "( ";

            // the first column is taken as the primary key
            boolean isPk = true;

            // The first column becomes the primary key, whatever its name.
            for( Column c : columns ) {
                if( !isPk ) {
                    sql += ", ";
                }
                sql += c.getColumnName() + " " + resolveType(c.getDataType());
                if( isPk ) {
                    sql += " primary key";
                }
                isPk = false;
            }
            sql += "); ";
        }

        conn.prepareStatement(sql).executeUpdate();
    }

    private String resolveType( DataType dataType ) throws DataTypeException {
        // Only two types are produced: numbers become NUMBER, and everything else becomes varchar2
        // with no length.
        if( dataType.isNumber() ) {
            return "NUMBER";
        }
        return "varchar2";
    }

    /**
     * import table.
     * @param url url
     * @throws Exception exception
     */
    public void importTable( URL url ) throws Exception {
        FlatXmlDataSet dataSet = new FlatXmlDataSet(url);
        DatabaseOperation.INSERT.execute(getDatabaseConnection(), dataSet);
    }
}
