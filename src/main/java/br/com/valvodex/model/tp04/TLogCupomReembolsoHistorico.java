/*
 * JPA mapping of a history entry in LOG_CUPOM_REEMBOLSO_HISTORICO: a note, a timestamp and a user
 * id tied to a refund coupon key. The key comes from a database sequence on insert. equals and
 * hashCode compare all five fields, the generated id included, so two entries match only when
 * every field matches, treating nulls as equal. toString lists the same fields for logging.
 */
package br.com.valvodex.model.tp04;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name="LOG_CUPOM_REEMBOLSO_HISTORICO")
public class TLogCupomReembolsoHistorico {
	/**
	 * With allocationSize=1, each insert takes the next value straight from SQ_ID_CUPHIS_LRH with
	 * no block held in memory. The field stays null until the entity is persisted or flushed.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.SEQUENCE, generator="SQ_ID_CUPHIS_LRH")
	@SequenceGenerator(name="SQ_ID_CUPHIS_LRH", sequenceName="SQ_ID_CUPHIS_LRH", allocationSize=1)
	@Column(name="ID_CUPHIS_LRH", nullable=false)
	private Long idCupomReembolsoHistorico;
	/**
	 * Holds the same column name as the key of TLogCupomReembolso but is typed Long there it is
	 * Integer. It is a plain value, not a JPA relationship, so no join or cascade follows from it.
	 */
	@Column(name="ID_CUPOMR_LCR")
	private Long idCupomReembolso;	
	@Column(name="DT_CADAST_LRH")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataCadastro;
	@Column(name="DS_OBSERV_LRH")
	private String observacao;
	@Column(name="ID_USUARI_USU")
	private String idUsuario;
	
	public Long getIdCupomReembolsoHistorico() {
		return idCupomReembolsoHistorico;
	}
	public void setIdCupomReembolsoHistorico(Long idCupomReembolsoHistorico) {
		this.idCupomReembolsoHistorico = idCupomReembolsoHistorico;
	}
	public Long getIdCupomReembolso() {
		return idCupomReembolso;
	}
	public void setIdCupomReembolso(Long idCupomReembolso) {
		this.idCupomReembolso = idCupomReembolso;
	}
	public Date getDataCadastro() {
		return dataCadastro;
	}
	public void setDataCadastro(Date dataCadastro) {
		this.dataCadastro = dataCadastro;
	}
	public String getObservacao() {
		return observacao;
	}
	public void setObservacao(String observacao) {
		this.observacao = observacao;
	}
	public String getIdUsuario() {
		return idUsuario;
	}
	public void setIdUsuario(String idUsuario) {
		this.idUsuario = idUsuario;
	}
		
	/**
	 * Because the generated id is part of the hash, the hash changes when persisting assigns it.
	 * An unsaved instance kept in a hash-based set or map must be re-added after it is saved.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Each step multiplies by 31 and adds the field's hash, with 0 for null. With all five
		// fields null the result is 1·31⁵ = 28629151.
		result = prime * result + ((dataCadastro == null) ? 0 : dataCadastro.hashCode());
		result = prime * result + ((observacao == null) ? 0 : observacao.hashCode());
		result = prime * result + ((idCupomReembolso == null) ? 0 : idCupomReembolso.hashCode());
		result = prime * result + ((idCupomReembolsoHistorico == null) ? 0 : idCupomReembolsoHistorico.hashCode());
		result = prime * result + ((idUsuario == null) ? 0 : idUsuario.hashCode());
		return result;
	}
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// getClass comparison means an instance of any subclass never equals an instance of this
		// class, even with identical fields.
		if (getClass() != obj.getClass())
			return false;
		TLogCupomReembolsoHistorico other = (TLogCupomReembolsoHistorico) obj;
		// Each of these null-safe blocks counts two nulls as equal and a null against a non-null
		// as different. The checks cover the same five fields as hashCode, which keeps the two
		// methods consistent.
		if (dataCadastro == null) {
			if (other.dataCadastro != null)
				return false;
		} else if (!dataCadastro.equals(other.dataCadastro))
			return false;
		if (observacao == null) {
			if (other.observacao != null)
				return false;
		} else if (!observacao.equals(other.observacao))
			return false;
		if (idCupomReembolso == null) {
			if (other.idCupomReembolso != null)
				return false;
		} else if (!idCupomReembolso.equals(other.idCupomReembolso))
			return false;
		if (idCupomReembolsoHistorico == null) {
			if (other.idCupomReembolsoHistorico != null)
				return false;
		} else if (!idCupomReembolsoHistorico.equals(other.idCupomReembolsoHistorico))
			return false;
		if (idUsuario == null) {
			if (other.idUsuario != null)
				return false;
		} else if (!idUsuario.equals(other.idUsuario))
			return false;
		return true;
	}
	
	/**
	 * dataCadastro is printed through Date.toString, so the text uses the JVM's default time zone.
	 */
	@Override
	public String toString() {
		return "TLogCupomReembolsoHistorico [idCupomReembolsoHistorico = " + idCupomReembolsoHistorico + ", " +
				"idCupomReembolso = " + idCupomReembolso + ", dataCadastro = " + dataCadastro + ", " +
				"observacao = " + observacao + ", idUsuario = " + idUsuario + "]";
	}
	
}
