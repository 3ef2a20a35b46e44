/*
 * Carries a store's id, daily limit, company name and CPF, and returns them through getters, with
 * the limit reformatted for display on the way out.
 */
package br.com.valvodex.model.tp04.dto;

import java.util.List;

public class LojaDTO {

    private Long idLoja;
    private String limiteDiario;
    private String razaoSocial;
    private String cpf;

    public LojaDTO() {
    }

    public LojaDTO(Long idLoja, String limiteDiario, String razaoSocial,
	    List<TerminalLojaEnderecoDTO> terminalLojaEnderecoDTOs, String cpf) {
	this.idLoja = idLoja;
	this.limiteDiario = limiteDiario;
	this.razaoSocial = razaoSocial;
	this.cpf = cpf;
    }

    public LojaDTO(Long idLoja, String limiteDiario, String razaoSocial, String cpf) {
	this.idLoja = idLoja;
	this.limiteDiario = limiteDiario;
	this.razaoSocial = razaoSocial;
	this.cpf = cpf;
    }

    public void setCpf(String cpf) {
	this.cpf = cpf;
    }

    public String getRazaoSocial() {
	return razaoSocial;
    }

    public void setRazaoSocial(String razaoSocial) {
	this.razaoSocial = razaoSocial;
    }

    public void setIdLoja(Long idLoja) {
	this.idLoja = idLoja;
    }

    public void setLimiteDiario(String limiteDiario) {
	this.limiteDiario = limiteDiario;
    }

    /**
     * Returns the same field as getRazaoSocial, so either accessor can be used.
     */
    public String razaoSocial() {
	return this.razaoSocial;
    }

    public String getCpf() {
	return this.cpf;
    }

    /**
     * Prefixes the stored text with "R$" and no space, so a stored "150,00" comes back as
     * "R$150,00"; a value that already has the prefix comes back as "R$R$150,00".
     */
    public String getLimiteDiario() {
	return "R$" + this.limiteDiario;
    }

    public Long getIdLoja() {
	return this.idLoja;
    }

}
