/*
 * Entity mapped to TAB_NOTA_FISCAL_ITENS holding one line of a nota fiscal: an embedded three-part
 * key, the note number, quantity, unit, net, discount and gross values, ISS base, tax and
 * deduction, TES and CFOP codes, and optional serial, location and asset data. It implements
 * Serializable directly rather than extending AbstractEntidade and overrides neither equals nor
 * hashCode, so collections compare instances by object identity. The longer constructor delegates
 * to the shorter one and then fills the serial, asset and location fields.
 */
package br.com.valvodex.model.bol;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "TAB_NOTA_FISCAL_ITENS")
public class TabNotaFiscalItem implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * The three key parts come from TabNotaFiscalItemId; nothing here generates a key value.
	 */
	@Id
	private TabNotaFiscalItemId id;
	
	/**
	 * A plain column value, not a relation; nothing in this class links it to another entity.
	 */
	@Column(name = "ID_NUMERONF")
	private Long idNumeroNF;

	/**
	 * The amounts are Double, so values such as 0.1 are binary approximations and sums of them can
	 * carry rounding error.
	 */
	@Column(name = "VL_QUANTIDADE")
	private Double valorQuantidade;

	@Column(name = "VL_UNITARIO")
	private Double valorUnitario;

	@Column(name = "VL_LIQUIDO")
	private Double valorLiquido;

	@Column(name = "VL_DESC")
	private Double valorDesconto;

	@Column(name = "VL_BRUTO")
	private Double valorBruto;

	@Column(name = "TES")
	private String tes;

	@Column(name = "CFOP")
	private String cfop;

	@Column(name = "VL_BASE_ISS")
	private Double valorBaseIss;

	@Column(name = "VL_IMPOSTO_ISS")
	private Double valorImpostIss;

	@Column(name = "VL_DEDUCAO_ISS")
	private Double valorDeducaoIss;
	
    @Column(name = "NUMERO_SERIE")
    private String numeroDeSerie;
    
    /**
     * getLocalOrigem and setLocalOrigem read and write this field, so code that works through
     * accessors sees it as localOrigem.
     */
    @Column(name = "LOCAL_ORIGEM")
    private String Local_origem;
    
    @Column(name = "LOCAL_DESTINO")
    private String Local_Destino;
    
    @Column(name = "CODIGO_ATIVO")
    private String codigoAtivo;
    
    @Column(name = "SERIE_ATIVO")
    private String serieAtivo;
	
	/**
	 * Public no-argument constructor for JPA instantiation; it leaves every field null.
	 */
	public TabNotaFiscalItem() {
		super();
	}
	
	/**
	 * The arguments place numeroDeSerie, codigoAtivo and serieAtivo before localOrigem and
	 * localDestino, an order unlike the field order; cfop and the ISS values stay null.
	 */
	public TabNotaFiscalItem(TabNotaFiscalItemId id, Long idNumeroNF, Double valorQuantidade, Double valorUnitario, Double valorLiquido, Double valorDesconto, Double valorBruto, String tes, String numeroDeSerie, String codigoAtivo, String serieAtivo, String localOrigem, String localDestino) {
		this(id, idNumeroNF, valorQuantidade, valorUnitario, valorLiquido, valorDesconto, valorBruto, tes);
		this.numeroDeSerie = numeroDeSerie;
		this.codigoAtivo = codigoAtivo;
		this.serieAtivo = serieAtivo;
		this.Local_origem = localOrigem;
		this.Local_Destino = localDestino;
	}

	/**
	 * Sets the key last; cfop, the ISS amounts and the serial, asset and location fields stay null
	 * until their setters are called.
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

	public TabNotaFiscalItemId getId() {
		return id;
	}

	/**
	 * Accepts any value without checks; a null here leaves the entity with no primary key until
	 * one is set.
	 */
	public void setId(TabNotaFiscalItemId id) {
		this.id = id;
	}

	public Long getIdNumeroNF() {
		return idNumeroNF;
	}

	public void setIdNumeroNF(Long idNumeroNF) {
		this.idNumeroNF = idNumeroNF;
	}

	public Double getValorQuantidade() {
		return valorQuantidade;
	}

	public void setValorQuantidade(Double valorQuantidade) {
		this.valorQuantidade = valorQuantidade;
	}

	public Double getValorUnitario() {
		return valorUnitario;
	}

	public void setValorUnitario(Double valorUnitario) {
		this.valorUnitario = valorUnitario;
	}

	public Double getValorLiquido() {
		return valorLiquido;
	}

	public void setValorLiquido(Double valorLiquido) {
		this.valorLiquido = valorLiquido;
	}

	public Double getValorDesconto() {
		return valorDesconto;
	}

	public void setValorDesconto(Double valorDesconto) {
		this.valorDesconto = valorDesconto;
	}

	public Double getValorBruto() {
		return valorBruto;
	}

	public void setValorBruto(Double valorBruto) {
		this.valorBruto = valorBruto;
	}

	public Double getValorBaseIss() {
		return valorBaseIss;
	}

	public void setValorBaseIss(Double valorBaseIss) {
		this.valorBaseIss = valorBaseIss;
	}

	public Double getValorImpostIss() {
		return valorImpostIss;
	}

	public void setValorImpostIss(Double valorImpostIss) {
		this.valorImpostIss = valorImpostIss;
	}

	public Double getValorDeducaoIss() {
		return valorDeducaoIss;
	}

	public void setValorDeducaoIss(Double valorDeducaoIss) {
		this.valorDeducaoIss = valorDeducaoIss;
	}

	public String getTes() {
		return tes;
	}

	public void setTes(String tes) {
		this.tes = tes;
	}

	public String getCfop() {
		return cfop;
	}

	public void setCfop(String cfop) {
		this.cfop = cfop;
	}
    /**
     * The serial, location and asset fields are set only by the longer constructor or by these
     * setters.
     */
    public String getNumeroDeSerie() {
        return numeroDeSerie;
    }

    public void setNumeroDeSerie(String numeroDeSerie) {
        this.numeroDeSerie = numeroDeSerie;
    }
    public String getLocalOrigem() {
        return Local_origem;
    }

    public void setLocalOrigem(String localOrigem) {
        this.Local_origem = localOrigem;
    }

    public String getLocalDestino() {
        return Local_Destino;
    }

    public void setLocalDestino(String localDestino) {
        this.Local_Destino = localDestino;
    }
    
    public String getCodigoAtivo() {
        return codigoAtivo;
    }
    public void setCodigoAtivo(String codigoAtivo) {
        this.codigoAtivo = codigoAtivo;
    }
    
    public String getSerieAtivo() {
        return serieAtivo;
    }
    public void setSerieAtivo(String serieAtivo) {
        this.serieAtivo = serieAtivo;
    }
}
