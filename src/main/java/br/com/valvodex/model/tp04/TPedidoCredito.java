/*
 * Maps table PEDIDO_CREDITO, holding a date, an emitter code, a status and several ids of related
 * records as plain integers. One column, ID_LEMVTO_LEM, is mapped twice: JPA writes it through the
 * Long idContaCorrente and only reads it for the one-to-one association to TLojaEnderecoMovimento.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name="PEDIDO_CREDITO")
public class TPedidoCredito implements Serializable{

	/**
	 * No generator is declared, so the id must be assigned before persisting.
	 */
	@Id
	@Column(name="ID_PEDCRE_PEC")
	private Integer idPedidoCredito;
	
	@Column(name="DT_PEDCRE_PEC")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataPedido;
		
	@Column(name="CD_PEDEMI_PEC")
	private Integer codPedidoEmissor;
	
	@Column(name="ID_STPECR_SPC")
	private Integer idStatusPedido;
		
	/**
	 * This field reads and writes column ID_LOJALJ_LOJ; JPQL queries refer to it by the field name
	 * idCliente, while SQL uses the column name.
	 */
	@Column(name="ID_LOJALJ_LOJ")
	private Integer idCliente;
		
	@Column(name="ID_PORTAD_PRT")
	private Integer idPortador;
	
	@Column(name="ID_GESTOR_GES")
	private Integer idGestor;
	
	@Column(name="ID_COMPRA_PEC")
	private Integer idComprador;
	
	@Column(name="ID_PECRTI_PCT")
	private Integer idTipoPedido;
			
	/**
	 * This is the field JPA writes for ID_LEMVTO_LEM, so to change the link you set this value;
	 * setting enderecoMovimento alone is not saved.
	 */
	@Column(name="ID_LEMVTO_LEM")
	private Long idContaCorrente;
	
	/**
	 * insertable=false and updatable=false stop JPA from writing the same column twice. The
	 * association is loaded from whatever idContaCorrente holds, and after a change within the
	 * same persistence context it may still show the old entity until the entity is refreshed.
	 */
	@OneToOne
    @JoinColumn(name="ID_LEMVTO_LEM" , insertable=false, updatable=false)    
    private TLojaEnderecoMovimento enderecoMovimento;
	
	

    public TLojaEnderecoMovimento getEnderecoMovimento() {
		return enderecoMovimento;
	}

	public void setEnderecoMovimento(TLojaEnderecoMovimento enderecoMovimento) {
		this.enderecoMovimento = enderecoMovimento;
	}

	public Integer getIdPedidoCredito() {
		return idPedidoCredito;
	}

	public void setIdPedidoCredito(Integer idPedidoCredito) {
		this.idPedidoCredito = idPedidoCredito;
	}

	public Date getDataPedido() {
		return dataPedido;
	}

	public void setDataPedido(Date dataPedido) {
		this.dataPedido = dataPedido;
	}

	public Integer getCodPedidoEmissor() {
		return codPedidoEmissor;
	}

	public void setCodPedidoEmissor(Integer codPedidoEmissor) {
		this.codPedidoEmissor = codPedidoEmissor;
	}

	public Integer getIdStatusPedido() {
		return idStatusPedido;
	}

	public void setIdStatusPedido(Integer idStatusPedido) {
		this.idStatusPedido = idStatusPedido;
	}

	public Integer getIdCliente() {
		return idCliente;
	}

	public void setIdCliente(Integer idCliente) {
		this.idCliente = idCliente;
	}

	public Integer getIdPortador() {
		return idPortador;
	}

	public void setIdPortador(Integer idPortador) {
		this.idPortador = idPortador;
	}

	public Integer getIdGestor() {
		return idGestor;
	}

	public void setIdGestor(Integer idGestor) {
		this.idGestor = idGestor;
	}

	public Integer getIdComprador() {
		return idComprador;
	}

	public void setIdComprador(Integer idComprador) {
		this.idComprador = idComprador;
	}

	public Integer getIdTipoPedido() {
		return idTipoPedido;
	}

	public void setIdTipoPedido(Integer idTipoPedido) {
		this.idTipoPedido = idTipoPedido;
	}

	public Long getIdContaCorrente() {
		return idContaCorrente;
	}

	public void setIdContaCorrente(Long idContaCorrente) {
		this.idContaCorrente = idContaCorrente;
	}

	
		
}
