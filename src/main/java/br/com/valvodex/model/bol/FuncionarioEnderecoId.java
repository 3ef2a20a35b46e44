/*
 * Composite key made of two many-to-one references, to Funcionario and to Endereco, stored in the
 * ID_FUNCIO_FUN and ID_ENDERE_END columns.
 */
package br.com.valvodex.model.bol;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.validation.constraints.NotNull;

@Embeddable
public class FuncionarioEnderecoId implements Serializable {

	private static final long serialVersionUID = -4517546730128104515L;

	@ManyToOne
    @JoinColumn(name = "ID_FUNCIO_FUN", nullable = false)
    @NotNull
    private Funcionario funcionario;
    
    @ManyToOne
    @JoinColumn(name = "ID_ENDERE_END", nullable = false)
    @NotNull
    private Endereco endereco;

    FuncionarioEnderecoId() {}
    
    public FuncionarioEnderecoId(Funcionario funcionario, Endereco endereco) {
        super();
        this.funcionario = funcionario;
        this.endereco = endereco;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, so an instance of any subclass never equals a plain key.
        if (obj == null || !obj.getClass().equals(FuncionarioEnderecoId.class)) {
            return false;
        }
        
        FuncionarioEnderecoId outro = (FuncionarioEnderecoId) obj;
        // Both fields of the other key must be non-null, since equals is called on them.
        return outro.endereco.equals(this.endereco) && outro.funcionario.equals(this.funcionario);
    }

    @Override
    public int hashCode() {
        int result = endereco == null ? 0 : endereco.hashCode();
        // For an endereco hash of 2 and a funcionario hash of 3 this gives 2*1212 + 3*125 + 125 =
        // 2924. With both fields null the result is 125.
        result = result * 1212 + (funcionario == null ? 0 : funcionario.hashCode()) * 125 + 125;
        
        return result;
    }
    
    public Endereco getEndereco() {
        return endereco;
    }
    
    public Funcionario getFuncionario() {
        return funcionario;
    }

    @Override
    public String toString() {
        if (funcionario == null || endereco == null) {
            // Falls back to Object.toString when either side is missing, so the readable text is
            // only built for a complete key.
            return super.toString();
        }
        return funcionario.getId() + ", " + funcionario.getCpf() + ", " + endereco.getCep();
    }
    
}
