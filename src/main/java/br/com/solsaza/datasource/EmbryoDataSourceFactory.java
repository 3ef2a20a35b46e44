/*
 * Creates and caches one EmbryoDataSource per data source name, reading its settings from a
 * properties file. getDataSource calls initialize, which creates a source under a lock on the
 * first request for a name and stores it in a shared concurrent map. createDataSource loads the
 * file through getDataSourceProperties and picks HikariCP, an RMI proxy, a JNDI lookup or, by
 * default, BoneCP from the "connectionProvider" key. A missing file or a naming failure yields a
 * placeholder whose every method throws, so the error surfaces on first use rather than at
 * creation. The "datasources.path" system property must be set before any source is requested.
 */
package br.com.solsaza.datasource;

import com.jolbox.bonecp.BoneCPConfig;
import com.jolbox.bonecp.BoneCPDataSource;
import com.zaxxer.hikari.HikariConfig;
import com.zaxxer.hikari.HikariDataSource;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import javax.management.MalformedObjectNameException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.remoting.rmi.RmiProxyFactoryBean;

/**
 * 
 * Classe responsável por retornar os DataSources<br/><br/>
 *
 */
public class EmbryoDataSourceFactory{
	/**
	 * System property holding the folder, or a "classpath:" prefixed location, of the per-name
	 * properties files.
	 */
	public static final String DATASOURCES_PATH = "datasources.path";
	/**
	 * Shared cache keyed by data source name; entries are never removed, so a failed placeholder
	 * stays for the life of the process.
	 */
	private static final Map<String, DataSource> dataSources = new ConcurrentHashMap<String, DataSource>();
	private static final Logger logger = LoggerFactory.getLogger(EmbryoDataSourceFactory.class);
	/**
	 * Serialises creation so that concurrent first requests for a name build only one pool.
	 */
	private static final ReentrantLock lock = new ReentrantLock();
	
	public static DataSource getDataSource(String dataSourceName) throws FileNotFoundException, IOException, ClassNotFoundException{
		initialize(dataSourceName);
		return dataSources.get(dataSourceName);
	}

	/**
	 * The name must already be in the cache through getDataSource, since the cached value is cast
	 * to EmbryoDataSource and used directly.
	 */
	public static void printDataSourceConnections(String dataSourceName, StringBuilder verbose) throws Exception{
			EmbryoDataSource dataSource = (EmbryoDataSource) dataSources.get(dataSourceName);
			verbose.append("\nQuantidade total criada.....: " + dataSource.getTotalConnectionCount());
			verbose.append("\nQuantidade total livre......: " + dataSource.getIdleConnectionCount());
			verbose.append("\nQuantidade total utilizada..: " + dataSource.getActiveConnectionCount());
	}

	/**
	 * Checks the map once without the lock and again after acquiring it, so threads that waited
	 * find the source already created. If the lock is not obtained within 30 seconds nothing is
	 * stored and getDataSource returns null for that call.
	 */
	private static void initialize(String dataSourceName){
		if(!dataSources.containsKey(dataSourceName)){
			try{
				logger.debug("Configurando o dataSource " + dataSourceName);
				if(lock.tryLock(30, TimeUnit.SECONDS) && !dataSources.containsKey(dataSourceName)){
					dataSources.put(dataSourceName, createDataSource(dataSourceName));
				}
			}catch(Exception exception){
				throw new RuntimeException(exception.getMessage(), exception);
			}finally{
				try{lock.unlock();}catch(Exception ex){}
			}
		}
	}
	/**
	 * Returns a dynamic proxy implementing DataSource in which every method call throws a
	 * RuntimeException with the given message.
	 */
	private static DataSource getEmptyDataSource(final String messageError) {
		InvocationHandler invocationHandler = new InvocationHandler() {
		    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
		    	throw new RuntimeException(messageError);
		    }
		};
		return (DataSource) Proxy.newProxyInstance(ClassLoader.getSystemClassLoader(), new Class[] { DataSource.class }, invocationHandler);
	}
	
	private static EmbryoDataSource createDataSource(String dataSourceName) throws IOException,
	FileNotFoundException, ClassNotFoundException, MalformedObjectNameException{
		try {
			// Loads the Oracle JDBC driver class first; if it is absent the ClassNotFoundException
			// propagates and initialize wraps it in a RuntimeException.
			Class.forName("oracle.jdbc.driver.OracleDriver");
			EmbryoPropertyResourceBundle properties = getDataSourceProperties(dataSourceName);
			//Obtem o datasource conforme o properties
			String providerName = properties.getString("connectionProvider", "boneCP");
			DataSource dataSource = null;
			if(providerName.equalsIgnoreCase("hikariCP")){
				HikariConfig config = EmbryoDataSourceFactory.geHikaricpConfig(properties);
				// JMX registration is required because EmbryoDataSource reads the HikariCP
				// counters through MBeans named after this pool name.
				config.setRegisterMbeans(true);
				// The pool name becomes part of the MBean names, for example
				// "hikariCP-db.properties" for the name "db.properties".
				config.setPoolName("hikariCP-" + dataSourceName);
				dataSource = new HikariDataSource(config);
			}else if(providerName.equalsIgnoreCase("jndi")){
				createInitialContext(properties);
				RmiProxyFactoryBean proxy = new RmiProxyFactoryBean();
			    // For the "jndi" provider the value is used as the RMI service URL, and the proxy
			    // returned implements DataSource by remote calls.
			    proxy.setServiceUrl(properties.getString("jndi.name"));
			    proxy.setServiceInterface(DataSource.class);
			    proxy.setServiceInterface(DataSource.class);
			    proxy.afterPropertiesSet();
			    dataSource = (DataSource)proxy.getObject();
			}else if(providerName.equalsIgnoreCase("jdbc")){
				Context ctx = createInitialContext(properties);
				// For the "jdbc" provider the same key is a name looked up in the naming context.
				dataSource = (DataSource)ctx.lookup(properties.getString("jndi.name"));
			}else{
				BoneCPConfig config = EmbryoDataSourceFactory.getBonecpConfig(properties);
				dataSource = new BoneCPDataSource(config);
				((BoneCPConfig)dataSource).setDisableJMX(true);
			}
			return new EmbryoDataSource(dataSource);
		} catch (FileNotFoundException e) {
			logger.warn(e.getMessage());
			return new EmbryoDataSource(getEmptyDataSource(e.getMessage()));
		} catch (NamingException e) {
			logger.warn(e.getMessage());
			return new EmbryoDataSource(getEmptyDataSource(e.getMessage()));
		}
	}

	/**
	 * When the properties name an initial context factory, copies it and up to two other naming
	 * keys into the environment; otherwise the default InitialContext is used.
	 */
	private static Context createInitialContext(EmbryoPropertyResourceBundle properties) throws NamingException {
		if(properties.containsKey("java.naming.factory.initial")){
			Properties pro = new Properties();
			pro.setProperty("java.naming.factory.initial", properties.getString("java.naming.factory.initial"));
			if(properties.containsKey("java.naming.factory.url.pkgs")){
				pro.setProperty("java.naming.factory.url.pkgs", properties.getString("java.naming.factory.url.pkgs"));
			}
			if(properties.containsKey("java.naming.provider.url")){
				pro.setProperty("java.naming.provider.url", properties.getString("java.naming.provider.url"));
			}
			return new InitialContext(pro);
		}
		return new InitialContext();
	}

	/**
	 * The file is the system property value, "/" and the data source name. With "classpath:conf"
	 * and "db.properties" the prefix is stripped and "conf/db.properties" is loaded through the
	 * context class loader; any other value is read from disk. A missing file throws
	 * FileNotFoundException, and a missing system property throws RuntimeException.
	 */
	public static EmbryoPropertyResourceBundle getDataSourceProperties(String dataSourceName) throws FileNotFoundException, IOException{
		if(System.getProperties().containsKey(DATASOURCES_PATH)){
			String path = System.getProperty(DATASOURCES_PATH) + "/" + dataSourceName;
			InputStream inputStream = null;
			if(path.startsWith("classpath")){
				inputStream = Thread.currentThread().getContextClassLoader().getResourceAsStream(path.replaceFirst("classpath\\:", ""));
				if (inputStream == null){
					throw new FileNotFoundException("Parameter File [" + path + "] not found!!!");
				}
			}else{
				File file = new File(System.getProperty(DATASOURCES_PATH) + "/" + dataSourceName);
				if (!file.exists()){
					throw new FileNotFoundException("Parameter File [" + file.getAbsolutePath() + "] not found!!!");
				}
				inputStream = new FileInputStream(file);
			}
			return new EmbryoPropertyResourceBundle(inputStream);
		}
		throw new RuntimeException("A parametro com " + DATASOURCES_PATH + " \u00e9 obrigatorio");
	}
	
	/**
	 * Obtem a config do BoneCP a partir das propriedades informadas
	 * @return BoneCPConfig
	 * @throws ClassNotFoundException Excecao de classe nao encontrada
	 */
	public static BoneCPConfig getBonecpConfig(EmbryoPropertyResourceBundle properties) throws ClassNotFoundException{
		String url = properties.getString("url");
		String username = properties.getString("username");
		String password = properties.getString("password");
		Integer partitionCount = properties.getInteger("partitionCount", 1);
		Integer minConnectionSize = properties.getInteger("minConnectionSize",2);
		Integer maxConnectionSize = properties.getInteger("maxConnectionSize", 10);
		Integer idleMaxAge = properties.getInteger("idleMaxAge", 0);
		// Defaults to the maximum pool size, so with the defaults BoneCP acquires up to 10
		// connections at a time.
		Integer acquireIncrement = properties.getInteger("acquireIncrement", maxConnectionSize);
		Integer maxAgeSeconds = properties.getInteger("maxAgeSeconds", 0);
		Integer statementCacheSize = properties.getInteger("statementCacheSize", 100);
		Boolean lazyInit = properties.getBoolean("lazyInit", false);
		BoneCPConfig config = new BoneCPConfig();
		config.setUsername(username);                  // setup the username
		config.setPassword(password);                  // setup the password
		config.setJdbcUrl(url);                       // jdbc url specific to your database, eg jdbc:mysql://127.0.0.1/yourdb
		config.setLazyInit(lazyInit);
		config.setPartitionCount(partitionCount);     // setup the partitionCount
		config.setMinConnectionsPerPartition(minConnectionSize); // setup the min connections
		config.setMaxConnectionsPerPartition(maxConnectionSize);  // setup the max connections
		// The test statement uses DUAL, so it only runs on databases that provide that table, such
		// as Oracle.
		config.setConnectionTestStatement("SELECT 1 FROM DUAL");
		config.setIdleMaxAgeInMinutes(idleMaxAge);
		config.setStatementsCacheSize(statementCacheSize);
		config.setMaxConnectionAgeInSeconds(maxAgeSeconds);
		// Callers wait at most 10 seconds for a connection; setIdleConnectionTimeout can change
		// this later.
		config.setConnectionTimeoutInMs(10000);
		config.setAcquireIncrement(acquireIncrement);
		return config;
	}
	
	/**
	 * Obtem a config do HikariCP a partir das propriedades informadas
	 * @return HikariConfig
	 * @throws ClassNotFoundException Excecao de classe nao encontrada
	 */
	public static HikariConfig geHikaricpConfig(EmbryoPropertyResourceBundle properties) throws ClassNotFoundException{
		String url = properties.getString("url");
		String username = properties.getString("username");
		String password = properties.getString("password");
		Integer minConnectionSize = properties.getInteger("minConnectionSize",2);
		Integer maxConnectionSize = properties.getInteger("maxConnectionSize", 10);
		Integer idleMaxAge = properties.getInteger("idleMaxAge", 0);
		Integer maxAgeSeconds = properties.getInteger("maxAgeSeconds", 0);
		HikariConfig config = new HikariConfig();
		config.setUsername(username);                  // setup the username
		config.setPassword(password);                  // setup the password
		config.setJdbcUrl(url);                       // jdbc url specific to your database, eg jdbc:mysql://127.0.0.1/yourdb
		// A positive value makes pool construction try to get an initial connection and fail if
		// none arrives within 1 ms.
		config.setInitializationFailTimeout(1);
		config.setMinimumIdle(minConnectionSize);    // setup the min connections
		config.setMaximumPoolSize(maxConnectionSize);  // setup the max connections
		config.setConnectionTestQuery("SELECT 1 FROM DUAL");
		// The properties give seconds while HikariCP expects milliseconds: idleMaxAge 600 becomes
		// 600000; with the default 0 it stays 0.
		config.setIdleTimeout(idleMaxAge * 1000);
		config.setMaxLifetime(maxAgeSeconds * 1000);
		config.setConnectionTimeout(10000);
		return config;
	}
	
	/**
	 * Metodo main de teste
	 * @param args
	 */
	public static void main(String[] args) {
		// Starts 20 threads requesting the same name at once, so the lock and the double check can
		// be seen creating a single source.
		for (int i = 0; i < 20; i++) {
			new Thread(){
				@Override
				public void run() {
					try {
						System.out.println(getDataSource("datasource.properties"));
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					} catch (ClassNotFoundException e) {
						e.printStackTrace();
					}
				}
			}.start();
		}
	}
}
