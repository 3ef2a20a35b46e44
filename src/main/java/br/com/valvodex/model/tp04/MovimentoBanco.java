/*
 * JPA entity for the MOVTO_BANCO table, with one instance per row. It holds the dates and amounts
 * of a bank movement and the name and date of a return file, and it links to Banco, Gestor,
 * LojaEndereco, TipoBoleto and UsuarioRPC through foreign-key columns. New rows take their key
 * from a database sequence, and one named query loads a row by that key. Equality and hashing
 * compare every mapped field, including the key and the related entities, and clone gives a
 * shallow copy.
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
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * The persistent class for the MOVTO_BANCO database table.
 * 
 */
@Entity
@NamedQueries({
		// The JPQL parameter is named after the entity attribute idMovimentoBanco, not the column
		// ID_MOVBAN_MVB, so callers must bind that exact name.
		@NamedQuery(name = "MovimentoBanco.findById", query = "SELECT o FROM MovimentoBanco o WHERE o.idMovimentoBanco = :idMovimentoBanco") })
@Table(name = "MOVTO_BANCO")
public class MovimentoBanco implements Serializable, Cloneable {

	// Must match the name in the @NamedQuery above character for character, or
	// createNamedQuery(FIND_BY_ID) finds no query.
	public static final String FIND_BY_ID = "MovimentoBanco.findById";

	// Fixed serialization id, so streams written by one build can be read by another while this
	// value stays the same.
	private static final long serialVersionUID = 3411938371472213490L;

	// Foreign key ID_BANCOS_BAN, and the column may be null when no bank is set; @ManyToOne loads
	// eagerly by JPA default.
	@ManyToOne
	@JoinColumn(name = "ID_BANCOS_BAN")
	private Banco banco;

	@Column(name = "CD_SEARRE_MVB")
	private String cdSearreMvb;

	// TIMESTAMP keeps the time of day as well as the date, and equals and hashCode below compare
	// it to the millisecond.
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "DT_ARQRET_MVB")
	private Date dataArquivoRetorno;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "DT_MOVBAN_MVB")
	private Date dataMovimentoBanco;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "DT_PAGTOM_MVB")
	private Date dataPagamento;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "DT_VENCIM_MVB")
	private Date dataVencimento;

	// A Character wrapper rather than char, so an empty column reads back as null instead of
	// failing.
	@Column(name = "FL_IGNORE_MVB")
	private Character flagIgnore;

	@ManyToOne
	@JoinColumn(name = "ID_GESTOR_GES")
	private Gestor gestor;

	// allocationSize 1 makes the provider take one sequence value per insert instead of reserving
	// a block. The field stays null until the entity is persisted.
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_ID_MOVBAN_MVB")
	@Column(name = "ID_MOVBAN_MVB")
	@SequenceGenerator(name = "SQ_ID_MOVBAN_MVB", allocationSize = 1, sequenceName = "SQ_ID_MOVBAN_MVB")
	private Long idMovimentoBanco;

	@ManyToOne
	@JoinColumn(name = "ID_LOJAEN_LEN")
	private LojaEndereco lojaEndereco;

	@Column(name = "NM_ARQRET_MVB")
	private String nomeArquivoRetorno;

	@Column(name = "NR_DOCUME_MVB")
	private String numeroDocumento;

	@ManyToOne
	@JoinColumn(name = "ID_TIPBOL_TIB")
	private TipoBoleto tipoBoleto;

	@ManyToOne
	@JoinColumn(name = "ID_USUARI_USU")
	private UsuarioRPC usuario;

	// Double wrappers let a missing amount be null; equals compares them through Double.equals, so
	// 0.0 and -0.0 count as different.
	@Column(name = "VL_MOVBAN_MVB")
	private Double valorMovimentoBanco;

	@Column(name = "VL_PAGTOM_MVB")
	private Double valorPagamento;

	// JPA needs this no-argument constructor to build instances when loading rows.
	public MovimentoBanco() {
	}

	public Long getIdMovimentoBanco() {
		return this.idMovimentoBanco;
	}

	public void setIdMovimentoBanco(Long idMovimentoBanco) {
		this.idMovimentoBanco = idMovimentoBanco;
	}

	public LojaEndereco getLojaEndereco() {
		return this.lojaEndereco;
	}

	public void setLojaEndereco(LojaEndereco lojaEndereco) {
		this.lojaEndereco = lojaEndereco;
	}

	public Banco getBanco() {
		return banco;
	}

	public void setBanco(Banco banco) {
		this.banco = banco;
	}

	public TipoBoleto getTipoBoleto() {
		return tipoBoleto;
	}

	public void setTipoBoleto(TipoBoleto tipoBoleto) {
		this.tipoBoleto = tipoBoleto;
	}

	public Gestor getGestor() {
		return gestor;
	}

	public void setGestor(Gestor gestor) {
		this.gestor = gestor;
	}

	public UsuarioRPC getUsuario() {
		return usuario;
	}

	public void setUsuario(UsuarioRPC usuario) {
		this.usuario = usuario;
	}

	public Date getDataMovimentoBanco() {
		return dataMovimentoBanco;
	}

	// Returns null when no movement date is set, instead of failing on toInstant.
	public LocalDateTime getDataMovimentoBancoAsLocalDateTime() {
		if (dataMovimentoBanco == null) {
			return null;
		}

		// Conversion uses the JVM default zone, so the result depends on the server's setting. For
		// example, an instant at 12:00 UTC on a server at UTC-3 gives 09:00 local time.
		return dataMovimentoBanco.toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime();
	}

	public void setDataMovimentoBanco(Date dataMovimentoBanco) {
		this.dataMovimentoBanco = dataMovimentoBanco;
	}

	public Double getValorMovimentoBanco() {
		return valorMovimentoBanco;
	}

	public void setValorMovimentoBanco(Double valorMovimentoBanco) {
		this.valorMovimentoBanco = valorMovimentoBanco;
	}

	public Date getDataPagamento() {
		return dataPagamento;
	}

	public void setDataPagamento(Date dataPagamento) {
		this.dataPagamento = dataPagamento;
	}

	public String getNumeroDocumento() {
		return numeroDocumento;
	}

	public void setNumeroDocumento(String numeroDocumento) {
		this.numeroDocumento = numeroDocumento;
	}

	public Date getDataVencimento() {
		return dataVencimento;
	}

	public void setDataVencimento(Date dataVencimento) {
		this.dataVencimento = dataVencimento;
	}

	public String getNomeArquivoRetorno() {
		return nomeArquivoRetorno;
	}

	public void setNomeArquivoRetorno(String nomeArquivoRetorno) {
		this.nomeArquivoRetorno = nomeArquivoRetorno;
	}

	public String getCdSearreMvb() {
		return cdSearreMvb;
	}

	public void setCdSearreMvb(String cdSearreMvb) {
		this.cdSearreMvb = cdSearreMvb;
	}

	public Double getValorPagamento() {
		return valorPagamento;
	}

	public void setValorPagamento(Double valorPagamento) {
		this.valorPagamento = valorPagamento;
	}

	public Character getFlagIgnore() {
		return flagIgnore;
	}

	public void setFlagIgnore(Character flagIgnore) {
		this.flagIgnore = flagIgnore;
	}

	public Date getDataArquivoRetorno() {
		return dataArquivoRetorno;
	}

	public void setDataArquivoRetorno(Date dataArquivoRetorno) {
		this.dataArquivoRetorno = dataArquivoRetorno;
	}

	// Folds every mapped field into the hash with multiplier 31, and each null field adds 0. The
	// key is null before persist and filled after, so the hash changes then. Because of this, an
	// instance should not be kept in a hash-based collection while it is being saved or edited.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Related entities add their own hashCode, so the result also depends on how Banco, Gestor
		// and the others hash.
		result = prime * result + ((banco == null) ? 0 : banco.hashCode());
		result = prime * result + ((cdSearreMvb == null) ? 0 : cdSearreMvb.hashCode());
		result = prime * result + ((dataArquivoRetorno == null) ? 0 : dataArquivoRetorno.hashCode());
		result = prime * result + ((dataMovimentoBanco == null) ? 0 : dataMovimentoBanco.hashCode());
		result = prime * result + ((dataPagamento == null) ? 0 : dataPagamento.hashCode());
		result = prime * result + ((dataVencimento == null) ? 0 : dataVencimento.hashCode());
		result = prime * result + ((flagIgnore == null) ? 0 : flagIgnore.hashCode());
		result = prime * result + ((gestor == null) ? 0 : gestor.hashCode());
		result = prime * result + ((idMovimentoBanco == null) ? 0 : idMovimentoBanco.hashCode());
		result = prime * result + ((lojaEndereco == null) ? 0 : lojaEndereco.hashCode());
		result = prime * result + ((nomeArquivoRetorno == null) ? 0 : nomeArquivoRetorno.hashCode());
		result = prime * result + ((numeroDocumento == null) ? 0 : numeroDocumento.hashCode());
		result = prime * result + ((tipoBoleto == null) ? 0 : tipoBoleto.hashCode());
		result = prime * result + ((valorMovimentoBanco == null) ? 0 : valorMovimentoBanco.hashCode());
		result = prime * result + ((valorPagamento == null) ? 0 : valorPagamento.hashCode());
		return result;
	}

	// Two instances are equal only when all fifteen mapped fields match, so two rows that differ
	// only in key are not equal.
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Uses getClass, not instanceof, so an instance of any subclass is never equal to a plain
		// MovimentoBanco.
		if (getClass() != obj.getClass())
			return false;
		MovimentoBanco other = (MovimentoBanco) obj;
		// Each block below follows the same rule: two nulls count as equal, one null does not, and
		// otherwise the field's own equals decides.
		if (banco == null) {
			if (other.banco != null)
				return false;
		} else if (!banco.equals(other.banco))
			return false;
		if (cdSearreMvb == null) {
			if (other.cdSearreMvb != null)
				return false;
		} else if (!cdSearreMvb.equals(other.cdSearreMvb))
			return false;
		if (dataArquivoRetorno == null) {
			if (other.dataArquivoRetorno != null)
				return false;
		} else if (!dataArquivoRetorno.equals(other.dataArquivoRetorno))
			return false;
		if (dataMovimentoBanco == null) {
			if (other.dataMovimentoBanco != null)
				return false;
		} else if (!dataMovimentoBanco.equals(other.dataMovimentoBanco))
			return false;
		if (dataPagamento == null) {
			if (other.dataPagamento != null)
				return false;
		} else if (!dataPagamento.equals(other.dataPagamento))
			return false;
		if (dataVencimento == null) {
			if (other.dataVencimento != null)
				return false;
		} else if (!dataVencimento.equals(other.dataVencimento))
			return false;
		if (flagIgnore == null) {
			if (other.flagIgnore != null)
				return false;
		} else if (!flagIgnore.equals(other.flagIgnore))
			return false;
		if (gestor == null) {
			if (other.gestor != null)
				return false;
		} else if (!gestor.equals(other.gestor))
			return false;
		if (idMovimentoBanco == null) {
			if (other.idMovimentoBanco != null)
				return false;
		} else if (!idMovimentoBanco.equals(other.idMovimentoBanco))
			return false;
		if (lojaEndereco == null) {
			if (other.lojaEndereco != null)
				return false;
		} else if (!lojaEndereco.equals(other.lojaEndereco))
			return false;
		if (nomeArquivoRetorno == null) {
			if (other.nomeArquivoRetorno != null)
				return false;
		} else if (!nomeArquivoRetorno.equals(other.nomeArquivoRetorno))
			return false;
		if (numeroDocumento == null) {
			if (other.numeroDocumento != null)
				return false;
		} else if (!numeroDocumento.equals(other.numeroDocumento))
			return false;
		if (tipoBoleto == null) {
			if (other.tipoBoleto != null)
				return false;
		} else if (!tipoBoleto.equals(other.tipoBoleto))
			return false;
		if (valorMovimentoBanco == null) {
			if (other.valorMovimentoBanco != null)
				return false;
		} else if (!valorMovimentoBanco.equals(other.valorMovimentoBanco))
			return false;
		if (valorPagamento == null) {
			if (other.valorPagamento != null)
				return false;
		} else if (!valorPagamento.equals(other.valorPagamento))
			return false;
		return true;
	}

	// Object.clone copies field references, so the copy shares the same Date objects and related
	// entities with the original, and changing a shared Date changes both. The declared exception
	// cannot occur because the class implements Cloneable.
	@Override
	public MovimentoBanco clone() throws CloneNotSupportedException {
		return (MovimentoBanco) super.clone();
	}

}
