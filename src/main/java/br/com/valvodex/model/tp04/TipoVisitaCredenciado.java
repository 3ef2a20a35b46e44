/*
 * JPA entity for a credentialed visit type: a Long key, a description of at most 200 characters
 * and an active flag. The flag is converted by the CharToBooleanType registered here as
 * "stringToBoolean". It plugs into AbstractEntidade by supplying an identity list, an id-based
 * doEquals and the class used for equality checks.
 */
package br.com.valvodex.model.tp04;

import br.com.valvodex.model.bol.AbstractEntidade;
import br.com.valvodex.model.bol.type.CharToBooleanType;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Type;
import org.hibernate.annotations.TypeDef;
import org.hibernate.validator.constraints.Length;

@Entity
@Table( name = "TIPO_VISITA_CREDENCIADO" )
@TypeDef( name = "stringToBoolean", typeClass = CharToBooleanType.class )
public class TipoVisitaCredenciado extends AbstractEntidade implements Serializable {

	private static final long serialVersionUID = 1L;
	
	@Id
    @Column( name = "ID_TIPO_VISITA" )
	private Long id;
	
    @Length( max = 200 )
    @Column( length = 200, name = "DS_TIPO_VISITA" )
	private String descricao;
	
	/**
	 * The flag goes through the class-level "stringToBoolean" type, which receives flagLanguage
	 * pt_BR as a parameter.
	 */
	@Column( name = "FL_TIPO_VISTA" )
    @Type( type = "stringToBoolean", parameters = { 
    	@Parameter( name = "flagLanguage", value = "pt_BR")
    })
	private Boolean ativo;
	
	
	/**
	 * Package-private no-argument constructor, as JPA requires one.
	 */
	TipoVisitaCredenciado() {}
	
	
	/**
	 * A new type starts active with a null id, so doEquals treats it as unequal to anything until
	 * an id is assigned.
	 */
	public TipoVisitaCredenciado( final String descricao ) {
		this.descricao = descricao;
		this.ativo = true;
	}
	
	
	/**
	 * Leaves descricao and ativo null; useful only as a reference by key.
	 */
	public TipoVisitaCredenciado( final Long id ) {
		this.id = id;
	}
	
	
	public Boolean getAtivo() {
		return ativo;
	}
	
	
	public void setAtivo( Boolean ativo ) {
		this.ativo = ativo;
	}
	
	
	public Long getId() {
		return id;
	}


	public String getDescricao() {
		return descricao;
	}


	@Override
	public List<?> getIdentidade() {
		// Identity here is the description alone, while doEquals compares ids.
		return Arrays.asList( this.descricao );
	}

	
	@Override
	protected boolean doEquals( AbstractEntidade object ) {
		final TipoVisitaCredenciado tipoVisita = ( TipoVisitaCredenciado ) object;
		
		// Either id being null makes the result false, even when both sides hold the same
		// description.
		if ( this.id == null || tipoVisita.getId() == null ) {
			return false;
		}
		
		return this.id.equals( tipoVisita.getId() );
	}


	@Override
	public int hashCode() {
		int hashCode = super.hashCode();
		
		// Combines the parent hash with the id: parent hash 5 and id 7 give 5*31+7 = 162. intValue
		// keeps only the low 32 bits of a large id.
		hashCode = hashCode * 31;
		hashCode += ( id == null ? 0 : id.intValue() );
		
		return hashCode;
	}

	
	@Override
	protected Class< ? extends AbstractEntidade > doGetClassForEquals() {
		return TipoVisitaCredenciado.class;
	}
	
}
