/*
 * Wraps a pooled JDBC DataSource, forwarding the standard DataSource calls to it and adding pool
 * statistics, a close operation and a timeout setter for HikariCP and BoneCP pools. For HikariCP
 * the constructor builds the JMX object names of the pool and its configuration from the pool
 * name, and the statistics and timeout methods then read or write attributes through the platform
 * MBean server. For BoneCP the same methods go straight to the underlying BoneCP pool object. Any
 * other wrapped type gets -1 from the counters, and close and the timeout setter do nothing for
 * it. getConnection adds one retry after a short pause.
 */
package br.com.solsaza.datasource;

import br.com.solsaza.dao.DAOException;

import com.jolbox.bonecp.BoneCP;
import com.jolbox.bonecp.BoneCPDataSource;
import com.zaxxer.hikari.HikariDataSource;

import java.io.PrintWriter;
import java.lang.management.ManagementFactory;
import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.logging.Logger;

import javax.management.Attribute;
import javax.management.AttributeNotFoundException;
import javax.management.InstanceNotFoundException;
import javax.management.MBeanException;
import javax.management.MBeanServer;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.management.ReflectionException;
import javax.sql.DataSource;

/**
 * 
 * Classe responsável em encapsular o DataSource<br/><br/>
 *
 */
public class EmbryoDataSource implements DataSource {
	/**
	 * Set only when the wrapped source is a HikariDataSource; the other types never read it, so it
	 * stays null for them.
	 */
	MBeanServer mBeanServer;
	/**
	 * JMX name of the HikariCP pool MBean, read for the connection counts; the MBean must be
	 * registered by the pool for these reads to succeed.
	 */
	ObjectName poolObject; 
	/**
	 * JMX name of the HikariCP pool configuration MBean, written by setIdleConnectionTimeout.
	 */
	ObjectName poolConfig;
	private DataSource dataSource;
	
	public DataSource getDataSource() {
		return dataSource;
	}

	/**
	 * Builds the MBean names from the pool name, so a pool named "hikariCP-db" gives
	 * "com.zaxxer.hikari:type=Pool (hikariCP-db)"; a name containing characters ObjectName rejects
	 * throws MalformedObjectNameException.
	 */
	public EmbryoDataSource(DataSource dataSource) throws MalformedObjectNameException {
		if(dataSource instanceof HikariDataSource){
			 mBeanServer = ManagementFactory.getPlatformMBeanServer();
			 String poolName = ((HikariDataSource)dataSource).getPoolName();
			 poolObject = new ObjectName("com.zaxxer.hikari:type=Pool (" + poolName + ")"); 
			 poolConfig = new ObjectName("com.zaxxer.hikari:type=PoolConfig (" + poolName + ")"); 
		}
		this.dataSource = dataSource;
	}
	
	/**
	 * Returns -1 for sources that are neither HikariCP nor BoneCP; any failure, including a
	 * missing MBean, is rethrown as DAOException.
	 */
	public int getTotalConnectionCount() throws DAOException{
		try{
			if(dataSource instanceof HikariDataSource){
				return (Integer) mBeanServer.getAttribute(poolObject, "TotalConnections");
			}else if(dataSource instanceof BoneCPDataSource){
				return ((BoneCPDataSource)dataSource).getPool().getTotalCreatedConnections();
			}
			return -1;
		}catch (Exception e) {
			throw new DAOException(e.getMessage(), e);
		}
	}

	public int getIdleConnectionCount() throws DAOException{
		try{
			if(dataSource instanceof HikariDataSource){
				return  (Integer) mBeanServer.getAttribute(poolObject, "IdleConnections");
			}else if(dataSource instanceof BoneCPDataSource){
				return ((BoneCPDataSource)dataSource).getPool().getTotalFree();
			}
			return -1;
		}catch (Exception e) {
			throw new DAOException(e.getMessage(), e);
		}
	}
	
	/**
	 * Connections currently handed out: the "ActiveConnections" attribute for HikariCP, leased
	 * connections for BoneCP.
	 */
	public int getActiveConnectionCount() throws DAOException{
		try{
			if(dataSource instanceof HikariDataSource){
				return  (Integer) mBeanServer.getAttribute(poolObject, "ActiveConnections");
			}else if(dataSource instanceof BoneCPDataSource){
				return ((BoneCPDataSource)dataSource).getPool().getTotalLeased();
			}
			return -1;
		}catch (Exception e) {
			throw new DAOException(e.getMessage(), e);
		}
	}

	public PrintWriter getLogWriter() throws SQLException {
		return dataSource.getLogWriter();
	}

	public void setLogWriter(PrintWriter out) throws SQLException {
		dataSource.setLogWriter(out);
	}

	public void setLoginTimeout(int seconds) throws SQLException {
		dataSource.setLoginTimeout(seconds);
	}

	public int getLoginTimeout() throws SQLException {
		return dataSource.getLoginTimeout();
	}

	public <T> T unwrap(Class<T> iface) throws SQLException {
		return dataSource.unwrap(iface);
	}

	public boolean isWrapperFor(Class<?> iface) throws SQLException {
		return dataSource.isWrapperFor(iface);
	}

	/**
	 * On any failure it waits 500 ms and tries exactly once more; an interrupt during the wait is
	 * swallowed and the retry still runs, and a second failure becomes an SQLException carrying
	 * that failure's message.
	 */
	public Connection getConnection() throws SQLException {
		try{
			return dataSource.getConnection();
		}catch(Exception e){
			try {
				Thread.sleep(500);
			} catch (InterruptedException e1) {
			}
			try{
				return dataSource.getConnection();
			}catch(Exception exp){
				throw new SQLException("Erro ao obter conexao com o banco - " + exp.getMessage(), exp);
			}
		}
	}

	/**
	 * No retry here, unlike the no-argument variant.
	 */
	public Connection getConnection(String username, String password) throws SQLException {
		return dataSource.getConnection(username, password);
	}

	/**
	 * Only the two pool types are closed; other wrapped sources are left untouched.
	 */
	public void close(){
		if(dataSource instanceof HikariDataSource){
			((HikariDataSource)dataSource).close();
		}else if(dataSource instanceof BoneCPDataSource){
			((BoneCPDataSource)dataSource).close();
		}
	}
	
	/**
	 * The value goes into the "ConnectionTimeout" attribute of the HikariCP config MBean, or into
	 * the private field connectionTimeoutInMs of the BoneCP pool through reflection; other sources
	 * are ignored.
	 */
	public void setIdleConnectionTimeout(int idleMaxAge) throws 
	AttributeNotFoundException, InstanceNotFoundException, MBeanException, 
	ReflectionException, MalformedObjectNameException, SecurityException, 
	NoSuchFieldException, IllegalArgumentException, IllegalAccessException{
		
		if(dataSource instanceof HikariDataSource){
			
			Attribute attribute = new Attribute("ConnectionTimeout", idleMaxAge);
			try {
				mBeanServer.setAttribute(poolConfig, attribute);
			} catch (Exception e) {
				throw new RuntimeException(e.getMessage(), e);
			}
		}else if(dataSource instanceof BoneCPDataSource){
			BoneCP boneCP = ((BoneCPDataSource)dataSource).getPool();
			// Throws NoSuchFieldException if the BoneCP class on the classpath has no field of
			// this name.
			Field field = BoneCP.class.getDeclaredField("connectionTimeoutInMs");
			field.setAccessible(true);
			field.set(boneCP, idleMaxAge);
		}
	}

	/**
	 * Returns a java.util.logging logger named after this class instead of the wrapped source's
	 * logger.
	 */
	public Logger getParentLogger() throws SQLFeatureNotSupportedException {
		return Logger.getLogger(EmbryoDataSource.class.getCanonicalName());
	}
}
