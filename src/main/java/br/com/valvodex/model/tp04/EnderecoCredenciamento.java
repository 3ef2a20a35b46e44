/*
 * Persists the accreditation survey of one store address in ENDERECO_CREDENCIAMENTO, sharing its
 * primary key with the linked LojaEndereco. The int id is the writable key column. The
 * lojaEndereco association reads that same column, and the derived getters use it to reach opening
 * hours, establishment type and the loja id. TipoSistema and OutrasInformacoes are many-to-one
 * lookups whose ids and description come out through getters that tolerate a missing link, so
 * callers need not touch the related objects.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "ENDERECO_CREDENCIAMENTO")
public class EnderecoCredenciamento implements Serializable {

	private static final long serialVersionUID = -4069244435205382700L;

	/**
	 * Primary key and foreign key at once: the row id must equal the id of the LojaEndereco it
	 * describes, and no generator is declared, so the caller assigns it.
	 */
	@Id
	@Column(name = "ID_LOJAEN_LEN")
	private int idLojaEndereco;
	
	/**
	 * Mapped read-only over the key column, so assigning this object does not change what is
	 * stored; the stored link follows idLojaEndereco.
	 */
	@OneToOne
	@JoinColumn(name = "ID_LOJAEN_LEN", insertable = false, updatable = false)
	private LojaEndereco lojaEndereco;

	@ManyToOne
	@JoinColumn(name = "ID_OUTRAS_INF")
	private OutrasInformacoes outrasInformacoes;

	@Column(name = "QTDE_FUNCIONARIO", nullable = true)
	private Long qtdeFuncionario;

	@Column(name = "FLUXO_PESSOA", nullable = true)
	private Long qtdeFluxoPessoa;

	/**
	 * The column is declared non-null, so the "N" default lets a new row be saved even if the
	 * setter is never called.
	 */
	@Column(name = "FL_TERMINAL_INSTALADO", nullable = false, length = 1)
	private String flagTerminalInstalado = "N";

	@Column(name = "QUAL_TERMINAL_INSTALADO", nullable = true, length = 255)
	private String qualTerminalInstalado;

	@Column(name = "FL_PONTO_PROXIMO", nullable = true)
	private String flagPontoProximo;

	@Column(name = "QUAL_PONTO_PROXIMO", nullable = true, length = 255)
	private String qualPontoProximo;

	@Column(name = "DISTANCIA_PONTO_PROXIMO", nullable = true)
	private Long distanciaPontoProximoEmMetros;

	@Column(name = "FL_INTERNET_BANDA_LARGA", nullable = true)
	private String flagInternetBandaLarga;

	@Column(name = "QUAL_INTERNET", nullable = true, length = 100)
	private String qualInternet;

	@ManyToOne
	@JoinColumn(name = "ID_TIPO_SISTEMA")
	private TipoSistema tipoSistema;

	@Column(name = "NOME_SISTEMA", nullable = true, length = 100)
	private String nomeSistema;

	@Column(name = "VERSAO_SISTEMA", nullable = true, length = 20)
	private String versaoSistema;

	/**
	 * The DATE temporal type keeps only the calendar day, so any time of day set on the Date is
	 * not stored.
	 */
	@Column(name = "DATA_INICIO_ATIVIDADE", nullable = true)
	@Temporal(TemporalType.DATE)
	private Date dataInicioAtividade;

	@Column(name = "FL_ACEITA_CARTAO_CREDITO", nullable = true)
	private String flagAceitaCartaoCredito;

	@Column(name = "FL_ACEITA_CARTAO_DEBITO", nullable = true)
	private String flagAceitaCartaoDebito;

	public int getIdLojaEndereco() {
		return idLojaEndereco;
	}

	public void setIdLojaEndereco(int idLojaEndereco) {
		this.idLojaEndereco = idLojaEndereco;
	}

	public LojaEndereco getLojaEndereco() {
		return lojaEndereco;
	}

	public void setLojaEndereco(LojaEndereco lojaEndereco) {
		this.lojaEndereco = lojaEndereco;
	}

	public Long getQtdeFuncionario() {
		return qtdeFuncionario;
	}

	public void setQtdeFuncionario(Long qtdeFuncionario) {
		this.qtdeFuncionario = qtdeFuncionario;
	}

	public Long getQtdeFluxoPessoa() {
		return qtdeFluxoPessoa;
	}

	public void setQtdeFluxoPessoa(Long qtdeFluxoPessoa) {
		this.qtdeFluxoPessoa = qtdeFluxoPessoa;
	}

	public String getFlagTerminalInstalado() {
		return flagTerminalInstalado;
	}

	public void setFlagTerminalInstalado(String flagTerminalInstalado) {
		this.flagTerminalInstalado = flagTerminalInstalado;
	}

	public String getQualTerminalInstalado() {
		return qualTerminalInstalado;
	}

	public void setQualTerminalInstalado(String qualTerminalInstalado) {
		this.qualTerminalInstalado = qualTerminalInstalado;
	}

	public String getFlagPontoProximo() {
		return flagPontoProximo;
	}

	public void setFlagPontoProximo(String flagPontoProximo) {
		this.flagPontoProximo = flagPontoProximo;
	}

	public String getQualPontoProximo() {
		return qualPontoProximo;
	}

	public void setQualPontoProximo(String qualPontoProximo) {
		this.qualPontoProximo = qualPontoProximo;
	}

	public Long getDistanciaPontoProximoEmMetros() {
		return distanciaPontoProximoEmMetros;
	}

	public void setDistanciaPontoProximoEmMetros(Long distanciaPontoProximoEmMetros) {
		this.distanciaPontoProximoEmMetros = distanciaPontoProximoEmMetros;
	}

	public String getFlagInternetBandaLarga() {
		return flagInternetBandaLarga;
	}

	public void setFlagInternetBandaLarga(String flagInternetBandaLarga) {
		this.flagInternetBandaLarga = flagInternetBandaLarga;
	}

	public String getQualInternet() {
		return qualInternet;
	}

	public void setQualInternet(String qualInternet) {
		this.qualInternet = qualInternet;
	}

	public TipoSistema getTipoSistema() {
		return tipoSistema;
	}

	public void setTipoSistema(TipoSistema tipoSistema) {
		this.tipoSistema = tipoSistema;
	}

	public String getNomeSistema() {
		return nomeSistema;
	}

	public void setNomeSistema(String nomeSistema) {
		this.nomeSistema = nomeSistema;
	}

	public String getVersaoSistema() {
		return versaoSistema;
	}

	public void setVersaoSistema(String versaoSistema) {
		this.versaoSistema = versaoSistema;
	}

	public Date getDataInicioAtividade() {
		return dataInicioAtividade;
	}

	public void setDataInicioAtividade(Date dataInicioAtividade) {
		this.dataInicioAtividade = dataInicioAtividade;
	}

	public String getFlagAceitaCartaoCredito() {
		return flagAceitaCartaoCredito;
	}

	public void setFlagAceitaCartaoCredito(String flagAceitaCartaoCredito) {
		this.flagAceitaCartaoCredito = flagAceitaCartaoCredito;
	}

	public String getFlagAceitaCartaoDebito() {
		return flagAceitaCartaoDebito;
	}

	public void setFlagAceitaCartaoDebito(String flagAceitaCartaoDebito) {
		this.flagAceitaCartaoDebito = flagAceitaCartaoDebito;
	}

	/**
	 * Delegates to the linked address, so lojaEndereco must be loaded and non-null, otherwise this
	 * throws NullPointerException.
	 */
	public List<HorarioAtendimento> horariosAtendimentos() {
		return lojaEndereco.getHorariosAtendimento();
	}

	/**
	 * Walks from lojaEndereco to its loja and then to that loja's establishment type, returning
	 * null when either step is missing; lojaEndereco itself is not checked and must be present.
	 */
	public Integer getIdTipoEstabelecimento() {
		if (lojaEndereco.getLoja() == null) {
			return null;
		}
		if (lojaEndereco.getLoja().getTipoEstabelecimento() == null) {
			return null;
		}
		return lojaEndereco.getLoja().getTipoEstabelecimento().getIdTipestEst();
	}

	/**
	 * Returns the loja id of the linked address rather than a column of this table, and it needs a
	 * non-null lojaEndereco.
	 */
	public Long getIdTipoOperadora() {
		return lojaEndereco.getIdLoja();

	}

	/**
	 * Returns null when no system type is linked, so callers can tell a type that was never
	 * informed apart from a real id.
	 */
	public Long getIdTipoSistema() {
		if (tipoSistema == null) {
			return null;
		}

		return tipoSistema.getIdTipoSistema();
	}

	/**
	 * Unlike getIdTipoSistema, a missing link yields 0 rather than null, so callers that test for
	 * absence compare the result with 0.
	 */
	public Integer getIdOutrasInformacoes() {
		if (outrasInformacoes == null) {
			return 0;
		}

		return outrasInformacoes.getIdOutrasInformacaoes();
	}

	/**
	 * Yields an empty string when no link is set, so the result can be shown without a null check.
	 */
	public String getDescricaoOutrasInformacoes() {
		if (outrasInformacoes == null) {
			return "";
		}

		return outrasInformacoes.getDescricao();
	}

	/**
	 * Only the association is exposed for writing; reads go through the id and description getters
	 * above.
	 */
	public void setOutrasInformacoes(OutrasInformacoes outrasInformacoes) {
		this.outrasInformacoes = outrasInformacoes;

	}

}
