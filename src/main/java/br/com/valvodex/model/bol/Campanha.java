/*
 * Defines the CAMPANHA entity, linked to one NegocioEmpresa, and supplies the doEquals, hashCode
 * and doGetClassForEquals overrides for AbstractEntidade. Two instances are equal under doEquals
 * only when both carry the same non-null id, and the hash mixes the base hash with the id.
 * getIdentidade builds a list of the id, name, business name and company razaoSocial.
 */
package br.com.valvodex.model.bol;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.Length;

@Entity
@Table(name="CAMPANHA")
public class Campanha extends AbstractEntidade {

	private static final long serialVersionUID = -4925100158923191638L;

	@Column(name="DS_CAMPAN_CAM", length=60)
	@NotBlank
	@NotEmpty
	@Length(max=60)
	private String descricao;
	
	@Column(name="DT_EXPIRA_CAM")
	@Temporal(TemporalType.TIMESTAMP)
	private Calendar expiraEm;
	
	@Column(name="DT_INICIO_CAM")
	@Temporal(TemporalType.TIMESTAMP)
	private Calendar inicio;
	
	@Id
	@Column(name="ID_CAMPAN_CAM", nullable=false)
	@NotNull
	private Integer id;
	
	@JoinColumn(name="ID_NEGEMP_NEM", nullable=false)
	@ManyToOne
	@NotNull
	@Valid
	private NegocioEmpresa negocioEmpresa;
	
	@Column(name="NM_REDUZI_CAM", length=20)
	@NotBlank
	@NotEmpty
	@Length(max=20)
	private String nome;

	/**
	 * JPA needs a no-argument constructor; package visibility keeps it from ordinary use outside
	 * this package while still letting the provider call it.
	 */
	Campanha() {}
	
	public Campanha(Integer id, NegocioEmpresa negocioEmpresa) {
		super();
		this.id = id;
		this.negocioEmpresa = negocioEmpresa;
	}

	public Campanha(Integer id, String nome, NegocioEmpresa negocioEmpresa) {
		super();
		this.id = id;
		this.nome = nome;
		this.negocioEmpresa = negocioEmpresa;
	}

	@Override
	protected boolean doEquals(AbstractEntidade that) {
		// The cast assumes the argument is a Campanha; when either id is null the result is false,
		// so two unsaved campaigns never compare equal here even if every other field matches.
		Campanha que = (Campanha) that;
		if (this.id != null && que.getId() != null) {
			return this.id.equals(que.getId());
		}
		return false;
	}

	@Override
	public int hashCode() {
		int hash = super.hashCode();
		// A null id adds 0; with a base hash of 5 and id 12 the result is 5*31+12 = 167.
		hash = hash * 31 + (this.id == null ? 0 : this.id.intValue());
		return hash;
	}

	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		return Campanha.class;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public Calendar getInicio() {
		return inicio;
	}

	public void setInicio(Calendar inicio) {
		this.inicio = inicio;
	}

	public Calendar getExpiraEm() {
		return expiraEm;
	}

	public void setExpiraEm(Calendar expiraEm) {
		this.expiraEm = expiraEm;
	}

	public NegocioEmpresa getNegocioEmpresa() {
		return negocioEmpresa;
	}

	public void setNegocioEmpresa(NegocioEmpresa negocioEmpresa) {
		this.negocioEmpresa = negocioEmpresa;
	}

	@Override
	public List<?> getIdentidade() {
		// Needs negocioEmpresa and its negocio and empresa to be non-null; a null id becomes the
		// string "null", and a null nome stays null in the list.
		return Arrays.asList(String.valueOf(this.id), this.nome, this.negocioEmpresa.getNegocio().getNome(), this.negocioEmpresa.getEmpresa().getRazaoSocial());
	}

}
