/*
 * Maps a MIDIA row with a caller-assigned id, a nome of up to 40 characters, an active flag stored
 * through the stringToBoolean type, and a required NegocioEmpresa. Equality and hashCode both
 * depend only on id, and an instance without id equals no other through doEquals.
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
@Table(name = "MIDIA")
@TypeDef(name = "stringToBoolean", typeClass = CharToBooleanType.class) 
public class Midia extends AbstractEntidade {

	private static final long serialVersionUID = 5682991805865967531L;

	/**
	 * updatable = false leaves the id out of UPDATE statements, and with no generator it must be
	 * set before the first persist.
	 */
	@Column(name = "ID_MIDIAS_MID", nullable = false, updatable = false)
	@Id
	@NotNull
	private Integer id;

	@Column(name = "NM_MIDIAS_MID", nullable = false, length = 40)
	@NotBlank
	@NotEmpty
	@NotNull
	@Length(max = 40)
	private String nome;  

    @Column(name = "FL_ATIVOS_MID", nullable = false)
    @Type(type = "stringToBoolean", 
      parameters = {@Parameter(name = "flagLanguage", value = "pt_BR")})
	@NotNull
	private Boolean ativo;  

	@JoinColumn(name = "ID_NEGEMP_NEM")
	@ManyToOne
	@Valid
	@NotNull
	private NegocioEmpresa negocioEmpresa; 

	// JPA ONLY
	Midia() {
	}

	public Midia(Integer pId, String pNome, Boolean pAtivo, NegocioEmpresa pNegocioEmpresa) {
		this.id = pId;
		this.nome = pNome;
		this.ativo = pAtivo;
		this.negocioEmpresa = pNegocioEmpresa;
	}

	@Override
	protected boolean doEquals(AbstractEntidade pObject) {
		final Midia lOutMidia = (Midia) pObject;
		if ( (this.id != null) && (lOutMidia.getId() != null) ) {
			return this.id.equals(lOutMidia.getId());
		}
		return false;
	}

	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		return Midia.class;
	}

	public Integer getId() {
		return this.id;
	}

	public String getNome() {
		return this.nome;
	}

	public boolean isAtivo() {
		// A null flag, possible on an instance from the no-arg constructor or built with a null
		// pAtivo, reads as inactive.
		if( this.ativo == null ) {
			return false;
		}
		return this.ativo;
	}

	public NegocioEmpresa getNegocioEmpresa() {
		return this.negocioEmpresa;
	}

	public void setId(Integer pId) {
		this.id = pId;
	}

	public void setNegocioEmpresa(NegocioEmpresa pNegocioEmpresa) {
		this.negocioEmpresa = pNegocioEmpresa;
	}

	/**
	 * The primitive parameter is boxed, so this setter can never store null.
	 */
	public void setAtivo(boolean pAtivo) {
		this.ativo = pAtivo;
	}

	public void setNome(String pNome) {
		this.nome = pNome;
	}

	@Override
	public List<String> getIdentidade() {
		return Arrays.asList(String.valueOf(this.id), this.nome);
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Does not mix in super.hashCode(): for id 5 the result is 31 * 1 + 5 = 36, and a null id
		// gives 31.
		result = prime * result + ((this.id == null) ? 0 : this.id.intValue());
		return result;
	}

}
