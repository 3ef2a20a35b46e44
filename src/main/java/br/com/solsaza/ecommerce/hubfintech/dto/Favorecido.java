/*
 * Holds one payee record as a plain mutable bean with thirteen private fields. Each field is read
 * and written only through its own getter and setter, with no validation, defaults or derived
 * values. Every field is an object type, so a fresh instance reports null for all of them until a
 * setter runs.
 */
package br.com.solsaza.ecommerce.hubfintech.dto;

public class Favorecido {

    /**
     * Account, digit and agency are separate Strings, so leading zeros survive, and no format or
     * check digit is verified here.
     */
    private String      account;
    private String      accountDigit;
    private String      agency;
    private String      aleatoria;
    private String      cpfCnpj;
    private String      descricao;
    private String      email;
    /**
     * This flag is a String rather than a boolean, so callers must compare the text and treat null
     * as unset.
     */
    private String      flagAtivo;
    private String      flagTipoOrigem;
    /**
     * As a Long wrapper, null means no id has been assigned, which is distinct from zero.
     */
    private Long        id;
    private String      name;
    /**
     * As an Integer wrapper, unboxing getNumberBank() into an int throws NullPointerException
     * while the field is unset.
     */
    private Integer     numberBank;
    private String      telefone;

    public String getAccount() {
        return account;
    }

    public String getAccountDigit() {
        return accountDigit;
    }

    public String getAgency() {
        return agency;
    }

    public String getAleatoria() {
        return aleatoria;
    }

    public String getCpfCnpj() {
        return cpfCnpj;
    }

    public String getDescricao() {
        return descricao;
    }

    public String getEmail() {
        return email;
    }

    public String getFlagAtivo() {
        return flagAtivo;
    }

    public String getFlagTipoOrigem() {
        return flagTipoOrigem;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getNumberBank() {
        return numberBank;
    }

    public String getTelefone() {
        return telefone;
    }

    public void setAccount(
            String account ) {
        this.account = account;
    }

    public void setAccountDigit(
            String accountDigit ) {
        this.accountDigit = accountDigit;
    }

    public void setAgency(
            String agency ) {
        this.agency = agency;
    }

    public void setAleatoria(
            String aleatoria ) {
        this.aleatoria = aleatoria;
    }

    public void setCpfCnpj(
            String cpfCnpj ) {
        this.cpfCnpj = cpfCnpj;
    }

    public void setDescricao(
            String descricao ) {
        this.descricao = descricao;
    }

    public void setEmail(
            String email ) {
        this.email = email;
    }

    public void setFlagAtivo(
            String flagAtivo ) {
        this.flagAtivo = flagAtivo;
    }

    public void setFlagTipoOrigem(
            String flagTipoOrigem ) {
        this.flagTipoOrigem = flagTipoOrigem;
    }

    public void setId(
            Long id ) {
        this.id = id;
    }

    public void setName(
            String name ) {
        this.name = name;
    }

    public void setNumberBank(
            Integer numberBank ) {
        this.numberBank = numberBank;
    }

    public void setTelefone(
            String telefone ) {
        this.telefone = telefone;
    }

}
