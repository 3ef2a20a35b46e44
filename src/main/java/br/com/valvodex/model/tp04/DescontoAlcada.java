/*
 * Maps DESCONTO_ALCADA rows, each giving, for one user id and one TipoEmprestimo, a maximum
 * discount value and a number of grace days. Three named queries, all ordered by the key, return
 * every row, the rows for a user and loan type, or the rows for a loan type. No equals or hashCode
 * is defined, so instances compare by object identity.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * The persistent class for the DESCONTO_ALCADA database table.
 * 
 */
@Entity
@Table(name = "DESCONTO_ALCADA")
@NamedQueries({
	// Parameters are :idUsuario and :idTipoEmprestimo; ordering by the sequence key gives a
	// repeatable result order.
	@NamedQuery(name = DescontoAlcada.SQL_FIND_ALL, query = "SELECT o FROM DescontoAlcada o ORDER BY o.idDescontoAlcada"),
	@NamedQuery(name = DescontoAlcada.SQL_FIND_USUARIO_TIPO_EMPRESTIMO, query = "SELECT o FROM DescontoAlcada o "
			+ " WHERE idUsuario =:idUsuario AND tipoEmprestimo.idTipoEmprestimo =:idTipoEmprestimo "
			+ "   ORDER BY o.idDescontoAlcada"),
	@NamedQuery(name = DescontoAlcada.SQL_FIND_TIPO_EMPRESTIMO, query = "SELECT o FROM DescontoAlcada o "
			+ "WHERE o.tipoEmprestimo.idTipoEmprestimo =:idTipoEmprestimo ORDER BY o.idDescontoAlcada") })
public class DescontoAlcada implements Serializable {

	private static final long serialVersionUID = 553865981833243469L;

	public static final String SQL_FIND_ALL = "DescontoAlcada.findAll";
	public static final String SQL_FIND_USUARIO_TIPO_EMPRESTIMO = "DescontoAlcada.findByUsuarioTipoEmprestimo";
	public static final String SQL_FIND_TIPO_EMPRESTIMO = "DescontoAlcada.findTipoEmprestimo";
	
	// allocationSize 1 draws one value from SQ_ID_DESALC_DEA for each insert.
	@Id
	@SequenceGenerator(name = "InvSeq", sequenceName = "SQ_ID_DESALC_DEA",  allocationSize = 1)
	@GeneratedValue(generator = "InvSeq")
	@Column(name = "ID_DESALC_DEA", nullable = false)
	private Long idDescontoAlcada;

	// The user is stored as a bare integer column, not as an association, and the column is
	// declared non-null, so it must be set before persisting.
	@Column(name = "ID_USUARI_USU", nullable = false)
	private Integer idUsuario;

	@Column(name = "QT_DIACAR_EMD")
	private Integer diasCarencia;

	// The boxed Double lets a missing database value map to null; callers that unbox it must check
	// for null first.
	@Column(name = "VL_DESMAX_DEA")
	private Double valorDescontoMaximo;

	@ManyToOne
	@JoinColumn(name = "ID_TIPEMP_TIE", referencedColumnName = "ID_TIPEMP_TIE")
	private TipoEmprestimo tipoEmprestimo;

	// JPA needs this public no-argument constructor to build instances from query results.
	public DescontoAlcada() {
	}

	public Long getIdDescontoAlcada() {
		return this.idDescontoAlcada;
	}

	public void setIdDescontoAlcada(Long idDescontoAlcada) {
		this.idDescontoAlcada = idDescontoAlcada;
	}

	public TipoEmprestimo getTipoEmprestimo() {
		return tipoEmprestimo;
	}

	public void setTipoEmprestimo(TipoEmprestimo tipoEmprestimo) {
		this.tipoEmprestimo = tipoEmprestimo;
	}

	public Integer getIdUsuario() {
		return idUsuario;
	}

	public void setIdUsuario(Integer idUsuario) {
		this.idUsuario = idUsuario;
	}

	public Double getValorDescontoMaximo() {
		return valorDescontoMaximo;
	}

	public void setValorDescontoMaximo(Double valorDescontoMaximo) {
		this.valorDescontoMaximo = valorDescontoMaximo;
	}

	public Integer getDiasCarencia() {
		return diasCarencia;
	}

	public void setDiasCarencia(Integer diasCarencia) {
		this.diasCarencia = diasCarencia;
	}

}
