/*
 * JPA entity for table BANCO holding a bank's code, full and short names, agency and account
 * numbers, several optional code and description columns, and a link to a NegocioEmpresa. Id,
 * codigo, nome, nomeReduzido, numeroAgencia and numeroConta are final, so application code sets
 * them only through a constructor, while the other columns have setters. Equality comes from
 * AbstractEntidade's final equals, which requires both sides to report Banco as their comparison
 * class and then compares ids through doEquals.
 */
package br.com.valvodex.model.bol;

import java.util.Arrays;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.Length;

@Entity
@Table(name = "BANCO")
public class Banco extends AbstractEntidade {

	private static final long serialVersionUID = -3484724270018618717L;

	@Id
	@NotNull
	@Column(name = "ID_BANCOS_BAN",nullable = false)
	private final Integer id;

	/**
	 * Four constraints apply together: not null, not empty, not whitespace-only and at most 3
	 * characters, matching the non-null length-3 column.
	 */
	@Column(name = "CD_BANCOS_BAN",length = 3, nullable = false)
	@NotBlank
	@NotEmpty
	@NotNull
	@Length(max = 3)
	private final String codigo;
	
	@Column(name = "CD_DVBANC_BAN",length = 1)
	private String cdDvBancBan;

	@Column(name = "NM_BANCOS_BAN",length = 40, nullable = false)
	@NotBlank
	@NotEmpty
	@NotNull
	@Length(max = 40)
	private final String nome;

	@Column(name = "NM_REDUZI_BAN",length = 20, nullable = false)
	@NotBlank
	@NotEmpty
	@NotNull
	@Length(max = 20)
	private final String nomeReduzido;

	@Column(name = "CD_AGENCI_BAN",length = 10, nullable = false)
	@NotBlank
	@NotEmpty
	@NotNull
	@Length(max = 10)
	private final String numeroAgencia;
	
	@Column(name = "NM_AGENCI_BAN",length = 30)
	@Length(max = 30)
	private String nomeAgencia;

	@Column(name = "CD_CONTAS_BAN",length = 20, nullable = false)
	@NotBlank
	@NotEmpty
	@NotNull
	@Length(max = 20)
	private final String numeroConta;
	
	@Column(name = "CD_FORMAT_BAN",length = 30)
	@Length(max = 30)
	private String cdFormatBan;
	
	@Column(name = "CD_HEADER_BAN",length = 30)
	@Length(max = 30)
	private String cdHeaderBan;
	
	@Column(name = "CD_REGDET_BAN",length = 30)
	@Length(max = 30)
	private String cdRegDetBan;
	
	@Column(name = "CD_TRAILL_BAN",length = 30)
	@Length(max = 30)
	private String cdTraillBan;
	
	@Column(name = "DS_USOBAN_BAN",length = 20)
	@Length(max = 20)
	private String dsUsoBanBan;
	
	@Column(name = "DS_CARTEI_BAN",length = 10)
	@Length(max = 10)
	private String dsCarteiBan;
	
	@JoinColumn(name = "ID_NEGEMP_NEM")
	@ManyToOne
	@Valid
	private NegocioEmpresa negocioEmpresa;
	
	@Column(name = "CD_DVAGEN_BAN",length = 1)
	@NotBlank
	@NotEmpty
	@Length(max = 1)
	private String digitoAgencia;

	/**
	 * No-arg constructor for the persistence provider; Java requires every final field to be
	 * assigned, so all six are set to null here.
	 */
	Banco() {
		id = null;
		codigo = null;
		nome = null;
		nomeReduzido = null;
		numeroAgencia = null;
		numeroConta = null;
	}

	/**
	 * agencia and conta fill numeroAgencia and numeroConta; every other column starts null and is
	 * set through its setter.
	 */
	public Banco(final Integer id, final String codigo, final String nome, final String nomeReduzido, final String agencia, final String conta) {
		this.id = id;
		this.codigo = codigo;
		this.nome = nome;
		this.nomeReduzido = nomeReduzido;
		numeroAgencia = agencia;
		numeroConta = conta;
	}
	
	@Override
	protected boolean doEquals(final AbstractEntidade entidade) {
		final Banco bolo = (Banco) entidade;

		if ((id != null) && (bolo.getId() != null)) {
			return id.equals(bolo.getId());
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode() * prime;
		result = result + ((id == null) ? 0 : id);
		return result;
	}

	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		return Banco.class;
	}

	@Override
	public List<?> getIdentidade() {
		return Arrays.asList(nome);
	}

	public Integer getId() {
		return id;
	}

	public String getCodigo() {
		return codigo;
	}
	
	public String getCdDvBancBan() {
		return cdDvBancBan;
	}

	public void setCdDvBancBan(String cdDvBancBan) {
		this.cdDvBancBan = cdDvBancBan;
	}

	public String getNome() {
		return nome;
	}

	public String getNomeReduzido() {
		return nomeReduzido;
	}

	public String getNumeroAgencia() {
		return numeroAgencia;
	}

	public String getNomeAgencia() {
		return nomeAgencia;
	}

	public void setNomeAgencia(String nomeAgencia) {
		this.nomeAgencia = nomeAgencia;
	}

	public String getNumeroConta() {
		return numeroConta;
	}
	
	public String getCdFormatBan() {
		return cdFormatBan;
	}

	public void setCdFormatBan(String cdFormatBan) {
		this.cdFormatBan = cdFormatBan;
	}

	public String getCdHeaderBan() {
		return cdHeaderBan;
	}

	public void setCdHeaderBan(String cdHeaderBan) {
		this.cdHeaderBan = cdHeaderBan;
	}

	public String getCdRegDetBan() {
		return cdRegDetBan;
	}

	public void setCdRegDetBan(String cdRegDetBan) {
		this.cdRegDetBan = cdRegDetBan;
	}

	public String getCdTraillBan() {
		return cdTraillBan;
	}

	public void setCdTraillBan(String cdTraillBan) {
		this.cdTraillBan = cdTraillBan;
	}

	public String getDsUsoBanBan() {
		return dsUsoBanBan;
	}

	public void setDsUsoBanBan(String dsUsoBanBan) {
		this.dsUsoBanBan = dsUsoBanBan;
	}

	public String getDsCarteiBan() {
		return dsCarteiBan;
	}

	public void setDsCarteiBan(String dsCarteiBan) {
		this.dsCarteiBan = dsCarteiBan;
	}

	public NegocioEmpresa getNegocioEmpresa() {
		return negocioEmpresa;
	}

	public void setNegocioEmpresa(NegocioEmpresa negocioEmpresa) {
		this.negocioEmpresa = negocioEmpresa;
	}

	public String getDigitoAgencia() {
		return digitoAgencia;
	}

	public void setDigitoAgencia(String digitoAgencia) {
		this.digitoAgencia = digitoAgencia;
	}

}
