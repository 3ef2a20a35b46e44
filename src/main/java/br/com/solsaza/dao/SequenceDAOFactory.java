/*
 * Hands out SequenceDAO instances: one is cached per JNDI name and created on first request, while
 * each DataSource passed in gets a new, uncached one.
 */
package br.com.solsaza.dao;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.sql.DataSource;

public class SequenceDAOFactory {
	
	private static Map<String,SequenceDAO> sequencesDAO = Collections.synchronizedMap(new HashMap<String,SequenceDAO>());
	
	public static SequenceDAO getSequenceDAO(String jndiDataSourceName) throws SequenceException{
		// If construction throws, nothing is stored, so the next call retries the lookup.
		if(!sequencesDAO.containsKey(jndiDataSourceName)){
			sequencesDAO.put(jndiDataSourceName, new SequenceDAOImpl(jndiDataSourceName));
		}
		return sequencesDAO.get(jndiDataSourceName);
	}
	
	public static SequenceDAO getSequenceDAO(DataSource ds) throws SequenceException{
		return new SequenceDAOImpl(ds);
	}
}
