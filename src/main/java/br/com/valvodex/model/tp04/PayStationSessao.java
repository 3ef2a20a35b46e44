/*
 * Maps a PayStation session, with session, terminal and establishment codes, opening and closing
 * times, and the terminal's numeric id. There is no @Table, so the entity name PAYSTATION_SESSAO
 * names both the table and the JPQL entity. The id comes from SQ_PAYSTATION_SESSAO on persist.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;

@Entity(name = "PAYSTATION_SESSAO")
public class PayStationSessao implements Serializable {

	private static final long serialVersionUID = 1L;

	@Column(name = "CD_ESTABELECIMENTO")
	private String codigoEstabelecimento;

	/**
	 * The session code as text. No uniqueness is declared in this mapping.
	 */
	@Column(name = "CD_SESSAO")
	private String codigoSessao;

	@Column(name = "CD_TERMINAL")
	private String codigoTerminal;

	@Column(name = "DT_ABERTURA")
	private Date dataAbertura;

	/**
	 * Nothing here ties the closing time to dataAbertura. Callers set both and keep their order.
	 */
	@Column(name = "DT_FECHAMENTO")
	private Date dataFechamento;

	/**
	 * A SEQUENCE strategy with allocationSize 1, so each insert draws one value. The setter still
	 * allows assigning an id by hand.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "Gen_ID_PAYSTATION_SESSAO")
	@SequenceGenerator(name = "Gen_ID_PAYSTATION_SESSAO", sequenceName = "SQ_PAYSTATION_SESSAO", allocationSize = 1)
	@Column(name = "ID_PAYSTATION_SESSAO")
	private Long idPayStationSessao;

	/**
	 * A bare Long instead of a relation to PayStationTerminal, so loading a session does not load
	 * the terminal and no cascade applies.
	 */
	@Column(name = "ID_PAYSTATION_TERMINAL")
	private Long idPayStationTerminal;

	public Long getIdPayStationSessao() {
		return idPayStationSessao;
	}

	public void setIdPayStationSessao(Long idPayStationSessao) {
		this.idPayStationSessao = idPayStationSessao;
	}

	public String getCodigoSessao() {
		return codigoSessao;
	}

	public void setCodigoSessao(String codigoSessao) {
		this.codigoSessao = codigoSessao;
	}

	public String getCodigoTerminal() {
		return codigoTerminal;
	}

	public void setCodigoTerminal(String codigoTerminal) {
		this.codigoTerminal = codigoTerminal;
	}

	public String getCodigoEstabelecimento() {
		return codigoEstabelecimento;
	}

	public void setCodigoEstabelecimento(String codigoEstabelecimento) {
		this.codigoEstabelecimento = codigoEstabelecimento;
	}

	public Date getDataAbertura() {
		return dataAbertura;
	}

	public void setDataAbertura(Date dataAbertura) {
		this.dataAbertura = dataAbertura;
	}

	public Date getDataFechamento() {
		return dataFechamento;
	}

	public void setDataFechamento(Date dataFechamento) {
		this.dataFechamento = dataFechamento;
	}

	public Long getIdPayStationTerminal() {
		return idPayStationTerminal;
	}

	public void setIdPayStationTerminal(Long idPayStationTerminal) {
		this.idPayStationTerminal = idPayStationTerminal;
	}

}
