/*
 * Holds registration and password-change input and normalizes it at both ends. Setters trim what
 * they receive, and setEmail also lowercases it. Getters return an empty string in place of a null
 * field. Fields start as empty strings, so a new instance already reads as blank values.
 */
package br.com.solsaza.rpc.android.core.data.vo;

public class CadastroVO {
    private String nome = "";
    private String email = "";
    private String dataNacimento = "";
    private String cpf = "";
    private String numeroCelular = "";
    private String senha = "";
    private String senhaAntiga = "";

    public String getNome() {
        if (nome != null) {
            return nome;
        }
        return "";
    }

    /**
     * Every setter calls trim() on its argument, so passing null throws NullPointerException.
     */
    public void setNome(String nome) {
        this.nome = nome.trim();
    }

    public String getEmail() {
        if (email != null) {
            return email.trim().toLowerCase();
        }
        return "";
    }

    public void setEmail(String email) {
        this.email = email.trim().toLowerCase();
    }

    public String getDataNacimento() {
        if (dataNacimento != null) {
            return dataNacimento;
        }
        return "";
    }

    public void setDataNacimento(String dataNacimento) {
        this.dataNacimento = dataNacimento.trim();
    }

    public String getCpf() {
        if (cpf != null) {
            return cpf;
        }
        return "";
    }

    public void setCpf(String cpf) {
        this.cpf = cpf.trim();
    }

    public String getNumeroCelular() {
        if (numeroCelular != null) {
            return numeroCelular;
        }
        return "";
    }

    public void setNumeroCelular(String numeroCelular) {
        this.numeroCelular = numeroCelular.trim();
    }

    public String getSenha() {
        if (senha != null) {
            return senha;
        }
        return "";
    }

    public void setSenha(String senha) {
        this.senha = senha.trim();
    }

    public String getSenhaAntiga() {
        if (senhaAntiga != null) {
            return senhaAntiga;
        }
        return "";
    }

    public void setSenhaAntiga(String senhaAntiga) {
        this.senhaAntiga = senhaAntiga.trim();
    }

    @Override
    public String toString() {
        // Reads the fields directly instead of through the getters, and omits senhaAntiga.
        return "CadastroVO{" +
                "nome='" + nome + '\'' +
                ", email='" + email + '\'' +
                ", dataNacimento='" + dataNacimento + '\'' +
                ", cpf='" + cpf + '\'' +
                ", numeroCelular='" + numeroCelular + '\'' +
                ", senha='" + senha + '\'' +
                '}';
    }
}
