/*
 * Maps ARQ_REM_OPER_LOGISTICO, a generated file for a logistics operator: operator id, file name,
 * full content, a status code and the generation date. The key comes from SQ_ID_ARQ_REM_OPER_LOG,
 * one value per insert. Unlike the bank file, the operator is held as a plain number, so no
 * related entity is loaded with it. Equality and hashing cover all six fields, content included.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "ARQ_REM_OPER_LOGISTICO")
public class ArquivoRemessaLogistico implements Serializable{
	
	private static final long serialVersionUID = 6318349055511386687L;
	
	@Id
	@Column(name="ID_ARQ_REM_OPER_LOG"  , nullable=false)
	@SequenceGenerator(name="GENERATOR", sequenceName="SQ_ID_ARQ_REM_OPER_LOG", allocationSize=1)
	@GeneratedValue(generator="GENERATOR", strategy=GenerationType.SEQUENCE)
	private Long idArquivoRemessa;
	
	/**
	 * A raw id with no relation mapping; nothing in this class checks that the operator exists.
	 */
	@Column(name="ID_OPELOG_OPL")
	private Integer idOperador;
	
	@Column(name="NM_ARQ_REM_OPER_LOG")
	private String nomeArquivo;
	
	@Lob
	@Column(name="CB_ARQ_REM_OPER_LOG")
	private String arquivoRemessa;
	
	@Column(name="ID_STS_ARQ_REM_OP_LOG")
	private Integer idStatusArquivo;
	
	/**
	 * TemporalType.DATE stores only the day. A time of day set here is not kept, so an instance
	 * reloaded from the row can differ in equals and hashCode from the one that was saved.
	 */
	@Temporal(TemporalType.DATE)
	@Column(name="DT_GERACAO")
	private Date dataGeracao;

	public Long getIdArquivoRemessa() {
		return idArquivoRemessa;
	}

	public void setIdArquivoRemessa(Long idArquivoRemessa) {
		this.idArquivoRemessa = idArquivoRemessa;
	}

	public String getNomeArquivo() {
		return nomeArquivo;
	}

	public void setNomeArquivo(String nomeArquivo) {
		this.nomeArquivo = nomeArquivo;
	}

	public String getArquivoRemessa() {
		return arquivoRemessa;
	}

	public void setArquivoRemessa(String arquivoRemessa) {
		this.arquivoRemessa = arquivoRemessa;
	}

	public Integer getIdStatusArquivo() {
		return idStatusArquivo;
	}

	public void setIdStatusArquivo(Integer idStatusArquivo) {
		this.idStatusArquivo = idStatusArquivo;
	}

	public Date getDataGeracao() {
		return dataGeracao;
	}

	public void setDataGeracao(Date dataGeracao) {
		this.dataGeracao = dataGeracao;
	}

	public Integer getIdOperador() {
		return idOperador;
	}

	public void setIdOperador(Integer idOperador) {
		this.idOperador = idOperador;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((arquivoRemessa == null) ? 0 : arquivoRemessa.hashCode());
		result = prime * result + ((dataGeracao == null) ? 0 : dataGeracao.hashCode());
		result = prime * result + ((idArquivoRemessa == null) ? 0 : idArquivoRemessa.hashCode());
		result = prime * result + ((idOperador == null) ? 0 : idOperador.hashCode());
		result = prime * result + ((idStatusArquivo == null) ? 0 : idStatusArquivo.hashCode());
		result = prime * result + ((nomeArquivo == null) ? 0 : nomeArquivo.hashCode());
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
		ArquivoRemessaLogistico other = (ArquivoRemessaLogistico) obj;
		if (arquivoRemessa == null) {
			if (other.arquivoRemessa != null)
				return false;
		} else if (!arquivoRemessa.equals(other.arquivoRemessa))
			return false;
		if (dataGeracao == null) {
			if (other.dataGeracao != null)
				return false;
		} else if (!dataGeracao.equals(other.dataGeracao))
			return false;
		if (idArquivoRemessa == null) {
			if (other.idArquivoRemessa != null)
				return false;
		} else if (!idArquivoRemessa.equals(other.idArquivoRemessa))
			return false;
		if (idOperador == null) {
			if (other.idOperador != null)
				return false;
		} else if (!idOperador.equals(other.idOperador))
			return false;
		if (idStatusArquivo == null) {
			if (other.idStatusArquivo != null)
				return false;
		} else if (!idStatusArquivo.equals(other.idStatusArquivo))
			return false;
		if (nomeArquivo == null) {
			if (other.nomeArquivo != null)
				return false;
		} else if (!nomeArquivo.equals(other.nomeArquivo))
			return false;
		return true;
	}

	
	
}
