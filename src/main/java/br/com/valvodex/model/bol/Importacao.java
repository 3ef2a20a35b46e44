/*
 * Persists one imported file in IMPORTACAO. Each row holds the file text as a LOB, an imported
 * flag, a phase status, a company document number, a timestamp, the layout type, and links to a
 * business company and a client business. The id comes from the SQIMPORTACAO sequence one value at
 * a time. The parsed layout is kept only in memory. Equality and getIdentidade rest on the id
 * alone, so an import only compares equal to another once both have been assigned ids.
 */
package br.com.valvodex.model.bol;

import br.com.valvodex.model.bol.type.CharToBooleanType;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Type;
import org.hibernate.annotations.TypeDef;
import org.hibernate.validator.constraints.Length;

@Entity
@SequenceGenerator(
	allocationSize = 1,
	name = "SQIMPORTACAO",
	sequenceName = "SQIMPORTACAO"
)
@Table(name = "IMPORTACAO")
@TypeDef(name = "stringToBoolean", typeClass = CharToBooleanType.class)
public class Importacao extends AbstractEntidade {

	private static final long serialVersionUID = 1293929203851658102L;

	@Id
	@GeneratedValue(
		generator = "SQIMPORTACAO", 
		strategy = GenerationType.SEQUENCE
		)
	@Column(name = "ID_IMPORT_IMP", nullable = false)
	private Integer id;

	@Lob
	@Column(name = "DS_ARQUIV_IMP")
	private String conteudo;

	/**
	 * Stored through CharToBooleanType with the pt_BR flag language. The Boolean wrapper lets this
	 * field stay null.
	 */
	@Column(name = "FL_IMPORT_IMP")
	@Type(type = "stringToBoolean", parameters = { @Parameter(name = "flagLanguage", value = "pt_BR") })
	private Boolean importado;

	@JoinColumn(name = "FL_FASEIM_IMP")
	@ManyToOne(fetch = FetchType.EAGER)
	@Valid
	private ImportacaoStatus status;

	/**
	 * Holds at most 20 characters and must contain non-whitespace text to pass validation.
	 */
	@Length(max = 20)
	@Column(name = "CD_CGCCPF_IMP", length = 20)
	@NotBlank @NotEmpty
	private String cnpj;

	/**
	 * Must be exactly one non-blank character to pass validation, since blank values are rejected
	 * and the length limit is 1.
	 */
	@Length(max = 1)
	@Column(name = "FL_FASEVT_IMP", length = 1)
	@NotBlank @NotEmpty
	private String faseVt;

	@Column(name = "DT_IMPORT_IMP")
	@Temporal(TemporalType.TIMESTAMP)
	private Calendar data;

	/**
	 * Saved as the enum constant's name, so renaming an ImportacaoTipoLayout constant leaves the
	 * rows that use the old name unmatched.
	 */
	@Column(name = "FL_TIPARQ_IMP")
	@Enumerated(EnumType.STRING)
	private ImportacaoTipoLayout tipoLayout;

	/**
	 * Required by validation and validated in turn. The public constructor is the way to create an
	 * import with it already set.
	 */
	@Valid
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "ID_NEGEMP_NEM")
	@NotNull
	private NegocioEmpresa negocioEmpresa;

	@Valid
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "ID_CLINEG_CNG", nullable = false)
	private ClienteNegocio clienteNegocio;

	/**
	 * Not persisted. It holds only what setLayout gives this instance.
	 */
	@Transient
	private ImportacaoLayout layout;

	/**
	 * No-argument constructor used by the JPA provider to load rows.
	 */
	Importacao() {
	}

	public Importacao(NegocioEmpresa negocioEmpresa) {
		this.negocioEmpresa = negocioEmpresa;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getConteudo() {
		return conteudo;
	}

	public void setConteudo(String conteudo) {
		this.conteudo = conteudo;
	}

	public Boolean getImportado() {
		return this.importado;
	}

	public void setImportado(Boolean importado) {
		this.importado = importado;
	}

	public ImportacaoStatus getStatus() {
		return status;
	}

	public void setStatus(ImportacaoStatus status) {
		this.status = status;
	}

	public String getCnpj() {
		return cnpj;
	}

	public void setCnpj(String cnpj) {
		this.cnpj = cnpj;
	}

	public String getFaseVt() {
		return faseVt;
	}

	public void setFaseVt(String faseVt) {
		this.faseVt = faseVt;
	}

	public Calendar getData() {
		return data;
	}

	public void setData(Calendar data) {
		this.data = data;
	}

	public ImportacaoTipoLayout getTipoLayout() {
		return tipoLayout;
	}

	public void setTipoLayout(ImportacaoTipoLayout tipoLayout) {
		this.tipoLayout = tipoLayout;
	}

	public NegocioEmpresa getNegocioEmpresa() {
		return negocioEmpresa;
	}

	public void setNegocioEmpresa(NegocioEmpresa negocioEmpresa) {
		this.negocioEmpresa = negocioEmpresa;
	}

	public ClienteNegocio getClienteNegocio() {
		return clienteNegocio;
	}

	public void setClienteNegocio(ClienteNegocio clienteNegocio) {
		this.clienteNegocio = clienteNegocio;
	}

	public ImportacaoLayout getLayout() {
		return layout;
	}

	public void setLayout(ImportacaoLayout layout) {
		this.layout = layout;
	}

	@Override
	public List<?> getIdentidade() {
		// A null id yields the one-element list containing "null", since String.valueOf of a null
		// object returns that text.
		return Arrays.asList(String.valueOf(this.id));
	}

	@Override
	protected boolean doEquals(AbstractEntidade entidade) {
		Importacao importacao = (Importacao) entidade;
		// When either id is null the imports are not equal here, which covers any pair that
		// includes an unsaved import.
		if (this.getId() != null && importacao.getId() != null) {
			return this.getId().equals(importacao.getId());
		}
		return false;
	}

	@Override
	public int hashCode() {
		final int PRIME = 31;
		int result = super.hashCode();
		// Combines the superclass hash with the id. For a superclass hash h and id 7 the result is
		// 31*h + 7, and a null id adds 0.
		result = PRIME * result + ((this.id == null) ? 0 : this.id.intValue());
		return result;
	}

	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		return Importacao.class;
	}

}
