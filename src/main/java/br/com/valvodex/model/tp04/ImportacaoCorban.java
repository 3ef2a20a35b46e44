package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Corban import that TEF and corban companies point to; EmpresaTef.findByImportacao filters on idImportacao.
 */
@Entity
@Table(name = "CB_IMPORTACAO")
public class ImportacaoCorban implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "ID_IMPORTACAO_IMP")
	private Long idImportacao;

}
