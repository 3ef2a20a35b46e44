/*
 * JNDI names of the data sources the DAOs look up; SCOMAS_DATASOURCE and RPC_DATASOURCE hold the
 * same name.
 */
package br.com.solsaza.dao;

public class DataSourceConsts {

	public static final String PHOEBOS_DATASOURCE = "java:/jdbc/phoebosDS";

	public static final String SCOMAS_DATASOURCE = "java:/jdbc/rpcDS";
	
	public static final String RPC_DATASOURCE = "java:/jdbc/rpcDS";

	public static final String DWH_DATASOURCE = "java:/jdbc/dwhDS";
	
	public static final String UAC_DATASOURCE = "java:/jdbc/uacDS";

}
