/*
 * Maps one row of the prodata_dado_adicional table to a serializable JPA entity keyed by a
 * transaction item id. Besides the key it holds card numbers, NSU recharge and communication
 * numbers, a large receipt text, a card balance and cardholder identity data, all as plain fields
 * set through accessors. Its only behaviour is equality: equals and hashCode look at just the id,
 * nsuRecarga, numeroCartao and recibo.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name="prodata_dado_adicional")
public class PRODATADadoAdicional implements Serializable{
	
	private static final long serialVersionUID = -8705160122117710304L;

	/**
	 * The key is a primitive long with no generator declared, so the value written is whatever the
	 * caller set, which is 0 on a fresh instance.
	 */
	@Id
	@Column(name="ID_TRAITE_TRI")
	private long idTRansacaoItem;
	
	@Column(name="NUMERO_CARTAO")
	private Long numeroCartao;

	@Column(name="CD_NUMERO_CARTAO_EXTERNO")
	private String numeroCartaoExterno;	

	@Column(name="NM_USUARIO_CARTAO")
	private String usuarioCartao;	
	
	@Column(name="FL_USA_SALDO")
	private String flagUsaSaldo;	
	
	@Column(name="NSU_RECARGA")
	private Long nsuRecarga;

	@Column(name="NSU_COMUNICACAO")
	private Long nsuComunicacao;	

	@Column(name="NSU_RECARGA_PRODATA")
	private Long nsuRecargaPRODATA;	
	
	@Column(name="RECIBO")
	@Lob
	private String recibo;

	@Column(name="VL_SALDO_CARTAO")
	private Double saldoCartao;	
	
	@Column(name="DS_CPF")
	private String cpf;

	@Column(name="DS_RG")
	private String rg;	
	
	@Column(name="DS_TELEFONE")
	private String telefone;
	
	/**
	 * TemporalType.DATE keeps only the calendar date, so any time of day in the Date is dropped
	 * when the row is written.
	 */
	@Column(name="DT_NASCIMENTO")
	@Temporal(value = TemporalType.DATE)
	private Date dataNascimento;
	
	@Column(name="ID_REDE")
	private Integer idRede;
	
	@Column(name="ID_ISSUER")
	private Integer idIssuer;
	
	@Column(name="ID_CONCILIACAO_CONTROLE")
	private Long idConciliacacoControle;
	
	/**
	 * This pair and getIdTRansacaoItem/setIdTRansacaoItem further down read and write the same
	 * idTRansacaoItem field, so the key is reachable under both property spellings.
	 */
	public long getIdTransacaoItem() {
		return idTRansacaoItem;
	}

	public void setIdTransacaoItem(long idTRansacaoItem) {
		this.idTRansacaoItem = idTRansacaoItem;
	}

	public Long getNumeroCartao() {
		return numeroCartao;
	}

	public void setNumeroCartao(Long numeroCartao) {
		this.numeroCartao = numeroCartao;
	}

	public Long getNsuRecarga() {
		return nsuRecarga;
	}

	public void setNsuRecarga(Long nsuRecarga) {
		this.nsuRecarga = nsuRecarga;
	}

	public String getRecibo() {
		return recibo;
	}

	public void setRecibo(String recibo) {
		this.recibo = recibo;
	}

	public Double getSaldoCartao() {
		return saldoCartao;
	}

	public void setSaldoCartao(Double saldoCartao) {
		this.saldoCartao = saldoCartao;
	}

	public String getFlagUsaSaldo() {
		return flagUsaSaldo;
	}

	public void setFlagUsaSaldo(String flagUsaSaldo) {
		this.flagUsaSaldo = flagUsaSaldo;
	}

	public Long getNsuComunicacao() {
		return nsuComunicacao;
	}

	public void setNsuComunicacao(Long nsuComunicacao) {
		this.nsuComunicacao = nsuComunicacao;
	}

	public Long getNsuRecargaPRODATA() {
		return nsuRecargaPRODATA;
	}

	public void setNsuRecargaPRODATA(Long nsuRecargaPRODATA) {
		this.nsuRecargaPRODATA = nsuRecargaPRODATA;
	}

	public String getNumeroCartaoExterno() {
		return numeroCartaoExterno;
	}

	public void setNumeroCartaoExterno(String numeroCartaoExterno) {
		this.numeroCartaoExterno = numeroCartaoExterno;
	}

	public String getUsuarioCartao() {
		return usuarioCartao;
	}

	public void setUsuarioCartao(String usuarioCartao) {
		this.usuarioCartao = usuarioCartao;
	}

	public long getIdTRansacaoItem() {
		return idTRansacaoItem;
	}

	public void setIdTRansacaoItem(long idTRansacaoItem) {
		this.idTRansacaoItem = idTRansacaoItem;
	}

	public String getCpf() {
		return cpf;
	}

	public void setCpf(String cpf) {
		this.cpf = cpf;
	}

	public String getRg() {
		return rg;
	}

	public void setRg(String rg) {
		this.rg = rg;
	}

	public String getTelefone() {
		return telefone;
	}

	public void setTelefone(String telefone) {
		this.telefone = telefone;
	}

	public Date getDataNascimento() {
		return dataNascimento;
	}

	public void setDataNascimento(Date dataNascimento) {
		this.dataNascimento = dataNascimento;
	}

	public Integer getIdRede() {
		return idRede;
	}

	public void setIdRede(Integer idRede) {
		this.idRede = idRede;
	}

	public Integer getIdIssuer() {
		return idIssuer;
	}

	public void setIdIssuer(Integer idIssuer) {
		this.idIssuer = idIssuer;
	}

	public Long getIdConciliacacoControle() {
		return idConciliacacoControle;
	}

	public void setIdConciliacacoControle(Long idConciliacacoControle) {
		this.idConciliacacoControle = idConciliacacoControle;
	}

	/**
	 * Mixes only the four fields that equals compares, so equal objects always hash alike; the
	 * long id is folded to an int by XOR of its high and low 32 bits (id 5 contributes 5), and
	 * each null field adds 0. Changing any of these four fields after the object goes into a
	 * HashSet or becomes a HashMap key changes its hash, and the collection will no longer find
	 * it.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ (int) (idTRansacaoItem ^ (idTRansacaoItem >>> 32));
		result = prime * result
				+ ((nsuRecarga == null) ? 0 : nsuRecarga.hashCode());
		result = prime * result
				+ ((numeroCartao == null) ? 0 : numeroCartao.hashCode());
		result = prime * result + ((recibo == null) ? 0 : recibo.hashCode());
		return result;
	}

	/**
	 * Two objects match when their id, nsuRecarga, numeroCartao and recibo match, with a null
	 * equal only to null; balance, cpf, phone, dates and the other columns are ignored.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Comparing getClass rather than using instanceof means an instance of any subclass never
		// equals a plain instance, even with identical fields.
		if (getClass() != obj.getClass())
			return false;
		PRODATADadoAdicional other = (PRODATADadoAdicional) obj;
		if (idTRansacaoItem != other.idTRansacaoItem)
			return false;
		if (nsuRecarga == null) {
			if (other.nsuRecarga != null)
				return false;
		} else if (!nsuRecarga.equals(other.nsuRecarga))
			return false;
		if (numeroCartao == null) {
			if (other.numeroCartao != null)
				return false;
		} else if (!numeroCartao.equals(other.numeroCartao))
			return false;
		if (recibo == null) {
			if (other.recibo != null)
				return false;
		} else if (!recibo.equals(other.recibo))
			return false;
		return true;
	}
	
	
}
