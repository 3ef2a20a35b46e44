/*
 * JPA entity for table COLETA_GTV. Each row pairs a collection code with the store it belongs to
 * and a creation timestamp. It can also link to a safe closing, a deposit authorization and a
 * count of lost cash withdrawals. Two JPQL named queries are declared on the class, and the
 * constants below carry their names so callers can look them up. Equality is not overridden, so
 * two instances are equal only when they are the same object.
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
@Table(name = "COLETA_GTV")
@NamedQueries({
	// Both :codigoGTV and :idLojaColeta must be bound. The same code can be looked up only within
	// one store.
	@NamedQuery(name = ColetaGTV.FIND_BY_CODIGO_GTV_LOJA, query = "SELECT COL FROM ColetaGTV  COL " +
			" WHERE  COL.codigoGTV= :codigoGTV AND  COL.idLojaColeta= :idLojaColeta"),
	@NamedQuery(name = ColetaGTV.FIND_BY_ID_GTV_LOJA, query = "SELECT COL FROM ColetaGTV  COL " +
			" WHERE  COL.idColetaGTV= :idColetaGTV")
})
public class ColetaGTV implements Serializable {

	// These strings must stay identical to the name attributes above, because callers pass them to
	// createNamedQuery.
	public static final String FIND_BY_CODIGO_GTV_LOJA = "ColetaGTV.findByGTVLoja";
	public static final String FIND_BY_ID_GTV_LOJA = "ColetaGTV.findByIdGTVLoja";

	private static final long serialVersionUID = 2226512946851415794L;

	@Id
	@Column(name = "ID_COLETA_GTV", nullable = false)
	@SequenceGenerator(name = "InvSeq", sequenceName = "SQ_ID_COLETA_GTV", allocationSize = 1)
	@GeneratedValue(generator = "InvSeq")
	private Long idColetaGTV;
	
	@Column(name = "CD_COLETA_GTV", nullable = false)
	private String codigoGTV;
	
	// TIMESTAMP keeps the time of day as well as the date.
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "DATA_CRIACAO")
	private Date dataCriacao;
	
	// Declared not null, so it must be set before the entity is persisted, along with codigoGTV.
	@Column(name = "ID_LOJALJ_LOJ", nullable = false)
	private Long idLojaColeta;
	
	@Column(name = "ID_COFRE_FECHAMENTO")
	private Long idFechamentoCofre;
	
	@Column(name = "ID_AUTGTVDE_AGD")
	private Long idAutorizacaoDeposito;

	// Nullable wrapper, so an unset count stays null rather than 0.
	@Column(name = "QTD_SANGRIA_PERDIDA")
	private Long qtdSangriaPerdidas;

	public Long getIdAutorizacaoDeposito() {
		return idAutorizacaoDeposito;
	}

	public void setIdAutorizacaoDeposito(Long idAutorizacaoDeposito) {
		this.idAutorizacaoDeposito = idAutorizacaoDeposito;
	}

	public Long getQtdSangriaPerdidas() {
		return qtdSangriaPerdidas;
	}

	public void setQtdSangriaPerdidas(Long qtdSangriaPerdidas) {
		this.qtdSangriaPerdidas = qtdSangriaPerdidas;
	}

	public Long getIdColetaGTV() {
		return idColetaGTV;
	}

	public void setIdColetaGTV(Long idColetaGTV) {
		this.idColetaGTV = idColetaGTV;
	}

	public String getCodigoGTV() {
		return codigoGTV;
	}

	public void setCodigoGTV(String codigoGTV) {
		this.codigoGTV = codigoGTV;
	}

	public Date getDataCriacao() {
		return dataCriacao;
	}

	public void setDataCriacao(Date dataCriacao) {
		this.dataCriacao = dataCriacao;
	}

	public Long getIdLojaColeta() {
		return idLojaColeta;
	}

	public void setIdLojaColeta(Long idLojaColeta) {
		this.idLojaColeta = idLojaColeta;
	}

	public Long getIdFechamentoCofre() {
		return idFechamentoCofre;
	}

	public void setIdFechamentoCofre(Long idFechamentoCofre) {
		this.idFechamentoCofre = idFechamentoCofre;
	}
	
	
}
