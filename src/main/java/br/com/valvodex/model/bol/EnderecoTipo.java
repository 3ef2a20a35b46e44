/*
 * JPA entity for ENDERECO_TIPO, a lookup row with a description and a one-character person kind.
 * The id has no generator, so the caller assigns it. Equality and hashCode depend only on the id,
 * and isFaturamento tests for id 1.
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

@Entity
@Table(name = "ENDERECO_TIPO")
public class EnderecoTipo extends AbstractEntidade {

    private static final long serialVersionUID = 2603601121211552879L;

    public static final Character TIPO_PESSOA_CLIENTE = 'C';
    
    @Column(length=30, name="DS_ENDTIP_ETP", nullable=false)
    @NotBlank
    @NotEmpty
    @NotNull
    @Length(max=30)
    private String descricao;
    
    @Id
    @Column(name="ID_ENDTIP_ETP", nullable=false)
    @NotNull
    private Integer id;
    
    @Column(name="FL_PESSOA_ETP", nullable=false, length=1)
    @NotNull
    @Length(max=1)
    private Character tipo;

    EnderecoTipo(){}

    public EnderecoTipo(Integer idEnderecoTipo) {
	this.id = idEnderecoTipo;
    }
    
    public EnderecoTipo(Integer idEnderecoTipo, String descricao, Character tipo) {
	this.id = idEnderecoTipo;
	this.descricao = descricao;
	this.tipo = tipo;
    }

    /**
     * Returns true only when both ids are set and equal. Two instances whose id is unset are never
     * equal here.
     */
    @Override
    protected boolean doEquals(AbstractEntidade obj) {
        EnderecoTipo other = (EnderecoTipo) obj;
        if (this.id != null && other.getId() != null) {
            return this.id.equals(other.getId());
        }
        return false;
    }

    /**
     * Based only on the id: 31 * 1 + id.hashCode(). Id 1 gives 32, and a null id gives 31.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((this.id == null) ? 0 : this.id.hashCode());
        return result;
    }

    @Override
    protected Class<? extends AbstractEntidade> doGetClassForEquals() {
	return EnderecoTipo.class;
    }

    public Integer getId() {
	return id;
    }

    public void setId(Integer id) {
	this.id = id;
    }

    public String getDescricao() {
	return descricao;
    }

    public void setDescricao(String descricao) {
	this.descricao = descricao;
    }

    public Character getTipo() {
	return tipo;
    }

    public void setTipo(Character tipo) {
	this.tipo = tipo;
    }
    
    /**
     * Returns the id as text ("null" if unset) and the description.
     */
    @Override
    public List<?> getIdentidade(){
    	return Arrays.asList(new String[] {String.valueOf(id), descricao});
    }

    /**
     * Compares the unboxed id with 1, so a null id throws NullPointerException. Id 1 matches
     * FATURAMENTO_ENTREGA_1 in EnderecoTipoEnum.
     */
    public boolean isFaturamento(){
    	return this.id == 1;
    }
}
