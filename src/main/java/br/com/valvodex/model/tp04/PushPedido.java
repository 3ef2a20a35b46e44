/*
 * Maps a row of PUSH_PEDIDO, a send request for a push from PUSH linked by ID_PUSH, tracking who
 * asked and when, two approval levels with their user and date, the send date and user, and any
 * error. Flag columns hold strings and are exposed as booleans through getters and setters that
 * write "S" or "N"; the first-level approval flag also has a raw string setter. BUSCA_PEDIDO_ENVIO
 * selects requests whose DT_ENVIO_GCM is still null, the same unsent condition the send query in
 * PushEnvioVO applies.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * The persistent class for the push_pedido database table.
 * 
 */
@Entity
@Table(name = "PUSH_PEDIDO")
public class PushPedido implements Serializable {
	private static final long serialVersionUID = 514604657671133104L;
	
	/**
	 * Has no approval filter, unlike SQL_ENVIO_CAMPANHA_PUSH, which also requires FL_APROVACAO_NV1
	 * = 'S'; rows at any approval state are returned while unsent.
	 */
	public static String BUSCA_PEDIDO_ENVIO = "select * from push_pedido pp where pp.dt_envio_gcm is null";

	@Column(name = "DT_APROVACAO_NV1")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataAprovacao;

	@Column(name = "DT_APROVACAO_NV2")
	private Date dataAprovacaoNv2;

	@Column(name = "DT_ENVIO_GCM")
	private Date dataEnvio;

	@Column(name = "DT_PEDIDO")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataPedido;

	@Column(name = "DS_ERRO")
	private String descricaoErro;

	@Column(name = "FL_APROVACAO_NV2")
	private String flAprovacaoNv2;

	@Column(name = "FL_ERRO")
	private String flErro;

	@Column(name = "FL_APROVACAO_NV1")
	private String flagAprovacao;

	@Column(name = "ID_PUSH")
	private Long idPush;

	/**
	 * Primitive, so a new request has id 0 until set, while the boxed id and user fields around it
	 * hold null when their columns are unset.
	 */
	@Column(name = "ID_PUSH_PEDIDO")
	@Id
	private long idPushPedido;

	@Column(name = "ID_USUARIO_NV1")
	private Long idUsuario;

	@Column(name = "ID_USUARIO_ENVIO")
	private Long idUsuarioEnvio;

	@Column(name = "ID_USUARIO_NV2")
	private Integer idUsuarioNv2;

	@Column(name = "ID_USUARIO_PEDIDO")
	private Long idUsuarioPedido;

	@Column(name = "FL_STATUS")
	private String statusPedido;

	@Column(name = "TIPO_ENVIO")
	private String tipoEnvio;

	public PushPedido() {
		super();
	}
	
	/**
	 * Trims before comparing, so a padded value such as "S " still reads true; null reads false.
	 * The second-level flag below is compared without trimming, so "S " there reads false.
	 */
	public boolean getFlagAprovacao() {
		return flagAprovacao == null ? false : "S".equalsIgnoreCase(flagAprovacao.trim());
	}

	public void setFlagAprovacao(boolean ativo) {
		this.flagAprovacao = ativo ? "S" : "N";
	}
	public boolean getFlAprovacaoNv2() {
		return flAprovacaoNv2 == null ? false : "S".equalsIgnoreCase(flAprovacaoNv2);
	}

	public void setFlAprovacaoNv2(boolean ativo) {
		this.flAprovacaoNv2 = ativo ? "S" : "N";
	}

	/**
	 * Null or anything but "S"/"s" reads false.
	 */
	public boolean getFlErro() {
		return "S".equalsIgnoreCase(flErro);
	}

	public void setFlErro(boolean ativo) {
		this.flErro = ativo ? "S" : "N";
	}

	public long getIdPushPedido() {
		return idPushPedido;
	}

	public void setIdPushPedido(long idPushPedido) {
		this.idPushPedido = idPushPedido;
	}

	public Long getIdPush() {
		return idPush;
	}

	public void setIdPush(Long idPush) {
		this.idPush = idPush;
	}

	public Long getIdUsuarioPedido() {
		return idUsuarioPedido;
	}

	public void setIdUsuarioPedido(Long idUsuarioPedido) {
		this.idUsuarioPedido = idUsuarioPedido;
	}

	public Date getDataPedido() {
		return dataPedido;
	}

	public void setDataPedido(Date dataPedido) {
		this.dataPedido = dataPedido;
	}

	public String getStatusPedido() {
		return statusPedido;
	}

	public void setStatusPedido(String statusPedido) {
		this.statusPedido = statusPedido;
	}

	public Long getIdUsuario() {
		return idUsuario;
	}

	public void setIdUsuario(Long idUsuario) {
		this.idUsuario = idUsuario;
	}

	public Date getDataAprovacao() {
		return dataAprovacao;
	}

	public void setDataAprovacao(Date dataAprovacao) {
		this.dataAprovacao = dataAprovacao;
	}

	public Integer getIdUsuarioNv2() {
		return idUsuarioNv2;
	}

	public void setIdUsuarioNv2(Integer idUsuarioNv2) {
		this.idUsuarioNv2 = idUsuarioNv2;
	}

	public Date getDataAprovacaoNv2() {
		return dataAprovacaoNv2;
	}

	public void setDataAprovacaoNv2(Date dataAprovacaoNv2) {
		this.dataAprovacaoNv2 = dataAprovacaoNv2;
	}

	public String getTipoEnvio() {
		return tipoEnvio;
	}

	public void setTipoEnvio(String tipoEnvio) {
		this.tipoEnvio = tipoEnvio;
	}

	public Date getDataEnvio() {
		return dataEnvio;
	}

	public void setDataEnvio(Date dataEnvio) {
		this.dataEnvio = dataEnvio;
	}

	public Long getIdUsuarioEnvio() {
		return idUsuarioEnvio;
	}

	public void setIdUsuarioEnvio(Long idUsuarioEnvio) {
		this.idUsuarioEnvio = idUsuarioEnvio;
	}

	public String getDescricaoErro() {
		return descricaoErro;
	}

	public void setDescricaoErro(String descricaoErro) {
		this.descricaoErro = descricaoErro;
	}

	/**
	 * Stores the given string unchanged, bypassing the "S"/"N" translation of the boolean
	 * overload; getFlagAprovacao still trims and accepts only "S" in either case, so a value like
	 * "Y" reads false.
	 */
	public void setFlagAprovacao(String flagAprovacao) {
		this.flagAprovacao = flagAprovacao;
	}
}
