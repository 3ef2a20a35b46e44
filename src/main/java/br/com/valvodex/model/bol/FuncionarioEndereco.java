/*
 * Links one Funcionario to one Endereco in FUNCIONARIO_ENDERECO, with the pair itself as the
 * embedded key. Equality, hashing and the identity list all go through FuncionarioEnderecoId. Two
 * links therefore count as the same when they join the same employee and address.
 */
package br.com.valvodex.model.bol;

import java.util.Arrays;
import java.util.List;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;

@Entity
@Table(name = "FUNCIONARIO_ENDERECO")
public class FuncionarioEndereco extends AbstractEntidade {

	private static final long serialVersionUID = 4073288705690183998L;

	@EmbeddedId
    @NotNull
    private FuncionarioEnderecoId id;
    
    /**
     * No-argument constructor used by the JPA provider. The id stays null until it is loaded.
     */
    FuncionarioEndereco() {}
        
    public FuncionarioEndereco(Funcionario funcionario, Endereco endereco) {
        super();
        this.id = new FuncionarioEnderecoId(funcionario, endereco);
    }

    public FuncionarioEnderecoId getId() {
        return id;
    }

    public void setId(FuncionarioEnderecoId id) {
        this.id = id;
    }
    
    public Endereco getEndereco() {
        return this.id.getEndereco();
    }
    
    public Funcionario getFuncionario() {
        return this.id.getFuncionario();
    }

    @Override
    protected boolean doEquals(AbstractEntidade obj) {
        FuncionarioEndereco outro = (FuncionarioEndereco) obj;
        return this.id.equals(outro.id);
    }

    @Override
    public int hashCode() {
        // A link without a key hashes to 0 instead of throwing.
        if (id == null) return 0;
        return id.hashCode();
    }

    @Override
    protected Class<? extends AbstractEntidade> doGetClassForEquals() {
        return FuncionarioEndereco.class;
    }

    @Override
    public List<?> getIdentidade() {
        // Uses the key's text form (funcionario id, CPF and CEP) as the single identity element.
        // The key must be non-null here.
        return Arrays.asList(id.toString());
    }
    
}
