/*
 * Persists one electronic address string of a Contato in ENDERECO_ELETRONICO_CONTATO, with its
 * type and an active flag.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "ENDERECO_ELETRONICO_CONTATO")
public class EnderecoEletronicoContato implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Fixed type codes, held as long to match the kind of type id that getIdTipoEnderecoEletronico
	 * returns.
	 */
	public static final long EMAIL_ENDERECO = 1;

	public static final long URL_ENDERECO = 2;

	/**
	 * No allocationSize is given, so the JPA default of 50 applies and the provider may hand out
	 * ids in blocks rather than making one database call per insert.
	 */
	@Id
	@Column(name = "ID_ENDERECO_ELET_CONTATO")
	@SequenceGenerator(name = "generator", sequenceName = "SQ_ID_END_ELETR_CONTATO")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	private Long idEnderecoEletronicoContato;

	@Column(name = "ENDERECO_ELETRONICO")
	private String enderecoEletronico;

	/**
	 * Fetched eagerly, so the type is at hand whenever the address is loaded.
	 */
	@OneToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "ID_TIPELE_TEE")
	private TipoEnderecoEletronico tipoEnderecoEletronico;

	@ManyToOne
	@JoinColumn(name = "ID_CONTAT_CNT")
	private Contato contato;

	/**
	 * Stored as text in FL_ATIVOS_EEC; its values are not checked here.
	 */
	@Column(name = "FL_ATIVOS_EEC")
	private String flagAtivo;

	/**
	 * JPA needs this no-argument constructor to create instances when loading rows.
	 */
	public EnderecoEletronicoContato() {
	}

	public Long getIdEnderecoEletronicoContato() {
		return idEnderecoEletronicoContato;
	}

	public void setIdEnderecoEletronicoContato(Long idEnderecoEletronicoContato) {
		this.idEnderecoEletronicoContato = idEnderecoEletronicoContato;
	}

	public Contato getContato() {
		return contato;
	}

	public void setContato(Contato contato) {
		this.contato = contato;
	}

	public TipoEnderecoEletronico getTipoEnderecoEletronico() {
		return tipoEnderecoEletronico;
	}

	/**
	 * Returns null rather than throwing when no type is linked.
	 */
	public Long getIdTipoEnderecoEletronico() {

		if (tipoEnderecoEletronico == null) {
			return null;
		}

		return tipoEnderecoEletronico.getIdTipoEnderecoEletronico();
	}

	public void setTipoEnderecoEletronico(TipoEnderecoEletronico tipoEnderecoEletronico) {
		this.tipoEnderecoEletronico = tipoEnderecoEletronico;
	}

	public String getEnderecoEletronico() {
		return enderecoEletronico;
	}

	public void setEnderecoEletronico(String enderecoEletronico) {
		this.enderecoEletronico = enderecoEletronico;
	}

	public String getFlagAtivo() {
		return flagAtivo;
	}

	public void setFlagAtivo(String flagAtivo) {
		this.flagAtivo = flagAtivo;
	}

}
