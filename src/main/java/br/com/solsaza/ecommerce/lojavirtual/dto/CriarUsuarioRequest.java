/*
 * Request for creating or updating a user account, with profile data, passwords and social login
 * ids. The CPF is the only field with logic: setCpf and getCpfSomenteNumeros both pass it through
 * formatarCpf, so it is held and read as digits only.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto;

import br.com.valvodex.model.tp05.dto.RequestLojaVirtualDTO;

import java.io.Serializable;

public class CriarUsuarioRequest extends RequestLojaVirtualDTO implements Serializable{
	public String nome;
	public String email;
	private String cpf;
	public String ddd;
	public String celular;
	public String dataNascimento;
	public String senha;
	public String senhaAntiga;
	public String idFacebook;
	public String idGoogle;
	public String idApple; /* Id usado na autenticação do aplicativo Apple */
	public String checksum;
	public Boolean status;
	public Boolean resetSenha;
	public Boolean usuarioNovo;

	/**
	 * Each password prints as **** when set and as null when absent, so logs show only whether it
	 * was sent.
	 */
	@Override
	public String toString() {
		// senhas mascaradas para não aparecerem em logs
		return "CriarUsuarioRequest [nome=" + nome + ", email=" + email + ", cpf=" + cpf + ", ddd=" + ddd + ", celular=" + celular
				+ ", dataNascimento=" + dataNascimento + ", senha=" + (senha != null ? "****" : null) + ", senhaAntiga=" + (senhaAntiga != null ? "****" : null) + ", checksum=" + checksum + ", status=" + status + ", resetSenha=" + resetSenha + ", usuarioNovo=" + usuarioNovo +"]";
	}
	
	/**
	 * Drops every non-digit character, so "123.456.789-09" becomes "12345678909"; null stays null.
	 */
	private String formatarCpf(final String cpf){
		if(cpf!=null){
			return cpf.replaceAll("\\D", "");	
		}
		
		return null;
	}	
	
	/**
	 * Reapplies the stripping, so the result is digits only however the field was filled.
	 */
	public String getCpfSomenteNumeros() {
		return formatarCpf(this.cpf);
	}
	
	public void setCpf(final String cpf) {
		this.cpf = formatarCpf(cpf);
	}
	
}
