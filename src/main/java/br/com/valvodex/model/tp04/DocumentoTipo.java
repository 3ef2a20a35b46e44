/*
 * Maps DOCUMENTO_TIPO rows, each a description keyed by an id that is required and never written
 * by updates, and registers a named query under the FIND_BY_ALL constant.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@NamedQueries({
	@NamedQuery(name=DocumentoTipo.FIND_BY_ALL, query = "Select o from TipoDocumento o ")
})
@Table(name="DOCUMENTO_TIPO")
public class DocumentoTipo implements Serializable{

	private static final long serialVersionUID = 4368979502919464268L;

	// The @NamedQuery annotation above uses this constant itself, so renaming the constant also
	// renames the registered query.
	public static final String FIND_BY_ALL = "TipoDocumento.findByAll";
	public static final long TIPO_DOC_CONTRATO = 1l;
	//propriedades
	@Column(name="DS_TIPO_DOCUMENTO")
	private String descricaoTipoDocumento;

	// updatable = false keeps the provider from writing this column in UPDATE statements, so
	// changing the id on a loaded object does not change the stored row.
	@Id
	@Column(name="ID_TIPO_DOCUMENTO", nullable = false, updatable = false)
	private Long idTipoDocumento;

	public Long getIdTipoDocumento() {
		return idTipoDocumento;
	}

	public void setIdTipoDocumento(Long idTipoDocumento) {
		this.idTipoDocumento = idTipoDocumento;
	}

	public String getDescricaoTipoDocumento() {
		return descricaoTipoDocumento;
	}

	public void setDescricaoTipoDocumento(String descricaoTipoDocumento) {
		this.descricaoTipoDocumento = descricaoTipoDocumento;
	}
}
