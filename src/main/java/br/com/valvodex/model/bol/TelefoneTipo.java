/*
 * Holds a preset category for Telefone entries in TELEFONE_TIPO, with a hand-assigned id (no
 * generator) and a required name of up to 30 characters. Equality uses only the name, ordering
 * uses only the id, and the four is* checks classify by fixed id values. So a row needs both a
 * stable id and a stable name for these behaviours to agree.
 */
package br.com.valvodex.model.bol;

import java.util.Arrays;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.Length;

/**
 * Denominações de telefones pré-cadastrados.
 *
 */
@Entity
@Table(name = "TELEFONE_TIPO")
public class TelefoneTipo extends AbstractEntidade implements Comparable<TelefoneTipo> {

    private static final long serialVersionUID = 5892959583627018935L;

    @Id
    @Column(name = "ID_TELTIP_TTP", nullable = false)
    @NotNull
    private Integer id;
    
    @Column(length = 30, name = "NM_TELTIP_TTP", nullable = false)
    @Length(max = 30)
    @NotBlank
    @NotEmpty
    @NotNull
    private String nome;
    
    public TelefoneTipo() {
    }
    
    public TelefoneTipo(Integer id, String nome) {
        super();
        this.id = id;
        this.nome = nome;
    }
    
    /**
     * Equal when this name is non-null and equals the other's. Ids are ignored, so two rows with
     * different ids but the same name match.
     */
    @Override
    protected boolean doEquals(AbstractEntidade obj) {
        TelefoneTipo objeto = (TelefoneTipo) obj;
        boolean nomeEqual = (nome != null ? nome.equals(objeto.getNome()) : false) ;
        return nomeEqual  ;
    }
    
    @Override
    public int hashCode() {
        int result = super.hashCode();
        final int prime = 31;
        result = prime * result + ((nome == null) ? 0 : nome.hashCode());
        return result;
    }

    @Override
    protected Class<? extends AbstractEntidade> doGetClassForEquals() {
        return TelefoneTipo.class;
    }

    /**
     * @return the id
     */
    public Integer getId() {
        return id;
    }
    
    /**
     * @param id
     *            the id to set
     */
    public void setId(Integer id) {
        this.id = id;
    }
    
    /**
     * @return the nome
     */
    public String getNome() {
        return nome;
    }

    /**
     * @param nome the nome to set
     */
    public void setNome(String nome) {
        this.nome = nome;
    }

    @Override
    public List<String> getIdentidade() {
        return Arrays.asList(String.valueOf(this.id), this.nome);
    }
    
    /**
     * Compares by id; if either id is null the result is 0, so such a type sorts level with any
     * other.
     */
    @Override
    public int compareTo(TelefoneTipo other) {
        int result = 0;
        if(this.id != null && other.getId() != null){
            result = this.id.compareTo(other.getId());
        }
        return result;
    }
    
    /**
     * Ids 6, 8 and 9 count as e-mail. Since 8 and 9 also pass isFaturamento, one type can belong
     * to both categories. Each == test unboxes the Integer after the null check.
     */
    public boolean isEmail(){
        
    	if(id == null){
    		return false;
    	}
    	
    	if(id == 6){
    		return true;
    	} 
    	
    	if(id == 8){
    		return true;
    	} 
    	
    	if(id == 9){
    		return true;
    	}
    	
    	return false;
    }
    
    public boolean isUrl(){
    	if(id == null){
    		return false;
    	}
    	
    	if(id == 7){
    		return true;
    	}
    	return false;
    }
    
    /**
     * Ids 1 through 5 inclusive; any other id, including 6 to 9, gives false.
     */
    public boolean isTelefone(){
    	
    	if(id == null){
    		return false;
    	}
    	
    	if(id == 1){
    		return true;
    	}
    	if(id == 2){
    		return true;
    	}
    	if(id == 3){
    		return true;
    	}
    	if(id == 4){
    		return true;
    	}
    	
    	if(id == 5){
    		return true;
    	}
    	return false;
    }
    
    /**
     * These two ids are the values of TIPO_NF_PRIMARIO_8 and TIPO_NF_SECUNDARIO_9 in
     * TipoTelefoneEnum.
     */
    public boolean isFaturamento(){
    	if(id == null){
    		return false;
    	}
    	
    	if(id == 8){
    		return true;
    	} 
    	
    	if(id == 9){
    		return true;
    	}
    	
    	return false;
    }

}
