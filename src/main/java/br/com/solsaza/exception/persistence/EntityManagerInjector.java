package br.com.solsaza.exception.persistence;

import javax.persistence.EntityManager;

/**
 * Interface para classes que recebem o entity manager via {@link #setEntityManager(javax.persistence.EntityManager)}.
 */
public interface EntityManagerInjector {

	/**
	 * Método chamado para conceder o entity manager para a class que está armazenando-o.
	 *
	 * @param entityManager a instância do entity manager
	 */
	public void setEntityManager(EntityManager entityManager);
}
