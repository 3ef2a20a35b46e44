/*
 * Maps one row of ARQUIVO_PROCESSADO as a JPA entity that records a processed file: its name, a
 * file id, a user id and two timestamps. The database sequence supplies the key on insert. The
 * named query finds a record by its pair of file name and file id.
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

@Entity
@Table(name = "ARQUIVO_PROCESSADO")
@NamedQueries({
	// Both parameters must be bound. A null value compares as unknown in SQL equality, so it
	// matches no row.
	@NamedQuery(name = ArquivoProcessado.FIND_BY_NOME_ARQUIVO_TIPO, query = "SELECT t FROM ArquivoProcessado t WHERE t.nomeArquivo= :nomeArquivo AND t.idArquivo= :idArquivo")
})
public class ArquivoProcessado implements Serializable {
	
	private static final long serialVersionUID = -8104455495817933224L;
	// Callers pass this constant to createNamedQuery, so the name they use stays identical to the
	// one registered above.
	public static final String FIND_BY_NOME_ARQUIVO_TIPO = "ArquivoProcessado.findByNomeArquivoTipo"; 
	 
	

	@Id
	@Column(name="ID_ARQUIVO_PROCESSADO", nullable=false)
	@SequenceGenerator(name="InvSeq", sequenceName="SQ_ID_ARQUIVO_PROCESSADO", allocationSize=1)
	@GeneratedValue(generator="InvSeq")
	private Long idArquivoProcessado;
	
	@Column(name="NOME_ARQUIVO")
	private String nomeArquivo;
	
	// TIMESTAMP keeps both date and time of day, unlike a DATE mapping.
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name="DATA_PROCESSAMENTO")
	private Date dataProcessamento;
	
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name="DATA_ULT_PROCESS")
	private Date dataUltimoProcessamento;
	
	@Column(name="ID_ARQUIVO")
	private Long idArquivo;
	
	@Column(name="ID_USUARI_USU")
	private Integer idUsuario;

	public Long getIdArquivoProcessado() {
		return idArquivoProcessado;
	}

	public void setIdArquivoProcessado(Long idArquivoProcessado) {
		this.idArquivoProcessado = idArquivoProcessado;
	}

	public String getNomeArquivo() {
		return nomeArquivo;
	}

	public void setNomeArquivo(String nomeArquivo) {
		this.nomeArquivo = nomeArquivo;
	}

	public Date getDataProcessamento() {
		return dataProcessamento;
	}

	public void setDataProcessamento(Date dataProcessamento) {
		this.dataProcessamento = dataProcessamento;
	}

	public Long getIdArquivo() {
		return idArquivo;
	}

	public void setIdArquivo(Long idArquivo) {
		this.idArquivo = idArquivo;
	}

	public Integer getIdUsuario() {
		return idUsuario;
	}

	public void setIdUsuario(Integer idUsuario) {
		this.idUsuario = idUsuario;
	}

	public Date getDataUltimoProcessamento() {
		return dataUltimoProcessamento;
	}

	public void setDataUltimoProcessamento(Date dataUltimoProcessamento) {
		this.dataUltimoProcessamento = dataUltimoProcessamento;
	}

	
	
}
