/*
 * Maps ENDERECO_DOCUMENTO, which records a document id and document type for a store address and
 * gestor, together with creation and last-print data. Callers look rows up through the named
 * queries whose names are the public constants: all rows, by id, by gestor and address, or by
 * route through a native join. Foreign keys are written through the plain id fields. The
 * lojaEndereco and tipoDocumento associations read those same columns and serve only for
 * navigation.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Native SQL because it joins ROTA_ITEM, which has no mapping here: rows whose address appears on
 * route :idRota and whose gestor is :idGestor come back as whole entities through resultClass, so
 * the select must return every column of END_DOC.
 */
@NamedNativeQueries(value = { @NamedNativeQuery(name = EnderecoDocumento.FIND_BY_ID_ROTA,
		query = "SELECT END_DOC.* FROM ROTA_ITEM ROTA_IT, ENDERECO_DOCUMENTO END_DOC  "
				+ "WHERE END_DOC.ID_LOJAEN_LEN = ROTA_IT.ID_LOJAEN_LEN AND ROTA_IT.ID_ROTA=:idRota AND END_DOC.ID_GESTOR = :idGestor", resultClass = EnderecoDocumento.class) })
@NamedQueries(value = {
		@NamedQuery(name = EnderecoDocumento.FIND_BY_ALL, query = "Select o from EnderecoDocumento o "),
		@NamedQuery(name = EnderecoDocumento.FIND_BY_ID, query = "Select o from EnderecoDocumento o where o.idEnderecoDocumento=:idEnderecoDocumento"),
		@NamedQuery(name = EnderecoDocumento.FIND_BY_ID_ENDERECO_GESTOR, query = "Select o from EnderecoDocumento o where o.idGestor=:idGestor and o.idLojaEndereco=:idLojaEndereco") })
@Entity
@Table(name = "ENDERECO_DOCUMENTO")
public class EnderecoDocumento implements Serializable {

	// Query names for EntityManager.createNamedQuery; each must equal the name in the annotations
	// above, which read these same constants.
	public static final String FIND_BY_ALL = "EnderecoDocumento.findByAll";

	public static final String FIND_BY_ID_ROTA = "EnderecoDocumento.findByIdRota";

	public static final String FIND_BY_ID = "EnderecoDocumento.findById";

	public static final String FIND_BY_ID_ENDERECO_GESTOR = "EnderecoDocumento.findByIdGestorEndereco";

	private static final long serialVersionUID = 4368979502919464268L;

	// allocationSize = 1 means each insert asks the database sequence for its next value, with no
	// ids reserved ahead.
	@Id
	@Column(name = "ID_ENDDOC_EDC", nullable = false, updatable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_ID_ENDDOC_EDC")
	@SequenceGenerator(name = "SQ_ID_ENDDOC_EDC", sequenceName = "SQ_ID_ENDDOC_EDC", allocationSize = 1)
	private Long idEnderecoDocumento;

	// Writable side of the address link; setting lojaEndereco alone leaves this column unchanged,
	// so this id is what a save stores.
	@Column(name = "ID_LOJAEN_LEN")
	private Integer idLojaEndereco;

	@Column(name = "ID_GESTOR")
	private Long idGestor;

	@Column(name = "ID_DOCUMENTO")
	private Long idDocumento;

	@Column(name = "ID_TIPO_DOCUMENTO")
	private Long idTipoDocumento;

	@Column(name = "DT_CADDOC")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataCriacao;

	@Column(name = "DT_ULTIMP")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataUltimaImpressao;

	@Column(name = "FL_IMRESSO")
	private String flagImpresso;

	@Column(name = "DS_USER_IMP")
	private String usuarioUltimaImpressao;

	// Lazy, so reading it outside an open persistence context may fail; insertable and updatable
	// are false because idLojaEndereco owns the column.
	@JoinColumn(name = "ID_LOJAEN_LEN", insertable = false, updatable = false)
	@ManyToOne(fetch = FetchType.LAZY)
	private LojaEndereco lojaEndereco;

	// Loaded with the row by the default eager fetch of many-to-one; like the address, it is a
	// read-only view of idTipoDocumento.
	@JoinColumn(name = "ID_TIPO_DOCUMENTO", insertable = false, updatable = false)
	@ManyToOne
	private TipoDocumento tipoDocumento;

	public Long getIdEnderecoDocumento() {
		return idEnderecoDocumento;
	}

	public void setIdEnderecoDocumento(Long idEnderecoDocumento) {
		this.idEnderecoDocumento = idEnderecoDocumento;
	}

	public Integer getIdLojaEndereco() {
		return idLojaEndereco;
	}

	public void setIdLojaEndereco(Integer idLojaEndereco) {
		this.idLojaEndereco = idLojaEndereco;
	}

	public Long getIdGestor() {
		return idGestor;
	}

	public void setIdGestor(Long idGestor) {
		this.idGestor = idGestor;
	}

	public Long getIdDocumento() {
		return idDocumento;
	}

	public void setIdDocumento(Long idDocumento) {
		this.idDocumento = idDocumento;
	}

	public Long getIdTipoDocumento() {
		return idTipoDocumento;
	}

	public void setIdTipoDocumento(Long idTipoDocumento) {
		this.idTipoDocumento = idTipoDocumento;
	}

	public Date getDataCriacao() {
		return dataCriacao;
	}

	public void setDataCriacao(Date dataCriacao) {
		this.dataCriacao = dataCriacao;
	}

	public Date getDataUltimaImpressao() {
		return dataUltimaImpressao;
	}

	public void setDataUltimaImpressao(Date dataUltimaImpressao) {
		this.dataUltimaImpressao = dataUltimaImpressao;
	}

	public String getFlagImpresso() {
		return flagImpresso;
	}

	public void setFlagImpresso(String flagImpresso) {
		this.flagImpresso = flagImpresso;
	}

	public String getUsuarioUltimaImpressao() {
		return usuarioUltimaImpressao;
	}

	public void setUsuarioUltimaImpressao(String usuarioUltimaImpressao) {
		this.usuarioUltimaImpressao = usuarioUltimaImpressao;
	}

	public LojaEndereco getLojaEndereco() {
		return lojaEndereco;
	}

	public void setLojaEndereco(LojaEndereco lojaEndereco) {
		this.lojaEndereco = lojaEndereco;
	}

	public TipoDocumento getTipoDocumento() {
		return tipoDocumento;
	}

	public void setTipoDocumento(TipoDocumento tipoDocumento) {
		this.tipoDocumento = tipoDocumento;
	}

	// Returns null when no type is linked instead of throwing.
	public String getDescricaoTipoDocumento() {
		if (tipoDocumento == null) {
			return null;
		}

		return this.tipoDocumento.getDescricao();
	}

}
