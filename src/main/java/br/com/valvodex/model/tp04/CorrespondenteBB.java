/*
 * JPA entity for one row of the CORRESPONDENTE_BANCO_BRASIL table, holding a timestamp, a value,
 * several numeric references, and the name and line of the file the row belongs to. The key is
 * filled in from the database sequence SQ_ID_CORBNC_CBB when the entity is persisted. The named
 * query finds all rows for one file name. The remaining members are plain getters and setters,
 * with no checks or derived values.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A classe <code>CorrespondenteBB</code> representa uma entidade que mapeia 
 * a tabela que contém os registros referentes aos correspondentes bancários do Banco do Brasil.
 */
@Entity
@Table(name = "CORRESPONDENTE_BANCO_BRASIL")
@NamedQueries({
	// Callers must bind :nomeArquivo. The result is a list that may be empty or hold several rows,
	// because no unique constraint is declared on the file name column.
	@NamedQuery(
			name = CorrespondenteBB.FIND_BY_NOME_ARQUIVO, 
			query = "SELECT c FROM CorrespondenteBB c WHERE c.nomeArquivo = :nomeArquivo")
})
public class CorrespondenteBB implements Serializable {

	// Constant that both the annotation and callers use, so the string passed to createNamedQuery
	// always matches the query name.
	public static final String FIND_BY_NOME_ARQUIVO = "CorrespondenteBB.findByNomeArquivo";
	private static final long serialVersionUID = 7134957914178320095L;
	
	// TIMESTAMP keeps the time of day as well as the date when the value is written and read back.
	@Column(name = "DT_CORBNC_CBB")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dtCorrespondente;
	
	@Column(name = "ID_LEMVTO_LEM")
	private Long idContaCorrente;
	
	// The key is generated by the provider from the named sequence. allocationSize 1 makes each
	// insert take the next sequence value instead of a cached block, so ids follow the sequence
	// one by one.
	@Column(name = "ID_CORBNC_CBB", nullable = false)
	@Id
	@SequenceGenerator(name = "InvSeq", allocationSize = 1, sequenceName = "SQ_ID_CORBNC_CBB")
	@GeneratedValue(generator = "InvSeq")
    private Long idCorrespondente;
	
	@Column(name = "ID_GESTOR_GES")
	private Long idGestor;
	
	@Column(name = "ID_LOJAEN_LEN")
	private Long idLojaEnd;
	
	// Holds the line number within the file named by nomeArquivo. Together, the two fields locate
	// the source line for this row.
	@Column(name = "ID_LINHARQ_CBB")
	private Long linhaArquivo;
	
	@Column(name = "NM_ARQRET_CBB")
	private String nomeArquivo;
	
	// Stored as a Double, so amounts are binary floating point and may not be exact decimals.
	@Column(name = "VL_CORBNC_CBB")
	private Double valorCorrespondente;
	
	
	public Long getIdCorrespondente() {
		return idCorrespondente;
	}
	public void setIdCorrespondente(Long idCorrespondente) {
		this.idCorrespondente = idCorrespondente;
	}
	public Long getLinhaArquivo() {
		return linhaArquivo;
	}
	public void setLinhaArquivo(Long linhaArquivo) {
		this.linhaArquivo = linhaArquivo;
	}
	public Long getIdGestor() {
		return idGestor;
	}
	public void setIdGestor(Long idGestor) {
		this.idGestor = idGestor;
	}
	public Long getIdLojaEnd() {
		return idLojaEnd;
	}
	public void setIdLojaEnd(Long idLojaEnd) {
		this.idLojaEnd = idLojaEnd;
	}
	public Date getDtCorrespondente() {
		return dtCorrespondente;
	}
	public void setDtCorrespondente(Date dtCorrespondente) {
		this.dtCorrespondente = dtCorrespondente;
	}
	public Double getValorCorrespondente() {
		return valorCorrespondente;
	}
	public void setValorCorrespondente(Double valorCorrespondente) {
		this.valorCorrespondente = valorCorrespondente;
	}
	public String getNomeArquivo() {
		return nomeArquivo;
	}
	public void setNomeArquivo(String nomeArquivo) {
		this.nomeArquivo = nomeArquivo;
	}
	public Long getIdContaCorrente() {
		return idContaCorrente;
	}
	public void setIdContaCorrente(Long idContaCorrente) {
		this.idContaCorrente = idContaCorrente;
	}
	
}
