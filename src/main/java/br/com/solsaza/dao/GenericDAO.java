package br.com.solsaza.dao;

import br.com.solsaza.util.Function;

import java.sql.ResultSet;
import java.util.List;
import java.util.Map;

/**
 * Contract for entity data access. Implementations decide how classes map to tables.
 */
public interface GenericDAO {

   /** 
    * Finds an object based on the primary key value.
    * 
    * @param clazz is the object's class
    * @param primaryKey value(s). If its a compounded key, must pass them wits this same ordering 
    * as they were declared into DAO's object type
    * @return the found object
    */
   public <T> T find(Class<T> clazz, Object... primaryKey);

   /** 
    * Finds an object based on the given example. The example can be full or partial filed with, if
    * is partial, we get the first object founded based on it contents, as much more field filled
    * is better to get the most accurated result.
    * 
    * @param clazz is the object's class
    * @param <T>
    * @param example is the object that contains criteria to find
    * @return the found object
    */
   public <T> T find(Class<T> clazz, T example);

   /**
    * Inserts an entity and return the field containing the generated key after that operation, if
    * exists.
    * 
    * @param entity to insert
    * @return the generated key
    */
   public <T> T insert(T entity);

   /**
    * Updates the given entity into database.
    * 
    * @param entity to update
    * @return 1 if operation was successfuly, 0 if not.
    */
   public <T> int update(T entity);

   /**
    * Removes that row from database represented by primary key value and the given class.
    * 
    * @param clazz representing the DAO entity to remove
    * @param primaryKey of the entity to remove
    */
   public void remove(Class<?> clazz, Object... primaryKey);

   /**
    * Removes all rows from that database table represented by the given class.
    * 
    * @param clazz from the entity to truncate
    */
   public void removeAll(Class<?> clazz);

   /**
    * Executes the given sql direct.
    * 
    * @param sql to execute
    * @return rows affected
    */
   public int execute(String sql);

   /**
    * Executes the given sql making binding parameters first.
    * 
    * @param sql to execute
    * @param params to bind into given SQL
    * @return rows affected
    */
   public int execute(String sql, Map<String, Object> params);

   /**
    * Get first entity row founded based on on the given sql and example.
    * 
    * @param clazz representing return entity
    * @param sql used to return the first row 
    * @param params to bind into given SQL
    * @return First object entity founded
    */
   public <T> T getFirst(Class<T> clazz, String sql, Map<String, Object> params);

   /**
    * Get first entity row founded based on the given lambda function to link the resultset 
    * attributes and the given sql.
    * 
    * @param <T>
    * @param mapper function
    * @param sql used to return the result
    * @param params to bind into given SQL
    * @return First object entity founded
    */
   public <T> T getFirst(Function<ResultSet, T> mapper, String sql, Map<String, Object> params);

   /**
    * Returns a value from a given column name based on the given sql statement.
    * 
    * @param <T> is the returning column type
    * @param clazz is the returning column class
    * @param sql that will generate the resultset
    * @param params Map with the column name and the respective value
    * @return the value
    */
   public <T> T getColumnValue(Class<T> clazz, String sql, Map<String, Object> params);

   /**
    * Get first entity row founded based on on the given sql and example.
    * 
    * @param clazz representing return entity
    * @param example is a sample entity to bring our first result
    * @return First object entity founded
    */
   public <T> T getFirst(Class<T> clazz, T example);

   /**
    * Get the result list based on the given sql and example.
    * 
    * @param clazz representing return entity
    * @param sql that will give us the resultset
    * @param params example object to bring our results
    * @return result list with all entities founded based on this query
    */
   public <T> List<T> getResultList(Class<T> clazz, String sql, Map<String, Object> params);

   /**
    * Get the result list based on the given class.
    * 
    * @param clazz representing return entity
    * @param loadRelations true to load oto entities and otm collections
    * @return result list with all entities founded based on this query
    */
   public <T> List<T> getResultList(Class<T> clazz, boolean loadRelations);

   /**
    * Get the result list based on the given sql and example.
    * 
    * @param clazz representing return entity
    * @param example your sample from DAO
    * @return result list with all entities founded based on this query
    */
   public <T> List<T> getResultList(Class<T> clazz, T example);

   /**
    * Get the result list based on the given sql and example.
    * 
    * @param clazz representing return entity
    * @return result list with all entities founded based on this query
    */
   public <T> List<T> getResultList(Class<T> clazz);

   /**
    * Get the result list based on the given sql using a lambda function to populate the
    * elements into the collection.
    * 
    * @param mapper function to map each row into an object entity
    * @param params to bind into given SQL
    * @param sql object query to get the rows
    * @return result list with all entities founded based on this query
    */
   public <T> List<T> getResultList(Function<ResultSet, T> mapper, String sql, Map<String, Object> params);
   
   /**
    * Get the result list based on the given sql and example.
    * 
    * @param clazz representing return entity
    * @param sql that will return rows
    * @return result list with all entities founded based on this query
    */	
   public <T> List<T> getResultList(Class<T> clazz, String sql);

   /**
    * Get the result map based on the given classes.
    * 
    * @param keyClass representing return map key
    * @param clazz representing return entity class
    * @return result map with all entities founded based on this query
    */
   public <K, T> Map<K, T> getResultMap(Class<K> keyClass, Class<T> clazz);

   /**
    * Get the result map based on the given classes and key column.
    * 
    * @param keyClass representing return map key
    * @param clazz representing return entity class
    * @param <K> key class type from Map
    * @param <T> entity class type from Map
    * @param keyColumn as the name of primary key or alternate key to populate the map key
    * @return result map with all entities founded based on this query
    */
   public <K, T> Map<K, T> getResultMap(Class<K> keyClass, Class<T> clazz, String keyColumn);

   /**
    * Add mappings between a for tables and its attributes with the object entity class field. This
    * is useful when the nested fields are using prefix in its alias in sql and you don't want to
    * use the class name plus underscore plus field name as contractual. The params must be the key
    * as the alias and the value as the field name into the entity class.
    * 
    * @param params
    */
   public void addMappings(Map<String, String> params);
}
