/*
 * Mutable data holder for an address and contact record. It holds an id, three timestamps, a
 * processing flag, a user id, several names, a postal address, two phone pairs, an email and
 * coordinates. Every field moves through a matching getter and setter with no validation or
 * derived value. The class declares no equals or hashCode, so two instances are equal only when
 * they are the same object, even when every field matches.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

public class EnderecoRegiaoCredenciado implements Serializable {
     
	private static final long serialVersionUID = -8786620663905618915L;

	/**
	 * The wrapper Long stays null until setId is called. The primitive flagProcessa, by contrast,
	 * can never be null.
	 */
	private Long id;

	/**
	 * The Date getters and setters hand over the same instance without copying. Changing a
	 * returned Date therefore changes this record too.
	 */
	private Date dataAlteracao;
	
	private Date dataValida;
	
	private Date dataEnderecoCredenciado;
	
	private char flagProcessa;
	
	private String idUsuario;
	
	private String nomeOrigem;
	
	private String nomeMotivoValida;
	
	private String nomeCredenciado;
	
	private String cnpj;
	
	private String logradouro;
	
	private String numero;
	
	private String bairro;
	
	private String cidade;
	
	private String estado;
	
	private String cep;
	
	/**
	 * ddd pairs with telefone, and ddd2 pairs with telefone2. Each part is stored and set on its
	 * own and is never joined or checked here.
	 */
	private String ddd;
	
	private String telefone;
	
	private String ddd2;
	
	private String telefone2;
	
	private String email;
	
	private String nomeFantasia;
	
	/**
	 * Coordinates are kept as text. Nothing in this class parses them or checks their range, so
	 * any string, including an empty one, is accepted.
	 */
	private String latitude;
	
	private String longitude;
	
	private String complemento;

	/**
	 * Static accessor for the serialization constant. Java serialization compares this value when
	 * reading a stored instance back, so changing it makes earlier serialized copies unreadable.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getBairro() {
		return bairro;
	}

	public String getCep() {
		return cep;
	}

	public String getCidade() {
		return cidade;
	}

	public String getCnpj() {
		return cnpj;
	}

	public String getComplemento() {
		return complemento;
	}

	public Date getDataAlteracao() {
		return dataAlteracao;
	}

	public Date getDataEnderecoCredenciado() {
		return dataEnderecoCredenciado;
	}

	public Date getDataValida() {
		return dataValida;
	}

	public String getDdd() {
		return ddd;
	}

	public String getDdd2() {
		return ddd2;
	}

	public String getEmail() {
		return email;
	}

	public String getEstado() {
		return estado;
	}

	public char getFlagProcessa() {
		return flagProcessa;
	}

	public Long getId() {
		return id;
	}

	public String getIdUsuario() {
		return idUsuario;
	}

	public String getLatitude() {
		return latitude;
	}

	public String getLogradouro() {
		return logradouro;
	}

	public String getLongitude() {
		return longitude;
	}

	public String getNomeCredenciado() {
		return nomeCredenciado;
	}

	public String getNomeFantasia() {
		return nomeFantasia;
	}

	public String getNomeMotivoValida() {
		return nomeMotivoValida;
	}

	public String getNomeOrigem() {
		return nomeOrigem;
	}

	public String getNumero() {
		return numero;
	}

	public String getTelefone() {
		return telefone;
	}

	public String getTelefone2() {
		return telefone2;
	}

	public void setBairro(String bairro) {
		this.bairro = bairro;
	}

	public void setCep(String cep) {
		this.cep = cep;
	}

	public void setCidade(String cidade) {
		this.cidade = cidade;
	}

	public void setCnpj(String cnpj) {
		this.cnpj = cnpj;
	}

	public void setComplemento(String complemento) {
		this.complemento = complemento;
	}

	public void setDataAlteracao(Date dataAlteracao) {
		this.dataAlteracao = dataAlteracao;
	}

	public void setDataEnderecoCredenciado(Date dataEnderecoCredenciado) {
		this.dataEnderecoCredenciado = dataEnderecoCredenciado;
	}

	public void setDataValida(Date dataValida) {
		this.dataValida = dataValida;
	}

	public void setDdd(String ddd) {
		this.ddd = ddd;
	}

	public void setDdd2(String ddd2) {
		this.ddd2 = ddd2;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setEstado(String estado) {
		this.estado = estado;
	}

	public void setFlagProcessa(char flagProcessa) {
		this.flagProcessa = flagProcessa;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setIdUsuario(String idUsuario) {
		this.idUsuario = idUsuario;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public void setLogradouro(String logradouro) {
		this.logradouro = logradouro;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public void setNomeCredenciado(String nomeCredenciado) {
		this.nomeCredenciado = nomeCredenciado;
	}

	public void setNomeFantasia(String nomeFantasia) {
		this.nomeFantasia = nomeFantasia;
	}

	public void setNomeMotivoValida(String nomeMotivoValida) {
		this.nomeMotivoValida = nomeMotivoValida;
	}

	public void setNomeOrigem(String nomeOrigem) {
		this.nomeOrigem = nomeOrigem;
	}

	public void setNumero(String numero) {
		this.numero = numero;
	}

	public void setTelefone(String telefone) {
		this.telefone = telefone;
	}

	public void setTelefone2(String telefone2) {
		this.telefone2 = telefone2;
	}
	
}
