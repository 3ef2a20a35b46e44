/*
 * JPA entity linking a user to a service item in ECOMMERCE_USUARIO_PRODUTO, with required active
 * and confirmation flags held as raw Strings. Every field has a plain accessor pair, and no
 * defaults, conversions or callbacks are applied. Callers must therefore supply the stored flag
 * codes and all @NotNull fields before validation.
 */
package br.com.valvodex.model.tp05;

import java.io.Serializable;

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
@Table(name = "ECOMMERCE_USUARIO_PRODUTO")
public class EcomerceUsuarioProduto implements Serializable {

	@Column(name = "FL_ATIVO")
	@NotNull
	private String ativo;
	
	@Column(name = "FL_CONFIRMACAO")
	@NotNull
	private String confirmacao;
	
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_ECOMMERCE_USUARIO_PRODUTO")
    @SequenceGenerator(name = "SQ_ECOMMERCE_USUARIO_PRODUTO", sequenceName = "SQ_ECOMMERCE_USUARIO_PRODUTO", allocationSize = 1)
	@Column(name = "ID_USUARIO_PRODUTO")
	private Long id;
		
	/**
	 * Held as Long, while EcomerceUsuarioCartao and EcomerceUsuarioClube map the same column name,
	 * ID_INSSER_ISR, as Integer.
	 */
	@Column(name = "ID_INSSER_ISR")
	@NotNull
	private Long idInsumoServico;
	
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

	public String getAtivo() {
		return ativo;
	}

	public void setAtivo(String ativo) {
		this.ativo = ativo;
	}

	public Long getIdInsumoServico() {
		return idInsumoServico;
	}

	public void setIdInsumoServico(Long idInsumoServico) {
		this.idInsumoServico = idInsumoServico;
	}

	public String getConfirmacao() {
		return confirmacao;
	}

	public void setConfirmacao(String confirmacao) {
		this.confirmacao = confirmacao;
	}
	
}
