/*
 * Persists a message token row in ECOMERCE_TOKEN, with an id drawn from sequence
 * SQ_ECOMERCE_TOKEN, the token text, an optional external token, a complement, and creation,
 * validity and activation timestamps. The timestamps are held as java.util.Date for the mapping
 * and converted to and from LocalDateTime through the JVM default zone in the getters and setters,
 * so reads and writes agree only while that zone stays the same. Two native SQL strings let
 * callers find an activated token by its text and flag as active the cards paid under a token id.
 * isExpirado and isAtivado judge state in memory from the same dates.
 */
package br.com.valvodex.model.tp05;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "ECOMERCE_TOKEN")
public class EcomerceToken implements Serializable {

	private static final long serialVersionUID = -2321218317545392459L;

	/**
	 * Native update with one parameter, the token id: every ecommerce_token_cartao row whose hash
	 * matches the id_hash_cartao of some ecomerce_pedido_pagto row for that token gets fl_ativo
	 * set to 'S'.
	 */
	public static final String ATIVA_CARTAO_BY_USUARIO = "update ecommerce_token_cartao ect set ect.fl_ativo='S' where \n" +
														 " exists( \n" +
														 " select * from ecomerce_pedido_pagto lep \n" +
														 " where lep.id_token=? and lep.id_hash_cartao=ect.id_ecommerce_hash_cartao)";

	/**
	 * Native select with one parameter, the token text; it returns only rows that have an
	 * activation date and does not look at dt_validade, so expiry is judged separately by
	 * isExpirado on the loaded entity.
	 */
	public static final String BUSCA_TOKEN_VALIDO = "select * from ecomerce_token et\n" + 
												    " where et.ds_token_msg = ?" + 
												    " and et.dt_ativacao is not null"; 	

	@Column(name = "dt_ativacao")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataAtivacao;

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_ID_TOKEN")
	@SequenceGenerator(name = "SQ_ID_TOKEN", sequenceName = "SQ_ECOMERCE_TOKEN", allocationSize = 1)
	@Column(name = "id_token")
	private Long idToken;
	
	@Column(name = "TOKEN_EXTERNO")
	private String tokenExterno;
	
	@Column(name = "ds_token_msg")
	private String token;

	@Column(name = "dt_validade")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataValidade;

	@Column(name = "ds_complemento")
	private String complemento;
	
	@Column(name = "dt_cadastro")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataCadastro;

	public Long getIdToken() {
		return idToken;
	}

	EcomerceToken() {
		//Para o hibernate.
	}
	
	/**
	 * Both dates may be null and then stay null, unlike the setters below, which dereference their
	 * argument; idToken, tokenExterno and dataAtivacao are left unset here.
	 */
	public EcomerceToken(String token, LocalDateTime dataValidade, String complementor, LocalDateTime dataCadastro) {
		this.token = token;
		this.dataValidade = dataValidade == null ? null : Date.from(dataValidade.atZone(ZoneId.systemDefault()).toInstant());
		this.complemento = complementor;
		this.dataCadastro = dataCadastro != null ? Date.from(dataCadastro.atZone(ZoneId.systemDefault()).toInstant()) : null;
	}

	public void setIdToken(Long idToken) {
		this.idToken = idToken;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public LocalDateTime getDataValidade() {
		return dataValidade != null ? LocalDateTime.ofInstant(dataValidade.toInstant(), ZoneId.systemDefault()) : null;
	}
	
	public Date getDataValidadeAsDate() {
		return dataValidade;
	}

	public void setDataValidade(LocalDateTime dataValidade) {
		// Needs a non-null argument, because a null one throws NullPointerException in atZone.
		this.dataValidade = Date.from(dataValidade.atZone(ZoneId.systemDefault()).toInstant());
	}

	public String getComplemento() {
		return complemento;
	}

	public void etComplementofone(String telefone) {
		// Keeps only digits, so "(11) 91234-5678" becomes "11912345678"; a null argument stores an
		// empty string rather than null.
		this.complemento = (telefone !=null) ? telefone.replaceAll("\\D", "") : "";
	}

	public LocalDateTime getDataAtivacao() {
		return dataAtivacao != null ? LocalDateTime.ofInstant(dataAtivacao.toInstant(), ZoneId.systemDefault()) : null;
	}

	public void setDataAtivacao(LocalDateTime dataAtivacao) {
		this.dataAtivacao = Date.from(dataAtivacao.atZone(ZoneId.systemDefault()).toInstant());
	}

	public String getTokenExterno() {
		return tokenExterno;
	}

	public void setTokenExterno(String tokenExterno) {
		this.tokenExterno = tokenExterno;
	}

	/**
	 * Mixes five fields with the usual 31 multiplier, the same five that equals compares;
	 * tokenExterno and dataCadastro play no part, so tokens differing only there are equal and
	 * hash alike.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((dataAtivacao == null) ? 0 : dataAtivacao.hashCode());
		result = prime * result + ((dataValidade == null) ? 0 : dataValidade.hashCode());
		result = prime * result + ((idToken == null) ? 0 : idToken.hashCode());
		result = prime * result + ((complemento == null) ? 0 : complemento.hashCode());
		result = prime * result + ((token == null) ? 0 : token.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		EcomerceToken other = (EcomerceToken) obj;
		if (dataAtivacao == null) {
			if (other.dataAtivacao != null)
				return false;
		} else if (!dataAtivacao.equals(other.dataAtivacao))
			return false;
		if (dataValidade == null) {
			if (other.dataValidade != null)
				return false;
		} else if (!dataValidade.equals(other.dataValidade))
			return false;
		if (idToken == null) {
			if (other.idToken != null)
				return false;
		} else if (!idToken.equals(other.idToken))
			return false;
		if (complemento == null) {
			if (other.complemento != null)
				return false;
		} else if (!complemento.equals(other.complemento))
			return false;
		if (token == null) {
			if (other.token != null)
				return false;
		} else if (!token.equals(other.token))
			return false;
		return true;
	}
	
	public boolean isExpirado() {
		// The comparison is strictly after: with validity at 10:00, a check at exactly 10:00 gives
		// false and one at 10:01 gives true; a token with no validity date never expires.
		return getDataValidade() != null ? LocalDateTime.now().isAfter(getDataValidade()) : false;
	}

	public boolean isAtivado() {
		// True exactly when an activation timestamp is present, whether loaded from dt_ativacao or
		// given through setDataAtivacao.
		return getDataAtivacao() != null ? true : false;
	}

	public Date getDataCadastro() {
		return dataCadastro;
	}
	
	public LocalDateTime getDataCadastroAsLocalDateTime() {
		return dataCadastro != null ? LocalDateTime.ofInstant(dataCadastro.toInstant(), ZoneId.systemDefault()) : null;
	}
	
	public void setDataCadastro(LocalDateTime dataCadastro) {
		this.dataCadastro = Date.from(dataCadastro.atZone(ZoneId.systemDefault()).toInstant());
	}
	
}
