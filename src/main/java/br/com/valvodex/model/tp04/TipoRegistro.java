/*
 * JPA entity for TIPO_REGISTRO rows holding a name, description, index, size and match value, tied
 * to a plain numeric ID_ARQUIVO column. Its named query loads every row for one ID_ARQUIVO with
 * the longest valor first. The inverse one-to-many side lists the ArquivoLayout rows that point
 * back to it.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * The persistent class for the TIPO_REGISTRO database table.
 * 
 */
@Entity
@Table(name = "TIPO_REGISTRO")
@NamedQueries({ @NamedQuery(name = TipoRegistro.FIND_TIPO_REGISTRO, query = "SELECT t FROM TipoRegistro t WHERE t.idArquivo= :idArquivo ORDER BY LENGTH(t.valor) DESC") })
public class TipoRegistro implements Serializable {

	private static final long serialVersionUID = -1018170783956465929L;

	// The named query takes the parameter idArquivo and sorts by LENGTH(valor) descending. A valor
	// "AB" therefore comes ahead of "A", so when one value is a prefix of another, the longer one
	// is returned first.
	public final static String FIND_TIPO_REGISTRO = "TipoRegistro.findByTipoRegistro";

	@Id
	@SequenceGenerator(name = "InvSeq", sequenceName = "SQ_ID_TIPO_REGISTRO", allocationSize = 1)
	@Column(name = "ID_TIPO_REGISTRO", nullable = false)
	private Long idTipoRegistro;

	// Inverse side of the relation owned by ArquivoLayout's idTipoRegistro field, and
	// CascadeType.PERSIST cascades only the persist operation to the listed layouts. There is no
	// setter, and the getter returns this list field itself.
	@OneToMany(cascade = CascadeType.PERSIST, mappedBy = "idTipoRegistro")
	private List<ArquivoLayout> ArquivoLayoutCollection;

	@Column(name = "ID_ARQUIVO")
	private Long idArquivo;

	@Column(name = "DESCRICAO")
	private String descricao;

	@Column(name = "NOME")
	private String nome;

	@Column(name = "INDICE")
	private Integer indice;

	@Column(name = "TAMANHO")
	private Integer tamanho;

	@Column(name = "VALOR")
	private String valor;

	public List<ArquivoLayout> getArquivoLayoutCollection() {
		return ArquivoLayoutCollection;
	}

	public Long getIdTipoRegistro() {
		return idTipoRegistro;
	}

	public void setIdTipoRegistro(Long idTipoRegistro) {
		this.idTipoRegistro = idTipoRegistro;
	}

	public Long getIdArquivo() {
		return idArquivo;
	}

	public void setIdArquivo(Long idArquivo) {
		this.idArquivo = idArquivo;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public Integer getIndice() {
		return indice;
	}

	public void setIndice(Integer indice) {
		this.indice = indice;
	}

	public Integer getTamanho() {
		return tamanho;
	}

	public void setTamanho(Integer tamanho) {
		this.tamanho = tamanho;
	}

	public String getValor() {
		return valor;
	}

	public void setValor(String valor) {
		this.valor = valor;
	}
}
