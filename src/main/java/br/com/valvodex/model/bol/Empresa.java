/*
 * Company entity with an assigned, non-updatable id, a required legal name of up to 80 characters
 * and optional registration, tax-number and display fields. The business links are loaded eagerly
 * from the NegocioEmpresa side, which owns the relation through its empresa property, and they are
 * handed out only as a read-only view. Equality and hashing depend only on the id.
 * getCgcCpfSemCaracteres derives the bare tax number from the stored formatted text.
 */
package br.com.valvodex.model.bol;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.apache.commons.lang3.StringUtils;
import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;
import org.hibernate.validator.constraints.Length;

@Entity
@Table(name = "EMPRESA")
public class Empresa extends AbstractEntidade {
	private static final long serialVersionUID = 80681411246748836L;

	/**
	 * Eager fetching with FetchMode.SELECT loads the business links with a separate query as soon
	 * as a company is loaded, instead of a join. The list is final, so the reference never
	 * changes.
	 */
	@OneToMany(fetch = FetchType.EAGER, mappedBy = "empresa")
	@Fetch(FetchMode.SELECT)
	private final List<NegocioEmpresa> negociosEmpresa = new ArrayList<>();

	/**
	 * updatable false keeps the id column out of UPDATE statements. The field is final, so only a
	 * constructor sets it.
	 */
	@Column(name = "ID_EMPRES_EMP", updatable = false, nullable = false)
	@Id
	@NotNull
	private final Integer id;

	@Column(name = "CD_IEOURG_EMP", length = 20)
	@NotBlank
	@NotEmpty
	@Length(max = 20)
	private String ieRg;

	@Column(name = "NM_FANTAS_EMP", length = 40)
	@NotBlank
	@NotEmpty
	@Length(max = 40)
	private String nomeFantasia;

	@Column(name = "NM_RAZAOS_EMP", length = 80, nullable = false)
	@NotBlank
	@NotEmpty
	@NotNull
	@Length(max = 80)
	private final String razaoSocial;

	@Column(name = "CD_CGCCPF_EMP", length = 20)
	@NotBlank
	@NotEmpty
	@Length(max = 20)
	private String cgcCpf;

	@Column(name = "DS_VISUAL_EMP", length = 20)
	@NotBlank
	@NotEmpty
	@Length(max = 20)
	private String visual;

	@Column(name = "CD_INSMUN_EMP", length = 20)
	@NotBlank
	@NotEmpty
	@Length(max = 20)
	private String inscricaoMunicipal;

	/**
	 * Package-access constructor for the persistence provider. It must still assign both final
	 * fields, so it sets them to null.
	 */
	Empresa() {
		this.id = null;
		this.razaoSocial = null;
	}

	public Empresa(Integer id, String razaoSocial) {
		super();
		this.id = id;
		this.razaoSocial = razaoSocial;
	}

	public String getCgcCpf() {
		return cgcCpf;
	}

	/**
	 * Retorna valor sem formatação (sem '.', '-' e '/')
	 * 
	 * @return String cpf/cnpj sem caracteres de formatação
	 */
	public String getCgcCpfSemCaracteres() {
		// StringUtils.remove returns null for a null input, so an unset cgcCpf gives null here
		// rather than an exception. For example, "12.345.678/0001-90" goes through the three calls
		// and becomes "12345678000190".
		String t = StringUtils.remove(cgcCpf, '.');
		t = StringUtils.remove(t, '-');
		t = StringUtils.remove(t, '/');
		return t;
	}

	public Integer getId() {
		return id;
	}

	public String getIeRg() {
		return ieRg;
	}

	public String getInscricaoMunicipal() {
		return inscricaoMunicipal;
	}

	public String getNomeFantasia() {
		return nomeFantasia;
	}

	public String getRazaoSocial() {
		return razaoSocial;
	}

	public String getVisual() {
		return visual;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		// Unlike the other entities here, the hash starts from 1 and leaves out the superclass
		// hash, so equal ids give equal hashes whatever the base computes.
		int result = 1;
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		return result;
	}

	public void setCgcCpf(String cgcCpf) {
		this.cgcCpf = cgcCpf;
	}

	public void setIeRg(String ieRg) {
		this.ieRg = ieRg;
	}

	public void setInscricaoMunicipal(String inscricaoMunicipal) {
		this.inscricaoMunicipal = inscricaoMunicipal;
	}

	public void setNomeFantasia(String nomeFantasia) {
		this.nomeFantasia = nomeFantasia;
	}

	public void setVisual(String visual) {
		this.visual = visual;
	}

	public List<NegocioEmpresa> getNegociosEmpresa() {
		// Callers get a view they cannot modify. It still reflects later changes the persistence
		// provider makes to the list.
		return Collections.unmodifiableList(negociosEmpresa);
	}

	@Override
	public List<?> getIdentidade() {
		List<Object> list = new LinkedList<Object>();
		list.add(this.getId());
		list.add(this.getNomeFantasia());
		return list;
	}

	@Override
	protected boolean doEquals(AbstractEntidade entidade) {
		final Empresa e = (Empresa) entidade;
		// Companies that both lack an id are never equal.
		if (this.id != null && e.getId() != null) {
			return this.id.equals(e.getId());
		} else {
			return false;
		}
	}

	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		return Empresa.class;
	}

	@Override
	public String toString() {
		// For example, id 7, legal name "Razao" and a null trade name give "[7, Razao, null]".
		return String.format("[%s, %s, %s]", getId(), getRazaoSocial(), getNomeFantasia());
	}

	public static void main(String[] args) {
		final String cgc = "12.345.678/0001-90";
		String x = StringUtils.remove(cgc, ".");
		System.out.println(x);
	}

}
