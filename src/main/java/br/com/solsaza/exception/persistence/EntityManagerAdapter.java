/*
 * Base class implementing EntityManagerInjector by keeping the supplied EntityManager in a
 * protected field for subclasses; the field stays null until setEntityManager is called.
 */
package br.com.solsaza.exception.persistence;

import javax.persistence.EntityManager;

public class EntityManagerAdapter implements EntityManagerInjector {
	/**
     * Dependência que será injetada via: {@link #setEntityManager(javax.persistence.EntityManager)}
     */
	protected EntityManager entityManager;

	public EntityManagerAdapter() {
	}

	@Override
	public void setEntityManager(EntityManager entityManager) {
		// Replaces any manager set earlier, and a null argument clears the field.
		this.entityManager = entityManager;
	}
}
