package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Status of a pending current-account movement (MovimentoContaCorrentePendente).
 */
@Entity
@Table(name = "MOVTO_CONTACORRENTE_STATUS")
public class MovimentoContaCorrenteStatus implements Serializable {

	private static final long serialVersionUID = 1L;

	// The pending-movement queries filter on status.id (1 = open).
	@Id
	@Column(name = "ID_MOCOST_MCS")
	private Integer id;

}
