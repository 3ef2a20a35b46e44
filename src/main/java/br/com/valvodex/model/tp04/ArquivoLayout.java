/*
 * JPA entity for a row of ARQUIVO_LAYOUT, describing one field of a record type: its name,
 * description, field id, index and size. The record type is referenced by the plain Long
 * idTipoRegistro, not by a mapped relationship, so JPA loads no related entity.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "ARQUIVO_LAYOUT")
public class ArquivoLayout implements Serializable {

	private static final long serialVersionUID = 4326134627230255581L;

	@Column(name = "DESCRICAO_CAMPO")
	private String descricaoCampo;

	@Column(name = "ID_ARQUIVO_LAYOUT", nullable = false)
	@Id
	@SequenceGenerator(allocationSize = 1, name = "InvSeq", sequenceName = "SQ_ID_ARQUIVO_LAYOUT")
	private Long idArquivoLayout;

	@Column(name = "ID_CAMPO")
	private Integer idCampo;

	@Column(name = "ID_TIPO_REGISTRO")
	private Long idTipoRegistro;

	/**
	 * Both INDICE and TAMANHO are stored as given; this class does not check ranges or overlaps
	 * between fields.
	 */
	@Column(name = "INDICE")
	private Integer indice;

	@Column(name = "NOME_CAMPO")
	private String nomeCampo;

	@Column(name = "TAMANHO")
	private Integer tamanho;

	public Long getIdArquivoLayout() {
		return idArquivoLayout;
	}

	public void setIdArquivoLayout(Long idArquivoLayout) {
		this.idArquivoLayout = idArquivoLayout;
	}

	public Long getIdTipoRegistro() {
		return idTipoRegistro;
	}

	public void setIdTipoRegistro(Long idTipoRegistro) {
		this.idTipoRegistro = idTipoRegistro;
	}

	public String getNomeCampo() {
		return nomeCampo;
	}

	public void setNomeCampo(String nomeCampo) {
		this.nomeCampo = nomeCampo;
	}

	public String getDescricaoCampo() {
		return descricaoCampo;
	}

	public void setDescricaoCampo(String descricaoCampo) {
		this.descricaoCampo = descricaoCampo;
	}

	public Integer getIdCampo() {
		return idCampo;
	}

	public void setIdCampo(Integer idCampo) {
		this.idCampo = idCampo;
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
}
