package br.com.valvodex.model.tp07;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Row of TAB_NOTA_FISCAL_ITENS identified by the composite TabNotaFiscalItemId; every other column
 * is nullable, so any value getter may return null.
 */
@Entity
@Table(name = "TAB_NOTA_FISCAL_ITENS")
public class TabNotaFiscalItem implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * CFOP is likewise left null by both constructors and only filled through setCfop.
	 */
	@Column(name = "CFOP", nullable = true)
	private String cfop;

	/**
	 * The three ISS values are never set by either constructor; they stay null until their setters
	 * are called.
	 */
	@Column(name = "VL_BASE_ISS", nullable = true)
	private Double valorBaseIss;

	@Column(name = "VL_DEDUCAO_ISS", nullable = true)
	private Double valorDeducaoIss;

	@Column(name = "VL_IMPOSTO_ISS", nullable = true)
	private Double valorImpostIss;

	/**
	 * Separate from the key columns; nothing here ties this number to idRpc in the id.
	 */
	@Column(name = "ID_NUMERONF", nullable = true)
	private Long idNumeroNF;

	@Column(name = "VL_QUANTIDADE", nullable = true)
	private Double valorQuantidade;

	@Column(name = "VL_UNITARIO", nullable = true)
	private Double valorUnitario;

	@Column(name = "VL_LIQUIDO", nullable = true)
	private Double valorLiquido;

	@Column(name = "VL_DESC", nullable = true)
	private Double valorDesconto;

	@Column(name = "VL_BRUTO", nullable = true)
	private Double valorBruto;

	@Column(name = "TES", nullable = true)
	private String tes;
	
	/**
	 * The id must stay set once persisted; changing it through setId on a managed entity changes
	 * its primary key.
	 */
	@Id
	private TabNotaFiscalItemId id;
	
	@Column(name = "NUMERO_SERIE", nullable = true)
	private String numeroDeSerie;

	@Column(name = "CODIGO_ATIVO", nullable = true)
	private String codigoAtivo;
	
	@Column(name = "SERIE_ATIVO", nullable = true)
	private String serieAtivo;


	public TabNotaFiscalItem() {
	}

	/**
	 * Delegates to the shorter constructor first, then adds the serial and asset fields, so both
	 * paths assign the same core fields.
	 */
	public TabNotaFiscalItem(TabNotaFiscalItemId id, Long idNumeroNF, Double valorQuantidade, Double valorUnitario,
			Double valorLiquido, Double valorDesconto, Double valorBruto, String tes, String numeroDeSerie,
			String codigoAtivo, String serieAtivo) {
		this(id, idNumeroNF, valorQuantidade, valorUnitario, valorLiquido, valorDesconto, valorBruto,
				tes);
		this.numeroDeSerie = numeroDeSerie;
		this.codigoAtivo = codigoAtivo;
		this.serieAtivo = serieAtivo;
	}

	/**
	 * Leaves numeroDeSerie, codigoAtivo, serieAtivo, cfop and the ISS values null.
	 */
	public TabNotaFiscalItem(TabNotaFiscalItemId id, Long idNumeroNF, Double valorQuantidade, Double valorUnitario,
			Double valorLiquido, Double valorDesconto, Double valorBruto, String tes) {
		this.idNumeroNF = idNumeroNF;
		this.valorQuantidade = valorQuantidade;
		this.valorUnitario = valorUnitario;
		this.valorLiquido = valorLiquido;
		this.valorDesconto = valorDesconto;
		this.valorBruto = valorBruto;
		this.tes = tes;
		this.id = id;
	}

	/**
	 * @return the id
	 */
	public TabNotaFiscalItemId getId() {
		return id;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(TabNotaFiscalItemId id) {
		this.id = id;
	}

	/**
	 * @return the idNumeroNF
	 */
	public Long getIdNumeroNF() {
		return idNumeroNF;
	}

	/**
	 * @param idNumeroNF the idNumeroNF to set
	 */
	public void setIdNumeroNF(Long idNumeroNF) {
		this.idNumeroNF = idNumeroNF;
	}

	/**
	 * @return the valorQuantidade
	 */
	public Double getValorQuantidade() {
		return valorQuantidade;
	}

	/**
	 * @param valorQuantidade the valorQuantidade to set
	 */
	public void setValorQuantidade(Double valorQuantidade) {
		this.valorQuantidade = valorQuantidade;
	}

	/**
	 * @return the valorUnitario
	 */
	public Double getValorUnitario() {
		return valorUnitario;
	}

	/**
	 * @param valorUnitario the valorUnitario to set
	 */
	public void setValorUnitario(Double valorUnitario) {
		this.valorUnitario = valorUnitario;
	}

	/**
	 * @return the valorLiquido
	 */
	public Double getValorLiquido() {
		return valorLiquido;
	}

	/**
	 * @param valorLiquido the valorLiquido to set
	 */
	public void setValorLiquido(Double valorLiquido) {
		this.valorLiquido = valorLiquido;
	}

	/**
	 * @return the valorDesconto
	 */
	public Double getValorDesconto() {
		return valorDesconto;
	}

	/**
	 * @param valorDesconto the valorDesconto to set
	 */
	public void setValorDesconto(Double valorDesconto) {
		this.valorDesconto = valorDesconto;
	}

	/**
	 * @return the valorBruto
	 */
	public Double getValorBruto() {
		return valorBruto;
	}

	/**
	 * @param valorBruto the valorBruto to set
	 */
	public void setValorBruto(Double valorBruto) {
		this.valorBruto = valorBruto;
	}

	/**
	 * @return the valorBaseIss
	 */
	public Double getValorBaseIss() {
		return valorBaseIss;
	}

	/**
	 * @param valorBaseIss the valorBaseIss to set
	 */
	public void setValorBaseIss(Double valorBaseIss) {
		this.valorBaseIss = valorBaseIss;
	}

	/**
	 * @return the valorImpostIss
	 */
	public Double getValorImpostIss() {
		return valorImpostIss;
	}

	/**
	 * @param valorImpostIss the valorImpostIss to set
	 */
	public void setValorImpostIss(Double valorImpostIss) {
		this.valorImpostIss = valorImpostIss;
	}

	/**
	 * @return the valorDeducaoIss
	 */
	public Double getValorDeducaoIss() {
		return valorDeducaoIss;
	}

	/**
	 * @param valorDeducaoIss the valorDeducaoIss to set
	 */
	public void setValorDeducaoIss(Double valorDeducaoIss) {
		this.valorDeducaoIss = valorDeducaoIss;
	}

	/**
	 * @return the tes
	 */
	public String getTes() {
		return tes;
	}

	/**
	 * @param tes the tes to set
	 */
	public void setTes(String tes) {
		this.tes = tes;
	}

	/**
	 * @return the cfop
	 */
	public String getCfop() {
		return cfop;
	}

	/**
	 * @param cfop the cfop to set
	 */
	public void setCfop(String cfop) {
		this.cfop = cfop;
	}

	/**
	 * @return the numeroDeSerie
	 */
	public String getNumeroDeSerie() {
		return numeroDeSerie;
	}

	/**
	 * @param numeroDeSerie the numeroDeSerie to set
	 */
	public void setNumeroDeSerie(String numeroDeSerie) {
		this.numeroDeSerie = numeroDeSerie;
	}

	/**
	 * @return the codigoAtivo
	 */
	public String getCodigoAtivo() {
		return codigoAtivo;
	}

	/**
	 * @param codigoAtivo the codigoAtivo to set
	 */
	public void setCodigoAtivo(String codigoAtivo) {
		this.codigoAtivo = codigoAtivo;
	}

	/**
	 * @return the serieAtivo
	 */
	public String getSerieAtivo() {
		return serieAtivo;
	}

	/**
	 * @param serieAtivo the serieAtivo to set
	 */
	public void setSerieAtivo(String serieAtivo) {
		this.serieAtivo = serieAtivo;
	}

}
