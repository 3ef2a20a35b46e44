/*
 * A user profile bean that mixes private fields with accessors and public fields set directly,
 * rendered as JSON by toString. The no-arg constructor leaves idUsuario at 0 and flagAtivo true.
 * The full constructor fills identity, social ids and two purchase flags, and leaves corporativo,
 * token, liberarRecargaNfc and the nested objects at their defaults, to be filled by setters or
 * direct assignment.
 */
package br.com.solsaza.ecommerce.dto;

import br.com.solsaza.ecommerce.lojavirtual.dto.Flex;
import br.com.valvodex.model.tp04.dto.MenuServicosDigitaisDTO;
import br.com.valvodex.model.tp05.dto.ClubeRPCDTO;

import com.google.gson.Gson;

import java.util.List;

public class DadosUsuarioDTO {

	/**
	 * Starts at 0L, but the full constructor can overwrite it with null, and getIdUsuario then
	 * returns null.
	 */
	private Long idUsuario = 0L;

	private String nomeUsuario;

	private String dataNascimento;

	private String celular;

	private String email;

	private String cpf;

	private String dataAlteracaoSenha;

	/**
	 * The three social ids are public and have no accessors, so they are set only by the full
	 * constructor or by direct assignment.
	 */
	public String idFacebook;

	public String idGoogle;

	public String idApple;
	
	private Boolean corporativo;

	private String token;

	private boolean liberarRecargaNfc = false;

	/**
	 * flagCompraCelular and flagCreditoEPrepag have no setter, so only the full constructor can
	 * make them true.
	 */
	private boolean flagCompraCelular = false;

	private boolean flagCreditoEPrepag = false;

	public boolean flagAtivo = true;

	public Boolean flagEnderecoCadastrado;

	public Flex flex;

	public List<MenuServicosDigitaisDTO> menuServicosDigitais;
	
	public ClubeRPCDTO clubeRPC;

	public DadosUsuarioDTO() {
		super();
	}

	@Override
	public String toString() {
		// Gson serializes every non-transient field, private ones included, so token, cpf and
		// email appear in the output, while null fields are left out by default.
		return new Gson().toJson(this);
	}

	public DadosUsuarioDTO(final Long idUsuario, final String nomeUsuario, final String dataNascimento,
			final String celular, final String email, final String cpf, final String dataAlteracaoSenha,
			final boolean flagCompraCelular, final boolean flagCreditoEPrepag, final String idFacebook,
			final String idGoogle, final String idApple, final Boolean ativo) {
		super();
		this.idUsuario = idUsuario;
		this.nomeUsuario = nomeUsuario;
		this.dataNascimento = dataNascimento;
		this.celular = celular;
		this.email = email;
		this.cpf = cpf;
		this.dataAlteracaoSenha = dataAlteracaoSenha;
		this.flagCompraCelular = flagCompraCelular;
		this.flagCreditoEPrepag = flagCreditoEPrepag;
		this.idFacebook = idFacebook;
		this.idGoogle = idGoogle;
		this.idApple = idApple;
		// Unboxes ativo, so passing null throws NullPointerException here.
		this.flagAtivo = ativo;

	}

	/**
	 * The getters on identity fields are final, so subclasses cannot override them, unlike the
	 * other accessors.
	 */
	public final Long getIdUsuario() {
		return idUsuario;
	}

	public final String getNomeUsuario() {
		return nomeUsuario;
	}

	public final String getEmail() {
		return email;
	}

	public final String getCelular() {
		return celular;
	}

	public final String getDataNascimento() {
		return dataNascimento;
	}

	public final String getCpf() {
		return cpf;
	}

	public Boolean getCorporativo() {
		return corporativo;
	}	
	
	public void setIdUsuario(final Long idUsuario) {
		this.idUsuario = idUsuario;
	}

	public void setCorporativo(final Boolean corporativo) {
		this.corporativo = corporativo;
	}

	public void setLiberarRecargaNfc(boolean liberarRecargaNfc) {
		this.liberarRecargaNfc = liberarRecargaNfc;
	}

	public boolean isLiberarRecargaNfc() {
		return liberarRecargaNfc;
	}

	public String getDataAlteracaoSenha() {
		return dataAlteracaoSenha;
	}

	public void setDataAlteracaoSenha(final String dataAlteracaoSenha) {
		this.dataAlteracaoSenha = dataAlteracaoSenha;
	}

	public String getToken() {
	    return token;
	}

	public void setToken(final String token) {
	    this.token = token;
	}

	public boolean isFlagCompraCelular() {
		return flagCompraCelular;
	}

	public boolean isFlagCreditoEPrepag() {
		return flagCreditoEPrepag;
	}

	public boolean isFlagAtivo() {
		return flagAtivo;
	}
	
	public List<MenuServicosDigitaisDTO> getMenuServicosDigitais() {
		return menuServicosDigitais;
	}

	public void setMenuServicosDigitais(final List<MenuServicosDigitaisDTO> menuServicosDigitais) {
		this.menuServicosDigitais = menuServicosDigitais;
	}
	
	public ClubeRPCDTO getClubeRPC() {
		return clubeRPC;
	}

	public void setClubeRPC(final ClubeRPCDTO clubeRPC) {
		this.clubeRPC = clubeRPC;
	}
}
