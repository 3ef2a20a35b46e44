/*
 * JPA entity for a row of the ARQUIVO table. Its key comes from the SQ_ID_ARQUIVO sequence. It
 * holds a list of TipoRegistro rows whose idArquivo field refers back to it. The remaining columns
 * are plain values copied in and out through getters and setters.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "ARQUIVO")
public class Arquivo implements Serializable {

	private static final long serialVersionUID = -6575282982813250550L;

	/**
	 * The mappedBy side does not own the foreign key; TipoRegistro.idArquivo does. Only PERSIST
	 * cascades, so new entries in this list are inserted with a new Arquivo, but merge and remove
	 * do not reach them. The field name starts with a capital letter, and the accessors and
	 * mapping use it as written.
	 */
	@OneToMany(cascade = { CascadeType.PERSIST }, mappedBy = "idArquivo")
	private List<TipoRegistro> TipoRegistroCollection;

	@Column(name = "NM_CLASSE_NEGOCIO")
	private String classeNegocio;

	@Column(name = "DESCRICAO")
	private String descricao;

	@Column(name = "EXTENSAO")
	private String extensao;

	/**
	 * With allocationSize 1, each insert takes the next value from SQ_ID_ARQUIVO, so stored ids
	 * follow the sequence one by one.
	 */
	@Column(name = "ID_ARQUIVO", nullable = false)
	@Id
	@SequenceGenerator(allocationSize = 1, name = "InvSeq", sequenceName = "SQ_ID_ARQUIVO")
	@GeneratedValue(generator = "InvSeq")
	private Long idArquivo;

	@Column(name = "ID_BANCOS_BAN")
	private Integer idBanco;

	@Column(name = "ID_GESTOR_GES")
	private Integer idGestor;

	/**
	 * Both FL_ columns are mapped as plain strings; this class does not check or convert their
	 * values.
	 */
	@Column(name = "FL_SALVA_CAMPO")
	private String salvaCampo;

	@Column(name = "FL_SALVA_LINHA")
	private String salvaLinha;

	public List<TipoRegistro> getTipoRegistroCollection() {
		return TipoRegistroCollection;
	}

	public void setTipoRegistroCollection(List<TipoRegistro> tipoRegistroCollection) {
		TipoRegistroCollection = tipoRegistroCollection;
	}

	public Long getIdArquivo() {
		return idArquivo;
	}

	public void setIdArquivo(Long idArquivo) {
		this.idArquivo = idArquivo;
	}

	public Integer getIdGestor() {
		return idGestor;
	}

	public void setIdGestor(Integer idGestor) {
		this.idGestor = idGestor;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public String getExtensao() {
		return extensao;
	}

	public void setExtensao(String extensao) {
		this.extensao = extensao;
	}

	public Integer getIdBanco() {
		return idBanco;
	}

	public void setIdBanco(Integer idBanco) {
		this.idBanco = idBanco;
	}

	public String getSalvaLinha() {
		return salvaLinha;
	}

	public void setSalvaLinha(String salvaLinha) {
		this.salvaLinha = salvaLinha;
	}

	public String getSalvaCampo() {
		return salvaCampo;
	}

	public void setSalvaCampo(String salvaCampo) {
		this.salvaCampo = salvaCampo;
	}

	public String getClasseNegocio() {
		return classeNegocio;
	}

	public void setClasseNegocio(String classeNegocio) {
		this.classeNegocio = classeNegocio;
	}
}
