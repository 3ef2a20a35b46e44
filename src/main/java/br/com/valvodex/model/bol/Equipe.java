/*
 * JPA entity for the EQUIPE table whose only mapped state is its non-nullable integer key
 * ID_EQUIPE_EQP, with no accessors declared.
 */
package br.com.valvodex.model.bol;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Team a back-office user (Usuario) belongs to.
 */
@Entity
@Table(name = "EQUIPE")
public class Equipe implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "ID_EQUIPE_EQP", nullable = false)
	private Integer id;

}
