/*
 * Persists a token value tied to a transaction id, together with its creation and expiry
 * timestamps and an "S"/"N" activity flag. The id comes from a database sequence. Booleans are
 * stored as "S" or "N" strings, and the expiry is converted between LocalDateTime and Date using
 * the JVM default time zone. Activity can be read two ways: getFlAtivo prefers the expiry date
 * whenever one is set, while isAtivo reads only the stored flag.
 */
package br.com.valvodex.model.tp04;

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
@Table(name = "TOKEN")
public class Token implements Serializable {
	private static final long serialVersionUID = -1890858040803027746L;
	@Column(name = "dt_token")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataToken;

	/**
	 * Optional expiry instant, written only through setDataValidade. Once it is non-null, it
	 * decides what getFlAtivo returns.
	 */
	@Column(name = "dt_validade")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataValidade;

	/**
	 * Holds "S" or "N" when written by either boolean setter. Readers compare case-insensitively.
	 */
	@Column(name = "fl_ativo")
	private String flAtivo;

	/**
	 * allocationSize 1 makes each insert take its own value from SQ_ID_TOKEN.
	 */
	@Column(name = "ID_TOKEN")
	@Id
	@SequenceGenerator(name = "SQ_TOKEN", sequenceName = "SQ_ID_TOKEN", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_TOKEN")
	private long idToken;
	@Column(name = "id_transa_tra")
	private Long idTransacao;

	@Column(name = "vl_token")
	private String token;

	public long getIdToken() {
		return idToken;
	}

	public void setIdToken(long idToken) {
		this.idToken = idToken;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	/**
	 * When an expiry is set, the flag is ignored: expiry 10:00 read at 09:59 gives true even if
	 * flAtivo is "N". With no expiry it falls back to the flag, so "s" also counts as active.
	 */
	public boolean getFlAtivo() {
		if (dataValidade == null) {
			return "S".equalsIgnoreCase(flAtivo);
		}
		return this.getDataValidade().isAfter(LocalDateTime.now());
	}

	/**
	 * Callers must first check that dataValidade is non-null, as getFlAtivo does.
	 */
	private LocalDateTime getDataValidade() {
		return dataValidade.toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime();
	}

	public void setDataValidade(LocalDateTime data) {
		this.dataValidade = Date.from(data.atZone(ZoneId.systemDefault()).toInstant());
	}

	public void setFlAtivo(boolean flAtivo) {
		this.flAtivo = flAtivo ? "S" : "N";
	}

	public Date getDataToken() {
		return dataToken;
	}

	public void setDataToken(Date dataToken) {
		this.dataToken = dataToken;
	}

	public Long getIdTransacao() {
		return idTransacao;
	}

	public void setIdTransacao(Long idTransacao) {
		this.idTransacao = idTransacao;
	}

	/**
	 * Reads only the flag, so an expired token whose flag is still "S" reports true here.
	 */
	public boolean isAtivo() {
		return "S".equalsIgnoreCase(this.flAtivo);
	}

	/**
	 * Exact, case-sensitive match. The stored token must be non-null because it receives the
	 * equals call, while a null argument just yields false.
	 */
	public boolean isTokenValido(String token) {
		return this.token.equals(token);
	}

	public void setAtivo(boolean b) {
		this.flAtivo = b ? "S" : "N";
	}

	/**
	 * Uses all five persisted fields, with the long id folded to an int by XORing its high and low
	 * halves. The hash therefore changes once the sequence assigns an id.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((dataToken == null) ? 0 : dataToken.hashCode());
		result = prime * result + ((flAtivo == null) ? 0 : flAtivo.hashCode());
		result = prime * result + (int) (idToken ^ (idToken >>> 32));
		result = prime * result + ((idTransacao == null) ? 0 : idTransacao.hashCode());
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
		Token other = (Token) obj;
		if (dataToken == null) {
			if (other.dataToken != null)
				return false;
		} else if (!dataToken.equals(other.dataToken))
			return false;
		if (flAtivo == null) {
			if (other.flAtivo != null)
				return false;
		} else if (!flAtivo.equals(other.flAtivo))
			return false;
		if (idToken != other.idToken)
			return false;
		if (idTransacao == null) {
			if (other.idTransacao != null)
				return false;
		} else if (!idTransacao.equals(other.idTransacao))
			return false;
		if (token == null) {
			if (other.token != null)
				return false;
		} else if (!token.equals(other.token))
			return false;
		return true;
	}

}
