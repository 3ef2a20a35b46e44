/*
 * JPA entity for a user's club membership in ECOMMERCE_USUARIO_CLUBE, tied to both the user and
 * the order it came from. Its flags for active club, recurring card billing, ad display and fee
 * exemption stay as raw Strings. Callers therefore read and write the stored codes themselves,
 * with no conversion here. @NotNull marks the flags, the service id, the order and the user as
 * required for Bean Validation, while the three LocalDate fields may be null.
 */
package br.com.valvodex.model.tp05;

import java.io.Serializable;
import java.time.LocalDate;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;

@Entity
@Table(name = "ECOMMERCE_USUARIO_CLUBE")
public class EcomerceUsuarioClube implements Serializable {

	/**
	 * Fixed serial version, so serialized instances stay compatible for as long as this value is
	 * kept.
	 */
	private static final long serialVersionUID = -3641664222149227548L;

	@Column(name = "FL_CLUBE_ATIVO")
	@NotNull
	private String ativo;
	
	@Column(name = "FL_RECORRENTE_CARTAO")
	@NotNull
	private String cobrancaRecorrente;
		
	@Column(name = "DT_CLUBE_ATIVO")
	private LocalDate dataAtivo;
	
	@Column(name = "DT_PRIMEIRA_CLUBE")
	private LocalDate dataPrimeiraAdesao;
	
	@Column(name = "DT_VALIDADE_CLUBE")
	private LocalDate dataValidade;
	
	@Column(name = "FL_EXIBE_PROPAGANDA")
	@NotNull
	private String exibePropaganda;
	
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_ID_ECOMMERCE_USUARIO_CLUBE")
    @SequenceGenerator(name = "SQ_ID_ECOMMERCE_USUARIO_CLUBE", sequenceName = "SQ_ID_ECOMMERCE_USUARIO_CLUBE", allocationSize = 1)
	@Column(name = "ID_ECOMERCE_USUARIO_CLUBE")
	private Long id;
	
	/**
	 * Uses the same column name, ID_INSSER_ISR, as EcomerceUsuarioCartao, but here the value is
	 * required.
	 */
	@Column(name = "ID_INSSER_ISR")	
	@NotNull
	private Integer insumoServico;
	
	@Column(name = "FL_ISENTA_TAXA")
	@NotNull
	private String isentaTaxa;
	
	@JoinColumn(name = "ID_ECOMERCE_PEDIDO", referencedColumnName="ID_ECOMERCE_PEDIDO")
	@ManyToOne
	@NotNull
	private EcomercePedido pedido;	
	
	@JoinColumn(name = "ID_ECOMERCE_USUARIO", referencedColumnName="ID_ECOMERCE_USUARIO")
	@ManyToOne
	@NotNull
	private EcomerceUsuario usuario;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public EcomerceUsuario getUsuario() {
		return usuario;
	}

	public void setUsuario(EcomerceUsuario usuario) {
		this.usuario = usuario;
	}

	public EcomercePedido getPedido() {
		return pedido;
	}

	public void setPedido(EcomercePedido pedido) {
		this.pedido = pedido;
	}

	public Integer getInsumoServico() {
		return insumoServico;
	}

	public void setInsumoServico(Integer insumoServico) {
		this.insumoServico = insumoServico;
	}

	public String getAtivo() {
		return ativo;
	}

	/**
	 * Stored exactly as given; nothing here limits the value to a particular flag code.
	 */
	public void setAtivo(String ativo) {
		this.ativo = ativo;
	}

	public LocalDate getDataAtivo() {
		return dataAtivo;
	}

	public void setDataAtivo(LocalDate dataAtivo) {
		this.dataAtivo = dataAtivo;
	}

	public LocalDate getDataValidade() {
		return dataValidade;
	}

	public void setDataValidade(LocalDate dataValidade) {
		this.dataValidade = dataValidade;
	}

	public LocalDate getDataPrimeiraAdesao() {
		return dataPrimeiraAdesao;
	}

	public void setDataPrimeiraAdesao(LocalDate dataPrimeiraAdesao) {
		this.dataPrimeiraAdesao = dataPrimeiraAdesao;
	}

	public String getCobrancaRecorrente() {
		return cobrancaRecorrente;
	}

	public void setCobrancaRecorrente(String cobrancaRecorrente) {
		this.cobrancaRecorrente = cobrancaRecorrente;
	}

	public String getExibePropaganda() {
		return exibePropaganda;
	}

	public void setExibePropaganda(String exibePropaganda) {
		this.exibePropaganda = exibePropaganda;
	}

	public String getIsentaTaxa() {
		return isentaTaxa;
	}

	public void setIsentaTaxa(String isentaTaxa) {
		this.isentaTaxa = isentaTaxa;
	}
			
}
