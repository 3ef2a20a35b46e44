/*
 * JPA entity for one stored line of a processed file, in ARQUIVO_PROCESSADO_LINHA. It keeps the
 * raw text, its line number and the ids of the processed file and record type, all as plain
 * columns. The named query looks a line up by processed-file id and line number.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@NamedQueries({
		// JPQL comparing both parameters for equality. Nothing in this mapping makes the pair
		// unique, so the query can return more than one row. A null parameter matches nothing,
		// because "=" never matches NULL.
		@NamedQuery(name = ArquivoLinhaProcessada.FIND_BY_PROCESSA_LINHA, query = "SELECT t FROM ArquivoLinhaProcessada  t"
				+ " WHERE t.idArquivoProcessado= :idArquivoProcessado"
				+ "    AND t.numeroLinha= :numeroLinha")
})
@Table(name="ARQUIVO_PROCESSADO_LINHA")
public class ArquivoLinhaProcessada implements Serializable {

	// Callers pass this constant to createNamedQuery, and the annotation above registers the query
	// under the same string.
	public static final String FIND_BY_PROCESSA_LINHA = "ArquivoLinhaProcessada.findByProcessamentoLinha";
	private static final long serialVersionUID = 1215374878046728369L;
	
	// nullable=true only affects generated DDL; this entity does not check its columns for null.
	@Column(name = "ID_ARQUIVO_PROCESSADO", nullable=true)
	private Long idArquivoProcessado;
	
	// With allocationSize 1, each insert draws one value from SQ_ID_PROC_LINHA.
	@Column(name="ID_PROC_LINHA" ,nullable = false)
	@Id
	@SequenceGenerator( name = "InvSeq", sequenceName = "SQ_ID_PROC_LINHA",allocationSize = 1)
	@GeneratedValue( generator = "InvSeq")
	private Long idLinhaProcessada;
	
	@Column(name = "ID_TIPO_REGISTRO", nullable=true)
	private Long idTipoRegistro;
	
	// Holds the line text as a single string; this class does not split it into fields.
	@Column(name = "LINHA", nullable=true)
	private String linha;
	
	// Stored as an Integer, so it can be null, which the named query will never match.
	@Column(name = "NUMERO_LINHA", nullable=true)
	private Integer numeroLinha;

	public Long getIdLinhaProcessada() {
		return idLinhaProcessada;
	}

	public void setIdLinhaProcessada(Long idLinhaProcessada) {
		this.idLinhaProcessada = idLinhaProcessada;
	}

	public Long getIdArquivoProcessado() {
		return idArquivoProcessado;
	}

	public void setIdArquivoProcessado(Long idArquivoProcessado) {
		this.idArquivoProcessado = idArquivoProcessado;
	}

	public Integer getNumeroLinha() {
		return numeroLinha;
	}

	public void setNumeroLinha(Integer numeroLinha) {
		this.numeroLinha = numeroLinha;
	}

	public Long getIdTipoRegistro() {
		return idTipoRegistro;
	}

	public void setIdTipoRegistro(Long idTipoRegistro) {
		this.idTipoRegistro = idTipoRegistro;
	}

	public String getLinha() {
		return linha;
	}

	public void setLinha(String linha) {
		this.linha = linha;
	}
	
}
