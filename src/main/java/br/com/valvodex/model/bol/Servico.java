/*
 * Maps a SERVICO row keyed by an integer id, with a name of up to 20 characters, a required
 * NegocioEmpresa and a long set of Boolean flag columns. Every flag goes through CharToBooleanType
 * (stringToBoolean, flagLanguage pt_BR). Most flags have initial values, so a newly built instance
 * already meets their @NotNull constraints. Equality and hashCode rest on id alone, while
 * getIdentidade reports the id and the name as text. The constructor fills only id, nome and
 * negocioEmpresa, so qtDiaproSer must be set before the entity can pass validation.
 */
package br.com.valvodex.model.bol;

import br.com.valvodex.model.bol.type.CharToBooleanType;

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

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Type;
import org.hibernate.annotations.TypeDef;
import org.hibernate.validator.constraints.Length;

@Entity
@Table(name = "SERVICO")
@TypeDef(name = "stringToBoolean", typeClass = CharToBooleanType.class)
public class Servico extends AbstractEntidade {

	private static final long serialVersionUID = -3988837238833910757L;

	/**
	 * Separate from the primary key id; it has no constraints and may stay null.
	 */
	@Column(name = "CD_SERVIC_SER")
	private Integer codigo;
	@Column(name = "FL_LIBFIN_SER")
	@Type(type = "stringToBoolean", parameters = { @Parameter(name = "flagLanguage", value = "pt_BR") })
	private Boolean flLibfinSer;
	@Column(name = "FL_RELFIN_SER")
	@Type(type = "stringToBoolean", parameters = { @Parameter(name = "flagLanguage", value = "pt_BR") })
	private Boolean flRelfinSer;
	@Column(length = 18, name = "QT_DIAPRO_SER")
	@NotBlank
	@NotEmpty
	@Length(max = 18)
	private String qtDiaproSer;

	/**
	 * The only flag initialized to TRUE; every other initialized flag starts as FALSE.
	 */
	@Column(name = "FL_ATIVOS_SER", nullable = false)
	@NotNull
	@Type(type = "stringToBoolean", parameters = { @Parameter(name = "flagLanguage", value = "pt_BR") })
	private Boolean flAtivosSer = Boolean.TRUE;
	@Column(name = "FL_LEFUNC_SER", nullable = false)
	@NotNull
	@Type(type = "stringToBoolean", parameters = { @Parameter(name = "flagLanguage", value = "pt_BR") })
	private Boolean flLefuncSer = Boolean.FALSE;
	@Column(name = "FL_LEEXPR_SER", nullable = false)
	@NotNull
	@Type(type = "stringToBoolean", parameters = { @Parameter(name = "flagLanguage", value = "pt_BR") })
	private Boolean flLeexprSer = Boolean.FALSE;
	@Column(name = "FL_LEECAR_SER", nullable = false)
	@NotNull
	@Type(type = "stringToBoolean", parameters = { @Parameter(name = "flagLanguage", value = "pt_BR") })
	private Boolean flLeecarSer = Boolean.FALSE;

	@Column(name = "FL_CCADVA_SER", nullable = false)
	@NotNull
	@Type(type = "stringToBoolean", parameters = { @Parameter(name = "flagLanguage", value = "pt_BR") })
	private Boolean flCcadvaSer = Boolean.FALSE;
	@Column(name = "FL_CCENVE_SER", nullable = false)
	@NotNull
	@Type(type = "stringToBoolean", parameters = { @Parameter(name = "flagLanguage", value = "pt_BR") })
	private Boolean flCcenveSer = Boolean.FALSE;
	@Column(name = "FL_CCSEGU_SER", nullable = false)
	@NotNull
	@Type(type = "stringToBoolean", parameters = { @Parameter(name = "flagLanguage", value = "pt_BR") })
	private Boolean flCcseguSer = Boolean.FALSE;
	@Column(name = "FL_CCPELE_SER", nullable = false)
	@NotNull
	@Type(type = "stringToBoolean", parameters = { @Parameter(name = "flagLanguage", value = "pt_BR") })
	private Boolean flCcpeleSer = Boolean.FALSE;
	@Column(name = "FL_CCMCAR_SER", nullable = false)
	@NotNull
	@Type(type = "stringToBoolean", parameters = { @Parameter(name = "flagLanguage", value = "pt_BR") })
	private Boolean flCcmcarSer = Boolean.FALSE;
	@Column(name = "FL_CCCPMF_SER", nullable = false)
	@NotNull
	@Type(type = "stringToBoolean", parameters = { @Parameter(name = "flagLanguage", value = "pt_BR") })
	private Boolean flCccpmfSer = Boolean.FALSE;
	@Column(name = "FL_CCEBAN_SER", nullable = false)
	@NotNull
	@Type(type = "stringToBoolean", parameters = { @Parameter(name = "flagLanguage", value = "pt_BR") })
	private Boolean flCcebanSer = Boolean.FALSE;
	@Column(name = "FL_CCREPA_SER", nullable = false)
	@NotNull
	@Type(type = "stringToBoolean", parameters = { @Parameter(name = "flagLanguage", value = "pt_BR") })
	private Boolean flCcrepaSer = Boolean.FALSE;
	@Column(name = "FL_CCLOCA_SER", nullable = false)
	@NotNull
	@Type(type = "stringToBoolean", parameters = { @Parameter(name = "flagLanguage", value = "pt_BR") })
	private Boolean flCclocaSer = Boolean.FALSE;

	@Column(name = "FL_RPLFUN_SER", nullable = false)
	@NotNull
	@Type(type = "stringToBoolean", parameters = { @Parameter(name = "flagLanguage", value = "pt_BR") })
	private Boolean flRplfunSer = Boolean.FALSE;
	@Column(name = "FL_RPENVE_SER", nullable = false)
	@NotNull
	@Type(type = "stringToBoolean", parameters = { @Parameter(name = "flagLanguage", value = "pt_BR") })
	private Boolean flRpenveSer = Boolean.FALSE;
	@Column(name = "FL_RPLGER_SER", nullable = false)
	@NotNull
	@Type(type = "stringToBoolean", parameters = { @Parameter(name = "flagLanguage", value = "pt_BR") })
	private Boolean flRplgerSer = Boolean.FALSE;

	@Column(name = "FL_GRLTEC_SER", nullable = false)
	@NotNull
	@Type(type = "stringToBoolean", parameters = { @Parameter(name = "flagLanguage", value = "pt_BR") })
	private Boolean flGrltecSer = Boolean.FALSE;
	@Column(name = "FL_GRFTEC_SER", nullable = false)
	@NotNull
	@Type(type = "stringToBoolean", parameters = { @Parameter(name = "flagLanguage", value = "pt_BR") })
	private Boolean flGrftecSer = Boolean.FALSE;

	@Column(name = "FL_SE2VIA_SER", nullable = false)
	@NotNull
	@Type(type = "stringToBoolean", parameters = { @Parameter(name = "flagLanguage", value = "pt_BR") })
	private Boolean flSe2viaSer = Boolean.FALSE;

	@Column(name = "FL_SAUDES_SER")
	@Type(type = "stringToBoolean", parameters = { @Parameter(name = "flagLanguage", value = "pt_BR") })
	private Boolean flSaudesSer = Boolean.FALSE;

	/**
	 * The primary key is assigned by the caller through the constructor or setId, not generated.
	 * updatable = false keeps it out of UPDATE statements once the row exists.
	 */
	@Column(name = "ID_SERVIC_SER", nullable = false, updatable = false)
	@Id
	@NotNull
	private Integer id;

	/**
	 * Required name of at most 20 characters; it is the second element of getIdentidade.
	 */
	@Column(length = 20, name = "DS_SERVIC_SER", nullable = false)
	@NotBlank
	@NotEmpty
	@NotNull
	@Length(max = 20)
	private String nome;

	@JoinColumn(name = "ID_NEGEMP_NEM", nullable = false)
	@ManyToOne
	@Valid
	@NotNull
	private NegocioEmpresa negocioEmpresa;

	/**
	 * No-argument constructor for the persistence provider; it leaves id, nome and negocioEmpresa
	 * null while the flag defaults still apply.
	 */
	Servico() {
	}

	/**
	 * Sets the three required values that have no field default; the flag fields keep their
	 * initial values.
	 */
	public Servico(final Integer identificador, final String nome, final NegocioEmpresa negocioEmpresa) {
		this.id = identificador;
		this.nome = nome;
		this.negocioEmpresa = negocioEmpresa;
	}

	/**
	 * Equal only when both ids are non-null and equal, so two services without an id never match.
	 * The cast requires a Servico argument.
	 */
	@Override
	protected boolean doEquals(final AbstractEntidade entidade) {
		final Servico servico = (Servico) entidade;
		if (id != null && servico.getId() != null) {
			return id.equals(servico.getId());
		} else {
			return false;
		}
	}

	/**
	 * Adds the id's int value to 31, so id 7 gives 38 and a missing id gives 31. Unlike
	 * SaldoCliente, it does not mix in the superclass hash.
	 */
	@Override
	public int hashCode() {
		int hash = 31;
		hash += this.id == null ? 0 : this.id.intValue();
		return hash;
	}

	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		return Servico.class;
	}

	public Integer getId() {
		return id;
	}

	/**
	 * The id drives equals and hashCode, so changing it while the instance sits in a hash-based
	 * collection leaves it misplaced. After the row is persisted, the new value is not written
	 * because the column is not updatable.
	 */
	public void setId(final Integer identificador) {
		this.id = identificador;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(final String nome) {
		this.nome = nome;
	}

	public String getQtDiaproSer() {
		return qtDiaproSer;
	}

	public void setQtDiaproSer(final String qtDiaproSer) {
		this.qtDiaproSer = qtDiaproSer;
	}

	public NegocioEmpresa getNegocioEmpresa() {
		return negocioEmpresa;
	}

	public void setNegocioEmpresa(final NegocioEmpresa negocioEmpresa) {
		this.negocioEmpresa = negocioEmpresa;
	}

	public Integer getCodigo() {
		return codigo;
	}

	public void setCodigo(final Integer coServico) {
		this.codigo = coServico;
	}

	/**
	 * The flag accessors read and write the fields directly. The setters accept null even for
	 * required flags, leaving that check to validation.
	 */
	public Boolean getFlAtivosSer() {
		return flAtivosSer;
	}

	public void setFlAtivosSer(final Boolean flAtivosSer) {
		this.flAtivosSer = flAtivosSer;
	}

	public Boolean getFlRelfinSer() {
		return flRelfinSer;
	}

	public void setFlRelfinSer(final Boolean flRelfinSer) {
		this.flRelfinSer = flRelfinSer;
	}

	public Boolean getFlLibfinSer() {
		return flLibfinSer;
	}

	public void setFlLibfinSer(final Boolean flLibfinSer) {
		this.flLibfinSer = flLibfinSer;
	}

	public Boolean getFlLefuncSer() {
		return flLefuncSer;
	}

	public void setFlLefuncSer(final Boolean flLefuncSer) {
		this.flLefuncSer = flLefuncSer;
	}

	public Boolean getFlLeexprSer() {
		return flLeexprSer;
	}

	public void setFlLeexprSer(final Boolean flLeexprSer) {
		this.flLeexprSer = flLeexprSer;
	}

	public Boolean getFlLeecarSer() {
		return flLeecarSer;
	}

	public void setFlLeecarSer(final Boolean flLeecarSer) {
		this.flLeecarSer = flLeecarSer;
	}

	public Boolean getFlCcadvaSer() {
		return flCcadvaSer;
	}

	public void setFlCcadvaSer(final Boolean flCcadvaSer) {
		this.flCcadvaSer = flCcadvaSer;
	}

	public Boolean getFlCcenveSer() {
		return flCcenveSer;
	}

	public void setFlCcenveSer(final Boolean flCcenveSer) {
		this.flCcenveSer = flCcenveSer;
	}

	public Boolean getFlCcseguSer() {
		return flCcseguSer;
	}

	public void setFlCcseguSer(final Boolean flCcseguSer) {
		this.flCcseguSer = flCcseguSer;
	}

	public Boolean getFlCcpeleSer() {
		return flCcpeleSer;
	}

	public void setFlCcpeleSer(final Boolean flCcpeleSer) {
		this.flCcpeleSer = flCcpeleSer;
	}

	public Boolean getFlCcmcarSer() {
		return flCcmcarSer;
	}

	public void setFlCcmcarSer(final Boolean flCcmcarSer) {
		this.flCcmcarSer = flCcmcarSer;
	}

	public Boolean getFlCccpmfSer() {
		return flCccpmfSer;
	}

	public void setFlCccpmfSer(final Boolean flCccpmfSer) {
		this.flCccpmfSer = flCccpmfSer;
	}

	public Boolean getFlCcebanSer() {
		return flCcebanSer;
	}

	public void setFlCcebanSer(final Boolean flCcebanSer) {
		this.flCcebanSer = flCcebanSer;
	}

	public Boolean getFlCcrepaSer() {
		return flCcrepaSer;
	}

	public void setFlCcrepaSer(final Boolean flCcrepaSer) {
		this.flCcrepaSer = flCcrepaSer;
	}

	public Boolean getFlCclocaSer() {
		return flCclocaSer;
	}

	public void setFlCclocaSer(final Boolean flCclocaSer) {
		this.flCclocaSer = flCclocaSer;
	}

	public Boolean getFlRplfunSer() {
		return flRplfunSer;
	}

	public void setFlRplfunSer(final Boolean flRplfunSer) {
		this.flRplfunSer = flRplfunSer;
	}

	public Boolean getFlRpenveSer() {
		return flRpenveSer;
	}

	public void setFlRpenveSer(final Boolean flRpenveSer) {
		this.flRpenveSer = flRpenveSer;
	}

	public Boolean getFlRplgerSer() {
		return flRplgerSer;
	}

	public void setFlRplgerSer(final Boolean flRplgerSer) {
		this.flRplgerSer = flRplgerSer;
	}

	public Boolean getFlGrltecSer() {
		return flGrltecSer;
	}

	public void setFlGrltecSer(final Boolean flGrltecSer) {
		this.flGrltecSer = flGrltecSer;
	}

	public Boolean getFlGrftecSer() {
		return flGrftecSer;
	}

	public void setFlGrftecSer(final Boolean flGrftecSer) {
		this.flGrftecSer = flGrftecSer;
	}

	public Boolean getFlSe2viaSer() {
		return flSe2viaSer;
	}

	public void setFlSe2viaSer(final Boolean flSe2viaSer) {
		this.flSe2viaSer = flSe2viaSer;
	}

	public Boolean getFlSaudesSer() {
		return flSaudesSer;
	}

	public void setFlSaudesSer(final Boolean flSaudesSer) {
		this.flSaudesSer = flSaudesSer;
	}

	/**
	 * Returns the id as text followed by the name. String.valueOf turns a null id into the text
	 * "null", and a null name stays a null element.
	 */
	@Override
	public List<String> getIdentidade() {
		return Arrays.asList(String.valueOf(this.id), this.nome);
	}

}
