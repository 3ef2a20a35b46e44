/*
 * Maps TERMINAL_APLICACAO_VERSAO as a JPA entity that links one Terminal to one AndroidVersao,
 * with an update flag and two timestamps. The flag is stored as the text "S", "N" or null and is
 * read and written only as a Boolean. Both dates are stored as java.util.Date and converted to and
 * from LocalDateTime in the JVM default time zone. Equality and hashing rest on the generated id
 * alone.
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
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;

@Entity(name = "TERMINAL_APLICACAO_VERSAO")
public class TerminalAplicacaoVersao implements Serializable {

	private static final long serialVersionUID = 1L;

	@Column(name = "DT_ULTIMA_ATUALIZACAO")
	private Date dataUltimaAtualizacao;

	/**
	 * allocationSize 1 makes each insert take its own value from SQ_ID_TERAPV_TAV, so ids match
	 * sequence values one to one.
	 */
	@Id
	@Column(name = "CD_TERMIN_APP") 
	@SequenceGenerator(name = "SEQ_ID_TERAPV_TAV", sequenceName = "SQ_ID_TERAPV_TAV", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_ID_TERAPV_TAV")
	private Long id;

	@Column(name = "FL_OBRIGA_ATU") private String obrigarAtualizar;

	@JoinColumn(name = "ID_TERMIN_TER")
	@ManyToOne
	private Terminal terminal;

	@JoinColumn(name = "ID_VERSAO_APP")
	@ManyToOne
	private AndroidVersao versao;
	
	@Column(name = "DT_CADASTRO")
	private Date dataCadastro;

	/**
	 * Package-private no-argument constructor for the JPA provider; it leaves every field null.
	 */
	TerminalAplicacaoVersao() {
		super();
	}

	/**
	 * Leaves dataCadastro null, unlike the two-argument constructor. The flag goes through the
	 * setter, so true becomes "S" and null stays null.
	 */
	public TerminalAplicacaoVersao(final Terminal terminal, final AndroidVersao versao, final Boolean obrigarAtualizar) {
		super();
		this.terminal = terminal;
		this.versao = versao;
		setObrigarAtualizar(obrigarAtualizar);
	}
	
	/**
	 * Stamps dataCadastro with the current time and leaves the flag null, so isObrigarAtualizar
	 * returns null until the flag is set.
	 */
	public TerminalAplicacaoVersao(final Terminal terminal, final AndroidVersao versao) {
		super();
		this.terminal = terminal;
		this.versao = versao;
		this.dataCadastro = new Date();
	}

	public Long getId() {
		return id;
	}

	public void setId(final Long id) {
		this.id = id;
	}

	public ITerminal getTerminal() {
		return terminal;
	}

	public void setTerminal(final Terminal terminal) {
		this.terminal = terminal;
	}

	public AndroidVersao getVersao() {
		return versao;
	}

	public void setVersao(final AndroidVersao versao) {
		this.versao = versao;
	}

	/**
	 * Stored text other than "S" in either case, such as "N", reads as false.
	 */
	public Boolean isObrigarAtualizar() {
		return this.obrigarAtualizar == null ? null : "S".equalsIgnoreCase(this.obrigarAtualizar);
	}

	public void setObrigarAtualizar(final Boolean obrigarAtualizar) {
		if (obrigarAtualizar == null) {
			this.obrigarAtualizar = null;
		} else {
			this.obrigarAtualizar = obrigarAtualizar ? "S" : "N";
		}
	}

	/**
	 * Uses only id: a null id gives 31, and an id of 7 gives 31 + 7 = 38.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		return result;
	}

	/**
	 * Equal when both ids are null or the ids match. Objects of any other runtime class fail the
	 * getClass check.
	 */
	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		TerminalAplicacaoVersao other = (TerminalAplicacaoVersao) obj;
		if (id == null) {
			if (other.id != null) {
				return false;
			}
		} else if (!id.equals(other.id)) {
			return false;
		}
		return true;
	}
	
	/**
	 * The argument must not be null, because atZone is called on it directly.
	 */
	public void setDataUltimaAtualizacao(final LocalDateTime dataUltimaAtualizacao) {
		this.dataUltimaAtualizacao = Date.from(dataUltimaAtualizacao.atZone(ZoneId.systemDefault())
			      .toInstant());
	}
	
	public LocalDateTime getDataUltimaAtualizacao() {
		if(this.dataUltimaAtualizacao != null) {
			return LocalDateTime.ofInstant(this.dataUltimaAtualizacao.toInstant(), ZoneId.systemDefault());
		}
		return null;
	}
	
	public LocalDateTime getDataCadastro() {
		if(this.dataCadastro != null) {
			return LocalDateTime.ofInstant(this.dataCadastro.toInstant(), ZoneId.systemDefault());
		}
		return null;
	}

}
