/*
 * Entity for the SISTEMA table describing a system with a fixed integer id, a required name of at
 * most 40 characters, a one-character type defaulting to 'I' and an optional reference URL of up
 * to 100 characters. The id column is not updatable and the class offers no id setter, so the id
 * is set only at construction. Equality is by id alone, with null ids never matching, and the hash
 * depends on the id only.
 */
package br.com.valvodex.model.bol;

import java.util.LinkedList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

import org.hibernate.validator.constraints.Length;
import org.hibernate.validator.constraints.URL;

@Entity
@Table(name = "SISTEMA")
public class Sistema extends AbstractEntidade {
	// -----------------------------------------------------------------------------------------------------------------
	// atributos
	// -----------------------------------------------------------------------------------------------------------------
	private static final long serialVersionUID = 5045717634900539369L;

	/**
	 * updatable=false keeps the persistence provider from writing a changed id in UPDATE
	 * statements.
	 */
	@Id 
	@NotNull
	@Column(name = "ID_SISTEM_SIS", nullable = false, updatable = false)
	private Integer id;
	
	@Column(name = "NM_SISTEM_SIS", length = 40)
	@NotBlank
	@NotEmpty
	@Length( max = 40 )
	private String nome;
	
	/**
	 * The field initializer gives new instances type 'I'; the public constructor overwrites it
	 * with its argument.
	 */
	@Column(name = "FL_TIPOSIS_SIS", length = 1 )
	@Pattern( regexp = "I|E|M" ) 
	private char tipo = 'I';

	@Column(name= "DS_URLREF_SIS", length = 100 )
	@Length( max = 100 )
	@URL
	private String url;
	
	// -----------------------------------------------------------------------------------------------------------------
	// construtores
	// -----------------------------------------------------------------------------------------------------------------
	
	@SuppressWarnings("unused")
	Sistema() {
		super();
	}
	
	/**
	 * The URL is not taken here; set it afterwards with setUrl.
	 */
	public Sistema( final Integer id , final String nome , final char tipo ) {
		this();
		this.id = id;
		this.nome = nome;
		this.tipo = tipo;
	}
	
	// -----------------------------------------------------------------------------------------------------------------
	// getters e setters
	// -----------------------------------------------------------------------------------------------------------------
	
	public Integer getId(){
		return id;}

	public String getNome(){
		return nome;}
	
	public char getTipo(){
		return tipo;}
	
	public String getUrl(){
		return url;}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		// Starts from 1 rather than from the superclass hash, so id 5 gives 31*1 + 5 = 36 and a
		// null id gives 31.
		int result = 1;
		result = prime * result + ((id == null) ? 0 : id.intValue());
		return result;
	}
	
	public void setNome( final String nome ){
		this.nome = nome;}
	
	public void setTipo( final char tipo ){
		this.tipo = tipo;}

	public void setUrl( final String url ){
		this.url = url;}

	// -----------------------------------------------------------------------------------------------------------------
	// métodos
	// -----------------------------------------------------------------------------------------------------------------
	
	@Override
	public List<?> getIdentidade() {
	    // The identity is id followed by name; tipo and url are not part of it.
	    List chave = new LinkedList();
	    chave.add(getId());
	    chave.add(getNome());
	    return chave;
	}
	
	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals(){
		return Sistema.class;
	}

	@Override
	protected boolean doEquals(final AbstractEntidade objeto){
		Sistema entidade = (Sistema) objeto;
		// A null id on either side returns false, so two systems without ids are never equal even
		// when every other field matches.
		if ( id == null || entidade.getId() == null )
			return false;
		return id.equals(entidade.getId());
	}
	
}
