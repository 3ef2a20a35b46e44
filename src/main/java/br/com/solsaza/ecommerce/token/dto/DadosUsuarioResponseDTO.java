/*
 * Holds a user's profile, contact data, an optional token and two flags as a mutable bean that is
 * filled either through the full constructor or field by field through setters. Neither
 * constructor sets token or corporativo, so both stay null until their setters are called.
 * liberarRecargaNfc starts false on every path and changes only through its setter. toString hands
 * the whole object to Gson, so the text form is the JSON of the current field values.
 */
package br.com.solsaza.ecommerce.token.dto;

import com.google.gson.Gson;

public class DadosUsuarioResponseDTO {

    /**
     * A boxed Boolean, so it is null rather than false until setCorporativo is called.
     */
    private Boolean corporativo;

    private String token;

    private Long idUsuario;

    /**
     * The initializer and both constructors all set false, so a new instance never starts with NFC
     * recharge enabled.
     */
    private boolean liberarRecargaNfc = false;

    private String nomeUsuario;

    private String dataNascimento;

    private String ddd;

    private String celular;

    private String celularFormatado;

    private String email;

    private String cpf;

    private String dataAlteracaoSenha;

    public DadosUsuarioResponseDTO() {
		// Starts the id at 0 instead of null, so getIdUsuario on a default-built instance returns
		// 0 and unboxing it cannot throw.
		this.idUsuario = 0l;
		this.liberarRecargaNfc = false;
	}

    /**
     * The id is boxed and stored as given, so unlike the no-arg constructor a null passed here
     * stays null.
     */
    public DadosUsuarioResponseDTO(Long idUsuario, String nomeUsuario, String dataNascimento, String ddd, String celular, String celularFormatado,
                                   String email, String cpf, String dataAlteracaoSenha) {
        this.liberarRecargaNfc = false;
        this.idUsuario = idUsuario;
        this.nomeUsuario = nomeUsuario;
        this.dataNascimento = dataNascimento;
        this.ddd = ddd;
        this.celular = celular;
        this.celularFormatado = celularFormatado;
        this.email = email;
        this.cpf = cpf;
        this.dataAlteracaoSenha = dataAlteracaoSenha;
    }

    public String getCelular() {
        return celular;
    }

    public String getCelularFormatado() {
        return celularFormatado;
    }

    public Boolean getCorporativo() {
        return corporativo;
    }

    public String getCpf() {
        return cpf;
    }

    public String getDataAlteracaoSenha() {
        return dataAlteracaoSenha;
    }

    public String getDataNascimento() {
        return dataNascimento;
    }

    public String getDdd() {
        return ddd;
    }

    public String getEmail() {
        return email;
    }

    public Long getIdUsuario() {
        return idUsuario;
    }

    public String getNomeUsuario() {
        return nomeUsuario;
    }

    public String getToken() {
        return token;
    }

    public boolean isLiberarRecargaNfc() {
        return liberarRecargaNfc;
    }

    public void setCelular(String celular) {
        this.celular = celular;
    }

    public void setCelularFormatado(String celularFormatado) {
        this.celularFormatado = celularFormatado;
    }

    public void setCorporativo(Boolean corporativo) {
        this.corporativo = corporativo;
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

    public void setDataAlteracaoSenha(String dataAlteracaoSenha) {
        this.dataAlteracaoSenha = dataAlteracaoSenha;
    }

    public void setDataNascimento(String dataNascimento) {
        this.dataNascimento = dataNascimento;
    }

    public void setDdd(String ddd) {
        this.ddd = ddd;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIdUsuario(Long idUsuario) {
        this.idUsuario = idUsuario;
    }

    public void setLiberarRecargaNfc(boolean liberarRecargaNfc) {
        this.liberarRecargaNfc = liberarRecargaNfc;
    }

    public void setNomeUsuario(String nomeUsuario) {
        this.nomeUsuario = nomeUsuario;
    }

    public void setToken(String token) {
        this.token = token;
    }

	@Override
    public String toString() {
        // Gson reads every non-transient field by reflection and by default skips null ones, so an
        // unset token or corporativo is absent from the output rather than printed as null.
        return new Gson().toJson(this);
    }
}
