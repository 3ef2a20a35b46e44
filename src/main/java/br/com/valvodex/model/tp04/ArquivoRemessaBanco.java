/*
 * Maps ARQUIVO_REMESSA_BANCO, a generated file for a bank: its name, its content as text, a status
 * code, the generation time and the GestorBanco it belongs to. Ids come from SQ_ID_AQRMBC_ARB, one
 * value per insert. A native SQL string lists one manager's files generated inside a time range.
 * ArquivoRemessaBancoItem rows point back here through ID_AQRMBC_ARB. Equality and hashing use
 * four scalar fields and leave out the content and the manager.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "ARQUIVO_REMESSA_BANCO")
public class ArquivoRemessaBanco implements Serializable{
	
	/**
	 * This is plain SQL rather than JPQL and is not registered as a named query, so it must run as
	 * a native query mapped to this entity. ARB.* returns every column the mapping needs.
	 * ID_GESBAC_GBA is the same column the gestorBanco relation joins on. BETWEEN includes both
	 * ends, so a file generated exactly at dtFim is listed.
	 */
	public static final String FIND_ALL_BY_ID_GESTOR_BANCO_PERIODO =
			"" +
					"SELECT " +
						"ARB.* " +
					"FROM " +
						"ARQUIVO_REMESSA_BANCO ARB " +
					"WHERE " +
						"ARB.ID_GESBAC_GBA = :idGestorBanco " +
					"AND " +
						"ARB.DT_GERARB_ARB BETWEEN :dtInicio AND :dtFim;" +
			"";
	
	private static final long serialVersionUID = -1462600650603188178L;
	
	@Column(name="ID_AQRMBC_ARB")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_ID_AQRMBC_ARB")
	@SequenceGenerator(name = "SQ_ID_AQRMBC_ARB", sequenceName = "SQ_ID_AQRMBC_ARB", allocationSize = 1)
	@Id
	private Integer idArquivoRemessaBanco;
	
	/**
	 * The column is declared non-null, so a name has to be set before the row is saved.
	 */
	@Column(name="NM_AQRMBC_ARB", nullable=false)
	private String nomeArquivoBanco;
	
	@Column(name="CB_AQRMBC_ARB")
	private String conteudoArquivo;
	
	@Column(name="ID_STATUS_ARB")
	private Integer idStatusArquivo;
	
	/**
	 * TIMESTAMP keeps the time of day, which the period query compares against dtInicio and dtFim.
	 */
	@Column(name="DT_GERARB_ARB")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataGeracaoArquivo;
	
	/**
	 * ManyToOne loads eagerly by JPA default, so reading a file also reads its GestorBanco.
	 */
	@JoinColumn(name="ID_GESBAC_GBA")
	@ManyToOne
	private GestorBanco gestorBanco;
	
	/**
	 * JPA needs this no-argument constructor to build instances from rows.
	 */
	public ArquivoRemessaBanco() {}

	public Integer getIdArquivoRemessaBanco() {
		return idArquivoRemessaBanco;
	}

	public void setIdArquivoRemessaBanco(Integer idArquivoRemessaBanco) {
		this.idArquivoRemessaBanco = idArquivoRemessaBanco;
	}

	public String getNomeArquivoBanco() {
		return nomeArquivoBanco;
	}

	public void setNomeArquivoBanco(String nomeArquivoBanco) {
		this.nomeArquivoBanco = nomeArquivoBanco;
	}

	public String getConteudoArquivo() {
		return conteudoArquivo;
	}

	public void setConteudoArquivo(String conteudoArquivo) {
		this.conteudoArquivo = conteudoArquivo;
	}

	public Integer getIdStatusArquivo() {
		return idStatusArquivo;
	}

	public void setIdStatusArquivo(Integer idStatusArquivo) {
		this.idStatusArquivo = idStatusArquivo;
	}

	public Date getDataGeracaoArquivo() {
		return dataGeracaoArquivo;
	}

	public void setDataGeracaoArquivo(Date dataGeracaoArquivo) {
		this.dataGeracaoArquivo = dataGeracaoArquivo;
	}

	public GestorBanco getGestorBanco() {
		return gestorBanco;
	}

	public void setGestorBanco(GestorBanco gestorBanco) {
		this.gestorBanco = gestorBanco;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((dataGeracaoArquivo == null) ? 0 : dataGeracaoArquivo.hashCode());
		result = prime * result + ((idArquivoRemessaBanco == null) ? 0 : idArquivoRemessaBanco.hashCode());
		result = prime * result + ((idStatusArquivo == null) ? 0 : idStatusArquivo.hashCode());
		result = prime * result + ((nomeArquivoBanco == null) ? 0 : nomeArquivoBanco.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ArquivoRemessaBanco other = (ArquivoRemessaBanco) obj;
		if (dataGeracaoArquivo == null) {
			if (other.dataGeracaoArquivo != null)
				return false;
		} else if (!dataGeracaoArquivo.equals(other.dataGeracaoArquivo))
			return false;
		if (idArquivoRemessaBanco == null) {
			if (other.idArquivoRemessaBanco != null)
				return false;
		} else if (!idArquivoRemessaBanco.equals(other.idArquivoRemessaBanco))
			return false;
		if (idStatusArquivo == null) {
			if (other.idStatusArquivo != null)
				return false;
		} else if (!idStatusArquivo.equals(other.idStatusArquivo))
			return false;
		if (nomeArquivoBanco == null) {
			if (other.nomeArquivoBanco != null)
				return false;
		} else if (!nomeArquivoBanco.equals(other.nomeArquivoBanco))
			return false;
		return true;
	}
	
}
