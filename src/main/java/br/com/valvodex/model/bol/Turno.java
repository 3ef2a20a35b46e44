/*
 * Maps TURNO, which holds a description of at most 40 characters and a qtdeDias count. Each row is
 * keyed by a TurnoId that pairs an identificador with its ClienteNegocio. getIdentificador and
 * getClienteNegocio read through the key, and equality and hashCode are both built on it.
 */
package br.com.valvodex.model.bol;

import java.util.Arrays;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.Length;

@Entity
@Table(name = "TURNO")
public class Turno extends AbstractEntidade {
	
	private static final long serialVersionUID = -3484724270018618717L;
	
	@Column(name = "DS_TURNOS_TUR", nullable = false, length = 40)
	@NotBlank
	@NotEmpty
	@NotNull
	@Length(max = 40)
	private String descricao;
	
	@Column(name = "QT_DIAS_TUR", nullable = false, length = 40)
	@NotNull
	private Integer qtdeDias;
	
	@NotNull
	@EmbeddedId
	private TurnoId id;
	
	/**
	 * For JPA. It leaves id null, so getIdentificador and getClienteNegocio throw
	 * NullPointerException, and hashCode returns 0, until setId or loading sets a key.
	 */
	Turno() {
		super();
	}

	public Turno(Integer identificador, ClienteNegocio clienteNegocio) {
		id = new TurnoId(identificador, clienteNegocio);
	}
	
	public Turno(Integer identificador, String descricao, ClienteNegocio clienteNegocio, Integer qtdeDias) {
		this.id = new TurnoId(identificador, clienteNegocio);
		this.descricao = descricao;
		this.qtdeDias = qtdeDias;
	}
	
	@Override
	protected boolean doEquals(AbstractEntidade entidade) {
		Turno turno = (Turno) entidade;
		// False whenever either key is null, so two turnos without keys do not match here.
		if (this.id != null && turno.id != null) return this.id.equals(turno.id);
        return false;
	}
	
	@Override
	public int hashCode() {
		// Uses only the key's hash and skips the base class hash, which keeps it in line with
		// doEquals comparing keys only.
		if (this.id == null) return 0;
		return this.id.hashCode();
	}
	
	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		return Turno.class;
	}

	@Override
	public List<?> getIdentidade() { return Arrays.asList(descricao); }

	public String getDescricao() {
		return descricao;
	}
	
	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public Integer getQtdeDias() {
		return qtdeDias;
	}
	
	public void setQtdeDias(Integer qtdeDias) {
		this.qtdeDias = qtdeDias;
	}

	//--------------------------------------------------------------
	//Métodos relacionados à classe TurnoId
	//--------------------------------------------------------------
	
	public Integer getIdentificador() {
		return id.getIdentificador();
	}

	public ClienteNegocio getClienteNegocio() {
		return id.getClienteNegocio();
	}
	
	public TurnoId getId() { return id; }
	
	public void setId(TurnoId id) { this.id = id; }
	
}
