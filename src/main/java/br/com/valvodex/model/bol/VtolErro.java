/*
 * JPA entity for a VTOL_ERRO row: an error code with a technical description, a user-facing
 * description and two yes/no flags. Its id comes from the SQVTOL_ERRO sequence. getIdentidade and
 * the AbstractEntidade equality hook rest on that id alone, and hashCode mixes the id into the
 * parent's hash.
 */
package br.com.valvodex.model.bol;

import java.util.Arrays;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.validation.constraints.Max;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Type;

@Entity
@SequenceGenerator(name="SQVTOL_ERRO", sequenceName="SQVTOL_ERRO", allocationSize=1)
@Table(name="VTOL_ERRO")
public class VtolErro extends AbstractEntidade {

	private static final long serialVersionUID = 5955711934073459526L;

	@Id
	@GeneratedValue(strategy=GenerationType.SEQUENCE, generator="SQVTOL_ERRO")
	@Column(name="ID_VTOERR_EVT", nullable=false)
	private Integer id;
	@Max(9)
	@Column(name="CD_VTOERR_EVT", length=9)
	private String codigo;
	@Max(250)
	@Column(name="DS_VTOERR_EVT", length=250)
	private String descricao;
	@Max(250)
	@Column(name="DS_ERRUSU_EVT", length=250)
	private String descricaoParaUsuario;
	/**
	 * Stored as a character flag and converted to boolean by the stringToBoolean type with pt_BR
	 * flag words; erroImportacao uses the same mapping.
	 */
	@Column(name="FL_CRITIC_EVT")
	@Type(type="stringToBoolean", parameters={@Parameter(name="flagLanguage", value="pt_BR")})
	private boolean erroCritico;
	@Column(name="FL_ERRIMP_EVT")
	@Type(type="stringToBoolean", parameters={@Parameter(name="flagLanguage", value="pt_BR")})
	private boolean erroImportacao;
	
	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getCodigo() {
		return codigo;
	}

	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public String getDescricaoParaUsuario() {
		return descricaoParaUsuario;
	}

	public void setDescricaoParaUsuario(String descricaoParaUsuario) {
		this.descricaoParaUsuario = descricaoParaUsuario;
	}

	public boolean isErroCritico() {
		return erroCritico;
	}

	public void setErroCritico(boolean erroCritico) {
		this.erroCritico = erroCritico;
	}

	public boolean isErroImportacao() {
		return erroImportacao;
	}

	public void setErroImportacao(boolean erroImportacao) {
		this.erroImportacao = erroImportacao;
	}

	@Override
	public List<?> getIdentidade() {
		// String.valueOf turns an unsaved null id into the text "null", so a new entity yields
		// ["null"].
		return Arrays.asList(String.valueOf(this.id));
	}

	@Override
	protected boolean doEquals(AbstractEntidade entidade) {
		VtolErro outro = (VtolErro) entidade;
		
		// Both ids must be set. If either entity is unsaved the result is false, so unsaved errors
		// never match each other.
		if( (this.getId()!=null) && (outro.getId()!=null) )
			return this.getId().equals(outro.getId());
		return false;
	}

	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		return VtolErro.class;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		// Mixes the parent's hash with the id, which contributes 0 when it is null.
		int result = super.hashCode();
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		return result;
	}	
}
