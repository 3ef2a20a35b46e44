package br.com.solsaza.persistence;

import br.com.solsaza.exception.persistence.EntityExistsCheckedException;
import br.com.solsaza.exception.persistence.EntityNotFoundCheckedException;

import java.io.Serializable;
import java.util.List;

/**
 * The Interface SimpleCRUD.
 */
public interface SimpleCRUD {

  /**
   * Find all.
   *
   * @param <T> the generic type
   * @param <E> the generic type
   * @param entityClass the entity class
   * @param exc the exc
   * @return the list
   * @throws EntityNotFoundCheckedException the entity not found checked exception
   * @throws E the e
   */
  public <T extends Serializable, E extends Throwable> List<T> findAll(Class<T> entityClass, Class<E> exc) throws EntityNotFoundCheckedException, E;

  /**
   * Find by primary key.
   *
   * @param <PK> the generic type
   * @param <T> the generic type
   * @param <E> the element type
   * @param entityClass the entity class
   * @param primaryKey the primary key
   * @param exc the exc
   * @return the t
   * @throws EntityNotFoundCheckedException the entity not found checked exception
   * @throws E the e
   */
  public <PK extends Serializable, T extends Serializable, E extends Throwable> T findByPrimaryKey(Class<T> entityClass, PK primaryKey,
      Class<E> exc) throws EntityNotFoundCheckedException, E;

  /**
   * Insert.
   *
   * @param <T> the generic type
   * @param <E> the generic type
   * @param entity the entity
   * @param exc the exc
   * @return the t
   * @throws EntityExistsCheckedException the entity exists checked exception
   * @throws E the e
   */
  public <T extends Serializable, E extends Throwable> T insert(T entity, Class<E> exc) throws EntityExistsCheckedException, E;

  /**
   * Removes the.
   *
   * @param <PK> the generic type
   * @param <T> the generic type
   * @param <E> the element type
   * @param entityClass the entity class
   * @param primaryKey the primary key
   * @param exc the exc
   * @return true, if successful
   * @throws EntityNotFoundCheckedException the entity not found checked exception
   * @throws E the e
   */
  public <PK extends Serializable, T extends Serializable, E extends Throwable> boolean remove(Class<T> entityClass, PK primaryKey, Class<E> exc)
      throws EntityNotFoundCheckedException, E;

  /**
   * Update.
   *
   * @param <T> the generic type
   * @param <E> the generic type
   * @param entity the entity
   * @param exc the exc
   * @return true, if successful
   * @throws EntityNotFoundCheckedException the entity not found checked exception
   * @throws E the e
   */
  public <T extends Serializable, E extends Throwable> boolean update(T entity, Class<E> exc) throws EntityNotFoundCheckedException, E;
}
