/*
 * Maps JOB_GESTOR as a link table whose whole primary key is the embedded pair of job id and
 * manager id.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Entity implementation class for Entity: JobGestor
 *
 */
@Entity
@Table(name = "JOB_GESTOR")
public class JobGestor implements Serializable {

	private static final long serialVersionUID = -7895823477689919606L;

	/**
	 * Holds the entity's only mapped columns.
	 */
	@EmbeddedId
	private JobGestorPK pk;

	public JobGestorPK getPk() {
		return pk;
	}

	public void setPk(JobGestorPK pk) {
		this.pk = pk;
	}
}
