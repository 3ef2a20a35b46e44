/*
 * JPA entity holding one row of DW_SCORE_PEDIDOS per order: the order id as primary key, the user
 * id and three integer score columns, each exposed through a plain getter and setter.
 */
package br.com.valvodex.model.tp05;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * The entity name matches the table name, so JPQL queries must refer to it as DW_SCORE_PEDIDOS
 * rather than ScorePedido.
 */
@Entity(name="DW_SCORE_PEDIDOS")
@Table(name="DW_SCORE_PEDIDOS")
public class ScorePedido {

	/**
	 * The order id alone identifies a row.
	 */
	@Id
	@Column(name="ID_COMERCE_PEDIDO")
	private Long idPedido;
	
	@Column(name="ID_ECOMERCE_USUARIO")
	private Long idUsuario;
	
	@Column(name="SCORE_USER")
	private Integer scoreUser;
	
	@Column(name="TOTAL_SCORE")
	private Integer totalScore;
	
	@Column(name="TOTAL_SCORE_PED")
	private Integer totalScorePedido;

	public Long getIdPedido() {
		return idPedido;
	}

	public void setIdPedido(Long idPedido) {
		this.idPedido = idPedido;
	}

	public Long getIdUsuario() {
		return idUsuario;
	}

	public void setIdUsuario(Long idUsuario) {
		this.idUsuario = idUsuario;
	}

	public Integer getScoreUser() {
		return scoreUser;
	}

	public void setScoreUser(Integer scoreUser) {
		this.scoreUser = scoreUser;
	}

	public Integer getTotalScorePedido() {
		return totalScorePedido;
	}

	public void setTotalScorePedido(Integer totalScorePedido) {
		this.totalScorePedido = totalScorePedido;
	}

	public Integer getTotalScore() {
		return totalScore;
	}

	public void setTotalScore(Integer totalScore) {
		this.totalScore = totalScore;
	}
}
